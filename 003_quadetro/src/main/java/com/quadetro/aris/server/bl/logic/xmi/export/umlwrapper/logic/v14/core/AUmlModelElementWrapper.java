/*
 * Wraps a UML model element so the XMI exporter can handle it in one of two passes chosen by the
 * export configuration. In collect-connections mode, startExportElement registers the element with
 * the element collector and then registers its relationships and their far ends. In export mode,
 * it creates an XMI proxy, opens it, writes the element's tagged values through child wrappers,
 * and leaves the proxy open until endExportElement closes it. The getters turn the element's
 * attributes and related elements into strings via the XMI string helper. The namespace ownership
 * is read once in the constructor and shared by getIsSpecification and getVisibility.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingActivityGraphs;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingStateMachines;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.ADynamicReloader;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiModelElementProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class AUmlModelElementWrapper extends AUmlElementWrapper implements IUmlModelElementWrapper {

    /**
     * Ownership link of this element to its namespace; it may be null, in which case
     * getIsSpecification returns null and getVisibility has nothing to fall back on for
     * non-features.
     */
    private IUmlElementOwnership m_oElementOwnership;

    /**
     * Set only by startExportElement in export mode, so endExportElement must be called after it
     * for the same wrapper.
     */
    private IXmiModelElementProxy m_oXmiModelElementProxy;

    public AUmlModelElementWrapper(IUmlElement a_oUmlElement, IInterfaceProvider a_oInterfaceProvider, AXMIExporterSetProvider a_oXMIExporterSetProvider, AWrapperConfiguration a_oWrapperConfiguration) {
        super(a_oUmlElement, a_oInterfaceProvider, a_oXMIExporterSetProvider, a_oWrapperConfiguration);
        // The ownership is read before dynamicReload is invoked on it, and the reload is skipped
        // when the element has no namespace ownership.
        m_oElementOwnership = getUmlModelElement().getElementOwnershipToNamespace();
        if(m_oElementOwnership != null) {
			ADynamicReloader.dynamicReload(m_oElementOwnership, a_oInterfaceProvider);
        }
    }

    public void startExportElement() {
        // Collect mode is tested first, so if both mode flags were set the element would be
        // collected and not written.
        if (getExportConfiguration().isCollectConnectionsModus()) {
        	getUmlElementCollector().addGrabbedObject(getUmlElement());
            collectConnections();
        } else if (getExportConfiguration().isExportModus()) {
            // The post-export flag goes both to the proxy factory and to the child-writing
            // decision, so in post-export runs the proxy is opened and closed with no tagged
            // values written.
            m_oXmiModelElementProxy = (IXmiModelElementProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
            m_oXmiModelElementProxy.beginWriting();
            if (!getExportConfiguration().isPostExport())
                writeChilds(m_oXmiModelElementProxy);
        }
    }

    public void endExportElement() {
        if (getExportConfiguration().isExportModus())
            m_oXmiModelElementProxy.endWriting();
    }

    protected void writeChilds(IXmiElementProxy a_oXmiProxy) {
        // Pseudo model elements get no tagged values, neither user-defined nor predefined.
        if (getUmlElement() instanceof PseudoModelElement)
            return;
        Iterator taggedValueIterator = getUmlModelElement().getTaggedValues().iterator();
        List predefinedTaggedValueWrapperList = new ArrayList();
        getPredefinedTaggedValues(predefinedTaggedValueWrapperList);
        Iterator predefinedTaggedValueIterator = predefinedTaggedValueWrapperList.iterator();
        // The tagged-value section is opened only if at least one user or predefined tagged value
        // exists, so an element without any writes no empty section; outside export mode the child
        // wrappers still run but no section is opened.
        if (taggedValueIterator.hasNext() || predefinedTaggedValueIterator.hasNext()) {
            if (getExportConfiguration().isExportModus())
                ((IXmiModelElementProxy)a_oXmiProxy).prepareTaggedValues();
            for (; taggedValueIterator.hasNext();) {
                IUmlElement umlTaggedValue = (IUmlElement)taggedValueIterator.next();
                // The factory can return null for a tagged value it has no wrapper for; such
                // values are skipped rather than aborting the loop.
                IUmlWrapper wrapper = getUmlWrapperFactory().createUMLWrapper(umlTaggedValue, getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
                if (wrapper == null)
                    continue;
                wrapper.startExportElement();
                wrapper.endExportElement();
            }

            // Predefined tagged values always follow the user-defined ones in the output.
            for (; predefinedTaggedValueIterator.hasNext();) {
                IUmlWrapper wrapper = (IUmlWrapper)predefinedTaggedValueIterator.next();
                wrapper.startExportElement();
                wrapper.endExportElement();
            }

            if (getExportConfiguration().isExportModus())
                ((IXmiModelElementProxy)a_oXmiProxy).endTaggedValues();
        }
    }

    /**
     * Appends up to three synthetic tagged values to the caller's list, in this order:
     * documentation, derived, and the element GUID.
     */
    protected void getPredefinedTaggedValues(List a_oPredefinedTaggedValueCollection) {
        String strDocumentation = ((IUmlModelElement)getUmlElement()).getDocumentation();
        AUmlPredefinedTaggedValueWrapper oUmlPredefinedTaggedValueWrapper;
        // Null or empty documentation adds nothing; otherwise the text is passed through
        // convertCDataStrings before it becomes the string-typed value.
        if (strDocumentation != null && strDocumentation.length() != 0) {
            oUmlPredefinedTaggedValueWrapper = new AUmlPredefinedTaggedValueWrapper(getUmlElement(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
            oUmlPredefinedTaggedValueWrapper.setName("documentation");
            oUmlPredefinedTaggedValueWrapper.setDataValue(getXmiStringHelper().convertCDataStrings(strDocumentation));
            oUmlPredefinedTaggedValueWrapper.setTagType(UmlTagType.STRING.getQualifiedName());
            a_oPredefinedTaggedValueCollection.add(oUmlPredefinedTaggedValueWrapper);
        }
        boolean bDerived = ((IUmlModelElement)getUmlElement()).isDerived();
        // The derived tag is added only when the flag is true, so its data value is always "true".
        if (bDerived) {
            oUmlPredefinedTaggedValueWrapper = new AUmlPredefinedTaggedValueWrapper(getUmlElement(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
            oUmlPredefinedTaggedValueWrapper.setName("derived");
            oUmlPredefinedTaggedValueWrapper.setDataValue(Boolean.toString(bDerived));
            oUmlPredefinedTaggedValueWrapper.setTagType(UmlTagType.BOOLEAN.getQualifiedName());
            a_oPredefinedTaggedValueCollection.add(oUmlPredefinedTaggedValueWrapper);
        }
        // The GUID tag needs both the configuration switch and a non-empty UUID string from the
        // element base.
        if (getExportConfiguration().exportGUIDasTaggedValue()) {
            String strUuid = getUmlElement().getElementBase().getUuidString();
            if (strUuid != null && strUuid.length() != 0) {
                oUmlPredefinedTaggedValueWrapper = new AUmlPredefinedTaggedValueWrapper(getUmlElement(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
                oUmlPredefinedTaggedValueWrapper.setName("arisguid");
                oUmlPredefinedTaggedValueWrapper.setDataValue(strUuid);
                oUmlPredefinedTaggedValueWrapper.setTagType(UmlTagType.STRING.getQualifiedName());
                a_oPredefinedTaggedValueCollection.add(oUmlPredefinedTaggedValueWrapper);
            }
        }
    }

    /**
     * Registers relationship elements as connections and the elements at their other end as
     * potential lost objects, so both can be picked up by the collector.
     */
    protected void collectConnections() {
        // State machines are gathered only when dynamic content is enabled and the element
        // features activity graphs; they are registered as potential lost objects, not as
        // connections.
        if (getExportConfiguration().withDynamicContent() && getUmlModelElement() instanceof IUmlModelElementFeaturingActivityGraphs) {
            Iterator stateMachineIterator = ((IUmlModelElementFeaturingActivityGraphs)getUmlModelElement()).getStateMachines().iterator();
            while (stateMachineIterator.hasNext()) { 
				IUmlStateMachine oUmlStateMachine = (IUmlStateMachine)stateMachineIterator.next();
				getUmlElementCollector().addPotentialLostObject(oUmlStateMachine);
            }
        }
        Collection oStereotypeCollection = getUmlModelElement().getStereotypes();
        for (Iterator iterator = oStereotypeCollection.iterator(); iterator.hasNext();) {
            IUmlStereotype oUmlStereotype = (IUmlStereotype)iterator.next();
            // Predefined stereotypes are skipped, so only user-defined stereotypes reach the
            // collector.
            if (!oUmlStereotype.isPredefined()) {
				getUmlElementCollector().addPotentialLostObject(oUmlStereotype);
            }
        }
        if (getUmlModelElement() instanceof IUmlModelElementFeaturingTemplateParameters) {
            Iterator templateParameterIterator = ((IUmlModelElementFeaturingTemplateParameters)getUmlModelElement()).getTemplateParameters().iterator();
            while (templateParameterIterator.hasNext()) {
				IUmlTemplateParameter oUmlTemplateParameter = (IUmlTemplateParameter)templateParameterIterator.next();
				// Template parameters are added as connections only; nothing at their far end is
				// registered here.
				getUmlElementCollector().addConnection(oUmlTemplateParameter);
            }
        }
        IUmlBinding oUmlBindingToTemplate = getUmlModelElement().getBindingToTemplate();
        if (oUmlBindingToTemplate != null) {
			getUmlElementCollector().addConnection(oUmlBindingToTemplate);
			// The binding itself is a connection, while the template it binds to is a potential
			// lost object.
			getUmlElementCollector().addPotentialLostObject(oUmlBindingToTemplate.getTarget());
        } 
        Collection oClientDependencyCollection = getUmlModelElement().getClientDependencies();
        IUmlDependency oUmlDependency;
        // The update clause runs after each body, so for dependencies D1 and D2 the calls are
        // addConnection(D1), addPotentialLostObject(supplier of D1), addConnection(D2),
        // addPotentialLostObject(supplier of D2).
        for (Iterator iterator1 = oClientDependencyCollection.iterator(); iterator1.hasNext(); getUmlElementCollector().addPotentialLostObject(((IUmlElement)oUmlDependency.getSupplier()))) {
            oUmlDependency = (IUmlDependency)iterator1.next();
            getUmlElementCollector().addConnection(oUmlDependency);
        }

        Collection oSourceFlowCollection = getUmlModelElement().getSourceFlows();
        IUmlFlow oUmlFlow;
        // Same pattern as the dependency loop: each source flow is a connection, and its target is
        // registered after it as a potential lost object.
        for (Iterator iterator2 = oSourceFlowCollection.iterator(); iterator2.hasNext(); getUmlElementCollector().addPotentialLostObject(((IUmlElement)oUmlFlow.getTarget()))) {
            oUmlFlow = (IUmlFlow)iterator2.next();
            getUmlElementCollector().addConnection(oUmlFlow);
        }

        Collection oAnnotatedElementRelationshipCollection = getUmlModelElement().getAnnotatedElementRelationshipsToComments();
        IUmlAnnotatedElementRelationship oAnnotatedElementRelationship;
        // Each annotation relationship is a connection, and the comment it points to is the
        // potential lost object.
        for (Iterator iterator3 = oAnnotatedElementRelationshipCollection.iterator(); iterator3.hasNext(); getUmlElementCollector().addPotentialLostObject(((IUmlElement)oAnnotatedElementRelationship.getComment()))) {
            oAnnotatedElementRelationship = (IUmlAnnotatedElementRelationship) iterator3.next();
            getUmlElementCollector().addConnection(oAnnotatedElementRelationship);
        }

        Collection oConstrainedElementRelationshipCollection = getUmlModelElement().getConstrainedElementRelationshipsToConstraints();
        IUmlConstrainedElementRelationship oConstrainedElementRelationship;
        // Each constraint relationship is a connection, and the constraint it points to is the
        // potential lost object.
        for (Iterator iterator4 = oConstrainedElementRelationshipCollection.iterator(); iterator4.hasNext(); getUmlElementCollector().addPotentialLostObject(((IUmlElement)oConstrainedElementRelationship.getConstraint()))) {
            oConstrainedElementRelationship = (IUmlConstrainedElementRelationship)iterator4.next();
            getUmlElementCollector().addConnection(oConstrainedElementRelationship);
        }

    }

    private IUmlModelElement getUmlModelElement() {
        return (IUmlModelElement)getUmlElement();
    }

    /**
     * Joins the id strings with single spaces and no trailing space, e.g. ids a, b, c give "a b
     * c", which is then passed to convertIdRefs; with no dependencies an empty string is
     * converted.
     */
    public String getClientDependency() {
        Iterator dependencyIt = getUmlModelElement().getClientDependencies().iterator();
        StringBuffer buffer = new StringBuffer();
        for (; dependencyIt.hasNext();) {
            IUmlElement currentElement = (IUmlElement)dependencyIt.next();
            buffer.append(currentElement.getElementBase().getIdString());
            if (dependencyIt.hasNext())
                buffer.append(" ");
        }

        return getXmiStringHelper().convertIdRefs(buffer.toString());
    }

    public String getComment() {
        // Unlike getClientDependency, this method does not use the relationship's id; it uses the
        // id of the comment that each relationship points to.
        Iterator dependencyIt = getUmlModelElement().getAnnotatedElementRelationshipsToComments().iterator();
        StringBuffer buffer = new StringBuffer();
        for (; dependencyIt.hasNext();) {
            IUmlElement currentElement = ((IUmlAnnotatedElementRelationship)dependencyIt.next()).getComment();
            buffer.append(currentElement.getElementBase().getIdString());
            if (dependencyIt.hasNext())
                buffer.append(" ");
        }

        return getXmiStringHelper().convertIdRefs(buffer.toString());
    }

    public String getConstraint() {
        // Uses the id of the constraint behind each relationship, not the relationship's id.
        Iterator dependencyIt = getUmlModelElement().getConstrainedElementRelationshipsToConstraints().iterator();
        StringBuffer buffer = new StringBuffer();
        for (; dependencyIt.hasNext();) {
            IUmlElement currentElement = ((IUmlConstrainedElementRelationship)dependencyIt.next()).getConstraint();
            buffer.append(currentElement.getElementBase().getIdString());
            if (dependencyIt.hasNext())
                buffer.append(" ");
        }

        return getXmiStringHelper().convertIdRefs(buffer.toString());
    }

    public String getIsSpecification() {
        // Returns null when there is no namespace ownership; otherwise the boolean goes through
        // convertBoolean.
        if (m_oElementOwnership != null) {
            boolean isSpecification = m_oElementOwnership.isSpecification();
            return getXmiStringHelper().convertBoolean(isSpecification);
        } else {
            return null;
        }
    }

    public String getNamespace() {
        // Returns null for an element without a namespace, so no reference is produced.
        IUmlNamespace namespace = getUmlModelElement().getNamespace();
        if (namespace != null)
            return getXmiStringHelper().convertIdRefs(namespace.getElementBase().getIdString());
        else
            return null;
    }

    public String getSourceFlow() {
        // Same space-joined id list as getClientDependency, built from the source flows
        // themselves.
        Iterator dependencyIt = getUmlModelElement().getSourceFlows().iterator();
        StringBuffer buffer = new StringBuffer();
        for (; dependencyIt.hasNext();) {
            IUmlElement currentElement = (IUmlElement)dependencyIt.next();
            buffer.append(currentElement.getElementBase().getIdString());
            if (dependencyIt.hasNext())
                buffer.append(" ");
        }

        return getXmiStringHelper().convertIdRefs(buffer.toString());
    }

    public String getStereotype() {
        // This list includes predefined stereotypes, which collectConnections leaves out.
        Iterator dependencyIt = getUmlModelElement().getStereotypes().iterator();
        StringBuffer buffer = new StringBuffer();
        for (; dependencyIt.hasNext();) {
            IUmlElement currentElement = (IUmlElement)dependencyIt.next();
            buffer.append(currentElement.getElementBase().getIdString());
            if (dependencyIt.hasNext())
                buffer.append(" ");
        }

        return getXmiStringHelper().convertIdRefs(buffer.toString());
    }

    public String getTaggedValue() {
        Iterator dependencyIt = getUmlModelElement().getTaggedValues().iterator();
        StringBuffer buffer = new StringBuffer();
        for (; dependencyIt.hasNext();) {
            IUmlElement currentElement = (IUmlElement)dependencyIt.next();
            buffer.append(currentElement.getElementBase().getIdString());
            if (dependencyIt.hasNext())
                buffer.append(" ");
        }

        return getXmiStringHelper().convertIdRefs(buffer.toString());
    }

    public String getBehavior() {
        // Elements that do not feature state machines yield an empty string rather than null,
        // unlike getNamespace and getIsSpecification.
        if (!(getUmlElement() instanceof IUmlModelElementFeaturingStateMachines))
            return "";
        Iterator dependencyIt = ((IUmlModelElementFeaturingStateMachines)getUmlElement()).getStateMachines().iterator();
        StringBuffer buffer = new StringBuffer();
        for (; dependencyIt.hasNext();) {
            IUmlElement currentElement = (IUmlElement)dependencyIt.next();
            buffer.append(currentElement.getElementBase().getIdString());
            if (dependencyIt.hasNext())
                buffer.append(" ");
        }

        return getXmiStringHelper().convertIdRefs(buffer.toString());
    }

    public String getTargetFlow() {
        // Target flows are listed here, although collectConnections registers only source flows.
        Iterator dependencyIt = getUmlModelElement().getTargetFlows().iterator();
        StringBuffer buffer = new StringBuffer();
        for (; dependencyIt.hasNext();) {
            IUmlElement currentElement = (IUmlElement)dependencyIt.next();
            buffer.append(currentElement.getElementBase().getIdString());
            if (dependencyIt.hasNext())
                buffer.append(" ");
        }

        return getXmiStringHelper().convertIdRefs(buffer.toString());
    }

    public String getName() {
        // The interface provider is handed to the name conversion along with the raw name.
        return getXmiStringHelper().convertModelElementName(getUmlModelElement().getName(),
        	getInterfaceProvider());
    }

    public String getVisibility() {
        // Features report their own visibility; other elements take it from the namespace
        // ownership, and with neither the result is null.
        if (getUmlModelElement() instanceof IUmlFeature) {
            return getXmiStringHelper().convertVisibilityKind(((IUmlFeature)getUmlElement()).getVisibility());
        } else { 
            if (m_oElementOwnership != null) {
                return getXmiStringHelper().convertVisibilityKind(m_oElementOwnership.getVisibility());
            } else {
                return null;
            }
        }
    }


}
