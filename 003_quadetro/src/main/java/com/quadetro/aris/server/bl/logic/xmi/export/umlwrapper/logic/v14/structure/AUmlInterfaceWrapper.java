/*
 * Exports a UML interface through an XMI interface proxy using the two-pass scheme. A collect pass
 * registers the interface, its connections and its children. An export pass opens the proxy, then
 * writes children and opens namespace nestings through the delegation unless post-export is set.
 * endExportElement finishes those nestings and closes the proxy, so it must follow
 * startExportElement in export mode.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInterfaceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiInterfaceProxy;

public class AUmlInterfaceWrapper extends AUmlClassifierWrapper implements IUmlInterfaceWrapper {

    /**
     * Assigned only by the export branch of startExportElement.
     */
    private IXmiInterfaceProxy m_oXmiInterfaceProxy;

    public AUmlInterfaceWrapper(IUmlElement umlElement,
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

            // In a collect pass the field holds what an earlier export call on this instance left,
            // or null.
            writeChilds(m_oXmiInterfaceProxy);
        }
        else {
            if (getExportConfiguration().isExportModus()) {
                m_oXmiInterfaceProxy = (IXmiInterfaceProxy) getXmiProxyFactory()
                                                                                        .createProxyItem(this,
                                                                                                         getExportConfiguration().isPostExport());

                m_oXmiInterfaceProxy.beginWriting();

                // Post-export skips both children and nesting preparation; only the proxy is
                // opened.
                if (!getExportConfiguration().isPostExport()) {
                    writeChilds(m_oXmiInterfaceProxy);

                    getNamespaceWrapperDelegation().prepareNestings(m_oXmiInterfaceProxy);
                }
            }
        }
    }

    @Override
    public void endExportElement() {
        if (getExportConfiguration().isExportModus()) {
            // Closing runs in reverse of opening: nestings first, then the proxy itself.
            getNamespaceWrapperDelegation().finishNestings(m_oXmiInterfaceProxy);

            m_oXmiInterfaceProxy.endWriting();
        }
    }

}
