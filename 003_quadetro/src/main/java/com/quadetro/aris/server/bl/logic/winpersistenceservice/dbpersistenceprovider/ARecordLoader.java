/*
 * Loads the records for a set of extended OIDs and reports each OID it could not load as an error
 * entry. execute picks the narrowest query that fits. With no tables it returns an empty result,
 * with one input OID it runs a per-OID query, and with one table a per-table query. Otherwise it
 * runs one query over all OIDs. When a query fails with a record lock, the loader falls back step
 * by step: all tables, then each table, then each OID. Locked records then cost only their own
 * OIDs while the rest still load. Every query runs through the use case executor inside the
 * session's current transaction.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AErrorInfo;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AExtendedObjectInfo;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.dlutils.ADynamicQueryPlanGenerator;
import com.quadetro.aris.server.dlutils.AExtOID;
import com.quadetro.aris.server.dlutils.AGeneratedQuery;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.dlutils.AOIDPartitioner;
import com.quadetro.aris.server.dlutils.ITable;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loads the records referenced by a set of extended OIDs
 */
final class ARecordLoader {
	/**
	 * Built once over all input OIDs and used only by getRecords on the multi-table path; the
	 * narrower paths build their own generators for their subset.
	 */
	private final ADynamicQueryPlanGenerator m_DynamicQueryPlanGenerator;
	/**
	 * Groups the input OIDs by table; execute's path choice and both lock fallbacks read their
	 * OIDs and tables from it.
	 */
	private final AOIDPartitioner m_oidManager;
	private final IDbSession m_DbSession;
	private ALockMode m_LockMode;

	public ARecordLoader(final IDbSession session,
			final AExtOID[] oids, final ALockMode lockMode) {
		m_oidManager = new AOIDPartitioner(oids);
		m_DbSession = session;
		m_DynamicQueryPlanGenerator = new ADynamicQueryPlanGenerator(
				oids, lockMode);
		m_LockMode = lockMode;
	}

	public ALockMode getLockMode() {
		return m_LockMode;
	}

	/**
	 * @return extended object info with all entities referenced by the OIDs in
	 *         this instance
	 * @throws DLException
	 */
	public AExtendedObjectInfo execute() throws DLException {
		// No tables means nothing to query, so an empty result with no errors is returned without
		// touching the database.
		if (isEmpty()) {
			// return empty collection
			return new AExtendedObjectInfo(new HashSet<IRecord>(),
					new ArrayList<AErrorInfo>());
		}

		// The checks run in this order, so a single input OID takes the per-OID path before the
		// table count is consulted.
		if (isSingleObject()) {
			return getExtendedObjectInfo(m_oidManager.getInputOIDs()[0]);
		}

		if (isSingleTable()) {
			return getExtendedObjectInfo(m_oidManager.getTables()[0]);
		} else {
			return getExtendedObjectInfo();
		}
	}

	public AOIDPartitioner getOidManager() {
		return m_oidManager;
	}

	private boolean isEmpty() {
		return m_oidManager.getTables().length == 0;
	}

	private boolean isSingleObject() {
		return m_oidManager.getInputOIDs().length == 1;
	}

	private boolean isSingleTable() {
		return m_oidManager.getTables().length == 1;
	}

	/**
	 * Runs the query for all input OIDs; the result maps an integer key to a record set, and
	 * callers flatten it with AHelper before returning it.
	 */
	private Map<Integer, Set<IRecord>> getRecords() throws DLException {
		final AGeneratedQuery query = m_DynamicQueryPlanGenerator
				.createQuery();
		return AUseCaseManager
				.theInstance()
				.getExecutor()
				.executePlan(query.getQuery(),
						m_DbSession.getDbAccess(),
						m_DbSession.getCurrentTransaction(),
						query.getQueryParams(),
						m_DbSession.getASInfo());
	}

	/**
	 * Same as getRecords but with a caller-built generator, which lets the per-OID and per-table
	 * paths query a subset under the same lock mode.
	 */
	private Map<Integer, Set<IRecord>> getRecordsDynamic(
			final ADynamicQueryPlanGenerator planGenerator) throws DLException {

		final AGeneratedQuery query = planGenerator.createQuery();
		return AUseCaseManager
				.theInstance()
				.getExecutor()
				.executePlan(query.getQuery(),
						m_DbSession.getDbAccess(),
						m_DbSession.getCurrentTransaction(),
						query.getQueryParams(),
						m_DbSession.getASInfo());
	}

	/**
	 * Each given OID missing from the OIDs extracted from the records yields an error with code
	 * 40600 and empty text. For example, OIDs A, B and C with records found only for A and C give
	 * one error, for B.
	 */
	private List<AErrorInfo> getErrorInfo(final Map<Integer, Set<IRecord>> recordsMap,
			final AExtOID[] oids) {

		final Collection<IOID> existing = ADLHelper.extract_oids(recordsMap);
		final List<AErrorInfo> errorInfoList = new ArrayList<AErrorInfo>();

		for (final AExtOID oid : oids) {
			if (!existing.contains(oid)) {
				errorInfoList.add(new AErrorInfo(40600, oid, ""));
			}
		}
		return errorInfoList;
	}

