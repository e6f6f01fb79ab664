package com.quadetro.aris.server.dlutils;

/**
 * A table of the virtual schema as it appears in a generated query plan.
 */
public interface ITable {

    /**
     * @return the table name of the plan, e.g. ObjDef or AttrTextDef&lt;ObjDef&gt;
     */
    String getTableName();

    int getID();

    /**
     * @return true if the table is one part of a table discriminated by its parent table
     */
    boolean isDiscriminated();
}
