/*
 * Thin front for one AXMIPackageTreeBuilder created in the constructor. buildUpTree passes the
 * stored wrapper configuration to it, and the getters expose what it gathered: roots, unnested
 * elements, context-raised signals, pending objects and links, and the builder itself as the
 * IUmlElementCollector. The getters reflect only earlier buildUpTree calls and collector
 * callbacks, so read them after building.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.IUmlElementCollector;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapperFactory;

import java.util.Map;
import java.util.Set;

public class AXMIPackageTreeManager  {

	private AXMIPackageTreeBuilder m_oTreeBuilder;
	private AWrapperConfiguration m_oWrapperConfiguration;

	public AXMIPackageTreeManager(IInterfaceProvider oInterfaceProvider,AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oWrapperConfiguration,IUmlWrapperFactory oUmlWrapperFactory) {
		m_oWrapperConfiguration = oWrapperConfiguration;
		m_oTreeBuilder = new AXMIPackageTreeBuilder(oExporterSetProvider, oInterfaceProvider, oUmlWrapperFactory);
	}

	public void buildUpTree(IUmlElement oUmlElement) {
		m_oTreeBuilder.buildTree(oUmlElement, m_oWrapperConfiguration);
	}

	public Set getRoots() {
		return m_oTreeBuilder.getPackageTree().getRoots();
	}

	public Set getUnnestedElements() {
		return m_oTreeBuilder.getUnNestedElements();
		}
	
	public Map getContextRaisedSignals() {
		return m_oTreeBuilder.getContextRaisedSignals();
	}
	
	/**
	 * @return A FilterSet of the collected objects and links (for example CollaborationDiagramLinks)
	 *         which have not been exported yet.
	 */
	public Set getObjectsAndLinks2Export(){
		return m_oTreeBuilder.getObjectsAndLinks2Export();
	}
	
	/**
	 * Returns the builder itself, so callbacks made on this collector fill the same state that
	 * buildUpTree reads.
	 */
	public IUmlElementCollector getUmlElementCollector() {
		return m_oTreeBuilder;
	}
	
	
	/**
	 * @return The Number of grabbed objects, or 0 without a tree builder
	 */
	public int getObjectAmount(){
		int returnvalue = 0;
		if (m_oTreeBuilder != null) {
			returnvalue = m_oTreeBuilder.getObjectAmount();
		}
		return returnvalue;
	}	
	
}
