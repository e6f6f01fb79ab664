/*
 * Keeps the path of each connection current and draws it as a curved edge. Paths are rebuilt
 * lazily: updatePaths recomputes every connection only while the inherited
 * m_pathsNeedRecomputation flag is set, and then clears it. Each connection's points are turned
 * into a GeneralPath by ADFDDrawingFactory.getNiceEdgePath and stored on the connection. draw
 * always calls updatePaths first, so it paints a path that matches the current points.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.aris.common.graphics.edgemanager.IEdgeManagerDataProvider;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;

public class ABezierEdgeManager
    extends AEdgeManager
{

    public ABezierEdgeManager(IEdgeManagerDataProvider dataProvider)
    {
        super(dataProvider);
    }


    public void updatePaths()
    {
        if(!m_pathsNeedRecomputation)
        {
            return;
        } else
        {
            // The flag is cleared before the loop, so the following calls see the paths as up to
            // date.
            m_pathsNeedRecomputation = false;
            ICxn cxns[] = getDataProvider().getCxnsForEdgeManager();
            ICxn allCxns[] = cxns;
            int count = allCxns.length;
            for(int i = 0; i < count; i++)
            {
                ICxn cxn = allCxns[i];
                updatePath(cxn);
            }

            return;
        }
    }

    public void draw(AGraphics g, ICxn cxn)
    {
        updatePaths();
        // Draws the path stored on the connection by updatePath, rather than building a new one
        // from the points.
        ADFDDrawingFactory.drawEdgePath(g, cxn.getPath().getPath());
    }

    private void updatePath(ICxn cxn)
    {
        Point points[] = cxn.getPoints();
        cxn.setPath(new AGeneralPath(ADFDDrawingFactory.getNiceEdgePath(points)));
    }
}
