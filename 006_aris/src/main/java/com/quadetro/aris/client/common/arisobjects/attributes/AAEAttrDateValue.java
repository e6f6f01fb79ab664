/*
 * Wraps a date as an attribute value, shown in the system locale's date format and compared with a
 * null date matching only another null date.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.framework.resource.ALocale;

public class AAEAttrDateValue extends AAEAttrValue {
	 private final ADate m_date;
	 public AAEAttrDateValue(ADate date) {
		 super();
		 m_date = date;
	 }
	 
	 public ADate getDate() {
		 return m_date;
	 }
	 
	 public String getValueAsString()
	 {
		 return AMethodHelper.getDateInstance(ALocale.getSystemLocale()).format(getDate());
	 }
	 
	 @Override
	 protected boolean sameInternal(AAEAttrValue other) {
		 AAEAttrDateValue otherAttrDate = (AAEAttrDateValue) other;
		 // The null check comes first so that equals is never called on a null date. Two null
		 // dates count as the same.
		 return getDate() == null ? otherAttrDate.getDate() == null : getDate().equals(otherAttrDate.getDate());
	 }
}
