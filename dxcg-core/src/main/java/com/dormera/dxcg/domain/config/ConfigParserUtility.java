package com.dormera.dxcg.domain.config;

import com.dormera.dxcg.exception.DxCGConfigException;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Provide common utility functions for use in config and related classes.
 */
public class ConfigParserUtility
{
    private ConfigParserUtility()
    {
    }

    /**
     * Parses an entry in the configuration in the form "start-end".
     *
     * @param rangeText
     *            The configuration string in the form "start-end"
     * @return A Range() object if successful, null if the range specified is invalid
     */
    public static Range parseRange(String rangeText)
    {
        // Whitespace is removed before splitting, so " 5 - 64 " gives ["5", "64"]. The split is
        // only used after validation passes.
        String[] position = rangeText.replaceAll("\\s", "").split("-");

        // isValidRange strips whitespace itself and rejects end < begin. "5-64" gives Range(5, 64)
        // and "64-5" gives null.
        if (ConfigValidatorUtility.isValidRange(rangeText))
        {
            return new Range(Integer.valueOf(position[0]), Integer.valueOf(position[1]));
        }
        // Callers must check for null, which means the text was not a valid range.
        return null;
    }

    /**
     * Creates a string representation of an age range.
     *
     * @param ageRange
     *            The age range to create a string from.
     * @return A string (e.g. "5-64") representing the age range.
     */
    public static String stringFromRange(Range ageRange)
    {
        // A null range produces an empty string, not "null".
        StringBuilder sb = new StringBuilder();

        if (ageRange != null)
        {
            sb.append(ageRange.getBegin()).append("-").append(ageRange.getEnd());
        }

        return sb.toString();
    }

    /**
     * Text containing '/' is read field by field in the order the format gives. Any other text is
     * parsed with the format's pattern. Every parse failure becomes error 623, naming the key.
     */
    public static Calendar calendarFromString(String dateToParse, ConfigFieldKey configFieldKey, IConfigOptions.DateFormat dateFormat)
            throws DxCGConfigException
    {
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat.getValue());
        // Non-lenient parsing rejects out-of-range fields instead of rolling them over, so a month
        // of 13 does not become January of the next year.
        sdf.setLenient(false);
        calendar.setLenient(false);

