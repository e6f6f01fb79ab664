/*
 * Declares how concrete classes of a schema map onto physical tables through ATableMap entries,
 * each keyed by the pair of class metadata and physical table metadata. It also exposes the
 * logical schema, its physical APSchema and the column map factory.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.Map;
import java.util.Set;

public interface ISchemaMap {

    public ISchema getSchema();

    public IColumnMapFactory getColumnMapFactory();

    /**
     * Returns the table map for the given pair of concrete class and physical table.
     */
    public ATableMap getTableMap(IObjectMetadata concreteClass, IObjectMetadata physicalTable);

    /**
     * Adds a table map.
     */
    public void addTableMap(IObjectMetadata concreteClass, IObjectMetadata physicalTable, ATableMap tableMap);

    public ATableMap[] getTableMaps(APTable physicalTable, IObjectMetadata[] concreteClasses, boolean ignoreErrors);

    public int getTableMapCount(APTable physicalTable);

    /**
     * Both grouping methods take a set of physical tables and a set of classes. This one yields
     * class metadata per table, and the next one yields table maps per table.
     */
    public Map<APTable,Set<IObjectMetadata>> getPhysTableToConcreteTablesMap(Set<APTable> physTables, Set<IObjectMetadata> includeClasses);

    public Map<APTable,Set<ATableMap>> getPhysTableToConcreteTableMap(Set<APTable> physTables, Set<IObjectMetadata> includeClasses);

    public APSchema getPSchema();

}
