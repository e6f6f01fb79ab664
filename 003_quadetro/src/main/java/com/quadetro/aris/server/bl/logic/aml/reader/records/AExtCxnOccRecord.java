/*
 * Holds one external connection occurrence read from AML. The identity, model and definition IDs
 * are fixed at construction. The from and to occurrence IDs, pen, z-order, flags, hints and bend
 * points can all be set afterwards. Points are added one at a time and returned as a new array,
 * and the IZOrder methods forward to the z-order accessors so both share one field. canDraw
 * depends only on whether any point has been added; the flags play no part in it.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IDrawable;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IZOrder;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;

import java.util.ArrayList;

/**
 * <<< Record type: EXTCXNOCC >>>
 * Implements accessor interface, stores ext cxn occ record data and supports the AML serialization process.
 */
public final class AExtCxnOccRecord extends ARecordBase implements IRelationOccRec, IDrawable, IZOrder
{
    private final IOID m_IOID;

    private final IOID m_oidModel;
    /**
     * Not final, so setFromConnectableID and setToConnectableID can replace the occurrences given
     * to the constructor.
     */
    private IOID m_oidFromOcc;
    private IOID m_oidToOcc;
    /**
     * The constructor replaces this with an empty list, so it is never null afterwards.
     */
    private       ArrayList<APosition> m_alPoints=null;
    private final IOID m_oidDef;
    private APen m_oPen=null;
    private int  m_nZOrder;
    private int  m_nFlags=0;
    private int  m_Hints=0;

    public AExtCxnOccRecord(IOID oid, IOID oidModel, IOID oidDef, IOID oidFromOcc, IOID oidToOcc)
    {
        m_IOID = oid;

        m_oidModel = oidModel;
        m_oidFromOcc = oidFromOcc;
        m_oidToOcc = oidToOcc;
        m_oidDef = oidDef;
        m_alPoints = new ArrayList<APosition>();
    }

    public int getAMLZOrder()
    {
        // Delegates so the AML z-order and the stored z-order remain one value.
        return getZOrder();
    }

    public void setAMLZOrder(int nZOrder)
    {
        setZOrder(nZOrder);
    }

    //IRelationOccRec accessor methods
    public IOID getModelID()
    {
        return m_oidModel;
    }

    public void setModelID(IOID oid)
    {
        // Model and definition IDs are final, so their setters throw instead of changing them.
        throw new UnsupportedOperationException("Method setModelID() not yet implemented.");
    }

    public int getZOrder()
    {
        return m_nZOrder;
    }

    public void setZOrder(int nZ)
    {
        m_nZOrder = nZ;
    }

    public IOID getDefinitionID()
    {
        return m_oidDef;
    }

    public void setDefinitionID(IOID oid)
    {
        throw new UnsupportedOperationException("Method setDefinitionID() not yet implemented.");
    }

    public APen getPen()
    {
        return m_oPen;
    }

    public void setPen(APen pen)
    {
        m_oPen = pen;
    }

    public int getFlags()
    {
        return m_nFlags;
    }

    public void setFlags(int i)
    {
        m_nFlags = i;
    }

    public IOID getFromConnectableID()
    {
        return m_oidFromOcc;
    }

    public IOID getToConnectableID()
    {
        return m_oidToOcc;
    }

    public void setFromConnectableID(IOID oid)
    {
        m_oidFromOcc = oid;
    }

    public void setToConnectableID(IOID oid)
    {
        m_oidToOcc = oid;
    }

    public APosition[] getPoints()
    {
        // Copies the points into a new array of exactly the list's size; changing the array leaves
        // the stored list untouched.
        APosition[] aPointsOut = new APosition[m_alPoints.size()];
        m_alPoints.toArray(aPointsOut);
        return aPointsOut;
    }

    public void setPoints(APosition[] pos)
    {
        // Throws with no message; build the point list with addPoint instead.
        throw new UnsupportedOperationException();
    }

    public void addPoint(APosition position)
    {
        // Appends in call order; duplicates and nulls are kept as given.
        m_alPoints.add(position);
    }

    public int getHints()
    {
        return m_Hints;
    }

    public void setHints( int iSnapAndAutoRouting )
    {
        m_Hints = iSnapAndAutoRouting;
    }

    public int getTableID()
    {
        return 0x3E;
    }

    public IOID getID()
    {
        return m_IOID;
    }

    //---------------------------------------
    //Public IDrawable methods
    //---------------------------------------
    public boolean canDraw()
    {
        // With no points the result is false even when flags are set; for example, flags 2 and an
        // empty list still give false.
        if(m_alPoints.size() == 0)
        {
            return false;
        }
            return true;
    }
}
