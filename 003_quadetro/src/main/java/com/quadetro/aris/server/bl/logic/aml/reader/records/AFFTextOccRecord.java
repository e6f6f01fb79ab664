/*
 * Holds one free-form text occurrence read from AML. The identity, model and definition IDs are
 * fixed at construction, while position, size, alignment, flags, z-order and union ID are set
 * afterwards. The text can be drawn only once a position has been set. The IZOrder methods forward
 * to the plain z-order accessors, so both views read and write one field.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IDrawable;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IZOrder;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;

/**
 * <<< Record type: TEXTOCC >>>
 * Implements accessor interface, stores FF text occ record data and supports the AML serialization process.
 */
public final class AFFTextOccRecord extends ARecordBase implements ITextOccRec, IDrawable, IZOrder
{
    private final IOID m_IOID;

    private final IOID m_oidModel;
    private final IOID m_oidDef;
    /**
     * Null until setPosition is called; canDraw tests only this field.
     */
    private APosition  m_oPosition=null;
    private int        m_nZOrder;
    /**
     * Defaults to 0 until setAlignment is called.
     */
    private short      m_shAlignment;
    private int        m_nFlags;
    /**
     * Null until setOSize is called; kept apart from the position and not checked by canDraw.
     */
    private APosition  m_oSize=null;
    /**
     * Null until setUnionID is called.
     */
    private IOID       m_UnionID;

    /**
     * Only the three IDs are taken; every other field starts as null or 0.
     */
    public AFFTextOccRecord(IOID oid, IOID oidModel, IOID oidDef)
    {
        m_IOID = oid;

        m_oidModel = oidModel;
        m_oidDef = oidDef;
    }

    //////////////////////////////////////////////////
    //  IDrawable interface implementation methods  //
    //////////////////////////////////////////////////

    public boolean canDraw()
    {
        // Only the position matters here: a text with a size, flags and z-order set but no
        // position still returns false.
        return m_oPosition != null;
    }

    //////////////////////////////////////////////////
    //             IZOrder implementation           //
    //////////////////////////////////////////////////

    public int getAMLZOrder()
    {
        // Delegates so the AML z-order and the record z-order stay one value.
        return getZOrder();
    }

    public void setAMLZOrder(int nZOrder)
    {
        setZOrder(nZOrder);
    }

    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  Additional accessor methods (abstract base class) implementation   //
    //                                                                    //
    ///////////////////////////////////////////////////////////////////////

    public IOID getModelID()
    {
        return m_oidModel;
    }

    public void setModelID(IOID oid)
    {
        // Model and definition IDs are final, so their setters throw.
        throw new UnsupportedOperationException("Method setModelID() not yet implemented.");
    }

    public int getZOrder()
    {
        return m_nZOrder;
    }

    public void setZOrder(int nZOrder)
    {
        m_nZOrder = nZOrder;
    }

    public IOID getDefinitionID()
    {
        return m_oidDef;
    }

    public void setDefinitionID(IOID oidDef)
    {
        throw new UnsupportedOperationException("Method setDefinitionID() not yet implemented.");
    }

    public IOID getUnionID()
    {
        return m_UnionID;
    }
    public void setUnionID( IOID u )
    {
        m_UnionID = u;
    }

    public int getFlags()
    {
        return m_nFlags;
    }

    public void setFlags(int nFlags)
    {
        m_nFlags = nFlags;
    }


    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  ITextOccRec accessor methods                                        //
    //                                                                     //
    ////////////////////////////////////////////////////////////////////////

    public APosition getPosition()
    {
        return m_oPosition;
    }

    public void setPosition(APosition pos)
    {
        // Passing null makes canDraw return false again.
        m_oPosition = pos;
    }

    public short getAlignment()
    {
        return m_shAlignment;
    }

    public void setAlignment(short shAlignment)
    {
        m_shAlignment = shAlignment;
    }

    public int getTableID()
    {
        // Fixed table ID for this record type, the same for every instance.
        return 0x24;
    }

    public IOID getID()
    {
        return m_IOID;
    }

    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  AFFTextOccRec misc methods                                          //
    //                                                                     //
    ////////////////////////////////////////////////////////////////////////

    public APosition getOSize()
    {
        // Returns the value stored by setOSize, or null if it was never set.
        return m_oSize;
    }

    public void setOSize( APosition oSize )
    {
        m_oSize = oSize;
    }

}
