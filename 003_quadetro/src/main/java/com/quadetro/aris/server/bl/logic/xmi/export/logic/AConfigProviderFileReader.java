/*
 * Answers, for one export format chosen at construction, which XMI elements, attributes and client
 * options a configuration file allows, and which tag names replace others. The configuration is
 * loaded into an AConfigManager, either from a named file or from a stream that is first copied
 * into a temporary file. Nearly every query goes through getFormatNode, which picks the first
 * child of the XmiConfiguration root named after the format, and then reads the first
 * ExcludeAttributes, UnwantedElements, Substitutes or ClientConfiguration child; a missing step
 * yields a permissive default (true or the unchanged name). close deletes the temporary file and
 * clears m_cm, so it belongs after all queries.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.cfg.AConfigManager;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.server.bl.logic.xmi.properties.AXMIBundle;
import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AConfigProviderFileReader
{
	AConfigManager m_cm = null;
	String m_sExportFormat = null;
	
	// namespace prefix stripped from element names before lookup
	private static String UML_NAMESPACE_PREFIX = "UML:";
	/**
	 * Length of the prefix; isAllowedAttribute and isAllowedElement cut this many leading
	 * characters off element names without checking them, so "UML:Class" is looked up as "Class".
	 */
	private int m_UmlNamespacePrefixLength;
	
	// tag names in XMI configuration file
	private static String TAG_EXCLUDE_ATTRIBUTES = "ExcludeAttributes";
	private static String TAG_UNWANTED_ELEMENTS = "UnwantedElements";
	private static String TAG_SUBSTITUTES = "Substitutes";
	
	// attribute names
	private static String ATTR_NAME = "name";
	private static String ATTR_ALL = "all";
	private static String ATTR_VALUE_TRUE = "true";
	private static String ATTR_VALUE_FALSE = "false";
	
	// some possible client attributes
	private static String ATTR_ENABLE_OPENTAG = "enableopentag";
	private static String ATTR_ENABLE_EMBEDDED = "enableembedded";
	private static String ATTR_ENABLE_GUID_ASTAGVAL = "enableguidastagval";
	private static String ATTR_GUIDASTAGVAL = "guidastagval";
	
	private static String TAG_CLIENT_CONFIGURATION = "ClientConfiguration";
	private static String DOC_XMI_CONFIGURATION = "XmiConfiguration";
	private static String ATTR_FORMAT_DESC = "Description"; // value may be a resource key in the bundle
	private static String FORMAT_OPENTAG = "opentag";
	private static String FORMAT_EMBEDDED = "embedded";

	private static String SURROUND_MODEL_TAG = "surroundModelTag";
	
	private File m_ConfigFile = null;
	private Locale m_Locale = null;

	
	// read configuration from file
	public AConfigProviderFileReader(String file, String exportformat, Locale locale)
	{
		// check given filename for correct content
		if( (file == null) || (file.compareTo("") == 0) )
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").
			log( Level.SEVERE, "AConfigProviderFileReader: could not find configuration file " + file );
			// A null or empty name is logged first and then replaced by the bare default file
			// name.
			file = "xmiconfiguration.xml";
		}

		m_Locale = locale;
		
		m_cm = new AConfigManager(file);
		m_sExportFormat = exportformat;
		m_UmlNamespacePrefixLength = UML_NAMESPACE_PREFIX.length();
	}
	
	// read configuration from stream
	public AConfigProviderFileReader(InputStream is, String exportformat, Locale locale)
	{
		InputStreamReader sr = null;
		FileWriter fw = null;
		m_Locale = locale;
		try
		{
			String sTempDir = AServerPath.getTempDir();
			File tempDir = new File(sTempDir);
			if( !tempDir.isDirectory() )
				tempDir.mkdirs();
			// The temporary copy is kept in m_ConfigFile so that close can delete it; the
			// directory is created first because createTempFile needs an existing directory.
			m_ConfigFile = File.createTempFile("xmiconfiguation", ".cfg", new File(AServerPath.getTempDir()));
			
			// The reader and the FileWriter both use the platform default charset, so the
			// characters are decoded and written back with the same encoding.
			sr = new InputStreamReader(is);
			
		    fw = new FileWriter( m_ConfigFile );
		    char[] buffer = new char[ 1024 ];
		    // Copies in blocks of up to 1024 characters until read returns -1 at end of stream.
		    int nRead = sr.read(buffer);
		    while (  nRead != -1)
		    {
			    fw.write(buffer, 0, nRead);
			    nRead = sr.read(buffer);
		    }
		    fw.close();
		    
		    // m_cm and m_sExportFormat are set only after the copy succeeded; on an IOException
		    // both stay null.
		    m_cm = new AConfigManager(m_ConfigFile.getAbsolutePath());
		    m_sExportFormat = exportformat;
			m_UmlNamespacePrefixLength = UML_NAMESPACE_PREFIX.length();
					    
		}
		catch (IOException ex)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").
			log( Level.SEVERE, "AConfigProviderFileReader: could not create configuration file xmiconfiguration.cfg");
		}
		finally
		{
			try
			{
				if( fw != null )
					fw.close();
				if( sr != null )
					sr.close();
			}
			catch (IOException ex)
			{
				Logger.getLogger("com.quadetro.aris.server.CannotBe").
				log( Level.SEVERE, "AConfigProviderFileReader: could not close Stream!");
			}
		}
	}
	
	public void close()
	{
		// Only the stream constructor sets m_ConfigFile, so an external configuration file given
		// by name is never deleted.
		if( m_ConfigFile != null )
			m_ConfigFile.delete();
		m_cm = null;
	}
	
	public boolean isAllowedAttribute(String elem, String child, String attr)
	{
		// Set when the ExcludeAttributes node gives attr the value "all", so absent or
		// unrecognized entries then count as excluded instead of allowed.
		boolean bExludeAttributesWithValueAll = false;
		
		ICMNode root = getFormatNode();
		if( root == null )
			return true;
		ICMNode[] children = root.getChildNodes(TAG_EXCLUDE_ATTRIBUTES);
		if( children == null )
			return true;
		if( children.length == 0 )
			return true;
		
		// look for value all and set flag
		String sAttrValue = children[0].getAttributeValue(attr);
		if( (sAttrValue != null) && (sAttrValue.compareTo(ATTR_ALL) == 0) )
			bExludeAttributesWithValueAll = true;

		// Looks up the element without its prefix inside the first ExcludeAttributes node, then
		// the child entry inside the first match.
		ICMNode[] elems = children[0].getChildNodes( elem.substring(m_UmlNamespacePrefixLength) );
		if( elems.length == 0 )
			return (bExludeAttributesWithValueAll) ? false : true;
		
		ICMNode[] childs = elems[0].getChildNodes(child);
		if( childs.length == 0 )
			return (bExludeAttributesWithValueAll) ? false : true;
		
		sAttrValue = childs[0].getAttributeValue(attr);
		if( sAttrValue == null )
			return (bExludeAttributesWithValueAll) ? false : true;
		
		// "true" marks the attribute as excluded, so it is reported as not allowed; "false" allows
		// it even under "all".
		if( sAttrValue.compareTo(ATTR_VALUE_TRUE) == 0 )
			return false;
		if( sAttrValue.compareTo(ATTR_VALUE_FALSE) == 0 )
			return true;
		
		// any other value: fall back to the "all" flag
		return (bExludeAttributesWithValueAll) ? false : true;
	}
	
	public boolean areAllAttributesAllowedAsOpenTag()
	{
		return areAllAttributesAllowed(FORMAT_OPENTAG);
	}
	
	public boolean areAllAttributesAllowedAsEmbedded()
	{
		return areAllAttributesAllowed(FORMAT_EMBEDDED);
	}
	
	/**
	 * mode is "opentag" or "embedded"; only the value "all" on the first ExcludeAttributes node
	 * makes the answer false.
	 */
	private boolean areAllAttributesAllowed(String mode)
	{
		ICMNode root = getFormatNode();
		if( root == null )
			return true;
		
		ICMNode[] children = root.getChildNodes(TAG_EXCLUDE_ATTRIBUTES);
		if( children == null )
			return true;
		if( children.length == 0 )
			return true;
		
		// look for value all
		String sAttrValue = children[0].getAttributeValue( mode );
		if( (sAttrValue != null) && (sAttrValue.compareTo(ATTR_ALL) == 0) )
			return false;
		
		return true;
	}
	
	public boolean isAllowedElement(String elem)
	{
		if( elem == null )
			return true;

		ICMNode root = getFormatNode();
		if( root == null )
			return true;

		ICMNode[] children = root.getChildNodes(TAG_UNWANTED_ELEMENTS);
		if( children == null )
			return true;
		if( children.length == 0 )
			return true;
		
		// Any child of UnwantedElements whose tag equals the stripped name marks the element as
		// unwanted.
		elem = elem.substring(m_UmlNamespacePrefixLength);
		ICMNode[] elems = children[0].getChildNodes(elem);
		if( elems.length == 0 )
			return true;
		else
			return false;
	}

	public String getTagName(String model)
	{
		ICMNode root = getFormatNode();
		if( root == null )
			return model;

		ICMNode[] children = root.getChildNodes(TAG_SUBSTITUTES);
		if( children == null )
			return model;
		if( children.length == 0 )
			return model;
		
		// Example: <Substitutes><Foo name="Bar"/></Substitutes> makes getTagName("Foo") return
		// "Bar"; an entry without a name attribute keeps "Foo".
		ICMNode[] elems = children[0].getChildNodes(model);
		if( elems.length == 0 )
			return model; // nichts zu ersetzen
		
		String sName = elems[0].getAttributeValue(ATTR_NAME);
		return (sName == null) ? model : sName;
	}
	
	// returns the client configuration flag of the given format, true if not set
	public boolean isOpenTagEnabled(String tag)
	{
		return isConfigurationEnabled(tag, ATTR_ENABLE_OPENTAG);
	}
	
	public boolean isEmbeddedTagEnabled(String tag)
	{
		return isConfigurationEnabled(tag, ATTR_ENABLE_EMBEDDED);
	}
	
	public boolean isGUIDsAsTagValEnabled(String tag)
	{
		return isConfigurationEnabled(tag, ATTR_ENABLE_GUID_ASTAGVAL);
	}
	
	// returns the GUID as tag value client option
	public boolean isGUIDsAsTagValOptionSet(String tag)
	{
		return isConfigurationEnabled(tag, ATTR_GUIDASTAGVAL);
	}
	
	// get export formats in a map keyed by export format id with a data structure as value
	// consisting of the predefined name of the format and a description, loaded from the bundle if it is a resource key
	public Map getExportFormats()
	{
		// Keys are the tag names of all root children; unlike getFormatNode, the root tag is not
		// checked here, and a repeated tag overwrites the earlier entry.
		Map map = new HashMap();
		ICMNode rootNode = m_cm.getRootNode();
		
		if( rootNode != null )
		{
			ICMNode[] children = rootNode.getChildNodes();
			
			for( int i = 0; i < children.length; i++ )
			{
				ICMNode child = children[i];
				
				String name = child.getAttributeValue(ATTR_NAME);

				String desc = child.getAttributeValue(ATTR_FORMAT_DESC);
				// Resolves a resource key to localized text; a plain description passes through
				// unchanged.
				String descr = getAttributeDescription(desc);
				
				// if attribute name is missing we just put the tag name
				if( name == null )
					map.put(child.getTag(), new ExportFormatTupel(child.getTag(), descr));
				else
					map.put(child.getTag(), new ExportFormatTupel(name, descr));
			}
		}
		return map;
	}
	
	private String getAttributeDescription(String attribute)
	{
		// Only values starting with "XMI.export.format.description." and ending with ".STR" are
		// looked up in the bundle for m_Locale; every other value, including null, is returned as
		// given.
		String s = "";

		//check if stringid
		if( attribute != null && attribute.startsWith("XMI.export.format.description.") && attribute.endsWith(".STR") )
			s = AXMIBundle.getBundle(m_Locale).getString(attribute);
		else
			s = attribute;
		
		return s;
	}
	
	public class ExportFormatTupel
	{
		public String m_sDisplayName;
		public String m_sDescription;
		
		public ExportFormatTupel(String displayName, String description)
		{
			// Null or empty names and descriptions are stored as "", so readers of these fields
			// never see null.
			if( (displayName == null) || (displayName.length() == 0) )
				m_sDisplayName = "";
			else
				m_sDisplayName = displayName;
			
			if( (description == null) || (description.length() == 0) )
				m_sDescription = "";
			else
				m_sDescription = description;
		}
	}
	
	// for some xml formats all top level elements must be surrounded with a common 
	// name tag in order to get a valid xml document
	public String mustWriteSurroundingModelTag()
	{
		ICMNode root = getFormatNode();
		if( root == null )
			return null;

		// Returns the attribute text itself, or null when the format node or the attribute is
		// missing.
		return root.getAttributeValue(SURROUND_MODEL_TAG);
	}
	
	private boolean isConfigurationEnabled(String tag, String attr)
	{
		ICMNode node = null;
		
		// A null tag queries the format chosen at construction; any other tag queries the format
		// node of that name.
		if( tag == null )
			node = getFormatNode();
		else
			node = getFormatNode(tag);
		
		// assume not set
		if( node == null )
			return true;
		
		ICMNode[] clients = node.getChildNodes(TAG_CLIENT_CONFIGURATION);
		if( clients == null )
			return true;
		if( clients.length == 0 )
			return true;

		String val = clients[0].getAttributeValue(attr);
		// default value
		if( val == null )
			return true;
		
		// Only the exact text "true" enables the option; any other value, including "TRUE",
		// disables it.
		return (val.compareTo(ATTR_VALUE_TRUE) == 0);
	}
	
	// assumption: the selected format exists in the configuration
	private ICMNode getFormatNode()
	{
		return getFormatNode(m_sExportFormat);
	}
	
	private ICMNode getFormatNode(String sFormatName)
	{
		// check for correct document structure
		ICMNode rootNode = m_cm.getRootNode();
		// Returns null for every format when the root tag is not XmiConfiguration, which makes all
		// queries fall back to their defaults.
		if( rootNode.getTag().compareTo(DOC_XMI_CONFIGURATION) != 0 )
			return null;
		
		// The first child named sFormatName is used; if there is none, null is returned.
		ICMNode[] formats = rootNode.getChildNodes( sFormatName );
		if( (formats == null) || (formats.length == 0) )
			return null;
		return formats[0];
	}
}