	/**
	 * Same check as the overload above, run over every input OID of the loader instead of a
	 * table's subset.
	 */
	private List<AErrorInfo> getErrorInfo(final Map<Integer, Set<IRecord>> recordsMap) {

		final Collection<IOID> existing = ADLHelper.extract_oids(recordsMap);
		final List<AErrorInfo> errorInfoList = new ArrayList<AErrorInfo>();

		for (final AExtOID oid : m_oidManager.getInputOIDs()) {
			if (!existing.contains(oid)) {
				errorInfoList.add(new AErrorInfo(40600, oid, ""));
			}
		}
		return errorInfoList;
	}

	/**
	 * @param oid
	 * @return extended object info with all entities which is related to a
	 *         single OID
	 * @throws DLException
	 */
	private AExtendedObjectInfo getExtendedObjectInfo(
			final AExtOID oid) throws DLException {

		// Stays null when the query throws a record lock exception; in that case only the lock
		// error is reported.
		Map<Integer, Set<IRecord>> recordMap = null;
		AErrorInfo errorInfo = null;

		try {
			final ADynamicQueryPlanGenerator dynamicQueryPlanGenerator =
					new ADynamicQueryPlanGenerator(new AExtOID[] { oid }, getLockMode());
			recordMap = getRecordsDynamic(dynamicQueryPlanGenerator);
			// An empty map means the OID did not resolve and is reported with the same code that
			// getErrorInfo uses.
			if (recordMap.size() == 0) {
				errorInfo = new AErrorInfo(40600, oid, "");
			}
		} catch (final DLRecordLockedException e) {
			// The error text names the lock holder as clientName@appServerName, and the
			// exception's own error code replaces the not-found code.
			final StringBuilder sb = new StringBuilder();
			sb.append(e.getClientName());
			sb.append("@");
			sb.append(e.getAppServerName());
			errorInfo = new AErrorInfo((int) e.getErrorCode(), oid, sb.toString());
		}

		final List<AErrorInfo> errorInfoList = new ArrayList<AErrorInfo>();
		if (errorInfo != null) {
			errorInfoList.add(errorInfo);
		}

		return new AExtendedObjectInfo(AHelper.convertRecordMapToRecordSet(recordMap),
				errorInfoList);
	}

	/**
	 * @param table
	 * @return extended object info with all entities which is related to a
	 *         single table
	 * @throws DLException
	 */
	private AExtendedObjectInfo getExtendedObjectInfo(
			final ITable table) throws DLException {

		final AExtOID[] oids = m_oidManager.getOIDs4Table(table);

		try {
			final ADynamicQueryPlanGenerator dynamicQueryPlanGenerator =
					new ADynamicQueryPlanGenerator(oids, getLockMode());
			final Map<Integer, Set<IRecord>> recordMap = getRecordsDynamic(dynamicQueryPlanGenerator);

			final List<AErrorInfo> errorInfoList = getErrorInfo(recordMap, oids);

			return new AExtendedObjectInfo(AHelper.convertRecordMapToRecordSet(recordMap),
					errorInfoList);
		} catch (final DLRecordLockedException e) {

			// A lock on any record fails the whole table query, so each OID is retried alone and
			// one locked OID costs only itself.
			final List<AErrorInfo> errorInfoList = new ArrayList<AErrorInfo>();
			final Set<IRecord> records = new HashSet<IRecord>();

			for (final AExtOID oid : oids) {
				final AExtendedObjectInfo extendedInfo = getExtendedObjectInfo(oid);
				// Records and errors are exclusive per OID here: an OID whose result holds records
				// contributes only those, otherwise only its errors.
				if (extendedInfo.getRecords().size() > 0) {
					records.addAll(extendedInfo.getRecords());
				} else {
					errorInfoList.addAll(extendedInfo.getErrorInfos());
				}
			}
			return new AExtendedObjectInfo(records, errorInfoList);
		}
	}

	/**
	 * @return extended object info with all entities referenced by the input
	 *         OIDs
	 * @throws DLException
	 */
	private AExtendedObjectInfo getExtendedObjectInfo() throws DLException {

		try {
			final Map<Integer, Set<IRecord>> recordMap = getRecords();

			final List<AErrorInfo> errorInfoList = getErrorInfo(recordMap);

			return new AExtendedObjectInfo(AHelper.convertRecordMapToRecordSet(recordMap),
					errorInfoList);
		} catch (final DLRecordLockedException e) {

			// On a lock each table is retried on its own, and that call may fall back further to
			// single OIDs.
			final List<AErrorInfo> errorInfoList = new ArrayList<AErrorInfo>();
			final Set<IRecord> records = new HashSet<IRecord>();

			final ITable[] tables = m_oidManager.getTables();

			for (final ITable table : tables) {
				final AExtendedObjectInfo extendedInfo = getExtendedObjectInfo(table);
				// Unlike the per-table fallback, both the errors and the records of each table are
				// kept, since a table's result can hold both.
				errorInfoList.addAll(extendedInfo.getErrorInfos());
				records.addAll(extendedInfo.getRecords());
			}
			return new AExtendedObjectInfo(records, errorInfoList);
		}
	}
}
