/*
 * Immutable record tying an NM table to the two tables it links and to the column for each side.
 * An APTable holds at most one of these; it is null until setNMDeleteDependency is called, and
 * each call replaces the last.
 */
package com.quadetro.dl.logic.metadata.physical;

public class APNMDeleteDependency {

    private final APTable nmTable;
    private final APTable fromTable;
    private final APTable toTable;
    private final APColumn fromColumn;
    private final APColumn toColumn;

    public APNMDeleteDependency(APTable nmTable, APTable fromTable, APTable toTable, APColumn fromColumn, APColumn toColumn) {
        this.nmTable = nmTable;
        this.fromTable = fromTable;
        this.toTable = toTable;
        this.fromColumn = fromColumn;
        this.toColumn = toColumn;
    }

    public APTable getNMTable() {
        return nmTable;
    }

    public APTable getFromTable() {
        return fromTable;
    }

    public APTable getToTable() {
        return toTable;
    }

    public APColumn getFromColumn() {
        return fromColumn;
    }

    public APColumn getToColumn() {
        return toColumn;
    }

}
