package com.quadetro.aris.common.xmlsoap.xsdom;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDAnyAttributeImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDAnyImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDAttributeGroupImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDAttributeGroupRefImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDAttributeImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDChoiceImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDComplexContentImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDComplexTypeImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDDataTypeImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDElementImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDElementRefImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDFacetEnumImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDFacetImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDGlobalAttributeImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDGlobalElementImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDKeyImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDKeyRefImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDModelGroupImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDModelGroupRefImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDRedefineSchemaImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDSchemaImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDSequenceImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDSimpleContentImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDSimpleTypeImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDUniqueImpl;
import com.quadetro.aris.common.xmlsoap.xsdom.impl.XSDWildcardImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Enumeration to describe the types of the XSD specification
 */
public enum XSDTypes implements XMLSoapTypes {

	/**
	 * Each constant binds the implementation class, the UML metaclass it is stored as, the
	 * stereotype that identifies it, and optionally a resource key for its display name.
	 */
	Schema(XSDSchemaImpl.class, IUmlClass.class, "xsdSchema"),
	/**
	 * Has neither a UML metaclass nor a stereotype.
	 */
	RedefinedSchema(XSDRedefineSchemaImpl.class, null, null), 
	/**
	 * The fourth argument is the resource key read by getObjectName; only GlobalElement,
	 * ComplexType, SimpleType, DataType and Any set one.
	 */
	GlobalElement(XSDGlobalElementImpl.class, IUmlClass.class, "xsdGlobalElement", "XSD_GLOBAL_ELEMENT.DBI"),
	Element(XSDElementImpl.class, IUmlAttribute.class, "xsdElement"),
	ElementRef(XSDElementRefImpl.class, IUmlAttribute.class, "xsdElementReference"),
	GlobalAttribute(XSDGlobalAttributeImpl.class, IUmlClass.class, "xsdGlobalAttribute"),
	Attribute(XSDAttributeImpl.class, IUmlAttribute.class, "xsdAttribute"),
	/**
	 * Shares its implementation class with Attribute; only the stereotype tells the two apart.
	 */
	AttributeRef(XSDAttributeImpl.class, IUmlAttribute.class, "xsdAttributeReference"),
	AttributeGroup(XSDAttributeGroupImpl.class, IUmlClass.class, "xsdAttributeGroup"),
	AttributeGroupRef(XSDAttributeGroupRefImpl.class, IUmlAttribute.class, "xsdAttributeGroupReference"),
	Group(XSDModelGroupImpl.class, IUmlClass.class, "xsdGroup"),
	GroupRef(XSDModelGroupRefImpl.class, IUmlAttribute.class, "xsdGroupReference"),
	Choice(XSDChoiceImpl.class, IUmlAttribute.class, "xsdChoiceUsage"),
	Sequence(XSDSequenceImpl.class, IUmlAttribute.class, "xsdSequenceUsage"),
	ComplexType(XSDComplexTypeImpl.class, IUmlClass.class, "xsdComplexType", "XSD_COMPLEX_TYPE.DBI"),
	SimpleType(XSDSimpleTypeImpl.class, IUmlDataType.class, "xsdSimpleType", "XSD_SIMPLE_TYPE.DBI"),
	SimpleContent(XSDSimpleContentImpl.class, IUmlAttribute.class, "xsdSimpleContent"),
	ComplexContent(XSDComplexContentImpl.class, IUmlClass.class, null),
	DataType(XSDDataTypeImpl.class, IUmlDataType.class, "xsdDataType", "XSD_DATA_TYPE.DBI"),
	Any(XSDAnyImpl.class, IUmlAttribute.class, "xsdAny", "XSD_ANY_TYPE.DBI"),
	AnyAttribute(XSDAnyAttributeImpl.class, IUmlAttribute.class, "xsdAnyAttribute"),
	/**
	 * Documentation and AppInfo share the implementation class and the comment metaclass; only the
	 * stereotype tells them apart.
	 */
	Documentation(XSDWildcardImpl.class, IUmlComment.class, "xsdDocumentation"),
	AppInfo(XSDWildcardImpl.class, IUmlComment.class, "xsdAppInfo"),
	Facet(XSDFacetImpl.class,IUmlConstraint.class,"xsdFacet"),
	FacetEnum(XSDFacetEnumImpl.class,IUmlEnumerationLiteral.class,null),
	// Identity constraints
	Unique(XSDUniqueImpl.class, IUmlConstraint.class,"xsdUnique"),
	Key(XSDKeyImpl.class, IUmlConstraint.class,"xsdKey"),
	KeyRef(XSDKeyRefImpl.class, IUmlConstraint.class,"xsdKeyRef");
		
