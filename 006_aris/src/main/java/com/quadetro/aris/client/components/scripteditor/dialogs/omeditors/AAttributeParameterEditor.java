package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.AAttributeCheckboxPanel;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Set;

/**
 * Parameter editor for the attribute types of one item kind. It shows a check box panel in browse
 * mode, otherwise a combo box headed by a "not specified" entry.
 */
public class AAttributeParameterEditor extends ATypeParameterEditor {
    /**
     * Browse panel class to browse attribute type entries from integer array
     *
     */
    private static class ABrowseAttrDlgPanel implements IBrowseDlgPanel {
        private AAttributeCheckboxPanel m_ChooseAttrTypesPanel = null;
        
        ABrowseAttrDlgPanel(AAttributeCheckboxPanel chooseAttrTypesPanel) {
            m_ChooseAttrTypesPanel = chooseAttrTypesPanel;
        }
        
        /* (non-Javadoc)
         * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.IBrowseDlgPanel#checkTypes(int[])
         */
        public void checkTypes(int[] selectedTypes) {
            m_ChooseAttrTypesPanel.setTreeSelection(selectedTypes);
        }
        
        /* (non-Javadoc)
         * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.IBrowseDlgPanel#getCheckedTypes()
         */
        public int[] getCheckedTypes() {
            return m_ChooseAttrTypesPanel.getTreeSelection();
        }
        
        /* (non-Javadoc)
         * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.IBrowseDlgPanel#getPanel()
         */
        public ALayoutablePanel getPanel() {
            return m_ChooseAttrTypesPanel;
        }
    }
    
    /**
     * Filled by init. Every later method reads it, so none of them may run before init.
     */
    LinkedList<AttrTypeTbl> m_filteredAttrTypes = null;
    
	private static class AAttrComboItem extends ATypeComboItem {
		private AttrTypeTbl m_item;
		
		AAttrComboItem(AttrTypeTbl item) {
			m_item = item;
		}

		/**
		 * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor.ATypeComboItem#toString()
		 */
		public String toString() {
		    return m_item.AttrTypeName;
		}

		public int getTypeNum() {
			return m_item.AttrTypeNum;
		}
		
		public String getAPIName() {
		    return m_item.a_APIName;
		}
	}

	/**
	 * Inner rather than static because it reads the outer m_bundle. It passes a null row, so every
	 * accessor that touches m_item is overridden here.
	 */
	private class ANoAttrComboItem extends AAttrComboItem {
		ANoAttrComboItem() {
			super(null);
		}
		
        public int getTypeNum() {
            // 0 is the type number reported when nothing is chosen.
            return 0;
        }

        /**
         * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor.ATypeComboItem#toString()
         */
        public String toString() {
            return m_bundle.getString("ID_NOT_SPECIFIED_LBI.DBI");
        }

        /** 
         * No API name for the empty entry
         * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.AAttributeParameterEditor.AAttrComboItem#getAPIName()
         */
        public String getAPIName() {
            return "";
        }
	}
	
	public AAttributeParameterEditor(IClientContainer container, IMethod iMeth, IResourceBundle bundle, AParameterDefinition param) {
        super(container, iMeth, bundle, param);
	}
	
    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#createBrowsePanel(com.quadetro.aris.client.framework.core.IClientContainer, com.quadetro.utils.resource.IResourceBundle)
     */
    protected IBrowseDlgPanel createBrowsePanel(IClientContainer container, IResourceBundle bundle) {
        AAttributeCheckboxPanel oChooseAttrTypesPanel = new AAttributeCheckboxPanel();
        
        return new ABrowseAttrDlgPanel(oChooseAttrTypesPanel);
    }
    
