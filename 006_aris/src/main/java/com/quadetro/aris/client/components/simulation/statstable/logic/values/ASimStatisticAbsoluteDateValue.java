/*
 * Holds one simulation date as a table cell. Its display text and temp-file text are the same
 * string, made by the default time-date format on a GMT0 calendar. Because of that,
 * createFromTmpValue can read back what getValueForTmpFile writes. Sorting builds a calendar from
 * each date's fields and compares the two.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimNumericValueRenderer;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDate;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.table.TableCellRenderer;

public class ASimStatisticAbsoluteDateValue extends ASimStatisticValue {
	private ASimDate mSimDate = null;
	
	/**
	 * A value built from a date object is read-only, while the Calendar constructor used when
	 * reading temp files leaves editability as it was.
	 */
	public ASimStatisticAbsoluteDateValue(ASimDate pValue) {
		mSimDate = pValue;
		setEditable(false);
	}
	
	public ASimStatisticAbsoluteDateValue(Calendar pValue) {
		mSimDate = new ASimDate(pValue);
	}
	
	@Override
	public ASimStatisticAbsoluteDateValue createFromTmpValue(String pValue) {
		try {
			Calendar tmpDate = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
			Date tempDate = ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat().parse(pValue);
			tmpDate.setTime(tempDate);
			return new ASimStatisticAbsoluteDateValue(tmpDate);
		} catch (ParseException e) {
			return null;
		}
	}
	
	@Override
	public Object getValue() {
		return mSimDate;
	}
	
	@Override
	public String getValueForTmpFile() {
		return toString();
	}
	
	public TableCellRenderer getCellRenderer() {
		if (m_renderer == null) {
			m_renderer = ASimNumericValueRenderer.theInstance();
		}
		return m_renderer;
	}
	
	/**
	 * Values other than an ASimDate are ignored.
	 */
	@Override
	public void setValue(Object pValue) {
		if (pValue instanceof ASimDate) {
			mSimDate = (ASimDate)pValue;
		}
	}
	
	@Override
	public String toString() {
		// A missing date is shown as an empty string.
		String result = ""; //$NON-NLS-1$
		if (mSimDate != null) {
			Calendar tmpCalendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
			tmpCalendar.set(mSimDate.getYear(), mSimDate.getMonth(), mSimDate.getDayInMonth(), mSimDate.getHour(), mSimDate.getMinute(), mSimDate.getSecond());
			result = ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat().format(tmpCalendar.getTime());
		}
		return result;
	}
	
	/**
	 * A value of another type starts as -1 and goes through the order step below, so it ends up as
	 * 1 unless the order is descending. For two dates, this date compared with the other gives the
	 * result, and this date must not be null. An earlier date gives -1 under descending order and
	 * 1 under ascending order. The other value's date must also be non-null.
	 */
	@Override
	public int compare(ITableValue pOther, ASortOrder pSortOrder, Locale pLocale) {
		int result = 0;
		if (!(pOther instanceof ASimStatisticAbsoluteDateValue)) {
			result = -1;
		}
		else {
			ASimDate checkDate = (ASimDate) pOther.getValue();
			Calendar userDate1 = new GregorianCalendar(mSimDate.getYear(), mSimDate.getMonth(), mSimDate.getDayInMonth(), mSimDate.getHour(), mSimDate.getMinute(), mSimDate.getSecond());
			Calendar userDate2 = new GregorianCalendar(checkDate.getYear(), checkDate.getMonth(), checkDate.getDayInMonth(), checkDate.getHour(), checkDate.getMinute(), checkDate.getSecond());
			result = userDate1.compareTo(userDate2);
		}
		if (result != 0) {
			/*если актуальный результат сравнения не равен нулю*/
	        if (ASortOrder.SORT_ALPHA_DESCENDING != pSortOrder) {
	        	/* 
	        	 * если актуальный порядок сортировки - иной, нежели по
	        	 * убыванию, то актуальный результат сравнения обратить.*/ 
	            result = -result;
	        }
        }
        return result;
	}	
}