	/**
	 * Types which certain stereotype names to identify types
	 */
	public static final HashMap<String, XMLSoapTypes> typesMap;

	static {
		// Built once when the enum class initializes, keyed by stereotype name. If two constants
		// yield the same key, the later one in declaration order wins.
		typesMap = new HashMap<String, XMLSoapTypes>();

		for (XSDTypes type : XSDTypes.values()) {

			if (type.getUmlStereoTypes() != null) {
				for (String stereoType : type.getUmlStereoTypes()) {
					typesMap.put(stereoType, type);
				}
			}
		}
	}
	
	private Class implementation;
	private Class umlModelElement;
	
	private String stereoType;
	/**
	 *  localization property name. !=null overwrite getObjectName call
	 */
	private String nameProperty;
	
	/*
	 * Constructs one single XSD type.
	 */
	private XSDTypes(Class implementation, Class umlModelElement, String stereoType) {
		this(implementation,umlModelElement,stereoType,null);
	}

	/**
	 *  Construct with controlling, if ResourceBundle's property == FoundationBridge's String ObjectName 
	 * ( in case when DBI is n/a for this type or it cant be parsed as Integer) 
	 * @param implementingClass
	 * @param umlModelElementClass
	 * @param stereoType
	 * @param nameProperty
	 */
	private XSDTypes(Class implementingClass, Class umlModelElementClass, String stereoType, String nameProperty) {
		
		this.implementation = implementingClass;
		this.umlModelElement = umlModelElementClass;
		this.stereoType = stereoType;
		this.nameProperty = nameProperty;
	}
	

	/**
	 * Returns the item type number of the first ARIS type mapped to this constant's UML metaclass,
	 * or -1 when no type is mapped.
	 */
	public int getArisType() {

		// get list of the aris types that may be mapped to the class
		List typeInfoItemTypeNums = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(
				UmlMetaclass.fromRuntimeInterface(getUmlModelElementClass()));

		if (typeInfoItemTypeNums != null && !typeInfoItemTypeNums.isEmpty())
			return ((ArisTypeInfo) typeInfoItemTypeNums.get(0)).getItemTypeNum();
		else
			return -1;
	}
	
	/**
	 * Always throws UnsupportedOperationException, so callers must not ask this enum for a symbol
	 * number.
	 */
	public int getSymbolNum() {
		throw new UnsupportedOperationException("no need for this method up to now :)");
	}

	/**
	 * Reads nameProperty from the bundle for the given locale; constants built with the
	 * three-argument constructor leave nameProperty null.
	 */
	public String getObjectName(Locale locale) {
		
		return XmlSoapResourceBundle.getBundle(locale).getString(this.nameProperty);
	}

	public Class getImplementingClass() {

		return implementation;
	}

	/**
	 * Gets the UML model element class that represents the type.
	 * 
	 * @return UML model element class
	 */
	public Class getUmlModelElementClass() {
		return umlModelElement;
	}

	/**
	 * Gets the list of the UML stereo type names which identify this type.
	 * 
	 * @return list of uml stereo type names
	 */
	public List<String> getUmlStereoTypes() {

		// The list always holds exactly one entry, the stereotype, even when that is null.
		List<String> list = new ArrayList<String>();
		list.add(stereoType);

		return list;
	}

	
	/**
	 * resolve for string error message for case of erroneous processing ("XSDOM_UNABLE_TO_LOAD_STRUCTURE")
	 * @param locale - current  locale to be used
	 * @param elementNames - values to be formatted to string by parent's format string rules
	 * @return error message string
	 */
	public String getLoadingErrorPropertyValue(Locale locale, String... elementNames){

		// Every constant uses the same message key; elementNames are the format arguments.
		return XmlSoapResourceBundle.getBundle(locale).formatString("XSDOM_UNABLE_TO_LOAD_STRUCTURE",
				elementNames);
	}

	
}
