/*
 * Exports a UML element residence, which pairs a component with a resident model element, through
 * an XMI proxy. The configured mode picks one of two passes. A collect pass registers the element
 * and its connections, and passes the resident on as a possibly lost object. An export pass
 * creates and opens the proxy and writes children unless post-export is set; endExportElement
 * later closes the proxy. getContainer and getResident supply the converted ID references of the
 * component and the resident.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementResidenceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementResidenceProxy;

public class AUmlElementResidenceWrapper extends AUmlRelationshipWrapper implements IUmlElementResidenceWrapper {

    /**
     * Set only in the export branch of startExportElement, so endExportElement needs that call to
     * have run first on this instance.
     */
    private IXmiElementResidenceProxy m_oXmiElementResidenceProxy;

    public AUmlElementResidenceWrapper(IUmlElement umlElement,
                                       IInterfaceProvider oInterfaceProvider,
                                       AXMIExporterSetProvider oExporterSetProvider,
                                       AWrapperConfiguration oExportConfiguration) {
        super(umlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }

    @Override
    public void startExportElement() {
        if (getExportConfiguration().isCollectConnectionsModus()) {
            // Sammeln des aktuellen Objektes für den Export
            getUmlElementCollector().addGrabbedObject(getUmlElement());

            // Sammeln der Verbindungen
            collectConnections();

            // The proxy field is only assigned in the export branch, so in a collect pass this
            // passes whatever an earlier export call on this instance left, or null.
            writeChilds(m_oXmiElementResidenceProxy);
        }
        else {
            if (getExportConfiguration().isExportModus()) {
                // The post-export flag also goes to the factory, so the proxy is created for the
                // same pass that decides below whether children are written.
                m_oXmiElementResidenceProxy = (IXmiElementResidenceProxy) getXmiProxyFactory()
                                                                                              .createProxyItem(this,
                                                                                                               getExportConfiguration().isPostExport());

                m_oXmiElementResidenceProxy.beginWriting();

                // In a post-export pass the proxy is opened but no child content is written.
                if (!getExportConfiguration().isPostExport()) {
                    writeChilds(m_oXmiElementResidenceProxy);
                }
            }
        }
    }

    @Override
    public void endExportElement() {
        // closeObject
        if (getExportConfiguration().isExportModus()) {
            // Requires startExportElement to have run in export mode on this instance, because
            // that call assigns the proxy being closed here.
            m_oXmiElementResidenceProxy.endWriting();
        }
    }

    @Override
    protected void collectConnections() {
        // Relationship-level connections are collected first and the resident is added after them;
        // a null resident is handed on unchanged.
        super.collectConnections();

        // Resident durchreichen
        IUmlModelElement cResident = ((IUmlElementResidence) getUmlElement()).getResident();

        // Ggf. Ersatzobjekt suchen
        getUmlElementCollector().addPotentialLostObject(cResident);
    }

    public String getContainer() {
        IUmlModelElement cContainer = ((IUmlElementResidence) getUmlElement()).getComponent();

        // With no component the result is null; otherwise the component's ID string goes through
        // convertIdRefs.
        if (cContainer != null) {
            return getXmiStringHelper().convertIdRefs(cContainer.getElementBase().getIdString());
        }

        return null;
    }

    public String getResident() {
        IUmlModelElement cResident = ((IUmlElementResidence) getUmlElement()).getResident();

        // Same rule as getContainer: null when there is no resident, otherwise the converted ID.
        if (cResident != null) {
            return getXmiStringHelper().convertIdRefs(cResident.getElementBase().getIdString());
        }

        return null;
    }

}
