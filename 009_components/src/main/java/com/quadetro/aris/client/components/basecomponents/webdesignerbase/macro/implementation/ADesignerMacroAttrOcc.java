/*
 * Exposes an attribute occurrence's display settings to macro code. Each value is read live from
 * the wrapped occurrence, which also supplies the node id passed to the superclass.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;

import java.awt.Point;

public class ADesignerMacroAttrOcc extends AMacroAttrOcc
{
    private final AAttrOcc m_attrOcc;

    public ADesignerMacroAttrOcc(AAttrOcc attrOcc)
    {
        super(attrOcc.getNodeId());
        m_attrOcc = attrOcc;
    }

    public int getFlags()
    {
        return m_attrOcc.getDisplayFlags();
    }

    public int getAttrTypeNum()
    {
        return m_attrOcc.getAttrTypeNum();
    }

    public int getAlignment()
    {
        return m_attrOcc.getAlignment();
    }

    public int getPort()
    {
        return m_attrOcc.getPort();
    }

    public Point getOffset()
    {
        // A new Point is built on every call from the two offsets, so changing it does not move
        // the occurrence.
        return new Point(m_attrOcc.getXOffset(), m_attrOcc.getYOffset());
    }

}
