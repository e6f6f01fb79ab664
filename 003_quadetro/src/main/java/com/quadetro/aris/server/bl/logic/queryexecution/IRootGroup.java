/*
 * Provides the OID of the root group, which is where group trees for query generation start.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;

public interface IRootGroup
{
   IOID getRootGroupID();
}
