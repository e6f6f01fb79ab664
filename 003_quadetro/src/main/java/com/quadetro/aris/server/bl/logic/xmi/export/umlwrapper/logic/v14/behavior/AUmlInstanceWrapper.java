/*
 * Wraps a UML instance for XMI export and serves two passes chosen by the shared export
 * configuration. In the collect pass it registers the element with the element collector, records
 * its classifier and container relationships, and walks its children. In the export pass it
 * creates and opens an instance proxy, writes children into it, and leaves it open until
 * endExportElement closes it. Children are exported by asking the wrapper factory for a wrapper
 * per child and running that wrapper's start and end back to back. The string getters turn related
 * element ids into XMI id references through the string helper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlPredefinedTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiInstanceProxy;

import java.util.Iterator;
import java.util.List;

public class AUmlInstanceWrapper extends AUmlModelElementWrapper implements IUmlInstanceWrapper {
    /**
     * Assigned only in the export branch of startExportElement and read by endExportElement, so
     * start must run first on the same wrapper. Subclasses that override both methods use their
     * own proxy and leave this one unset.
     */
    private IXmiInstanceProxy m_oXmiInstanceProxy;

    public AUmlInstanceWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration) {
        super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
    }

    public void startExportElement() {
        // This branch returns early, so if a configuration reports both modes, only the collect
        // work runs.
        if (getExportConfiguration().isCollectConnectionsModus()) {
            getUmlElementCollector().addGrabbedObject(getUmlElement());
            collectConnections();
            // The proxy field is not assigned in collect mode. writeChilds below casts and uses
            // the proxy only under export mode, while child wrappers are still created and started
            // with the same configuration.
            writeChilds(m_oXmiInstanceProxy);
            return;
        }
        if (getExportConfiguration().isExportModus()) {
            // The post-export flag goes to the proxy factory and also decides below whether
            // children are written straight after opening. With post-export set, the element is
            // opened without children.
            m_oXmiInstanceProxy = (IXmiInstanceProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
            m_oXmiInstanceProxy.beginWriting();
            if (!getExportConfiguration().isPostExport()) {
                writeChilds(m_oXmiInstanceProxy);
            }
        }
    }

    public void endExportElement() {
        if (getExportConfiguration().isExportModus()) {
            // Closes the proxy opened by startExportElement and does nothing outside export mode.
            m_oXmiInstanceProxy.endWriting();
        }
    }

    /**
     * After the superclass connections, adds the instance-of relationship as a connection and its
     * classifier as a potential lost object, then handles the resident relationship and its
     * container instance the same way. Each pair is skipped when its relationship is null.
     */
    protected void collectConnections() {
        IUmlClassifier classifier;
        super.collectConnections();
        IUmlInstanceOfRelationship instanceOfRel = ((IUmlInstance) getUmlElement()).getRelationshipToClassifier();
        if (instanceOfRel != null) {
            getUmlElementCollector().addConnection(instanceOfRel);
            classifier = instanceOfRel.getClassifier();
            getUmlElementCollector().addPotentialLostObject(classifier);
        }
        IUmlResidentRelationship residentRel = ((IUmlInstance) getUmlElement()).getRelationshipToContainerInstance();
        if (residentRel != null) {
            getUmlElementCollector().addConnection(residentRel);
            IUmlInstance containerInst = residentRel.getContainerInstance();
            getUmlElementCollector().addPotentialLostObject(containerInst);
        }
    }

    /**
     * After the superclass children, writes links, then slots, then instances reached through
     * ownership relationships. In export mode each non-empty group is bracketed by a prepare call
     * and an end call on the proxy; an empty group makes neither call. Children for which the
     * factory returns a null wrapper are skipped.
     */
    protected void writeChilds(IXmiElementProxy proxyItem) {
        super.writeChilds(proxyItem);
        Iterator staysIt = ((IUmlInstance) getUmlElement()).getAllLinks().iterator();
        if (staysIt.hasNext()) {
            if (getExportConfiguration().isExportModus()) {
                ((IXmiInstanceProxy) proxyItem).prepareOwnedLink();
            }
            while (staysIt.hasNext()) {
                IUmlWrapper linkWrapper = getUmlWrapperFactory().createUMLWrapper((IUmlElement) staysIt.next(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
                if (linkWrapper == null) {
                    continue;
                }
                linkWrapper.startExportElement();
                linkWrapper.endExportElement();
            }
            if (getExportConfiguration().isExportModus()) {
                ((IXmiInstanceProxy) proxyItem).endOwnedLink();
            }
        }
        Iterator slotIt = ((IUmlInstance) getUmlElement()).getSlots().iterator();
        if (slotIt.hasNext()) {
            if (getExportConfiguration().isExportModus()) {
                ((IXmiInstanceProxy) proxyItem).prepareSlot();
            }
            while (slotIt.hasNext()) {
                IUmlWrapper slotWrapper = getUmlWrapperFactory().createUMLWrapper((IUmlElement) slotIt.next(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
                if (slotWrapper == null) {
                    continue;
                }
                slotWrapper.startExportElement();
                slotWrapper.endExportElement();
            }
            if (getExportConfiguration().isExportModus()) {
                ((IXmiInstanceProxy) proxyItem).endSlot();
            }
        }
        Iterator ownedInstRelIt = ((IUmlInstance) getUmlElement()).getRelationshipsToOwnedInstances().iterator();
        if (ownedInstRelIt.hasNext()) {
            if (getExportConfiguration().isExportModus()) {
                ((IXmiInstanceProxy) proxyItem).prepareOwnedInstance();
            }
            while (ownedInstRelIt.hasNext()) {
                // A relationship with no owned instance is skipped before any wrapper is made.
                IUmlInstance ownedInst = ((IUmlInstanceOwnership) ownedInstRelIt.next()).getOwnedInstance();
                if (ownedInst != null) {
                    IUmlWrapper ownedInstWrapper = getUmlWrapperFactory().createUMLWrapper(ownedInst, getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
                    if (ownedInstWrapper == null) {
                        continue;
                    }
                    ownedInstWrapper.startExportElement();
                    ownedInstWrapper.endExportElement();
                }
            }
            if (getExportConfiguration().isExportModus()) {
                ((IXmiInstanceProxy) proxyItem).endOwnedInstance();
            }
        }
    }

    /**
     * Adds a persistent tag only for persistent instances, so its data value is always the string
     * true from Boolean.toString. The tag is typed with the boolean tag type's qualified name.
     */
    protected void getPredefinedTaggedValues(List taggedValues) {
        super.getPredefinedTaggedValues(taggedValues);
        boolean isPersistent = ((IUmlInstance) getUmlElement()).isPersistent();
        if (isPersistent) {
            AUmlPredefinedTaggedValueWrapper taggedValueWrapper = new AUmlPredefinedTaggedValueWrapper(getUmlElement(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
            taggedValueWrapper.setName("persistent");
            taggedValueWrapper.setDataValue(Boolean.toString(isPersistent));
            taggedValueWrapper.setTagType(UmlTagType.BOOLEAN.getQualifiedName());
            taggedValues.add(taggedValueWrapper);
        }
    }

    /**
     * Yields null unless both the instance-of relationship and its classifier exist.
     */
    public String getClassifier() {
        IUmlClassifier classifier;
        IUmlInstanceOfRelationship instanceOfRel = ((IUmlInstance) getUmlElement()).getRelationshipToClassifier();
        if (instanceOfRel != null && (classifier = instanceOfRel.getClassifier()) != null) {
            return getXmiStringHelper().convertIdRefs(classifier.getElementBase().getIdString());
        }
        return null;
    }

    public String getLinkEnd() {
        // Ids are joined by single spaces with none after the last, e.g. ends with ids a1 and b2
        // give a1 b2 before conversion. No ends give an empty string.
        Iterator oLinkEndId = ((IUmlInstance) getUmlElement()).getConnectedLinkEnds().iterator();
        StringBuffer sLinkEndIds = new StringBuffer();
        while (oLinkEndId.hasNext()) {
            sLinkEndIds.append(((IUmlLinkEnd) oLinkEndId.next()).getElementBase().getIdString());
            if (oLinkEndId.hasNext()) {
                sLinkEndIds.append(" ");
            }
        }
        return getXmiStringHelper().convertIdRefs(sLinkEndIds.toString());
    }

    public String getComponentInstance() {
        IUmlResidentRelationship residentRel = ((IUmlInstance) getUmlElement()).getRelationshipToContainerInstance();
        if (residentRel != null) {
            return getXmiStringHelper().convertIdRefs(residentRel.getContainerInstance().getElementBase().getIdString());
        }
        return null;
    }
}
