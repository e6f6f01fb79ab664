package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the pre-generated select statements per schema and object type.
 */
public class ADefaultStatementProvider implements IStatementProvider {

    /**
     * Used only when statement data for a schema is first requested, to look up that schema's
     * table mappings.
     */
    private ISchemaMapProvider m_schemaMapProvider;
    
    /**
     * the statements according to the schema
     * Mapped: ISchema --> AStatementData 
     */
    private Map<ISchema,AStatementData> m_mapSchema2StatementData;
    
    /** the number of object ID parameters in the "in (...)" clause of a statement */
    protected int m_nMaxNumberOfParams;

    private final IDLSystem m_system;
    
    /**
     * Prepended as is to every table name, with no separator added, so it must already end in
     * whatever separator the DBMS expects: "S." + "T" gives "S.T". Null or empty means table names
     * stay unqualified.
     */
    private final String m_sDBMSSchema;
    
    /**
     * Constructs the service.
     * @param system The system to which the logic layer is connected.
     * @param sDBMSSchema The DBMS schema name; used together with unqualified table names to generate schema qualified table names.
     */
    public ADefaultStatementProvider(IDLSystem system, String sDBMSSchema, ISchemaMapProvider schemaMapProvider, IParamListFillerBehavior paramListFillerBehavior) {
        m_system = system;
        m_sDBMSSchema = sDBMSSchema;
        m_schemaMapProvider = schemaMapProvider;
        // Fixed when the provider is constructed: every generated statement has exactly this many
        // '?' placeholders in its "in (...)" list.
        m_nMaxNumberOfParams = paramListFillerBehavior.getMaxNumberOfParams();
        m_mapSchema2StatementData = Collections.synchronizedMap(new HashMap<ISchema,AStatementData>());
    }
    
    /**
     * Provides (creating it on demand) the structure which holds (pre-generated) statements
     * that select records by their object ids. 
     * @param schema The schema for which the statements are needed.
     * @return The statement data for the given schema.
     */
    public AStatementData getStatementData(ISchema schema) {
    	
        // double-checked creation: the data is created only once per schema
        if (m_mapSchema2StatementData.get(schema) == null) {    
            // Only one thread at a time may create data for a missing schema; the second check
            // inside keeps a schema from being built twice.
            synchronized (this) {
                if (m_mapSchema2StatementData.get(schema) == null) {
                	
                	 // The schema map is fetched only here, so it is resolved at most once per
                	 // schema that gets statement data.
                	 m_mapSchema2StatementData.put(schema, createStatementData(m_schemaMapProvider.getSchemaMap(m_system, schema)));
                }
            }
        }
        return m_mapSchema2StatementData.get(schema);
    }

	/**
	 * the statements according to the schema.
	 * @param schemaMap needed for getting the tableMap and in consequence the statement data
	 * @return statement data which contains the statements
	 */
	private AStatementData createStatementData(ISchemaMap schemaMap) {
		
	    // create a data structure for storing for each object type the corresponding statement
	    AStatementData statementData = new AStatementData();
	    
	    ISchema schema = schemaMap.getSchema();
	    IObjectMetadata[] objectMetadata = schema.getObjectMetadata();
	    
	    // loop over all object types in the schema
	    for (int objtypeIndex = 0; objtypeIndex < objectMetadata.length; objtypeIndex++) {
	        
            // get object type of this object
	        IObjectMetadata objectType = objectMetadata[objtypeIndex];
	        
            // skip abstract types
            if (objectType.isAbstract())
                continue;
            
            // check whether the table of this object is shared
            // with another object 
            IObjectMetadata ownerObjectType = null;
            // A non-null owner key field means this type shares its table with the referenced
            // owner type. An abstract owner is replaced by its first concrete subtype, so the
            // table lookup always uses a concrete type. Without an owner, the lookup gets null.
            if (objectType.getAbstractOwnerForeignKeyField() != null) {
                
                // we found another object type
                ownerObjectType = objectType.getAbstractOwnerForeignKeyField().getReferencedObjectType();
                
                // each owner object could be abstract
                if (ownerObjectType.isAbstract())
                	ownerObjectType = ownerObjectType.getConcreteSubObjectMetadata()[0];
            }
            
            // for each concrete object get the entry in the ATableMap
            ATableMap tableMap = schemaMap.getTableMap(objectType, ownerObjectType);
            // Prints the type names and the current stack to identify the types for which no table
            // map exists.
            if(tableMap == null){
                System.out.println("objtype1 = " + objectType.getName());
                if (ownerObjectType != null) {
                    System.out.println("objtype2 = " + ownerObjectType.getName());
                }
                Thread.dumpStack();
            }

            // get the statement for the concrete object
            // set the statement as param to the structure
            createStatementDataEntry(objectType, tableMap,statementData);
	    }
	    
	    return statementData;
	}

