/*
 * Converts a row of three ints and two strings to a binary record and back, in declaration order:
 * int, string, two ints, string. readObject fills a blank instance from the private constructor,
 * and writeObject mirrors it. The 12 fixed int bytes are therefore interleaved with two
 * length-prefixed strings.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AttrValueTypeTbl implements Serializable
{
    /** @aris.tbcol AttrValueTypeNum */
    public int AttrValueTypeNum;

    /** @aris.tbcol AttrValueTypeEntry */
    public String AttrValueTypeEntry;

    /** @aris.tbcol BasQuot */
    public int BasQuot;

    /** @aris.tbcol BasQuotRefAttrValueTypeNum */
    public int BasQuotRefAttrValueTypeNum;

    /** @aris.tbcol a_APIName */
    public String a_APIName;

    private AttrValueTypeTbl()
    {
    }

    public AttrValueTypeTbl(
        int AttrValueTypeNum,
        String AttrValueTypeEntry,
        int BasQuot,
        int BasQuotRefAttrValueTypeNum,
        String a_APIName
    )
    {
        this.AttrValueTypeNum = AttrValueTypeNum;
        this.AttrValueTypeEntry = AttrValueTypeEntry;
        this.BasQuot = BasQuot;
        this.BasQuotRefAttrValueTypeNum = BasQuotRefAttrValueTypeNum;
        this.a_APIName = a_APIName;
    }

    public static AttrValueTypeTbl readObject(DataInput input) throws IOException
    {
        AttrValueTypeTbl ret = new AttrValueTypeTbl();
        ret.AttrValueTypeNum = input.readInt(); // ID
        // Reads a two-byte length, then the modified UTF-8 bytes, so BasQuot begins at offset 6
        // plus the encoded length; for example, it starts at offset 11 for a five-byte name.
        ret.AttrValueTypeEntry = input.readUTF(); // Name
        ret.BasQuot = input.readInt(); // Quot.
        ret.BasQuotRefAttrValueTypeNum = input.readInt(); // Ref. att value type
        ret.a_APIName = input.readUTF(); // API Name
        return ret;
    }

    public static void writeObject(AttrValueTypeTbl obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.AttrValueTypeNum);
        output.writeUTF(obj.AttrValueTypeEntry);
        output.writeInt(obj.BasQuot);
        output.writeInt(obj.BasQuotRefAttrValueTypeNum);
        // A string that encodes to more than 65535 bytes cannot be written and causes a
        // UTFDataFormatException.
        output.writeUTF(obj.a_APIName);
    }

}
