package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IDrawable;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IZOrder;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.arismethod.contenthelper.ASymbolsInfoFactory;

import java.awt.Point;

/**
 * Stellt einen Objektvorkommnis-Datensatz zur Verfügung.
 */
public final class AObjOccRecord extends ARecordBase implements IObjOccRec, IDrawable, IZOrder {
    /**
     * The record ID, model ID and definition ID are final and set only in the constructor. Their
     * setters throw, so these identities never change after construction.
     */
    private final IOID m_IOID;

    private final IOID m_oidModel;

    private final IOID m_oidDefinitionID;

    /**
     * Union ID, pen and brush start as null and are stored exactly as passed to their setters,
     * null included.
     */
    private IOID m_UnionID;

    private APen m_oPen = null;

    private ABrush m_oBrush = null;

    /**
     * Null means no position has been set yet. canDraw tests this field, and getPosition replaces
     * null with a default position.
     */
    private APosition m_oPosition = null;

    /**
     * Null means the size will be taken from the symbol info the first time getSize is called.
     */
    private APosition m_oSize = null;

    private int m_nZOrder;

    /**
     * Holds only the lower 16 bits of the number passed in, so it always lies in 0..65535.
     */
    private final int m_nDefSymbolNum;

    private int m_nFlags = 0;
    private int m_Hints = 0;

    private IGUID m_symbolGUID;

    private int m_SeqNum;

    private IGUID m_ExtGUID;

    private String m_sOEMProfile;
    
    /**
     * Creates an object occurrence record; only the lower 16 bits of the symbol number are kept.
     */
    public AObjOccRecord(String oemProfile, IOID ioid, IOID oidModel, IOID oidDefinitionID, int defSymbolNum, IGUID symbolGuid) {
        m_IOID = ioid;
        m_oidModel = oidModel;
        m_oidDefinitionID = oidDefinitionID;
        // The mask keeps bits 0 to 15. For example, 0x12345 becomes 0x2345 and -1 becomes 65535.
        m_nDefSymbolNum = defSymbolNum & 0xFFFF;
        m_sOEMProfile = oemProfile;
        m_symbolGUID = symbolGuid;
    }

    /**
     * @return attribute <CODE>ZOrder</CODE>
     */
    public int getAMLZOrder() {
        // Delegates so that the AML z-order and the plain z-order share one field.
        return getZOrder();
    }

    /**
     * Setzt den Attributwert <CODE>ZOrder</CODE> auf die angegebenen Wert.
     * 
     * @param zOrder
     *            neuer Wert
     */
    public void setAMLZOrder(int zOrder) {
        setZOrder(zOrder);
    }

    /**
     * Returns the attribute <CODE>ModelID</CODE>.
     * 
     * @return attribute <CODE>ModelID</CODE>
     */
    public IOID getModelID() {
        return m_oidModel;
    }

    /**
     * Method setModelID() not yet implemented.
     */
    public void setModelID(IOID modelID) {
        throw new UnsupportedOperationException("Method setModelID() not yet implemented.");
    }

    /**
     * Returns the attribute <CODE>ZOrder</CODE>
     * 
     * @return attribute <CODE>ZOrder</CODE>
     */
    public int getZOrder() {
        return m_nZOrder;
    }

    /**
     * Sets the attribute <CODE>ZOrder</CODE> to the specified value.
     * 
     * @param zOrder
     *            attribute <CODE>ZOrder</CODE>
     */
    public void setZOrder(int zOrder) {
        m_nZOrder = zOrder;
    }

    /**
     * Returns the attribute <CODE>DefinitionID</CODE>.
     * 
     * @return attribute <CODE>DefinitionID</CODE>
     */
    public IOID getDefinitionID() {
        return m_oidDefinitionID;
    }

    /**
     * Method setDefinitionID() not yet implemented.
     */
    public void setDefinitionID(IOID definitionID) {
        throw new UnsupportedOperationException("Method setDefinitionID() not yet implemented.");
    }

    /**
     * Returns the attribute <CODE>UnionID</CODE>
     * 
     * @return attribute <CODE>UnionID</CODE>
     */
    public IOID getUnionID() {
        return m_UnionID;
    }

    /**
     * Sets the attribute <CODE>UnionID</CODE> to the specified value.
     * 
     * @param unionID
     *            attribute <CODE>UnionID</CODE>
     */
    public void setUnionID(IOID unionID) {
        m_UnionID = unionID;
    }

    /**
     * Returns the attribute <CODE>Pen</CODE>.
     * 
     * @return attribute <CODE>Pen</CODE>
     */
    public APen getPen() {
        return m_oPen;
    }

    /**
     * Sets the attribute <CODE>Pen</CODE> to the specified value.
     * 
     * @param penValue
     *            attribute <CODE>Pen</CODE>
     */
    public void setPen(APen penValue) {
        m_oPen = penValue;
    }

    /**
     * @return attribute value <CODE>Flags</CODE>
     */
    public int getFlags() {
        return m_nFlags;
    }

