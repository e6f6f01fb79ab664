/*
 * Wraps a UML link for XMI export as a kind of instance, extending the instance wrapper's
 * connection collection and child writing. The collect pass adds each link end's instance as a
 * potential lost object after the instance connections. The export pass writes the link ends as
 * connection children after the instance children, inside a link proxy opened by
 * startExportElement and closed by endExportElement. getAssociation reports the link's classifier
 * as its association.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlLinkWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiLinkProxy;

import java.util.Iterator;

public class AUmlLinkWrapper
extends AUmlInstanceWrapper
implements IUmlLinkWrapper {

	/**
	 * Separate from the instance wrapper's private proxy, which stays unassigned because
	 * startExportElement here does not call the superclass version. endExportElement is overridden
	 * too for that reason.
	 */
	private IXmiLinkProxy m_oXmiLinkProxy;

	public AUmlLinkWrapper(IUmlElement oUMLElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration) {
		super(oUMLElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
	}

	public void startExportElement() {
		if (getExportConfiguration().isCollectConnectionsModus()) {
			// Hier werden alle Verbindungen gesammelt.
			getUmlElementCollector().addGrabbedObject(getUmlElement());
			collectConnections();
			writeChilds(m_oXmiLinkProxy);
		} else if (getExportConfiguration().isExportModus()) {
			m_oXmiLinkProxy = (IXmiLinkProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiLinkProxy.beginWriting();
			if (!getExportConfiguration().isPostExport()) {
				writeChilds(m_oXmiLinkProxy);
			}
		}
	}

	public void endExportElement() {
		if (getExportConfiguration().isExportModus()) {
			m_oXmiLinkProxy.endWriting();
		}
	}

	protected void collectConnections() {
		super.collectConnections();
		IUmlLink oLink = (IUmlLink) getUmlElement();
		
		// Each owned link end contributes its connected instance as a potential lost object.
		for (IUmlLinkEnd oLinkEnd : oLink.getOwnedLinkEnds()) {
			IUmlInstance oInst = oLinkEnd.getInstance();
			getUmlElementCollector().addPotentialLostObject(oInst);
		}
	}
	
	protected void writeChilds(IXmiElementProxy oXmiElementProxy) {
		super.writeChilds(oXmiElementProxy);
		// This cast needs the concrete UmlLink class, not just the IUmlLink interface used
		// elsewhere in this class; any other implementation raises a ClassCastException here.
		UmlLink oLink = (UmlLink) getUmlElement();

		Iterator oLinkEndIt = oLink.getOwnedLinkEnds().iterator();
		
		// In export mode the link ends sit between prepareConnection and endConnection. A link
		// with no owned ends makes neither call, and ends whose factory wrapper is null are
		// skipped.
		if (oLinkEndIt.hasNext()) {
			if (getExportConfiguration().isExportModus()) {
				((IXmiLinkProxy)oXmiElementProxy).prepareConnection();
			}
			while (oLinkEndIt.hasNext()) {
				IUmlWrapper oLinkEndWrapper = getUmlWrapperFactory().createUMLWrapper(
						 (IUmlElement)oLinkEndIt.next(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
				if (oLinkEndWrapper == null) {
					continue;
				}
				oLinkEndWrapper.startExportElement();
				oLinkEndWrapper.endExportElement();
			}
			if (getExportConfiguration().isExportModus()) {
				((IXmiLinkProxy)oXmiElementProxy).endConnection();
			}
		}
	}

	/**
	 * The association is taken from the instance-of relationship's classifier, and null is
	 * returned when the link has no such relationship.
	 */
	public String getAssociation() {
		IUmlLink oLink = (IUmlLink) getUmlElement();
		IUmlInstanceOfRelationship oInstanceOfRelationship = oLink.getRelationshipToClassifier();
		if (oInstanceOfRelationship != null) {
			return getXmiStringHelper().convertIdRefs(oInstanceOfRelationship.getClassifier().getElementBase().getIdString());
		}
		return null;
	}
}
