/*
 * Keeps one process-wide list of syntax modes for the script editor and answers lookups by name,
 * by file name and first line, or as a snapshot array. The first call that passes a server context
 * and client container creates the instance and fills the list: the syntax.xml catalog beside this
 * class is parsed, then the macro and report modes are added or completed from templates built by
 * AModeTemplateHelper. Methods without context arguments assert that the instance already exists,
 * so initInstance or another method taking a context must run first.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AMiscUtilities;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.xml.XmlException;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.xml.XmlParser;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.util.Log;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Vector;

/**
 * There is one <code>AModeCatalogLoader</code> instance per client process, which provides global access
 * to client mode information.
 */
public class AModeCatalogLoader
{
    /**
     * Replaced by a new empty list on every reload, so arrays handed out earlier by getModes keep
     * the old modes.
     */
    private Vector<AMode> m_vModes;
	private IServerContext m_iServerCtx;
	private IClientContainer m_container;
	/**
	 * Created lazily by the context-taking getInstance and never reset, so context arguments
	 * passed after creation are ignored.
	 */
	private static AModeCatalogLoader m_instance = null;
	
	private AModeCatalogLoader(IServerContext a_iServerCtx, IClientContainer a_container) throws IOException
	{
		m_iServerCtx = a_iServerCtx;
		m_container = a_container;
	}
	
	/**
	 * Creates the mode catalog loader if it does not exist yet. Only one <code>AModeCatalogLoader</code> is created per client process.
	 * @param a_iServerCtx server context
	 * @param a_container client
	 */
	public static void initInstance(IServerContext a_iServerCtx, IClientContainer a_container)
	{
		getInstance(a_iServerCtx, a_container);
	}
	
	/**
	 * Returns current mode catalog loader.
	 * @return mode catalog loader
	 */
	private static AModeCatalogLoader getInstance()
	{
		ADebug.Assert(m_instance != null);
		return m_instance;
	}
	
	/**
	 * The instance is assigned before reloadModes runs because loading reaches addMode and
	 * getMode, which go through the no-argument getInstance and its assertion.
	 */
	private static AModeCatalogLoader getInstance(IServerContext a_iServerCtx, IClientContainer a_container)
	{
		if (m_instance == null) 
		{
			try
			{
				m_instance = new AModeCatalogLoader(a_iServerCtx, a_container);
			}
			catch (IOException e)
			{
				ADebug.printStackTrace(e);
			}
			m_instance.reloadModes();
		}
		
		return m_instance;
	}
	
	private void loadCatalog() 
	{
		// Resolved relative to this class's package; when the resource is absent no modes are
		// loaded at all, not even the macro and report modes.
		URL catalogURL = getClass().getResource("syntax.xml");
		if (catalogURL != null) 
		{
			AModeCatalogHandler handler = new AModeCatalogHandler(
					     AMiscUtilities.getParentOfPath(catalogURL.getPath()),m_iServerCtx, m_container);
			XmlParser parser = new XmlParser();
			parser.setHandler(handler);
			InputStream in = null;
			
			try 
			{
				in = catalogURL.openStream();
				parser.parse(null, null, new BufferedReader(new InputStreamReader(in)));
			} 
			catch (XmlException e) 
			{
				int line = e.getLine();
				String message = e.getMessage();
				// Parse errors are logged as path:line: message so the failing catalog line can be
				// found; the ARIS modes below are still added afterwards.
				ADebug.println(catalogURL.getPath() + ":" + line + ": " + message + ":");
				ADebug.printStackTrace(e);
			}
			catch (Exception e) 
			{
				ADebug.printStackTrace(e);
			}
			
			if (in != null) 
			{
				try 
				{
					in.close();
				} 
				catch (IOException e) 
				{
					ADebug.printStackTrace(e);
				}
			}
			
			addArisModes();
		}
	}

