/*
 * Combines a GUID and an int. The string form is the GUID's text, then '#', then the int in the
 * locale's number format padded to eight characters. Sameness needs both the int and the GUID
 * equal.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.resource.ALocale;

public class AAEAttrGUIDAndLongValue extends AAEAttrValue {
	
	 private final IGUID m_guidValue;
	 private final int m_longValue;
	 public AAEAttrGUIDAndLongValue(IGUID guidValue, int longValue) {
		 super();
		 m_guidValue = guidValue;
		 m_longValue = longValue;
	 }
	 
	 public int getLong() {
		 return m_longValue;
	 }

	 public IGUID getGUID() {
		 return m_guidValue;
	 }
	 
	 public String getGUIDAsString() {
		 return getGUID().toString();
	 }
	 
	 public String getValueAsString() {
		 String longStr = AMethodHelper.getNumberFormat(ALocale.getSystemLocale()).format(getLong());
		 // Prepends zeros until the formatted text is eight characters long, so 5 becomes
		 // "00000005". Text of eight or more characters stays unchanged.
		 while (longStr.length() < 8) {
			 longStr = "0" + longStr;
		 }
		 return getGUIDAsString() + "#" + longStr;
	 }
	 
	 @Override
	 protected boolean sameInternal(AAEAttrValue other) {
		 AAEAttrGUIDAndLongValue otherAttrGuidLong = (AAEAttrGUIDAndLongValue) other; 
		 return otherAttrGuidLong.getLong() == getLong()
				 && otherAttrGuidLong.getGUID().equals(getGUID());
	 }
	 
}
