/*
 * Builds a wizard page that lists the method configurations stored on the server. From it the user
 * can mark one as current, delete entries, or open the multi-step method wizard to create or edit
 * a configuration. The constructor fetches serialized configurations through the Solar proxy and
 * deserializes each one. It reports and removes entries that fail to parse, registers the rest in
 * the shared client container and fills the list. The edit, new, set-current and delete handlers
 * first run an authentication dialog when no login exists; deletions only queue names until
 * apply() sends them, while cancel() deletes names recorded by refresh() and restores the initial
 * current configuration.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationContainerClient;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Trifft alle notwendigen Vorbereitungen f?r den Start des Methodenassistenten.
 */
public class AMethodWizardConfigurationListPage extends ADefaultPage
{
	protected ADialogPageSize							m_PageSize = ADialogPageSize.NORM;
	/**
	 * Static, so it is shared by all instances and by setBundle. The constructor reads it for the
	 * set-current label before assigning its own bundle argument, so a bundle must already be set
	 * when a page is built.
	 */
	private static IResourceBundle				m_bundle = null;
	/**
	 * Name of the configuration last opened for editing; cancel() skips deleting this name even if
	 * refresh() recorded it as added.
	 */
	private String 												m_sEditableConfiguration = "";
	private String 												m_sInitialCurrent = ""; // zum Zur?cksetzen bei einem Abbrechen
	private AList													m_list;
	private AButton												m_edit;
	private AButton												m_new;
	private AButton												m_delete;
	private AButton												m_ok;
	private AButton												m_cancel;
	private AButton												m_help;
	private AButton												m_setCurrent; 
	private IClientComponent							m_clientComponent;
	private IMethod												m_method;
	/**
	 * Shows the current configuration name and is injected through setText; it must be set before
	 * the set-current or delete handlers, apply() or cancel() run.
	 */
	private ATextField 										text;
	/**
	 * Injected through setCheckbox; apply() unticks it when the server reports no current
	 * configuration.
	 */
	private ACheckBox											check;
	/**
	 * Taken from the shared proxy store in the constructor; every server call of this page goes
	 * through it.
	 */
	private ISolarProxy										proxy;
	/**
	 * Names removed from the list but not yet from the server; apply() deletes them there, and
	 * refresh() keeps them out of the rebuilt list.
	 */
	private List<String>									deleted = new LinkedList<String>();
	/**
	 * Names passed to refresh(), that is, configurations saved from the wizard during this
	 * session; cancel() deletes them from the server again.
	 */
	private List<String>									added = new LinkedList<String>();
	
	public AMethodWizardConfigurationListPage(final String header, final String content, final IClientComponent clientComponent, final IResourceBundle bundle, final IMethod method )
	{
		this( header, content, ADialogPageSize.NORM, clientComponent, bundle, method );
	}

