/*
 * Defines the common contract for a UML model element. It covers names and documentation, both
 * default and per-Locale, and the element's place in its namespace and owner chain. It also covers
 * its relationships, dependencies, flows, constraints, comments and template role, plus
 * stereotypes, tagged values, assigned diagrams and a consistency check. Many list reads have
 * matching add, remove or set calls. The nested UpdateHint subclasses either carry no object or
 * pass one payload to the UpdateHint constructor and read it back through a typed getter that
 * casts getInformationObject(). Payload hints sit under abstract bases, and each base has two or
 * four concrete subclasses.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;

import java.util.List;
import java.util.Locale;

/**
 * Members here come on top of those inherited from IUmlElement. Classes nested in an interface are
 * implicitly public and static, so a hint such as new IUmlModelElement.NameChangedHint() can be
 * created without any element instance.
 */
public interface IUmlModelElement extends IUmlElement {

    public IUmlNamespace getImplicitNamespace();

    /**
     * Outgoing and incoming relationships come from two separate calls. Each entry is an
     * IUmlRelationship, so its getSource and getTarget give the two ends.
     */
    public List<IUmlRelationship> getOutgoingRelationships();

    public List<IUmlRelationship> getIncomingRelationships();

    public boolean isInNamespace(IUmlNamespace namespace);

    /**
     * Apart from the element itself, the boolean is the only input, so one element can yield two
     * different dependent lists depending on the flag.
     */
    public List<IUmlModelElement> getDependentElementsForTextualRepresentation(boolean bIsDiagramObject);

    public boolean isDerived();

    public void setDerived(boolean bDerived);

    /**
     * This is the Locale-free setter; setName(String, Locale) further down is a separate overload,
     * and an implementation must supply both.
     */
    public void setName(String sName);

    public String getName();

    public IGUID getGUID();

    public String getTypeName();

    /**
     * This is the Locale-free form; setDocumentation(String, Locale) and getDocumentation(Locale)
     * are separate overloads declared further down.
     */
    public void setDocumentation(String sDocumentation);

    public String getDocumentation();

    public List<IUmlConstrainedElementRelationship> getConstrainedElementRelationshipsToConstraints();

    public List<IUmlAnnotatedElementRelationship> getAnnotatedElementRelationshipsToComments();

    public List<IUmlDependency> getSupplierDependencies();

    public List<IUmlDependency> getClientDependencies();

    public List<IUmlFlow> getSourceFlows();

    public List<IUmlFlow> getTargetFlows();

    public boolean isTemplateParameter();

    /**
     * Returns a single IUmlTemplateParameter, which is itself an IUmlRelationship (and a
     * PseudoModelElement), and is read alongside the isTemplateParameter flag above.
     */
    public IUmlTemplateParameter getTemplateParameterRelationshipToTemplate();

    public List<IUmlTemplateArgument> getTemplateArguments();

    public List<IUmlStereotype> getStereotypes();

    /**
     * This is a separate query from getStereotypes, and both return a List of the same stereotype
     * type.
     */
    public List<IUmlStereotype> getAssignableStereotypes();

    /**
     * Both the remove and add calls take the stereotype object itself and return nothing, so
     * nothing in the signature reports whether the list actually changed.
     */
    public void removeStereotype(IUmlStereotype uiStereotype);

    public void addStereotype(IUmlStereotype usStereotype);

    public List<IUmlTagDefinition> getAllowedTagDefinitions();

    public List<IUmlTaggedValue> getTaggedValues();

    /**
     * Looks up one tagged value by its definition, next to the full list from getTaggedValues and
     * the candidate definitions from getAllowedTagDefinitions.
     */
    public IUmlTaggedValue getTaggedValue(IUmlTagDefinition uitdTagDefinition);

    public void addTaggedValue(IUmlTaggedValue uitvTaggedValue);

    public void removeTaggedValue(IUmlTaggedValue uitvTaggedValue);

    public List<IUmlElementResidence> getElementResidencesToContainers();

    public List<IUmlElementImport> getElementImportsFromPackages();

    public boolean isOtherDiagramAssigned(UmlDiagramDescriptor diagramDescriptor);

    public List<UmlDiagramDescriptor> getAssignedDiagrams();

    public void assignDiagram(UmlDiagramDescriptor diagramDescriptor);

    public void removeDiagram(UmlDiagramDescriptor diagramDescriptor);

    /**
     * This overloads Object.toString() rather than overriding it, so string concatenation and
     * println still call the no-argument version, never this one.
     */
    public String toString(boolean bOnlyUsables);

    /**
     * The namespace comes back for a given key element, unlike getNamespace and
     * getImplicitNamespace, which take no argument.
     */
    public IUmlNamespace getSuitableNamespace(IUmlModelElement umdKey);

    public List<UmlWellformednessError> checkConsistency();

    /**
     * The owning link itself is reached through getElementOwnershipToNamespace, and
     * getElementOwner returns the owner as a model element.
     */
    public IUmlNamespace getNamespace();

    public IUmlElementOwnership getElementOwnershipToNamespace();

