package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.AttrDefDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.AttrValueDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ModelDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ObjDefDocument;
import com.quadetro.aris.client.components.biztalkodxgen.utils.AMLConstant;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Static helpers reading AML attribute values, constants and namespace pairs. Failures are logged
 * rather than thrown, and the result is null.
 */
public class AMLUtils {

	
	
	/**  return the AMLConstant associated with the given String
	 * 
	 *   example :  getAsAMLConstant("ST_EPC")  --->   AMLConstant.ST_EPC
	 * 
	 * @param str_cst  the string
	 * 
	 * @return the corresponding AMLConstant, UNKNOWN for null, null if no constant matches
	 */
	public static AMLConstant getAsAMLConstant(String str_cst) {
		
		AMLConstant result = null;
		AMLConstant[]    values = AMLConstant.values();
		
		// A null string maps to UNKNOWN, but a string that matches no constant falls through to
		// null, so callers must handle both.
		if (str_cst == null) {
			return AMLConstant.UNKNOWN;
		}
		
		for (int i = 0; i < values.length; i++) {
			// Exact, case-sensitive match on toString(), so the first constant in declaration
			// order wins.
			if (str_cst.equals(values[i].toString())) {
				result = values[i];
				break;
			}
		}
		return result;			
	}
	
	
	/**  Return the name of the model  for a given Locale ID (locale.tostring())
	 * 
	 *   the AML equivalent of a Model has a list of attributes (AttrDef)
	 *   the model name is within the attribute description  whose AttrDefType == AT_NAME
	 *   the real name is again differentiated according to the Locale the name is expressed in
	 * 
	 * @param amlModel   instance of the Model
	 * @param locale_Id  the String of the the locale (locale,toString)
	 * @return the model name, null if no name was found for the model
	 */
	public static String getModelName(ModelDocument.Model amlModel, String locale_Id) {
		
		String result     = null;
		
		try {
			AttrDefDocument.AttrDef[] attrDefs = amlModel.getAttrDefArray();
			boolean   breakLoops = false;
			
			// Only the first AT_NAME definition that holds a value for the locale is used.
			// breakLoops carries the inner break out of the outer loop.
			for (int i=0; i < attrDefs.length; i++) {
				if (attrDefs[i].getAttrDefType().equals(AMLConstant.AT_NAME.toString())) {
					// as there may be different Attr values for same name, 
					// we have to find the one(s) according to the titled locale
					AttrValueDocument.AttrValue[] attrValues = attrDefs[i].getAttrValueArray();
	
					for (int j=0; j < attrValues.length; j++) {	
						if ( attrValues[j].getLocaleId().equals(locale_Id) ) {
							// just extract first name within attribute
							result = attrValues[j].getDomNode().getFirstChild().getNodeValue();
							breakLoops = true;
							break;
						}
					}		
					if (breakLoops) {
						break;
					}
				}
			}
		}
		catch (Exception e) {
			// Any exception is logged and swallowed, and the name found so far, normally null, is
			// returned.
			LogManager.getInstance().exception(e);
		}
		return result;
	}

	
	/**
	*  tries to extract the namespaces (prefix - url)  associated with each attribute
	*  the attribute are looked for inside attrArray, which is the one associated with a Model, ObjDef, cxnDEf, ...)
	*  the prefix/URL are those associated with AT_UA_TXT_*
	*
	* @param attrDefArray  the attributes
	* @param locale_Id  the locale Id
	* @return hash of the corresponding (prefix, url)  or  (prefix, UNDEFINED_NAMESPACE) 
	*/
	public static HashMap<String, String> extractNamespaces(AttrDefDocument.AttrDef[] attrDefArray, String locale_Id) {
	
		// value are first retrieved and stored within a map (key, value)
		HashMap<String, String> attributes = new HashMap<String, String>();		
		
		for (int i=0; i < attrDefArray.length; i++) {
			AttrDefDocument.AttrDef attr = attrDefArray[i];
				
			// A repeated attribute type overwrites the earlier entry in the map.
			String key   = attrDefArray[i].getAttrDefType();
			
			// The value may be null and is then stored as null.
			String value = AMLUtils.getAttributeValue(attr, locale_Id);
				
			attributes.put(key, value);
		}
		
		// now extract the namespaces from the value, e.g.
		// AT_UA_TXT_152  --> prefix
		// AT_UA_TXT_153  --> namespace URL
		HashMap<String, String> namespacePrefixes = extractNamespaces(attributes);
		return namespacePrefixes;
	}


