/*
 * Immutable record of one foreign key: owning column, constraint name, referenced table, on-delete
 * behaviour and two flags. APColumn.addForeignKeySpec creates it, and APTable reads getToTable to
 * find referenced and self-referencing tables.
 */
package com.quadetro.dl.logic.metadata.physical;

public class APForeignKeyConstraint {

    private final String name;
    private final APColumn column;
    private final APTable toTable;
    private final APForeignKeyOnDeleteConstraintType onDeleteType;
    private final boolean archiveEnabled;
    private final boolean clusterIndex;

    /**
     * The parameter order puts column before name, unlike the field order.
     */
    public APForeignKeyConstraint(APColumn column, String name, APTable toTable, APForeignKeyOnDeleteConstraintType onDeleteType, boolean archiveEnabled, boolean clusterIndex) {
        this.column = column;
        this.name = name;
        this.toTable = toTable;
        this.onDeleteType = onDeleteType;
        this.archiveEnabled = archiveEnabled;
        this.clusterIndex = clusterIndex;
    }

    public String getName() {
        return name;
    }

    public APColumn getColumn() {
        return column;
    }

    public APForeignKeyOnDeleteConstraintType getOnDeleteType() {
        return onDeleteType;
    }

    public APTable getToTable() {
        return toTable;
    }

    public boolean isArchiveEnabled() {
        return archiveEnabled;
    }

    public boolean isClusterIndexColum() {
        return clusterIndex;
    }

}
