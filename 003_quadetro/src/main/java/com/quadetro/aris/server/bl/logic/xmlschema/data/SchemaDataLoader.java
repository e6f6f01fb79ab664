/*
 * Scans a fixed folder under the server home directory and maps each XML Schema file's
 * targetNamespace to the file's absolute path. Files that cannot be read or parsed, or whose root
 * is not a W3C XML Schema schema element, go into a separate not-valid list. getInstance creates a
 * single shared instance lazily and rebuilds both collections whenever the folder's timestamp is
 * newer than the one last recorded; the accessors only read what the last rebuild produced. For
 * each file a fresh SAX handler inspects the root element and then throws a marker exception,
 * which the loader catches to move on to the next file.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.data;

import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class parse the third party schemas folder and create a map with namespace as key 
 * and the schema file as value. If the schemas folder was updated, it parse it after the first
 * call and new schemas are ready to import. 
 */

public final class SchemaDataLoader
{
    public static final String         THIRD_PARTY_SCHEMAS_FOLDER_NAME = "thirdpartyschemas";

    private static SchemaDataLoader    instance                        = null;
    /**
     * Starts at 0, so the first getInstance call on an existing folder, whose timestamp is
     * normally positive, triggers a load.
     */
    private long                       lastSchemaFolderModified        = 0;

    /**
     * Namespace to absolute file path; a reload assigns a new map instead of clearing this one.
     */
    private Map<String, String>        schemaMap;
    private File                       schemaFolder;
    private List<File> notValidFiles;
    public static final String XML_SCHEMA_XSD = "XMLSchema.xsd";

    private SchemaDataLoader()
    {
        this.schemaMap = new HashMap<String, String>();
        this.schemaFolder = new File(AServerPath.getArisHome() + File.separator + THIRD_PARTY_SCHEMAS_FOLDER_NAME);
        this.notValidFiles = new ArrayList<File>();
    }

    /**
     * The class lock covers creation, the folder check and the reload together. The existence and
     * readability check runs on every call, and on failure it throws with no message even though
     * the instance already exists.
     */
    public static synchronized SchemaDataLoader getInstance() throws FileNotFoundException
    {   
        if (instance == null)
        {
            instance = new SchemaDataLoader();
        }
        
        if(!instance.schemaFolder.exists() || !instance.schemaFolder.canRead()){
            throw new FileNotFoundException();
        }
        
        // A directory's timestamp usually changes when entries are added, removed or renamed. On
        // common file systems, editing an existing file in place does not change it and so does
        // not trigger a reload.
        if (instance.lastSchemaFolderModified < instance.schemaFolder.lastModified())
        {
            instance.lastSchemaFolderModified = instance.schemaFolder.lastModified();
            instance.loadThirdPartySchemas();
            instance.lastSchemaFolderModified = instance.schemaFolder.lastModified();
        }
        
        return instance;
    }

    public InputStream getSchemaInputStream(String namespace) throws FileNotFoundException
    {
        // The map returns null for an unknown namespace, so check isNamesapceAvailable before
        // calling.
        return new FileInputStream(this.schemaMap.get(namespace));
    }

    public File getFile(String namespace)
    {
        return new File(this.schemaMap.get(namespace));
    }

    public boolean isNamesapceAvailable(String namespace)
    {
        return this.schemaMap.containsKey(namespace);
    }

    public List<String> getAvailableNamespaces()
    {
        // Returns a copy of the keys, so changes made by the caller do not reach the map; the
        // order follows HashMap iteration and is unspecified.
        return new ArrayList<String>(this.schemaMap.keySet());
    }

    public List<File> getAvailableSchemaFiles()
    {
        List<File> result = new ArrayList<File>();
        
        for (String schemaPath : this.schemaMap.values())
        {
            result.add(new File(schemaPath));
        }
        
        return result;
    }
    
    /**
     * Returns the live list; the next reload replaces it with a new list, so a reference kept from
     * earlier keeps the old entries.
     */
    public List<File> getNotValidFiles(){
        return this.notValidFiles;
    }
    
    public File getSchemaFolder(){
        return this.schemaFolder;
    }

