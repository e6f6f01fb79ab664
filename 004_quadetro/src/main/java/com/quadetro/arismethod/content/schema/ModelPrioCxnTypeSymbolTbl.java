/*
 * Holds one priority entry linking a ModelPrioCxnNum to a CxnTypeSymbolNum with Priority,
 * PrioOrder and LayoutRule values, and maps it to a 20-byte record of five big-endian ints written
 * by writeObject and read by readObject in declaration order.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ModelPrioCxnTypeSymbolTbl implements Serializable
{
    public int ModelPrioCxnNum;
    public int CxnTypeSymbolNum;
    public int Priority;
    public int PrioOrder;
    public int LayoutRule;

    private ModelPrioCxnTypeSymbolTbl()
    {
    }

    public ModelPrioCxnTypeSymbolTbl(int ModelPrioCxnNum, int CxnTypeSymbolNum, int Priority, int PrioOrder, int LayoutRule)
    {
        this.ModelPrioCxnNum = ModelPrioCxnNum;
        this.CxnTypeSymbolNum = CxnTypeSymbolNum;
        this.Priority = Priority;
        this.PrioOrder = PrioOrder;
        this.LayoutRule = LayoutRule;
    }

    public static ModelPrioCxnTypeSymbolTbl readObject(DataInput objectInput) throws IOException
    {
        ModelPrioCxnTypeSymbolTbl obj = new ModelPrioCxnTypeSymbolTbl();
        obj.ModelPrioCxnNum = objectInput.readInt();
        obj.CxnTypeSymbolNum = objectInput.readInt();
        // Priority and PrioOrder are copied as raw ints; this class imposes no range or ordering
        // on them.
        obj.Priority = objectInput.readInt();
        obj.PrioOrder = objectInput.readInt();
        obj.LayoutRule = objectInput.readInt();
        return obj;
    }

    public static void writeObject(ModelPrioCxnTypeSymbolTbl obj, DataOutput objectOutput) throws IOException
    {
        // Bytes 0 to 7 hold the two link numbers and bytes 8 to 19 the three setting ints,
        // matching readObject.
        objectOutput.writeInt(obj.ModelPrioCxnNum);
        objectOutput.writeInt(obj.CxnTypeSymbolNum);
        objectOutput.writeInt(obj.Priority);
        objectOutput.writeInt(obj.PrioOrder);
        objectOutput.writeInt(obj.LayoutRule);
    }

}
