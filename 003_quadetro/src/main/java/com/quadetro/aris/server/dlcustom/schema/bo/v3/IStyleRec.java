/*
 * Declares a table-10 style record with foreground and background colours as ints, a short
 * orientation and an ALogfont font.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IStyleRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 10;

	public int getColor();


	public void setColor(int val);

	public int getBackgroundColor();


	public void setBackgroundColor(int val);

	public short getOrientation();


	public void setOrientation(short val);

	/**
	 * The font is passed as a single ALogfont value object rather than as separate fields.
	 */
	public ALogfont getFont();


	public void setFont(ALogfont val);

}
