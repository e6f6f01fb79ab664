/*
 * Node meta info holding one Point given at construction; getLocation returns that same instance,
 * since the field stores the reference without copying.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultNodeMetaInfo;

import java.awt.Point;

public class ASymbolEditorCreateTextNodeMetaInfo extends DefaultNodeMetaInfo
{
    private final Point m_p;

    public Point getLocation() {
        return m_p;
    }

    public ASymbolEditorCreateTextNodeMetaInfo(Point pos)
    {
        m_p = pos;
    }
}
