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
 * Common superclass for all model elements.
 */
public interface IUmlModelElement extends IUmlElement {
	
	/** Type name of this element */
	public String getTypeName();
	
    /**
     * Returns a globally unique identifier (guid) that identifies this model element over its whole lifetime. Furthermore, model element
     * having same guid are automatically detected as duplicates if they are contained in the same model element.
     *
     * @return The guid of this model element. Never null.
     */
    public IGUID getGUID();

    /**
     * Returns the gender-neutral name of this model element.  Need not be unique. May be the empty String in
     * which case the element is treated as anonymous element.
     *
     * @return The gender-neutral name of this model element. May be empty String, but never null.
     */
    public String getName();

    /**
     * Returns the language-depending or gender-neutral name of this model element.  Need not be unique. May be the
     * empty String in which case the element is treated as anonymous element.
     *
     * @param language The language for which the name should be returned.
     *
     * @return The language-depending or gender-neutral name of this model element. May be empty String, but never null.
     */
    public String getName(Locale language);

    /**
     * Sets the gender-neutral name of this model element.
     *
     * @param name The new gender-neutral name of this model element. May be empty string but not null.
     */
    public void setName(String name);

    /**
     * Sets the language-depending or gender-neutral name of this model element.
     *
     * @param name The new language-depending or gender-neutral name of this model element. May be empty string but
     * not null.
     * @param language The language of the name of this element or {@code null} if the name is considered to be
     * gender-neutral.
     */
    public void setName(String name, Locale language);

    /**
     * Returns the qualified name of this model element. Need not be unique. The qualified name contains the fully qualified name up to
     * its model. This element's gender-neutral name will be mapped to the implicit namespace. The root model element (which is the model)
     * is not included in the qualified name and the given separator. The qualified name is built as follows:
     * 
     * <ul>
     *   <li>If this element's implicit namespace is the model, then the gender-neutral name of the model element is returned.</li>
     *   <li>Otherwise, the qualified display name of the implicit namespace followed by the separator followed by the gender-neutral name of the model element is returned.</li>
     * </ul>
     * 
     * @return The qualified name of this model element. May be empty String if the implicit namespace is the model and
     * this element is anonymous, but never null.
     *
     * @see #getImplicitNamespace
     */
    public String getQualifiedName();
    
    /**
     * Returns the display name of this model element for the displayed language. In UML 2.0 SE, the display name corresponds to the language
     * depending name if the name for this language has been set. Otherwise, the gender-neutral name is used. The display name is not unique.
     * 
     * @return The display name of this model element.
     */
    public String getDisplayName();
    
    /**
     * Returns the qualified display name of this model element. The qualified display name has the same format as the qualified name
     * (see {@link #getQualifiedName()}) but uses display names from {@link #getDisplayName()} instead of gender-neutral names.
     * 
     * @return The qualified display name of this model element. 
     */
    public String getQualifiedDisplayName();
    
    /**
     * Returns the pure display name of this element. Uses the language-depending name if it is set, otherwise the gender-neutral name.
     * 
     * @return The element's pure display name.
     */
    public String getPureDisplayName();
    
    /**
     * Returns the pure qualified display name of this model element. The pure qualified display name has the same format as the qualified name
     * (see {@link #getQualifiedName()}) but uses pure display names from {@link #getPureDisplayName()} instead of gender-neutral names.
     * 
     * @return The pure qualified display name of this model element. 
     */
    public String getPureQualifiedDisplayName();
    
    /**
	 * Returns the display name of this model element if it is unique (= does not need to be disambiguated) and the 
	 * qualified display name otherwise.
	 * 
	 * @return The unique display name of this model element. For anonymous elements, the empty String is returned.
	 */
    public String getUniqueDisplayName();
    
    /**
     * Returns a reference to the repository this model element belongs to.
     *
     * @return The repository containing this model element. Never null.
     */
    public IUmlModel getModel();

    /**
     * Returns the composite parent of this model element if there is any. Usually there is an opposite association role from this model element
     * via composite aggregation to the owner.
     *
     * @return The owner of this model element or {@code null} if there is no owner.
     */
    public IUmlModelElement getElementOwner();

    /**
     * Returns all composites of this element. This is the list of all elements for which this element is the owner.
     *
     * @return All composites of this model element.
     */
    public List<IUmlModelElement> getContainedElements();

