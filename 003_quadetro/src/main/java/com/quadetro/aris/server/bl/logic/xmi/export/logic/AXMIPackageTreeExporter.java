/*
 * Writes the namespace node tree through UML wrappers, depth first. Export mode is set on the
 * shared configuration for the whole walk. Each node opens its namespace wrapper, exports its
 * children, then exports its listed elements if the node is not marked complete, and only then
 * closes the wrapper. As a result, children and elements are nested inside their parent's start
 * and end.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlNamespaceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapperFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class AXMIPackageTreeExporter {

	private IInterfaceProvider m_oInterfaceProvider;
	private AXMIExporterSetProvider m_oExporterSetProvider;
	private IUmlWrapperFactory m_oAUmlWrapperFactory;

	private AWrapperConfiguration m_oWrapperConfiguration;

	public AXMIPackageTreeExporter(IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, IUmlWrapperFactory oAUmlWrapperFactory) {
		m_oExporterSetProvider = oExporterSetProvider;
		m_oInterfaceProvider = oInterfaceProvider;
		m_oAUmlWrapperFactory = oAUmlWrapperFactory;
	}

	/**
	 * Each root must be an ANameSpaceNode; the configuration is kept in a field so the recursive
	 * calls hand it to every wrapper.
	 */
	public void exportTree(Set roots, AWrapperConfiguration oWrapperConfiguration) {
		m_oWrapperConfiguration = oWrapperConfiguration;
		m_oWrapperConfiguration.setExportModus(true);

		for (Iterator iterator = roots.iterator(); iterator.hasNext();) {
			ANameSpaceNode oNSNode = (ANameSpaceNode) iterator.next();
			exportNameSpaceNode(oNSNode);
		}
		m_oWrapperConfiguration.setExportModus(false);
	}

	private void exportNameSpaceNode(ANameSpaceNode oNSNode) {

		IUmlNamespace nSElement = oNSNode.getNamespaceElement();
		boolean completeexport = false;
		boolean nestedElements = false;
		if (oNSNode.isCompleteExport())
			completeexport = true;

		// nestedElements is true when the node has at least one listed element or child, and it is
		// passed to introduceNamespaceOwnedElements.
		if ((oNSNode.getExportUmlElements().iterator().hasNext()) || (oNSNode.getChildren().iterator().hasNext()))
			nestedElements = true;

		IUmlWrapper nSWrapper = m_oAUmlWrapperFactory.createUMLWrapper(nSElement, m_oInterfaceProvider, m_oExporterSetProvider, m_oWrapperConfiguration);
		// Without a wrapper, the whole subtree of this node is skipped.
		if (nSWrapper == null)
			return;
		
		((IUmlNamespaceWrapper) nSWrapper).exportNamespacesWithNestings(completeexport);
		((IUmlNamespaceWrapper) nSWrapper).introduceNamespaceOwnedElements(nestedElements);
		nSWrapper.startExportElement();
		
		for (Iterator iter = oNSNode.getChildren().iterator(); iter.hasNext();) {
			ANameSpaceNode piterTree = (ANameSpaceNode) iter.next();
			exportNameSpaceNode(piterTree);
		}

		// Complete-export nodes skip the element list; their wrapper was given true through
		// exportNamespacesWithNestings.
		if (!oNSNode.isCompleteExport())
			exportNestedElementsFromList(oNSNode);
		nSWrapper.endExportElement();

	}

	private void exportNestedElementsFromList(ANameSpaceNode oNSNode) {
		
		Collection elements = oNSNode.getExportUmlElements();
		for (Iterator iter = elements.iterator(); iter.hasNext();) {
			IUmlElement umlElement = (IUmlElement) iter.next();
			IUmlWrapper umlWrapper = m_oAUmlWrapperFactory.createUMLWrapper(umlElement, m_oInterfaceProvider, m_oExporterSetProvider, m_oWrapperConfiguration);
			if (umlWrapper != null) {
				umlWrapper.startExportElement();
				umlWrapper.endExportElement();
			}
		}
	}
}
