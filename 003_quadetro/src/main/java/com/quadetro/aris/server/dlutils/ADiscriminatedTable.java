/*
 * Table entry for a table discriminated by a parent table. Its name renders as name<parent>, and
 * it is identified by name, parent name and table ID together.
 */
package com.quadetro.aris.server.dlutils;

final class ADiscriminatedTable implements ITable {
    private final String m_TableName;
    private final String m_ParentTableName;
    private final int m_TID;

    public ADiscriminatedTable(String tableName, String parentName, int tid) {
        m_TableName = tableName;
        m_ParentTableName = parentName;
        m_TID = tid;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ADiscriminatedTable)) return false;
        final ADiscriminatedTable table = (ADiscriminatedTable)obj;
        // equals and hashCode use the same three fields, so equal instances hash alike. Both throw
        // if a name is null.
        if (m_TID != table.m_TID) return false;
        if (!m_ParentTableName.equals(table.m_ParentTableName)) return false;
        if (!m_TableName.equals(table.m_TableName)) return false;
        return true;
    }

    public int hashCode() {
        int result;
        result = m_TableName.hashCode();
        result = 29 * result + m_ParentTableName.hashCode();
        result = 29 * result + m_TID;
        return result;
    }

    public String getTableName() {
        // Example: table name T and parent P give "T<P>".
        return new StringBuffer(40).append(m_TableName).append('<').append(m_ParentTableName).append('>').toString();
    }

    public int getID() {
        return m_TID;
    }

    public boolean isDiscriminated() {
        return true;
    }
}
