/*
 * Holds a ColumnHeaderHight and a RowHeaderWidth value for a ModelTypeNum and maps the three ints
 * to a 12-byte big-endian record written by writeObject and read by readObject in the same order.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ModelHeaderTbl implements Serializable
{
    public int ModelTypeNum;
    public int ColumnHeaderHight;
    public int RowHeaderWidth;

    /**
     * Only readObject calls this.
     */
    private ModelHeaderTbl()
    {
    }

    public ModelHeaderTbl(int ModelTypeNum, int ColumnHeaderHight, int RowHeaderWidth)
    {
        this.ModelTypeNum = ModelTypeNum;
        this.ColumnHeaderHight = ColumnHeaderHight;
        this.RowHeaderWidth = RowHeaderWidth;
    }

    public static ModelHeaderTbl readObject(DataInput objectInput) throws IOException
    {
        ModelHeaderTbl obj = new ModelHeaderTbl();
        obj.ModelTypeNum = objectInput.readInt();
        // The values are stored as given with no bounds check, so a negative height or width
        // round-trips unchanged.
        obj.ColumnHeaderHight = objectInput.readInt();
        obj.RowHeaderWidth = objectInput.readInt();
        return obj;
    }

    public static void writeObject(ModelHeaderTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.ModelTypeNum);
        objectOutput.writeInt(obj.ColumnHeaderHight);
        objectOutput.writeInt(obj.RowHeaderWidth);
    }

}
