/*
 * Holds a list of simulation date spans as a selectable table value, with one span marked as
 * current by an index. In the temp file each span is written as start and end in the default
 * time-date format, and spans are joined by '|'; createFromTmpValue parses that text back into a
 * new value. Display text joins spans with '; ' and shows either wall-clock times or offsets from
 * the simulation start. The display mode and the start time are read from the simulation
 * parameters once, when each instance is constructed. Sorting compares the start of the first span
 * of each value.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.control.ASimControlProvider;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.editors.ASimDateSpanEditor;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimDateSpanRenderer;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDate;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDateSpan;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDateSpans;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ESimStartEndKind;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Methods to support value of the type ASimDateSpans. Stores absolute date spans (start and end).
 *
 */
public class ASimStatisticAbsoluteDateSpanValue extends AListValue implements ISimStatisticValue {

    /**
     * Source of every span; getValue, getSelectedItem and both text forms read from it, and
     * setValue replaces it.
     */
    private ASimDateSpans mSimDateSpans = null;
    /**
     * Separates start from end in both the temp file and the display text; split treats it as a
     * regular expression, which matches it literally because it holds no special characters.
     */
    private String mTimeDivider = " - ";
    /**
     * Separates spans in the temp file only; it must be escaped before split, because a bare '|'
     * is regex alternation and would split between every character.
     */
    private String mNewSpanDivider = "|";
    /**
     * Index of the current span used by getValue and getSelectedItem; setSelectedIndex stores
     * whatever index it is given.
     */
    private int mCurSelection = 0;
    /**
     * Separates spans in toString output in place of the temp-file divider.
     */
    private String mNewSpanDividerForXML = "; ";
    /**
     * Simulation start in GMT milliseconds, or 0 when the parameters give no start; relative
     * display offsets are measured from it.
     */
    private long mStartTimeInMillis = 0;
    /**
     * True when the simulation duration kind is one of the two relative kinds; it decides how
     * getStringFromASimDateSpan formats spans.
     */
    private boolean useRelativeTimeFormat;

    public ASimStatisticAbsoluteDateSpanValue(ASimDateSpan[] pdates) {
        super(pdates);
        mSimDateSpans = new ASimDateSpans(pdates);
        // isEditable is also overridden to return true, so the value stays editable whatever the
        // base class flag holds.
        setEditable(true);
        // Reads the simulation parameters now, so a value keeps the display mode and start time
        // that were current when it was built.
        mStartTimeInMillis = initializeStartingParameters();
    }

    public ASimStatisticAbsoluteDateSpanValue(ASimDateSpans pdates) {
        super(pdates.getSimDateSpans());
        mSimDateSpans = pdates;
        setEditable(true);
        mStartTimeInMillis = initializeStartingParameters();
    }

