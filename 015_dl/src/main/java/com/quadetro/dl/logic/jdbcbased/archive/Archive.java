/*
 * Keeps a history of records: rows listed in dirty_records (ID, table name and an operation code
 * C, U or D) are copied from working tables into archive tables under a new archiving sequence
 * number (ASN), and each ASN gets a description row in archiving_sequences. The public archive and
 * archiveAll calls hold a lock symbol and hand off to one of two sync strategies: one suspends
 * other updates, the other retries when a recomputed selection or dirty count changes. Selective
 * archiving first collects IDs in current_arch_seq and widens them with deleted or moved children
 * and newly created parents. Read methods rebuild past versions through query-plan record readers,
 * and protected hooks let subclasses alter SQL fragments.
 */
package com.quadetro.dl.logic.jdbcbased.archive;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ALockTokenType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.DLArchivingAlreadyRunningException;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchive;
import com.quadetro.dl.IArchivedRecordInfo;
import com.quadetro.dl.IArchivingSequenceDescription;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IDLProgress;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.ARecord;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.ADiscriminatedRecordReader;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.jdbcbased.qpleng.ASimpleRecordReader;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.IResultSetConsumer;
import com.quadetro.dl.logic.metadata.mapping.AColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.mapping.common.ATableNameCompletion;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.util.AInternStringLRUCache;
import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/***********************************************************************************************************************
 *	Archive
 **********************************************************************************************************************/
public class Archive implements IArchive, IArchiveExt {

	/** Defines strategy to augment current archive sequence. */
	public enum AugmentationStrategy {
		/**
		 * Read only by getAugmentationStrategy; a null or any other value given to the constructor
		 * ends up with the join-based strategy, the same as JOIN_BASED.
		 */
		JOIN_BASED, EXISTS_BASED
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// FIELDS
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	private static final int SMALL_INLIST_SIZE = 5;
	/**
	 * Sizes of the padded IN lists used when dirty records are filtered by ID. One ID gets a plain
	 * equality test, two to 5 IDs share a 5-slot list, and more IDs are sent in chunks of 20, so
	 * only three statement shapes occur.
	 */
	private static final int MAX_INLIST_SIZE = 20;

	/**
	 * Source of the lock symbols, transactions, schema and catalog used by the public entry
	 * points; most read methods open their own STANDARD transaction from it and destroy it in a
	 * finally block.
	 */
	private final IInternalDatabase db;
	/**
	 * Maps object metadata to physical tables and table maps; its physical schema also supplies
	 * the table order used by sortTables and the list of archive-enabled tables.
	 */
	private final ISchemaMap schemaMap;
	/**
	 * Builds the record readers for projections and supplies the database whose schema names
	 * qualify working and archive tables.
	 */
	private final AQueryPlanEngine queryPlanEngine;
	/**
	 * Decides the sync strategy in getArchivingSyncStrategy: true suspends other updates while
	 * archiving, false uses the backup-table retry loop.
	 */
	private final boolean isSynchronizationWithBlockingUpdates;
	/**
	 * Fixed at construction; decides whether deleted and moved children are found with EXISTS
	 * subqueries or with joins.
	 */
	private final IAugmentationStrategy augmentationStrategy;

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// INITIALIZATION
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public Archive(IInternalDatabase db, ISchemaMap schemaMap, AQueryPlanEngine queryPlanEngine,
		boolean isSynchronizationWithBlockingUpdates, AugmentationStrategy augmentationStrategy) {
		this.db = db;
		this.schemaMap = schemaMap;
		this.queryPlanEngine = queryPlanEngine;
		this.isSynchronizationWithBlockingUpdates = isSynchronizationWithBlockingUpdates;
		// The enum is turned into a strategy object once here, so the enum is not tested again
		// later.
		this.augmentationStrategy = getAugmentationStrategy(augmentationStrategy);
	}

