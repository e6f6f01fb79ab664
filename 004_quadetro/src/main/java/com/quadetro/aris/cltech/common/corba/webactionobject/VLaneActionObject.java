/*
 * Defines the abstract CORBA value type for a lane action object. It adds a model id, pen, brush,
 * start and end borders, orientation and a type number to the fields inherited from
 * VAttrDefObjectActionObject. _read and _write handle the superclass fields first and then these
 * seven in one fixed order. That order mirrors the member list in VLaneActionObjectHelper.type().
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPen;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper;

import org.omg.CORBA.TypeCode;

public abstract class VLaneActionObject extends VAttrDefObjectActionObject {

	public VActionObjectId m_ModelId;

	public VPen m_Pen;

	public VBrush m_Brush;

	public int m_iStartBorder;

	public int m_iEndBorder;

	public short m_shOrientation;

	public int m_iTypeNum;

	/**
	 * The first entry is this type's repository id. VLaneActionObjectConvertor reads element 0 as
	 * its key for registry lookups.
	 */
	private static String[] _OB_truncatableIds_ = new String[] { VLaneActionObjectHelper
			.id() };

	/**
	 * Get contract IDs as string array
	 */
	public String[] _truncatable_ids() {
		return _OB_truncatableIds_;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		// Superclass state comes first on the wire; reading the subclass fields before it would
		// misalign every later value.
		super._read(istream);
		m_ModelId = VActionObjectIdHelper.read(istream);
		m_Pen = VPenHelper.read(istream);
		m_Brush = VBrushHelper.read(istream);
		// IDL long is 32-bit and maps to Java int. The orientation is read with read_short, so it
		// stays a 16-bit value.
		m_iStartBorder = istream.read_long();
		m_iEndBorder = istream.read_long();
		m_shOrientation = istream.read_short();
		m_iTypeNum = istream.read_long();
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		// The write order must match _read exactly, or the receiver will decode the wrong fields.
		super._write(ostream);
		VActionObjectIdHelper.write(ostream, m_ModelId);
		VPenHelper.write(ostream, m_Pen);
		VBrushHelper.write(ostream, m_Brush);
		ostream.write_long(m_iStartBorder);
		ostream.write_long(m_iEndBorder);
		ostream.write_short(m_shOrientation);
		ostream.write_long(m_iTypeNum);
	}

	public TypeCode _type() {
		return VLaneActionObjectHelper.type();
	}

}
