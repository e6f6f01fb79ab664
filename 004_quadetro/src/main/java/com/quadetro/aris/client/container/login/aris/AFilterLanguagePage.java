/*
 * Builds a login-wizard page where the user picks a filter, a database language and, when the
 * database supports versioning, a version context: workspace, head revision or a specific
 * changelist number. The wizard passes server data in through setAvailableFilters and
 * setAvailableLanguages, which fill the combo boxes and preselect entries from the shared
 * ALoginContext. Each activate call asks the server whether versioning is supported and for the
 * last ASN, then shows or hides the versioning controls. Listener callbacks enable the changelist
 * controls and ask the wizard to re-check isInValidState, and saveData writes all choices back
 * into the login context.
 */
package com.quadetro.aris.client.container.login.aris;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.dialogs.aris.ASelectChangelistDialog;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.client.serverproxy.versioning.data.AChangelistDataProviderFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.controls.editors.ANumericField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Listens to its own controls: action events from the version combo and the choose-changelist
 * button, and caret events from the changelist number field.
 */
public class AFilterLanguagePage extends ADefaultWizardPage implements ActionListener, CaretListener
{
    private final ALoginWizard m_loginWizard;
    /**
     * Shared with the wizard; it supplies the preselected filter and language ids and receives
     * every choice in saveData.
     */
    private final ALoginContext m_loginContext;
    private final IClientContainer m_container;

    /**
     * Accepted only once: setAvailableLanguages ignores later arrays while this is non-null.
     */
    private VLangInfo[] m_availableLanguages;
    /**
     * In ESR mode this holds at most one filter; it is sorted in place by name before it is shown.
     */
    private VFilterInfo[] m_availableFilters;
    private AComboBox m_FilterComboBox;
    private AComboBox m_LanguageComboBox;
    /**
     * Set to true in designer mode by createPagePanel; saveData then stores a null-GUID filter
     * instead of the combo selection.
     */
    private boolean m_useSystemFilter = false;
    
    // Versioning stuff:
    private boolean m_showVersioningOptions = false;
    private ANumericField m_chglistNumberTxtField;
    private AComboBox m_versionCombo;
    private AButton m_chooseChangelist;
    private List<JComponent> m_versioningComponents;
    /**
     * The three option strings are both the version combo's items and the values that saveData,
     * actionPerformed and isInValidState compare the selection against with equals.
     */
    private String optionWorkspace;
    private String optionHeadRevision;
    private String optionChangelist;
    /**
     * Latest archive sequence number of the current database; 0 when versioning is off. It is the
     * upper bound of the changelist field's range and is passed to the changelist dialog.
     */
    private int m_lastASN;
    
    // labels
    private ALabel m_languageLabel;
    /**
     * Created only outside designer mode, because the filter row is hidden there.
     */
    private ALabel m_filterLabel;

    public AFilterLanguagePage(String p_sPageTitle, ALoginWizard p_wizard, ALoginContext p_loginCtx, IClientContainer p_container)
    {
        super(p_sPageTitle);
        m_loginWizard = p_wizard;
        m_loginContext = p_loginCtx;
        m_container = p_container;
        m_showVersioningOptions = false;
        
        // These strings must be loaded before init(), because initVersioningControls adds them to
        // the version combo.
        optionWorkspace = getString("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_OPTION_WORKSPACE.DBI");
        optionHeadRevision = getString("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_OPTION_HEADREVISION.DBI");
        optionChangelist = getString("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_OPTION_CHANGELIST.DBI");

        // Must exist before init(), since createPagePanel registers every versioning component in
        // this list.
        m_versioningComponents = new ArrayList<JComponent>();
        
        init();
    }

    /**
     * Runs each time the page is shown, so versioning visibility and the changelist range follow
     * the database currently chosen in the login context.
     */
    public void activate()
    {
        super.activate();
        getVersioningInfos();
        showVersionOptions(m_showVersioningOptions);
        
        // In designer mode the filter combo is hidden, so focus goes to the language combo
        // instead.
        if(m_FilterComboBox.isVisible())
            m_FilterComboBox.requestFocus();
        else
            m_LanguageComboBox.requestFocus();
    }
    