	/**
	 * The trailing return covers null as well as any value the two tests miss, so a null argument
	 * does not fail.
	 */
	private IAugmentationStrategy getAugmentationStrategy(AugmentationStrategy augmentationStrategy) {
		if (augmentationStrategy == AugmentationStrategy.JOIN_BASED) {
			return new JoinBasedAugmentationStrategy();
		}
		if (augmentationStrategy == AugmentationStrategy.EXISTS_BASED) {
			return new ExistsBasedAugmentationStrategy();
		}
		return new JoinBasedAugmentationStrategy();
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// IAdaptable INTERFACE
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public Object getAdapter(Class<?> c) {
		// Only IArchive is answered directly; every other requested type, IArchiveExt included, is
		// resolved through the shared adapter manager.
		if (c.equals(IArchive.class)) {
			return this;
		} else {
			return ADLAdapterManager.theAdapterManager().getAdapter(this, c);
		}
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// IArchiveExt INTERFACE
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public boolean doesSynchronizationWithBlockingUpdates() {
		return isSynchronizationWithBlockingUpdates;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// IArchive INTERFACE
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public int archive(Set<IDLOID> oids, String userInfo, String description, IDLProgress progress) throws DLException {
		// Taking the BACKUP_IN_PROGRESS symbol lock first keeps two archiving runs apart. A lock
		// failure whose message mentions BACKUP-IN-PROGRESS is rethrown as
		// DLArchivingAlreadyRunningException; any other lock failure, including one with a null
		// message, is rethrown unchanged.
		try {
			db.lockSymbol(ALockTokenType.BACKUP_IN_PROGRESS);
		} catch (DLException lockFailed) {
			if (lockFailed.getMessage() != null && lockFailed.getMessage().contains("BACKUP-IN-PROGRESS")) {
				throw new DLArchivingAlreadyRunningException(lockFailed);
			} else {
				throw lockFailed;
			}
		}
		// The lock is released in finally, so an exception from the strategy still frees the
		// symbol; the result is the new ASN, or -1 when nothing was archived.
		try {
			return getArchivingSyncStrategy().archive(oids, userInfo, description, progress);
		} finally {
			db.unlockSymbol(ALockTokenType.BACKUP_IN_PROGRESS);
		}
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// PRIVATE METHODS
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	private void initCurrentArchiveSequence(Connection con, Set<IDLOID> oids) throws DLException {
		// Seeds current_arch_seq with the caller's IDs, one INSERT per ID on a single prepared
		// statement with visited_state left unset, then drops the IDs that have no dirty_records
		// row. An empty set inserts nothing, and a JDBC failure becomes a DLException with code 0
		// and the driver message, keeping the SQLException as cause.
		PreparedStatement pstmt = null;
		try {
			// fill the archiving control table with the initial IDs (to be augmented later)
			pstmt = con.prepareStatement(new StringBuilder(80).append("INSERT INTO ").append(
				getSchemaQualifiedTableName("current_arch_seq")).append(" (id)").append(" VALUES(?)").toString());

			for (IDLOID oid : oids) {
				pstmt.setString(1, ADLOIDExternalConversion.toString(oid));
				pstmt.executeUpdate();
			}

		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			// Failures while closing are swallowed so they cannot replace an exception already
			// thrown from the try block.
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx2) {
			}
		}
		// remove the IDs which are not dirty
		removeNonDirtyEntriesFromCurrentArchiveSequence(con);
	}

	/**
	 *	Removes records from current archive sequence which are not dirty.
	 */
	private void removeNonDirtyEntriesFromCurrentArchiveSequence(Connection con) throws DLException {
		// The correlated NOT EXISTS tests ID alone, so an ID counts as dirty whatever its
		// TABLENAME or operation; a chosen ID with no dirty_records row, such as one archived
		// earlier, leaves the sequence here.
		PreparedStatement ps = null;
		try {
		    ps = con.prepareStatement(new StringBuilder(80)
		                .append("DELETE FROM ").append(getSchemaQualifiedTableName("current_arch_seq"))
		                .append(" WHERE NOT EXISTS (SELECT 'X' FROM ")
		                .append(getSchemaQualifiedTableName("dirty_records"))
		                .append(" WHERE ID = ").append(getSchemaQualifiedTableName("current_arch_seq")) 
						.append(".ID)")
		                .toString());
		    ps.executeUpdate();	
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
		    try {
		        if (ps != null) ps.close();
		    } catch (SQLException e) {}
		}		
	}

	/**
	 * Visits the dirty tables in reverse schema order (sortTables with keepOrder false) and, per
	 * table, adds to current_arch_seq the newly created rows that sequence members reference.
	 * Parents added while one table is processed are followed in turn only if their own table
	 * comes later in this order.
	 */
	private void augmentCurrentArchiveSequenceWithNewParents(Connection connection, Set<APTable> dirtyPTables) throws DLException {
		List<APTable> sortedDirtyPTables = sortTables(dirtyPTables, false);
		for (APTable pTable : sortedDirtyPTables) {
			augmentCurrentArchiveSequenceWithNewParents(connection, pTable);
		}
	}

	/**
	 * Self-references are handled first by the fringe walk; after that each archive-enabled
	 * foreign key to a different table is followed once, and keys pointing back at the same table
	 * are skipped because the cyclic walk has already covered them.
	 */
	private void augmentCurrentArchiveSequenceWithNewParents(Connection connection, APTable pTable) throws DLException {
		if (pTable.getSelfReferentialForeignKeyColumns().length > 0) {
			augmentCurrentArchiveSequenceWithNewParentsCyclic(connection, pTable);
		}
		APColumn[] fkColumns = pTable.getForeignKeyColumns();
		for (APColumn fkCol : fkColumns) {
			if (!fkCol.getForeignKeyConstraint().isArchiveEnabled()) {
				continue;
			}
			APTable parentTable = fkCol.getForeignKeyConstraint().getToTable();
			if (parentTable == pTable) {
				continue;
			}
			augmentCurrentArchiveSequenceWithNewParentsNonCyclic(connection, pTable, fkCol, parentTable);
		}
	}

	/**
	 * Fringe walk over a self-referencing table, using visited_state in current_arch_seq: null
	 * means unvisited, F means on the fringe, V means done. Each pass marks unvisited sequence
	 * rows that are dirty records of this table as F, adds the new parents of F rows for every
	 * self-referencing column, then turns F into V. Inserted rows start with a null state, so the
	 * next pass picks them up. Example: A references B, B references C, all newly created,
	 * sequence {A}: pass 1 adds B, pass 2 adds C, pass 3 adds nothing, and the fringe is then
	 * empty.
	 */
	private void augmentCurrentArchiveSequenceWithNewParentsCyclic(Connection connection, APTable pTable) throws DLException {
		addAllUnvisitedRecordsToTheFringe(connection, pTable);
		while (getFringeSize(connection) > 0) {
			APColumn[] fkCols = pTable.getSelfReferentialForeignKeyColumns();
			for (APColumn fkCol : fkCols) {
				augmentIncidentFringeRecordsOfNewParents(connection, pTable, fkCol);
			}
			moveFringeToVisited(connection);
			addAllUnvisitedRecordsToTheFringe(connection, pTable);
		}
		// Resets the V marks to null. The loop only ends with no F rows left, so after this every
		// row is unvisited again, ready for the next walk on another table or in the later
		// augmentation step.
		removeVisitedState(connection);
	}

	/**
	 * For one self-referencing column, inserts the distinct IDs referenced by working rows w that
	 * are fringe members (in current_arch_seq with state F and dirty for this table), provided the
	 * referenced ID is a dirty row of the same table with operation C (reported as ADDED) and not
	 * yet in the sequence. Both placeholders get the same upper-cased table name, because
	 * referencing and referenced rows share one table.
	 */
	private void augmentIncidentFringeRecordsOfNewParents(Connection connection, APTable table, APColumn fkCol)
		throws DLException {
		StringBuilder bld = new StringBuilder(80).append("SELECT 'X' FROM ").append(
			buildFromClauseJoinExpression(getSchemaQualifiedTableName("current_arch_seq") + " c",
				getSchemaQualifiedTableName("dirty_records") + " dr", "c.ID = dr.ID"));
		List<String> conditions = new ArrayList<String>();
		addWhereClauseConditionForJoinCondition(conditions, "c.ID = dr.ID");
		conditions.add("c.visited_state='F'");
		conditions.add("dr.TABLENAME=?");
		// Correlates the subquery with the outer working row, so only working rows that are
		// themselves fringe members contribute their references.
		conditions.add("dr.ID = w.ID");
		bld.append(' ').append(glueWhereClause(conditions));
		String subQuery = bld.toString();
		String stmnt = new StringBuilder(80).append("INSERT INTO ").append(
			getSchemaQualifiedTableName("current_arch_seq")).append("(id)").append(' ').append("(SELECT DISTINCT w.")
			.append(fkCol.getName()).append(" FROM ").append(getSchemaQualifiedTableName(table, false)).append(" w")
			.append(" WHERE EXISTS (").append(subQuery).append(")").append(" AND w.").append(fkCol.getName()).append(
				" IN (SELECT ID FROM ").append(getSchemaQualifiedTableName("dirty_records")).append(
				" WHERE TABLENAME=? AND OPERATION = 'C')").append(" AND w.").append(fkCol.getName()).append(
				" NOT IN (SELECT ID FROM ").append(getSchemaQualifiedTableName("current_arch_seq")).append("))")
			.toString();
		PreparedStatement ps = null;
		try {
			ps = connection.prepareStatement(stmnt);
			// Parameter 1 sits in the EXISTS subquery and parameter 2 in the dirty_records IN
			// list; Locale.US keeps the upper-casing independent of the JVM default locale.
			ps.setString(1, table.getName().toUpperCase(Locale.US));
			ps.setString(2, table.getName().toUpperCase(Locale.US));
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	// get the size of the fringe set
	private int getFringeSize(Connection connection) throws DLException {
		// Counts the F rows; a COUNT query yields one row, so an empty result is reported as an
		// error rather than read as zero.
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
		    ps = connection.prepareStatement(new StringBuilder(80)
		                    .append("SELECT COUNT(*) FROM ").append(getSchemaQualifiedTableName("current_arch_seq"))
		                    .append(" WHERE visited_state=?")
		                    .toString());
		    ps.setString(1, "F");
		    rs = ps.executeQuery();
		    if (!rs.next()) throw new DLException(0, "Could not compute the fringe size.", null);
		    return rs.getInt(1);
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
		    try {
		        if (rs != null) rs.close();
		    } catch (SQLException e) {}
		    try {
	            if (ps != null) ps.close();
	        } catch (SQLException e) {}
		}
	}

	/**
	 * Only rows with a null state are touched, so rows already marked V in this walk are not
	 * picked again, which is what lets the loop end; the TABLENAME test limits the fringe to dirty
	 * records of the table being walked.
	 */
	private void addAllUnvisitedRecordsToTheFringe(Connection connection, APTable table) throws DLException {
		// mark the unvisited dirty records of the table as fringe:
		String stmnt = new StringBuilder(80)
	                    .append("UPDATE ").append(getSchemaQualifiedTableName("current_arch_seq"))
	                    .append(" SET visited_state=? WHERE visited_state is null")
	                    .append(" AND EXISTS (SELECT 'X' FROM ").append(getSchemaQualifiedTableName("dirty_records"))
	                    .append(" WHERE ").append(getSchemaQualifiedTableName("current_arch_seq")).append(".ID=ID")
	                    .append(" AND TABLENAME=?)")
	                    .toString();
		PreparedStatement ps = null;
		try {
			ps = connection.prepareStatement(stmnt);
			ps.setString(1, "F");
			ps.setString(2, table.getName().toUpperCase(Locale.US));
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Ends one pass of a fringe walk; it must come after that pass's insertions, because those
	 * queries select fringe members by state F.
	 */
	private void moveFringeToVisited(Connection connection) throws DLException {
		String stmnt = new StringBuilder(80)
	                    .append("UPDATE ").append(getSchemaQualifiedTableName("current_arch_seq"))
	                    .append(" SET visited_state=? WHERE visited_state=?")
	                    .toString();
		PreparedStatement ps = null;
		try {
			ps = connection.prepareStatement(stmnt);
			ps.setString(1, "V");
			ps.setString(2, "F");
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Binding SQL NULL through JDBC needs a type, hence setNull with CHAR; rows still null or
	 * never marked are left as they are.
	 */
	private void removeVisitedState(Connection connection) throws DLException {
		String stmnt = new StringBuilder(80)
	                    .append("UPDATE ").append(getSchemaQualifiedTableName("current_arch_seq"))
	                    .append(" SET visited_state=? WHERE visited_state=?")
	                    .toString();
		PreparedStatement ps = null;
		try {
			ps = connection.prepareStatement(stmnt);
			ps.setNull(1, java.sql.Types.CHAR);
			ps.setString(2, "V");
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Adds the distinct rows of parentTable that working rows of table reference through fkCol,
	 * when the referencing row is in current_arch_seq and dirty for its table, and the referenced
	 * row is dirty with operation C and not yet in the sequence. Parameter 1 is the referencing
	 * table name, parameter 2 the referenced table name. Example: a line row in the sequence
	 * pointing to a header row created since the last run brings that header in; a header with no
	 * C entry is left out.
	 */
	private void augmentCurrentArchiveSequenceWithNewParentsNonCyclic(Connection connection, APTable table,
		APColumn fkCol, APTable parentTable) throws DLException {
		StringBuilder bld = new StringBuilder(80).append("SELECT 'X' FROM ").append(
			buildFromClauseJoinExpression(getSchemaQualifiedTableName("current_arch_seq") + " c",
				getSchemaQualifiedTableName("dirty_records") + " dr", "c.ID = dr.ID"));
		List<String> conditions = new ArrayList<String>();
		addWhereClauseConditionForJoinCondition(conditions, "c.ID = dr.ID");
		conditions.add("dr.TABLENAME=?");
		conditions.add("dr.ID = w.ID");
		bld.append(' ').append(glueWhereClause(conditions));
		String subQuery = bld.toString();
		String stmnt = new StringBuilder(80).append("INSERT INTO ").append(
			getSchemaQualifiedTableName("current_arch_seq")).append("(id)").append(' ').append("(SELECT DISTINCT w.")
			.append(fkCol.getName()).append(" FROM ").append(getSchemaQualifiedTableName(table, false)).append(" w")
			.append(" WHERE EXISTS (").append(subQuery).append(')').append(" AND w.").append(fkCol.getName()).append(
				" IN (SELECT ID FROM ").append(getSchemaQualifiedTableName("dirty_records")).append(
				" WHERE TABLENAME=? AND OPERATION = 'C')").append(" AND w.").append(fkCol.getName()).append(
				" NOT IN (SELECT ID FROM ").append(getSchemaQualifiedTableName("current_arch_seq")).append("))")
			.toString();
		PreparedStatement ps = null;
		try {
			ps = connection.prepareStatement(stmnt);
			ps.setString(1, table.getName().toUpperCase(Locale.US));
			ps.setString(2, parentTable.getName().toUpperCase(Locale.US));
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Archives every table in the set, including tables without selected rows; for those the
	 * statements insert or update nothing, because the copy and marker steps are filtered by
	 * current_arch_seq and the revision step by the new ASN.
	 */
	private void archiveSelectedDirtyRecords(Connection con, int asn, Set<APTable> tables) throws DLException {
		for (APTable table : tables) {
			archiveSelectedDirtyRecords(con, table, asn);
		}
	}

	/**
	 * Order matters: created and updated rows are copied first, deletion markers are added next,
	 * and revision numbers are set last, because that update rewrites every row stamped with this
	 * ASN using the history of each ID.
	 */
	private void archiveSelectedDirtyRecords(Connection con, APTable table, int asn) throws DLException {
		copySelectedDirtyRecordsFromWorkingArea(con, table, asn);
		createDeletedEntriesForSelectedDirtyRecords(con, table, asn);
		setRevisionField(con, table, asn);
	}

	/**
	 * Builds INSERT INTO the archive table (asn, operation, revision, columns) SELECT ?,
	 * dr.operation, 0, a.columns FROM the working table joined to dirty_records, for rows with
	 * operation C or U whose ID is in current_arch_seq. Revision is written as 0 and replaced by
	 * setRevisionField. Only the ASN in the projection is bound, at index 1, so conditions from
	 * the subclass hook must not bring their own placeholders.
	 */
	private void copySelectedDirtyRecordsFromWorkingArea(Connection con, APTable table, int asn) throws DLException {
		StringBuilder bld = new StringBuilder(80).append("INSERT INTO ").append(
			getSchemaQualifiedTableName(table, true)).append(" (asn,operation,revision,").append(
			buildProjListForWorkingArea(table, null)).append(")").append(" SELECT ").append(
			getIntegerProjectionListParameter()).append(",dr.operation,0,").append(
			buildProjListForWorkingArea(table, "a")).append(" FROM ").append(
			buildFromClauseForCopySelectedDirtyRecordsFromWorkingArea(table));
		List<String> conditions = new ArrayList<String>();
		addWhereClauseConditionForCopySelectedDirtyRecordsFromWorkingArea(table, conditions);
		conditions.add("dr.operation in ('C','U')");
		conditions.add(new StringBuilder(40).append("EXISTS (SELECT 'X' FROM ").append(getSchemaQualifiedTableName("current_arch_seq"))
		                .append(" WHERE ID =  dr.ID)").toString());
		bld.append(' ').append(glueWhereClause(conditions));
		String stmnt = bld.toString();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(stmnt);
			ps.setInt(1, asn);
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Return the from clause expression for the fetch for records that are copied to the archive area.
	 */
	protected String buildFromClauseForCopySelectedDirtyRecordsFromWorkingArea(APTable table) {
		// Joins on ID alone; further restrictions can be supplied through the matching
		// where-clause hook.
		return new StringBuilder(60).append(getSchemaQualifiedTableName(table, false)).append(" a JOIN ").append(
			getSchemaQualifiedTableName("dirty_records")).append(" dr ON (a.ID = dr.ID)").toString();
	}
	
	/**
	 * Empty by default; conditions added here come before the built-in ones in the WHERE clause.
	 */
	protected void addWhereClauseConditionForCopySelectedDirtyRecordsFromWorkingArea(APTable table, List<String> conditions) {
	}

	/**
	 * Writes a deletion marker for each selected ID whose dirty operation is D: the latest
	 * archived version below this ASN is copied within the archive table with operation D and the
	 * new ASN. Parameters bind in text order: 1 the ASN in the projection, 2 the table name, 3 the
	 * ASN in the MAX subquery, so hook conditions must not add placeholders. Example: versions at
	 * ASN 2 and 5 and new ASN 7: the ASN 5 row is copied as a D row at 7.
	 */
	private void createDeletedEntriesForSelectedDirtyRecords(Connection con, APTable table, int asn) throws DLException {
		StringBuilder bld = new StringBuilder(160).append("INSERT INTO ").append(
			getSchemaQualifiedTableName(table, true)).append(" (asn,operation,revision,").append(
			buildProjListForWorkingArea(table, null)).append(")").append(" SELECT ").append(
			getIntegerProjectionListParameter()).append(",'D',0,").append(buildProjListForWorkingArea(table, "a"))
			.append(" FROM ").append(buildFromClauseForCreateDeletedEntriesForSelectedDirtyRecords(table));
		List<String> conditions = new ArrayList<String>();
		addWhereClauseConditionForCreateDeletedEntriesForSelectedDirtyRecords(table, conditions);
		conditions.add("TABLENAME=?");
		conditions.add("dr.operation='D'");
		conditions.add(new StringBuilder(40).append("a.asn = (SELECT MAX(asn) FROM ").append(getSchemaQualifiedTableName(table, true))
		        .append(" WHERE id = a.id AND asn < ?)").toString());
		conditions.add(new StringBuilder(40).append("EXISTS (SELECT 'X' FROM ").append(getSchemaQualifiedTableName("current_arch_seq"))
		        .append(" WHERE ID = dr.ID)").toString());
		bld.append(' ').append(glueWhereClause(conditions));
		String stmnt = bld.toString();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(stmnt);
			ps.setInt(1, asn);
			ps.setString(2, table.getName().toUpperCase(Locale.US));
			ps.setInt(3, asn);
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Return the from clause expression for the fetch for deleted records.
	 */
	protected String buildFromClauseForCreateDeletedEntriesForSelectedDirtyRecords(APTable table) {
		// Unlike the copy step, the source is the archive table aliased a, which the MAX(asn)
		// condition narrows to the latest earlier version.
		return new StringBuilder(60).append(getSchemaQualifiedTableName(table, true)).append(" a JOIN ").append(
			getSchemaQualifiedTableName("dirty_records")).append(" dr ON (a.ID = dr.ID)").toString();
	}
	
	/**
	 * Empty by default; anything added lands in front of TABLENAME=? and would shift the parameter
	 * positions bound by the caller.
	 */
	protected void addWhereClauseConditionForCreateDeletedEntriesForSelectedDirtyRecords(APTable table, List<String> conditions) {
	}
	
	/**
	 * Counts the IDs now in current_arch_seq; callers read it before deleteCurrentArchiveSequence
	 * and pass it to updateStatistics as the number of archived records.
	 */
	private int getCurrentArchiveSequenceCount(Connection connection) throws DLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
		    ps = connection.prepareStatement(new StringBuilder(80)
		                        .append("SELECT COUNT(*) FROM ").append(getSchemaQualifiedTableName("current_arch_seq"))
		                        .toString());
		    rs = ps.executeQuery();
		    if (!rs.next()) throw new DLException(0, "could not get count from current_arch_seq table.", null);
		    return rs.getInt(1);
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
		    try {
		        if (rs != null) rs.close();
		    } catch (SQLException e) {}
		    try {
		        if (ps != null) ps.close();
		    } catch (SQLException e) {}
		}
	}
	
	/**
	 * Removes the dirty_records rows of every ID in current_arch_seq, whatever their table; it has
	 * to run before deleteCurrentArchiveSequence, which empties the table this statement filters
	 * by.
	 */
	private void deleteSelectedDirtyRecords(Connection connection) throws DLException {
		PreparedStatement pstmt = null;
		try {
			pstmt = connection.prepareStatement(new StringBuilder(80)
			                    .append("DELETE FROM ").append(getSchemaQualifiedTableName("dirty_records"))
			                    .append(" WHERE EXISTS (SELECT 'X' FROM ")
			                    .append(getSchemaQualifiedTableName("current_arch_seq"))
			                    .append(" WHERE ID = ").append(getSchemaQualifiedTableName("dirty_records")).append(".ID)")
								.toString());
			pstmt.executeUpdate();
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx2) {
			}
		}
	}
	
	/**
	 * Empties current_arch_seq, visited_state marks included; the backup strategy also calls it
	 * between the first computation and the recomputation of the selection.
	 */
	private void deleteCurrentArchiveSequence(Connection connection) throws DLException {
		PreparedStatement pstmt = null;
		try {
			pstmt = connection.prepareStatement(new StringBuilder(80)
			                    .append("DELETE FROM ").append(getSchemaQualifiedTableName("current_arch_seq"))
								.toString());
			pstmt.executeUpdate();
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx2) {
			}
		}
	}
	
	/**
	 * Empties current_arch_seq_b once the comparison is done, so a later run's snapshot starts
	 * from an empty backup table.
	 */
	private void deleteCurrentArchiveSequenceBackup(Connection connection) throws DLException {
		PreparedStatement pstmt = null;
		try {
			pstmt = connection.prepareStatement(new StringBuilder(80)
			                	.append("DELETE FROM ").append(getSchemaQualifiedTableName("current_arch_seq_b"))
			                	.toString());
			pstmt.executeUpdate();
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx2) {
			}
		}
	}

	/**
	 * Visits the dirty tables in schema order (keepOrder true) and, per table, adds rows whose
	 * archived foreign key points at an ID already in the sequence and which were deleted or
	 * moved. Rows added for one table can widen the set for tables visited later in this order.
	 */
	private void augmentCurrentArchiveSequenceWithDeletedOrMovedChildren(Connection connection, int asn,
		Set<APTable> dirtyPTables) throws DLException {
		List<APTable> sortedDirtyPTables = sortTables(dirtyPTables, true);
		for (APTable pTable : sortedDirtyPTables) {
			augmentCurrentArchiveSequenceWithDeletedOrMovedChildren(connection, pTable, asn);
		}
	}

	/**
	 * For each archive-enabled foreign key from this table to another table, asks the augmentation
	 * strategy first for deleted and then for moved rows of this table whose archived value in
	 * that column points into the sequence. The self-referencing walk runs last, after the other
	 * foreign keys.
	 */
	private void augmentCurrentArchiveSequenceWithDeletedOrMovedChildren(Connection connection, APTable parentTable,
		int asn) throws DLException {
		APColumn[] fkCols = parentTable.getForeignKeyColumns();
		for (APColumn fkCol : fkCols) {
			if (!fkCol.getForeignKeyConstraint().isArchiveEnabled()) {
				continue;
			}
			APTable childTable = fkCol.getForeignKeyConstraint().getToTable();
			if (childTable == parentTable) {
				continue;
			}
			augmentationStrategy.augmentCurrentArchiveSequenceWithDeletedChildrenNonCyclic(connection, parentTable, fkCol, childTable, asn);
			augmentationStrategy.augmentCurrentArchiveSequenceWithMovedChildrenNonCyclic(connection, parentTable, fkCol, childTable, asn);
		}
		if (parentTable.getSelfReferentialForeignKeyColumns().length > 0) {
			augmentCurrentArchiveSequenceWithDeletedOrMovedChildrenCyclic(connection, parentTable, asn);
		}
	}

	/**
	 * Same fringe walk as augmentCurrentArchiveSequenceWithNewParentsCyclic, but each pass adds
	 * rows of this table whose archived self-reference points at a fringe member and which were
	 * deleted or moved; since new rows start with a null state, rows further down the chain are
	 * reached in later passes. The asn bounds which archived version supplies the old reference.
	 */
	private void augmentCurrentArchiveSequenceWithDeletedOrMovedChildrenCyclic(Connection connection, APTable pTable,
		int asn) throws DLException {
		addAllUnvisitedRecordsToTheFringe(connection, pTable);
		while (getFringeSize(connection) > 0) {
			APColumn[] fkCols = pTable.getSelfReferentialForeignKeyColumns();
			for (APColumn fkCol : fkCols) {
				augmentIncidentFringeRecordsOfDeletedChildren(connection, pTable, fkCol, asn);
				augmentIncidentFringeRecordsOfMovedChildren(connection, pTable, fkCol, asn);
			}
			moveFringeToVisited(connection);
			addAllUnvisitedRecordsToTheFringe(connection, pTable);
		}
		removeVisitedState(connection);
	}

	/**
	 * Builds h as the latest archived version, with asn up to the parameter, of each row of the
	 * table, joins it to dirty_records, and inserts the IDs marked D whose archived self-reference
	 * is a dirty fringe member and which are not in the sequence yet. Parameter 1 is the ASN
	 * inside the derived table, parameter 2 the table name. Example: a deleted row whose last
	 * archived version pointed to fringe member X is added, although its working row is gone.
	 */
	private void augmentIncidentFringeRecordsOfDeletedChildren(Connection connection, APTable table, APColumn fkCol,
		int asn) throws DLException {
		StringBuilder bld = new StringBuilder(200).append("INSERT INTO ").append(
			getSchemaQualifiedTableName("current_arch_seq")).append("(id)").append(" (SELECT dr.ID FROM ")
			.append(buildFromClauseJoinExpression(getSchemaQualifiedTableName("dirty_records") + " dr",
				new StringBuilder(100).append("(SELECT id, ").append(fkCol.getName()).append(" FROM ")
				.append(getSchemaQualifiedTableName(table, true)).append(" a WHERE a.asn = (SELECT MAX(asn) FROM ")
				.append(getSchemaQualifiedTableName(table, true)).append(
					" WHERE id = a.id AND asn <= ?)) h").toString(), "dr.ID = h.ID"));
		List<String> conditions = new ArrayList<String>();
		addWhereClauseConditionForJoinCondition(conditions, "dr.ID = h.ID");
		conditions.add("dr.operation='D'");
		conditions.add("dr.TABLENAME=?");
		final StringBuilder subQueryBld = new StringBuilder(80).append("SELECT dr.ID FROM ").append(
			buildFromClauseJoinExpression(getSchemaQualifiedTableName("dirty_records") + " dr",
				getSchemaQualifiedTableName("current_arch_seq") + " c", "dr.ID = c.ID"));
		List<String> subConditions = new ArrayList<String>();
		addWhereClauseConditionForJoinCondition(subConditions, "dr.ID = c.ID");
		subConditions.add("c.visited_state='F'");
		subQueryBld.append(' ').append(glueWhereClause(subConditions));
		String subQuery = subQueryBld.toString();
		conditions.add(new StringBuilder(40).append("h.").append(fkCol.getName()).append(" IN (").append(subQuery).append(")").toString());
		conditions.add(new StringBuilder(40).append("dr.ID NOT IN (SELECT ID FROM ")
		        .append(getSchemaQualifiedTableName("current_arch_seq")).append("))").toString());
		bld.append(' ').append(glueWhereClause(conditions));
		String stmnt = bld.toString();
		PreparedStatement ps = null;
		try {
			ps = connection.prepareStatement(stmnt);
			ps.setInt(1, asn);
			ps.setString(2, table.getName().toUpperCase(Locale.US));
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Like the deleted case, but for rows marked U, also joined to their working row w: a row is
	 * added when its archived self-reference h points at a dirty fringe member and its working
	 * value differs (h.fk <> w.fk), meaning it was moved away from that member. Parameters bind as
	 * in the deleted variant: ASN, then table name.
	 */
	private void augmentIncidentFringeRecordsOfMovedChildren(Connection connection, APTable table, APColumn fkCol,
		int asn) throws DLException {
		StringBuilder bld = new StringBuilder(200).append("INSERT INTO ").append(
			getSchemaQualifiedTableName("current_arch_seq")).append("(id)").append(" (SELECT dr.ID FROM ").append(
			buildFromClauseJoinExpression(buildFromClauseJoinExpression(
				getSchemaQualifiedTableName("dirty_records") + " dr",
				new StringBuilder(100).append("(SELECT id, ").append(fkCol.getName()).append(" FROM ").append(
					getSchemaQualifiedTableName(table, true)).append(
					" a WHERE a.asn = (SELECT MAX(asn) FROM ").append(getSchemaQualifiedTableName(table, true)).append(
					" WHERE id = a.id AND asn <= ?)) h").toString(), "dr.ID = h.ID"),
				getSchemaQualifiedTableName(table, false) + " w", "dr.ID = w.ID"));
		List<String> conditions = new ArrayList<String>();
		addWhereClauseConditionForJoinCondition(conditions, "dr.ID = h.ID");
		addWhereClauseConditionForJoinCondition(conditions, "dr.ID = w.ID");
		conditions.add("dr.operation='U'");
		conditions.add("dr.TABLENAME=?");
		final StringBuilder subQueryBld = new StringBuilder(80).append("SELECT dr.ID FROM ").append(
			buildFromClauseJoinExpression(getSchemaQualifiedTableName("dirty_records") + " dr",
				getSchemaQualifiedTableName("current_arch_seq") + " c", "dr.ID = c.ID"));
		List<String> subConditions = new ArrayList<String>();
		addWhereClauseConditionForJoinCondition(subConditions, "dr.ID = c.ID");
		subConditions.add("c.visited_state='F'");
		subQueryBld.append(' ').append(glueWhereClause(subConditions));
		String subQuery = subQueryBld.toString();
		conditions.add(new StringBuilder(40).append("h.").append(fkCol.getName()).append(" IN (").append(subQuery)
		        .append(')').toString());
		conditions.add(new StringBuilder(40).append("h.").append(fkCol.getName()).append(" <> w.").append(fkCol.getName()).toString());
		conditions.add(new StringBuilder(40).append("dr.ID NOT IN (SELECT ID FROM ")
		        .append(getSchemaQualifiedTableName("current_arch_seq")).append("))").toString());
		bld.append(' ').append(glueWhereClause(conditions));
		String stmnt = bld.toString();
		PreparedStatement ps = null;
		try {
			ps = connection.prepareStatement(stmnt);
			ps.setInt(1, asn);
			ps.setString(2, table.getName().toUpperCase(Locale.US));
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Same lock handling as archive: a failure naming BACKUP-IN-PROGRESS becomes
	 * DLArchivingAlreadyRunningException, and the symbol is released in finally whatever the
	 * strategy does.
	 */
	@Override
	public int archiveAll(String userInfo, String description, IDLProgress progress) throws DLException {
		try {
			db.lockSymbol(ALockTokenType.BACKUP_IN_PROGRESS);
		} catch (DLException lockFailed) {
			if (lockFailed.getMessage() != null && lockFailed.getMessage().contains("BACKUP-IN-PROGRESS")) {
				throw new DLArchivingAlreadyRunningException(lockFailed);
			} else {
				throw lockFailed;
			}
		}
		try {
			return getArchivingSyncStrategy().archiveAll(userInfo, description, progress);
		} finally {
			db.unlockSymbol(ALockTokenType.BACKUP_IN_PROGRESS);
		}
	}

	/**
	 * Writes the description row for an ASN with a fresh random UUID in lower case as guid and the
	 * current epoch milliseconds as timestamp. It runs inside the archiving transaction, so a
	 * rollback removes it too and a retry can reuse the same ASN.
	 */
	private void insertNewDescriptionEntry(Connection connection, int asn, String userInfo, String description)
	throws DLException {
		PreparedStatement pstmt = null;
		try {
			pstmt = connection.prepareStatement(new StringBuilder(80).append("INSERT INTO ").append(
				getSchemaQualifiedTableName("archiving_sequences")).append(
				" (asn,guid,timestamp,userinfo,description) VALUES(?,?,?,?,?)").toString());
			int colNr = 1;
			pstmt.setInt(colNr++, asn);
			pstmt.setString(colNr++, UUID.randomUUID().toString().toLowerCase(Locale.US)); // guid
			pstmt.setLong(colNr++, System.currentTimeMillis());
			pstmt.setString(colNr++, userInfo);
			pstmt.setString(colNr++, description);
			pstmt.executeUpdate();
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx2) {
			}
		}
	}

	/**
	 * Archives every table named in dirty_records, resolved through getDirtyTables, without any
	 * current_arch_seq filter; the caller deletes all dirty rows afterwards.
	 */
	private void archiveAllDirtyRecords(Connection con, int asn) throws DLException {
		Set<APTable> tables = getDirtyTables(con);
		for (APTable table : tables) {
			archiveAllDirtyRecords(con, table, asn);
		}
	}

	/**
	 * Same three-step order as the selective variant, but the copy and marker steps take every
	 * dirty row of the table.
	 */
	private void archiveAllDirtyRecords(Connection con, APTable table, int asn) throws DLException {
		copyAllDirtyRecordsFromWorkingArea(con, table, asn);
		createDeletedEntriesForAllDirtyRecords(con, table, asn);
		setRevisionField(con, table, asn);
	}

	/**
	 * Unlike the selective copy there is no current_arch_seq condition: every C or U dirty row
	 * whose ID exists in this working table is copied with the new ASN, bound to the only
	 * placeholder, and revision 0.
	 */
	private void copyAllDirtyRecordsFromWorkingArea(Connection con, APTable table, int asn) throws DLException {
		StringBuilder bld = new StringBuilder(160).append("INSERT INTO ").append(
			getSchemaQualifiedTableName(table, true)).append(" (asn,operation,revision,").append(
			buildProjListForWorkingArea(table, null)).append(")").append(" SELECT ").append(
			getIntegerProjectionListParameter()).append(",dr.operation,0,").append(
			buildProjListForWorkingArea(table, "a")).append(" FROM ").append(
			buildFromClauseForCopyAllDirtyRecordsFromWorkingArea(table));
		List<String> conditions = new ArrayList<String>();
		addWhereClauseConditionForCopyAllDirtyRecordsFromWorkingArea(table, conditions);
		conditions.add("dr.operation in ('C','U')");
		bld.append(' ').append(glueWhereClause(conditions));
		String stmnt = bld.toString();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(stmnt);
			ps.setInt(1, asn);
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Return the from clause expression for the fetch that picks all dirty records from the working area.
	 */
	protected String buildFromClauseForCopyAllDirtyRecordsFromWorkingArea(APTable table) {
		return new StringBuilder(60).append(getSchemaQualifiedTableName(table, false)).append(" a JOIN ").append(
			getSchemaQualifiedTableName("dirty_records")).append(" dr ON (a.ID = dr.ID)").toString();
	}
	
	/**
	 * Empty by default; conditions must not carry placeholders, since only the ASN at index 1 is
	 * bound.
	 */
	protected void addWhereClauseConditionForCopyAllDirtyRecordsFromWorkingArea(APTable table, List<String> conditions) {
	}

	/**
	 * Copies the latest archived version below the ASN of each D-marked row of this table back
	 * with operation D; parameters are ASN in the projection, table name, then ASN in the MAX
	 * subquery. A row marked D that was never archived has no earlier version, so it gets no
	 * marker.
	 */
	private void createDeletedEntriesForAllDirtyRecords(Connection con, APTable table, int asn) throws DLException {
		StringBuilder bld = new StringBuilder(80).append("INSERT INTO ").append(
			getSchemaQualifiedTableName(table, true)).append(" (asn,operation,revision,").append(
			buildProjListForWorkingArea(table, null)).append(")").append(" SELECT ").append(
			getIntegerProjectionListParameter()).append(",'D',0,").append(buildProjListForWorkingArea(table, "a"))
			.append(" FROM ").append(buildFromClauseForCreateDeletedEntriesForAllDirtyRecords(table));
		List<String> conditions = new ArrayList<String>();
		addWhereClauseConditionForCreateDeletedEntriesForAllDirtyRecords(table, conditions);
		conditions.add("TABLENAME=?");
		conditions.add("dr.operation='D'");
		conditions.add(new StringBuilder(40).append("a.asn = (SELECT MAX(asn) FROM ").append(getSchemaQualifiedTableName(table, true))
				.append(" WHERE id = a.id AND asn < ?)").toString());
		bld.append(' ').append(glueWhereClause(conditions));
		String stmnt = bld.toString();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(stmnt);
			ps.setInt(1, asn);
			ps.setString(2, table.getName().toUpperCase(Locale.US));
			ps.setInt(3, asn);
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Return the from clause expression for the fetch for deleted records.
	 */
	protected String buildFromClauseForCreateDeletedEntriesForAllDirtyRecords(APTable table) {
		return new StringBuilder(60).append(getSchemaQualifiedTableName(table, true)).append(" a JOIN ").append(
		    getSchemaQualifiedTableName("dirty_records")).append(" dr ON (a.ID = dr.ID)").toString();
	}
	
	protected void addWhereClauseConditionForCreateDeletedEntriesForAllDirtyRecords(APTable table, List<String> conditions) {
	}

	/**
	 * Lists the columns shared by working and archive tables in schema order, leaving out foreign
	 * keys whose target table is not archive-enabled. With alias null the list is bare (ID,NAME),
	 * with alias a it is qualified (a.ID,a.NAME), so both sides of an INSERT ... SELECT line up
	 * column for column.
	 */
	private String buildProjListForWorkingArea(APTable table, String tableAlias) {
		StringBuilder bld = new StringBuilder(80);
		boolean isFirst = true;
		for (APColumn col : table.getColumns()) {
			if (col.getForeignKeyConstraint() == null || col.getForeignKeyConstraint().getToTable().isArchivedEnabled()) {
				if (isFirst) {
					isFirst = false;
				} else {
					bld.append(',');
				}
				if (tableAlias != null) {
					bld.append(tableAlias).append('.');
				}
				bld.append(col.getName());
			}
		}
		return bld.toString();
	}

	/**
	 * Removes all records from the dirty_records table.
	 */
	private void deleteAllDirtyRecords(Connection con) throws DLException {
		// Empties dirty_records completely; archiveAll callers read the count first, because that
		// count is their figure of archived records.
		PreparedStatement pstmt = null;
		try {
			pstmt = con.prepareStatement(new StringBuilder(80)
                                .append("DELETE FROM ").append(getSchemaQualifiedTableName("DIRTY_RECORDS"))
                                .toString());
			pstmt.executeUpdate();
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx2) {
			}
		}
	}

	/**
	 * Returns the records stamped with exactly this ASN for the given object types, read in a
	 * private STANDARD transaction that is destroyed even when the read fails.
	 */
	public List<IRecord> getArchivedRecords(int asn, Set<IObjectMetadata> objMetas) throws DLException {
		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return getArchivedRecords(trans.getConnection(), asn, objMetas, null);
		} finally {
			trans.destroy();
		}
	}

	/**
	 * If an OID filter is specified, only records with that OID are returned.
	 */
	private List<IRecord> getArchivedRecords(Connection con, int asn, Set<IObjectMetadata> objMetas, IDLOID filterOID)
	throws DLException {
		// Each call of getStringCache creates a new 100-entry string cache.
		final IValueCache valueCache = new IValueCache() {
			@Override
			public AInternStringLRUCache getStringCache() {
				return new AInternStringLRUCache(100);
			}
		};
		List<IRecord> archRecords = new ArrayList<IRecord>();
		// Limits the work to archive-enabled tables, then groups the requested types by the
		// physical table storing them, so each physical table is queried once.
		Set<APTable> archivedTables = new HashSet<APTable>(schemaMap.getPSchema().getAllArchivedEnabledTables());
		Map<APTable, Set<IObjectMetadata>> pTableToObjMetasMap = schemaMap.getPhysTableToConcreteTablesMap(
			archivedTables, objMetas);
		Set<Map.Entry<APTable, Set<IObjectMetadata>>> entries = pTableToObjMetasMap.entrySet();
		for (Map.Entry<APTable, Set<IObjectMetadata>> entry : entries) {
			APTable pTable = entry.getKey();
			Set<IObjectMetadata> discObjMetas = entry.getValue();
			ATableMap[] tableMaps = schemaMap.getTableMaps(pTable,
				discObjMetas.toArray(new IObjectMetadata[discObjMetas.size()]), true);
			// The projection starts with operation and revision, which
			// executeGetArchivedRecordsQuery reads at positions 1 and 2 before handing the row to
			// the reader, so they must stay first.
			ABuildProjInfo projInfo = new ABuildProjInfo();
			projInfo.addProjClauseColumn("a.operation");
			projInfo.addProjClauseColumn("a.revision");
			ADiscriminatedRecordReader prcc = null;
			// A one-table map as the first map means several types share this physical table: the
			// discriminator column is projected and a discriminated reader picks the per-type
			// reader by its value.
			if (tableMaps[0] instanceof AOneTableTableMap) {
				projInfo.addProjClauseColumn("a.DISCRIMINATOR");
				// Created with the position reported for the discriminator column just added.
				prcc = new ADiscriminatedRecordReader(projInfo.getLastResultSetIndex());
			}
			// One reader per table map; with a discriminator they are registered under their
			// discriminator values, otherwise directly. The count check below needs exactly one
			// top-level consumer, so without a discriminator only one table map can pass.
			for (ATableMap tableMap : tableMaps) {
				APlanNodeBuilderForProjClause builder = queryPlanEngine
				.createPlanNodeBuilderForProjClause(schemaMap, projInfo, "a");
				tableMap.accept(builder);
				ASimpleRecordReader srr = builder.getSimpleRecordReader();
				if (prcc != null) {
					prcc.addResultSetConsumer(((AOneTableTableMap) tableMap).getDiscrimnatorValue(), srr);
				} else {
					projInfo.addResultSetConsumer(srr);
				}
			}
			if (prcc != null) {
				projInfo.addResultSetConsumer(prcc);
			}

			StringBuilder bld = new StringBuilder(160).append("SELECT ").append(projInfo.getProjClauseSQL()).append(
				" FROM ").append(getSchemaQualifiedTableName(pTable, true)).append(' ').append("a").append(
				" WHERE a.asn=?");
			// The OID filter adds a second placeholder, bound after the ASN in
			// executeGetArchivedRecordsQuery.
			if (filterOID != null) {
				bld.append(" AND a.Id=?");
			}
			if (needsDiscriminatorClause(tableMaps)) {
				bld.append(" AND ").append(getDiscriminatorClause(tableMaps));
			}
			String stmnt = bld.toString();

			List<IResultSetConsumer> resultSetConsumers = projInfo.getResultSetConsumers();
			if (resultSetConsumers.size() != 1) {
				throw new IllegalStateException("wrong number of IResultSetConsumer objects");
			}
			executeGetArchivedRecordsQuery(con, stmnt, asn, filterOID, resultSetConsumers.get(0), archRecords,
			    valueCache);
		}
		return archRecords;
	}

	/**
	 * A discriminator filter is needed only for a shared table when a strict subset of its types
	 * is requested. Example: a table holding 4 types with 2 requested gives true; 1 type, or all 4
	 * requested, gives false.
	 */
	private boolean needsDiscriminatorClause(ATableMap[] tableMaps) {
		if (!(tableMaps[0] instanceof AOneTableTableMap)) {
			return false;
		}
		int n = schemaMap.getTableMapCount(tableMaps[0].getPTable());
		if (n == 1 || n == tableMaps.length) {
			return false;
		}
		return true;
	}

	/**
	 * Discriminator values are written into the SQL text, not bound: one map gives
	 * a.DISCRIMINATOR=v, several give a.DISCRIMINATOR IN (v1,v2). Every map must be a one-table
	 * map, or the cast fails.
	 */
	private String getDiscriminatorClause(ATableMap[] tableMaps) {
		StringBuilder bld = new StringBuilder(40).append("a.DISCRIMINATOR");
		if (tableMaps.length == 1) {
			bld.append("=").append(((AOneTableTableMap) tableMaps[0]).getDiscrimnatorValue());
		} else {
			bld.append(" IN (");
			boolean isFirst = true;
			for (ATableMap tableMap : tableMaps) {
				if (isFirst) {
					isFirst = false;
				} else {
					bld.append(",");
				}
				bld.append(((AOneTableTableMap) tableMap).getDiscrimnatorValue());
			}
			bld.append(")");
		}
		return bld.toString();
	}

	/**
	 * At least one column is needed to group by; with none the call fails before a transaction is
	 * opened.
	 */
	@Override
	public List<IRecord> getArchivedRecordsOnChangeOfColumns(int fromASN, int toASN, IObjectMetadata objectMeta,
	    IObjectMetadata concreteObjMeta, IDLOID oid, List<IFieldMetadata> oidCols) throws DLException {
		if (oidCols == null || oidCols.isEmpty()) {
			throw new DLException(0, "no conditions");
		}

		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return getArchivedRecordsOnChangeOfColumns(trans.getConnection(), fromASN, toASN, objectMeta,
			    concreteObjMeta, oid, oidCols);
		} finally {
			trans.destroy();
		}
	}

	/**
	 * Builds one projection (asn, operation, revision, then the record columns) and uses it for
	 * two queries: the first version of each distinct value combination inside the range, and the
	 * last version before it. Example: fromASN 5, toASN 9, versions at 3 (parent P), 6 (P) and 8
	 * (Q): the range gives 6 and 8; with no version at 5, the one at 3 is fetched and 6 dropped as
	 * equal to it, leaving 3 and 8.
	 */
	private List<IRecord> getArchivedRecordsOnChangeOfColumns(Connection con, int fromASN, int toASN,
	    IObjectMetadata objectMeta, IObjectMetadata concreteObjMeta, IDLOID oid, List<IFieldMetadata> oidCols)
	throws DLException {
		final IValueCache valueCache = new IValueCache() {
			@Override
			public AInternStringLRUCache getStringCache() {
				return new AInternStringLRUCache(100);
			}
		};
		ATableMap tableMap = schemaMap.getTableMap(objectMeta, concreteObjMeta);

		ABuildProjInfo projInfo = new ABuildProjInfo();
		projInfo.addProjClauseColumn("a.asn");
		projInfo.addProjClauseColumn("a.operation");
		projInfo.addProjClauseColumn("a.revision");
		ADiscriminatedRecordReader prcc = null;
		if (tableMap instanceof AOneTableTableMap) {
			projInfo.addProjClauseColumn("a.DISCRIMINATOR");
			prcc = new ADiscriminatedRecordReader(projInfo.getLastResultSetIndex());
		}

		APlanNodeBuilderForProjClause builder = queryPlanEngine
		.createPlanNodeBuilderForProjClause(schemaMap, projInfo, "a");
		tableMap.accept(builder);
		ASimpleRecordReader srr = builder.getSimpleRecordReader();
		if (prcc != null) {
			prcc.addResultSetConsumer(((AOneTableTableMap) tableMap).getDiscrimnatorValue(), srr);
		} else {
			projInfo.addResultSetConsumer(srr);
		}
		if (prcc != null) {
			projInfo.addResultSetConsumer(prcc);
		}

		List<IRecord> recordsInRange = getArchivedRecordsOnChangeOfColumnsInRange(con, fromASN, toASN, oid, projInfo, tableMap, oidCols, valueCache);
		// we need to fetch the last record before fromASN if its columns values are different from the columns of the first record from the range
		if (fromASN != 1 && !isRecordContainedWithASN(recordsInRange, fromASN)) {
			// Skipped when the range starts at ASN 1 or already has a version exactly at fromASN,
			// because that version already shows the starting state.
			List<IRecord> recordBeforeRange = getArchivedRecordsOnChangeOfColumnsBeforeRange(con, fromASN, oid, projInfo, tableMap, oidCols, valueCache);
			List<IRecord> resultRecords = new ArrayList<IRecord>(recordsInRange.size() + recordBeforeRange.size());
			filterOutFirstElementFromSecondArrayIfColumnsAreEqualToLastElementOfFirstParam(recordBeforeRange, recordsInRange, oidCols);
			resultRecords.addAll(recordBeforeRange);
			resultRecords.addAll(recordsInRange);
			return resultRecords;
		}
		return recordsInRange;
	}

	/**
	 * Drops the first in-range record when its grouped columns match the last record before the
	 * range, so a value combination is listed only where it begins; an empty list on either side
	 * leaves both untouched.
	 */
	private void filterOutFirstElementFromSecondArrayIfColumnsAreEqualToLastElementOfFirstParam(List<IRecord> recordBeforeRange, List<IRecord> recordsInRange,
			List<IFieldMetadata> oidCols) throws DLException {
		if (recordBeforeRange.isEmpty() || recordsInRange.isEmpty()) {
			return;
		}
		IRecord lastRecordBeforeRange = recordBeforeRange.get(recordBeforeRange.size() - 1);
		IRecord firstRecordInRange = recordsInRange.get(0);
		if (haveEqualColumnValues(oidCols, lastRecordBeforeRange, firstRecordInRange)) {
			recordsInRange.remove(0);
		}
	}

	/**
	 * Compares only columns of datatype IOID, treating two nulls as equal; columns of any other
	 * datatype are not compared, so a list without IOID columns always counts as equal.
	 */
	private boolean haveEqualColumnValues(List<IFieldMetadata> oidCols, IRecord lastRecordBeforeRange, IRecord firstRecordInRange) throws DLException {
		for (IFieldMetadata AMetaAttributeInfo : oidCols) {
			if (AMetaAttributeInfo.getDatatype() == AFieldDatatype.IOID) {
				IDLOID beforeId = lastRecordBeforeRange.getDLOID(AMetaAttributeInfo.getFieldID());
				IDLOID currentId = firstRecordInRange.getDLOID(AMetaAttributeInfo.getFieldID());
				if (beforeId == null && currentId != null) {
					return false;
				}
				if (beforeId != null && currentId == null) {
					return false;
				}
				if (beforeId != null && !beforeId.equals(currentId)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Reads each record's ASN through its IArchivedRecordInfo adapter; the cast requires every
	 * record to answer that adapter.
	 */
	private boolean isRecordContainedWithASN(List<IRecord> records, int ASN) {
		for (IRecord record : records) {
			IArchivedRecordInfo archivedRecordInfo = (IArchivedRecordInfo) record.getAdapter(IArchivedRecordInfo.class);
			if (archivedRecordInfo.getASN() == ASN) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Selects rows of this ID whose asn is among the MIN(asn) values of the inner query, which
	 * keeps versions between fromASN and toASN and groups them by the given columns; results are
	 * ordered by asn. Parameters: ID, fromASN, toASN, ID.
	 */
	private List<IRecord> getArchivedRecordsOnChangeOfColumnsInRange(Connection con, int fromASN, int toASN, IDLOID oid,
			ABuildProjInfo projInfo, ATableMap tableMap, List<IFieldMetadata> oidCols, IValueCache valueCache) throws DLException {
		List<IRecord> archRecords = new ArrayList<IRecord>();
		APTable pTable = tableMap.getPTable();
		StringBuilder bld = new StringBuilder(160).append("SELECT ").append(projInfo.getProjClauseSQL()).append(
				" FROM ").append(getSchemaQualifiedTableName(pTable, true)).append(' ').append("a").append(
				" WHERE a.id = ? AND a.asn IN (SELECT MIN(i.asn) FROM ").append(getSchemaQualifiedTableName(pTable, true)).append(
				" i WHERE i.asn BETWEEN ? AND ?").append(" AND i.id=?");
		addColumnConditionsForArchivedRecordsOnChangeOfColumns(oidCols, tableMap, bld, "i");
		bld.append(") ORDER BY a.asn");
		String stmnt = bld.toString();

		List<IResultSetConsumer> resultSetConsumers = projInfo.getResultSetConsumers();
		if (resultSetConsumers.size() != 1) {
			throw new IllegalStateException("wrong number of IResultSetConsumer objects");
		}
		executeGetArchivedRecordsOnChangeOfColumnsInRange(con, stmnt, fromASN, toASN, oid, oidCols, resultSetConsumers.get(0), archRecords, valueCache);
		return archRecords;
	}

	/**
	 * Selects the version of this ID at the highest asn below fromASN; no grouping is applied, and
	 * the list is empty when the ID had no earlier version.
	 */
	private List<IRecord> getArchivedRecordsOnChangeOfColumnsBeforeRange(Connection con, int fromASN, IDLOID oid,
			ABuildProjInfo projInfo, ATableMap tableMap, List<IFieldMetadata> oidCols, IValueCache valueCache) throws DLException {
		List<IRecord> archRecords = new ArrayList<IRecord>();
		APTable pTable = tableMap.getPTable();
		StringBuilder bld = new StringBuilder(160).append("SELECT ").append(projInfo.getProjClauseSQL()).append(
				" FROM ").append(getSchemaQualifiedTableName(pTable, true)).append(' ').append("a").append(
				" WHERE a.id = ? AND a.asn = (SELECT MAX(i.asn) FROM ").append(getSchemaQualifiedTableName(pTable, true)).append(
				" i WHERE i.asn < ?").append(" AND i.id=?");
		bld.append(")");
		String stmnt = bld.toString();

		List<IResultSetConsumer> resultSetConsumers = projInfo.getResultSetConsumers();
		if (resultSetConsumers.size() != 1) {
			throw new IllegalStateException("wrong number of IResultSetConsumer objects");
		}
		executeGetArchivedRecordsOnChangeOfColumnsBeforeRange(con, stmnt, fromASN, oid, oidCols, resultSetConsumers.get(0), archRecords, valueCache);
		return archRecords;
	}

	/**
	 * Appends GROUP BY with the qualified column references of the given fields, built by the
	 * mapping's column-reference builder into a separate buffer and then copied. Each field's
	 * lower-cased name must have a column map.
	 */
	private void addColumnConditionsForArchivedRecordsOnChangeOfColumns(List<IFieldMetadata> oidCols, ATableMap tableMap,
		StringBuilder bld, String tableAlias) throws DLException {
		if (oidCols == null) {
			return;
		}
		Map<String, AColumnMap> columnMaps = tableMap.getColumnMaps();
		StringBuffer columnBld = new StringBuffer(40);
		bld.append(" GROUP BY ");
		AWhereClauseColumnRefBuilder btcfcb = queryPlanEngine.getJDBCBasedMapping().createWhereClauseColumnRefBuilder(
		    tableAlias, columnBld);
		boolean isFirst = true;
		for (IFieldMetadata oidCol : oidCols) {
			if (isFirst) {
				isFirst = false;
			} else {
				columnBld.append(",");
			}
			AColumnMap colMap = columnMaps.get(oidCol.getName().toLowerCase(Locale.US));
			colMap.accept(btcfcb);
		}
		bld.append(columnBld);
	}

	/**
	 * Binds ID, fromASN, toASN, ID in the order they appear, then reads asn, operation and
	 * revision from the first three columns before the reader consumes the rest, and stamps those
	 * three onto each record.
	 */
	private void executeGetArchivedRecordsOnChangeOfColumnsInRange(Connection con, String stmnt, int fromASN, int toASN, IDLOID oid,
			List<IFieldMetadata> oidCols, IResultSetConsumer rsc, List<IRecord> archRecords, IValueCache valueCache)
	throws DLException {
	PreparedStatement ps = null;
	ResultSet rs = null;
	try {
		ps = con.prepareStatement(stmnt);

		int paramNr = 1;
		ps.setString(paramNr++, ADLOIDExternalConversion.toString(oid));
		ps.setInt(paramNr++, fromASN);
		ps.setInt(paramNr++, toASN);
		ps.setString(paramNr++, ADLOIDExternalConversion.toString(oid));

		rs = ps.executeQuery();
		while (rs.next()) {
			int rsPosition = 1;
			int asn = rs.getInt(rsPosition++);
			String op = rs.getString(rsPosition++);
			int revision = rs.getInt(rsPosition++);
			ARecord record = (ARecord) rsc.consume(rs, valueCache);
			record.setArchivedRecordState(toRecordState(op));
			record.setASN(asn);
			record.setRevision(revision);
			archRecords.add(record);
		}
	} catch (SQLException e) {
		throw new DLException(0, e.getMessage(), e);
	} finally {
		try {
			if (rs != null) rs.close();
		} catch (SQLException sqlEx) {}
		try {
			if (ps != null) ps.close();
		} catch (SQLException sqlEx2) {}
	}
}

/**
 * The asn argument here is fromASN, the exclusive upper bound of the earlier-version lookup.
 */
private void executeGetArchivedRecordsOnChangeOfColumnsBeforeRange(Connection con, String stmnt, int asn, IDLOID oid,
		List<IFieldMetadata> oidCols, IResultSetConsumer rsc, List<IRecord> archRecords, IValueCache valueCache)
	throws DLException {
	PreparedStatement ps = null;
	ResultSet rs = null;
	try {
		ps = con.prepareStatement(stmnt);

		int paramNr = 1;
		ps.setString(paramNr++, ADLOIDExternalConversion.toString(oid));
		ps.setInt(paramNr++, asn);
		ps.setString(paramNr++, ADLOIDExternalConversion.toString(oid));

		rs = ps.executeQuery();
		while (rs.next()) {
			int rsPosition = 1;
			int archivingSequence = rs.getInt(rsPosition++);
			String op = rs.getString(rsPosition++);
			int revision = rs.getInt(rsPosition++);
			ARecord record = (ARecord) rsc.consume(rs, valueCache);
			record.setArchivedRecordState(toRecordState(op));
			record.setASN(archivingSequence);
			record.setRevision(revision);
			archRecords.add(record);
		}
	} catch (SQLException e) {
		throw new DLException(0, e.getMessage(), e);
	} finally {
		try {
			if (rs != null) rs.close();
		} catch (SQLException sqlEx) {}
		try {
			if (ps != null) ps.close();
		} catch (SQLException sqlEx2) {}
	}
}

	/**
	 * Columns and values must both be null or both be lists of equal size; otherwise the call
	 * fails before a transaction is opened.
	 */
	@Override
	public List<IRecord> getArchivedRecords(int fromASN, int toASN, IObjectMetadata objectMeta,
	    IObjectMetadata concreteObjMeta, List<IFieldMetadata> oidCols, List<Object> oidValues) throws DLException {
		if ((oidCols != null && oidValues == null) || (oidCols == null && oidValues != null)
		    || (oidCols != null && oidValues != null && oidCols.size() != oidValues.size())) {
			throw new DLException(0, "parameter mismatch");
		}

		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return getArchivedRecords(trans.getConnection(), fromASN, toASN, objectMeta, concreteObjMeta, oidCols,
			    oidValues);
		} finally {
			trans.destroy();
		}
	}

	/**
	 * Returns versions with asn in the range plus, when fromASN is above 1, each ID's latest
	 * version before the range through UNION ALL, so the caller also sees the state at the range
	 * start. Column filters apply as equalities, on alias a in the first part and on i in the
	 * second part's subquery. Example: fromASN 4, toASN 6, versions at 2 and 5: the range part
	 * gives 5, the second part gives 2.
	 */
	private List<IRecord> getArchivedRecords(Connection con, int fromASN, int toASN, IObjectMetadata objectMeta,
	    IObjectMetadata concreteObjMeta, List<IFieldMetadata> oidCols, List<Object> oidValues) throws DLException {
		final IValueCache valueCache = new IValueCache() {
			@Override
			public AInternStringLRUCache getStringCache() {
				return new AInternStringLRUCache(100);
			}
		};
		List<IRecord> archRecords = new ArrayList<IRecord>();
		ATableMap tableMap = schemaMap.getTableMap(objectMeta, concreteObjMeta);
		APTable pTable = tableMap.getPTable();

		ABuildProjInfo projInfo = new ABuildProjInfo();
		projInfo.addProjClauseColumn("a.asn");
		projInfo.addProjClauseColumn("a.operation");
		projInfo.addProjClauseColumn("a.revision");
		ADiscriminatedRecordReader prcc = null;
		if (tableMap instanceof AOneTableTableMap) {
			projInfo.addProjClauseColumn("a.DISCRIMINATOR");
			prcc = new ADiscriminatedRecordReader(projInfo.getLastResultSetIndex());
		}

		APlanNodeBuilderForProjClause builder = queryPlanEngine
		.createPlanNodeBuilderForProjClause(schemaMap, projInfo, "a");
		tableMap.accept(builder);
		ASimpleRecordReader srr = builder.getSimpleRecordReader();
		if (prcc != null) {
			prcc.addResultSetConsumer(((AOneTableTableMap) tableMap).getDiscrimnatorValue(), srr);
		} else {
			projInfo.addResultSetConsumer(srr);
		}
		if (prcc != null) {
			projInfo.addResultSetConsumer(prcc);
		}

		StringBuilder bld = new StringBuilder(160).append("SELECT ").append(projInfo.getProjClauseSQL()).append(
			" FROM ").append(getSchemaQualifiedTableName(pTable, true)).append(' ').append("a").append(
			" WHERE a.asn BETWEEN ? AND ?");
		addColumnConditionsForGetArchivedRecords(oidCols, tableMap, bld, "a");

		// A range starting at 1 has no second part; the binding code makes the same fromASN > 1
		// test, so the two must stay in step.
		if (fromASN > 1) {
			bld.append(" UNION ALL ").append("SELECT ").append(projInfo.getProjClauseSQL()).append(" FROM ").append(
				getSchemaQualifiedTableName(pTable, true)).append(' ').append("a").append(
				" WHERE a.asn = (SELECT MAX(i.asn) FROM ").append(getSchemaQualifiedTableName(pTable, true)).append(
				" i WHERE i.id = a.id AND i.asn < ?");
			addColumnConditionsForGetArchivedRecords(oidCols, tableMap, bld, "i");
			bld.append(")");
		}
		String stmnt = bld.toString();

		List<IResultSetConsumer> resultSetConsumers = projInfo.getResultSetConsumers();
		if (resultSetConsumers.size() != 1) {
			throw new IllegalStateException("wrong number of IResultSetConsumer objects");
		}
		executeGetArchivedRecordsQuery(con, stmnt, fromASN, toASN, oidCols, oidValues,
		    resultSetConsumers.get(0), archRecords, valueCache);
		return archRecords;
	}

	/**
	 * Appends ' AND <column>=?' for each field in list order, qualified with the alias;
	 * setParamsForGetArchivedRecords binds the values in the same order.
	 */
	private void addColumnConditionsForGetArchivedRecords(List<IFieldMetadata> oidCols, ATableMap tableMap,
		StringBuilder bld, String tableAlias) throws DLException {
		if (oidCols == null) {
			return;
		}
		Map<String, AColumnMap> columnMaps = tableMap.getColumnMaps();
		StringBuffer expr = new StringBuffer(40);
		AWhereClauseColumnRefBuilder btcfcb = queryPlanEngine.getJDBCBasedMapping().createWhereClauseColumnRefBuilder(
		    tableAlias, expr);
		for (IFieldMetadata fi : oidCols) {
			expr.append(" AND ");
			AColumnMap colMap = columnMaps.get(fi.getName().toLowerCase(Locale.US));
			colMap.accept(btcfcb);
			expr.append("=?");
		}
		bld.append(expr);
	}

	/**
	 * Parameter layout: fromASN, toASN, the column values, and when fromASN is above 1 a second
	 * fromASN followed by the column values again. Example with two filter columns and fromASN 3:
	 * indices 1-2 for the range, 3-4 for the values, 5 for fromASN, 6-7 for the values again.
	 */
	private void executeGetArchivedRecordsQuery(Connection con, String stmnt, int fromASN, int toASN,
	    List<IFieldMetadata> oidCols, List<Object> oidValues, IResultSetConsumer rsc, List<IRecord> archRecords,
	    IValueCache valueCache) throws DLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = con.prepareStatement(stmnt);

			int paramNr = 1;
			ps.setInt(paramNr++, fromASN);
			ps.setInt(paramNr++, toASN);
			paramNr = setParamsForGetArchivedRecords(oidCols, oidValues, ps, paramNr);
			int epilogueParamNr = paramNr;
			if (fromASN > 1) {
				ps.setInt(epilogueParamNr++, fromASN);
				setParamsForGetArchivedRecords(oidCols, oidValues, ps, epilogueParamNr);
			}

			rs = ps.executeQuery();
			while (rs.next()) {
				int rsPosition = 1;
				int asn = rs.getInt(rsPosition++);
				String op = rs.getString(rsPosition++);
				int revision = rs.getInt(rsPosition++);
				ARecord record = (ARecord) rsc.consume(rs, valueCache);
				record.setArchivedRecordState(toRecordState(op));
				record.setASN(asn);
				record.setRevision(revision);
				archRecords.add(record);
			}
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (rs != null) rs.close();
			} catch (SQLException sqlEx) {}
			try {
				if (ps != null) ps.close();
			} catch (SQLException sqlEx2) {}
		}
	}

	/**
	 * Binds each value by its column's datatype code: 1 as the OID's external string, 2 as short 1
	 * or 0, 3 to 6 as short, int, long and string. The value must already have the matching Java
	 * type or the cast throws, and any other code fails with a DLException. Returns the next free
	 * parameter index.
	 */
	private int setParamsForGetArchivedRecords(List<IFieldMetadata> oidCols, List<Object> oidValues,
	    PreparedStatement ps, int startParamNr) throws SQLException, DLException {
		int paramNr = startParamNr;
		if (oidCols != null && !oidCols.isEmpty()) {
			for (int i = 0; i < oidCols.size(); i++) {
				IFieldMetadata col = oidCols.get(i);
				Object oidValue = oidValues.get(i);
				switch (col.getDatatype().getIntCode()) {
				case 1: // oid
					ps.setString(paramNr++, ADLOIDExternalConversion.toString((IDLOID) oidValue));
				break;
				case 2: // boolean
					ps.setShort(paramNr++, ((Boolean) oidValue).booleanValue() ? (short) 1 : (short) 0);
				break;
				case 3: // short
					ps.setShort(paramNr++, ((Short) oidValue).shortValue());
				break;
				case 4: // int
					ps.setInt(paramNr++, ((Integer) oidValue).intValue());
				break;
				case 5: // long
					ps.setLong(paramNr++, ((Long) oidValue).longValue());
				break;
				case 6: // string
					ps.setString(paramNr++, (String) oidValue);
				break;
				default:
					throw new DLException(0, "unexpected datatype " + col.getDatatype());
				}
			}
		}
		return paramNr;
	}

	/**
	 * Reads the record with this OID at exactly this ASN, taking the type from the OID's table ID;
	 * no row or more than one row both end in a DLException.
	 */
	@Override
	public IRecord getArchivedRecord(int asn, IDLOID oid) throws DLException {
		if (oid == null) {
			throw new DLException(0, "null oid is not allowed as argument.");
		}

		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			Connection con = trans.getConnection();
			Set<IObjectMetadata> objMetas = new HashSet<IObjectMetadata>();
			objMetas.add(getObjectMetadata(oid));
			List<IRecord> records = getArchivedRecords(con, asn, objMetas, oid);
			if (records.isEmpty()) {
				throw new DLException(0, "no archived record found for oid " + oid);
			} else if (records.size() == 1) {
				return records.get(0);
			}
			throw new DLException(0, "wrong number of archived records for oid " + oid);
		} finally {
			trans.destroy();
		}
	}

	/**
	 * Maps the one-letter codes stored in archive and dirty rows: C to ADDED, U to UPDATED, D to
	 * DELETED; null, longer or other codes fail.
	 */
	private ArchivedRecordState toRecordState(String operation) throws DLException {
		if (operation == null || operation.length() != 1) {
			throw new DLException(0, "wrong operation code: " + operation);
		}
		switch (operation.charAt(0)) {
		case 'C':
			return ArchivedRecordState.ADDED;
		case 'U':
			return ArchivedRecordState.UPDATED;
		case 'D':
			return ArchivedRecordState.DELETED;
		default:
			throw new DLException(0, "wrong operation code: " + operation);
		}
	}

	/**
	 * Single-ASN variant: the projection has no asn column, so operation and revision sit at
	 * positions 1 and 2, and the ASN stamped on each record is the argument itself.
	 */
	private void executeGetArchivedRecordsQuery(Connection con, String stmnt, int asn, IDLOID oid,
		IResultSetConsumer rsc, List<IRecord> archRecords, IValueCache valueCache) throws DLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = con.prepareStatement(stmnt);

			int paramNr = 1;
			ps.setInt(paramNr++, asn);
			if (oid != null) {
				ps.setString(paramNr++, ADLOIDExternalConversion.toString(oid));
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				int rsPosition = 1;
				String op = rs.getString(rsPosition++);
				int revision = rs.getInt(rsPosition++);
				ARecord record = (ARecord) rsc.consume(rs, valueCache);
				record.setArchivedRecordState(toRecordState(op));
				record.setASN(asn);
				record.setRevision(revision);
				archRecords.add(record);
			}
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (rs != null) rs.close();
			} catch (SQLException sqlEx) {}
			try {
				if (ps != null) ps.close();
			} catch (SQLException sqlEx2) {}
		}
	}

	public IArchivingSequenceDescription getArchivingSequenceDescription(int archivingSequence) throws DLException {
		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return getArchivingSequenceDescription(trans.getConnection(), archivingSequence);
		} finally {
			trans.destroy();
		}
	}

	/**
	 * Looks up the single description row; a missing ASN raises a DLException inside the try,
	 * which is not an SQLException and so passes through unchanged.
	 */
	private IArchivingSequenceDescription getArchivingSequenceDescription(Connection con, int asn) throws DLException {
		String guid;
		long timestamp;
		String userInfo;
		String description;

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = con.prepareStatement(new StringBuilder(80).append("SELECT guid,timestamp,userinfo,description FROM ").append(
				getSchemaQualifiedTableName("archiving_sequences")).append(" WHERE asn=?").toString());
			pstmt.setInt(1, asn);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				int rsPos = 1;
				guid = rs.getString(rsPos++);
				timestamp = rs.getLong(rsPos++);
				userInfo = rs.getString(rsPos++);
				description = rs.getString(rsPos++);
			} else {
				throw new DLException(0, "no such ASN: " + asn, null);
			}
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException sqlEx2) {
			}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx3) {
			}
		}
		return new ArchivingSequenceDescription(asn, guid, timestamp, userInfo, description);
	}

	/**
	 * Requires 1 <= fromASN <= toASN. An equal pair goes through the single lookup, which throws
	 * when the ASN is missing, while a real range returns only rows that exist, so gaps give no
	 * error.
	 */
	@Override
	public List<IArchivingSequenceDescription> getArchivingSequenceDescription(int fromASN, int toASN) throws DLException {
		if (fromASN < 1 || fromASN > toASN) {
			throw new DLException(0, "specified ASN are out of range.");
		}
		if (fromASN == toASN) {
			List<IArchivingSequenceDescription> result = new ArrayList<IArchivingSequenceDescription>(1);
			result.add(getArchivingSequenceDescription(fromASN));
			return result;
		}
		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return getArchivingSequenceDescription(trans.getConnection(), fromASN, toASN);
		} finally {
			trans.destroy();
		}
	}

	private List<IArchivingSequenceDescription> getArchivingSequenceDescription(Connection con, int fromASN, int toASN)
			throws DLException {
		List<IArchivingSequenceDescription> result = new ArrayList<IArchivingSequenceDescription>(100);

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			String stmnt = new StringBuilder(80)
                        .append("SELECT asn,guid,timestamp,userinfo,description FROM ")
                        .append(getSchemaQualifiedTableName("archiving_sequences"))
                        .append(" WHERE asn BETWEEN ? AND ? ORDER BY asn").toString();
			pstmt = con.prepareStatement(stmnt);
			pstmt.setInt(1, fromASN);
			pstmt.setInt(2, toASN);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				int rsPos = 1;
				int asn = rs.getInt(rsPos++);
				String guid = rs.getString(rsPos++);
				long timestamp = rs.getLong(rsPos++);
				String userInfo = rs.getString(rsPos++);
				String description = rs.getString(rsPos++);
				result.add(new ArchivingSequenceDescription(asn, guid, timestamp, userInfo, description));
			}
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException sqlEx2) {
			}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx3) {
			}
		}
		return result;
	}

