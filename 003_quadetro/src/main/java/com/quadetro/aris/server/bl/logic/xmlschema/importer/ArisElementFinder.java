package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;
import com.quadetro.aris.server.bl.logic.xmlschema.utils.ArisUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Static searching of elements in an ARIS UmlModel.
 */
public final class ArisElementFinder 
{
    /**
     * Static helper only; instances are never created.
     */
    private ArisElementFinder() 
    {
    }

    /**
     * Searches for the given object among the owned elements of the namespace and returns the first found object or null.
     *
     * The search uses the object's name, type and xsdStereotype.
     *
     * @param nameSpace
     *     the namespace whose owned elements are searched
     * @param name
     *     the name of the search item.
     * @param type
     *     the UML metaclass of the search item.
     * @param stereotype
     *     the XSD Schema Language stereotype of the search item.
     * @return the first found object or null.
     */
    public static IUmlModelElement findNestedElement(IUmlNamespace nameSpace, String name, UmlMetaclass type, XsdStereotype stereotype) 
    {
        // Only direct owned elements are searched; the first match in list order wins.
        List<? extends IUmlModelElement> list = nameSpace.getOwnedElements();
        return findModelElement(list, name, type, stereotype);
    }    
    
    /**
     * Searches for the given object in the List and returns the first found object or null.
     *
     * The search uses the object's name, type and xsdStereotype.
     *
     * @param list
     *     the List to look for the elements
     * @param name
     *     the name of the search item.
     * @param type
     *     the UML metaclass of the search item.
     * @param stereotype
     *     the XSD Schema Language stereotype of the search item.
     * @param nameSpace
     *     only search for elements inside of this namespace
     * @return the first found object or null.
     */
    public static IUmlModelElement findNestedElement(List<? extends IUmlModelElement> list, IUmlNamespace nameSpace, String name, UmlMetaclass type, XsdStereotype stereotype) 
    {
        for (IUmlModelElement element : list)
        {
            // The element's namespace must equal nameSpace, so elements without a namespace never
            // match. nameSpace itself must be non-null.
            if (ArisUtils.isModelElement(element, name, type, stereotype) && nameSpace.equals(element.getNamespace()))
            {
                return element;
            }
        }
        return null;
    }

    /**
     * Searches for the given object in the List and returns all found objects.
     *
     * The search uses the object's name, type and xsdStereotype.
     *
     * @param list
     *     the List to look for the elements
     * @param name
     *     the name of the search item.
     * @param type
     *     the UML metaclass of the search item.
     * @param stereotype
     *     the XSD Schema Language stereotype of the search item.
     * @param nameSpace
     *     only search for elements inside of this namespace
     * @return all found objects.
     */
    public static List<? extends IUmlModelElement> findNestedElements(List<? extends IUmlModelElement> list, IUmlNamespace nameSpace, String name, UmlMetaclass type, XsdStereotype stereotype) 
    {
        // Returns an empty list rather than null when nothing matches, keeping input order.
        List<IUmlModelElement> found = new ArrayList<>();
        for (IUmlModelElement element : list)
        {
            if (ArisUtils.isModelElement(element, name, type, stereotype) && nameSpace.equals(element.getNamespace()))
            {
                found.add(element);
            }
        }
        return found;
    }
    
    /**
     * Searches for the given object among the suppliers of the parent's contains dependencies and returns the first found object or null.
     *
     * The search uses the object's name, type and xsdStereotype.
     *
     * @param parent
     *     the class whose contained elements are searched
     * @param name
     *     the name of the search item.
     * @param type
     *     the UML metaclass of the search item.
     * @param stereotype
     *     the XSD Schema Language stereotype of the search item.
     */
    public static IUmlModelElement findTopLevelElement(IUmlClass parent, String name, UmlMetaclass type, XsdStereotype stereotype) 
    {
        // Top-level elements are the suppliers of the parent's xsdContains dependencies; all other
        // dependencies are ignored. The first match in dependency order wins.
        List<IUmlModelElement> toplevelElements = new ArrayList<>();
        for (IUmlDependency dependency : parent.getClientDependencies()) 
        {
            if (ArisUtils.hasStereotype(dependency, XsdStereotype.xsdContains)) 
            {
                toplevelElements.add(dependency.getSupplier());
            }
        }
        return findModelElement(toplevelElements, name, type, stereotype);
    }
    
