package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IAttrTextAndLongDefRec extends IAttrDefRec
{
	/**
	 * Hides IAttrDefRec.TABLE_ID (100); reading it through that type gives 100, not 109.
	 */
	int TABLE_ID 	= 109;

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

	int getLongValue();
	void setLongValue(int longValue);
	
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
