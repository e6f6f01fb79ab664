/*
 * Holds a fixed catalogue of named entries, built when the class loads, where each entry pairs a
 * name string with a GUID made by the server runtime's GUID factory. The static initializer fills
 * one private list in a set order. Because the constructor is private, the catalogue holds exactly
 * the entries listed here. Callers read the catalogue through getInstances and use getName or
 * getGUID on each entry. Names are not unique: several appear twice with different GUIDs, and some
 * differ only in letter case, so the GUID, not the name, tells entries apart.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.profile;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Declared final with a private constructor and no equals or hashCode override, so two references
 * are equal only when they are the same catalogue entry.
 */
public final class BuildInElement
{

	/**
	 * Written only by the static initializer. After class initialization it is read through the
	 * unmodifiable view from getInstances, so its contents and order stay as listed below.
	 */
	private final static ArrayList<BuildInElement> instances = new ArrayList<BuildInElement>();
	
	/**
	 * Stored exactly as given, with no case folding or trimming applied.
	 */
	private final String name;
	/**
	 * Built once in the constructor from the literal given in the static initializer, and never
	 * reassigned because the field is final.
	 */
	private final IGUID guid;
	
	static {
		// Entries are added in this order and getInstances exposes that same order, so inserting
		// or moving a line changes the position every caller sees. Each constructor call asks the
		// runtime GUID factory to build a GUID from its string, so the server runtime must be
		// available when this class is first initialized. An exception thrown here makes class
		// initialization fail, and every later use of the class then fails too.
		instances.add(new BuildInElement("all", "2f7ad381-bd34-11dc-0432-94936fa11bb6"));
		// Second entry named all; it differs from the previous entry only in its GUID, so a search
		// by name alone stops at whichever of the two comes first.
		instances.add(new BuildInElement("all", "2dd75cb1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("allModel", "3184d451-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("annotated", "2e854ff1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("annotation", "2fa82511-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("any", "308d06d1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("anyAttribute", "303e4a91-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("anySimpleType", "2e69a760-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("anyType", "2e64ec70-45ee-11da-3279-000bcd20fc6e"));
		// Repeats the name anyType of the entry above with a different GUID.
		instances.add(new BuildInElement("anyType", "2e3449c1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("anyURI", "2e5b4f80-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("appinfo", "302b37c1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("attrDecls", "31c9f3a1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("attribute", "30561851-bd34-11dc-0432-94936fa11bb6"));
		// Another repeated name. The same holds for attributeGroup, complexType, element, group
		// and simpleType further down, each listed twice with two GUIDs.
		instances.add(new BuildInElement("attribute", "2e7bda11-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("attributeGroup", "314bc2f1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("attributeGroup", "2ecf2a31-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("attributeGroupRef", "2e3b75b1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("base64Binary", "2e45cbb0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("boolean", "2e3ec6d0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("byte", "2e3ec6d2-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("choice", "30078321-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("complexContent", "2ef094e1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("complexRestrictionType", "2e9d1db1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("complexType", "2f9c3e31-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("complexType", "2e096931-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("complexTypeModel", "31eb5e51-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("date", "2e39e4d1-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("dateTime", "2e6bf150-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("decimal", "2e4381c0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("defRef", "32460171-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("documentation", "313afa11-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("double", "2e5b4f81-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("duration", "2e627b70-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("element", "2f6eeca1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("element", "2dd030c1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("entities", "2e483cb2-45ee-11da-3279-000bcd20fc6e"));
		// Differs from the entry above only in letter case. A case-insensitive name comparison
		// would treat the two as one, and likewise idrefs and IDREFS, nmtokens and NMTOKENS, and
		// NOTATION and notation.
		instances.add(new BuildInElement("ENTITIES", "2e483cb1-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("ENTITY", "2e4f68a0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("enumeration", "2fd0bbb1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("explicitGroup", "2dffcc41-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("extensionType", "2ed8c721-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("facet", "2dc693d5-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("facets", "31dabc81-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("field", "2f598fe1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("float", "2e4cf7a0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("gDay", "2e6bf152-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("gMonth", "2e45cbb2-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("gMonthDay", "2e3c55d0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("group", "2ff6e151-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("group", "2e534371-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("groupRef", "2dd9a6a1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("gYear", "2e4110c0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("gYearMonth", "2e673660-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("hexBinary", "2e3c55d1-45ee-11da-3279-000bcd20fc6e"));
		// The only entry whose name is a namespace URI rather than a single word, so code that
		// treats every name as a local name must allow for it.
		instances.add(new BuildInElement("http://www.w3.org/2001/XMLSchema", "54aafc50-de76-11da-0243-e68c9ad7c929"));
		instances.add(new BuildInElement("ID", "2e600a70-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("identityConstraint", "315ed5c1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("IDREF", "2e627b71-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("idrefs", "2e45cbb1-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("IDREFS", "2e6e6251-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("import", "3066e131-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("include", "2f336a41-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("int", "2e600a71-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("integer", "2e4aadb1-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("keybase", "2e4c1781-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("keyref", "30c63f41-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("language", "2e39e4d2-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("length", "2f86ba61-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("list", "3114d471-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("localComplexType", "2e25f1e1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("localElement", "2dcb75d1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("localSimpleType", "2df8a051-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("long", "2e58de80-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("maxExclusive", "3127e741-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("minExclusive", "2fb67cf1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("Name", "2e3ec6d1-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("namedAttributeGroup", "2dc904d1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("namedGroup", "2e6b1131-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("narrowMaxMin", "2e44eb91-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("NCName", "2e58de82-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("negativeInteger", "2e483cb0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("nestedParticle", "31b951d1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("NMTOKEN", "2e58de81-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("nmtokens", "2e4110c2-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("NMTOKENS", "2e379ae0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("noFixedFacet", "2eb03081-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("nonNegativeInteger", "2e379ae1-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("nonPositiveInteger", "2e4cf7a1-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("normalizedString", "2e627b72-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("NOTATION", "2e51d9a0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("notation", "2f92a141-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("numFacet", "2dac7c21-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("occurs", "32604031-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("openAttrs", "2e1c7c01-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("particle", "31959d31-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("pattern", "3101c1a1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("positiveInteger", "2e39e4d0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("QName", "2e51d9a1-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("realGroup", "2e5a6f61-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("redefinable", "32163ee1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("redefine", "3079f401-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("restriction", "2fc263d1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("restrictionType", "2e8c7be1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("schema", "30a019a1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("schemaTop", "31743281-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("selector", "30d95211-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("sequence", "301824f1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("short", "2e4110c1-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("simpleContent", "2fdca291-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("simpleDerivation", "31fe7121-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("simpleExplicitGroup", "2df3e561-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("simpleExtensionType", "2ec5b451-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("simpleRestrictionModel", "31a8b001-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("simpleRestrictionType", "2de0d291-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("simpleType", "30b57661-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("simpleType", "2ea449a1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("string", "2e51d9a2-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("time", "2e6e6252-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("token", "2e6bf151-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("topLevelAttribute", "2e0e2421-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("topLevelComplexType", "2eb9cd71-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("topLevelElement", "2e723d21-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("topLevelSimpleType", "2e63e541-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("totalDigits", "30ec64e1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("typeDefParticle", "322bc2b1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("union", "2f6305c1-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("unique", "2f4b3801-bd34-11dc-0432-94936fa11bb6"));
		instances.add(new BuildInElement("unsignedByte", "2e5b4f82-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("unsignedInt", "2e600a72-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("unsignedLong", "2e4aadb0-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("unsignedShort", "2e6e6250-45ee-11da-3279-000bcd20fc6e"));
		instances.add(new BuildInElement("whiteSpace", "2f419b11-bd34-11dc-0432-94936fa11bb6"));
		// Last entry; the list holds 134 entries in all.
		instances.add(new BuildInElement("wildcard", "2decb971-bd34-11dc-0432-94936fa11bb6"));
	}
	
	/**
	 * Returns an unmodifiable view over the shared list rather than a copy, so callers cannot add
	 * or remove entries; a new wrapper is created on each call.
	 */
	public static List<BuildInElement> getInstances() {
		return Collections.unmodifiableList( instances );
	}
	
	/**
	 * Private, so the entries created in the static initializer are the only instances. The name
	 * is stored as given, while the GUID string is turned into an IGUID at once.
	 */
	private BuildInElement(String name, String guid) {
		this.name = name;
		// Relies on the runtime singleton being set up when the static initializer runs. Whatever
		// createGUID returns for the literal is what getGUID hands out afterwards.
		this.guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(guid);
	}
	
	/**
	 * Returns the name to use for this element.
	 * @return Returns the name to use for this element.
	 */
	public final String getName() {
		// May repeat across entries and may differ from another entry only in case, so the name
		// does not identify an entry on its own.
		return this.name;
	}
	
	/**
	 * Returns the object identifier to use for this element.
	 * 
	 * @return Returns the object identifier to use for this element.
	 */
	public final IGUID getGUID() {
		// The value that tells apart entries sharing a name; it is the same object on every call
		// for a given entry.
		return this.guid;
	}
	
    /**
     * Returns only the name, so the two entries of a repeated name such as element print
     * identically; compare getGUID when the exact entry matters.
     */
    @Override
    public final String toString() {
        return this.name;
    }
	
}
