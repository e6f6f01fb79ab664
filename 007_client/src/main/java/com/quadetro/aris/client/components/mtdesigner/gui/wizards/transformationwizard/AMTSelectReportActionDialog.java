/*
 * Shows a modal dialog in which the user picks one report script for the transformation wizard.
 * The constructor turns the given model type and attribute names into type numbers, loads the
 * scripts per category for those types from the first wizard node, and wraps an
 * AMTSelectReportPage and its handler in an AActionDialog. Inside the page, a category combo fills
 * the script list and the script list fills a read-only description area. The page's listeners
 * write the chosen script into the outer dialog's fields. A caller calls show() and then reads the
 * getter for the variant that was built.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTReportHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTReportHelper.AMTScriptInfo;
import com.quadetro.aris.client.components.mtdesigner.testID.AMTTransformationWizardID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The inner classes are not static, so the page's listeners assign the selection fields of this
 * enclosing instance directly instead of passing results back.
 */
public class AMTSelectReportActionDialog
{

    /**
     * The ResourceBundle to use.
     */
    private  IResourceBundle               m_bundle;
    /**
     * Stays null when the constructor caught a ServerException; show() checks for this and returns
     * false instead of opening anything.
     */
    private AActionDialog m_dialog;
    private IMTTransformationWizard m_parrentWizardDialog;
    /**
     * Written only by the listeners of a page built from AMTScriptCategory arrays; the constructor
     * here builds the model-type page, so this stays null unless such a page is used.
     */
    private CoReportDefinitionInfo m_selectedScript;
    /**
     * Written by the mouse, Enter-key and selection listeners of the model-type page each time
     * they find a selected row; it keeps the last chosen script info.
     */
    private AMTScriptInfo m_selectedScriptByModelType;
    /**
     * Type numbers resolved once in the constructor; the page reuses them each time it reloads the
     * model-type map, so every reload applies the same type filter.
     */
    private int[] m_typeNums;
    private AMTReportHelper m_ReportHelper;
    
    /**
     * The order of assignments matters: m_ReportHelper and m_parrentWizardDialog must be set
     * before getMethod() and getCategoriesByModelTypes() read them, and m_typeNums must be set
     * before the categories are fetched. Any ServerException from these steps is logged and leaves
     * m_dialog null.
     */
    public AMTSelectReportActionDialog(IMTTransformationWizard parrentWizardDialog, String[] aModelTypeNamesAndAttributeNames, AMTReportHelper mtReportHelper)
    {
        try
        {
            m_ReportHelper = mtReportHelper;
            m_parrentWizardDialog = parrentWizardDialog;

            IClientContainer container = m_parrentWizardDialog.getComponent().getContainer();
            m_bundle = m_parrentWizardDialog.getBundle();
            // getMethod() is evaluated first, so the method locale and license key are resolved
            // before the names are mapped to numbers.
            m_typeNums = m_ReportHelper.getModelTypeNums(aModelTypeNamesAndAttributeNames,getMethod());
            AMTScriptCategoryByModelType[] scriptCategoryByModelTypes = getCategoriesByModelTypes();
            // The page receives this instance so its listeners can record the selection here, and
            // the bundle's locale so that sorting and word wrapping follow the UI language.
            AMTSelectReportPage dlgPage = new AMTSelectReportPage(this, m_bundle, m_bundle.getLocale(), scriptCategoryByModelTypes);
            // The handler's title uses the same resource key that the page uses for its own title.
            AMTSelectReportActionDialogHandler dlgHandler = new AMTSelectReportActionDialogHandler(m_bundle.getString("MTADMIN_WIZARD_RS_AD_TITLE.DBT"), "ID_ACTION_DIALOG", dlgPage);
            // The parent frame comes from the wizard component's container, so the dialog opens
            // over the wizard.
            m_dialog = new AActionDialog(container.getParentFrame(), dlgHandler);
            
        }
        catch (ServerException e)
        {
            // After logging, the object stays usable, but with m_dialog null show() returns false
            // and both getters return null.
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        }
    }    
   
