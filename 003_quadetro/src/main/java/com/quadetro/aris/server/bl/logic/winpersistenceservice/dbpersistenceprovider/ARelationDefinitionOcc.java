/*
 * Loads the occurrence records of definitions with one select per definition table, each run
 * against that table's occurrence table and filtered on definitionid. getPlanText declares one OID
 * array parameter per table and getParam fills them in the same table order. Both methods must
 * therefore walk getTables in the same order, or a placeholder would receive another table's OIDs.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AItemkind;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.dlutils.ITable;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

/**
 * Relation loading the occurrences of definitions
 */
class ARelationDefinitionOcc extends ARelation {

	public ARelationDefinitionOcc(IDbSession dbSession, IOID[] oids,
			ALockMode lockMode) {
		super(dbSession, oids, lockMode);
	}

	@Override
	protected String getPlanText() {
		final ITable[] tables = getTables();
		final StringBuffer planParam = new StringBuffer(120);
		final StringBuffer planText = new StringBuffer(120);

		planParam.append("define plan DUCID_DEFINITION_OCC(");

		// Example with two tables: the header becomes define plan DUCID_DEFINITION_OCC(IOID[100]
		// :oid0,IOID[100] :oid1) as, followed by a select bound to :oid0 and one bound to :oid1. A
		// comma precedes every parameter but the first.
		for (int i = 0; i < tables.length; ++i) {
			if (i > 0) {
				planParam.append(",");
			}
			planParam.append("IOID[100] :oid");
			planParam.append(i);
			planText.append("(select ");
			planText.append(getLockModeText());
			planText.append(" * from ").append(getOccTblName(tables[i])).append(" where definitionid in :oid");
			planText.append(i);
			planText.append(")");
		}

		planParam.append(") as ");

		// Sized to hold both parts exactly; the parameter header must come before the selects.
		final StringBuffer res = new StringBuffer(planParam.length()
				+ planText.length());
		res.append(planParam.toString());
		res.append(planText.toString());

		return res.toString();
	}

	/**
	 * Determine the occurrence table name for the given definition table
	 * 
	 * @param definitionTbl
	 * @return the occurrence table name, or an empty string for unknown tables
	 */
	private String getOccTblName(ITable definitionTbl) {

		// Maps definition table IDs 25 to 29 to the item kind whose table name is returned. Any
		// other ID trips the debug assertion and falls through to the empty string.
		switch (definitionTbl.getID()) {
		case 25:
			return AItemkind.getTableName(33);
		case 26:
			return AItemkind.getTableName(34);
		case 27:
			return AItemkind.getTableName(35);
		case 28:
			return AItemkind.getTableName(36);
		case 29:
			return AItemkind.getTableName(62);
		default:
			ADebug.Assert(false);
			break;
		}

		return "";
	}

	@Override
	protected AUCParam[] getParam() {
		final ITable[] tables = getTables();
		final AUCParam[] params = new AUCParam[tables.length];

		// Index i carries only the OIDs of tables[i], matching the :oid placeholder with the same
		// index built in getPlanText.
		for (int i = 0; i < tables.length; ++i) {
			params[i] = new AUCParamOIDArray(getOIDArray(tables[i]));
		}
		return params;
	}
}
