package com.dormera.dxcg.framework.aggregationstrategies;

import com.dormera.dxcg.domain.pipeline.PipelineContext;

import java.util.Collection;

import org.apache.camel.Exchange;
import org.apache.commons.lang3.StringUtils;

/**
 * <p>Base aggregation strategy for aggregating pipeline context objects to output after concurrent
 * processing has been performed on the object.
 */
public abstract class PipelineContextOutputAggregationStrategy implements
        IPipelineContextOutputAggregationStrategy {
    /**
     * Column widths, in characters, for the fixed-width output fields that subclasses pad with
     * padLeft and padRight.
     */
    protected static final int CLAIM_ID_WIDTH = 20;
    protected static final int GENDER_WIDTH = 9;
    protected static final int MEMBER_ID_WIDTH = 20;
    protected static final int RX_CLAIM_ID_WIDTH = 8;
    protected static final int RX_CODE_WIDTH = 16;

    /**
     * <p>Function to build a string of binary characters representing a list of integers.</p>
     *
     * @param listOfInts
     * @param width
     * @return
     */
    public static String buildOutputForListOfInts(Collection<Integer> listOfInts, int width) {
        // Each value is a 1-based position in a string of width zeros, so 3 with width 5 gives
        // "00100". Duplicates set the same flag again, an empty collection leaves all zeros, and a
        // null element fails on unboxing. Values must lie in 1..width: width+1 appends an extra
        // character, and 0 or anything above width+1 throws StringIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder();
        sb.append(StringUtils.repeat("0", width));

        for (Integer item : listOfInts) {
            sb.replace(item - 1, item, "1");
        }

        return sb.toString();
    }

    /**
     * <p>Function to build a string of binary characters representing a list of strings.</p>
     *
     * @param listOfStrings
     * @param width
     * @return
     */
    public static String buildOutputForListOfStrings(Collection<String> listOfStrings, int width) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringUtils.repeat("0", width));

        for (String item : listOfStrings) {
            // Each string must parse as a decimal int or NumberFormatException is thrown; after
            // parsing, the same 1..width position rules apply.
            int itemVal = Integer.valueOf(item);
            sb.replace(itemVal - 1, itemVal, "1");
        }

        return sb.toString();
    }

    /**
     * <p>Aggregate implementation. Performs some aggregation and builds a portion of output
     * (implemented by subclasses) specific to the reduction being imposed.</p>
     *
     * @param oldExchange
     * @param newExchange
     * @return
     */
    public Exchange aggregate(Exchange oldExchange, Exchange newExchange) {
        // get the incoming PipelineContext from the new exchange
        PipelineContext newPlContext = newExchange.getIn().getBody(PipelineContext.class);
        // if previous exchange was provided, get the PipelineContext from there
        if (oldExchange != null) {
            // On every call after the first, the old exchange holds the running result. The new
            // context's data is folded into the old context's StringBuilder in place and the old
            // exchange is returned, so output builds up across all aggregated exchanges.
            PipelineContext oldPlContext = oldExchange.getIn().getBody(PipelineContext.class);
            // get existing output
            StringBuilder output = oldPlContext.getOutput();
            // update it in a method specific to a reduction being imposed by a subclass
            updateOutput(output, newPlContext);
            // set back onto exchange
            oldExchange.getIn().setBody(oldPlContext);
            return oldExchange;
        } else {
            // pull out the appending output
            StringBuilder output = newPlContext.getOutput();
            // update it in a method specific to a reduction being imposed by a subclass
            updateOutput(output, newPlContext);
            // simply return the new exchange
            return newExchange;
        }
    }

    /**
     * <p>Pads left a double.</p>
     *
     * @param input
     * @param desiredWidth
     * @return
     */
    protected String padLeft(double input, int desiredWidth) {
        // Double.toString switches to exponent form for large or small values, e.g. 1.0E7, and
        // that text is padded as is.
        return padLeft(Double.toString(input), desiredWidth);
    }

    /**
     * <p>Pads left an integer.</p>
     *
     * @param input
     * @param desiredWidth
     * @return
     */
    protected String padLeft(int input, int desiredWidth) {
        return padLeft(Integer.toString(input), desiredWidth);
    }

    /**
     * <p>Pads left a long.</p>
     *
     * @param input
     * @param desiredWidth
     * @return
     */
    protected String padLeft(long input, int desiredWidth) {
        return padLeft(Long.toString(input), desiredWidth);
    }

    /**
     * <p>Pads left a string.</p>
     *
     * @param inputText
     * @param desiredWidth
     * @return
     */
    protected String padLeft(String inputText, int desiredWidth) {
        // Builds "%1$<width>s", which right-aligns, so padLeft("42", 5) gives "   42". Longer text
        // comes back whole, not truncated, and a null string becomes "null".
        StringBuilder sb = new StringBuilder("%1$");
        sb.append(desiredWidth).append("s");
        return String.format(sb.toString(), inputText);
    }

    /**
     * <p>Pads right a double.</p>
     *
     * @param input
     * @param desiredWidth
     * @return
     */
    protected String padRight(double input, int desiredWidth) {
        return padRight(Double.toString(input), desiredWidth);
    }

    /**
     * <p>Pads right an integer.</p>
     *
     * @param input
     * @param desiredWidth
     * @return
     */
    protected String padRight(int input, int desiredWidth) {
        return padRight(Integer.toString(input), desiredWidth);
    }

    /**
     * <p>Pads right a long.</p>
     *
     * @param input
     * @param desiredWidth
     * @return
     */
    protected String padRight(long input, int desiredWidth) {
        return padRight(Long.toString(input), desiredWidth);
    }

    /**
     * <p>Pads right a string.</p>
     *
     * @param inputText
     * @param desiredWidth
     * @return
     */
    protected String padRight(String inputText, int desiredWidth) {
        // The "-" flag left-aligns, so padRight("42", 5) gives "42   ". Longer text is not
        // truncated.
        StringBuilder sb = new StringBuilder("%1$-");
        sb.append(desiredWidth).append("s");
        return String.format(sb.toString(), inputText);
    }
}