        try
        {
            if (dateToParse.contains("/"))
            {
                calendar = setCalenderExplicitly(dateToParse, configFieldKey, dateFormat);
            }
            else
            {
                Date date = sdf.parse(dateToParse);
                calendar.setTime(date);
            }
        }
        catch (ParseException e)
        {
            throw new DxCGConfigException(623, configFieldKey.name(), true);
        }
        return calendar;
    }

    /**
     * Reads day, month and year tokens in the order the format dictates. If the format is none of
     * the three handled here, the fallback is 1/1/2000. For example, "25/12/2020" with DDMMYYYY
     * gives day 25, month 12 and year 2020.
     */
    public static Calendar setCalenderExplicitly(final String dateToParse, final ConfigFieldKey configFieldKey,
            final IConfigOptions.DateFormat dateFormat)
            throws DxCGConfigException
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setLenient(false);
        // The leading zeros make these octal literals. That is harmless for 0 and 1, but a literal
        // such as 08 would not compile.
        int day = 01;
        int month = 01;
        int year = 2000;
        
        try
        {
            StringTokenizer st = new StringTokenizer(dateToParse, "/");
            if (dateFormat.equals(IConfigOptions.DateFormat.DDMMYYYY))
            {
                day = Integer.parseInt(st.nextElement().toString());
                month = Integer.parseInt(st.nextElement().toString());
                year = Integer.parseInt(st.nextElement().toString());
            }
            else if (dateFormat.equals(IConfigOptions.DateFormat.MMDDYYYY))
            {
                month = Integer.parseInt(st.nextElement().toString());
                day = Integer.parseInt(st.nextElement().toString());
                year = Integer.parseInt(st.nextElement().toString());
            }
            else if (dateFormat.equals(IConfigOptions.DateFormat.YYYYMMDD))
            {
                year = Integer.parseInt(st.nextElement().toString());
                month = Integer.parseInt(st.nextElement().toString());
                day = Integer.parseInt(st.nextElement().toString());
            }
            // Rejects trailing tokens, such as "1/2/2020/5".
            if (st.hasMoreTokens())
            {
                throw new DxCGConfigException(623, configFieldKey.name(), true);
            }
            // Calendar months are zero-based, so 12 is stored as 11.
            calendar.set(year, month - 1, day, 00, 00, 00);

            calendar.set(Calendar.MILLISECOND, 00);
            // forces validation of the non-lenient calendar fields
            calendar.getTime();
        }
        catch (Exception e)
        {
            // Missing tokens, non-numeric text and invalid dates caught by the non-lenient getTime
            // all end up here as error 623.
            throw new DxCGConfigException(623, configFieldKey.name(), true);
        }
        return calendar;
    }

    public static String stringFromCalendar(Calendar dateToParse, IConfigOptions.DateFormat dateFormat)
    {
        // Locale.US keeps month and day names English whatever the JVM locale is.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat.getValue(), Locale.US);
        // Uses the given calendar and its zone, so the text shows that calendar's fields and not
        // the default zone's.
        sdf.setCalendar(dateToParse);
        sdf.setTimeZone(dateToParse.getTimeZone());
        return sdf.format(dateToParse.getTime());
    }

    /**
     * Joins the IDs with commas and no spaces, so [1, 2, 3] gives "1,2,3" and an empty list gives
     * "".
     */
    public static String stringFromModelIds(List<Integer> modelIds)
    {
        StringBuilder sb = new StringBuilder();
        int count = 1;

        for (Integer modelId : modelIds)
        {
            sb.append(modelId.toString());

            if (count != modelIds.size())
            {
                sb.append(",");
            }
            count++;
        }

        return sb.toString();
    }

    public static Calendar getModelStartDate(IConfig config)
    {
        // The clone keeps the config's end date unchanged. Subtracting one year and adding one day
        // gives a 12-month inclusive window, so an end of 2020-12-31 starts on 2020-01-01.
        Calendar modelStartDate = (Calendar) config.getEndDate().clone();
        modelStartDate.add(Calendar.YEAR, -1);
        modelStartDate.add(Calendar.DAY_OF_MONTH, 1);
        return modelStartDate;
    }

    /**
     * Only streams that support mark are touched. Afterwards the stream sits just past a
     * recognised BOM, or back at its start.
     */
    public static void tryToRemoveBOM(InputStream resourceAsStream)
    {
        if (resourceAsStream.markSupported())
        {
            // Try and remove any BOM that is found
            try
            {
                // A read limit of 5 covers the 4-byte read, so reset stays valid.
                resourceAsStream.mark(5);
                byte[] possibleBOM = new byte[4];
                // Java bytes are signed, so 0xFF is -0x01 and 0xEF is -0x11. The 4-byte checks
                // come first because the UTF-32 LE mark starts with the UTF-16 LE bytes FF FE.
                int bytesRead = resourceAsStream.read(possibleBOM, 0, 4);

                // UTF32 LE and BE
                if ((bytesRead == 4 && possibleBOM[0] == -0x01 && possibleBOM[1] == -0x02 && possibleBOM[2] == 0 && possibleBOM[3] == 0)
                        || (bytesRead == 4 && possibleBOM[0] == 0 && possibleBOM[1] == 0 && possibleBOM[2] == -0x02 && possibleBOM[3] == -0x01))
                {
                    // The 4-byte BOM has already been read, so the stream is left past it
                }

                // UTF8 BOM: EF BB BF
                else
                    if (bytesRead >= 3 && possibleBOM[0] == -0x11 && possibleBOM[1] == -0x45 && possibleBOM[2] == -0x41)
                    {
                        // Four bytes were read but the mark is three, so the stream rewinds and
                        // skips exactly three.
                        resourceAsStream.reset();
                        resourceAsStream.skip(3);// We give exact BOM sizes for skipping
                    }

                    // UTF16 BOM
                    else
                        if (bytesRead >= 2 && possibleBOM[0] == -0x01 && possibleBOM[1] == -0x02)
                        {
                            // FF FE: UTF16 LE

                            resourceAsStream.reset();
                            resourceAsStream.skip(2); // We give exact BOM sizes for skipping
                        }
                        else
                            if (bytesRead >= 2 && possibleBOM[0] == -0x02 && possibleBOM[1] == -0x01)
                            {
                                // FE FF: UTF16 BE

                                resourceAsStream.reset();
                                resourceAsStream.skip(2); // We give exact BOM sizes for skipping
                            }
                            else
                            {
                                // No BOM was found, so the stream rewinds and the peeked bytes are
                                // not lost.
                                resourceAsStream.reset();
                            }
            }
            catch (Exception e)
            {
                // Not a problem, this is just guard code
            }
        }
    }
}
