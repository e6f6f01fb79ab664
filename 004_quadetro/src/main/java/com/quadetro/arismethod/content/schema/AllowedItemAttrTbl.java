/*
 * Maps a seven-column row, six ints and one boolean, to a 25-byte binary record and back. The
 * private constructor lets readObject start from a blank instance and assign each column as it is
 * read, while the public constructor sets every column at once for rows built in code. The stream
 * carries no field names, so readObject and writeObject must keep the same column order and types.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AllowedItemAttrTbl implements Serializable
{
    /** @aris.tbcol OrderNum */
    public int OrderNum;

    /** @aris.tbcol ItemKindNum */
    public int ItemKindNum;

    /** @aris.tbcol ItemTypeNum */
    public int ItemTypeNum;

    /** @aris.tbcol LinkType */
    public int LinkType;

    /** @aris.tbcol AttrNum */
    public int AttrNum;

    /** @aris.tbcol Configurable */
    public boolean Configurable;

    /** @aris.tbcol Version */
    public int Version;

    private AllowedItemAttrTbl()
    {
    }

    public AllowedItemAttrTbl(
        int OrderNum,
        int ItemKindNum,
        int ItemTypeNum,
        int LinkType,
        int AttrNum,
        boolean Configurable,
        int Version
    )
    {
        this.OrderNum = OrderNum;
        this.ItemKindNum = ItemKindNum;
        this.ItemTypeNum = ItemTypeNum;
        this.LinkType = LinkType;
        this.AttrNum = AttrNum;
        this.Configurable = Configurable;
        this.Version = Version;
    }

    public static AllowedItemAttrTbl readObject(DataInput input) throws IOException
    {
        AllowedItemAttrTbl ret = new AllowedItemAttrTbl();
        ret.OrderNum = input.readInt(); // Sort order of the attribute type
        ret.ItemKindNum = input.readInt(); // Item kind
        ret.ItemTypeNum = input.readInt(); // Item type
        ret.LinkType = input.readInt(); // Link type
        ret.AttrNum = input.readInt(); // Attribute type number
        // readBoolean consumes a single byte and yields true for any nonzero value, so this flag
        // takes one byte between the AttrNum and Version ints.
        ret.Configurable = input.readBoolean(); // Configurable
        ret.Version = input.readInt(); // Version
        return ret;
    }

    public static void writeObject(AllowedItemAttrTbl obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.OrderNum);
        output.writeInt(obj.ItemKindNum);
        output.writeInt(obj.ItemTypeNum);
        output.writeInt(obj.LinkType);
        output.writeInt(obj.AttrNum);
        // writeBoolean emits 1 or 0, and reading it back at the same offset restores the flag.
        output.writeBoolean(obj.Configurable);
        output.writeInt(obj.Version);
    }

}
