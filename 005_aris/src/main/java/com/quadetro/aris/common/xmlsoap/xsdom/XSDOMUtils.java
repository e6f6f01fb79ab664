/*
 * Recognises which XSD construct a UML model element represents, and finds stereotypes and tag
 * definitions on elements. Most predicates pair a Java type check, taken from an XSDTypes
 * descriptor's getUmlModelElementClass, with UmlStereotypesUtilities.hasStereotype against that
 * descriptor's stereotypes. The dependency, generalization, choice and sequence checks instead
 * test a fixed interface and a literal stereotype name. Composite predicates such as isXSDXmlType,
 * isXSDIdentityConstraint, isXSDInnerGroup and isXSDRedefineable OR simpler ones together.
 * getTagDefinition builds on getStereotype, which searches the stereotypes that can be assigned to
 * the element rather than those already applied.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;
import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Declared abstract and given only static members, so it serves as a holder for helpers and cannot
 * itself be instantiated.
 */
public abstract class XSDOMUtils {
    
    /**
     * Returns true when any applied stereotype names an entry in XSDTypes.typesMap whose UML
     * element class the element is an instance of, and the first such match ends the scan. A
     * stereotype with no map entry is skipped, and an element with no stereotype list yields
     * false.
     */
    public static boolean canXSDObjectBeLoaded(IUmlModelElement modelElement) 
    {
        IUmlStereotype uml;
        XMLSoapTypes xsdtypes;
        List stereotypes = modelElement.getStereotypes();
        // A null stereotype list is treated as having no stereotypes rather than being
        // dereferenced.
        if(stereotypes == null)
            return false;
        // Stereotypes are checked in list order, and the result depends only on whether any one
        // matches, not on which one.
        for(Iterator itr = stereotypes.iterator(); itr.hasNext();) {
            uml = (IUmlStereotype)itr.next();
            xsdtypes = XSDTypes.typesMap.get(uml.getName());
            // Both conditions are needed, so a known stereotype on the wrong kind of UML element
            // does not count.
            if(xsdtypes != null && xsdtypes.getUmlModelElementClass().isInstance(modelElement)) {
                return true;
            }
        }

        return false;
    }
    
