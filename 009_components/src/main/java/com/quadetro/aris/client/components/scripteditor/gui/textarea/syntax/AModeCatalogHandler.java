package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.xml.XmlHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Reads the mode catalog: each MODE element (NAME, FILE, FILE_NAME_GLOB, FIRST_LINE_GLOB) adds a
 * mode whose file lies in the catalog's directory.
 */
public class AModeCatalogHandler extends XmlHandler
{
	private final String m_directory;
	private final IServerContext m_serverContext;
	private final IClientContainer m_container;

	public AModeCatalogHandler(String directory, IServerContext serverContext, IClientContainer container)
	{
		m_directory = directory;
		m_serverContext = serverContext;
		m_container = container;
	}

	@Override
	public void startElement(String name, Map<String, String> attributes) throws MalformedURLException
	{
		if (!"MODE".equalsIgnoreCase(name) || attributes.get("NAME") == null)
		{
			return;
		}
		String file = attributes.get("FILE");
		AMode mode = new AMode(attributes.get("NAME"));
		mode.setFile(file == null ? null : resolve(file), attributes.get("FILE_NAME_GLOB"), attributes.get("FIRST_LINE_GLOB"));
		AModeCatalogLoader.addMode(mode);
	}

	/**
	 * The catalog may lie in a folder or in a jar ("file:/x.jar!/path/").
	 */
	private URL resolve(String file) throws MalformedURLException
	{
		if (m_directory.indexOf("!/") >= 0)
		{
			return new URL("jar:" + m_directory + file);
		}
		return new URL("file", null, m_directory + file);
	}

	public IServerContext getServerContext()
	{
		return m_serverContext;
	}

	public IClientContainer getContainer()
	{
		return m_container;
	}
}