    public IUmlModelElement getElementOwner();

    public IUmlModelElement getInstantiatedTemplate();

    public IUmlModel getModel();

    public String getQualifiedName();

    public boolean isInstantiated();

    public IUmlBinding getBindingToTemplate();

    public String getUniqueDisplayName();

    public List<IUmlModelElement> getContainedElements();

    /**
     * Has the same return type as getContainedElements, so the two differ only in which elements
     * each implementation puts in the list.
     */
    public List<IUmlModelElement> getAllContainedElements();

    /**
     * Returns the elements involved as a List rather than a boolean, so the caller gets the
     * members of a cycle and not just a yes or no.
     */
    public List<IUmlModelElement> detectNamespaceCycle();

    /**
     * These four display-name getters form a two-by-two set: qualified or not, and pure or not;
     * getUniqueDisplayName and getName(Locale) are further variants.
     */
    public String getQualifiedDisplayName();

    public String getDisplayName();

    public String getName(Locale ujLocale);

    public String getPureQualifiedDisplayName();

    public String getPureDisplayName();

    public void setName(String name, Locale locale);

    public void setDocumentation(String documentation, Locale usljLocale);

    public String getDocumentation(Locale uljLocale);


    /**
     * Has no constructor of its own, so it uses UpdateHint's no-argument constructor and carries
     * no payload; only the hint's class tells what kind of change it reports.
     */
    public class NameChangedHint extends UpdateHint {
    }

    public class DocumentationChangedHint extends UpdateHint {
    }

    public class IsDerivedChangedHint extends UpdateHint {
    }

    public class ElementOwnerChangedHint extends UpdateHint {
    }

    /**
     * Because this subclasses ElementOwnerChangedHint, an instanceof ElementOwnerChangedHint test
     * also matches it. In an if/else chain, the NamespaceChangedHint test must therefore come
     * first, or it is never reached.
     */
    public class NamespaceChangedHint extends ElementOwnerChangedHint {
    }

    /**
     * This base is abstract, so only its two subclasses are instantiated. Its constructor hands
     * the import to UpdateHint as the information object.
     */
    public abstract class ElementImportHint extends UpdateHint {

        public ElementImportHint(IUmlElementImport iuei) {
            super(iuei);
        }

        /**
         * The getter is final, so subclasses cannot change how the payload is read. The cast only
         * succeeds if getInformationObject() returns the object passed in, and otherwise throws
         * ClassCastException.
         */
        public final IUmlElementImport getElementImport() {
            return (IUmlElementImport)this.getInformationObject();
        }
    }

    public class ElementImportFromPackageAddedHint extends ElementImportHint {

        public ElementImportFromPackageAddedHint(IUmlElementImport iuei) {
            super(iuei);
        }
    }

    public class ElementImportFromPackageRemovedHint extends ElementImportHint {

        public ElementImportFromPackageRemovedHint(IUmlElementImport iuei) {
            super(iuei);
        }
    }

    /**
     * The payload is the residence link object, not the container itself, so a listener reaches
     * the container through that link.
     */
    public abstract class ElementResidenceHint extends UpdateHint {

        public ElementResidenceHint(IUmlElementResidence iuer) {
            super(iuer);
        }

        public final IUmlElementResidence getElementResidence() {
            return (IUmlElementResidence)this.getInformationObject();
        }
    }

    public class ContainerAddedHint extends ElementResidenceHint {

        public ContainerAddedHint(IUmlElementResidence iuer) {
            super(iuer);
        }
    }

    public class ContainerRemovedHint extends ElementResidenceHint {

        public ContainerRemovedHint(IUmlElementResidence iuer) {
            super(iuer);
        }
    }

    public abstract class StereotypeHint extends UpdateHint {

        public StereotypeHint(IUmlStereotype uiStereotype) {
            super(uiStereotype);
        }

        public final IUmlStereotype getStereotype() {
            return (IUmlStereotype)this.getInformationObject();
        }
    }

    public class StereotypeAddedHint extends StereotypeHint {

        public StereotypeAddedHint(IUmlStereotype uiStereotype) {
            super(uiStereotype);
        }
    }

    public class StereotypeRemovedHint extends StereotypeHint {

        public StereotypeRemovedHint(IUmlStereotype uiStereotype) {
            super(uiStereotype);
        }
    }

    public abstract class TaggedValueHint extends UpdateHint {

        public TaggedValueHint(IUmlTaggedValue uvTaggedValue) {
            super(uvTaggedValue);
        }

        public final IUmlTaggedValue getTaggedValue() {
            return (IUmlTaggedValue)this.getInformationObject();
        }
    }

    public class TaggedValueAddedHint extends TaggedValueHint {

        public TaggedValueAddedHint(IUmlTaggedValue uvTaggedValue) {
            super(uvTaggedValue);
        }
    }

    public class TaggedValueRemovedHint extends TaggedValueHint {

        public TaggedValueRemovedHint(IUmlTaggedValue uvTaggedValue) {
            super(uvTaggedValue);
        }
    }

