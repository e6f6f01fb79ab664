package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A rectangle as position and size.
 */
public class ARectangle implements Serializable, ICLObject
{
    public String _getCLID()
    {
        return "IDL:webreportbase/ARectangle:1.0";
    }

    public ARectangle()
    {
    }

    public ARectangle(int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int x;
    public int y;
    public int width;
    public int height;
}
