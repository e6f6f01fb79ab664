/*
 * Exports a UML constraint by the shared two-mode pattern, adding a body expression section. In
 * collect mode it marks the constraint as grabbed, records each constrained-element relationship
 * and its target, and walks its children. In export mode it creates and opens an XMI constraint
 * proxy, writes the body expression, writes children unless this is a post-export, and closes the
 * proxy in endExportElement. The proxy reads the constrained ids back through
 * getConstrainedElement.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlConstraintWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiConstraintProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.Iterator;

public class AUmlConstraintWrapper extends AUmlModelElementWrapper implements IUmlConstraintWrapper {
    /**
     * Assigned only in export mode; endExportElement depends on startExportElement having set it.
     */
    private IXmiConstraintProxy m_oXmiConstraintProxy;

    public AUmlConstraintWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                                 AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration) {
        super(oUmlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }

    public void startExportElement() {
        if (getExportConfiguration().isCollectConnectionsModus()) {
            getUmlElementCollector().addGrabbedObject(getUmlElement());
            collectConnections();
            // The proxy is not assigned in this mode; the children are visited only so that they
            // can collect.
            writeChilds(m_oXmiConstraintProxy);
        } else if (getExportConfiguration().isExportModus()) {
            m_oXmiConstraintProxy = (IXmiConstraintProxy) getXmiProxyFactory().createProxyItem(this,
                getExportConfiguration().isPostExport());
            m_oXmiConstraintProxy.beginWriting();
            // The body is written right after the proxy opens and before the children, and unlike
            // the children it is written in post-export mode too.
            writeBody(m_oXmiConstraintProxy);
            if (!getExportConfiguration().isPostExport()) {
                writeChilds(m_oXmiConstraintProxy);
            }
        }
    }

    public void endExportElement() {
        if (getExportConfiguration().isExportModus()) {
            m_oXmiConstraintProxy.endWriting();
        }
    }

    /**
     * The body section is written only when an expression exists and its text is non-empty, so an
     * empty constraint produces no empty body element; prepareBody, writeBody and endBody must run
     * in that order.
     */
    private void writeBody(IXmiElementProxy oXmiProxy) {
        UmlExpression oExpBody = ((IUmlConstraint) getUmlElement()).getBody();
        if (oExpBody != null && oExpBody.getBody().length() != 0) {
            ((IXmiConstraintProxy) oXmiProxy).prepareBody();

            // The expression is handed to the proxy inside a wrapper rather than as the raw
            // UmlExpression.
            AUmlExpressionWrapper oExpWrapper = new AUmlExpressionWrapper(oExpBody);
            ((IXmiConstraintProxy) oXmiProxy).writeBody(oExpWrapper);

            ((IXmiConstraintProxy) oXmiProxy).endBody();
        }
    }

    /**
     * Each constrained-element relationship becomes a connection, and its target is recorded as a
     * potential lost object.
     */
    protected void collectConnections() {
        super.collectConnections();

        Iterator it = ((IUmlConstraint) getUmlElement()).getRelationshipsToConstrainedElements().iterator();
        while (it.hasNext()) {
            IUmlConstrainedElementRelationship oConstrainedElemRel = (IUmlConstrainedElementRelationship) it.next();
            getUmlElementCollector().addConnection(oConstrainedElemRel);
            IUmlModelElement oConstrainedElement = oConstrainedElemRel.getConstrainedElement();
            getUmlElementCollector().addPotentialLostObject(oConstrainedElement);
        }
    }

    /**
     * Joins the ids of all constrained elements with single spaces and no trailing space before
     * the id-reference conversion. Example: two targets with ids x and y give "x y".
     */
    public String getConstrainedElement() {
        Iterator it = ((IUmlConstraint) getUmlElement()).getRelationshipsToConstrainedElements().iterator();
        StringBuffer oBuf = new StringBuffer();

        while (it.hasNext()) {
            IUmlConstrainedElementRelationship oConstrainedElemRel = (IUmlConstrainedElementRelationship) it.next();
            IUmlModelElement oConstrainedElement = oConstrainedElemRel.getConstrainedElement();
            oBuf.append(oConstrainedElement.getElementBase().getIdString());

            if (it.hasNext()) {
                oBuf.append(" ");
            }
        }

        return getXmiStringHelper().convertIdRefs(oBuf.toString());
    }
}
