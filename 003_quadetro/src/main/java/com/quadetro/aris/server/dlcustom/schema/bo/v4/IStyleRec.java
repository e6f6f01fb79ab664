/*
 * Record contract for table 10 describing a display style: text and background colours as plain
 * ints, an orientation as a short and a font held as an ALogfont object.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface IStyleRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 10;

	// Variable m_Color
		
	public abstract int getColor();
	public abstract void setColor(int newValue);
 
	// Variable m_BackgroundColor
		
	public abstract int getBackgroundColor();
	public abstract void setBackgroundColor(int newValue);
 
	// Variable m_Orientation
		
	public abstract short getOrientation();
	public abstract void setOrientation(short newValue);
 
	// Variable m_Font
		
	public abstract ALogfont getFont();
	public abstract void setFont(ALogfont newValue);
	
	//----------------------------------------------------------
}
