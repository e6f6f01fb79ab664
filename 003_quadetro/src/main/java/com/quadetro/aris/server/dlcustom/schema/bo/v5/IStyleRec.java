/*
 * Record contract for table 10 that holds two int colors, one of them the background, a short
 * orientation and an ALogfont font, each exposed as a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IStyleRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 10;

	int getColor();

	void setColor(int color);

	int getBackgroundColor();

	void setBackgroundColor(int backgroundColor);

	short getOrientation();

	void setOrientation(short orientation);

	ALogfont getFont();

	void setFont(ALogfont font);
}