	public AMethodWizardConfigurationListPage(final String header, final String content, final ADialogPageSize pageSize, final IClientComponent clientComponent, final IResourceBundle bundle, final IMethod method )
	{
		super(header);
		m_setCurrent = new AButton (m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_CURRENT.BTN"));
		clientComponent.getContainer ();
		// When the registry flag is set, the authentication checker runs its default check against
		// the client component before the proxy is fetched.
		boolean useLoginData = ARegistry.getInstance ().getBooleanProperty (AUserSectionType.LOGIN, AUserPropertyType.ARIS_USE_LOGIN_DATA, false);
		
			if (useLoginData)
				AMethodWizardAuthentificationChecker.getInstance().checkDefault (clientComponent);
		
		proxy = AProxyStorer.getInstance().getSolarProxy();
		m_bundle = bundle;
		m_PageSize = pageSize;
		m_method = method;
		m_clientComponent = clientComponent;
		m_delete= new AButton(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_DELETE.BTN"));
		m_delete.setMnemonic(m_bundle.getMnemonic("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_DELETE.BTN"));
		Object obj = null;
		// Entfernen korrupter Configurationen
		Collection<String> configurations = new LinkedList<String>();
		
			// Any failure while fetching the list is swallowed, which leaves configurations with
			// whatever was collected so far, possibly nothing.
			try 
			{
				String configs[] = proxy.getMethodConfigurations();
				AMethodConfiguration deze = null;
				String name = "";
				
				// Each serialized entry takes one of three paths: it parses and is registered; the
				// parser rejects it with a named exception and it is removed on the server; or
				// some other failure sends it to the fallback handler below.
				for (int iLauf=0; iLauf < configs.length; iLauf++)
				{
					try
					{								
							try
				    	{
							deze = deserialize(configs[iLauf]);
							configurations.add(deze.getName());
								
				    	} 
				    	catch (ACorruptedMethodConfigurationException e)
				    	{
				    		AOptionPane.showMessageDialog(
				    				m_clientComponent.getParentFrame(),
				    				ATextHelper.FormatString(m_bundle.getString("SOLAR.METHODWIZARD.WRONG.CONFIGURATION.WRG"), e.name), 
				    				m_bundle.getString("SOLAR.METHODWIZARD.WARNING.DBT"), 
				    				JOptionPane.ERROR_MESSAGE,null);
				    		
								// Here the entry is removed only on the server. An exception from
								// this call escapes to the fallback handler below, because that
								// handler wraps the whole inner try.
								proxy.removeCorruptedMethodConfiguration (e.name);
				    		continue; // Konfigurationsdatei wurde wirklich schon korrupt gespeichert
				    	}
				    	catch (ATooManyAttributesException e)
				    	{
				    		AOptionPane.showMessageDialog(
				    				m_clientComponent.getParentFrame(),
				    				ATextHelper.FormatString(m_bundle.getString("SOLAR.METHODWIZARD.NEWWRONG.CONFIGURATION.WRG"), e.name),
				    				m_bundle.getString("SOLAR.METHODWIZARD.WARNING.DBT"),
				    				JOptionPane.ERROR_MESSAGE,null);
								proxy.removeCorruptedMethodConfiguration (e.name);
								// Unlike the corrupt case, this entry is also dropped from the
								// client container.
								AMethodConfigurationContainerClient.getInstance ().removeMethodConfiguration(e.name);
				    		continue; // Konfigurationsdatei wurde wirklich schon korrupt gespeichert
				    	}
							
					}
					catch (Exception ex)
					{	
						// Reset so that the previous iteration's configuration is not registered a
						// second time at the end of the loop body.
						deze = null;
						{
							// Recovers a name from the raw text by taking the part before the
							// first SEPARATOR1 character and splitting it at the SEPARATOR2
							// characters. The second piece is kept, so a segment of the form key,
							// separator, Name, separator gives Name; with fewer than two pieces
							// name2 stays empty.
							String parameter = configs[iLauf];
							String name2 = "";
							String sep1 = m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SEPARATOR1.TXT");
							StringTokenizer st1 = new StringTokenizer(parameter,sep1,false);
							String sep2 = m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SEPARATOR2.TXT");
							
							if (st1.hasMoreTokens())
							{
								String parameter2 = st1.nextToken();
									StringTokenizer st2 = new StringTokenizer(parameter2,sep2,false);
									if (st2.countTokens() >= 2)
									{
										st2.nextToken();
										name2 = st2.nextToken();
									}
							}
								
							// With a recovered name, the entry is reported and removed on the
							// server; without one, only a message is shown and nothing is removed.
							if ( name2.length() > 0 )
							{
								AOptionPane.showMessageDialog(
										m_clientComponent.getParentFrame(),
										ATextHelper.FormatString(m_bundle.getString("SOLAR.METHODWIZARD.WRONG.CONFIGURATION.WRG"), name2), 
										m_bundle.getString("SOLAR.METHODWIZARD.WARNING.DBT"), 
										JOptionPane.ERROR_MESSAGE,null);
					
								proxy.removeCorruptedMethodConfiguration (name2);
							}
							else
							{
								AOptionPane.showMessageDialog(
									m_clientComponent.getParentFrame(),
									ATextHelper.FormatString(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.NAME_DELETED.WRG"), name2), 
									m_bundle.getString("SOLAR.METHODWIZARD.WARNING.DBT"), 
									JOptionPane.ERROR_MESSAGE,null);
							}
						}
					}
					
					// Reached with a non-null value only when the entry deserialized, since the
					// other paths either continue or null deze.
					if (deze != null)
					{
						AMethodConfigurationContainerClient.getInstance().addMethodConfiguration(deze);
					}
					
			}
			
			}
			catch (Exception ex) {
			}				
		
				try 
				{
					final String[] names = new String[configurations.size()];
					Iterator<String> it = configurations.iterator();
					int index = 0;
				
					String current = "";
				
					if ( current.length() == 0 )
					{
						// The server's current configuration is also remembered as the value that
						// cancel() restores.
						current = proxy.getCurrent();
						m_sInitialCurrent = current;
					}
				
					int currindex = 0;
					DefaultListModel model = new DefaultListModel();
					
					// Copies the names into the model in collection order, so a list index equals
					// the position in configurations.
					while (it.hasNext())
					{
						names[index] = it.next();
						model.add(index, names[index]);
						index++;
					}
				
					Iterator<String> it2 = configurations.iterator();
				
				
					// Finds the position of the current name. For names A, B, C and current B,
					// currindex ends at 1; if no name matches, it ends equal to the number of
					// names.
					while ( it2.hasNext() )
					{		
						if ( it2.next().equals (current) )
							break;
						currindex++;
					}
					
					m_list = new AList(model);
				
					// An empty current leaves the list without a preselected row.
					if  (current.length() > 0) {
						m_list.setSelectedIndex (currindex);
					     				    	
					}
     
					m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					
					// Any selection change enables the three buttons that act on a selected entry;
					// they start disabled when no row is preselected.
					m_list.addListSelectionListener(new ListSelectionListener()
					{
						public void valueChanged(ListSelectionEvent e) {
						
							m_list.setSelectionForeground(Color.BLACK);
							m_setCurrent.setEnabled(true);
							m_delete.setEnabled(true);
							m_edit.setEnabled(true);
						}            	
					});

				// Die aktuelle Konfiguration wird fett dargestellt
				m_list.setCellRenderer(new DefaultListCellRenderer()
				{
					public Component getListCellRendererComponent(
							JList list,
							Object value,
							int index,
							boolean isSelected,
							boolean cellHasFocus)
							{
							// The super call resets font and colours for every cell, so only the
							// cell whose name equals the server's current configuration becomes
							// bold. The selected cell is compared through the list's selected
							// value and the other cells through their own value. The proxy is
							// asked on every paint, and a proxy error leaves the cell plain.
							super.getListCellRendererComponent(        
							list, value, index, isSelected, cellHasFocus);
							String selected = (String) m_list.getSelectedValue();
							try
							{
								if (isSelected && selected.equals (proxy.getCurrent()))
								{
									setFont (ALookAndFeel.getControlTextFont ().deriveFont (Font.BOLD));
								}
								else if  (!isSelected && ((String) value).equals (proxy.getCurrent()))
								{
									setFont (ALookAndFeel.getControlTextFont ().deriveFont (Font.BOLD));
								}
							}
							catch (Exception ex) {
							}

						   return this;
					}});

				// Minimum and maximum sizes of the list are 250 x 200, and the scroll pane prefers
				// 250 x 200, so longer lists can scroll inside it.
				m_list.setMinimumSize(new Dimension(250, 200));
				m_list.setMaximumSize(new Dimension(250, 200));

				m_list.setBorder(new EtchedBorder());

				// The list sits in a scroll pane inside a row that stretches horizontally, and the
				// row is added to the page panel.
				AScrollPane  pane = new AScrollPane(m_list);
				pane.setPreferredSize(new Dimension(250, 200));
		    ARow reihe = new ARow();

				reihe.add(pane, AResizing.HORIZONTAL);
		    m_Panel.add(reihe);
			
			m_edit= new AButton(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_EDIT.BTN"));
			m_edit.setMnemonic(m_bundle.getMnemonic("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_EDIT.BTN"));
		
			// After the fill loop, index holds the number of names, so Edit is enabled only for a
			// non-empty list; the selection check below may disable it again.
			if (index > 0) {
				m_edit.setEnabled(true);
			}

				m_edit.addActionListener(new ActionListener() 
			{
					public void actionPerformed(ActionEvent e) {
						// Without a login, an authentication dialog is started first. If the
						// checker still reports no authorization afterwards, the edit is
						// abandoned.
						if (!AMethodWizardAuthentificationChecker.getInstance().isLogged()) {
							final AMethodConfigurationAutentificationPage page = new AMethodConfigurationAutentificationPage(m_clientComponent, m_bundle);
							final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(
																										m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.AUTHENTIFICATION.TITLE.DBT"), "", page);
																					
							final AActionDialog dialog = new AActionDialog(m_clientComponent.getContainer().getParentFrame(), handler);
							dialog.startDialog();
							if (!AMethodWizardAuthentificationChecker.getInstance().isAuthorized()) return;
						}
						// The edited name is kept locally so cancel() will not delete it, and it
						// is handed to the shared container before the wizard opens in edit mode.
						m_sEditableConfiguration = (String)m_list.getSelectedValue();
						AMethodConfigurationContainerClient.getInstance ().setEditableConfiguration(m_sEditableConfiguration);
						startMethodCofigurationDialog (true);
					}            	
				 });

				m_setCurrent.setMnemonic(m_bundle.getMnemonic("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_CURRENT.BTN"));
				
				// With no selection, the buttons that need one stay disabled until the selection
				// listener turns them on.
				if (m_list.isSelectionEmpty()) {
					m_setCurrent.setEnabled (false);
					m_delete.setEnabled(false);
					m_edit.setEnabled(false);
				}
				
			}
			catch (Exception e) {
			}

       	 
		m_setCurrent.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) {
				if (!AMethodWizardAuthentificationChecker.getInstance().isLogged()) {
					final AMethodConfigurationAutentificationPage page = new AMethodConfigurationAutentificationPage(m_clientComponent, m_bundle);
					final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(
																								m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.AUTHENTIFICATION.TITLE.DBT"), "", page);
																				
					final AActionDialog dialog = new AActionDialog(m_clientComponent.getContainer().getParentFrame(), handler);
					dialog.startDialog();
					if (!AMethodWizardAuthentificationChecker.getInstance().isAuthorized()) return;
				}
							
				String selected = (String) m_list.getSelectedValue();
				m_list.setSelectionForeground(Color.BLUE);
				m_list.setSelectionForeground(Color.BLACK);
				// The client container and the text field are updated only after the server
				// accepts the selection.
				try	{
					proxy.setCurrent (selected);
					AMethodConfigurationContainerClient.getInstance ().setCurrent(selected);
				}
				catch ( Exception ex )
				{
					return;
				}
				
				text.setText(selected);
			}            	
		 });

			m_new = new AButton(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_NEW.BTN"));
			m_new.setMnemonic(m_bundle.getMnemonic("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_NEW.BTN"));

			m_new.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(ActionEvent e) {
					if (!AMethodWizardAuthentificationChecker.getInstance().isLogged()) {
						final AMethodConfigurationAutentificationPage page = new AMethodConfigurationAutentificationPage(m_clientComponent, m_bundle);
						final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(
																									m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.AUTHENTIFICATION.TITLE.DBT"), "", page);
																							
						final AActionDialog dialog = new AActionDialog(m_clientComponent.getContainer().getParentFrame(), handler);
						dialog.startDialog();
						if (!AMethodWizardAuthentificationChecker.getInstance().isAuthorized()) return;
					}
					// Opens the wizard in create mode; no name is stored for editing.
					startMethodCofigurationDialog (false);
				}            	
			 });
		
			m_delete.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) {
					if (!AMethodWizardAuthentificationChecker.getInstance().isLogged()) {
						final AMethodConfigurationAutentificationPage page = new AMethodConfigurationAutentificationPage(m_clientComponent, m_bundle);
						final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(
																									m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.AUTHENTIFICATION.TITLE.DBT"), "", page);
																				
						final AActionDialog dialog = new AActionDialog(m_clientComponent.getContainer().getParentFrame(), handler);
						dialog.startDialog();
						if (!AMethodWizardAuthentificationChecker.getInstance().isAuthorized()) return;
					}
					// The entry leaves the client container at once, but its server copy is only
					// queued in deleted for apply().
					AMethodConfigurationContainerClient.getInstance ().removeMethodConfiguration((String) m_list.getSelectedValue());
									
					try
					{
						// If no row is selected, a null name is queued, and apply() later skips
						// it.
						deleted.add((String) m_list.getSelectedValue());
					}
					catch (Exception ex) {
					}
	     
					// Selection moves to the first row before the removal. With no selection,
					// index is -1; the removal then throws, and that exception is ignored.
					int index = m_list.getSelectedIndex();
					DefaultListModel model = (DefaultListModel) m_list.getModel();
					m_list.setSelectedIndex(0);
					try
					{
						model.removeElementAt(index);
					}
					catch (ArrayIndexOutOfBoundsException afx)
					{
					}

					try
					{
						// The text field is resynchronised with the server's current name. That
						// name is unaffected here because nothing has been deleted on the server
						// yet.
						String current = proxy.getCurrent();

						if (current != null && current.length() > 0)
						{
							text.setText(current);
						}
						else
						{
							text.setText("");
						}
	    	
						// An emptied list disables the buttons that need a selection.
						if (model.size() == 0)
						{
							m_edit.setEnabled(false);
							m_delete.setEnabled(false);
							m_setCurrent.setEnabled(false);
						}
					}
					catch (AProxyException aex)
					{
					}
					m_list.setSelectedIndex(0);
		  }    
		 });
			
		m_ok = new AButton(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_OK.BTN"));

			m_ok.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) {
				}        
			});
		
