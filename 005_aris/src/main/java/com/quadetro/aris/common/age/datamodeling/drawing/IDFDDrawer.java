/*
 * Drawing operations that ADFDDrawingFactory calls on its drawers: draw an element, set the edge
 * manager used for edges, and stroke a path in a color.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;

import java.awt.Color;
import java.awt.geom.GeneralPath;

public interface IDFDDrawer
{

    public abstract void drawObjectDirect(ADFElement element);

    public abstract void setEdgeManager(AEdgeManager edgeManager);

    /**
     * ADFDDrawingFactory passes null as the color when the caller gives none.
     */
    public abstract void drawEdgePath(GeneralPath path, Color color);
}
