/*
 * Stores a record of two int colors, a short orientation and an ALogfont, each reachable by typed
 * accessors or by column through a static reflection table. Setters write the field and then call
 * onSetValue(). The font is held by reference, so this record and its caller share the same
 * ALogfont object.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IStyleRec;

import java.lang.reflect.Field;

public class AStyleRec extends AArisRecord implements IStyleRec {
	
	public int	m_Color;
	public int	m_BackgroundColor;
	public short	m_Orientation;
	public ALogfont	m_Font;
	
	/**
	 * The order is ID, Color, BackgroundColor, Orientation, Font, so columns 1 to 5 map onto these
	 * fields.
	 */
	private static Field	g_arrayField[] = null;
	static {
		try {
			String[] arrayFieldName = new String[]{
				"ID",
				"Color",
				"BackgroundColor",
				"Orientation",
				"Font",
			};
			g_arrayField = new Field[arrayFieldName.length];

			for (int i = 0; i < arrayFieldName.length; ++i)
				g_arrayField[i] = AStyleRec.class.getField("m_" + arrayFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int column) {
		// Column 5 gives index 4, which is m_Font.
		return g_arrayField[column - 1];
	}
	public int getTableID() {
		return 10;
	}
	public void initializeIfNew() {
		super.initializeIfNew();
	}
	public int getColor() {
		return m_Color;
	}
	public void setColor(int value) {
		m_Color = value;
		onSetValue();
	}
	public int getBackgroundColor() {
		return m_BackgroundColor;
	}
	public void setBackgroundColor(int value) {
		m_BackgroundColor = value;
		onSetValue();
	}
	public short getOrientation() {
		return m_Orientation;
	}
	public void setOrientation(short value) {
		m_Orientation = value;
		onSetValue();
	}
	public ALogfont getFont() {
		// Returns the stored object itself. Changing it through this reference does not go through
		// setFont, so onSetValue() is not called.
		return m_Font;
	}
	public void setFont(ALogfont value) {
		// Only the reference is stored. onSetValue() runs when the reference is replaced, not when
		// the object it points to changes.
		m_Font = value;
		onSetValue();
	}
}