    /**
     * Converts the helper's category-to-scripts map into an array with one element per map entry.
     * For example, a map with keys "A", "B" and "C" gives three elements in HashMap iteration
     * order; the page sorts them afterwards. A null map gives an empty array, so the combo then
     * holds only the "all scripts" entry.
     */
    private AMTScriptCategoryByModelType[] getCategoriesByModelTypes() throws ServerException{
        AMTScriptCategoryByModelType scriptCategoryByModelTypes[] = new AMTScriptCategoryByModelType[0];
        HashMap<String, ArrayList<AMTScriptInfo>> categoriesAndScripts = m_ReportHelper.getCategoriesAndScriptByModelTypes(m_parrentWizardDialog.getNodes()[0], m_typeNums, m_bundle.getLocale());
        if (categoriesAndScripts!=null){
        scriptCategoryByModelTypes = new AMTScriptCategoryByModelType[categoriesAndScripts.size()];
        int i =0;
        for ( Map.Entry<String, ArrayList<AMTScriptInfo>> e : categoriesAndScripts.entrySet())
        {
        scriptCategoryByModelTypes[i] = new AMTScriptCategoryByModelType(e.getKey(),e.getValue());
        i++;
        } 
        }
        return scriptCategoryByModelTypes;
    }
    /**
     * Fetches the full method through the METHOD proxy of the first wizard node's server context.
     * It uses the method locale and license key of the wizard's container, so getNodes() must
     * return at least one node.
     */
    private IMethod getMethod()
    {
        return ((AMethodProxy) m_parrentWizardDialog.getNodes()[0].getServerContext().getProxy(
                AServerProxyType.METHOD)).getFullMethod(m_parrentWizardDialog.getComponent().getContainer().getLocaleController().getMethodLocale(),
                m_parrentWizardDialog.getComponent().getContainer().getLicenseController().getLicenseKey());
    }
    /**
     * Returns false when construction failed; otherwise it passes the test ID of the add-script
     * dialog to startDialog and returns startDialog's result.
     */
    public boolean show()
    {
        if (m_dialog == null)
            return false;
        return m_dialog.startDialog(AMTTransformationWizardID.TRANSFORMATION_WIZARD_ADD_SCRIPT_DIALOG_ID.toString());
    }
    
    /**
     * Null until a listener of a page built from AMTScriptCategory arrays records a row.
     */
    public CoReportDefinitionInfo getSelectedScript()
    {
        return m_selectedScript;
    }
    /**
     * Holds the last row recorded by the model-type page's listeners, or null if none was
     * recorded.
     */
    public AMTScriptInfo getSelectedScriptByModelType()
    {
        return m_selectedScriptByModelType;
    }

    /**
     * Reads the MTADMIN proxy from the first wizard node's server context and casts it to
     * IMTAdminProxy.
     */
    protected IMTAdminProxy getProxy()
    {
        return (IMTAdminProxy) m_parrentWizardDialog.getNodes()[0].getServerContext().getProxy(AServerProxyType.MTADMIN);
    }
    
    /**
     * Pairs a category name with its report definitions; the page's AMTScriptCategory constructor
     * sorts and lists these.
     */
    public class AMTScriptCategory implements Comparable {

        private String m_name;
        private ArrayList<CoReportDefinitionInfo> m_scripts;

        public AMTScriptCategory(String newName, ArrayList<CoReportDefinitionInfo> newScripts) {

            m_name     = newName;
            m_scripts = newScripts;

        }

        public String getName() {

            return m_name;

        }

        public void setName(String newName) {

            m_name = newName;
        }
        /**
         * Has the same effect as setName.
         */
        public void setNewName(String newName) {

            m_name = newName;
        }
        public ArrayList<CoReportDefinitionInfo> getScripts() {

            return m_scripts;

        }

        @Override
        public String toString() {

            return "ScriptCategory " + m_name;

        }

        /**
         * Orders names case-insensitively first and breaks ties case-sensitively, so
         * equal-ignoring-case names still get a fixed order. For example, "abc" against "ABC"
         * gives 0 and then 'a'(97) - 'A'(65) = 32, so "ABC" sorts first. A null argument or
         * another type yields 1.
         */
        public int compareTo(Object other) {

            if (other == null) {

                return 1;

            }

            if (!(other instanceof AMTScriptCategory)) {

                return 1;

            }

            int result;

            result = getName().compareToIgnoreCase(((AMTScriptCategory)other).getName());

            if (result == 0) {

                result = getName().compareTo(((AMTScriptCategory)other).getName());

            }

            return result;

        }

