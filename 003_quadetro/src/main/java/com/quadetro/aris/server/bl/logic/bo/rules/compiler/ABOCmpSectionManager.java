/*
 * Abstract base for one section of the rules compiler, bound to a database session whose output
 * channel supplies the progress state and resource bundle. Subclasses compile their section and
 * implement run, reset and file writing. The two-argument run wraps them in a fixed sequence:
 * compileDuringRun, progress messages, a cancellation check, reset, the subclass run, writeToFile,
 * a progress increment and a second check. The session's compiler is looked up from the singleton
 * manager on first use and cached until destroy clears it.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOOutManager;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOExportFilesManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ABOCmpSectionManager  {
	private ABORulesCompiler m_Compiler = null;
	private Long m_DBSessionId;
	private IBOOut m_Out;
	
	public ABOCmpSectionManager(Long sessionID) {
		m_DBSessionId = sessionID;
		m_Out = ABOOutManager.get(sessionID);
		reset();
	}
	
	public Long getDBSessionId() {
		return m_DBSessionId;
	}
	
	public IBOOut getOut() {
		return m_Out;
	}
	
	/**
	 * Cached after the first lookup that finds one. While the manager holds no compiler for the
	 * session this returns null and looks again on the next call.
	 */
	public ABORulesCompiler getCompiler() {
		if (m_Compiler == null) {
			m_Compiler = ABORulesCompilerManager.instance().getCompiler(getDBSessionId());
		}
		return m_Compiler;
	}
	
	/**
	 * Unlike getCompiler, this looks up the compiler on every call and does not use the cached
	 * field.
	 */
	public ABORulesMethodHelper getARISMethod() {
		return ABORulesCompilerManager.instance().getCompiler(getDBSessionId()).getARISMethod();	
	}
	
	public ABODom getRules() {
		return getCompiler().getRules();
	}
	
	public ABODom getMapping() {
		return getCompiler().getMapping();
	}
	
	public abstract void compile() throws ABOException;
	
	public abstract void compileDuringRun() throws ABOException; 
	
	public abstract IBOGraphNode[] run(IBOGraphNode[] startingNodes) throws ABOException;
	
	public IBOGraphNode[] run(IBOGraphNode[] startingNodes,ABOExportFilesManager fileMngr) throws ABOException {
		compileDuringRun();
		getProgress().setMajorMsg(getMessage());
		String postFix = getPostFix();
		getProgress().setPostFix(postFix);
		pending();
		// Reset runs after the cancellation check and right before the subclass run, so each pass
		// starts from cleared section state.
		reset();
		IBOGraphNode[] res = run(startingNodes);
		writeToFile(fileMngr,res);
		getProgress().incPercent(this.getRangePrecentageOfProgress());
		getProgress().setMinorMsg("");
		pending();
		return res;
	}
	
	public abstract String getPostFix(); 
	
	public abstract String getMessage();
	
	/**
	 * Throws rules error 1030 once the progress state stops reporting pending, which aborts run at
	 * either of its check points.
	 */
	public void pending() throws ABOException {
		if(getProgress().pending() == false) {
			throw new ABORulesException(1030L,"");
		}
	}
	
	public abstract void writeToFile(ABOExportFilesManager fileMngr, IBOGraphNode[] startingNodes) throws ABOException;
	
	public void destroy() {
		m_Compiler = null;
	}
	
	public abstract void reset(); 
	
	public ABOProgressState getProgress() {
		return getOut().getProgress();
	}
	
	public IResourceBundle getBundle() {
		return getOut().getBundle();
	}

	public abstract int getRangePrecentageOfProgress();	
}
