/*
 * Converts a pair of ints, ClassNum then ItemClassTypeNum, to an eight-byte record and back.
 * readObject fills a blank instance from the private constructor, and writeObject writes the pair
 * in the same order. For example, (5, 7) becomes 00 00 00 05 00 00 00 07.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ClassItemClassKey implements Serializable
{
    /** @aris.tbcol ClassNum */
    public int ClassNum;

    /** @aris.tbcol ItemClassTypeNum */
    public int ItemClassTypeNum;

    private ClassItemClassKey()
    {
    }

    public ClassItemClassKey(
        int ClassNum,
        int ItemClassTypeNum
    )
    {
        this.ClassNum = ClassNum;
        this.ItemClassTypeNum = ItemClassTypeNum;
    }

    public static ClassItemClassKey readObject(DataInput input) throws IOException
    {
        ClassItemClassKey ret = new ClassItemClassKey();
        ret.ClassNum = input.readInt(); // Class
        ret.ItemClassTypeNum = input.readInt(); // Item class type
        return ret;
    }

    public static void writeObject(ClassItemClassKey obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.ClassNum);
        output.writeInt(obj.ItemClassTypeNum);
    }

}
