/*
 * Converts a row of one int and two strings (ClassNum, ClassName, a_APIName) to a binary record
 * and back. readObject fills a blank instance from the private constructor in that order, and
 * writeObject mirrors it.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ClassTbl implements Serializable
{
    /** @aris.tbcol ClassNum */
    public int ClassNum;

    /** @aris.tbcol ClassName */
    public String ClassName;

    /** @aris.tbcol a_APIName */
    public String a_APIName;

    private ClassTbl()
    {
    }

    public ClassTbl(
        int ClassNum,
        String ClassName,
        String a_APIName
    )
    {
        this.ClassNum = ClassNum;
        this.ClassName = ClassName;
        this.a_APIName = a_APIName;
    }

    public static ClassTbl readObject(DataInput input) throws IOException
    {
        ClassTbl ret = new ClassTbl();
        ret.ClassNum = input.readInt(); // ID
        ret.ClassName = input.readUTF(); // Name
        ret.a_APIName = input.readUTF(); // API Name
        return ret;
    }

    public static void writeObject(ClassTbl obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.ClassNum);
        // Each string is a two-byte length plus modified UTF-8, so a row takes 8 bytes plus the
        // encoded lengths of both strings.
        output.writeUTF(obj.ClassName);
        output.writeUTF(obj.a_APIName);
    }

}
