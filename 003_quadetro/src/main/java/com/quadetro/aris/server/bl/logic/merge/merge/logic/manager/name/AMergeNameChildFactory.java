/*
 * Factory for merges that creates AMergeModelNameChild for model records and hands every other
 * record to ANameChildFactory, which throws IllegalArgumentException for unsupported types.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IRecord;

public class AMergeNameChildFactory extends ANameChildFactory {

	/**
	 * Shared instance, separate from the base class's own g_NameChildFactory, so the caller must
	 * pick the factory it wants.
	 */
	public static INameChildFactory g_NameChildFactory = new AMergeNameChildFactory();

	public ANameChild createNameChild(IRecord record, IAttrTextDefRec nameAttr, IOID languageOID, ILogFile logFile, INameManager nameManager) {

	    if (record instanceof IModelRec) {
	        return new AMergeModelNameChild((IModelRec)record, nameAttr, languageOID, logFile, nameManager);
	    } else {
	        return super.createNameChild(record, nameAttr, languageOID, logFile, nameManager);
	    }
	}
}