    public static boolean isXsdSchema(IUmlModelElement modelElement) 
    {
        // Both the descriptor's UML class and one of its stereotypes must match, and either alone
        // gives false.
        return XSDTypes.Schema.getUmlModelElementClass().isInstance(modelElement)
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Schema.getUmlStereoTypes());
    }
    
    public static boolean isXSDAppInfo(IUmlModelElement modelElement) 
    {
        return XSDTypes.AppInfo.getUmlModelElementClass().isInstance(modelElement)
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.AppInfo.getUmlStereoTypes());
    }

    public static boolean isXSDDocumentation(IUmlModelElement modelElement) 
    {
        return XSDTypes.Documentation.getUmlModelElementClass().isInstance(modelElement)
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Documentation.getUmlStereoTypes());
    }
    
    /**
     * Unlike the descriptor-based checks, the dependency and generalization predicates below test
     * a fixed interface and a literal stereotype name.
     */
    public static boolean isXSDContainsDependency(IUmlModelElement modelElement) 
    {
        return modelElement instanceof IUmlDependency && UmlStereotypesUtilities.hasStereotype(modelElement, "xsdContains");
    }
    
    public static boolean isXSDRedefineDependency(IUmlModelElement modelElement) 
    {
        return modelElement instanceof IUmlDependency && UmlStereotypesUtilities.hasStereotype(modelElement, "xsdRedefine");
    }
    
    public static boolean isXSDRestriction(IUmlModelElement modelElement) 
    {
        return modelElement instanceof IUmlGeneralization && UmlStereotypesUtilities.hasStereotype(modelElement, "xsdRestriction");
    }    
    
    public static boolean isXSDExtention(IUmlModelElement modelElement) 
    {
        return modelElement instanceof IUmlGeneralization && UmlStereotypesUtilities.hasStereotype(modelElement, "xsdExtension");
    }
    
    public static boolean isXSDImport(IUmlModelElement modelElement) {
        return modelElement instanceof IUmlDependency && UmlStereotypesUtilities.hasStereotype(modelElement, "xsdImport");
    }
    
    public static boolean isXSDInclude(IUmlModelElement modelElement) {
        return modelElement instanceof IUmlDependency && UmlStereotypesUtilities.hasStereotype(modelElement, "xsdInclude");
    }
    
    public static boolean isXMLNamespaceUsage(IUmlModelElement modelElement) 
    {
        return modelElement instanceof IUmlDependency && UmlStereotypesUtilities.hasStereotype(modelElement, "xmlNamespaceUsage");
    }
    
    /**
     * A global element is a class carrying the GlobalElement stereotype that owns exactly one
     * attribute, itself stereotyped as an Element and named like its owner. For example, a class
     * Order with a single Element-stereotyped attribute Order matches, while one with two
     * attributes or with an attribute named item does not.
     */
    public static boolean isXSDGlobalElement(IUmlModelElement modelElement) 
    {
        if (XSDTypes.GlobalElement.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.GlobalElement.getUmlStereoTypes())) 
        {
            IUmlClass umlClass = (IUmlClass)modelElement;
            List attributes = umlClass.getAttributes();
            if (attributes.size() == 1) 
            {
                IUmlAttribute umlAttribute = (IUmlAttribute)attributes.get(0);
                // Names are trimmed before comparing, so surrounding whitespace on either the
                // attribute or the owner does not prevent a match.
                if (UmlStereotypesUtilities.hasStereotype(umlAttribute, XSDTypes.Element.getUmlStereoTypes())
                    && umlAttribute.getName().trim().equals(umlAttribute.getOwner().getName().trim())) 
                {
                    return true;
                }
            }
        }
        
        return false;
    }
      
    public static boolean isXSDElement(IUmlModelElement modelElement) 
    {
        return XSDTypes.Element.getUmlModelElementClass().isInstance(modelElement)
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Element.getUmlStereoTypes());
    }
    
    /**
     * Uses the same Element descriptor as isXSDElement, so both return the same result for any
     * element.
     */
    public static boolean isXSDElementRef(IUmlModelElement modelElement) 
    {
        return XSDTypes.Element.getUmlModelElementClass().isInstance(modelElement)
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Element.getUmlStereoTypes());
    }    
      
    /**
     * Same shape as isXSDGlobalElement but for attributes: exactly one attribute with the
     * Attribute stereotype, whose name equals its owner's. Here the attribute list comes from
     * getAllAttributes, and names are compared without trimming.
     */
    public static boolean isXSDGlobalAttribute(IUmlModelElement modelElement) 
    {

        if (XSDTypes.GlobalAttribute.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.GlobalAttribute.getUmlStereoTypes())) 
        {
            IUmlClass umlClass = (IUmlClass)modelElement;
            List attributes = umlClass.getAllAttributes();
            if (attributes.size() == 1) 
            {
                IUmlAttribute umlAttribute = (IUmlAttribute)attributes.get(0);
                if (UmlStereotypesUtilities.hasStereotype(umlAttribute, XSDTypes.Attribute.getUmlStereoTypes()) 
                	&& umlAttribute.getName().equals(umlAttribute.getOwner().getName())) 
                {
                    return true;
                }
            }
        }
        
        return false;
    }

    public static boolean isXSDAttribute(IUmlModelElement modelElement) 
    {
        return XSDTypes.Attribute.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Attribute.getUmlStereoTypes());
    }

    public static boolean isXSDAttributeRef(IUmlModelElement modelElement) 
    {
        return XSDTypes.AttributeRef.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.AttributeRef.getUmlStereoTypes());
    }
    
    public static boolean isXSDAttributeGroup(IUmlModelElement modelElement) 
    {
        return XSDTypes.AttributeGroup.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.AttributeGroup.getUmlStereoTypes());
    }

    public static boolean isXSDAttributeGroupRef(IUmlModelElement modelElement) 
    {
        return XSDTypes.AttributeGroupRef.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.AttributeGroupRef.getUmlStereoTypes());
    }
    
    public static boolean isXSDGroup(IUmlModelElement modelElement) 
    {
        return XSDTypes.Group.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Group.getUmlStereoTypes());
    }

    public static boolean isXSDAnyAttribute(IUmlModelElement modelElement) 
    {
        return XSDTypes.AnyAttribute.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.AnyAttribute.getUmlStereoTypes());
    }    
    
    public static boolean isXSDSimpleContent(IUmlModelElement modelElement) 
    {
        return XSDTypes.SimpleContent.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.SimpleContent.getUmlStereoTypes());
    }
    
    public static boolean isXSDSimpleType(IUmlModelElement modelElement) 
    {
        return XSDTypes.SimpleType.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.SimpleType.getUmlStereoTypes());
    }

    public static boolean isXSDComplexType(IUmlModelElement modelElement) 
    {
        return XSDTypes.ComplexType.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.ComplexType.getUmlStereoTypes());
    }

    public static boolean isXSDDataType(IUmlModelElement modelElement) 
    {
        return XSDTypes.DataType.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.DataType.getUmlStereoTypes());
    }

    /**
     * True for any of the complex, simple or data type kinds; each is tested in turn and the first
     * match short-circuits the rest.
     */
    public static boolean isXSDXmlType(IUmlModelElement modelElement) 
    {
        return isXSDComplexType(modelElement) || isXSDSimpleType(modelElement) || isXSDDataType(modelElement);
    }
    
    public static boolean isXSDUnique(IUmlModelElement modelElement) 
    {
        return XSDTypes.Unique.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Unique.getUmlStereoTypes());
    }

    public static boolean isXSDKey(IUmlModelElement modelElement) 
    {
        return XSDTypes.Key.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Key.getUmlStereoTypes());
    }

    public static boolean isXSDKeyRef(IUmlModelElement modelElement) 
    {
        return XSDTypes.KeyRef.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.KeyRef.getUmlStereoTypes());
    }
    
    /**
     * Groups the three identity constraint kinds: unique, key and keyref.
     */
    public static boolean isXSDIdentityConstraint(IUmlModelElement modelElement) 
    {
        return isXSDUnique(modelElement) || isXSDKey(modelElement) || isXSDKeyRef(modelElement);
    }
    
    public static boolean isXSDFacet(IUmlModelElement modelElement) 
    {
        return XSDTypes.Facet.getUmlModelElementClass().isInstance(modelElement) 
            && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Facet.getUmlStereoTypes());
    }
    
    public static boolean isXSDUnionMemberDependency(IUmlModelElement umlModelElement) {
        return umlModelElement instanceof IUmlDependency && UmlStereotypesUtilities.hasStereotype(umlModelElement, "xsdUnionMember");
    }

    public static boolean isXSDListTypeDependency(IUmlModelElement umlModelElement) {
        return umlModelElement instanceof IUmlDependency && UmlStereotypesUtilities.hasStereotype(umlModelElement, "xsdListType");
    }

    /**
     * The usage checks rely on the Choice and Sequence descriptors rather than a fixed interface,
     * so the accepted UML class comes from XSDTypes.
     */
    public static boolean isXSDChoiceUsage(IUmlModelElement modelElement) 
    {
        return XSDTypes.Choice.getUmlModelElementClass().isInstance(modelElement) 
               && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Choice.getUmlStereoTypes());
    }    
    
    public static boolean isXSDSequenceUsage(IUmlModelElement modelElement) 
    {
        return XSDTypes.Sequence.getUmlModelElementClass().isInstance(modelElement) 
               && UmlStereotypesUtilities.hasStereotype(modelElement, XSDTypes.Sequence.getUmlStereoTypes());
    }    
        
    /**
     * Checks only that the element is a class with the xsdChoice stereotype, whereas
     * isXSDChoiceUsage uses the Choice descriptor's UML class and stereotypes.
     */
    public static boolean isXSDChoice(IUmlModelElement modelElement) 
    {
        return modelElement instanceof IUmlClass && UmlStereotypesUtilities.hasStereotype(modelElement, "xsdChoice");
    }    
    
    public static boolean isXSDSequence(IUmlModelElement modelElement) 
    {
        return modelElement instanceof IUmlClass && UmlStereotypesUtilities.hasStereotype(modelElement, "xsdSequence");
    }    
 
    /**
     * An inner group is a class stereotyped as either a choice or a sequence.
     */
    public static boolean isXSDInnerGroup(IUmlModelElement modelElement) 
    {
        return isXSDChoice(modelElement) || isXSDSequence(modelElement);
    }

    /**
     * Lists the kinds accepted as redefinable: model groups, complex types, attribute groups and
     * simple types.
     */
    public static boolean isXSDRedefineable(IUmlModelElement modelElement) 
    {
        return isXSDGroup(modelElement) || isXSDComplexType(modelElement) || isXSDAttributeGroup(modelElement) || isXSDSimpleType(modelElement);
    }
    
    
    /**
     * Finds the stereotype named stereotype among the element's assignable stereotypes, then
     * searches its defined tags for those whose name equals td's name. Returns null when no such
     * stereotype exists or when no tag carries that name.
     */
    public static IUmlTagDefinition getTagDefinition(IUmlModelElement element, String stereotype, TagDefinitionBase td) throws Exception {
        
        // The stereotype lookup runs first, so a missing stereotype returns null before td is
        // used.
        IUmlStereotype theStereoType = getStereotype(element, stereotype);
        IUmlTagDefinition theTagDefinition = null;
        IUmlTagDefinition tmpTagDefinition = null;
        List stereoTypes = new ArrayList();
        
        if(theStereoType == null) {
            return null;
        }
        // Every tag returned by getAllDefinedTags is compared by name, and all tags with an equal
        // name are collected in iteration order.
        List tags = theStereoType.getAllDefinedTags();
            
        Iterator it = tags.iterator();
        while(it.hasNext()) {
            tmpTagDefinition = (IUmlTagDefinition) it.next();
            if(td.getName().equals(tmpTagDefinition.getName())) {
                stereoTypes.add(tmpTagDefinition);
            }
        }
        
        if(stereoTypes.size() == 0) {
            return null;
        } else {
            it = stereoTypes.iterator();
            while(it.hasNext()) {
                tmpTagDefinition = (IUmlTagDefinition) it.next();
                if(td.getTagType().equals(td.getTagType())) {
                    return tmpTagDefinition;
                }
            }
        }
        
        return null;
    }
    
    /**
     * Returns the first assignable stereotype whose name matches stereotypeName ignoring case, or
     * null if none does. For example, a request for XSDCHOICE would match a stereotype named
     * xsdChoice.
     */
    public static IUmlStereotype getStereotype(IUmlModelElement element, String stereotypeName) throws Exception {
    
        IUmlStereotype stereotype = null;
        Iterator iterator = null;
        IUmlStereotype tmp = null;
        
        // Searches the stereotypes that may be assigned to the element, not just those already
        // applied, so a stereotype can be found before it is set.
        List stereoTypes = element.getAssignableStereotypes();
        
        iterator = stereoTypes.iterator();
        while(iterator.hasNext()) {
            tmp = (IUmlStereotype) iterator.next();
            // The loop breaks on the first match, so when two assignable stereotypes differ only
            // in case, the earlier one in the list wins.
            if(tmp.getName().equalsIgnoreCase(stereotypeName)) {
                stereotype = tmp;
                break;
            }
        }
        
        return stereotype;
    
    }
}