    /**
     * Returns all elements contained in this model element. An element is contained where this model element is part of its ownership parents.
     *
     * @return All elements contained in this model element.
     */
    public List<IUmlModelElement> getAllContainedElements();

    /**
     * Detects namespace nesting cycles. In consistent models, namespace nesting cycles do not occur and thus this operation should return {@code null}.
     * 
     * @return A namespace nesting cycle from this element over a namespace to this element of {@code null} if there are no namespace nesting cycles.
     */
    public List<IUmlModelElement> detectNamespaceCycle();

    /**
     * Returns the association role of this model element to its namespace.
     *
     * @return The association role from this model element to its namespace. May be {@code null} if this model element is not assigned to a namespace.
     *
     * @see #getNamespace()
     */
    public IUmlElementOwnership getElementOwnershipToNamespace();

    /**
     * Returns the namespace this model element is assigned to. The namespace of a model element is found via the association role to this namespace.
     * If this element is not assigned to a namespace, then {@code null} is returned.
     *
     * @return The namespace this model element is assigned to or {@code null} if this element is not assigned to a namespace.
     *
     * @see #getImplicitNamespace()
     * @see #getElementOwnershipToNamespace()
     */
    public IUmlNamespace getNamespace();

    /**
     * Returns the implicit namespace this model element is assigned to. If this element is not assigned to a namespace, then the implicit namespace
     * (which is always the model) is returned.
     * 
     * @return The implicit namespace this model element is assigned to, never null.
     * 
     * @see #getNamespace()
     */
    public IUmlNamespace getImplicitNamespace();

    /**
     * Returns whether this element is contained in the given namespace either directly or indirectly via other namespaces and packages.
     * 
     * @param namespace The namespace to check.
     * 
     * @return True if this element is contained in the given namespace.
     */
    public boolean isInNamespace(IUmlNamespace namespace);

    /**
     * Returns the gender-neutral documentation of this model element.
     *
     * @return The gender-neutral documentation of this model element. May be empty String, but never null.
     */
    public String getDocumentation();

    /**
     * Returns the language-depending or gender-neutral documentation of this model element.
     *
     * @param language The language for which the documentation should be returned.
     * @return The language-depending or gender-neutral documentation of this model element. May be empty String, but never null.
     */
    public String getDocumentation(Locale language);

    /**
     * Sets the documentation for this model element in the gender-neutral form.
     *
     * @param documentation Contains the new gender-neutral documentation. May be empty String, but not null.
     */
    public void setDocumentation(String documentation);

    /**
     * Sets the language-depending or gender-neutral documentation of this model element.
     *
     * @param documentation The new documentation.
     * @param language The language of the documentation or {@code null} if the documentation is considered to be gender-neutral.
     */
    public void setDocumentation(String documentation, Locale language);

    /**
     * Specifies whether the semantic definition of this model element depends on other model elements or not.
     * <p/>
     * An element is derived if it did not make sense without its declaring elements. This is especially true for all kinds of attributes.
     * Derived elements are not included in a textual representation in order to prevent redundant information from being stored more than once.
     * Since all kinds of attributes are private in UML 2.0 SE, they are only visible for their declaring element. Hence storing them would be
     * redundant. The same principle applies if one element has a composite aggregation role to another element (whereas the latter element has
     * a derived flag) of if an element is a template parameter.
     * <p/>
     * In addition, it is also possible that dependent elements are explicitly stored in a textual representation. A relationship is dependent, if one
     * of its connected model elements is derived.
     * 
     * @return True if this element is fully or partly derived from some other element.
     */
    public boolean isDerived();

    /**
     * Sets whether this element is partial derived (= dependent) from another element(s).
     * 
     * @param isDerived The new value of the "isDerived" property.
     */
    public void setDerived(boolean isDerived);

    /**
     * Returns all association roles from this model element to constraints which are related to it.
     *
     * @return All against constraints from this model element. May be empty list, but never null.
     */
    public List<IUmlConstrainedElementRelationship> getConstrainedElementRelationshipsToConstraints();

    /**
     * Returns all annotated element relationships to comments, where this model element is an annotated element.
     *
     * @return The annotated element relationships to comments, where this model element is an annotated element.
     */
    public List<IUmlAnnotatedElementRelationship> getAnnotatedElementRelationshipsToComments();

