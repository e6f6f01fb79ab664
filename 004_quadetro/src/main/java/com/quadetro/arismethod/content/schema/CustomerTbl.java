/*
 * Holds a customer row in public fields and maps it to a fixed binary layout: writeObject emits an
 * int then three strings, and readObject reads them back in that same order, so the two methods
 * must change together.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class CustomerTbl implements Serializable
{
    public int CustomerNum;
    public String CustomerName;
    public String CD_Key;
    public String a_APIName;

    private CustomerTbl()
    {
    }

    public CustomerTbl(int CustomerNum, String CustomerName, String CD_Key, String apiName)
    {
        this.CustomerNum = CustomerNum;
        this.CustomerName = CustomerName;
        this.CD_Key = CD_Key;
        this.a_APIName = apiName;
    }

    public static CustomerTbl readObject(DataInput objectInput) throws IOException
    {
        CustomerTbl obj = new CustomerTbl();
        obj.CustomerNum = objectInput.readInt();
        obj.CustomerName = objectInput.readUTF();
        obj.CD_Key = objectInput.readUTF();
        obj.a_APIName = objectInput.readUTF();
        return obj;
    }

    public static void writeObject(CustomerTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.CustomerNum);
        // Each writeUTF string takes two length bytes plus its modified UTF-8 bytes, so "Abc" adds
        // 5 bytes; per the DataOutput contract a null field throws NullPointerException.
        objectOutput.writeUTF(obj.CustomerName);
        objectOutput.writeUTF(obj.CD_Key);
        objectOutput.writeUTF(obj.a_APIName);
    }

}
