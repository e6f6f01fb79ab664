/*
 * Wraps a period attribute. It displays the period as a zero-padded day count followed by a time
 * of day, and serializes it as its time value in decimal. Display goes through AConvertor to split
 * the period into days and a time part.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AAEAttrPeriodValue extends AAEAttrValue {
	private final APeriod m_period;
	/**
	 * Shared by all instances so that the time part is formatted without any local offset.
	 */
	private static TimeZone m_timeZone = TimeZone.getTimeZone("GMT+0");

	public AAEAttrPeriodValue(APeriod period) {
		m_period = period;
	}

	public APeriod getPeriod() {
		return m_period;
	}

	public String getValueAsString() {
		return periodToString(getPeriod());
	}

	private static String periodToString(APeriod period) {
		DecimalFormat numberParser;
		numberParser = new DecimalFormat("####");
		// Pads the day count to at least four digits, so 3 days becomes "0003". A count of more
		// than four digits prints in full.
		numberParser.setMinimumIntegerDigits(4);

		VPeriod value = AConvertor.toVPeriod(period);
		Date javaDate = AConvertor.getCalendar(value.m_Time).getTime();

		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		sdf.setTimeZone(m_timeZone);
		// With 3 days and a time part of 4:05:06, the result is "0003:04:05:06".
		return numberParser.format(value.m_lDays) + ":" + sdf.format(javaDate);
	}

	protected boolean sameInternal(AAEAttrValue other) {
		return ((AAEAttrPeriodValue) other).getPeriod().equals(getPeriod());
	}

	protected byte[] toByteArray() {
		// The period must be non-null. fromByteArray reverses this by parsing the long back into
		// an APeriod.
		return encodeStrings(Long.toString(getPeriod().getTime()));
	}

	protected static AAEAttrPeriodValue fromByteArray(byte[] m_blob) {
		return new AAEAttrPeriodValue(new APeriod(Long.parseLong(decodeString(m_blob))));
	}

}
