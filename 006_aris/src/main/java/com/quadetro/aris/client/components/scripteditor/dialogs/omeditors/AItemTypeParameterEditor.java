/*
 * Offers metamodel item types (model, object definition, connection base, lane or symbol types) as
 * a script parameter, either as a checkable list in a browse dialog or as a single-choice combo
 * box. init fills m_aItems according to the metamodel type code, sorts them by locale and loads
 * them into the browse list box if a browse panel exists, and otherwise into the combo.
 * getParameterValue, getTypeFromSymbolicName and updateTextField then translate between type
 * numbers and the API names or GUIDs stored in the parameter string, with "ALL" standing for every
 * item checked.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;

public class AItemTypeParameterEditor extends ATypeParameterEditor {
	/**
	 * Wraps a checkable item type so the combo shows its text and exposes its type number;
	 * getParameterValue reads m_item directly to get the API name of the selection.
	 */
	private class AItemTypeComboItem extends ATypeComboItem {
	    private ACheckableItemType m_item;

        public AItemTypeComboItem(ACheckableItemType item) {
            m_item = item;
        }

        public int getTypeNum() {
            return m_item.getTypeNum();
        }

        public String toString() {
            return m_item.toString();
        }
	}

   /**
    * Created on first use by getListBoxItemFactory and reused by every later init call for model
    * or object definition types.
    */
   AListBoxItemFactory         m_ListBoxItemFactory   = null;
   /** Checkable item types offered by this editor */
   ACheckableItemType[]        m_aItems               = new ACheckableItemType[0];

   /**
    * Kept because the icon lookup and the list box item factory both need the container after
    * construction.
    */
   IClientContainer m_container;
	
	public AItemTypeParameterEditor(IClientContainer container, IMethod iMeth, IResourceBundle bundle, AParameterDefinition paramDef) {
        super(container, iMeth, bundle, paramDef);
        m_container = container;
    }

    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#createBrowsePanel(com.quadetro.aris.client.framework.core.IClientContainer, com.quadetro.utils.resource.IResourceBundle)
     */
    protected IBrowseDlgPanel createBrowsePanel(IClientContainer container, IResourceBundle bundle) {
        return new ABrowseItemTypeDlgPanel(bundle);
    }
	
    /**
      * Browse panel class to browse type entries from integer array
      */
    private static class ABrowseItemTypeDlgPanel implements IBrowseDlgPanel {
          ATypeCheckListBox m_checkListBox = null;
          ALabelPanel m_panel;

          /**
           * The check list box sorts by the bundle's locale and sits in a scroll pane below the
           * label keyed by the browse-types resource id.
           */
          ABrowseItemTypeDlgPanel(IResourceBundle bundle) {
              m_checkListBox = new ATypeCheckListBox(bundle.getLocale());
               m_panel = new ALabelPanel(bundle);
               m_panel.add("ID_RD_PARAMDLG_BROWSETYPES.DBI", ALabelPosition.ABOVE, new AScrollPane(m_checkListBox));
               m_panel.fillGap();
          }

           public void checkTypes(int[] nSelectedTypes) {
               m_checkListBox.checkTypes(nSelectedTypes);
          }

          public int[] getCheckedTypes() {
               return m_checkListBox.getCheckedTypes();
          }

          public ALayoutablePanel getPanel() {
               return m_panel;
          }

          /**
           * Used only by init to push the sorted items into the list box, since the
           * IBrowseDlgPanel methods used here can only check types and read checked types, not set
           * the items.
           */
          private ATypeCheckListBox getListbox() {
               return m_checkListBox;
          }
       }

    /**
     * Each call replaces m_aItems completely, so all later lookups see only the types for the
     * latest type code; the module argument is not used. An unknown code leaves an empty array,
     * which makes both controls empty.
     */
    protected void init(AAssignedDataElement module, int nMetamodelTypeCID) {
    	switch (nMetamodelTypeCID) {
    	case 10005: { /* model types */
    		AListBoxItemFactory factory = getListBoxItemFactory(m_container,
    				m_bundle.getLocale(), m_iMethod);
    		m_aItems = factory.createModelCheckableItemTypes();
    	}
    	break;
    	
    	case 10009: { /* object definition types */
    		m_aItems = getListBoxItemFactory(m_container, m_bundle.getLocale(), m_iMethod)
    						.createObjDefCheckableItemTypes();
    	}
    	break;
    	
    	case 10008: { /* connection base types */
    		Set cxnTypes = m_iMethod.getAllowedCxnBaseTypeNums();
    		// The array is sized to the set, and count walks it in iteration order; every slot is
    		// filled, even when the table lookup fails, so no null entry reaches the sort.
    		m_aItems = new ACheckableItemType[cxnTypes.size()];
    		int count =0;
    		for (Object nCxnTypeNum : cxnTypes) {
    			try {
    				int cxnTypeTypeNum = ((Integer)nCxnTypeNum).intValue();
    				CxnBaseTypeTbl entry = m_iMethod.getCxnBaseTypeTblEntry(cxnTypeTypeNum);
    				// create AListBoxItemType without icon
    				AListBoxItemType item = new AListBoxItemType(entry.CxnBaseTypeActiveName + " (" + entry.a_APIName +")", entry.CxnBaseTypeNum, null, entry.a_APIName);
    				item.setAPIName(entry.a_APIName);
    				m_aItems[count] = new ACheckableItemType(item);
    			} catch (AMethodException e) {
    				// A failed lookup still yields an item with an empty name and the raw type
    				// number, so that type can be checked or matched by number but never by API
    				// name.
    				m_aItems[count] = new ACheckableItemType(new AListBoxItemType("", ((Integer)nCxnTypeNum).intValue()));
    			}
    			count++;
    		}
        }
        break;
        
        case 10020: { /* lane types */
        	int[] laneTypes = m_iMethod.getAllowedLaneTypeNums();
        	// Slot i always corresponds to laneTypes[i], so a failed lookup keeps its position and
        	// number.
        	m_aItems = new ACheckableItemType[laneTypes.length];
        	
        	for (int i=0; i < laneTypes.length; i++) {
        		try {
        			LaneTypeTbl entry = m_iMethod.getLaneTypeTblEntry(laneTypes[i]);
        			// create AListBoxItemType without icon
        			AListBoxItemType item = new AListBoxItemType(entry.LaneName, laneTypes[i], null, entry.a_APIName);
        			item.setAPIName(entry.a_APIName);
        			m_aItems[i] = new ACheckableItemType(item);
        		} catch (AMethodException e) {
        			m_aItems[i] = new ACheckableItemType(new AListBoxItemType("", laneTypes[i]));
        		}
        	}
        }
        break;
                
        case 30002: { /* symbols */
            Set symbolList = m_iMethod.getAllowedSymbolNums();
            m_aItems = new ACheckableItemType[symbolList.size()];
            int count =0;
            for (Object nSymbolNum : symbolList) {
                try {
                    SymbolTbl entry = m_iMethod.getSymbolTblEntry(((Integer)nSymbolNum).intValue());
                    // create AListBoxItemType including the method icon
                    AListBoxItemType item = new AListBoxItemType(entry.SymbolName, entry.SymbolNum, getMethodIcon(entry.SymbolNum), entry.a_APIName);
                    // Symbol numbers above 65535 take the GUID of the user-defined symbol as their
                    // API name instead of the table's; for example, 70000 stores a GUID string,
                    // while 300 stores entry.a_APIName.
                    if (((Integer)nSymbolNum).intValue() > 65535){
                        item.setAPIName(m_iMethod.getUserDefinedSymbolGUID(((Integer)nSymbolNum).intValue()).toString());
                    }
                    else {
                        item.setAPIName(entry.a_APIName);
                    }
                    m_aItems[count] = new ACheckableItemType(item);
                } catch (AMethodException e) {
                    m_aItems[count] = new ACheckableItemType(new AListBoxItemType("", ((Integer)nSymbolNum).intValue()));
                }
                count++;
            }
        }
        break;
        
        default:
        	m_aItems = new ACheckableItemType[0];
        }
     // sort the listbox items
        Arrays.sort(m_aItems, new AItemCollatorWrapper(m_bundle.getLocale()));
        
        // Only one of the two controls is filled: the browse list when a browse panel exists,
        // otherwise the combo.
        if (m_browsePanel != null) {
            /* browse mode */
    		((ABrowseItemTypeDlgPanel) m_browsePanel).getListbox().setItems(m_aItems);
    	}
    	else {
    	    /* combobox mode */
            ATypeComboItem[] comboItems = new ATypeComboItem[m_aItems.length];
            // No placeholder entry is added, so the combo holds only the real item types in sorted
            // order.
            int nIdx = 0;
            for (ACheckableItemType item : m_aItems) {
                comboItems[nIdx++] = new AItemTypeComboItem(item);
            }
            
    	    m_combo.removeAllItems();
            for (ATypeParameterEditor.ATypeComboItem comboItem : comboItems) {
                m_combo.addItem(comboItem);
            }
    	}
    }

    /**
     * Get the Icon for the ListBoxItem
     * @param nItemTypeNum
     * @return method Image
     */
    public Icon getMethodIcon(int nItemTypeNum) {
        // Asks the container's resource controller for this method item type's icon; only the
        // symbol branch of init requests icons.
        return m_container.getResourceController().getIcon(m_iMethod, nItemTypeNum, 12, false, false, null);
    }
    
    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getAllTypes()
     */
    protected int[] getAllTypes() {
        // Returns the type numbers in the sorted order of m_aItems, including items whose table
        // lookup failed.
        int[] nTypeNums = new int[m_aItems.length];
        int nIdx = 0;
        for (ACheckableItemType oType : m_aItems) {
            nTypeNums[nIdx++] = oType.getTypeNum();
        }
        return nTypeNums;
    }
    
    /** 
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getParameterValue()
     */
    public String getParameterValue() {
        if (m_paramDef.getType().isArray()) {
            /* multi select mode */
            StringBuilder sb = new StringBuilder();
            int[] nCheckedTypes = m_browsePanel.getCheckedTypes();
            // Checking every item is stored as "ALL" rather than as a list; for example, 5 items
            // with 5 checked gives "ALL". With no items and nothing checked, the lengths are both
            // zero, so "ALL" is returned as well.
            if (nCheckedTypes.length == m_aItems.length) {
                return "ALL";
            }
            
            // Names follow the order of the checked array, each preceded by ";", and the leading
            // separator is cut off at the end; checked 3 and 7 give "API3;API7". Checked numbers
            // with no matching item are skipped.
            for (int nTypeNum : nCheckedTypes) {
                for (ACheckableItemType oType : m_aItems) {
                    if (nTypeNum == oType.getTypeNum()) {
                        sb.append(";");
                        
                        // For model types above the 16-bit range, the user-defined model GUID is
                        // written instead of the API name; if that lookup fails, the bare number
                        // is appended, e.g. "70000".
                        if (nTypeNum > 65535) {
                            /* User defined type, e.g. user defined model */
                            switch (m_paramDef.getType().getMetamodelTypeCID()) {
                            case 10005: {
                                try {
                                    sb.append(m_iMethod.getUserDefinedModelGUID(nTypeNum));
                                } catch (AMethodException e) {
                                    sb.append(nTypeNum);
                                }
                            }
                            break;
                            default: {
                                /* no GUIDs for this case */
                                sb.append(oType.getAPIName());
                            }
                            }
                        }
                        else {
                            /* type number within 16 bit range */
                            sb.append(oType.getAPIName());
                        }
                            
                        // Stops at the first matching item, so a checked number adds at most one
                        // name.
                        break;
                    }
                }
            }
            
            // A buffer that is still empty means nothing matched, which yields "".
            if (sb.length() > 1) {
                return sb.substring(1);
            }
            else {
                return "";
            }
        }
        else {
            /* single select mode in Combo Box */
            AItemTypeComboItem selectedItem = (AItemTypeComboItem) m_combo.getSelectedItem();
            // With nothing selected in the combo, the parameter value is empty.
            if (selectedItem == null) {
                return "";
            }
            else {
                return ((ACheckableItemType) selectedItem.m_item).getAPIName();
            }
        }
    }

    private AListBoxItemFactory getListBoxItemFactory ( IClientContainer container, Locale oLocale , IMethod iMethod) {
        // The locale and method from the first call are kept; later calls with other arguments get
        // the same factory.
        if( m_ListBoxItemFactory == null) {
            m_ListBoxItemFactory = new AListBoxItemFactory(container, oLocale, iMethod);
        }
        return m_ListBoxItemFactory;
    }

    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getBrowseDialogID()
     */
    protected String getBrowseDialogID() {
        return "RD.PARAMDLG.BROWSETYPES";
    }
        
    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getBrowseDialogTitle()
     */
    protected String getBrowseDialogTitle() {
        return m_bundle.getString("ID_RD_PARAMDLG_BROWSETYPES.DBT");
    }
    
    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getBrowseDialogHelpID()
     */
    protected String getBrowseDialogHelpID() {
        return m_bundle.getString("HID_RD_PARAMDLG_BROWSETYPES");
    }
    
    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getTypeFromSymbolicName(java.lang.String)
     */
    protected int getTypeFromSymbolicName(String sAPIName) {
        // -1 is the result for a null or empty name and whenever neither a number, a GUID nor an
        // API name matches.
        int typeNum = -1;
        try {
            if (sAPIName == null || sAPIName.length() <= 0)
                return typeNum;
            // Integer.decode also accepts hex and octal forms, so "0x10" gives 16 and "010" gives
            // 8.
            typeNum = Integer.decode(sAPIName).intValue();
            return typeNum;
        } catch (NumberFormatException nfe) {
            // A non-numeric name with the same length as the NULL GUID's string form is tried as a
            // GUID, but only for model types; a failed lookup falls through to the API name search
            // below.
            if (sAPIName.length() == AClientRuntime.theInstance().getGUIDFactory().getNULLGUID().toString().length()) {
                /* it can be a GUID */
                switch (m_paramDef.getType().getMetamodelTypeCID()) {
                case 10005: {
                    try {
                        typeNum = m_iMethod.getUserDefinedModelTypeNum(
                                AClientRuntime.theInstance().getGUIDFactory().createGUID(sAPIName));
                        return typeNum;
                    } catch (AMethodException e) {
                        /* no user defined model type, try the API names */
                    }
                }
                break;
                
                default: {
                    /* no GUIDs for this case */
                }
                }
            }
            
            // The first item whose API name equals the string supplies the type number; items
            // built after failed lookups have no API name set here and cannot match.
            for (ACheckableItemType oType : m_aItems) {
                if (sAPIName.equals(oType.getAPIName())) {
                    return oType.getTypeNum();
                }
            }
        }
        
        return typeNum;
    }

    /** 
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#updateTextField(int[])
     */
    protected void updateTextField(int[] nCheckedTypes) {
        // No checked types shows the "not specified" text, and all checked shows the "all types"
        // text, so a type list is built only for a partial selection.
        if (nCheckedTypes.length == 0) {
            m_textFieldTypes.setText(m_bundle.getString("ID_NOT_SPECIFIED_LBI.DBI"));
            return;
        }
        else {
        	if (nCheckedTypes.length == m_aItems.length) {
        		m_textFieldTypes.setText(m_bundle.getString("ID_ALL_TYPES_LBI.DBI"));
        		return;
        	}
        }
            
        StringBuilder sbSelectedTypes = new StringBuilder();
        // Names are joined with commas in checked order; with no break in the inner loop, every
        // item with a matching number is listed.
        for (int nTypeNum : nCheckedTypes) {
            for (ACheckableItemType oType : m_aItems ) {
                if (nTypeNum == oType.getTypeNum()) {
                    sbSelectedTypes.append(",");
                    sbSelectedTypes.append(oType.toString());
                }
            }
        }

        // If none of the checked numbers match an item, the text field keeps its previous content.
        if (sbSelectedTypes.length() > 1) {
            m_textFieldTypes.setText(sbSelectedTypes.substring(1));
        }
    }
}