    /**
     * Returns all dependency associations from this model element to dependencies, where this model element is the client end.
     * 
     * @return The dependency associations from this model element, where this element is the client.
     */
    public List<IUmlDependency> getClientDependencies();

    /**
     * Returns all dependency associations from this model element to dependencies, where this model element is the supplier end.
     * 
     * @return The dependency associations from this model element, where this element is the supplier.
     */
    public List<IUmlDependency> getSupplierDependencies();

    /**
     * Returns all flow associations from this model element to flows, where this model element is the source end.
     *
     * @return All flow associations from this model element where this element is the source.
     */
    public List<IUmlFlow> getSourceFlows();

    /**
     * Returns all flow associations from this model element to flows, where this model element is the target end.
     *
     * @return All flow associations from this model element where this element is the target.
     */
    public List<IUmlFlow> getTargetFlows();

    /**
     * Returns whether this model element is a template parameter to an enclosing template or not.
     * 
     * @return True if this model element is a template parameter to some enclosing template.
     * 
     * @see #getTemplateParameterRelationshipToTemplate
     */
    public boolean isTemplateParameter();

    /**
     * Returns the template relationship to the template this is a parameter of. A model element is a template parameter if it is contained
     * in exactly one template relationship.
     *
     * @return The template relationship this model element is a parameter of. Is null if this model element is not a parameter of some enclosing template.
     */
    public IUmlTemplateParameter getTemplateParameterRelationshipToTemplate();

    /**
     * Returns whether this model element is instantiated from a template element or not and hence is bound to the template.
     *
     * @return True if this model element is instantiated from some template model element and hence is bound to the template.
     */
    public boolean isInstantiated();

    /**
     * Returns the binding relationship to a template element from which this model element is instantiated from.
     *
     * @return The binding relationship to the template element from which this model element is instantiated from. {@code null}
     * if this model element is not instantiated from a template.
     */
    public IUmlBinding getBindingToTemplate();

    /**
     * Returns the template this model element is instantiated from if there is any.
     *
     * @return The template model element from which this model element is instantiated from or {@code null} if this
     * model element is not instantiated from a template.
     */
    public IUmlModelElement getInstantiatedTemplate();

    /**
     * Returns all template arguments from this model element. Only classifiers and relationships can be instantiated from templates.
     * 
     * @return All template arguments from this model element.
     */
    public List<IUmlTemplateArgument> getTemplateArguments();

    /**
     * Returns the stereotype applied to this model element. A stereotype can be applied by adding it to the view on this model element
     * in a diagram.
     * 
     * <p>If the extendable element is of a disallowed user-defined type, the list is null.
     * </p>
     *
     * @return The stereotypes applied to this model element. May be the empty list, if no
     *         stereotype is applied.
     *
     * @see #getAssignableStereotypes()
     * @see #getAllowedTagDefinitions()
     * @see #addStereotype(IUmlStereotype)
     * @see #removeStereotype(IUmlStereotype)
     * @see IUmlStereotype
     */
    public List<IUmlStereotype> getStereotypes();

    /**
     * Returns the list of stereotypes that can be applied to this model element.
     * 
     * <p>As this method only relies on the navigability of the metamodel and the notion of a general assignment policy
     * as specified in UML, it can be considered as one "real" UML method.
     * </p>
     * @return The list of stereotypes that can be assigned to this model element. If the extension mechanism does not
     * offer stereotypes or no stereotype can be assigned to this model element, this is an empty list.
     *
     * @see #getStereotypes()
     * @see #getAllowedTagDefinitions()
     * @see #addStereotype(IUmlStereotype)
     * @see #removeStereotype(IUmlStereotype)
     * @see IUmlStereotype
     */
    public List<IUmlStereotype> getAssignableStereotypes();

    /**
     * Adds the given stereotype to this model element. No check with regard to the allowed stereotypes is performed.
     * A typical use case would be to add the stereotype to this element after it has been added to this element
     * in a diagram. Thus, no checks concerning the stereotype itself are performed. For example,
     * no check whether the stereotype is already added to this element is performed
     * (which would be invalid in UML 2.0 SE).
     * 
     * @param stereotype The stereotype to be added to this element, not null.
     *
     * @see #getStereotypes()
     * @see #getAllowedTagDefinitions()
     * @see #getAssignableStereotypes()
     * @see #removeStereotype(IUmlStereotype)
     * @see IUmlStereotype
     */
    public void addStereotype(IUmlStereotype stereotype);

