/*
 * Wraps a link object for XMI export, reusing the link wrapper's connection collection and child
 * writing but with its own link-object proxy. Start and end are overridden together, so the proxy
 * created in startExportElement is the one closed in endExportElement.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlLinkObjectWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiLinkObjectProxy;

public class AUmlLinkObjectWrapper
extends AUmlLinkWrapper
implements IUmlLinkObjectWrapper {

	private IXmiLinkObjectProxy m_oXmiLinkObjectProxy;

	public AUmlLinkObjectWrapper(IUmlElement oUMLElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration) {
		super(oUMLElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
	}

	public void startExportElement() {
		if (getExportConfiguration().isCollectConnectionsModus()) {
			// Hier werden alle Verbindungen gesammelt.
			getUmlElementCollector().addGrabbedObject(getUmlElement());
			collectConnections();
			// Through the inherited writeChilds, the instance groups of links, slots and owned
			// instances are walked first, followed by the link ends.
			writeChilds(m_oXmiLinkObjectProxy);
		} else if (getExportConfiguration().isExportModus()) {
			m_oXmiLinkObjectProxy = (IXmiLinkObjectProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiLinkObjectProxy.beginWriting();
			// Children are written immediately only outside post-export.
			if (!getExportConfiguration().isPostExport()) {
				writeChilds(m_oXmiLinkObjectProxy);
			}
		}
	}

	public void endExportElement() {
		if (getExportConfiguration().isExportModus()) {
			m_oXmiLinkObjectProxy.endWriting();
		}
	}
}
