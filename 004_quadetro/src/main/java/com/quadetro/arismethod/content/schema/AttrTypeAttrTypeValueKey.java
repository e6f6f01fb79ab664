/*
 * Converts a five-int row linking AttrTypeNum, AttrValueTypeNum and SymbolNum with OrderNum and
 * ScalingValue into a 20-byte record and back. readObject fills a blank instance from the private
 * constructor, and writeObject emits the columns in the identical order. That order is the only
 * thing that tells the reader which int is which.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AttrTypeAttrTypeValueKey implements Serializable
{
    /** @aris.tbcol OrderNum */
    public int OrderNum;

    /** @aris.tbcol AttrTypeNum */
    public int AttrTypeNum;

    /** @aris.tbcol AttrValueTypeNum */
    public int AttrValueTypeNum;

    /** @aris.tbcol SymbolNum */
    public int SymbolNum;

    /** @aris.tbcol ScalingValue */
    public int ScalingValue;

    private AttrTypeAttrTypeValueKey()
    {
    }

    public AttrTypeAttrTypeValueKey(
        int OrderNum,
        int AttrTypeNum,
        int AttrValueTypeNum,
        int SymbolNum,
        int ScalingValue
    )
    {
        this.OrderNum = OrderNum;
        this.AttrTypeNum = AttrTypeNum;
        this.AttrValueTypeNum = AttrValueTypeNum;
        this.SymbolNum = SymbolNum;
        this.ScalingValue = ScalingValue;
    }

    public static AttrTypeAttrTypeValueKey readObject(DataInput input) throws IOException
    {
        AttrTypeAttrTypeValueKey ret = new AttrTypeAttrTypeValueKey();
        ret.OrderNum = input.readInt(); // Sort order of the attribute type
        ret.AttrTypeNum = input.readInt(); // Attribute type number
        ret.AttrValueTypeNum = input.readInt(); // Attribute value type
        ret.SymbolNum = input.readInt(); // Symbol type
        // ScalingValue is copied as a raw int, with no conversion or range check here.
        ret.ScalingValue = input.readInt(); // Symbol scaling value
        return ret;
    }

    public static void writeObject(AttrTypeAttrTypeValueKey obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.OrderNum);
        output.writeInt(obj.AttrTypeNum);
        output.writeInt(obj.AttrValueTypeNum);
        output.writeInt(obj.SymbolNum);
        // These are the last four bytes of the 20-byte record, at offsets 16 to 19.
        output.writeInt(obj.ScalingValue);
    }

}
