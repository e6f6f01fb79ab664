/*
 * Exports a UML dependency by the shared two-mode pattern. In collect mode it marks the dependency
 * as grabbed, runs the inherited connection collection and walks its children. In export mode it
 * creates and opens an XMI dependency proxy, writes children unless this is a post-export, and
 * closes the proxy in endExportElement. The client and supplier are exposed as converted id
 * references.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDependencyWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiDependencyProxy;

public class AUmlDependencyWrapper extends AUmlRelationshipWrapper implements IUmlDependencyWrapper {
    /**
     * Assigned only in export mode; endExportElement depends on startExportElement having set it.
     */
    private IXmiDependencyProxy m_oXmiDependencyProxy;

    public AUmlDependencyWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                                 AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
    {
        super(oUmlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }

    public void startExportElement() {
        if (getExportConfiguration().isCollectConnectionsModus()) {
            getUmlElementCollector().addGrabbedObject(getUmlElement());
            collectConnections();
            // The proxy is not assigned in this mode; the children are visited only so that they
            // can collect.
            writeChilds(m_oXmiDependencyProxy);
        } else if (getExportConfiguration().isExportModus()) {
            m_oXmiDependencyProxy = (IXmiDependencyProxy) getXmiProxyFactory().createProxyItem(this,
                getExportConfiguration().isPostExport());
            m_oXmiDependencyProxy.beginWriting();
            if (!getExportConfiguration().isPostExport()) {
                writeChilds(m_oXmiDependencyProxy);
            }
        }
    }

    public void endExportElement() {
        if (getExportConfiguration().isExportModus()) {
            m_oXmiDependencyProxy.endWriting();
        }
    }

    /**
     * Returns null when the dependency has no client; otherwise it returns the client's converted
     * id reference.
     */
    public String getClient() {
        IUmlModelElement oClient = ((IUmlDependency) getUmlElement()).getClient();
        if (oClient != null)
            return getXmiStringHelper().convertIdRefs(oClient.getElementBase().getIdString());
        return null;
    }

    /**
     * Handles the supplier in the same way: null when it is absent, otherwise its converted id
     * reference.
     */
    public String getSupplier() {
        IUmlModelElement oSupplier = ((IUmlDependency) getUmlElement()).getSupplier();
        if (oSupplier != null)
            return getXmiStringHelper().convertIdRefs(oSupplier.getElementBase().getIdString());
        return null;
    }
}
