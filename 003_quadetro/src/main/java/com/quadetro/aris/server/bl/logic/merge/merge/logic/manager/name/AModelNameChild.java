/*
 * Name child for a model record: two models clash only when their names are equal and their model
 * type numbers match, so models of different types may share a name in the same group and
 * language. hashCode mixes the type number into the name hash so that it stays in step with
 * equals.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;

class AModelNameChild extends ANameChild {

	/**
	 * Protected so that AMergeModelNameChild can compare global IDs.
	 */
	protected IModelRec m_modelRecord;

	AModelNameChild(IModelRec modelRecord, IAttrTextDefRec nameAndLanguageRecord, IOID parentGroupOID, ILogFile logFile, INameManager nameManager) {
		
		super(nameAndLanguageRecord, parentGroupOID, logFile, nameManager);
		
		m_modelRecord = modelRecord;
	}

	public boolean equals(Object modelNameChild) {
		
		if (!(modelNameChild instanceof AModelNameChild)) {
			return false;
		}
		
		if (!super.equals(modelNameChild)) {
			return false;
		}

		IModelRec otherModelRec = ((AModelNameChild)modelNameChild).m_modelRecord;
		
		if (m_modelRecord.getTypeNum() != otherModelRec.getTypeNum()) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		return 31 * super.hashCode() + m_modelRecord.getTypeNum();
	}

	@Override
	String getKind() {
	    return "Model";
	}	

}
