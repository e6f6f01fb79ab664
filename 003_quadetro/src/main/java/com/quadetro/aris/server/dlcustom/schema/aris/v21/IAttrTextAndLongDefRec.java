package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

/**
 * Interface for additional methods of 'String and-32-Bit-Number Attribute Definition (String or LocalString)'
 * records in old ARIS installations.
 */
public interface IAttrTextAndLongDefRec extends IAttrDefRec
{
	/**
	 * One record carries styled text, plain text and a 32-bit int.
	 */
	public static final int TABLE_ID = 109;
	
	AStyledDocument getStyledTextValue();
	
	void setStyledTextValue(AStyledDocument value);

	int getLongValue();
	
	void setLongValue(int value);
	
	String getTextValue();
	
	void setTextValue(String value);
	
}
