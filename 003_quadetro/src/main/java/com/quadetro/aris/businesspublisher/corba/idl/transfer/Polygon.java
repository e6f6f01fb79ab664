/*
 * Plain data struct for a polygon: three 64-bit identifiers, a stacking order, its vertices as
 * Position values, integer pen and brush settings and a fill flag. PolygonHelper reads and writes
 * these fields in declaration order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

public final class Polygon
    implements IDLEntity
{

    private static final String _ob_id = "IDL:transfer/Polygon:1.0";
    public long Id;
    public long modelId;
    public long unionId;
    public int zOrder;
    public Position data[];
    public int pen_width;
    public int pen_style;
    public int pen_color;
    public int brush_type;
    public int brush_color;
    public int brush_color2;
    public boolean isFilled;

    public Polygon()
    {
    }

    public Polygon(long id, long modelId, long unionId, int zOrder, Position data[], int pen_width, 
            int pen_style, int pen_color, int brush_type, int brush_color, int brush_color2, boolean isFilled)
    {
        Id = id;
        this.modelId = modelId;
        this.unionId = unionId;
        this.zOrder = zOrder;
        // Keeps the caller's array itself, not a copy, so later changes to that array show in this
        // polygon.
        this.data = data;
        this.pen_width = pen_width;
        this.pen_style = pen_style;
        this.pen_color = pen_color;
        this.brush_type = brush_type;
        this.brush_color = brush_color;
        this.brush_color2 = brush_color2;
        this.isFilled = isFilled;
    }
}
