package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILaneRec;

/**
 * This record encapsulates a single lane object in the ARIS Database
 */
public final class ALaneRecord extends ABaseRecord implements ILaneRec {


    // represents a lane object
    private final IOID  m_IOID;

    // holds the OID of the model the lane belongs to
    private final IOID  m_oidModel;

    // used for lane type num
    private final int m_nLaneTypeNum;

    // specifies the brush for this lane
    private ABrush   m_oBrush = null;

    // logical pen
    private APen     m_oPen = null;

    // start border
    private int     m_nStartBorder;

    // end border
    private int     m_nEndBorder;

    // orientation
    private short   m_shOrientation;


    /**
     *
     * @return the item kind num that identifies this implementation specific ALaneRecord item
     */
    protected int getItemKindNum() {
        return 10020;
    }


    /**
     * Creates a new lane record for the database
     *
     * @param oid               the OID of the Lane
     * @param oidModel          the OID of the model
     * @param nLaneTypeNum      the lane type Num
     */
    public ALaneRecord(IOID oid,IOID oidModel, int nLaneTypeNum) {

        // OID, model OID and lane type are final. setModelID and setTypeNum therefore always throw
        // UnsupportedOperationException.
        m_IOID          = oid;

        m_oidModel      = oidModel;

        m_nLaneTypeNum  = nLaneTypeNum;
    }

    /**
     *
     * @return the model OID
     */
    public IOID getModelID() {
        return m_oidModel;
    }

    public void setModelID( IOID id ) {
        throw new UnsupportedOperationException("Method setModelID() not yet implemented.");
    }

    /**
     *
     * @return the logical pen for this lane
     */
    public APen getPen() {
        // Null until setPen is called. The same holds for the brush.
        return m_oPen;
    }

    /**
     * sets the logical Pen
     * @param pen the logical Pen
     */
    public void setPen( APen pen ) {
        this.m_oPen = pen;
    }

    /**
     *
     * @return the brush for this lane
     */
    public ABrush getBrush() {
        return m_oBrush;
    }


    /**
     * sets the brush for the lane
     * @param brush the brush to set
     */
    public void setBrush( ABrush brush ) {
        this.m_oBrush = brush;
    }


    /**
     *
     * @return the start border of this lane
     */
    public int getStartBorder() {
        return m_nStartBorder;
    }

    /**
     * Sets the start border
     *
     * @param start the new start border
     */
    public void setStartBorder( int start ) {
        // Stored as given. Nothing here keeps the start border at or below the end border.
        m_nStartBorder = start;
    }

    /**
     *
     * @return the end border of this lane
     */
    public int  getEndBorder() {
        return m_nEndBorder;
    }

    /**
     * Sets the end border
     *
     * @param end the new end border
     */
    public void setEndBorder( int end ) {
        m_nEndBorder = end;
    }

    /**
     *
     * @return the type num
     */
    public int getTypeNum() {
        return m_nLaneTypeNum;
    }

    public void setTypeNum(int typeNum) {
        throw new UnsupportedOperationException("Method setTypeNum() not yet implemented.");

    }

    /**
     *
     * @return the orientation
     */
    public short getOrientation() {
        return m_shOrientation;
    }

    /**
     * Sets the orientation
     *
     * @param orientation the new orientation
     */
    public void setOrientation( short orientation ) {
        // Stored unchecked. Any short value is accepted.
        m_shOrientation = orientation;
    }

    /**
     *
     * @return the table ID
     */
    public int getTableID() {
        // Fixed table ID for lane records. Item kind 10020 identifies them to the loader.
        return 40;
    }

    /**
     * @return lane id (oid)
     */
    public IOID getID() {
        return m_IOID;
    }

}
