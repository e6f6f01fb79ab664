/*
 * Describes one CxnTypeTbl row: a CxnBaseTypeNum plus a from side and a to side, each given as an
 * item kind and item type number. writeObject emits the six ints as a 24-byte big-endian record
 * and readObject rebuilds an instance from the same sequence.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class CxnTypeTbl implements Serializable
{
    public int CxnTypeNum;
    public int CxnBaseTypeNum;
    public int FromItemKindNum;
    public int FromItemTypeNum;
    public int ToItemKindNum;
    public int ToItemTypeNum;

    /**
     * Only readObject uses this; if a read throws, the partly filled instance is never returned.
     */
    private CxnTypeTbl()
    {
    }

    public CxnTypeTbl(int CxnTypeNum, int CxnBaseTypeNum, int FromItemKindNum, int FromItemTypeNum, int ToItemKindNum, int ToItemTypeNum)
    {
        this.CxnTypeNum = CxnTypeNum;
        this.CxnBaseTypeNum = CxnBaseTypeNum;
        this.FromItemKindNum = FromItemKindNum;
        this.FromItemTypeNum = FromItemTypeNum;
        this.ToItemKindNum = ToItemKindNum;
        this.ToItemTypeNum = ToItemTypeNum;
    }

    public static CxnTypeTbl readObject(DataInput objectInput) throws IOException
    {
        CxnTypeTbl obj = new CxnTypeTbl();
        obj.CxnTypeNum = objectInput.readInt();
        obj.CxnBaseTypeNum = objectInput.readInt();
        // The from pair sits at byte offsets 8 to 15 and the to pair at 16 to 23, matching
        // writeObject's order.
        obj.FromItemKindNum = objectInput.readInt();
        obj.FromItemTypeNum = objectInput.readInt();
        obj.ToItemKindNum = objectInput.readInt();
        obj.ToItemTypeNum = objectInput.readInt();
        return obj;
    }

    public static void writeObject(CxnTypeTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.CxnTypeNum);
        objectOutput.writeInt(obj.CxnBaseTypeNum);
        objectOutput.writeInt(obj.FromItemKindNum);
        objectOutput.writeInt(obj.FromItemTypeNum);
        objectOutput.writeInt(obj.ToItemKindNum);
        objectOutput.writeInt(obj.ToItemTypeNum);
    }

}
