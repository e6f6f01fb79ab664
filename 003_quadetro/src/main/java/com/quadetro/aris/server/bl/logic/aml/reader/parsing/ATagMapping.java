/*
 * Maps AML element names to short ids through one lazily built instance whose table is filled once
 * in the constructor and only read afterwards. AMLSAXReader resolves every opening tag and every
 * listener registration through TagToId, so a name missing here makes the reader reject that
 * element. Lookups are exact and case-sensitive: "BackGroundColor" gives 46, while
 * "BackgroundColor" gives null.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversion class between XML tags and ids
 */
public final class ATagMapping
{
	private static ATagMapping ourInstance;
	private Map<String, Short> m_TagToId = new HashMap<String, Short>(33);

	/**
	 * Get an instance of this mapping class
	 * @return mapping class
	 */
	public synchronized static ATagMapping getInstance()
	{
		// Because creation is synchronized, two threads calling at once still get one instance,
		// and the filled map is visible to each later caller.
		if (ourInstance == null)
		{
			ourInstance = new ATagMapping();
		}
		return ourInstance;
	}

	/**
	 * Private constructor
	 */
	private ATagMapping()
	{
		// Each id from 1 to 62 belongs to exactly one tag; insertion order is not id order, as
		// with 10 before 9 and 60 before 59, which does not affect lookup. Ids 45 to 60 are the
		// ones AStyledDocumentEventShooter switches on, so renumbering here must be matched there.
		m_TagToId.put("Group", (short) 1);
		m_TagToId.put("AttrDef", (short) 2);
		m_TagToId.put("AttrValue", (short) 3);
		m_TagToId.put("GUID", (short) 4);
		m_TagToId.put("User", (short) 5);
		m_TagToId.put("UserGroup", (short) 6);
		m_TagToId.put("AML", (short) 7);
		m_TagToId.put("Header-Info", (short) 8);
		m_TagToId.put("LanguageName", (short) 10);
		m_TagToId.put("Language", (short) 9);
		m_TagToId.put("FontStyleSheet", (short) 11);
		m_TagToId.put("FontNode", (short) 12);
		m_TagToId.put("LogFont", (short) 13);
		m_TagToId.put("ObjDef", (short) 14);
		m_TagToId.put("CxnDef", (short) 15);
		m_TagToId.put("AttrOcc", (short) 16);
		m_TagToId.put("ObjOcc", (short) 17);
		m_TagToId.put("CxnOcc", (short) 18);
		m_TagToId.put("Flag", (short) 19);
		m_TagToId.put("Model", (short) 20);
		m_TagToId.put("MasterGUID", (short) 21);
		m_TagToId.put("Pen", (short) 22);
		m_TagToId.put("Brush", (short) 23);
		m_TagToId.put("Size", (short) 24);
		m_TagToId.put("Position", (short) 25);
		m_TagToId.put("FFTextDef", (short) 26);
		m_TagToId.put("FFTextOcc", (short) 27);
		m_TagToId.put("Lane", (short) 28);
		m_TagToId.put("Delete", (short) 29);
		m_TagToId.put("Database", (short) 30);
		m_TagToId.put("FilterGUID", (short) 31);
		m_TagToId.put("SymbolGUID", (short) 34);
		m_TagToId.put("Blob", (short) 35);
		m_TagToId.put("Union", (short) 36);
		m_TagToId.put("GfxObj", (short) 37);
		m_TagToId.put("OLEDef", (short) 38);
		m_TagToId.put("Prefix", (short) 42);
		m_TagToId.put("OLEOcc", (short) 39);
		m_TagToId.put("Polygon", (short) 40);
		m_TagToId.put("RoundedRectangle", (short) 41);
		m_TagToId.put("ExtCxnDef", (short) 32);
		m_TagToId.put("ExtCxnOcc", (short) 33);
		m_TagToId.put("TypeGUID", (short) 43);
		m_TagToId.put("TemplateGUID", (short) 44);
		m_TagToId.put("StyledElement", (short) 45);
		m_TagToId.put("BackGroundColor", (short) 46);
		m_TagToId.put("Bold", (short) 47);
		m_TagToId.put("Container", (short) 48);
		m_TagToId.put("Enumeration", (short) 49);
		m_TagToId.put("Font", (short) 50);
		m_TagToId.put("Italic", (short) 51);
		m_TagToId.put("LineBreak", (short) 52);
		m_TagToId.put("Paragraph", (short) 53);
		m_TagToId.put("PlainText", (short) 54);
		m_TagToId.put("SizeElement", (short) 55);
		m_TagToId.put("StrikeThrough", (short) 56);
		m_TagToId.put("TextColor", (short) 57);
		m_TagToId.put("Underline", (short) 58);
		m_TagToId.put("SoftHyphen", (short) 60);
		m_TagToId.put("ExternalGUID", (short) 59);
		m_TagToId.put("LDAPSettings", (short) 61);
		m_TagToId.put("LDAPProperty", (short) 62);
	}

	/**
	 * Converts a tag to its corresponding id
	 * @param a_sTag Tag value
	 * @return tag id
	 */
	public Short TagToId(final String a_sTag)
	{
		// Returns null for an unknown or null tag; the reader turns a null in startElement into
		// ASAXNoAMLTagException, while addXMLListener would store it as a null key.
		return m_TagToId.get(a_sTag);
	}
}
