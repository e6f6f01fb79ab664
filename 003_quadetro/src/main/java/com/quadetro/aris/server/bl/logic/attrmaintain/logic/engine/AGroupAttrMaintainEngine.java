/*
 * Runs attribute maintenance that starts from selected groups. processSelection processes the
 * selected groups themselves only when the group options include the selection. After that, the
 * inherited doAttrAdmin walks the contents of those groups. Recursion into child groups follows
 * the recursive flag of the group options. Logging records the group options together with the
 * attribute options.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor.AItemProcessorFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.ILogFile;

/**
 * 
 * Attributspflege fuer Gruppen (Maintain-Engine)
 * 
 *
 */
public class AGroupAttrMaintainEngine 
    extends AContentAttrMaintainEngine
    implements IClassIDConstants, IGroupAttrMaintainInput {
	
	/**
	 * Konstruktor
	 *  
	 * @param progressMgr
	 * @param sessionId
	 * @param p_oids
	 * @param groupOptions
	 * @param attrOptions
	 */
	public AGroupAttrMaintainEngine (IWritableProgress progressMgr, 
                                     long sessionId, 
                                     IOID[] p_oids, 
                                     IAttrGroupOptions groupOptions,
                                     IAttributeOptions attrOptions) {
		super (
                progressMgr,
				sessionId,
				p_oids,
                groupOptions,
				attrOptions);
	}
    
    /**
     * Optionen fuer Group ermitteln!
     */
    public IAttrGroupOptions getGroupOptions () {
        // The cast holds because the constructor passes an IAttrGroupOptions to the superclass as
        // its content options.
        return (IAttrGroupOptions)getContentOptions();
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.AContentAttrMaintainEngine#
     * isRecursionAllowed()
     */
    protected boolean isRecursionAllowed() {
        // When this is false, processGroupsContents handles only the selected groups and never
        // reads their child groups.
        return getGroupOptions().isRecursive();
    }
    
    /**
     * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.AContentAttrMaintainEngine#
     * processSelection()

     */
    protected void processSelection()
        throws AAttrMaintainException {
        // The selected groups themselves are processed only with this option. Their contents are
        // still processed afterwards by the inherited doAttrAdmin.
        if (getGroupOptions().includeSelection()) {
            execute (AItemProcessorFactory.getGroupProcessor (
                    this,
                    getSelectedObjects()), 
                    "ID_LOG_ACTION_PROCESS_GROUPS.PGR");
        }
    }
    /**
     * Protokollierung der Gruppen-Optionen beginnen
     */
    protected void beginLogging(ILogFile logFile) {
         logFile.logAttrMaintain (getGroupOptions(), getAttrOptions());
    }
}
