/*
 * Pairs a version number with a customer number and maps the pair to an 8-byte record, two
 * big-endian ints written by writeObject and read back by readObject in the same order.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class CustomerVersionKey implements Serializable
{
    public int VersionNum;
    public int CustomerNum;

    /**
     * Only readObject uses this, filling both fields right after construction.
     */
    private CustomerVersionKey()
    {
    }

    public CustomerVersionKey(int VersionNum, int CustomerNum)
    {
        this.VersionNum = VersionNum;
        this.CustomerNum = CustomerNum;
    }

    public static CustomerVersionKey readObject(DataInput objectInput) throws IOException
    {
        CustomerVersionKey obj = new CustomerVersionKey();
        obj.VersionNum = objectInput.readInt();
        obj.CustomerNum = objectInput.readInt();
        return obj;
    }

    public static void writeObject(CustomerVersionKey obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.VersionNum);
        objectOutput.writeInt(obj.CustomerNum);
    }

}
