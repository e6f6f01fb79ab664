package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A page in the Report wizard that is used to choose the report to be started.
 * User can select a category.
 * User can choose the report to start from a list (default list is the list
 * of all reports).
 */
public class AStartReportWizardPageChooseReport
    extends
    ADefaultWizardPage
{
    /**
     * Defines the size of this wizardpage
     */
    protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
    
    /**
     * The textField to hold the script description
     */
    protected ATextArea m_reportDesc;
    
    /**
     * The listbox that displays all available reports within the current
     * selected category
     */
    protected ASelectListBox m_reportList;
    
    /**
     * The combobox that displays all categories available
     */
    protected AComboBox m_reportCategory;
    
    /**
     *  The locale for which the dialog is currently displayed
     */
    protected Locale m_loc;

    /**
     * Shared with the other wizard pages. activate() reads the last category and script from it,
     * and deactivate() writes the user's choice back.
     */
    protected IReportOptions m_options;
    
    /**
     * The resource bundle to be used for labels
     */
    protected IResourceBundle m_bundle;
    
    /**
     * Indicates if the current values were confirmed by the user.
     */
    protected boolean m_isDataChangedByUser = false;
    
    /**
     * Constructor with page size normal
     * 
     * @param options Option class with scripts and reports
     * @param bundle Bundle for all title and labels
     * @param locale Locale for the page
     */
    public AStartReportWizardPageChooseReport(
        IReportOptions options,
        IResourceBundle bundle, 
        Locale locale, 
        AScriptCategory[] scriptCategorys)
    {
        this(options, ADialogPageSize.NORM, bundle, locale, scriptCategorys);
    }
    
    /**
     * Constructor
     * 
     * @param options Option class with scripts and reports
     * @param size Size of the WizardPage
     * @param bundle Bundle for title and labels
     * @param locale Locale for this page
     */
    private AStartReportWizardPageChooseReport(
        IReportOptions options, 
        ADialogPageSize size, 
        IResourceBundle bundle, 
        Locale locale, 
        AScriptCategory[] scriptCategorys)
    {
        // Uses the bundle parameter because m_bundle is assigned only below.
        setTitle(bundle.getString(getResourceID_Title()));
        m_options = options;
        m_PageSize = size;
        m_loc = locale;
        m_bundle = bundle;

        ALabelPanel lowerPart = new ALabelPanel(m_bundle);
        m_Panel.addPanel(lowerPart);

        // Category Combobox
        m_reportCategory = new AComboBox();
        m_reportCategory.setName(ABaseComponentsDialogElementID.REPORT_CATEGORY_COMBOBOX.toString());
        lowerPart.add(
            getResourceID_Category(), 
            ALabelPosition.LEFT, 
            m_reportCategory, 
            AResizing.HORIZONTAL);
        
        // add report categorys
        CategoryItem defaultItem = new CategoryItem(null);
        // The item with a null category stands for all scripts. Adding it first keeps it at index
        // 0, which activate() falls back to.
        m_reportCategory.addItem(defaultItem);
        // Sorts the caller's array in place by its natural order. The categories must therefore be
        // mutually comparable, or this throws ClassCastException.
        Arrays.sort(scriptCategorys);
        for (int i = 0; i<scriptCategorys.length; i++)
        {
        	// Categories without scripts are never offered. The "all" list is built from the combo
        	// items, so those categories add nothing to it either.
        	if (scriptCategorys[i].getScripts().length > 0)
        	{
	        	CategoryItem item = new CategoryItem(scriptCategorys[i]);
	        	m_reportCategory.addItem(item);
        	}
        }
        
        // The handler uses m_reportList, which is created further down. The list is first filled
        // in activate(), not here.
        m_reportCategory.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    reportCategory_actionPerformed();
                }
            }
        );
        
        // List of available scripts
        m_reportList = new ASelectListBox(m_loc);
        m_reportList.setName(ABaseComponentsDialogElementID.REPORTS_LIST.toString());
        m_reportList.setSelectionMode(
            ListSelectionModel.SINGLE_SELECTION);
            AScrollPane scList = new AScrollPane(m_reportList);
            scList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scList.setPreferredSize(new Dimension(300, 100));
        lowerPart.add(
            getResourceID_Scriptlist(), 
            ALabelPosition.LEFT, 
            scList, 
            AResizing.BOTH);
        
        MouseAdapter mouseAdapter =
        new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                // Only an exact double click on a non-empty list moves to the next page.
                if ((e.getClickCount()==2)&&(m_reportList.getItems().length>0))
                {
                    AStartReportWizardPageChooseReport.this.nextRequested();
                }
            }
        };
        m_reportList.addMouseListener(mouseAdapter);
        
        m_reportList.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                    AStartReportWizardPageChooseReport.this.nextRequested();
                }
            }
        });
        
        // Every selection change refreshes the description and notifies the wizard, so the Next
        // button follows the selection.
        m_reportList.addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                reportList_valueChanged();
            }
        });

        // Textfield for the scriptdescription
        m_reportDesc = new ATextArea();
        m_reportDesc.setLineWrap(true);
        // Whether wrapping breaks only at word boundaries depends on the display locale.
        m_reportDesc.setWrapStyleWord(ALocaleConverter.getWrapStyleWord(m_loc));
        m_reportDesc.setEditable(false);
        AScrollPane scDesc = new AScrollPane(m_reportDesc);
        scDesc.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scDesc.setPreferredSize(new Dimension(300, 150));
        lowerPart.add(
            getResourceID_Description(), 
            ALabelPosition.LEFT, 
            scDesc, 
            AResizing.BOTH);      
    }

    /**
     * @return key for the page header.
     */
    protected String getResourceID_Title()
    {
        return "ID_REPORTWIZARD_CHOOSE_REPORT.DBI";
    }

    /**
     * @return key for the script category.
     */
    protected String getResourceID_Category()
    {
        return "ID_REPORTWIZARD_CATEGORY.DBI";
    }

    /**
     * @return key for the scriptlist.
     */
    protected String getResourceID_Scriptlist()
    {
        return "ID_SCRIPTPROPERTIESWIZARD_REPORT.DBI";
    }

    /**
     * @return key for the description.
     */
    protected String getResourceID_Description()
    {
        return "ID_SCRIPTPROPERTIESWIZARD_DESCRIPTION.DBI";
    }

    /**
     * @return key for all scripts.
     */
    protected String getResourceID_AllScripts()
    {
        return "ID_OUTPUTPANEL_ALL.DBI";
    }

    /**
     * Shows the selected script's description, or an empty text when nothing is selected. Then it
     * lets the wizard re-query isInValidState().
     */
    private void reportList_valueChanged()
    {
        if (m_reportList.getSelectedIndex() != -1)
        {
            m_reportDesc.setText(
            ((ScriptListBoxItem)m_reportList.getSelectedValue()).getDescription());
        }
        else
        {
            m_reportDesc.setText(""); //$NON-NLS-1$
        }
        fireStateHasChanged();
    }
    
    /**
     * Rebuilds the script list for the selected category. A null category collects the scripts of
     * every other combo item in combo order. A script listed in several categories appears once
     * per category.
     */
    private void reportCategory_actionPerformed()
    {
        AScriptCategory cat = ((CategoryItem)m_reportCategory.getSelectedItem()).getAScriptCategory();
        AScriptInfo[] scripts;
        if (cat == null)
        {
            List scriptList = new LinkedList();
            for (int j = 0; j < m_reportCategory.getItemCount(); j++)
            {
                AScriptCategory category = ((CategoryItem)m_reportCategory.getItemAt(j)).getAScriptCategory();
                if (category != null)
                {
                    AScriptInfo[] suppScripts = category.getScripts();
                    for (int k = 0; k < suppScripts.length; k++)
                    {
                        scriptList.add(suppScripts[k]);
                    }
                }
            }
            scripts = (AScriptInfo[])scriptList.toArray(new AScriptInfo[scriptList.size()]);
        }
        else
        {
            scripts = cat.getScripts();
        }
        ScriptListBoxItem[] items = new ScriptListBoxItem[scripts.length];
        for (int i = 0; i < scripts.length; i++)
        {
            items[i] = new ScriptListBoxItem(scripts[i], m_loc);
            // The script ID doubles as the item's test id.
            items[i].setTestId(scripts[i].getID());
        }
        m_reportList.setItems(items);
        // Only a non-empty list is sorted, gets its first entry selected and refreshes the
        // description.
        if (items.length>0)
        {
            // Sorted with the locale's collator, so index 0 below is the first entry in display
            // order.
            m_reportList.sort(ATextHelper.getCollator(m_loc));
            m_reportList.setSelectedIndex(0);
            reportList_valueChanged();
        }
    }

    public boolean isDataChangedByUser()
    {
        return m_isDataChangedByUser;
    }

    /**
    * Returns the size of the WizardPage.
    *
    * @return The size of the WizardPage
    */
    public ADialogPageSize getPreferredSize()
    {
        return m_PageSize;
    }

   /**
    * Returns false to block the <code> Next </code>-button.
    *
    * @return false if <code> Next </code> - button has to be blocked
    */
    public boolean isInValidState()
    {
        // Next stays enabled exactly while a script is selected.
        if (m_reportList.getSelectedIndex() == -1)
        {
            // disable 'Next'-button
            return false;
        }

        // enable 'Next'-button
        return true;
    }

   /**
    * Called if the <code> Next </code>-button has been pushed (for changing to the next
    * page) or the <code> Finish </code>-button (for closing the wizard).
    */
    @Override
    public void deactivate()
    {
        // The category is stored by its display text, not as an object. activate() matches it back
        // case-insensitively, so the "all" and standard items are stored as their localized
        // labels.
        CategoryItem selItem = (CategoryItem) m_reportCategory.getSelectedItem();
        m_options.setCategory(selItem.toString());
        m_isDataChangedByUser = true;
        ScriptListBoxItem item = (ScriptListBoxItem)m_reportList.
            getSelectedValue();
        // With no selection, the previously stored script and script ID are kept.
        if (item != null)
        {
            m_options.setScript(item.m_scriptInfo);
            m_options.setLastScriptID(item.m_scriptInfo.getID());
        }
    }
    
   /**
    * Called if a wizard page is to be displayed.
    * The previously used category is selected (or the first one) and the list
    * displays the scripts of that category, selecting the previously used
    * script if found. Script description text field will show the description
    * text of the currently selected script.
    */
    @Override
    public void activate()
    {
        // search for previous selected category
        String prevCategory = m_options.getCategory();
        boolean foundCat = false;
        for (int i = 0; i < m_reportCategory.getItemCount(); i++) 
        {
            // prevCategory must not be null, because compareToIgnoreCase throws
            // NullPointerException on a null argument.
            if (((CategoryItem)m_reportCategory.getItemAt(i)).
                toString().compareToIgnoreCase(prevCategory) == 0) 
            {
               m_reportCategory.setSelectedIndex(i);
               foundCat = true;
               break;
            }
        }
        if (!foundCat)
        {
            // An unknown or missing category falls back to the "all scripts" item.
            m_reportCategory.setSelectedIndex(0);
        }
        // Refills the list explicitly. Afterwards it holds the category's scripts, sorted, with
        // index 0 selected if any exist.
        reportCategory_actionPerformed();
        
        // search for previous selected script
        AListBoxItem [] scriptItems = m_reportList.getItems();        
        if (scriptItems.length>0)
        {
            // The last script is only looked up when the stored category was found. Otherwise the
            // first entry is kept.
            if (foundCat)
            {
                boolean foundScript = false;
                for (int j = 0; j < scriptItems.length; j++) 
                {
                    // getLastScriptID() must be non-null here, since a null argument makes
                    // compareToIgnoreCase throw.
                    if (((ScriptListBoxItem)scriptItems[j]).m_scriptInfo.getID().compareToIgnoreCase(
                        m_options.getLastScriptID()) == 0) 
                    {
                        m_reportList.setSelectedIndex(j);
                        foundScript = true;
                        break;
                    }
                }
                if (!foundScript)
                {
                    m_reportList.setSelectedIndex(0);
                }
            }
            else
            {
                m_reportList.setSelectedIndex(0);   
            }
            // Called once more after the selection was set, so the description and Next state also
            // update when the index did not change.
            reportList_valueChanged();
        }
    }
    
    public String getHelpId()
    {
        return m_bundle.getString("HID_REPORTWIZARD_CHOOSEREPORT.HLP"); //$NON-NLS-1$
    }


    /**
     * <p>Helper class representing a category.</p>
     * <p>If the category is <code>null</code> this category represents
     * all available scripts</p>
     */
    class CategoryItem 
    {
        AScriptCategory m_cat;
        
        CategoryItem(AScriptCategory cat)
        {
            m_cat = cat;
        }
        
        /**
         * Overwritten to display a sensible category string.
         * 
         * @return					The category string. No <code>null</code> is returned.
         * 							If the category is <code>null</code> a resource is returned
         */
        @Override
        public String toString()
        {
            String result = null;

            if (m_cat == null)
            {
                result = m_bundle.getString(getResourceID_AllScripts());
            }
            else
            {
                // The category name must not be null. An empty name is shown as the standard
                // label, and that label is also what deactivate() stores as the category.
                if (m_cat.getName().length() == 0)
                {
                    result = m_bundle.getString("ID_OUTPUTPANEL_STANDARD.DBI"); //$NON-NLS-1$
                } 
                else
                {
                    result = m_cat.getName();
                }
            }
            
            return result;
        }
        
        /**
         * <p>Returns the <code>AScriptCategory</code> typed category 
         * represented by this item.</p>
         * <p>The category may be <code>null</code> which is the item for
         * all available scripts.
         * 
         * @return	The category represented by this item. The category may
         * 			be <code>null</code>
         */
        public AScriptCategory getAScriptCategory()
        {
            return m_cat;       
        }
    }
    
    /**
     * Helper class representing the listbox items.
     * Script items provide information about
     * the script and its description.
     */
    private static class ScriptListBoxItem 
        extends AListBoxItem
    {
        AScriptInfo m_scriptInfo;
        Locale m_locale;
        
        /**
         * The displayed text is the script name for the given locale, fixed when the item is
         * created.
         */
        public ScriptListBoxItem(AScriptInfo scriptInfo, Locale loc)
        {
            super(scriptInfo.getName(loc));
            m_scriptInfo = scriptInfo;
            m_locale = loc;
        }
        
        /**
         * Returns the description associated with the script.
         * All occurrences of <i>'&lt;nl&gt;'</i> will be replaced by
         * newline characters '\r\n'.
         * 
         * @return					The scripts description
         */
        public String getDescription()
        {
            // Replaces each "<nl>" marker with a CR LF pair, e.g. "Line<nl>Next" becomes
            // "Line\r\nNext".
            return ATextHelper.replace(
                m_scriptInfo.getDescription(m_locale), "<nl>", "\r\n"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
}