    public abstract class ConstrainedElementRelationshipHint extends UpdateHint {

        public ConstrainedElementRelationshipHint(IUmlConstrainedElementRelationship uicer) {
            super(uicer);
        }

        public final IUmlConstrainedElementRelationship getRelationship() {
            return (IUmlConstrainedElementRelationship)this.getInformationObject();
        }
    }

    public class ConstraintRelationshipAddedHint extends ConstrainedElementRelationshipHint {

        public ConstraintRelationshipAddedHint(IUmlConstrainedElementRelationship uicer) {
            super(uicer);
        }
    }

    public class ConstraintRelationshipRemovedHint extends ConstrainedElementRelationshipHint {

        public ConstraintRelationshipRemovedHint(IUmlConstrainedElementRelationship uicer) {
            super(uicer);
        }
    }

    public abstract class AnnotatedElementRelationshipHint extends UpdateHint {

        public AnnotatedElementRelationshipHint(IUmlAnnotatedElementRelationship uier) {
            super(uier);
        }

        public final IUmlAnnotatedElementRelationship getRelationship() {
            return (IUmlAnnotatedElementRelationship)this.getInformationObject();
        }
    }

    public class AnnotatedElementRelationshipToCommentAddedHint extends AnnotatedElementRelationshipHint {

        public AnnotatedElementRelationshipToCommentAddedHint(IUmlAnnotatedElementRelationship uier) {
            super(uier);
        }
    }

    public class AnnotatedElementRelationshipToCommentRemovedHint extends AnnotatedElementRelationshipHint {

        public AnnotatedElementRelationshipToCommentRemovedHint(IUmlAnnotatedElementRelationship uier) {
            super(uier);
        }
    }

    /**
     * The four Client and Supplier subclasses share this base and the same payload type. Only the
     * subclass tells which side of the dependency changed, so handlers must test the concrete
     * class, not just getDependency().
     */
    public abstract class DependencyHint extends UpdateHint {

        public DependencyHint(IUmlDependency uiDependency) {
            super(uiDependency);
        }

        public final IUmlDependency getDependency() {
            return (IUmlDependency)this.getInformationObject();
        }
    }

    public class ClientDependencyAddedHint extends DependencyHint {

        public ClientDependencyAddedHint(IUmlDependency uiDependency) {
            super(uiDependency);
        }
    }

    public class ClientDependencyRemovedHint extends DependencyHint {

        public ClientDependencyRemovedHint(IUmlDependency uiDependency) {
            super(uiDependency);
        }
    }

    public class SupplierDependencyAddedHint extends DependencyHint {

        public SupplierDependencyAddedHint(IUmlDependency uiDependency) {
            super(uiDependency);
        }
    }

    public class SupplierDependencyRemovedHint extends DependencyHint {

        public SupplierDependencyRemovedHint(IUmlDependency uiDependency) {
            super(uiDependency);
        }
    }

    /**
     * Like the other hints without a constructor, this one carries no object, so a handler must
     * query the element, for example through getInstantiatedTemplate or getBindingToTemplate.
     */
    public class TemplateChangedHint extends UpdateHint {
    }

    /**
     * Source and Target pairs share this base and the IUmlFlow payload, so the concrete subclass
     * is what tells which end changed.
     */
    public abstract class FlowHint extends UpdateHint {

        public FlowHint(IUmlFlow uiFlow) {
            super(uiFlow);
        }

        public final IUmlFlow getFlow() {
            return (IUmlFlow)this.getInformationObject();
        }
    }

    public class SourceFlowAddedHint extends FlowHint {

        public SourceFlowAddedHint(IUmlFlow uiFlow) {
            super(uiFlow);
        }
    }

    public class SourceFlowRemovedHint extends FlowHint {

        public SourceFlowRemovedHint(IUmlFlow uiFlow) {
            super(uiFlow);
        }
    }

    public class TargetFlowAddedHint extends FlowHint {

        public TargetFlowAddedHint(IUmlFlow uiFlow) {
            super(uiFlow);
        }
    }

    public class TargetFlowRemovedHint extends FlowHint {

        public TargetFlowRemovedHint(IUmlFlow uiFlow) {
            super(uiFlow);
        }
    }

    public abstract class DiagramHint extends UpdateHint {

        public DiagramHint(UmlDiagramDescriptor diagramDescriptor) {
            super(diagramDescriptor);
        }

        /**
         * Unlike the other typed payload getters in this interface, this one is not final, so a
         * subclass may override it.
         */
        public UmlDiagramDescriptor getDiagramDescriptor() {
            return (UmlDiagramDescriptor)this.getInformationObject();
        }
    }

    public class DiagramAssignedHint extends DiagramHint {

        public DiagramAssignedHint(UmlDiagramDescriptor diagramDescriptor) {
            super(diagramDescriptor);
        }
    }

    public class DiagramRemovedHint extends DiagramHint {

        public DiagramRemovedHint(UmlDiagramDescriptor diagramDescriptor) {
            super(diagramDescriptor);
        }
    }

}
