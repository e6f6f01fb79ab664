/*
 * Turns the record identifier carried by a data-layer lock exception into the server's own
 * identifier type.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.dl.DLRecordLockedException;

public final class AAOMHelper {

    public static IOID getIDFromLockedExc(DLRecordLockedException dlex) {
        return ADLOIDConversion.toARIS(dlex.getOID());
    }
}
