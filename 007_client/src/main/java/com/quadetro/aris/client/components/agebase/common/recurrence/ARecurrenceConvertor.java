/*
 * Converts a recurrence model to and from the JAXB schedule types, and renders it as read-only
 * localized text. Going out, toScheduleView sets the start, then fillEnd writes the end rule, then
 * fillDuration builds one of the daily, hourly, monthly or weekly elements; Xml.asString wraps
 * that view in a Schedule and marshals it to an XML string. Coming in, Xml.parse unmarshals a
 * Schedule and toARecurrence rebuilds start, end and duration, with toDurationType picking the
 * duration from whichever element is set. Small helpers map the two day-of-week enums, end types
 * and week-of-month values, where LAST travels as a separate boolean flag in the monthly view
 * instead of in the week number list.
 */
package com.quadetro.aris.client.components.agebase.common.recurrence;

import com.quadetro.age.AJAXBHelper;
import com.quadetro.age.common.convertor.ADataTypesConvertor;
import com.quadetro.age.schedule.ObjectFactory;
import com.quadetro.age.schedule.Schedule;
import com.quadetro.age.schedule.ScheduleView;
import com.quadetro.age.schedule.SequenceEndDefinition;
import com.quadetro.age.schedule.WeekDay;
import com.quadetro.age.schedule.WeekDays;
import com.quadetro.aris.client.common.age.common.ADayOfWeekFilter;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.Duration;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.Duration.Daily;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.Duration.Hourly;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.Duration.MonthlyType;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.DurationType;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.End;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.EndType;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.WeekOfMonth;
import com.quadetro.aris.client.common.age.recurrence.ARecurrenceFormatter;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.aris.server.bl.logic.age.common.xml.AXMLHelper;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.SAXException;

public class ARecurrenceConvertor {
	/**
	 * A single static pattern instance shared by every call, used for the start and end dates in
	 * the text representation.
	 */
	private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
	/**
	 * Platform line separator placed after the start line and after the end line of the text area.
	 */
	private static final String LINE_SEPERATOR = System.getProperty("line.separator");

	private static final boolean VERBOSE = false;

	/**
	 * One object factory reused for every schedule element built here, and exposed through
	 * getObjectFactory so Xml can create the Schedule wrapper.
	 */
	private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

	/**
	 * Private constructor; the class is used only through its static members.
	 */
	private ARecurrenceConvertor() {
	}

	public static ObjectFactory getObjectFactory() {
		return OBJECT_FACTORY;
	}

