package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * A rectangle as position and size.
 */
public final class ARectangle implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:webreportbase/ARectangle:1.0";

    public int x;
    public int y;
    public int width;
    public int height;

    public ARectangle()
    {
    }

    public ARectangle(int _x, int _y, int _width, int _height)
    {
        x = _x;
        y = _y;
        width = _width;
        height = _height;
    }
}
