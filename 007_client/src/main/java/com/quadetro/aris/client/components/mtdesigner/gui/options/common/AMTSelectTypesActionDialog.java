/*
 * Shows a modal, single-action dialog in which the user checks element types in a list box whose
 * contents depend on the node kind: object symbols or object definition types, connection base
 * types, or model types, with unsupported types left out. The constructor stores all its arguments
 * in fields before building the page and handler, because the inner page reads those fields while
 * it is being constructed. A caller calls show() and then getSelectedAlternativeTypes(). That
 * returns the types that were checked when the page applied, or the array passed in if apply never
 * ran.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.mtdesigner.testID.AMTTransformationElementWizardID;
import com.quadetro.aris.client.components.mtdesigner.testID.AMTTransformationWizardID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class AMTSelectTypesActionDialog {

    private AActionDialog                               m_dialog;
    private IClientContainer                            m_container;
    private IResourceBundle                             m_bundle;
    private IMethod                                     m_method;
    private ANodeKind                                   m_nodeKind;
    /**
     * Holds the types to pre-check on entry and is replaced by the checked types when the page
     * applies, so it also carries the result.
     */
    private int[]                                       m_selectedTypes;
    private Set<Integer>                                m_UnsupportedTypes;
    private boolean                                     mIsSymbolList;
    private int                                         mObjType;

    /**
     * AMTSelectTypesActionDialog constructor.
     * If you will ask for object symbols, please fill the parameter 'objType', else you don't need to.
     */
    public AMTSelectTypesActionDialog(String name, 
                                    IResourceBundle bundle, 
                                    IClientContainer container, 
                                    IMethod method, 
                                    ANodeKind nodeKind,
                                    int[] selectedTypes,
                                    Set<Integer> unsupportedTypes,
                                    boolean symbolList, 
                                    int objType) {
        m_container = container;
        m_bundle = bundle;
        m_method = method;
        m_nodeKind = nodeKind;
        m_selectedTypes = selectedTypes;
        m_UnsupportedTypes = unsupportedTypes;
        mIsSymbolList = symbolList;
        mObjType = objType;

        // Must follow every field assignment above, since the page constructor reads the
        // container, bundle, method, node kind, selected types, unsupported types, symbol flag and
        // object type.
        AMTSelectTypesPage selectTypesPage = new AMTSelectTypesPage();
        AMTSelectAlternativeTypesActionDialogHandler handler = new AMTSelectAlternativeTypesActionDialogHandler(name, "ID_ACTION_DIALOG", selectTypesPage);
        
        m_dialog = new AActionDialog(m_container.getParentFrame(), handler);
    }

    public boolean show() {
        // Returns the framework's startDialog result; the dialog is always started under the
        // add-model dialog identifier, whatever the node kind.
        return m_dialog.startDialog(AMTTransformationWizardID.TRANSFORMATION_WIZARD_ADD_MODEL_DIALOG_ID.toString());
    }
    
    public int[] getSelectedAlternativeTypes() {
        return m_selectedTypes;
    }
    
    /**
     * Makes the dialog modal and single-action; the title comes from the constructor's name
     * argument and the handler name is fixed.
     */
    class AMTSelectAlternativeTypesActionDialogHandler extends ADefaultActionDialogHandler {

        public AMTSelectAlternativeTypesActionDialogHandler(String title, String name, IPage page) {
            super(title, name, page);
        }

        public boolean isModal() {
            return true;
        }

        public boolean isSingleAction() {
            return true;
        }
    }

    class AMTSelectTypesPage extends ADefaultPage {

        ATypeCheckListBox   m_elementDefTypeList = null;
        
        public AMTSelectTypesPage() {
            super();
            String infoText = "";
            AListBoxFactory listBoxFactory = new AListBoxFactory(m_container, m_bundle.getLocale(), m_method);
            // Object occurrences and definitions share one branch, where mIsSymbolList chooses
            // between the symbols allowed for mObjType and all allowed object types.
            if (m_nodeKind == ANodeKind.OBJOCC || m_nodeKind == ANodeKind.OBJDEF) {
                if (mIsSymbolList) {
                    Set<Integer> allTypes = m_method.getAllowedSymbolsToObj(mObjType);
                    // The list box is created before getAllowedItems is called, because that
                    // method reads the list's full type and item arrays in order to filter them.
                    m_elementDefTypeList = listBoxFactory.createSymbolTypeCheckListBox();
                    ArrayList<AListBoxItem> allowedItems = getAllowedItems(allTypes);
                    m_elementDefTypeList.setItems(allowedItems.toArray(new AListBoxItem[allowedItems.size()]));
                } else {
                    m_elementDefTypeList = listBoxFactory.createObjDefTypeCheckListBox();
                    ArrayList<AListBoxItem> allowedItems = getAllowedItems(m_method.getAllowedObjTypeNums());
                    m_elementDefTypeList.setItems(allowedItems.toArray(new AListBoxItem[allowedItems.size()]));
                }
                infoText = m_bundle.getString("MTADMIN_ACTION_DIALOG_OBJECTS.DBI");
            } else if (m_nodeKind == ANodeKind.CXNOCC || m_nodeKind == ANodeKind.CXNDEF){
                m_elementDefTypeList = listBoxFactory.createCxnTypeCheckListBox();
                ArrayList<AListBoxItem> allowedItems = getAllowedItems(m_method.getAllowedCxnBaseTypeNums());
                m_elementDefTypeList.setItems(allowedItems.toArray(new AListBoxItem[allowedItems.size()]));                
                infoText = m_bundle.getString("MTADMIN_ACTION_DIALOG_CONNECTIONS.DBI");
            } else if (m_nodeKind == ANodeKind.MT_TRANSFORMATION || m_nodeKind == ANodeKind.MT_META_TRANSFORMATION || 
                    m_nodeKind == ANodeKind.MODEL || m_nodeKind == ANodeKind.MODELSHORTCUT || m_nodeKind == ANodeKind.MODELTYPES) {
                // Model kinds skip getAllowedItems: unsupported types are removed from the allowed
                // model type set, and the rest is handed to the factory as an int array. Example:
                // allowed {1, 5, 7} and unsupported {5} gives [1, 7], in the set's iteration
                // order.
                Set<Integer> allModelTypes = m_method.getAllowedModelTypeNums();
                for (Iterator iterator = m_UnsupportedTypes.iterator(); iterator.hasNext(); ) {
                    Integer modelTypeNum = (Integer) iterator.next();
                    if (allModelTypes.contains(modelTypeNum)) {
                        allModelTypes.remove(modelTypeNum.intValue());
                    }
                }
                int[] allowedTypes = new int[allModelTypes.size()];
                int i = 0;
                for (Integer typeNum : allModelTypes.toArray(new Integer[allModelTypes.size()])) {
                    allowedTypes[i++] = typeNum; 
                }
                m_elementDefTypeList = listBoxFactory.createModelTypeCheckListBox(allowedTypes);
                infoText = m_bundle.getString("MTADMIN_ACTION_DIALOG_MODELS.DBI");
            } else {
                // Any other node kind gets an empty list, and infoText stays an empty string.
                m_elementDefTypeList = listBoxFactory.createEmptyCheckListBox();
            }
            // Pre-checks the incoming types; a null or empty array leaves every entry unchecked.
            if (m_selectedTypes != null && m_selectedTypes.length > 0) {
                m_elementDefTypeList.checkTypes(m_selectedTypes);
            }
            m_elementDefTypeList.sort(m_bundle.getLocale());
            if (m_elementDefTypeList != null) {
                m_elementDefTypeList.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_TRANSFORMATION_ADD_MODELS_ID.toString());
                m_Panel.add(new ARow(new AInfoPane(infoText), AResizing.HORIZONTAL));
                m_Panel.add(new ARow(new AScrollPane(m_elementDefTypeList), AResizing.BOTH));
                m_Panel.fillGap();
            }
        }

        /**
         * Keeps each item whose type, read at the same index of getTypes, is in typesFilter and
         * not unsupported, so types and items must line up index for index. Example: types [10,
         * 20, 30], filter {10, 30} and unsupported {30} keep only the item for 10.
         */
        private ArrayList<AListBoxItem> getAllowedItems(Set<Integer> typesFilter) {
            ArrayList<AListBoxItem> items = new ArrayList<AListBoxItem>();
            int[] allTypes = m_elementDefTypeList.getTypes();
            for (int i=0; i<allTypes.length; i++) {
                if (typesFilter.contains(allTypes[i])) {
                    if (!m_UnsupportedTypes.contains(allTypes[i])) {
                        items.add(m_elementDefTypeList.getItems()[i]);
                    } 
                }
            }
            return items;
        }

        public String getHelpId() {
            return m_bundle.getString("HID_AMT_SELECT_TYPES_ACTION_DIALOG.HLP");
        }

        @Override
        public boolean apply() {
            super.apply();
            // Copies the checked types into the outer field that getSelectedAlternativeTypes
            // returns; apply returns true whatever is checked.
            m_selectedTypes = m_elementDefTypeList.getCheckedTypes();
            return true;
        }
        
        
    }
}