	/**
	 * Builds a non-editable, word-wrapping text area with up to three lines: start date, end rule
	 * and duration. A null recurrence yields an empty area. Each line's text is a bundle pattern
	 * filled in by format with the locale. An unhandled end type still gets its separator, leaving
	 * an empty line.
	 */
	public static ATextArea createRecurrenceRepresentation(ARecurrence recurrence, Locale locale) {
		IResourceBundle bundle = ACommonBundle.getBundle(locale);
		ATextArea result = new ATextArea();
		result.setWrapStyleWord(true);
		result.setLineWrap(true);
		result.setEditable(false);
		if (recurrence == null) {
			return result;
		}
		// The date is formatted with the fixed pattern before it reaches the localized pattern, so
		// only the surrounding words depend on the locale.
		result.append(format(locale, bundle.getString("RECURRENCE.TEXT_REPRESENTATION.StartRecurrenceAt.DBI"), DATE_FORMATTER.format(recurrence.getStartDate())));
		result.append(LINE_SEPERATOR);

		// Add End
		ARecurrence.End end = recurrence.getEnd();
		switch (end.getType()) {
		case END_AFTER: {
			// The repetition count is the pattern's only argument.
			result.append(format(locale, bundle.getString("RECURRENCE.TEXT_REPRESENTATION.EndRecurrence.After.DBI"), end.getRecurrence()));
			break;
		}
		case END_DATE: {
			result.append(format(locale, bundle.getString("RECURRENCE.TEXT_REPRESENTATION.EndRecurrence.Date.DBI"), DATE_FORMATTER.format(end.getEndDate())));
			break;
		}
		case NEVER_END: {
			result.append(bundle.getString("RECURRENCE.TEXT_REPRESENTATION.EndRecurrence.NeverEnd.DBI"));
			break;
		}
		default:
			break;
		}
		result.append(LINE_SEPERATOR);

		// Add Duration and unit
		ARecurrence.Duration<? extends ARecurrence.DurationUnit> duration = recurrence.getDuration();
		ARecurrence.DurationUnit unit = duration.getUnit();
		// Daily and hourly need only the period; monthly and weekly also need day lists, which
		// requires casting the unit, so the instanceof checks skip those lines when the unit is
		// not of the expected class.
		switch (duration.getType()) {
		case DAILY: {
			result.append(format(locale, bundle.getString("RECURRENCE.TEXT_REPRESENTATION.Duration.Daily.DBI"), unit.getPeriod()));
			break;
		}
		case HOURLY: {
			result.append(format(locale, bundle.getString("RECURRENCE.TEXT_REPRESENTATION.Duration.Hourly.DBI"), unit.getPeriod()));
			break;
		}
		case MONTHLY: {
			if (unit instanceof ARecurrence.Duration.Monthly) {
				// Looked up the same way as bundle; its locale is used for the day names.
				IResourceBundle formatBundle = ACommonBundle.getBundle(locale);
				ARecurrence.Duration.Monthly monthly = (ARecurrence.Duration.Monthly) unit;
				switch (monthly.getMonthlyType()) {
				case DATE: {
					// The date variant takes two arguments: the period and the day of the month.
					result.append(format(locale, bundle.getString("RECURRENCE.TEXT_REPRESENTATION.Duration.MonthlyDate.DBI"), unit.getPeriod(), monthly.getDayOfMonth()));

					break;
				}
				case EACH: {
					// The each variant takes three arguments: the period, the joined weeks of the
					// month and the joined weekdays.
					result.append(format(locale, bundle.getString("RECURRENCE.TEXT_REPRESENTATION.Duration.Monthly.DBI"),
					        unit.getPeriod(),
					        toLocalizedWeekOfMonthString(monthly.getWeekOfMonthList(), formatBundle),
					        toLocalizedDayOfWeekString(monthly.getDayOfWeekList(), formatBundle.getLocale())));

					break;
				}
				default:
					break;
				}
			}
			break;
		}
		case WEEKLY: {
			if (unit instanceof ARecurrence.Duration.Weekly) {
				result.append(format(locale, bundle.getString("RECURRENCE.TEXT_REPRESENTATION.Duration.Weekly.DBI"),
				        unit.getPeriod(),
				        toLocalizedDayOfWeekString(((ARecurrence.Duration.Weekly) unit).getDayOfWeekList(), locale)));

			}
			break;
		}
		default:
			break;
		}

		return result;

	}

	/**
	 * A new Formatter per call, so the locale also governs how numeric arguments are printed.
	 */
	private static String format(Locale locale, String format, Object... args) {
		Formatter formatter = new Formatter(locale);
		formatter.format(format, args);
		return formatter.toString();

	}

	/**
	 * Joins the lower-cased week-of-month names as "a, b and c". Entries other than the last two
	 * get ", ", the second-to-last gets the localized "and" between spaces, and the last gets
	 * nothing. Null or empty input gives "". Separators are chosen by equals against the last two
	 * entries, so an entry equal to one of them gets that entry's separator wherever it stands.
	 */
	private static String toLocalizedWeekOfMonthString(List<WeekOfMonth> weekOfMonths, IResourceBundle bundle) {
		StringBuilder builder = new StringBuilder();
		if (weekOfMonths != null && !weekOfMonths.isEmpty()) {
			ARecurrenceFormatter formatter = new ARecurrenceFormatter(bundle);
			WeekOfMonth lastDay = weekOfMonths.get(weekOfMonths.size() - 1);
			// Null when there is only one entry, so that entry gets neither a comma nor "and".
			WeekOfMonth forBeforeLast = (weekOfMonths.size() > 1) ? weekOfMonths.get(weekOfMonths.size() - 2) : null;

			for (WeekOfMonth i : weekOfMonths) {
				builder.append(formatter.asString(i).toLowerCase());
				if (!i.equals(lastDay) && !i.equals(forBeforeLast)) {
					builder.append(", ");
				}
				if (i.equals(forBeforeLast)) {
					builder.append(" ");
					builder.append(bundle.getString("RECURRENCE.TEXT_REPRESENTATION.And.DBI"));
					builder.append(" ");
				}
			}
		}
		return builder.toString();

	}