    /**
     * Shows or hides every registered versioning component together. With no archived changelists
     * (m_lastASN below 1) only the workspace option is left in the combo. The field range and
     * tooltip follow the last ASN; for example 42 gives a range starting at 1 and ending at 42,
     * and a tooltip ending in " 42".
     */
    private void showVersionOptions(boolean _show)
    {
        for(JComponent cmp : m_versioningComponents)
            cmp.setVisible(_show);
        if(m_lastASN < 1){
            m_versionCombo.removeItem(optionHeadRevision);
            m_versionCombo.removeItem(optionChangelist);
        }
        m_chglistNumberTxtField.setRange(1, m_lastASN, 1);
        m_chglistNumberTxtField.setToolTipText( getString("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_CHANGELIST.TTP") + " " + m_lastASN);
    }

    /**
     * Creates both combo boxes before initGUI, because createPagePanel places them in its rows.
     */
    protected void init()
    {
        m_FilterComboBox = new AComboBox();
        m_FilterComboBox.setName(AContainerDialogElementID.COMBOBOX_FILTERLANGPAGE_FILTER.toString());
        m_LanguageComboBox = new AComboBox();
        m_LanguageComboBox.setName(AContainerDialogElementID.COMBOBOX_FILTERLANGPAGE_LANGUAGE.toString());
        initVersioningControls();

        initGUI();
    }
    
    /**
     * Workspace is preselected. The number field and choose button start disabled and are enabled
     * only while the changelist option is selected (see actionPerformed).
     */
    private void initVersioningControls(){
    	
        // changelist numer
        m_chglistNumberTxtField = new ANumericField(false, false, 10, true);
        m_chglistNumberTxtField.setName(AContainerDialogElementID.NUMERIC_FIELD_CHANGELIST_NUMBER_ID.toString());

        // versionCombo, not always with 3 options
        m_versionCombo = new AComboBox();
        m_versionCombo.setName(AContainerDialogElementID.COMBOBOX_FILTERLANGPAGE_VERSIONCONTEXT.toString());
        m_versionCombo.addItem(optionWorkspace);
        m_versionCombo.addItem(optionHeadRevision);
        m_versionCombo.addItem(optionChangelist);
        m_versionCombo.setSelectedItem(optionWorkspace);
        m_versionCombo.addActionListener(this);

        // chglist textfield
        m_chglistNumberTxtField.setEnabled(false);
        m_chglistNumberTxtField.addCaretListener(this);

        // chooseChangeList
        m_chooseChangelist = new AButton(getString("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_CHOOSE_CHANGELIST.BTN"));
        m_chooseChangelist.setMnemonic(getBundle().getMnemonic("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_CHOOSE_CHANGELIST.BTN"));
        m_chooseChangelist.setName(AContainerDialogElementID.BUTTON_CHOOSE.toString());
        m_chooseChangelist.addActionListener(this);
        m_chooseChangelist.setEnabled(false);    
    }

    private void initGUI()
    {
        // The built panel is stored in m_Panel, the inherited field that holds the page's content.
        m_Panel = createPagePanel();
        m_Panel.fillGap();
    }
    
