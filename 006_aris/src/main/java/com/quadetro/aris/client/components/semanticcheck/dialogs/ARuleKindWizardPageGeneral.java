/*
 * Wizard page for editing a rule kind's localized name and description, plus the remarks for
 * optional object and model selection pages. The constructor builds the form, chooses the starting
 * language and fills the fields through setItems. Changing the language combo calls transferData
 * to save the edits under the old locale before setItems loads the new one. Remarks are kept in
 * per-language arrays built once in the constructor. getRuleKind writes everything back into the
 * same ARuleKind. While m_bInitializing is true, text set by the code is not counted as a user
 * edit.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ARuleKindWizardPageGeneral extends ADefaultWizardPage
{
	/**
	 * The constructor overwrites this default with the size it is given.
	 */
	protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;

	protected AComboBox m_localeCombo;
	protected ATextField m_name;
	protected ATextField m_scriptID;
	protected ATextArea m_description;
	protected ACheckBox m_showObjectSelectionPage;
	protected ATextArea m_remarkObjectSelection;
	protected ACheckBox m_showModelSelectionPage;
	protected ATextArea m_remarkModelSelection;

	protected ARuleKind m_info;
	protected Locale m_curLocale;
	protected IResourceBundle m_bundle;
	/**
	 * True only while the constructor fills the fields, so AChangeListener ignores document events
	 * caused by setText.
	 */
	protected boolean m_bInitializing;
	protected IPageConnector m_iPageConnector;
	/**
	 * Holds one entry per locale passed to the constructor, and transferData edits the text in
	 * place. The entries are built before the developer locale is prepended, so none has the
	 * developer language.
	 */
	protected ARuleKind.AdditionalSelectionString[] m_ObjectSelectionTitle;
	protected ARuleKind.AdditionalSelectionString[] m_ModelSelectionTitle;

	/**
	 * Set from the server's script admin proxy; when true, the developer locale is listed first in
	 * the combo and chosen as the starting language.
	 */
	private boolean m_developerLanguageActive;
	

	/**
	 * Delegates to the private constructor with the normal page size.
	 */
	public ARuleKindWizardPageGeneral( IResourceBundle bundle, ARuleKind info, Locale curLocale, Locale[] availableLocales, IPageConnector iPageConnector, IClientContainer iContainer)
	{
		this( ADialogPageSize.NORM, bundle, info, curLocale, availableLocales, iPageConnector, iContainer );
	}

	private ARuleKindWizardPageGeneral( ADialogPageSize pageSize, IResourceBundle bundle, ARuleKind info, Locale wizardCurrentLocale, Locale[] availableLocales, IPageConnector iPageConnector, IClientContainer iContainer )
	{
		super( bundle.getString( "ID_SCRIPTPROPERTIESWIZARD_GENERAL.DBI"));

		// Set before any listener is attached and cleared only after setItems, so no text the
		// constructor sets marks the data as changed.
		m_bInitializing = true;
		
		m_bundle = bundle;
		m_curLocale = wizardCurrentLocale;
		m_PageSize = pageSize;
		m_info = info;
		m_iPageConnector = iPageConnector;

        // Uses the caller's locale array, which has not yet been extended with the developer
        // locale.
        m_ObjectSelectionTitle = getAdditionalObjectSelectionTitle(availableLocales);
        m_ModelSelectionTitle = getAdditionalModelSelectionTitle(availableLocales);

		final ALabelPanel panel = new ALabelPanel( bundle );

		m_Panel.addPanel( panel );

		m_localeCombo = new AComboBox();
		panel.add( "ID_SCRIPTPROPERTIESWIZARD_LOCALES.DBI", ALabelPosition.LEFT, m_localeCombo, AResizing.HORIZONTAL );
	
		// Must run after m_info is assigned, because it reads the rule kind's server, and before
		// the locale list is built, because its flag decides whether the developer locale is
		// prepended.
		fetchDeveloperLanguageActiveFlag( iContainer );
		
		if(m_developerLanguageActive) {
			
			// Example: with locales [de, en] the combo lists [developer, de, en].
			Locale[] devLocale = new Locale[availableLocales.length + 1];
			devLocale[0] = ADeveloperLanguage.DEVELOPER_LOCALE; 
			System.arraycopy( availableLocales, 0, devLocale, 1, availableLocales.length);
			
			availableLocales = devLocale;
		}
		
		for ( int i = 0; i < availableLocales.length; ++i )
		{
			final Locale locale = availableLocales[i];

			final LocaleItem item = new LocaleItem( locale );

			m_localeCombo.addItem( item );

			// The loop does not stop at a match, so if several locales share the language the last
			// one stays selected. Each match also updates m_curLocale and the page connector.
			if ( isDefaultLocale(m_curLocale, locale.getLanguage(), m_developerLanguageActive) )
			{
				m_localeCombo.setSelectedItem( item );
				m_curLocale = item.getLocale();
				m_iPageConnector.setWizardCurrentLocale( m_curLocale  );
			}
		}

		// Attached after the list is filled and a selection made, so those steps do not run
		// localeCombo_actionPerformed.
		m_localeCombo.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				localeCombo_actionPerformed();
			}
		} );

		// One listener serves all four text areas and fields.
		final AChangeListener changeListener = new AChangeListener();

		m_name = new ATextField();

		m_name.getDocument().addDocumentListener( changeListener );
		panel.add( "ID_SCRIPTPROPERTIESWIZARD_TITLE.DBI", ALabelPosition.LEFT, m_name, AResizing.HORIZONTAL );

		m_description = new ATextArea();

		m_description.getDocument().addDocumentListener( changeListener );
		m_description.setLineWrap( true );
		m_description.setWrapStyleWord( true );

		final AScrollPane scrollPaneDescription = new AScrollPane( m_description );

		scrollPaneDescription.setVerticalScrollBarPolicy( AScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		scrollPaneDescription.setPreferredSize( new Dimension( 200, 30 ) );
		panel.add( "ID_SCRIPTPROPERTIESWIZARD_DESCRIPTION.DBI", ALabelPosition.LEFT, scrollPaneDescription, AResizing.BOTH );

		// Additional data: object and model selection pages with their remarks
		final ALabelPanel p2 = new ALabelPanel(m_bundle);

		m_showObjectSelectionPage = new ACheckBox( m_bundle.getString( "ID_EDITRULEKIND_SHOW_OBJ_SELECTION.DBI" ) );

		// The checkboxes start from the rule kind's current page settings.
		m_showObjectSelectionPage.setSelected( m_info.hasObjectSelectionPage() );
		p2.add(m_showObjectSelectionPage, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);

		m_remarkObjectSelection = new ATextArea();
		m_remarkObjectSelection.getDocument().addDocumentListener( changeListener );
		m_remarkObjectSelection.setLineWrap( true );
		m_remarkObjectSelection.setWrapStyleWord( true );

		final AScrollPane p5 = new AScrollPane( m_remarkObjectSelection );
		p5.setVerticalScrollBarPolicy( AScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		p5.setPreferredSize( new Dimension( 200, 30 ) );

		p2.add("ID_EDITRULEKIND_REMARKS_FOR_OBJECT_SELECTION.DBI", ALabelPosition.ABOVE, p5, AResizing.BOTH);

		m_showModelSelectionPage = new ACheckBox( m_bundle.getString( "ID_EDITRULEKIND_SHOW_MODEL_SELECTION.DBI" ) );

		m_showModelSelectionPage.setSelected( m_info.hasModelSelectionPage() );
		p2.add(m_showModelSelectionPage, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);

		m_remarkModelSelection = new ATextArea();
		m_remarkModelSelection.getDocument().addDocumentListener( changeListener );
		m_remarkModelSelection.setLineWrap( true );
		m_remarkModelSelection.setWrapStyleWord( true );

		final AScrollPane p6 = new AScrollPane( m_remarkModelSelection );
		p6.setVerticalScrollBarPolicy( AScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		p6.setPreferredSize( new Dimension( 200, 30 ) );

		p2.add("ID_EDITRULEKIND_REMARKS_FOR_MODEL_SELECTION.DBI", ALabelPosition.ABOVE, p6, AResizing.BOTH);

		ARow row = new ARow();
		row.add(0, new ALabel(m_bundle.getString( "ID_EDITRULEKIND_ADDITIONAL_DATA.DBI" )), AResizing.NONE );
		row.add(1, p2, AResizing.BOTH );
		panel.add( row, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE );

		// End Additional

		m_scriptID = new ATextField( "" );
		panel.add( "ID_SCRIPTPROPERTIESWIZARD_SCRIPTID.DBI", ALabelPosition.LEFT, m_scriptID, AResizing.HORIZONTAL );
		// The script ID is only displayed; setItems fills it from the rule kind's GUID.
		m_scriptID.setEditable( false );

		// Shared by both checkboxes: it refreshes which remark areas are enabled and notifies the
		// wizard, because toggling a page changes what isInValidState requires.
		ActionListener selectionActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				showSelectionPage_actionPerformed();
				fireStateHasChanged();
			}
		};
		m_showObjectSelectionPage.addActionListener( selectionActionListener );
		m_showModelSelectionPage.addActionListener( selectionActionListener );

		// Aligns the enabled state of the remark areas with the initial checkbox values, because
		// no action event has fired yet.
		showSelectionPage_actionPerformed();

		// Loads the text while m_bInitializing is still true, so this does not count as a user
		// edit.
		setItems( m_curLocale );
		m_bInitializing = false;
	}
	
	/**
	 * When map is true, wizardCurrentLocale is ignored and only the developer locale's language
	 * matches. Otherwise the language codes are compared exactly.
	 */
	private boolean isDefaultLocale(Locale wizardCurrentLocale, String localeLanguage, boolean map) {
		if(map) {
			return ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage().equals(localeLanguage);
		}
		else return wizardCurrentLocale.getLanguage().equals(localeLanguage);
	}

	public void setReadOnly( boolean readOnly )
	{
		super.setReadOnly( readOnly );
		m_localeCombo.setReadOnly( readOnly );
		m_name.setReadOnly( readOnly );
		// The script ID stays read-only whatever the argument is.
		m_scriptID.setReadOnly( true );
		m_description.setReadOnly( readOnly );
		m_showObjectSelectionPage.setReadOnly( readOnly );
		m_remarkObjectSelection.setReadOnly( readOnly );
		m_showModelSelectionPage.setReadOnly( readOnly );
		m_remarkModelSelection.setReadOnly( readOnly );
	}

	public void activate()
	{
		super.activate();
		setInitialFocusOwner( m_name );
	}

	private void showSelectionPage_actionPerformed()
	{
		// remark fields are only editable for selected pages
		m_remarkObjectSelection.setEnabled( m_showObjectSelectionPage.isSelected() );
		m_remarkModelSelection.setEnabled( m_showModelSelectionPage.isSelected() );
	}

	/**
	 * transferData runs first, so edits made under the current locale are in the title arrays
	 * before they are filtered and stored. The returned object is m_info itself, changed in place.
	 */
	public ARuleKind getRuleKind( )
	{
		transferData();
		setAdditionalObjectSelection();
		setAdditionalModelSelection();
		return m_info;
	}

	public boolean isDataChangedByUser()
	{
		return m_isDataChangedByUser;
	}

	// just set in case of changes by the user
	protected boolean m_isDataChangedByUser = false;


	public ADialogPageSize getPreferredSize()
	{
		return m_PageSize;
	}

	/**
	 * All three callbacks do the same thing: after construction, any change to a document marks
	 * the page as user-changed and fires a state change.
	 */
	private class AChangeListener implements DocumentListener
	{
		public void changedUpdate( DocumentEvent e )
		{
			if ( !m_bInitializing )
			{
				m_isDataChangedByUser = true;
				fireStateHasChanged();
			}
		}

		public void insertUpdate( DocumentEvent e )
		{
			if ( !m_bInitializing )
			{
				m_isDataChangedByUser = true;
				fireStateHasChanged();
			}
		}

		public void removeUpdate( DocumentEvent e )
		{
			if ( !m_bInitializing )
			{
				m_isDataChangedByUser = true;
				fireStateHasChanged();
			}
		}
	}

	/**
	 * Fills the text fields for one locale, converting stored "<nl>" markers to the platform line
	 * separator. If the rule kind has no entry for the language, placeholder text is used instead.
	 */
	private void setItems( final Locale locale )
	{
		if ( m_info.isLanguageExisting( locale.getLanguage() ) )
		{
			m_name.setText( m_info.getName( locale ) );

			String description = m_info.getDescription( locale );

			// A missing description is shown as an empty text area.
			if ( description == null )
			{
				description = "";
			}

			description = ATextHelper.replace( description, "<nl>", System.getProperty( "line.separator" ) );

			m_description.setText( description );
            // Takes the first entry whose language matches, ignoring case. If none matches, the
            // remark area keeps the text it already had.
            for ( int i = 0; i < m_ObjectSelectionTitle.length; i++ )
            {
                if ( m_ObjectSelectionTitle[i].m_sLanguage.compareToIgnoreCase( locale.getLanguage() ) == 0 )
                {
                    final String remark = ATextHelper.replace( m_ObjectSelectionTitle[i].m_sText, "<nl>", System.getProperty( "line.separator" ) );
                    m_remarkObjectSelection.setText( remark );
                    break;
                }
            }
            for ( int i = 0; i < m_ModelSelectionTitle.length; i++ )
            {
                if ( m_ModelSelectionTitle[i].m_sLanguage.compareToIgnoreCase( locale.getLanguage() ) == 0 )
                {
                    final String remark = ATextHelper.replace( m_ModelSelectionTitle[i].m_sText, "<nl>", System.getProperty( "line.separator" ) );
                    m_remarkModelSelection.setText( remark );
                    break;
                }
            }
        }
		else
		{
			// The default title is a placeholder that isInValidState rejects, so the user must
			// enter a real name.
			m_name.setText( m_bundle.getString( "ID_SCRIPTPROPERTIESWIZARD_TITLE_DEFAULT.TXT" ) );
			m_description.setText( "" );
			m_remarkObjectSelection.setText( "" );
			m_remarkModelSelection.setText( "" );
		}
		// Any Throwable from reading or formatting the GUID leaves the script ID field empty
		// instead of stopping the page.
		try
		{
			m_scriptID.setText( m_info.getGUID().toString() );
		}
		catch ( final Throwable exception )
		{
			m_scriptID.setText( "" );
		}
	}

	/**
	 * Writes the fields back under m_curLocale, so it must run before m_curLocale changes. Line
	 * breaks are stored as "<nl>", the marker setItems turns back into line separators.
	 */
	private void transferData()
	{
		m_info.setName( m_curLocale, m_name.getText() );
		String description = m_description.getText();
		// "\r\n" is replaced before "\n" so a Windows line break becomes one marker. For example,
		// "a\r\nb" gives "a<nl>b", whereas the reverse order would give "a\r<nl>b".
		description = ATextHelper.replace( description, "\r\n", "<nl>" );
		description = ATextHelper.replace( description, "\n", "<nl>" );
		m_info.setDescription( m_curLocale, description );

		String remark = m_remarkObjectSelection.getText();
		remark = ATextHelper.replace( remark, "\r\n", "<nl>" );
		remark = ATextHelper.replace( remark, "\n", "<nl>" );
		// The remark is stored only when an entry matches the current language, ignoring case. If
		// no entry matches, the remark is not kept.
		for ( int i = 0; i < m_ObjectSelectionTitle.length; i++ )
		{
			if ( m_ObjectSelectionTitle[i].m_sLanguage.compareToIgnoreCase( m_curLocale.getLanguage() ) == 0 )
			{
				m_ObjectSelectionTitle[i].m_sText = remark;
				break;
			}
		}

		remark = m_remarkModelSelection.getText();
		remark = ATextHelper.replace( remark, "\r\n", "<nl>" );
		remark = ATextHelper.replace( remark, "\n", "<nl>" );
		for ( int i = 0; i < m_ModelSelectionTitle.length; i++ )
		{
			if ( m_ModelSelectionTitle[i].m_sLanguage.compareToIgnoreCase( m_curLocale.getLanguage() ) == 0 )
			{
				m_ModelSelectionTitle[i].m_sText = remark;
				break;
			}
		}
	}

    /**
     * Builds one new entry for each locale: the locale's language code plus the text of the first
     * current entry with the same language ignoring case, or "" if there is none. Example: locales
     * [de, en] and current [{EN, "x"}] give [{de, ""}, {en, "x"}].
     */
    private ARuleKind.AdditionalSelectionString[] getAdditionalSelectionTitle( ARuleKind.AdditionalSelectionString[] currentNames, Locale[] availableLocales )
    {
        final ARuleKind.AdditionalSelectionString[] result = new ARuleKind.AdditionalSelectionString[availableLocales.length];
        for ( int i = 0; i < result.length; i++ )
        {
            final Locale locale = availableLocales[i];
            result[i] = new ARuleKind.AdditionalSelectionString();
            result[i].m_sLanguage = locale.getLanguage();
            result[i].m_sText = "";
            for ( int j = 0; j < currentNames.length; j++ )
            {
                if ( result[i].m_sLanguage.compareToIgnoreCase( currentNames[j].m_sLanguage ) == 0 )
                {
                    result[i].m_sText = currentNames[j].m_sText;
                    break;
                }
            }
        }
        return result;
    }

    private ARuleKind.AdditionalSelectionString[] getAdditionalObjectSelectionTitle(Locale[] availableLocales)
    {
        return getAdditionalSelectionTitle( m_info.getObjectSelectionPageTitle(), availableLocales );
    }

    private ARuleKind.AdditionalSelectionString[] getAdditionalModelSelectionTitle(Locale[] availableLocales)
    {
        return getAdditionalSelectionTitle( m_info.getModelSelectionPageTitle(), availableLocales );
    }

	/**
	 * Keeps only entries with non-empty text, in their order, without copying them. Example: [{de,
	 * ""}, {en, "x"}] gives [{en, "x"}].
	 */
	private ARuleKind.AdditionalSelectionString[] setMaintainedTitles(ARuleKind.AdditionalSelectionString[] titles)
	{
		ArrayList al = new ArrayList();
		ARuleKind.AdditionalSelectionString ass;
		for ( int i = 0; i < titles.length; i++ )
		{
			ass = titles[i];
			if ( ass.m_sText.length() > 0 )
				al.add( ass );
		}
		ARuleKind.AdditionalSelectionString[] newTitles = new ARuleKind.AdditionalSelectionString[al.size()];
		newTitles = (ARuleKind.AdditionalSelectionString[])al.toArray( newTitles );
		return newTitles;
	}

	/**
	 * When the page is switched off, an empty array is stored, so its remarks are dropped from the
	 * rule kind.
	 */
	private void setAdditionalObjectSelection()
	{
		if ( m_showObjectSelectionPage.isSelected() )
		{
			m_info.setObjectSelectionPage( true, setMaintainedTitles( m_ObjectSelectionTitle ) );
		}
		else
		{
			m_info.setObjectSelectionPage( false, new ARuleKind.AdditionalSelectionString[0] );
		}
	}
	
	private void setAdditionalModelSelection()
	{
		if ( m_showModelSelectionPage.isSelected() )
		{
			m_info.setModelSelectionPage( true, setMaintainedTitles( m_ModelSelectionTitle ) );
		}
		else
		{
			m_info.setModelSelectionPage( false, new ARuleKind.AdditionalSelectionString[0] );
		}
	}

	/**
	 * The order matters. transferData must save under the old m_curLocale before it is replaced.
	 * setItems then loads the new language, and only after that do m_curLocale and the connector
	 * move to it.
	 */
	private void localeCombo_actionPerformed()
	{
		transferData();
		LocaleItem item = (LocaleItem)m_localeCombo.getSelectedItem();
		setItems( item.getLocale() );
		m_curLocale = item.getLocale();
		m_iPageConnector.setWizardCurrentLocale( m_curLocale );
	}

	/**
	 * Valid only when the name is not blank, differs from the default placeholder, and every
	 * checked selection page has a non-blank remark. The placeholder comparison uses the untrimmed
	 * name.
	 */
	public boolean isInValidState()
	{
		boolean remark1NotEmpty = true;
		if (m_showObjectSelectionPage.isSelected())
			remark1NotEmpty = m_remarkObjectSelection.getText().trim().length() > 0;
		boolean remark2NotEmpty = true;
		if (m_showModelSelectionPage.isSelected())
			remark2NotEmpty = m_remarkModelSelection.getText().trim().length() > 0;
		return m_name.getText().trim().length() > 0
			&& m_name.getText().compareTo( m_bundle.getString( "ID_SCRIPTPROPERTIESWIZARD_TITLE_DEFAULT.TXT" ) ) != 0
            && remark1NotEmpty && remark2NotEmpty;
	}

	public String getHelpId() {
		return m_bundle.getString("HID_RULEKINDWIZARD_GENERAL.HLP");
	}
	
	/**
	 * Combo entry that wraps one locale. Its label is a text from the semantic check bundle for
	 * the developer locale, otherwise the language name shown in the page's current locale.
	 */
	class LocaleItem
	{
		private Locale m_theLocale;

		public LocaleItem( Locale locale )
		{
			m_theLocale = locale;
		}

		public Locale getLocale()
		{
			return m_theLocale;
		}

		public String toString()
		{
			if(m_theLocale.equals(ADeveloperLanguage.DEVELOPER_LOCALE)) {
				// m_curLocale is read at display time, so labels follow later changes of the
				// current locale.
				return ASemCheckBundle.getBundle(m_curLocale).getString("ID_DEVELOPER_LANGUAGE");
			}
			else return m_theLocale.getDisplayLanguage( m_curLocale );
		}
	}
	
	/**
	 * Asks the script admin proxy of the server holding the rule kind's script whether the
	 * developer language is active.
	 */
	private void fetchDeveloperLanguageActiveFlag(IClientContainer acc) {
		
		AScriptAdminProxy scriptAdminProxy = (AScriptAdminProxy) acc.getServerAccessController().getServerContext( m_info.getInternalScriptInfo().getServer() ).getProxy( AServerProxyType.SCRIPTADMIN );
		m_developerLanguageActive = scriptAdminProxy.isDeveloperLanguageActive();
		
	}
}
