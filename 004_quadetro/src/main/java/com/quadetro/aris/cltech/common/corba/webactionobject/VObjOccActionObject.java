/*
 * Abstract CORBA valuetype carrying an occurrence's pen, brush, symbol number, access flag,
 * position, size, flags, external GUID and sequence number on top of the fields of
 * VConnectableOccActionObject. _read and _write marshal the base fields first through super, then
 * this class's nine fields in a fixed order. That order matches the member order in
 * VObjOccActionObjectHelper.type().
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * ValueType for : VObjOccActionObject
 * 
 */
public abstract class VObjOccActionObject extends VConnectableOccActionObject {
    public com.quadetro.aris.cltech.common.corba.ariscommon.VPen m_Pen;

    public int m_iSymbolNum;

    public com.quadetro.aris.cltech.common.corba.ariscommon.VBrush m_Brush;

    public boolean m_bHasAccess;

    public com.quadetro.aris.cltech.common.corba.ariscommon.VPosition m_Position;

    public com.quadetro.aris.cltech.common.corba.ariscommon.VPosition m_Size;

    public int m_iFlags;

    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_externalGUID;

    public int m_sequenceNumber;

    /**
     * Holds only this type's own repository id, so the value is sent untruncated;
     * VObjOccActionObjectConvertor uses element zero as its registry key.
     */
    private static String[] _OB_truncatableIds_ = { VObjOccActionObjectHelper.id() };

    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // The read order must mirror _write exactly, since the stream carries no field names;
        // swapping two reads would shift every later field.
        super._read(istream);
        m_Pen = com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper.read(istream);
        m_iSymbolNum = istream.read_long();
        m_Brush = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper.read(istream);
        m_bHasAccess = istream.read_boolean();
        m_Position = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.read(istream);
        // Size is carried as a VPosition, so it reuses the position helper.
        m_Size = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.read(istream);
        m_iFlags = istream.read_long();
        m_externalGUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(istream);
        m_sequenceNumber = istream.read_long();
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        super._write(ostream);
        com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper.write(ostream, m_Pen);
        ostream.write_long(m_iSymbolNum);
        com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper.write(ostream, m_Brush);
        ostream.write_boolean(m_bHasAccess);
        com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.write(ostream, m_Position);
        com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.write(ostream, m_Size);
        ostream.write_long(m_iFlags);
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(ostream, m_externalGUID);
        ostream.write_long(m_sequenceNumber);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VObjOccActionObjectHelper.type();
    }

}