        /**
         * compareTo returns 0 only when the names are exactly equal, so equality is case-sensitive
         * and agrees with hashCode on the name.
         */
        public boolean equals(Object other) {

            return compareTo(other) == 0;

        }

        public int hashCode() {

            return getName().hashCode();

        }

    }
    /**
     * The same category pairing as AMTScriptCategory, but with AMTScriptInfo entries;
     * getCategoriesByModelTypes produces these for the constructor's page.
     */
    public class AMTScriptCategoryByModelType implements Comparable {

        private String m_name;
        private ArrayList<AMTScriptInfo> m_scripts;

        public AMTScriptCategoryByModelType(String newName, ArrayList<AMTScriptInfo> newScripts) {

            m_name     = newName;
            m_scripts = newScripts;

        }

        public String getName() {

            return m_name;

        }

        public void setName(String newName) {

            m_name = newName;
        }
        public void setNewName(String newName) {

            m_name = newName;
        }
        public ArrayList<AMTScriptInfo> getScripts() {

            return m_scripts;

        }

        @Override
        public String toString() {

            return "ScriptCategory " + m_name;

        }

        /**
         * Uses the same rules as AMTScriptCategory.compareTo: case-insensitive order, a
         * case-sensitive tie-break, and 1 for null or a foreign type.
         */
        public int compareTo(Object other) {

            if (other == null) {

                return 1;

            }

            if (!(other instanceof AMTScriptCategoryByModelType)) {

                return 1;

            }

            int result;

            result = getName().compareToIgnoreCase(((AMTScriptCategoryByModelType)other).getName());

            if (result == 0) {

                result = getName().compareTo(((AMTScriptCategoryByModelType)other).getName());

            }

            return result;

        }

        public boolean equals(Object other) {

            return compareTo(other) == 0;

        }

        public int hashCode() {

            return getName().hashCode();

        }

    }

    /**
     * Supplies the title, the close-options ID and the single page to the framework dialog.
     */
    class AMTSelectReportActionDialogHandler extends ADefaultActionDialogHandler
    {
        public AMTSelectReportActionDialogHandler(String title, String dialogCloseOptionsId, IPage page)
        {
            super(title, dialogCloseOptionsId, page);
        }

        /*-------------------------------------------------------------------------------------------*\
         * IDialogHandler
        \*-------------------------------------------------------------------------------------------*/

        /**
         * @see com.quadetro.framework.gui.dialog.handler.IDialogHandler#isModal()
         */
        public boolean isModal()
        {
            // Modal, so the user cannot work in the parent frame while the selection dialog is
            // open.
            return true;
        }

        /**
         * @see com.quadetro.framework.gui.dialog.IDialog#isSingleAction()
         */
        public boolean isSingleAction()
        {
            // The dialog consists of this one page and has one action.
            return true;
        }
    }

    /**
     * The page listing the report scripts to select from.
     */
    public class AMTSelectReportPage extends ADefaultPage
    {
        /**
         * Defaults to NORM; every constructor path passes NORM as well, and getPreferredSize
         * reports it.
         */
        protected ADialogPageSize    m_PageSize = ADialogPageSize.NORM;
        protected ATextArea m_reportDesc;
        /**
         * Single-selection list whose rows are ScriptListBoxItem or ScriptListBoxItemByModelType,
         * depending on the constructor used; the casts in the listeners rely on this.
         */
        protected ASelectListBox m_reportList;
        protected AComboBox       m_reportCategory;
        protected Locale m_loc;
        protected AMTSelectReportActionDialog m_parrentDialog;
        protected IResourceBundle    m_bundle = null;

        protected boolean     m_isDataChangedByUser = false;

        /**
         * Delegates to the private constructor with the NORM page size.
         */
        public AMTSelectReportPage(AMTSelectReportActionDialog parrentDialog, IResourceBundle bundle, Locale loc, AMTScriptCategory[] scriptCategory) throws ServerException
        {
            this (parrentDialog, ADialogPageSize.NORM, bundle, loc, scriptCategory);
        }

