/*
 * Holds per-item definition settings in two independent maps, one for boolean values and one for
 * string values, and converts them to and from XML. The string constructor parses a document of
 * the form root/itemSettings/setting, where each setting carries type, key and value attributes.
 * getStringRepresentation writes that same form, so its output can be passed back to the
 * constructor. Because the maps are independent, one key can hold a boolean value and a string
 * value at the same time.
 */
package com.quadetro.aris.common.mt.common;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.JDOMFactory;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 
 * This class contains a set of per item definition settings.
 * This class can read/write a xml representation of these settings.
 *
 */
public class AMTItemSettings 
{
	/**
	 * These values are written into, and compared against, the type attribute of each setting
	 * element.
	 */
	public static String SETTING_TYPE_BOOLEAN = "BOOLEAN";
	public static String SETTING_TYPE_STRING = "STRING";
	private final String ELEMENT_ROOT = "root";
	private final String ELEMENT_ITEM_SETTINGS = "itemSettings";
	private final String ELEMENT_SETTING = "setting";
	private final String ATTRIBUTE_TYPE = "type";
	private final String ATTRIBUTE_KEY = "key";
	private final String ATTRIBUTE_VALUE = "value";
	
	/**
	 * Keys are setting names, for example IGNORE_FOR_PROFILE_EVALUATION; a key that is absent
	 * simply yields null from the getters.
	 */
	private Map<String, Boolean> m_MapBooleanSettings;	
	private Map<String, String> m_MapStringSettings;
	
	
	/**
	 * Constructor
	 */
	public AMTItemSettings()
	{
		m_MapBooleanSettings = new HashMap<String, Boolean>();
		m_MapStringSettings = new HashMap<String, String>();
	}
	
	/**
	 * Constructor, given a xml representation of the settings
	 * @param sxmlSettings a xml representation
	 * @throws SAXException
	 * @throws JDOMException
	 * @throws IOException
	 */
	public AMTItemSettings(String sxmlSettings) throws SAXException, JDOMException, IOException
	{
		// Runs the no-argument constructor first so both maps exist before parsed entries are put
		// into them.
		this();
		SAXBuilder builder = new SAXBuilder();
		// do not resolve external entities or DTDs
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// Malformed XML makes this call throw, so no object is created.
		Document doc = builder.build(new InputSource(new StringReader(sxmlSettings)));
		Element root = doc.getRootElement();
		// The root element's name is not checked, and only the first itemSettings child is read;
		// if that child is missing, the next call throws a NullPointerException.
		Element itemSettings = root.getChild(ELEMENT_ITEM_SETTINGS);
		List <Element> settings = itemSettings.getChildren(ELEMENT_SETTING);
		Iterator <Element> iterator = settings.iterator();
		while(iterator.hasNext())
		{
			Element current = iterator.next();
			Attribute attType = current.getAttribute(ATTRIBUTE_TYPE);
			Attribute attKey = current.getAttribute(ATTRIBUTE_KEY);
			Attribute attValue = current.getAttribute(ATTRIBUTE_VALUE);
			// A setting with no type, key or value attribute throws a NullPointerException. Any
			// type other than exactly "BOOLEAN" goes to the string map, lowercase "boolean"
			// included.
			if(attType.getValue().equals(SETTING_TYPE_BOOLEAN))
			{
				// JDOM throws a DataConversionException, which is a JDOMException, when the value
				// text cannot be read as a boolean.
				m_MapBooleanSettings.put(attKey.getValue(), attValue.getBooleanValue());
			}else {
				// A key that appears twice keeps the value of its last setting element.
				m_MapStringSettings.put(attKey.getValue(), attValue.getValue());
			}
		}
	}
	
	/**
	 * 
	 * @param sName a setting name (set as a constant in the IMTItemSettingConstants interface)
	 * @return whether a boolean setting with this name exists
	 */
	public boolean hasBooleanSetting(String sName)
	{
		return m_MapBooleanSettings.containsKey(sName);
	}
	/**
	 * Returns null when the name is absent; unboxing that result to a primitive boolean would
	 * throw.
	 */
	public Boolean getBooleanSetting(String sName)
	{
		return m_MapBooleanSettings.get(sName);
	}
	public String getStringSetting(String sName)
	{
		return m_MapStringSettings.get(sName);
	}
	public void setBooleanSetting(String sName, Boolean bValue)
	{
		m_MapBooleanSettings.put(sName, bValue);
	}
	public void setStringSetting(String sName, String sValue)
	{
		m_MapStringSettings.put(sName, sValue);
	}
	
	/**
	 * 
	 * @return the xml representation of this class
	 */
	public String getStringRepresentation()
	{
		//<root><itemSettings><setting type='BOOLEAN' key='...' value='...' /></itemSettings></root>
		SAXBuilder builder = new SAXBuilder();
        // Every element comes from the builder's factory, so the whole tree is built by one
        // JDOMFactory.
        JDOMFactory factory = builder.getFactory();
        Element root = factory.element(ELEMENT_ROOT);
        Element itemSettings = factory.element(ELEMENT_ITEM_SETTINGS);
        
        // String settings are written before boolean ones; within each group the order follows
        // HashMap iteration, not insertion order.
        Iterator<String> stringIterator = m_MapStringSettings.keySet().iterator();        
        while(stringIterator.hasNext())
        {
        	String key = stringIterator.next();
        	Element setting = factory.element(ELEMENT_SETTING);
        	setting.setAttribute(ATTRIBUTE_TYPE, SETTING_TYPE_STRING);
        	setting.setAttribute(ATTRIBUTE_KEY, key);
        	setting.setAttribute(ATTRIBUTE_VALUE, m_MapStringSettings.get(key));
        	// getChildren returns the element's live content list, so adding to it attaches the
        	// new setting.
        	itemSettings.getChildren().add(setting);
        }
        
        Iterator<String> booleanIterator = m_MapBooleanSettings.keySet().iterator();
        while(booleanIterator.hasNext())
        {
        	String key = booleanIterator.next();
        	Element setting = factory.element(ELEMENT_SETTING);
        	setting.setAttribute(ATTRIBUTE_TYPE, SETTING_TYPE_BOOLEAN);
        	setting.setAttribute(ATTRIBUTE_KEY, key);
        	// String.valueOf writes "true" or "false", which getBooleanValue reads back when the
        	// XML is parsed.
        	setting.setAttribute(ATTRIBUTE_VALUE, String.valueOf(m_MapBooleanSettings.get(key)));
        	itemSettings.getChildren().add(setting);
        }
        root.getChildren().add(itemSettings);
        Document orgDoc = builder.getFactory().document(root);
        
        XMLOutputter xmlOutputter = new XMLOutputter();
        // Pretty format adds indentation and line breaks; getChildren ignores that whitespace when
        // the text is parsed again.
        xmlOutputter.setFormat(Format.getPrettyFormat());
        return xmlOutputter.outputString(orgDoc);        
	}
	
}
