package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ALDAPSettingsReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

/**
 * Reader for the LDAP Settings.
 */
public class AMergeLDAPSettingsReader extends ALDAPSettingsReader {

    /**
     * Creates a new <code>AMergeLDAPSettingsReader</code>.
     *
     * @param i_databaseProvider a merge database provider
     * @param i_state the state
     */
    public AMergeLDAPSettingsReader(IDatabaseProvider i_databaseProvider, IState i_state) {
        super(i_databaseProvider.getDatabaseInformation(),
                i_databaseProvider.getDatabaseAccessManager(),
                i_state.getExceptionFactory());
    }

    /**
     * Getter for the LDAP Settings.
     *
     * @return an AContentMap containing all LDAP Settings
     * @throws AException all exceptions
     */
    public IContentMap getLDAPSettings() throws AException {
        // One plan call with no parameters, so all LDAP settings of the target are read.
        ARecordMap recMap = executePlan(22153);
        // A new map on every call; the caller owns it.
        AContentMap contentMap = new AContentMap();

        addContent(recMap, contentMap);
        return contentMap;
    }

}
