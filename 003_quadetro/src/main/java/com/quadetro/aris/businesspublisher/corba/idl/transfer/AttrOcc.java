/*
 * Groups fourteen public values for one attribute occurrence record: an Id, a table type number,
 * three more 64-bit ids, an attribute type number, flags, port, alignment, orderNum, x and y
 * offsets, a Dimension size and a rotation. Field widths matter on the wire. The longs, ints and
 * shorts map to IDL long long, long and short in AttrOccHelper, so changing a Java type here
 * breaks the matching read and write.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AttrOcc implements org.omg.CORBA.portable.IDLEntity
{
    
    public long Id;
    public int tableTypeNum;
    public long modelId;
    public long occId;
    public long fSSheetId;
    public int attrTypeNum;
    public int flags;
    public int port;
    public short alignment;
    public short orderNum;
    public int xOffset;
    public int yOffset;
    public Dimension size;
    public short rotation;

    private static final java.lang.String _ob_id = "IDL:transfer/AttrOcc:1.0";

    public AttrOcc() {
    }

    public AttrOcc(
                long a_Id,
                int a_tableTypeNum,
                long a_modelId,
                long a_occId,
                long a_fSSheetId,
                int a_attrTypeNum,
                int a_flags,
                int a_port,
                short a_alignment,
                short a_orderNum,
                int a_xOffset,
                int a_yOffset,
                Dimension a_size,
                short a_rotation) {
        Id = a_Id;
        tableTypeNum = a_tableTypeNum;
        modelId = a_modelId;
        occId = a_occId;
        fSSheetId = a_fSSheetId;
        attrTypeNum = a_attrTypeNum;
        flags = a_flags;
        port = a_port;
        alignment = a_alignment;
        orderNum = a_orderNum;
        xOffset = a_xOffset;
        yOffset = a_yOffset;
        size = a_size;
        rotation = a_rotation;
    }
}