	/**
	 * Same joining rule as for weeks of the month, but uses each day's localized representation
	 * without lower-casing. The "and" word comes from the bundle for the given locale.
	 */
	private static String toLocalizedDayOfWeekString(List<ADayOfWeekFilter> dayOfWeekList, Locale locale) {
		StringBuilder builder = new StringBuilder();
		IResourceBundle bundle = ACommonBundle.getBundle(locale);
		if (dayOfWeekList != null && !dayOfWeekList.isEmpty()) {
			ADayOfWeekFilter lastDay = dayOfWeekList.get(dayOfWeekList.size() - 1);
			ADayOfWeekFilter forBeforeLast = (dayOfWeekList.size() > 1) ? dayOfWeekList.get(dayOfWeekList.size() - 2) : null;

			for (ADayOfWeekFilter i : dayOfWeekList) {
				builder.append(i.getLocalizedRepresentation(locale));
				if (!i.equals(lastDay) && !i.equals(forBeforeLast)) {
					builder.append(", ");
				}
				if (i.equals(forBeforeLast)) {
					builder.append(" ");
					builder.append(bundle.getString("RECURRENCE.TEXT_REPRESENTATION.And.DBI"));
					builder.append(" ");
				}
			}
		}
		return builder.toString();

	}

	/** Konvertiert ein ARecurrence in ein ScheduleView */
	public static ScheduleView toScheduleView(ARecurrence recurrence) {

		// Null in, null out; otherwise the start is set first, then the end fields, then the
		// duration element.
		if (recurrence == null) {
			return null;
		}
		ScheduleView view = OBJECT_FACTORY.createScheduleView();
		view.setStart(toXMLGregorianCalendar(recurrence.getStartDate()));

		fillEnd(view, recurrence);
		fillDuration(view, recurrence);
		return view;

	}

	/**
	 * Sets one of the daily, hourly, monthly or weekly elements according to the duration type;
	 * another type sets none. The monthly and weekly branches cast the unit, so it must be the
	 * matching subclass.
	 */
	@SuppressWarnings("unchecked")
	private static void fillDuration(ScheduleView view, ARecurrence recurrence) {
		ARecurrence.Duration<? extends ARecurrence.DurationUnit> duration = recurrence.getDuration();
		ARecurrence.DurationUnit unit = duration.getUnit();
		switch (duration.getType()) {
		case DAILY:
			ScheduleView.Daily schedule = OBJECT_FACTORY.createScheduleViewDaily();
			schedule.setPeriod(unit.getPeriod());
			view.setDaily(schedule);
			break;
		case HOURLY:
			ScheduleView.Hourly hourly = OBJECT_FACTORY.createScheduleViewHourly();
			hourly.setPeriod(unit.getPeriod());
			view.setHourly(hourly);
			break;
		case MONTHLY:
			ARecurrence.Duration.Monthly monthly = (ARecurrence.Duration.Monthly) duration.getUnit();
			MonthlyType monthlyType = monthly.getMonthlyType();
			ScheduleView.Monthly scheduleViewMonthly = OBJECT_FACTORY.createScheduleViewMonthly();
			scheduleViewMonthly.setPeriod(unit.getPeriod());
			// True marks the date variant; toDuration reads this flag back to choose between DATE
			// and EACH.
			scheduleViewMonthly.setByDayInMonth(monthlyType == MonthlyType.DATE);
			switch (monthlyType) {
			case DATE:
				scheduleViewMonthly.setMonthDay(monthly.getDayOfMonth());

				break;
			case EACH:
				List<WeekOfMonth> weekOfMonth = monthly.getWeekOfMonthList();
				scheduleViewMonthly.setWeekDays(createWeedDays(monthly.getDayOfWeekList()));
				// LAST is carried only by this flag, because toIntegerListFromWeekOfMonthList
				// drops it from the numbers. Example: weeks [FIRST, LAST] give lastWeekDay true
				// and week numbers holding only FIRST's number.
				scheduleViewMonthly.setLastWeekDay(weekOfMonth.contains(WeekOfMonth.LAST));
				// The list returned by the getter is added to in place, so the numbers reach the
				// view without a setter call.
				List<Integer> weekOfMonthIntList = scheduleViewMonthly.getWeekDayNumber();
				weekOfMonthIntList.addAll(toIntegerListFromWeekOfMonthList(weekOfMonth));
				break;
			default:
				break;
			}

			view.setMonthly(scheduleViewMonthly);
			break;
		case WEEKLY:
			ARecurrence.Duration.Weekly duration2 = (ARecurrence.Duration.Weekly) unit;
			ScheduleView.Weekly schedule2 = OBJECT_FACTORY.createScheduleViewWeekly();
			schedule2.setPeriod(unit.getPeriod());
			schedule2.setWeekDays(createWeedDays(duration2.getDayOfWeekList()));
			view.setWeekly(schedule2);

			break;
		default:
			break;
		}
	}