    /**
     * Lays out rows from top to bottom: info text, filter, language, versioning info, version
     * context, then changelist number with its choose button. Each versioning control is added to
     * m_versioningComponents so showVersionOptions can toggle all of them at once.
     */
    private ALayoutablePanel createPagePanel(){
        ALayoutablePanel pnl = new ALayoutablePanel();
        ARow row = new ARow();
        // info label
        boolean bIsDesignerMode = AGuiPatternType.UMLDESIGNER.equals(m_container.getEnvironmentController().getGuiPatternMode());
        
        // Designer mode shows its own info text.
        row.add(new AInfoPane(getString((bIsDesignerMode) 
                ? "ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_UML_INFO_LABEL.DBI"
                : "ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_INFO_LABEL.DBI")), AResizing.HORIZONTAL);
        pnl.add(row);
        
        // filter combo box
        if(bIsDesignerMode)
        {
            // The filter combo is still added in designer mode, but hidden. isInValidState keeps
            // reading its selection.
            m_useSystemFilter = true;
            ARow newrow = new ARow();
            newrow.add(m_FilterComboBox, AResizing.HORIZONTAL);
            m_FilterComboBox.setVisible(false);
            pnl.add(newrow);
        }
        else
        {
            ARow newrow = new ARow();
            m_filterLabel = new ALabel(getString("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_FILTER_LABEL.DBI"));
            m_filterLabel.setLabelFor(m_FilterComboBox);
            m_filterLabel.setDisplayedMnemonic(getMnemonic("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_FILTER_LABEL.DBI"));
            newrow.add(m_filterLabel, AResizing.NONE);
            newrow.add(m_FilterComboBox, AResizing.HORIZONTAL);
            pnl.add(newrow);
        }
        
        // language combo box
        row = new ARow();
        m_languageLabel = new ALabel(getString("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_LANGUAGE_LABEL.DBI"));
        m_languageLabel.setLabelFor(m_LanguageComboBox);
        m_languageLabel.setDisplayedMnemonic(getMnemonic("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_LANGUAGE_LABEL.DBI"));
        row.add(m_languageLabel, AResizing.NONE);
        row.add(m_LanguageComboBox, AResizing.HORIZONTAL);
        pnl.add(row);
        
        // versioning label
        row = new ARow();
        AInfoPane pane = new AInfoPane(getString("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_LABEL.DBI"));
        row.add(pane, AResizing.HORIZONTAL);
        pnl.add(row);
        m_versioningComponents.add(pane);

        // versionCombo
        row = new ARow();
        ALabel label = new ALabel(getString("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_CONTEXT.DBI"));
        label.setLabelFor(m_versionCombo);
        label.setDisplayedMnemonic(getMnemonic("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_CONTEXT.DBI"));
        row.add(label, AResizing.NONE);
        row.add(m_versionCombo, AResizing.HORIZONTAL);
        pnl.add(row);
        m_versioningComponents.add(label);
        m_versioningComponents.add(m_versionCombo);
        
        // changelist number 
        row = new ARow();
        label = new ALabel(getString("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_CHANGELIST.DBI"));
        label.setLabelFor(m_chglistNumberTxtField);
        label.setDisplayedMnemonic(getMnemonic("ID_CLIENT_ALOGINWIZARD_AFILTER_LANGUAGE_DIALOG_VERSIONING_CHANGELIST.DBI"));
        row.add(label, AResizing.NONE);
        row.add(m_chglistNumberTxtField, AResizing.HORIZONTAL);
        row.add(m_chooseChangelist, AResizing.NONE);
        pnl.add(row);
        m_versioningComponents.add(label);
        m_versioningComponents.add(m_chglistNumberTxtField);
        m_versioningComponents.add(m_chooseChangelist);
        
        return pnl;
    }
    /**
     * Only the first non-null array is taken; later calls leave the combo unchanged.
     */
    public void setAvailableLanguages( VLangInfo[] p_languages )
    {
        if ((p_languages != null) && (null == m_availableLanguages))
        {
            m_availableLanguages = p_languages;
            initializeLanguageComboBox();
        }
    }

    /**
     * A null array is ignored and the previous filters stay in place.
     */
    public void setAvailableFilters( VFilterInfo[] p_filters )
    {
        if (p_filters != null)
        {
            // In ESR mode the loop stops at the first filter that AMySapHelper allows. That entry
            // of the caller's array gets its display name rewritten and becomes the only filter
            // shown. If none is allowed, the list is empty.
            if (m_loginContext.getServerContext().getServerMode() == AServerMode.ESR)
            {
                ArrayList filterList = new ArrayList();
                for (int i = 0; i < p_filters.length; i++)
                {
                    if (AMySapHelper.isAllowedESRFilter(p_filters[i].m_sFilterGUID, p_filters[i].m_sName))
                    {
                        p_filters[i].m_sName = AMySapHelper.getESRFilterName(p_filters[i].m_sName);
                        filterList.add(p_filters[i]);
                        break;
                    }
                }
                m_availableFilters = (VFilterInfo[]) filterList.toArray(new VFilterInfo[0]);
            }
            else
            {
                m_availableFilters = p_filters;
            }
            initializeFilterComboBox();
        }
    }

