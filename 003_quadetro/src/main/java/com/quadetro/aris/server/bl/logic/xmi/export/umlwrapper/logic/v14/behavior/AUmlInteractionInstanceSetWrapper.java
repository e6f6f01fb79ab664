/*
 * Wraps an interaction instance set for XMI export, following the same two-pass pattern as the
 * other wrappers. The collect pass registers the element and its connections; the export pass
 * opens a dedicated proxy that endExportElement closes. Context and interaction are reported as
 * null, and the participating stimuli are written as one space-separated id reference list.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInteractionInstanceSetWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiInteractionInstanceSetProxy;

import java.util.Iterator;

public class AUmlInteractionInstanceSetWrapper
extends AUmlModelElementWrapper implements IUmlInteractionInstanceSetWrapper {

	/**
	 * Assigned in the export branch of startExportElement and used by endExportElement, so start
	 * must come first in export mode.
	 */
	private IXmiInteractionInstanceSetProxy m_oXmiInteractionInstanceSetProxy;
	
	public AUmlInteractionInstanceSetWrapper(IUmlElement oUMLElement,
			IInterfaceProvider oInterfaceProvider,
			AXMIExporterSetProvider oExporterSetProvider,
			AWrapperConfiguration oExportConfiguration) {
		super(oUMLElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
	}

	public void startExportElement() {
		if (getExportConfiguration().isCollectConnectionsModus()) {
			// Hier werden alle Verbindungen gesammelt.
			getUmlElementCollector().addGrabbedObject(getUmlElement());
			collectConnections();
			// The proxy field is still unassigned in collect mode at this point and is passed on
			// as it stands to the inherited writeChilds.
			writeChilds(m_oXmiInteractionInstanceSetProxy);
		} else if (getExportConfiguration().isExportModus()) {
			m_oXmiInteractionInstanceSetProxy = (IXmiInteractionInstanceSetProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiInteractionInstanceSetProxy.beginWriting();

			// With post-export set, only the opening is written here and children are not.
			if (!getExportConfiguration().isPostExport()) {
				writeChilds(m_oXmiInteractionInstanceSetProxy);
			}
		}
	}

	public void endExportElement() {
		
		if (getExportConfiguration().isExportModus()) {
			m_oXmiInteractionInstanceSetProxy.endWriting();
		}
	}
	
	/**
	 * Always null, as is getInteraction below.
	 */
	public String getContext() {
		return null;
	}

	public String getInteraction() {
		return null;
	}
	
	public String getParticipatingStimulus() {
		IUmlInteractionInstanceSet oInteractionInstanceSet = (IUmlInteractionInstanceSet) getUmlElement();
		Iterator oStimulusIt = oInteractionInstanceSet.getParticipatingStimuli().iterator();
		StringBuffer sStimulusIds = new StringBuffer();
		// Each stimulus id is followed by a space unless it is the last, e.g. ids s1, s2, s3 give
		// s1 s2 s3 before id conversion.
		while (oStimulusIt.hasNext()) {
			IUmlStimulus oStimulus = (IUmlStimulus) oStimulusIt.next();
			sStimulusIds.append(oStimulus.getElementBase().getIdString());
			if (oStimulusIt.hasNext()) {
				sStimulusIds.append(" ");
			}
		}
		return getXmiStringHelper().convertIdRefs(sStimulusIds.toString());
	}
}
