/*
 * Checks configuration values: "start-end" range text, overlap with positions already taken, the
 * widest range end, and model ids. Every method is static and keeps no state; isValidModelId looks
 * models up through the XmlObjectFactory singleton.
 */
package com.dormera.dxcg.domain.config;

import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides methods to check if the key/value pair arguments are
 * having valid range of values.
 *
 */
public class ConfigValidatorUtility
{
    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigValidatorUtility.class);
    private static final Pattern RANGE_PATTERN = Pattern.compile("^+?[1-9][0-9]*\\-?[1-9][0-9]*$");

    private ConfigValidatorUtility()
    {
    }

    public static boolean isValidRange(String rangeText)
    {

        // Whitespace is removed before both the pattern test and the split, so "5 - 64" is checked
        // as "5-64".
        String rangeTextNoWS = rangeText.replaceAll("\\s+", "");
        String[] positions = rangeTextNoWS.split("-");
        try
        {
            LOGGER.debug("Attemping to validate the Range : " + rangeText);
            Matcher matcher = RANGE_PATTERN.matcher(rangeTextNoWS);
            // Text with no second part, such as "12", throws here and is caught as invalid. "5-64"
            // passes, "64-5" fails the order check, and a part starting with 0 fails the pattern.
            if (!matcher.find() || Integer.parseInt(positions[1]) < Integer.parseInt(positions[0]))
            {
                return false;
            }
        }
        catch (Exception e)
        {
            LOGGER.error(e.getMessage());
            return false;
        }
        return true;
    }

    public static boolean isOverlappingRange(Range range, List<Integer> customOutRanges)
    {

        // Tests every position from begin to end inclusive, so range 3-5 against a list holding 5
        // returns true.
        for (int i = range.getBegin(); i <= range.getEnd(); i++)
        {
            if (customOutRanges.contains(i))
            {
                return true;
            }
        }
        return false;
    }

    public static String getLastElementOfString(String param)
    {

        String[] tempOutput = param.split("_");
        return tempOutput[tempOutput.length - 1].trim();
    }

    /**
     * The max passed in is a floor: with no ranges, or none ending above it, it comes back
     * unchanged.
     */
    public static int calculateMaxWidthFromGivenRange(Collection<Range> ranges, int max)
    {
        for (Range range : ranges)
            if (range.getEnd() > max)
            {
                max = range.getEnd();
            }

        return max;
    }

    public static boolean isValidModelId(String modelId) throws DxCGProcessorException
    {
        try
        {
            // A non-numeric id gives false. A numeric one needs a model family, and its model must
            // not be an age-sex model.
            return XmlObjectFactory.getInstance().hasModelFamily(Integer.parseInt(modelId))
                    && !XmlObjectFactory.getInstance().getModel(Integer.parseInt(modelId)).isAgeSexModel();
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }

    }
  
}
