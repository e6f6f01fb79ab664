/*
 * Holds a from item kind and type, a to item kind and type, two flags and a version, and maps them
 * to a 22-byte record: four ints (16 bytes), two booleans (1 byte each) and a final int.
 * writeObject and readObject walk the fields in declaration order, so the trailing Version sits at
 * byte offset 18.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ItemItemRefKey implements Serializable
{
    public int FromItemKindNum;
    public int FromItemTypeNum;
    public int ToItemKindNum;
    public int ToItemTypeNum;
    public boolean Unique;
    public boolean InsertFlag;
    public int Version;

    /**
     * Used only by readObject, which sets all seven fields after constructing the instance.
     */
    private ItemItemRefKey()
    {
    }

    public ItemItemRefKey(int FromItemKindNum, int FromItemTypeNum, int ToItemKindNum, int ToItemTypeNum, boolean Unique, boolean InsertFlag, int Version)
    {
        this.FromItemKindNum = FromItemKindNum;
        this.FromItemTypeNum = FromItemTypeNum;
        this.ToItemKindNum = ToItemKindNum;
        this.ToItemTypeNum = ToItemTypeNum;
        this.Unique = Unique;
        this.InsertFlag = InsertFlag;
        this.Version = Version;
    }

    public static ItemItemRefKey readObject(DataInput objectInput) throws IOException
    {
        ItemItemRefKey obj = new ItemItemRefKey();
        obj.FromItemKindNum = objectInput.readInt();
        obj.FromItemTypeNum = objectInput.readInt();
        obj.ToItemKindNum = objectInput.readInt();
        obj.ToItemTypeNum = objectInput.readInt();
        // Each boolean is one byte; readBoolean treats any nonzero byte as true, and writeBoolean
        // writes 1 or 0.
        obj.Unique = objectInput.readBoolean();
        obj.InsertFlag = objectInput.readBoolean();
        obj.Version = objectInput.readInt();
        return obj;
    }

    public static void writeObject(ItemItemRefKey obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.FromItemKindNum);
        objectOutput.writeInt(obj.FromItemTypeNum);
        objectOutput.writeInt(obj.ToItemKindNum);
        objectOutput.writeInt(obj.ToItemTypeNum);
        objectOutput.writeBoolean(obj.Unique);
        objectOutput.writeBoolean(obj.InsertFlag);
        objectOutput.writeInt(obj.Version);
    }

}
