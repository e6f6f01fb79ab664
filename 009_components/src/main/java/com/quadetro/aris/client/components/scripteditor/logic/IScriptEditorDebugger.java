package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.report.execution.debugger.clientserver.AContextData;

/**
 * interface for debugger used by the ScriptEditor and ReportDesigner
 */
public interface IScriptEditorDebugger {
	
	/**
	 * starts the debug mode
	 * 
	 * @param debugProxy
	 * @param systemId
	 * @param session
	 */
	void startDebugMode (ADebugProxy debugProxy, short systemId, ADebugSession session);

	/**
	 * Receives context data for an active debug mode, that is, after startDebugMode and before
	 * endDebugMode.
	 */
	void update (AContextData contextInfo);

	/**
	 * notifies script engine, that script is running
	 */
	void setRunning ();

	/**
     * ends the debug mode, clears all debugging information
	 * 
	 * @param session
	 */
	void endDebugMode (ADebugSession session);
	
	/**
	 * Returns the file currently selected in the debugging view.
	 */
	String getSelectedFile();
	
	/**
	 * adds watch of specific expression
	 * 
	 * @param expr
	 */
	void addWatch (String expr);
	
	/**
	 * switches the script used for the debugging view
	 * 
	 * @param scriptCanvas
	 */
	void switchScript (AScriptCanvas scriptCanvas);	

}
