/*
 * Shows the current database login as name/value rows inside a titled oval panel. getLoginInfo
 * collects server, database, user, filter, database language and version. createPanel turns each
 * pair into a row, and updateLoginInfo replaces the whole inner panel so a changed login appears.
 * The database comes from the client container that the component's container is cast to.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOvalPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Dimension;

@SuppressWarnings("serial")
class ALoginInfoPanel extends AOvalPanel {

	private final AHomeComponent m_component;
			
	public ALoginInfoPanel(String title, final AHomeComponent component) {
		super(title);
		
		this.m_component = component;
		this.setPanel(this.createPanel());
		
		// Fixed preferred size, set again in updateLoginInfo after the inner panel is replaced.
		this.setPreferredSize(new Dimension(340, 100));
	}
	
	@Override
	public void updateUI() {
		super.updateUI();
		this.setBackground(ALookAndFeel.getHomeBackground());
	}
	
	private ALayoutablePanel createPanel() {
		
		ALayoutablePanel panel = new ALayoutablePanel() {
			@Override
			public void updateUI() {
				super.updateUI();
				this.setBackground(ALookAndFeel.getHomeBackground());
			}
		};
		
		// An empty result gives a panel holding only the gap panel.
		for (String[] entry : this.getLoginInfo()) {
			
			ARow row = new ARow();
			// The first element of each pair is a resource key for the caption, the second is
			// shown as it is.
			ALabel name = new ALabel(this.getResourceBundle(entry[0]));
			ALabel value  = new ALabel(entry[1]);
			row.add(name, AResizing.NONE);
			row.add(value, AResizing.HORIZONTAL);
			panel.add(row, ASpace.NONE, ASpace.NONE);
		}		
		panel.add(this.createGapPanel());
		return panel;
	}
	
	/**
	 * Holt die Login Infos
	 * 
	 * @return	Array
	 */
	private String[][] getLoginInfo(){
		
		IDatabaseContext database = null;
		try {
			// Any failure here, including the cast, is logged and gives no rows.
			database = ((AARISClientContainer) this.m_component.getContainer()).getCurrentDatabase();
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return new String[0][];
		}
		
		// No rows are shown while no database is open or it is disconnected.
		if(database==null || !database.isConnected()){
			return new String[0][];
		}
		
		IArisLoginInfo loginInfo = (IArisLoginInfo)database.getLoginInfo();
		
		String server = database.getServerContext().getServerName();
		String db = database.getDatabaseName();
		String user = loginInfo.getUserName();
		String filter = loginInfo.getFilter().m_sName;
		// The database language's locale id is converted to a locale and named in the interface
		// language.
		String language = ALocaleConverter.getLocale(loginInfo.getDbLanguage().m_localeId).getDisplayName(this.m_component.getContainer().getLocaleController().getInterfaceLocale());
		String version;
		
		if(database.getVersionContext().isWorkspace()){
			version = m_component.getBundle().getString("HOME.LOGIN_INFO_PANEL.DATABASE_VERSION_WORKSPACE.STR"); //$NON-NLS-1$
		}
		else{
			// Outside a workspace, changelist 0 is shown as the head-revision text and any other
			// number as itself, so 42 becomes "42".
			if(database.getVersionContext().getChangelistNumber() == 0){
				version = m_component.getBundle().getString("HOME.LOGIN_INFO_PANEL.DATABASE_VERSION_HEADREVISION.STR"); //$NON-NLS-1$
			}
			else{
				version = Integer.toString(database.getVersionContext().getChangelistNumber());
			}
		}
		
		
		return new String[][]{{"HOME.LOGIN_INFO_PANEL.SERVER.STR", server},    //$NON-NLS-1$
							  {"HOME.LOGIN_INFO_PANEL.DATABASE.STR", db},      //$NON-NLS-1$
							  {"HOME.LOGIN_INFO_PANEL.USER.STR", user},        //$NON-NLS-1$
							  {"HOME.LOGIN_INFO_PANEL.FILTER.STR", filter},    //$NON-NLS-1$
							  {"HOME.LOGIN_INFO_PANEL.DATABASE_LANGUAGE.STR", language}, //$NON-NLS-1$
							  {"HOME.LOGIN_INFO_PANEL.DATABASE_VERSION.STR", version}    //$NON-NLS-1$
				};
	}		
	
	private String getResourceBundle(final String text) {
		return this.m_component.getBundle().getString(text);
	}

	/**
	 * Aktualisiert die Login-Info
	 * 
	 */
	public void updateLoginInfo() {
		
		this.setPanel(this.createPanel());		
		this.setPreferredSize(new Dimension(340, 100));
		
		// Called so the background and look-and-feel settings are applied again after the inner
		// panel is swapped.
		this.updateUI();
	}
}
