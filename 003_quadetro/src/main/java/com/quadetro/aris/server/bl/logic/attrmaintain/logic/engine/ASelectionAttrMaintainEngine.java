package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor.AItemProcessorFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.ILogFile;

/**
 * Attribute maintain engine working on a selection of objects
 */
public class ASelectionAttrMaintainEngine extends ASelectionAttrMaintainEngineBase
{
	/**
	 * Constructor
	 * @param indicator			the progress indicator
	 * @param dbSessionID		the user session id
	 * @param selectedObjects	the selected objects the action is performed to
	 * @param options			the parameter descriptor
	 */
	public ASelectionAttrMaintainEngine( IWritableProgress indicator, long dbSessionID, IOID[] selectedObjects, IAttributeOptions options )
	{
		super( indicator, dbSessionID, selectedObjects, options );
	}
	
	/**
	 * Administration of the runtime attributes
	 * @return true if it was possible to perform the administration, else false
	 */
	@Override
	protected boolean doAttrAdmin() throws AAttrMaintainException
	{
		// Progress is reset to 0.0 once for the whole selection before any item kind is processed.
		indicateProgress( 0.0, "ID_LOG_ACTION_PROCESS_SELECTION.PGR" );
		// 1002 and 1004 are the function right ids required for users/user groups and for FSS
		handleExecuteWithFuncRights( 1002, AItemProcessorFactory.getUserProcessor( this, getSelectedObjects() ),  "ID_LOG_ACTION_PROCESS_USERS.PGR", "ID_LOG_ACTION_SKIP_USERS_FUNC_RIGHTS.STR" );
		// Users, user groups and FSS each need a function right. A missing right only logs the
		// skip message, and the next step still runs.
		handleExecuteWithFuncRights( 1002, AItemProcessorFactory.getUserGroupProcessor( this, getSelectedObjects() ),  "ID_LOG_ACTION_PROCESS_USERGROUPS.PGR", "ID_LOG_ACTION_SKIP_USERGROUPS_FUNC_RIGHTS.STR" );
		handleExecuteWithFuncRights( 1004, AItemProcessorFactory.getFSSProcessor( this, getSelectedObjects() ),  "ID_LOG_ACTION_PROCESS_FSS.PGR", "ID_LOG_ACTION_SKIP_FSS_FUNC_RIGHTS.STR" );
		// Groups, models and definitions run without a function right check.
		execute( AItemProcessorFactory.getGroupProcessor( this, getSelectedObjects() ),  "ID_LOG_ACTION_PROCESS_GROUPS.PGR" );
		execute( AItemProcessorFactory.getModelProcessor( this, getSelectedObjects() ),  "ID_LOG_ACTION_PROCESS_MODELS.PGR" );
		// Selected occurrences are turned into their definitions and merged with the selected
		// definitions, so selecting only an occurrence still processes its definition.
		execute( AItemProcessorFactory.getObjDefProcessor( this, getObjDefs() ),  "ID_LOG_ACTION_PROCESS_OBJDEFS.PGR" );
		execute( AItemProcessorFactory.getCxnDefProcessor( this, getCxnDefs() ),  "ID_LOG_ACTION_PROCESS_CXNDEFS.PGR" );	

		// Always true here. Failures surface only as AAttrMaintainException.
		return true;
	}

	/**
	 * logs the start of the actual user attribute maintain action
	 * @param content	the logfile the operation start has to be logged
	 */
	@Override
	protected void beginLogging( ILogFile content )
	{
		content.logAttrMaintain( getAttrOptions() );
	}
}
