package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

/**
 * Interface for additional methods of 'Text Attribute Definition' records in old ARIS installations.
 */
public interface IAttrTextDefRec extends IAttrDefRec
{
	/**
	 * The value is offered both as a styled document and as a plain string.
	 */
	public static final int TABLE_ID = 101;
  
	AStyledDocument getStyledTextValue();
	
	void setStyledTextValue(AStyledDocument value);

	String getTextValue();
	
	void setTextValue(String value);
}
