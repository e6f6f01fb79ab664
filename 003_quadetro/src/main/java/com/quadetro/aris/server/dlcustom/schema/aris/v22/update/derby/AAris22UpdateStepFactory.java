/*
 * Supplies the SQL steps for the v22 schema update. Each method wraps one or two statements in an
 * ASQLStepBuffer, chaining any second statement with addSQL, and returns the ASQLStep built by
 * toSQLStep. In this variant the RefID and FSSheetID values are set to null on every row rather
 * than dropped from their tables. The caller decides when each step runs; no state is shared
 * between the methods.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.update.derby;

import com.quadetro.aris.server.dlcustom.schema.aris.v22.update.IAris22UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class AAris22UpdateStepFactory implements IAris22UpdateStepFactory {

	public ASQLStep getStepObjDefRemoveRefID() {
		return new ASQLStepBuffer("UPDATE Definition SET RefID = null").toSQLStep();
	}

	public ASQLStep getStepModelRemoveRefID() {
		return new ASQLStepBuffer("UPDATE Model SET RefID = null").toSQLStep();
	}

	public ASQLStep getStepObjOccRemoveFSheet() {
		return new ASQLStepBuffer("UPDATE Occ SET FSSheetID = null").toSQLStep();
	}

	/**
	 * The UPDATE reads the root attribute row of type 1446 that the DELETE then removes, so the
	 * two statements must stay in this order. If no such row exists, the comparison with 5 is not
	 * true and no model changes; when the value is 5, every model gets 4096 added to Flags.
	 */
	public ASQLStep getStepModelOrientation() {
		return
			new ASQLStepBuffer("UPDATE MODEL SET Flags = Flags + 4096 " +
					"WHERE (SELECT LongValue FROM ARISROOT_ATTR " +
					"WHERE AttrTypeNum = 1446) = 5")
					.addSQL("DELETE FROM ARISROOT_ATTR WHERE AttrTypeNum = 1446").toSQLStep();
	}
	
	/**
	 * Only occurrences in models of type 100 or 103 are renumbered from 688 to 737.
	 */
	public ASQLStep getStepObjOccChangeSymbolNums() {
		return new ASQLStepBuffer("update occ set symbolnum = 737 " +
				"where modelid in (select id from model where typenum in (100,103)) " +
				"and symbolnum = 688").toSQLStep();
	}
	
	/**
	 * Two remaps run in one step: 1455 becomes 969, then 1456 becomes 968.
	 */
	public ASQLStep getStepObjDefChangeAttr() {
		return new ASQLStepBuffer("update definition_attr set AttrTypeNum = 969 where AttrTypeNum = 1455")
			.addSQL("update definition_attr set AttrTypeNum = 968 where AttrTypeNum = 1456")
			.toSQLStep();
	}
}
