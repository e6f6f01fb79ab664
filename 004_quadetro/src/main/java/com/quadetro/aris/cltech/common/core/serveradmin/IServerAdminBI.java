/*
 * Interface that joins the component, database, configuration and admin-user administration
 * interfaces and adds three operations: sending an email, killing a session and listing sessions.
 * Each added operation declares ServerException.
 */
package com.quadetro.aris.cltech.common.core.serveradmin;

import com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationBI;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI;
import com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationBI;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;

public interface IServerAdminBI extends IArisComponentBI, IDatabaseAdministrationBI, IConfigurationAdministrationBI, IAdminUserAdministrationBI {

    boolean sendEmail(VEmailInfo emailInfo) throws ServerException;

    void killSession(long s, long dbsessionId, String username) throws ServerException;

    /**
     * Each returned VSession carries its id, client info, database sessions and the names of its
     * running server tasks.
     */
    VSession[] getSessions(long s, String username) throws ServerException;

}