    /**
     * Removes the given stereotype from this model element. A typical use case would
     * be to remove the stereotype from this element after it has been removed from this model element in a diagram.
     *
     * @param stereotype The stereotype to remove from this element.
     *
     * @see #getStereotypes()
     * @see #getAllowedTagDefinitions()
     * @see #addStereotype(IUmlStereotype)
     * @see IUmlStereotype
     */
    public void removeStereotype(IUmlStereotype stereotype);

    /**
     * Returns the list of tag definitions that can be applied to this model element.
     * 
     * <p>As this method only relies on the navigability of the metamodel and the notion of a general assignment policy
     * as specified in UML, it can be considered as one "real" UML method.
     * </p>
     * @return the list of tag definitions that can be applied to this model element, not null.
     *
     * @see #getTaggedValues()
     * @see #addTaggedValue(IUmlTaggedValue)
     * @see #removeTaggedValue(IUmlTaggedValue)
     * @see IUmlStereotype
     */
    public List<IUmlTagDefinition> getAllowedTagDefinitions();

    /**
     * Returns all tag values applied to this model element. Tag values can only
     * be applied to elements if there is a stereotype applied that defines the tag.
     *
     * @return All tagged values applied to this model element. May not be null.
     *
     * @see #getAllowedTagDefinitions()
     * @see #addTaggedValue(IUmlTaggedValue)
     * @see #removeTaggedValue(IUmlTaggedValue)
     * @see IUmlStereotype
     */
    public List<IUmlTaggedValue> getTaggedValues();

    /**
     * Returns the tag value for the given tag value definition.
     *
     * @param tagDefinition The tag value definition for whose tag value is to return.
     *
     * @return tagged value applied to this model element for the given tag value definition.
     * If no such tagged value is applied to this element {@code null} is returned. {@code null}
     * is returned if the extension mechanism does not offer tags or if this model element
     * does not allow tagged values at all.
     *
     * @see #getAllowedTagDefinitions()
     * @see #getTaggedValues()
     * @see #addTaggedValue(IUmlTaggedValue)
     * @see #removeTaggedValue(IUmlTaggedValue)
     * @see IUmlStereotype
     */
    public IUmlTaggedValue getTaggedValue(IUmlTagDefinition tagDefinition);

    /**
     * Adds the given tag value to this model element. A use case would be to add the tag value to this element if it
     * is no longer applied to this element in a diagram. Thus, no checks concerning the stereotype and/or the tagvalue itself
     * are performed. In particular, it is not checked whether the tag definition for the tag value does already exist on
     * this element.
     *
     * @param taggedValue The tag value which is to be added to this element.
     *
     * @see #getAllowedTagDefinitions()
     * @see #getTaggedValues()
     * @see #removeTaggedValue(IUmlTaggedValue)
     * @see IUmlStereotype
     */
    public void addTaggedValue(IUmlTaggedValue taggedValue);

    /**
     * Removes the given tag value from this model element. A typical use case would
     * be to remove the tag value from this element Id it has been removed in a
     * diagram.
     *
     * @param taggedValue The tag value to remove from this element.
     *
     * @see #getAllowedTagDefinitions()
     * @see #getTaggedValues()
     * @see #addTaggedValue(IUmlTaggedValue)
     * @see IUmlStereotype
     */
    public void removeTaggedValue(IUmlTaggedValue taggedValue);

    /**
     * Returns all element residence associations to containers, where this model element is contained.
     *
     * @return The element residence associations to all containers. May be empty list, if this model element is not instantiated in any containers.
     */
    public List<IUmlElementResidence> getElementResidencesToContainers();

    /**
     * Returns all element import associations from packages to this model element. Thus, this method only returns ordinary package import associations.
     * Access control element import associations are not returned.
     *
     * @return The element import associations from packages to this model element. The list is empty, if this element is not the imported element of an
     * ordinary package import association.
     */
    public List<IUmlElementImport> getElementImportsFromPackages();

