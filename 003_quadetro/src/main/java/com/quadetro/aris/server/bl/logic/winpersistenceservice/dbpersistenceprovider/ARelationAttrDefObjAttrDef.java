/*
 * Loads the attribute definition records whose ParentItemID is one of the relation's OIDs, with
 * one select per table of those OIDs.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.dlutils.ITable;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

/**
 * Relation loading the attribute definitions of the given parent items
 */
class ARelationAttrDefObjAttrDef extends ARelation {

	public ARelationAttrDefObjAttrDef(
			final IDbSession dbSession,
			final IOID[] oids,
			final ALockMode lockMode) {
		super(dbSession, oids, lockMode);
	}

	@Override
	protected String getPlanText() {
		// Every select shares the single :oids parameter, so each table's select runs with the
		// full OID array. With tables T1 and T2 the text holds a select on AttrDefTbl<T1> followed
		// by one on AttrDefTbl<T2>.
		final ITable[] tables = getTables();

		final StringBuffer planParam = new StringBuffer(120);
		final StringBuffer planText = new StringBuffer(120);

		planParam.append("define plan DUCID_ATTRDEFOBJECT_ATTRDEF (IOID[100] :oids) as ");

		for (final ITable table : tables) {
			planText.append("(select ");
			planText.append(getLockModeText());
			planText.append(" * from AttrDefTbl<");
			planText.append(table.getTableName());
			planText.append("> where ParentItemID in :oids)");
		}

		return planParam.append(planText).toString();
	}

	@Override
	protected AUCParam[] getParam() {
		// One parameter, matching the single :oids placeholder declared in the plan text.
		return new AUCParam[] { new AUCParamOIDArray(getOIDArray()) };
	}
}
