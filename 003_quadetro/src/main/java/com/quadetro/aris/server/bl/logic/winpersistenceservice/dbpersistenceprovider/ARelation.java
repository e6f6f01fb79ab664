/*
 * Base for relations that load records tied to a set of OIDs. execute sends the plan text from
 * getPlanText, with the parameters from getParam, to the use case executor in the session's
 * current transaction. Subclasses override those two methods to supply the query; the defaults
 * give an empty plan and no parameters.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.dlutils.ASimpleOIDPartitioner;
import com.quadetro.aris.server.dlutils.ITable;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

abstract class ARelation implements IRelation {
	private final ALockMode m_LockMode;

	private final IDbSession m_DbSession;

	/**
	 * Groups the OIDs by table; subclasses reach it through getOIDArray and getTables when
	 * building plan text and parameters.
	 */
	private final ASimpleOIDPartitioner m_oidManager;

	ARelation(final IDbSession dbSession,
			final IOID[] oids, final ALockMode lockMode) {
		m_oidManager = new ASimpleOIDPartitioner(oids);
		m_LockMode = lockMode;
		m_DbSession = dbSession;
	}

	IDbSession getDbSession() {
		return m_DbSession;
	}

	boolean isNotValid() {
		return m_oidManager.getInputOIDs().length == 0;
	}

	IOID[] getOIDArray() {
		return m_oidManager.getOIDArray();
	}

	IOID[] getOIDArray(final ITable table) {
		return m_oidManager.getOIDs4Table(table);
	}

	ITable[] getTables() {
		return m_oidManager.getTables();
	}

	String getLockModeText() {
		return m_LockMode.getAsText();
	}

	ALockMode getLockMode() {
		return m_LockMode;
	}

	String getPlanText() {
		return "";
	}

	AUCParam[] getParam() {
		return new AUCParam[] {};
	}

	public Map<Integer, Set<IRecord>> execute() throws DLException {
		// No input OIDs means no query, so an empty map is returned and getPlanText and getParam
		// are never called.
		if (isNotValid()) {
			return new HashMap<Integer, Set<IRecord>>();
		}

		return AUseCaseManager
				.theInstance()
				.getExecutor()
				.executePlan(getPlanText(),
						getDbSession().getDbAccess(),
						getDbSession().getCurrentTransaction(), getParam(),
						getDbSession().getASInfo());
	}
}
