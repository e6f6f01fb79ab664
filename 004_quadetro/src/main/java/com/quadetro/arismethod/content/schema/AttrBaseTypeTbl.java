/*
 * Converts a row holding one int and three strings to a binary record and back, column by column
 * in declaration order. readObject builds on a blank instance from the private constructor, and
 * writeObject mirrors it. Unlike the all-int rows, the record length here depends on the strings.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AttrBaseTypeTbl implements Serializable
{
    /** @aris.tbcol AttrBaseTypeNum */
    public int AttrBaseTypeNum;

    /** @aris.tbcol AttrBaseTypeName */
    public String AttrBaseTypeName;

    /** @aris.tbcol AttrBaseIcon */
    public String AttrBaseIcon;

    /** @aris.tbcol a_APIName */
    public String a_APIName;

    private AttrBaseTypeTbl()
    {
    }

    public AttrBaseTypeTbl(
        int AttrBaseTypeNum,
        String AttrBaseTypeName,
        String AttrBaseIcon,
        String a_APIName
    )
    {
        this.AttrBaseTypeNum = AttrBaseTypeNum;
        this.AttrBaseTypeName = AttrBaseTypeName;
        this.AttrBaseIcon = AttrBaseIcon;
        this.a_APIName = a_APIName;
    }

    public static AttrBaseTypeTbl readObject(DataInput input) throws IOException
    {
        AttrBaseTypeTbl ret = new AttrBaseTypeTbl();
        ret.AttrBaseTypeNum = input.readInt(); // ID
        // readUTF reads a two-byte length and then that many bytes of modified UTF-8. For example,
        // a four-letter ASCII name takes six bytes, so the next string starts at offset 10.
        ret.AttrBaseTypeName = input.readUTF(); // Name
        ret.AttrBaseIcon = input.readUTF(); // Icon
        ret.a_APIName = input.readUTF(); // API Name
        return ret;
    }

    public static void writeObject(AttrBaseTypeTbl obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.AttrBaseTypeNum);
        output.writeUTF(obj.AttrBaseTypeName);
        output.writeUTF(obj.AttrBaseIcon);
        output.writeUTF(obj.a_APIName);
    }

}