    /**
     * Looks for a global element or attribute. It collects the attributes of every xsdContains
     * supplier that is a class named name with stereotype isStereotype. It then returns the first
     * attribute with that same name and the given stereotype, or null. Both the wrapping class and
     * the attribute must carry the same name.
     */
    public static IUmlAttribute findGlobalElementOrAttribute(IUmlClass parent,String name, XsdStereotype stereotype, XsdStereotype isStereotype) 
    {
        List<IUmlAttribute> toplevelAttributes = new ArrayList<>();
        for (IUmlDependency dependency : parent.getClientDependencies()) 
        {
            if (ArisUtils.hasStereotype(dependency, XsdStereotype.xsdContains)) 
            {
                IUmlModelElement supplier = dependency.getSupplier();
                if (ArisUtils.isModelElement(supplier, name, UmlMetaclass.fromRuntimeInterface(IUmlClass.class), isStereotype)) 
                {
                    toplevelAttributes.addAll(((IUmlClass)supplier).getAttributes());
                }
            }
        }
        return (IUmlAttribute) findModelElement(toplevelAttributes, name, UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), stereotype);
    }

    /**
     * Searches for the given attribute in the class.
     *
     * @param parent
     *     the class that can contain attributes
     * @param name
     *     the name of the attribute
     * @param stereotype
     *     the stereotype of the attribute
     * @return the attribute or null when no attribute was found.
     */
    public static IUmlAttribute findAttribute(IUmlClass parent, String name, XsdStereotype stereotype) 
    {
        // Only the attributes owned directly by parent are searched.
        List<IUmlAttribute> attributes = parent.getAttributes();
        return (IUmlAttribute) findModelElement(attributes, name, UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), stereotype);
    }

    /**
     * Searches for the given attribute in the class.
     *
     * @param parent
     *     the class that can contain attributes
     * @param name
     *     the name of the attribute
     * @param stereotype
     *     the stereotype of the attribute
     * @param type
     *     the required type of the attribute
     * @return the attribute or null when no attribute was found.
     */
    public static IUmlAttribute findAttribute(IUmlClass parent, String name, XsdStereotype stereotype, IUmlClass type) 
    {
        List<IUmlAttribute> filtered = new ArrayList<>();
        for (IUmlAttribute match : parent.getAttributes()) 
        {
            IUmlClassifier matchType = match.getType();
            // Types are compared by identity, so only attributes typed with this exact object
            // qualify. A null type selects untyped attributes.
            if (matchType == type) 
            {
                filtered.add(match);
            }
        }
        return (IUmlAttribute) findModelElement(filtered, name, UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), stereotype);
    }

    /**
     * Searches for the given object in the List and returns the first found object or null.
     *
     * The search uses the object's name, type and xsdStereotype.
     *
     * @param list
     *     the List to look for the elements
     * @param name
     *     the name of the search item.
     * @param type
     *     the UML metaclass of the search item.
     * @param stereotype
     *     the XSD Schema Language stereotype of the search item.
     * @return the first found object or null.
     */
    public static IUmlModelElement findModelElement(List<? extends IUmlModelElement> list, String name, UmlMetaclass type, XsdStereotype stereotype) 
    {
        // Linear scan; when several elements match, the first one wins and later duplicates are
        // ignored.
        for (IUmlModelElement match : list)
        {
            if (ArisUtils.isModelElement(match, name, type, stereotype))
            {
                return match;
            }
        }
        return null;
    }

    /**
     * Searches for all given objects in the List and returns all found objects.
     *
     * The search uses the object's name, type and stereotype.
     *
     * @param list
     *     the List to look for the elements
     * @param name
     *     the name of the search item.
     * @param type
     *     the UML metaclass of the search item.
     * @param stereotype
     *     the XSD Schema Language stereotype of the search item.
     * @return all found objects.
     */
    public static List<? extends IUmlModelElement> findModelElements(List<IUmlModelElement> list, String name, UmlMetaclass type, XsdStereotype stereotype) 
    {
        // Always a new list, empty when nothing matches.
        List<IUmlModelElement> nestedElements = new ArrayList<>();
        for (IUmlModelElement match : list)
        {
            if (ArisUtils.isModelElement(match, name, type, stereotype))
            {
                nestedElements.add(match);
            }
        }
        return nestedElements;
    }

    /**
     * Searches for the given Dependency from an element to a target.
     *
     * @param element
     *     the element owning the dependency.
     * @param target
     *     the target element of the dependency.
     * @param stereotype
     *     the stereotype of the dependency.
     * @return the dependency that was found or null if no dependency was found.
     */
    public static IUmlDependency findDependency(IUmlModelElement element, IUmlModelElement target, XsdStereotype stereotype) 
    {
        for (IUmlDependency dependency : element.getClientDependencies()) 
        {
            // The target is compared by identity; the first matching dependency is returned.
            if (dependency.getTarget() == target && ArisUtils.hasStereotype(dependency, stereotype)) 
            {
                return dependency;
            }
        }
        return null;
    }

    /**
     * Searches for the given Dependency from an element to a target.
     *
     * @param element
     *     the element owning the dependency.
     * @param target
     *     the target element of the dependency.
     * @param name
     *     the name of the dependency.
     * @param stereotype
     *     the stereotype of the dependency.
     * @return the dependency that was found or null if no dependency was found.
     */
    public static IUmlDependency findDependency(IUmlModelElement element, IUmlModelElement target, String name, XsdStereotype stereotype) 
    {
        for (IUmlDependency dependency : element.getClientDependencies()) 
        {
            // The name is compared with equals, so the match is exact and case-sensitive.
            if (dependency.getName().equals(name) && dependency.getTarget() == target &&
                    ArisUtils.hasStereotype(dependency, stereotype)) 
            {
                return dependency;
            }
        }
        return null;
    }

    /**
     * Searches for a generalization from the classifier with a stereotype.
     *
     * @param classifier
     *     the classifier to look for a generalization.
     * @param parent
     *     the super type of the generalization.
     * @param stereotype
     *     the stereotype of the generalization.
     * @return the first generalization or null if no generalization was found.
     */
    public static IUmlGeneralization findGeneralization(IUmlClassifier classifier, IUmlClassifier parent, XsdStereotype stereotype) 
    {
        for (IUmlGeneralization generalization : classifier.getGeneralizations()) 
        {
            // The parent is compared by identity, not by name.
            if (generalization.getParent() == parent && ArisUtils.hasStereotype(generalization, stereotype)) 
            {
                return generalization;
            }
        }
        return null;
    }

    /**
     * Searches for a constraint in model element relationships for the given stereotype name and body.
     *
     * @param element
     *     the model element to get the constraints from.
     * @param stereotype
     *     the stereotype of the constraint.
     * @param name
     *     the name of the constraint.
     * @param body
     *     the body of the constraint
     * @return the constraint or null if no constraint was found.
     */
    public static IUmlConstraint findConstraint(IUmlModelElement element, XsdStereotype stereotype, String name, String body) 
    {
        for (IUmlConstrainedElementRelationship relationship : element.getConstrainedElementRelationshipsToConstraints()) 
        {
            IUmlConstraint constraint = relationship.getConstraint();
            // Name and body must match exactly, including whitespace. Comment lookup, by contrast,
            // normalises whitespace.
            if (ArisUtils.hasStereotype(constraint, stereotype) && constraint.getName().equals(name) &&
                    constraint.getBody().getBody().equals(body)) 
            {
                return constraint;
            }
        }
        return null;
    }


    /**
     * Searches for the given object in the List and returns the first found object or null.
     *
     * The search uses the object's group, name, type and xsdStereotype.
     *
     * @param list
     *     the List to look for the elements
     * @param group
     *     the group the element has to be in
     * @param name
     *     the name of the search item.
     * @param type
     *     the UML metaclass of the search item.
     * @param stereotype
     *     the XSD Schema Language stereotype of the search item.
     * @return the first found object or null.
     */
    public static IUmlModelElement findModelElement(List<IUmlModelElement> list, IGroup group, String name, UmlMetaclass type, XsdStereotype stereotype) 
    {
        for (IUmlModelElement element : list) 
        {
            IGroup elementGroup = ArisUtils.getGroup(element);
            // Elements without a group are skipped; the group is compared with equals.
            if(elementGroup != null && elementGroup.equals(group) && ArisUtils.isModelElement(element, name, type, stereotype))
            {
                return element;
            }
        }
        return null;
    }
    
}
