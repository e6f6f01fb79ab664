package com.quadetro.aris.common.age.datamodeling.objectmodel.xsdparser;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.APropertyTypeResolver;
import com.quadetro.aris.common.age.datamodeling.objectmodel.handler.ADFChoiceHandler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNodeFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaAttribute;
import org.apache.ws.commons.schema.XmlSchemaAttributeGroup;
import org.apache.ws.commons.schema.XmlSchemaAttributeGroupRef;
import org.apache.ws.commons.schema.XmlSchemaChoice;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaComplexContentExtension;
import org.apache.ws.commons.schema.XmlSchemaComplexContentRestriction;
import org.apache.ws.commons.schema.XmlSchemaComplexType;
import org.apache.ws.commons.schema.XmlSchemaContent;
import org.apache.ws.commons.schema.XmlSchemaContentModel;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.ws.commons.schema.XmlSchemaGroup;
import org.apache.ws.commons.schema.XmlSchemaGroupBase;
import org.apache.ws.commons.schema.XmlSchemaGroupRef;
import org.apache.ws.commons.schema.XmlSchemaObject;
import org.apache.ws.commons.schema.XmlSchemaObjectCollection;
import org.apache.ws.commons.schema.XmlSchemaParticle;
import org.apache.ws.commons.schema.XmlSchemaSimpleType;
import org.apache.ws.commons.schema.XmlSchemaType;
import org.apache.ws.commons.schema.XmlSchemaUse;
import org.xml.sax.InputSource;

public class ADMXsdParser
{
	/**
	 * Creates property nodes (recursively) for the given complex type.
	 * @param parent the parent node
	 * @param coll
	 * @param type
	 * @param minOccurs
	 * @param maxOccurs
	 * @return
	 */
	public static ADFPropertyNode[] parseComplexType(ADFPropertyNode parent, XmlSchemaCollection coll, XmlSchemaComplexType type,
			long minOccurs, long maxOccurs)
	{
		Collection<ADFPropertyNode> props = new ArrayList<ADFPropertyNode>();
		
		// For a complex type, minOccurs and maxOccurs are not used. They only reach toPropertyType
		// when handleType meets a simple type.
		handleType(parent, coll, type, minOccurs, maxOccurs, props);
				
		return props.toArray(new ADFPropertyNode[props.size()]);
	}
	

	

	
	/**
	 * Adds a node for given XML schema type
	 * @param parent
	 * @param coll
	 * @param type
	 * @param minOccurs
	 * @param maxOccurs
	 * @param nodes
	 */
	private static void handleType(ADFPropertyNode parent, XmlSchemaCollection coll,
			XmlSchemaType type, long minOccurs, long maxOccurs, Collection<ADFPropertyNode> nodes)
	{
		// A type that is neither complex nor simple, including null, adds no node.
		if (type instanceof XmlSchemaComplexType)
			handleComplexType(parent, coll, type, nodes);
		else if (type instanceof XmlSchemaSimpleType)
		{
			XmlSchemaSimpleType simpleType = (XmlSchemaSimpleType) type;
			
			ADFElementType propType = toPropertyType(simpleType, minOccurs, maxOccurs);
		
			// The node is named after the simple type's QName, not an element name.
			nodes.add(ADFPropertyNodeFactory.createPropertyNode(parent, simpleType.getQName(), propType, parent.isDeprecated()));
		}
	}




