/*
 * Holds one style row of six int columns and maps it to a 24-byte record: writeObject emits the
 * ints in declaration order and readObject reads them back the same way into a fresh instance.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class CxnStyleTbl implements Serializable
{
    public int CxnStyleNum;
    public int Color;
    public int LineWidth;
    public int LineStyle;
    public int SrcSymbolNum;
    public int TrgSymbolNum;

    private CxnStyleTbl()
    {
    }

    public CxnStyleTbl(int CxnStyleNum, int Color, int LineWidth, int LineStyle, int SrcSymbolNum, int TrgSymbolNum)
    {
        this.CxnStyleNum = CxnStyleNum;
        this.Color = Color;
        this.LineWidth = LineWidth;
        this.LineStyle = LineStyle;
        this.SrcSymbolNum = SrcSymbolNum;
        this.TrgSymbolNum = TrgSymbolNum;
    }

    public static CxnStyleTbl readObject(DataInput objectInput) throws IOException
    {
        // The private constructor leaves every field zero until the reads below overwrite it.
        CxnStyleTbl obj = new CxnStyleTbl();
        obj.CxnStyleNum = objectInput.readInt();
        // Color is copied as a raw int with no packing or range check on either side, so any
        // 32-bit value round-trips unchanged.
        obj.Color = objectInput.readInt();
        obj.LineWidth = objectInput.readInt();
        obj.LineStyle = objectInput.readInt();
        obj.SrcSymbolNum = objectInput.readInt();
        obj.TrgSymbolNum = objectInput.readInt();
        return obj;
    }

    public static void writeObject(CxnStyleTbl obj, DataOutput objectOutput) throws IOException
    {
        objectOutput.writeInt(obj.CxnStyleNum);
        objectOutput.writeInt(obj.Color);
        objectOutput.writeInt(obj.LineWidth);
        objectOutput.writeInt(obj.LineStyle);
        objectOutput.writeInt(obj.SrcSymbolNum);
        objectOutput.writeInt(obj.TrgSymbolNum);
    }

}