    /**
     * Sets the attribute value <CODE>flags</CODE>.
     * 
     * @param flags the new flags
     */
    public void setFlags(int flags) {
        m_nFlags = flags;
    }

    /**
     * Returns the attribute <CODE>Position</CODE>.<br>
     * 
     * @return attribute <CODE>Position</CODE>
     */
    public APosition getPosition() {
        // Creates a default position on first access. After this, canDraw returns true even though
        // no position was ever set.
        if( m_oPosition == null )
            m_oPosition = new APosition();
        return m_oPosition;
    }

    /**
     * Sets the attribute <CODE>Position</CODE> to the specified value.
     * 
     * @param positionValue
     *            attribute <CODE>Position</CODE>
     */
    public void setPosition(APosition positionValue) {
        m_oPosition = positionValue;
    }

    /**
     * Returns the attribute <CODE>Size</CODE>.<br>
     * 
     * @return attribute <CODE>Size</CODE>
     */
    public APosition getSize() {
        if(m_oSize == null) {
            // The default size depends on the OEM profile and the masked symbol number given at
            // construction. It is computed once and cached; setSize(null) makes the next call
            // compute it again.
            Point defaultSize = ASymbolsInfoFactory.getSymbolsInfo(m_sOEMProfile).getSize(m_nDefSymbolNum);
            // Point returns doubles, and the int casts truncate toward zero.
            m_oSize = new APosition((int)defaultSize.getX(), (int)defaultSize.getY());
        }
        return m_oSize;
    }

    /**
     * Sets the attribute <CODE>Size</CODE> to the specified value.
     * 
     * @param sizeValue
     *            attribute <CODE>Size</CODE> to set
     */
    public void setSize(APosition sizeValue) {
        m_oSize = sizeValue;
    }

    /**
     * Returns the attribute <CODE>DefSymbolNum</CODE>.<br>
     * 
     * @return attribute <CODE>DefSymbolNum</CODE>
     */
    public int getDefSymbolNum() {
        return m_nDefSymbolNum;
    }

    /**
     * Method setDefSymbolNum() not yet implemented.
     */
    public void setDefSymbolNum(int defSymbolNum) {
        throw new UnsupportedOperationException("Method setDefSymbolNum() not yet implemented.");
    }

    /**
     * Returns the attribute value <CODE>SymbolGUID</CODE>.
     * 
     * @return attribute <CODE>SymbolGUID</CODE>
     */
    public IGUID getSymbolGUID() {
        return m_symbolGUID;
    }

    /**
     * Sets the attribute value <CODE>symbolGUID</CODE> to the passed GUID,
     * unless a symbol GUID is already set.
     * 
     * @param symbolGUID GUID to set
     */
    public void setSymbolGUID(IGUID symbolGUID) {
        // The first non-null GUID wins. A non-null GUID from the constructor blocks every later
        // call, while passing null leaves the field open for a later value.
        if(m_symbolGUID == null)
            m_symbolGUID = symbolGUID;
    }

    /**
     * Returns the attribute <CODE>Brush</CODE>.
     * 
     * @return attribute <CODE>Brush</CODE>
     */
    public ABrush getBrush() {
        return m_oBrush;
    }

    /**
     * Sets the attribute <CODE>Brush</CODE> to the specified value.
     * 
     * @param brushValue
     *            attribute <CODE>Brush</CODE>
     */
    public void setBrush(ABrush brushValue) {
        m_oBrush = brushValue;
    }

    /**
     * Not implemented; always returns null.
     */
    public IOID getBizOccID() {
        // Always null here, and setBizOccID throws.
        return null;
    }

    /**
     * Method setBizOccID() not yet implemented.
     */
    public void setBizOccID(IOID bizOccID) {
        throw new UnsupportedOperationException("Method setBizOccID() not yet implemented.");
    }

    /**
     * @return Hints
     */
    public int getHints() {
        return m_Hints;
    }

    /**
     * Sets the hints.
     * @param hints
     */
    public void setHints(int hints) {
        m_Hints = hints;
    }

    /**
     * Returns the table ID of the record.
     * 
     * @return TableID
     */
    public int getTableID() {
        // A fixed table ID replaces the base class's lookup through getID().getTableID().
        return 33;
    }

    /**
     * Returns the item ID.
     * 
     * @return attribute <CODE>ID</CODE>
     */
    public IOID getID() {
        return m_IOID;
    }

    /**
     * @return true if object can be drawn
     */
    public boolean canDraw() {
        // Only the position field counts; size, pen and brush are not checked.
        if (m_oPosition != null) {
            return true;
        }
        return false;
    }

    /**
     * @return the external GUID 
     */
    public IGUID getExternalGUID() {
        return m_ExtGUID;
    }

    /**
     * @return the Sequence-Number of occurrence
     */
    public int getSeqNum() {
        return m_SeqNum;
    }

    /**
     * @param value the external GUID
     */
    public void setExternalGUID(IGUID value) {
        m_ExtGUID = value;
    }

    /**
     * @param value the Sequence-Number of occurrence
     */
    public void setSeqNum(int value) {
        m_SeqNum = value;
    }
}
