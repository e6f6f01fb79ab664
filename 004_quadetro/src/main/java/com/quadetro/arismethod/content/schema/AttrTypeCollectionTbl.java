/*
 * Converts a row of three ints and a trailing boolean into a 13-byte record and back. readObject
 * builds on a blank instance from the private constructor and reads the columns in declaration
 * order, and writeObject writes them in that order. As a result, the Configurable byte always
 * comes last, at offset 12.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AttrTypeCollectionTbl implements Serializable
{
    /** @aris.tbcol OrderNum */
    public int OrderNum;

    /** @aris.tbcol AttrTypeCollectionNum */
    public int AttrTypeCollectionNum;

    /** @aris.tbcol AttrTypeNum */
    public int AttrTypeNum;

    /** @aris.tbcol Configurable */
    public boolean Configurable;

    private AttrTypeCollectionTbl()
    {
    }

    public AttrTypeCollectionTbl(
        int OrderNum,
        int AttrTypeCollectionNum,
        int AttrTypeNum,
        boolean Configurable
    )
    {
        this.OrderNum = OrderNum;
        this.AttrTypeCollectionNum = AttrTypeCollectionNum;
        this.AttrTypeNum = AttrTypeNum;
        this.Configurable = Configurable;
    }

    public static AttrTypeCollectionTbl readObject(DataInput input) throws IOException
    {
        AttrTypeCollectionTbl ret = new AttrTypeCollectionTbl();
        ret.OrderNum = input.readInt(); // Sort order
        ret.AttrTypeCollectionNum = input.readInt(); // Attribute type collection
        ret.AttrTypeNum = input.readInt(); // Attribute type number
        // One byte: zero reads as false and any other value as true.
        ret.Configurable = input.readBoolean(); // Configurable
        return ret;
    }

    public static void writeObject(AttrTypeCollectionTbl obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.OrderNum);
        output.writeInt(obj.AttrTypeCollectionNum);
        output.writeInt(obj.AttrTypeNum);
        // Writes 1 for true or 0 for false, giving the 13th and final byte of the record.
        output.writeBoolean(obj.Configurable);
    }

}