	/**
	 * Try to load the ARIS modes.
	 * @return success state
	 */
	private boolean addArisModes() 
	{
		try 
		{
		    AModeTemplateHelper helper = new AModeTemplateHelper(m_iServerCtx, m_container);
			// A mode of the same name from the catalog is kept; otherwise a new one is built from
			// the generated template. In both cases init runs. Arguments 1 and 2 are MODE_MACRO
			// and MODE_REPORT.
			AMode macroMode = getMode("macro");
			if (macroMode == null)
			{
				macroMode = new AArisMode("macro", helper.getModeFile(1));
				addMode(macroMode);
			}
			macroMode.init();
			
			AMode reportMode = getMode("report");
			if (reportMode == null)
			{
				reportMode = new AArisMode("report", helper.getModeFile(2));
				addMode(reportMode);
			}
			reportMode.init();
			return true;
		}
		catch (IOException e) 
		{
			// An IOException from building the helper skips both modes and yields false, which
			// loadCatalog does not check.
			AClientDebug.printStackTrace(e);
		}
				
		return false;
	}
	
	private void reloadModes() 
	{
		// 50 is only the initial capacity; the Vector grows as more modes are added.
		m_vModes = new Vector<AMode>(50);
		loadCatalog();
	}

	public static void reloadModes(ABuffer[] buffers, IServerContext a_iServerCtx, IClientContainer a_container) 
	{
		getInstance(a_iServerCtx, a_container).reloadModes();
		for (ABuffer buffer : buffers) 
		{
			// Each buffer re-selects its mode only after the new list is complete.
			buffer.setMode();
		}
	}

	public static AMode getMode(String name, IServerContext a_iServerCtx, IClientContainer a_container) 
	{
		// Linear search: the first mode with an equal name wins, and null is returned when none
		// matches.
		for (int i = 0;  i < getInstance(a_iServerCtx, a_container).m_vModes.size();  i++) 
		{
			AMode mode = getInstance(a_iServerCtx, a_container).m_vModes.elementAt(i);
			if (mode.getName().equals(name)) 
			{
				return mode;
			}
		}
		return null;
	}
	
    /**
     * Returns looked up mode.
     * @param name mode name to lookup
     * @return mode
     */
    public static AMode getMode(String name)
    {
        for (int i = 0; i < getInstance().m_vModes.size(); i++)
        {
            AMode mode = getInstance().m_vModes.elementAt(i);
            if (mode.getName().equals(name))
            {
                return mode;
            }
        }
        return null;
    }
    
    /**
     * Builds a fresh mode from the object model definition on every call; it is not added to the
     * list, so getMode and getMatchingMode never see it.
     */
    public static AMode getUserMode(AObjectModelDefinition omd)
    {
        return new AArisMode("user", new AUserModeTemplateHelper(omd).getModeFile(0));
    }

	public static AMode getMatchingMode(String filename, String firstLine) 
	{
		Vector m_vModes = getInstance().m_vModes;
		// Modes are tried in list order, so an earlier mode that accepts the file shadows any
		// later one.
		for (int i = 0;  i < m_vModes.size(); i++) 
		{
			AMode mode = (AMode) m_vModes.elementAt(i);
			if (mode.accept(filename, firstLine))
				return mode;
		}
		 return null;
	}
	
	public static AMode[] getModes(IServerContext a_iServerCtx, IClientContainer a_container) 
	{
		AMode[] modes = new AMode[getInstance(a_iServerCtx, a_container).m_vModes.size()];
		getInstance(a_iServerCtx, a_container).m_vModes.copyInto(modes);
		return modes;
	}
	
    /**
     * Returns known modes.
     * @return list of known modes
     */
    public static AMode[] getModes()
    {
        // copyInto fills a new array with the same mode objects, so callers can iterate it while a
        // reload swaps the list.
        AMode[] modes = new AMode[getInstance().m_vModes.size()];
        getInstance().m_vModes.copyInto(modes);
        return modes;
    }

	static void addMode(AMode mode) 
	{
		// Names are not checked for duplicates; a second mode with the same name is appended, but
		// getMode only ever returns the first.
		Log.log(1, AModeCatalogLoader.class, "Adding edit mode " + mode.getName());
		getInstance().m_vModes.addElement(mode);
	}
}
