package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.jsdatatype.BooleanType;
import com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.jsdatatype.NumericType;
import com.quadetro.aris.server.services.rpts.converter.jsdatatype.ObjectType;
import com.quadetro.aris.server.services.rpts.converter.jsdatatype.StringType;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Maps VB constant names to JavaScript code. The XML file lists single constants with their
 * JavaScript code and type, and constant classes whose public static fields all become
 * "&lt;jsobjectname&gt;.&lt;FIELD&gt;". VB names are matched ignoring case; single entries win over
 * class fields of the same name.
 * <pre>
 * &lt;constantmappings&gt;
 *   &lt;constantclass name="a.b.IConstants" jsobjectname="Constants"/&gt;
 *   &lt;constant vbname="vbTab" jsname="&amp;quot;\t&amp;quot;" jstype="string"/&gt;
 * &lt;/constantmappings&gt;
 * </pre>
 */
public class ConstantMapping {

	private static final String XML_ELEMENTNAME_MAPPINGS	= "constantmappings";
	private static final String XML_ELEMENTNAME_CLASS		= "constantclass";
	private static final String XML_ELEMENTNAME_CONSTANT	= "constant";

	private static final String XML_ATTNAME_NAME			= "name";
	private static final String XML_ATTNAME_JSOBJNAME		= "jsobjectname";
	private static final String XML_ATTNAME_VBNAME			= "vbname";
	private static final String XML_ATTNAME_JSNAME			= "jsname";
	private static final String XML_ATTNAME_JSTYPE			= "jstype";

	/** lowercased VB name -> JavaScript code */
	private Map mNames = new HashMap();
	/** lowercased VB name -> JavaScript type, absent when the type is unknown */
	private Map mTypes = new HashMap();

	public ConstantMapping(InputStream xmlInputStream) throws Exception {
		DocumentBuilderFactory	dbf = DocumentBuilderFactory.newInstance();
		// no external entities in the mapping file
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder			db = dbf.newDocumentBuilder();
		Document				doc = db.parse(xmlInputStream);
		Element					root = doc.getDocumentElement();
		if(!root.getNodeName().equals(XML_ELEMENTNAME_MAPPINGS)) {
			throw new RuntimeException("Illegal element '" + root.getNodeName() + "' in constant mappings xml");
		}
		// classes first, so that single entries replace class fields of the same name
		NodeList classes = root.getElementsByTagName(XML_ELEMENTNAME_CLASS);
		for(int i=0;i<classes.getLength();i++) {
			Element classEntry = (Element) classes.item(i);
			addConstantClass(Class.forName(classEntry.getAttribute(XML_ATTNAME_NAME)), classEntry.getAttribute(XML_ATTNAME_JSOBJNAME));
		}
		NodeList constants = root.getElementsByTagName(XML_ELEMENTNAME_CONSTANT);
		for(int i=0;i<constants.getLength();i++) {
			Element constant = (Element) constants.item(i);
			String key = constant.getAttribute(XML_ATTNAME_VBNAME).toLowerCase();
			mNames.put(key, constant.getAttribute(XML_ATTNAME_JSNAME));
			DataType type = getTypeForName(constant.getAttribute(XML_ATTNAME_JSTYPE));
			if(type == null) {
				mTypes.remove(key);
			}
			else {
				mTypes.put(key, type);
			}
		}
	}

	/**
	 * Every public static field, inherited ones included, becomes a constant of the given
	 * JavaScript object.
	 */
	private void addConstantClass(Class constantClass, String jsObjectName) {
		Field[] fields = constantClass.getFields();
		for(int i=0;i<fields.length;i++) {
			if(!Modifier.isStatic(fields[i].getModifiers())) continue;
			String key = fields[i].getName().toLowerCase();
			mNames.put(key, jsObjectName + "." + fields[i].getName());
			mTypes.put(key, getTypeForClass(fields[i].getType()));
		}
	}

	private static DataType getTypeForClass(Class type) {
		if(type == boolean.class || type == Boolean.class) return BooleanType.getInstance();
		if(type == String.class) return StringType.getInstance();
		if(type.isPrimitive() || Number.class.isAssignableFrom(type)) return NumericType.getInstance();
		return ObjectType.getInstance();
	}

	private static DataType getTypeForName(String typeName) {
		if("numeric".equals(typeName)) return NumericType.getInstance();
		if("string".equals(typeName)) return StringType.getInstance();
		if("boolean".equals(typeName)) return BooleanType.getInstance();
		if("object".equals(typeName)) return ObjectType.getInstance();
		return null;
	}

	/**
	 * Returns the JavaScript code for the VB constant, or null when the name is no known constant.
	 */
	public String getMappedName(String vbName) {
		return (String) mNames.get(vbName.toLowerCase());
	}

	/**
	 * Returns the JavaScript type of the VB constant, or null when it is unknown.
	 */
	public DataType getMappedJSType(String vbName) {
		return (DataType) mTypes.get(vbName.toLowerCase());
	}
}