    /**
     * Builds the path from the folder's canonical path and does not check whether the file exists;
     * an IOException from canonicalization is rethrown as FileNotFoundException with the same
     * message.
     */
    public File getSchemaXsd() throws FileNotFoundException
    {        
        try
        {
            return new File(schemaFolder.getCanonicalPath() + File.separator + XML_SCHEMA_XSD);
        }
        catch (IOException e)
        {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    /**
     * Both collections start empty on every load, so namespaces whose files were removed
     * disappear. If two files declare the same targetNamespace, the one listed later overwrites
     * the earlier, and listFiles order is unspecified.
     */
    private void loadThirdPartySchemas()
    {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        this.schemaMap = new HashMap<String, String>();
        this.notValidFiles = new ArrayList<File>();

        try
        {
            SAXParser parser = factory.newSAXParser();
            // Namespace awareness makes the parser supply localName and fire startPrefixMapping,
            // which the handler relies on; the next two features stop it from loading external
            // entities.
            parser.getXMLReader().setFeature("http://xml.org/sax/features/namespaces", true);
            parser.getXMLReader().setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.getXMLReader().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            for (File schema : schemaFolder.listFiles())
            {
                try
                {
                    // Each file gets its own handler because the prefix map must reflect only that
                    // document's declarations; the one parser is reused for the files in turn.
                    parser.parse(schema.getAbsolutePath(), new SimpleDefaultHandler(schema));
                }
                catch (IOException e)
                {   
                    notValidFiles.add(schema);
                }
                catch (SAXException e){
                    // The marker exception means the root was inspected normally and the handler
                    // already decided the outcome; any other SAX error, such as malformed XML,
                    // marks the file not valid.
                    if(!(e instanceof SAXFinishParseException)){
                        notValidFiles.add(schema);
                    }
                }
            }
        }
        catch (ParserConfigurationException | SAXException e)
        {
            //nothing to do
        }
    }

    /**
     * Thrown by the handler once the root element has been inspected,
     * so we skip through to the next schema file
     */
    @SuppressWarnings("serial")
    private class SAXFinishParseException extends SAXException{
    }
    
    private class SimpleDefaultHandler extends DefaultHandler
    {

        private File                 schema;
        /**
         * Filled by startPrefixMapping, which SAX fires before startElement for declarations on
         * that element, so the root's own prefixes are present when it is inspected.
         */
        private Map<String, String> schemaPrefixs = new HashMap<String, String>();

        SimpleDefaultHandler(File schema)
        {
            this.schema = schema;
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException
        {
            schemaPrefixs.put(prefix, uri);
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
        {   
            // Only the root element is ever seen, because the method always ends by throwing.
            String targetNamespace = null;   
            String xmlns          = null;
            
            for (int i = 0; i < attributes.getLength(); i++)
            {
                if (attributes.getLocalName(i).equals("targetNamespace"))
                {
                    targetNamespace = attributes.getValue(i);
                }
                else if (attributes.getLocalName(i).equals("xmlns"))
                {
                    xmlns = attributes.getValue(i);
                }
            }
            
            boolean isSchemaFile = false;
            
            // There are two ways to recognise the schema namespace: an xmlns attribute holding it,
            // or a lookup of the tag's prefix in the collected mappings. For qName "xs:schema" the
            // lookup key is "xs"; for an unprefixed "schema" it is "", which is the prefix SAX
            // reports for a default namespace declaration.
            if (localName.equals("schema"))
            {   
                if(xmlns != null && xmlns.equals(XMLConstants.W3C_XML_SCHEMA_NS_URI)){
                    isSchemaFile = true;
                }
                else
                {
                    String prefix = extractPrefix(qName);               
                	String nsForShemaTag = schemaPrefixs.get(prefix);
	                if (nsForShemaTag != null && nsForShemaTag.equals(XMLConstants.W3C_XML_SCHEMA_NS_URI))
	                {
	                    isSchemaFile = true;
	                }
                }
            }
                               
            // A non-schema root marks the file not valid. A schema with no targetNamespace, an
            // empty one, or the XML Schema namespace itself (as in XMLSchema.xsd) is neither
            // mapped nor marked. Any other schema is mapped.
            if(!isSchemaFile){
                //This file isn't a schema (xsd) file
                notValidFiles.add(schema);
            }
            else if(targetNamespace == null || targetNamespace.equals("") || targetNamespace.equals(XMLConstants.W3C_XML_SCHEMA_NS_URI)){
              //This file is a schema file, without namespace
              //or is a xsd of specifications
            }
            else{
                //add this file to the schemaMap
                schemaMap.put(targetNamespace, schema.getAbsolutePath()); 
            }            
            
            //throw a SAXFinishParseException to skip through to the next schema file
            throw new SAXFinishParseException();
        }
        
        /**
         * "xs:schema" gives "xs" and "schema" gives "". A qName with more than one colon, such as
         * "a:b:c", also gives "".
         */
        private String extractPrefix(String qName)
		{
			String prefix = "";
            String[] split = qName.split(":");
            if(split.length == 2){
                prefix = split[0].trim();
            }
			return prefix;
		}
    }
}
