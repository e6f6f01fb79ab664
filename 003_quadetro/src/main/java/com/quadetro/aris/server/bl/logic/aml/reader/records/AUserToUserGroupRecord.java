package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;

/**
 * Stellt einen Benutzer-zu-Benutzergruppen-Extrakt-Datensatz zur Verfügung.
 */
public final class AUserToUserGroupRecord extends ARecordBase implements IUserToUserGroupRec {

    /**
     * All three IDs are final and both setters throw, so the link between one user and one group
     * cannot change after construction.
     */
    private final IOID m_OID;
    private final IOID m_GroupIOID;
    private final IOID m_UserIOID;

    /**
     * Konstruktor. Erzeugt einen Benutzer-zu-Benutzergruppen-Extrakt-Datensatz.
     * @param oid OID des Datensatzes.
     * @param ioidGroup OID der Benutzergruppe des Datensatzes.
     * @param ioidUser OID des Benutzers des Datensatzes.
     */
    public AUserToUserGroupRecord(IOID oid, IOID ioidGroup, IOID ioidUser) {
        // Arguments are stored without checks, so null IDs are kept as given.
        m_OID = oid;
        m_GroupIOID = ioidGroup;
        m_UserIOID = ioidUser;
    }

    /**
     * @see IUserToUserGroupRec#getUserID()
     */
    public IOID getUserID() {
        return m_UserIOID;
    }

    /**
     * Not implemented.
     */
    public void setUserID(IOID userID) {
        throw new UnsupportedOperationException("Method setUserID() not yet implemented.");
    }

    /**
     * @see IUserToUserGroupRec#getUserGroupID()
     */
    public IOID getUserGroupID() {
        return m_GroupIOID;
    }

    /**
     * Not implemented.
     */
    public void setUserGroupID(IOID userGroupID) {
        throw new UnsupportedOperationException("Method setUserGroupID() not yet implemented.");
    }

    /**
     * Gibt die Tabellen-ID des Datensatzes zurück.
     * @return Tabellen-ID
     */
    public int getTableID() {
        // A fixed table ID replaces the base class's lookup through the OID.
        return 16;
    }

    /**
     * @see IUserToUserGroupRec#getID()
     */
    public IOID getID() {
        return m_OID;
    }

}
