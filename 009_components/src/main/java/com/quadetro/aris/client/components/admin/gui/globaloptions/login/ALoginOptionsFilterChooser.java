/*
 * Shows a modal list dialog for picking a filter from one server of a given mode and returns the
 * picked row, or null when no server matches or the dialog is dismissed. The static entry point
 * collects the server contexts of that mode and fills a combo box with a placeholder entry
 * followed by their names. Each combo change reloads the table with that server's filters,
 * connecting to the server first if needed (ESR servers with registry credentials, then
 * disconnecting again). ESR results keep only the first allowed filter under a mapped name; other
 * modes keep all filters, and rows are sorted by name, ignoring case.
 */
package com.quadetro.aris.client.components.admin.gui.globaloptions.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.container.serveraccess.AServerContext;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.AESRServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterAccessHandler;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.IRow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class ALoginOptionsFilterChooser  {

	/**
	 * Shared by all static helpers; getSelectedFilter overwrites it on each call, so the helpers
	 * only work after that assignment.
	 */
	private static AAdminComponent m_component;
	
	public static AChoosenFilter  getSelectedFilter(AAdminComponent aComponent, AServerMode mode) {
		m_component = aComponent;
		
		final AComboBox serverCombo = new AComboBox();
		serverCombo.setName(AAdminDialogElementID.ESR_CONNECTION_FILTER_SELECT_SERVER_COMBOBOX_ID.toString());
		ALabel label = new ALabel(getResourceString("LOGINOPTIONS.PAGE.FILTER.SERVERCOMBO.LABEL.DBI"));
		label.setLabelFor(serverCombo);
		IServerContext[] servers = m_component.getContainer().getServerAccessController().getServerContexts();
		ArrayList  filterServers  = new ArrayList();
		// Keeps only contexts whose server mode is the requested one, compared by reference.
		for (int i=0 ; i < servers.length; i++){
			if(mode == servers[i].getServerMode()){
				filterServers.add(servers[i]);
			}
		}
		final IServerContext[]  filteredServers = (IServerContext[])filterServers.toArray(new IServerContext[filterServers.size()]);
		
		// Nothing to choose from: an error text is shown, with an ESR-specific message key for ESR
		// mode, and null is returned before any dialog opens.
		if ( filteredServers.length == 0)
		{
			String key = "ID.NOSERVERFOUND.PleaseConnectToServer.STR";
			if (mode == AServerMode.ESR)
				key = "ID.NOSERVERFOUND.PleaseConnectToESRServer.STR";
			String msg = ACommonBundle.getBundle(getInterfaceLocale()).getString(key);
			AMessageDialog.showErrorDialog(m_component.getParentFrame(), msg);
			return null;		
		}
		// Entry 0 is a placeholder that loads no filters, so combo index n maps to
		// filteredServers[n-1]; for example index 2 selects filteredServers[1].
		serverCombo.addItem(getResourceString("LOGINOPTIONS.PAGE.FILTER.SERVERCOMBO.LBI"));
		for (int i = 0; i < filteredServers.length; i++) {
			serverCombo.addItem(filteredServers[i].getServerName());
		}
		// Selected before the action listener is added, so this does not trigger a load and the
		// table starts with the empty row set passed to createDialog.
		serverCombo.setSelectedIndex(0);
		final String[] headers = {
				getResourceString("LOGINOPTIONS.PAGE.FILTER.FILTERTABLE.COLUMN.NAME.TBT"),
				getResourceString("LOGINOPTIONS.PAGE.FILTER.FILTERTABLE.COLUMN.DESCRIPTION.TBT")
		};
		String helpId = "HID_CHOOSEFILTERDIALOG.HLP";
		if(mode == AServerMode.ESR)
			helpId = "HID_CHOOSEFILTERESRSERVERDIALOG.HLP";
		final AListSelectionPane  pane = AListSelectionPane.createDialog(m_component.getParentFrame(), getInterfaceLocale(), getResourceString(helpId), getResourceString("LOGINOPTIONS.PAGE.FILTER.TITLE.DBT"), getResourceString("LOGINOPTIONS.PAGE.FILTER.SERVERCOMBO.LABEL.DBI"), headers, new IRow[0], 0, true);
		ALayoutablePanel textArea = new ALayoutablePanel();
		textArea.add(label, AResizing.NONE);
		textArea.add(serverCombo, AResizing.HORIZONTAL);
		pane.setTextArea(textArea);
		serverCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				IRow[] data = new IRow[0];
				int selectedIndex = serverCombo.getSelectedIndex();
				// Index 0 (the placeholder) leaves data empty, which clears the table.
				if (selectedIndex > 0)
					data = getFilterNamesAndDescriptions(filteredServers[selectedIndex-1]);
				pane.setTableModel(headers, data, getInterfaceLocale());
			} //actionPerformed
		});
		// showDialog yields the selected rows, or null when nothing was confirmed; only the first
		// selected row is returned.
		IRow[] data = pane.showDialog();
		if(data == null)
			return null;
		return (AChoosenFilter)data[0];
	}

	private static String getResourceString(String resourceName) {
		return m_component.getBundle().getString(resourceName);
	}
	private static Locale getInterfaceLocale() {
		return m_component.getContainer().getLocaleController().getInterfaceLocale();
	}
	private static IInformation[] getFilterInformation(IServerContext server) {
		// An already connected server is queried directly and left connected.
		if (server.isConnected()) {
			return new AFilterAccessHandler((IServerAccessHandler)server).getFilterInformation(getInterfaceLocale());
		}
		try {
			if(server.getServerMode() == AServerMode.ESR){
				// ESR login data comes from the registry
				AServerContext serverCntx = (AServerContext) server;
				serverCntx.setUserName(ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_USER, ""));
				serverCntx.setPassword(ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_PASSWORD, ""));
				m_component.getContainer().getServerAccessController().connectServer(serverCntx);				
			}else{
				m_component.getContainer().getServerAccessController().connectServer(server);
			}
		
			IInformation[] infos =new AFilterAccessHandler((IServerAccessHandler)server).getFilterInformation(getInterfaceLocale());
		
			// Only ESR connections opened here are closed again; non-ESR servers remain connected
			// after the query.
			if(server.getServerMode() == AServerMode.ESR){
				m_component.getContainer().getServerAccessController().disconnectServer(server);
			}

			return infos;
		} catch (AServerAccessException e1) {
			// Only ESR failures produce a message; in every mode a failure results in an empty
			// filter list.
			if(server.getServerMode() == AServerMode.ESR){
				String msg = "";
				// An ESR-specific access exception selects the SAP-library warning, any other
				// access failure the user/password warning.
				if((Object) e1 instanceof AESRServerAccessException)
					msg = getResourceString("LOGINOPTIONS.PAGE.ESRLOGIN.SAPLIB_WARNING.DBI");
				else
					msg = getResourceString("LOGINOPTIONS.PAGE.ESRLOGIN.USER_PASSWORD_WARNING.DBI");
				AMessageDialog.showErrorDialog(m_component.getParentFrame(), msg);			
			}
			return new IInformation[0];
		}
	}
	private static IRow[] getFilterNamesAndDescriptions(IServerContext server) {
		IInformation[] filterInformations = getFilterInformation(server);
		IRow [] filters ;
		// A null or empty result becomes an empty row set so the table is simply cleared.
		if (filterInformations == null || filterInformations.length < 1) {
			return new IRow[0];
		}
		ArrayList  allowedFilter  = new ArrayList();
		for (int i=0 ; i < filterInformations.length; i++){
			// For ESR only the first filter that AMySapHelper allows is kept, because of the break
			// below; every other mode keeps all filters.
			if(server.getServerMode() == AServerMode.ESR){
				
				String guid = filterInformations[i].getGuid().toExtendedString();
				String name = filterInformations[i].getName();
				if(AMySapHelper.isAllowedESRFilter(guid, name)){
					final IInformation  fInfo = filterInformations[i];
					// Wraps the original information, delegating every call except getName, which
					// returns the display name mapped by AMySapHelper.
					IInformation info = new IInformation(){
						public String getDescription() {
							return fInfo.getDescription();
						}
						public IGUID getGuid() {
							return fInfo.getGuid();
						}
						public IGUID getGuidSWCV() {
							return fInfo.getGuidSWCV();
						}
						public String getName() {
							return AMySapHelper.getESRFilterName(fInfo.getName());
						}
						public int getType() {
							return fInfo.getType();
						}
					};
					allowedFilter.add(new AChoosenFilter(info));
					break;
				}
			}else{ 
				allowedFilter.add(new AChoosenFilter(filterInformations[i]));
			}
		}
		filters = (AChoosenFilter[])allowedFilter.toArray(new AChoosenFilter[0]);
		// Sorts case-insensitively by the (possibly mapped) filter name.
		Arrays.sort(filters, new AFilterComparator());
		return filters;
	}


	/**
	 * Adapts a filter information object to a table row for the selection dialog; getName and
	 * getGUID let callers read the choice.
	 */
	public static class AChoosenFilter implements IRow  {
		public IInformation m_filterInfo;

		AChoosenFilter(IInformation filterInfo) {
			m_filterInfo = filterInfo;
		}

		public Object getElementAt(int rowIndex) {
			// Index 0 gives the name column and any other index the description, matching the two
			// dialog headers.
			return rowIndex == 0 ? (Object)m_filterInfo.getName()
							 : (Object)m_filterInfo.getDescription();
		}
		public IGUID getGUID() {
			return m_filterInfo.getGuid();
		}
		public String getName(){
			return m_filterInfo.getName();
		}
	}
	/**
	 * Orders chosen filters by name ignoring case; for example "alpha" sorts before "Beta".
	 */
	private static class AFilterComparator implements Comparator {
		public int compare(Object first, Object second) {
			AChoosenFilter firstCf = (AChoosenFilter)first;
			AChoosenFilter secondCf = (AChoosenFilter)second;
			return firstCf.getName().compareToIgnoreCase(secondCf.getName());
		}
	}
}
