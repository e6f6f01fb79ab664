/*
 * Chains two queries. init builds the first executable query from the start objects, and execute
 * runs it and turns its result objects into OIDs. execute then builds the second query with those
 * OIDs as start objects and returns its result. Both queries come from AExecutableQueryFactory
 * with the same query management, login, search info provider and sub-group flag. init must be
 * called before execute, because execute uses the first query that init creates.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.config.IQueryManagement;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNodeNil;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.utils.Assertions;

final class ANestedQuery extends AExecutableQueryBase implements IExecutableQuery {
	private IBaseQuery m_FirstQuery, m_SecondQuery;
	private IQueryManagement m_QueryMgt;
	private boolean m_bRecurseSubGroups;
	private IExecutableQuery m_FirstExeQuery, m_SecondExeQuery;

	public ANestedQuery(IQueryManagement queryMgt, IBaseQuery firstQuery, IBaseQuery secondQuery,
			IDbLoginInfoProvider dbLogin, IESInfoProvider esInfoProvider, boolean bRecurseSubGroups) {

		super(dbLogin, esInfoProvider);

		m_FirstQuery = firstQuery;
		m_SecondQuery = secondQuery;
		m_bRecurseSubGroups = bRecurseSubGroups;
		m_QueryMgt = queryMgt;
	}

	public IAttrDefObject[] execute() throws AULException {
		IAttrDefObject[] firstQueryResult = m_FirstExeQuery.execute();

		IOID[] oids = AHelper.extractOIDs(firstQueryResult);
		// A new second executable query is made on every call, so repeated executes do not share
		// its state.
		m_SecondExeQuery = AExecutableQueryFactory.createQuery(m_QueryMgt, m_SecondQuery, getDbLogin(), getESInfoProvider(), m_bRecurseSubGroups);
		// The second query always gets a nil result node and no attribute conditions, the same
		// restriction init enforces on its callers.
		m_SecondExeQuery.init(oids, new AESNodeNil(), new AAttrTextDefMatch[0], ABoolOperator.AND);
		return m_SecondExeQuery.execute();
	}

	public void init(IOID[] startObjects, AESNode resultNodes, AAttrTextDefMatch[] resultAttrConditions,
			ABoolOperator attrConditionOp) {
		// Rejects callers that pass attribute conditions or a result node other than AESNodeNil;
		// the accepted values then go unchanged to the first query only.
		Assertions.assertTrue(resultAttrConditions.length == 0,
				"no attrconditions in nested queries allowed");
		Assertions.assertTrue(resultNodes instanceof AESNodeNil,
				"no attrconditions in nested queries allowed");
		m_FirstExeQuery = AExecutableQueryFactory.createQuery(m_QueryMgt, m_FirstQuery, getDbLogin(), getESInfoProvider(), m_bRecurseSubGroups);
		m_FirstExeQuery.init(startObjects, resultNodes, resultAttrConditions, attrConditionOp);
	}

}
