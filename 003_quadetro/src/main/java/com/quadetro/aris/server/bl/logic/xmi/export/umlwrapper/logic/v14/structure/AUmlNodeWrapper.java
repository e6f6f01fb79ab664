/*
 * Exports a UML node through an XMI node proxy, using the same collect and export passes as the
 * other classifier wrappers. Namespace nestings are opened after the children and finished before
 * the proxy is closed. getDeployedComponent builds the node's deployed-component reference. It
 * joins, with spaces, the IDs of the components reached through the node's deploy relationships
 * and converts the list as ID references.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlNodeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiNodeProxy;

import java.util.Iterator;

public class AUmlNodeWrapper extends AUmlClassifierWrapper implements IUmlNodeWrapper {

    /**
     * Assigned only in the export branch; endExportElement relies on it.
     */
    private IXmiNodeProxy m_oXmiNodeProxy;

    public AUmlNodeWrapper(IUmlElement umlElement,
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

            // In a collect pass the field is null unless an earlier export call on this instance
            // set it.
            writeChilds(m_oXmiNodeProxy);
        }
        else {
            if (getExportConfiguration().isExportModus()) {
                m_oXmiNodeProxy = (IXmiNodeProxy) getXmiProxyFactory()
                                                                              .createProxyItem(this,
                                                                                               getExportConfiguration().isPostExport());

                m_oXmiNodeProxy.beginWriting();

                // Post-export opens the proxy but writes neither children nor nestings.
                if (!getExportConfiguration().isPostExport()) {
                    writeChilds(m_oXmiNodeProxy);

                    getNamespaceWrapperDelegation().prepareNestings(m_oXmiNodeProxy);
                }
            }
        }
    }

    @Override
    public void endExportElement() {
        if (getExportConfiguration().isExportModus()) {
            // Nestings close before the proxy, the reverse of the opening order.
            getNamespaceWrapperDelegation().finishNestings(m_oXmiNodeProxy);

            m_oXmiNodeProxy.endWriting();
        }
    }

    public String getDeployedComponent() {
        // deployedComponent (Leerzeichen getrennte Liste von IDs)
        Iterator iIter = ((IUmlNode) getUmlElement()).getDeployRelationshipsToComponents().iterator();

        StringBuffer oStrBuf = new StringBuffer();

        // IDs are joined in iteration order with one space between them and none at the end.
        // Relationships to components with IDs A and B give "A B"; with no relationships an empty
        // string is converted.
        while (iIter.hasNext()) {
            IUmlDeployRelationship cRel = (IUmlDeployRelationship) iIter.next();

            // Each relationship must have a deployed component, because its element base is read
            // without a null check.
            oStrBuf.append(cRel.getDeployedComponent().getElementBase().getIdString());

            if (iIter.hasNext()) {
                oStrBuf.append(" ");
            }
        }

        // The whole list goes through convertIdRefs in one call, so the result comes from the
        // helper even when no component is deployed.
        return getXmiStringHelper().convertIdRefs(oStrBuf.toString());
    }

}
