/*
 * Converts a thirteen-column lane row, eleven ints and two booleans, to and from a 46-byte binary
 * record. readObject starts from the blank instance made by the private constructor and assigns
 * the columns in a fixed sequence, and writeObject emits the same sequence. The public constructor
 * fills all thirteen columns for rows made in code. The two booleans sit at fixed spots, after
 * LaneTypeNum and after MaxObj, so any change to field types or order must be made in both methods
 * together.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AllowedModelLaneKey implements Serializable
{
    /** @aris.tbcol OrderNum */
    public int OrderNum;

    /** @aris.tbcol ModelTypeNum */
    public int ModelTypeNum;

    /** @aris.tbcol LaneTypeNum */
    public int LaneTypeNum;

    /** @aris.tbcol ColumnFlag */
    public boolean ColumnFlag;

    /** @aris.tbcol LaneDefaultWidth */
    public int LaneDefaultWidth;

    /** @aris.tbcol Min */
    public int Min;

    /** @aris.tbcol Max */
    public int Max;

    /** @aris.tbcol DefaultColor */
    public int DefaultColor;

    /** @aris.tbcol DefaultPen */
    public int DefaultPen;

    /** @aris.tbcol DefaultLanes */
    public int DefaultLanes;

    /** @aris.tbcol MaxObj */
    public int MaxObj;

    /** @aris.tbcol IsHeader */
    public boolean IsHeader;

    /** @aris.tbcol Version */
    public int Version;

    /**
     * Kept private so that only readObject can create an instance whose columns still hold Java
     * defaults before they are read.
     */
    private AllowedModelLaneKey()
    {
    }

    public AllowedModelLaneKey(
        int OrderNum,
        int ModelTypeNum,
        int LaneTypeNum,
        boolean ColumnFlag,
        int LaneDefaultWidth,
        int Min,
        int Max,
        int DefaultColor,
        int DefaultPen,
        int DefaultLanes,
        int MaxObj,
        boolean IsHeader,
        int Version
    )
    {
        this.OrderNum = OrderNum;
        this.ModelTypeNum = ModelTypeNum;
        this.LaneTypeNum = LaneTypeNum;
        this.ColumnFlag = ColumnFlag;
        this.LaneDefaultWidth = LaneDefaultWidth;
        this.Min = Min;
        this.Max = Max;
        this.DefaultColor = DefaultColor;
        this.DefaultPen = DefaultPen;
        this.DefaultLanes = DefaultLanes;
        this.MaxObj = MaxObj;
        this.IsHeader = IsHeader;
        this.Version = Version;
    }

    public static AllowedModelLaneKey readObject(DataInput input) throws IOException
    {
        AllowedModelLaneKey ret = new AllowedModelLaneKey();
        ret.OrderNum = input.readInt(); // Sort order of the lane type
        ret.ModelTypeNum = input.readInt(); // Model type
        ret.LaneTypeNum = input.readInt(); // Lane type number
        // This flag is one byte, with nonzero meaning true, so the next readInt starts at offset
        // 13 (three ints, then this byte).
        ret.ColumnFlag = input.readBoolean(); // Column or lane
        ret.LaneDefaultWidth = input.readInt(); // Default width
        ret.Min = input.readInt(); // Min
        ret.Max = input.readInt(); // Max
        ret.DefaultColor = input.readInt(); // Default color
        ret.DefaultPen = input.readInt(); // Default pen
        ret.DefaultLanes = input.readInt(); // Default number of lanes
        ret.MaxObj = input.readInt(); // Maximum number of objects
        // This flag lies at offset 41: three ints (12 bytes), one flag byte, then seven ints (28
        // bytes).
        ret.IsHeader = input.readBoolean(); // Header
        ret.Version = input.readInt(); // Version
        return ret;
    }

    public static void writeObject(AllowedModelLaneKey obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.OrderNum);
        output.writeInt(obj.ModelTypeNum);
        output.writeInt(obj.LaneTypeNum);
        // writeBoolean writes 1 for true and 0 for false, which matches the single byte readObject
        // expects at this position.
        output.writeBoolean(obj.ColumnFlag);
        output.writeInt(obj.LaneDefaultWidth);
        output.writeInt(obj.Min);
        output.writeInt(obj.Max);
        output.writeInt(obj.DefaultColor);
        output.writeInt(obj.DefaultPen);
        output.writeInt(obj.DefaultLanes);
        output.writeInt(obj.MaxObj);
        output.writeBoolean(obj.IsHeader);
        output.writeInt(obj.Version);
    }

}
