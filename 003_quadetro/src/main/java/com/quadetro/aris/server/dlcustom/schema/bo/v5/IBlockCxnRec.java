/*
 * Declares a record type that combines IRecord with IArisRecordExtension and adds getter and
 * setter pairs for two IOID references: a basis RNID and a savepoint ID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBlockCxnRec extends IRecord, IArisRecordExtension {
    int TABLE_ID = 101;

    public IOID getBasisRNID();

    public void setBasisRNID(final IOID basisRNID);

    public IOID getSavepointID();

    public void setSavepointID(final IOID savepointID);
}