    /**
     * Copies the page's choices into the login context. The filter is found by matching the combo
     * text against filter names, so the first filter with that name wins. The language is matched
     * by locale id, and the version context is stored only when versioning options are shown.
     */
    public void saveData()
    {
        if (m_useSystemFilter)
        {           
            VFilterInfo filter = new VFilterInfo();
            filter.m_sName = "Null Filter";
            filter.m_bDefaultFilter = false;
            filter.m_sDescription = "";
            // The system filter is represented by the runtime's null GUID, which is stored as both
            // the current and the default filter id.
            String id = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID().toString();
            filter.m_sFilterGUID = id;
            m_loginContext.setFilterInfo(filter);
            m_loginContext.setDefaultFilterId(id);
        }
        else if (null != m_availableFilters)
        {
            for (int i = 0; i < m_availableFilters.length; i++)
            {
                if (m_FilterComboBox.getSelectedItem().toString().equals(m_availableFilters[i].m_sName))
                {
                    m_loginContext.setFilterInfo(m_availableFilters[i]);
                    m_loginContext.setDefaultFilterId(m_availableFilters[i].m_sFilterGUID);
                    break;
                }
            }
        }
       
        if( null != m_availableLanguages )
        {
            Locale selectedLanguage = ALanguageControlFactory.getSelectedLanguageItem(m_LanguageComboBox);
            
            // Stays -1 when no language is selected; in that case a language is stored only if
            // some entry has the id -1.
            int localeId = -1;
            if( null != selectedLanguage )
            {
                localeId = ALocaleConverter.getLocaleId(selectedLanguage);
            }
            
            for(int i=0; i<m_availableLanguages.length; i++)
            {
                if(localeId == m_availableLanguages[i].m_localeId)
                {
                    m_loginContext.setDbLanguage(m_availableLanguages[i]);
                    // The default language id is stored as the locale's language code, which
                    // initializeLanguageComboBox later compares against when preselecting.
                    m_loginContext.setDefaultDbLanguageId(selectedLanguage.getLanguage());
                    break;
                }
            }
            
        }
        
        // Versioning:
        if(m_showVersioningOptions){
            // Encoding passed to AArchiveSequenceInfo: -1 means workspace, 0 means head revision,
            // and any other value is a changelist number. For example, the text "17" gives
            // AArchiveSequenceInfo(17, 1). isInValidState requires non-empty text before the
            // changelist option can be saved.
            int chosenChangelist = -1; // default: workspace
            if(m_versionCombo.getSelectedItem().equals(optionHeadRevision))
                chosenChangelist = 0;
            if(m_versionCombo.getSelectedItem().equals(optionChangelist))
                    chosenChangelist = Integer.parseInt(m_chglistNumberTxtField.getText());
            m_loginContext.setChangeList(new AArchiveSequenceInfo(chosenChangelist, 1));
        }
    }

    /**
     * Sorts the languages by their display name in the bundle locale using the collator. If two
     * display names are equal, only the later language keeps a map entry. The language whose code
     * matches the context's default language id is preselected; otherwise the client system locale
     * is used.
     */
    private void initializeLanguageComboBox()
    {
        TreeMap sortedList = createdSortedMap();

        HashSet languages = new HashSet();
        // get the default language, used as fallback for ComboBox if needed
        VLangInfo defaultli = null;
        // If several languages are flagged as default, the last one becomes the fallback.
        for(int i=0; i<m_availableLanguages.length; i++)
        {
           if(m_availableLanguages[i].m_IsDefaultLanguage)
           {
               defaultli = m_availableLanguages[i];
           }
           Locale l = ALocaleConverter.getLocale(m_availableLanguages[i].m_localeId);
           sortedList.put(l.getDisplayName(getBundle().getLocale()),m_availableLanguages[i]);
           languages.add(l);
        }

        Locale selectedLocale = null;
        String selectedLanguage = null;
        String defaultDbLanguage = m_loginContext.getDefaultDbLanguageId();

        Iterator it = sortedList.values().iterator();
        while (it.hasNext())
        {
            VLangInfo availableLanguage = (VLangInfo)it.next();            
            Locale l = ALocaleConverter.getLocale(availableLanguage.m_localeId);
            // The comparison ignores case, and the last match in sorted order wins.
            if( defaultDbLanguage != null && defaultDbLanguage.equalsIgnoreCase(l.getLanguage()))
            {
                selectedLanguage = l.getDisplayName(getBundle().getLocale());
                selectedLocale = l;
            }
        }

        if(selectedLanguage != null && ( ! selectedLanguage.equals("")))
        {
            // nothing to do, because the right locale has been found
        }
        else
        {
            Locale clientLocale = m_container.getLocaleController().getSystemLocale();
            String sClientLocaleName = clientLocale.getDisplayName(getBundle().getLocale());
            selectedLocale = clientLocale;
        }

        // The factory may return a different combo instance. The field is reassigned to it and the
        // label is pointed at it again so its mnemonic still targets the visible control.
        m_LanguageComboBox = ALanguageControlFactory.createLanguageCombo(languages,  m_container.getLocaleController().getInterfaceLocale(), selectedLocale, m_LanguageComboBox, null);
        m_languageLabel.setLabelFor(m_LanguageComboBox);
        
        // set the default language, if needed
        ALanguageControlFactory.setFallbackLanguage(defaultli, m_LanguageComboBox);
    }

