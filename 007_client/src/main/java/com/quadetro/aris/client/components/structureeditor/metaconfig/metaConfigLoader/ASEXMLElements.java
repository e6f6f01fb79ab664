package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

import org.w3c.dom.Node;

/**
 * ASEXMLElements - class containing constants for the XML representation of the
 * ISETreeTableMetaInfo
 * 
 * 
 */
public class ASEXMLElements {

	// root element: structure
	// structure attributes
	public static final String STRUCTURE = "structure"; //$NON-NLS-1$

	/**
	 * STRUCTURE_TYPE, MODEL_TYPE, ATTRIBUTE_TYPE and CONNECTION_TYPE all share the XML name
	 * "type". Only the element they are read from tells them apart.
	 */
	public static final String STRUCTURE_TYPE = "type"; //$NON-NLS-1$

	public static final String STRUCTURE_GUID = "guid"; //$NON-NLS-1$

	public static final String STRUCTURE_VERSION = "version"; //$NON-NLS-1$

	// structureNames and structureDescriptions
	public static final String STRUCTURE_NAMES = "structureNames"; //$NON-NLS-1$

	public static final String STRUCTURE_DESCRIPTIONS = "structureDescriptions"; //$NON-NLS-1$

	// language
	public static final String LANGUAGE = "name"; //$NON-NLS-1$

	/**
	 * The constant names do not match the XML names here. LANGUAGE is "name" and LANGUAGE_LOCALE
	 * is "lang".
	 */
	public static final String LANGUAGE_LOCALE = "lang"; //$NON-NLS-1$

	// models
	public static final String MODELS = "models"; //$NON-NLS-1$

	public static final String MODEL = "model"; //$NON-NLS-1$

	public static final String MODEL_TYPE = "type"; //$NON-NLS-1$

	// child
	// definition
	static final String DEFINITION = "definition"; //$NON-NLS-1$

	// objects
	// object
	static final String OBJECTS = "objects"; //$NON-NLS-1$

	static final String OBJECT = "object"; //$NON-NLS-1$

	static final String OBJECT_ID = "objectID"; //$NON-NLS-1$

	static final String OBJECT_TYPE = "objectType"; //$NON-NLS-1$

	// symbolNum
	static final String OBJECT_SYMBOL_NUM = "symbolNum"; //$NON-NLS-1$

	// attributes
	// attr
	static final String ATTRIBUTES = "attributes"; //$NON-NLS-1$
	static final String ATTRIBUTE = "attribute"; //$NON-NLS-1$

	static final String ATTRIBUTE_ID = "attrID"; //$NON-NLS-1$

	static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$

	// connections
	static final String CONNECTIONS = "connections"; //$NON-NLS-1$

	static final String CONNECTION = "connection"; //$NON-NLS-1$

	static final String CONNECTION_ID = "connectionID"; //$NON-NLS-1$

	static final String CONNECTION_TYPE = "type"; //$NON-NLS-1$

	// initStructure
	static final String INIT_STRUCTURE = "initStructure"; //$NON-NLS-1$

	static final String INIT_STRUCTURE_OBJECT_NODE = "objectNode"; //$NON-NLS-1$

	static final String INIT_STRUCTURE_ATTR_NODE = "attrNode"; //$NON-NLS-1$

	// metaInfo
	static final String META_INFO = "metaInfo"; //$NON-NLS-1$

	// Column
	// columnID
	public static final String COLUMN_ID = "columnID"; //$NON-NLS-1$

	// position
	public static final String POSITION = "position"; //$NON-NLS-1$
	
	// hide
	static final String HIDE_COLUMN = "hide"; //$NON-NLS-1$

	// Object Column
	// objectColumn
	public static final String OBJECT_COLUMN = "objectColumn"; //$NON-NLS-1$
	// allowedItems (one or more)
	static final String OBJECT_COLUMN_ITEMS = "allowedItems"; //$NON-NLS-1$
	// item
	static final String OBJECT_COLUMN_ITEM = "item"; //$NON-NLS-1$

	// columnNames
	public static final String COLUMN_NAMES = "columnNames"; //$NON-NLS-1$

	// soloObject (identifier, v_default = current object identifier)
	static final String OBJECT_COLUMN_ITEM_SOLO_OBJECT = "soloObject"; //$NON-NLS-1$
	// parentObject (identifier, v_default = current object identifier)
	static final String OBJECT_COLUMN_ITEM_PARENT_OBJECT = "parentObject"; //$NON-NLS-1$
	// connectedBy (identifier = current connection identifier)
	static final String OBJECT_COLUMN_ITEM_CONNECTED_BY = "connectedBy"; //$NON-NLS-1$
	// childObject (identifier, v_default = current object identifier)
	static final String OBJECT_COLUMN_ITEM_CHILD_OBJECT = "childObject"; //$NON-NLS-1$
	// parentColumn (identifier = other object column within the same multi column
	// object)
	static final String OBJECT_COLUMN_ITEM_PARENT_COLUMN = "parentColumn"; //$NON-NLS-1$

	// directions
	static final String OBJECT_COLUMN_ITEM_DIRECTION = "directions"; //$NON-NLS-1$

	// attributeColumn
	public static final String ATTRIBUTE_COLUMN = "attributeColumn"; //$NON-NLS-1$

	static final String ATTRIBUTE_COLUMN_ATTRIBUTE = "attrType"; //$NON-NLS-1$

	static final String ATTRIBUTE_COLUMN_TARGET_COLUMN = "targetColumn"; //$NON-NLS-1$

	static final String ATTRIBUTE_TARGET_OBJECT = "attributeFor"; //$NON-NLS-1$

	/**
	 * Returns defaultValue only when the attribute is absent. element must be a DOM Element,
	 * because getAttributes returns null for other node types.
	 */
	static String unmarshallAttribute(Node element, String attrName,
			String defaultValue) {
		String returnValue = null;
		Node attribute = element.getAttributes().getNamedItem(attrName);
		if (attribute != null) {
			returnValue = attribute.getNodeValue();
		} else {
			returnValue = defaultValue;
		}
		return returnValue;
	}

	/**
	 * Expects a decimal integer id, so "12" gives id 12. Null, padded or non-numeric text throws
	 * NumberFormatException.
	 */
	public static Locale getLocaleFromString(String local) {
		int id = Integer.parseInt(local);
		return getLocaleFromId(id);
	}

	static Locale getLocaleFromId(int localeId) {
		return ALocaleConverter.getLocale(localeId);
	}
}
