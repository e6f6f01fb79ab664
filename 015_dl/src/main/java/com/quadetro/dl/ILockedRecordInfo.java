package com.quadetro.dl;

/**
 * Describes a locked record, by the type of lock and the locked record.
 * 
 */
public interface ILockedRecordInfo {

    /**
     * Type of lock held on the record returned by getRecord.
     */
    ALockType getLockType();
    IRecord getRecord();
}
