package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IZOrder;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;

/**
 * Stellt einen Verbundvorkommen-Datensatz zur Verfügung.
 */
public class AUnionRecord extends ARecordBase implements IUnionRec, IZOrder {
    /**
     * ID and model ID are final. setModelID throws, so the model cannot change after construction.
     */
    private final IOID m_IOID;

    private final IOID m_oidModel;

    private int m_nZOrder;
    
    private int m_Flags = 0;

    /**
     * Stays null until setUnionID is called.
     */
    private IOID m_UnionID;
    
    /**
     * Konstruktor: Erstellt einen Verbundsvorkommen-Datensatz.
     * @param ioid OID des Datensatzes
     * @param oidModel OID des Modells, in dem der Vorkommen liegt.
     */
    public AUnionRecord( IOID ioid, IOID oidModel ) {
        m_IOID = ioid;
        m_oidModel = oidModel;
    }

    /**
     * @return attribut <CODE>ZOrder</CODE>.
     */
    public int getAMLZOrder() {
        // Delegates so that the AML z-order and the plain z-order share one field.
        return getZOrder();
    }

    /**
     * Setzt das Attribut <CODE>ZOrder</CODE> auf den angegebenen Wert.
     * @param zOrder Neuer Wert
     */
    public void setAMLZOrder( int zOrder ) {
        setZOrder( zOrder );
    }

    /**
     * @see IUnionRec#getID()
     */
    public IOID getID() {
        return m_IOID;
    }

    /**
     * @see IUnionRec#getModelID()
     */
    public IOID getModelID() {
        return m_oidModel;
    }

    /**
     * Gibt die Tabellen-ID des Datensatzes zurück.
     * @return Tabellen-ID
     */
    public int getTableID() {
        // A fixed table ID replaces the base class's lookup through the OID.
        return 32;
    }

    /**
     * @see IUnionRec#getUnionID()
     */
    public IOID getUnionID() {
        return m_UnionID;
    }

    /**
     * @see IUnionRec#getZOrder()
     */
    public int getZOrder() {
        return m_nZOrder;
    }

    /**
     * Not implemented!
     */
    public void setModelID( IOID modelID ) {
        // The model ID is final, so this always fails at runtime.
        throw new UnsupportedOperationException();
    }

    /**
     * @see IUnionRec#setUnionID(IOID)
     */
    public void setUnionID( IOID unionID ) {
        m_UnionID = unionID;
    }

    /**
     * @see IUnionRec#setZOrder(int)
     */
    public void setZOrder( int zOrder ) {
        m_nZOrder = zOrder;
    }

    /**
     * @return attribut <CODE>Flags</CODE>.
     */
    public int getFlags() {
        return m_Flags ;
    }

    /**
     * @param flags attribut <CODE>Flags</CODE>.
     */
    public void setFlags(int flags) {
        m_Flags = flags;
    }

}
