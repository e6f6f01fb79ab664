/*
 * Supplies the SQL fragments the base archive uses to find, copy and mark dirty records. Each
 * fragment joins a data table (alias a) with the dirty-records table (alias dr) on ID. Joins use
 * the comma style: the FROM text lists the tables separated by commas, and each join condition is
 * added to the WHERE conditions list instead of a JOIN ... ON. The flag passed to
 * getSchemaQualifiedTableName is false in the working-area methods and true in the archive-area
 * and deleted-entry methods.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.logic.jdbcbased.archive.Archive;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.shared.IInternalDatabase;

import java.util.List;
import java.util.Locale;

class AOliteArchive extends Archive {
    
    public AOliteArchive( IInternalDatabase theDatabase, ISchemaMap theSchemaMap, AQueryPlanEngine theQPEngine, boolean usePessimisticLock ) {
        // Fixes the augmentation strategy to join-based and passes the lock flag through
        // unchanged.
        super( theDatabase, theSchemaMap, theQPEngine, usePessimisticLock, AugmentationStrategy.JOIN_BASED );
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#buildFromClauseForGetDirtyRecordsFromWorkingArea(com.quadetro.dl.logic.metadata.physical.APTable)
     */
    protected String buildFromClauseForGetDirtyRecordsFromWorkingArea( APTable table ) {
        StringBuffer result = new StringBuffer( 80 );
        // For table T this yields "<qualified T> a, <qualified DIRTY_RECORDS> dr"; the aliases
        // must match the a. and dr. prefixes used in the WHERE conditions.
        result.append( getSchemaQualifiedTableName( table, false ) ).append( ' ' ).append( "a" );
        result.append( ", " ).append( getSchemaQualifiedTableName( "DIRTY_RECORDS" ) ).append( " dr" );
        return result.toString();
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#addWhereClauseConditionForGetDirtyRecordsFromWorkingArea(com.quadetro.dl.logic.metadata.physical.APTable, java.util.List)
     */
    protected void addWhereClauseConditionForGetDirtyRecordsFromWorkingArea( APTable table, List<String> whereClauseConditionsOut ) {
        StringBuilder result = new StringBuilder( 60 );
        result.append( "dr.ID = a.ID" );
        // The name is upper-cased with Locale.US so the result does not depend on the default
        // locale (for example, the Turkish dotless i). For table t the condition is dr.ID = a.ID
        // AND dr.TABLENAME='T', so TABLENAME is expected to hold upper-case names.
        result.append( " AND dr.TABLENAME='" ).append( table.getName().toUpperCase( Locale.US) ).append( '\'' );
        whereClauseConditionsOut.add( result.toString() );
        // The working-area read keeps only operations C and U, while the archive-area read below
        // keeps only D, so the two result sets do not overlap.
        whereClauseConditionsOut.add( "dr.OPERATION IN ('C','U')" );        
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#buildFromClauseForGetDirtyRecordsFromArchiveArea(com.quadetro.dl.logic.metadata.physical.APTable)
     */
    protected String buildFromClauseForGetDirtyRecordsFromArchiveArea( APTable table ) {
        StringBuffer result = new StringBuffer( 80 );
        result.append( getSchemaQualifiedTableName( table, true ) ).append( ' ' ).append( "a" );
        result.append( ", " ).append( getSchemaQualifiedTableName( "DIRTY_RECORDS" ) ).append( " dr" );
        return result.toString();
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#addWhereClauseConditionForGetDirtyRecordsFromArchiveArea(com.quadetro.dl.logic.metadata.physical.APTable, java.util.List)
     */
    protected void addWhereClauseConditionForGetDirtyRecordsFromArchiveArea( APTable table, List<String> whereClauseConditionsOut ) {
        StringBuilder result = new StringBuilder( 60 );
        result.append( "dr.ID = a.ID" );
        result.append( " AND dr.TABLENAME='" ).append( table.getName().toUpperCase( Locale.US) ).append( '\'' );
        whereClauseConditionsOut.add( result.toString() );
        whereClauseConditionsOut.add( "dr.OPERATION='D'" );  
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#buildFromClauseForCopyAllDirtyRecordsFromWorkingArea(com.quadetro.dl.logic.metadata.physical.APTable)
     */
    protected String buildFromClauseForCopyAllDirtyRecordsFromWorkingArea( APTable table ) {
        StringBuilder clause = new StringBuilder( 60 );
        clause.append( getSchemaQualifiedTableName( table, false ) ).append( " a, " );
        // The copy and deleted-entry fragments join on ID only; unlike the get-dirty-records
        // fragments, they add no TABLENAME or OPERATION filter here.
        clause.append( getSchemaQualifiedTableName( "dirty_records" ) ).append( " dr" );
        return clause.toString();
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#addWhereClauseConditionForCopyAllDirtyRecordsFromWorkingArea(com.quadetro.dl.logic.metadata.physical.APTable, java.util.List)
     */
    protected void addWhereClauseConditionForCopyAllDirtyRecordsFromWorkingArea(APTable table, List<String> whereClauseConditionsOut) {
        whereClauseConditionsOut.add( "a.ID = dr.ID" );
        
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#buildFromClauseForCreateDeletedEntriesForAllDirtyRecords(com.quadetro.dl.logic.metadata.physical.APTable)
     */
    protected String buildFromClauseForCreateDeletedEntriesForAllDirtyRecords( APTable table ) {
        StringBuilder clause = new StringBuilder( 60 );
        clause.append( getSchemaQualifiedTableName( table, true ) ).append( " a, " );
        clause.append( getSchemaQualifiedTableName( "dirty_records" ) ).append( " dr" );
        return clause.toString();
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#addWhereClauseConditionForCreateDeletedEntriesForAllDirtyRecords(com.quadetro.dl.logic.metadata.physical.APTable, java.util.List)
     */
    protected void addWhereClauseConditionForCreateDeletedEntriesForAllDirtyRecords( APTable table, List<String> whereClauseConditionsOut ) {
        whereClauseConditionsOut.add( "a.ID = dr.ID" );
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#buildFromClauseForCopySelectedDirtyRecordsFromWorkingArea(com.quadetro.dl.logic.metadata.physical.APTable)
     */
    protected String buildFromClauseForCopySelectedDirtyRecordsFromWorkingArea( APTable table ) {
        StringBuilder clause = new StringBuilder( 60 );
        clause.append( getSchemaQualifiedTableName( table, false ) ).append( " a, " );
        clause.append( getSchemaQualifiedTableName( "dirty_records" ) ).append( " dr" );
        return clause.toString();
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#addWhereClauseConditionForCopySelectedDirtyRecordsFromWorkingArea(com.quadetro.dl.logic.metadata.physical.APTable, java.util.List)
     */
    protected void addWhereClauseConditionForCopySelectedDirtyRecordsFromWorkingArea( APTable table, List<String> whereClauseConditionsOut ) {
        whereClauseConditionsOut.add( "a.ID = dr.ID" );
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#buildFromClauseForCreateDeletedEntriesForSelectedDirtyRecords(com.quadetro.dl.logic.metadata.physical.APTable)
     */
    protected String buildFromClauseForCreateDeletedEntriesForSelectedDirtyRecords( APTable table ) {
        StringBuilder clause = new StringBuilder( 60 );
        clause.append( getSchemaQualifiedTableName( table, true ) ).append( " a, " );
        clause.append( getSchemaQualifiedTableName( "dirty_records" ) ).append( " dr" );
        return clause.toString();
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#addWhereClauseConditionForCreateDeletedEntriesForSelectedDirtyRecords(com.quadetro.dl.logic.metadata.physical.APTable, java.util.List)
     */
    protected void addWhereClauseConditionForCreateDeletedEntriesForSelectedDirtyRecords( APTable table, List<String> whereClauseConditionsOut ) {
        whereClauseConditionsOut.add( "a.ID = dr.ID" );
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#buildFromClauseJoinExpression(java.lang.String, java.lang.String, java.lang.String)
     */
    protected String buildFromClauseJoinExpression( String fromClause, String tableName, String alias ) {
        // Only the table name is appended after a comma, as in "X a, Y dr" plus Z giving "X a, Y
        // dr, Z". The matching join condition goes into the WHERE list through
        // addWhereClauseConditionForJoinCondition.
        return new StringBuilder( 60 ).append( fromClause ).append( ", " ).append( tableName ).toString();
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#addWhereClauseConditionForJoinCondition(java.util.List, java.lang.String)
     */
    protected void addWhereClauseConditionForJoinCondition( List<String> whereClauseConditions, String condition ) {
        whereClauseConditions.add( condition );
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#getSimpleWhereClauseConditionForJoinCondition(java.lang.String)
     */
    protected String getSimpleWhereClauseConditionForJoinCondition( String condition ) {
        // Produces a complete WHERE clause for a single condition; for example, "a.ID = b.ID"
        // becomes " WHERE a.ID = b.ID", leading space included so it can be appended directly.
        return new StringBuilder( 20 ).append( " WHERE " ).append( condition ).toString();
    }

}
