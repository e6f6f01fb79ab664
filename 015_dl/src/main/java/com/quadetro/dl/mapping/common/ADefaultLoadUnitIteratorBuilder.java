/*
 * Builds, once and in the constructor, a single load unit: one SELECT over a physical table or its
 * archive form, plus the one result-set consumer that turns each row into records of the requested
 * object types. buildLoadUnit first collects projection columns and readers through a shared
 * ABuildProjInfo. It then gathers WHERE conditions for the archive purpose, the discriminator
 * restriction and the parent-type restriction, and joins them with AND. getLoadUnit only returns
 * the unit built there.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.LoadUnitPurpose;
import com.quadetro.dl.backup.ILoadUnit;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.ADiscriminatedRecordReader;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.jdbcbased.qpleng.ASimpleRecordReader;
import com.quadetro.dl.logic.jdbcbased.qpleng.IResultSetConsumer;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds a load unit that selects the records of the given object types from a physical table.
 */
public class ADefaultLoadUnitIteratorBuilder extends ALoadUnitIteratorBuilder
{
    private final ISchemaMap        schemaMap;
    private final APTable           physTable;
    /**
     * Both type arrays are cloned, so later changes to the caller's arrays do not reach this
     * builder.
     */
    private final IObjectMetadata[] arObjTypes;
    private final IObjectMetadata[] arParentObjTypes;

    private final AQueryPlanEngine  queryPlanEngine;
    /**
     * Only values above zero add an ASN upper bound, written as a ? placeholder, to archive
     * queries.
     */
    private final int               asn;

    private ILoadUnit               loadUnit;
    
    private final LoadUnitPurpose			purpose;

    public ADefaultLoadUnitIteratorBuilder( final AQueryPlanEngine queryPlanEngine,
                                            final ISchemaMap schemaMap,
                                            final APTable physTable,
                                            final IObjectMetadata[] objTypes,
                                            final IObjectMetadata[] parentObjTypes,
                                            final LoadUnitPurpose purpose,
                                            final int asn )
            throws DLException
    {
        this.queryPlanEngine = queryPlanEngine;
        this.schemaMap = schemaMap;
        this.physTable = physTable;
        this.arObjTypes = objTypes.clone();
        this.arParentObjTypes = parentObjTypes != null
                ? parentObjTypes.clone()
                : null;
        this.purpose = purpose;
        this.asn = asn;
        loadUnit = null;
        
        // Must stay the last step, because buildLoadUnit reads every field assigned above.
        buildLoadUnit();
    }

    public ILoadUnit getLoadUnit()
    {
        return loadUnit;
    }

