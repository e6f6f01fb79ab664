/*
 * Holds one CxnBaseTypeTbl row and maps it to a fixed binary record: an int, two strings, a
 * boolean, then a string, written by writeObject and consumed by readObject in exactly that order.
 * The format carries no field tags, so reordering one side without the other shifts every later
 * read.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class CxnBaseTypeTbl implements Serializable
{
    public int CxnBaseTypeNum;
    public String CxnBaseTypeActiveName;
    public String CxnBaseTypePassiveName;
    public boolean UniqueStyle;
    public String a_APIName;

    /**
     * Exists so readObject can build an empty instance before filling it.
     */
    private CxnBaseTypeTbl()
    {
    }

    public CxnBaseTypeTbl(int CxnBaseTypeNum, String CxnBaseTypeActiveName, String CxnBaseTypePassiveName, boolean UniqueStyle, String apiName)
    {
        this.CxnBaseTypeNum = CxnBaseTypeNum;
        this.CxnBaseTypeActiveName = CxnBaseTypeActiveName;
        this.CxnBaseTypePassiveName = CxnBaseTypePassiveName;
        this.UniqueStyle = UniqueStyle;
        this.a_APIName = apiName;
    }

    public static CxnBaseTypeTbl readObject(DataInput objectInput) throws IOException
    {
        CxnBaseTypeTbl obj = new CxnBaseTypeTbl();
        obj.CxnBaseTypeNum = objectInput.readInt();
        obj.CxnBaseTypeActiveName = objectInput.readUTF();
        obj.CxnBaseTypePassiveName = objectInput.readUTF();
        // readBoolean yields true for any nonzero byte, while writeBoolean writes 1 or 0, so a
        // round trip keeps the flag.
        obj.UniqueStyle = objectInput.readBoolean();
        obj.a_APIName = objectInput.readUTF();
        return obj;
    }

    public static void writeObject(CxnBaseTypeTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.CxnBaseTypeNum);
        objectOutput.writeUTF(obj.CxnBaseTypeActiveName);
        objectOutput.writeUTF(obj.CxnBaseTypePassiveName);
        objectOutput.writeBoolean(obj.UniqueStyle);
        objectOutput.writeUTF(obj.a_APIName);
    }

}