	/**
	 * Wraps the converted days in a new WeekDays element; a null or empty list gives an element
	 * with no days.
	 */
	public static WeekDays createWeedDays(List<ADayOfWeekFilter> DayOfWeekList) {
		WeekDays weekDays = OBJECT_FACTORY.createWeekDays();
		weekDays.getDay().addAll(toWeekDayList(DayOfWeekList));
		return weekDays;
	}

	/**
	 * The sequence end definition is always set from the end type. The count is copied only for
	 * END_AFTER and the date only for END_DATE, so NEVER_END leaves both unset.
	 */
	private static void fillEnd(ScheduleView view, ARecurrence recurrence) {
		ARecurrence.End end = recurrence.getEnd();
		EndType type = end.getType();

		view.setSequenceEndDefinition(toSequenceEndDefinition(type));
		switch (type) {
		case END_AFTER:
			view.setRecurence(end.getRecurrence());
			break;
		case END_DATE:
			view.setEnd(toXMLGregorianCalendar(end.getEndDate()));
			break;
		default:
			break;

		}
	}

	/**
	 * Copies year, month, day, hour, minute and second as seen in the default time zone into a new
	 * GregorianCalendar, so milliseconds are dropped. If the datatype factory cannot be created,
	 * the trace is printed and null is returned.
	 */
	public static XMLGregorianCalendar toXMLGregorianCalendar(java.util.Date date) {
		try {
			DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			return datatypeFactory.newXMLGregorianCalendar(new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
			        calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
			        calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)));

		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Null view gives null; the start is read in the default time zone, and end and duration come
	 * from the same view.
	 */
	public static ARecurrence toARecurrence(ScheduleView view) {
		if (view == null) {
			return null;
		}
		Date startDate = ADataTypesConvertor.createCalendar(view.getStart(), TimeZone.getDefault()).getTime();
		return new ARecurrence(startDate, toEnd(view), toDuration(view));
	}

	/**
	 * The end date is read only for END_DATE and only when present; the count is passed through
	 * for every end type.
	 */
	public static ARecurrence.End toEnd(ScheduleView view) {
		ARecurrence.EndType endType = toEndType(view.getSequenceEndDefinition());
		Date endDate = null;
		if (endType == EndType.END_DATE && view.getEnd() != null) {
			endDate = ADataTypesConvertor.createCalendar(view.getEnd(), TimeZone.getDefault()).getTime();
		}
		return new End(endType, endDate, view.getRecurence());
	}

	/**
	 * Rebuilds the duration from the element toDurationType picks; returns null when no element is
	 * set.
	 */
	@SuppressWarnings("unchecked")
	public static ARecurrence.Duration<? extends ARecurrence.DurationUnit> toDuration(ScheduleView view) {
		DurationType durationType = toDurationType(view);
		if (durationType == null) {
			return null;
		}
		switch (durationType) {
		case DAILY:
			int period = view.getDaily().getPeriod();
			Daily daily = new ARecurrence.Duration.Daily(period);
			return new Duration<>(durationType, daily);
		case HOURLY:
			period = view.getHourly().getPeriod();
			Hourly hourly = new ARecurrence.Duration.Hourly(period);

			return new Duration<>(durationType, hourly);

		case MONTHLY:
			ScheduleView.Monthly monthly = view.getMonthly();
			// A false flag selects EACH, matching what fillDuration writes.
			MonthlyType monthlyType = monthly.isByDayInMonth() ? MonthlyType.DATE : MonthlyType.EACH;
			// The numbers are copied so that appending LAST below leaves the view's own list
			// unchanged; a null list starts empty.
			List<Integer> weekOftheMonthList = (monthly.getWeekDayNumber() != null) ? new ArrayList<>(monthly.getWeekDayNumber())
			        : ACollections.<Integer>newList();
			// A null flag counts as false. Example: numbers [2] with the flag true become [2,
			// LAST's number] before conversion to weeks.
			if (monthly.isLastWeekDay() != null && monthly.isLastWeekDay()) {
				weekOftheMonthList.add(WeekOfMonth.LAST.getInt());
			}
			WeekDays getWeekDays = monthly.getWeekDays();
			List<ADayOfWeekFilter> dayOfWeekList2 = (getWeekDays != null) ? toDayOfWeekList(monthly.getWeekDays().getDay())
			        : ACollections.<ADayOfWeekFilter>newList();
			// Month day, weekdays and weeks are all passed; monthlyType decides which of them
			// apply.
			com.quadetro.aris.client.common.age.recurrence.ARecurrence.Duration.Monthly monthlyPeriod = new ARecurrence.Duration.Monthly(
			        monthly.getPeriod(), monthlyType, monthly.getMonthDay(), dayOfWeekList2, toWeekOfMonthList(weekOftheMonthList));
			return new Duration<>(durationType, monthlyPeriod);
		case WEEKLY:
			com.quadetro.aris.client.common.age.recurrence.ARecurrence.Duration.Weekly weeklyView = new ARecurrence.Duration.Weekly(
			        view.getWeekly().getPeriod(),
			        toDayOfWeekList(view.getWeekly().getWeekDays() != null ? view.getWeekly().getWeekDays().getDay() : null));
			return new Duration<>(durationType, weeklyView);
		default:
			break;

		}
		return null;
	}

