/*
 * Links CxnTypeNum, two symbol numbers and CxnStyleNum under its own CxnTypeSymbolNum, and maps
 * the row to a 20-byte record of five big-endian ints that writeObject emits and readObject
 * consumes in declaration order.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class CxnTypeSymbolTbl implements Serializable
{
    public int CxnTypeSymbolNum;
    public int CxnTypeNum;
    public int FromSymbolNum;
    public int ToSymbolNum;
    public int CxnStyleNum;

    private CxnTypeSymbolTbl()
    {
    }

    public CxnTypeSymbolTbl(int CxnTypeSymbolNum, int CxnTypeNum, int FromSymbolNum, int ToSymbolNum, int CxnStyleNum)
    {
        this.CxnTypeSymbolNum = CxnTypeSymbolNum;
        this.CxnTypeNum = CxnTypeNum;
        this.FromSymbolNum = FromSymbolNum;
        this.ToSymbolNum = ToSymbolNum;
        this.CxnStyleNum = CxnStyleNum;
    }

    public static CxnTypeSymbolTbl readObject(DataInput objectInput) throws IOException
    {
        CxnTypeSymbolTbl obj = new CxnTypeSymbolTbl();
        obj.CxnTypeSymbolNum = objectInput.readInt();
        obj.CxnTypeNum = objectInput.readInt();
        obj.FromSymbolNum = objectInput.readInt();
        obj.ToSymbolNum = objectInput.readInt();
        // CxnStyleNum is stored here only as an int; nothing in this class checks it against any
        // CxnStyleTbl row.
        obj.CxnStyleNum = objectInput.readInt();
        return obj;
    }

    public static void writeObject(CxnTypeSymbolTbl obj, DataOutput objectOutput) throws IOException
    {
        // Since all five fields are ints, a difference in order between the two methods still
        // parses without error and just swaps values, so keep both sequences identical.
        objectOutput.writeInt(obj.CxnTypeSymbolNum);
        objectOutput.writeInt(obj.CxnTypeNum);
        objectOutput.writeInt(obj.FromSymbolNum);
        objectOutput.writeInt(obj.ToSymbolNum);
        objectOutput.writeInt(obj.CxnStyleNum);
    }

}
