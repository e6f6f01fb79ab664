package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public class AiCalendarFormatter {
	
	// === local variables ===
	/** The locale used for creating the string output of the Calendar dates.*/
	
	private Locale mLocale = null;
	
	private TimeZone mTZ = null; 
	
	private String mTimeZone = null;
	
	private boolean mUseZuluTime =true;

	/**A simple date format for filling the until date and start date*/
	private SimpleDateFormat mDateFormat;
	
	private SimpleDateFormat mTimeFormat;
	
	/** contains the date and time information for start of the event */
	private Calendar mStartDateTime = null;
	
	private String mStartDateString = null;
	
	private String mStartTimeString = null;
	
	private Calendar mEndDateTime = null;
	
	private String mEndDateString = null;
	
	private String mEndTimeString = null;
	
	private String mDuration= null; // given in the right iCalendar format
	
	/** The duration field stored as a string,
	 *  Format for duration: [0-9]{1,4} or [0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}*/
	private String mDurationInFullOrDayFormat = null;
	
	private String mFrequency = null; // the frequency kind, frequency is MANDATORY if the recurrence is used
	
	private int mInterval = 0;  //not mandatory, has default in the specification
	
	
	private Integer [] mMonthRecurrence = null; // BYSETPOS , BYMONTH, BYDAY, BYMONTHDAY
	
	private Integer [] mDayRecurrence = null;
	
	private ArrayList<String> mByDayRule = new ArrayList<String>(5);
	
	
	private int mCount = 0; // = 0 means no count >0 means the event fires n times after the start  duration
	// it must be left out if until is filled
	
	private Calendar mUntilCalendar = null;

	
	private String mUntilString = null; // when filled => code as string with Z at the end of the date
	
	/** Helping boolean indicating, whether the creation method should follow the process instantiator 
	 * requests (BYHOUR=14;BYMINUTE=15;BYSECOND=44;INTERVAL=1;BYDAY=MO;...) or the normal standard. */
	private boolean isProcessInstantiatorFormat;
	
	
	// === static constants ===
	// codes for the fields to be included in the final string output -> VCALENDAR
	private static final String mBEGIN = "BEGIN:VCALENDAR"; // requires END
	
	private static final String mEND = "END:VCALENDAR";
	
	private static final String mDTSTART = "DTSTART";// requires Date Value + Time Value
	
	private static final String mDTEND = "DTEND"; // is only used when the fixed END is set..if DURATION is filled ,leave it out
	
	private static final String mTZID = "TZID"; 
	
	private static final String mVERSION = "VERSION:2.0";
	
	// codes for VEVENT
	private static final String mBEGINVEVENT = "BEGIN:VEVENT";
	
	private static final String mENDVEVENT = "END:VEVENT";
	
	// codes for variables in VEVENT
	//Repetitions
	private static final String mRRULE = "RRULE:";
	
	private static final String mFREQ = "FREQ="; // requires the mFrequency listed below
	
	/**
	 * The indexes 0 to 3 correspond to the frequency codes 377 to 380 in setFrequency.
	 */
	private static final String [] mFreqKinds = {"DAILY",
												 "WEEKLY",
												 "MONTHLY",
												 "YEARLY"}; // a local copy for checking the validity of frequency
	
	private static final String mINTERVAL = "INTERVAL="; // 2 any INTEGER
	
	private static final String mBYMONTH = "BYMONTH="; // [1-12][,MXX,..]
	
	private static final String mBYMONTHDAY = "BYMONTHDAY="; // [1-31 ,...]
	
	private static final String mBYDAY = "BYDAY=";
	
	//The BYHOUR, BYMINUTE and BYSECOND are used as *hour,minute,second* taken from the DTSTART time
	
	private static final String mBYHOUR = "BYHOUR=";
	
	private static final String mBYMINUTE = "BYMINUTE="; 
	
	private static final String mBYSECOND = "BYSECOND=";
	
	
	private static final String mUNTIL = "UNTIL=";
	
	private static final String mCOUNT = "COUNT=";
	
	// Other fields
	private static final String mDURATION = "DURATION:"; // in the form dur-value or dur-hour
	
	
	private static final String [] mByDayArray = {"MO","TU","WE",
												  "TH","FR","SA"
												  ,"SU"}; // optional [1,9]+MO
	
	/**
	 * This array is ordered Sunday first to match Calendar.DAY_OF_WEEK, whereas mByDayArray is
	 * Monday first to match the 0-6 day indexes.
	 */
	private static final String [] mByDayArrayAsInCalendar = {"SU","MO","TU",
												"WE","TH","FR"
												,"SA"};
	
	// === public part ===
		
	public AiCalendarFormatter(Locale l){
		initVars(l);
	}
	/**
	 *Initializes the Date formater for the output string formatting 
	 */
	private void initVars(Locale l){
		// The locale passed in only affects the calendars and the parse formats. Calendars created
		// later use English and GMT, so their date and time strings match the 'Z' suffix.
		mLocale = Locale.ENGLISH;
		mTZ = TimeZone.getTimeZone("GMT-00:00");
		mStartDateTime = Calendar.getInstance(l);
		mTimeZone = "US-Eastern";
		
		mEndDateTime = Calendar.getInstance(l);
		mUntilCalendar = Calendar.getInstance(l);
				
		mStartDateTime.getTimeZone().getDisplayName();
		
		mDateFormat = (SimpleDateFormat) SimpleDateFormat.
		getDateInstance(SimpleDateFormat.SHORT,l);
		String dateFormatString = mDateFormat.toPattern();
		// This widens a two-digit year in the short pattern to four digits, for example "M/d/yy"
		// to "M/d/yyyy", so that parsed years are not read as two-digit years.
		if (!dateFormatString.contains("yyyy")){

			mDateFormat.applyPattern(dateFormatString.replaceAll("yy","yyyy"));

		}
		mTimeFormat = (SimpleDateFormat) SimpleDateFormat.
		getTimeInstance(SimpleDateFormat.MEDIUM ,l);
	}
	/** Method for creating the full string for initializing the calendar */
	public String createICalendarString(){
		// Zulu time is forced on before every output, so DTSTART and DTEND are written with the
		// 'Z' form.
		prepareObjectVariables();
		String output = "";
		
		output += mBEGIN + '\n';
		
		output += mVERSION +'\n';
		
		
		// if dtend and duration both are filled leave out the dtend.
		output += mBEGINVEVENT +'\n';
		
		// DTSTART
		output += getStartTime();
		
		// DTEND or DURATION
		output += getEndTimeOrDuration();

		
		//RRULE part
		output += getRecurrence();
		
		output += mENDVEVENT+'\n';
		
		output += mEND;
		
		return output;
	}
	/** Decides whether the output happens in the iCalendar format with Zulu time */
	
	private void prepareObjectVariables(){
		// TODO : from here can the Zulu time be switched on or off.
		mUseZuluTime=true;
	}
	public boolean isProcessInstantiatorFormat() {
		return isProcessInstantiatorFormat;
	}
	public void setProcessInstantiatorFormatUsed(
			boolean isProcessInstantiatorFormat) {
		this.isProcessInstantiatorFormat = isProcessInstantiatorFormat;
	}
	/** Set the byday rule for the recurrences.
	 * @param byDayIndex value from 0-57, 1-53 are used as they are, 54-57 stand for -4 until -1
	 * @param dayOfWeekIndex value from 0-6 which means monday until sunday
	 * @return True if the values are right and false otherwise
	 */
	public boolean setByDayRule(int byDayIndex,int dayOfWeekIndex){
		
		// byDayIndex 0 writes no ordinal; 1 to 53 are written as they are; 54 to 57 map to -4 to
		// -1. For example, (55, 4) adds "-3FR".
		if (dayOfWeekIndex>6||dayOfWeekIndex<0||byDayIndex>57||byDayIndex<0)
			return false;
		
		String dayRule = mByDayArray[dayOfWeekIndex];
		
		String byDayString="";
		if (byDayIndex<54&& byDayIndex>0)// if not 0 replace the byDayIndex with the values equal to the 
		{
			byDayString = String.valueOf(byDayIndex);
			//day of the month, else select the right string.
		}
		else if (byDayIndex ==54){
			
			byDayString="-4";
			
		}
		else if (byDayIndex ==55)
		{
			
			byDayString="-3";
			
		}
		else if (byDayIndex ==56)
		{
			
			byDayString="-2";
			
		}
		else if (byDayIndex ==57)
		{
			
			byDayString="-1";
			
		}
		
		
		byDayString+=dayRule;
		
		mByDayRule.add(byDayString);
		
		return true;
		
	}
	/**
	 * The last two characters are taken as the day code and the rest as the ordinal. For example,
	 * "-2TU" adds {56, 1}, while a bare "TU" adds {0, 1}.
	 */
	private void setByDayRuleSingle(String byDayString) {
	
		String recurrence="";
		String dayOfTheWeek="";
		
		if (byDayString.length()>2){
			
			recurrence = byDayString.substring(0,byDayString.length()-2);
			
			dayOfTheWeek = byDayString.
			
			substring(byDayString.length()-2,byDayString.length());
			
		}
		else{
			dayOfTheWeek = byDayString;
		}
		
		if (recurrence.length()==0){
			//no recurrence
			
			mEnListedDayOfTheWeekRecurrence.add(
					new Integer[]{0,getIndexOfDay(dayOfTheWeek)});
			
		}
		else{
			
			mEnListedDayOfTheWeekRecurrence.add(
					new Integer[]{getIndexOfRecurrence(recurrence),this.getIndexOfDay(dayOfTheWeek)});
			
		}
	}
	/**
	 * This is the inverse of the 54-57 mapping in setByDayRule(int,int): -1 gives 57 and -4 gives
	 * 54. Values 0 to 53 are kept. Any other number, and text that does not parse, gives 0.
	 */
	private int getIndexOfRecurrence(String recurrence) {
		try{
			
		int index = Integer.parseInt(recurrence);
		if (index ==-1)return 57;
		if (index ==-2)
			return 56;
		if (index ==-3)
			return 55;
		if (index ==-4)
			return 54;
		if (index>=0&&index<54)
			return index;
		return 0;
		}
		catch(NumberFormatException nfe){
			return 0;
		}
		
	}
	private int getIndexOfDay(String dayOfTheWeek) {
		// An unknown day code falls back to 0, which is MO.
		for (int i=0;i<mByDayArray.length;i++)if (mByDayArray[i].equals(dayOfTheWeek)) return i;
		return 0;
	}
	/**
	 * Each entry is {ordinal index 0-57, day index 0-6 starting at MO}. The list is only ever
	 * appended to; neither clear nor clearRecurrence empties it.
	 */
	private ArrayList<Integer []> mEnListedDayOfTheWeekRecurrence = new ArrayList<Integer[]>(5);  
	
	public ArrayList<Integer[]> getEnListedDayOfTheWeekRecurrence() {
		return mEnListedDayOfTheWeekRecurrence;
	}
		public boolean setByDayRule(String byMonthCodes, String divider){
		
		// The divider is passed to String.split and is therefore a regular expression; a divider
		// such as "|" or "." must be escaped.
		String [] dayRules = byMonthCodes.split(divider);
		ArrayList<String> spliteCodes = new ArrayList<String>(5); 
		for (String tmpString : dayRules)
		{
			spliteCodes.add(tmpString);
		}
		
		return setByDayRule(spliteCodes);
			
		}
	public boolean setByDayRule(String byMonthCodes){
		
		return setByDayRule(byMonthCodes,",");
		
	}
	
	public String getByDayRuleString()
	{
		Object [] array = mByDayRule.toArray();
		return getStringFromArray(array,',');
		
	}
	public boolean setByDayRule(ArrayList<String> byMonthCodes){
	
	for (String code : byMonthCodes){
		
		// Codes are checked one by one. On the first bad code this returns false, but the codes
		// before it have already been appended to mEnListedDayOfTheWeekRecurrence, and mByDayRule
		// is kept unchanged.
		if (!code.matches("-*[0-9]{0,2}(MO|TU|WE|TH|FR|SA|SU)")){
		
			
		return false;
		
		
		}
		
		setByDayRuleSingle(code);
		
	} 
	
	// The caller's list is stored itself, so later changes to it show up in the BYDAY output.
	mByDayRule = byMonthCodes;
	
	return true;
	
	}
	public void setDefaultValues(){
	
		setFrequency(0);
		
		setInterval(1);
		
	}
	
	public void clearRecurrence(){
		// This clears only the recurrence values. The by-day lists and mUntilCalendar are kept.
		mFrequency = null;
				
		mInterval = 0;
		
		mDayRecurrence = null;
		
		mMonthRecurrence =null;
		
		mUntilString = null;
		
		mCount = 0;
		
	}
	private String getRecurrence(){
		
		String output = "";
		if (mFrequency != null)
		{
			
			output += mRRULE;
			
			output += mFREQ +mFrequency+";"+'\n';
			
			// The leading space makes each part an iCalendar folded line, so after unfolding it
			// continues the RRULE line directly after the previous ';'. An interval of 0, as set
			// by clear or clearRecurrence, leaves INTERVAL out.
			if (mInterval > 0)
				output += ' ' + mINTERVAL +mInterval+";"+'\n';
			
			// adding the functionality for COUNT and UNTIL
			output+=getRecurrenceEnd();
			
			
			if (isProcessInstantiatorFormat)
				output += getProcessInstantiatorRecurrence();
			
			else
			{
			// always write  BYMONTH first, if null nothing will happen.
			if (mMonthRecurrence != null)
				output += ' ' + mBYMONTH+getStringFromArray(mMonthRecurrence,',')+";"+'\n';
			//second write the days, if any
			if (mDayRecurrence != null)
					 output += ' ' + mBYMONTHDAY+getStringFromArray(mDayRecurrence,',')+";"+'\n';
			
			
			if (!mByDayRule.isEmpty())
			{
					output += ' '+mBYDAY+getByDayRule()
					+";"+'\n';
			}
			
			}// else
		
		}
		// Every part ends in ";\n". Cutting at the last ';' and appending '\n' leaves the final
		// part with one newline and no separator. When mFrequency is null, the output stays empty
		// and no RRULE is written.
		if (output.contains(";"))
		{// remove the last ";" and write new line
			int index =output.lastIndexOf(';');
			output = output.substring(0,index) + '\n';
		}
		
		return output;
	}//getRecurrence
		
	private String getProcessInstantiatorRecurrence() {
	
		StringBuffer output = new StringBuffer(100);
		// This branch is taken only when isProcessInstantiatorFormat is set. It derives the BY*
		// parts from the start calendar and does not use the by-month, by-day or by-monthday
		// fields. A DAILY frequency adds only the time parts.
		if (mFrequency.equals(mFreqKinds[1])){
			
			int dayOfTheWeekNumber = mStartDateTime.get(Calendar.DAY_OF_WEEK);
			
			// Calendar.DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so subtracting 1 indexes the
			// Sunday-first array; for example MONDAY=2 gives "MO".
			output.append(' ').append(mBYDAY).append(mByDayArrayAsInCalendar[dayOfTheWeekNumber-1]).append(";\n");
			
		}
		else if (mFrequency.equals(mFreqKinds[2])){
			
			int dayIndex = mStartDateTime.get(Calendar.DAY_OF_MONTH);
			
			output.append(' ').append(mBYMONTHDAY).append(dayIndex).append(";\n");
			
		}
		else if (mFrequency.equals(mFreqKinds[3])){
			
			int dayOfTheMonth = mStartDateTime.get(Calendar.DAY_OF_MONTH);
			
			// Calendar.MONTH is zero based, which is why 1 is added for BYMONTH.
			int dayOfTheYear = mStartDateTime.get(Calendar.MONTH );
			
			output.append(' ').append(mBYMONTH).append(dayOfTheYear+1).append(";\n");
			
			output.append(' ').append(mBYMONTHDAY).append(dayOfTheMonth).append(";\n");
			
		}
		// two additional parameters 
		int startHour = mStartDateTime.get(Calendar.HOUR_OF_DAY);
		
		int startMinute = mStartDateTime.get(Calendar.MINUTE);
		
		int startSecond= mStartDateTime.get(Calendar.SECOND);
	
		output.append(' ').append(mBYHOUR).append(startHour).append(";\n");
		
		output.append(' ').append(mBYMINUTE).append(startMinute).append(";\n");
		
		output.append(' ').append(mBYSECOND).append(startSecond).append(";\n");
		return output.toString();
		
	}
	private String getByDayRule() {
	
		String output = "";
		ArrayList<String> byMonthCodes = mByDayRule;
		
		String [] codeStringArray = new String[this.mByDayRule.size()];
		byMonthCodes.toArray(codeStringArray);

		output = getStringFromArray(codeStringArray,',');

		return output;
	}
	/**
	 * COUNT wins when both COUNT and UNTIL are set. When neither is set, nothing is written. UNTIL
	 * always gets a "Z" appended, so mUntilString must hold a plain yyyyMMdd value.
	 */
	private String getRecurrenceEnd() {

		String output = "";
			
		
		// mCount doesn't appear when the until field is filled
		if (mCount>0&&mUntilString==null)
		{
			
			output +=' '  + mCOUNT+mCount+";"+'\n';
			
		}
		else if (mCount==0&&mUntilString!=null)
		{
			//UNTIL
			output +=' '  + mUNTIL+mUntilString+"Z"+";"+'\n';
		
		}
		// Count = n & until = y
		else if (mCount>0&&mUntilString!=null)
		{	
			output +=' '  + mCOUNT+mCount+";"+'\n';
			
			
		}
		
			
		return output;
		
	}
	private String getStringFromArray(Object [] codes, char separator){
		
		String output ="";
		
		for (Object o : codes){
			if (o instanceof String     )output+=String.valueOf(o)+separator;
			else if (o instanceof Integer)output+=String.valueOf(o)+separator;
		}

		// This strips only the separator appended after the last element. Elements that are
		// neither String nor Integer are skipped, and an empty array gives "".
		if (output.contains(String.valueOf(separator)))
			output = output.substring(0,output.lastIndexOf(separator));
		
		return output;
		
	}
	/**
	 * Method returning the right string for the DTEND or/and DURATION
	 * @return
	 */
	private String getEndTimeOrDuration(){
		
		// A set duration always wins over a set end date. With neither set, no end line is
		// written.
		String output="";
		
		//both not null,first option has priority
		if ((mEndDateString != null && mDuration==null)) // fixed
		{
			
			output += getEndTime();
			
		}
		// the second option is represented when the end is not filled and the duration is
		else if (mEndDateString == null && mDuration!=null)
		{
			output += mDURATION+mDuration+'\n';
			
		}
		// when both are filled take the duration TODO: discuss what to return
		// it is alright to return Fixed or Duration
		else if ((mEndDateString != null && mDuration!=null))
		{// If the dates are both filled it is OK if the end is just ignored
			output += mDURATION+mDuration+'\n';
		}
		
		return output;
	}
	
	/**
	 * Getting the DTEND part with the Timezone if
	 * activated
	 * @return
	 */
	private String getEndTime(){
		
		String output="";
		
		// When on ZULU time GMT-00:00
		if(mUseZuluTime){
		
			output += mDTEND + ':'+mEndDateString+'T'+mEndTimeString+'Z'+'\n';
		}
		else // Regional Time Zone
		{
			output+= mDTEND+";"+mTZID+":"+mTimeZone
			+mEndDateString+'T'+mEndTimeString+'\n';
		}
		
		return output;
	}
	
	private String getStartTime(){
			
		// Without a start date string, no DTSTART line is written at all.
		if (mStartDateString!=null){
			
			String output ="";
			// ZULU time is activated "Z" is at the end of the StartDateTime string
			if(mUseZuluTime)
			{
				output += mDTSTART + ':'+mStartDateString+'T'+
				mStartTimeString+'Z'+'\n';
			}
			else
			{// if the ZULU is not used the timezone has to be added
				
		
			
				output += mDTSTART+";"+mTZID+":"+mTimeZone+
				mStartDateString+'T'+mStartTimeString+'\n';
				
			}
			return output;
		}
		else
			return "";
	}
	
	
	//================= FIELD VARIABLES GETTERS SETTERS BELOW =========================
	//================================================================================

	
	public void clear(){
		// The calendars are rebuilt in GMT with English, not with the constructor's locale. The
		// by-day lists and the instantiator flag are kept.
		mStartDateTime = Calendar.getInstance(mTZ,mLocale);
		mTimeZone = null;
		
		mStartDateTime = Calendar.getInstance(mTZ,mLocale);
		mStartDateString = null;
		mStartTimeString = null;
		
		mEndDateTime = Calendar.getInstance(mTZ,mLocale);
		mEndDateString = null;
		mEndTimeString = null;
		
		mDuration= null;
		
		mDurationInFullOrDayFormat = null;
		
		mFrequency = null;
		
		mInterval = 0;
		
		mMonthRecurrence = null;
		
		mDayRecurrence = null;

		mCount = 0;
			
		
		mUntilCalendar = Calendar.getInstance(mTZ,mLocale);
		mUntilString = null;
		
	}

	public void setInterval(int mInterval) {
		this.mInterval = mInterval;
	}
	
	public void setCount(int mCount){
		
		this.mCount = mCount;
		
	}
	
	
	/**Setting the month as a number 1-12*/
	public boolean setMonthRecurrence(int [] month){
		
		// Duplicates collapse through the HashSet, so the output order is the set's iteration
		// order, not the input order. Any month outside 1-12 rejects the whole array and keeps the
		// previous value.
		HashSet<Integer> monthSet = new HashSet<Integer>(5);
		
		if (month==null)return false;
		
		if (month.length<1)
			return false;
		
		for (int m : month)
		{
		if (m>12||m<1)
			return false;
		
		monthSet.add(m);
		}
		
		mMonthRecurrence = new Integer[monthSet.size()];
		
		monthSet.toArray(mMonthRecurrence);
		
		return true;
	}
	
	public boolean setMonthRecurrence(String month)
	{
		String [] monthString = month.split(",");
		
		int [] monthNumeric = new int[monthString.length];
		
		//quick numeric casting
		try{
			for (int i=0;i<monthString.length ;i++)
				{
				monthNumeric[i] = Integer.parseInt(monthString[i]);
				}
		}
		catch(NumberFormatException nfe)
		{
			return false;
		}
		// Only a non-integer part returns false here. The range result of the array overload is
		// not passed on, and parts with spaces such as " 3" fail to parse.
		setMonthRecurrence(monthNumeric);
		return true;
	}
	public boolean setDayRecurrence(int [] days){
	
		HashSet<Integer> daySet = new HashSet<Integer>(5);
		
		if (days==null)return false;
		
		if (days.length<1)
			return false;
		
		for (int d : days)
		{
		if (d>31||d<1)
			return false;
		
		daySet.add(d);
		}
		
		mDayRecurrence = new Integer[daySet.size()];
		
		daySet.toArray(mDayRecurrence);
		
		return true;
	}
	
	public boolean setDayRecurrence(String day)
	{
		String [] dayString = day.split(",");
		
		int [] dayNumeric = new int[dayString.length];
		
		//quick numeric casting
		try{
			for (int i=0;i<dayString.length ;i++)
				{
				dayNumeric[i] = Integer.parseInt(dayString[i]);
				}
		}
		catch(NumberFormatException nfe)
		{
			return false;
		}
		// Same as for months, with days 1-31; the range result is not passed on.
		setDayRecurrence(dayNumeric);
		return true;
	}
	
	public boolean setRecurrenceUntilDateFromSimpleDateFormatString(String until)
	{
		try{
			Date date = null;
			date = mDateFormat.parse(until);
			Calendar calendar = Calendar.getInstance(mTZ,mLocale);
			calendar.setTime(date);
			
			mUntilString = retrieveDateStringFromCalendar(calendar);
			
			mUntilCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
			mUntilCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
			mUntilCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
		}
		catch (ParseException p)
		{
		return false;	
		}
		
		
		return true;
	}

	public boolean setRecurrenceEnd(Date until)
	{
		Calendar calendar = Calendar.getInstance(mTZ,mLocale);
		calendar.setTime(until);
		//take the until date first
		mUntilString = retrieveDateStringFromCalendar(calendar);
		
		
		mUntilCalendar.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
		mUntilCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
		mUntilCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
		return true;
	}
	
	public boolean setFrequency(int frequencyCode)
	{
		boolean isCorrectFreqCode = true;
		
		// the codes 377-380 stand for day, week, month and year
		switch (frequencyCode)
		{
		// An unknown code still sets DAILY but returns false. setDefaultValues relies on this by
		// passing 0.
		case 377:
				mFrequency = mFreqKinds[0];
				break;
		
		case 378:
				mFrequency = mFreqKinds[1];
				break;
		case 379:
				mFrequency = mFreqKinds[2];
			break;
		case 380:
				mFrequency = mFreqKinds[3];
				break;
		
		default:
			isCorrectFreqCode = false;
			mFrequency = mFreqKinds[0];
			break;
		}//switch
		
		return isCorrectFreqCode;
	} //setFrequency method 

	
	
	/**
	 * Setting the duration from the format days:hours:minutes:seconds */
	public boolean setDurationInFullTimeFormat(String durationFullTimeValue)
	{
		if (!durationFullTimeValue.
				matches("[0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}"))
			return false;
		
		// The raw string is stored before the range checks, so it stays stored even when this
		// method returns false.
		this.mDurationInFullOrDayFormat = durationFullTimeValue;
		// the right format would be [0-9999]days:[0-23]hours:[0-59]minutes:[0-59]seconds
		
		
		// Decomposition of the string      
		
			
		
		int days = 0, hours= 0, minutes = 0,seconds = 0 ;
		try{
			String [] tmpValues = durationFullTimeValue.split(":");
			days = Integer.parseInt(tmpValues[0]);
			hours= Integer.parseInt(tmpValues[1]);
			minutes = Integer.parseInt(tmpValues[2]);
			seconds = Integer.parseInt(tmpValues[3]);
				
			if (days>9999||days<0||hours>23||hours<0||minutes>59||minutes<0||
					seconds>59||seconds<0) //The upper bounds are not written in the
				//standard, but in this case it is better if there are no overflows
				// of minute, second ...
				return false;
			
			// An all-zero duration returns true but leaves mDuration as it was before the call.
			if (days ==0 && hours==0 && minutes==0 && seconds ==0)
				return true;
		}	
		catch(NumberFormatException nfException)
		{
			return false;
		}
		
		
		
		// END of decomposition
	
		mDuration = "P"+days+'D'+'T'+hours+'H'+minutes+'M'+seconds+'S';
		return true;
		
	}
	/**
	 * Method for creating only   the day iCalendar value ....
	 * @param durationDayValue
	 */
	public boolean setDurationInDayFormat(String durationDayValue)
	{
		
		if (!durationDayValue.
				matches("[0-9]{1,4}"))
			return false;
		
		this.mDurationInFullOrDayFormat = durationDayValue;
		
		int days = 0;
		
		try{
		
			days = Integer.parseInt(durationDayValue);
			if (days>9999||days<0)
				return false;
			// A day count of zero is rejected. For example, "7" becomes "P7D".
			if (days ==0)
				return false;
			
		}catch(NumberFormatException nfe)
		{
			return false;
		}
		
		// OK to set the duration as part of the calendar code
		mDuration = "P"+days+'D';
		
		return true;
	}
	
	
	
	/**
	 * Four digits or fewer selects the day form; the four-part form selects
	 * days:hours:minutes:seconds. Any other input returns false without changing the stored
	 * duration.
	 */
	public boolean setDuration(String iCalendarValue){
		
		if (iCalendarValue.matches("[0-9]{1,4}"))// D1-D9999
		{
			return setDurationInDayFormat(iCalendarValue);
		}
		
		else if (iCalendarValue.
				matches("[0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}"))
				{// days:hours:minutes:seconds
					return setDurationInFullTimeFormat(iCalendarValue);
				}
					
			return false;
		
	}
	/**
	 * Setting the time ,the parameter value cant be null, which means that
	 * there is no value for this field
	 * @param durationIntegerAndTimeValue array of the day counter and the time value
	 */
	public boolean setDuration(Object durationIntegerAndTimeValue){
		
		// Expects an Object[] of {Integer day count, Date time part}, where the Date's epoch
		// milliseconds are read as a span and not as a clock time. Anything that is not an
		// Object[] returns false.
		if (durationIntegerAndTimeValue instanceof Object[]) //checked
		{
			Object [] dItDt = (Object[])durationIntegerAndTimeValue;
			
			Integer durationInteger = (Integer)dItDt[0]; // The day counter
			int hour = 0, minutes= 0, seconds = 0;
			
			if (dItDt[1]!=null){
				
			Date date = (Date) dItDt[1]; //[0-23]H[0-59]M[0-59]S
			
			// duration is just a timespan with the form ([hh]:[mm]):[ss]) 
			long secondsInTime = date.getTime()/1000;
			
			// Example: a Date of 5445000 ms is 5445 s, which is 1 h, 30 min and 45 s. A span of 24
			// h or more gives an hour above 23, which the full-format check then rejects.
			hour = (int) (secondsInTime/(60*60));
			
			minutes = (int) (
					(secondsInTime-hour*60*60)/60);
			
			seconds = (int) (secondsInTime-hour*60*60-minutes*60);
			
			
			}
			else
			{
				// With assertions disabled, a null time part falls through as 0:0:0, and only the
				// day count is written.
				assert false;
			}
			// fill up the day
			// if all values are 0 except for the duration , leave out the H,M,S
			String output = "";
			// Day-only output happens only when the time part is zero. A day count of 0 then
			// becomes "0000", which setDurationInDayFormat rejects. The result of
			// setDuration(output) is ignored, so this method still returns true.
			if (hour==0 && minutes==0 && seconds ==0)
			{
				
				output+= formatFourDigits(durationInteger);
			}
			else{
				output += formatFourDigits(durationInteger)
				+ ':'  + formatTwoDigits(hour)
				+ ':' + formatTwoDigits(minutes)
				+ ':' + formatTwoDigits(seconds);
				
			}
			
			
			// the following functions return true, if the output is correctly written to the
			//output string
			this.setDuration(output);
			
			
			return true;
		}
		return false;
	}
	
	public boolean setDuration(Object durationIntegerAndTimeValue,boolean isFullDurationOutput)
	{
		if (durationIntegerAndTimeValue instanceof Object[]) //checked
		{
			Object [] dItDt = (Object[])durationIntegerAndTimeValue;
			
			Integer durationInteger = (Integer)dItDt[0]; // The day counter
			int hour = 0, minutes= 0, seconds = 0;
			
			if (dItDt[1]!=null){
				
			Date date = (Date) dItDt[1]; //[0-23]H[0-59]M[0-59]S
			
			// duration is just a timespan with the form ([hh]:[mm]):[ss]) 
			long secondsInTime = date.getTime()/1000;
			
			hour = (int) (secondsInTime/(60*60));
			
			minutes = (int) (
					(secondsInTime-hour*60*60)/60);
			
			seconds = (int) (secondsInTime-hour*60*60-minutes*60);
			
			
			}
			else
			{
				assert false;
			}
			// fill up the day
			// if no full output is wanted, leave out the H,M,S
			String output = "";
			// Here the flag alone picks day-only output, so a non-zero time part is dropped when
			// it is false.
			if (!isFullDurationOutput)
			{
				
				output+= formatFourDigits(durationInteger);
			}
			else{
				output += formatFourDigits(durationInteger)
				+ ':'  + formatTwoDigits(hour)
				+ ':' + formatTwoDigits(minutes)
				+ ':' + formatTwoDigits(seconds);
				
			}
			
			
			// the following functions return true, if the output is correctly written to the
			//output string
			this.setDuration(output);
			
			
			return true;
		}
		return false;
		
	}
	
	// return the stored full or day format
	public String getDurationInFullOrDayFormat() {
			return mDurationInFullOrDayFormat;
	}
	
	
	
	public boolean setEndDateString(String dateString)
	{
		
		if (fillCalendarWithDateFromString(mEndDateTime,dateString))
		{
			this.mEndDateString = dateString;
			return true;
		}
		else
			return false;
	}
	
	
	//ENDDATE:End Time and End Date
	public boolean setEndDateFromSimpleDateFormatString(String dateString){
		try{
			Date date = null;
			date = mDateFormat.parse(dateString);
			
			Calendar calendar = Calendar.getInstance(mTZ,mLocale);
			calendar.setTime(date);
			// take the end date time first
			
			mEndDateString = retrieveDateStringFromCalendar(calendar);
			
			// set the calendar mEndDate Components
			mEndDateTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
			mEndDateTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
			mEndDateTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
		}
		catch (ParseException p)
		{
		return false;	
		}
	return true;
	}//setEndDateFromSimpleDateFormatString method
	
	public boolean setEndTimeString(String timeString)
	{
		if (fillCalendarWithTimeFromString(mEndDateTime,timeString))
		{
			this.mEndTimeString = timeString;
			return true;
		}
		else
			return false;
	}//setEndTimeString method	
	
	
	public boolean setEndTimeFromSimpleDateFormatString(String dateString){
		try{
			Date date = null;
			date = mTimeFormat.parse(dateString);
			
			Calendar calendar = Calendar.getInstance(mTZ,mLocale);
			calendar.setTime(date);
			mEndTimeString = retrieveTimeStringFromCalendar(calendar);
			
			mEndDateTime.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
			mEndDateTime.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
			mEndDateTime.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
		}
		catch (ParseException p)
		{
		return false;	
		}
		
		return true;
	}//setEndTimeFromSimpleDateFormatString method	
	
	public void setEndTimeDate(Calendar newEndTimeDate) {

		// The caller's Calendar is kept itself, but the strings are taken once, so later changes
		// to that Calendar reach the calendar field but not the output strings.
		mEndDateTime = newEndTimeDate;
		
		mEndTimeString = retrieveTimeStringFromCalendar(newEndTimeDate);
		
		mEndDateString = retrieveDateStringFromCalendar(newEndTimeDate);
		
		}//public void setEndTimeDate(Calendar 
	public void setStartTimeDate(Calendar newStartTimeDate) {

		mStartDateTime = newStartTimeDate;
		
		mStartTimeString = retrieveTimeStringFromCalendar(newStartTimeDate);
		
		mStartDateString = retrieveDateStringFromCalendar(newStartTimeDate);
		
	}//public void setStartTimeDate(Calendar 
	
	public void setStartDate(Date passedTime){
		
	// A GMT calendar is used so that the written date and time are UTC, matching the 'Z' suffix.
	Calendar calendar = Calendar.getInstance(mTZ,mLocale);
	calendar.setTime(passedTime);
	setStartTimeDate(calendar);
	}
	
	public void setEndDate(Date passedTime){
		Calendar calendar = Calendar.getInstance(mTZ,mLocale);
		calendar.setTime(passedTime);
		setEndTimeDate(calendar);
	}
	
	
	public boolean setStartDateString(String dateString)
	{
		if (fillCalendarWithDateFromString(mStartDateTime,dateString))
		{
		
			this.mStartDateString = dateString;
			return true;
		}
		else
			return false;
	}
	public boolean setStartDateFromSimpleDateFormatString(String dateString){
		try{
			Date date = null;
			date = mDateFormat.parse(dateString);
			
			Calendar calendar = Calendar.getInstance(mTZ,mLocale);
			calendar.setTime(date);
			
			mStartDateString = retrieveDateStringFromCalendar(calendar);
			
			
			// Only the date fields are copied; the time already held in mStartDateTime is kept.
			mStartDateTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
			mStartDateTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
			mStartDateTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
		}
		catch (ParseException p)
		{
		return false;	
		}
	return true;
	}
	public boolean setStartTimeString(String timeString)
	{
		if (fillCalendarWithTimeFromString(mStartDateTime,timeString))
		{
			this.mStartTimeString = timeString;
			return true;
		}
		else
			return false;
	}
	
	public boolean setStartTimeFromSimpleDateFormatString(String dateString){
		try{
			
			Date date = null;
			date = mTimeFormat.parse(dateString);
			
			Calendar calendar = Calendar.getInstance(mTZ,mLocale);
			calendar.setTime(date);
			mStartTimeString = retrieveTimeStringFromCalendar(calendar);
			
			mStartDateTime.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
			mStartDateTime.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
			mStartDateTime.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
		}
		catch (ParseException p)
		{
		return false;	
		}
		
		return true;
	}
	//Helping methods
	
	private String retrieveTimeStringFromCalendar(Calendar c) {
		String output = "";
		
		String hour = formatTwoDigits(c.get(Calendar.HOUR_OF_DAY));
		
		String minute = formatTwoDigits(c.get(Calendar.MINUTE));
		
		String second= formatTwoDigits(c.get(Calendar.SECOND));
		
		
		output = hour+minute+second;
		
		
		return output;
	}
	private String retrieveDateStringFromCalendar(Calendar c) {
		String output ="";
		
		// This produces yyyyMMdd; for example, MONTH 2 and day 5 give "03" and "05".
		String year = formatFourDigits(c.get(Calendar.YEAR));
		
		int monthIndex = c.get(Calendar.MONTH)+1;
		
		String month = null;
		if (monthIndex<=9)
			month = "0"+monthIndex;
			else
			month = String.valueOf(monthIndex);
				
		int dayIndex = c.get(Calendar.DAY_OF_MONTH);
		
		String day = null;
		if (dayIndex<=9)
			day ="0"  + dayIndex;
		else
			day = String.valueOf(dayIndex);
		
		output =  year + month + day;
		
		return output;
	}
	
	private boolean fillCalendarWithDateFromString(Calendar c,String dateString){
		//Unchecked calendar 
		if (!checkInputDateFormat(dateString))return false;
		
		int year,month,day;
		
		try{
			year = Integer.parseInt(dateString.substring(0,4));
			month= Integer.parseInt(dateString.substring(4,6));
			day = Integer.parseInt(dateString.substring(6,8));
	
		}
		catch(NumberFormatException nfe){
			return false;
		}
		// the month of the string is 1-12, the calendar month is zero based
		c.set(Calendar.YEAR, year);
		c.set(Calendar.MONTH, month - 1);
		c.set(Calendar.DAY_OF_MONTH, day);
		
		return true;
	}
	
	private boolean fillCalendarWithTimeFromString(Calendar c,String timeString){
		
		
		if (!checkInputTimeFormat(timeString))return false;
		
		int hour,minute,second;
		
		try{		
			hour = Integer.parseInt(timeString.substring(0,2));
			minute= Integer.parseInt(timeString.substring(2,4));
			second = Integer.parseInt(timeString.substring(4,6));
		}
		catch (NumberFormatException nfe){
			return false;
		}
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, second);
		
		return true;
	}
	/** Checking the date format used (yyyyMMdd).
	 * @param dateString
	 * @return
	 */
	private boolean checkInputDateFormat(String dateString) {
		
		if (!dateString.matches("[0-9]{8}"))
			return false;
		
		int year,month,day;
		year = month = day = 0;
		
		try{		
			year = Integer.parseInt(dateString.substring(0,4));
			month= Integer.parseInt(dateString.substring(4,6));
			day = Integer.parseInt(dateString.substring(6,8));
			// Day 31 passes for any month; a lenient Calendar then rolls such a date into the
			// following month.
			if (year>9999||year<=0||month>12||month<=0||day>31||day<=0)return false;
		}
		catch(NumberFormatException nfe){
			return false;
		}
		
		
		return true;
	}
	private boolean checkInputTimeFormat(String timeString){
		
		
		if (!timeString.matches("[0-9]{6}"))
			return false;
		
		
		int hour = 0;
		
		int minute = 0;
		
		int second = 0;
		
		try{		
			hour = Integer.parseInt(timeString.substring(0,2));
			
			minute= Integer.parseInt(timeString.substring(2,4));
			
			second = Integer.parseInt(timeString.substring(4,6));
			
			if (hour>23||hour<0||minute>59||minute<0||second>59||second<0)return false;
		}
		catch (NumberFormatException nfe){
			return false;
		}
		return true;
	}
	
	
	private String formatFourDigits(int i)
	{
		// The result is left-padded to four characters; for example, 2 becomes "0002". A longer
		// number keeps only its last four digits, so 12345 becomes "2345".
		return ("0000"+i).substring(
				String.valueOf(i).length());
	}
	
	
	private String formatTwoDigits(int i){
		
		// For example, 7 becomes "07" and 123 becomes "23".
		return ("00"+i).substring(
				String.valueOf(i).length());
	}

	/**
	 * Splits a millisecond span into whole days, hours, minutes and seconds, dropping leftover
	 * milliseconds; for example 90061000 ms is 90061 s, which gives "P1DT1H1M1S". Zero gives
	 * "P0DT0H0M0S". A negative span returns false and leaves the stored duration unchanged.
	 */
	public boolean setDuration(long duration) {
		//take the duration in milliseconds and split it into days, hours, minutes and seconds
		
		
		if (duration>=0){
		long seconds = duration/1000;
		
		// The (int) cast applies to the seconds before the division, so spans above
		// Integer.MAX_VALUE seconds wrap before days are computed.
		int days = (int) seconds/(24*60*60);
		
		int hours = (int) (seconds-days*24*60*60)/(60*60);
		
		int minutes = (int) (seconds-days*24*60*60-hours*60*60)/60;
		
		mDuration = "P"+days+'D'+'T'+hours+'H'
			+minutes+'M'
			+((int) (seconds-days*24*60*60-hours*60*60-minutes*60))+'S';
		
		
		return true;
		
		}
		else
			return false;
		
	}	
}
