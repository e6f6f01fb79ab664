/*
 * Pairs a ModelTypeNum with a ModelPrioCxnNum and maps them to an 8-byte record of two big-endian
 * ints, written by writeObject and read by readObject in that order.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ModelPrioCxnKeyTbl implements Serializable
{
    public int ModelTypeNum;
    public int ModelPrioCxnNum;

    private ModelPrioCxnKeyTbl()
    {
    }

    public ModelPrioCxnKeyTbl(int ModelTypeNum, int ModelPrioCxnNum)
    {
        this.ModelTypeNum = ModelTypeNum;
        this.ModelPrioCxnNum = ModelPrioCxnNum;
    }

    public static ModelPrioCxnKeyTbl readObject(DataInput objectInput) throws IOException
    {
        ModelPrioCxnKeyTbl obj = new ModelPrioCxnKeyTbl();
        obj.ModelTypeNum = objectInput.readInt();
        // Swapping these two reads would not fail, since both are ints, but would exchange the key
        // parts.
        obj.ModelPrioCxnNum = objectInput.readInt();
        return obj;
    }

    public static void writeObject(ModelPrioCxnKeyTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.ModelTypeNum);
        objectOutput.writeInt(obj.ModelPrioCxnNum);
    }

}