    /**
     * Returns whether there is a diagram of the given type for this model element already assigned to it.
     *
     * @param diagramDescriptor The diagram descriptor to check. It determines the diagram type to check against.
     *
     * @return True if there is already a diagram of the given type assigned to this model element, false otherwise.
     *
     * @see #assignDiagram(UmlDiagramDescriptor)
     */
    public boolean isOtherDiagramAssigned(UmlDiagramDescriptor diagramDescriptor);

    /**
     * Returns the associated diagrams of this model element. Associated diagrams are any other model elements
     * whose implicitly entailed diagram contains this model element. However, this model element itself is not included in the list of associated diagrams.
     *
     * @return The diagrams associated with this model element. If the model element does not have any assigned diagrams, an empty list is returned.
     *
     * @see #assignDiagram(UmlDiagramDescriptor)
     * @see #removeDiagram(UmlDiagramDescriptor)
     * @see #isOtherDiagramAssigned(UmlDiagramDescriptor)
     */
    public List<UmlDiagramDescriptor> getAssignedDiagrams();

    /**
     * Assigns a diagram to this model element. The assignment of a diagram to a model element means that the diagram
     * has not already been existing and must be created before actually being assigned. Having performed the assignment,
     * the last change to the diagram is reported to this model element.
     *
     * @param diagramDescriptor The diagram descriptor of the diagram that is created.
     *
     * @see #getAssignedDiagrams()
     * @see #isOtherDiagramAssigned(UmlDiagramDescriptor)
     * @see #removeDiagram(UmlDiagramDescriptor)
     */
    public void assignDiagram(UmlDiagramDescriptor diagramDescriptor);

    /**
     * Removes a diagram from this model element. The removal happens simultaneously to deletion of the diagram from the repository.
     *
     * @param diagramDescriptor The diagram descriptor of the diagram that is deleted.
     * 
     * @see #getAssignedDiagrams()
     * @see #assignDiagram(UmlDiagramDescriptor)
     * @see #isOtherDiagramAssigned(UmlDiagramDescriptor)
     */
    public void removeDiagram(UmlDiagramDescriptor diagramDescriptor);

    /**
     * Returns a string representation of this model element. If the detail flag
     * is set to true the result is the whole defining textual notation,
     * otherwise only the name of the element or a qualified name if this is not
     * possible.
     *
     * @param detail Specifies whether to output all details or not.
     *
     * @return The string representation of this model element.
     */
    public String toString(boolean detail);

    /**
     * Returns all relationships, where this model element is a related element.
     * 
     * <p>Since the notion of a relationship and its related elements is quite generic,
     * this method often can be applied to determine the neighborhood of the model element.
     * </p>
     *
     * @return All relationship where this model element is a related element.
     */
    public List<IUmlRelationship> getIncomingRelationships();

    /**
     * Returns all relationships, from this model element to relationships, where this model element is a connected related element.
     *
     * @return All outgoing relationships from this model element, where this model element is contained in the related elements.
     */
    public List<IUmlRelationship> getOutgoingRelationships();

    /**
     * Returns the model elements contained in some relationships which connect to this model element.
     * 
     * @param includeCompositeParent Specifies whether relationships relating to the composite parent should be considered or not.
     * @return The model elements contained in some relationships which connect to this model element.
     */
    public List<IUmlModelElement> getDependentElementsForTextualRepresentation(boolean includeCompositeParent);

    /**
     * Checks whether this model element is consistent or not.
     * 
     * <p>If used otherwise it is not sufficient to check the basic constraints on the MOF metamodel level.
     * </p>
     * @return The contradictions found in this model element.
     */
    public List<UmlWellformednessError> checkConsistency();

    /**
     * Returns the suitable namespace for the given model element.
     *
     * @param modelElement The model element to find a namespace for.
     *
     * @return The suitable namespace for the given model element; {@code null} if it can't be determined.
     */
    public IUmlNamespace getSuitableNamespace(IUmlModelElement modelElement);
    
    /**
     * Base for every hint whose payload is an annotated element relationship. It is abstract, so a
     * listener can test for this type to catch both the added and the removed variant in one
     * check.
     */
    public static abstract class AnnotatedElementRelationshipHint extends UpdateHint {
    	/**
    	 * The relationship is the only payload. The added and removed subclasses pass it through
    	 * unchanged and add no state of their own.
    	 */
    	public AnnotatedElementRelationshipHint(IUmlAnnotatedElementRelationship relationship) {
    		// Stores the relationship as the hint's information object. The typed getter below
    		// reads it back from there, so no second field is kept.
    		super(relationship);
    	}

