/*
 * Builds a dialog page where the user picks a server, a script component and a category and enters
 * a name, and getScriptInfo then asks that server's script admin proxy to create the new script.
 * The server, component and category are each shown either as a fixed label, when the constructor
 * presets them, or as a combo box. A null combo field marks the preset case, and getServerProxy,
 * getComponentId and getCategory read from whichever source applies. Choices cascade: a server
 * change reloads the components, and a component change reloads the categories. The constructor
 * builds the component list before the category list because the categories depend on the current
 * component id.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ATypeNameAndNum;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALabelPosition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.swing.DefaultComboBoxModel;

public class ANewScriptPanel extends APagePanel 
{
	AScriptActionHandler m_actionHandler;
	IServerContext[] m_servers;
	
	private AComboBox m_cbxServer;
	private AComboBox m_cbxComponent;
	private AComboBox m_cbxCategory;
	private ATextArea m_nameTextArea;
	private Locale m_uiLocale;
	private IServerContext m_iServer;
	private int m_nDefinedComponentID;
	private String m_sDefinedCategory;
	
	/**
	 * Uses the selected server's name to look up its context through the action handler when the
	 * server combo exists; otherwise it uses the preset server passed to the constructor.
	 */
	private AScriptAdminProxy getServerProxy()
	{
		if (m_cbxServer!=null)
		{
			return (AScriptAdminProxy)m_actionHandler.getServerContext(m_cbxServer.getSelectedItem().toString()).getProxy(AServerProxyType.SCRIPTADMIN);
		}
		else
		{
			return (AScriptAdminProxy)m_iServer.getProxy(AServerProxyType.SCRIPTADMIN);
		}
	}

	/**
	 * A null server, a component id of zero or less, or a null category each make the constructor
	 * build a combo instead of a fixed label.
	 */
	public ANewScriptPanel(AScriptActionHandler actionHandler, IServerContext server, int nDefinedComponentID, String sDefinedCategory) 
	{
		super(actionHandler.getBundle());
		
		m_actionHandler = actionHandler;
 		m_uiLocale = actionHandler.getInterfaceLocale();
		
		// server combo, or a fixed label if a server is preselected
		if (server==null)
		{
			m_cbxServer = createServerCombo(actionHandler.getIContainer().getServerAccessController().getServerContexts());
			add("ID_NEWSCRIPTPANEL.SERVER.DBI", ALabelPosition.LEFT, m_cbxServer);
			
			// The first server is selected before the listener is attached, so this selection does
			// not trigger a reload; the components are loaded explicitly below.
			m_cbxServer.setSelectedIndex(0);
			m_cbxServer.addActionListener(new AServerChangeListener());
		}
		else
		{
			this.add("ID_NEWSCRIPTPANEL.SERVER.DBI", ALabelPosition.LEFT, new ALabel(server.getServerName()));
			m_cbxServer = null;
			m_iServer = server;
		}
		
		// component
		m_nDefinedComponentID = nDefinedComponentID;
		// Fetched once and used both to look up the preset component and as the contents of the
		// combo.
		AResourceComboItem componentItems[] = getComponentItems(getServerProxy());
		if (m_nDefinedComponentID>0)
		{
			m_cbxComponent = null;
			
			AResourceComboItem found = null;
			for (int i=0; i<componentItems.length; i++)
			{
				// Only a preset id that the selected server actually reports is shown as a label;
				// for example, preset 5 against server types {3, 7} is reset to -1, and the combo
				// is built below.
				if (componentItems[i].getType()==m_nDefinedComponentID)
				{
					found = componentItems[i];
					break;
				}
			}
			
			// Component available on server? -> show it, otherwise fall back to the component combo
			if (found!=null)
				this.add("ID_NEWSCRIPTPANEL.COMPONENT.DBI", ALabelPosition.LEFT, new ALabel(found.toString()));
			else
				m_nDefinedComponentID = -1;
		}
		
		if (m_nDefinedComponentID<=0)
		{
			m_cbxComponent = new AComboBox(componentItems);
			this.add("ID_NEWSCRIPTPANEL.COMPONENT.DBI", ALabelPosition.LEFT, m_cbxComponent);
			
			if (componentItems.length>0)
				m_cbxComponent.setSelectedIndex(0); //default
			// The listener is attached after the default selection, so the category list built
			// next is based on this selection rather than on an event.
			m_cbxComponent.addActionListener(new AComponentChangeListener());
		}
		
		// Stores the preset category and tests it in one step; null means the user chooses from a
		// combo.
		if ((m_sDefinedCategory = sDefinedCategory)==null)
		{
			m_cbxCategory = new AComboBox(getCategoryStrings()); //default after componentlist has been initialized
			this.add("ID_NEWSCRIPTPANEL.CATEGORY.DBI", ALabelPosition.LEFT, m_cbxCategory);
		}
		else
		{
			m_cbxCategory = null;
			this.add("ID_NEWSCRIPTPANEL.CATEGORY.DBI", ALabelPosition.LEFT, new ALabel(m_sDefinedCategory));
		}
		
		// name
		m_nameTextArea = new ATextArea();
		m_nameTextArea.setRows(1);
		this.add("ID_NEWSCRIPTPANEL.NAME.DBI", ALabelPosition.LEFT, m_nameTextArea);
	}
	
	/**
	 * Returns null when no proxy is available; otherwise it passes the component id, the UI
	 * language, the category, the typed name, the constant 2 and the localized default script
	 * code, then sets item kind 10003 on the result.
	 */
	public AClientScriptInfoAndCode getScriptInfo()
	{
		AClientScriptInfoAndCode infoAndCode = null;
		AScriptAdminProxy proxy = getServerProxy();
		if (proxy!=null)
		{
			infoAndCode = proxy.createNewScript(getComponentId(), m_uiLocale.getLanguage(), getCategory(), m_nameTextArea.getText(), 2, getBundle().getString("ID_EMPTY_SCRIPT_CODE.STR"));
			infoAndCode.setItemKind(10003);
		}
		
		return infoAndCode;
	}
	
	/**
	 * Reverses the display mapping of getCategoryStrings: the localized standard-category label is
	 * sent to the server as the empty category name "".
	 */
	private String getCategory() 
	{
		if (m_sDefinedCategory!=null)
			return m_sDefinedCategory;
		String sCategory = m_cbxCategory.getSelectedItem().toString();
		return sCategory.equals(getResourceString("ID_STANDARD_CATEGORY.DBI")) ? "" : sCategory;
	}
	
	@Override
	public String getHelpId()
	{
		return getResourceString("HID_NEWSCRIPTPANEL.HLP");
	}

	@Override
	public String getDialogTitle() 
	{
		return this.getBundle().getString("ID_NEWSCRIPTPANEL.DBT");
	}

	/**
	 * Lists only servers that report themselves connected, sorted by the natural order of
	 * AServerComboItem.
	 */
	AComboBox createServerCombo(IServerContext[] servers)
	{
		AServerComboItem[] cbo_servers_connected = new AServerComboItem[servers.length];
		List lst = new LinkedList();
		for( int i=0; i<servers.length; i++)
		{
			if(servers[i].isConnected())
				lst.add(new AServerComboItem(servers[i]));
		}

		AServerComboItem[] srvCtxItems = (AServerComboItem[])lst.toArray(new AServerComboItem[lst.size()]);
		Arrays.sort(srvCtxItems);

		return new AComboBox(srvCtxItems);
	}
	
	/**
	 * Does nothing when the component is preset, because there is then no component combo to
	 * refill.
	 */
	private class AServerChangeListener implements ActionListener
	{		
		public void actionPerformed(ActionEvent e) 
		{ 
			if (m_cbxServer.getSelectedItem()!=null && m_cbxComponent!=null)
			{
				AScriptAdminProxy proxy = getServerProxy();
				
				AResourceComboItem componentItems[] = getComponentItems(proxy);
				m_cbxComponent.setModel(new DefaultComboBoxModel(componentItems));
				// Selecting the first entry raises the component combo's action event, so
				// AComponentChangeListener then refreshes the categories.
				if (componentItems.length>0) 
					m_cbxComponent.setSelectedIndex(0);
			}
		}
	}
	
	private class AComponentChangeListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e) 
		{
			if (m_cbxComponent.getSelectedItem()!=null && m_cbxCategory!=null)
			{
				String categoryStrs[] = getCategoryStrings();
				m_cbxCategory.setModel(new DefaultComboBoxModel(categoryStrs));
				if (categoryStrs.length>0)
					m_cbxCategory.setSelectedIndex(0);
			}
		}
	}
	
	/**
	 * Get all script components of the server, sorted.
	 * 
	 * @param proxy
	 * @return array of components, empty if there is no proxy.
	 */
	private AResourceComboItem[] getComponentItems(AScriptAdminProxy proxy)
	{
		// A proxy exception is logged and treated as an empty component list, so the panel still
		// builds.
		if (proxy!=null)
		{
			ATypeNameAndNum[] tn = new ATypeNameAndNum[0];
			try
			{
				tn = proxy.getScriptComponents();
			}
			catch (AReportProxyException e)
			{
				ADebug.printStackTrace(e);
			}
			
			AResourceComboItem resourceItems[] = new AResourceComboItem[tn.length];		
			for (int i=0; i<tn.length; i++)
				resourceItems[i] = new AResourceComboItem(getBundle(), tn[i]);
			
			Arrays.sort(resourceItems);
			return resourceItems;
		}
		else
		{
			return new AResourceComboItem[0];
		}
	}
	
	/**
	 * Returns 0 when no item has the given type; for example, types [3, 7] searched for 9 give
	 * index 0.
	 */
	int getIndexOfComponent(AResourceComboItem items[], int itemType)
	{
		for (int i=0; i<items.length; i++)
		{
			if (items[i].getType()==itemType)
				return i;
		}
		return 0;
	}
	
	private int getComponentId() 
	{
		// The component combo exists only when no valid preset id was kept, so exactly one of the
		// two sources applies.
		return (m_cbxComponent!=null) ? ((AResourceComboItem)m_cbxComponent.getSelectedItem()).getType() : m_nDefinedComponentID;
	}
	
	/**
	 * Uses the first element of the action handler's selection as context for the category query,
	 * and returns an empty array when there is no proxy.
	 */
	private String[] getCategoryStrings()
	{
		AScriptAdminProxy proxy = getServerProxy();
		
		if (proxy!=null)
		{
			AScriptCategory categories[] = new AScriptCategory[0];
			try
			{
				// Skips the server query when the component combo has no selection, leaving the
				// empty array.
				if (m_cbxComponent==null || m_cbxComponent.getSelectedItem()!=null)
					categories = proxy.getCategories(getComponentId(), m_uiLocale, m_actionHandler.getSelection()[0]);
			}
			catch (AReportProxyException e)
			{
				ADebug.printStackTrace(e);
			}
			
			if (categories.length==0) /* Als Default die leere Kategorie verwenden */
				return new String[] { "" };
			
			String strCategories[] = new String[categories.length];
			for (int i=0; i<categories.length; i++)
			{
				strCategories[i] = categories[i].getName();
				// Server categories with an empty name are shown as the localized standard label,
				// for example ["", "B"] becomes [standard label, "B"] before sorting.
				if (strCategories[i].length()==0) 
					strCategories[i] = getResourceString("ID_STANDARD_CATEGORY.DBI");
			}
			
			Arrays.sort(strCategories);
			return strCategories;
		}
		else
		{
			return new String[0];
		}
	}
}
