package com.quadetro.aris.server.bl.logic.bofreezer.xml;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethDateFormat;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOMethodHelper;

import java.text.ParseException;

import org.xml.sax.Attributes;

/**
 * XML implementation for attribute definitions.
 */
final class ABOXAttrDef implements IBOAttrDef {
	/** item type number */
	private int m_iTypeNum;
	/** item kind */
	private int m_iItemKind;
	/** attribute value */
	private Object m_Value = null;
	/** unit number of the value */
	private int m_iUnit = -1;
	/**
	 * constructs and initializes an ABOXAttrDef instance.
	 * @param attributes the XML attribute definitions of the corresponding attribute.
	 * @throws ABOXImportException if the item type cannot be analyzed
	 */
	public ABOXAttrDef(Attributes attributes) throws ABOXImportException {
		ABOMethodHelper helper = ABOMethodHelper.getInstance();
		// The type number is resolved first because the item kind depends on it, and setAttrValue
		// switches on the kind. These three steps must stay in this order.
		m_iTypeNum = ABOMethodHelper.getItemType(getAttrType(attributes));
		m_iItemKind = helper.getAttrKind(m_iTypeNum);
		setAttrValue(attributes);
	}
	/**
	 * reads the item type from the XML representation.
	 * @param attributes the XML attribute definitions of the corresponding attribute.
	 * @return the item type.
	 */
	private static String getAttrType(Attributes attributes) {
		return attributes.getValue(IBOXImportConstants.ATTR_TYPE);
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef#getItemKind()
	 */
	public int getItemKind() {
		return m_iItemKind;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef#getAttrTypeNum()
	 */
	public int getAttrTypeNum() {
		return m_iTypeNum;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef#getInt()
	 */
	public int getInt() {
		// Returns 0 when no value was read. A value of another kind fails the cast with
		// ClassCastException, and the same holds for every typed getter below.
		return (m_Value != null) ? ((Integer) m_Value).intValue() : 0;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef#getDouble()
	 */
	public double getDouble() {
		// Returns 0.0 without a value, like getInt.
		return (m_Value != null) ? ((Double) m_Value).doubleValue() : 0.0;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef#getText()
	 */
	public String getText() {
		// Like the other object getters, returns null when Value was absent or empty, or when the
		// kind is not handled in setAttrValue.
		return (String) m_Value;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef#getPeriod()
	 */
	public APeriod getPeriod() {
		return (APeriod) m_Value;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef#getTime()
	 */
	public ATime getTime() {
		return (ATime) m_Value;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef#getTimeStamp()
	 */
	public ATimeStamp getTimeStamp() {
		return (ATimeStamp) m_Value;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef#getDate()
	 */
	public ADate getDate() {
		return (ADate) m_Value;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef#getUnit()
	 */
	public int getUnit() {
		return m_iUnit;
	}
	/**
	 * reads the attribute value from the XML representation.
	 * @param attributes the XML attribute definitions of the corresponding attribute.
	 * @throws ABOXImportException if the attribute value cannot be processed successfully.
	 */
	private void setAttrValue(Attributes attributes) throws ABOXImportException {
		// An absent or empty Value leaves m_Value null and m_iUnit at -1, whatever the kind.
		String sValue = attributes.getValue(IBOXImportConstants.ATTR_VALUE);
		if (sValue == null || "".equals(sValue)) {
			return;
		}
		// Kinds not listed fall to default and keep m_Value null. Numbers go through the wrapper
		// constructors, so malformed numeric text escapes as NumberFormatException rather than
		// ABOXImportException.
		switch (getItemKind()) {
			case 20001:
				m_Value = createDate(sValue);
				break;
			case 20002:
				m_Value = new Double(sValue);
				break;
			case 20003:
				// numeric value with an optional unit
				m_Value = new Double(sValue);
				// Without a Unit attribute the unit stays -1. Non-numeric Unit text throws
				// NumberFormatException.
				String sUnit = attributes.getValue(IBOXImportConstants.ATTR_UNIT);
				if (sUnit != null) {
					m_iUnit = Integer.parseInt(sUnit);
				}
				break;
			case 20005:
				m_Value = new Integer(sValue);
				break;
			case 20006:
				m_Value = createPeriod(sValue);
				break;
			case 20007:
				m_Value = sValue;
				break;
			case 20008:
				m_Value = createTime(sValue);
				break;
			case 20009:
				m_Value = createTimeStamp(sValue);
				break;
			default:
				break;
		}
	}
	/**
	 * converts a String into an APeriod instance.
	 * @param sValue the String value.
	 * @return the APeriod instance.
	 * @throws ABOXImportException if the String cannot be parsed.
	 */
	private static APeriod createPeriod(String sValue) throws ABOXImportException {
		return new APeriod(parsePeriod(sValue));
	}
	/**
	 * converts a String into an ATime instance.
	 * @param sValue the String value.
	 * @return the ATime instance.
	 * @throws ABOXImportException if the String cannot be parsed.
	 */
	private static ATime createTime(String sValue) throws ABOXImportException {
		return new ATime(parseTime(sValue));
	}
	/**
	 * converts a String into an ATimeStamp instance.
	 * @param sValue the String value.
	 * @return the ATimeStamp instance.
	 * @throws ABOXImportException if the String cannot be parsed.
	 */
	private static ATimeStamp createTimeStamp(String sValue) throws ABOXImportException {
		// Timestamps and dates use the same parser as times; only the wrapper type differs.
		return new ATimeStamp(parseTime(sValue));
	}
	/**
	 * converts a String into an ADate instance.
	 * @param sValue the String value.
	 * @return the ADate instance.
	 * @throws ABOXImportException if the String cannot be parsed.
	 */
	private static ADate createDate(String sValue) throws ABOXImportException {
		return new ADate(parseTime(sValue));
	}
	/**
	 * parses the String representation of a time period value.
	 * @param sValue the String value.
	 * @return the parsed period value.
	 * @throws ABOXImportException if the String cannot be parsed.
	 */
	private static long parsePeriod(String sValue) throws ABOXImportException {
		try {
			// The text is parsed as an int before widening. "3600" gives 3600L, but anything
			// outside the int range fails and is reported as a parse error.
			return new Integer(sValue).longValue();
		} catch (NumberFormatException e) {
			throw new ABOXImportException(ABOXImportException.CODE_XML_PARSE_ERROR, e);
		}
	}
	/**
	 * parses the String representation of a time value.
	 * @param sValue the String value.
	 * @return the parsed time value.
	 * @throws ABOXImportException if the String cannot be parsed.
	 */
	private static long parseTime(String sValue) throws ABOXImportException {
		try {
			// A ParseException is wrapped, so callers only see ABOXImportException with the parse
			// error code.
			return ABOMethDateFormat.parseAllDatesAndTimes2Long(sValue);
		} catch (ParseException e) {
			throw new ABOXImportException(ABOXImportException.CODE_XML_PARSE_ERROR, e);
		}
	}
}
