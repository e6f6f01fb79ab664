/*
 * Pairs an int with a text and offers two string forms in opposite order. asString gives the text,
 * a semicolon, then the plain int. getValueAsString gives the locale-formatted int, a semicolon,
 * then the text. Sameness needs both parts equal.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;

public class AAEAttrTextAndLongValue extends AAEAttrValue {

	 private final int m_longValue;
	 private final String m_textValue;
	 
	 public AAEAttrTextAndLongValue(int longValue, String textValue) {
		 super();
		 m_longValue = longValue;
		 m_textValue = textValue;
	 }
	 
	 public int getLong() {
		 return m_longValue;
	 }
	 
	 public String getText() {
		 return m_textValue;
	 }
	
	 public String asString()
	 {
		 // Integer.toString applies no locale grouping, so text "abc" with 1234 yields "abc;1234".
		 String result = getText() + ";" + Integer.toString(m_longValue);
		 return result;
	 }
	 
	 public String getValueAsString() {
		 NumberFormat nf = AMethodHelper.getNumberFormat(ALocale.getSystemLocale());
		 // The int comes first here, so int 7 with text "x" yields "7;x".
		 String result = nf.format(getLong()) + ";" + getText();
		 return result;
	 }
	 
	 @Override
	 protected boolean sameInternal(AAEAttrValue other) {
		 AAEAttrTextAndLongValue otherAttrTextLong = (AAEAttrTextAndLongValue) other;
		 return otherAttrTextLong.getLong() == getLong()
				 && otherAttrTextLong.getText().equals(getText());
	 }
 }
