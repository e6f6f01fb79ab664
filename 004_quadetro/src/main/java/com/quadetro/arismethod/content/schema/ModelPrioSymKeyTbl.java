/*
 * Pairs a ModelTypeNum with a ModelPrioSymNum and maps them to an 8-byte record of two big-endian
 * ints that writeObject emits and readObject reads back in that order.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ModelPrioSymKeyTbl implements Serializable
{
    public int ModelTypeNum;
    public int ModelPrioSymNum;

    /**
     * Only readObject calls this, overwriting both fields after construction.
     */
    private ModelPrioSymKeyTbl()
    {
    }

    public ModelPrioSymKeyTbl(int ModelTypeNum, int ModelPrioSymNum)
    {
        this.ModelTypeNum = ModelTypeNum;
        this.ModelPrioSymNum = ModelPrioSymNum;
    }

    public static ModelPrioSymKeyTbl readObject(DataInput objectInput) throws IOException
    {
        ModelPrioSymKeyTbl obj = new ModelPrioSymKeyTbl();
        obj.ModelTypeNum = objectInput.readInt();
        obj.ModelPrioSymNum = objectInput.readInt();
        return obj;
    }

    public static void writeObject(ModelPrioSymKeyTbl obj, DataOutput objectOutput) throws IOException
    {
        // ModelTypeNum occupies bytes 0 to 3 and ModelPrioSymNum bytes 4 to 7.
        objectOutput.writeInt(obj.ModelTypeNum);
        objectOutput.writeInt(obj.ModelPrioSymNum);
    }

}