        /**
         * Delegates to the private model-type constructor with the NORM page size.
         */
        public AMTSelectReportPage(AMTSelectReportActionDialog parrentDialog, IResourceBundle bundle, Locale loc, AMTScriptCategoryByModelType[] scriptCategory) throws ServerException
        {
            this (parrentDialog, ADialogPageSize.NORM, bundle, loc, scriptCategory);
        }
        /**
         * Builds the combo, the script list and the description area on one label panel, attaches
         * the listeners and fills the list once. It uses the CoReportDefinitionInfo data path
         * throughout.
         */
        private AMTSelectReportPage(AMTSelectReportActionDialog parrentDialog, ADialogPageSize aPageSize, IResourceBundle bundle, Locale loc, AMTScriptCategory[] scriptCategory) throws ServerException
        {
                super();
                setTitle(bundle.getString(getResourceID_Title()));
                m_parrentDialog = parrentDialog;
                this.m_PageSize = aPageSize;
                this.m_loc = loc;
                this.m_bundle = bundle;

                ALabelPanel panel = new ALabelPanel(bundle);
                // m_Panel is inherited from ADefaultPage; the label panel must be added to it to
                // appear on the page.
                this.m_Panel.addPanel(panel);

                m_reportCategory = new AComboBox();
                m_reportCategory.setName(ABaseComponentsDialogElementID.REPORT_CATEGORY_COMBOBOX.toString());
                panel.add(getResourceID_Category(), ALabelPosition.LEFT, m_reportCategory, AResizing.HORIZONTAL);
                // A CategoryItem with a null name stands for "all scripts". It is added first, so
                // it is the top combo entry.
                CategoryItem emptyItem = new CategoryItem(null);
                m_reportCategory.addItem(emptyItem);

                // Sorts the caller's array in place using AMTScriptCategory.compareTo, so combo
                // entries appear in case-insensitive name order.
                Arrays.sort(scriptCategory);

                for(AMTScriptCategory scriptCategoryItem : scriptCategory)
                {
                    ArrayList<CoReportDefinitionInfo> scripts = scriptCategoryItem.getScripts();
                    // Categories without scripts get no combo entry, so the "all scripts" entry
                    // also ignores them, because it walks only the combo entries.
                    if(scripts == null || scripts.size() <= 0)
                        continue;
                    CategoryItem item = new CategoryItem(scriptCategoryItem.getName());
                    m_reportCategory.addItem(item);
                }
                // Each combo change rebuilds the list; a ServerException while reloading is logged
                // and the list keeps its previous rows.
                m_reportCategory.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent aEvent)
                    {
                        try {
                            reportCategory_actionPerformed();
                        }
                        catch (ServerException e) {
                            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
                        }
                    }

                });

                m_reportList = new ASelectListBox(loc);
                m_reportList.setName(ABaseComponentsDialogElementID.REPORTS_LIST.toString());
                m_reportList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                AScrollPane scrollReports = new AScrollPane(m_reportList);
                scrollReports.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
                scrollReports.setPreferredSize(new Dimension(300, 100));
                panel.add(getResourceID_Scriptlist(), ALabelPosition.LEFT, scrollReports, AResizing.BOTH);

                // A single click records the selected row. A double click records it and closes
                // the dialog as if OK were pressed. The item-count check avoids indexing into an
                // empty list.
                MouseAdapter mouseListener = new MouseAdapter() {

                    public void mouseClicked(MouseEvent aEvent) {

                        if (aEvent.getClickCount() == 1 && m_reportList.getItems().length > 0) {
                            m_selectedScript = ((ScriptListBoxItem)m_reportList.getSelectedItems()[0]).getScriptInfo();
                        }
                        if (aEvent.getClickCount() == 2 && m_reportList.getItems().length > 0) {
                            m_selectedScript = ((ScriptListBoxItem)m_reportList.getSelectedItems()[0]).getScriptInfo();
                            closeDialogByOk();
                        }
                    }
                };
                m_reportList.addMouseListener(mouseListener);

                m_reportList.addKeyListener(new KeyAdapter()
                        {
                    @Override
                    public void keyPressed(KeyEvent e)
                    {
                        //pressing Return has the same meaning as clicking OK button
                        if (e.getKeyChar() == KeyEvent.VK_ENTER && m_reportList.getSelectedItems() != null && m_reportList.getSelectedItems().length > 0)
                        {
                            m_selectedScript = ((ScriptListBoxItem)m_reportList.getSelectedItems()[0]).getScriptInfo();
                            closeDialogByOk();
                        }
                    }
                        });

                // Records the newly selected row, if any, before updating the description, so the
                // stored choice follows keyboard navigation too.
                m_reportList.addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent aEvent){
                        if(m_reportList.getSelectedItems() != null && m_reportList.getSelectedItems().length>0)
                            m_selectedScript = ((ScriptListBoxItem)m_reportList.getSelectedItems()[0]).getScriptInfo();
                        reportList_valueChanged();
                    }
                });

                // Read-only area with line wrapping; whether it wraps at word boundaries depends
                // on the locale, via ALocaleConverter.
                m_reportDesc = new ATextArea();
                m_reportDesc.setLineWrap(true);
                m_reportDesc.setWrapStyleWord(ALocaleConverter.getWrapStyleWord(loc));
                m_reportDesc.setEditable(false);
                AScrollPane scrollReportDesc = new AScrollPane(m_reportDesc);
                scrollReportDesc.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
                scrollReportDesc.setPreferredSize(new Dimension(300, 150));
                panel.add(getResourceID_Description(), ALabelPosition.LEFT, scrollReportDesc, AResizing.BOTH);

                // The combo listener was attached after the items were added and has not run yet,
                // so this call fills the list for the combo's current entry.
                reportCategory_actionPerformed();
        }
        /**
         * Mirrors the CoReportDefinitionInfo constructor but stores its choice in
         * m_selectedScriptByModelType and reloads scripts through the model-type map.
         */
        private AMTSelectReportPage(AMTSelectReportActionDialog parrentDialog, ADialogPageSize aPageSize, IResourceBundle bundle, Locale loc, AMTScriptCategoryByModelType[] scriptCategoryByModelType) throws ServerException
        {
                super();
                setTitle(bundle.getString(getResourceID_Title()));
                m_parrentDialog = parrentDialog;
                this.m_PageSize = aPageSize;
                this.m_loc = loc;
                this.m_bundle = bundle;

                ALabelPanel panel = new ALabelPanel(bundle);
                this.m_Panel.addPanel(panel);

                m_reportCategory = new AComboBox();
                m_reportCategory.setName(ABaseComponentsDialogElementID.REPORT_CATEGORY_COMBOBOX.toString());
                panel.add(getResourceID_Category(), ALabelPosition.LEFT, m_reportCategory, AResizing.HORIZONTAL);
                CategoryItem emptyItem = new CategoryItem(null);
                m_reportCategory.addItem(emptyItem);

                // Sorts the caller's array in place with AMTScriptCategoryByModelType.compareTo.
                Arrays.sort(scriptCategoryByModelType);

                for(AMTScriptCategoryByModelType scriptCategoryItemByModelType : scriptCategoryByModelType)
                {
                    ArrayList<AMTScriptInfo> scripts = scriptCategoryItemByModelType.getScripts();
                    // Also skips categories whose name is null or empty, so the combo's only null
                    // entry is "all scripts" and no entry has an empty name.
                    if((scripts == null || scripts.size() <= 0) || (scriptCategoryItemByModelType.getName()==null) || "".equals(scriptCategoryItemByModelType.getName()))
                        continue;
                    CategoryItem item = new CategoryItem(scriptCategoryItemByModelType.getName());
                    m_reportCategory.addItem(item);
                }
                // Combo changes rebuild the list from the model-type data; failures are logged.
                m_reportCategory.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent aEvent)
                    {
                        try {
                            reportCategory_actionPerformedByModelType();
                        }
                        catch (ServerException e) {
                            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
                        }
                    }

                });

                m_reportList = new ASelectListBox(loc);
                m_reportList.setName(ABaseComponentsDialogElementID.REPORTS_LIST.toString());
                m_reportList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                AScrollPane scrollReports = new AScrollPane(m_reportList);
                scrollReports.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
                scrollReports.setPreferredSize(new Dimension(300, 100));
                panel.add(getResourceID_Scriptlist(), ALabelPosition.LEFT, scrollReports, AResizing.BOTH);

                // Same click rules as the other page: one click records the row, two clicks record
                // it and confirm with OK.
                MouseAdapter mouseListener = new MouseAdapter() {

                    public void mouseClicked(MouseEvent aEvent) {

                        if (aEvent.getClickCount() == 1 && m_reportList.getItems().length > 0) {
                            m_selectedScriptByModelType = ((ScriptListBoxItemByModelType)m_reportList.getSelectedItems()[0]).getScriptInfo();
                        }
                        if (aEvent.getClickCount() == 2 && m_reportList.getItems().length > 0) {
                            m_selectedScriptByModelType = ((ScriptListBoxItemByModelType)m_reportList.getSelectedItems()[0]).getScriptInfo();
                            closeDialogByOk();
                        }
                    }
                };
                m_reportList.addMouseListener(mouseListener);

                m_reportList.addKeyListener(new KeyAdapter()
                        {
                    @Override
                    public void keyPressed(KeyEvent e)
                    {
                        //pressing Return has the same meaning as clicking OK button
                        if (e.getKeyChar() == KeyEvent.VK_ENTER && m_reportList.getSelectedItems() != null && m_reportList.getSelectedItems().length > 0)
                        {
                            m_selectedScriptByModelType = ((ScriptListBoxItemByModelType)m_reportList.getSelectedItems()[0]).getScriptInfo();
                            closeDialogByOk();
                        }
                    }
                        });

                // Stores the selected row's script info, then refreshes the description and
                // notifies listeners.
                m_reportList.addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent aEvent){
                        if(m_reportList.getSelectedItems() != null && m_reportList.getSelectedItems().length>0)
                            m_selectedScriptByModelType = ((ScriptListBoxItemByModelType)m_reportList.getSelectedItems()[0]).getScriptInfo();
                        reportList_valueChangedByModelType();
                    }
                });

                m_reportDesc = new ATextArea();
                m_reportDesc.setLineWrap(true);
                m_reportDesc.setWrapStyleWord(ALocaleConverter.getWrapStyleWord(loc));
                m_reportDesc.setEditable(false);
                AScrollPane scrollReportDesc = new AScrollPane(m_reportDesc);
                scrollReportDesc.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
                scrollReportDesc.setPreferredSize(new Dimension(300, 150));
                panel.add(getResourceID_Description(), ALabelPosition.LEFT, scrollReportDesc, AResizing.BOTH);

                // Fills the list once for the initial combo entry, since the action listener has
                // not fired yet.
                reportCategory_actionPerformedByModelType();
        }
        /**
         * @return resource id for title
         */
        protected String getResourceID_Title() { return  "MTADMIN_WIZARD_RS_AD_TITLE.DBT"; }

        /**
         * @return resource id for category
         */
        protected String getResourceID_Category() { return "MTADMIN_WIZARD_RS_AD_CATEGORY.DBI"; }

        /**
         * @return resource id for script-list
         */
        protected String getResourceID_Scriptlist() { return "MTADMIN_WIZARD_RS_AD_SCRIPT_LIST.DBI"; }

        /**
         * @return resource id for description
         */
        protected String getResourceID_Description() { return "MTADMIN_WIZARD_RS_AD_DESCRIPTION.DBI"; }

        /**
         * @return resource id for category "all scripts"
         */
        protected String getResourceID_AllScripts() { return "MTADMIN_WIZARD_RS_AD_ALL_SCRIPTS.DBI"; }

        /**
         * Shows the selected row's description, or clears it when no row is selected, then fires a
         * state change so the framework can ask isInValidState again.
         */
        private void reportList_valueChanged() {

               if (m_reportList.getSelectedIndex() != -1) {
                    m_reportDesc.setText(((ScriptListBoxItem)m_reportList.getSelectedValue()).getDescription());
               } else {
                    m_reportDesc.setText("");
               }
               fireStateHasChanged();
           }

        /**
         * The model-type counterpart of reportList_valueChanged; it casts rows to
         * ScriptListBoxItemByModelType.
         */
        private void reportList_valueChangedByModelType() {

            if (m_reportList.getSelectedIndex() != -1) {
                 m_reportDesc.setText(((ScriptListBoxItemByModelType)m_reportList.getSelectedValue()).getDescription());
            } else {
                 m_reportDesc.setText("");
            }
            fireStateHasChanged();
        }
        /**
         * Rebuilds the script list for the current combo entry. A named category shows only its
         * own scripts, or an empty list if the map lacks that key. The null "all scripts" entry
         * joins the scripts of every named combo entry in combo order. For
         * example, entries [all, A with 2 scripts, B with 3] give 5 rows under "all". Categories
         * left out of the combo never contribute.
         */
        private void reportCategory_actionPerformed() throws ServerException{

            // The combo holds only CategoryItem objects, so the cast holds; a null name means "all
            // scripts" was chosen.
            String categoryName = ((CategoryItem)m_reportCategory.getSelectedItem()).m_categoryName;
            ArrayList<CoReportDefinitionInfo> categoryScripts = new  ArrayList<CoReportDefinitionInfo>();

            // Scripts of the selected category, otherwise of all categories:
            if(categoryName != null)
            {
                // A name missing from the map leaves the empty list, so the script list is
                // emptied.
                if(getCategoriesAndScripts().containsKey(categoryName))
                    categoryScripts = getCategoriesAndScripts().get(categoryName);
            }
            else
            {
                // Walks the combo entries rather than the map, so only categories that passed the
                // constructor's filter contribute.
                for(int i=0;i<m_reportCategory.getItemCount();i++)
                {
                    categoryName = ((CategoryItem)m_reportCategory.getItemAt(i)).m_categoryName;
                    if(categoryName == null || !getCategoriesAndScripts().containsKey(categoryName))
                        continue;
                    ArrayList<CoReportDefinitionInfo> scripts = getCategoriesAndScripts().get(categoryName);
                    for(CoReportDefinitionInfo script:scripts)
                        categoryScripts.add(script);
                }
            }

            // Each row wraps one definition and uses its GUID as the test ID.
            ScriptListBoxItem[] items = new  ScriptListBoxItem[categoryScripts.size()];
            for (int i = 0; i < categoryScripts.size(); i++) {
                items[i] = new ScriptListBoxItem(categoryScripts.get(i), m_loc);
                items[i].setTestId(categoryScripts.get(i).m_sGUID);
            }
            m_reportList.setItems(items);


            // Sorting by the locale's collator and selecting the first row only happens when rows
            // exist; the explicit refresh then shows the first row's description. With no rows
            // nothing is selected here.
            if (items.length > 0) {
                m_reportList.sort(ATextHelper.getCollator(m_loc));
                m_reportList.setSelectedIndex(0);
                reportList_valueChanged();
            }
        }
        /**
         * Rebuilds the list for the model-type data. An empty category name is treated like null,
         * as "all scripts". For example, entries [all, A with 1 script, B with 4] give 5 rows
         * under "all", or 4 when B is chosen.
         */
        private void reportCategory_actionPerformedByModelType() throws ServerException{
            String categoryName = ((CategoryItem)m_reportCategory.getSelectedItem()).m_categoryName;
            ArrayList<AMTScriptInfo> categoryScripts = new  ArrayList<AMTScriptInfo>();

            // Scripts of the selected category, otherwise of all categories:
            if(categoryName != null && !"".equals(categoryName))
            {
                if(getCategoriesAndScripts().containsKey(categoryName))
                    categoryScripts = getCategoriesAndScriptsByModelType().get(categoryName);
            }
            else
            {
                // Collects scripts from every named combo entry in combo order; the null "all
                // scripts" entry is skipped.
                for(int i=0;i<m_reportCategory.getItemCount();i++)
                {
                    categoryName = ((CategoryItem)m_reportCategory.getItemAt(i)).m_categoryName;
                    if(categoryName == null || !getCategoriesAndScripts().containsKey(categoryName))
                        continue;
                    ArrayList<AMTScriptInfo> scripts = getCategoriesAndScriptsByModelType().get(categoryName);
                    for(AMTScriptInfo script:scripts)
                        categoryScripts.add(script);
                }
            }

            // Rows use AMTScriptInfo.getGUID() as test IDs.
            ScriptListBoxItemByModelType[] items = new  ScriptListBoxItemByModelType[categoryScripts.size()];
            for (int i = 0; i < categoryScripts.size(); i++) {
                items[i] = new ScriptListBoxItemByModelType(categoryScripts.get(i), m_loc);
                items[i].setTestId(categoryScripts.get(i).getGUID());
            }
            m_reportList.setItems(items);


            // As in the other path, sorting and auto-selecting the first row happen only for a
            // non-empty list.
            if (items.length > 0) {
                m_reportList.sort(ATextHelper.getCollator(m_loc));
                m_reportList.setSelectedIndex(0);
                reportList_valueChangedByModelType();
            }
        }
        /**
         * Each call asks the report helper again for all categories of the first wizard node in
         * the bundle's locale.
         */
        private HashMap<String, ArrayList<CoReportDefinitionInfo>> getCategoriesAndScripts() throws ServerException{
            return m_ReportHelper.getAllCategoriesAndScript(m_parrentWizardDialog.getNodes()[0], m_bundle.getLocale());
        }
        /**
         * Each call asks the helper again, filtered by the type numbers the outer constructor
         * resolved.
         */
        private HashMap<String, ArrayList<AMTScriptInfo>> getCategoriesAndScriptsByModelType() throws ServerException{
            return m_ReportHelper.getCategoriesAndScriptByModelTypes(m_parrentWizardDialog.getNodes()[0], m_typeNums, m_bundle.getLocale());
        }
        /**
         * Combo entry holding a category name; null stands for "all scripts".
         */
        class CategoryItem  {

            String m_categoryName;

            CategoryItem(String aCategoryName){

                m_categoryName = aCategoryName;

            }
            /**
             * Null shows the "all scripts" resource text and an empty name shows the text of
             * "ID_OUTPUTPANEL_STANDARD.DBI"; any other name is shown as it is.
             */
            public String toString() {

                String text;
                if (m_categoryName == null) {
                    text = m_bundle.getString(getResourceID_AllScripts());
                } else if (m_categoryName.length() == 0) {
                    text = m_bundle.getString("ID_OUTPUTPANEL_STANDARD.DBI");
                } else {
                    text = m_categoryName;
                }
                return text;
            }
        }

        public boolean isDataChangedByUser()
        {
            return m_isDataChangedByUser;
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPage#getPreferredSize()
         */
        public ADialogPageSize getPreferredSize()
        {
            // Returns the size set in the constructor, which is always NORM on the shown paths.
            return this.m_PageSize;
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPage#isInValidState()
         */
        public boolean isInValidState()
        {
            // The page counts as valid only while a script row is selected, so an empty category
            // leaves it invalid.
            return m_reportList.getSelectedIndex() != -1;
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPage#activate()
         */
        public void activate()
        {
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPage#deactivate()
         */
        public void deactivate()
        {
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPage#getHelpId()
         */
        public String getHelpId()
    {
            // Looks up the help ID through the bundle rather than returning the key itself.
            return m_bundle.getString("HID_AMT_SELECT_REPORT_PAGE.HLP");
    }

        /**
         * The item to display in the reportList.
         */
        private class ScriptListBoxItem extends AListBoxItem {
            /**
             * The wrapped definition, which the listeners hand to m_selectedScript; m_locale is
             * stored alongside it.
             */
            CoReportDefinitionInfo m_scriptInfo;
            Locale                 m_locale;

            public ScriptListBoxItem(CoReportDefinitionInfo aScriptInfo, Locale aLocale) {
                // The row's display text is the localized script name, and the collator sort
                // orders rows by it.
                super(aScriptInfo.m_sLocalizedName);
                m_scriptInfo = aScriptInfo;
                m_locale = aLocale;

            }

            public String getDescription() {

                // Turns each "<nl>" marker into CRLF for the text area; for example
                // "First<nl>Second" shows as two lines.
                return ATextHelper.replace(m_scriptInfo.m_sDescription, "<nl>", "\r\n");

            }

            public CoReportDefinitionInfo getScriptInfo() {

                return m_scriptInfo;

            }
        }
        /**
         * Row type of the model-type page; it wraps an AMTScriptInfo.
         */
        private class ScriptListBoxItemByModelType extends AListBoxItem {
            AMTScriptInfo m_scriptInfo;
            Locale                 m_locale;

            public ScriptListBoxItemByModelType(AMTScriptInfo aScriptInfo, Locale aLocale) {
                // The row's label is the script info's name, which is also the text used for
                // sorting.
                super(aScriptInfo.getName());
                m_scriptInfo = aScriptInfo;
                m_locale = aLocale;

            }

            public String getDescription() {

                // Same "<nl>" to CRLF conversion as ScriptListBoxItem, applied to the
                // AMTScriptInfo description.
                return ATextHelper.replace(m_scriptInfo.getDescription(), "<nl>", "\r\n");

            }

            public AMTScriptInfo getScriptInfo() {

                return m_scriptInfo;

            }
        }

    }
}
