/*
 * Loads data type mappings and named constants from the mappingrules.xml resource beside this
 * class, and answers lookups on them through a lazily built single instance. The constructor first
 * parses the file with DOM into a static list of SupportedDataType entries, then loads the same
 * file into an XMLConfiguration used for constants, and throws a RuntimeException if either step
 * fails. getCorrespondingDataType scans the list in load order and returns the first name match.
 * getConstantByKey reads the configuration and caches non-empty values in a static map. All state
 * is static and shared by every caller of getInstance.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules;

import static com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.IMappingRulesConstants.XML_ATTR_NAME;
import static com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.IMappingRulesConstants.XML_TAG_CASE_SENSITIVE;
import static com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.IMappingRulesConstants.XML_TAG_CORTICON_SUBTYPE;
import static com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.IMappingRulesConstants.XML_TAG_CORTICON_TYPE;
import static com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.IMappingRulesConstants.XML_TAG_ECORE_DATA_TYPE;
import static com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.IMappingRulesConstants.XML_TAG_NAMES;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.configuration.XMLConfiguration;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Singleton main class which acts as a container for supported and mapped datatypes as also for all other
 * constants. This implementation is loading mapping rules that are located
 * within the same package as class itself.
 * 
 */
public class MappingRulesManager
{
    /**
     * Resolved by Class.getResource relative to this class's package, so the file must sit in the
     * same package on the classpath; both loading steps read it.
     */
    private static final String MAPPING_RULES_CONFIG_FILE_NAME  = "mappingrules.xml";
    
    /**
     * Set only when the constructor returns normally; if it throws, this stays null and the next
     * getInstance call attempts loading again.
     */
    private static MappingRulesManager                          mMe;
    private static XMLConfiguration                             mXmlConfig;

    /**
     * Entries kept in load order, which decides which entry wins when several of them match the
     * same lookup.
     */
    private static List<SupportedDataType>                      mLoadedSupportedDataTypes   = new ArrayList<SupportedDataType>();
    private static boolean                                      mSupportedDataTypesLoaded   = false;

    /**
     * Cache of constants already read; only non-empty values are stored here.
     */
    private static Map<String, String>                          mConstants                  = new HashMap<String, String>();
    private static boolean                                      mConstantsLoaded            = false;

    private MappingRulesManager()
    {
        // loadSupportedDataTypes catches Exception itself; this outer catch is a further guard, so
        // a failure here still lets the constants step run before the constructor decides what to
        // throw.
        try
        {
            // sets mSupportedDataTypesLoaded itself
            loadSupportedDataTypes();
        }
        catch(Exception e)
        {
            mSupportedDataTypesLoaded = false;
        }
        
        try
        {
            URL configFileUrl = MappingRulesManager.class.getResource(MAPPING_RULES_CONFIG_FILE_NAME);
            mXmlConfig = new XMLConfiguration(configFileUrl);
            mConstantsLoaded = true;
        }
        catch (Exception e)
        {
            // The message depends on which step failed: if the data types also failed, the first
            // message is used and this exception is not attached as the cause.
            mConstantsLoaded = false;
            if(!mSupportedDataTypesLoaded)
            {
                throw new RuntimeException ("Error loading mapping rules!");
            }
            else
            {
                throw new RuntimeException ("Error loading constants!", e);
            }
        }
        
        // Reached only when the configuration loaded, so this reports a failure of the data type
        // step alone.
        if(!mSupportedDataTypesLoaded)
        {
            throw new RuntimeException ("Error loading supported data types!");
        }
    }

    /**
     * Lazily creates the singleton instance.
     * @return Singleton instance of a mapping rules main class
     */
    public static MappingRulesManager getInstance()
    {
        if(null == mMe)
        {
            mMe = new MappingRulesManager();
        }
        
        if(!mSupportedDataTypesLoaded || !mConstantsLoaded)
            throw new RuntimeException ("Mapping rules has not been loaded properly");
        
        return mMe;
    }

