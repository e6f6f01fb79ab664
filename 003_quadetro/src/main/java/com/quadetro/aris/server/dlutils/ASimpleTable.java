package com.quadetro.aris.server.dlutils;

/**
 * A table of the virtual schema that is not discriminated by a parent table.
 */
final class ASimpleTable implements ITable {
    private final String m_TableName;
    private final int m_TID;

    ASimpleTable(String tableName, int tid) {
        m_TableName = tableName;
        m_TID = tid;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ASimpleTable)) return false;
        return m_TID == ((ASimpleTable)obj).m_TID;
    }

    public int hashCode() {
        return m_TID;
    }

    public String getTableName() {
        return m_TableName;
    }

    public int getID() {
        return m_TID;
    }

    public boolean isDiscriminated() {
        return false;
    }
}
