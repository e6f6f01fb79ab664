package com.quadetro.aris.client.components.biztalkodxgen.logic.odxgen;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

import java.util.Properties;

/**
 * Interface to allow different engines Generating BizTalk solutions. 
 * 
 */
public interface IBizTalkExportEngine 
{
	/**
	 * Starts the exporting task.
	 * 
	 * Parameters: modelNodeId  - the database id of the to be exported model
	 *             properties   - the properties, should be merged with the default properties
	 *             progressDlg  - the progress dialog to display the progress
	 * 
	 *  Returns: the result of the action. 
	 *  
	 */
	public IWritableActionResult doExport(INodeId  modelNodeId, Properties properties, AProgressDialog progressDlg);
}
