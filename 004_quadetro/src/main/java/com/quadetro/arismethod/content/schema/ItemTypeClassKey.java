/*
 * Ties an item class type to an item kind and type under a version, and maps the four ints to a
 * 16-byte big-endian record that writeObject emits and readObject consumes in declaration order.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ItemTypeClassKey implements Serializable
{
    public int ItemClassTypeNum;
    public int ItemKindNum;
    public int ItemTypeNum;
    public int Version;

    /**
     * Only readObject uses this constructor.
     */
    private ItemTypeClassKey()
    {
    }

    public ItemTypeClassKey(int ItemClassTypeNum, int ItemKindNum, int ItemTypeNum, int Version)
    {
        this.ItemClassTypeNum = ItemClassTypeNum;
        this.ItemKindNum = ItemKindNum;
        this.ItemTypeNum = ItemTypeNum;
        this.Version = Version;
    }

    public static ItemTypeClassKey readObject(DataInput objectInput) throws IOException
    {
        ItemTypeClassKey obj = new ItemTypeClassKey();
        obj.ItemClassTypeNum = objectInput.readInt();
        obj.ItemKindNum = objectInput.readInt();
        obj.ItemTypeNum = objectInput.readInt();
        // All four fields are ints, so reading them in a different order than writeObject raises
        // no error and only swaps values.
        obj.Version = objectInput.readInt();
        return obj;
    }

    public static void writeObject(ItemTypeClassKey obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.ItemClassTypeNum);
        objectOutput.writeInt(obj.ItemKindNum);
        objectOutput.writeInt(obj.ItemTypeNum);
        objectOutput.writeInt(obj.Version);
    }

}
