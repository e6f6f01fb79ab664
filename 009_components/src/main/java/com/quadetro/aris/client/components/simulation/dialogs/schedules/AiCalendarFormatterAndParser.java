package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public class AiCalendarFormatterAndParser {

    private Locale mLocale = null;
    private TimeZone mTZ = null;

    private String mTimeZone = null;
    private boolean mUseZuluTime = true;
    private SimpleDateFormat mDateFormat;
    private SimpleDateFormat mTimeFormat;

    private Calendar mStartDateTime = null; //holds the date String as a calendar object
    private String mStartDateString = null; // holds the start date String in iCal format YYYYMMDD
    private String mStartTimeString = null; // holds the start time String in iCal format HHMMSS

    private Calendar mEndDateTime = null; //holds the date String as a calendar object
    private String mEndDateString = null; // holds the end date String in iCal format YYYYMMDD
    private String mEndTimeString = null; // holds the end time String in iCal format HHMMSS
    private String mDuration = null; // holds the duration in iCal format P23DT23H59M39S

    private String mDurationInFullOrDayFormat = null; // holds the duration in full-time or day-only format (P... is omitted)

    private String mFrequency = null; // holds the frequency of the recurrence in iCal format DAILY, WEEKLY, MONTHLY, YEARLY
    private int mInterval = 0;  // holds the interval of the recurrence in iCal format INT
    private Integer[] mMonthRecurrence = null;// holds the months of the recurrence in iCal INT format BYMONTH=1,2,12;
    private Integer[] mDayRecurrence = null; // holds the days of the recurrence in iCal INT format BYMONTHDAY=1,2,3;
    private int mCount = 0; // holds the number of iterations of the recurrence in iCal format COUNT=INT;
    private Calendar mUntilCalendar = null; // holds the date for the end of the recurrence iCal format UNTIL=DATE;
    private String mUntilString = null; // holds the date String in iCal format YYYYMMDD
    /**
     * The text rules in mByDayRule and the numeric pairs below are filled by different setters.
     * setByDayRule(int, int) appends only text, while setByDayRule(ArrayList) appends pairs and
     * then replaces the text list. clear() and clearRecurrence() reset neither list.
     */
    private ArrayList<String> mByDayRule = new ArrayList<String>(5); // holds the days and their order of the recurrence in iCal format BYDAY=1MO,-1FR,SA; -is last day of month
    private ArrayList<Integer[]> mEnListedDayOfTheWeekRecurrence = new ArrayList<Integer[]>(5); //holds the orders of the week and the weekday index, first int is the order index, second int is the day index

    //vevent-String
    private String mBEGIN = "BEGIN:VCALENDAR";
    private String mEND = "END:VCALENDAR";
    //vevent primary date/timestring
    private String mDTSTART = "DTSTART";
    private String mDTEND = "DTEND";
    private String mTZID = "TZID";

    //vevent header
    private String mVERSION = "VERSION:2.0";
    private String mBEGINVEVENT = "BEGIN:VEVENT";
    private String mENDVEVENT = "END:VEVENT";
    //vevent rrule
    private String mRRULE = "RRULE:";
    private String mFREQ = "FREQ=";
    private String[] mFreqKinds = {"DAILY", "WEEKLY", "MONTHLY", "YEARLY"};
    private String mINTERVAL = "INTERVAL=";
    private String mBYMONTH = "BYMONTH=";
    private String mBYMONTHDAY = "BYMONTHDAY=";
    private String mUNTIL = "UNTIL=";
    private String mCOUNT = "COUNT=";
    private String mDURATION = "DURATION:";
    private String mBYDAY = "BYDAY=";
    private String[] mByDayArray = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};

    public AiCalendarFormatterAndParser(Locale pLocale) {
        initVars(pLocale);

    }

    private void initVars(Locale pLocale) {
        // Locale and zone are fixed to English and GMT whatever pLocale is. Calendars created by
        // clear() and by the parse and Date setters use these, so their date and time strings are
        // GMT values, matching the 'Z' suffix written for DTSTART, DTEND and UNTIL.
        mLocale = Locale.ENGLISH;
        mTZ = TimeZone.getTimeZone("GMT-00:00");
        mStartDateTime = Calendar.getInstance(pLocale);
        mTimeZone = "US-Eastern";
        mEndDateTime = Calendar.getInstance(pLocale);
        mUntilCalendar = Calendar.getInstance(pLocale);
        mStartDateTime.getTimeZone().getDisplayName();

        // assumes that the user knows which date and time format he wants and does not change it
        mDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.SHORT, pLocale);
        String sdf = mDateFormat.toPattern();

        if (!sdf.contains("yyyy")) {
            sdf = sdf.replaceAll("yy", "yyyy");
            mDateFormat.applyPattern(sdf);
        }
        mDateFormat.setTimeZone(mTZ);
        // The seconds of a parsed time go into the HHMMSS string, so the time pattern is taken as
        // the locale gives it.
        mTimeFormat = (SimpleDateFormat) SimpleDateFormat.getTimeInstance(DateFormat.MEDIUM, pLocale);
    }

    /**
     * This method puts all Stringparts of the iCal vEvent String together to a single result.
     * In this implementation there will be a single vEvent for a schedule.
     * No other VTIMEZONE element will be added
     *
     * @return iCalString
     */
    public String createICalendarString() {

        // Forces the Zulu form, so DTSTART and DTEND end in 'Z' and carry no TZID.
        prepareObjectVariables();

        // Parts that are unset return "", so the frame is always complete. Lines end with '\n',
        // and END:VCALENDAR has none.
        String scheduleICalString = "";
        scheduleICalString += mBEGIN + '\n';
        scheduleICalString += mVERSION + '\n';

        scheduleICalString += mBEGINVEVENT + '\n';
        scheduleICalString += getStartTime();
        scheduleICalString += getEndTimeOrDuration();
        scheduleICalString += getRecurrence();
        scheduleICalString += mENDVEVENT + '\n';
        scheduleICalString += mEND;

        return scheduleICalString;
    }

    /**
     * Prepares all variables and booleans necessary for writing and parsing iCal strings
     */
    private void prepareObjectVariables() {
        mUseZuluTime = true; // we always use Zulu time instead of TZID encoding
    }

    /**
     * Encodes one BYDAY entry with dayOfTheWeek 0 = MO to 6 = SU. A dayPosition of 0 means no
     * prefix, 1 to 53 are written as they are, and 54 to 57 stand for -4 to -1, e.g. (57, 4) adds
     * "-1FR". Entries are appended to earlier ones, and out-of-range values return false without a
     * change.
     */
    public boolean setByDayRule(int dayPosition, int dayOfTheWeek) {
        if (dayOfTheWeek > 6 || dayOfTheWeek < 0 || dayPosition > 57 || dayPosition < 0) {
            return false;
        }
        String day = mByDayArray[dayOfTheWeek];
        String position = "";
        if (dayPosition < 54 && dayPosition > 0) {
            position = String.valueOf(dayPosition);
        }
        else if (dayPosition == 54) {
            position = "-4";
        }
        else if (dayPosition == 55) {
            position = "-3";
        }
        else if (dayPosition == 56) {
            position = "-2";
        }
        else if (dayPosition == 57) {
            position = "-1";
        }
        mByDayRule.add(position + day);
        return true;
    }

    /**
     * Adds a single Day Rule, split into an optional position prefix and a two letter day code
     *
     * @param ruleString
     */
    private void setByDayRuleSingle(String ruleString) {
        String day;
        String position = "";

        // The last two characters are always the day code and anything before them is the
        // position, so "-1FR" splits into "-1" and "FR".
        if (ruleString.length() > 2) {
            position = ruleString.substring(0, ruleString.length() - 2);
            day = ruleString.substring(ruleString.length() - 2, ruleString.length());
        }
        else {
            day = ruleString;
        }

        // a rule without position prefix gets the order index 0
        if (position.length() == 0) {
            mEnListedDayOfTheWeekRecurrence.add(new Integer[]{0, getIndexOfDay(day)});
        }
        else {
            mEnListedDayOfTheWeekRecurrence.add(new Integer[]{getIndexOfRecurrence(position), getIndexOfDay(day)});
        }
    }

    /**
     * Maps a position prefix to its order index: 1..53 stay as they are, -1..-4 become 57..54, everything else becomes 0
     *
     * @param rec
     * @return
     */
    private int getIndexOfRecurrence(String rec) {
        int result = 0;
        try {
            result = Integer.parseInt(rec);
        }
        catch (NumberFormatException pEx) {
            // The pattern allows input such as "--1", which fails to parse and becomes order index
            // 0 like a rule without a prefix.
            return 0;
        }
        if (result == -1) {
            return 57;
        }
        if (result == -2) {
            return 56;
        }
        if (result == -3) {
            return 55;
        }
        if (result == -4) {
            return 54;
        }
        // A literal "54" to "57" also lands here and becomes 0, so the indexes 54 to 57 come only
        // from the negative forms, e.g. "55MO" gives 0 while "-3MO" gives 55.
        if (result < 0 || result >= 54) {
            return 0;
        }
        return result;
    }

    /**
     * Returns the index of a day beginning with monday at 0; sunday at 6
     *
     * @param day
     * @return integerindex of day
     */
    private int getIndexOfDay(String day) {
        for (int i = 0; i < mByDayArray.length; i++) {
            if (mByDayArray[i].equals(day)) {
                return i;
            }
        }
        return 0; // unknown day codes fall back to monday
    }

    /**
     * Returns the field itself, so callers see later additions.
     */
    public ArrayList<Integer[]> getEnListedDayOfTheWeekRecurrence() {
        return mEnListedDayOfTheWeekRecurrence;
    }

    public boolean setByDayRule(String ruleString, String delimitter) {
        // The delimiter is a regular expression for split. Trailing empty tokens are dropped,
        // while an empty input or a leading delimiter gives an empty token that fails the rule
        // pattern.
        String[] unorderedRules = ruleString.split(delimitter);
        ArrayList<String> byDayRules = new ArrayList<String>(5);
        for (String rule : unorderedRules) {
            byDayRules.add(rule);
        }
        return setByDayRule(byDayRules);
    }

    public boolean setByDayRule(String ruleString) {
        return setByDayRule(ruleString, ",");
    }

    /**
     * Return the "BYDAY"-AI-Calendar-String including all possible day of the week
     *
     * @return
     */
    public String getByDayRuleString() {
        Object[] rules = mByDayRule.toArray();
        return getStringFromArray(rules, ',');
    }

    /**
     * Replaces the ByDayRule list with the given rules, uses regex -*[0-9]{0,2}(MO|TU|WE|TH|FR|SA|SU)
     *
     * @param byDayRules
     */
    public boolean setByDayRule(ArrayList<String> byDayRules) {
        // Rules are checked one at a time, and each valid one is appended as a numeric pair right
        // away. A rejected rule returns false after earlier rules of the same call were already
        // appended, and mByDayRule is replaced only when every rule matches.
        for (String rule : byDayRules) {
            // Accepts any number of leading minus signs and up to two digits before an upper-case
            // day code, so "-1FR", "15MO" and "SU" match, while "+1MO", "1mo" and "" do not.
            if (!rule.matches("-*[0-9]{0,2}(MO|TU|WE|TH|FR|SA|SU)")) {
                return false;
            }
            setByDayRuleSingle(rule);
        }
        // The caller's list object itself is kept, so later changes to that list show up in the
        // written BYDAY part.
        mByDayRule = byDayRules;
        return true;
    }

    /**
     * Set default Values for creating a Calendartuple
     */
    public void setDefaultValues() {
        //an unknown frequency code falls back to DAILY
        setFrequency(0);

        //set the interval we never look at that for one-day schedules
        setInterval(1);
    }

    /**
     * Resets frequency, interval, month and day lists, UNTIL and COUNT. The BYDAY rules stay, so
     * they are written again once a frequency is set.
     */
    public void clearRecurrence() {
        mFrequency = null;
        mInterval = 0;
        mDayRecurrence = null;
        mMonthRecurrence = null;
        mUntilString = null;
        mCount = 0;
    }

    /**
     * Writes nothing unless a frequency is set, even when BYMONTH, BYMONTHDAY or BYDAY data exist.
     * Each part ends with ";\n", and continuation lines start with a space, so unfolding joins
     * them into one RRULE line, for example "RRULE:FREQ=WEEKLY;\n INTERVAL=2;\n COUNT=5\n".
     */
    private String getRecurrence() {
        String result = "";
        if (mFrequency != null) {
            result += mRRULE + mFREQ + mFrequency + ";\n";
            if (mInterval > 0) {
                result += ' ' + mINTERVAL + mInterval + ";\n";
            }
            result += getRecurrenceEnd();

            if (mMonthRecurrence != null) {
                result += ' ' + mBYMONTH + getStringFromArray(mMonthRecurrence, ',') + ";\n";
            }
            if (mDayRecurrence != null) {
                result += ' ' + mBYMONTHDAY + getStringFromArray(mDayRecurrence, ',') + ";\n";
            }
            if (!mByDayRule.isEmpty()) {
                result += ' ' + mBYDAY + getByDayRule() + ";\n";
            }
        }
        // Only runs when a part was written, so an unset rule stays "". Cutting at the last ';'
        // also drops its newline, so one is appended again, turning "...COUNT=5;\n" into
        // "...COUNT=5\n".
        if (result.contains(";")) {
            int startpos = result.lastIndexOf(';');
            result = result.substring(0, startpos) + '\n'; // removes ';' from last element to mark end of rrule
        }
        return result;
    }

    private String getByDayRule() {
        String[] jawork = new String[mByDayRule.size()];
        mByDayRule.toArray(jawork);
        return getStringFromArray(jawork, ',');
    }

    /**
     * Builds the COUNT or UNTIL part of the rule; COUNT wins if both are set
     *
     * @return
     */
    private String getRecurrenceEnd() {
        // A count of 0 with no UNTIL date writes nothing, leaving the rule open-ended. A negative
        // count writes neither part, whether UNTIL is set or not.
        String result = "";
        if (mCount > 0 && mUntilString == null) {
            result += ' ' + mCOUNT + mCount + ";\n"; //Format: RRULE:FREQ=DAILY;COUNT=15;
        }
        else if (mCount == 0 && mUntilString != null) {
            result += ' ' + mUNTIL + mUntilString + "Z;\n"; //Format: RRULE:FREQ=DAILY;UNTIL=20150809Z
        }
        else if (mCount > 0 && mUntilString != null) {
            result += ' ' + mCOUNT + mCount + ";\n"; //Format: RRULE:FREQ=DAILY;COUNT=15;
        }
        return result;
    }

    /**
     * Joins all String and Integer elements with the delimitter, other elements are ignored; an empty array gives an empty String
     *
     * @param array
     * @param delimitter the delimitter character
     * @return
     */
    private String getStringFromArray(Object[] array, char delimitter) {
        // Each element gets a trailing delimiter, and the last one is cut afterwards, e.g. {"1MO",
        // "-1FR"} gives "1MO,-1FR".
        String result = "";
        for (Object x : array) {
            if (x instanceof String) {
                result += String.valueOf(x) + delimitter;
            }
            else if (x instanceof Integer) {
                result += String.valueOf(x) + delimitter;
            }
        }
        if (result.contains(String.valueOf(delimitter))) {
            result = result.substring(0, result.lastIndexOf(delimitter));
        }

        return result;
    }

    /**
     * Run through all possibilites of end-date and duration and return appropriate vEvent-Tag String We assume that all necessary information is available
     *
     * @return
     */
    private String getEndTimeOrDuration() {
        if (mEndDateString != null && mDuration == null) {
            return getEndTime();
        }
        else if (mEndDateString == null && mDuration != null) {
            return mDURATION + mDuration + '\n';
        }
        else if (mEndDateString != null && mDuration != null) { // If both End-Time and Duration have been set, we always use duration
            return mDURATION + mDuration + '\n';
        }
        else {
            return "";
        }
    }

    private String getEndTime() {
        if (mUseZuluTime) {
            return mDTEND + ':' + mEndDateString + 'T' + mEndTimeString + 'Z' + '\n';
        }
        else {
            return mDTEND + ';' + mTZID + ':' + mTimeZone + mEndDateString + 'T' + mEndTimeString + '\n';
        }
    }

    private String getStartTime() {
        // compute only if a date has been parsed
        if (mStartDateString != null) {
            if (mUseZuluTime) {
                return mDTSTART + ':' + mStartDateString + 'T' + mStartTimeString + 'Z' + '\n';
            }
            else {
                return mDTSTART + ';' + mTZID + ':' + mTimeZone + mStartDateString + 'T' + mStartTimeString + '\n';
            }
        }
        return "";
    }

    /**
     * Resets every schedule value except the BYDAY rules. The calendars are recreated in GMT with
     * the English locale.
     */
    public void clear() {
        mStartDateTime = Calendar.getInstance(mTZ, mLocale);
        mTimeZone = null;
        mStartDateTime = Calendar.getInstance(mTZ, mLocale);
        mStartDateString = null;
        mStartTimeString = null;

        mEndDateTime = Calendar.getInstance(mTZ, mLocale);
        mEndDateString = null;
        mEndTimeString = null;
        mDuration = null;

        mDurationInFullOrDayFormat = null;

        mFrequency = null;
        mInterval = 0;

        mMonthRecurrence = null;
        mDayRecurrence = null;
        mCount = 0;
        mUntilCalendar = Calendar.getInstance(mTZ, mLocale);
        mUntilString = null;
    }

    public void setInterval(int pInterval) {
        mInterval = pInterval;
    }

    public void setCount(int pCount) {
        mCount = pCount;
    }

    /**
     * Overwrites previous monthly recurrence info
     *
     * @param pMonthRecurrence The int array holding information about the months
     * @return
     */
    public boolean setMonthRecurrence(int[] pMonthRecurrence) {
        // A set drops duplicate months, so the written BYMONTH order follows the set and may
        // differ from the input order. An empty or null array, or any month outside 1 to 12,
        // returns false and keeps the previous months.
        HashSet<Integer> monthSet = new HashSet<Integer>(5); // ensures that there are no duplicate
        if (pMonthRecurrence == null) {
            return false;
        }
        if (pMonthRecurrence.length < 1) {
            return false;
        }
        for (int month : pMonthRecurrence) {
            if (month > 12 || month < 1) {
                return false;
            }
            monthSet.add(month);
        }
        mMonthRecurrence = new Integer[monthSet.size()];
        monthSet.toArray(mMonthRecurrence);
        return true;
    }

    /**
     * Overwrites previous monthly recurrence info parameter can either be single Numbers or lists example [1,2,3] will add the first three months of every year
     * to the schedule
     *
     * @param pMonthRecurrence comma separated list of months
     * @return
     */
    public boolean setMonthRecurrence(String pMonthRecurrence) {
        // Expects plain digits separated by commas. "1, 2" fails on the space and an empty string
        // fails on the single empty token, both returning false.
        String[] months = pMonthRecurrence.split(",");
        int[] monthsArray = new int[months.length];
        try {
            for (int i = 0; i < months.length; i++) {
                monthsArray[i] = Integer.parseInt(months[i]);
            }
        }
        catch (NumberFormatException pEx) {
            return false;
        }
        return setMonthRecurrence(monthsArray);
    }

    public boolean setDayRecurrence(int[] pDayRecurrence) {
        // A set drops duplicate days, so the written order may differ from the input. An empty or
        // null array, or any day outside 1 to 31, returns false and keeps the previous days.
        HashSet<Integer> dayRecurenceSet = new HashSet<Integer>(5); // ensures that there are no duplicate
        if (pDayRecurrence == null) {
            return false;
        }
        if (pDayRecurrence.length < 1) {
            return false;
        }
        for (int day : pDayRecurrence) {
            if (day > 31 || day < 1) {
                return false;
            }
            dayRecurenceSet.add(day);
        }
        mDayRecurrence = new Integer[dayRecurenceSet.size()];
        dayRecurenceSet.toArray(mDayRecurrence);
        return true;
    }

    /**
     * Overwrites previous day of month recurrence info parameter can either be single Numbers or lists example [1,2,3] will add the first three days of every month to
     * the schedule
     *
     * @param pDayRecurrence comma separated list of days of the month
     * @return
     */
    public boolean setDayRecurrence(String pDayRecurrence) {
        // Expects plain digits separated by commas. Spaces or an empty string return false.
        String[] days = pDayRecurrence.split(",");
        int[] daysArray = new int[days.length];
        try {
            for (int i = 0; i < days.length; i++) {
                daysArray[i] = Integer.parseInt(days[i]);
            }
        }
        catch (NumberFormatException pEx) {
            return false;
        }
        return setDayRecurrence(daysArray);
    }

    public boolean setRecurrenceUntilDateFromSimpleDateFormatString(String pDate) {
        Date parsedDate;
        try {
            parsedDate = mDateFormat.parse(pDate);
            Calendar parsedCalendar = Calendar.getInstance(mTZ, mLocale);
            parsedCalendar.setTime(parsedDate);
            mUntilString = retrieveDateStringFromCalendar(parsedCalendar);
            // Only year, month and day are copied into mUntilCalendar. UNTIL is written from
            // mUntilString, which is a date without a time.
            mUntilCalendar.set(Calendar.DAY_OF_MONTH, parsedCalendar.get(Calendar.DAY_OF_MONTH));
            mUntilCalendar.set(Calendar.MONTH, parsedCalendar.get(Calendar.MONTH));
            mUntilCalendar.set(Calendar.YEAR, parsedCalendar.get(Calendar.YEAR));
            return true;
        }
        catch (ParseException pException) {
            // string does not match the date format
        }
        return false;
    }

    public boolean setRecurrenceEnd(Date pDate) {
        Calendar parsedCalendar = Calendar.getInstance(mTZ, mLocale);
        parsedCalendar.setTime(pDate);
        mUntilString = retrieveDateStringFromCalendar(parsedCalendar);
        mUntilCalendar.set(Calendar.DAY_OF_MONTH, parsedCalendar.get(Calendar.DAY_OF_MONTH));
        mUntilCalendar.set(Calendar.MONTH, parsedCalendar.get(Calendar.MONTH));
        mUntilCalendar.set(Calendar.YEAR, parsedCalendar.get(Calendar.YEAR));
        return true;
    }

    /**
     * Frequency is only guaranteed to be set as requested when it returns TRUE! Unknown codes fall back to DAILY
     *
     * @param pFrequencyCode the selected ID of a schedule dialog
     * @return true if the code was known
     */
    public boolean setFrequency(int pFrequencyCode) {
        switch (pFrequencyCode) {
            case (377) : //DAILY
                mFrequency = mFreqKinds[0];
                break;
            case (378) : //WEEKLY
                mFrequency = mFreqKinds[1];
                break;
            case (379) : //MONTHLY
                mFrequency = mFreqKinds[2];
                break;
            case (380) : //YEARLY
                mFrequency = mFreqKinds[3];
                break;
            default :
                mFrequency = mFreqKinds[0];
                return false;
        }
        return true;
    }

    /**
     * saves the duration and builds the iCalendar-String which is ready to use in an vEvent
     *
     * @param pDuration
     */
    public boolean setDurationInFullTimeFormat(String pDuration) {
        // The text is stored in mDurationInFullOrDayFormat as soon as the pattern matches, before
        // the range check below. For example, "0001:02:03:04" becomes "P1DT2H3M4S", and leading
        // zeros vanish in the iCal form.
        if (pDuration.matches("[0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}")) {
            mDurationInFullOrDayFormat = pDuration;
        }
        else {
            return false;
        }

        int days, hours, minutes, seconds;
        try {
            String[] timeTokens = pDuration.split(":");
            days = Integer.parseInt(timeTokens[0]);
            hours = Integer.parseInt(timeTokens[1]);
            minutes = Integer.parseInt(timeTokens[2]);
            seconds = Integer.parseInt(timeTokens[3]);

        }
        catch (NumberFormatException pException) {
            return false;
        }
        if (days > 9999 || days < 0 || hours > 23 || hours < 0 || minutes > 59 || minutes < 0 || seconds > 59 || seconds < 0) {
            return false;
        }

        // Both branches build the same form. Zero days still write "P0D", e.g. "0:01:30:00" gives
        // "P0DT1H30M0S".
        if (days == 0 && (hours != 0 || minutes != 0 || seconds != 0)) {
            mDuration = "P" + days + 'D' + 'T' + hours + 'H' + minutes + 'M' + seconds + 'S';
        }
        else if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) { // a zero duration is accepted but does not change the stored duration
            return true;
        }
        else {
            mDuration = "P" + days + 'D' + 'T' + hours + 'H' + minutes + 'M' + seconds + 'S';
        }
        return true;
    }

    /**
     * saves the duration and builds the iCalendar-String which is ready to use in an vEvent for 0-9999 days, taking in a String formatted: D[D][D][D] up to a
     * four digit Integer will be read as this String
     *
     * @param pDays
     */
    public boolean setDurationInDayFormat(String pDays) {
        int days = 0;
        // "0000" matches the pattern but is refused below, and "12" becomes "P12D".
        if (pDays.matches("[0-9]{1,4}")) {
            mDurationInFullOrDayFormat = pDays;
        }
        else {
            return false;
        }// given String does not match pattern

        try {
            days = Integer.parseInt(pDays);
        }
        catch (NumberFormatException pException) {
            return false;
        }

        if (days > 9999 || days < 0) {
            return false;
        } //days have wrong format

        // a duration of 0 days is not allowed
        if (days == 0) {
            return false;
        }
        else {
            mDuration = "P" + days + 'D';
        }
        return true;
    }

    /**
     * The day-only form has no colon and the full form needs exactly three colons, so for example
     * "12:00" matches neither and returns false.
     */
    public boolean setDuration(String pDuration) {
        if (pDuration.matches("[0-9]{1,4}")) {
            return setDurationInDayFormat(pDuration);
        }
        else if (pDuration.matches("[0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}")) {
            return setDurationInFullTimeFormat(pDuration);
        }
        else {
            return false;
        }
    }

    public boolean setDuration(Object pDuration) {
        if (pDuration instanceof Object[]) {
            Object[] durationParts = (Object[]) pDuration;

            int hours = 0, minutes = 0, seconds = 0;
            // Expects an Object[] whose [0] is the Integer day count and whose [1] is a Date whose
            // epoch milliseconds are the time part. No time zone is applied, e.g. getTime() of
            // 5400000 gives 1 h 30 m 0 s. With assertions off, a null time part continues as zero.
            Integer days = (Integer) durationParts[0];
            //durationParts[1] is unset when giving a day only
            if (durationParts[1] != null) {
                long durationInS = ((Date) durationParts[1]).getTime() / 1000;
                // A time part of 24 hours or more gives hours above 23, which the full-format
                // check rejects.
                hours = (int) (durationInS / 3600);
                minutes = (int) ((durationInS -(hours *3600)) / 60);
                seconds = (int) (durationInS - (hours * 3600) - (minutes* 60));
            }
            else {
                assert (false); // period was only set for the amount of days but not a seccond part
            }

            //build input string with available parts and formatting
            String durationString = "";
            // A zero time part takes the day-only path, so 0 days with no time becomes "0000",
            // which setDurationInDayFormat rejects.
            if (hours == 0 && minutes == 0 && seconds == 0) {
                durationString += formatFourDigits(days);
            }
            else {
                durationString += formatFourDigits(days) + ':' + formatTwoDigits(hours) + ':' + formatTwoDigits(minutes) + ':' + formatTwoDigits(seconds);
            }
            return setDuration(durationString);
        }
        else {
            return false;
        } //wrong format
    }

    public boolean setDuration(Object pDuration, boolean isFullFormat) {
        if (pDuration instanceof Object[]) {
            Object[] durationParts = (Object[]) pDuration;

            int hours = 0, minutes = 0, seconds = 0;
            Integer days = (Integer) durationParts[0];
            //durationParts[1] is unset when giving a day only
            if (durationParts[1] != null) {
                long durationInS = ((Date) durationParts[1]).getTime() / 1000;
                hours = (int) (durationInS / 3600);
                minutes = (int) ((durationInS -(hours *3600)) / 60);
                seconds = (int) (durationInS - (hours * 3600) - (minutes* 60));
            }
            else {
                assert (false); // period was only set for the amount of days but not a seccond part
            }

            //build input string with available parts and formatting
            String durationString = "";
            // The day-only form drops any hours, minutes and seconds, e.g. 2 days gives "0002" and
            // then "P2D".
            if (isFullFormat) {
                durationString += formatFourDigits(days) + ':' + formatTwoDigits(hours) + ':' + formatTwoDigits(minutes) + ':' + formatTwoDigits(seconds);
            }
            else {
                durationString += formatFourDigits(days);
            }
            return setDuration(durationString);
        }
        else {
            return false;
        } //wrong format
    }

    public String getDurationInFullOrDayFormat() {
        return mDurationInFullOrDayFormat;
    }

    public boolean setEndDateString(String pEndDate) {
        if (fillCalendarWithDateFromString(mEndDateTime, pEndDate)) {
            mEndDateString = pEndDate;
            return true;
        }
        return false;
    }

    public boolean setEndDateFromSimpleDateFormatString(String pEndDate) {
        Date parsedDate;
        try {
            parsedDate = mDateFormat.parse(pEndDate);
            Calendar parsedCalendar = Calendar.getInstance(mTZ, mLocale);
            parsedCalendar.setTime(parsedDate);
            mEndDateString = retrieveDateStringFromCalendar(parsedCalendar);
            // Only the date fields are copied, so an end time set earlier is kept.
            mEndDateTime.set(Calendar.DAY_OF_MONTH, parsedCalendar.get(Calendar.DAY_OF_MONTH));
            mEndDateTime.set(Calendar.MONTH, parsedCalendar.get(Calendar.MONTH));
            mEndDateTime.set(Calendar.YEAR, parsedCalendar.get(Calendar.YEAR));
            return true;
        }
        catch (ParseException pException) {
            // string does not match the date format
        }
        return false;
    }

    public boolean setEndTimeString(String pEndTime) {
        if (fillCalendarWithTimeFromString(mEndDateTime, pEndTime)) {
            mEndTimeString = pEndTime;
            return true;
        }
        return false;
    }

    public boolean setEndTimeFromSimpleDateFormatString(String pEndTime) {
        Date parsedTime;
        try {
            parsedTime = mTimeFormat.parse(pEndTime);
            Calendar parsedCalendar = Calendar.getInstance(mTZ, mLocale);
            parsedCalendar.setTime(parsedTime);
            mEndTimeString = retrieveTimeStringFromCalendar(parsedCalendar);
            // Only the time fields are copied, so an end date set earlier is kept.
            mEndDateTime.set(Calendar.HOUR_OF_DAY, parsedCalendar.get(Calendar.HOUR_OF_DAY));
            mEndDateTime.set(Calendar.MINUTE, parsedCalendar.get(Calendar.MINUTE));
            mEndDateTime.set(Calendar.SECOND, parsedCalendar.get(Calendar.SECOND));
            return true;
        }
        catch (ParseException pException) {
            // string does not match the time format
        }
        return false;
    }

    /**
     * Overwrites previous End-Time/Date of the Calendar
     *
     * @param pEndDateAndTime the parsed EndDateTime of the ScheduleOriginal
     */
    public void setEndTimeDate(Calendar pEndDateAndTime) {
        // The calendar object itself is kept, but the two strings are computed now. Later changes
        // to the calendar by the caller are not reflected in the written DTEND.
        mEndDateTime = pEndDateAndTime;
        mEndTimeString = retrieveTimeStringFromCalendar(pEndDateAndTime);
        mEndDateString = retrieveDateStringFromCalendar(pEndDateAndTime);
    }

    /**
     * Overwrites previous startdate of the Calendar
     *
     * @param pStartDate the parsed StartDate of the ScheduleOriginal
     */
    public void setStartTimeDate(Calendar pStartDate) {
        // The calendar object itself is kept, but the strings are computed now. Later changes to
        // it do not reach the written DTSTART.
        mStartDateTime = pStartDate;
        mStartTimeString = retrieveTimeStringFromCalendar(pStartDate);
        mStartDateString = retrieveDateStringFromCalendar(pStartDate);
    }

    /**
     * Overwrites previous startdate of the Calendar
     *
     * @param pStartDate the parsed StartDate of the ScheduleOriginal
     */
    public void setStartDate(Date pStartDate) {
        // Converting in GMT makes the stored strings the UTC date and time of the given instant.
        Calendar startdateCalendar = Calendar.getInstance(mTZ, mLocale);
        startdateCalendar.setTime(pStartDate);
        setStartTimeDate(startdateCalendar);
    }

    /**
     * Overwrites previous enddate of the Calendar
     *
     * @param pEndDate the parsed EndDateTime of the ScheduleOriginal
     */
    public void setEndDate(Date pEndDate) {
        Calendar enddateCalendar = Calendar.getInstance(mTZ, mLocale);
        enddateCalendar.setTime(pEndDate);
        setEndTimeDate(enddateCalendar);

    }

    public boolean setStartDateString(String pStartDate) {
        if (fillCalendarWithDateFromString(mStartDateTime, pStartDate)) {
            mStartDateString = pStartDate;
            return true;
        }

        return false;
    }

    public boolean setStartDateFromSimpleDateFormatString(String pStartDate) {
        Date parsedDate;
        try {
            parsedDate = mDateFormat.parse(pStartDate);
            Calendar parsedCalendar = Calendar.getInstance(mTZ, mLocale);
            parsedCalendar.setTime(parsedDate);
            mStartDateString = retrieveDateStringFromCalendar(parsedCalendar);
            // Only the date fields are copied, so a time set earlier on mStartDateTime survives
            // and date and time can be set in either order.
            mStartDateTime.set(Calendar.DAY_OF_MONTH, parsedCalendar.get(Calendar.DAY_OF_MONTH));
            mStartDateTime.set(Calendar.MONTH, parsedCalendar.get(Calendar.MONTH));
            mStartDateTime.set(Calendar.YEAR, parsedCalendar.get(Calendar.YEAR));
            return true;
        }
        catch (ParseException pException) {
            // string does not match the date format
        }
        return false;
    }

    public boolean setStartTimeString(String pStartTime) {
        if (fillCalendarWithTimeFromString(mStartDateTime, pStartTime)) {
            mStartTimeString = pStartTime;
            return true;
        }

        return false;
    }

    public boolean setStartTimeFromSimpleDateFormatString(String pStartTime) {
        Date parsedTime;
        try {
            parsedTime = mTimeFormat.parse(pStartTime);
            Calendar parsedCalendar = Calendar.getInstance(mTZ, mLocale);
            parsedCalendar.setTime(parsedTime);
            mStartTimeString = retrieveTimeStringFromCalendar(parsedCalendar);
            // Only the time fields are copied, so the epoch date that comes with a parsed time
            // does not replace the stored date.
            mStartDateTime.set(Calendar.HOUR_OF_DAY, parsedCalendar.get(Calendar.HOUR_OF_DAY));
            mStartDateTime.set(Calendar.MINUTE, parsedCalendar.get(Calendar.MINUTE));
            mStartDateTime.set(Calendar.SECOND, parsedCalendar.get(Calendar.SECOND));
            return true;
        }
        catch (ParseException pException) {
            // string does not match the time format
        }
        return false;
    }

    /**
     * Generates the iCal formatted string of a time slot from the calendar Format: HHMMSS
     *
     * @param mCalendar
     * @return
     */
    private String retrieveTimeStringFromCalendar(Calendar mCalendar) {
        String hour, minutes, seconds;
        // HOUR_OF_DAY gives 0 to 23, so afternoon times keep their 24-hour value, e.g. 15:04:05
        // gives "150405".
        hour = formatTwoDigits(mCalendar.get(Calendar.HOUR_OF_DAY));
        minutes = formatTwoDigits(mCalendar.get(Calendar.MINUTE));
        seconds = formatTwoDigits(mCalendar.get(Calendar.SECOND));

        return hour + minutes + seconds;
    }

    /**
     * Generates the iCal formatted string of a date slot from the calendar
     * Format: YYYYMMDD
     *
     * @param mCalendar
     * @return
     */
    private String retrieveDateStringFromCalendar(Calendar mCalendar) {
        String year, month, day;
        // Years are padded to four digits, e.g. 15 gives "0015".
        year = formatFourDigits(mCalendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so March (2) is written as "03".
        month = mCalendar.get(Calendar.MONTH) + 1 <= 9 ? "0" + (mCalendar.get(Calendar.MONTH) + 1) : String.valueOf(mCalendar.get(Calendar.MONTH) + 1);
        day = mCalendar.get(Calendar.DAY_OF_MONTH) <= 9 ? "0" + mCalendar.get(Calendar.DAY_OF_MONTH) : String.valueOf(mCalendar.get(Calendar.DAY_OF_MONTH));

        return year + month + day;
    }

    /**
     * Analyses the given string and writes the date into the given calendar
     *
     * @param pCalendar
     * @param pDate     The date of the Calendar-Object in format YYYYMMDD
     * @return
     */

    private boolean fillCalendarWithDateFromString(Calendar pCalendar, String pDate) {
        int year, month, day;

        if (!checkInputDateFormat(pDate)) {
            return false;
        }

        try {
            year = Integer.parseInt(pDate.substring(0, 4));
            month = Integer.parseInt(pDate.substring(4, 6));
            day = Integer.parseInt(pDate.substring(6, 8));
        }
        catch (NumberFormatException pException) {
            return false;
        }
        // Calendar months start at 0 = January, the input starts at 1 = January
        pCalendar.set(year, month - 1, day);
        return true;
    }

    /**
     * Analyses the given string and writes the time in 6 digit iCal format into the Calendar
     * Format: HHMMSS
     *
     * @param pCalendar
     * @param pTime
     * @return
     */
    private boolean fillCalendarWithTimeFromString(Calendar pCalendar, String pTime) {
        int hour, minutes, seconds;

        if (!checkInputTimeFormat(pTime)) {
            return false;
        }

        try {
            hour = Integer.parseInt(pTime.substring(0, 2));
            minutes = Integer.parseInt(pTime.substring(2, 4));
            seconds = Integer.parseInt(pTime.substring(4, 6));
        }
        catch (NumberFormatException pException) {
            return false;
        }

        pCalendar.set(Calendar.HOUR_OF_DAY, hour);
        pCalendar.set(Calendar.MINUTE, minutes);
        pCalendar.set(Calendar.SECOND, seconds);

        return true;
    }

    /**
     * Checks whether date in iCal format YYYYMMDD is a valid date
     *
     * @param pDate to be checked
     * @return
     */
    private boolean checkInputDateFormat(String pDate) {
        int year, month, day;

        // Requires exactly eight digits. The range check then allows any day up to 31 in any
        // month.
        if (!pDate.matches("[0-9]{8}")) {
            return false;
        }

        try {
            year = Integer.parseInt(pDate.substring(0, 4));
            month = Integer.parseInt(pDate.substring(4, 6));
            day = Integer.parseInt(pDate.substring(6, 8));
        }
        catch (NumberFormatException pException) {
            return false;
        }

        // check beyond ranges
        if (year > 9999 || year <= 0 || month > 12 || month <= 0 || day > 31 || day <= 0) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Checks whether time in iCal format HHMMSS is a valid time
     *
     * @param pTime to be checked
     * @return
     */
    private boolean checkInputTimeFormat(String pTime) {
        int hours, minutes, ms;

        // Requires exactly six digits with hour 0 to 23 and minute and second 0 to 59.
        if (!pTime.matches("[0-9]{6}")) {
            return false;
        }

        try {
            hours = Integer.parseInt(pTime.substring(0, 2));
            minutes = Integer.parseInt(pTime.substring(2, 4));
            ms = Integer.parseInt(pTime.substring(4, 6));
        }
        catch (NumberFormatException pException) {
            return false;
        }

        // check beyond ranges
        if (hours > 23 || hours < 0 || minutes > 59 || minutes < 0 || ms > 59 || ms < 0) {
            return false;
        }
        else {
            return true;
        }

    }

    /**
     * Pads by cutting as many leading characters as the number has digits, e.g. 7 gives
     * "00007".substring(1) = "0007". The result is four characters only for 0 to 9999.
     */
    private String formatFourDigits(int number) {
        return ("0000" + number).substring(String.valueOf(number).length());
    }

    /**
     * Pads to two characters for 0 to 99, e.g. 5 gives "05".
     */
    private String formatTwoDigits(int number) {
        return ("00" + number).substring(String.valueOf(number).length());
    }

    /**
     * Format the given long value to iCal formated Duration string
     *
     * @param pDuration in [ms]
     * @return returns true if pDuration is a valid duration
     */
    public boolean setDuration(long pDuration) {
        // Milliseconds are split into whole days, hours, minutes and seconds, and the sub-second
        // rest is dropped. For example, 90061500 ms is 90061 s, which gives "P1DT1H1M1S". Unlike
        // the string setters, days are not capped at 9999 and the full-or-day text is not updated.
        // Zero or a negative value returns false and keeps the old duration.
        if (pDuration > 0) {
            long duration = pDuration / 1000;
            int days = (int) duration / 86400;
            int hours = (int) (duration - (days * 24 * 60 * 60)) / 3600;
            int minutes = (int) (duration - (days * 24 * 60 * 60) - (hours * 60 * 60)) / 60;
            int seconds = (int) (duration - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60));
            mDuration = "P" + days + 'D' + 'T' + hours + 'H' + minutes + 'M' + seconds + 'S';
            return true;
        }

        return false;
    }
}