    	/**
    	 * Final, so no subclass can make this getter disagree with the stored payload. The cast
    	 * holds as long as the information object is the one given to the constructor, which
    	 * accepts only this type.
    	 */
    	public final IUmlAnnotatedElementRelationship getRelationship() {
    		return (IUmlAnnotatedElementRelationship) getInformationObject();   	
    	}
    }

    /**
     * Added variant. It carries the same payload as its removed sibling, so listeners tell the two
     * apart only by their concrete class.
     */
    public static class AnnotatedElementRelationshipToCommentAddedHint extends AnnotatedElementRelationshipHint {
    	public AnnotatedElementRelationshipToCommentAddedHint(IUmlAnnotatedElementRelationship relationship) {
    		super(relationship);
    	}
    }

    /**
     * Removed variant. The relationship is still passed as payload, so a listener can see which
     * relationship went away.
     */
    public static class AnnotatedElementRelationshipToCommentRemovedHint extends AnnotatedElementRelationshipHint {
    	public AnnotatedElementRelationshipToCommentRemovedHint(IUmlAnnotatedElementRelationship relationship) {
    		super(relationship);
    	}
    }
    
    /**
     * Extends DependencyHint, which is declared further down; Java allows this forward reference
     * between nested members. Client versus supplier is encoded only in the concrete class,
     * because the payload is the same dependency type in all four dependency hints.
     */
    public static class ClientDependencyAddedHint extends DependencyHint {
    	public ClientDependencyAddedHint(IUmlDependency dependency) {
    		super(dependency);
    	}
    }

    /**
     * Counterpart of ClientDependencyAddedHint. The removed dependency is still the payload, so
     * listeners can match it against what they cached for this element.
     */
    public static class ClientDependencyRemovedHint extends DependencyHint {
    	public ClientDependencyRemovedHint(IUmlDependency dependency) {
    		super(dependency);
    	}
    }
    
    /**
     * Base for hints about constrained element relationships to constraints. Like the other
     * abstract hint bases, it exists so that a single instanceof check covers both the added and
     * the removed variant.
     */
    public static abstract class ConstrainedElementRelationshipHint extends UpdateHint {
    	public ConstrainedElementRelationshipHint(IUmlConstrainedElementRelationship relationship) {
    		super(relationship);
    	}

    	/**
    	 * Final typed access to the payload. The cast relies on the constructor above being the
    	 * path through which the information object was supplied.
    	 */
    	public final IUmlConstrainedElementRelationship getRelationship() {
    		return (IUmlConstrainedElementRelationship) getInformationObject();
    	}
    }

    /**
     * Added variant for constraint relationships. Despite the shorter class name, the payload is
     * the constrained element relationship, not the constraint itself.
     */
    public static class ConstraintRelationshipAddedHint extends ConstrainedElementRelationshipHint {
    	public ConstraintRelationshipAddedHint(IUmlConstrainedElementRelationship relationship) {
    		super(relationship);
    	}
    }

    /**
     * Removed variant. The payload type and source are the same as in
     * ConstraintRelationshipAddedHint.
     */
    public static class ConstraintRelationshipRemovedHint extends ConstrainedElementRelationshipHint {
    	public ConstraintRelationshipRemovedHint(IUmlConstrainedElementRelationship relationship) {
    		super(relationship);
    	}
    }
    
    /**
     * The payload is the element residence association, not the container. A listener that needs
     * the container has to go through the residence.
     */
    public static class ContainerAddedHint extends ElementResidenceHint {
    	public ContainerAddedHint(IUmlElementResidence residence) {
    		super(residence);
    	}
    }

    /**
     * Removed counterpart of ContainerAddedHint, with the same residence payload.
     */
    public static class ContainerRemovedHint extends ElementResidenceHint {
    	public ContainerRemovedHint(IUmlElementResidence residence) {
    		super(residence);
    	}
    }
    
    /**
     * Shared base for client and supplier dependency hints. It cannot tell which end this element
     * plays; only the concrete subclass says that.
     */
    public static abstract class DependencyHint extends UpdateHint {
    	public DependencyHint(IUmlDependency dependency) {
    		super(dependency);
    	}

