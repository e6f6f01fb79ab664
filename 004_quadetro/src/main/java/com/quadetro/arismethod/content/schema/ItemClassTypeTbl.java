/*
 * Holds an item class type row and maps it to a record ordered int, string, int, string;
 * writeObject and readObject follow that order exactly, so the two ints are separated by a
 * variable-length string.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ItemClassTypeTbl implements Serializable
{
    public int ItemClassTypeNum;
    public String ItemClassTypeName;
    public int ItemClassTypeIcon;
    public String a_APIName;

    /**
     * Only readObject calls this, overwriting each field afterwards.
     */
    private ItemClassTypeTbl()
    {
    }

    public ItemClassTypeTbl(int ItemClassTypeNum, String ItemClassTypeName, int ItemClassTypeIcon, String apiName)
    {
        this.ItemClassTypeNum = ItemClassTypeNum;
        this.ItemClassTypeName = ItemClassTypeName;
        this.ItemClassTypeIcon = ItemClassTypeIcon;
        this.a_APIName = apiName;
    }

    public static ItemClassTypeTbl readObject(DataInput objectInput) throws IOException
    {
        ItemClassTypeTbl obj = new ItemClassTypeTbl();
        obj.ItemClassTypeNum = objectInput.readInt();
        obj.ItemClassTypeName = objectInput.readUTF();
        // This int's offset depends on the name's length: for the name "Ab" it starts at byte
        // 4+2+2 = 8.
        obj.ItemClassTypeIcon = objectInput.readInt();
        obj.a_APIName = objectInput.readUTF();
        return obj;
    }

    public static void writeObject(ItemClassTypeTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.ItemClassTypeNum);
        objectOutput.writeUTF(obj.ItemClassTypeName);
        objectOutput.writeInt(obj.ItemClassTypeIcon);
        objectOutput.writeUTF(obj.a_APIName);
    }

}