    /**
     * Reads the supported data types from the mapping rules file using {@link javax.xml.parsers.DocumentBuilder}.
     */
    private void loadSupportedDataTypes()
    {
        // Any exception, such as one from a null resource URL, a parse error or a failed cast, is
        // caught below and only clears the flag; entries added before the failure stay in the
        // list.
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = dbf.newDocumentBuilder();
            URL configFileUrl = MappingRulesManager.class.getResource(MAPPING_RULES_CONFIG_FILE_NAME);
            Document doc = builder.parse(configFileUrl.toString());
            Element docElement = doc.getDocumentElement();
            // getElementsByTagName matches descendants at any depth, in document order, so it does
            // not matter how deeply Ecore-data-type elements are nested.
            NodeList ecoreDataTypeNodes = docElement.getElementsByTagName(XML_TAG_ECORE_DATA_TYPE);
            for(int i = 0; i<ecoreDataTypeNodes.getLength(); i++)
            {
                Element ecoreDataTypeElement = (Element) ecoreDataTypeNodes.item(i);
                String ecoreDataTypeName = ecoreDataTypeElement.getAttribute(XML_ATTR_NAME);
                if(null == ecoreDataTypeName)
                {
                    continue;
                }
                
                // For each Ecore type the three calls run in this order, so within one element all
                // UML-standard-type entries precede the Java-type ones, which precede the
                // Other-type ones; if int is listed as both a UML and a Java name, a lookup of int
                // returns the UML entry.
                mLoadedSupportedDataTypes.addAll(readDataTypes(
                                                 SupportedEcoreDataTypes.getByName(ecoreDataTypeName), 
                                                 ESupportedDataTypeFamily.UML_STANDARD_TYPE, 
                                                 ecoreDataTypeElement));
                
                mLoadedSupportedDataTypes.addAll(readDataTypes(
                                                 SupportedEcoreDataTypes.getByName(ecoreDataTypeName), 
                                                 ESupportedDataTypeFamily.JAVA_TYPE, 
                                                 ecoreDataTypeElement));
                
                mLoadedSupportedDataTypes.addAll(readDataTypes(
                                                 SupportedEcoreDataTypes.getByName(ecoreDataTypeName), 
                                                 ESupportedDataTypeFamily.OTHER_TYPE, 
                                                 ecoreDataTypeElement));
            }
            
            mSupportedDataTypesLoaded = true;
        }
        catch (Exception e)
        {
            mSupportedDataTypesLoaded = false;
        }
    }
    
    /**
     * Reads the elements named after the family's string below rootElement and builds one entry
     * per listed name; DEFAULT_TYPE and a null family reach the else branch and yield an empty
     * list.
     */
    private List<SupportedDataType> readDataTypes(
            ESupportedEcoreDataType ecoreDataType, 
            ESupportedDataTypeFamily supportedDataTypeFamily, 
            Element rootElement
    ){
        List<SupportedDataType> dataTypesList = new ArrayList<SupportedDataType>();
        
        NodeList nodes = null;
        if(ESupportedDataTypeFamily.UML_STANDARD_TYPE == supportedDataTypeFamily)
        {
            nodes = rootElement.getElementsByTagName(
                    ESupportedDataTypeFamily.UML_STANDARD_TYPE.getAsString());
        }
        else if(ESupportedDataTypeFamily.JAVA_TYPE == supportedDataTypeFamily)
        {
            nodes = rootElement.getElementsByTagName(
                    ESupportedDataTypeFamily.JAVA_TYPE.getAsString());
        }
        else if (ESupportedDataTypeFamily.OTHER_TYPE == supportedDataTypeFamily)
        {
            nodes = rootElement.getElementsByTagName(
                    ESupportedDataTypeFamily.OTHER_TYPE.getAsString());
        }
        else
        {
            return dataTypesList;
        }
        
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Element supportedDataTypeElement = (Element) nodes.item(i);

            String [] names                     = XMLReaderUtils.readStringArray(supportedDataTypeElement, XML_TAG_NAMES);
            // readStringArray returns one empty string when the names element is missing, so this
            // check skips only a names text such as "," that split turns into zero parts; a
            // missing names element still yields one entry whose name is empty.
            if(0 != names.length)
            {
                String corticonType             = XMLReaderUtils.readString(supportedDataTypeElement, XML_TAG_CORTICON_TYPE);
                String corticonSubtype          = XMLReaderUtils.readString(supportedDataTypeElement, XML_TAG_CORTICON_SUBTYPE);
                boolean isCaseSensitive         = XMLReaderUtils.readBoolean(supportedDataTypeElement, XML_TAG_CASE_SENSITIVE);
                // Example: names "int, Integer" yields two entries, int and Integer, which share
                // the same Corticon type, subtype and case flag.
                for(String currentName : names)
                {
                    dataTypesList.add(new SupportedDataType(ecoreDataType, supportedDataTypeFamily, currentName, corticonType, corticonSubtype, isCaseSensitive));
                }
            }
        }
        
        return dataTypesList;
    }
    
    /**
     * Returns corresponding supported data type for the given name if it is existing. In case that it is case sensitive
     * or not it will be evaluated by {@link SupportedDataType} getter  
     * @param supportedDataTypeName
     * @return Corresponding supported data type or null if data type is unknown
     */
    public SupportedDataType getCorrespondingDataType(String supportedDataTypeName)
    {
        if(false == mSupportedDataTypesLoaded)
            return null;
        
        // The first entry that matches under its own case rule wins: a case-insensitive entry
        // String answers "string", while a case-sensitive entry Date does not answer "date". A
        // null argument matches nothing, because equals and equalsIgnoreCase both return false for
        // null.
        for(SupportedDataType currentDataTypeToCheck : mLoadedSupportedDataTypes)
        {
            boolean isEqualsByCase;
            if(currentDataTypeToCheck.isCaseSensitive())
            {
                isEqualsByCase = currentDataTypeToCheck.getName().equals(supportedDataTypeName);
            }
            else
            {
                isEqualsByCase = currentDataTypeToCheck.getName().equalsIgnoreCase(supportedDataTypeName);
            }
            
            if(isEqualsByCase)
            {
                return currentDataTypeToCheck;
            }
        }
        
        return null;
    }
    
    /**
     * Gets constant value from given configuration file which is identified by the given key name 
     * @param key unique name
     * @return requested configuration value or empty string "" if the value for given key is not found
     */
    public String getConstantByKey(String key)
    {
        // The cache is checked first; on a miss the key is looked up in the configuration, which
        // gives null for a missing key.
        String constantValue = mConstants.get(key);
        if(null == constantValue)
        {
            constantValue = mXmlConfig.getString(key);
            // Missing and empty values both return "" and are not cached, so every such call
            // queries the configuration again.
            if(null == constantValue || (0 == constantValue.length()))
            {
                return "";
            }
            else
            {
                mConstants.put(key, constantValue);
            }
        }
        
        return constantValue;
    }
}
