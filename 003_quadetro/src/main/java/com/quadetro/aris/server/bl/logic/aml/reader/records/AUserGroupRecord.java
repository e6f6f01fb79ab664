package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;

import java.util.ArrayList;

/**
 * Stellt einen Benutzergruppen-Datensatz zur Verfügung.
 */
public final class AUserGroupRecord extends ABaseRecord implements IUserGroupRec {

    // Die OID des Datensatzes.
    private final IOID m_IOID;

    private IOID m_PrefixIOID;
    private String m_LDAPIDs;

    /**
     * The constructor creates this list and nothing replaces it later, so getFilters never meets
     * null.
     */
    private ArrayList<IGUID> m_alFilterGuid = null;

    /**
     * Konstruktor.
     * @param ioidGroup OID des Gruppendatensatzes
     */
    public AUserGroupRecord(IOID ioidGroup) {
        m_IOID = ioidGroup;

        // Erzeuge ArrayList für Filter-Guids
        m_alFilterGuid = new ArrayList<IGUID>();
    }

    /**
     * @see ABaseRecord#getItemKindNum()
     */
    protected int getItemKindNum() {
        return 10007;
    }

    /**
     * @see IUserGroupRec#getPrefixID()
     */
    public IOID getPrefixID() {
        return m_PrefixIOID;
    }

    /**
     * @see IUserGroupRec#setPrefixID(IOID)
     */
    public void setPrefixID(IOID idPrefixID) {
        m_PrefixIOID = idPrefixID;
    }

    /**
     * @see IUserGroupRec#getFilters()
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
        // Throws, so addFilter is the only way to fill the list.
        throw new UnsupportedOperationException("Method setFilters() not yet implemented.");
    }

    /**
     * Gibt die Tabellen-ID des Datensatzes zurück.
     * @return Tabellen-ID
     */
    public int getTableID() {
        return 15;
    }

    /**
     * @see IUserGroupRec#getID()
     */
    public IOID getID() {
        return m_IOID;
    }

    /**
     * @see IUserGroupRec#getLDAPIDS()
     */
    public String getLDAPIDS() {
        return m_LDAPIDs;
    }

    /**
     * @see IUserGroupRec#setLDAPIDS(String)
     */
    public void setLDAPIDS(String LDAPIDs) {
        m_LDAPIDs = LDAPIDs;
    }

}
