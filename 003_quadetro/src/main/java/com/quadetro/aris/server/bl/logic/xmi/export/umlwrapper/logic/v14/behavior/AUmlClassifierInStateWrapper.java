/*
 * Exports a UML classifier-in-state through an XMI proxy in the two-pass scheme, and adds nesting
 * handling through the namespace delegation. When not in post-export, startExportElement writes
 * the inherited children and then prepares nestings. endExportElement finishes nestings and then
 * closes the proxy. getInState and getType give the ID references of the referenced state and
 * classifier.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierInStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiClassifierInStateProxy;

public class AUmlClassifierInStateWrapper
		extends AUmlClassifierWrapper
		implements IUmlClassifierInStateWrapper
{

	/**
	 * Set by startExportElement in export mode and used by endExportElement, so the two must pair
	 * up in that mode.
	 */
	private IXmiClassifierInStateProxy m_oXmiClassifierInStateProxy;


	public AUmlClassifierInStateWrapper(IUmlElement i_oElement,
										IInterfaceProvider i_oInterfaceProvider,
										AXMIExporterSetProvider i_oExporterSetProvider,
										AWrapperConfiguration i_oExportConfiguration) {
		super(i_oElement, i_oInterfaceProvider, i_oExporterSetProvider, i_oExportConfiguration );
	}


	public void startExportElement() {
		if (getExportConfiguration().isCollectConnectionsModus()) {
			getUmlElementCollector().addGrabbedObject( this.getUmlElement() );
			this.collectConnections();
			this.writeChilds(m_oXmiClassifierInStateProxy);
		} else {

			if (getExportConfiguration().isExportModus()) {
				m_oXmiClassifierInStateProxy =
					(IXmiClassifierInStateProxy) getXmiProxyFactory().createProxyItem(
																		  this, getExportConfiguration().isPostExport());
				m_oXmiClassifierInStateProxy.beginWriting();
				if (! getExportConfiguration().isPostExport()) {
					this.writeChilds(m_oXmiClassifierInStateProxy);
					// Nestings are prepared after the children and only when children are written
					// here, so post-export skips both.
					this.getNamespaceWrapperDelegation().prepareNestings(m_oXmiClassifierInStateProxy);
				}
			}
		}
	}

	public void endExportElement() {
		if (getExportConfiguration().isExportModus()) {
			// finishNestings runs before endWriting on every export-mode end, post-export
			// included.
			this.getNamespaceWrapperDelegation().finishNestings(m_oXmiClassifierInStateProxy);
			m_oXmiClassifierInStateProxy.endWriting();
		}
	}

	/**
	 * The state's ID string passes through convertIdRefs; a missing state yields null.
	 */
	public String   getInState() {
		IUmlState oInState = ((IUmlClassifierInState)this.getUmlElement()).getInState();

		if (oInState != null) {
			return this.getXmiStringHelper().convertIdRefs(oInState.getElementBase().getIdString());
		} else {
			return null;
		}
	}

	/**
	 * Same conversion for the classifier; null when no type is set.
	 */
	public String   getType() {
		IUmlClassifier oType = ((IUmlClassifierInState)this.getUmlElement()).getType();

		if (oType != null) {
			return this.getXmiStringHelper().convertIdRefs(oType.getElementBase().getIdString());
		} else {
			return null;
		}
	}

}
