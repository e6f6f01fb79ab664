package com.quadetro.dl;

/**
 * Read-only representation of an OID.<br>
 * <p>
 * IDLOID represents a row (with an hierarchy if there exist parent/sub table context) in a specific table in the DBMS
 * database schema.<br>
 * The IDLOID implicitly references objects in the database descriptor by DataLayer assigned immutable positive numeric
 * IDs (tableid, lval, hval), so referenced type tables don't have to be loaded for navigation purpose between
 * collection and type object records.<br>
 * <p>
 * 
 *
 */
public interface IDLOID {   
    
    /**
     * Together with lval and hval, this int identifies the row.
     */
    public int getTableID();
    
    /**
     * Setting any extension data takes an OID out of normal equality, unless the data implements
     * IDLOIDComparableExtension.
     */
    public int getLVal();
    
    public int getHVal();

    /**
     * Gets extension data bound to the given key id.<br>
     * <br>
     * By default, no extension data is bound to any key id.
     * @see #setExtensionData(Object, Object)
     * 
     * @return extension data (optionally) bound to the given key id
     */
    public Object getExtensionData(Object keyId);
    
    /**
     * Sets extension data bound to the given key id.
     * 
     * OIDs that have extension data set are in their own comparison namespace.<br>
     * An OID with extension data will never be equal to another OID, regardless
     * if this other OID has data or not and regardless if this extension data equals.<br>
     * <br>
     * You need to use {@link IDLOIDComparableExtension} to make OIDs with extension data comparable.
     * 
     * @see #getExtensionData(Object)
     */
    public void setExtensionData(Object keyId, Object extensionObject);
}
