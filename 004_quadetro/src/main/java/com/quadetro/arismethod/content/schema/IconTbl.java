/*
 * Pairs an icon number with a string and maps it to a record of one int followed by one writeUTF
 * string, which readObject reads back in that order.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class IconTbl implements Serializable
{
    public int IconNum;
    public String Icon;

    private IconTbl()
    {
    }

    public IconTbl(int IconNum, String Icon)
    {
        this.IconNum = IconNum;
        this.Icon = Icon;
    }

    public static IconTbl readObject(DataInput objectInput) throws IOException
    {
        IconTbl obj = new IconTbl();
        obj.IconNum = objectInput.readInt();
        obj.Icon = objectInput.readUTF();
        return obj;
    }

    public static void writeObject(IconTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.IconNum);
        // A null Icon throws NullPointerException, and a string over 65535 encoded bytes throws
        // UTFDataFormatException.
        objectOutput.writeUTF(obj.Icon);
    }

}
