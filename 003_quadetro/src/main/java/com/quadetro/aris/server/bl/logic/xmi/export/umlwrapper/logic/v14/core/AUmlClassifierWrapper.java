/*
 * Wraps a UML classifier for XMI export and behaves according to the mode in the export
 * configuration. In collect-connections mode, startExportElement marks the classifier as grabbed,
 * records its association, generalization and optional instance-of links with the element
 * collector, and then walks its children. In export mode it creates and opens an XMI classifier
 * proxy, and unless this is a post-export it writes the children and prepares namespace nestings;
 * endExportElement then finishes the nestings and closes the proxy. Namespace work goes to an
 * AUmlNamespaceWrapper delegate built in the constructor, and each attribute, operation or
 * reception is exported through its own wrapper from the wrapper factory.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiClassifierProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.Iterator;
import java.util.List;

public class AUmlClassifierWrapper extends AUmlGeneralizableElementWrapper implements IUmlClassifierWrapper {
    /**
     * Namespace delegate created once per classifier wrapper and used by writeChilds, the nesting
     * steps and the two namespace flag setters.
     */
    private AUmlNamespaceWrapper m_oUmlNamespaceWrapper;
    /**
     * Assigned only by startExportElement in export mode; in collect mode it is not assigned, so
     * writeChilds receives whatever it already holds (null on a fresh wrapper).
     */
    private IXmiClassifierProxy m_oXmiClassifierProxy;

    public AUmlClassifierWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                                 AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)  {
        super(oUmlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
        // The delegate is given getExportConfiguration() rather than the raw argument, so it uses
        // the configuration exactly as the superclass exposes it.
        m_oUmlNamespaceWrapper = new AUmlNamespaceWrapper(oUmlElement, oInterfaceProvider, oExporterSetProvider, getExportConfiguration());
    }

    public void startExportElement() {
        // The classifier is recorded as grabbed before its connections are collected and before
        // its children are visited for their own connections.
        if (getExportConfiguration().isCollectConnectionsModus()) {
            getUmlElementCollector().addGrabbedObject(getUmlElement());
            collectConnections();
            // In this mode the feature section of writeChilds skips the proxy calls, so the
            // children are visited only so that their wrappers can collect.
            writeChilds(m_oXmiClassifierProxy);
        } else if (getExportConfiguration().isExportModus()) {
            // A post-export still creates and opens the proxy but skips children and nesting
            // preparation.
            m_oXmiClassifierProxy = (IXmiClassifierProxy) getXmiProxyFactory().createProxyItem(this,
                getExportConfiguration().isPostExport());
            m_oXmiClassifierProxy.beginWriting();
            if (!getExportConfiguration().isPostExport()) {
                writeChilds(m_oXmiClassifierProxy);
                // Preparation goes through the overridable getter, while endExportElement calls
                // the field directly when it finishes the nestings.
                getNamespaceWrapperDelegation().prepareNestings(m_oXmiClassifierProxy);
            }
        }
    }

    public void endExportElement() {
        if (getExportConfiguration().isExportModus()) {
            // Nestings are finished before the proxy is closed; this also runs in post-export
            // mode, where prepareNestings was not called.
            m_oUmlNamespaceWrapper.finishNestings(m_oXmiClassifierProxy);
            m_oXmiClassifierProxy.endWriting();
        }
    }

    protected AUmlNamespaceWrapper getNamespaceWrapperDelegation() {
        return m_oUmlNamespaceWrapper;
    }

    /**
     * Writes the superclass children, then the namespace children, then the classifier's features,
     * in that order.
     */
    protected void writeChilds(IXmiElementProxy oXmiProxy) {
        super.writeChilds(oXmiProxy);

        m_oUmlNamespaceWrapper.writeNamespaceChilds(oXmiProxy, this);

        // Only attributes, operations and receptions pass the filter; any other feature kind is
        // skipped. For features [attribute, reception, X of another kind] the loop sees the
        // attribute and the reception.
        Iterator oFilterIt = Iterators.createFilterIterator(((IUmlClassifier) getUmlElement()).getFeatures().iterator(),
            new ObjectFilter() {
                public boolean canUseObject(Object o) {
                    return o instanceof IUmlAttribute || o instanceof IUmlOperation || o instanceof IUmlReception;
                }
            });

        // The features section is opened only when at least one feature passes the filter, so a
        // classifier with no qualifying features writes no empty section.
        if (oFilterIt.hasNext()) {
            // prepareFeatures and endFeatures run only in export mode, but the loop runs in both
            // modes so each feature wrapper can collect or write.
            if(getExportConfiguration().isExportModus()) {
                ((IXmiClassifierProxy) oXmiProxy).prepareFeatures();
            }

            while (oFilterIt.hasNext()) {
                IUmlElement oUmlElement = (IUmlElement) oFilterIt.next();
                // A fresh wrapper is made for each feature; a null result means the factory
                // supplies none for that element, and the feature is skipped.
                IUmlWrapper oWrapper =  getUmlWrapperFactory().createUMLWrapper(oUmlElement, getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

                if (oWrapper == null)
                    continue;

                // Start and end are called back to back, so each feature is completely written
                // before the next one begins.
                oWrapper.startExportElement();
                oWrapper.endExportElement();
            }

            if(getExportConfiguration().isExportModus()) {
                ((IXmiClassifierProxy) oXmiProxy).endFeatures();
            }
        }
    }

    /**
     * Appends at most two predefined tagged values after the superclass's values: persistence and
     * semantics.
     */
    protected void getPredefinedTaggedValues(List oResultList) {
        super.getPredefinedTaggedValues(oResultList);

        boolean tPersistent = ((IUmlClassifier) getUmlElement()).isPersistent();
        String strSemantics = ((IUmlClassifier) getUmlElement()).getSemantics();

        // Added only when the flag is true, so the data value written is always "true" and a
        // non-persistent classifier gets no tag.
        if (tPersistent) {
            AUmlPredefinedTaggedValueWrapper oTVWrapper = new AUmlPredefinedTaggedValueWrapper(getUmlElement(),
                getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

            oTVWrapper.setName("persistence");
            oTVWrapper.setDataValue(Boolean.toString(tPersistent));
            oTVWrapper.setTagType(UmlTagType.BOOLEAN.getQualifiedName());
            oResultList.add(oTVWrapper);
        }

        // Skipped for null or empty semantics; the text is passed through the CDATA conversion
        // before it is stored as a string-typed tag.
        if(strSemantics != null && strSemantics.length() != 0) {
            AUmlPredefinedTaggedValueWrapper oTVWrapper = new AUmlPredefinedTaggedValueWrapper(getUmlElement(),
                getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

            oTVWrapper.setName("semantics");
            oTVWrapper.setDataValue(getXmiStringHelper().convertCDataStrings(strSemantics));
            oTVWrapper.setTagType(UmlTagType.STRING.getQualifiedName());
            oResultList.add(oTVWrapper);
        }
    }

    /**
     * Opens the namespace-owned-element section; the cast requires the proxy to be an
     * IXmiClassifierProxy.
     */
    public void prepareNamespaceNestings(IXmiElementProxy oXmiProxy) {
        ((IXmiClassifierProxy) oXmiProxy).prepareNamespaceOwnedElement();
    }

    /**
     * Closes the section opened by prepareNamespaceNestings on the same proxy.
     */
    public void finishNamespaceNestings(IXmiElementProxy oXmiProxy) {
        ((IXmiClassifierProxy) oXmiProxy).endNamespaceOwnedElement();
    }

    /**
     * Always returns null, so a classifier supplies no powertype range value.
     */
    public String getPowertypeRange() {
        return null;
    }

    /**
     * Forwarded to the namespace delegate, which holds the setting.
     */
    public void exportNamespacesWithNestings(boolean bYes) {
        m_oUmlNamespaceWrapper.exportNamespacesWithNestings(bYes);
    }

    public void introduceNamespaceOwnedElements(boolean bYes) {
        m_oUmlNamespaceWrapper.introduceNamespaceOwnedElements(bYes);
    }

    /**
     * Adds the classifier-specific connections after those gathered by the superclass.
     */
    protected void collectConnections() {
        super.collectConnections();

        workOutAssociationEnds(((IUmlClassifier) getUmlElement()).getAssociations().iterator());
        // The classifier's own association ends and the ends on the opposite side go through the
        // same helper, so both sides pull in the association and every type it connects.
        workOutAssociationEnds(((IUmlClassifier) getUmlElement()).getOppositeAssociationEnds().iterator());

        Iterator it = ((IUmlClassifier) getUmlElement()).getGeneralizations().iterator();
        while (it.hasNext()) {
            IUmlGeneralization oGeneralization = (IUmlGeneralization) it.next();
            getUmlElementCollector().addConnection(oGeneralization);
            // A generalization is still added as a connection when it has no parent; only the
            // parent lookup is skipped.
            if(oGeneralization.getParent() != null) {
                getUmlElementCollector().addPotentialLostObject(oGeneralization.getParent());
            }
        }

        // Instance-of relationships and their instances are collected only when the configuration
        // includes the instance level.
        if(getExportConfiguration().withInstanceLevel()) {
            it = ((IUmlClassifier) getUmlElement()).getRelationshipsToInstances().iterator();
            while(it.hasNext()) {
                IUmlInstanceOfRelationship oInstanceOf = (IUmlInstanceOfRelationship) it.next();
                getUmlElementCollector().addConnection(oInstanceOf);
                IUmlInstance oInstace = oInstanceOf.getInstance();
                getUmlElementCollector().addPotentialLostObject(oInstace);
            }
        }
    }

    /**
     * For each end, its owner is cast to an association and recorded, followed by the type of
     * every end of that association. Example: for a binary association between A and B reached
     * from A, the association, A and B are all recorded as potential lost objects.
     */
    private void workOutAssociationEnds(Iterator it) {
        while (it.hasNext()) {
            IUmlAssociationEnd oAssocEnd = (IUmlAssociationEnd) it.next();
            IUmlAssociation oAssoc = (IUmlAssociation) oAssocEnd.getOwner();

            getUmlElementCollector().addPotentialLostObject(oAssoc);

            Iterator it2 = oAssoc.getConnections().iterator();

            while (it2.hasNext()) {
                IUmlAssociationEnd oEnd = (IUmlAssociationEnd) it2.next();
                IUmlClassifier oClassifier = oEnd.getType();
                getUmlElementCollector().addPotentialLostObject(oClassifier);
            }
        }
    }
}