	/**
	 * Maps each day one to one and keeps the order; null or empty input gives an empty list.
	 */
	public static List<ADayOfWeekFilter> toDayOfWeekList(List<WeekDay> weekDayList) {
		List<ADayOfWeekFilter> result = new ArrayList<ADayOfWeekFilter>();
		if (weekDayList != null && !weekDayList.isEmpty()) {
			for (WeekDay i : weekDayList) {
				result.add(toADayOfWeek(i));
			}
		}
		return result;
	}

	/**
	 * Keeps only values that toWeekOfMonth accepts, from 1 to 5, and drops the rest. Example: [1,
	 * 3, 7] gives the weeks for 1 and 3. The loop runs over an array copy of the input.
	 */
	public static List<WeekOfMonth> toWeekOfMonthList(List<Integer> weekOfMonthIntList) {
		List<WeekOfMonth> result = new ArrayList<WeekOfMonth>();
		if (weekOfMonthIntList != null && !weekOfMonthIntList.isEmpty()) {
			for (Integer i : weekOfMonthIntList.toArray(new Integer[weekOfMonthIntList.size()])) {
				WeekOfMonth toWeekOfMonth = toWeekOfMonth(i);
				if (toWeekOfMonth != null) {
					result.add(toWeekOfMonth);
				}
			}
		}
		return result;
	}

	/**
	 * Omits LAST, since that week travels in the separate lastWeekDay flag; other weeks keep their
	 * order.
	 */
	public static List<Integer> toIntegerListFromWeekOfMonthList(List<WeekOfMonth> weekOfMonthList) {
		List<Integer> result = new ArrayList<Integer>();
		if (weekOfMonthList != null && !weekOfMonthList.isEmpty()) {
			for (WeekOfMonth i : weekOfMonthList) {
				int dayOfMonthNumber = i.getInt();
				if (dayOfMonthNumber != WeekOfMonth.LAST.getInt()) {
					result.add(dayOfMonthNumber);
				}
			}
		}
		return result;
	}

	/**
	 * Values outside 1 to 5 give null instead of reaching valueOf.
	 */
	public static WeekOfMonth toWeekOfMonth(final int weekOfMonthInt) {
		if (weekOfMonthInt > 5 || weekOfMonthInt < 1) {
			return null;
		}
		return ARecurrence.WeekOfMonth.valueOf(weekOfMonthInt);
	}

	/**
	 * Maps constants by name. A null argument makes the switch throw NullPointerException; a
	 * constant not listed gives null.
	 */
	public static ADayOfWeekFilter toADayOfWeek(WeekDay weekDay) {
		switch (weekDay) {
		case DAY:
			return ADayOfWeekFilter.DAY;
		case MONDAY:
			return ADayOfWeekFilter.MONDAY;
		case TUESDAY:
			return ADayOfWeekFilter.TUESDAY;
		case WEDNESDAY:
			return ADayOfWeekFilter.WEDNESDAY;
		case THURSDAY:
			return ADayOfWeekFilter.THURSDAY;
		case FRIDAY:
			return ADayOfWeekFilter.FRIDAY;
		case SATURDAY:
			return ADayOfWeekFilter.SATURDAY;
		case SUNDAY:
			return ADayOfWeekFilter.SUNDAY;
		}
		return null;
	}

