/*
 * Exports a UML event to XMI on top of the model element wrapper. In collect-connections mode the
 * event is registered with the collector and its connections are gathered. In export mode a proxy
 * is created and opened, and children are written unless this is a post export. endExportElement
 * closes the proxy opened by startExportElement.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiEventProxy;

/**
 * AUmlEventWrapper implements an IUmlEventWrapper for UML 1.4
 * version
 */

public class AUmlEventWrapper extends AUmlModelElementWrapper implements
		IUmlEventWrapper {

	/****************************************************************************************************
	 * private member variables
	 ****************************************************************************************************/

	/** reference to the according xmi proxy item */
	private IXmiEventProxy m_oXmiEventProxy = null;

	/****************************************************************************************************
	 * constructors and initialization methods
	 ****************************************************************************************************/

	public AUmlEventWrapper(IUmlElement ao_oUmlElement,
			IInterfaceProvider ao_oInterfaceProvider,
			AXMIExporterSetProvider ao_oExporterSetProvider,
			AWrapperConfiguration ao_oConfig) {
		super(ao_oUmlElement, ao_oInterfaceProvider, ao_oExporterSetProvider,
				ao_oConfig);
	}

	/****************************************************************************************************
	 * methods
	 ****************************************************************************************************/

	/**
	 * Start the export of the element. This method has to make sure, that all
	 * childs and connections are serialized to the xmi stream.
	 */
	public void startExportElement() {

		if (this.getExportConfiguration().isCollectConnectionsModus()) {

			// Only collection happens here; the proxy field is not assigned in this mode, so
			// writeChilds is given its current value.
			this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
			this.collectConnections();

			this.writeChilds(this.m_oXmiEventProxy);
		} else if (this.getExportConfiguration().isExportModus()) {

			// The factory gets the post-export flag, and the proxy is kept because
			// endExportElement needs the same object.
			this.m_oXmiEventProxy = 
					(IXmiEventProxy) this.getXmiProxyFactory().createProxyItem(
							this, this.getExportConfiguration().isPostExport());

			this.m_oXmiEventProxy.beginWriting();

			// A post export writes the opening without the children.
			if (!this.getExportConfiguration().isPostExport()) {

				this.writeChilds(this.m_oXmiEventProxy);
			}
		}// if (this.getExportConfiguration().isCollectConnectionsModus())
	}

	/**
	 * finish the current element export.
	 */
	public void endExportElement() {

		if (this.getExportConfiguration().isExportModus()) {

			// This relies on an earlier export-mode startExportElement, the only place the field
			// is set.
			this.m_oXmiEventProxy.endWriting();
		}
	}

}
