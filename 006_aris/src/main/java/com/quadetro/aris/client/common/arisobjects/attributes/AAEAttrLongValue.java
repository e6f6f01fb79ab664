/*
 * Holds an int as an attribute value, shown in the system locale's number format and compared by
 * the value alone. Lower and upper bounds default to the full int range and can be set after
 * construction.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.framework.resource.ALocale;

public class AAEAttrLongValue extends AAEAttrValue  {

	 private final int m_value;
	 /**
	  * Not final, because createInitialAttrValue sets these bounds from the range table after
	  * constructing the object.
	  */
	 private int m_minValue = Integer.MIN_VALUE;
	 private int m_maxValue = Integer.MAX_VALUE;

	 public AAEAttrLongValue(int value) {
		 super();
		 m_value = value;
	 }
	 
	 public int getValue() {
		 return m_value;
	 }

	 public String getValueAsString()
	 {
		 return AMethodHelper.getNumberFormat(ALocale.getSystemLocale()).format(getValue());
	 }
	 
	 @Override
	 protected boolean sameInternal(AAEAttrValue other) {
		 AAEAttrLongValue otherAttrLong = (AAEAttrLongValue) other;
		 return otherAttrLong.getValue() == getValue();
	 }

	public void setMaxValue(int maxValue) {
		m_maxValue = maxValue;
	}

	public void setMinValue(int minValue) {
		m_minValue = minValue;
	}
}
