/*
 * Maps a record to the name child type that sets its clash rule. Groups get the plain name-only
 * ANameChild, while models, font style sheets and user base records each get their own subclass.
 * The record itself is passed only to the subclasses; for a group it serves only to choose the
 * type.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserBaseRec;
import com.quadetro.dl.IRecord;

public class ANameChildFactory implements INameChildFactory {

	/**
	 * Default shared instance; AMergeNameChildFactory keeps a separate one of its own.
	 */
	public static INameChildFactory g_NameChildFactory = new ANameChildFactory();

	public ANameChild createNameChild(IRecord record, IAttrTextDefRec nameAttr, IOID languageOID, ILogFile logFile, INameManager nameManager) {

		if (record instanceof IGroupRec)
        {
			return new ANameChild(nameAttr, languageOID, logFile, nameManager);

        }else if (record instanceof IModelRec)
        {
			return new AModelNameChild((IModelRec)record, nameAttr, languageOID, logFile, nameManager);

		} else if (record instanceof IFontStyleSheetRec) {
			return new AFontStyleSheetNameChild((IFontStyleSheetRec)record, nameAttr, languageOID, logFile, nameManager);

		} else if (record instanceof IUserBaseRec) {
			return new AUserBaseNameChild((IUserBaseRec)record, nameAttr, languageOID, logFile, nameManager);

		} else {
			// Any other record type is rejected here, which ends ANameParentMap.add before a
			// parent entry is created.
			throw new IllegalArgumentException("invalid type specified");
		}
	}
}