	/**
	*  tries to extract the namespaces (prefix - url)  associated with each attribute
	*  the attribute are looked for inside attributes (AT_UA_TXT_* only)
	*  the prefix/URL is those associated with AT_UA_TXT_*
	*
	* @param attributes  the attributes hanlded as a map  (attr_type, value)  (attr_type = AT_NAME  ...)
	* @return a map (ns_prefix, namespace_url)
	*/
	public static HashMap<String,String> extractNamespaces(HashMap<String, String> attributes) {
	
		HashMap<String,String> namespacePrefixes = new HashMap<String,String>();
		
		// the pairs AT_UA_TXT_150/151  AT_UA_TXT_152/153  ...  up to 168/169
		// hold the prefix and the namespace URL
		
		for (int i=150; i <= 168; i += 2) {
		
			// Ten pairs at most, so attributes beyond AT_UA_TXT_169 are never read.
			String ka  = "AT_UA_TXT_" + String.valueOf(i);
			String val = attributes.get(ka);
		
			if (val != null) {
				// The key is the prefix text after Utils.removePrefix. Two pairs giving the same
				// key keep the later URL.
				String key = Utils.removePrefix(val);
				String kb  = "AT_UA_TXT_" + String.valueOf(i + 1);
				String url = attributes.get(kb);				
				if (url == null) {
					// A prefix without a URL is still recorded, with this placeholder as its
					// value.
					url = "UNDEFINED_NAMESPACE"; 
				}
				
				namespacePrefixes.put(key, url);
			}
		}
		return namespacePrefixes;
	}

	
	/** 
	*  
	*  Extract the value of a given attribute with a potential specification of lang
	* 
	* @param attrDefArray  list of available attrs
	* @param attrType      desired attribute, e.g. AMLConstant.AT_NAME
	* @param localeId      optional. e.g. locale.toString() = en_US
	* @return value of the attribute corresponding to the locale, null if not found
	*/
	public static String getAttributeValue(AttrDefDocument.AttrDef[] attrDefArray, AMLConstant attrType, String localeId) {

		String result = null;
	
		if (attrDefArray != null) {
			// Only the first definition of the requested type is read. A null array yields null.
			for (int i=0; i < attrDefArray.length; i++) {
				AttrDefDocument.AttrDef attr = attrDefArray[i];	
				if (attr.getAttrDefType().equals(attrType.toString())) {
					return getAttributeValue(attr, localeId);
				}
			}
		}
		return result;
	}

	
	
	/**
	 * 
	 * @param objDef 
	 * @param attributeName
	 * @param strLang
	 * @return the value of the desired attribute
	 */
	public static String getAttributeValue(ObjDefDocument.ObjDef objDef, AMLConstant attributeName, String strLang) {
			
		String result = null;
		
		AttrDefDocument.AttrDef[] attrArray = objDef.getAttrDefArray();		
		for (int j=0; j < attrArray.length; j++) {
		
			// The first matching type wins. Locale matching and fallback are those of
			// getAttributeValue(AttrDef, String).
			if (attrArray[j].getAttrDefType().equals(attributeName.toString())) {
				result = getAttributeValue(attrArray[j], strLang);
				break;
			}	
		}		
		return result;
	}

	
	
	/**  Recursive method to extract the PlainText values from a DOM tree 
	*
	*  Aris stores content of constants containing formatting information such as color, font, bold, etc
	*  This additional information is not needed and is removed.
	*
	* @param node  starting point of the processing
	* @return  concatenated value of nested PlainText nodes
	*/
	private static String getPlainText(org.w3c.dom.Node node) {

		StringBuilder sb = new StringBuilder();
			
		try {
			if (node.getNodeName().equals("PlainText")) {
				// A node named PlainText is cast to Element, so any other node kind ends in the
				// catch.
				String buffer = ((Element) node).getAttribute("TextValue");
				if (buffer != null) {					
					sb.append(buffer);
				}
			}
			else {
				NodeList list_nested_nodes = node.getChildNodes();
				int length = list_nested_nodes.getLength();
				for (int i = 0; i < length; i++) {
					sb.append(getPlainText( list_nested_nodes.item(i)));
				}
			}	
		}
		catch (Exception ex) {
			LogManager.getInstance().exception(ex);
		}
		return sb.toString();
	}


	
	/** 
	 *  Extract the value of a given attribute with a potential specification of locale
	 * 
	 * @param attr     the attribute
	 * @param strLang  optional. e.g. en_US  
	 * @return value of the attribute corresponding to the locale, the first value if the locale is not found,
	 *         null if the attribute has no value
	 */
	public static String getAttributeValue(AttrDefDocument.AttrDef attr, String strLang) {

		String result = null;
	
		try {
			AttrValueDocument.AttrValue[] attrValues = attr.getAttrValueArray();	
			for (int j=0; j < attrValues.length; j++) {	
				
				// Exact string match, so en_US does not match en. A null strLang never matches and
				// falls to the first value below.
				if ( attrValues[j].getLocaleId().equals(strLang) ) {
									
					// preferred call, more generic and allow combination of PlainText
					org.w3c.dom.Node domNode = attrValues[j].getDomNode();
					// Several children mean the text is split into formatted parts, so the
					// PlainText values are joined. A single child is read directly.
					if (domNode.getChildNodes().getLength() > 1) {                                             	
						result = getPlainText(attrValues[j].getDomNode());
					}
					else {
						result = attrValues[j].getDomNode().getFirstChild().getNodeValue();
					}
					break;
				}
			}	
			// if cannot find the corresponding localeID, try to access any localeId
			if (attrValues.length > 0) {
				// Also taken when the matching value's text is itself null. With no values at all,
				// the result is null and no warning is logged.
				if (result == null) {
					String id_attr = attr.getAttrDefType();
					LogManager.getInstance().warning("AMLUTILS.LocaleIDNotAvailable.ERR", id_attr, strLang);
					org.w3c.dom.Node firstNode = attrValues[0].getDomNode();
					if (firstNode.getChildNodes().getLength() > 1) {
						result = getPlainText(firstNode);
					}
					else {
						result = firstNode.getFirstChild().getNodeValue();
					}
				}
			}
		}
		catch (Exception ex) {
			// The attribute's XML is logged, and what was found before the failure is returned.
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("GENERAL.errorLocation.ERR", " Attribute " + attr.xmlText());
		}
		return result;
	}


	

	
}
