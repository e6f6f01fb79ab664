/*
 * Exports a UML call action in two passes, with the pass chosen by the export configuration. In
 * the collect pass it registers the element, collects its connections and walks its children. In
 * the export pass it writes the element through an XMI proxy that startExportElement opens and
 * endExportElement closes, so those two calls must come in that order on one wrapper. writeChilds
 * adds the called operation by building a wrapper for it and running that wrapper's start and end,
 * bracketed by proxy calls in export mode. getOperation supplies the operation's ID reference.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCallActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCallActionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public class AUmlCallActionWrapper
		extends AUmlActionWrapper
		implements IUmlCallActionWrapper
{

	/**
	 * Assigned only in export mode by startExportElement and read back by endExportElement; in the
	 * collect pass it holds whatever an earlier export pass left, or null if none did.
	 */
	private IXmiCallActionProxy m_oXmiCallActionProxy;


	public AUmlCallActionWrapper(	IUmlElement	i_oElement,
									 IInterfaceProvider	i_oInterfaceProvider,
									 AXMIExporterSetProvider i_oExporterSetProvider,
									 AWrapperConfiguration i_oExportConfiguration) {
		super(i_oElement, i_oInterfaceProvider, i_oExporterSetProvider, i_oExportConfiguration );
	}


	/**
	 * Collect mode takes priority: when both mode flags are set, the collect branch runs and no
	 * proxy is created.
	 */
	public void startExportElement() {
		if (getExportConfiguration().isCollectConnectionsModus()) {
			getUmlElementCollector().addGrabbedObject( this.getUmlElement() );
			this.collectConnections();
			this.writeChilds(m_oXmiCallActionProxy);
		} else {

			if (getExportConfiguration().isExportModus()) {
				m_oXmiCallActionProxy =
					(IXmiCallActionProxy) getXmiProxyFactory().createProxyItem(
																		  this, getExportConfiguration().isPostExport());
				m_oXmiCallActionProxy.beginWriting();
				// In post-export mode the proxy is opened but no children are written here.
				if (! getExportConfiguration().isPostExport()) {
					this.writeChilds(m_oXmiCallActionProxy);
				}

			}
		}
	}

	public void endExportElement() {
		if (getExportConfiguration().isExportModus()) {
			m_oXmiCallActionProxy.endWriting();
		}
	}

	/*
		@param IXmiElementProxy i_oXmiElementProxy
	*/
	protected void writeChilds(IXmiElementProxy i_oXmiElementProxy) {
		super.writeChilds(i_oXmiElementProxy);

		// Without an operation, only the inherited children are handled and nothing more is
		// written or visited.
		IUmlOperation oOperation = ((IUmlCallAction)getUmlElement()).getOperation();

		if (oOperation != null) {
			IXmiCallActionProxy oXmiCallActionProxy = (IXmiCallActionProxy)i_oXmiElementProxy;


			if (getExportConfiguration().isExportModus()) {
				oXmiCallActionProxy.prepareOperation();
			}

			// The operation wrapper gets the same configuration, so in the collect pass it runs
			// its own collect step, and in export mode it writes between prepareOperation and
			// endOperation.
			IUmlWrapper oUmlWrapper = getUmlWrapperFactory().createUMLWrapper(  oOperation, getInterfaceProvider(),
																				getExporterSetProvider(),
																				getExportConfiguration());
			// A null from the factory skips the operation, but in export mode endOperation still
			// closes the bracket.
			if (oUmlWrapper != null) {
				oUmlWrapper.startExportElement();
				oUmlWrapper.endExportElement();
			}

			if (getExportConfiguration().isExportModus()) {
				oXmiCallActionProxy.endOperation();
			}
		}
	}


	public String getOperation() {
		IUmlOperation  oOperation = ((IUmlCallAction)this.getUmlElement()).getOperation();

		if (oOperation != null) {
			// The operation's ID string passes through convertIdRefs; an action with no operation
			// yields null.
			return this.getXmiStringHelper().convertIdRefs(oOperation.getElementBase().getIdString());
		}
		return null;
	}

}
