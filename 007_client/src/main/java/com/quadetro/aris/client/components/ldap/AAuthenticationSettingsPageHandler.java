/*
 * Builds the authentication settings part of a properties dialog: a root info page, a general page
 * and the pages each registered external identity service adds itself. addPagesToCommonDialog
 * drives the steps: it records the selected node, creates the shared controls, fills the
 * default-group combo from the server, builds the pages and then selects the button of the active
 * system. The general page holds one radio button for the standard system and one per service
 * handler. A single auto-import check box and a single default-group combo are shared by all
 * services; item listeners copy the outgoing service's values into its handler and load the
 * incoming service's values. When the dialog closes with OK, handlers marked active get the
 * current control values, and every handler saves.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettings;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettingsImpl;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfo;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.ldap.ILdapClientServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;
import com.quadetro.kernel.enumerations.dialogframework.EDialogPages;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialogType;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.events.IEvent;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

final class AAuthenticationSettingsPageHandler extends ADialogFrameworkPageHandlerAdapter
{
	/**
	 * Supplies the localized strings and mnemonics for all controls and pages, and the parent
	 * frame for the closing message.
	 */
	private final IActionInput m_actionInput;
	/**
	 * First selected node of the event passed to addPagesToCommonDialog; used for the server proxy
	 * and for asking each registered service for its handler.
	 */
	private INodeId m_selectedNodeId;
	
	// The General Settings page is always updated with the values of the respective
	// active external identity service. Thus, we only need a single instance of each
	// of the following controls: 
	private ICheckBox m_cbAutoImport;
	private IComboBox m_coDefaultGroup;
	/**
	 * Holds a null handler, which the item listener reads as "no external service" and so disables
	 * the shared controls.
	 */
	private ARadioButtonWithInfo m_standardSystemBtn;
	
	/**
	 * Entry i carries handlers[i] from createEISRows; the standard button is not in here. It
	 * starts empty, so initializeActiveSystem and saveValues loop over nothing if no general page
	 * was built.
	 */
	private ARadioButtonWithInfo[] m_extAuthSystems = new ARadioButtonWithInfo[0];
	
	public AAuthenticationSettingsPageHandler( IActionInput actionInput )
	{
		m_actionInput = actionInput;
	}
	
	/**
	 * Must run before retreiveValues and createGeneralPage, which both use these controls; it
	 * makes new controls each time pages are added.
	 */
	private void initializeMembers()
	{
		m_cbAutoImport =
			AGuiFramework.createCheckBox( m_actionInput.getString( "DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.AUTOMATIC_USER_IMPORT_AT_LOGIN.OBTN" ),
										  m_actionInput.getMnemonic( "DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.AUTOMATIC_USER_IMPORT_AT_LOGIN.OBTN.MNE" ),
				                          false );
		m_coDefaultGroup = AGuiFramework.createComboBox( new Object[ 0 ] );
		
		m_standardSystemBtn = 
			new ARadioButtonWithInfo( null,
									  m_actionInput.getString( "DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.STANDARD_SYSTEM.OBTN" ),
									  m_actionInput.getMnemonic( "DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.STANDARD_SYSTEM.OBTN" ) ); 
	}
	
	/**
	 * Fills the combo with a "no group" entry followed by every user group name from the server,
	 * then selects the "no group" entry.
	 */
	private void retreiveValues()
	{
		final ILdapClientServerProxy proxy = ALdapProxyHelper.getProxy( m_selectedNodeId );
		try
		{
			final String noDefaultGroup = m_actionInput.getString( "DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.DEFAULT_GROUP.NO_GROUP.DBI" );
			// Added before the server call, so if the call throws ServerException the combo still
			// offers the "no group" entry and the error text is shown in a message box.
			m_coDefaultGroup.addItem( noDefaultGroup );
			Collection<VUserGroup> allGroups = proxy.getAllUserGroups( m_selectedNodeId.getDatabaseContext() );
		
			for( VUserGroup group : allGroups )
			{
				m_coDefaultGroup.addItem( group.m_Name );
			}
			
			// This default holds only until a service button is selected and its stored default
			// group is loaded into the combo.
			m_coDefaultGroup.setSelectedItem( noDefaultGroup );
		}
		catch( ServerException ex )
		{
			AOptionPane.showMessageDialog( null, ex.getLocalizedMessage() );
		}
	}
	
	private IDialogFrameworkPage createAuthenticationRootPage()
	{
		final String rootPageName = m_actionInput.getString( "DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.TITLE.DBI" );
		
		IDialogFrameworkPage result = 
			ADialogFramework.createPage( this,
										 m_actionInput.getString( "HID.AUTHENTICATION.SETTINGS.HLP" ),
										 EDialogPages.LDAPCLIENT_LDAPSETTINGS,
										 rootPageName );
		
		result.add( AGuiFramework.createInfoPane( m_actionInput.getString( "DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.CONTENT.DBI" ) ),
					1 );
		result.fillGap();
		return result;
	}

	private IDialogFrameworkPage createGeneralPage( final IExtServiceDatabasePropertyPageHandler[] allHandlers )
	{
		final String generalPageName = m_actionInput.getString( "DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.TITLE.DBI" );
		
		IDialogFrameworkPage result = 
			ADialogFramework.createPage( this,
										 m_actionInput.getString( "HID.EXTERNAL_IDENTITY_SERVICE_CHOOSER.HLP" ),
										 EDialogPages.LDAPCLIENT_LDAPSETTINGS,
										 generalPageName );
		
		// Also replaces m_extAuthSystems and attaches the listeners, so it must run before
		// initializeActiveSystem.
		IGuiFrameworkRow[] allRows = createEISRows( allHandlers );
		
		// The panel of system buttons goes into rightRow, added first with line spacing above; the
		// user-import panel goes into leftRow, added below it.
		ITitledPanel panelLeft = AGuiFramework.createTitledPanel( generalPageName );
		for( IGuiFrameworkRow row : allRows )
		{
			panelLeft.add( row );
		}
		
		final ITitledPanel panelRight = AGuiFramework.createTitledPanel( m_actionInput.getString( "DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.USER_IMPORT.DBI" ) );
		// Fills the label cell of the check box row, matching the label cell of the default-group
		// row below.
		final ILabel labelEmpty = AGuiFramework.createLabel( null, '\0', null );
		final ILabel labelDefaultGroup = AGuiFramework.createLabel( m_actionInput.getString( "DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.DEFAULT_GROUP.DBI" ),
																	m_actionInput.getMnemonic( "DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.DEFAULT_GROUP.DBI" ),
																	null );
		// Ties the label and its mnemonic to the combo.
		labelDefaultGroup.setLabelFor( m_coDefaultGroup.getAWTComponent() );
		
		final IGuiFrameworkRow leftRow = AGuiFramework.createRow();
		final IGuiFrameworkRow autoImportRow = AGuiFramework.createRow();
		final IGuiFrameworkRow defaultGroupRow = AGuiFramework.createRow();
		
		autoImportRow.add( labelEmpty, 0 );
		autoImportRow.add( m_cbAutoImport, 0 );
		
		defaultGroupRow.add( labelDefaultGroup, 0 );
		defaultGroupRow.add( m_coDefaultGroup, 2 );
		
		panelRight.add( autoImportRow );
		panelRight.add( defaultGroupRow );
		
		leftRow.add( panelRight, 2 );
		
		final IGuiFrameworkRow rightRow = AGuiFramework.createRow();
		rightRow.add( panelLeft, 2 );
		
		result.add( rightRow, 
				    ASpace.LINESPACE.getValue(), 
				    ASpace.NONE.getValue() );
		result.add( leftRow );
		result.fillGap();
		return result;
	}
	
	/**
	 * Makes one row per button: row 0 for the standard system and row i+1 for handlers[i]. With
	 * two handlers, m_extAuthSystems gets length 2 and three rows are returned; with null or empty
	 * handlers, only the standard row is returned.
	 */
	private IGuiFrameworkRow[] createEISRows( final IExtServiceDatabasePropertyPageHandler[] handlers )
	{
		m_extAuthSystems = new ARadioButtonWithInfo[ null != handlers ? handlers.length : 0 ];
		final IGuiFrameworkRow[] result = new IGuiFrameworkRow[ m_extAuthSystems.length + 1 ];
		// All buttons share this group, so selecting one deselects the previously selected one,
		// and both buttons fire item events.
		final ButtonGroup grouper = new ButtonGroup();
		
		result[ 0 ] = createEISRow( grouper, 
				                    m_standardSystemBtn );
		
		if( null != handlers &&
			0 != handlers.length )
		{
			for( int i = 0; i < handlers.length; ++i )
			{
				final IExtServiceDatabasePropertyPageHandler handler = handlers[ i ];
				final IExtServiceInfo info = handler.getExternalIdentityServiceInfo();
				final ARadioButtonWithInfo button = 
					new ARadioButtonWithInfo( handler,
											  info.getExternalIdentityServiceName(),
											  info.getMnemonicForExternalIdentityServiceName() );
				m_extAuthSystems[ i ] = button;
				
				result[ i + 1 ] = createEISRow( grouper, button );
			}	
		}
		
		return result;
	}
	
	/**
	 * Adds the button to the row and the group, and attaches the listener that keeps the shared
	 * controls in step with the selected service.
	 */
	private IGuiFrameworkRow createEISRow( final ButtonGroup grouper, 
										   final ARadioButtonWithInfo button )
	{
		final IGuiFrameworkRow row = AGuiFramework.createRow();
		
		row.add( button, 2 );
		grouper.add( (AbstractButton) button.getJComponent() );
		button.addItemListener
		(
			new ItemListener()
			{
				@Override
				public void itemStateChanged( ItemEvent e ) 
				{
					if( e.getSource() instanceof ARadioButtonWithInfo )
					{
						final IExtServiceDatabasePropertyPageHandler handler = ((ARadioButtonWithInfo) e.getSource()).getInfo();
						
						// The controls are enabled only for a button with a handler. With Swing's
						// ButtonGroup the old button's DESELECTED event comes before the new
						// button's SELECTED event, so the new button sets the final enabled state.
						m_cbAutoImport.setEnabled( null == handler ? false : true );
						m_coDefaultGroup.setEnabled( null == handler ? false : true );
						
						final boolean selected = ItemEvent.DESELECTED == e.getStateChange() ? false : true;
						// On deselection the handler stores the current control values with
						// isActive false, since selected is false here. The old values are saved
						// before the next button's SELECTED event overwrites the controls.
						if( null != handler &&
							!selected  )						
						{
							// we need to save the former state of the old external authentication system
							handler.setExternalIdentityServiceCommonSettings
							( 
								new ICommonExtServiceSettingsImpl
								( 
									selected, 
									m_cbAutoImport.isSelected(),
									(String) m_coDefaultGroup.getSelectedItem() 
								) 
							);							
						}
						
						// On selection the handler's settings are marked active and its
						// auto-import flag and default group are loaded into the shared controls.
						// The standard button has no handler, so it leaves the last values shown,
						// with the controls disabled.
						if( null != handler &&
							selected )
						{
							// we need to update the data of the general page according to the values of the selected 
							// external authentication system
							
							final ICommonExtServiceSettings commonExtServiceSettings = handler.getExternalIdentityServiceCommonSettings(); 
							commonExtServiceSettings.setIsActive( true );
							
							m_cbAutoImport.setSelected( commonExtServiceSettings.autoCreateUser() );
							m_coDefaultGroup.setSelectedItem( commonExtServiceSettings.getDefaultGroup() );
						}
					}
				}
			}
		);
		
		return row;
	}
	
	/**
	 * Every button here has a handler. A handler whose settings report active gets the current
	 * control values, which is normally the selected service, since the listener marks deselected
	 * ones inactive. saveChanges is then called on every handler, active or not.
	 */
	private void saveValues()
	{
		for( ARadioButtonWithInfo button : m_extAuthSystems )
		{
			IExtServiceDatabasePropertyPageHandler handler = button.getInfo();

			if( handler.getExternalIdentityServiceCommonSettings().isActive() )
			{
				handler.setExternalIdentityServiceCommonSettings( new ICommonExtServiceSettingsImpl( true, 
																									 m_cbAutoImport.isSelected(),
																									 (String) m_coDefaultGroup.getSelectedItem() ) );
			}
			
			handler.saveChanges();
		}
	}

	@Override
	public void addPagesToCommonDialog( final IDialogFrameworkDialogType dialog, IExternalTreeNode parentNode, IEvent event, boolean viewDependencies )
	{
		// Casts the event and takes the first selected node, so the event must be an IClientEvent
		// with at least one selected node.
		m_selectedNodeId = ((IClientEvent) event).getSelectedNodes()[ 0 ];
		
		// The root page is added first so the general page and the service pages nest under it.
		IExternalTreeNode rootNode = parentNode.addChildNode( createAuthenticationRootPage() );
		initializeMembers();
		retreiveValues();
		
		final IExtServiceDatabasePropertyPageHandler[] allExternalServices = getExternalServiceDialogHandler( m_selectedNodeId );
				
		// General settings page
		rootNode.addChildNode( createGeneralPage( allExternalServices ) );
		
		// Specific page for every known external authentication service
		addAllExtSystems( rootNode, allExternalServices );
		
		// Runs last because the buttons exist only after createGeneralPage. Selecting a button
		// fires its listener, which loads that service's values into the controls.
		initializeActiveSystem();
	}

	/**
	 * Selects the first service button whose handler reports active settings and returns. If none
	 * is active, the standard button is selected. For example, with three services of which only
	 * the second is active, the second button is selected.
	 */
	private void initializeActiveSystem()
	{
		for( ARadioButtonWithInfo button : m_extAuthSystems )
		{
			IExtServiceDatabasePropertyPageHandler handler = button.getInfo();
			if( null == handler ||
				!handler.getExternalIdentityServiceCommonSettings().isActive() )
			{
				continue;
			}
			
			button.setSelected( true );
			return;
		}
		
		m_standardSystemBtn.setSelected( true );
	}
	
	private void addAllExtSystems( final IExternalTreeNode parentNode,
								   final IExtServiceDatabasePropertyPageHandler[] allHandlers )
	{
		// Each handler adds its own specific pages below the given node.
		for( IExtServiceDatabasePropertyPageHandler handler : allHandlers )
		{
			handler.addToIdentityDialog( parentNode );
		}
	}
	
	/**
	 * Gets the available <code>IExtServiceDatabasePropertyPageHandler</code>s for the selected 
	 * {@link INodeId node id}.
	 * 
	 * @param nodeId the selected <code>INodeId</code>.
	 * @return the available <code>IExtServiceDatabasePropertyPageHandler</code>s for the 
	 * selected <code>INodeId</code>.
	 */
	private IExtServiceDatabasePropertyPageHandler[] getExternalServiceDialogHandler( INodeId nodeId )
	{
		// Asks every registered service for its handler for this node, in the order the registrar
		// returns them, which is also the button order on the general page.
		final List<IExtServiceDatabasePropertyPageHandler> result = new ArrayList<IExtServiceDatabasePropertyPageHandler>();
		
		for( IExternalIdentityServiceHandler eis : AExternalIdentityServiceRegistrar.getAllRegisteredExternalServices() )
		{
			result.add( eis.getDatabasePropPageHandler( nodeId ) );
		}
		
		return result.toArray( new IExtServiceDatabasePropertyPageHandler[ result.size() ] );
	}
	
	@Override
	public void commonDialogClosed( IDialogFrameworkDialogType dialog, boolean closeOK )
	{
		// On cancel nothing is saved, though the listeners may already have changed the handlers'
		// settings objects in memory.
		if( closeOK )
		{
			saveValues();
			
			AMessageDialog.showInformationDialog( m_actionInput.getParentFrame(), m_actionInput.getString( "DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.RELOGIN.AFTER.CHANGES.INF" ) );
		}
	}
	
	/**
	 * A radio button that carries the handler of the service it stands for, or null for the
	 * standard system.
	 */
	private static class ARadioButtonWithInfo extends ARadioButton
	{
		private final IExtServiceDatabasePropertyPageHandler m_callBackHandler;
		
		public ARadioButtonWithInfo( IExtServiceDatabasePropertyPageHandler handler,
									 String text, 
									 char mnemonic )
		{
			super( text );
			
			m_callBackHandler = handler;
			AGuiHelper.setMnemonic( this, mnemonic );
		}
		
		public IExtServiceDatabasePropertyPageHandler getInfo()
		{
			return m_callBackHandler;
		}
	}
}
