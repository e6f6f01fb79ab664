/*
 * Wraps a UML link end for XMI export in two passes set by the shared configuration: collecting
 * connections, or writing through a link-end proxy opened in startExportElement and closed in
 * endExportElement. Beyond the inherited children, it exports the end's qualifier values as
 * wrapped child elements. The getters expose the end's association end, instance and owning link
 * as converted id references, each null when the target is missing.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlLinkEndWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiLinkEndProxy;

import java.util.Iterator;

public class AUmlLinkEndWrapper 
extends AUmlModelElementWrapper
implements IUmlLinkEndWrapper {

	/**
	 * Set only in export mode by startExportElement. endExportElement depends on it, so the two
	 * calls must be paired in that order.
	 */
	private IXmiLinkEndProxy m_oXmiLinkEndProxy;
	
	public AUmlLinkEndWrapper(IUmlElement oUMLElement,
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
			// In collect mode the proxy has not been assigned yet; writeChilds below casts it only
			// under export mode.
			writeChilds(m_oXmiLinkEndProxy);
		} else if (getExportConfiguration().isExportModus()) {
			m_oXmiLinkEndProxy = (IXmiLinkEndProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiLinkEndProxy.beginWriting();

			// In post-export the element is opened, but its qualifier values and other children
			// are not written here.
			if (!getExportConfiguration().isPostExport()) {
				writeChilds(m_oXmiLinkEndProxy);
			}
		}
	}

	public void endExportElement() {
		
		if (getExportConfiguration().isExportModus()) {
			m_oXmiLinkEndProxy.endWriting();
		}
	}
	
	/**
	 * In export mode the qualifier values sit between prepareQualifiedValue and endQualifiedValue
	 * on the proxy; with no qualifier values, neither call is made. Each value gets a wrapper from
	 * the factory using this wrapper's providers and configuration. Null wrappers are skipped, and
	 * each remaining wrapper's start and end run back to back.
	 */
	protected void writeChilds(IXmiElementProxy oXmiElementProxy) {
		super.writeChilds(oXmiElementProxy);
		IUmlLinkEnd oLinkEnd = (IUmlLinkEnd) getUmlElement();
		
		Iterator oQualifierIt = oLinkEnd.getQualifierValues().iterator();
		if (oQualifierIt.hasNext()) {
			if (getExportConfiguration().isExportModus()) {
				((IXmiLinkEndProxy)oXmiElementProxy).prepareQualifiedValue();
			}
			while (oQualifierIt.hasNext()) {
				IUmlWrapper oQualifierWrapper = getUmlWrapperFactory().createUMLWrapper(
						(IUmlElement)oQualifierIt.next(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
				if (oQualifierWrapper == null) {
					continue;
				}
				oQualifierWrapper.startExportElement();
				oQualifierWrapper.endExportElement();
			}
			if (getExportConfiguration().isExportModus()) {
				((IXmiLinkEndProxy)oXmiElementProxy).endQualifiedValue();
			}
		}
	}

	/**
	 * Returns the association end id as an XMI reference, or null when the link end has none.
	 * getInstance and getLink below follow the same pattern for the connected instance and the
	 * owning link.
	 */
	public String getAssociationEnd() {
		IUmlLinkEnd oLinkEnd = (IUmlLinkEnd) getUmlElement();
		IUmlAssociationEnd oAssocEnd = oLinkEnd.getAssociationEnd();
		if (oAssocEnd != null) {
			return getXmiStringHelper().convertIdRefs(oAssocEnd.getElementBase().getIdString());
		}
		return null;
	}

	public String getInstance() {
		IUmlLinkEnd oLinkEnd = (IUmlLinkEnd) getUmlElement();
		IUmlInstance oInstance = oLinkEnd.getInstance();
		if (oInstance != null) {
			return getXmiStringHelper().convertIdRefs(oInstance.getElementBase().getIdString());
		}
		return null;
	}

	public String getLink() {
		IUmlLinkEnd oLinkEnd = (IUmlLinkEnd) getUmlElement();
		IUmlLink oLink = oLinkEnd.getLink();
		if (oLink != null) {
			return getXmiStringHelper().convertIdRefs(oLink.getElementBase().getIdString());
		}
		return null;
	}
}
