/*
 * Builds an options page where the user picks a standard-mode server, then a released
 * transformation category, a transformation and a profile from that server, and chooses which
 * message levels (info, warning, error) to show; all choices are kept as AGE user properties in
 * ARegistry. The constructor reads the stored values into the controls, and each call to activate
 * rebuilds the server list and attaches the three cascading listeners. Choosing a server fills the
 * categories, choosing a category fills the transformations and selects the first one, and
 * choosing a transformation fills the profiles and selects its default. Each step first empties
 * its own combo and the combos below it. apply writes the server-dependent selections only when
 * the whole chain is chosen, and writes the three check boxes on every call.
 */
package com.quadetro.aris.client.components.age.common.option;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogElementsID;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;

public class APatternDatabaseOptionPage extends ADefaultPropertyAndOptionPage
{
	/**
	 * Gives access to the locale, server access and parent frame; the inner item classes also read
	 * the interface locale through it each time they render a name.
	 */
	private IClientContainer m_container;
	private AComboBox m_comboProfiles;
	private AComboBox m_comboTransformations;
	/**
	 * The listeners are kept in fields so refreshServerList can detach and reattach the same
	 * instances around a rebuild.
	 */
	private ActionListener m_transformationsActionListener;
	private AComboBox m_comboServers;
	private ActionListener m_serverActionListener;
	private AComboBox m_comboCategories;
	private ActionListener m_categoriesActionLister;
	private ACheckBox m_cbInfo;
	private ACheckBox m_cbWarning;
	private ACheckBox m_cbError;
	private IResourceBundle m_bundle;

	/**
	 * Wraps a transformation info for the combo, which shows its toString. Equality and ordering
	 * go by that localized display name, not by the transformation ID, so two transformations with
	 * the same name compare equal.
	 */
	private class AMTTransformationItem implements Comparable
	{
		private final AMTTransformationInfo m_transformation;

		public AMTTransformationItem( AMTTransformationInfo transformation )
		{
			super();
			m_transformation = transformation;
		}

		public AMTTransformationInfo getTransformation()
		{
			return m_transformation;
		}

		@Override
		public boolean equals( Object obj )
		{
			if ( obj instanceof AMTTransformationItem )
				return toString().equals( obj.toString() );
			return false;
		}

		public int compareTo( Object obj)
		{
			return toString().compareToIgnoreCase( obj.toString());
		}

		@Override
		public String toString()
		{
			// Takes the name for the current interface locale first, falls back to the info's
			// default name, and returns an empty string if both are null, so the combo never shows
			// null.
			String name = m_transformation.getName( ALocaleConverter.getLocaleId( m_container.getLocaleController().getInterfaceLocale()));
			if ( name == null)
				name = m_transformation.getName();
			return name != null ? name : "";
		}

		@Override
		public int hashCode()
		{
			return super.hashCode();
		}
	}

	/**
	 * The same display-name wrapper for a profile, with access to its GUID, which apply stores in
	 * the registry.
	 */
	private class AMTProfileItem implements Comparable
	{
		private final AMTProfileInfo m_profile;

		public AMTProfileItem( AMTProfileInfo profile )
		{
			super();
			m_profile = profile;
		}

		public AMTProfileInfo getProfile()
		{
			return m_profile;
		}

		@Override
		public boolean equals( Object obj )
		{
			if ( obj instanceof AMTProfileItem )
				return toString().equals( obj.toString() );
			return false;
		}

		public int compareTo( Object obj)
		{
			return toString().compareToIgnoreCase( obj.toString());
		}

		public IGUID getGUID()
		{
			return m_profile.getGuid();
		}

		@Override
		public String toString()
		{
			String name = m_profile.getName( ALocaleConverter.getLocaleId( m_container.getLocaleController().getInterfaceLocale()));
			if ( name == null)
				name = m_profile.getName();
			return name != null ? name : "";
		}

		@Override
		public int hashCode()
		{
			return super.hashCode();
		}
	}

	public APatternDatabaseOptionPage( String title, IClientContainer container )
	{
		super( title );
		m_container = container;
		// m_bundle must be set before init, because init and createDebugLevelPanel read every
		// label from it.
		m_bundle = AGEBundleProvider.getCommonBundle( m_container.getLocaleController().getInterfaceLocale());
		// init builds the controls but attaches no listeners; refreshServerList does that when the
		// page is activated.
		init();
	}

