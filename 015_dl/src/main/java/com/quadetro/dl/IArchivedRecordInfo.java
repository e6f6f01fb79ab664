/*
 * Exposes an archived record's state, its archiving sequence number and its revision.
 */
package com.quadetro.dl;

public interface IArchivedRecordInfo {
    public ArchivedRecordState getArchivedRecordState();
    
    public int getASN();
    
    public int getRevision();
}
