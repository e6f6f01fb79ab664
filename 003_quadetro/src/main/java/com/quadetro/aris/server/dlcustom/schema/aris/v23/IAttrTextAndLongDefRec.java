/*
 * Attribute record of table 109 that keeps a styled document, a plain text string and an int value
 * side by side.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IAttrTextAndLongDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 109;
	AStyledDocument getStyledTextValue();

	void setStyledTextValue(AStyledDocument value);

	int getLongValue();

	void setLongValue(int value);

	String getTextValue();

	void setTextValue(String value);

}
