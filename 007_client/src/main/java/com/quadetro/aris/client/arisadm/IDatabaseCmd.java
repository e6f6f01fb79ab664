package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;

/**
 * Action run against one database. AStatisticCmd returns "doing statistic" as its description.
 */
interface IDatabaseCmd {

    /**
     * Performs the action on a database.
     *
     * @param dbInfo
     * @param dbMgt
     * @throws ACmdException
     */
    void doDbAction(ADbInfo dbInfo, IDatabaseManagement dbMgt) throws ACmdException;

    String getDescription();
}
