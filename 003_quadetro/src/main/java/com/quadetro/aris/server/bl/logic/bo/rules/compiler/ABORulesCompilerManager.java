/*
 * Process-wide singleton that compiles rules and mapping documents into one ABORulesCompiler per
 * database session, then runs the compiled sections over starting graph nodes to produce export
 * files. compile registers the section managers in a fixed order and wires their dependencies. run
 * drives either a Freeze-only mini-simulation or the full chain of Freeze, Main.Search, Views and
 * Definitions. Compilers stay in a synchronized map until destroy removes them. Every run call
 * stores its with-default and value-export flags on the shared instance, so concurrent runs see
 * whichever values were set last.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOOutManager;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition.ABOCmpDefinitionManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOCmpModelManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOCmpSet;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOModelInfo;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.generalized.ABOCmpGeneralizedManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.search.ABOCmpSearchManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABOCmpTypeDefinitionManger;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.view.ABOCmpViewManager;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOExportFilesManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.ul.bo.IBORules;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ABORulesCompilerManager {
	private static ABORulesCompilerManager m_UniqueInstance = null;
	
	/**
	 * Keyed by database session id; compiling again for the same session replaces the earlier
	 * compiler.
	 */
	private Map<Long, ABORulesCompiler> m_Compilers;
	
	private boolean m_IsWithDefault;
	
	private boolean m_IsValueExport;
	
	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized ABORulesCompilerManager instance() {
		if (m_UniqueInstance == null)
			m_UniqueInstance = new ABORulesCompilerManager();
		return m_UniqueInstance;
	}
	
	private ABORulesCompilerManager() {
		m_Compilers = Collections.synchronizedMap(new HashMap<Long, ABORulesCompiler>());
	}
	
	public void compile(ABODom rules, ABODom mapping, Long dbSessionId, IBORules ibo, IBOOut out) throws ABOException {
		ABORulesCompiler compiler = new ABORulesCompiler();
		compiler.setMapping(mapping);
		compiler.setRules(rules);
		
		// The compiler goes into the map before any section compiles, because section managers
		// find it through instance().getCompiler(sessionId). When the version is rejected, nothing
		// is stored and only a message is printed.
		if (checkVersion(compiler)) {			
			m_Compilers.put(dbSessionId, compiler);
			ABOCmpTypeDefinitionManger defManger = new ABOCmpTypeDefinitionManger(dbSessionId);
			compiler.putSectionManager("DefinitionTypes", defManger);
			defManger.compile();			
			
			ABOCmpGeneralizedManager generManager= new ABOCmpGeneralizedManager(dbSessionId);
			compiler.putSectionManager("Generalized", generManager);
			generManager.compile();
					
			
			// Freeze compiles after the type-definition and generalized sections. Main.Search and
			// Views are only registered here and get no compile call.
			ABOCmpModelManager freezeManager = new ABOCmpModelManager(dbSessionId);
			compiler.putSectionManager("Freeze", freezeManager);							
			freezeManager.compile();

			
			ABOCmpSearchManager searchManager = new ABOCmpSearchManager(dbSessionId);
			compiler.putSectionManager("Main.Search", searchManager);
			
			ABOCmpViewManager viewManager = new ABOCmpViewManager(dbSessionId);
			compiler.putSectionManager("Views", viewManager);
			
			ABOCmpDefinitionManager definitionManager = new ABOCmpDefinitionManager(dbSessionId);
			definitionManager.setIBORules(ibo);
			compiler.putSectionManager("Definitions", definitionManager);
			definitionManager.compile();
			// Search ids start one past the definitions' folder count, so definitions must compile
			// first; with 4 folders the offset is 5.
			searchManager.setOffset(definitionManager.getMethodManager().getFolderCount()+1);
			
			viewManager.setMethod(definitionManager.getMethodManager());
			
			ABOOutManager.get(dbSessionId).println("Rules Description: ");
			ABOOutManager.get(dbSessionId).println(definitionManager.getMethodManager().getRulesDescription());	
			


		} else {
			ABOOutManager.get(dbSessionId).println("Compile: Wrong Version");
		}	
	}
	
	private boolean checkVersion(ABORulesCompiler compiler) {
		String version = compiler.getVersion();		
		return isVersionBetween103and112(version);
	}
	
	/**
	 * Accepts exactly the nine listed strings, so a value such as 1.08 or 1.13 is rejected even
	 * though it lies in the numeric range.
	 */
	private boolean isVersionBetween103and112(String version) {
		return version.equals("1.03") ||
			   version.equals("1.04") ||
			   version.equals("1.05") ||
			   version.equals("1.06") ||
			   version.equals("1.07") ||
			   version.equals("1.071") ||
			   version.equals("1.10") ||
			   version.equals("1.11") ||
			   version.equals("1.12");
	}
	
	public ABOModelInfo[] run(Long dbSessionId, IBOGraphNode[] startingNodes, File outFile, IWritableProgressWithResult result, boolean isValueExport, boolean isWithDefault, long methodId, boolean isminiSimRun) throws ABOException {
		ABOModelInfo[] res = new ABOModelInfo[0];
		this.setWithDefault(isWithDefault);
		this.setValueExport(isValueExport);
		try {
			ABORulesCompiler compiler = getCompiler(dbSessionId);
			// Error 1018 covers both a session without a compiler and a stored rules version that
			// is not accepted.
			if (compiler == null)
				throw new ABORulesException(1018L, "");
			// A fresh method helper is built on every run, replacing the previous one.
			compiler.createCurrentARISMethod(methodId);
			String version = compiler.getVersion();
			if(isVersionBetween103and112(version)) {
				IBOOut out = ABOOutManager.init(dbSessionId, result, 0);	
				out.println(ATimeHelper.getDateAsISO8601(System.currentTimeMillis()));
						
				long startTime = System.currentTimeMillis();
				
				ABOExportFilesManager fileMngr = new ABOExportFilesManager(outFile, out, version, isValueExport);				
				ABOCmpSectionManager manager = compiler.getSectionManager("Freeze");
				// A mini-simulation runs only the Freeze section, with forced joining, and returns
				// its unique models. The finally block restores the join flag and clears the
				// section state even when the run throws.
				if(isminiSimRun) {
					ABOCmpSet cmpset = ((ABOCmpModelManager)manager).getSet();
					cmpset.setForceToJoin(true);
					try {
						manager.run(startingNodes,fileMngr);
						res = cmpset.getUniqueModelManager().getMiniSimUniqueModels(startingNodes);
					} finally {
						cmpset.setForceToJoin(false);
						manager.reset();
						cmpset.resetCRUnique();
					}
				} else {
					startingNodes = manager.run(startingNodes,fileMngr);
					// When Freeze yields no nodes, this returns null instead of the empty array
					// and skips the remaining sections and the timing line.
					if(startingNodes.length == 0) {
						return null;
					}
					
					manager = compiler.getSectionManager("Main.Search");
					startingNodes = manager.run(startingNodes,fileMngr);
					
					ABOCmpViewManager viewManager = (ABOCmpViewManager)compiler.getSectionManager("Views");
					ABOCmpDefinitionManager defManager = (ABOCmpDefinitionManager)compiler.getSectionManager("Definitions");
					// View ids start after the search count plus the folder count plus one; with
					// 10 searches and 4 folders the base is 15.
					viewManager.setCounterIdBase(((ABOCmpSearchManager)manager).getCount() + defManager.getMethodManager().getFolderCount()+1);					
					viewManager.run(startingNodes,fileMngr);
					
					defManager.setSearchAction(((ABOCmpSearchManager)manager).getSearchAction());
					defManager.setWithDefault(isWithDefault);
					defManager.setValueExport(isValueExport);
					defManager.run(startingNodes,fileMngr);
					
					((ABOCmpSearchManager)manager).removeGraph(startingNodes);
					// The import file is written last, from the counters of the search, view and
					// definitions sections.
					fileMngr.createImportFile(((ABOCmpSearchManager)manager).getCounter(),viewManager.getCounter(), defManager.getCounter());
				}
				
		
				out.println("------------- TIME: " + (System.currentTimeMillis()-startTime) + " ms");						
			} else {
				throw new ABORulesException(1018L, "");				
			}
		} catch (IOException e) {
			// IOException from the export files is wrapped as rules error 1017; other
			// ABOExceptions propagate unchanged.
			throw new ABORulesException(1017L, e, "");
		}
		return res;
	}
	
	public ABORulesCompiler getCompiler(Long dbSessionId) {
		return m_Compilers.get(dbSessionId);
	}
		
	public void destroy(long dbSessionId) {
		m_Compilers.remove(dbSessionId);
	}

	public boolean isWithDefault() {
		return m_IsWithDefault;
	}
	public void setWithDefault(boolean fileWithDefault) {
		this.m_IsWithDefault = fileWithDefault;
	}

	public boolean isValueExport() {
		return m_IsValueExport;
	}
	public void setValueExport(boolean valueExport) {
		this.m_IsValueExport = valueExport;
	}
	
	
}
