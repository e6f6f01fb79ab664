/*
 * Packs an OID into one long: the high value shifted up 32 bits, plus the low value, ORed with
 * ARIS_MARK.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.common.datatypes.IOID;

class AOIDConverter
{
    private static final long ARIS_MARK = 1152921504606846976L;

    static long toBP(IOID oid)
    {
        return ARIS_MARK | (((long) oid.getHVal()) << 32) + oid.getLVal();
    }
}
