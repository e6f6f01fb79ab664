/*
 * Finds object definitions connected to the start objects. execute loads connections, with a
 * connection-type filter or without one. postExecute takes from each connection the end away from
 * the start objects and keeps only candidates among the found start objects given to execute.
 * Candidates are keyed by OID in a map, so each appears once. The text matches and their operator
 * are applied last through AAttrMatcher.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.config.query.IObjToObjQuery;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashMap;
import java.util.Map;

final class AObjDefCxnQuery extends AStandardExecutableQuery {
	/**
	 * Set by execute and read by addResult, so execute must run before postExecute; only object
	 * definitions whose OID is in this array can be returned.
	 */
	private IOID[] m_possibleResultOIDs;

	public AObjDefCxnQuery(IObjToObjQuery query, IDbLoginInfoProvider dbLogin, IESInfoProvider esInfoProvider) {
		super(query, dbLogin, esInfoProvider, 10009,
				32010,
				ASearchKind.OBJDEF);
	}

	IUserObjectNet execute(IOID[] foundStartObjects) throws AULException {
		m_possibleResultOIDs = foundStartObjects;

		int[] cxnTypeNums = ((IObjToObjQuery) getQuery()).getCxnTypeNums();
		if (cxnTypeNums.length == 0) {
			// no connection types given: separate use case without a type filter
			return getUOM().loadArisObjects(
					32012,
					new AUCParam[] { new AUCParamOIDArray(getStartObjs()), new AUCParamOIDArray(foundStartObjects) }, getTA());
		}

		return getUOM().loadArisObjects(getUseCaseID(),
				new AUCParam[] { new AUCParamOIDArray(getStartObjs()), new AUCParamOIDArray(foundStartObjects),
							new AUCParamIntArray(cxnTypeNums) }, getTA());
	}

	IAttrDefObject[] postExecute(IUserObjectNet net) throws AULException {
		// Every object in this array is cast to ICxnDef below, so the net must yield only
		// connection definitions for this number.
		IAttrDefObject[] resultObjs = AHelper.toADO(net, 10008);

		Map<IOID, IObjDef> foundObjDefs = new HashMap<IOID, IObjDef>(resultObjs.length);

		for (IAttrDefObject ado : resultObjs) {
			ICxnDef cd = (ICxnDef) ado;
			IObjDef targetObjDef = cd.getTarget();
			IObjDef sourceObjDef = cd.getSource();
			// A connection from an object to itself has only one distinct end, so that end is the
			// candidate.
			if (targetObjDef.getOID().equals(sourceObjDef.getOID())) {
				addResult(sourceObjDef, foundObjDefs);
			} else {
				IOID[] startObjs = getStartObjs();
				// When both ends are start objects, each is a candidate. Example: start {A}, found
				// {B}. B to A keeps B through the target test, while A to C offers C, which
				// addResult drops because C is not among the found objects.
				if (isIn(startObjs, sourceObjDef.getOID()) && isIn(startObjs, targetObjDef.getOID())) {
					addResult(sourceObjDef, foundObjDefs);
					addResult(targetObjDef, foundObjDefs);
				} else if (isIn(startObjs, targetObjDef.getOID())) {
					addResult(sourceObjDef, foundObjDefs);
				} else {
					// Reached when the target is not a start object, whether the source is one or
					// not.
					addResult(targetObjDef, foundObjDefs);
				}
			}
		}
		return new AAttrMatcher(getTextMatches(), foundObjDefs.values().toArray(
				new IAttrDefObject[foundObjDefs.size()]), getTextMatchesOp()).filter();
	}

	private void addResult(IObjDef od, Map<IOID, IObjDef> result) throws AULException {

		if (isIn(m_possibleResultOIDs, od.getOID())) {
			result.put(od.getOID(), od);
		}
	}

	/**
	 * Linear scan using IOID.equals, so each check costs the array's length.
	 */
	private boolean isIn(IOID[] ioids, IOID searchedOID) {
		for (IOID currentOID : ioids) {
			if (currentOID.equals(searchedOID)) {
				return true;
			}
		}
		return false;
	}

}
