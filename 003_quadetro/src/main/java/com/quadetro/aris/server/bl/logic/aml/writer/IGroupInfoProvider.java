/*
 * Looks up the IGroupInfo for a group OID.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;

interface IGroupInfoProvider
{

    public abstract IGroupInfo getGroupInfo(IOID groupID);
}