    	/**
    	 * Final typed getter. All four dependency hints read their payload through this one
    	 * method.
    	 */
    	public final IUmlDependency getDependency() {
    		return (IUmlDependency) getInformationObject();
    	}
    }

    /**
     * Extends DiagramHint, declared below. The payload is a diagram descriptor, a datatype rather
     * than a model element.
     */
    public static class DiagramAssignedHint extends DiagramHint {
    	public DiagramAssignedHint(UmlDiagramDescriptor umlDiagramDescriptor) {
    		super(umlDiagramDescriptor);
    	}
    }
    
    /**
     * Base for diagram assignment hints. Its payload is the UmlDiagramDescriptor handed to
     * assignDiagram or removeDiagram, which also tells the diagram type.
     */
    public static abstract class DiagramHint extends UpdateHint {
    	public DiagramHint(UmlDiagramDescriptor umlDiagramDescriptor) {
    		super(umlDiagramDescriptor);
    	}

    	/**
    	 * Returns the descriptor stored as the information object. The cast matches the single
    	 * constructor's parameter type.
    	 */
    	public UmlDiagramDescriptor getDiagramDescriptor() {
    		return (UmlDiagramDescriptor) getInformationObject();
    	}
    }

    /**
     * Removed variant. The descriptor stays available in the hint, so listeners can identify which
     * diagram went away.
     */
    public static class DiagramRemovedHint extends DiagramHint {
    	public DiagramRemovedHint(UmlDiagramDescriptor umlDiagramDescriptor) {
    		super(umlDiagramDescriptor);
    	}
    }
    
    /**
     * No constructor is declared, so Java supplies one that calls UpdateHint's no-argument
     * constructor and no payload is passed. No locale is recorded either, so listeners must read
     * the documentation from the element in every language they care about.
     */
    public static class DocumentationChangedHint extends UpdateHint {}
    
    /**
     * Extends ElementImportHint, declared below. The payload is the import association from a
     * package, not the package.
     */
    public static class ElementImportFromPackageAddedHint extends ElementImportHint {
    	public ElementImportFromPackageAddedHint(IUmlElementImport elementImport) {
    		super(elementImport);
    	}
    }

    /**
     * Removed counterpart. It carries the same import association that the added hint carried.
     */
    public static class ElementImportFromPackageRemovedHint extends ElementImportHint {
    	public ElementImportFromPackageRemovedHint(IUmlElementImport elementImport) {
    		super(elementImport);
    	}
    }

    /**
     * Base for element import hints. Add or remove is distinguished only by the concrete subclass.
     */
    public static abstract class ElementImportHint extends UpdateHint {
    	public ElementImportHint(IUmlElementImport elementImport) {
    		super(elementImport);
    	}

    	/**
    	 * Final typed getter. The cast relies on the information object coming from this class's
    	 * constructor.
    	 */
    	public final IUmlElementImport getElementImport() {
    		return (IUmlElementImport) getInformationObject();
    	}
    }

    /**
     * Not abstract, and NamespaceChangedHint extends it. An instanceof check for this type
     * therefore also matches namespace changes, so check the subclass first when the two need
     * different handling. No payload is carried, so read the owner from the element.
     */
    public static class ElementOwnerChangedHint extends UpdateHint {}

    /**
     * Base for container residence hints. The payload is the residence association, which links
     * this element to one container.
     */
    public static abstract class ElementResidenceHint extends UpdateHint {
    	public ElementResidenceHint(IUmlElementResidence residence) {
    		super(residence);
    	}

    	/**
    	 * Final typed getter for the residence payload, shared by ContainerAddedHint and
    	 * ContainerRemovedHint.
    	 */
    	public final IUmlElementResidence getElementResidence() {
    		return (IUmlElementResidence) getInformationObject();
    	}
    }

    /**
     * Base for the four flow hints. Source versus target, and added versus removed, are both
     * encoded only in the concrete class.
     */
    public static abstract class FlowHint extends UpdateHint {
    	public FlowHint(IUmlFlow flow) {
    		super(flow);
    	}

    	/**
    	 * Final typed getter. Every flow hint returns the same flow type, so the direction must
    	 * come from the hint's class.
    	 */
    	public final IUmlFlow getFlow() {
    		return (IUmlFlow) getInformationObject();
    	}
    }