	/**
	 * Maps each day one to one and keeps the order; null or empty input gives an empty list.
	 */
	public static List<WeekDay> toWeekDayList(List<ADayOfWeekFilter> dayOfWeekList) {
		List<WeekDay> result = new ArrayList<>();
		if (dayOfWeekList != null && !dayOfWeekList.isEmpty()) {
			for (ADayOfWeekFilter i : dayOfWeekList) {
				result.add(toWeekDay(i));
			}
		}
		return result;
	}

	/**
	 * Inverse of toADayOfWeek. A null argument makes the switch throw NullPointerException.
	 */
	public static WeekDay toWeekDay(ADayOfWeekFilter adayOfWeek) {
		switch (adayOfWeek) {
		case DAY:
			return WeekDay.DAY;
		case MONDAY:
			return WeekDay.MONDAY;
		case TUESDAY:
			return WeekDay.TUESDAY;
		case WEDNESDAY:
			return WeekDay.WEDNESDAY;
		case THURSDAY:
			return WeekDay.THURSDAY;
		case FRIDAY:
			return WeekDay.FRIDAY;
		case SATURDAY:
			return WeekDay.SATURDAY;
		case SUNDAY:
			return WeekDay.SUNDAY;
		}
		return null;
	}

	public static DurationType toDurationType(ScheduleView scheduleView) {

		// When several elements are set, precedence is daily, weekly, monthly, then hourly. The
		// result is null if none is set, and toDuration then gives a null duration.
		if (scheduleView.getDaily() != null) {
			return DurationType.DAILY;
		}
		if (scheduleView.getWeekly() != null) {
			return DurationType.WEEKLY;
		}
		if (scheduleView.getMonthly() != null) {
			return DurationType.MONTHLY;
		}
		if (scheduleView.getHourly() != null) {
			return DurationType.HOURLY;
		}
		return null;

	}

	/**
	 * The switch throws NullPointerException for a null definition, so toEnd needs the view to
	 * carry one.
	 */
	public static EndType toEndType(SequenceEndDefinition sequenceEndDef) {
		switch (sequenceEndDef) {
		case END:
			return EndType.END_DATE;
		case NO_END:
			return EndType.NEVER_END;
		case RECURRENCE:
			return EndType.END_AFTER;
		}
		return null;
	}

	/**
	 * Inverse of toEndType for the three end types; a null type throws NullPointerException in the
	 * switch.
	 */
	public static SequenceEndDefinition toSequenceEndDefinition(EndType endType) {
		switch (endType) {
		case END_AFTER:
			return SequenceEndDefinition.RECURRENCE;
		case END_DATE:
			return SequenceEndDefinition.END;
		case NEVER_END:
			return SequenceEndDefinition.NO_END;
		}
		return null;
	}

	/**
	 * Marshals an empty Schedule, saves it as text, reads the text back and unmarshals it as a
	 * Schedule. Both results are discarded.
	 */
	public static void main(String[] args) throws SAXException {
		Schedule createSchedule = OBJECT_FACTORY.createSchedule();
		Object marshall = AJAXBHelper.marshall(OBJECT_FACTORY.createSchedule(createSchedule));
		AJAXBHelper.unmarshall(AXMLHelper.read(AXMLHelper.saveToString(marshall)), Schedule.class);

	}

	/**
	 * String-level entry points that wrap the outer class's view conversions in the Schedule XML
	 * document.
	 */
	public static class Xml {
		private Xml() {
			// no instance
		}

		/**
		 * Blank or null text gives null. Any exception while reading, unmarshalling or converting
		 * is printed and also gives null, so a caller sees the same result for bad XML as for
		 * blank input.
		 */
		public static ARecurrence parse(String xmlString) {
			if (StringUtils.isBlank(xmlString)) {
				return null;
			}
			try {
				return toARecurrence(((Schedule) AJAXBHelper.unmarshall(AXMLHelper.read(xmlString), Schedule.class)).getView());
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

		}

		/**
		 * A null recurrence gives an empty string. The view is set on a new Schedule, wrapped by
		 * the factory's element method and marshalled to text in the shape that parse reads back.
		 */
		public static String asString(ARecurrence recurrence) {
			if (recurrence == null) {
				return StringUtils.EMPTY;
			}
			ScheduleView view = ARecurrenceConvertor.toScheduleView(recurrence);
			if (view == null) {
				return StringUtils.EMPTY;
			}
			Schedule schedule = ARecurrenceConvertor.getObjectFactory().createSchedule();
			schedule.setView(view);
			return AXMLHelper.saveToString(AJAXBHelper.marshall(ARecurrenceConvertor.getObjectFactory().createSchedule(schedule)));
		}

	}
}
