package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCollaborationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlNamespaceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCollaborationProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

/**
 * AUmlCollaborationWrapper implements an IUmlCollaborationWrapper for UML 1.4
 * version
 */

public class AUmlCollaborationWrapper extends AUmlNamespaceWrapper implements
		IUmlCollaborationWrapper {

	/****************************************************************************************************
	 * private member variables
	 ****************************************************************************************************/

	/** reference to the according xmi proxy item */
	private IXmiCollaborationProxy m_oXmiCollaborationProxy = null;

	/****************************************************************************************************
	 * constructors and initialization methods
	 ****************************************************************************************************/

	public AUmlCollaborationWrapper(IUmlElement ao_oUmlElement,
			IInterfaceProvider ao_oInterfaceProvider,
			AXMIExporterSetProvider ao_oExporterSetProvider,
			AWrapperConfiguration ao_oConfig) {
		// Only hands the arguments on. The proxy is not created here but in startExportElement
		// during the export pass, so it stays null until then.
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

		// Each call serves one pass. The collect-connections pass only gathers elements and
		// connections, and the export pass writes the XMI. If neither mode is set, nothing
		// happens.
		if (this.getExportConfiguration().isCollectConnectionsModus()) {

			this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
			this.collectConnections();

			// The proxy field is assigned only in the export branch, so here it is null unless
			// this instance already ran an export pass. The children are still walked so that
			// their connections get collected too.
			this.writeChilds(this.m_oXmiCollaborationProxy);
			this.writeNamespaceChilds(this.m_oXmiCollaborationProxy, null);
			
		} else if (this.getExportConfiguration().isExportModus()) {

			// A fresh proxy is created on every export pass and replaces any earlier one. The
			// post-export flag is passed to the factory.
			this.m_oXmiCollaborationProxy = 
				(IXmiCollaborationProxy) this.getXmiProxyFactory()
					.createProxyItem(this, this
						.getExportConfiguration().isPostExport());
			
			this.m_oXmiCollaborationProxy.beginWriting();

			// In post-export only the element itself is begun and ended. Children, nestings and
			// namespace children are not written.
			if (!this.getExportConfiguration().isPostExport()) {

				this.writeChilds(this.m_oXmiCollaborationProxy);
				// The order matters: own children first, then the owned-element nesting is opened,
				// then the namespace children are written inside it.
				this.prepareNestings(this.m_oXmiCollaborationProxy);
				this.writeNamespaceChilds(this.m_oXmiCollaborationProxy, null);
			}
		}// if (this.getExportConfiguration().isCollectConnectionsModus())
	}

	/**
	 * finish the current element export.
	 */
	public void endExportElement() {

		if (this.getExportConfiguration().isExportModus()) {

			// The nesting must be closed before endWriting so that its closing tag falls inside
			// this element. This needs startExportElement to have run in export mode first,
			// otherwise the proxy is null.
			this.finishNestings(this.m_oXmiCollaborationProxy);
			this.m_oXmiCollaborationProxy.endWriting();
		}
	}

	/**
	 * Has to write all naming member of the current child element to the xmi
	 * stream
	 * 
	 * @param ao_oProxyItem
	 */
	protected void prepareNamespaceNestings(IXmiElementProxy ao_oProxyItem) {

		// The cast requires a collaboration proxy, and any other proxy type throws
		// ClassCastException. Outside export mode nothing is written.
		if (this.getExportConfiguration().isExportModus())
			((IXmiCollaborationProxy) ao_oProxyItem)
					.prepareNamespaceOwnedElement();
	}

	/**
	 * write the closing tag for the active nesting
	 * 
	 * @param ao_oProxyItem
	 */
	protected void finishNamespaceNestings(IXmiElementProxy ao_oProxyItem) {

		if (this.getExportConfiguration().isExportModus())
			((IXmiCollaborationProxy) ao_oProxyItem)
					.endNamespaceOwnedElement();
	}

	
	/****************************************************************************************************
	 * stubs to abstract methods
	 ****************************************************************************************************/

	public String getConstrainingElement() {
		// All four getters return null, so these attributes never carry a value for a
		// collaboration.
		return null;
	}

	public String getRepresentedClassifier() {
		return null;
	}

	public String getRepresentedOperation() {
		return null;
	}

	public String getUsedCollaboration() {
		return null;
	}

}
