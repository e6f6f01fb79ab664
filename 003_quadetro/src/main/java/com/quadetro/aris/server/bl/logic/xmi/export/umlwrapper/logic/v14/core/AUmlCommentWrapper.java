/*
 * Exports a UML comment by the same two-mode pattern as the other element wrappers. In collect
 * mode it marks the comment as grabbed, records each annotated-element relationship as a
 * connection and its target as a potential lost object, and walks its children. In export mode it
 * creates and opens an XMI comment proxy, writes children unless this is a post-export, and closes
 * the proxy in endExportElement. The proxy reads its content back through getAnnotatedElement and
 * getBody.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCommentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCommentProxy;

import java.util.Iterator;

public class AUmlCommentWrapper extends AUmlModelElementWrapper implements IUmlCommentWrapper {
    /**
     * Assigned only in export mode; endExportElement depends on startExportElement having set it.
     */
    private IXmiCommentProxy m_oXmiCommentProxy;

    public AUmlCommentWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                              AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
    {
        super(oUmlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }

    public void startExportElement() {
        if (getExportConfiguration().isCollectConnectionsModus()) {
            getUmlElementCollector().addGrabbedObject(getUmlElement());
            collectConnections();
            // The proxy is not assigned in this mode; the children are visited so that they can
            // collect their connections.
            writeChilds(m_oXmiCommentProxy);
        } else if (getExportConfiguration().isExportModus()) {
            m_oXmiCommentProxy = (IXmiCommentProxy) getXmiProxyFactory().createProxyItem(this,
                getExportConfiguration().isPostExport());
            m_oXmiCommentProxy.beginWriting();
            if (!getExportConfiguration().isPostExport()) {
                writeChilds(m_oXmiCommentProxy);
            }
        }
    }

    public void endExportElement() {
        if (getExportConfiguration().isExportModus()) {
            m_oXmiCommentProxy.endWriting();
        }
    }

    /**
     * Each annotated-element relationship becomes a connection, and the element it points to is
     * recorded so that it can be included even when it was not grabbed by itself.
     */
    protected void collectConnections() {
        super.collectConnections();

        Iterator it = ((IUmlComment) getUmlElement()).getRelationshipsToAnnotatedElements().iterator();
        while (it.hasNext()) {
            IUmlAnnotatedElementRelationship oAnnotatedElemRel = (IUmlAnnotatedElementRelationship) it.next();
            getUmlElementCollector().addConnection(oAnnotatedElemRel);
            IUmlModelElement oAnnotatedElement = oAnnotatedElemRel.getAnnotatedElement();
            getUmlElementCollector().addPotentialLostObject(oAnnotatedElement);
        }
    }

    /**
     * Joins the ids of all annotated elements with single spaces and no trailing space, then
     * applies the id-reference conversion. Example: targets with ids a, b and c give "a b c"
     * before conversion.
     */
    public String getAnnotatedElement() {
        Iterator it = ((IUmlComment) getUmlElement()).getRelationshipsToAnnotatedElements().iterator();
        StringBuffer oBuf = new StringBuffer();

        while (it.hasNext()) {
            IUmlAnnotatedElementRelationship oAnnotatedElemRel = (IUmlAnnotatedElementRelationship) it.next();
            IUmlModelElement oAnnotatedElement = oAnnotatedElemRel.getAnnotatedElement();
            oBuf.append(oAnnotatedElement.getElementBase().getIdString());

            if (it.hasNext()) {
                oBuf.append(" ");
            }
        }

        return getXmiStringHelper().convertIdRefs(oBuf.toString());
    }

    public String getBody() {
        // The body goes through the CDATA conversion before the proxy writes it.
        return getXmiStringHelper().convertCDataStrings(((IUmlComment) getUmlElement()).getBody());
    }
}