	@Override
	public List<IArchivingSequenceDescription> getArchivingSequenceDescription(int[] asnRange, long[] timestampRange,
	    String userInfo) throws DLException {

		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return getArchivingSequenceDescription(trans.getConnection(), asnRange, timestampRange, userInfo);
		} finally {
			trans.destroy();
		}
	}

	/**
	 * Each non-null filter adds one condition, the first opened with WHERE and the rest with AND,
	 * and parameters bind in the same order; with all three null every description is returned,
	 * ordered by ASN. Example: asnRange {2,5} and userInfo set give 'WHERE asn BETWEEN ? AND ? AND
	 * userinfo = ?' bound to 2, 5, userInfo.
	 */
	private List<IArchivingSequenceDescription> getArchivingSequenceDescription(Connection con, int[] asnRange,
	    long[] timestampRange, String userInfo) throws DLException {
		if (asnRange != null && asnRange.length != 2) {
			throw new DLException(0, "specified ASN range must have length 2.");
		}
		if (timestampRange != null && timestampRange.length != 2) {
			throw new DLException(0, "specified timestamp range must have length 2.");
		}

		List<IArchivingSequenceDescription> result = new ArrayList<IArchivingSequenceDescription>(100);

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			int whereClauseParts = 0;
			StringBuilder bld = new StringBuilder(120).append("SELECT asn,guid,timestamp,userinfo,description FROM ")
				.append(getSchemaQualifiedTableName("archiving_sequences"));
			if (asnRange != null) {
				// Pre-incrementing the counter makes the first filter present open with WHERE.
				bld.append(++whereClauseParts == 1 ? " WHERE" : " AND");
				bld.append(" asn BETWEEN ? AND ?");
			}
			if (timestampRange != null) {
				bld.append(++whereClauseParts == 1 ? " WHERE" : " AND");
				bld.append(" timestamp BETWEEN ? AND ?");
			}
			if (userInfo != null) {
				bld.append(++whereClauseParts == 1 ? " WHERE" : " AND");
				bld.append(" userinfo = ?");
			}
			bld.append(" ORDER BY asn");

			pstmt = con.prepareStatement(bld.toString());
			int paramNr = 1;
			if (asnRange != null) {
				pstmt.setInt(paramNr++, asnRange[0]);
				pstmt.setInt(paramNr++, asnRange[1]);
			}
			if (timestampRange != null) {
				pstmt.setLong(paramNr++, timestampRange[0]);
				pstmt.setLong(paramNr++, timestampRange[1]);
			}
			if (userInfo != null) {
				pstmt.setString(paramNr++, userInfo);
			}
			rs = pstmt.executeQuery();

			while (rs.next()) {
				int rsPos = 1;
				int asn = rs.getInt(rsPos++);
				String guid = rs.getString(rsPos++);
				long timestamp = rs.getLong(rsPos++);
				String ui = rs.getString(rsPos++);
				String description = rs.getString(rsPos++);
				result.add(new ArchivingSequenceDescription(asn, guid, timestamp, ui, description));
			}
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException sqlEx2) {
			}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx3) {
			}
		}
		return result;
	}

	/**
	 * Counts all dirty_records rows through its own transaction, not a caller's connection.
	 */
	@Override
	public boolean existDirtyRecords() throws DLException {
		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return this.getDirtyRecordsCount(trans.getConnection()) > 0;
		} finally {
			trans.destroy();
		}
	}

	/**
	 * Groups the OIDs by object type and queries only those types, each physical table's query
	 * limited to the OIDs of the types it stores.
	 */
	@Override
	public Map<IRecord, ArchivedRecordState> getDirtyRecordsByOIDs(Set<IDLOID> objIDs) throws DLException {
		Map<IObjectMetadata, List<IDLOID>> oidsByType = objTypeToOIDs(objIDs);
		return getDirtyRecords(oidsByType.keySet(), oidsByType, false);
	}

	/**
	 * Each OID's type comes from its table ID; within a group OIDs keep the iteration order of the
	 * input set.
	 */
	private Map<IObjectMetadata, List<IDLOID>> objTypeToOIDs(Set<IDLOID> objIDs) throws DLException {
		Map<IObjectMetadata, List<IDLOID>> result = new HashMap<IObjectMetadata, List<IDLOID>>();
		for (IDLOID oid : objIDs) {
			IObjectMetadata objMeta = getObjectMetadata(oid);
			List<IDLOID> oidsGroup = result.get(objMeta);
			if (oidsGroup == null) {
				oidsGroup = new ArrayList<IDLOID>();
				result.put(objMeta, oidsGroup);
			}
			oidsGroup.add(oid);
		}
		return result;
	}

	public Map<IRecord, ArchivedRecordState> getDirtyRecords(Set<IObjectMetadata> objMetas) throws DLException {
		return getDirtyRecords(objMetas, null, false);
	}

	/**
	 * Runs on the caller's transaction, which must be an ATransaction, and does not destroy it.
	 */
	public Map<IRecord, ArchivedRecordState> getDirtyRecords(Set<IObjectMetadata> objMetas, ITransaction trans) throws DLException {
		return getDirtyRecords(objMetas, null, false, (ATransaction) trans);
	}

	/**
	 * With filterOutDeleted true only the archive-area query runs, so the result holds just
	 * records whose dirty operation is D.
	 */
	public Map<IRecord, ArchivedRecordState> getDirtyRecords(Set<IObjectMetadata> objMetas, boolean filterOutDeleted)
			throws DLException {
		return getDirtyRecords(objMetas, null, filterOutDeleted);
	}

	/**
	 * Opens and destroys its own transaction around the shared query logic.
	 */
	private Map<IRecord, ArchivedRecordState> getDirtyRecords(Set<IObjectMetadata> objMetas, Map<IObjectMetadata, List<IDLOID>> oidsByType,
			boolean filterOutDeleted) throws DLException {
		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return getDirtyRecords(objMetas, oidsByType, filterOutDeleted, trans);
		} finally {
			trans.destroy();
		}
	}

	/**
	 * Fills one map from two sources: C and U rows read from working tables, then D rows read from
	 * archive tables, each keyed by record with the dirty operation as state. The working query is
	 * skipped when filterOutDeleted is true, and only tables returned by getDirtyTables are passed
	 * on.
	 */
	private Map<IRecord, ArchivedRecordState> getDirtyRecords(Set<IObjectMetadata> objMetas,
			Map<IObjectMetadata, List<IDLOID>> oidsByType, boolean filterOutDeleted, ATransaction transaction) throws DLException {
		Map<IRecord, ArchivedRecordState> result = new HashMap<IRecord, ArchivedRecordState>();
		IValueCache valueCache = new IValueCache() {
			@Override
			public AInternStringLRUCache getStringCache() {
				return new AInternStringLRUCache(100);
			}
		};
		Connection con = transaction.getConnection();
		Set<APTable> dirtyTables = getDirtyTables(con);
		if (!filterOutDeleted) {
			getDirtyRecordsFromWorkingArea(dirtyTables, objMetas, oidsByType, result, valueCache, con);
		}
		getDirtyRecordsFromArchiveArea(dirtyTables, objMetas, oidsByType, result, valueCache, con);
		return result;
	}

	/**
	 * For each dirty physical table storing a requested type, selects working rows joined to their
	 * C or U dirty entry; dr.operation is projected first because executeGetDirtyRecordsQuery
	 * reads it from column 1. When OIDs were given, only those of the types stored in this table
	 * are used, as a padded IN list.
	 */
	private void getDirtyRecordsFromWorkingArea(Set<APTable> dirtyTables, Set<IObjectMetadata> objMetas,
			Map<IObjectMetadata, List<IDLOID>> oidsByType, Map<IRecord, ArchivedRecordState> result, IValueCache valueCache,
			Connection con) throws DLException {
		Map<APTable, Set<IObjectMetadata>> pTableToObjMetasMap = schemaMap.getPhysTableToConcreteTablesMap(
			dirtyTables, objMetas);
		for (Map.Entry<APTable, Set<IObjectMetadata>> entry : pTableToObjMetasMap.entrySet()) {
			APTable pTable = entry.getKey();
			Set<IObjectMetadata> discObjMetas = entry.getValue();
			ATableMap[] tableMaps = schemaMap.getTableMaps(pTable, discObjMetas
					.toArray(new IObjectMetadata[discObjMetas.size()]), true);
			ABuildProjInfo projInfo = new ABuildProjInfo();
			projInfo.addProjClauseColumn("dr.operation");
			ADiscriminatedRecordReader prcc = null;
			if (tableMaps[0] instanceof AOneTableTableMap) {
				projInfo.addProjClauseColumn("a.DISCRIMINATOR");
				prcc = new ADiscriminatedRecordReader(projInfo.getLastResultSetIndex());
			}
			for (ATableMap tableMap : tableMaps) {
				APlanNodeBuilderForProjClause builder = queryPlanEngine
				.createPlanNodeBuilderForProjClause(schemaMap, projInfo, "a");
				tableMap.accept(builder);
				ASimpleRecordReader srr = builder.getSimpleRecordReader();
				if (prcc != null) {
					prcc.addResultSetConsumer(((AOneTableTableMap) tableMap).getDiscrimnatorValue(), srr);
				} else {
					projInfo.addResultSetConsumer(srr);
				}
			}
			if (prcc != null) {
				projInfo.addResultSetConsumer(prcc);
			}

			StringBuffer bld = new StringBuffer(160).append("SELECT ").append(projInfo.getProjClauseSQL()).append(
				" FROM ").append(buildFromClauseForGetDirtyRecordsFromWorkingArea(pTable));
			List<String> conditions = new ArrayList<String>();
			addWhereClauseConditionForGetDirtyRecordsFromWorkingArea(pTable, conditions);
			// When OIDs were given but none belong to this table's types, the list is empty yet
			// non-null: the IN clause is still added, but the chunk loop runs zero times, so no
			// query is executed.
			List<IDLOID> oids = oidsByType == null ? null : joinObjTypes(discObjMetas, oidsByType);
			if (oids != null) {
				conditions.add(buildOIDClauseForGetDirtyRecords(oids.size()));
			}
			bld.append(' ').append(glueWhereClause(conditions));
			String stmnt = bld.toString();

			List<IResultSetConsumer> resultSetConsumers = projInfo.getResultSetConsumers();
			if (resultSetConsumers.size() != 1) {
				throw new IllegalStateException("wrong number of ResultSetConsumer objects");
			}
			executeGetDirtyRecordsQuery(con, stmnt, oids, resultSetConsumers.get(0), result, valueCache);
		}
	}

	/**
	 * Joins conditions with AND behind a single WHERE; an empty list gives an empty string,
	 * leaving the statement without a WHERE clause. Example: [x, y] gives 'WHERE x AND y'.
	 */
	private String glueWhereClause(List<String> conditions) {
		StringBuffer bld = new StringBuffer(80);
		boolean first = true;
		for (String condition : conditions) {
			if (first) {
				first = false;
				bld.append("WHERE ");
			} else {
				bld.append(" AND ");
			}
			bld.append(condition);
		}
		return bld.toString();
	}

	protected void addWhereClauseConditionForGetDirtyRecordsFromWorkingArea(APTable table, List<String> conditions) {
	}

	/**
	 * The table name is written upper-cased into the SQL text rather than bound, so these
	 * dirty-record queries have no placeholder besides the OID list, which starts at index 1.
	 */
	protected String buildFromClauseForGetDirtyRecordsFromWorkingArea(APTable table) {
		return new StringBuffer(80).append(getSchemaQualifiedTableName(table, false)).append(' ').append("a").append(
			" JOIN ").append(getSchemaQualifiedTableName("DIRTY_RECORDS")).append(" dr ON (dr.ID = a.ID").append(
			" AND dr.TABLENAME='").append(table.getName().toUpperCase(Locale.US)).append(
			"' AND dr.OPERATION IN ('C','U'))").toString();
	}

	/**
	 * One OID gives dr.ID=?; any other count gets an IN list of the chunk size, so 3 OIDs give 5
	 * placeholders and 30 give 20, with surplus slots filled at execution.
	 */
	private String buildOIDClauseForGetDirtyRecords(int noOfOIDs) {
		if (noOfOIDs == 1) {
			return "dr.ID=?";
		}
		StringBuffer inListBld = new StringBuffer(50).append("dr.ID IN (");
		int inListSize = getChunkSizeForOIDClauseForGetDirtyRecords(noOfOIDs);
		for (int j = 0; j < inListSize; j++) {
			if (j > 0) {
				inListBld.append(',');
			}
			inListBld.append('?');
		}
		return inListBld.append(')').toString();
	}

	/**
	 * Example: 1 gives 1, 2 to 5 give 5, 6 or more give 20; 0 also gives 5.
	 */
	private int getChunkSizeForOIDClauseForGetDirtyRecords(int noOfObjMetas) {
		return noOfObjMetas == 1 ? 1 :
			noOfObjMetas <= SMALL_INLIST_SIZE ? SMALL_INLIST_SIZE :
				MAX_INLIST_SIZE;
	}

	/**
	 * Concatenates the OIDs of the types stored in one physical table; types without an entry add
	 * nothing, so the list may be empty.
	 */
	private List<IDLOID> joinObjTypes(Set<IObjectMetadata> objMetas, Map<IObjectMetadata, List<IDLOID>> oidsByType) {
		List<IDLOID> joinedOIDs = new ArrayList<IDLOID>();
		for (IObjectMetadata objMeta : objMetas) {
			List<IDLOID> oids = oidsByType.get(objMeta);
			if (oids != null) {
				joinedOIDs.addAll(oids);
			}
		}
		return joinedOIDs;
	}

	/**
	 * Same shape as the working-area query, but reads archive rows of IDs whose dirty operation is
	 * D, and puts a first-rows hint after SELECT when the hook returns one.
	 */
	private void getDirtyRecordsFromArchiveArea(Set<APTable> dirtyTables, Set<IObjectMetadata> objMetas,
		Map<IObjectMetadata, List<IDLOID>> oidsByType, Map<IRecord, ArchivedRecordState> result,
		IValueCache valueCache, Connection con) throws DLException {
		Map<APTable, Set<IObjectMetadata>> pTableToObjMetasMap = schemaMap.getPhysTableToConcreteTablesMap(
			dirtyTables, objMetas);
		for (Map.Entry<APTable, Set<IObjectMetadata>> entry : pTableToObjMetasMap.entrySet()) {
			APTable pTable = entry.getKey();
			Set<IObjectMetadata> discObjMetas = entry.getValue();
			ATableMap[] tableMaps = schemaMap.getTableMaps(pTable, discObjMetas
					.toArray(new IObjectMetadata[discObjMetas.size()]), true);
			ABuildProjInfo projInfo = new ABuildProjInfo();
			projInfo.addProjClauseColumn("dr.operation");
			ADiscriminatedRecordReader prcc = null;
			if (tableMaps[0] instanceof AOneTableTableMap) {
				projInfo.addProjClauseColumn("a.DISCRIMINATOR");
				prcc = new ADiscriminatedRecordReader(projInfo.getLastResultSetIndex());
			}
			for (ATableMap tableMap : tableMaps) {
				APlanNodeBuilderForProjClause builder = queryPlanEngine
				.createPlanNodeBuilderForProjClause(schemaMap, projInfo, "a");
				tableMap.accept(builder);
				ASimpleRecordReader srr = builder.getSimpleRecordReader();
				if (prcc != null) {
					prcc.addResultSetConsumer(((AOneTableTableMap) tableMap).getDiscrimnatorValue(), srr);
				} else {
					projInfo.addResultSetConsumer(srr);
				}
			}
			if (prcc != null) {
				projInfo.addResultSetConsumer(prcc);
			}

			StringBuffer bld = new StringBuffer(160).append("SELECT");
			if (getFirtsRowsHint() != null && getFirtsRowsHint().length() > 0) {
				bld.append(' ').append(getFirtsRowsHint());
			}
			bld.append(' ').append(projInfo.getProjClauseSQL()).append(" FROM ")
				.append(buildFromClauseForGetDirtyRecordsFromArchiveArea(pTable));
			List<String> conditions = new ArrayList<String>();
			addWhereClauseConditionForGetDirtyRecordsFromArchiveArea(pTable, conditions);
			List<IDLOID> joinedOIDs = oidsByType == null ? null : joinObjTypes(discObjMetas, oidsByType);
			if (joinedOIDs != null) {
				conditions.add(buildOIDClauseForGetDirtyRecords(joinedOIDs.size()));
			}
			bld.append(' ').append(glueWhereClause(conditions));
			String stmnt = bld.toString();

			List<IResultSetConsumer> resultSetConsumers = projInfo.getResultSetConsumers();
			if (resultSetConsumers.size() != 1) {
				throw new IllegalStateException("wrong number of IResultSetConsumer objects");
			}
			executeGetDirtyRecordsQuery(con, stmnt, joinedOIDs, resultSetConsumers.get(0), result, valueCache);
		}
	}

	/**
	 * Restricts to D entries of this table, with the table name written into the text as in the
	 * working-area clause.
	 */
	protected String buildFromClauseForGetDirtyRecordsFromArchiveArea(APTable table) {
		return new StringBuffer(80).append(getSchemaQualifiedTableName(table, true)).append(' ').append("a").append(
			" JOIN ").append(getSchemaQualifiedTableName("DIRTY_RECORDS")).append(" dr ON (dr.ID = a.ID").append(
			" AND dr.TABLENAME='").append(table.getName().toUpperCase(Locale.US)).append("'").append(
			" AND dr.OPERATION='D')").toString();
	}

	protected void addWhereClauseConditionForGetDirtyRecordsFromArchiveArea(APTable table, List<String> conditions) {
	}
	
	/**
	 * Without OIDs the statement runs once. With OIDs it runs once per chunk, slots beyond the
	 * remaining OIDs being bound to a filler string so each execution reuses the same statement.
	 * Example: 45 OIDs, chunk 20: runs with 20, 20, then 5 real IDs and 15 filler slots; an empty
	 * list runs nothing.
	 */
	private void executeGetDirtyRecordsQuery(Connection con, String stmnt, List<IDLOID> oids, IResultSetConsumer rsc,
			Map<IRecord, ArchivedRecordState> result, IValueCache valueCache) throws DLException {
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(stmnt);
			if (oids == null) {
				executeGetDirtyRecordsQuery(ps, rsc, result, valueCache);
			} else {
				int totalOIDCount = oids.size();
				int chunkSize = getChunkSizeForOIDClauseForGetDirtyRecords(totalOIDCount);
				int remainder, oidArrayIndex;
				for (remainder = totalOIDCount, oidArrayIndex = 0; remainder > 0; remainder -= chunkSize) {
					int paramIndex = 0;
					for (int j = 0; j < chunkSize; j++, paramIndex++) {
						if (j < remainder) {
							ps.setString(1 + paramIndex, ADLOIDExternalConversion.toString(oids.get(oidArrayIndex++)));
						} else {
							// Real OIDs are consumed in list order across chunks through
							// oidArrayIndex; the filler only occupies unused slots.
							ps.setString(1 + paramIndex, "Y");
						}
					}
					executeGetDirtyRecordsQuery(ps, rsc, result, valueCache);
				}
			}
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException sqlEx2) {
			}
		}
	}

	/**
	 * Reads the operation from column 1 and lets the consumer build the record from the rest; a
	 * null record from the consumer is skipped.
	 */
	private void executeGetDirtyRecordsQuery(PreparedStatement ps, IResultSetConsumer rsc,
			Map<IRecord, ArchivedRecordState> result, IValueCache valueCache) throws DLException {
		ResultSet rs = null;
		try {
			rs = ps.executeQuery();
			while (rs.next()) {
				String operation = rs.getString(1);
				IRecord record = rsc.consume(rs, valueCache);
				if (record != null) {
					result.put(record, toRecordState(operation));
				}
			}
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException sqlEx2) {
			}
		}
	}

	/**
	 * Turns each distinct TABLENAME in dirty_records into its physical table through getPTable,
	 * which throws when neither the name nor an alternative name is known to the schema.
	 */
	public Set<APTable> getDirtyTables(Connection con) throws DLException {
		Map<String, List<String>> alternativeNames = queryPlanEngine.getDatabase().getDatabaseCatalog().getDLManager().getSystem().getAlternativePTableNames();

		Set<APTable> ret = new HashSet<APTable>();
		Set<String> dirtyTablesSet = getDirtyTableNames(con);
		for (String dirtyTableName : dirtyTablesSet) {
			APTable dirtyPTable = schemaMap.getPSchema().getTable(dirtyTableName);
			if (dirtyPTable == null) {
				// catalog update may not have yet occurred.
			}
			ret.add(getPTable(dirtyTableName, alternativeNames));
		}
		return ret;
	}

	/**
	 * Tries the name directly first, then the alternatives registered under its lower-cased name
	 * in their list order, returning the first one the schema knows; no entry or no match throws.
	 */
	public APTable getPTable(String dirtyTableName, Map<String, List<String>> alternativeNames) throws DLException {
		// fall back to alternative names for tables not found in the schema:
		APTable dirtyPTable = schemaMap.getPSchema().getTable(dirtyTableName);
		if (dirtyPTable != null) {
			return dirtyPTable;
		}
		List<String> alternatives = alternativeNames.get(dirtyTableName.toLowerCase(Locale.US));
		if (alternatives == null) {
			throw new DLException("Could not find ptable for " + dirtyTableName);
		}
		for (String altTable : alternatives) {
			dirtyPTable = schemaMap.getPSchema().getTable(altTable);
			if (dirtyPTable != null) {
				return dirtyPTable;
			}
		}
		throw new DLException("Could not find ptable for " + dirtyTableName);
	}

	/**
	 * Collects the distinct table names as stored in dirty_records, one query per call.
	 */
	private Set<String> getDirtyTableNames(Connection con) throws DLException {
		Set<String> result = new HashSet<String>();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = con.prepareStatement(new StringBuilder(80).append("SELECT DISTINCT TABLENAME FROM ").append(
			    getSchemaQualifiedTableName("DIRTY_RECORDS")).toString());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				result.add(rs.getString(1));
			}
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException sqlEx2) {
			}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx3) {
			}
		}
		return result;
	}

	public int getDirtyRecordsCount() throws DLException {
		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return getDirtyRecordsCount(trans.getConnection());
		} finally {
			trans.destroy();
		}
	}

	/**
	 * COUNT(*) yields one row, so an empty result is reported as an error.
	 */
	private int getDirtyRecordsCount(Connection con) throws DLException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = con.prepareStatement(new StringBuilder(80).append("SELECT COUNT(*) FROM ").append(
			    getSchemaQualifiedTableName("DIRTY_RECORDS")).toString());
			rs = pstmt.executeQuery();
			if (rs.next()) {
				return rs.getInt(1);
			}
			throw new DLException(0, "no result", null);
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException sqlEx2) {
			}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx3) {
			}
		}
	}

	/**
	 * Calculate the schema qualified view name.
	 */
	protected String getSchemaQualifiedViewName(APTable pTable) {
		String schemaName = queryPlanEngine.getDatabase().getDBMSSchemaNameWithArchiveViewPrefix();
		return new ATableNameCompletion(schemaName).getQualifiedTableName(pTable.getName());
	}

	/**
	 * Calculate the schema qualified table_name.
	 * 
	 * @param archive
	 *            true implies that the archiving table is returned, otherwise the working table
	 */
	protected String getSchemaQualifiedTableName(APTable table, boolean archive) {
		// The same table name is qualified with the archive-prefixed schema for archive tables and
		// with the plain schema for working tables.
		String schemaName = archive ?
			queryPlanEngine.getDatabase().getDBMSSchemaNameWithArchivePrefix() :
			queryPlanEngine.getDatabase().getDBMSSchemaName();
		return new ATableNameCompletion(schemaName).getQualifiedTableName(table.getName());
	}

	/**
	 * Combine db schema name with the specified table name.
	 */
	protected String getSchemaQualifiedTableName(String tableName) {
		// The control tables dirty_records, current_arch_seq, current_arch_seq_b and
		// archiving_sequences are qualified with the plain schema through this method.
		return new ATableNameCompletion(queryPlanEngine.getDatabase().getDBMSSchemaName()).getQualifiedTableName(tableName);
	}

	/**
	 * Returns ASN of last archiving sequence.
	 * 
	 * @return ASN of last archiving sequence.
	 */
	public int getLatestArchivingSequenceNumber() throws DLException {
		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return getLatestArchivingSequenceNumber(trans.getConnection());
		} finally {
			trans.destroy();
		}
	}

	/**
	 * On an empty archiving_sequences table MAX returns one row holding NULL, which getInt reads
	 * as 0, so the first archiving run gets ASN 1.
	 */
	private int getLatestArchivingSequenceNumber(Connection con) throws DLException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = con.prepareStatement(new StringBuilder(80).append("SELECT MAX(asn) FROM ").append(
				getSchemaQualifiedTableName("archiving_sequences")).toString());
			rs = pstmt.executeQuery();
			if (rs.next()) {
				return rs.getInt(1);
			}
			return 0;
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException sqlEx2) {
			}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx3) {
			}
		}
	}

	// returns the given tables in the order of the schema's table list, reversed if keepOrder is false
	private List<APTable> sortTables(Set<APTable> tables, boolean keepOrder) throws DLException {
		// Orders the given tables by their position in the schema's table list, dropping any not
		// found there, and reverses the result when keepOrder is false. Example: schema order A,
		// B, C and set {C, A} give A, C, or C, A when reversed.
		List<APTable> sortedList = new ArrayList<APTable>();
		APTable[] allTables = schemaMap.getPSchema().getAllTables();
		for (APTable table : allTables) {
			if (tables.contains(table)) {
				sortedList.add(table);
			}
		}
		if (!keepOrder) {
			Collections.reverse(sortedList);
		}
		return sortedList;
	}

	/**
	 * Seeds the archive from the working area: every archive-enabled table is copied as ASN 1 with
	 * operation C and revision 1, then a description row for ASN 1 is added and committed.
	 */
	public void copyWorkingAreaToArchiveArea(ITransaction trans) throws DLException {
		try {
			Connection connection = ((ATransaction) trans).getConnection();
			copyWorkingAreaToArchiveArea(connection);
			insertNewDescriptionEntry(connection, 1, "internal", "initial revision after restore from basic archive file.");
			connection.commit();
		} catch (SQLException sqlEx2) {
			throw new DLException(0, sqlEx2.getMessage(), sqlEx2);
		}
	}

	private void copyWorkingAreaToArchiveArea(Connection connection) throws DLException {
		List<APTable> archivedTables = schemaMap.getPSchema().getAllArchivedEnabledTables();
		for (APTable table : archivedTables) {
			copyWorkingAreaToArchiveArea(connection, table);
		}
	}

	/**
	 * The three leading placeholders come from hooks and are bound to ASN 1, operation C and
	 * revision 1; each table's copy is committed on its own before the next table.
	 */
	private void copyWorkingAreaToArchiveArea(Connection connection, APTable table) throws DLException {

		String stmnt = new StringBuilder(80).append("INSERT INTO ").append(getSchemaQualifiedTableName(table, true)).append(
			" (asn,operation,revision,").append(buildProjListForWorkingArea(table, null)).append(")").append(
			" SELECT ").append(getIntegerProjectionListParameter()).append(",").append(
			getCharProjectionListParameter()).append(",").append(getIntegerProjectionListParameter()).append(",").append(
				buildProjListForWorkingArea(table, "a")).append(" FROM ").append(
				getSchemaQualifiedTableName(table, false)).append(" a ").toString();
		PreparedStatement ps = null;
		try {
			ps = connection.prepareStatement(stmnt);
			int paramNr = 1;
			ps.setInt(paramNr++, 1); // asn
			ps.setString(paramNr++, "C"); // operation
			ps.setInt(paramNr++, 1); // revision
			ps.executeUpdate();
			connection.commit();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Inserts the given description rows with their ASN and guid as they are, and commits once
	 * after all of them.
	 */
	public void restoreArchiveSequenceDescriptions(List<IArchivingSequenceDescription> descriptions, ITransaction trans) throws DLException {
		Connection connection = ((ATransaction) trans).getConnection();
		for (IArchivingSequenceDescription desc : descriptions) {
			restoreArchiveSequenceDescriptions(connection, desc);
		}
		try {
			connection.commit();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		}
	}

	/**
	 * The description is cut to 999 characters before insert; the other fields are written
	 * unchanged.
	 */
	private void restoreArchiveSequenceDescriptions(Connection connection, IArchivingSequenceDescription desc) throws DLException {
		PreparedStatement pstmt = null;
		try {
			pstmt = connection.prepareStatement(new StringBuilder(80).append("INSERT INTO ").append(
			    getSchemaQualifiedTableName("archiving_sequences")).append(
				" (asn,guid,timestamp,userinfo,description) VALUES(?,?,?,?,?)").toString());
			int colNr = 1;
			pstmt.setInt(colNr++, desc.getASN());
			pstmt.setString(colNr++, desc.getGUID());
			pstmt.setLong(colNr++, desc.getSubmitTimestampAsGMT0());
			pstmt.setString(colNr++, desc.getUser());
			pstmt.setString(colNr++, cutString(desc.getDescription(), 999));
			pstmt.executeUpdate();
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx2) {
			}
		}
	}
	
	/**
	 * Null and short values pass through; a 1200-character value with len 999 keeps its first 999
	 * characters.
	 */
	private String cutString(String value, int len) {
		if (value == null || value.length() <= len) {
			return value;
		}
		return value.substring(0, len);
	}

	@Override
	public List<IArchivingSequenceDescription> getArchivingSequenceDescriptions(IDLOID arg0) throws DLException {
		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return getArchivingSequenceDescriptions(trans.getConnection(), arg0);
		} finally {
			trans.destroy();
		}
	}

	/**
	 * Joins archiving_sequences to the archive table of the OID's type on asn and keeps rows of
	 * this ID, giving one description per archived version of the record, ordered by ASN.
	 */
	private List<IArchivingSequenceDescription> getArchivingSequenceDescriptions(Connection con, IDLOID oid)
			throws DLException {
		List<IArchivingSequenceDescription> result = new ArrayList<IArchivingSequenceDescription>();

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			StringBuilder bld = new StringBuilder(80).append("SELECT s.asn,s.guid,s.timestamp,s.userinfo,s.description FROM ")
				.append(buildFromClauseJoinExpression(getSchemaQualifiedTableName("archiving_sequences") + " s", db
						.getDBMSSchemaNameWithArchivePrefix()
						+ schemaMap.getTableMap(getObjectMetadata(oid), null).getPTable().getName() + " t",
						"s.asn = t.asn"));
			List<String> conditions = new ArrayList<String>();
			addWhereClauseConditionForJoinCondition(conditions, "s.asn = t.asn");
			conditions.add("ID=?");
			bld.append(' ').append(glueWhereClause(conditions)).append(" ORDER BY s.asn");
			pstmt = con.prepareStatement(bld.toString());
			pstmt.setString(1, ADLOIDExternalConversion.toString(oid));
			rs = pstmt.executeQuery();

			while (rs.next()) {
				int rsPos = 1;
				int asn = rs.getInt(rsPos++);
				String guid = rs.getString(rsPos++);
				long timestamp = rs.getLong(rsPos++);
				String ui = rs.getString(rsPos++);
				String description = rs.getString(rsPos++);
				result.add(new ArchivingSequenceDescription(asn, guid, timestamp, ui, description));
			}
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException sqlEx2) {
			}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx3) {
			}
		}
		return result;
	}

	@Override
	public boolean isArchived(IDLOID arg0) throws DLException {
		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			return isArchived(trans.getConnection(), arg0);
		} finally {
			trans.destroy();
		}
	}

	/**
	 * Takes MIN(asn) over the ID's archived versions; with none, MIN yields NULL, read as 0, so
	 * the result is false.
	 */
	private boolean isArchived(Connection con, IDLOID oid) throws DLException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = con.prepareStatement(new StringBuilder(80).append("SELECT min(asn) FROM ").append(
				db.getDBMSSchemaNameWithArchivePrefix()
				+ schemaMap.getTableMap(getObjectMetadata(oid), null).getPTable().getName()).append(
				" WHERE ID=?").toString());
			pstmt.setString(1, ADLOIDExternalConversion.toString(oid));
			rs = pstmt.executeQuery();
			if (rs.next()) {
				return rs.getInt(1) > 0;
			}
			return false;
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException sqlEx2) {
			}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx3) {
			}
		}
	}

	/**
	 * Resolves the type from the OID's table ID; a missing type becomes a DLException with code 0.
	 */
	private IObjectMetadata getObjectMetadata(IDLOID oid) throws DLException {
		IObjectMetadata objMeta;
		try {
			objMeta = db.getSchema().getObjectMetadata(oid.getTableID());
		} catch (AObjectMetadataNotFoundException objnf) {
			throw new DLException(0, objnf.getMessage(), objnf);
		}
		return objMeta;
	}

	/**
	 * Sets the revision of each row stamped with this ASN to one more than the highest revision of
	 * the same ID across the archive table. New rows were inserted with 0, so a first version gets
	 * 1; an ID whose earlier versions hold revisions 1 and 2 gets 3.
	 */
	private void setRevisionField(Connection con, APTable table, int asn) throws DLException {
		String stmnt = new StringBuilder(80).append("UPDATE ").append(getSchemaQualifiedTableName(table, true)).append(
			" SET revision = (SELECT MAX(b.revision) + 1  FROM ").append(getSchemaQualifiedTableName(table, true)).append(
			" b WHERE b.ID = ").append(getSchemaQualifiedTableName(table, true)).append(".ID) WHERE asn = ?")
			.toString();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(stmnt);
			ps.setInt(1, asn);
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Rebuilds working tables from the archive as of the given ASN and commits; the working tables
	 * only receive inserts here.
	 */
	public void copyArchiveAreaToWorkingArea(ITransaction trans, int lastArchiveSequenceNumber) throws DLException {
		try {
			Connection connection = ((ATransaction) trans).getConnection();
			copyArchiveAreaToWorkingArea(connection, lastArchiveSequenceNumber);
			connection.commit();
		} catch (SQLException sqlEx2) {
			throw new DLException(0, sqlEx2.getMessage(), sqlEx2);
		}
	}

	private void copyArchiveAreaToWorkingArea(Connection connection, int lastArchiveSequenceNumber) throws DLException {
		List<APTable> archivedTables = schemaMap.getPSchema().getAllArchivedEnabledTables();
		for (APTable table : archivedTables) {
			copyArchiveAreaToWorkingArea(connection, table, lastArchiveSequenceNumber);
		}
	}

	/**
	 * Copies each ID's latest version with asn up to the parameter, unless that version is a D
	 * marker. Example: versions at 2 (C), 4 (U), 6 (D): with ASN 5 the version at 4 is restored,
	 * with ASN 6 nothing is.
	 */
	private void copyArchiveAreaToWorkingArea(Connection connection, APTable table, int asn) throws DLException {
		String stmnt = new StringBuilder(80).append("INSERT INTO ").append(getSchemaQualifiedTableName(table, false)).append(
			" (").append(buildProjListForWorkingArea(table, null)).append(")").append(" SELECT ").append(
			buildProjListForWorkingArea(table, "a")).append(" FROM ").append(
			getSchemaQualifiedTableName(table, true)).append(" a").append(" WHERE a.asn =").append(
			" (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(table, true)).append(" WHERE ID = a.ID AND ASN <= ?)").append(
			" AND a.OPERATION <> 'D'").toString();
		PreparedStatement ps = null;
		try {
			ps = connection.prepareStatement(stmnt);
			int paramNr = 1;
			ps.setInt(paramNr++, asn); // asn
			ps.executeUpdate();
			connection.commit();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			try {
				if (ps != null) ps.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * Snapshots the IDs and visited states of current_arch_seq into current_arch_seq_b so the
	 * backup strategy can compare them with the recomputed selection.
	 */
	private void copyCurrentArchiveSequenceToBackupTable(Connection con) throws DLException {
		PreparedStatement pstmt = null;
		try {
			pstmt = con.prepareStatement(new StringBuilder(80).append("INSERT INTO ")
					.append(getSchemaQualifiedTableName("current_arch_seq_b (id,visited_state)"))
					.append("SELECT id, visited_state FROM ")
					.append(getSchemaQualifiedTableName("current_arch_seq")).toString());
			pstmt.executeUpdate();
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException sqlEx2) {
			}
		}
	}

	/**
	 * Two checks: different row counts settle it at once; with equal counts, the tables are taken
	 * as different when their union is larger. Example: {1,2,3} and {1,2,4} both count 3, but
	 * their union counts 4.
	 */
	private boolean areDifferentCurrentArchiveSequenceWithBackupTable(Connection con) throws DLException {
		//	fast check: different sizes imply different sequences
		int sizeOfCurrentArchiveSequence = getCountOfCurrentArchiveSequence(con);
		if (sizeOfCurrentArchiveSequence != getCountOfCurrentArchiveSequenceBackup(con)) {
			return true;
		}
		//	thorough check: with equal sizes the union is larger only if the IDs differ
		int sizeOfUnionCurrentArchiveSequence = getCountOfCurrentArchiveSequenceUnionBackupTable(con);
		if (sizeOfCurrentArchiveSequence != sizeOfUnionCurrentArchiveSequence) {
			return true;
		}
		return false;
	}

	private int getCountOfCurrentArchiveSequenceUnionBackupTable(Connection con) throws DLException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
		    pstmt = con.prepareStatement(new StringBuilder(80)
		        .append("SELECT COUNT(*) FROM (SELECT id FROM ").append(getSchemaQualifiedTableName("current_arch_seq_b"))
		        .append(" UNION SELECT id FROM ").append(getSchemaQualifiedTableName("current_arch_seq")).append(") X")
		        .toString());
		    rs = pstmt.executeQuery();
		    if (rs.next()) {
		        return rs.getInt(1);
		    }
		    return 0;
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
		    try {
		        if (rs != null) rs.close();
		    } catch (SQLException e) {}
		    try {
		        if (pstmt != null) pstmt.close();
		    } catch (SQLException e) {}
		}
	}

	private int getCountOfCurrentArchiveSequence(Connection con) throws DLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
		    ps = con.prepareStatement(new StringBuilder(80)
		                                .append("SELECT COUNT(*) FROM ").append(getSchemaQualifiedTableName("current_arch_seq"))
		                                .toString());
		    rs = ps.executeQuery();
		    if (rs.next()) {
		        return rs.getInt(1);
		    }
		    return 0;
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
		    try {
		        if (rs != null) rs.close();
		    } catch (SQLException e) {}
		    try {
		        if (ps != null) ps.close();
		    } catch (SQLException e) {}
		}
	}
	
	private int getCountOfCurrentArchiveSequenceBackup(Connection con) throws DLException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
		    pstmt = con.prepareStatement(new StringBuilder(80)
		                                  .append("SELECT COUNT(*) FROM ").append(getSchemaQualifiedTableName("current_arch_seq_b"))
										  .toString());
		    rs = pstmt.executeQuery();
		    if (rs.next()) {
		        return rs.getInt(1);
		    }
		    return 0;
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
		    try {
		        if (rs != null) rs.close();
		    } catch (SQLException e) {}
		    try {
		        if (pstmt != null) pstmt.close();
		    } catch (SQLException e) {}
		}
	}
	
	/**
	 * Runs database maintenance after the first two archiving sequences and after any run of more
	 * than 10000 records. Example: ASN 3 with 500 records skips it; ASN 7 with 12000 runs it.
	 */
	private void updateStatistics(int asn, int archivedRecordsCount) throws DLException {
		if (asn <= 2 || archivedRecordsCount > 10000) {
			db.getDatabaseCatalog().getDatabaseAdmin().maintainDatabase(db);
		}
	}

	/**
	 * Two ways to keep archiving consistent with concurrent writers; each returns the new ASN, or
	 * -1 when nothing was archived.
	 */
	private interface IArchivingSyncStrategy {
		int archiveAll(String userInfo, String description, IDLProgress progress) throws DLException;
		int archive(Set<IDLOID> oids, String userInfo, String description, IDLProgress progress) throws DLException;
	}

	/**
	 *	IArchivingSyncStrategy implementation which uses blocking updates (and not backup table)
	 */
	private class BlockingUpdatesArchivingSyncStrategy implements IArchivingSyncStrategy {

		/**
		 * Blocks other writers for the whole run: begin archiving, suspend other updates, check
		 * for dirty rows, take the next ASN, write the description, archive every dirty row, count
		 * and delete the dirty rows, commit. The finally blocks resume updates, end archiving and
		 * destroy the transaction in that order, also on the early -1 return. Progress is reported
		 * at 1, 5, 30, 90 and 95.
		 */
		@Override
		public int archiveAll(String userInfo, String description, IDLProgress progress) throws DLException {
			progress.pending((byte) 1, "DL-I-A0101");
			ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
				ATransactionType.STANDARD, "DL:ARCHIVE");
			try {
				trans.beginArchiving();
				try {
					trans.suspendOtherUpdates(0L);
					try {
						progress.pending((byte) 5, "DL-I-A0102");
						// existDirtyRecords opens its own transaction rather than using this one.
						if (!existDirtyRecords()) {
							return -1;
						}
						Connection connection = trans.getConnection();
						int asn = getLatestArchivingSequenceNumber(connection) + 1;
						insertNewDescriptionEntry(connection, asn, userInfo, description);
						progress.pending((byte) 30, "DL-I-A0105");
						archiveAllDirtyRecords(connection, asn);
						// Counted after archiving but before deleteAllDirtyRecords, which would
						// leave nothing to count.
						int archivedRecordsCount = getDirtyRecordsCount(connection);
						progress.pending((byte) 90, "DL-I-A0106");
						deleteAllDirtyRecords(connection);
						connection.commit();
						progress.pending((byte) 95, "DL-I-A0107");
						updateStatistics(asn, archivedRecordsCount);
						return asn;
					} finally {
						trans.resumeUpdatesFromOthers();
					}
				} finally {
					trans.endArchiving();
				}
			} catch (SQLException e) {
				throw new DLException(0, e.getMessage(), e);
			} finally {
				trans.destroy();
			}
		}

		/**
		 * Selective run under blocked updates: the sequence is seeded, widened by deleted or moved
		 * children and then by new parents, archived, and its dirty rows and the sequence itself
		 * removed. The dirty-table set is read once before the selection and also limits which
		 * tables get archived.
		 */
		@Override
		public int archive(Set<IDLOID> selectedDirtyRecords, String userInfo, String description, IDLProgress progress) throws DLException {
			progress.pending((byte) 1, "DL-I-A0101");
			ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
				ATransactionType.STANDARD, "DL:ARCHIVE");
			try {
				trans.beginArchiving();
				try {
					trans.suspendOtherUpdates(0L);
					try {
						progress.pending((byte) 5, "DL-I-A0102");
						Connection connection = trans.getConnection();
						int asn = getLatestArchivingSequenceNumber(connection) + 1;
						insertNewDescriptionEntry(connection, asn, userInfo, description);
						Set<APTable> dirtyPTables = getDirtyTables(connection);
						progress.pending((byte) 10, "DL-I-A0103");
						initCurrentArchiveSequence(connection, selectedDirtyRecords);
						augmentCurrentArchiveSequenceWithDeletedOrMovedChildren(connection, asn, dirtyPTables);
						augmentCurrentArchiveSequenceWithNewParents(connection, dirtyPTables);
						progress.pending((byte) 30, "DL-I-A0105");
						archiveSelectedDirtyRecords(connection, asn, dirtyPTables);
						int archivedRecordsCount = getCurrentArchiveSequenceCount(connection);
						progress.pending((byte) 90, "DL-I-A0106");
						deleteSelectedDirtyRecords(connection);
						deleteCurrentArchiveSequence(connection);
						// nothing archived: roll back
						List<IRecord> archivedRecords = getArchivedRecords(connection, asn, null, null);
						// The check reads on the same connection, so it sees the uncommitted rows
						// stamped with the new ASN; when there are none, rollback also removes the
						// description row and -1 is returned.
						if (archivedRecords.isEmpty()) {
							connection.rollback();
							return -1;
						}
						connection.commit();
						progress.pending((byte) 95, "DL-I-A0107");
						updateStatistics(asn, archivedRecordsCount);
						return asn;
					} finally {
						trans.resumeUpdatesFromOthers();
					}
				} finally {
					trans.endArchiving();
				}
			} catch (SQLException e) {
				throw new DLException(0, e.getMessage(), e);
			} finally {
				trans.destroy();
			}
		}
	}

	/**
	 *	IArchivingSyncStrategy implementation which uses backup table to keep current archive sequence in state
	 *	which it had when starting the whole archiving operation
	 */
	private class BackupTableArchivingSyncStrategy implements IArchivingSyncStrategy {
		/**
		 * Retry limit for the loops below; the waits are 0, 1, 2, 3 and 4 seconds, up to 10
		 * seconds in all before the run gives up.
		 */
		private static final int MAX_ATTEMPTS = 5;

		/**
		 * Archives without blocking writers: the dirty-row count taken before archiving is
		 * compared with the count after, and a different count is treated as a concurrent change,
		 * so everything, the description row included, is rolled back and retried under the same
		 * ASN.
		 */
		@Override
		public int archiveAll(String userInfo, String description, IDLProgress progress) throws DLException {
			ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
				ATransactionType.STANDARD, "DL:ARCHIVE");
			try {
				trans.beginArchiving();
				try {
					if (!existDirtyRecords()) {
						return -1;
					}
					Connection connection = trans.getConnection();
					int asn = getLatestArchivingSequenceNumber(connection) + 1;
					boolean differentCurrentArchiveSequence;
					int attempt = 0;
					do {
						int oldDirtyRecordsCount = getDirtyRecordsCount(connection);
						insertNewDescriptionEntry(connection, asn, userInfo, description);
						progress.pending((byte) 30, "DL-I-A0105");
						archiveAllDirtyRecords(connection, asn);
						differentCurrentArchiveSequence = getDirtyRecordsCount(connection) != oldDirtyRecordsCount;
						if (differentCurrentArchiveSequence) {
							connection.rollback();
							try {
								Thread.sleep(attempt * 1000); // wait for others to finish
							} catch (InterruptedException e) {
							}
							attempt++;
						}
					} while (differentCurrentArchiveSequence && attempt < MAX_ATTEMPTS);
					// After five failed attempts the loop ends with the flag still set, and the
					// run throws instead of archiving.
					if (differentCurrentArchiveSequence && attempt == MAX_ATTEMPTS) {
						connection.rollback();
						throw new DLException("archive operation failed " + attempt + " times due to concurrent updates.");
					}
					int archivedRecordsCount = getDirtyRecordsCount(connection);
					progress.pending((byte) 90, "DL-I-A0106");
					deleteAllDirtyRecords(connection);
					connection.commit();
					progress.pending((byte) 95, "DL-I-A0107");
					updateStatistics(asn, archivedRecordsCount);
					return asn;
				} catch (SQLException e) {
					throw new DLException(0, e.getMessage(), e);
				} finally {
					trans.endArchiving();
				}
			} finally {
				trans.destroy();
			}
		}

		/**
		 * Optimistic selective run: builds the selection, snapshots it into the backup table,
		 * archives it, then clears and recomputes the selection and compares it with the snapshot.
		 * A mismatch rolls everything back and retries under the same ASN.
		 */
		@Override
		public int archive(Set<IDLOID> selectedDirtyRecords, String userInfo, String description, IDLProgress progress) throws DLException {
			ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
				ATransactionType.STANDARD, "DL:ARCHIVE");
			try {
				trans.beginArchiving();
				try {
					Connection connection = trans.getConnection();
					int asn = getLatestArchivingSequenceNumber(connection) + 1;
					Set<APTable> dirtyPTables = getDirtyTables(connection);
					boolean differentCurrentArchiveSequence;
					int attempt = 0;
					do {
						insertNewDescriptionEntry(connection, asn, userInfo, description);
						progress.pending((byte) 10, "DL-I-A0103");
						initCurrentArchiveSequence(connection, selectedDirtyRecords);
						augmentCurrentArchiveSequenceWithDeletedOrMovedChildren(connection, asn, dirtyPTables);
						augmentCurrentArchiveSequenceWithNewParents(connection, dirtyPTables);
						copyCurrentArchiveSequenceToBackupTable(connection);
						progress.pending((byte) 30, "DL-I-A0105");
						archiveSelectedDirtyRecords(connection, asn, dirtyPTables);
						deleteCurrentArchiveSequence(connection);
						// recompute the sequence and compare it with the backup to detect concurrent updates
						progress.pending((byte) 50, "DL-I-A0104");
						initCurrentArchiveSequence(connection, selectedDirtyRecords);
						// The recomputation uses asn - 1 so the latest-version lookups, which take
						// asn up to the parameter, skip the rows just written under the new ASN
						// and see the same history as the first computation.
						augmentCurrentArchiveSequenceWithDeletedOrMovedChildren(connection, asn - 1, dirtyPTables);
						augmentCurrentArchiveSequenceWithNewParents(connection, dirtyPTables);
						differentCurrentArchiveSequence = areDifferentCurrentArchiveSequenceWithBackupTable(connection);
						if (differentCurrentArchiveSequence) {
							connection.rollback();
							try {
								Thread.sleep(attempt * 1000); // wait for others to finish
							} catch (InterruptedException e) {
							}
							attempt++;
						}
					} while (differentCurrentArchiveSequence && attempt < MAX_ATTEMPTS);
					if (differentCurrentArchiveSequence && attempt == MAX_ATTEMPTS) {
						connection.rollback();
						throw new DLException("archive operation failed " + attempt + " times due to concurrent updates.");
					}
					// Counts the recomputed selection, which matched the snapshot, and removes its
					// dirty rows before the sequence and backup tables are cleared.
					int archivedRecordsCount = getCurrentArchiveSequenceCount(connection);
					progress.pending((byte) 90, "DL-I-A0106");
					deleteSelectedDirtyRecords(connection);
					deleteCurrentArchiveSequence(connection);
					deleteCurrentArchiveSequenceBackup(connection);
					// nothing archived: roll back
					List<IRecord> archivedRecords = getArchivedRecords(connection, asn, null, null);
					if (archivedRecords.isEmpty()) {
						connection.rollback();
						return -1;
					}
					connection.commit();
					progress.pending((byte) 95, "DL-I-A0107");
					updateStatistics(asn, archivedRecordsCount);
					return asn;
				} catch (SQLException e) {
					throw new DLException(0, e.getMessage(), e);
				} finally {
					trans.endArchiving();
				}
			} finally {
				trans.destroy();
			}
		}
	}

	/**
	 * Both methods add to current_arch_seq rows of table whose latest archived version, up to asn,
	 * references through fkCol an ID already in the sequence.
	 */
	private interface IAugmentationStrategy {
		void augmentCurrentArchiveSequenceWithDeletedChildrenNonCyclic(Connection connection, APTable table,
			APColumn fkCol, APTable toTable, int asn) throws DLException;
		void augmentCurrentArchiveSequenceWithMovedChildrenNonCyclic(Connection connection, APTable table,
			APColumn fkCol, APTable toTable, int asn) throws DLException;
	}

	/**
	 *	IAugmentationStrategy implementation which uses EXISTS sub-queries
	 */
	private class ExistsBasedAugmentationStrategy implements IAugmentationStrategy {

		/**
		 * Adds rows of the table whose latest archived version up to the ASN references an ID in
		 * current_arch_seq, which have a D entry in dirty_records for this table, and which are
		 * not in the sequence yet; the referenced ID only has to be in the sequence. Parameters:
		 * ASN, then table name.
		 */
		@Override
		public void augmentCurrentArchiveSequenceWithDeletedChildrenNonCyclic(Connection connection, APTable table,
			APColumn fkCol, APTable toTable, int asn) throws DLException {
			String stmnt = new StringBuilder(200).append("INSERT INTO ").append(
				getSchemaQualifiedTableName("current_arch_seq")).append("(id) (").append(" SELECT a.ID FROM ")
				.append(getSchemaQualifiedTableName(table, true)).append(" a").append(
					" WHERE a.asn = (SELECT MAX(asn) FROM ").append(getSchemaQualifiedTableName(table, true)).append(
					" WHERE id = a.id AND asn <= ?)").append(" AND EXISTS (SELECT 1 from ").append(
					getSchemaQualifiedTableName("dirty_records")).append(
					" WHERE id = a.id AND operation='D' AND TABLENAME=?)").append(" AND EXISTS (SELECT 1 FROM ")
				.append(getSchemaQualifiedTableName("current_arch_seq")).append(" WHERE ID = a.").append(
					fkCol.getName()).append(")").append(" AND NOT EXISTS (SELECT 1 FROM ").append(
					getSchemaQualifiedTableName("current_arch_seq")).append(" WHERE ID = a.ID)").append(")")
				.toString();
			PreparedStatement ps = null;
			try {
				ps = connection.prepareStatement(stmnt);
				ps.setInt(1, asn);
				ps.setString(2, table.getName().toUpperCase(Locale.US));
				ps.executeUpdate();
			} catch (SQLException e) {
				throw new DLException(0, e.getMessage(), e);
			} finally {
				try {
					if (ps != null) ps.close();
				} catch (SQLException e) {}
			}
		}

		/**
		 * Adds rows whose latest archived version up to the ASN references an ID in the sequence
		 * while their working row now holds a different value in fkCol; only the ASN is bound and
		 * no dirty_records condition appears here.
		 */
		@Override
		public void augmentCurrentArchiveSequenceWithMovedChildrenNonCyclic(Connection connection, APTable table,
			APColumn fkCol, APTable toTable, int asn) throws DLException {
			String stmnt = new StringBuilder(200).append("INSERT INTO ").append(
				getSchemaQualifiedTableName("current_arch_seq")).append("(id) (").append(" SELECT a.ID FROM ")
				.append(getSchemaQualifiedTableName(table, true)).append(" a").append(
					" WHERE a.asn = (SELECT MAX(asn) FROM ").append(getSchemaQualifiedTableName(table, true)).append(
					" WHERE id = a.id AND asn <= ?)").append(" AND EXISTS (SELECT 1 FROM ").append(
					getSchemaQualifiedTableName("current_arch_seq")).append(" WHERE ID = a.").append(
					fkCol.getName()).append(")").append(" AND EXISTS (SELECT 1 FROM ").append(
					getSchemaQualifiedTableName(table, false)).append(" WHERE id = a.id AND ").append(
					fkCol.getName()).append(" <> a.").append(fkCol.getName()).append(")").append(
					" AND NOT EXISTS (SELECT 1 FROM ").append(getSchemaQualifiedTableName("current_arch_seq"))
				.append(" WHERE ID = a.ID)").append(")").toString();
			PreparedStatement ps = null;
			try {
				ps = connection.prepareStatement(stmnt);
				ps.setInt(1, asn);
				ps.executeUpdate();
			} catch (SQLException e) {
				throw new DLException(0, e.getMessage(), e);
			} finally {
				try {
					if (ps != null) ps.close();
				} catch (SQLException e) {}
			}
		}
	}

	/**
	 *	IAugmentationStrategy implementation which uses joins
	 */
	private class JoinBasedAugmentationStrategy implements IAugmentationStrategy {

		/**
		 * Join form of the deleted-children query: h is the latest archived version up to the ASN,
		 * joined to D entries of this table, and the referenced ID has to be both dirty and in
		 * current_arch_seq. Parameters: ASN, then table name.
		 */
		@Override
		public void augmentCurrentArchiveSequenceWithDeletedChildrenNonCyclic(Connection connection, APTable table,
			APColumn fkCol, APTable toTable, int asn) throws DLException {
			StringBuilder bld = new StringBuilder(200).append("INSERT INTO ").append(
				getSchemaQualifiedTableName("current_arch_seq")).append("(id)").append(" (SELECT dr.ID FROM ")
				.append(buildFromClauseJoinExpression(getSchemaQualifiedTableName("dirty_records") + " dr",
					new StringBuilder(100).append("(SELECT id, ").append(fkCol.getName()).append(" FROM ")
					.append(getSchemaQualifiedTableName(table, true)).append(" a WHERE a.asn = (SELECT MAX(asn) FROM ")
					.append(getSchemaQualifiedTableName(table, true)).append(
						" WHERE id = a.id AND asn <= ?)) h").toString(), "dr.ID = h.ID"));
			List<String> conditions = new ArrayList<String>();
			addWhereClauseConditionForJoinCondition(conditions, "dr.ID = h.ID");
			conditions.add("dr.operation='D'");
			conditions.add("dr.TABLENAME=?");
			conditions.add(new StringBuilder(40).append("h.").append(fkCol.getName()).append(" IN (SELECT dr.ID FROM ")
				.append(buildFromClauseJoinExpression(getSchemaQualifiedTableName("dirty_records") + " dr",
					getSchemaQualifiedTableName("current_arch_seq") + " c", "dr.ID = c.ID"))
				.append(getSimpleWhereClauseConditionForJoinCondition("dr.ID = c.ID")).append(')').toString());
			conditions.add(new StringBuilder(40).append("dr.ID NOT IN (SELECT ID FROM ")
			        .append(getSchemaQualifiedTableName("current_arch_seq")).append("))").toString());
			bld.append(' ').append(glueWhereClause(conditions));
			String stmnt = bld.toString();
			PreparedStatement ps = null;
			try {
				ps = connection.prepareStatement(stmnt);
				ps.setInt(1, asn);
				ps.setString(2, table.getName().toUpperCase(Locale.US));
				ps.executeUpdate();
			} catch (SQLException e) {
				throw new DLException(0, e.getMessage(), e);
			} finally {
				try {
					if (ps != null) ps.close();
				} catch (SQLException e) {}
			}
		}

		/**
		 * Join form of the moved-children query: U entries joined to both the archived version h
		 * and the working row w, kept when h's reference points to a dirty ID in the sequence and
		 * differs from w's. Parameters: ASN, then table name.
		 */
		@Override
		public void augmentCurrentArchiveSequenceWithMovedChildrenNonCyclic(Connection connection, APTable table,
			APColumn fkCol, APTable toTable, int asn) throws DLException {
			StringBuilder bld = new StringBuilder(80).append("INSERT INTO ").append(
				getSchemaQualifiedTableName("current_arch_seq")).append("(id)").append(" (SELECT dr.ID FROM ").append(
				buildFromClauseJoinExpression(buildFromClauseJoinExpression(
					getSchemaQualifiedTableName("dirty_records") + " dr",
					new StringBuilder(100).append("(SELECT id, ").append(fkCol.getName()).append(" FROM ").append(
						getSchemaQualifiedTableName(table, true)).append(
						" a WHERE a.asn = (SELECT MAX(asn) FROM ").append(getSchemaQualifiedTableName(table, true)).append(
						" WHERE id = a.id AND asn <= ?)) h").toString(), "dr.ID = h.ID"),
					getSchemaQualifiedTableName(table, false) + " w", "dr.ID = w.ID"));
			List<String> conditions = new ArrayList<String>();
			addWhereClauseConditionForJoinCondition(conditions, "dr.ID = h.ID");
			addWhereClauseConditionForJoinCondition(conditions, "dr.ID = w.ID");
			conditions.add("dr.operation='U'");
			conditions.add("dr.TABLENAME=?");
			final StringBuilder subQueryBld = new StringBuilder(80).append("SELECT dr.ID FROM ").append(
				buildFromClauseJoinExpression(getSchemaQualifiedTableName("dirty_records") + " dr",
					getSchemaQualifiedTableName("current_arch_seq") + " c", "dr.ID = c.ID"));
			List<String> subConditions = new ArrayList<String>();
			addWhereClauseConditionForJoinCondition(subConditions, "dr.ID = c.ID");
			subQueryBld.append(' ').append(glueWhereClause(subConditions));
			String subQuery = subQueryBld.toString();
			conditions.add(new StringBuilder(40).append("h.").append(fkCol.getName()).append(" IN (").append(subQuery)
			        .append(')').toString());
			conditions.add(new StringBuilder(40).append("h.").append(fkCol.getName()).append(" <> w.").append(fkCol.getName()).toString());
			conditions.add(new StringBuilder(40).append("dr.ID NOT IN (SELECT ID FROM ")
			        .append(getSchemaQualifiedTableName("current_arch_seq")).append("))").toString());
			bld.append(' ').append(glueWhereClause(conditions));
			String stmnt = bld.toString();
			PreparedStatement ps = null;
			try {
				ps = connection.prepareStatement(stmnt);
				ps.setInt(1, asn);
				ps.setString(2, table.getName().toUpperCase(Locale.US));
				ps.executeUpdate();
			} catch (SQLException e) {
				throw new DLException(0, e.getMessage(), e);
			} finally {
				try {
					if (ps != null) ps.close();
				} catch (SQLException e) {}
			}
		}
	}

	/**
	 * A new strategy object per call; both strategies hold no instance fields of their own and
	 * work on this archive's fields.
	 */
	private IArchivingSyncStrategy getArchivingSyncStrategy() {
		if (doesSynchronizationWithBlockingUpdates()) {
			return new BlockingUpdatesArchivingSyncStrategy();
		} else {
			return new BackupTableArchivingSyncStrategy();
		}
	}

	/**
	 * Name of host variable replacing integer constant.
	 */
	protected String getIntegerProjectionListParameter() {
		// The text is placed where an integer constant is projected in INSERT ... SELECT and bound
		// by position, so an override must still yield exactly one placeholder.
		return "?";
	}

	/**
	 * Name of host variable replacing character constant.
	 */
	protected String getCharProjectionListParameter() {
		// Used for the operation column in copyWorkingAreaToArchiveArea, bound to C; the same
		// one-placeholder rule applies.
		return "?";
	}

	/**
	 * First rows hint (ex. OPTIMIZE for 10 ROWS).
	 */
	protected String getFirtsRowsHint() {
		// Empty by default, so no hint is added; a non-empty value is placed right after SELECT in
		// the archive-area dirty-record queries.
		return "";
	}

	/**
	 * The join expression for the specified sub-query expressions.
	 */
	protected String buildFromClauseJoinExpression(String fromQueryExpression, String joinQueryExpression,
		String joinCondition) {
		// Produces 'left JOIN right ON (condition)'; callers pass the same condition to
		// addWhereClauseConditionForJoinCondition, so an override of one can be paired with the
		// other.
		return new StringBuilder(60).append(fromQueryExpression).append(" JOIN ").append(joinQueryExpression).append(
			" ON (").append(joinCondition).append(")").toString();
	}

	/**
	 * Receives the join conditions used with buildFromClauseJoinExpression in the sequence and
	 * history queries; adds nothing by default because the ON clause already carries them.
	 */
	protected void addWhereClauseConditionForJoinCondition(List<String> conditions, String joinCondition) {
	}

	/**
	 * Appended right after the ON clause in the join-based deleted-children subquery, with no
	 * separator, so a non-empty override must bring its own leading space and keyword.
	 */
	protected String getSimpleWhereClauseConditionForJoinCondition(String joinCondition) {
		return "";
	}

	/**
	 * Returns dirty records of the given type, or of its concrete subtypes when it is abstract,
	 * whose containment column holds one of the given IDs. A null ID set means no filter; an empty
	 * set runs no query and returns an empty map. As in getDirtyRecords, filterOutDeleted true
	 * skips the working area, leaving only D rows.
	 */
	@Override
	public Map<IRecord, ArchivedRecordState> getDirtyRecordsByParentOIDs(IObjectMetadata parentObjMeta,
			IFieldMetadata containmentCol, Set<IDLOID> parentIDs, boolean filterOutDeleted) throws DLException {
		final IValueCache valueCache = new IValueCache() {
			@Override
			public AInternStringLRUCache getStringCache() {
				return new AInternStringLRUCache(100);
			}
		};
		Map<IRecord, ArchivedRecordState> result = new HashMap<IRecord, ArchivedRecordState>();
		ATransaction trans = (ATransaction) db.getDatabaseAccess().getTransactionFactory().createTransaction(
			ATransactionType.STANDARD, "DL:ARCHIVE");
		try {
			Connection con = trans.getConnection();
			Set<APTable> dirtyTables = getDirtyTables(con);
			List<IDLOID> parentIDsJoined = parentIDs != null ? new ArrayList<IDLOID>(parentIDs) : null;
			if (!filterOutDeleted) {
				getDirtyRecordsWithParentConditionFromWorkingArea(dirtyTables, parentObjMeta, containmentCol,
				    parentIDsJoined, result, valueCache, con);
			}
			getDirtyRecordsWithParentConditionFromArchiveArea(dirtyTables, parentObjMeta, containmentCol,
			    parentIDsJoined, result, valueCache, con);
		} finally {
			trans.destroy();
		}
		return result;
	}

	/**
	 * Same query as getDirtyRecordsFromWorkingArea, but the IN list tests the containment column
	 * instead of dr.ID; the column name is taken from the first table map and used for the whole
	 * physical table.
	 */
	private void getDirtyRecordsWithParentConditionFromWorkingArea(Set<APTable> dirtyTables,
			IObjectMetadata parentObjMeta, IFieldMetadata containmentCol, List<IDLOID> parentIDs,
			Map<IRecord, ArchivedRecordState> result, final IValueCache valueCache, Connection con)
		throws DLException {
		Set<IObjectMetadata> objMetas = new HashSet<IObjectMetadata>();
		if (parentObjMeta.isAbstract()) {
			IObjectMetadata[] concreteSubObjMetas = parentObjMeta.getConcreteSubObjectMetadata();
			for (IObjectMetadata concreteSubObjMeta : concreteSubObjMetas) {
				objMetas.add(concreteSubObjMeta);
			}
		} else {
			objMetas.add(parentObjMeta);
		}
		Map<APTable, Set<IObjectMetadata>> pTableToObjMetasMap = schemaMap.getPhysTableToConcreteTablesMap(
			dirtyTables, objMetas);
		for (Map.Entry<APTable, Set<IObjectMetadata>> entry : pTableToObjMetasMap.entrySet()) {
			APTable pTable = entry.getKey();
			Set<IObjectMetadata> discObjMetas = entry.getValue();
			ATableMap[] tableMaps = schemaMap.getTableMaps(pTable, discObjMetas
					.toArray(new IObjectMetadata[discObjMetas.size()]), true);
			ABuildProjInfo projInfo = new ABuildProjInfo();
			projInfo.addProjClauseColumn("dr.operation");
			ADiscriminatedRecordReader prcc = null;
			if (tableMaps[0] instanceof AOneTableTableMap) {
				projInfo.addProjClauseColumn("a.DISCRIMINATOR");
				prcc = new ADiscriminatedRecordReader(projInfo.getLastResultSetIndex());
			}
			for (ATableMap tableMap : tableMaps) {
				APlanNodeBuilderForProjClause builder = queryPlanEngine
				.createPlanNodeBuilderForProjClause(schemaMap, projInfo, "a");
				tableMap.accept(builder);
				ASimpleRecordReader srr = builder.getSimpleRecordReader();
				if (prcc != null) {
					prcc.addResultSetConsumer(((AOneTableTableMap) tableMap).getDiscrimnatorValue(), srr);
				} else {
					projInfo.addResultSetConsumer(srr);
				}
			}
			if (prcc != null) {
				projInfo.addResultSetConsumer(prcc);
			}

			StringBuffer bld = new StringBuffer(160).append("SELECT ").append(projInfo.getProjClauseSQL()).append(
				" FROM ").append(buildFromClauseForGetDirtyRecordsFromWorkingArea(pTable));
			List<String> conditions = new ArrayList<String>();
			addWhereClauseConditionForGetDirtyRecordsFromWorkingArea(pTable, conditions);
			if (parentIDs != null && !parentIDs.isEmpty()) {
				String parentIDColName = getParentIdColumnName(tableMaps[0], containmentCol);
				conditions.add(buildParentOIDClauseForGetDirtyRecords(parentIDs.size(), parentIDColName));
			}
			bld.append(' ').append(glueWhereClause(conditions));
			String stmnt = bld.toString();

			List<IResultSetConsumer> resultSetConsumers = projInfo.getResultSetConsumers();
			if (resultSetConsumers.size() != 1) {
				throw new IllegalStateException("wrong number of ResultSetConsumer objects");
			}
			executeGetDirtyRecordsQuery(con, stmnt, parentIDs, resultSetConsumers.get(0), result, valueCache);
		}
	}

	/**
	 * Archive-area counterpart: reads archive rows of D entries, with the optional first-rows
	 * hint, filtered by the containment column.
	 */
	private void getDirtyRecordsWithParentConditionFromArchiveArea(Set<APTable> dirtyTables,
			IObjectMetadata parentObjMeta, IFieldMetadata containmentCol, List<IDLOID> parentOIDs,
			Map<IRecord, ArchivedRecordState> result, final IValueCache valueCache, Connection con) throws DLException {
		Set<IObjectMetadata> objMetas = new HashSet<IObjectMetadata>();
		if (parentObjMeta.isAbstract()) {
			IObjectMetadata[] concreteSubObjMetas = parentObjMeta.getConcreteSubObjectMetadata();
			for (IObjectMetadata concreteSubObjMeta : concreteSubObjMetas) {
				objMetas.add(concreteSubObjMeta);
			}
		} else {
			objMetas.add(parentObjMeta);
		}
		Map<APTable, Set<IObjectMetadata>> pTableToObjMetasMap = schemaMap.getPhysTableToConcreteTablesMap(
			dirtyTables, objMetas);
		for (Map.Entry<APTable, Set<IObjectMetadata>> entry : pTableToObjMetasMap.entrySet()) {
			APTable pTable = entry.getKey();
			Set<IObjectMetadata> discObjMetas = entry.getValue();
			ATableMap[] tableMaps = schemaMap.getTableMaps(pTable, discObjMetas
					.toArray(new IObjectMetadata[discObjMetas.size()]), true);
			ABuildProjInfo projInfo = new ABuildProjInfo();
			projInfo.addProjClauseColumn("dr.operation");
			ADiscriminatedRecordReader prcc = null;
			if (tableMaps[0] instanceof AOneTableTableMap) {
				projInfo.addProjClauseColumn("a.DISCRIMINATOR");
				prcc = new ADiscriminatedRecordReader(projInfo.getLastResultSetIndex());
			}
			for (ATableMap tableMap : tableMaps) {
				APlanNodeBuilderForProjClause builder = queryPlanEngine
				.createPlanNodeBuilderForProjClause(schemaMap, projInfo, "a");
				tableMap.accept(builder);
				ASimpleRecordReader srr = builder.getSimpleRecordReader();
				if (prcc != null) {
					prcc.addResultSetConsumer(((AOneTableTableMap) tableMap).getDiscrimnatorValue(), srr);
				} else {
					projInfo.addResultSetConsumer(srr);
				}
			}
			if (prcc != null) {
				projInfo.addResultSetConsumer(prcc);
			}

			StringBuffer bld = new StringBuffer(160).append("SELECT");
			if (getFirtsRowsHint() != null && getFirtsRowsHint().length() > 0) {
				bld.append(' ').append(getFirtsRowsHint());
			}
			bld.append(' ').append(projInfo.getProjClauseSQL()).append(" FROM ").append(
				buildFromClauseForGetDirtyRecordsFromArchiveArea(pTable));
			List<String> conditions = new ArrayList<String>();
			addWhereClauseConditionForGetDirtyRecordsFromArchiveArea(pTable, conditions);
			if (parentOIDs != null && !parentOIDs.isEmpty()) {
				String parentIDColName = getParentIdColumnName(tableMaps[0], containmentCol);
				conditions.add(buildParentOIDClauseForGetDirtyRecords(parentOIDs.size(), parentIDColName));
			}
			bld.append(' ').append(glueWhereClause(conditions));
			String stmnt = bld.toString();

			List<IResultSetConsumer> resultSetConsumers = projInfo.getResultSetConsumers();
			if (resultSetConsumers.size() != 1) {
				throw new IllegalStateException("wrong number of IResultSetConsumer objects");
			}
			executeGetDirtyRecordsQuery(con, stmnt, parentOIDs, resultSetConsumers.get(0), result, valueCache);
		}
	}

	/**
	 * Resolves the containment field, by lower-cased name, to the physical column of its OID
	 * column map; the map must be an AOIDColumnMap or the cast fails.
	 */
	private String getParentIdColumnName(ATableMap tableMap, IFieldMetadata containmentCol) {
		AOIDColumnMap pColumnMap = (AOIDColumnMap) tableMap.getColumnMaps().get(
			containmentCol.getName().toLowerCase(Locale.US));
		APColumn pColumn = pColumnMap.getPColumn();
		String parentIDColName = pColumn.getName();
		return parentIDColName;
	}

	/**
	 * Qualifies the column with alias a and pads to the chunk size as
	 * buildOIDClauseForGetDirtyRecords does. Example: 3 IDs give 'a.col IN (?,?,?,?,?)', with two
	 * filler slots bound at execution.
	 */
	private String buildParentOIDClauseForGetDirtyRecords(int noOfOIDs, String parentIDColName) {
		if (noOfOIDs == 1) {
			return "a." + parentIDColName + "=?";
		}
		StringBuilder inListBld = new StringBuilder(50).append("a.").append(parentIDColName).append(" IN (");
		int inListSize = getChunkSizeForOIDClauseForGetDirtyRecords(noOfOIDs);
		for (int j = 0; j < inListSize; j++) {
			if (j > 0) {
				inListBld.append(',');
			}
			inListBld.append('?');
		}
		return inListBld.append(')').toString();
	}

}