	/**
	 * Creates property nodes for a given complex type (not a reference)
	 * @param parent
	 * @param coll
	 * @param type
	 * @param nodes
	 */
	private static void handleComplexType(ADFPropertyNode parent,
			XmlSchemaCollection coll, XmlSchemaType type, Collection<ADFPropertyNode> nodes)
	{
		XmlSchemaComplexType complexType = (XmlSchemaComplexType) type;
		
		// handle attributes for property node creation
		handleAttributes(parent, coll, complexType, nodes);

		// handle particle after handling attributes
		XmlSchemaParticle particle = complexType.getParticle();

		if (particle instanceof XmlSchemaGroupRef)
		{
			// if the particle is a group ref, take the particle of the referenced group
			particle = resolveGroup(coll, (XmlSchemaGroupRef) particle).getParticle();
		}

		// Only when the type has no direct particle is the complex content model used. In that
		// case the particle comes from the restriction or extension.
		if (particle == null)
		{
			// Take care for extensions and restrictions
			
			XmlSchemaContentModel content = complexType.getContentModel();
			
			if (content != null)
			{
				XmlSchemaContent c = content.getContent();
				
				if (c instanceof XmlSchemaComplexContentRestriction)
				{
					XmlSchemaComplexContentRestriction r = (XmlSchemaComplexContentRestriction) c;
					
				
					// The base type's nodes are added before the particle of the restriction
					// itself, with bounds 0..1. If the base type name cannot be resolved,
					// handleType adds nothing.
					handleType(parent, coll, coll.getTypeByQName(r.getBaseTypeName()), 0, 1, nodes);
					
					particle = r.getParticle();
				}
				if (c instanceof XmlSchemaComplexContentExtension)
				{
					XmlSchemaComplexContentExtension r = (XmlSchemaComplexContentExtension) c;
					
					// Same order for an extension: inherited nodes first, then the extension's own
					// particle.
					handleType(parent, coll, coll.getTypeByQName(r.getBaseTypeName()), 0, 1, nodes);
					
					particle = r.getParticle();
				}
			}
		}

		if (particle instanceof XmlSchemaGroupBase)
			handleGroupBase(parent, coll, nodes, (XmlSchemaGroupBase) particle);

		
	}
	
	/**
	 * Adds nodes for every attribute of a given XML schema type to a node
	 * @param parent
	 * @param coll
	 * @param type
	 * @param nodes
	 */
	private static void handleAttributes(ADFPropertyNode parent,
			XmlSchemaCollection coll, XmlSchemaComplexType type,
			Collection<ADFPropertyNode> nodes)
	{
		XmlSchemaObjectCollection attrColl = type.getAttributes();
		
		handleAttributes(parent, coll, nodes, attrColl);
	}

	
	/**
	 * Adds nodes for every attribute of a given attribute collection to a node
	 * @param parent
	 * @param coll
	 * @param nodes
	 * @param attrColl
	 */
	private static void handleAttributes(ADFPropertyNode parent,
			XmlSchemaCollection coll, Collection<ADFPropertyNode> nodes, XmlSchemaObjectCollection attrColl)
	{
		for (Iterator<XmlSchemaObject> iter = attrColl.getIterator(); iter.hasNext();)
		{
			XmlSchemaObject o = iter.next();
			
			if (o instanceof XmlSchemaAttribute)
			{
				XmlSchemaAttribute attr = (XmlSchemaAttribute) o;
			
				XmlSchemaType attrType = getAttributeType(coll, attr);
				
				int minOcc = 0;
				int maxOcc = 1;
				
				// a required attribute with a default value is still treated as optional
				if(isRequiredAttribute(attr.getUse()) && attr.getDefaultValue() == null)
					minOcc = 1;
				
				ADFElementType propType = toPropertyType(attrType, minOcc, maxOcc);
				
				nodes.add(ADFPropertyNodeFactory.createAttributeProperty(parent, getAttributeQName(attr), propType,null));

			}
			else if(o instanceof XmlSchemaAttributeGroupRef)
			{
				XmlSchemaAttributeGroupRef attrGroupRef = (XmlSchemaAttributeGroupRef) o;
				XmlSchemaAttributeGroup attrGroup = resolveAttributeGroup(coll, attrGroupRef);
				
				XmlSchemaObjectCollection attributes = attrGroup.getAttributes();
				
				// Attributes of a referenced group are added at the same level as direct
				// attributes, and nested group refs recurse. Items that are neither attributes nor
				// group refs are skipped.
				handleAttributes(parent, coll, nodes, attributes);
			}

			
		}
	}
	