    /**
     * Rebuilds the combo from the current filters each time new filters arrive, in collator order,
     * then selects the filter from getFilterToSelect. If no filter is found, the selection stays
     * as the combo leaves it after the items are added.
     */
    private void initializeFilterComboBox()
    {
        m_FilterComboBox.removeAllItems();

        sortFilter(m_availableFilters, getCollator());
        for (int i = 0; i < m_availableFilters.length; i++)
        {
            VFilterInfo vf = m_availableFilters[i];
            m_FilterComboBox.addItem(vf.m_sName);            
        }
        
        VFilterInfo toSelect = getFilterToSelect(m_availableFilters, m_loginContext);
        if (null != toSelect)
        {
            setComboBoxSelection(m_FilterComboBox, toSelect.m_sName);
        }
    }

    /**
     * Sorts the caller's array in place by filter name, using the locale-aware collator; elements
     * that are not VFilterInfo compare as equal.
     */
    private static void sortFilter(VFilterInfo[] filters, final Collator p_collator)
    {
        Arrays.sort(filters, new Comparator()
        {
            public int compare(Object first, Object second)
            {
                if ( first instanceof VFilterInfo  && second instanceof VFilterInfo )
                {
                    String firstName = ((VFilterInfo)first).m_sName;
                    String secondName = ((VFilterInfo)second).m_sName;
                    return p_collator.compare( firstName, secondName );
                }                   
                else 
                {
                    return 0;
                }
            }
        });
    }
    
    /**
     * A filter matching the context's current filter id takes priority, and the last such match
     * wins. Otherwise the first filter matching the default filter id is used. Example: with
     * A(id1) and B(id2), current id2 and default id1, A is picked at first and then replaced by B.
     * Returns null when no id matches.
     */
    private static VFilterInfo getFilterToSelect( VFilterInfo[] filters, ALoginContext context )
    {
        VFilterInfo toSelect = null;
        for (int i = 0; i < filters.length; i++)
        {
            String sFilterId = filters[i].m_sFilterGUID;
            if (sFilterId.equalsIgnoreCase(context.getFilterId()))
            {
                toSelect = filters[i];
            }
            else
            {
                if (sFilterId.equalsIgnoreCase(context.getDefaultFilterId()) && (null == toSelect))
                {
                    toSelect = filters[i];
                }
            }
        }
        return toSelect;
    }
    
    private TreeMap createdSortedMap( )
    {         
        return new TreeMap( getCollator() );            
    }
    
    /**
     * Both the filter sort and the language map use this collator, so both lists follow the
     * interface bundle's locale.
     */
    private Collator getCollator()
    {
        return ATextHelper.getCollator(getBundle().getLocale());
    }

    /**
     * A null text selects the first item; a null combo is ignored.
     */
    private static void setComboBoxSelection(JComboBox comboBox, String setSelection)
    {
        if (comboBox == null)
        {
            return;
        }
        if (setSelection != null)
        {          
            comboBox.setSelectedItem(setSelection);
        }
        else
        {
            comboBox.setSelectedIndex(0);
        }
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.BASE;
    }

