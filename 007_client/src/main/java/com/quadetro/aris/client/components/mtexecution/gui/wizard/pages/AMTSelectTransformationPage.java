/*
 * A wizard page where the user picks a transformation. When the page is activated, it filters the
 * transformations in the wizard data: only those whose context model types include the source
 * model's type API name are kept. These are grouped by database name into a sorted category combo
 * box. Choosing a category refills a single-selection list, and choosing a list item shows that
 * transformation's description. activate() rebuilds both controls and restores earlier choices by
 * category name and by transformation GUID string. saveModelData() writes the choices back to the
 * wizard data. Each control change calls fireStateHasChanged, so the wizard re-checks
 * isInValidState, which needs a non-empty list.
 */
package com.quadetro.aris.client.components.mtexecution.gui.wizard.pages;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogElementID;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizard;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Wizard Page for selecting a Transformation
 * through a Transformation select ListBox and a
 * category ComboBox, which groups Transformations 
 * by their database name
 *
 */
public class AMTSelectTransformationPage extends AMTBaseWizardPage {
    
    /**
     * Holds one AMTReleasedTransformationItem per database name; updateCategoriesComboBox clears
     * and refills it every time the page is activated with transformations available.
     */
    private AComboBox m_categoriesComboBox;
    /**
     * Shows the transformations of the selected category; it is set to single selection, so
     * saveModelData and the selection listener read only the first selected item.
     */
    private ASelectListBox m_transformationSelectListBox;
    /**
     * Read-only description of the transformation chosen last; it is only written when the list
     * has a selection, so an empty selection leaves the earlier text in place.
     */
    private ATextArea m_descriptionTextArea;

    public AMTSelectTransformationPage(AMTExecutionWizard p_parentDialog) {
        
        super(p_parentDialog, "ID_MT_WIZARD_SCDBP_TITLE.DBI");
        getGuiPanel();
        
    }
    
    @Override
    protected String getHelpIdentifier() {
        
        return "HID_MT_WIZARD_PAGE3.HLP";
        
    }
    
    @Override
    public boolean saveModelData() {
        
        AMTExecutionWizardData wizardData = getParentWizardDialog().getWizardData();
        
        // Data is written only when the page is valid, that is, the list has items and the base
        // page is valid; the method returns true in every case.
        if (isInValidState()) {
            
            if (m_categoriesComboBox.getSelectedItem() != null) {
                // The category is stored by its display name, because setSelectedCategory later
                // finds it again by comparing each combo item's toString with this value.
                wizardData.setSCategoryName(((AMTReleasedTransformationItem) m_categoriesComboBox.getSelectedItem()).toString());
            }
            
            if (m_transformationSelectListBox.getSelectedItems() != null) {
                
                AListBoxItem[] selectedItems = m_transformationSelectListBox.getSelectedItems();
                
                if (selectedItems.length>0) {
                    
                    AMTTransformationInfo info = ((AMTTransformationListBoxItem) selectedItems[0]).getInfo();
                    wizardData.setSelectedTransformation(info);
                    // The GUID is kept as its toString form, which is the form
                    // setSelectedTransformation and updateTransformationSelectListBox compare
                    // against when restoring the selection.
                    wizardData.setTransformationModelGUID(info.getTransformationID().getTransformationGUID().toString());
                    
                    // Target model types are split on plain commas with no trimming: "A,B" becomes
                    // {"A","B"}, while "A, B" becomes {"A"," B"}.
                    wizardData.setMainTargetModelAPINames(info.getTargetModelTypes().split(","));
                    
                }
                
            }
            
        }
        
        return true;
        
    }
    
    @Override
    protected String getInfoPaneRessourceId() {
        
        return "ID_MT_WIZARD_SCDBP_SUBTITLE.DBI";
        
    }
    