    private void buildLoadUnit()
            throws DLException
    {
        // The archive table is read only when the purpose asks for the archive and the table has
        // archiving enabled; otherwise the base table is read and no ASN conditions are added.
        boolean isArchiveTable = purpose.fromArchive() && physTable.isArchivedEnabled();
        final ATableMap[] tableMaps =
                schemaMap.getTableMaps( physTable, arObjTypes, true );
        ABuildProjInfo buildProjInfo = new ABuildProjInfo();
        // These archive columns are projected first, so they come before the discriminator and the
        // mapped columns in the result set.
        if (isArchiveTable && purpose.withArchiveInformation() ) {
        	buildProjInfo.addProjClauseColumn( "a.asn" );
        	buildProjInfo.addProjClauseColumn( "a.operation" );
        	buildProjInfo.addProjClauseColumn( "a.revision" );
        }
        ADiscriminatedRecordReader discRecordReader = null;
        // The class of the first map decides the mode for every map; in discriminator mode each
        // map is later cast to AOneTableTableMap.
        if (tableMaps[0] instanceof AOneTableTableMap ) {
        	buildProjInfo.addProjClauseColumn( "a.DISCRIMINATOR");
        	// The reader gets the result-set index of the DISCRIMINATOR column just added, so it
        	// can choose the per-type reader from each row's value.
        	discRecordReader = new ADiscriminatedRecordReader( buildProjInfo.getLastResultSetIndex() );
        }
        for (ATableMap tableMap : tableMaps) {
            // A fresh node builder is made for each map, but all of them share buildProjInfo, so
            // every map's columns land in the one projection clause.
            APlanNodeBuilderForProjClause nodeBuilder =
            		queryPlanEngine.createPlanNodeBuilderForProjClause( schemaMap, buildProjInfo, "a" );
            tableMap.accept( nodeBuilder );
            ASimpleRecordReader simpleRecordReader = nodeBuilder.getSimpleRecordReader();
            if (discRecordReader != null) {
            	discRecordReader.addResultSetConsumer( ((AOneTableTableMap) tableMap).getDiscrimnatorValue(), simpleRecordReader );
            } else {
            	buildProjInfo.addResultSetConsumer( simpleRecordReader );
            }
        }
        // The discriminated reader is registered once, after the loop, so in this mode
        // buildProjInfo ends with exactly one consumer.
        if (discRecordReader != null)
        	buildProjInfo.addResultSetConsumer( discRecordReader );

        List<String> whereClause = new ArrayList<String>();
        if (isArchiveTable) {
        	// Keeps, for each ID, only the row with the highest ASN, capped by ? when asn > 0, and
        	// drops it if that row is a delete. Example: rows with ASN 3 (I), 5 (U) and 7 (D) and
        	// asn = 6 keep ASN 5; with asn = 0 the row with ASN 7 wins and is dropped.
        	if (purpose == LoadUnitPurpose.ARCHIVE_AREA_STRIP_ASN_FOR_BASIC) {
        		StringBuilder sb = new StringBuilder(50)
        								.append("a.ASN = (SELECT max(ASN) FROM ")
        								.append( getSchemaQualifiedTableName( physTable, isArchiveTable ))
        								.append(" WHERE ID = a.ID");
        		if (asn > 0)
        			sb.append(" AND ASN <= ?");
    			sb.append(")");
    			whereClause.add( sb.toString() );
    			whereClause.add( "a.OPERATION <> 'D'" );
        	} else if (purpose == LoadUnitPurpose.ARCHIVE_AREA_LIMIT_ASN && asn > 0) {
    			// Keeps every revision up to the bound; with asn 0 or below, this purpose adds no
    			// ASN condition.
    			whereClause.add( "a.ASN <= ?" );
        	} 
        }
        addDiscriminatorCondition( tableMaps, whereClause );
        addWhereClauseForParentRestriction( tableMaps, whereClause, isArchiveTable);
        StringBuilder recordSelectSQL = new StringBuilder(100);
        recordSelectSQL.append( "SELECT " ).append( buildProjInfo.getProjClauseSQL() );
        recordSelectSQL.append( " FROM " ).append( getSchemaQualifiedTableName( physTable, isArchiveTable ) ).append( " a" );
        // firstWhere turns true once WHERE is written, so the first condition gets WHERE and later
        // ones get AND; an empty list yields no WHERE at all.
        boolean firstWhere = false;
        for (String where : whereClause) {
        	if (!firstWhere) {
        		recordSelectSQL.append( " WHERE " );
        		firstWhere = true;
        	}
        	else
        		recordSelectSQL.append( " AND " );
        	recordSelectSQL.append( where );
        }
        String recordSelectSQLStr = recordSelectSQL.toString();
        
        List<IResultSetConsumer> resultSetConsumers = buildProjInfo.getResultSetConsumers();
        final IResultSetConsumer[] nds =
                resultSetConsumers.toArray( new IResultSetConsumer[ resultSetConsumers.size() ] );
        // In the non-discriminated path each table map registers its own reader, so passing more
        // than one map there ends in this exception.
        if (nds.length != 1)
            throw new IllegalStateException( "wrong number of ResultSetConsumer objects" );
        
        loadUnit = new ALoadUnit( arObjTypes, nds[ 0 ], recordSelectSQLStr, isArchiveTable, purpose );
    }

