/*
 * Restores a backed-up value into one record field and checks a record per field.
 */
package com.quadetro.dl;

import com.quadetro.dl.vschema.IFieldMetadata;

public interface IDLCustomRecordRestore {
    public void restoreColumn(IRecord record, IFieldMetadata field, Object value) throws DLException;
    
    public boolean checkRecord(IRecord record, IFieldMetadata field) throws DLException;
}
