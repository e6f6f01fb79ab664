/*
 * Converts a row of five ints and one boolean to a 21-byte record and back, in declaration order.
 * readObject fills a blank instance from the private constructor, and writeObject writes the same
 * columns in the same sequence. The DefSymbol byte must therefore stay between SymbolNum and
 * PlacementFlag in both methods.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AllowedModelSymbolKey implements Serializable
{
    /** @aris.tbcol OrderNum */
    public int OrderNum;

    /** @aris.tbcol ModelTypeNum */
    public int ModelTypeNum;

    /** @aris.tbcol SymbolNum */
    public int SymbolNum;

    /** @aris.tbcol DefSymbol */
    public boolean DefSymbol;

    /** @aris.tbcol PlacementFlag */
    public int PlacementFlag;

    /** @aris.tbcol Version */
    public int Version;

    private AllowedModelSymbolKey()
    {
    }

    public AllowedModelSymbolKey(
        int OrderNum,
        int ModelTypeNum,
        int SymbolNum,
        boolean DefSymbol,
        int PlacementFlag,
        int Version
    )
    {
        this.OrderNum = OrderNum;
        this.ModelTypeNum = ModelTypeNum;
        this.SymbolNum = SymbolNum;
        this.DefSymbol = DefSymbol;
        this.PlacementFlag = PlacementFlag;
        this.Version = Version;
    }

    public static AllowedModelSymbolKey readObject(DataInput input) throws IOException
    {
        AllowedModelSymbolKey ret = new AllowedModelSymbolKey();
        ret.OrderNum = input.readInt(); // Order of the symbol type
        ret.ModelTypeNum = input.readInt(); // Model type
        ret.SymbolNum = input.readInt(); // Symbol type number
        // The flag occupies one byte at offset 12, and any nonzero byte reads as true, so the next
        // int starts at offset 13.
        ret.DefSymbol = input.readBoolean(); // Default symbol flag
        ret.PlacementFlag = input.readInt(); // Placement flag
        ret.Version = input.readInt(); // Version
        return ret;
    }

    public static void writeObject(AllowedModelSymbolKey obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.OrderNum);
        output.writeInt(obj.ModelTypeNum);
        output.writeInt(obj.SymbolNum);
        // Emits 1 or 0, which readObject turns back into the same flag at offset 12.
        output.writeBoolean(obj.DefSymbol);
        output.writeInt(obj.PlacementFlag);
        output.writeInt(obj.Version);
    }

}