    public String getHelpId()
    {
        // ESR servers get their own help topic.
        if (m_loginContext.getServerContext().getServerMode() == AServerMode.ESR)
        {
            return getBundle().getString("HID_CLIENT_LOGINWIZARD_FILTER_LANGUAGE_ESR.HLP");
        }
        else
        {
            return getBundle().getString("HID_CLIENT_LOGINWIZARD_FILTER_LANGUAGE.HLP");
        }
    }

    private IResourceBundle getBundle()
    {
        // All resource strings and mnemonics come from the wizard's bundle, so the page uses the
        // wizard's locale.
        return m_loginWizard.getBundle();  
    }
    
    private String getString(String key)
    {
        return getBundle().getString(key);
    }
    
    private int getMnemonic(String key)
    {
        return getBundle().getMnemonic(key);
    }

    // listeners:
    public void actionPerformed(ActionEvent e) {
        // A change in the version combo enables the number field and choose button only for the
        // changelist option. It then fires a state change so the wizard re-evaluates
        // isInValidState.
        if(e.getSource() == m_versionCombo){
            // value changed
            boolean newContextVersion = (m_versionCombo.getSelectedItem().equals(optionChangelist));
            m_chglistNumberTxtField.setEnabled(newContextVersion);
            m_chooseChangelist.setEnabled(newContextVersion);
            fireStateHasChanged();
        } else if(e.getSource() == m_chooseChangelist){
            // choose changelist
            ASelectChangelistDialog.IChangelistDataProvider dataprovider = AChangelistDataProviderFactory.getServerChangelistDataProvider(getBundle().getLocale(), m_loginContext.getServerContext(), m_lastASN, m_loginContext.getDatabaseName());
            ASelectChangelistDialog dlg = ASelectChangelistDialog.getSelectChangelistDialog(m_loginWizard.getContainer().getParentFrame(), dataprovider, m_container, null, true);
            IChangelist chglist = dlg.getSelectedChangelist();
            if(chglist != null)
                m_chglistNumberTxtField.setText(Integer.toString(chglist.getChangelistNumber()));
        }
    }
    
    /**
     * Each edit or caret move in the changelist field triggers a validity check, so clearing the
     * field blocks progress right away.
     */
    public void caretUpdate(CaretEvent e) {
        // check input in changelist text field
        fireStateHasChanged();
    }

    /**
     * Retrieves information, if versioning is enabled and what is the latest ASN
     */
    private void getVersioningInfos(){
        // Uses the ARIS database handler of the login context. When versioning is unsupported, or
        // any exception occurs, the options are hidden and the context is set to the working area.
        // In the exception case m_lastASN keeps whatever value it had before.
        try {
            IDatabaseAccessHandler dbAccessHandler = m_loginContext.getDatabaseHandler(ADatabaseType.ARIS);

            m_showVersioningOptions = dbAccessHandler.isVersioningSupported();
            if(m_showVersioningOptions){
                DbInfo dbiDbInfo = new DbInfo(m_loginContext.getDatabaseName(), "aris");
                // Fetches the last ASN for the database named in the login context through the
                // admin proxy of the handler's server context.
                m_lastASN = AServerProxyFactory.getAdminProxyArchitect(dbAccessHandler.getServerContext()).getDbManagementAccessHandler().getLastASN(dbiDbInfo);                
            } else {
                // set context to workingAreaContext
                m_lastASN = 0;
                m_loginContext.setChangeList(AArchiveSequenceInfo.WORKING_AREA);
            }
        } catch (Exception e) {
            ADebug.printStackTrace(e);
            // never show versioning option
            m_showVersioningOptions = false;
            m_loginContext.setChangeList(AArchiveSequenceInfo.WORKING_AREA);
        }
    }
    
    /**
     * Valid when a filter item is selected and either an option other than changelist is chosen or
     * the changelist field has text. For example, the changelist option with an empty field is
     * invalid, while head revision is valid whatever the field contains.
     */
    public boolean isInValidState()
    {
        return (!(m_versionCombo.getSelectedItem().equals(optionChangelist)) || (m_chglistNumberTxtField.getText().length() > 0)) && m_FilterComboBox.getSelectedItem() != null;
    }

}
