/*
 * Carries five int columns keyed by CxnBaseTypeNum and AttrTypeNum and maps them to a 20-byte
 * record of big-endian ints, written by writeObject and read by readObject in declaration order.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class CxnBaseTypeTextPosTbl implements Serializable
{
    public int CxnBaseTypeNum;
    public int AttrTypeNum;
    public int Pos;
    public int Just;
    public int ShowStyle;

    private CxnBaseTypeTextPosTbl()
    {
    }

    public CxnBaseTypeTextPosTbl(int CxnBaseTypeNum, int AttrTypeNum, int Pos, int Just, int ShowStyle)
    {
        this.CxnBaseTypeNum = CxnBaseTypeNum;
        this.AttrTypeNum = AttrTypeNum;
        this.Pos = Pos;
        this.Just = Just;
        this.ShowStyle = ShowStyle;
    }

    /**
     * Reads exactly 20 bytes; a stream that ends early raises EOFException, and no partly built
     * object is returned.
     */
    public static CxnBaseTypeTextPosTbl readObject(DataInput objectInput) throws IOException
    {
        CxnBaseTypeTextPosTbl obj = new CxnBaseTypeTextPosTbl();
        obj.CxnBaseTypeNum = objectInput.readInt();
        obj.AttrTypeNum = objectInput.readInt();
        obj.Pos = objectInput.readInt();
        obj.Just = objectInput.readInt();
        obj.ShowStyle = objectInput.readInt();
        return obj;
    }

    /**
     * Writes the fields in the same order readObject reads them; swapping Pos and Just on one side
     * alone would still parse but silently exchange their values.
     */
    public static void writeObject(CxnBaseTypeTextPosTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.CxnBaseTypeNum);
        objectOutput.writeInt(obj.AttrTypeNum);
        objectOutput.writeInt(obj.Pos);
        objectOutput.writeInt(obj.Just);
        objectOutput.writeInt(obj.ShowStyle);
    }

}
