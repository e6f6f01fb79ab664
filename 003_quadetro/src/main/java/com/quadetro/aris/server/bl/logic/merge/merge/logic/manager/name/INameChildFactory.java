/*
 * Creates the ANameChild entry for one name attribute of a parent record in a given language,
 * handing the entry the log file and name manager it is given.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.dl.IRecord;

public interface INameChildFactory
{
    public ANameChild createNameChild(IRecord parentRecord,
                                           IAttrTextDefRec attrTextDefRec,
                                           IOID languageOID,
                                           ILogFile logFile, INameManager nameProvider);
}
