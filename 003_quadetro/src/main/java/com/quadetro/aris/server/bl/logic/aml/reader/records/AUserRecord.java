package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;

import java.util.ArrayList;

/**
 * Repräsentiert einen Benutzer.
 */
public final class AUserRecord extends ABaseRecord implements IUserRec {

    /**
     * The system flag is final. setSystem throws, so the flag is fixed at construction.
     */
    private final boolean m_bIsSystem;
    private final IOID m_IOID;

    private IOID m_PrefixIOID;
    /**
     * Zero until setFromLDAP is called.
     */
    private short m_FromLDAP;
    private String m_LDAPID;

    /**
     * The constructor creates this list and nothing replaces it later, so getFilters never meets
     * null.
     */
    private ArrayList<IGUID> m_alFilterGuid = null;

    /**
     * Stored exactly as passed to setPassword, and null until then.
     */
    private String m_sPasword = null;

    /**
     * Konstruktor. Erzeugt einen Benutzerdatensatz.
     * @param isSystem setzt Systemkennung
     * @param ioidUser OID des Datensatzes
     */
    public AUserRecord(boolean isSystem, IOID ioidUser) {
        m_bIsSystem = isSystem;
        m_IOID = ioidUser;

        // Erzeuge ArrayList für Filter-Guids
        m_alFilterGuid = new ArrayList<IGUID>();
    }

    /**
     * @see ABaseRecord#getItemKindNum()
     */
    protected int getItemKindNum() {
        return 10006;
    }

    /**
     * @see IUserRec#getPassword()
     */
    public String getPassword() {
        return m_sPasword;
    }

    /**
     * @see IUserRec#setPassword(String)
     */
    public void setPassword(String sPassword) {
        m_sPasword = sPassword;
    }

    /**
     * @see IUserRec#isSystem()
     */
    public boolean isSystem() {
        return m_bIsSystem;
    }

    /**
     * Not implemented.
     */
    public void setSystem( boolean isSystem ) {
        throw new UnsupportedOperationException("Method setSystem() not yet implemented.");
    }

    /**
     * @see IUserRec#getPrefixID()
     */
    public IOID getPrefixID() {
        return m_PrefixIOID;
    }

    /**
     * @see IUserRec#setPrefixID(IOID)
     */
    public void setPrefixID(IOID idPrefixID) {
        m_PrefixIOID = idPrefixID;
    }

    /**
     * @see IUserRec#getFilters()
     */
    public IGUID[] getFilters() {
        // Returns a new array each time, so changing it leaves the record untouched. With no
        // filters the result has length 0.
        IGUID[] tmp = new IGUID[m_alFilterGuid.size()];
        m_alFilterGuid.toArray(tmp);
        return tmp;
    }

    /**
     * Adds a filter GUID.
     */
    public void addFilter(IGUID newFilter) {
        // Keeps insertion order. Duplicates and null entries are stored as given.
        m_alFilterGuid.add(newFilter);
    }

    /**
     * Not implemented.
     */
    public void setFilters(IGUID[] newFilterArray) {
        throw new UnsupportedOperationException("Method setFilters() not yet implemented.");
    }

    /**
     * Gibt die Tabellen-ID des Datensatzes zurück.
     * @return Tabellen-ID
     */
    public int getTableID() {
        // A fixed table ID replaces the base class's lookup through the OID.
        return 14;
    }

    /**
     * @see IUserRec#getID()
     */
    public IOID getID() {
        return m_IOID;
    }

    /**
     * @see IUserRec#getFromLDAP()
     */
    public short getFromLDAP() {
        return m_FromLDAP;
    }

    /**
     * @see IUserRec#setFromLDAP(short)
     */
    public void setFromLDAP(short fromLDAP) {
        m_FromLDAP = fromLDAP;
    }

    /**
     * @see IUserRec#getLDAPID()
     */
    public String getLDAPID() {
        return m_LDAPID;
    }

    /**
     * @see IUserRec#setLDAPID(String)
     */
    public void setLDAPID(String ldapID) {
        m_LDAPID = ldapID;
    }

}
