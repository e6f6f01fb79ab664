/*
 * Attribute record of table 101 whose text is held both as a styled document and as a plain
 * string.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IAttrTextDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 101;
	AStyledDocument getStyledTextValue();

	void setStyledTextValue(AStyledDocument value);

	String getTextValue();

	void setTextValue(String value);

}
