package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.plugins.bpel.IBpelProcessExportAction;

/**
 * Combines the basic helper services, the global export access and the process export action.
 */
public interface IBpelExportActionHelper  extends IBpelHelper, IBpelExportGlobalAccess, IBpelProcessExportAction {
	
}
