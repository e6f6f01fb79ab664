package com.quadetro.report.output.external.interfaces;

import java.awt.Point;

/**
* This interface is only public for implementation reasons; you won't have to use this one in your code; 
* if you need objects implementing this interface, you're pretty much lost anyway
*/
public interface IEventData {
    /**
     * Shape identifiers passed as nShapeID to IPicture.Event and returned by getShape.
     */
    public final static int
        SHAPE_RECT = 0,
        SHAPE_CIRCLE = 1,
        SHAPE_POLY = 2;

    public String getClickHRef();
    public String getUniqueID();
    public String getTextBox();
    public int getPredefinedMaxWidth();
    public int getShape();
    public Point[] getCoords();
    public int[] getSimpleCoords();

}
