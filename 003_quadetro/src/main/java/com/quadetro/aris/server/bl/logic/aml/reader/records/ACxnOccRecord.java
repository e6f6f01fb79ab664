/*
 * Holds one connection occurrence read from AML. The model, definition and from and to object
 * occurrence IDs are fixed at construction. Drawing data is set later: pen, z-order, flags, hints,
 * arrow values and a growing list of bend points. The reader appends points one at a time, and
 * getPoints returns them as a new array. The IZOrder methods forward to the plain z-order
 * accessors, so both views share one field, and canDraw uses the points and flags to decide
 * whether the occurrence can be drawn.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IDrawable;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IZOrder;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;

import java.util.ArrayList;

/**
 * <<< Record type: CXNOCC >>>
 * Implements accessor interface, stores cxn occ record data and supports the AML serialization process.
 */
public final class ACxnOccRecord extends ARecordBase implements ICxnOccRec, IDrawable, IZOrder
{
    private final IOID m_IOID;

    private final IOID m_oidModel;
    private final IOID m_oidFromObjOcc;
    private final IOID m_oidToObjOcc;
    /**
     * The constructor replaces this with an empty list, so it is never null on a constructed
     * record.
     */
    private       ArrayList<APosition> m_alPoints=null;
    private final IOID m_oidDef;
    /**
     * Null until setPen is called.
     */
    private APen m_oPen=null;
    /**
     * One field serves both getZOrder and getAMLZOrder; defaults to 0.
     */
    private int  m_nZOrder;
    private int  m_nFlags=0;
    /**
     * Stored and returned unchanged; no bit of it is read in this class.
     */
    private int  m_Hints=0;
    /**
     * Both arrow values default to 0 and are only stored and returned.
     */
    private int  m_SrcArrow=0;
    private int  m_TgtArrow=0;

    public ACxnOccRecord (IOID oid, IOID oidModel, IOID oidDef, IOID oidFromObjOcc, IOID oidToObjOcc)
    {
        m_IOID = oid;

        m_oidModel = oidModel;
        m_oidFromObjOcc = oidFromObjOcc;
        m_oidToObjOcc = oidToObjOcc;
        m_oidDef = oidDef;
        // Creating the list here lets addPoint, getPoints and canDraw run without null checks.
        m_alPoints = new ArrayList<APosition>();
    }

    @Override
    public int getAMLZOrder()
    {
        // Delegates so the AML z-order and the record z-order are always the same value.
        return getZOrder();
    }

    @Override
    public void setAMLZOrder(int nZOrder)
    {
        setZOrder(nZOrder);
    }

    //ICxnOccRec accessor methods
    public IOID getModelID()
    {
        return m_oidModel;
    }

    public void setModelID(IOID oid)
    {
        // Model, definition and endpoint occurrence IDs are final, so each of their setters throws
        // instead of changing them.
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

    public IOID getFromObjOccID()
    {
        return m_oidFromObjOcc;
    }

    public void setFromObjOccID(IOID oid)
    {
        throw new UnsupportedOperationException("Method setFromObjOccID() not yet implemented.");
    }

    public IOID getToObjOccID()
    {
        return m_oidToObjOcc;
    }

    public void setToObjOccID(IOID oid)
    {
        throw new UnsupportedOperationException("Method setToObjOccID() not yet implemented.");
    }

    public APosition[] getPoints()
    {
        // Copies the stored points into a new array sized to the list, so changing the array does
        // not change the list; with no points the result has length zero.
        APosition[] aPointsOut = new APosition[m_alPoints.size()];
        m_alPoints.toArray(aPointsOut);
        return aPointsOut;
    }

    public void addPoint(APosition position)
    {
        // Appends in call order, keeping duplicates and nulls as given; getPoints returns them in
        // the same order.
        m_alPoints.add(position);
    }

    public void setPoints(APosition[] poss)
    {
        // Points can only be built up one at a time through addPoint.
        throw new UnsupportedOperationException("Method setPoints() not yet implemented.");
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
        return 0x22;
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
        // Worked cases: with no points, flags 6 give true and flags 5 give false; with at least
        // one point the result is true whatever the flags.
        if(m_alPoints.size() == 0)
        {
            // without points, drawable only when flag bit 2 is set
            if((m_nFlags & 2) != 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return true;
        }
    }

    public int getSrcArrow()
    {
      return m_SrcArrow;
    }

    public int getTgtArrow()
    {
      return m_TgtArrow;
    }

    public void setSrcArrow( int i )
    {
      m_SrcArrow = i;
    }

    public void setTgtArrow( int i )
    {
      m_TgtArrow = i;
    }

}