	@Override
	public boolean apply()
	{
		// Index 0 is the "select server" placeholder. Category, transformation and profile are
		// written only when a real server is picked and all three have a selection; otherwise the
		// stored values are kept as they were.
		if ( m_comboServers.getSelectedIndex() != 0 && m_comboCategories.getSelectedItem() != null
				&& m_comboTransformations.getSelectedItem() != null && m_comboProfiles.getSelectedItem() != null )
		{
			// The category is stored as the shown string. The transformation and profile are each
			// stored twice, as the extended GUID string and as the display name, and init shows
			// the name again when the page is reopened.
			ARegistry.getInstance().setProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_CATEGORY,
					m_comboCategories.getSelectedItem().toString());
			// The casts need the selected items to be the wrapper objects that
			// updateTransformationsCombo and updateProfilesCombo add.
			ARegistry.getInstance().setProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_TRANSFORMATION,
					(((AMTTransformationItem) m_comboTransformations.getSelectedItem()).getTransformation()
							.getTransformationID().getTransformationGUID())
							.toExtendedString());
			ARegistry.getInstance().setProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_TRANSFORMATION_NAME,
					m_comboTransformations.getSelectedItem().toString());
			ARegistry.getInstance().setProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_PROFILE,
					(((AMTProfileItem) m_comboProfiles.getSelectedItem()).getGUID()).toExtendedString());
			ARegistry.getInstance().setProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_PROFILE_NAME,
					m_comboProfiles.getSelectedItem().toString());
		}
		// The three message-level flags are written on every apply, whatever the server selection.
		ARegistry.getInstance()
				.setBooleanProperty(AUserSectionType.AGE,
						AUserPropertyType.AGE_MT_TRANSFORMATION_SHOW_ERRORS, m_cbError.isSelected());
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.AGE,
				AUserPropertyType.AGE_MT_TRANSFORMATION_SHOW_WARNINGS, m_cbWarning.isSelected());
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.AGE,
				AUserPropertyType.AGE_MT_TRANSFORMATION_SHOW_INFOS, m_cbInfo.isSelected());
		return true;
	}

	/**
	 * Creates the controls and lays them out as five label rows: server, category, transformation,
	 * profile and debug level. The three cascading listeners are prepared here but attached only
	 * in refreshServerList.
	 */
	private void init()
	{
		m_comboServers = new AComboBox();
		m_comboCategories = new AComboBox();
		m_comboTransformations = new AComboBox();
		m_comboProfiles = new AComboBox();

		// A ServerException while loading categories is only logged; fireStateHasChanged still
		// runs, so the page reports a change either way.
		m_serverActionListener = new ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					try
					{
						updateCategoriesCombo();
					}
					catch ( ServerException e1 )
					{
						ADebug.printStackTrace( e1 );
					}
					fireStateHasChanged();
				}
			};

		// Every key defaults to an empty string, and an empty name adds nothing to its combo.
		String strCategory = ARegistry.getInstance().getStringProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_CATEGORY, "" );
		String strTransValue = ARegistry.getInstance().getStringProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_TRANSFORMATION, "" );
		String strProfile = ARegistry.getInstance().getStringProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_PROFILE, "" );
		String strTransName = ARegistry.getInstance().getStringProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_TRANSFORMATION_NAME, "" );
		String strProfName = ARegistry.getInstance().getStringProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_PROFILE_NAME, "" );

		//combobox has to contain the previous selected entry in order to see it
		if ( strCategory.length() > 0 )
			m_comboCategories.addItem( strCategory );
		if ( strTransName.length() > 0 )
			m_comboTransformations.addItem( strTransName );		
		if ( strProfName.length() > 0 )
			m_comboProfiles.addItem( strProfName );

		m_categoriesActionLister = new ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				try
				{
					// The category combo holds plain strings, which matches this cast. A null
					// selection, as when the combo has been emptied, makes
					// updateTransformationsCombo return early.
					updateTransformationsCombo( (String) m_comboCategories
							.getSelectedItem() );
				}
				catch ( ServerException e1 )
				{
					ADebug.printStackTrace( e1 );
				}
				fireStateHasChanged();
			}
		};

		m_transformationsActionListener = new ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				// With nothing selected, as after the combo has been emptied, there is no
				// transformation to take profiles from.
				if ( m_comboTransformations.getSelectedItem() == null)
					return;
				updateProfilesCombo( ( (AMTTransformationItem) m_comboTransformations
						.getSelectedItem() ).getTransformation() );
				fireStateHasChanged();
			}
		};

		m_comboCategories.setSelectedItem( strCategory );
		m_comboTransformations.setSelectedItem( strTransValue );
		m_comboProfiles.setSelectedItem( strProfile );

		ALabel lblServer = new ALabel( m_bundle.getString( "Option.Transformation.PAGE.Server.DBI" ));

		lblServer.setLabelFor( m_comboServers );

		ALabel lblCategory = new ALabel( m_bundle.getString( "Option.Transformation.PAGE.Category.DBI" ));

		lblCategory.setLabelFor( m_comboCategories );

		ALabel lblTransformation = new ALabel( m_bundle.getString( "Option.Transformation.PAGE.Transformation.DBI" ));

		lblTransformation.setLabelFor( m_comboTransformations );

		ALabel lblProfile = new ALabel( m_bundle.getString( "Option.Transformation.PAGE.Profile.DBI" ));

		lblProfile.setLabelFor( m_comboProfiles );

		//	Server
		ARow row = new ARow();
		row.add( 1, lblServer, AResizing.NONE );
		row.add( 2, m_comboServers, AResizing.HORIZONTAL );
		m_Panel.add( row );

		//	Category
		row = new ARow();
		row.add( 1, lblCategory, AResizing.NONE );
		row.add( 2, m_comboCategories, AResizing.HORIZONTAL );
		m_Panel.add( row );

		//	Transformation
		row = new ARow();
		row.add( 1, lblTransformation, AResizing.NONE );
		row.add( 2, m_comboTransformations, AResizing.HORIZONTAL );
		m_Panel.add( row );

		//	Profile
		row = new ARow();
		row.add( 1, lblProfile, AResizing.NONE );
		row.add( 2, m_comboProfiles, AResizing.HORIZONTAL );
		m_Panel.add( row );

		//	Debug Level
		row = new ARow();
		ALabel lblDebugLevel = new ALabel( m_bundle.getString( "Option.Transformation.PAGE.DebugLevel.DBI" ));

		row.add( 1, lblDebugLevel, AResizing.NONE );
		row.add( 2, createDebugLevelPanel(), AResizing.HORIZONTAL );
		m_Panel.add( row );

		m_Panel.fillGap();

		// Runs last because it names the check boxes, which exist only after createDebugLevelPanel
		// has run.
		setTestIds();
	}

	private void setTestIds()
	{
		m_cbInfo.setName( APADialogElementsID.TRANSFORMATION_INFORMATION_CHECKBOX.getTestID() );
		m_cbWarning.setName( APADialogElementsID.TRANSFORMATION_WARNING_CHECKBOX.getTestID() );
		m_cbError.setName( APADialogElementsID.TRANSFORMATION_ERROR_CHECKBOX.getTestID() );
		m_comboServers.setName( APADialogElementsID.TRANSFORMATION_SERVER_COMBOBOX.getTestID() );
		m_comboCategories.setName( APADialogElementsID.TRANSFORMATION_CATEGORIES_COMBOBOX.getTestID() );
		m_comboTransformations.setName( APADialogElementsID.TRANSFORMATION_TRANSFORMATION_COMBOBOX.getTestID() );
		m_comboProfiles.setName( APADialogElementsID.TRANSFORMATION_PROFILE_COMBOBOX.getTestID() );
	}

	/**
	 * Rebuilds the server combo with only STANDARD-mode servers behind a placeholder at index 0,
	 * and leaves the placeholder selected. All three listeners are detached while the combo is
	 * rebuilt, so removing, adding and resetting to index 0 start no connection or fetch. They are
	 * attached again at the end, and because the same instances are removed first, activating the
	 * page again does not register them twice.
	 */
	private void refreshServerList()
	{
		// remove actionListener
		m_comboServers.removeActionListener( m_serverActionListener );
		m_comboCategories.removeActionListener( m_categoriesActionLister );
		m_comboTransformations.removeActionListener( m_transformationsActionListener);

		m_comboServers.removeAllItems();

		// fill Server Combo Box
		IServerContext[] servers = m_container.getServerAccessController()
				.getServerContexts();
		ArrayList<IServerContext> useServers = new ArrayList<IServerContext>();
		for ( IServerContext serverContext : servers )
			if ( AServerMode.STANDARD == serverContext.getServerMode() )
				useServers.add( serverContext );
		servers = useServers.toArray( new IServerContext[ useServers.size()] );
		// With no standard server the user gets an error dialog, but the combo is still filled
		// with the placeholder alone, so the check boxes stay usable.
		if ( servers.length == 0 )
		{
			String msg = ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale())
					.getString("ID.NOSERVERFOUND.PleaseConnectToServer.STR" );
			AMessageDialog.showErrorDialog( m_container.getParentFrame(), msg );
		}

		m_comboServers.addItem( m_bundle.getString( "Option.Transformation.PAGE.Select.Server.DBI" ) );
		for ( IServerContext server : servers )
			m_comboServers.addItem(server.getServerName());
		// Because the listeners are detached, going back to the placeholder leaves the category,
		// transformation and profile combos as they are, so earlier values stay visible; apply
		// does not store them while index 0 is selected.
		m_comboServers.setSelectedIndex( 0 );

		// set back action listener
		m_comboServers.addActionListener( m_serverActionListener );
		m_comboCategories.addActionListener( m_categoriesActionLister );
		m_comboTransformations.addActionListener( m_transformationsActionListener );
	}

	private ALayoutablePanel createDebugLevelPanel()
	{
		ALayoutablePanel dialPanel = new ALayoutablePanel();
		dialPanel.setBorder( BorderFactory.createEmptyBorder());
		m_cbInfo = new ACheckBox(m_bundle.getString( "Option.Transformation.PAGE.Info.OBTN" ));
		m_cbInfo.setMnemonic(m_bundle.getMnemonic( "Option.Transformation.PAGE.Info.OBTN" ));
		m_cbWarning = new ACheckBox(m_bundle.getString( "Option.Transformation.PAGE.Warning.OBTN" ));
		m_cbWarning.setMnemonic(m_bundle.getMnemonic( "Option.Transformation.PAGE.Warning.OBTN" ));
		m_cbError = new ACheckBox(m_bundle.getString( "Option.Transformation.PAGE.Error.OBTN" ));
		m_cbError.setMnemonic(m_bundle.getMnemonic( "Option.Transformation.PAGE.Error.OBTN" ));
		// Defaults when nothing is stored: info and warning off, error on.
		m_cbInfo.setSelected( ARegistry.getInstance().getBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_TRANSFORMATION_SHOW_INFOS, false ));
		m_cbWarning.setSelected( ARegistry.getInstance().getBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_TRANSFORMATION_SHOW_WARNINGS, false ));
		m_cbError.setSelected( ARegistry.getInstance().getBooleanProperty(AUserSectionType.AGE, AUserPropertyType.AGE_MT_TRANSFORMATION_SHOW_ERRORS, true ));

		ARow dialog = new ARow();
		dialog.add( m_cbInfo, AResizing.HORIZONTAL );
		dialPanel.add( dialog );

		dialog = new ARow();
		dialog.add( m_cbWarning, AResizing.HORIZONTAL );
		dialPanel.add( dialog );

		dialog = new ARow();
		dialog.add( m_cbError, AResizing.HORIZONTAL );
		dialPanel.add( dialog );
		return dialPanel;
	}

	/**
	 * Empties all three dependent combos. For a real server it then connects if needed and lists
	 * that server's released transformation categories. A failed connect resets the server combo
	 * to the placeholder and returns with the combos empty; a ServerException from the category
	 * query passes to the caller.
	 */
	private void updateCategoriesCombo() throws ServerException
	{
		m_comboCategories.removeAllItems();
		m_comboTransformations.removeAllItems();
		m_comboProfiles.removeAllItems();

		if ( m_comboServers.getSelectedIndex() == 0)
			return;

		String serverName = (String) m_comboServers.getSelectedItem();
		IServerContext serverContext = m_container.getServerAccessController()
				.getServerContext( serverName);
		// A server name with no matching context leaves the combos empty.
		if ( serverContext == null)
			return;
		if ( m_comboServers.getSelectedIndex() != 0
				&& !serverContext.isConnected() )
		{
			try
			{
				m_container.getServerAccessController().connectServer(
						serverContext );
			}
			catch ( Exception e )
			{
				// Going back to the placeholder marks that no server is in use, so apply will not
				// store the now empty chain.
				m_comboServers.setSelectedIndex( 0 );
				return;
			}
		}

		if ( m_comboServers.getSelectedIndex() != 0
				&& serverContext.isConnected() )
		{
			IMTAdminProxy mtAdmin = AServerProxyFactory
					.getMTAdminProxy( m_container.getServerAccessController()
							.getServerContext( serverName ) );
			String[] strCategories = mtAdmin
					.getReleasedTransformationCategories();

			m_comboCategories.removeAllItems();
			for ( String strCategorie : strCategories )
			{
				m_comboCategories.addItem( strCategorie );
			}
		}
		else
			m_comboCategories.removeAllItems();
	}

	/**
	 * Empties the transformation and profile combos, then for a real server and a non-null
	 * category fills the transformations released in that category, connecting the server first if
	 * needed.
	 */
	private void updateTransformationsCombo( String strCategory ) throws ServerException
	{
		m_comboTransformations.removeAllItems();
		m_comboProfiles.removeAllItems();

		if ( m_comboServers.getSelectedIndex() == 0 || strCategory == null)
			return;

		String serverName = (String) m_comboServers.getSelectedItem();
		IServerContext serverContext = m_container.getServerAccessController()
				.getServerContext( serverName );
		if ( serverContext == null)
			return;
		if ( !serverContext.isConnected() )
		{
			try
			{
				m_container.getServerAccessController().connectServer( serverContext );
			}
			catch ( Exception e )
			{
				m_comboServers.setSelectedIndex( 0 );
				return;
			}
		}
		try
		{
			if ( serverContext.isConnected() )
			{
				IMTAdminProxy mtAdmin = AServerProxyFactory.getMTAdminProxy( serverContext);
				// The map only pairs each ID with its new wrapper; the combo receives the wrappers
				// in the order the server returns them.
				Map<Object, AMTTransformationItem> mapTransforms = new HashMap<Object, AMTTransformationItem>();
				AMTTransformationInfo[] transformations = mtAdmin.getReleasedTransformations( strCategory );
				for ( AMTTransformationInfo transformationInfo : transformations )
				{
					mapTransforms.put( transformationInfo.getTransformationID(), new AMTTransformationItem(
							transformationInfo ) );
					m_comboTransformations.addItem( mapTransforms.get( transformationInfo.getTransformationID() ) );
				}
				// Selecting the first entry gives a concrete transformation, so its profiles can
				// be filled and apply has something to store.
				if ( m_comboTransformations.getItemCount() > 0 )
					m_comboTransformations.setSelectedIndex( 0 );
			}
		}
		catch ( Exception e )
		{
			// Any exception from the query is handled here: transformations and profiles stay
			// empty and the server combo returns to the placeholder.
			m_comboTransformations.removeAllItems();
			m_comboProfiles.removeAllItems();
			m_comboServers.setSelectedIndex( 0 );
		}
	}

	/**
	 * Refills the profile combo from the transformation's profiles, selects the one marked
	 * default, and returns it, or null if none is marked. Example: for profiles A, B (default), C,
	 * all three are added in that order, the wrapper for B ends up selected, and B is returned;
	 * with two defaults, the later one wins.
	 */
	private AMTProfileInfo updateProfilesCombo(AMTTransformationInfo transformationInfo )
	{
		AMTProfileInfo defaultProfile = null;
		Map<IGUID, AMTProfileItem> mapProfiles = new HashMap<IGUID, AMTProfileItem>();
		m_comboProfiles.removeAllItems();
		for (int i = 0; i < transformationInfo.getProfiles().length; i++)
		{
			AMTProfileInfo profileInfo = transformationInfo.getProfiles()[i];
			if ( profileInfo.isDefault() )
			{
				m_comboProfiles.setSelectedItem( profileInfo);
				defaultProfile = transformationInfo.getProfiles()[i];
			}
			// The wrapper is keyed by GUID, and the combo gets the same wrapper that was just
			// stored.
			mapProfiles.put( profileInfo.getGuid(), new AMTProfileItem( profileInfo ) );
			m_comboProfiles.addItem( mapProfiles.get( profileInfo.getGuid() ) );
			// The identity check matches only the default found in this same iteration, so only
			// that profile's own wrapper gets selected.
			if (defaultProfile != null && defaultProfile == profileInfo)
				m_comboProfiles.setSelectedItem( mapProfiles.get( profileInfo.getGuid() ) );
		}

		// The transformation listener discards this value and relies only on the combo selection.
		return defaultProfile;
	}

	/**
	 * The help topic ID for this page, read from the same bundle as the labels.
	 */
	public String getHelpId()
	{
		return m_bundle.getString("HID_Option.Transformation.PAGE.HLP" );
	}

	@Override
	public void activate()
	{
		super.activate();
		// On every activation the server list is rebuilt from the current server contexts and the
		// selection starts again at the placeholder.
		refreshServerList();
	}
}
