/*
 * Exports a single enumeration literal through an XMI enumeration literal proxy, using the same
 * two-pass scheme as the other wrappers. In collect mode it registers itself and its connections
 * and walks its children. In export mode it creates and opens the proxy and writes children unless
 * post-export is set, and endExportElement then closes the proxy. getEnumeration supplies no
 * value.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlEnumerationLiteralWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiEnumerationLiteralProxy;

public class AUmlEnumerationLiteralWrapper extends AUmlModelElementWrapper implements IUmlEnumerationLiteralWrapper {

    /**
     * Assigned in the export branch of startExportElement and closed in endExportElement, so the
     * two calls must run in that order on the same instance.
     */
    private IXmiEnumerationLiteralProxy m_oXmiEnumerationLiteralProxy;

    public AUmlEnumerationLiteralWrapper(IUmlElement umlElement,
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

            // The proxy field is only assigned in export mode; here it holds a value left by an
            // earlier export call on this instance, or null.
            writeChilds(m_oXmiEnumerationLiteralProxy);
        }
        else {
            if (getExportConfiguration().isExportModus()) {
                m_oXmiEnumerationLiteralProxy = (IXmiEnumerationLiteralProxy) getXmiProxyFactory()
                                                                                                  .createProxyItem(this,
                                                                                                                   getExportConfiguration().isPostExport());

                m_oXmiEnumerationLiteralProxy.beginWriting();

                // A post-export pass opens the proxy without writing any child content.
                if (!getExportConfiguration().isPostExport()) {
                    writeChilds(m_oXmiEnumerationLiteralProxy);
                }
            }
        }
    }

    @Override
    public void endExportElement() {
        // closeObject
        if (getExportConfiguration().isExportModus()) {
            m_oXmiEnumerationLiteralProxy.endWriting();
        }
    }

    /**
     * Always returns null, so no enumeration reference is supplied from this wrapper.
     */
    public String getEnumeration() {
        // nulltag
        return null;
    }

}
