/*
 * Produces the XML text of a script-editor syntax mode by reading the javascript.xml template
 * beside this class and replacing three marker lines with ARIS constants, global objects and
 * functions. The public constructor gathers that data once: macro highlight keys and the installed
 * macro handler components from the client, and the report syntax from the report proxy.
 * getModeFile then expands the template for MODE_MACRO or MODE_REPORT; any other type turns the
 * marker lines into empty text. The protected constructor starts with no handlers and no function
 * text, for use by subclasses and this package.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroConstants;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorMacroSyntaxSupport;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.script.IReportConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;

class AModeTemplateHelper 
{
	/**
	 * In macro mode each handler adds one global object named after its interface id.
	 */
	private IMacroHandler[] m_aHandlers;
	private String m_sMacroMethodsAndConstants;
	private String m_sReportMethodsAndConstants;
	
	public static final int MODE_MACRO = 1;
	public static final int MODE_REPORT = 2;

	protected AModeTemplateHelper() 
	{
		m_aHandlers = new IMacroHandler[0];
		m_sMacroMethodsAndConstants = null;
		m_sReportMethodsAndConstants = null;
	}
	
	public AModeTemplateHelper(IServerContext serverCtx, IClientContainer container) throws IOException 
	{
		// All data is fetched here, so a helper reflects the server and components at construction
		// time; the catalog loader builds a new one on each reload.
		AReportProxy reportProxy = (AReportProxy) serverCtx.getProxy(AServerProxyType.REPORT);
		
		m_sMacroMethodsAndConstants = (new AScriptEditorMacroSyntaxSupport(container.getComponentController())).getSyntaxHighlightKeys();
		
		m_aHandlers = AMacroBase.getAllMacroComponents(container.getComponentController());
		
		m_sReportMethodsAndConstants = reportProxy.getReportSyntax();
	}


	/**
	 * Loads and returns the correct mode file.
	 * @param modeType type of mode to load
	 * @return file
	 */
	public synchronized String getModeFile(int modeType)
	{
		StringBuilder s = new StringBuilder();

		URL url = getClass().getResource("javascript.xml");

		if (url != null)
		{
			String line;

			InputStream in = null;
			try
			{
				in = url.openStream();

				BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(in));
				// Template lines are joined without line breaks; only the inserted blocks end
				// their entries with newlines.
				while ((line = bufferedreader.readLine()) != null)
				{
					if(line != null)
					{
						// A line holding a marker is replaced as a whole by the generated block.
						// Because indexOf must be greater than 0, a marker at the very start of a
						// line is not recognized and is copied as is.
						if (line.indexOf("[INSERT_ARIS_LITERALS]") > 0)
						{
							s.append(getLiterals(modeType));
							continue;
						}
						
						if (line.indexOf("[INSERT_ARIS_OBJECTS]") > 0)
						{
							s.append(getGlobalObjects(modeType));
							continue;
						}
						
						if (line.indexOf("[INSERT_ARIS_FUNCTIONS]") > 0)
						{
							s.append(getFunctions(modeType));
							continue;
						}
						
						s.append(line);
					}
				}
				bufferedreader.close();
				in.close();
			} 
			catch (Exception e)
			{
				if (in != null)
				{
					try
					{
						in.close();
					}
					catch (IOException ex)
					{
						ADebug.printStackTrace(e);
					}
				}
				
				ADebug.printStackTrace(e);
				// Any read failure yields null rather than a partial template.
				return null;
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

			return s.toString();
		}
		else
			return null;
	}
		
    protected String getLiterals(int modeType) 
    {
    	StringBuilder s = new StringBuilder();
        if (modeType == AModeTemplateHelper.MODE_MACRO)
        {
        	// Every public field of the constants interface becomes one CONSTANT element by name;
        	// for example a field NAME gives twelve spaces, <CONSTANT>NAME</CONSTANT> and a
        	// newline.
        	Field[] fields = IMacroConstants.class.getFields();
           	for (Field field : fields)
           	{
                s.append("            <CONSTANT>" + field.getName() + "</CONSTANT>\n");
           	}
        }
        
        if (modeType == AModeTemplateHelper.MODE_REPORT)
        {
        	Field[] fields = IReportConstants.class.getFields();
           	for (Field field : fields)
           	{
                s.append("            <CONSTANT>" + field.getName() + "</CONSTANT>\n");
           	}        	
        }
        return s.toString(); 
    }

    protected String getFunctions(int modeType)
    {
    	StringBuilder s = new StringBuilder();
        if (modeType == AModeTemplateHelper.MODE_MACRO)
        {
        	// The prepared text is inserted verbatim, without escaping.
        	s.append(m_sMacroMethodsAndConstants);
        }
        
        if (modeType == AModeTemplateHelper.MODE_REPORT)
        {
        	s.append(m_sReportMethodsAndConstants);
        }
        return s.toString();        
    }

    protected String getGlobalObjects(int modeType) 
    {
    	StringBuilder s = new StringBuilder();
        if (modeType == AModeTemplateHelper.MODE_MACRO)
        {
            // Macro mode lists three fixed objects plus one per handler; report mode lists five
            // fixed objects and no handlers.
            s.append("            <GLOBALOBJECT>Context</GLOBALOBJECT>\n");
            s.append("            <GLOBALOBJECT>Constants</GLOBALOBJECT>\n");
            s.append("            <GLOBALOBJECT>Dialogs</GLOBALOBJECT>\n");
		    if (m_aHandlers != null) 
		    {
				for (IMacroHandler handler : m_aHandlers)
				{
		            s.append("            <GLOBALOBJECT>" + handler.getInterfaceId().getName() + "</GLOBALOBJECT>\n");				
				}
		    }
        }
        
        if (modeType == AModeTemplateHelper.MODE_REPORT)
        {
            s.append("            <GLOBALOBJECT>Context</GLOBALOBJECT>\n");
            s.append("            <GLOBALOBJECT>Constants</GLOBALOBJECT>\n");
            s.append("            <GLOBALOBJECT>Dialogs</GLOBALOBJECT>\n");
            s.append("            <GLOBALOBJECT>ArisData</GLOBALOBJECT>\n");
            s.append("            <GLOBALOBJECT>PCA_DATA</GLOBALOBJECT>\n");
        }
        
        return s.toString();
    }

}
