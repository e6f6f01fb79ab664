package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;
import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.IFullAccessFKConstraintConflictResolver;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * DB2 variant that enforces not null NM delete dependencies through triggers instead of foreign
 * keys, and can add CLUSTER statements for FK indexes.
 */
class ADB2FullAccessFKConstraintInitializer extends AFullAccessFKConstraintInitializer {
	private final boolean m_bSuppressClusterIndex;

	/** Constructor
	 * @param arPhysTables tables of physical schema
	 * @param jdbcConnection a valid JDBC connection
	 * @param schemaname schema (=database) name
	 * @param tableShortening object for shortening constraint and tablenames to system constraint
	 * @param conflictResolver object for handling conflicts with foreign keys
	 * @param suppressClusterIndex specifies whether cluster index shall be created or not
	 * */
	public ADB2FullAccessFKConstraintInitializer(
			APTable[] arPhysTables,
            Connection jdbcConnection,
			String schemaname,
			ITableNameShortening tableShortening,
            IFullAccessFKConstraintConflictResolver conflictResolver,
			boolean suppressClusterIndex) {

		super(	arPhysTables,
				jdbcConnection,
				schemaname,
				tableShortening,
				conflictResolver);

		m_bSuppressClusterIndex = suppressClusterIndex;
	}

	/** Overridable method to build the full cluster index creation statment.
	 * @param table table the cluster index is created for
	 * @param sPhysIndexName name for physical index
	 * @param constraint physical foreign key relation*/
	protected String getCreateClusterIndexStmt(
				APTable table,
				String sPhysIndexName,
				APForeignKeyConstraint constraint) {

		// Don't create cluster index if suppressed
		if(m_bSuppressClusterIndex) {
			// Null is returned instead of a statement when the cluster index is suppressed.
			return null;
		}

		// But else always create the cluster index
		return new StringBuffer(400)
			.append("CLUSTER ")
			.append(getDBMSSchemaQualifiedName(table.getName()))
			.append(" USING ")
			.append(sPhysIndexName)
			.toString();
	}

	/**
	 * True only when the key points at the dependency's from-table on the dependency's
	 * from-column. Such a key is left out, and the same rule is kept by the insert trigger built
	 * below together with the NM delete trigger.
	 */
	protected boolean shouldIgnoreForeignKey( APTable table, APForeignKeyConstraint fromKey) {
		//Will the particular FK constraint cause cycle issues since on the same schema ? Ignore it
		APNMDeleteDependency dd = table.getNMDeleteDependency();
		if ( dd != null && dd.getFromTable().equals( fromKey.getToTable()) && dd.getFromColumn().equals( fromKey.getColumn() ) ) {
			return true;
		}
		return false;
	}

	/** Creates a BEFORE INSERT trigger in each table to handle not null NM dependencies
	 * @throws DLException	 */
	protected void createAdditionalConstraints() throws DLException {
		// Only tables that carry an NM delete dependency get an insert trigger; all others are
		// skipped.
		for ( APTable table : m_arPhysTables ) {
			if ( table.getNMDeleteDependency() != null ) {
				createCheckInsertTriggerStmt(table); //Create an ON INSERT Trigger representing the same logic as trigger on Delete
			}
		}
	}
	/** helper: creates a BEFORE INSERT trigger in table checking the not null NM dependency
	 *  (the insert fails with a division by zero if the referenced row doesn't exist) */
	private void createCheckInsertTriggerStmt(APTable table) throws DLException {
		final APNMDeleteDependency fk = table.getNMDeleteDependency();

		// The trigger name is the schema-qualified table name with "TRM" appended, so each table
		// gets at most one such trigger.
		String triggerName=getDBMSSchemaQualifiedName(table.getName()) + "TRM";
		// The divisor is the COUNT of matching from-table rows plus a 0 that exists only when the
		// new column value is not null. Example: value set and referenced row present gives
		// 42/(1+0); value set and row missing gives 42/(0+0), and DB2 rejects the insert; a null
		// value makes the second term NULL, so the result is NULL and the insert passes. Only the
		// divisor matters.
		String triggerCreateStmt = new StringBuffer(200)
		.append("CREATE TRIGGER ")
		.append(triggerName)
		.append(" NO CASCADE BEFORE INSERT ON ")
		.append(getDBMSSchemaQualifiedName(table.getName()))
		.append(" REFERENCING NEW AS n FOR EACH ROW MODE DB2SQL")
		.append(" VALUES(42 / (")
		.append("(SELECT COUNT(*) FROM ").append(getDBMSSchemaQualifiedName(fk.getFromTable().getName()))
		.append(" WHERE Id = n.").append(fk.getFromColumn().getName()).append(") + ")
		.append("(CASE WHEN n.").append(fk.getFromColumn().getName()).append(" IS NOT NULL THEN 0 END")
		.append(")))")
		.toString();

		try {
			executeDDL(triggerCreateStmt);

		} catch (SQLException e) {
			// Callers see only DLException, with the trigger name in the message.
			throw new DLException(0, "could not create trigger "+ triggerName, e);
		}
	}
}
