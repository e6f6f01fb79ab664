/*
 * Formats and parses times and dates for one locale, with both formatters fixed to GMT and strict
 * parsing, and turns second counts into either a calendar time or a DDDD:HH:MM:SS duration string.
 * One shared instance is kept in a static field: getTimeFormatFormatter hands it out and
 * resetTimeFormatHelper replaces it. init builds the two SimpleDateFormat objects that every
 * format and parse method goes through. The formatTime and formatDate methods reuse one scratch
 * calendar, while getCurrentTimeDate advances a second calendar that keeps its state between
 * calls.
 */
package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ADateTimeFormatter
{
   // Set the format help variable
   private Calendar mCalendar;
   /**
    * Scratch calendar for the format methods; its time is overwritten on every call, unlike
    * mCalendar, which accumulates offsets.
    */
   private Calendar mTmpCalendar;

   private SimpleDateFormat mDateFormat;
   private SimpleDateFormat mTimeFormat;

   /**
    * Shared instance; null until the first call with a non-null locale.
    */
   private static ADateTimeFormatter mFormatHelper;

   /**
    * Once an instance exists it is returned and the locale is ignored, so a different locale takes
    * effect only through resetTimeFormatHelper. With no instance and a null locale the result is
    * null.
    */
   public static ADateTimeFormatter getTimeFormatFormatter(Locale locale)
   {
      if (mFormatHelper != null)
         return mFormatHelper;
      else
         if (locale != null)
            mFormatHelper = new ADateTimeFormatter(locale);
      return mFormatHelper;
   }

   /**
    * A non-null locale always yields a fresh instance, dropping the old one and its accumulated
    * calendar; a null locale leaves the old instance in place and returns null.
    */
   public static ADateTimeFormatter resetTimeFormatHelper(Locale locale)
   {
      if (locale != null)
         mFormatHelper = new ADateTimeFormatter(locale);
      else
         return null;
      return mFormatHelper;
   }   

   private ADateTimeFormatter(Locale locale)
   {
      super();
      init(locale);
   }

   private void init(Locale locale)
   {
      mCalendar = Calendar.getInstance(locale);
      mTmpCalendar = Calendar.getInstance(locale);

      mDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.SHORT, locale);
      String dateFormatPattern = mDateFormat.toPattern();
      // Widens a two-digit year to four digits, e.g. a short pattern M/d/yy becomes M/d/yyyy.
      if (!dateFormatPattern.contains("yyyy"))
      {
         dateFormatPattern = dateFormatPattern.replaceAll("yy", "yyyy");
         mDateFormat.applyPattern(dateFormatPattern);
      }
      // Formatting and parsing in GMT makes results independent of the JVM's default time zone.
      mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT-00:00"));
      // Strict parsing makes getDate reject out-of-range fields such as month 13 instead of
      // rolling them over.
      mDateFormat.setLenient(false);

      mTimeFormat = (SimpleDateFormat) SimpleDateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
      mTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT-00:00"));
      mTimeFormat.setLenient(false);
      // Turns the medium pattern into a 24-hour clock without the AM/PM marker or spaces, e.g.
      // h:mm:ss a becomes H:mm:ss.
      String timeFormatPattern = mTimeFormat.toPattern();
      timeFormatPattern = timeFormatPattern.replaceAll("h", "H");
      timeFormatPattern = timeFormatPattern.replaceAll("a", "");
      timeFormatPattern = timeFormatPattern.replaceAll(" ", "");
      mTimeFormat.applyPattern(timeFormatPattern);
   }

   public String getCurrentTimeDate(long aCurrentTime)
   {
      // Integer division drops the milliseconds before the cast, so 1999 ms counts as 1 second.
      return getCurrentTimeDate((double) (aCurrentTime / 1000));
   }

   public String getCurrentTimeDate(double aCurrentTime)
   {
      // whole seconds only
      double lCurrentTime = (long) aCurrentTime;

      // mCalendar is never reset, so each call adds this offset on top of earlier ones, starting
      // from the instant the instance was created.
      if (lCurrentTime < Integer.MAX_VALUE)
         mCalendar.add(Calendar.SECOND, (int) lCurrentTime);
      else
      {
         // Offsets too large for an int are split into parts small enough for Calendar.add; e.g.
         // 3,000,000,000 s gives 34722 days, 5 hours, 20 minutes and 0 seconds.
         final int secondsPerDay = 24 * 60 * 60;
         int lDays = (int) Math.floor(lCurrentTime / secondsPerDay);

         int lHours = (int) Math.floor((lCurrentTime - ((long) lDays * secondsPerDay)) / 3600);
         int lMinutes = (int) Math.floor((lCurrentTime - ((long) lDays * secondsPerDay + lHours * 3600)) / 60);
         int lSeconds = (int) Math.floor(lCurrentTime - ((long) lDays * secondsPerDay + lHours * 3600 + lMinutes * 60));

         mCalendar.add(Calendar.DAY_OF_YEAR, lDays);
         mCalendar.add(Calendar.HOUR_OF_DAY, lHours);
         mCalendar.add(Calendar.MINUTE, lMinutes);
         mCalendar.add(Calendar.SECOND, lSeconds);
      }

      // Time comes first, then the date, separated by one space.
      return mTimeFormat.format(mCalendar.getTime()) + ' ' + mDateFormat.format(mCalendar.getTime());
   }

   public String formatTimeDate(Date time)
   {
      return formatTimeDate(time.getTime());
   }

   public String formatTimeDate(long millis)
   {
      // The scratch calendar only turns the millisecond value into a Date; the output zone comes
      // from the GMT formatters.
      mTmpCalendar.setTimeInMillis(millis);
      Date time = mTmpCalendar.getTime();
      return mTimeFormat.format(time) + ' ' + mDateFormat.format(time);
   }

   public String formatTime(Date time)
   {
      return formatTime(time.getTime());
   }

   public String formatTime(long millis)
   {
      mTmpCalendar.setTimeInMillis(millis);
      Date time = mTmpCalendar.getTime();
      return mTimeFormat.format(time);
   }
   
   /**
    * Parses with the strict 24-hour pattern, so the date part of the result falls on the epoch day
    * in GMT; a ParseException is rethrown as an unchecked IllegalArgumentException.
    */
   public Date getTime(String timeStr)
   {
      Date result;
      try
      {
         result = mTimeFormat.parse(timeStr);
      }
      catch (ParseException ex)
      {
         throw new IllegalArgumentException(ex);
      }
      return result;
   }
   
   public String getLocalizedTimePattern()
   {
      return mTimeFormat.toLocalizedPattern();
   }   

   public String formatDate(Date date)
   {
      return formatDate(date.getTime());
   }

   public String formatDate(long millis)
   {
      mTmpCalendar.setTimeInMillis(millis);
      Date time = mTmpCalendar.getTime();
      return mDateFormat.format(time);
   }

   /**
    * Strict parse against the four-digit-year short pattern; failures surface as
    * IllegalArgumentException.
    */
   public Date getDate(String dateStr)
   {
      Date result;
      try
      {
         result = mDateFormat.parse(dateStr);
      }
      catch (ParseException ex)
      {
         throw new IllegalArgumentException(ex);
      }
      return result;
   }
   
   public String getLocalizedDatePattern()
   {
      return mDateFormat.toLocalizedPattern();
   }   
   
   /**
    * Splits a positive second count into days, hours, minutes and seconds, flooring fractions;
    * e.g. 90061.7 gives 0001:01:01:01. Zero or negative input gives 0000:00:00:00.
    */
   public static String formatRelativeTime(double aCurrentTime)
   {
      if (aCurrentTime > 0)
      {
         final int secondsPerDay = 24 * 60 * 60;
         int lDays = (int) Math.floor(aCurrentTime / secondsPerDay);

         int lHours = (int) Math.floor((aCurrentTime - ((long) lDays * secondsPerDay)) / 3600);
         int lMinutes = (int) Math.floor((aCurrentTime - ((long) lDays * secondsPerDay + lHours * 3600)) / 60);
         int lSeconds = (int) Math.floor(aCurrentTime - ((long) lDays * secondsPerDay + lHours * 3600 + lMinutes * 60));

         // Days from 1000 on are left unpadded, so 12345 days print as five digits.
         String sDays = String.valueOf(lDays);
         String sHours = String.valueOf(lHours);
         String sMinutes = String.valueOf(lMinutes);
         String sSeconds = String.valueOf(lSeconds);

         // set leading zeros for days, hours, minutes and seconds
         // days = 4-digits, hours, minutes and seconds = 2-digits

         if (lDays == 0)
            sDays = "0000";
         else
            if (lDays < 10 && lDays > 0)
               sDays = "000" + sDays;
            else
               if (lDays < 100 && lDays > 9)
                  sDays = "00" + sDays;
               else
                  if (lDays < 1000 && lDays > 99)
                     sDays = "0" + sDays;

         if (lHours < 10)
            sHours = "0" + sHours;

         if (lMinutes < 10)
            sMinutes = "0" + sMinutes;

         if (lSeconds < 10)
            sSeconds = "0" + sSeconds;

         return (sDays + ":" + sHours + ":" + sMinutes + ":" + sSeconds);
      }
      else
      {
         return "0000:00:00:00";
      }
   }
}