    @Override
    protected ALayoutablePanel createPanel() {
        
        // Rows are appended to the base page's panel in display order: category, transformation
        // list, then description.
        ALayoutablePanel content = super.createPanel();
        ARow row;
        
        //
        // transformation categories
        //
        
        row = new ARow();
        ALabel categoryListLabel = createLabelWithMnemonic("ID_MT_WIZARD_SMTP_TRANSFORMATION_CATEGORY.DBI"); //$NON-NLS-1$
        row.add(1, categoryListLabel, AResizing.NONE);
        m_categoriesComboBox = new AComboBox();
        m_categoriesComboBox.setName(AMTExecutionDialogElementID.COMBO_RULESET.toString());
        // Changing the category rebuilds the transformation list from that category's stored
        // infos, then notifies the wizard so the page's validity is checked again.
        m_categoriesComboBox.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                updateTransformationSelectListBox(getParentWizardDialog().getWizardData());
                fireStateHasChanged();
            }});
        row.add(2, 3, m_categoriesComboBox, AResizing.HORIZONTAL);
        categoryListLabel.setLabelFor(m_categoriesComboBox);
        
        content.add(row);
        
        //
        // select transformation
        //

        row = new ARow();
        ALabel transformationListLabel = createLabelWithMnemonic("ID_MT_WIZARD_SMTP_TRANSFORMATION.DBI"); //$NON-NLS-1$
        row.add(1, transformationListLabel, AResizing.NONE);
        // The list is built with the system locale, while the description's word wrapping below
        // follows the interface locale.
        m_transformationSelectListBox = new ASelectListBox(getParentWizardDialog().getComponent().getContainer().getLocaleController().getSystemLocale());
        m_transformationSelectListBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_transformationSelectListBox.setName(AMTExecutionDialogElementID.LISTBOX_TRANSFORMATION.toString());
        row.add(2, 3, new AScrollPane(m_transformationSelectListBox, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER), AResizing.HORIZONTAL);
        transformationListLabel.setLabelFor(m_transformationSelectListBox);
        
        m_transformationSelectListBox.addListSelectionListener(new ListSelectionListener(){
            // The info is taken straight from the selected item, so the description always matches
            // the current selection whenever there is one; the state change is fired even when
            // nothing is selected.
            public void valueChanged(ListSelectionEvent e) {
                AListBoxItem[] selectedItems = m_transformationSelectListBox.getSelectedItems();
                if(selectedItems.length > 0){
                    AMTTransformationInfo info = ((AMTTransformationListBoxItem) selectedItems[0]).getInfo();
                    m_descriptionTextArea.setText(info.getDescription());
                }
                fireStateHasChanged();
            }
        });
        
        content.add(row);
        
        //
        // descriptionTextArea
        //
        
        row = new ARow();
        ALabel descriptionLabel = createLabelWithMnemonic("ID_MT_WIZARD_SMTP_DESCRIPTION.DBI"); //$NON-NLS-1$
        row.add(1, descriptionLabel, AResizing.NONE);
        m_descriptionTextArea = new ATextArea();
        m_descriptionTextArea.setLineWrap(true);
        // Word-boundary wrapping is chosen per interface locale through ALocaleConverter rather
        // than always being on.
        m_descriptionTextArea.setWrapStyleWord(ALocaleConverter.getWrapStyleWord(getParentWizardDialog().getComponent().getContainer().getLocaleController().getInterfaceLocale()));
        m_descriptionTextArea.setEditable(false);
        m_descriptionTextArea.setName(AMTExecutionDialogElementID.TEXTAREA_DESCRIPTION.toString());
        AScrollPane scrollPane = new AScrollPane(m_descriptionTextArea);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        row.add(2, 3, scrollPane, AResizing.BOTH);
        // The label is attached to the scroll pane that wraps the text area, not to the text area
        // itself.
        descriptionLabel.setLabelFor(scrollPane);
        
        content.add(row);
        
        // Fired once while the panel is being built, so the wizard sees the initial state of the
        // empty controls.
        fireStateHasChanged();
        
        return content;
    }
    
    @Override
    protected void fireStateHasChanged() {
        
        super.fireStateHasChanged();
        
    }
    
    @Override
    public void activate() {
        
        // The order matters: the combo must be filled before a category can be restored, the
        // category must be selected before the list is built from it, and the list must be filled
        // before the transformation can be restored. With no available transformations, both
        // controls keep whatever they held before.
        if(getParentWizardDialog().getWizardData().getAvailableTransformations() != null && getParentWizardDialog().getWizardData().getAvailableTransformations().length > 0){
            
            updateCategoriesComboBox(getParentWizardDialog().getWizardData().getAvailableTransformations());
            setSelectedCategory();
            updateTransformationSelectListBox(getParentWizardDialog().getWizardData());
            setSelectedTransformation();
            
        }
        
        fireStateHasChanged();
        
        super.activate();
    }
    
    /**
     * sets the selected Item of the TransformationSelectListBox
     * from the wizard data
     */
    private void setSelectedTransformation() {
        
        // Restoring is skipped for a null or empty GUID; otherwise the list is scanned and the
        // first item whose GUID string matches is selected, and nothing changes if none matches.
        if(getParentWizardDialog().getWizardData().getTransformationModelGUID() != null && !"".equals(getParentWizardDialog().getWizardData().getTransformationModelGUID())){
            
            AMTTransformationListBoxItem comparedItem = null;
            
            for (AListBoxItem element : m_transformationSelectListBox.getItems()) {
                
                // The cast holds because updateTransformationSelectListBox is the only code shown
                // that adds items to this list, and it adds only AMTTransformationListBoxItem
                // instances.
                AMTTransformationListBoxItem transformationItem = (AMTTransformationListBoxItem) element;
                
                if(transformationItem.getInfo().getTransformationID().getTransformationGUID().toString().equals(getParentWizardDialog().getWizardData().getTransformationModelGUID())){
                    comparedItem = transformationItem;
                    break;
                }
                
            }
            
            if(comparedItem != null){
                m_transformationSelectListBox.setSelectedItems(new AListBoxItem[]{comparedItem});
            }
            
        }
        
    }
    
    /**
     * sets the selected Item of the CategoriesComboBox
     * from the wizard data
     */
    private void setSelectedCategory() {
        
        // This works like setSelectedTransformation: a null or empty stored name is ignored, and
        // otherwise the first combo item whose name equals it is selected.
        if(getParentWizardDialog().getWizardData().getSCategoryName() != null && !"".equals(getParentWizardDialog().getWizardData().getSCategoryName())){
            AMTReleasedTransformationItem comparedItem = null;
            
            for (int i = 0; i < m_categoriesComboBox.getItemCount(); i++) {
                
                AMTReleasedTransformationItem categoryItem = (AMTReleasedTransformationItem) m_categoriesComboBox.getItemAt(i);
                
                if(categoryItem.toString().equals(getParentWizardDialog().getWizardData().getSCategoryName())){
                    comparedItem = categoryItem;
                    break;
                }
                
            }
            
            if(comparedItem != null){
                m_categoriesComboBox.setSelectedItem(comparedItem);
            }
            
        }
        
    }
    
    /**
     * Build the category items for the CategoriesComboBox
     * 
     * @param transformationInfos
     */
    private void updateCategoriesComboBox(AMTTransformationInfo[] transformationInfos){
        
        // Categories from an earlier activation are removed before regrouping. The map's key is
        // the ID of the first transformation seen for each database name.
        m_categoriesComboBox.removeAllItems();
        HashMap<AMTTransformationID, ArrayList<AMTTransformationInfo>> modelGUIDs = new HashMap<AMTTransformationID, ArrayList<AMTTransformationInfo>>();
        
        if((transformationInfos != null) && (transformationInfos.length > 0)){
            
            String modelTypeAPIName = ""; //$NON-NLS-1$
            
            // The source model's type decides the filter. A user-defined type uses its
            // user-defined GUID in extended string form, and a built-in type uses the API name
            // from its ModelTypeTbl record. Without a source model, the ModelTypeTbl record for
            // type number 225 is used.
            INodeId modelID = getParentWizardDialog().getWizardData().getSourceModelNodeId();
            
            // if a model was selected
            if(modelID != null){
                IModel model = (IModel)AMacroObjectFactory.createObject(modelID);
                IMethod method = getMethod();
                
                if(method.isUserDefinedModel(model.getType())){
                    
                    try {
                        modelTypeAPIName = method.getUserDefinedModelGUID(model.getType()).toExtendedString();
                    } catch (AMethodException e) {
                        // On a method exception the API name stays empty, so the check below skips
                        // the filter loop and the combo ends up with no categories.
                        IClientLogger.Logger.severe(e, e.getLocalizedMessage());
                    }
                    
                } else {
                    
                    ModelTypeTbl modelRecord = getModelTypeTblByNum(model.getType());
                    
                    if(modelRecord != null){
                        modelTypeAPIName = modelRecord.a_APIName;
                    }
                    
                }
                
                // else set default value
            } else {
                ModelTypeTbl modelRecord = getModelTypeTblByNum(225); 
                
                if(modelRecord != null){
                    modelTypeAPIName = modelRecord.a_APIName;
                }
                
            }
            
            if(modelTypeAPIName != null && !"".equals(modelTypeAPIName)){
                
                for (AMTTransformationInfo transformationInfo : transformationInfos) {
                    
                    // A transformation matches when any comma-separated entry equals the API name
                    // exactly; for example, context "A,B" matches model type "B" but not " B".
                    String[] contextModels = transformationInfo.getContextModelTypes().split(","); //$NON-NLS-1$
                    
                    if(contextModels != null && contextModels.length > 0){
                        
                        for (String contextFromArray : contextModels) {
                            
                            if(modelTypeAPIName.equals(contextFromArray)){
                                
                                ArrayList<AMTTransformationInfo> transformationsList = null;
                                
                                // look for a category with the same database name
                                for (Map.Entry<AMTTransformationID, ArrayList<AMTTransformationInfo>> entry : modelGUIDs.entrySet()) {
                                    
                                    // For example, X and Y both from database "Alpha": X creates
                                    // the entry keyed by X's ID with list [X], and Y finds that
                                    // entry by its database name and is appended, giving one
                                    // "Alpha" category [X, Y].
                                    if(entry.getKey().getDatabaseName().equals(transformationInfo.getTransformationID().getDatabaseName())){
                                        transformationsList = entry.getValue();
                                    }
                                    
                                }
                                
                                if(transformationsList == null){
                                    transformationsList = new ArrayList<AMTTransformationInfo>();
                                    modelGUIDs.put(transformationInfo.getTransformationID(), transformationsList);
                                }
                                
                                transformationsList.add(transformationInfo);
                                
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        Set<Map.Entry<AMTTransformationID, ArrayList<AMTTransformationInfo>>> entrySet = modelGUIDs.entrySet();
        Iterator<Map.Entry<AMTTransformationID, ArrayList<AMTTransformationInfo>>> entrySetIterator = entrySet.iterator();
        
        int count = 0;
        // The array has exactly one slot per map entry, and the loop fills each slot with an item
        // named by the entry key's database name.
        AMTReleasedTransformationItem[] categoryItems = new AMTReleasedTransformationItem[entrySet.size()];
        
        while (entrySetIterator.hasNext()) {
            
            Map.Entry<AMTTransformationID, ArrayList<AMTTransformationInfo>> entry = entrySetIterator.next();
            categoryItems[count] = new AMTReleasedTransformationItem(entry.getKey().getDatabaseName(), entry.getValue());
            
            count++;
            
        }
        
        // Sorting uses compareTo, a case-insensitive name comparison, so "beta" comes before
        // "Gamma" whatever order the HashMap gives.
        Arrays.sort(categoryItems);
        
        for (AMTReleasedTransformationItem amtReleasedTransformationItem : categoryItems) {
            
            m_categoriesComboBox.addItem(amtReleasedTransformationItem);
            
        }
        
    }
    
    
    /**
     * Build a new AListBoxItem array for the TransformationSelectListBox
     * 
     * @param data
     */
    private void updateTransformationSelectListBox(AMTExecutionWizardData data){
     
        AListBoxItem[] items;
        AMTTransformationListBoxItem selectedItem = null;
        
        // The list is rebuilt only while a category is selected; if the combo is empty, the list
        // keeps its current items.
        if(m_categoriesComboBox.getSelectedItem() != null){
            int count = 0;
            AMTReleasedTransformationItem selectedCategoryItem = (AMTReleasedTransformationItem) m_categoriesComboBox.getSelectedItem();
            items = new AListBoxItem[selectedCategoryItem.getTransformations().size()];
            
            for (AMTTransformationInfo amtTransformationInfo : selectedCategoryItem.getTransformations()) {
                
                items[count] = new AMTTransformationListBoxItem(amtTransformationInfo);
                // Items follow the category's stored order. The item whose GUID string equals the
                // stored GUID is remembered and selected again after the list contents are
                // replaced; if several match, the last one wins.
                if(amtTransformationInfo.getTransformationID().getTransformationGUID().toString().equals(data.getTransformationModelGUID())){
                    selectedItem = (AMTTransformationListBoxItem) items[count];
                }
                count++;
            }
            
            // All current items are removed before the new array is added, so the list always
            // holds only the selected category's transformations.
            m_transformationSelectListBox.removeListItems(m_transformationSelectListBox.getItems(), false);
            m_transformationSelectListBox.addListItems(items, true);
            
            if(selectedItem != null){
                m_transformationSelectListBox.setSelectedItems(new AListBoxItem[]{selectedItem});
            }
            
        }
        
    }
    
    @Override
    public boolean isInValidState() {
        
        // Validity needs at least one listed transformation together with the base page's
        // conditions; a selection is not required.
        return ((m_transformationSelectListBox.getItems().length != 0) && super.isInValidState());
        
    }
    
    /**
     * A combo entry for one database-name category, holding the list of matching transformation
     * infos. Display, equality and sorting all use only the category name.
     */
    protected static class AMTReleasedTransformationItem implements Comparable{
        
        private final ArrayList<AMTTransformationInfo> m_transformations;
        private String m_CategoryName;
        
        public AMTReleasedTransformationItem(String p_CategoryName, ArrayList<AMTTransformationInfo> p_transformations) {
            
            // The list is kept by reference, so it is the same ArrayList object that was built in
            // the map by updateCategoriesComboBox.
            m_transformations = p_transformations;
            m_CategoryName = p_CategoryName;
            
        }
        
        public ArrayList<AMTTransformationInfo> getTransformations() {
            return m_transformations;
        }
        
        @Override
        public boolean equals(Object p_other) {
            
            if (p_other instanceof AMTReleasedTransformationItem) {
                return toString().equals(p_other.toString());
            }
            
            return false;
        }
        
        @Override
        public int compareTo(Object o) {
            // Compares the toString of any object, ignoring case, which gives the alphabetical
            // combo order set up by Arrays.sort.
            return toString().compareToIgnoreCase(o.toString());
        }
        
        @Override
        public String toString() {
            return m_CategoryName;
        }
        
    }
    
    /**
     * A list entry that wraps one transformation info. Its display string comes from
     * getNameWithFallback(m_info) instead of the name passed to the superclass constructor.
     */
    protected class AMTTransformationListBoxItem extends AListBoxItem {
        
        private AMTTransformationInfo m_info;
        
        public AMTTransformationListBoxItem(AMTTransformationInfo p_info) {
            
            super(p_info.getName());
            m_info = p_info;
            
        }
        
        public AMTTransformationInfo getInfo() {
            return m_info;
        }
        
        /**
         * Replacing the info changes what toString and getInfo return, but not the name given to
         * the superclass at construction.
         */
        public void setInfo(AMTTransformationInfo p_info) {
            m_info = p_info;
        }
        
        @Override
        public String toString() {
            
            return getNameWithFallback(m_info);
            
        }
        
    }
    
}