	/**
	 * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#init(com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement, int)
	 */
	protected void init(AAssignedDataElement assignedType, int nIKTypeNum) {
        /* depending on our parent we filter out the attribute types */
        String assignedParentName = assignedType.getTechnicalName();
        /* for a find or an attribute list filter more attribute types are filtered out */
        if ("Find".equals(assignedParentName) || assignedParentName.indexOf("ListFilter") > 0) {
           // With true, the base types that are accepted only outside list filter mode are also
           // dropped.
           m_filteredAttrTypes = getAttrTypes(nIKTypeNum, m_iMethod, true);            
        }
        else {
           m_filteredAttrTypes = getAttrTypes(nIKTypeNum, m_iMethod, false);
        }
        
        // The cast below assumes m_browsePanel came from createBrowsePanel of this class.
        if (m_browsePanel != null) {
            /* browse dialog mode */
            int[] nTypeNums = new int[m_filteredAttrTypes.size()];
            int nIdx = 0;
            for (AttrTypeTbl oAttrTypeRow : m_filteredAttrTypes) {
                nTypeNums[nIdx++] = oAttrTypeRow.AttrTypeNum;
            }
            
            /*
             * The attribute check box panel is not in listbox mode, thus it
             * cannot be integrated into the TypeCheckListbox structure.
             */

            String sName = null;
            // If the item kind lookup fails, the panel title falls back to "?" and init goes on.
            try {
                sName = m_iMethod.getItemKindTblEntry(nIKTypeNum).ItemKindName;
            } catch (AMethodException e) {
                sName = "?";
            }

            ((ABrowseAttrDlgPanel) m_browsePanel).m_ChooseAttrTypesPanel.initPanel(sName, m_iMethod,
                    m_filteredAttrTypes.toArray(new AttrTypeTbl[m_filteredAttrTypes.size()]), m_bundle.getLocale());
        }
        else {
    		LinkedList<ATypeComboItem> comboItems = new LinkedList<ATypeComboItem>();
    		for (AttrTypeTbl attrType : m_filteredAttrTypes) {
    			// Rows with base type 0 appear in the browse panel but are kept out of the combo.
    			if (attrType.AttrBaseTypeNum != 0) {
    				comboItems.add(new AAttrComboItem(attrType));
    			}
    		}

    		/*
    		 * Now sort these names according to current locale
    		 */
    		Collections.sort(comboItems, new AItemCollatorWrapper(m_bundle.getLocale()));

    		m_combo.removeAllItems();
    		m_combo.addItem(new ANoAttrComboItem());
    		for (ATypeParameterEditor.ATypeComboItem comboItem : comboItems) {
    			m_combo.addItem(comboItem);
    		}
        }
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getAllTypes()
	 */
    protected int[] getAllTypes() {
        int[] nTypeNums = new int[m_filteredAttrTypes.size()];
        int nIdx = 0;
        for (AttrTypeTbl oAttrTypeRow : m_filteredAttrTypes) {
            nTypeNums[nIdx++] = oAttrTypeRow.AttrTypeNum;
        }
        return nTypeNums;
    }
    
    /**
     * Show the names of the checked attribute types in the text field
     * @param nCheckedTypes  Checked attribute type numbers
     */
	protected void updateTextField(int[] nCheckedTypes) {
		// With nothing checked the field reads "not specified". When every filtered type is
		// checked it reads "all types"; only the counts are compared.
		if (nCheckedTypes.length == 0) {
			m_textFieldTypes.setText(m_bundle.getString("ID_NOT_SPECIFIED_LBI.DBI"));
			return;
		}
		else if ( nCheckedTypes.length == m_filteredAttrTypes.size() ) {
			m_textFieldTypes.setText(m_bundle.getString("ID_ALL_TYPES_LBI.DBI"));
			return;
		}

		// Names are joined with commas: each gets a leading comma and the first one is cut off,
		// e.g. ",A,B" becomes "A,B". If no checked number matches, the field keeps its previous
		// text.
		StringBuilder sbSelectedTypes = new StringBuilder();
		for (int nTypeNum : nCheckedTypes) {
			for (AttrTypeTbl attrType : m_filteredAttrTypes) {
			    if (nTypeNum == attrType.AttrTypeNum) {
			    	sbSelectedTypes.append(",");
			    	sbSelectedTypes.append(attrType.AttrTypeName);
			    }
			}
		}

		if (sbSelectedTypes.length() > 1) {
			m_textFieldTypes.setText(sbSelectedTypes.substring(1));
		}
	}
	
    /**
     * Get list of attribute types, some are removed depending on the given parameter
     * @param nItemKindNum   Item kind type number
     * @param iMeth          Method to get attribute types from
     * @param bFilterOut     Filter or remove some attribute types from the list depending on the situation (e.g. list filter or not)
     * @return List of attribute types
     */
	private LinkedList<AttrTypeTbl> getAttrTypes(int nItemKindNum, IMethod iMeth, boolean bFilterOut) {
        /*
	     * Get all allowed attribute types for the given item kind
	     */
	    Set<Integer> allowedAttrTypeNums = iMeth.getAllowedAttrTypeNums(nItemKindNum);

	    /*
	     * Remove all that are not supported
	     */
	    return removeUnsupportedAttrTypes(allowedAttrTypeNums, (IMethod)iMeth, bFilterOut);
    }
    
    /**
     * Check whether an attribute type is supported or not.
     * @param nAttrTypeNum          The attribute type number
     * @param oIAttributeMethod     Method
     * @param bFilterOut            Should we filter out the given attribute type?
     * @throws AMethodException
     * @return The attribute type table entry if it is supported otherwise null.
     */
	private AttrTypeTbl checkSupportedAttrType(int nAttrTypeNum, IAttributeMethod oIAttributeMethod, boolean bFilterOut)
	                                                                          throws AMethodException{
	    /**
	     * Get the object that contains additional information about the attribute type
	     */
	    AttrTypeTbl attrTypeRow = oIAttributeMethod.getAttrTypeTblEntry(nAttrTypeNum);
	    /**
	     * First check the edit flag for this attribute type and filter it out if it cannot be assigned
	     */
        if (attrTypeRow.EditFlag == 2) {
		    // Rows with EditFlag 2 are rejected before their base type is looked at.
		    return null;
		}
		// Three outcomes by base type: the first group is always accepted, the second only when
		// bFilterOut is false, and any other base type is rejected.
		switch (attrTypeRow.AttrBaseTypeNum) {
        case 0:     /* no break */
        case 1:     /* no break */
        case 2:     /* no break */
        case 3:     /* no break */
        case 4:     /* no break */
        case 5:     /* no break */
        case 6:     /* no break */
        case 7:     /* no break */
        case 8:     /* no break */
        case 13:
            /**
             * Always accept those ones
             */
            break;
		case 9:     /* no break */
        case 10:    /* no break */
        case 11:    /* no break */
        case 12:    /* no break */
        case 15:    /* no break */
        case 17:
		    /**
		     * We only support those base types if we aren't in list filter mode
		     */
		    if (bFilterOut) {
		        return null;
		    }
		    break;
        default:
            /**
             * If any other case come up we also have to filter that one out
             */
            return null;
		}

		return attrTypeRow;
    }
    
    /**
     * Get list of attribute types, some are removed depending on the given parameter
     * @param nAttrTypeNums         Set of attribute type numbers to filter
     * @param oIAttributeMethod     Method to get attribute types from
     * @param bFilterOut            Filter or remove some attribute types from the list depending on the situation (e.g. list filter or not)
     * @return List of attribute types
     */
	private LinkedList<AttrTypeTbl> removeUnsupportedAttrTypes(Set nAttrTypeNums, IMethod oIAttributeMethod, boolean bFilterOut) {
		// Keeps the set's iteration order; the combo list is sorted later in init.
		LinkedList<AttrTypeTbl> supportedAttrTypes = new LinkedList<AttrTypeTbl>();
		for (Object nAttrTypeNum : nAttrTypeNums) {
			try {
			    // The method object must also implement IAttributeMethod, or this cast throws.
			    AttrTypeTbl attrTypeTbl = checkSupportedAttrType((Integer)nAttrTypeNum, (IAttributeMethod) oIAttributeMethod, bFilterOut);
			    if (attrTypeTbl != null) {
			        supportedAttrTypes.add(attrTypeTbl);
			    }
			} catch (AMethodException e) {
				// A type whose lookup fails is logged and left out, and the remaining types are
				// still checked.
				AClientDebug.printStackTrace(e);
			}
		}
		return supportedAttrTypes;
	}

    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getBrowseDialogTitle()
     */
    protected String getBrowseDialogTitle() {
        return m_bundle.getString("ID_RD_PARAMDLG_BROWESATTR.DBT");
    }

    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getBrowseDialogID()
     */
    protected String getBrowseDialogID() {
        return "RD.PARAMDLG.BROWESATTR";
    }
    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getBrowseDialogHelpID()
     */
    protected String getBrowseDialogHelpID() {
        return m_bundle.getString("HID_RD_PARAMDLG_BROWESATTR");
    }
    
    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getTypeFromSymbolicName(java.lang.String)
     */
    protected int getTypeFromSymbolicName(String sAPIName) {
        // Integer.decode accepts decimal, hex and octal, e.g. "0x1F" gives 31 and "010" gives 8.
        // Other text is matched against the filtered API names, and -1 means no match.
        int nNumber = -1;
        try {
            nNumber = Integer.decode(sAPIName).intValue();
            return nNumber;
        } catch (NumberFormatException nfe) {
            for (AttrTypeTbl attrTypeRow : m_filteredAttrTypes) {
                if (attrTypeRow.a_APIName.equals(sAPIName)) {
                    return attrTypeRow.AttrTypeNum;
                }
            }
        }
        
        return nNumber;
    }

    
    /** 
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.ATypeParameterEditor#getParameterValue()
     */
    public String getParameterValue() {
        // Array parameters are edited in the browse panel, single values in the combo.
        if (m_paramDef.getType().isArray()) {
            /* multi value edit mode */
            StringBuilder sb = new StringBuilder();
            int[] nCheckedTypes = m_browsePanel.getCheckedTypes();
            // Only counts are compared. An empty list with nothing checked therefore also yields
            // "ALL".
            if (nCheckedTypes.length == m_filteredAttrTypes.size()) {
                /* all entries checked */
                return "ALL";
            }
            
            // API names are joined with semicolons, e.g. "a;b". Unknown numbers are skipped, and
            // an empty selection gives "".
            for (int nTypeNum : nCheckedTypes) {
                for (AttrTypeTbl attrType : m_filteredAttrTypes) {
                    if (nTypeNum == attrType.AttrTypeNum) {
                        sb.append(";");
                        sb.append(attrType.a_APIName);
                        break;
                    }
                }
            }
            
            if (sb.length() > 1) {
                return sb.substring(1);
            }
            else {
                return "";
            }
        }
        else {
            /* single select edit mode */
            AAttrComboItem selectedItem = (AAttrComboItem) m_combo.getSelectedItem();
            // The "not specified" entry also yields "", through its own getAPIName.
            if (selectedItem == null) {
                return "";
            }
            else {
                return selectedItem.getAPIName();
            }
        }
    }
}
