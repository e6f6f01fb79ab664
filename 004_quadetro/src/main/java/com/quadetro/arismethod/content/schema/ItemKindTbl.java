/*
 * Holds an item kind row and maps it to a record of one int and two writeUTF strings, which
 * readObject reads back in the order writeObject writes them.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ItemKindTbl implements Serializable
{
    public int ItemKindNum;
    public String ItemKindName;
    public String a_APIName;

    private ItemKindTbl()
    {
    }

    public ItemKindTbl(int ItemKindNum, String ItemKindName, String apiName)
    {
        this.ItemKindNum = ItemKindNum;
        this.ItemKindName = ItemKindName;
        this.a_APIName = apiName;
    }

    public static ItemKindTbl readObject(DataInput objectInput) throws IOException
    {
        ItemKindTbl obj = new ItemKindTbl();
        obj.ItemKindNum = objectInput.readInt();
        obj.ItemKindName = objectInput.readUTF();
        obj.a_APIName = objectInput.readUTF();
        return obj;
    }

    public static void writeObject(ItemKindTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.ItemKindNum);
        // Each string takes two length bytes plus its encoded bytes, so kind 3 named "Ab" with API
        // name "X" totals 4+4+3 = 11 bytes; a null string throws NullPointerException.
        objectOutput.writeUTF(obj.ItemKindName);
        objectOutput.writeUTF(obj.a_APIName);
    }

}
