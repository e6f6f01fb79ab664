/*
 * Plain data carrier for the Ellipse IDL struct. Its fields, in declaration order, are exactly the
 * sequence EllipseHelper writes and reads, with Java long fields sent as 64-bit IDL longlong and
 * int fields as 32-bit IDL long.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class Ellipse
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Matches the repository id returned by EllipseHelper.id().
     */
    private static final String _ob_id = "IDL:transfer/Ellipse:1.0";
    public long Id;
    public long modelId;
    public long unionId;
    public int zOrder;
    public int pen_width;
    public int pen_style;
    public int pen_color;
    public int brush_type;
    public int brush_color;
    public int brush_color2;
    public Position roundness;
    public Position aPosition;
    public Dimension size;
    public boolean isShaded;

    /**
     * Leaves roundness, aPosition and size null; size must be set before EllipseHelper.write runs,
     * since DimensionHelper.write reads its fields.
     */
    public Ellipse ()
    {
    } // ctor

    public Ellipse ( final long Id, final long modelId, final long unionId, final int zOrder, final int pen_width, final int pen_style, final int pen_color, final int brush_type, final int brush_color, final int brush_color2, final Position roundness, final Position aPosition, final Dimension size, final boolean isShaded)
    {
        this.Id = Id;
        this.modelId = modelId;
        this.unionId = unionId;
        this.zOrder = zOrder;
        this.pen_width = pen_width;
        this.pen_style = pen_style;
        this.pen_color = pen_color;
        this.brush_type = brush_type;
        this.brush_color = brush_color;
        this.brush_color2 = brush_color2;
        this.roundness = roundness;
        this.aPosition = aPosition;
        this.size = size;
        this.isShaded = isShaded;
    } // ctor

} // class Ellipse
