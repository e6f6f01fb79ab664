/*
 * Loads shortcut records whose ShortcutForID is one of the relation's OIDs, reading either the
 * model or the object definition shortcut table.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

/**
 * Relation for shortcuts to models and object definitions
 */
class ARelationAttrDefObjShortcut extends ARelation {
	public ARelationAttrDefObjShortcut(
			final IDbSession dbSession,
			final IOID[] oids,
			final ALockMode lockMode) {
		super(dbSession, oids, lockMode);
	}

	@Override
	protected String getPlanText() {
		// Only the first OID's table ID decides the shortcut table, so the whole array is queried
		// either as models or as object definitions.
		final IOID[] oids = getOIDArray();
		final StringBuffer planParam = new StringBuffer(120);
		final StringBuffer planText = new StringBuffer(120);

		planParam.append("define plan DUCID_ATTRDEFOBJECT_SHORTCUT(IOID[100] :oids) as ");

		// table 30 holds models, everything else is treated as object definitions
		if (oids[0].getTableID() == 30) {
			planText.append("(select ");
			planText.append(getLockModeText());
			planText.append(" * from ModelShortcutTbl where ShortcutForID in :oids)");
		} else {
			planText.append("(select ");
			planText.append(getLockModeText());
			planText.append(" * from ObjDefShortcutTbl where ShortcutForID in :oids)");
		}
		return planParam.append(planText).toString();

	}

	@Override
	protected AUCParam[] getParam() {
		// A single parameter, bound to the :oids placeholder of whichever select was chosen.
		return new AUCParam[] { new AUCParamOIDArray(getOIDArray()) };
	}
}