	/**
	 * Indicates if an attribute use indicates a required attribute
	 * @param use
	 * @return <code>true</code> if the attribute is required
	 */
	private static boolean isRequiredAttribute(XmlSchemaUse use)
	{
		if (use == null)
			return false;
		
		// A null use or a null value means not required.
		String value = use.getValue();
		
		if (value == null)
			return false;
		
		return "required".equals(value);
		
	}


	/**
	 * Adds nodes for every (non ref) particle in a group base object.
	 * Nodes are added to <code>nodes</code>.
	 * 
	 * If it's a xsd:choice, the choice handler is set up.
	 * @param parent the parent node
	 * @param coll
	 * @param nodes
	 * @param base
	 */
	public static void handleGroupBase(ADFPropertyNode parent, XmlSchemaCollection coll, Collection<ADFPropertyNode> nodes, XmlSchemaGroupBase base)
	{
		Iterator<XmlSchemaObject> iter = base.getItems().getIterator();
		ArrayList<XmlSchemaParticle> particles = new ArrayList<XmlSchemaParticle>();
		
		while(iter.hasNext())
		{
			XmlSchemaObject o = iter.next();
			
			// A group ref becomes its group, and the group then becomes its particle. Items that
			// end up as anything other than a particle are dropped.
			if (o instanceof XmlSchemaGroupRef)
				o = resolveGroup(coll, (XmlSchemaGroupRef) o);
			
			// a resolved group contributes its particle
			if (o instanceof XmlSchemaGroup)
				o = ((XmlSchemaGroup) o).getParticle();

			if (o instanceof XmlSchemaParticle)
				particles.add((XmlSchemaParticle) o);				
		}
		
		// Child nodes are collected here first so that the choice block below can tell this
		// group's nodes apart from those already in nodes.
		ArrayList<ADFPropertyNode> childProps = new ArrayList<ADFPropertyNode>();
		
		for(XmlSchemaParticle o: particles)
			handleParticle(parent, coll, childProps, o);
		
		nodes.addAll(childProps);
		
		// handle xsd:choice
		if (base instanceof XmlSchemaChoice)
		{
			// Each alternative of an xsd:choice gets a handler that knows all of its siblings, so
			// filling one can act on the others. Only the nodes made for this group are linked,
			// never nodes already in nodes. Nodes from a nested sequence or group inside the
			// choice are flattened into childProps, so they become alternatives as well.
			for (ADFPropertyNode node: childProps)
			{
				// generate the "others" list
				ArrayList<ADFPropertyNode> others = new ArrayList<ADFPropertyNode>();
				
				others.addAll(childProps);
				others.remove(node);
				
				ADFChoiceHandler choiceHandler = new ADFChoiceHandler(node, others);
				node.setFilledHandler(choiceHandler);
			}
				
		}
	}

	/**
	 * Adds nodes for every particle that is not a ref (element, group, seq, choice)
	 * @param parent
	 * @param coll
	 * @param nodes
	 * @param particle
	 */
	public static void handleParticle(ADFPropertyNode parent, XmlSchemaCollection coll, Collection<ADFPropertyNode> nodes, XmlSchemaParticle particle)
	{
		XmlSchemaParticle p = particle;
		
		if (p instanceof XmlSchemaGroupRef)
			p = resolveGroup(coll, (XmlSchemaGroupRef) p).getParticle();
		
		if (p instanceof XmlSchemaGroupBase)
		{
			XmlSchemaGroupBase base = (XmlSchemaGroupBase) p;
			handleGroupBase(parent, coll, nodes, base);
		}
		else if (p instanceof XmlSchemaElement)
		{
			XmlSchemaElement element = (XmlSchemaElement) p;
			handleElement(parent, element, coll, nodes);
		}
	}
	
	/**
	 * Resolve the ref of an XML schema group
	 * @param coll
	 * @param objGroupRef
	 * @return
	 */
	public static XmlSchemaGroup resolveGroup(XmlSchemaCollection coll, XmlSchemaGroupRef objGroupRef)
	{
		XmlSchema[] schemas = coll.getXmlSchemas();
		
		// The first schema whose target namespace matches is the only one searched, even if it
		// lacks the group. If no namespace matches, the result is null.
		for(XmlSchema schema: schemas)
			if (schema.getTargetNamespace().equals(objGroupRef.getRefName().getNamespaceURI()))
				return (XmlSchemaGroup) schema.getGroups().getItem(objGroupRef.getRefName());

		return null;
	}

