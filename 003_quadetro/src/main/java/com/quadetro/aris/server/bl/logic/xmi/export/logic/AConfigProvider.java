package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.server.bl.logic.xmi.export.IConfigProvider;
import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.util.Locale;
import java.util.Map;

/**
 * Answers export settings for one format's target format. Once close() has released the reader,
 * every query falls back to a permissive default: true, or the tag itself.
 */
public class AConfigProvider implements IConfigProvider
{
	private AExportFormat m_ExportFormat = null;
	private AConfigProviderFileReader m_FileReader = null;
	private String m_sConfigFileName = "xmiconfiguration.xml";
	
	// creates a provider for a specific export format, reading the configuration for the
	// export target format of the given format
	public AConfigProvider(AExportFormat exportformat, Locale locale)
	{
		m_ExportFormat = exportformat;
		// An xmiconfiguration.xml in the server config directory takes precedence over the copy
		// bundled next to this class.
		File config = new File(AServerPath.getConfigDir() + File.separator + m_sConfigFileName);
		
		if( config.exists() )
		{
			// use external configuration file if exists
			m_FileReader = new AConfigProviderFileReader(config.getAbsolutePath(), exportformat.getExportTargetFormat(), locale);
		}
		else
		{
			// use internal configuration file xmiconfiguration.xml bundled as class resource
			m_FileReader = new AConfigProviderFileReader(AConfigProvider.class.getResourceAsStream(m_sConfigFileName),
				exportformat.getExportTargetFormat(),
				locale);	
		}
	}
	
	// to get the current exportformat (null after close)
	public AExportFormat getExportFormat()
	{
		return m_ExportFormat;
	}
	
	// to get all predefined formats of the configuration file (null if there is no file reader)
	public Map getExportFormats()
	{
		// no file read -> return null
		if( m_FileReader == null )
			return null;
		
		return m_FileReader.getExportFormats();
	}
	
	// request from client,
	// file reader calls private method isConfigurationEnabled with given strings
	public boolean isOpenTagEnabled(String tag)
	{
		// if in no configuration file, all tags are enabled
		if( m_FileReader == null )
			return true;
		
		return m_FileReader.isOpenTagEnabled(tag);
	}
	
	// request from client
	// file reader calls private method isConfigurationEnabled with given strings
	public boolean isEmbeddedTagEnabled(String tag)
	{
		// Both constructor branches assign a reader, so this fallback applies only after close().
		if( m_FileReader == null )
			return true;
		
		return m_FileReader.isEmbeddedTagEnabled(tag);
	}
	
	// request from client
	// file reader calls private method isConfigurationEnabled with given strings; always returns true,
	// if no configuration file is present
	public boolean isGUIDAsTagValEnabled(String tag)
	{
		if( m_FileReader == null )
			return true;
		
		return m_FileReader.isGUIDsAsTagValEnabled(tag);
	}
	
	// request from client
	// file reader calls private method isConfigurationEnabled with given strings; always returns true,
	// if no configuration file is present
	public boolean isGUIDAsTagValOptionSet(String tag)
	{
		if( m_FileReader == null )
			return true;
		
		return m_FileReader.isGUIDsAsTagValOptionSet(tag);
	}
	
	// request from client
	// searches tag name in configuration file and returns substituted name or the one given in param tag	
	public String getXmiTagName(String tag)
	{
		// Without a reader the tag name passes through unchanged.
		if( m_FileReader == null )
			return tag;
		
		return m_FileReader.getTagName(tag);
	}
	
	// request from client
	// returns true if the parameter attribute for the parameter child of the parameter element is allowed
	public boolean isAllowedAttribute(String elem, String child, String attr)
	{
		if( m_FileReader == null )
			return true;
		
		return m_FileReader.isAllowedAttribute(elem, child, attr);
	}
	
	// request from client
	// returns true if the parameter element is allowed
	public boolean isAllowedElement(String elem)
	{
		if( m_FileReader == null )
			return true;
		
		return m_FileReader.isAllowedElement(elem);
	}
	
	// returns true if no attributes are excluded when element is used as embedded object
	public boolean areAllAttributesAllowedAsEmbedded()
	{
		if( m_FileReader == null )
			return true;
		
		return m_FileReader.areAllAttributesAllowedAsEmbedded();
	}
	
	public boolean areAllAttributesAllowedAsOpenTag()
	{
		if( m_FileReader == null )
			return true;
		
		return m_FileReader.areAllAttributesAllowedAsOpenTag();
	}
	
	// lets the client release the reader and its temporary configuration file
	// after an export operation
	public void close()
	{
		// Releasing the reader deletes its temporary copy of the bundled configuration. Call this
		// once, after the last query, including mustWriteSurroundingModelTag.
		m_FileReader.close();
		m_FileReader = null;
		m_ExportFormat = null;
	}
	
	// for some xml formats all top level elements must be surrounded with a common 
	// name tag in order to get a valid xml document
	public String mustWriteSurroundingModelTag()
	{
		// Yields the surroundModelTag attribute of the format node. It is null when the document
		// root is not XmiConfiguration, and there is no fallback once the reader is released.
		return m_FileReader.mustWriteSurroundingModelTag();
	}
}
