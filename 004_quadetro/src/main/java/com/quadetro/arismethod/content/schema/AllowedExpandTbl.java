/*
 * Holds one row of three int columns and converts it to and from a fixed 12-byte binary record.
 * readObject fills a blank instance made by the private constructor by reading the columns in
 * order, and writeObject emits them in the same order, so the two methods must stay aligned.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AllowedExpandTbl implements Serializable
{
    /** @aris.tbcol SourceModelTypeNum */
    public int SourceModelTypeNum;

    /** @aris.tbcol ObjTypeNum */
    public int ObjTypeNum;

    /** @aris.tbcol TargetModelTypeNum */
    public int TargetModelTypeNum;

    private AllowedExpandTbl()
    {
    }

    public AllowedExpandTbl(
        int SourceModelTypeNum,
        int ObjTypeNum,
        int TargetModelTypeNum
    )
    {
        this.SourceModelTypeNum = SourceModelTypeNum;
        this.ObjTypeNum = ObjTypeNum;
        this.TargetModelTypeNum = TargetModelTypeNum;
    }

    public static AllowedExpandTbl readObject(DataInput input) throws IOException
    {
        AllowedExpandTbl ret = new AllowedExpandTbl();
        ret.SourceModelTypeNum = input.readInt(); // Source model type
        ret.ObjTypeNum = input.readInt(); // Object type
        ret.TargetModelTypeNum = input.readInt(); // Target model type
        return ret;
    }

    /**
     * Values (1, 2, 3) become 00 00 00 01, 00 00 00 02, 00 00 00 03, each int written as four
     * big-endian bytes.
     */
    public static void writeObject(AllowedExpandTbl obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.SourceModelTypeNum);
        output.writeInt(obj.ObjTypeNum);
        output.writeInt(obj.TargetModelTypeNum);
    }

}
