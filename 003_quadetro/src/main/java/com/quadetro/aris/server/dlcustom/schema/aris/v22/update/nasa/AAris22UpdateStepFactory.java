/*
 * Supplies the SQL steps for the v22 schema update in this database variant. Each method wraps its
 * statements in an ASQLStepBuffer and returns the built ASQLStep. Unlike the variant that sets
 * RefID and FSSheetID to null, the steps here remove those columns with ALTER TABLE ... DROP. The
 * orientation, symbol-number and attribute-type steps use the same statements as that variant.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.update.nasa;

import com.quadetro.aris.server.dlcustom.schema.aris.v22.update.IAris22UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class AAris22UpdateStepFactory implements IAris22UpdateStepFactory {

	public ASQLStep getStepObjDefRemoveRefID() {
		return new ASQLStepBuffer("ALTER TABLE Definition DROP RefID").toSQLStep();
	}

	public ASQLStep getStepModelRemoveRefID() {
		return new ASQLStepBuffer("ALTER TABLE Model DROP RefID").toSQLStep();
	}

	public ASQLStep getStepObjOccRemoveFSheet() {
		return new ASQLStepBuffer("ALTER TABLE Occ DROP FSSheetID").toSQLStep();
	}

	/**
	 * The UPDATE must run before the DELETE, because it reads the type-1446 attribute row that the
	 * DELETE removes.
	 */
	public ASQLStep getStepModelOrientation() {
		return
			new ASQLStepBuffer("UPDATE MODEL SET Flags = Flags + 4096 " +
					"WHERE (SELECT LongValue FROM ARISROOT_ATTR " +
					"WHERE AttrTypeNum = 1446) = 5")
					.addSQL("DELETE FROM ARISROOT_ATTR WHERE AttrTypeNum = 1446").toSQLStep();
	}

	public ASQLStep getStepObjOccChangeSymbolNums() {
		return new ASQLStepBuffer("update occ set symbolnum = 737 " +
				"where modelid in (select id from model where typenum in (100,103)) " +
				"and symbolnum = 688").toSQLStep();
	}
	
	public ASQLStep getStepObjDefChangeAttr() {
		return new ASQLStepBuffer("update definition_attr set AttrTypeNum = 969 where AttrTypeNum = 1455")
			.addSQL("update definition_attr set AttrTypeNum = 968 where AttrTypeNum = 1456")
			.toSQLStep();
	}
}
