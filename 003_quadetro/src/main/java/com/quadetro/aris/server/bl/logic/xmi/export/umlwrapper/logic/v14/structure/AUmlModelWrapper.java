/*
 * Exports a UML model as a container: besides its ordinary children it writes its namespace
 * children, passing null as the second argument of writeNamespaceChilds. In export mode the proxy
 * is opened and children written. Nestings are then prepared through the inherited
 * prepareNestings, not the namespace delegation the other wrappers use, and namespace children are
 * written. endExportElement finishes the nestings before closing the proxy. The two namespace
 * hooks open and close the model proxy's owned-element section, and only in export mode.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlModelWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiModelProxy;

public class AUmlModelWrapper extends AUmlPackageWrapper implements IUmlModelWrapper {

    /**
     * Set only by the export branch of startExportElement and used by endExportElement.
     */
    private IXmiModelProxy m_oXmiModelProxy;

    public AUmlModelWrapper(IUmlElement umlElement,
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

            // A collect pass also walks the namespace children, so elements owned by the model are
            // gathered; the proxy field is null here unless an earlier export call set it.
            writeChilds(m_oXmiModelProxy);
            writeNamespaceChilds(m_oXmiModelProxy, null);
        }
        else {
            if (getExportConfiguration().isExportModus()) {
                m_oXmiModelProxy = (IXmiModelProxy) getXmiProxyFactory()
                                                                                .createProxyItem(this,
                                                                                                 getExportConfiguration().isPostExport());

                m_oXmiModelProxy.beginWriting();

                if (!getExportConfiguration().isPostExport()) {
                    writeChilds(m_oXmiModelProxy);

                    // Nestings are opened before the namespace children are written, so that
                    // output follows the opening; finishNestings in endExportElement closes it.
                    prepareNestings(m_oXmiModelProxy);
                    writeNamespaceChilds(m_oXmiModelProxy, null);
                }
            }
        }
    }

    @Override
    public void endExportElement() {
        if (getExportConfiguration().isExportModus()) {
            finishNestings(m_oXmiModelProxy);

            m_oXmiModelProxy.endWriting();
        }
    }

    /**
     * Casts the given proxy to IXmiModelProxy, so in export mode only a model proxy may be passed;
     * outside export mode the proxy is not touched and may be null.
     */
    protected void prepareNamespaceNestings(IXmiElementProxy oElementProxy) {
        if (getExportConfiguration().isExportModus()) {
            ((IXmiModelProxy) oElementProxy).prepareNamespaceOwnedElement();
        }
    }

    /**
     * Counterpart of prepareNamespaceNestings, with the same cast and the same mode rule.
     */
    protected void finishNamespaceNestings(IXmiElementProxy oElementProxy) {
        if (getExportConfiguration().isExportModus()) {
            ((IXmiModelProxy) oElementProxy).endNamespaceOwnedElement();
        }
    }

}
