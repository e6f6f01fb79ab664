/*
 * Builds the general page of a profile wizard: a locale combo, a name field, a wrapped description
 * area, a checkable list of contexts and a read-only ID field. The constructor loads these
 * controls from the AProfile for the starting locale. Changing the combo first writes the edited
 * name, description and contexts back into the profile under the previous locale, then loads the
 * texts of the newly chosen one. Edits set m_isDataChangedByUser and fire a state change, while
 * m_bInitializing suppresses this for text filled in during construction. getProfile writes
 * pending edits back before returning the profile.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AContextItem;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.swing.JScrollBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AProfileWizardPageGeneral
    extends ADefaultWizardPage
{
    protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
    protected AComboBox       m_localeCombo;
    protected ATextField      m_name;
    protected ATextArea       m_description;
    protected ATextField      m_scriptID;
    private ACheckListBox     m_lstContext;
    protected AProfile        m_info;
    /**
     * Locale whose texts are on screen; transferData stores the edits under it, so it must still
     * hold the old locale when a switch begins.
     */
    protected Locale          m_curLocale;
    protected IResourceBundle m_bundle;
    /**
     * True only while the constructor runs, so the setText calls in setItems do not count as user
     * edits.
     */
    protected boolean         m_bInitializing;
    protected IPageConnector  m_iPageConnector;


    public AProfileWizardPageGeneral( IResourceBundle bundle, AProfile info, Locale curLoc, Locale[] allLocales, IPageConnector iPageConnector, IClientContainer iContainer, String sServerContext )
    {
        // Delegates with the NORM page size.
        this( ADialogPageSize.NORM, bundle, info, curLoc, allLocales, iPageConnector, iContainer, sServerContext);
    }


    private AProfileWizardPageGeneral( ADialogPageSize pageSize, IResourceBundle bundle, AProfile info, Locale curLoc, Locale[] allLocales, IPageConnector iPageConnector, IClientContainer iContainer, String sServerContext )
    {
        super( bundle.getString( "ID_SCRIPTPROPERTIESWIZARD_GENERAL.DBI" ));

        // Set before any control is filled, so the document listeners below ignore the initial
        // text.
        m_bInitializing = true;
        m_bundle        = bundle;
        m_curLocale     = curLoc;
        m_PageSize      = pageSize;
        m_info          = info;
        m_iPageConnector = iPageConnector;

        ALabelPanel LabelPanel = new ALabelPanel( m_bundle );
        m_Panel.addPanel( LabelPanel );

        m_localeCombo = new AComboBox();
        LabelPanel.add( "ID_SCRIPTPROPERTIESWIZARD_LOCALES.DBI", ALabelPosition.LEFT, m_localeCombo, AResizing.HORIZONTAL );

        AScriptAdminProxy sap = (AScriptAdminProxy)iContainer.getServerAccessController().getServerContext( sServerContext ).getProxy( AServerProxyType.SCRIPTADMIN );

        boolean developerLanguageActive = sap.isDeveloperLanguageActive();

        // With the developer language active, its locale is put at index 0; for example, three
        // locales become an array of four with the developer locale first.
        if( developerLanguageActive )
        {
            Locale[] allowedLocales = new Locale[allLocales.length+1];
            allowedLocales[0] = ADeveloperLanguage.DEVELOPER_LOCALE;
            System.arraycopy( allLocales, 0, allowedLocales, 1, allLocales.length);
            allLocales = allowedLocales;
        }

        for( int i=0; i<allLocales.length; i++ )
        {
            Locale locale     = allLocales[i];
            LocaleItem locItem = new LocaleItem( locale );
            m_localeCombo.addItem( locItem );

            // Every matching entry is selected in turn, so the last match wins. If nothing
            // matches, m_curLocale keeps the value passed in and the connector is not told. These
            // selections happen before the action listener is attached, so they trigger no
            // transferData.
            if( isDefaultLocale( m_curLocale, locale.getLanguage(), developerLanguageActive ))
            {
                m_localeCombo.setSelectedItem( locItem );
                m_curLocale = locItem.getLocale();
                m_iPageConnector.setWizardCurrentLocale( m_curLocale );
            }
        }

        // Attached only after the combo is filled, so adding and preselecting items does not run
        // the locale switch.
        m_localeCombo.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent evt )
            {
                localeCombo_actionPerformed();
            }
        });


        // One listener instance serves both the name field and the description area.
        AProfileWizardPageGeneral.AChangeListener docListener = new AProfileWizardPageGeneral.AChangeListener();

        m_name = new ATextField();
        m_name.getDocument().addDocumentListener( docListener );
        LabelPanel.add( "ID_SCRIPTPROPERTIESWIZARD_TITLE.DBI", ALabelPosition.LEFT, m_name, AResizing.HORIZONTAL );

        m_description = new ATextArea();
        m_description.getDocument().addDocumentListener( docListener );
        m_description.setLineWrap( true );
        m_description.setWrapStyleWord( true );


        final AScrollPane pane = new AScrollPane ( m_description );
        pane.setVerticalScrollBarPolicy ( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
        pane.setPreferredSize( new Dimension(200, 100) );

        // Resets the scrollbar to the top once its first accessible value change is reported; the
        // invokeLater below also resets it after pending layout events.
        setVerticalScrollbarPos( pane.getVerticalScrollBar(), 0 );
        final JScrollBar scrollbar     = pane.getVerticalScrollBar();
        SwingUtilities.invokeLater( new Runnable() {
                public void run() {
                    scrollbar.setValue(0);
                }
            });

        LabelPanel.add( "ID_SCRIPTPROPERTIESWIZARD_DESCRIPTION.DBI", ALabelPosition.LEFT, pane, AResizing.BOTH );

        // context
        m_lstContext = new ACheckListBox( m_bundle.getLocale() );
        AScrollPane scroller = new AScrollPane ( m_lstContext, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
        LabelPanel.add( "ID_EDITPROFILE_CONTEXT.DBI", ALabelPosition.LEFT, scroller, AResizing.BOTH );

        // Checks each offered context whose m_nContext equals one of the profile's item kinds.
        // Kinds with no matching context stay unchecked, and transferData later replaces the
        // profile's kinds with only the checked ones.
        int[] selectedItemKinds = m_info.getItemKinds();
        AContextItem[] validevents = getScriptContexts();
        m_lstContext.setItems( validevents );
        // Clears every check first, so only the profile's kinds end up checked.
        m_lstContext.checkAll( false );
        for( int i=0; i<selectedItemKinds.length; i++ )
        {
            for( int j=0; j<validevents.length; j++ )
            {
                if( selectedItemKinds[i] == validevents[j].m_nContext )
                {
                    m_lstContext.checkItems( new ACheckableItem[] { validevents[j] } );
                }
            }
        }

        // Added after the initial checks, so those do not mark the data as changed; this listener
        // does not consult m_bInitializing.
        m_lstContext.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent evt )
            {
                m_isDataChangedByUser = true;
                fireStateHasChanged();
            }
        });


        // Read-only field that setItems fills with the profile's GUID.
        m_scriptID = new ATextField( "" );
        LabelPanel.add( "ID_SCRIPTPROPERTIESWIZARD_SCRIPTID.DBI", ALabelPosition.LEFT, m_scriptID, AResizing.HORIZONTAL );
        m_scriptID.setEditable( false );

        // Runs while m_bInitializing is still true, so the loaded texts are not reported as edits.
        setItems( m_curLocale );
        m_Panel.fillGap();
        m_bInitializing = false;
    }


    /**
     * With the developer language active, matches the developer locale's language; otherwise
     * matches the language of curLoc. Only languages are compared, not countries.
     */
    private boolean isDefaultLocale( Locale curLoc, String sLanguage, boolean developerLanguageActive )
    {
        if( developerLanguageActive )
        {
            return ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage().equals( sLanguage );
        }
        else
        {
            return curLoc.getLanguage().equals( sLanguage );
        }
    }


    /**
     * m_scriptID is not listed here because it is never editable.
     */
    public void setReadOnly(boolean bReadOnly)
    {
        super.setReadOnly(bReadOnly);

        m_localeCombo.setReadOnly( bReadOnly );
        m_name.setReadOnly( bReadOnly );
        m_description.setReadOnly( bReadOnly );
        m_lstContext.setReadOnly( bReadOnly );
    }


    public void activate()
    {
        super.activate();

        setInitialFocusOwner( m_name );
    }


    // Sets the scrollbar to the given value once its accessible value is first reported
    private void setVerticalScrollbarPos( final JScrollBar scrollbar, final int nScrollValue )
    {
        // The listener removes itself on the first AccessibleValue change, so it acts once;
        // setValue is deferred so it runs after the current event has finished.
        scrollbar.getAccessibleContext().addPropertyChangeListener( new PropertyChangeListener()
        {
            public void propertyChange( PropertyChangeEvent evt )
            {
                if( evt.getPropertyName().equals( "AccessibleValue" ))
                {
                    scrollbar.getAccessibleContext().removePropertyChangeListener( this );

                    SwingUtilities.invokeLater( new Runnable()
                    {
                       public void run()
                       {
                           scrollbar.setValue( nScrollValue );
                       }
                    });
                }
            } // end propertyChange()
        });

    }


    protected AContextItem[] getScriptContexts()
    {
        return AContextItem.getScriptContexts( m_bundle.getLocale(), 3);
    }


    public AProfile getProfile()
    {
        // Writes the on-screen values into the profile first, so the current locale's unsaved
        // edits are included.
        transferData();

        return m_info;
    }


    public int[] getSelectedItemKinds()
    {
        ACheckableItem[] selectedItems = m_lstContext.getCheckedItems();
        int[] selectedItemKinds        = new int[selectedItems.length];
        for( int i=0; i<selectedItems.length; i++ )
        {
            // The cast holds because the list is filled only from getScriptContexts.
            selectedItemKinds[i] = ( (AContextItem)selectedItems[i] ).m_nContext;
        }

        return selectedItemKinds;
    }


    public boolean isDataChangedByUser()
    {
        return m_isDataChangedByUser;
    }


    /**
     * Set by any user edit to the texts or the context list, and never reset in this class.
     */
    protected boolean m_isDataChangedByUser = false;


    public ADialogPageSize getPreferredSize()
    {
        return m_PageSize;
    }


    /**
     * All three callbacks do the same thing: outside initialization, they mark the data as changed
     * and notify the wizard so it can re-check isInValidState.
     */
    private class AChangeListener implements DocumentListener
    {
        public void changedUpdate( DocumentEvent e )
        {
            if( !m_bInitializing )
            {
                m_isDataChangedByUser = true;
                AProfileWizardPageGeneral.this.fireStateHasChanged();
            }
        }

        public void insertUpdate( DocumentEvent e )
        {
            if( !m_bInitializing )
            {
                m_isDataChangedByUser = true;
                AProfileWizardPageGeneral.this.fireStateHasChanged();
            }
        }

        public void removeUpdate( DocumentEvent e )
        {
            if( !m_bInitializing )
            {
                m_isDataChangedByUser = true;
                AProfileWizardPageGeneral.this.fireStateHasChanged();
            }
        }
    }

    /***********************************************************************************************/

    private void setItems( Locale loc )
    {
        // For a locale the profile already has, the name and description are loaded, and each
        // "<nl>" marker becomes the platform line separator; for example, "a<nl>b" shows as two
        // lines. Other locales get the bundle's default title and an empty description.
        if( m_info.isLanguageExisting( loc ))
        {
            m_name.setText( m_info.getName( loc ));

            String sDescription = m_info.getDescription( loc );
            // A missing description is shown as empty text rather than passed to replace as null.
            sDescription = sDescription == null ? "" : sDescription;
            String s = ATextHelper.replace( sDescription, "<nl>", System.getProperty("line.separator") );
            m_description.setText( s );
        }
        else
        {
            m_name.setText( m_bundle.getString( "ID_SCRIPTPROPERTIESWIZARD_TITLE_DEFAULT.TXT" ) );
            m_description.setText( "" );
        }

        // Any failure while reading or formatting the GUID, including a null GUID, leaves the
        // field empty instead of breaking the page.
        try
        {
            m_scriptID.setText( m_info.getGUID().toString() );
        }
        catch( Throwable e ) {
            m_scriptID.setText( "" );
        }
    }


    private void transferData()
    {
        m_info.setName( m_curLocale, m_name.getText() );
        // CRLF is reduced to LF first so that each Windows line break becomes one marker; "a\r\nb"
        // gives "a\nb" and then "a<nl>b", with no stray "\r" left.
        String s = ATextHelper.replace(m_description.getText(), "\r\n", "\n");
        s = ATextHelper.replace(s, "\n", "<nl>");
        m_info.setDescription(m_curLocale, s);
        m_info.setItemKinds( getSelectedItemKinds() );
    }


    private void localeCombo_actionPerformed()
    {
        // Must come before m_curLocale is updated, because it saves the edits under the locale
        // being left.
        transferData();
        LocaleItem locItem = (LocaleItem) m_localeCombo.getSelectedItem();
        setItems( locItem.getLocale() );
        m_curLocale = locItem.getLocale();
        m_iPageConnector.setWizardCurrentLocale( m_curLocale );
    }


    public boolean isInValidState()
    {
        // A name made only of spaces fails the check, as does having no context checked.
        boolean isOk = m_name.getText().trim().length() > 0 &&
                    m_lstContext.getCheckedItems().length > 0;

        return isOk;
    }


    public String getHelpId()
    {
        return m_bundle.getString("HID_PROFILEWIZARD_GENERAL.HLP");
    }


    /**
     * Combo entry whose toString supplies the shown text. The developer locale shows a bundle
     * label, and other locales show their language name in the current m_curLocale, looked up each
     * time the entry is drawn.
     */
    class LocaleItem
    {
      private Locale m_theLocale;

      public LocaleItem(Locale l)
      {
        this.m_theLocale = l;
      }

      public Locale getLocale()
      {
        return m_theLocale;
      }

      public String toString()
      {
        if( m_theLocale.equals( ADeveloperLanguage.DEVELOPER_LOCALE ))
        {
            return ASemCheckBundle.getBundle( AProfileWizardPageGeneral.this.m_curLocale ).getString( "ID_DEVELOPER_LANGUAGE" );
        }
        else
        {
            String displayLanguage = m_theLocale.getDisplayLanguage( AProfileWizardPageGeneral.this.m_curLocale );
            return displayLanguage;
        }
      }
    }
}
