/*
 * Swing panel that edits a script's general metadata one language at a time: title, subject,
 * author, company and description per locale, plus read-only version and ID fields, an
 * availability check box and a button for the script's imports. activate fills the language combo
 * and the fields from an AScriptInfo. Choosing another language writes the visible texts back
 * under the previous locale and then loads the new one. transferData copies the panel's state into
 * a target info object. While m_bInitializing is true, programmatic fills raise no change
 * notifications. User edits mark the data as changed and call the IPageNotify, so setPageNotify
 * and activate must run before the user can edit.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AScriptPropertiesPanelGeneral extends ALabelPanel  {
    //gui components
    protected AComboBox m_localeCombo;
    /**
     * Title text; its length alone decides isInValidState.
     */
    protected ATextField   m_title;
    protected ATextField   m_author;
    protected ATextField   m_subject;
    protected ATextField   m_company;
    /**
     * Version and script ID are display-only: both are set non-editable in the constructor and
     * filled by setItems.
     */
    protected ATextField   m_version;
    protected ATextField   m_scriptID;
    protected ATextArea    m_description;
    protected ACheckBox m_checkAvailable;

    /**
     * Locale whose texts the fields currently show; transferData stores the texts under this
     * locale, and localeCombo_actionPerformed changes it only after that write.
     */
    protected Locale m_curLocale = null;
    /**
     * True while the constructor, activate or the start of setItems fill components in code, so
     * the combo and document listeners ignore the resulting events.
     */
    protected boolean m_bInitializing;

    protected IClientContainer m_container;

    private AButton m_btnImportedScripts;
    /**
     * Info object given to activate; it is the store for locale switches and the source of imports
     * and protection settings.
     */
    private AScriptInfo m_currentScriptInfo = null;

    //notified when the state of this page changes
    private IPageNotify m_pageNotify = null;

    //user change data on this page
    protected boolean m_isDataChangedByUser = false;

    /**
     * DeveloperLanguage active?
     */
    private boolean m_developerLanguageActive;

    public AScriptPropertiesPanelGeneral(IClientContainer container, boolean developerLanguageActive) {

        // Labels come from the interface-locale bundle, while default field values in setItems
        // come from a bundle for the script locale.
        super(AScriptAdminBundle.getBundle(container.getLocaleController().getInterfaceLocale()));
        m_developerLanguageActive = developerLanguageActive;
        m_container = container;
        // Set before any listener is attached, so events raised while the components are built are
        // not reported as user changes.
        m_bInitializing = true;

        //create components
        m_localeCombo = new AComboBox();
        add("ID_SCRIPTPROPERTIESWIZARD_LOCALES.DBI", ALabelPosition.LEFT, m_localeCombo, AResizing.HORIZONTAL);
        m_localeCombo.setName(ABaseComponentsDialogElementID.REPORTS_LANGUAGE_LIST_COMBOBOX.toString());
        m_localeCombo.addActionListener(new ActionListener()
            {
                public void actionPerformed( ActionEvent event ) {
                    // Delegates so the initializing guard and the save-then-load sequence live in
                    // one method.
                    localeCombo_actionPerformed();
                }
            });
        // One shared listener instance serves the title, subject, author, company and description
        // documents.
        AChangeListener changelistener = new AChangeListener();

        m_title = new ATextField();
        m_title.setName(ABaseComponentsDialogElementID.REPORTS_NAME_TEXTFIELD.toString());
        m_title.getDocument().addDocumentListener(changelistener);
        add("ID_SCRIPTPROPERTIESWIZARD_TITLE.DBI", ALabelPosition.LEFT, m_title, AResizing.HORIZONTAL);

        m_subject = new ATextField();
        m_subject.setName(ABaseComponentsDialogElementID.REPORTS_SUBJECT_TEXTFIELD.toString());
        m_subject.getDocument().addDocumentListener(changelistener);
        add("ID_SCRIPTPROPERTIESWIZARD_SUBJECT.DBI", ALabelPosition.LEFT, m_subject, AResizing.HORIZONTAL);

        m_author = new ATextField();
        m_author.setName(ABaseComponentsDialogElementID.REPORTS_AUTHOR_TEXTFIELD.toString());
        // allow this field to display the dialog used to set protection
        AProtectionKeyAdapter protectionkeyadapter = new AProtectionKeyAdapter();
        // Author is the only field with this key listener, so the protection shortcut works only
        // while the author field has focus.
        m_author.addKeyListener(protectionkeyadapter);
        m_author.getDocument().addDocumentListener(changelistener);
        add("ID_SCRIPTPROPERTIESWIZARD_AUTHOR.DBI", ALabelPosition.LEFT, m_author, AResizing.HORIZONTAL);

        m_company = new ATextField();
        m_company.setName(ABaseComponentsDialogElementID.REPORTS_COMPANY_TEXTFIELD.toString());
        m_company.getDocument().addDocumentListener(changelistener);
        add("ID_SCRIPTPROPERTIESWIZARD_COMPANY.DBI", ALabelPosition.LEFT, m_company, AResizing.HORIZONTAL);

        m_description = new ATextArea();
        m_description.setName(ABaseComponentsDialogElementID.REPORTS_DESCRIPTION_TEXTFIELD.toString());
        m_description.getDocument().addDocumentListener(changelistener);
        m_description.setLineWrap(true);
        m_description.setWrapStyleWord(true);

        AScrollPane scrollpane = new AScrollPane(m_description);
        scrollpane.setVerticalScrollBarPolicy(22);
        scrollpane.setPreferredSize(new Dimension(200, 100));
        // Two mechanisms force the description to show its top: a one-shot accessible-value
        // listener, and a queued setValue(0) that runs after the current event has been handled.
        setVerticalScrollbarPos(scrollpane.getVerticalScrollBar(), 0);
        final JScrollBar scrollbar = scrollpane.getVerticalScrollBar();
        SwingUtilities.invokeLater(new Runnable() {
                     public void run() {
                         scrollbar.setValue(0);
                     }
                 });
        add("ID_SCRIPTPROPERTIESWIZARD_DESCRIPTION.DBI", ALabelPosition.LEFT, scrollpane, AResizing.BOTH);

        m_version = new ATextField();
        add("ID_SCRIPTPROPERTIESWIZARD_VERSION.DBI", ALabelPosition.LEFT, m_version, AResizing.HORIZONTAL);
        // Set non-editable after it is added; no document listener is attached, so setText on it
        // never marks the page as changed.
        m_version.setEditable(false);

        m_scriptID = new ATextField("");
        add("ID_SCRIPTPROPERTIESWIZARD_SCRIPTID.DBI", ALabelPosition.LEFT, m_scriptID, AResizing.HORIZONTAL);
        m_scriptID.setEditable(false);

        //the row with check boxes
        ARow checkRow = new ARow();
        ALabel checkBoxLabel = new ALabel(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_AVAILABLE.DBI"));
        checkRow.add(0, 1, checkBoxLabel, AResizing.NONE);
        m_checkAvailable = new ACheckBox(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_AVAILABLE_CHECK.DBI"));
        m_checkAvailable.setName(ABaseComponentsDialogElementID.REPORTS_AVAILABLE_CHECKBOX.toString());
        m_checkAvailable.addActionListener(new ActionListener()
            {
                public void actionPerformed( ActionEvent event ) {
                    // Unlike the text fields, this listener has no initializing check; it relies
                    // on the check box firing action events only for user clicks.
                    fireStateHasChanged();
                }
            });
        checkRow.add(1, 1, m_checkAvailable, AResizing.NONE);

        m_btnImportedScripts = new AButton();
        m_btnImportedScripts.setText(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_IMPORTED_SCRIPTS.DBI"));
        // The mnemonic is the first character of the bundle string, so an empty resource value
        // would throw here.
        m_btnImportedScripts.setMnemonic(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_IMPORTED_SCRIPTS.DBI.MNE").charAt(0));

        m_btnImportedScripts.addActionListener(new ActionListener()
            {
                public void actionPerformed( ActionEvent event ) {
                    showImportDialog();
                }
            });
        checkRow.add(2, 1, m_btnImportedScripts, AResizing.NONE, AAnchor.EAST);
        //done with the check boxes

        add(checkRow);

        //we're done
        m_bInitializing = false;
    }

    public void setPageNotify(IPageNotify pageNotify){
        m_pageNotify = pageNotify;
    }

    public boolean isInValidState(){
        // Only emptiness is checked: a title of two spaces has length 2 and counts as valid.
        return m_title.getText().length() > 0;
    }

    private void fireStateHasChanged(){
        // The flag stays true from here on; nothing in this class resets it.
        m_isDataChangedByUser = true;
        // m_pageNotify starts as null, so setPageNotify must have been called before any user edit
        // reaches this method.
        m_pageNotify.notifyStateChanged();
    }

    public boolean isDataChangedByUser(){
        return m_isDataChangedByUser;
    }

    /**
     * Returns the selected ScriptLocale.
     * @return the selected Locale.
     */
    public Locale getSelectedScriptLocale(){
        return m_curLocale;
    }

    public void transferData(AScriptInfo scriptInfo){
        // Every text is stored under m_curLocale, which is why a locale switch must call this
        // before changing that field.
        scriptInfo.setName( m_curLocale, m_title.getText() );
        scriptInfo.setSubject( m_curLocale, m_subject.getText() );
        scriptInfo.setAuthor( m_curLocale, m_author.getText() );
        scriptInfo.setCompany( m_curLocale, m_company.getText() );

        // Converts Windows line breaks to the "<nl>" marker; setItems turns "<nl>" back into the
        // platform line separator when loading.
        String description = ATextHelper.replace( m_description.getText(), "\r\n", "<nl>" );
        scriptInfo.setDescription(m_curLocale,  description  );
        // getState() equal to 1 is read as checked; any other state stores false.
        scriptInfo.setAvailable( m_checkAvailable.getState() == 1 );

        // take over imports and protection settings from the current script
        if (m_currentScriptInfo != null){
            scriptInfo.setImports(m_currentScriptInfo.getImports());
            scriptInfo.transferProtectionSettings(m_currentScriptInfo);
        }
    }

    public JComponent activate( Locale[] supportedScriptLocales, Locale selectedScriptLocale, AScriptInfo currentScriptInfo )
    {
        // Suppresses the combo and document events that the following removeAllItems, addItem,
        // setSelectedItem and setText calls trigger.
        m_bInitializing = true;
        m_curLocale = selectedScriptLocale;
        m_currentScriptInfo = currentScriptInfo;
        // An empty version marks a script that has not been saved yet, so there are no imports to
        // edit.
        if (currentScriptInfo.getVersion().length() == 0){
            m_btnImportedScripts.setEnabled(false); // a new script
        }else{
            // For a saved script the button is enabled only when the component ID is not 11 and
            // the script has no report definition template ID.
            m_btnImportedScripts.setEnabled((m_currentScriptInfo.getComponentID() != 11) && m_currentScriptInfo.getReportDefinitionTemplateID().length() == 0);
        }

        LocaleItem items[] = new LocaleItem[supportedScriptLocales.length];
        for(int i = 0; i < supportedScriptLocales.length; i++)
        {
            Locale locale = supportedScriptLocales[i];
            items[i] = new LocaleItem(locale);
        }

        // Sorting uses LocaleItem.compareTo, which orders by display name ignoring case rather
        // than by locale code.
        Arrays.sort(items);
        boolean foundDefaultLocale = false;
        m_localeCombo.removeAllItems();
        for(int i = 0; i < items.length; i++)
        {
            LocaleItem localeItem = items[i];
            // Without the developer language, the developer locale is left out of the combo,
            // although it is still checked against the selected locale below.
            if (!m_developerLanguageActive){
                if (! localeItem.getLocale().equals(ADeveloperLanguage.DEVELOPER_LOCALE)){
                    m_localeCombo.addItem(localeItem);
                }
            }else{
                m_localeCombo.addItem(localeItem);
            }
            // Languages are compared without country, so a selected de_CH selects an item built
            // from de_DE.
            if (isDefaultLocale(selectedScriptLocale, localeItem))
            {
                foundDefaultLocale = true;
                // Only fills m_curLocale when the caller passed no selected locale; a given locale
                // is never replaced by the matching item's full locale.
                if(m_curLocale == null){
                    m_curLocale = localeItem.getLocale();
                }
                m_localeCombo.setSelectedItem(localeItem);
            }
        }

        // The else binds to the inner if: with no locale chosen yet, the first entry of the
        // unsorted input array is used when no item matched and the array is not empty; otherwise
        // selectedScriptLocale is used.
        if(m_curLocale == null)
            if(!foundDefaultLocale && supportedScriptLocales.length != 0)
                m_curLocale = supportedScriptLocales[0];
            else
                m_curLocale = selectedScriptLocale;

        // setItems runs while m_bInitializing is still true, which allows it to switch to the
        // developer locale and to skip stored texts of a new script.
        setItems(m_curLocale, currentScriptInfo);

        m_bInitializing = false;

        // The title field is returned so the caller can give it focus.
        return m_title;
    }

    /**
     * Checks, if the currentLocale equals the localeItem.
     * If m_developerLanguageActive is true then the compare is based on DEVELOPER_LOCALE.
     *
     * @param currentLocale, current Locale (ScriptInfo)
     * @param localeItem, LocaleItem of ComboBox
     * @return true, if equal, else false
     */
    private boolean isDefaultLocale(Locale currentLocale, LocaleItem localeItem) {
        // In developer mode the passed locale is ignored and only the developer locale's language
        // can match.
        if (m_developerLanguageActive){
            return  ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage().equals(localeItem.getLocale().getLanguage());
        }
        return currentLocale.getLanguage().equals(localeItem.getLocale().getLanguage());
    }

    private void setItems(Locale scriptLocale, AScriptInfo info){
        // Wrap style follows the requested locale, before any developer-locale override below.
        m_description.setWrapStyleWord(ALocaleConverter.getWrapStyleWord(scriptLocale));
        // The developer-language override applies only during activate; later combo switches load
        // exactly the chosen locale.
        if( m_bInitializing && m_developerLanguageActive){
            scriptLocale = ADeveloperLanguage.DEVELOPER_LOCALE;
            m_curLocale = scriptLocale;
        }
        // Stored texts are loaded when the language exists in the info and the script has a
        // version or the user is switching languages. For example, a new script with an empty
        // version shows defaults during activate even if texts for that language exist.
        if(info.isLanguageExisting(scriptLocale.getLanguage()) && (! info.getScriptInfo().m_sVersion.equals("") || !m_bInitializing)){
            // The name is read by Locale, while the other texts are read by language code only.
            m_title.setText(info.getName(scriptLocale));
            m_subject.setText(info.getSubject(scriptLocale.getLanguage()));
            m_author.setText(info.getAuthor(scriptLocale.getLanguage()));
            m_company.setText(info.getCompany(scriptLocale.getLanguage()));
            // Restores line breaks from the "<nl>" markers written by transferData.
            String description = ATextHelper.replace( info.getDescription(scriptLocale.getLanguage()), "<nl>", System.getProperty("line.separator") );
            m_description.setText(description);
        }
        else{
            // Either subject, author and company are prefilled from the script-locale bundle or
            // everything is blanked; the title and description are empty in both cases.
            if (m_container.getCommandController().useDefaultIdsProperties()){
                IResourceBundle bundleLocaleSingle = AScriptAdminBundle.getBundle( scriptLocale );
                m_title.setText("");
                m_subject.setText( bundleLocaleSingle.getString( "ID_SCRIPTPROPERTIESWIZARD_SUBJECT_DEFAULT.STR" ) );
                m_author.setText(bundleLocaleSingle.getString("ID_SCRIPTPROPERTIESWIZARD_AUTHOR_DEFAULT.STR")) ;
                m_company.setText( bundleLocaleSingle.getString( "ID_SCRIPTPROPERTIESWIZARD_COMPANY_DEFAULT.STR" ) );
                m_description.setText("");
            }else{
                m_title.setText("");
                m_subject.setText("");
                m_author.setText("") ;
                m_company.setText("");
                m_description.setText("");
            }
        }

        // Version, ID and availability come from the info in every case, whichever text branch
        // ran.
        m_version.setText(info.getVersion());
        m_scriptID.setText(chopSwcvIfNeccessary(info.getID()));
        m_checkAvailable.setSelected(info.getAvailable());
    }

    private void setVerticalScrollbarPos(final JScrollBar scrollbar, final int nScrollValue) {
        // The listener removes itself on the first "AccessibleValue" change, so the position is
        // forced only once, not on every later scroll.
        scrollbar.getAccessibleContext().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange( PropertyChangeEvent evt )
            {
                if( evt.getPropertyName().equals("AccessibleValue") ){
                    scrollbar.getAccessibleContext().removePropertyChangeListener(this);
                    // Deferred so the value is set after the current value change has finished,
                    // instead of being overwritten by it.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            scrollbar.setValue(nScrollValue);
                        }
                    });
                }
            }
        });
    }

    /**
     * All three document callbacks act the same way: every insert, removal or attribute change
     * outside initialization counts as a user change.
     */
    private class AChangeListener implements DocumentListener{

        public void changedUpdate( DocumentEvent event ){
            if (!m_bInitializing){
                m_isDataChangedByUser = true;
                fireStateHasChanged();
            }
        }

        public void insertUpdate( DocumentEvent event ){
            if (!m_bInitializing){
                m_isDataChangedByUser = true;
                fireStateHasChanged();
            }
        }

        public void removeUpdate( DocumentEvent event ){
            if (!m_bInitializing){
                m_isDataChangedByUser = true;
                fireStateHasChanged();
            }
        }
    }

    private void showImportDialog(){
        if (m_currentScriptInfo == null){
            return;
        }
        // Component ID 0 opens no dialog; any other value does.
        if(m_currentScriptInfo.getComponentID() != 0){
            boolean readonly = m_currentScriptInfo.isReadOnly();
            String scriptName = m_currentScriptInfo.getName(m_curLocale.getLanguage());

            AScriptImportsDialog dialog = new AScriptImportsDialog(
                    m_container,
                    m_currentScriptInfo,
                    readonly,
                    scriptName);

            String[] newImports = dialog.showDialog();
            // A null result leaves the imports unchanged. A read-only script never takes new
            // imports, even if the dialog returns some.
            if (newImports != null && !readonly){
                this.m_currentScriptInfo.setImports(newImports);
                m_isDataChangedByUser = true;
                fireStateHasChanged();
            }
        }
    }

    /**
     * Combo entry whose toString gives the shown name; sorting, equality and setSelectedItem
     * matching all work on that display string.
     */
    private class LocaleItem implements Comparable
	{

		public Locale getLocale()
		{
			return m_theLocale;
		}

		public String toString()
		{
            // The developer locale has no usable display language, so a bundle text names it
            // instead.
            if (m_theLocale.equals(ADeveloperLanguage.DEVELOPER_LOCALE)) {
                return AScriptAdminBundle.getBundle(m_container.getLocaleController().getInterfaceLocale())
                        .getString("ID_DEVELOPER_LANGUAGE");
            }
            return m_theLocale.getDisplayLanguage(m_container.getLocaleController().getInterfaceLocale());
		}

		public int compareTo(Object obj)
		{
			if(obj instanceof LocaleItem)
			{
				// The comparison is case-insensitive; any object that is not a LocaleItem compares
				// as equal.
				return toString().compareToIgnoreCase(obj.toString());
			} else
			{
				return 0;
			}
		}

		public boolean equals(Object obj)
		{
			if(obj == null)
			{
				return false;
			} else
			{
				// Equality uses display strings, so two locales with the same display language,
				// such as en_US and en_GB, count as the same item.
				return toString().equals(obj.toString());
			}
		}

		public LocaleItem(Locale locale)
		{
			m_theLocale = locale;
		}

		private Locale m_theLocale;

	}

	private void localeCombo_actionPerformed()
	{
		if(m_bInitializing){
			return;
        }
		// Saves the visible texts under the old m_curLocale first, so the edits survive the
		// switch; reversing these steps would file them under the new locale.
		transferData(m_currentScriptInfo);
		LocaleItem localeitem = (LocaleItem)m_localeCombo.getSelectedItem();
        // Loads the new texts before m_curLocale is updated; setItems takes the locale as a
        // parameter and does not depend on the field.
        setItems(localeitem.getLocale(), m_currentScriptInfo);
	    m_curLocale = localeitem.getLocale();
 	    m_title.setLocale(m_curLocale);
        m_description.setLocale(m_curLocale);
        m_description.setWrapStyleWord(ALocaleConverter.getWrapStyleWord(m_curLocale));
        // A language switch always counts as a change, even when no text was edited.
        fireStateHasChanged();
	}

    public IHasReadOnlyState[] getReadOnlyComponents(){
        // Version and script ID are left out because they are never editable.
        return new IHasReadOnlyState[]{m_title,m_author,m_subject,m_company,m_description, m_checkAvailable};
    }


    private class AProtectionKeyAdapter extends KeyAdapter {

        public void keyPressed( KeyEvent event ) {
            int keyCode = event.getKeyCode();
		    // ctrl-alt-shift K brings up the protection dialog
            if(event.isControlDown() && event.isAltDown() && event.isShiftDown() && keyCode == 75)
            {
                // The dialog starts from the script's current CD key, read-only flag and read
                // permission. m_currentScriptInfo is not null-checked here, so activate must have
                // run first.
                AScriptSecurityDialog dlg = new AScriptSecurityDialog(m_container.getParentFrame(), getBundle(),
                            m_currentScriptInfo.getCDKey(), m_currentScriptInfo.isReadOnly(), m_currentScriptInfo.isReadAllowed());
                if (dlg.showDialog()){
                    String password = AOptionPane.showInputDialog(
                            m_container.getParentFrame(),
                            getBundle().getString( "ID_SECURITYDIALG_PASSWORD.DBI" ) ,
                            getBundle().getString( "ID_SECURITY_SETTINGS.DBT" )
                            );
                    // A cancelled password prompt returns null and leaves the protection
                    // unchanged.
                    if(password != null){
                        int protectionType;
                        // The type comes from two inputs: read allowed with an empty key gives 0,
                        // read allowed with a key gives 1, read not allowed with an empty key
                        // gives 4, and read not allowed with a key gives 5.
                        if (dlg.getReadAllowed()){
                            if (dlg.getCDKey().length() == 0){
                                protectionType = 0;
                            }else{
                                protectionType = 1;
                            }
                        }else{
                            if (dlg.getCDKey().length() == 0){
                                protectionType = 4;
                            }else{
                                protectionType = 5;
                            }
                        }
                        m_currentScriptInfo.setProtection(protectionType, dlg.getCDKey(), password);
                        // The same password is passed to both calls.
                        m_currentScriptInfo.setReadAllowed(dlg.getReadAllowed(), password);

                        fireStateHasChanged();
                    }
                }
            }
        }
    }

    /**
     * chops of the swcv from the id if one exists.
     * @param scriptId the script id
     * @return the reduced script id.
     */
    private String chopSwcvIfNeccessary(String scriptId){
        // Cuts at the last "#", so "report#a#b" becomes "report#a", and an ID without "#" is
        // returned unchanged.
        if (scriptId.indexOf("#") != -1){
            return scriptId.substring(0, scriptId.lastIndexOf("#"));
        }
        return scriptId;
    }
}
