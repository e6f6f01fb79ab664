/*
 * Exports a UML create action to XMI. In collect-connections mode the element is registered with
 * the collector and its connections are gathered. In export mode a proxy is created and opened,
 * children are written unless this is a post export, and endExportElement closes the proxy.
 * getInstantiation gives the proxy the ID reference of the classifier that the action
 * instantiates.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCreateActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCreateActionProxy;

/**
 * AUmlCreateActionWrapper implements an IUmlCreateActionWrapper for UML 1.4
 * version
 */

public class AUmlCreateActionWrapper extends AUmlActionWrapper implements
		IUmlCreateActionWrapper {

	/****************************************************************************************************
	 * private member variables
	 ****************************************************************************************************/

	/** reference to the according xmi proxy item */
	private IXmiCreateActionProxy m_oXmiCreateActionProxy = null;

	/****************************************************************************************************
	 * constructors and initialization methods
	 ****************************************************************************************************/

	public AUmlCreateActionWrapper(IUmlElement ao_oUmlElement,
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

			this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
			this.collectConnections();

			// No proxy exists in this mode; the field is null on a fresh wrapper, and that value
			// is what writeChilds receives.
			this.writeChilds(this.m_oXmiCreateActionProxy);

		} else if (this.getExportConfiguration().isExportModus()) {

			// The post-export flag is handed to the factory, and the result is kept in the field,
			// which endExportElement later closes.
			this.m_oXmiCreateActionProxy = (IXmiCreateActionProxy) this
					.getXmiProxyFactory().createProxyItem(this,
							this.getExportConfiguration().isPostExport());

			this.m_oXmiCreateActionProxy.beginWriting();

			// A post export writes only the opening and skips the children.
			if (!this.getExportConfiguration().isPostExport()) {

				this.writeChilds(this.m_oXmiCreateActionProxy);
			}
		}// if (this.getExportConfiguration().isCollectConnectionsModus())
	}

	/**
	 * finish the current element export.
	 */
	public void endExportElement() {

		if (this.getExportConfiguration().isExportModus()) {

			// Needs a prior export-mode startExportElement, since only that call assigns the
			// field.
			this.m_oXmiCreateActionProxy.endWriting();
		}
	}

	/*****************************************************************************************************
	 * abstract method implementations
	 *****************************************************************************************************/

	public String getInstantiation() {
		String lRet = null;
		final IUmlClassifier cl = ((IUmlCreateAction) this.getUmlElement())
				.getInstantiation();

		// Without an instantiation classifier the method returns null; otherwise the classifier's
		// ID string goes through convertIdRefs.
		if (cl != null) {
			lRet = this.getXmiStringHelper().convertIdRefs(
					cl.getElementBase().getIdString());
		}

		return lRet;
	}

}
