/*
 * Data carrier for the Ellipse2 IDL struct: the same fields as Ellipse in the same order, plus a
 * trailing hasSymbolEffect flag. Ellipse2Helper marshals the fields in exactly this order, so a
 * new field must be added to this class and to the helper's type code, read and write together.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class Ellipse2
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Same repository id string that Ellipse2Helper.id() returns.
     */
    private static final String _ob_id = "IDL:transfer/Ellipse2:1.0";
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
    public com.quadetro.aris.businesspublisher.corba.idl.transfer.Position roundness;
    public com.quadetro.aris.businesspublisher.corba.idl.transfer.Position aPosition;
    public com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension size;
    public boolean isShaded;
    public boolean hasSymbolEffect;

    /**
     * Object references start null; size in particular must be assigned before
     * Ellipse2Helper.write, because DimensionHelper.write reads its fields.
     */
    public Ellipse2 ()
    {
    } 

    /**
     * Stores each argument as given; the Position and Dimension objects are shared, not copied.
     */
    public Ellipse2 (long _Id, long _modelId, long _unionId, int _zOrder, int _pen_width, int _pen_style, int _pen_color, int _brush_type, int _brush_color, int _brush_color2, com.quadetro.aris.businesspublisher.corba.idl.transfer.Position _roundness, com.quadetro.aris.businesspublisher.corba.idl.transfer.Position _aPosition, com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension _size, boolean _isShaded, boolean _hasSymbolEffect)
    {
        Id = _Id;
        modelId = _modelId;
        unionId = _unionId;
        zOrder = _zOrder;
        pen_width = _pen_width;
        pen_style = _pen_style;
        pen_color = _pen_color;
        brush_type = _brush_type;
        brush_color = _brush_color;
        brush_color2 = _brush_color2;
        roundness = _roundness;
        aPosition = _aPosition;
        size = _size;
        isShaded = _isShaded;
        hasSymbolEffect = _hasSymbolEffect;
    }

}
