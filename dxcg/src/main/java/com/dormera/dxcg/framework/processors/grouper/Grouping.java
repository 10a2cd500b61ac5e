package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

/**
 * This class is an abstract grouper.
 */
abstract class Grouping implements Processor
{
    /**
     * Subclasses must narrow the throws clause to DxCGProcessorException.
     */
    @Override
    public abstract void process(Exchange exchange) throws DxCGProcessorException;

    /**
     * Execute a basic one-to-many grouping by checking for mappings and throwing an exception if no mapping exists.
     *
     * @param mapping the mapping data structure
     * @param input the contents of the input set
     * @param output the set to receive the output values
     * @param fileName the name of the file the mapping came from
     * @throws DxCGProcessorException when a mapping is not found
     */
    protected void executeGrouping(Map<Integer, List<Integer>> mapping,
                                   Set<Integer> input,
                                   Set<Integer> output,
                                   String fileName)
            throws DxCGProcessorException
    {
        // Fails on the first unmapped input. Outputs from inputs visited before it are already
        // added, so the set's iteration order decides what remains. An empty input leaves the
        // output untouched.
        for (Integer inputItem : input)
        {
            List<Integer> outputs = mapping.get(inputItem);
            if (outputs != null)
            {
                // A mapped key with an empty list counts as found and adds nothing. Repeated
                // outputs collapse in the set.
                output.addAll(outputs);
            }
            else
            {
                throw new DxCGProcessorException(new DxCGConfigException(
                        1027,
                        fileName,
                        true));
            }
        }
    }
}
