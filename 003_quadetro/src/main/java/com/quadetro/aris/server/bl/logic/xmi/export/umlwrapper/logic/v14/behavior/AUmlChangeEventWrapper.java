/*
 * Exports a UML change event in the two-pass scheme. The collect pass registers the element and
 * walks its children. The export pass opens an XMI proxy in startExportElement and closes it in
 * endExportElement. writeChilds adds the change expression, when there is one, as a
 * prepare/write/end bracket around an expression wrapper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlChangeEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlChangeEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiChangeEventProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public class AUmlChangeEventWrapper
		extends AUmlEventWrapper
		implements IUmlChangeEventWrapper
{

	/**
	 * Assigned in export mode by startExportElement and closed by endExportElement.
	 */
	private IXmiChangeEventProxy m_oXmiChangeEventProxy;


	public AUmlChangeEventWrapper(  IUmlElement i_oElement,
									IInterfaceProvider i_oInterfaceProvider,
									AXMIExporterSetProvider i_oExporterSetProvider,
									AWrapperConfiguration i_oExportConfiguration) {
		super(i_oElement, i_oInterfaceProvider, i_oExporterSetProvider, i_oExportConfiguration );
	}


	public void startExportElement() {
		// The collect check comes first, so export writing happens only when collect mode is off.
		if (getExportConfiguration().isCollectConnectionsModus()) {
			getUmlElementCollector().addGrabbedObject( this.getUmlElement() );
			this.collectConnections();
			this.writeChilds(m_oXmiChangeEventProxy);
		} else {

			if (getExportConfiguration().isExportModus()) {
				m_oXmiChangeEventProxy =
					(IXmiChangeEventProxy) getXmiProxyFactory().createProxyItem(
																		  this, getExportConfiguration().isPostExport());
				m_oXmiChangeEventProxy.beginWriting();
				if (! getExportConfiguration().isPostExport()) {
					this.writeChilds(m_oXmiChangeEventProxy);
				}
			}
		}
	}

	public void endExportElement() {
		if (getExportConfiguration().isExportModus()) {
			m_oXmiChangeEventProxy.endWriting();
		}
	}

	/*
		@param IXmiElementProxy i_oXmiElementProxy
	*/
	protected void writeChilds(IXmiElementProxy i_oXmiElementProxy) {
		super.writeChilds(i_oXmiElementProxy);

		// A null proxy, as in a collect pass before any export pass has set the field, stops here
		// after the inherited children. No export-mode check guards the writes below.
		if (i_oXmiElementProxy == null) {
			return;
		}

		UmlExpression  oChangeExpression = ((IUmlChangeEvent)this.getUmlElement()).getChangeExpression();

		// An expression is written only when it exists and its body has at least one character; a
		// body of "" is skipped.
		if (oChangeExpression != null && oChangeExpression.getBody().length() != 0) {
			IXmiChangeEventProxy oXmiChangeEventProxy = (IXmiChangeEventProxy)i_oXmiElementProxy;

			// The expression goes out wrapped in an AUmlExpressionWrapper, between
			// prepareChangeExpression and endChangeExpression.
			oXmiChangeEventProxy.prepareChangeExpression();
			oXmiChangeEventProxy.writeChangeExpression(
				new AUmlExpressionWrapper(oChangeExpression));
			oXmiChangeEventProxy.endChangeExpression();
		}
	}


}
