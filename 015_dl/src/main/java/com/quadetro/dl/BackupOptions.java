/*
 * Holds the settings for one backup run: the database, the target file, an optional database type
 * and an archive sequence number.
 */
package com.quadetro.dl;

public class BackupOptions {
    private IDLDatabase db;
    private String file;
    private DatabaseType dbType = null;
    /**
     * Defaults to -1 until a sequence number is set.
     */
    private int asn = -1;

    public IDLDatabase getDatabase() {
        return db;
    }
    
    public void setDatabase(IDLDatabase db) {
        this.db = db;
    }
    
    public String getBackupFile() {
        return file;
    }

    public void setBackupFile(String file) {
        this.file = file;
    }

    /**
     * Falls back in order: an explicitly set type, then the set database's own type, then BASIC
     * when neither is set.
     */
    public DatabaseType getDatabaseType() {
        if (dbType != null) {
            return dbType;
        }
        else if (db != null) {
            return db.getDatabaseType();
        }

        return DatabaseType.BASIC;
    }
    
    public void setDatabaseType(DatabaseType dbType) {
        this.dbType = dbType;
    }
    
    public int getArchiveSequenceNumber() {
        return asn;
    }
    
    public void setArchiveSequenceNumber(int asn) {
        this.asn = asn;
    }
}