    /**
     * Requires an owner row in the parent's table carrying one of the parent discriminators. It
     * returns early when there are no parent types, when the first object type has no abstract
     * owner foreign key field, or when the parent's map is not a single-table map.
     */
    private void addWhereClauseForParentRestriction( ATableMap[] tableMaps, List<String> whereClause, boolean isArchiveTable ) {
    	if (arParentObjTypes == null || arParentObjTypes.length == 0)
    		return;
    	if (! isTemplateTable( arObjTypes[0] ))
    		return;
    	ATableMap physicalParentTableMap = getPhysParentTableMap( arParentObjTypes[0] );
    	if ((physicalParentTableMap instanceof AOneTableTableMap) == false)
    		return;
    		
    	// column name of the owner foreign key field
		String abstractParentOIDFieldName = 
				((AOIDColumnMap) tableMaps[0].getColumnMaps().get( arObjTypes[0].getAbstractOwnerForeignKeyField().getName().toLowerCase( Locale.US ) )).getPColumn().getName(); 
		// Example with parents of discriminator 3 and 5: " EXISTS (SELECT 'X' FROM <parent table>
		// WHERE DISCRIMINATOR IN (3,5) AND ID = a.<owner column>)".
		StringBuffer sb = new StringBuffer(40)
							.append( " EXISTS (SELECT 'X' FROM ")
							.append( getSchemaQualifiedTableName( physicalParentTableMap.getPTable(), isArchiveTable ) ).append( " WHERE DISCRIMINATOR" );
		// A single parent uses the discriminator of the map already looked up; several parents get
		// an IN list with one value per parent map.
		if (arParentObjTypes.length == 1) {
			sb.append( " = " ).append( ((AOneTableTableMap) physicalParentTableMap).getDiscrimnatorValue() );
		} else {
			sb.append( " IN (" );
			for (int i = 0; i < arParentObjTypes.length; i ++) {
				IObjectMetadata pom = arParentObjTypes[ i ];
				// Template parent types are looked up through their first concrete sub-object,
				// just as in getPhysParentTableMap.
				AOneTableTableMap oneTableTableMap = (AOneTableTableMap) schemaMap.getTableMap( pom, isTemplateTable(pom) ? pom.getConcreteSubObjectMetadata()[0] : null );
				if (i > 0)
					sb.append( "," );
				sb.append( oneTableTableMap.getDiscrimnatorValue() );
			}
			sb.append( ")" );
		}
		sb.append( " AND ID = a." ).append( abstractParentOIDFieldName ).append( ")" );
		whereClause.add( sb.toString() );
    }

    /**
     * Template types resolve their table map through the first concrete sub-object metadata; all
     * other types pass null.
     */
    private ATableMap getPhysParentTableMap( IObjectMetadata parentObjectMetaData ) {
		return schemaMap.getTableMap( parentObjectMetaData, isTemplateTable(parentObjectMetaData) ? parentObjectMetaData.getConcreteSubObjectMetadata()[0] : null);
	}

	/**
	 * A type counts as a template when it has an abstract owner foreign key field; this check is
	 * applied to child and parent types alike.
	 */
	private boolean isTemplateTable(IObjectMetadata parentObjectMetaData) {
		return parentObjectMetaData.getAbstractOwnerForeignKeyField() != null;
	}

	/**
	 * Adds no condition when the table holds one map, or when every map of the table is requested.
	 * Otherwise it adds an equality or an IN list; for example, 2 of 3 maps with discriminators 4
	 * and 9 give "a.DISCRIMINATOR IN (4,9)".
	 */
	private void addDiscriminatorCondition( ATableMap[] tableMaps, List<String> whereClause ) {
		int actTableMapCount = schemaMap.getTableMapCount( physTable );
    	if (actTableMapCount == 1)
    		return;
    	
    	if (actTableMapCount == tableMaps.length) // all table maps of the table are loaded
    		return;
    	if (tableMaps.length == 1) {
    		whereClause.add( "a.DISCRIMINATOR=" + ((AOneTableTableMap) tableMaps[0]).getDiscrimnatorValue() );
    	} else {
    		StringBuilder sb = new StringBuilder(20).append("a.DISCRIMINATOR IN (");
    		boolean firstConcreteMap = false;
    		for (ATableMap tableMap : tableMaps) {
    			if (firstConcreteMap)
    				sb.append( ',' );
    			else
    				firstConcreteMap = true;
    			sb.append( ((AOneTableTableMap) tableMap).getDiscrimnatorValue() );
    		}
    		sb.append( ')' );
    		whereClause.add( sb.toString() );
    	}
	}

    /**
     * isArchiveTable selects the archive name of the table, and the engine's database supplies the
     * schema qualification.
     */
    private String getSchemaQualifiedTableName( APTable physTable, boolean isArchiveTable ) {
    	return APlanNodeBuilder.getSchemaQualifiedTableName( queryPlanEngine.getDatabase(), physTable, isArchiveTable );
    }
}
