/*
 * Holds what was compiled for one session: the rules and mapping documents, a registry of section
 * managers keyed by section name, an id counter and the current method helper. The model type
 * numbers, method filter, object, connection and attribute type arrays and the mini-simulation
 * flag are all read from the section registered under "Freeze", so that section must be registered
 * before these queries are used.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler;

import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOCmpModelManager;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOCounter;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.HashMap;
import java.util.Iterator;

public class ABORulesCompiler {
	private ABORulesMethodHelper m_MethodHelper;
	
	private ABOCounter m_IdCounter;
	
	private ABODom m_Rules;
	
	private ABODom m_Mapping;
	
	/**
	 * Maps section names to ABOCmpSectionManager instances; putting a second manager under the
	 * same name replaces the first.
	 */
	private HashMap m_Sections;
	
	private boolean m_IsDebugMode;
	
	 public ABORulesCompiler() {	
		 m_Sections = new HashMap();
		 m_IdCounter = new ABOCounter();		 
	 }
	
	public ABOCmpSectionManager getSectionManager(String section) {
		return (ABOCmpSectionManager)m_Sections.get(section);		
	}
	
	public void putSectionManager(String section, ABOCmpSectionManager manager) {
		m_Sections.put(section, manager);
	}
	
	public int[] getStartingModelTypNums() {
		return ((ABOCmpModelManager)getSectionManager("Freeze")).getSet().getModelTypeNums();
	}
	
	public String getMethodFilter() {
		return ((ABOCmpModelManager)getSectionManager("Freeze")).getMethodFiler();		
	}
	
	/**
	 * Destroys each registered manager, then clears the map and drops it, so section lookups and
	 * registrations no longer work on this compiler.
	 */
	public void destroy() {
		 Iterator it = m_Sections.values().iterator();
		 
		 while(it.hasNext()) {
			 ABOCmpSectionManager manager = (ABOCmpSectionManager)it.next();
			 manager.destroy();
		 }
		 m_Sections.clear();
		 m_Sections = null;					
	}	
	
	/**
	 * Debug mode is decided when the rules are set: it is true only if the root Rules element has
	 * a Debug attribute equal to Yes.
	 */
	public void setRules (ABODom dom) {
		m_Rules = dom;				
		m_IsDebugMode = getRules().selectSingleNode(getRules().getDocumnet(),"/Rules/@Debug").getNodeValue().equals("Yes");
	}
	
	
	public ABODom getMapping() {
		return m_Mapping ;
	}
	
	public void setMapping(ABODom dom) {
		m_Mapping = dom;
	}
	
	public ABODom getRules() {
		return m_Rules;
	}
	
	public String getVersion() {
		return getRules().selectSingleNode(getRules().getDocumnet(), "/Rules/@Version").getNodeValue();
	}
	
	public boolean isDebugMode() {
		return m_IsDebugMode;
	}
	
	public Integer[] getOTN() {		
		return ((ABOCmpModelManager)getSectionManager("Freeze")).getOTN();
	}
	public Integer[] getCTN() {
		return ((ABOCmpModelManager)getSectionManager("Freeze")).getCTN();
	}
	public Integer[] getATN() {
		return ((ABOCmpModelManager)getSectionManager("Freeze")).getATN();
	}
	
	public ABOCounter getIdCounter() {
		return m_IdCounter;
	}

	public void createCurrentARISMethod(long dbSessionId) {
		m_MethodHelper = new ABORulesMethodHelper(dbSessionId);
	}
	
	public ABORulesMethodHelper getARISMethod() {
		return m_MethodHelper;		
	}
	
	
	public boolean isMiniSimPossible() {
		return ((ABOCmpModelManager)getSectionManager("Freeze")).isMiniSimPossible();		
	}
}
