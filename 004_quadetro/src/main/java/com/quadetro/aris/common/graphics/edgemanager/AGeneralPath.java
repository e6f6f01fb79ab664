/*
 * Holds one finished GeneralPath, as AEdgeManager stores on a connection, and draws it through an
 * AGraphics or hands out the path.
 */
package com.quadetro.aris.common.graphics.edgemanager;

import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.geom.GeneralPath;

public class AGeneralPath
{
    private final GeneralPath m_path;

    public AGeneralPath(final GeneralPath path)
    {
        m_path = path;
    }

    public void draw(final AGraphics g)
    {
        g.draw(m_path);
    }

    public GeneralPath getPath()
    {
        return m_path;
    }
}
