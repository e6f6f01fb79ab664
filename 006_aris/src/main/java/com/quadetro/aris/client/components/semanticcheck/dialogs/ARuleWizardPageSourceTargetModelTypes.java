/*
 * Wizard page where the user picks source and target model types for an existence rule, plus how
 * several target types are linked and how many objects are expected. The constructor builds two
 * check lists filled from the method's model types and two combo boxes. activate() reads the
 * rule's stored parameters into these controls, and deactivate() writes the controls back through
 * transferData(), so the rule holds the page's state between visits. Check-list clicks mark the
 * data as changed and notify listeners via fireStateHasChanged(), which lets the wizard re-query
 * isInValidState().
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleExistence;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.ScrollPaneConstants;

public class ARuleWizardPageSourceTargetModelTypes extends ADefaultWizardPage implements IRuleWizardPage {
    /**
     * Returned unchanged by getPreferredSize(); the public constructor always passes NORM.
     */
    protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
    protected IRuleWizard m_info;
    protected IResourceBundle m_bundle;
    
    //<Model linkage
    protected AComboBox m_ModelLinkage;
    /**
     * Entries are added in a fixed order, so the selected index itself (0, 1 or 2) is what gets
     * stored as the rule's count parameter.
     */
    protected AComboBox m_ObjectCount;

    protected ACheckListBox m_typesListSource;
    protected ACheckListBox m_typesListTarget;

    
    public ARuleWizardPageSourceTargetModelTypes(IResourceBundle bundle, IRuleWizard info, IMethod method,Locale aLocale, IClientContainer container){
        this(ADialogPageSize.NORM, bundle, info, method,aLocale, container); 
    }

    private ARuleWizardPageSourceTargetModelTypes(ADialogPageSize pageSize, IResourceBundle bundle, IRuleWizard info, IMethod method,Locale aLocale, IClientContainer container){
        super(bundle.getString("ID_EDITRULE_CHOOSE_SOURCE_TARGET_MODELS.DBI"));
        m_info = info;
        m_bundle = bundle;
        m_PageSize = pageSize;
        ALabelPanel labelPanel = new ALabelPanel(m_bundle);
        m_Panel.addPanel(labelPanel);
        //source model types
        m_typesListSource = new ACheckListBox(aLocale);
        AScrollPane scroller = new AScrollPane(m_typesListSource);
        scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scroller.setPreferredSize(new Dimension(200,120));
        labelPanel.add("ID_EDITRULE_SOURCEMODEL_TYPES.DBI",ALabelPosition.LEFT,scroller,AResizing.BOTH);
        //target model types
        m_typesListTarget = new ACheckListBox(aLocale);
        AScrollPane scroller2 = new AScrollPane(m_typesListTarget);
        scroller2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scroller2.setPreferredSize(new Dimension(200,120));
        labelPanel.add("ID_EDITRULE_TARGETMODEL_TYPES.DBI", ALabelPosition.LEFT, scroller2, AResizing.BOTH);
        //the data
        AListBoxItemFactory listItemFactory = new AListBoxItemFactory(container, aLocale, method);
        // Each list is given the result of its own factory call rather than one shared array.
        ACheckableItemType[] items = listItemFactory.createModelCheckableItemTypes();
        m_typesListSource.setItems(items);
        m_typesListSource.sort(aLocale);
        items = listItemFactory.createModelCheckableItemTypes();
        m_typesListTarget.setItems(items);
        m_typesListTarget.sort(aLocale);
        //linkage (column 1: label, column 2: field)
        ARow row = new ARow();
        row.add(1, new ALabel(m_bundle.getString("ID_EDITRULE_TARGETMODEL_LINK.DBI")), AResizing.HORIZONTAL);
        m_ModelLinkage = new AComboBox();
        // Starts disabled and is enabled by setTargetPropertyMode() only once more than one target
        // type is checked.
        m_ModelLinkage.setEnabled(false);
        row.add(2, m_ModelLinkage, AResizing.HORIZONTAL);
        m_ModelLinkage.addItem(m_bundle.getString("ID_EDITRULE_LINK_AND.LBI"));
        m_ModelLinkage.addItem(m_bundle.getString("ID_EDITRULE_LINK_OR.LBI"));
        labelPanel.add(row);
        //object count
        row = new ARow();
        row.add(1, new ALabel(m_bundle.getString("ID_EDITRULE_TARGETMODEL_OBJCOUNT.DBI")), AResizing.HORIZONTAL);
        m_ObjectCount = new AComboBox();
        row.add(2, m_ObjectCount, AResizing.HORIZONTAL);
        m_ObjectCount.addItem(m_bundle.getString("ID_EDITRULE_COUNT_NULL.LBI"));
        m_ObjectCount.addItem(m_bundle.getString("ID_EDITRULE_COUNT_ONE.LBI"));
        m_ObjectCount.addItem(m_bundle.getString("ID_EDITRULE_COUNT_ANY.LBI"));
        labelPanel.add(row);

        // Source clicks only flag a user change; unlike the target list, they do not affect the
        // linkage combo.
        m_typesListSource.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt){
            m_isDataChangedByUser = true;
            fireStateHasChanged();
        }
        } );
        m_typesListTarget.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt){
            // Runs before listeners are notified, so they see the linkage combo already enabled or
            // disabled for the new check count.
            setTargetPropertyMode();
            m_isDataChangedByUser = true;
            fireStateHasChanged();
        }
        } );
     }

    /**
     * A linkage choice only matters when it joins two or more target types; for example, checking
     * 2 targets on an editable page enables the combo, while 1 target or read-only mode disables
     * it.
     */
    private void setTargetPropertyMode() {
        int nCount = m_typesListTarget.getCheckedItems().length;
        m_ModelLinkage.setEnabled( !isReadOnly() && nCount > 1);
    }

    /**
     * Every rule access casts to ARuleExistence, so this page only works with rules of that type;
     * any other rule type fails with a ClassCastException.
     */
    public void transferData(){
        ACheckableItem[] checkedItems = m_typesListSource.getCheckedItems();
        int[] sourceModelTypes = new int[checkedItems.length];
        // Copies the type number of each checked item, in the order getCheckedItems() returns
        // them.
        for(int i=0; i<checkedItems.length; i++)
            sourceModelTypes[i] = ((ACheckableItemType)checkedItems[i]).getTypeNum();
        ((ARuleExistence)m_info.getRule()).setParameterSourceModelTypes(sourceModelTypes);

        ACheckableItem[] checkedTargetItems = m_typesListTarget.getCheckedItems();
        int[] targetModelTypes = new int[checkedTargetItems.length];
        for(int i=0; i<checkedTargetItems.length; i++)
            targetModelTypes[i] = ((ACheckableItemType)checkedTargetItems[i]).getTypeNum();
        ((ARuleExistence)m_info.getRule()).setParameterTargetModelTypes(targetModelTypes);
        
        // The stored value is the lower-cased display label. getConjunction() upper-cases it
        // again, so restoring works only if the label equals its own upper-case form.
        String conjunction = m_ModelLinkage.getSelectedItem().toString().toLowerCase();
        ((ARuleExistence)m_info.getRule()).setParameterConjunction(conjunction);
        
        // Stores the combo's selected index, not its label, so the addItem order in the
        // constructor defines the stored numbers.
        int objectCount = m_ObjectCount.getSelectedIndex();
        ((ARuleExistence)m_info.getRule()).setParameterCount(objectCount);
    }
    
    public boolean isDataChangedByUser(){
    	return m_isDataChangedByUser;
    }
    /**
     * Set only by the check-list listeners and never reset to false on this page.
     */
    protected boolean m_isDataChangedByUser = false;
    
    public ADialogPageSize getPreferredSize(){
    	return m_PageSize;
    }

    
    /**
     * The page counts as complete only when each list has at least one checked type; the combos
     * are not consulted.
     */
    public boolean isInValidState(){
        return m_typesListSource.getCheckedItems().length > 0 && m_typesListTarget.getCheckedItems().length > 0;
    }

    
    public String getHelpId(){
    	return m_bundle.getString("HID_RULEWIZARD_SOURCETARGET_MT.HLP"); 
    }
    
    private int[] getSourceModelTypes(){
        return ((ARuleExistence)m_info.getRule()).getParameterSourceModelTypes();
    }
    
    /**
     * Maps stored type numbers back to list items. For each number, the first item with that type
     * number is taken, and items that match nothing are skipped. The HashSet drops repeats, so
     * stored [3, 3, 7] gives two items, returned in set order rather than list order.
     */
    private ACheckableItemType[] getCheckedSourceModelTypes(){
        int[] modelTypes = getSourceModelTypes();
        ACheckableItemType[] items = (ACheckableItemType[])m_typesListSource.getItems();
        Set set = new HashSet();
        for(int props=0; props<modelTypes.length; props++)
            for(int i=0; i<items.length; i++)
                if(items[i].getTypeNum() == modelTypes[props]){
                        set.add(items[i]);
                        break;
                }
        ACheckableItemType[] result = (ACheckableItemType[])set.toArray(new ACheckableItemType[set.size()]);
        return result; 
    }

    private int[] getTargetModelTypes(){
        return ((ARuleExistence)m_info.getRule()).getParameterTargetModelTypes();
    }
    
    private ACheckableItemType[] getCheckedTargetModelTypes(){
        int[] modelTypes = getTargetModelTypes();
        ACheckableItemType[] items = (ACheckableItemType[])m_typesListTarget.getItems();
        Set set = new HashSet();
        for(int props=0; props<modelTypes.length; props++)
            for(int i=0; i<items.length; i++)
                if(items[i].getTypeNum() == modelTypes[props]){
                        set.add(items[i]);
                        break;
                }
        ACheckableItemType[] result = (ACheckableItemType[])set.toArray(new ACheckableItemType[set.size()]);
        return result; 
    }

    private String getConjunction(){
        // Upper-cased so that activate() can select the combo entry by matching the stored text.
        return ((ARuleExistence)m_info.getRule()).getParameterConjunction().toUpperCase();
     }
    
    private int getCount(){
        return ((ARuleExistence)m_info.getRule()).getParameterCount();
     }
    
    /**
     * Forwards the flag to all four controls. setTargetPropertyMode() also reads isReadOnly() to
     * keep the linkage combo disabled on read-only pages.
     */
    public void setReadOnly(boolean isReadOnly){
    	super.setReadOnly(isReadOnly);
    	m_ModelLinkage.setReadOnly(isReadOnly);
    	m_ObjectCount.setReadOnly(isReadOnly);
    	m_typesListSource.setReadOnly(isReadOnly);
    	m_typesListTarget.setReadOnly(isReadOnly);
    }
    
    /**
     * Called each time the page is shown; it overwrites the controls with what the rule currently
     * holds, which is what deactivate() last wrote.
     */
    public void activate(){
      super.activate();
      ACheckableItemType[] selected = getCheckedSourceModelTypes();
      m_typesListSource.setSelectedItems(selected);
      m_typesListSource.checkItems(selected);
      m_typesListSource.ensureSelectionIsVisible();

      ACheckableItemType[] selected2 = getCheckedTargetModelTypes();
      m_typesListTarget.setSelectedItems(selected2);
      m_typesListTarget.checkItems(selected2);
      m_typesListTarget.ensureSelectionIsVisible();

      m_ModelLinkage.setSelectedItem(getConjunction());
      // The stored count is used directly as an index, mirroring transferData().
      m_ObjectCount.setSelectedIndex(getCount());
      // The initial enable state and the first state notification happen only on the first
      // activation; later activations rely on the listeners to keep these current.
      if(!m_bInit){
          setTargetPropertyMode();
          fireStateHasChanged();
      }
      m_bInit = true;
    }
    private boolean m_bInit = false;

    public void deactivate(){
      super.deactivate();
      // Writes the controls into the rule on leaving the page, so the next activate() restores
      // exactly these values.
      transferData();
        }

}
