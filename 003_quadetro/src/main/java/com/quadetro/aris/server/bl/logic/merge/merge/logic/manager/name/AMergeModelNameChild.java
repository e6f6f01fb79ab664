/*
 * Model name child that AMergeNameChildFactory creates for merges. AModelNameChild already
 * requires the same name and the same model type number for a clash; this class also requires
 * different global IDs, so two records of the same model never force a rename. The inherited
 * hashCode still fits because this only narrows equality.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;

class AMergeModelNameChild extends AModelNameChild {
		
    AMergeModelNameChild(IModelRec modelRecord, IAttrTextDefRec nameAndLanguageRecord, IOID parentGroupOID, ILogFile logFile, INameManager nameManager) {
		super(modelRecord, nameAndLanguageRecord, parentGroupOID, logFile, nameManager);
				
	}

	public boolean equals(Object modelNameChild) {
		
		if (!(modelNameChild instanceof AMergeModelNameChild)) {
			return false;
		}
		
		if (!super.equals(modelNameChild)) {
			return false;
		}

		IModelRec otherModelRec = ((AMergeModelNameChild)modelNameChild).m_modelRecord;
		
		// the same model never clashes with itself
		if (m_modelRecord.getGlobalID().equals(otherModelRec.getGlobalID())) {
			return false;
		}
		
		return true;
	}	

}