    /**
     * No payload. Listeners re-read the derived flag from the element, because the hint carries
     * neither the old nor the new value.
     */
    public static class IsDerivedChangedHint extends UpdateHint {}

    /**
     * No payload and no locale. A listener cannot tell from the hint whether the neutral name or a
     * language-dependent name changed.
     */
    public static class NameChangedHint extends UpdateHint {}

    /**
     * Subclass of ElementOwnerChangedHint. Code that handles the owner hint generically also
     * receives every namespace change.
     */
    public static class NamespaceChangedHint extends ElementOwnerChangedHint {}

    /**
     * Flow added where this element is the source. The target variants below share the same
     * FlowHint payload.
     */
    public static class SourceFlowAddedHint extends FlowHint {
    	public SourceFlowAddedHint(IUmlFlow flow) {
    		super(flow);
    	}
    }

    public static class SourceFlowRemovedHint extends FlowHint {
    	public SourceFlowRemovedHint(IUmlFlow flow) {
    		super(flow);
    	}
    }
    
    /**
     * Extends StereotypeHint, declared below. addStereotype does not check for duplicates, so the
     * same stereotype may show up in more than one added hint.
     */
    public static class StereotypeAddedHint extends StereotypeHint {
    	public StereotypeAddedHint(IUmlStereotype stereotype) {
    		super(stereotype);
    	}
    }

    /**
     * Base for stereotype hints. Its payload is the applied stereotype itself rather than a
     * relationship object.
     */
    public static abstract class StereotypeHint extends UpdateHint {
    	public StereotypeHint(IUmlStereotype stereotype) {
    		super(stereotype);
    	}

    	/**
    	 * Final typed getter for the stereotype payload.
    	 */
    	public final IUmlStereotype getStereotype() {
    		return (IUmlStereotype) getInformationObject();
    	}
    }

    /**
     * Removed variant. The stereotype is kept as payload so listeners know which one to drop.
     */
    public static class StereotypeRemovedHint extends StereotypeHint {
    	public StereotypeRemovedHint(IUmlStereotype stereotype) {
    		super(stereotype);
    	}
    }

    /**
     * Supplier-end counterpart of ClientDependencyAddedHint, with the same dependency payload.
     */
    public static class SupplierDependencyAddedHint extends DependencyHint {
    	public SupplierDependencyAddedHint(IUmlDependency dependency) {
    		super(dependency);
    	}
    }

    public static class SupplierDependencyRemovedHint extends DependencyHint {
    	public SupplierDependencyRemovedHint(IUmlDependency dependency) {
    		super(dependency);
    	}
    }
    
    /**
     * Extends TaggedValueHint, declared below. addTaggedValue does not check for an existing tag
     * definition, so more than one value for the same definition may be announced.
     */
    public static class TaggedValueAddedHint extends TaggedValueHint {
    	public TaggedValueAddedHint(IUmlTaggedValue taggedValue) {
    		super(taggedValue);
    	}
    }

    /**
     * Base for tagged value hints. Its payload is the tagged value, not its tag definition.
     */
    public static abstract class TaggedValueHint extends UpdateHint {
    	public TaggedValueHint(IUmlTaggedValue taggedValue) {
    		super(taggedValue);
    	}

    	/**
    	 * Final typed getter for the tagged value payload.
    	 */
    	public final IUmlTaggedValue getTaggedValue() {
    		return (IUmlTaggedValue) getInformationObject();
    	}
    }

    public static class TaggedValueRemovedHint extends TaggedValueHint {
    	public TaggedValueRemovedHint(IUmlTaggedValue taggedValue) {
    		super(taggedValue);
    	}
    }

    /**
     * Flow added where this element is the target. Same FlowHint payload as the source variants.
     */
    public static class TargetFlowAddedHint extends FlowHint {
    	public TargetFlowAddedHint(IUmlFlow flow) {
    		super(flow);
    	}
    }

    public static class TargetFlowRemovedHint extends FlowHint {
    	public TargetFlowRemovedHint(IUmlFlow flow) {
    		super(flow);
    	}
    }

    /**
     * No payload. The hint carries neither the binding nor the template, so listeners query the
     * element again.
     */
    public static class TemplateChangedHint extends UpdateHint {}
}
