package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.cscommon.webactionobject.VExtCxnOccActionObjectImpl;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;

/**
 * Transientes Objekt zur Repräsentation eines Vorschaudatums für die Kommunikation mit dem 
 * Anwender.
 */
public class AExtCxnOcc extends ACxnOccBase
{
    /** Remote-Konstruktor */
    public AExtCxnOcc(VExtCxnOccActionObject synchCxnOcc, ADesignerContext context)
    {
        super(synchCxnOcc, context);
    }

    /**
     * Builds a preview occurrence. The action object gets no positions and usePointsDirectly, so
     * the geometry comes only from points, which are passed with duplicates removed. Left and top
     * stay 0, and the parent def and parent occ are null.
     */
    public AExtCxnOcc(Point[] points, AConnectableOcc source, AConnectableOcc target, boolean bEmbedding, AExtCxnDef cxnDef, AModel aModel)
    {
        super(
                new VExtCxnOccActionObjectImpl(null, cxnDef.getID(), /* parentdef */
                        null, /* parentocc */
                        0, /* left */
                        0, /* top */
                        null, /* colName */
                        source.getID(), target.getID(),
                        new VPosition[0], /* arrPositions */
                        true /* usePointsDirectly */ ), AMultiLineHelper.removeDuplicates(points), /* points */
                source, /* source */
                target, /* target */
                bEmbedding, /* isEmbedding */
                cxnDef, /* def */
                aModel /* model */
        );
    }


    /**
     * Returns a new pen on each call: width 1, style 0, black.
     */
    public AGraphicsPen getDefaultPen()
    {
        return new AGraphicsPen(1 /* width */, 0 /* style */, Color.black /* color */);
    }


    /**
     * Liefert das Startobjekt dieser Connection.
     */
    public IDesignerConnectableOcc getDesignerSource()
    {
        // Returns the field directly, with no lookup through the model.
        return m_source;
    }

    /**
     * Liefert das Zielobjekt dieser Connection.
     */
    public IDesignerConnectableOcc getDesignerTarget()
    {
        return m_target;
    }


    /** Noch nicht implementiert */
    public AAbstractAttrDataManager getAttrDataManager() {
        throw new UnsupportedOperationException();
    }

    /** Noch nicht implementiert */
    public AAbstractAttrDataManager getAttStore() {
        throw new UnsupportedOperationException();
    }

    /** Noch nicht implementiert */
    public void move(int x, int y) {
        throw new UnsupportedOperationException();
    }

    /** Noch nicht implementiert */
    public void paste(Point point) {
        throw new UnsupportedOperationException();
    }


}
