/*
 * Exports a UML call event in the same two-pass scheme as other wrappers. The collect pass
 * registers the element, collects connections and walks children. The export pass opens an XMI
 * proxy in startExportElement and closes it in endExportElement, writing children in between
 * unless post-export is set. writeChilds appends the event's operation by driving a wrapper for it
 * through start and end. getOperation returns that operation's ID reference.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCallEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCallEventProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public class AUmlCallEventWrapper
		extends AUmlEventWrapper
		implements IUmlCallEventWrapper
{

	/**
	 * Created only in export mode and shared by startExportElement and endExportElement, so end
	 * depends on an earlier start in the same mode.
	 */
	private IXmiCallEventProxy m_oXmiCallEventProxy;


	public AUmlCallEventWrapper(IUmlElement	i_oElement,
								IInterfaceProvider	i_oInterfaceProvider,
								AXMIExporterSetProvider i_oExporterSetProvider,
								AWrapperConfiguration i_oExportConfiguration) {
		super(i_oElement, i_oInterfaceProvider, i_oExporterSetProvider, i_oExportConfiguration );
	}


	/**
	 * When the collect flag is set, this branch wins over export and leaves the proxy field
	 * untouched.
	 */
	public void startExportElement() {
		if (getExportConfiguration().isCollectConnectionsModus()) {
			getUmlElementCollector().addGrabbedObject( this.getUmlElement() );
			this.collectConnections();
			this.writeChilds(m_oXmiCallEventProxy);
		} else {

			if (getExportConfiguration().isExportModus()) {
				m_oXmiCallEventProxy =
					(IXmiCallEventProxy) getXmiProxyFactory().createProxyItem(
																		  this, getExportConfiguration().isPostExport());
				m_oXmiCallEventProxy.beginWriting();
				// Post-export opens the proxy without writing the operation or inherited children
				// here.
				if (! getExportConfiguration().isPostExport()) {
					this.writeChilds(m_oXmiCallEventProxy);
				}

			}
		}
	}

	public void endExportElement() {
		if (getExportConfiguration().isExportModus()) {
			m_oXmiCallEventProxy.endWriting();
		}
	}

	/*
		@param IXmiElementProxy i_oXmiElementProxy
	*/
	protected void writeChilds(IXmiElementProxy i_oXmiElementProxy) {
		super.writeChilds(i_oXmiElementProxy);

		// A call event without an operation adds nothing beyond what super.writeChilds produced.
		IUmlOperation oOperation = ((IUmlCallEvent)getUmlElement()).getOperation();

		if (oOperation != null) {
			IXmiCallEventProxy oXmiCallEventProxy = (IXmiCallEventProxy)i_oXmiElementProxy;


			// prepareOperation and endOperation form a bracket only in export mode; in the collect
			// pass the operation wrapper still runs, so the operation is visited as well.
			if (getExportConfiguration().isExportModus()) {
				oXmiCallEventProxy.prepareOperation();
			}

			IUmlWrapper oUmlWrapper = getUmlWrapperFactory().createUMLWrapper(  oOperation, getInterfaceProvider(),
																				getExporterSetProvider(),
																				getExportConfiguration());
			// If the factory gives no wrapper, the bracket is still closed in export mode and the
			// operation's content is omitted.
			if (oUmlWrapper != null) {
				oUmlWrapper.startExportElement();
				oUmlWrapper.endExportElement();
			}

			if (getExportConfiguration().isExportModus()) {
				oXmiCallEventProxy.endOperation();
			}
		}
	}


	public String getOperation() {
		IUmlOperation  oOperation = ((IUmlCallEvent)this.getUmlElement()).getOperation();

		if (oOperation != null) {
			// Converts the operation's ID string with convertIdRefs; the result is null when the
			// event has no operation.
			return this.getXmiStringHelper().convertIdRefs(oOperation.getElementBase().getIdString());
		}
		return null;
	}

}
