/*
 * Converts property maps to and from a simple XML format. Each map entry becomes a property
 * element carrying its key and a datatype tag. Scalar values are stored as element text, ABLOB
 * bytes as Base64, and collections as nested collentry elements that are each typed on their own.
 * Subclasses supply the streams and fill the static file-name fields.
 */
package com.quadetro.aris.server.services.propertyservice.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.common.AJdomFactory;
import com.quadetro.utils.encoding.ABase64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public abstract class ABasePropertyPersistence {

	/**
	 * These static paths are not set here; each subclass constructor assigns them, so the instance
	 * created last decides them for all instances.
	 */
	static protected String FILE_PATH;
	static protected String READ_ONLY_PROPS_FILE_NAME;
	static protected String READ_ONLY_PROPS_FILE_NAME_OEM;
	static protected String CHANGEABLE_PROPS_FILE_NAME;

	/**
	 * Datatype tags written to the datatype attribute; reading matches them case-sensitively,
	 * except COLL, which is matched ignoring case.
	 */
	static final protected String LONG_STR = "LONG";
	static final protected String BOOL_STR = "BOOL";
	static final protected String STRING_STR = "STRING";
	static final protected String BLOB_STR = "BLOB";
	static final protected String COLL_STR = "COLL";

	static final protected String XML_ELEM_PROPERTIES = "properties";
	static final protected String XML_ELEM_PROPERTY = "property";
	static final protected String XML_ELEM_COLL_ENTRY = "collentry";

	static final protected String XML_ATTR_KEY = "key";
	static final protected String XML_ATTR_TYPE = "datatype";

	/**
	 * Adds each property element under the root to the map, replacing entries with the same key
	 * and leaving other entries untouched. XML and read errors are logged and swallowed, so a
	 * broken file leaves the map as it was.
	 */
	protected void getProperties(Map<String, Object> props, InputStream inputStream)

	{
		SAXBuilder builder = AJdomFactory.getSaxBuilder();
		try {
			Document document = builder.build(inputStream);
			Element rootNode = document.getRootElement();
			List list = rootNode.getChildren(XML_ELEM_PROPERTY);
			for (int i = 0; i < list.size(); i++) {
				Element node = (Element) list.get(i);
				String key = node.getAttributeValue(XML_ATTR_KEY);
				String type = node.getAttributeValue(XML_ATTR_TYPE);
				Object value = null;

				if (COLL_STR.equalsIgnoreCase(type)) {
					value = getCollectionValue(node);
				} else {
					// An unknown or missing datatype yields null here, and the entry is then
					// skipped; for example, datatype "long" in lower case is dropped, since only
					// COLL is matched ignoring case.
					value = getValueFromString(type, node.getText());
				}

				if (value != null) {
					props.put(key, value);
				}
			}
		} catch (JDOMException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
		}
	}

	/**
	 * Builds an ArrayList of the collentry children in document order; unlike top-level
	 * properties, an entry with an unknown datatype is kept as a null element rather than dropped.
	 */
	private Object getCollectionValue(Element parentNode) {
		List list = parentNode.getChildren(XML_ELEM_COLL_ENTRY);
		ArrayList result = new ArrayList(list.size());
		Iterator i = list.iterator();

		while (i.hasNext()) {
			Element node = (Element) i.next();
			String type = node.getAttributeValue(XML_ATTR_TYPE);
			Object value = getValueFromString(type, node.getText());
			result.add(value);
		}
		return result;
	}

	/**
	 * Writes every map entry as a property element, with keys cast to String, then pretty-prints
	 * the document as UTF-8. A write IOException is logged and rethrown.
	 */
	protected void setProperties(Map<String, Object> props, OutputStream outputStream) throws IOException

	{
		Element root = new Element(XML_ELEM_PROPERTIES);

		Iterator i = props.entrySet().iterator();
		Entry entry;

		while (i.hasNext()) {
			entry = (Entry) i.next();
			Element propNode = new Element(XML_ELEM_PROPERTY);
			propNode.setAttribute(XML_ATTR_KEY, (String) entry.getKey());

			String dType = getDataType(entry.getValue());
			propNode.setAttribute(XML_ATTR_TYPE, dType);

			// A nested collection is written as its toString text under a COLL tag, and that text
			// is read back as null.
			if (COLL_STR.equalsIgnoreCase(dType)) {
				Iterator collIt = ((Collection) entry.getValue()).iterator();
				while (collIt.hasNext()) {
					Object col = collIt.next();
					Element elem = new Element(XML_ELEM_COLL_ENTRY);
					elem.setAttribute(XML_ATTR_TYPE, getDataType(col));
					elem.setText(getValueAsString(col));
					propNode.addContent(elem);
				}
			} else {
				propNode.setText(getValueAsString(entry.getValue()));
			}

			root.addContent(propNode);
		}
		Document doc = new Document(root);

		try {
			XMLOutputter output = new XMLOutputter();
			Format f = Format.getPrettyFormat();
			f.setIndent("  ");
			f.setEncoding("UTF-8");
			f.setTextMode(Format.TextMode.PRESERVE);
			output.setFormat(f);
			output.output(doc, outputStream);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error getting outputStream", e);
			throw e;
		}
	}

	protected abstract void refreshMap(Map<String, Object> props);

	/**
	 * returns value as string, only for values which can be safed in a property.
	 * 
	 * @return String representation of the value.
	 */
	protected String getValueAsString(Object value) {
		// ABLOB bytes are Base64-encoded so binary data fits in element text; every other value
		// uses toString, e.g. Boolean.TRUE becomes "true", which Boolean.valueOf reads back.
		if (value instanceof ABLOB) {
			return new String(ABase64.encode(((ABLOB) value).getBytes()));
		}
		return value.toString();
	}

	/**
	 * returns the value datatype as string, only for values which can be safed in a property.
	 * 
	 * @return String representation of the datatype.
	 */
	protected String getDataType(Object value) {
		// An unsupported type gets the empty tag, which getValueFromString maps to null on
		// reading, so such a value is lost after a reload.
		if (value instanceof Long)
			return LONG_STR;
		if (value instanceof Boolean)
			return BOOL_STR;
		if (value instanceof String)
			return STRING_STR;
		if (value instanceof ABLOB)
			return BLOB_STR;
		if (value instanceof Collection)
			return COLL_STR;

		return "";
	}

	/**
	 * @return Object whatever datatype is saved, or null for an unknown datatype.
	 */
	protected Object getValueFromString(String type, String value) {
		// Non-numeric LONG text throws NumberFormatException, which getProperties does not catch.
		if (LONG_STR.equals(type))
			return new Long(value);
		if (BOOL_STR.equals(type))
			return Boolean.valueOf(value);
		if (STRING_STR.equals(type))
			return value;
		if (BLOB_STR.equals(type))
			return new ABLOB(ABase64.decode(value.getBytes()));
		return null;
	}

}
