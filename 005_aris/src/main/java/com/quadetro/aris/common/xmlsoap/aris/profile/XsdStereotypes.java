/*
 * String constants for the stereotype names of the XSD profile: schema structure with imports,
 * includes and redefines, type definitions and derivations, elements, attributes and groups with
 * their reference forms, model groups, annotations, facets and identity constraints. Every value
 * except the two namespace names starts with "xsd".
 */
package com.quadetro.aris.common.xmlsoap.aris.profile;

/**
 * Stereotype names used in the XSD Profile.
 */
public final class XsdStereotypes {

	/**
	 * Same value as XmlStereotypes.XmlNamespace and WsdlStereotypes.NAMESPACE, so a string
	 * comparison against any of the three gives the same result.
	 */
	public static final String xmlNamespace = "xmlNamespace";
	
	/**
	 * Same value as the no-namespace constants in XmlStereotypes and WsdlStereotypes.
	 */
	public static final String xmlNoNamespace = "xmlNoNamespace";

	public static final String XsdContains = "xsdContains";

	public static final String XsdRedefine = "xsdRedefine";

	public static final String XsdImport = "xsdImport";

	public static final String XsdInclude = "xsdInclude";

	public static final String XsdSchema = "xsdSchema";

	public static final String XsdRestriction = "xsdRestriction";

	public static final String XsdExtension = "xsdExtension";

	public static final String XsdComplexType = "xsdComplexType";

	/**
	 * The constant is named SimpleComponent but stores "xsdSimpleContent"; string comparisons see
	 * only that value.
	 */
	public static final String XsdSimpleComponent = "xsdSimpleContent";

	public static final String XsdSimpleType = "xsdSimpleType";

	public static final String XsdUnionMember = "xsdUnionMember";

	public static final String XsdListType = "xsdListType";

	public static final String XsdDataType = "xsdDataType";

	/**
	 * One of four stereotypes with a GUID in XsdStereotypes_Guids, along with XsdComplexType,
	 * XsdSimpleType and XsdDataType.
	 */
	public static final String XsdGlobalElement = "xsdGlobalElement";

	public static final String XsdElement = "xsdElement";

	/**
	 * Each ...Ref constant is its base value with "Reference" appended, e.g. "xsdElement" becomes
	 * "xsdElementReference".
	 */
	public static final String XsdElementRef = "xsdElementReference";

	public static final String XsdGlobalAttribute = "xsdGlobalAttribute";

	public static final String XsdAnyAttribute = "xsdAnyAttribute";

	public static final String XsdAttribute = "xsdAttribute";

	public static final String XsdAttributeRef = "xsdAttributeReference";

	public static final String XsdAttributeGroup = "xsdAttributeGroup";

	public static final String XsdAttributeGroupRef = "xsdAttributeGroupReference";

	public static final String XsdGroup = "xsdGroup";

	public static final String XsdGroupRef = "xsdGroupReference";

	/**
	 * Usage variants append "Usage" to the base value, as "xsdChoice" becomes "xsdChoiceUsage".
	 */
	public static final String XsdChoiceUsage = "xsdChoiceUsage";

	public static final String XsdChoice = "xsdChoice";

	public static final String XsdSequenceUsage = "xsdSequenceUsage";

	public static final String XsdSequence = "xsdSequence";

	public static final String XsdAny = "xsdAny";

	public static final String XsdDocumentation = "xsdDocumentation";

	public static final String XsdAppInfo = "xsdAppInfo";

	public static final String XsdFacet = "xsdFacet";

	public static final String XsdUnique = "xsdUnique";

	public static final String XsdKey = "xsdKey";

	public static final String XsdKeyRef = "xsdKeyRef";

}
