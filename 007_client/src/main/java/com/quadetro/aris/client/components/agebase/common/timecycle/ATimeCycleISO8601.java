/*
 * Converts between ATimeCycle and text of the form R<count>/<start>/<end>, where <end> is either a
 * second date-time or an ISO 8601 period. parse splits the text on the first two slashes, reads
 * the count, and tries the last part as a period before falling back to a date-time. asString
 * rebuilds the same three parts from the cycle's interval and its end type. Both use the two
 * shared Joda formatters, so dates carry only year through second, with no fraction and no offset.
 */
package com.quadetro.aris.client.components.agebase.common.timecycle;

import com.quadetro.aris.client.components.agebase.common.timecycle.ATimeCycle.IntervalEndType;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.MutableInterval;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.joda.time.format.ISOPeriodFormat;
import org.joda.time.format.PeriodFormatter;

// durations are: Period objects
public class ATimeCycleISO8601 {

    /**
     * Reads and writes ISO periods such as PT1H or P1DT12H.
     */
    private static final PeriodFormatter PERIOD_FORMATTER = ISOPeriodFormat.standard();

    /**
     * The pattern is yyyy-MM-dd'T'HH:mm:ss; text with milliseconds or a zone offset does not match
     * it.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = ISODateTimeFormat.dateHourMinuteSecond();

    private static final String DESIGNATOR = "/";
    private static final String REPEATITION = "R";

    private ATimeCycleISO8601() {
    }

    /**
     * Returns null for blank text or text that does not start with R. A malformed start or end
     * throws from the formatter, because only the period attempt is caught.
     */
    public static ATimeCycle parse(String iso8601Value) {

        if (StringUtils.isBlank(iso8601Value) || !iso8601Value.startsWith(REPEATITION)) {
            return null;
        }
        // For "R5/<start>/PT1H" the text between the first R and the first slash is "5".
        final int repetition = getRepetition(iso8601Value, REPEATITION, DESIGNATOR);
        // Everything after the first slash, "<start>/PT1H" in the example, is split again on its
        // first slash into start and end.
        final String substring1 = StringUtils.substringAfter(iso8601Value, DESIGNATOR);
        final String startDTAsString = StringUtils.substringBefore(substring1, DESIGNATOR);
        final String endDTAsString = StringUtils.substringAfter(substring1, DESIGNATOR);
        final DateTime startDateTime = DATE_TIME_FORMATTER.parseDateTime(startDTAsString);
        Period duration=null;
        DateTime endDateTime=null;
        IntervalEndType type;
        // The period is tried first. If it fails, the end part must parse as a date-time, or the
        // exception from that fallback propagates to the caller.
        try {
            //fails for ""
            duration = PERIOD_FORMATTER.parsePeriod(endDTAsString);
            type=IntervalEndType.PERIOD;
        } catch (Exception e) {
            endDateTime = DATE_TIME_FORMATTER.parseDateTime(endDTAsString);
            type=IntervalEndType.END_DATE;
        }
        MutableInterval interval = null;
        switch (type){
            case END_DATE:
                // An end date earlier than the start makes the Joda interval constructor throw.
                interval = new MutableInterval(startDateTime, endDateTime);
                break;
            case PERIOD:
                interval = new MutableInterval(startDateTime, duration);
                break;
        }
        return interval == null ? null : new ATimeCycle(repetition, interval, type);
    }

    /**
     * A null cycle or a negative count gives the empty string.
     */
    public static String asString(ATimeCycle timeCycle) {
        if (timeCycle == null || timeCycle.getRepetition() < 0) {
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        // Writes the count even when it is zero, for example "R0/".
        builder.append(REPEATITION).append(Integer.toString(timeCycle.getRepetition())).append(DESIGNATOR);

        final MutableInterval interval = timeCycle.getInterval();
        final DateTime startDateTime = interval.getStart();
        builder.append(startDateTime.toString(DATE_TIME_FORMATTER)).append(DESIGNATOR);
        IntervalEndType type = timeCycle.getType();
        switch (type){
            case END_DATE:
                final DateTime endDateTime = interval.getEnd();
                builder.append(endDateTime.toString(DATE_TIME_FORMATTER));
                break;
            case PERIOD:
                // The period is recomputed from the interval's length in standard fields, so it
                // may print differently from the text it came from: a parsed PT36H comes back as
                // P1DT12H, and P14D as P2W.
                Period period = interval.toPeriod();
                builder.append(period.toString(PERIOD_FORMATTER));
                break;
        }

        return builder.toString();
    }

    /**
     * extracts the repetition int
     */
    private static int getRepetition(String timeString, String startDelimiter, String endDelimiter) {
        // substringBetween returns null when there is no slash after the R. Integer.parseInt then
        // throws, and the catch turns that into 0. "R/..." gives an empty string and also 0.
        final String between = StringUtils.substringBetween(timeString, startDelimiter, endDelimiter);
        int ret;
        try {
            ret = Integer.parseInt(between);
        } catch (Exception e) {
            ret=0;
        }
        return ret;
    }

}