		m_cancel = new AButton(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_CANCEL.BTN"));
		
			m_cancel.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) {
				}        
			});

		m_help = new AButton(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CFGLIST_HELP.BTN"));

			m_help.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) {
				}        
			});

			ARow reihe2 = new ARow();
	
		reihe2.add (m_edit,AResizing.NONE);
		reihe2.add (m_new,AResizing.NONE);
		reihe2.add (m_setCurrent, AResizing.NONE);
		reihe2.add (m_delete,AResizing.NONE);
	
		m_Panel.add (reihe2);
		
		m_Panel.fillGap();

		m_list.repaint();

		super.setPanel(m_Panel);
	}
	
	public String getHelpId()
	{
		return "HID_SOLAR.CONFIGPAGE.HLP";
	}
	
	public void setText ( ATextField text )
	{
		this.text = text;
	}
	
	/**
	 * Because the field is static, this replaces the bundle for every instance; a bundle set here
	 * is what the constructor's first label lookup uses.
	 */
	public static void setBundle( IResourceBundle bundle )
	{
		m_bundle = bundle;
	}

	/**
	 * Sends the queued deletions to the server and then reads back the current name. An
	 * AProxyException aborts with false, and deletions sent before the failure stay done. A
	 * NoSuchElementException leaves current empty and processing continues. The queue is not
	 * cleared in either case.
	 */
	public boolean apply() 
	{
		String current = "";

		try
		{
			for(String n : deleted)
			{
				// Skips the null names that were queued when no row was selected at delete time.
				if (n != null) {
					proxy.deleteMethodConfiguration (n);
				}
			}
			current = proxy.getCurrent();
		} 
		catch (AProxyException npe)
		{
			return false;
		}
      catch ( NoSuchElementException nsee )
      {
      }

		// An empty current clears the text field and the checkbox.
		if (current != null)
		{
			text.setText(current);
		}
			
		if (current == null || current.trim().length() == 0) {
			check.setSelected(false);
		}
			
		return true;
	}

	public void setCheckbox (ACheckBox check)
	{
		this.check = check;
	}

	/**
	 * Deletes on the server each name that refresh() recorded, except the name last opened for
	 * editing; failures are ignored name by name. If a current configuration existed at
	 * construction, it is then set again on the server and shown in the text field. The method
	 * always returns true.
	 */
	public boolean cancel() 
	{
		for (final String n : added) 
		{
			if (n.equals (m_sEditableConfiguration)) {
				continue;
			}
			try {
				proxy.deleteMethodConfiguration(n);
			} catch (AProxyException e) {
			}
		}
		
		if (m_sInitialCurrent.length() > 0) // es gab und gibt eine Aktuelle
		{
			try {
				proxy.setCurrent (m_sInitialCurrent);
			} catch (AProxyException e) {
			}
			text.setText(m_sInitialCurrent);
		}
		return true;
	}	
	
	/**
	 * Startet den Methodenassistenten, vorher werden noch die Seiten und alles weitere vorbereitet und instanziert.
	 */
	private void startMethodCofigurationDialog (boolean isEdit) 
	{
		// Each page class is configured through static setters before its instance is built. These
		// settings are therefore shared by all instances of that class, and each class gets its
		// setters before its constructor.
		AMethodWizardBlueprintPage.setEdit(isEdit);
		AMethodWizardBlueprintPage.setClientComponent(m_clientComponent);
		AMethodWizardBlueprintPage.setMethod(m_method);
		AMethodWizardBlueprintPage.setBundle (m_bundle);
		
		AMethodWizardUserRolePage.setEdit(isEdit);
		AMethodWizardUserRolePage.setMethod(m_method);
		AMethodWizardUserRolePage.setClientComponent(m_clientComponent);

		AMethodWizardBlueprintPage page1 = new AMethodWizardBlueprintPage(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.STEP2.DBI"),"Content der Seite 2");
		// The APageStorer slots do not follow step order: page2 holds the org-units page and page3
		// the user-role page, matching the local variable names.
		APageStorer.page1 = page1;
		
		AMethodWizardUserRolePage.setBundle(m_bundle);
		AMethodWizardUserRolePage page3 = new AMethodWizardUserRolePage(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.STEP3.DBI"),"Content der Seite 3");
		APageStorer.page3 = page3;
		
		AMethodWizardDocumentationPage.setEdit(isEdit);
		AMethodWizardDocumentationPage.setBundle(m_bundle);
		AMethodWizardDocumentationPage.setMethod(m_method);
		AMethodWizardDocumentationPage.setClientComponent(m_clientComponent);
		AMethodWizardDocumentationPage page4 = new AMethodWizardDocumentationPage(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.STEP4.DBI"),"Content der Seite 4");
		APageStorer.page4 = page4;
		
		AMethodWizardOrgUnitsPage.setEdit(isEdit);
		AMethodWizardOrgUnitsPage.setClientComponent(m_clientComponent);

		AMethodWizardOrgUnitsPage.setMethod (m_method);
		AMethodWizardOrgUnitsPage.setBundle(m_bundle);
		AMethodWizardOrgUnitsPage page2 = new AMethodWizardOrgUnitsPage(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.STEP5.DBI"),"Content der Seite 5");
		APageStorer.page2 = page2;

		AMethodWizardSystemLandscapePage.setEdit(isEdit);

		AMethodWizardSystemLandscapePage.setBundle(m_bundle);
		AMethodWizardSystemLandscapePage.setMethod(m_method);
		AMethodWizardSystemLandscapePage.setClientComponent(m_clientComponent);
		AMethodWizardSystemLandscapePage page5 = new AMethodWizardSystemLandscapePage(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.STEP6.DBI"),"Content der Seite 6");
		// Gives the landscape page a reference back to this list page.
		page5.setParent (this);
		APageStorer.page5 = page5;
		
		AMethodWizardConfigurationSummaryPage.setMethod (m_method);
		AMethodWizardConfigurationSummaryPage.setBundle(m_bundle);
		// The summary page receives the other five pages in slot order.
		AMethodWizardConfigurationSummaryPage page6 = new AMethodWizardConfigurationSummaryPage(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.STEP7.DBI"),"Content der Seite 7",page1,page2,page3,page4,page5);
		AMethodWizardSystemLandscapePage.setClientComponent(m_clientComponent);

		// Dialog order is blueprint, org units, user roles, documentation, system landscape, then
		// summary.
		ADefaultPage[] pages = {page1, page2,page3,page4,page5,page6};

		AMethodWizardDialogHandler handler = new AMethodWizardDialogHandler( m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.DBT"),"",pages,"");

		AMethodWizardDialog dialog = new AMethodWizardDialog(m_clientComponent.getContainer().getParentFrame(), handler);

		// The wizard object exists only once the dialog is built, so the blueprint page is linked
		// to it after construction and before the dialog starts.
		page1.setWizard(dialog.getWizard());

		dialog.startDialog();
	}
	
	/**
	 * Stellt sicher, dass auch neue Config in der Liste steht.
	 */
	public void refresh (String tst)
	{
		// A proxy error aborts the rebuild and leaves the previous model in place.
		try
		{
			// Records the saved name so cancel() can delete it again; the same name may be
			// recorded more than once.
			added.add ( tst );
			
			m_list.removeAll();

			Collection<String> configurations = new LinkedList<String>();
			String configs[] = proxy.getMethodConfigurations();
			Collection<AMethodConfiguration> methodConfigs = new LinkedList<AMethodConfiguration>();
			
			// Unlike the constructor, this loop skips corrupt entries silently, with no message,
			// no server removal and no container update.
			for (int iLauf=0; iLauf < configs.length; iLauf++)
			{

				try
				{
					methodConfigs.add(new AMethodConfiguration().fromString(configs[iLauf]));
				} 
				catch (ACorruptedMethodConfigurationException e) 
				{
					continue;
				}
				catch (ATooManyAttributesException e)
				{
					continue;
				}

			}
			
			for ( AMethodConfiguration config : methodConfigs )
			{
				String name = config.getName();
				
				// Names queued for deletion stay hidden even though the server still holds them.
				if ( !deleted.contains( name ) )
				{
					configurations.add (name);
				}
			}
			
			final String[] names = new String[configurations.size()];
			Iterator<String> it = configurations.iterator();
			int index = 0;
	   	String current = proxy.getCurrent();
			DefaultListModel model = new DefaultListModel();
			int currindex = 0;
	   	
	    while (it.hasNext())
	    {
	        names[index] = it.next();
    	      model.add(index, names[index]);
	        index++;
	    }

	    Iterator<String> it2 = configurations.iterator();

	    // The same search as in the constructor; if the current name is missing, currindex ends
	    // equal to the number of names.
	    while ( it2.hasNext() )
	    {		
	    	if ( it2.next().equals (current) )
	    		break;
	    	currindex++;
	    }

			m_list.setModel(model);

			// When a current name exists, it is selected and the buttons that need a selection are
			// enabled.
			if  (current.length() > 0)
			{
				m_list.setSelectedIndex (currindex);
				m_edit.setEnabled(true);
				m_delete.setEnabled(true);
				m_setCurrent.setEnabled(true);				
			}
		} 
		catch (AProxyException e) {
		}

	}
	
	/*
	 * Erzeugt eine Konfiguration aus ihrer serialisierten Form.
	 */
	private AMethodConfiguration deserialize (String serData) 
	throws ACorruptedMethodConfigurationException, ATooManyAttributesException
	{
		// Builds a fresh configuration and parses the text into it. The two checked exceptions
		// carry the entry's name, which the constructor uses in its messages and removal calls.
		return new AMethodConfiguration().fromString(serData);
	}	
}
