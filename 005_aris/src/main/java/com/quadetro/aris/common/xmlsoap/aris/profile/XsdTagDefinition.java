package com.quadetro.aris.common.xmlsoap.aris.profile;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;

/**
 * Describes tagged value definitions specific to the XSD profile. For generic
 *  tagged values (eg. xml namespace), the corresponding definitions must be 
 *  used.
 */
public final class XsdTagDefinition extends TagDefinitionBase {

	/**
	 * Indicates whether an element can be used in an instance document.
	 */
	public static final XsdTagDefinition _abstract = new XsdTagDefinition(
			"abstract", UmlTagType.BOOLEAN);

	/**
	 * Indicates whether an attribute must be qualified with a namespace prefix.
	 */
	public static final XsdTagDefinition attributeFormDefault = new XsdTagDefinition(
			"attributeFormDefault", UmlTagType.STRING);

	/**
	 * Specifies a string of values that prevent the substitution of an element
	 * in a particular type definition.
	 */
	public static final XsdTagDefinition block = new XsdTagDefinition("block",
			UmlTagType.STRING);

	/**
	 * Specifies a default value for the block for all elements in the
	 * declaration content.
	 */
	public static final XsdTagDefinition blockDefault = new XsdTagDefinition(
			"blockDefault", UmlTagType.STRING);

	/**
	 * Indicates the containing xml document.
	 */
	public static final XsdTagDefinition containerDocument = new XsdTagDefinition(
			"containerDocument", UmlTagType.STRING);

	public static final XsdTagDefinition contentType = new XsdTagDefinition(
			"contentType", UmlTagType.STRING);

	/**
	 * Indicates whether an element must be qualified with a namespace prefix.
	 */
	public static final XsdTagDefinition elementFormDefault = new XsdTagDefinition(
			"elementFormDefault", UmlTagType.STRING);

	/**
	 * Specifies a string of values that prevent derivation of an element in a
	 * particular type definition.
	 */
	public static final XsdTagDefinition _final = new XsdTagDefinition("final",
			UmlTagType.STRING);

	/**
	 * Specifies a default value for the final attribute.
	 */
	public static final XsdTagDefinition finalDefault = new XsdTagDefinition(
			"finalDefault", UmlTagType.STRING);

	/**
	 * Kept as STRING whatever the type of the item it fixes, so the value is stored as text.
	 */
	public static final XsdTagDefinition fixed = new XsdTagDefinition("fixed",
			UmlTagType.STRING);

	/**
	 * Describes the form of the attribute declaration.
	 */
	public static final XsdTagDefinition form = new XsdTagDefinition("form",
			UmlTagType.STRING);

	/**
	 * Applies to a group, and indicates whether the group is a complex type or
	 * an attribute group.
	 */
	public static final XsdTagDefinition groupKind = new XsdTagDefinition(
			"groupKind", UmlTagType.STRING);

	/**
	 * Only minOccurs and maxOccurs are INTEGER. refer is the only REFERENCE, and _abstract, mixed
	 * and nillable are the only BOOLEAN definitions.
	 */
	public static final XsdTagDefinition maxOccurs = new XsdTagDefinition(
			"maxOccurs", UmlTagType.INTEGER);

	/**
	 * Indicates the minimum number of times the item can occur.
	 */
	public static final XsdTagDefinition minOccurs = new XsdTagDefinition(
			"minOccurs", UmlTagType.INTEGER);

	/**
	 * Indicates whether character data can be intermixed with child elements.
	 */
	public static final XsdTagDefinition mixed = new XsdTagDefinition("mixed",
			UmlTagType.BOOLEAN);

	/**
	 * Applies to a group, and indicates whether it is a choice, sequence, or an
	 * all group.
	 */
	public static final XsdTagDefinition modelGroup = new XsdTagDefinition(
			"modelGroup", UmlTagType.STRING);

	/**
	 * Specifies the allowed namespaces.
	 */
	public static final XsdTagDefinition namespaces = new XsdTagDefinition(
			"namespaces", UmlTagType.STRING);

	/**
	 * BOOLEAN, so it holds true or false rather than text like the STRING definitions.
	 */
	public static final XsdTagDefinition nillable = new XsdTagDefinition(
			"nillable", UmlTagType.BOOLEAN);

	/**
	 * Specifies the position of the selected item in a group.
	 */
	public static final XsdTagDefinition position = new XsdTagDefinition(
			"position", UmlTagType.STRING);

	public static final XsdTagDefinition processContents = new XsdTagDefinition(
			"processContents", UmlTagType.STRING);

	/**
	 * _abstract, _final and _public carry an underscore because the bare words are Java keywords,
	 * but their stored names have none.
	 */
	public static final XsdTagDefinition _public = new XsdTagDefinition(
			"public", UmlTagType.STRING);

	/**
	 * The guid of the document which defines the entity of the attribute.
	 */
	public static final XsdTagDefinition refer = new XsdTagDefinition("refer",
			UmlTagType.REFERENCE);

	/**
	 * Holds the location as text. It is STRING, not REFERENCE like refer.
	 */
	public static final XsdTagDefinition schemaLocation = new XsdTagDefinition(
			"schemaLocation", UmlTagType.STRING);

	public static final XsdTagDefinition source = new XsdTagDefinition(
			"source", UmlTagType.STRING);

	public static final XsdTagDefinition system = new XsdTagDefinition(
			"system", UmlTagType.STRING);

	public static final XsdTagDefinition use = new XsdTagDefinition("use",
			UmlTagType.STRING);

	public static final XsdTagDefinition version = new XsdTagDefinition(
			"version", UmlTagType.STRING);

	public static final XsdTagDefinition xmlLang = new XsdTagDefinition(
			"xmlLang", UmlTagType.STRING);

	/**
	 * Private, so the constants here are the only instances and compare by reference. The stored
	 * name is the key text, e.g. _final stores "final".
	 */
	private XsdTagDefinition(String name, UmlTagType tagType) {
		super(name, tagType);
	}

}
