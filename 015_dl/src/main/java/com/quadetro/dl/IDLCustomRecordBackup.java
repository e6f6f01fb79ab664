/*
 * Produces the value to back up for one field of a record.
 */
package com.quadetro.dl;

import com.quadetro.dl.vschema.IFieldMetadata;

public interface IDLCustomRecordBackup {
    public Object backupColumn(IRecord record, IFieldMetadata field) throws DLException;
}
