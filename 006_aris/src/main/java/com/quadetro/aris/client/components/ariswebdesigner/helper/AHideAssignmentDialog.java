/*
 * Builds the table page for either the hide-assignment or the show-assignment dialog, and after
 * the dialog closes reads back which rows the user ticked. The constructor makes two check boxes
 * whose labels depend on isHide. Their initial states come from static flags in
 * AHideAssignmentHelper or AShowAssignmentHelper, and it hands both boxes and a matching help ID
 * to an ATableDialogPage. startDialogPageAndGetSelectedRows shows a page, collects the triples
 * from rows whose first column is true, and writes every row's state into the caller's map.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AHideAssignmentDialog
{

    /** used locale */
    private Locale   m_locale;
    
    /** resource bundle for the dialog texts */
    private IResourceBundle m_bundle;
    
    /** check box for creating new occurences */
    private ACheckBox m_createNewOccurannesCheckBox;
    
    /** check box for layout options  */
    private ACheckBox m_layoutCheckBox;
    
    /**
     * Null until startDialogPageAndGetSelectedRows runs, and set back to null there when the
     * dialog is cancelled.
     */
    private Set<ASelectedObjCxnConnectedObjDialogItem> selectedObjCxnConnectedObjForDialogItem;
    
    private ATableDialogPage m_tableDialogPage;
    
    private boolean         m_bIsLayoutCheckBoxSelected        = false;
    
    public AHideAssignmentDialog(ADesignerComponent designer, IMethod method, Set<ASelectedObjCxnConnectedObjDialogItem> entrys, String title, String content, boolean isHide)
    {
        // Must be assigned before any getPropertyString call, because getBundle loads the bundle
        // lazily with m_locale and then keeps it.
        m_locale = ALocale.getInterfaceLocale(null);
        // The hide and show variants differ in label keys and in which helper's static flags give
        // the starting check states; the layout label key is the same for both.
        if (isHide)
        {
            m_createNewOccurannesCheckBox = new ACheckBox(getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.createAlwaysNewOccCheckBoxForHideAssignment.LBL.DBI"), AHideAssignmentHelper.g_bIsCreateAlwaysNewOccCheckBoxSelected);
            m_layoutCheckBox = new ACheckBox(getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.layout.LBL.DBI"), AHideAssignmentHelper.g_bIsLayoutCheckBoxSelected);
        }
        else
        {
            m_createNewOccurannesCheckBox = new ACheckBox(getPropertyString("ID.CLIENT.SHOWASSIGNMENT.DIALOG.createAlwaysNewOccCheckBoxForShowAssignment.LBL.DBI"), AShowAssignmentHelper.g_IsCreateAlwaysNewOccCheckBoxSelected);
            m_layoutCheckBox = new ACheckBox(getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.layout.LBL.DBI"), AShowAssignmentHelper.g_bIsLayoutCheckBoxSelected);
        }
        
        
        // The page gets both check boxes so it can show them; the help ID is resolved through the
        // same bundle, chosen by isHide.
        m_tableDialogPage = new ATableDialogPage(title, content, designer, method, entrys, m_createNewOccurannesCheckBox, m_layoutCheckBox, isHide, getHelpID(isHide));
    }
    
    /**
     * Uses the theDialogPage argument, not m_tableDialogPage. It returns null if the user cancels,
     * otherwise the set of ticked triples, which may be empty. On OK the caller's map is also
     * updated for every row.
     */
    public Set<ASelectedObjCxnConnectedObjDialogItem> startDialogPageAndGetSelectedRows(ADesignerComponent designer, ATableDialogPage theDialogPage, String theDialogTitle, HashMap<AMultiIntKey, Boolean> SelectObjCxnConnectedObjMap, boolean skipDialog)
    {
        // The anonymous handler only makes the dialog resizable and asks for the large page size.
        AActionDialog assignmentDialog = new AActionDialog(designer.getParentFrame(), new ADefaultActionDialogHandler(theDialogTitle, "Hide_Show_Assignment_Dialog_ID", theDialogPage, true)
        {
            @Override
            public boolean isResizeable()
            {
                return true;
            }
            @Override
            public ADialogPageSize getPreferredPageSize()
            {
                return ADialogPageSize.LARGE;
            }
        });
        
        // Starts as true so that skipDialog behaves like pressing OK and the page's current data
        // is read without showing anything.
        boolean okButtonPressed = true;
        if (!skipDialog) {
        	okButtonPressed = assignmentDialog.startDialog();
        }
        
        // Cleared first so that a cancel returns null rather than the result of an earlier call.
        selectedObjCxnConnectedObjForDialogItem = null;
        
        if (okButtonPressed)
        {
            selectedObjCxnConnectedObjForDialogItem = new HashSet<ASelectedObjCxnConnectedObjDialogItem>();
            
            AAbstractTableValue[][] hideMethodTableData = theDialogPage.getData();
            for (AAbstractTableValue[] rw : hideMethodTableData)
            {
                // Column 0 of each row must be a MyBooleanValue carrying its triple; any other
                // value type makes the cast throw ClassCastException.
                ATableDialogPage.MyBooleanValue val = (ATableDialogPage.MyBooleanValue)rw[0];
                boolean isSelected = (Boolean)val.getValue();
                ASelectedObjCxnConnectedObjDialogItem triple = val.getObjCxnObjTriples();
                if (isSelected){
                    selectedObjCxnConnectedObjForDialogItem.add(triple);
                }
                
                // The key uses the same three numbers that the item's equals compares, for example
                // selected symbol 3, connection type 7 and connected symbol 5 give key (3, 7, 5).
                AMultiIntKey rowKey = new AMultiIntKey(triple.getiSelectedObjSymbolNum(), triple.getiCxnTypeNum(), triple.getiConnectedObjSymbolNum());
                
                if (SelectObjCxnConnectedObjMap.containsKey(rowKey))
                {
                    SelectObjCxnConnectedObjMap.remove(rowKey);
                }
                // Unticked rows are stored as false as well, so the map records every row's last
                // choice, not only the selected ones.
                SelectObjCxnConnectedObjMap.put(rowKey, isSelected);
                
            }
            
        }
        
        return selectedObjCxnConnectedObjForDialogItem;
    }

    public ACheckBox getCreateNewOccurannesCheckBox()
    {
        return m_createNewOccurannesCheckBox;
    }

    public Set<ASelectedObjCxnConnectedObjDialogItem> getSelectedObjCxnConnectedObjForDialogItem()
    {
        return selectedObjCxnConnectedObjForDialogItem;
    }

    private String getPropertyString(String theKey)
    {
        return (getBundle().getString(theKey));
    }

    private IResourceBundle getBundle()
    {
        // Loaded once on first use and reused for all later label and help lookups.
        if (m_bundle == null)
        {
            m_bundle = ACommonBundle.getBundle(m_locale);
        }
        return m_bundle;
    }

    public ATableDialogPage getTableDialogPage()
    {
        return m_tableDialogPage;
    }

    public ACheckBox getLayoutCheckBox()
    {
        return m_layoutCheckBox;
    }

    public boolean isbIsLayoutCheckBoxSelected()
    {
        return m_bIsLayoutCheckBoxSelected;
    }

    public void setbIsLayoutCheckBoxSelected(boolean m_bIsLayoutCheckBoxSelected)
    {
        this.m_bIsLayoutCheckBoxSelected = m_bIsLayoutCheckBoxSelected;
    }
    /**
     * Picks the help key matching the dialog variant.
     */
    private String getHelpID(boolean isHide){
        if (isHide){
            return  getBundle().getString("HID_DIALOG_BOX_HIDE_ASSIGNMENT.HLP");
        }else {
            return  getBundle().getString("HID_DIALOG_BOX_SHOW_ASSIGNMENT.HLP");
        }
    }
    
}