	/**
	 * Resolve the ref of an XML schema attribute group
	 * @param coll collection
	 * 
	 * @param ref
	 * @return attrgroup object resolved from ref
	 */
	public static XmlSchemaAttributeGroup resolveAttributeGroup(XmlSchemaCollection coll, XmlSchemaAttributeGroupRef ref)
	{
		final XmlSchema[] schemas = coll.getXmlSchemas();
		
		// As in resolveGroup, only the first schema with a matching namespace is searched, and the
		// result is null if none matches.
		for(XmlSchema schema: schemas)
			if (schema.getTargetNamespace().equals(ref.getRefName().getNamespaceURI()))
				return (XmlSchemaAttributeGroup) schema.getAttributeGroups().getItem(ref.getRefName());

		return null;
	}
	


	/**
	 * Creates a node for a given element and adds it to the nodes. If the element has a complex type, it is parsed with parseComplexType
	 * @param parent
	 * @param element
	 * @param coll
	 * @param nodes
	 */
	public static void handleElement(ADFPropertyNode parent,
			XmlSchemaElement element, XmlSchemaCollection coll, Collection<ADFPropertyNode> nodes)
	{
		ADFElementType propType;
		XmlSchemaType type = getElementType(coll, element);
		
		if (type ==  null)
		{
			// cannot find the type: derive the base type from the type name,
			// using the default value ANY if it is unknown
			ADMPropertyBaseType baseType = ADMPropertyBaseType.fromURI(element.getSchemaTypeName().getNamespaceURI()+"#"+element.getSchemaTypeName().getLocalPart());
			if (baseType == null)
				baseType = ADMPropertyBaseType.ANY;

			propType = ADFElementType.getSingleElementType(baseType);
				
		}
		else
			propType = toPropertyType(type, element.getMinOccurs(), element.getMaxOccurs());
		
		ADFPropertyNode newChild = ADFPropertyNodeFactory.createPropertyNode(parent, getElementQName(element), propType, parent.isDeprecated());
		
		nodes.add(newChild);
		
		// The child is added to nodes before its sub-properties are parsed. Those sub-properties
		// are attached to the child node, not to nodes.
		if (propType.isComplex())
			newChild.setSubProperties(parseComplexType(newChild, coll, (XmlSchemaComplexType)type, 0, 0));

	}

	public static XmlSchemaType getAttributeType(XmlSchemaCollection coll, XmlSchemaAttribute attr)
	{
		XmlSchemaAttribute aAttr = attr;
		QName qname = attr.getRefName();

		// A ref attribute takes its type from the global attribute it points to.
		if (qname != null)
			aAttr = getGlobalAttribute(coll, qname);
		
		// An inline simple type wins over a named type. With neither, the result is null.
		XmlSchemaSimpleType schemaType = aAttr.getSchemaType();

		if (schemaType != null)
			return schemaType;
		else if (aAttr.getSchemaTypeName() != null)
			return coll.getTypeByQName(aAttr.getSchemaTypeName());
		
		return null;

	}
	
	public static XmlSchemaAttribute getGlobalAttribute(XmlSchemaCollection coll, QName name)
	{
		XmlSchema[] schemas = coll.getXmlSchemas();

		// Unlike the group lookups, the search moves on to later schemas with the same namespace
		// when the attribute is missing. It returns null if none has it.
		for(XmlSchema schema: schemas)
			if (schema.getTargetNamespace().equals(name.getNamespaceURI()))
			{
				XmlSchemaObject o = schema.getAttributes().getItem(name);
				
				if (o != null)
					return (XmlSchemaAttribute)o;
			}
		
		return null;
	}