	/**
	 * @param concreteObjectType which type of object?
	 * @param tableMap which type of object storage?
	 * @param statementData datastructure for the statement data
	 */
	private void createStatementDataEntry(IObjectMetadata concreteObjectType, ATableMap tableMap, AStatementData statementData) {
		
	    // copy the number of parameters
        int nNumberOfParams = m_nMaxNumberOfParams;
        
        // get the column maps
        Map columnMaps = tableMap.getColumnMaps();

        // get the name of the master column which represents the object ID
        AOIDColumnMap oidColumnMap = (AOIDColumnMap) columnMaps.get("id");
        // The physical object ID column: it is the first selected column and also the column
        // tested in the where clause.
        String sName = oidColumnMap.getPColumn().getName();
        
	    // number of additionally selected columns
		int iNewIndex = 0;

		// Create the StringBuffer with some initial capacity
		StringBuffer sb = new StringBuffer(200);
	
        // Start SQL statement
		sb.append("select ");
		// The ID column always comes first. The cascade columns follow it, and callers read them
		// by the count stored with the statement.
		sb.append(sName);

        // get the concrete field definitions
        IFieldMetadata[] fieldDefs = concreteObjectType.getFieldMetadata();
        
        // add the columns of all relations with "on delete cascade"
        for (int fieldIndex = 0; fieldIndex < fieldDefs.length; fieldIndex++) {

            // get the field def
            IFieldMetadata fieldDef = fieldDefs[fieldIndex];
            
            // for relations we now know whether the object we have
            // to delete relates to
            if (fieldDef.getReferencedObjectType() != null && fieldDef.isOnDeleteCascade()) {
                
                // get the column map of the relation column
                AOIDColumnMap colMap = (AOIDColumnMap) columnMaps.get(fieldDef.getName().toLowerCase(Locale.US));
                
                // there may be no column map for this field
                if (colMap != null) {
                    // remember the name of the column
    				sb.append(',');
                    // Cascade columns are appended in field metadata order. Fields without a
                    // column map add nothing and are not counted.
                    sb.append(colMap.getPColumn().getName());
    				iNewIndex++;
                }
            }
        }
        
        // query the table with all relation-fk-columns in a one-to-many relation
        sb.append(" from ");
		sb.append(getSchemaQualifiedTableName(tableMap.getPTable()));
		sb.append(" where ");
		sb.append(sName);
		// With 3 parameters and one cascade column this produces "select ID,C1 from T where ID in
		// (?,?,?)", stored with an extra-column count of 1.
		sb.append(" in (");

		// append the parameters
		for (int j = 0; j < nNumberOfParams; j++) {
			if (j > 0) {
				sb.append(',');
			}
			sb.append('?');
		}
		sb.append(')');

		// Stored under the object type ID, so each concrete type has exactly one statement per
		// schema.
		statementData.addStatementEntry(concreteObjectType.getOTID(), iNewIndex, sb.toString());
	}

	/**
	 * Returns the table name qualified with the schema name.
	 */
	protected String getSchemaQualifiedTableName(APTable table) {
		String sTableName = table.getName();
		// Null and empty schema names are treated the same way.
		if (m_sDBMSSchema == null || m_sDBMSSchema.length() == 0)
			return sTableName;

		return (new StringBuffer(m_sDBMSSchema.length() + sTableName.length() + 1)).append(
				m_sDBMSSchema).append(sTableName).toString();
	}
}
