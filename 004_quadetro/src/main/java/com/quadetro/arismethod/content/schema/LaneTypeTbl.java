/*
 * Holds a lane type row and maps it to a record of one int and three strings; writeObject emits
 * them in declaration order and readObject reads them back identically into a new instance.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class LaneTypeTbl implements Serializable
{
    public int LaneTypeNum;
    public String LaneName;
    public String LaneDefaultText;
    public String a_APIName;

    /**
     * Used only by readObject.
     */
    private LaneTypeTbl()
    {
    }

    public LaneTypeTbl(int LaneTypeNum, String LaneName, String LaneDefaultText, String apiName)
    {
        this.LaneTypeNum = LaneTypeNum;
        this.LaneName = LaneName;
        this.LaneDefaultText = LaneDefaultText;
        this.a_APIName = apiName;
    }

    public static LaneTypeTbl readObject(DataInput objectInput) throws IOException
    {
        LaneTypeTbl obj = new LaneTypeTbl();
        obj.LaneTypeNum = objectInput.readInt();
        obj.LaneName = objectInput.readUTF();
        // LaneDefaultText is read as modified UTF-8 like the other strings, so its length prefix
        // must be consumed before a_APIName can be located.
        obj.LaneDefaultText = objectInput.readUTF();
        obj.a_APIName = objectInput.readUTF();
        return obj;
    }

    public static void writeObject(LaneTypeTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.LaneTypeNum);
        objectOutput.writeUTF(obj.LaneName);
        objectOutput.writeUTF(obj.LaneDefaultText);
        objectOutput.writeUTF(obj.a_APIName);
    }

}