	public static XmlSchemaType getElementType(final XmlSchemaCollection coll, XmlSchemaElement element) {

		{
			// Lookup order: inline type, then named type, then the inline type of a referenced
			// global element. The ref branch does not resolve that element's type name.
			XmlSchemaType type = element.getSchemaType();
			if (type != null)
				return type;
		}
		
		{
			QName name = element.getSchemaTypeName();
			if (name != null)
				return coll.getTypeByQName(name);
		}
		
		{
			QName name = element.getRefName();
			if (name != null)
			{
				XmlSchemaElement refElem = coll.getElementByQName(name);
				if (refElem != null)
					return refElem.getSchemaType();
			}
		}
		
		return null;
	}

	private static QName getElementQName(XmlSchemaElement element)
	{
		QName name = element.getQName();
		
		// Ref elements carry no QName of their own, so the ref name stands in.
		if (name == null)
			name = element.getRefName();
		
		return name;
	}

	private static QName getAttributeQName(XmlSchemaAttribute attr)
	{
		QName name = attr.getQName();
		
		// Same fallback as for elements: a ref attribute is named by its ref name.
		if (name == null)
			name = attr.getRefName();
		
		return name;
	}


	/**
	 * A convenience method
	 * {@link ADFElementType#getFromCommonXmlType(XmlSchemaType, long, long)}
	 * @param xmlType
	 * @param minOccurs
	 * @param maxOccurs
	 * @return
	 */
	public static ADFElementType toPropertyType(XmlSchemaType xmlType, long minOccurs,
			long maxOccurs)
	{
		return ADFElementType.getFromCommonXmlType(xmlType, minOccurs, maxOccurs);
	}

	/**
	 * Generates nodes from a {@link APropertyTypeResolver.APropertyResolverResult} as result from the {@link APropertyTypeResolver}
	 * @param parent
	 * @param result
	 * @return
	 */
	public static ADFPropertyNode[] getPropertyNodesFromResolverResult(
			ADFPropertyNode parent, APropertyTypeResolver.APropertyResolverResult result)
	{
		XmlSchemaType propType = result.getType();
		long minOcc = result.getMinOcc();
		long maxOcc = result.getMaxOcc();
		
		if (propType != null)
		{
			if (propType instanceof XmlSchemaComplexType)
			{
				XmlSchemaComplexType t = (XmlSchemaComplexType) propType;
				ADFPropertyNode[] props = parseComplexType(parent, result.getCollection(), t, minOcc, maxOcc);
				return props;
			}
			else
			{
				if (propType instanceof XmlSchemaSimpleType)
				{
					ADFElementType t = toPropertyType(propType, minOcc, maxOcc);
					ADFPropertyNode prop = ADFPropertyNodeFactory.createPropertyNode(parent, propType.getQName(), t, parent.isDeprecated());
					
					return new ADFPropertyNode[]{prop};
				}
			}
			
		}
		
		// An empty array is returned when the resolved type is null or is neither simple nor
		// complex.
		return new ADFPropertyNode[]{};
	}	
	
	/**
	 * Parses an XSD given as bytes and generates the property nodes for the element named <code>rootName</code>.
	 * It uses {@link #getPropertyNodesFromResolverResult(ADFPropertyNode, APropertyTypeResolver.APropertyResolverResult)} 
	 * @param root
	 * @param genericXsdRuleSet
	 * @param rootName
	 * @return
	 */
	public static ADFPropertyNode[] getSubPropertiesFromXsdString(
			ADFPropertyNode root, byte[] genericXsdRuleSet, QName rootName)
	{
		final XmlSchemaCollection coll = new XmlSchemaCollection();
		// The bytes are passed as a stream, so the parser detects the encoding from the XML
		// declaration. A null handler is passed for the schema.
		XmlSchema genericSchema = coll.read(new InputSource(new ByteArrayInputStream(genericXsdRuleSet)),null);
		
		// rootName must name a global element of this schema.
		final XmlSchemaElement element = genericSchema.getElementByName(rootName);
		
		final APropertyTypeResolver.APropertyResolverResult pResult = new APropertyTypeResolver.APropertyResolverResult(coll,element);
		
		return getPropertyNodesFromResolverResult(root, pResult);
	}

}
