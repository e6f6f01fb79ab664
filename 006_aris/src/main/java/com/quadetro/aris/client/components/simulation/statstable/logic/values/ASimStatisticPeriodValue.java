/*
 * Wraps an ASimPeriod as a read-only statistics table cell. The cell is drawn by the shared
 * numeric renderer and formatted in the interface locale given at construction. The value survives
 * a round trip through a temporary file as text: getValueForTmpFile writes the locale string plus
 * a trailing space. createFromTmpValue trims that text and parses it with getCorrectValue into
 * milliseconds for a new ASimPeriod.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimNumericValueRenderer;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.Date;
import java.util.Locale;

import javax.swing.table.TableCellRenderer;

public class ASimStatisticPeriodValue extends ASimStatisticValue {
   private ASimPeriod m_period;
   private Locale        m_interfaceLocale;

   public ASimStatisticPeriodValue(Locale interfaceLocale, ASimPeriod value)
   {
      m_period = value;
      m_interfaceLocale = interfaceLocale;
      setEditable(false);
   }

   
   public TableCellRenderer getCellRenderer() {
      if (null == m_editor) {
         m_renderer = ASimNumericValueRenderer.theInstance ();
      }
      return m_renderer;
   }

   
   public Object getValue() {
      return m_period;
   }

   public String getValueForTmpFile() {
      return toString() + ' ';
   }
   
   /**
    * Returns null instead of throwing when the text is null or fails getCorrectValue, so callers
    * must check the result; the new instance reuses this cell's interface locale.
    */
   public ASimStatisticPeriodValue createFromTmpValue(String strValue) {
      if (null != strValue) {
         long correctValue = getCorrectValue(strValue.trim());
         if (-1 != correctValue) {
            return new ASimStatisticPeriodValue (m_interfaceLocale, new ASimPeriod(correctValue));
         }
      }
      return null;
   }
   
   public String getStringValue() {
      return toString();
   }
   
   public String toString() {
      return m_period.toString(m_interfaceLocale);
   }

   private Date getJavaDate() {
      return AConvertor.getCalendar(AConvertor.toVPeriod(m_period).m_Time).getTime();
   }

   public void setValue(Object v) {
      m_period = (ASimPeriod) v;
   }
   
   /**
    * Parses days:hours:minutes:seconds into milliseconds, or returns -1 when the text does not
    * match the pattern or a field is out of range; for example 1:02:03:04 gives 1000 × (86400 +
    * 7200 + 180 + 4) = 93,784,000.
    */
   public long getCorrectValue(String value)
   {
      String regex = "(([0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))";
      String sep = ":";
      if (value.matches(regex))
      {
         String[] valueArray = value.split(sep);
         if (valueArray.length == 4)
         {
            long days = Long.parseLong(valueArray[0]);
            long hours = Long.parseLong(valueArray[1]);
            long minutes = Long.parseLong(valueArray[2]);
            long seconds = Long.parseLong(valueArray[3]);
            // Accepted ranges are minutes and seconds 0 to 60, hours 0 to 24 and days 0 to 9998.
            // The regex already limits each field to at most four digits, so Long.parseLong cannot
            // overflow here.
            if (minutes >= 0 && minutes < 61 && seconds >= 0 && seconds < 61)
               if (hours < 25 && hours >= 0)
                  if (days >= 0 && days < 9999)
                     return (1000l * (days * 24 * 3600 + hours * 3600 + minutes * 60 + seconds));
         }
      }
      return -1;
   }
}
