package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IAttrTextDefRec extends IAttrDefRec
{
	int TABLE_ID 	= 101;

	/**
	 * @return the value, the methods <code>getStyledTextValue()</code> and <code>getTextValue()</code>
	 * 		   must return the same content (if any)
	 * @see #setStyledTextValue(AStyledDocument)
	 */
	AStyledDocument getStyledTextValue();
	/**
	 * An implementation must also update the plain text so both getters keep returning the same
	 * content.
	 */
	void setStyledTextValue(AStyledDocument styledTextValue);

	/**
	 * @return the value, the methods <code>getTextValue()</code> and <code>getStyledTextValue()</code>
	 * 		   must return the same content (if any)
	 * @see #setTextValue(String)
	 */
	String getTextValue();
	/**
	 * An implementation must also update the styled document so both getters stay consistent.
	 */
	void setTextValue(String textValue);
}
