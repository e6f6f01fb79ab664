/*
 * Holds an arc as node meta info. The arc is stored at construction and returned by getArc; the
 * reference is kept as given.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultNodeMetaInfo;

import java.awt.geom.Arc2D;

public class AArcNodeCreationMetaInfo extends DefaultNodeMetaInfo {
    private final Arc2D m_arc;

    public AArcNodeCreationMetaInfo(Arc2D.Double arc) {
        m_arc = arc;
    }

    public Arc2D getArc() {
        return m_arc;
    }
    
}