    public ASimDateSpan[] getValues() {
        return mSimDateSpans.getSimDateSpans();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public ASimStatisticAbsoluteDateSpanValue createFromTmpValue(final String tmpfileValue) {
        // Example: 'a - b|c - d' splits into 'a - b' and 'c - d', and each piece is parsed on its
        // own. A span that fails to parse is skipped instead of failing the whole value.
        final String[] spansAsString = tmpfileValue.split("\\" + mNewSpanDivider);

        if ((spansAsString != null) && (spansAsString.length > 0)) {
            List<ASimDateSpan> simDateSpansList = new ArrayList<ASimDateSpan>(3);
            for (String spanString : spansAsString) {
                ASimDateSpan dateSpanValue = getStatisticValueFromString(spanString);
                if (dateSpanValue != null) {
                    simDateSpansList.add(dateSpanValue);
                }
            }
            // Returns null when no span parsed, so an empty or wholly malformed temp string
            // creates no entry.
            if (simDateSpansList.isEmpty() == false) {
                ASimDateSpan[] array = new ASimDateSpan[simDateSpansList.size()];
                return new ASimStatisticAbsoluteDateSpanValue(simDateSpansList.toArray(array));
            }
        }
        return null;
    }

    /**
     * Parses a date span (start and end) from the supplied String.
     */
    private ASimDateSpan getStatisticValueFromString(String value) {
        // Exactly one divider is required; a piece with none or with more than one gives a part
        // count other than two and is rejected.
        final String[] startAndEnd = value.split(mTimeDivider);

        if (startAndEnd.length == 2) {
            final String startDateStr = startAndEnd[0];
            final String endDateStr = startAndEnd[1];

            // The end calendar is a clone of the start calendar, so both use the same GMT setup
            // but can be set separately.
            final Calendar startDate = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();

            final Calendar endDate = (Calendar) startDate.clone();
            try {
                startDate.setTime(ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat()
                        .parse(startDateStr));
                endDate.setTime(ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat().parse(
                        endDateStr));
            } catch (ParseException e) {
                return null; // do not create entity
            }
            return new ASimDateSpan(startDate, endDate);
        }
        return null;
    }

    @Override
    public Object getValue() {
        // Return currently selected item
        return (Object) mSimDateSpans.getSimDateSpans()[mCurSelection];
    }

    @Override
    public String getValueForTmpFile() {
        final StringBuilder buffer = new StringBuilder(50);
        final ASimDateSpan[] spans = mSimDateSpans.getSimDateSpans();

        // Produces an empty string when there are no spans. Otherwise the spans are joined with no
        // trailing divider, e.g. two spans give span1|span2.
        if ((mSimDateSpans != null) && (mSimDateSpans.size() > 0)) {
            for (int index = 0; index < spans.length; index++) {
                buffer.append(getStringForTmpFile(spans[index]));
                if (index < spans.length - 1) {
                    buffer.append(mNewSpanDivider);
                }
            }
        }
        return buffer.toString();
    }

    @Override
    public void setValue(Object value) {
        // Only a whole ASimDateSpans is accepted; any other type, including a bare span array,
        // leaves the value unchanged. The base list is updated too, and the current index is kept
        // as it was.
        if (value instanceof ASimDateSpans) {
            mSimDateSpans = (ASimDateSpans) value;
            super.setValue(mSimDateSpans.getSimDateSpans());
        }
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(50);
        final ASimDateSpan[] spans = mSimDateSpans.getSimDateSpans();

        if ((mSimDateSpans != null) && (mSimDateSpans.size() > 0)) {
            for (int index = 0; index < spans.length; index++) {
                buffer.append(getStringFromASimDateSpan(spans[index]));
                if (index < spans.length - 1) {
                    buffer.append(mNewSpanDividerForXML);
                }
            }
        }
        return buffer.toString();
    }

    public String getStringFromASimDateSpan(ASimDateSpan span) {
        final StringBuilder buffer = new StringBuilder(30);
        // clear() zeroes every field, milliseconds included, so the set below fully defines each
        // instant and relative offsets come out in whole seconds.
        final Calendar calendarStart = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
        calendarStart.clear();
        final Calendar calendarEnd = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
        calendarEnd.clear();

        calendarStart.set(span.getStartYear(), span.getStartMonth(), span.getStartDayInMonth(),
                span.getStartHour(), span.getStartMinute(), span.getStartSecond());
        calendarEnd.set(span.getEndYear(), span.getEndMonth(), span.getEndDayInMonth(),
                span.getEndHour(), span.getEndMinute(), span.getEndSecond());

        // Relative mode shows each end as a period from the simulation start. Example: a start of
        // 10:00:00 and a span beginning at 10:05:30 the same day give a period of 330000 ms.
        if (useRelativeTimeFormat) {
            ASimPeriod periodStart = new ASimPeriod(calendarStart.getTimeInMillis()
                    - mStartTimeInMillis);
            ASimPeriod periodEnd = new ASimPeriod(calendarEnd.getTimeInMillis() - mStartTimeInMillis);

            buffer.append(periodStart.toString(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale()));
            buffer.append(mTimeDivider);
            buffer.append(periodEnd.toString(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale()));
        } else {
            // Absolute mode writes the time first and then the date for each end, using the
            // separate default time and date formats.
            buffer.append(ASimSystemLocaleAndFormatHelper.getDefaultTimeFormat().format(
                    calendarStart.getTime()));
            buffer.append(' ').append(
                    ASimSystemLocaleAndFormatHelper.getDefaultDateFormat().format(
                            calendarStart.getTime()));
            buffer.append(mTimeDivider);
            buffer.append(ASimSystemLocaleAndFormatHelper.getDefaultTimeFormat().format(
                    calendarEnd.getTime()));
            buffer.append(' ').append(
                    ASimSystemLocaleAndFormatHelper.getDefaultDateFormat().format(
                            calendarEnd.getTime()));
        }
        return buffer.toString();
    }

    public String getStringForTmpFile(ASimDateSpan span) {
        final StringBuilder buffer = new StringBuilder(30);
        Calendar calendarStart = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
        ASimDate dateStart = new ASimDate(span.getStartSimDate());
        calendarStart.set(dateStart.getYear(), dateStart.getMonth(), dateStart.getDayInMonth(),
                dateStart.getHour(), dateStart.getMinute(), dateStart.getSecond());

        // Uses the same default time-date format that getStatisticValueFromString parses, so this
        // text round-trips through createFromTmpValue.
        buffer.append(
                ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat().format(
                        calendarStart.getTime())).append(mTimeDivider);

        ASimDate dateEnd = new ASimDate(span.getEndSimDate());
        // Reuses the start calendar; set replaces year through second, so the formatted end does
        // not keep the start's fields.
        calendarStart.set(dateEnd.getYear(), dateEnd.getMonth(), dateEnd.getDayInMonth(),
                dateEnd.getHour(), dateEnd.getMinute(), dateEnd.getSecond());

        buffer.append(ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat().format(
                calendarStart.getTime()));
        return buffer.toString();
    }

    @Override
    public TableCellEditor getCellEditor() {
        // Each value creates its own editor on first use and keeps it.
        if (m_editor == null) {
            m_editor = new ASimDateSpanEditor();
        }
        return m_editor;
    }

    @Override
    public TableCellRenderer getCellRenderer() {
        if (m_renderer == null) {
            // The renderer is a shared instance, fetched once per value and cached.
            m_renderer = ASimDateSpanRenderer.getInstance();
        }
        return m_renderer;
    }

    @Override
    public int getSelectedIndex() {
        return mCurSelection;
    }

    @Override
    public void setSelectedIndex(int index) {
        mCurSelection = index;
    }

    /**
     * Returns the selected item in this combo
     *
     * @return the selected item
     */
    public ASimDateSpan getSelectedItem() {
        // Returns null for a missing or empty list and for an index at or beyond the span count.
        if ((mSimDateSpans != null) && (mSimDateSpans.size() > 0)) {
            final ASimDateSpan[] items = mSimDateSpans.getSimDateSpans();
            if ((items != null) && (items.length > mCurSelection)) { return items[mCurSelection]; }
        }
        return null;
    }

    @Override
    public int compare(ITableValue tableValue, ASortOrder order, Locale locale) {
        int result = 0;
        // A value of another type gives 1 when the order is descending and -1 otherwise.
        if (tableValue instanceof ASimStatisticAbsoluteDateSpanValue == false) {
            if (ASortOrder.SORT_ALPHA_DESCENDING == order) {
                result = 1;
            } else {
                result = -1;
            }
        } else {
            GregorianCalendar thisCalendar = null;
            GregorianCalendar anotherCalendar = null;
            Object o = tableValue.getValue();
            if (o != null) {
                // Only the start of the first span is compared, whichever span is currently
                // selected.
                ASimDateSpan[] spans = ((ASimStatisticAbsoluteDateSpanValue) tableValue).getValues();
                if (spans.length > 0) {
                    ASimDateSpan span = spans[0];
                    anotherCalendar =
                            new GregorianCalendar(span.getStartYear(), span.getStartMonth(),
                                    span.getStartDayInMonth(), span.getStartHour(),
                                    span.getStartMinute(), span.getStartSecond());
                }
            }
            o = getValue();
            if (o != null) {
                ASimDateSpan[] spans = getValues();
                if (spans.length > 0) {
                    ASimDateSpan span = spans[0];
                    thisCalendar =
                            new GregorianCalendar(span.getStartYear(), span.getStartMonth(),
                                    span.getStartDayInMonth(), span.getStartHour(),
                                    span.getStartMinute(), span.getStartSecond());
                }
            }
            // Descending keeps the calendar order and any other order negates it. Example: if this
            // value starts at 08:00 and the other at 09:00, compareTo is negative; descending
            // returns it as is, and any other order returns it as positive.
            if ((thisCalendar != null) && (anotherCalendar != null)) {
                int compareResult = 0;
                compareResult = thisCalendar.compareTo(anotherCalendar);
                if (ASortOrder.SORT_ALPHA_DESCENDING == order) {
                    result = compareResult;
                } else {
                    result = -compareResult;
                }
            } else {
                // When either side has no first span, the result falls back to the same 1 or -1
                // used for a type mismatch.
                if (ASortOrder.SORT_ALPHA_DESCENDING == order) {
                    result = 1;
                } else {
                    result = -1;
                }
            }
        }

        return result;
    }

    /**
     * Initialize field used to format date values. Take start time from simulation settings.
     */
    private long initializeStartingParameters() {
        // Without parameters, the display mode stays absolute and the start is 0.
        final ASimParameters parameters = ASimControlProvider.getParameters();

        if (parameters != null) {
            // Either relative duration kind selects relative display; any other kind selects
            // absolute times.
            useRelativeTimeFormat =
                    parameters.getDurationKind() == ESimStartEndKind.RELATIVE_START_AND_END
                            || parameters.getDurationKind() == ESimStartEndKind.RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
            ASimDate simDate = parameters.getStart();
            if (simDate != null) {
                Calendar calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
                // Cleared so the milliseconds are zero, matching the calendars built in
                // getStringFromASimDateSpan, so offsets carry no stray milliseconds.
                calendar.clear();
                calendar.set(simDate.getYear(), simDate.getMonth(), simDate.getDayInMonth(),
                        simDate.getHour(), simDate.getMinute(), simDate.getSecond());
                return calendar.getTimeInMillis();
            }
        }
        // Reached when the parameters or their start are missing; relative offsets then count from
        // 0 ms.
        return 0;
    }
}
