package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte vom Typ ObjDef.
 *
 */
public interface IObjDef extends IConnectableDef, IShortcutTarget, IVariant
{
    /**
     * Outgoing and incoming connections are listed separately; getCxns lists both directions.
     */
    public abstract ICxnDef[] getOutgoingCxns();
    
    public abstract ICxnDef[] getIncomingCxns();
    
    public abstract ICxnDef[] getCxns();
    
    /** Erzeugt eine neue Verbindungsdefinition zur Zieldefinition.
     */
    public abstract ICxnDef createCxnDef( IObjDef targetObjDef, int type ) throws AAOMException;
    
    /** Erzeugt eine neue Verbindungsdefinition mit der angegebenen GUID zur Zieldefinition.
     *
     * @return a new ICxnDef object
     */
    public abstract ICxnDef createCxnDef( IGUID cxnDefGUID, IObjDef targetObjDef, int type ) throws AAOMException;
    
    /**
     * @return Die Subtyp-Nummer dieses Objekts.
     */
    public abstract int getSubTypeNum();
    
    /**
     * Setzt die Subtyp-Nummer dieses Objekts.
     * 
     * @see {@link #getSubTypeNum()}
     */
    public abstract void setSubTypeNum( int subTypeNum ) throws AAOMException;
    
    /**
     * @return Nummer des Default-Symbols dieses Objekts.
     */
    public abstract int getDefaultSymbolNum();
    
    /**
     * Setzt das Default-Symbol dieses Objekts.
     * 
     * @see {@link #getDefaultSymbolGUID()}
     */
    public abstract void setDefaultSymbolNum( int defaultSymbolNum ) throws AAOMException;
    
    /**
     * The default symbol is held both as a number and as a GUID, and each has its own setter.
     */
    public abstract IGUID getDefaultSymbolGUID();
    
    public abstract void setDefaultSymbolGUID( IGUID defaultSymbolGUID ) throws AAOMException;
    
    /**
     * Reading the lock owner declares AAOMException, unlike the other getters of this interface.
     */
    public abstract IUser getLockOwner() throws AAOMException;

    public abstract void setLockOwner( IUser lockingUser ) throws AAOMException;
}
