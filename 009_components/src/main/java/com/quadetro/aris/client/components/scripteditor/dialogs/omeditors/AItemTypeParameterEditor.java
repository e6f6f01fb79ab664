/*
 * Builds the list of item types a parameter may take from the selected method, and converts the
 * user's choice into a parameter string and back. init picks a type source by the metamodel type
 * CID, sorts the entries with a locale collator, and loads them into the browse panel's check list
 * or into the combo box. getParameterValue turns the checked types (list parameters) or the combo
 * selection into text, and getTypeFromSymbolicName maps stored text back to a type number.
 * m_aItems is the state all of these share, so init must run before they give useful results.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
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

/**
 * Represents an editor for #ITEMTYPE and #ITEMTYPELIST parameters.
 */

public class AItemTypeParameterEditor extends ATypeParameterEditor
{
	IClientContainer						 m_container;
	/**
	 * Created once by getListBoxItemFactory and reused by later init calls. It keeps the
	 * container, locale and method it was first given.
	 */
	AListBoxItemFactory						 m_ListBoxItemFactory = null;
	/**
	 * Starts empty, so getAllTypes, getParameterValue and updateTextField work on zero items
	 * before init runs. init replaces the array rather than adding to it.
	 */
	ACheckableItemType[]					 m_aItems = new ACheckableItemType[0];		

	public AItemTypeParameterEditor(IClientContainer container, IMethod selectedMethod, IResourceBundle resBundle,
			AParameterDefinition paramDef)
	{
		super(container, selectedMethod, resBundle, paramDef);
		m_container = container;
	}

	@Override
	protected IBrowseDlgPanel createBrowsePanel(
			IClientContainer container,
			IResourceBundle bundle)
	{
		// The container argument is not used; the panel needs only the bundle, for its locale and
		// labels.
		return new ABrowseItemTypeDlgPanel(bundle);
	}
	
	@Override
	protected void init(AAssignedDataElement dataElement,
						int		              iParamMMTypeCID) 
	{							
		// Each case fills m_aItems from a different method lookup. An unknown CID leaves an empty
		// list, so no types are offered.
		switch (iParamMMTypeCID) {
		    case 10005:
		    	AListBoxItemFactory factory = getListBoxItemFactory(m_container, m_bundle.getLocale(), m_iMethod);			
		    	m_aItems = factory.createModelCheckableItemTypes ();
		    	break;
			case 10009:
				factory = getListBoxItemFactory(m_container, m_bundle.getLocale(), m_iMethod);			
				m_aItems = factory.createObjDefCheckableItemTypes ();
				break;
			case 30002:
				Set aSymbolNumbers = m_iMethod.getAllowedSymbolNums();
				// The array is sized to the set before the loop and filled in iteration order, so
				// every allowed symbol gets a slot even when its table lookup fails.
				m_aItems = new ACheckableItemType[aSymbolNumbers.size()];
				int iSymbol = 0;
				for (Integer symbolNumber : (Set<Integer>) aSymbolNumbers) {
					try {
						SymbolTbl symbolNum = m_iMethod.getSymbolTblEntry(symbolNumber);
						AListBoxItemType symbolTypeItem = new AListBoxItemType(symbolNum.SymbolName, symbolNum.SymbolNum, getMethodIcon(symbolNum.SymbolNum), symbolNum.a_APIName);
						// Symbol numbers above 65535 take their API name from the user-defined
						// symbol GUID's string; lower numbers keep the table's API name.
						if (symbolNumber.intValue() > 65535)
							symbolTypeItem.setAPIName(m_iMethod.getUserDefinedSymbolGUID(symbolNumber).toString());
						else
							symbolTypeItem.setAPIName(symbolNum.a_APIName);
						m_aItems[iSymbol] = new ACheckableItemType(symbolTypeItem);
					} catch (AMethodException e) {
						// A failed lookup still adds an entry with an empty label. The number
						// stays selectable, and the sort never meets a null.
						m_aItems[iSymbol] = new ACheckableItemType(new AListBoxItemType("", symbolNumber.intValue()));
					}
					iSymbol++;
				}
				break;
			case 10008:
				Set aCxnBaseTypeNums = m_iMethod.getAllowedCxnBaseTypeNums();
				m_aItems = new ACheckableItemType[aCxnBaseTypeNums.size()];
				int iCxnType = 0;
				for (Integer cxnBaseTypeNumber : (Set<Integer>) aCxnBaseTypeNums) {
					try {
						CxnBaseTypeTbl cxnBaseTypeNum = m_iMethod.getCxnBaseTypeTblEntry(cxnBaseTypeNumber);
						// Connection entries show their API name in brackets after the active
						// name, and they carry no icon.
						AListBoxItemType cxnTypeItem = new AListBoxItemType(cxnBaseTypeNum.CxnBaseTypeActiveName + " (" + cxnBaseTypeNum.a_APIName + ")", cxnBaseTypeNum.CxnBaseTypeNum, null, cxnBaseTypeNum.a_APIName);
						cxnTypeItem.setAPIName(cxnBaseTypeNum.a_APIName);
						m_aItems[iCxnType] = new ACheckableItemType(cxnTypeItem);
					} catch (AMethodException e) {
						m_aItems[iCxnType] = new ACheckableItemType(new AListBoxItemType("", cxnBaseTypeNumber.intValue()));
					}
					iCxnType++;
				}
				break;
			case 10020:
				int[] aLaneNums = m_iMethod.getAllowedLaneTypeNums();
				m_aItems = new ACheckableItemType[aLaneNums.length];
				for (int i=0;i<aLaneNums.length;i++) {
					try {
						LaneTypeTbl laneNum = m_iMethod.getLaneTypeTblEntry(aLaneNums[i]);
						AListBoxItemType laneTypeItem = new AListBoxItemType(laneNum.LaneName, aLaneNums[i], null, laneNum.a_APIName);
						laneTypeItem.setAPIName(laneNum.a_APIName);
						m_aItems[i] = new ACheckableItemType(laneTypeItem);
					} catch (AMethodException e) {
						m_aItems[i] = new ACheckableItemType(new AListBoxItemType("", aLaneNums[i]));
					}
				}
				break;
			default:
				m_aItems = new ACheckableItemType[0];
				break;
		}		
		// sort items		
		Arrays.sort (m_aItems, new AItemCollatorWrapper(m_bundle.getLocale()));
		
		// With a browse panel, the sorted items go into its check list. Otherwise each item is
		// wrapped for the combo, which is cleared first so that a repeated init does not duplicate
		// entries.
		if (m_browsePanel != null) {
			((ABrowseItemTypeDlgPanel)m_browsePanel).getListbox().setItems((AListBoxItem[]) m_aItems);
		} else {
			ATypeComboItem[] aItems = new ATypeComboItem[m_aItems.length];
			int i = 0;
			for (ACheckableItemType item : m_aItems)
				aItems[i++] = new AItemTypeComboItem(item);
			
			m_combo.removeAllItems();
			for (ATypeComboItem item : aItems)
				m_combo.addItem(item);
		}
	}
	
	public Icon getMethodIcon (int nSymbolNum) {
		return m_container.getResourceController().getIcon(m_iMethod, nSymbolNum, 12, 
				false, false, null);
	}
	
	@Override
	protected int[] getAllTypes() {
		// Returns type numbers in the sorted order of m_aItems, or an empty array before init.
		int[] aTypeNums = new int[m_aItems.length];
		int i = 0;
		for (ACheckableItemType item : m_aItems)
			aTypeNums[i++] = item.getTypeNum();
		return aTypeNums;
	}
	
	public String getParameterValue() 
	{	
		if (m_paramDef.getType().isArray()) {
			StringBuilder typeList = new StringBuilder();
			int[] aCheckedTypes = m_browsePanel.getCheckedTypes();
			// Checking every item collapses to the keyword ALL instead of a list. With zero items
			// and zero checks this also returns ALL.
			if (aCheckedTypes.length == m_aItems.length)
				return "ALL";
			else {
				// The output follows the checked order, not the item order. Each number is matched
				// to its item and written after a semicolon, and the leading semicolon is stripped
				// at the end: checks for A and B build ";A;B" and return "A;B". Checked numbers
				// with no matching item are dropped.
				for (int iTypeNum : aCheckedTypes) {
					for (ACheckableItemType itemType : m_aItems) {
						if (iTypeNum == itemType.getTypeNum()) {
							typeList.append(";");
							// For CID 10005, numbers above 0xFFFF are written as the user-defined
							// model GUID, or as the bare number if that lookup fails. Other CIDs
							// write the item's API name.
							if (iTypeNum > 0xFFFF) {
								switch (m_paramDef.getType().getMetamodelTypeCID()) {
									case 10005:
										try {
											typeList.append(m_iMethod.getUserDefinedModelGUID(iTypeNum));
										} catch (AMethodException e) {
											typeList.append(iTypeNum);
										}
										break;
									default :
										typeList.append(itemType.getAPIName());
								}
							} else
								typeList.append(itemType.getAPIName());
							// Stops at the first matching item, so each checked number contributes
							// at most once.
							break;
						}
					}
				}					
			}
			if (typeList.length() > 1)
				return typeList.substring(1);
			else
				return "";
		} else {
			// Single-value parameters read the combo, whose entries init creates as
			// AItemTypeComboItem. No selection gives an empty string.
			AItemTypeComboItem item = (AItemTypeComboItem)m_combo.getSelectedItem();
			if (item == null)
				return "";

			return item.m_item.getAPIName();
		}
	}

	private AListBoxItemFactory getListBoxItemFactory (IClientContainer container, Locale locale, IMethod method) {
		if (m_ListBoxItemFactory == null)
			m_ListBoxItemFactory = new AListBoxItemFactory(container, locale, method);
		return m_ListBoxItemFactory;
	}

	@Override
	protected String getBrowseDialogID() 
	{
		return "RD.PARAMDLG.BROWSETYPES";
	}		
	
	@Override
	protected String getBrowseDialogTitle()
	{
		return m_bundle.getString("ID_RD_PARAMDLG_BROWSETYPES.DBT");
	}

	@Override
	protected String getBrowseDialogHelpID()
	{
		return m_bundle.getString("HID_RD_PARAMDLG_BROWSETYPES");
	}	
	
	@Override
	protected int getTypeFromSymbolicName(String item) 
	{
		if (item != null && item.length() > 0) {
			try {	
				// Text that Integer.decode accepts, such as "12" or "0xC", is used directly as the
				// type number.
				return Integer.decode(item).intValue();
			} catch (NumberFormatException e) {
				// Text as long as the null GUID's string is tried as a GUID only for CID 10005. If
				// that lookup fails, or the CID differs, control falls through to the API-name
				// search.
				if (item.length() == AClientRuntime.theInstance().getGUIDFactory().getNULLGUID().toString().length()) {
					switch (m_paramDef.getType().getMetamodelTypeCID()) {
						case 10005:
							try {
								return m_iMethod.getUserDefinedModelTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(item));
							} catch (AMethodException amex) {
							}
					}					
				}
				// Otherwise the text is matched against each item's API name. No match, null or
				// empty text returns -1.
				for (ACheckableItemType itemType : m_aItems) {
					if (item.equals(itemType.getAPIName())) {
						return itemType.getTypeNum();
					}
				}
				return -1;
			}
		} else
			return -1;	
	}

	@Override
	protected void updateTextField(int[] aCheckedTypes) 
	{
		// An empty selection shows the not-specified text and a full selection the all-types text.
		// Anything else lists the display names separated by commas.
		if (aCheckedTypes.length == 0)
			m_textFieldTypes.setText(m_bundle.getString("ID_NOT_SPECIFIED_LBI.DBI"));
		else {
			if (aCheckedTypes.length == m_aItems.length)
				m_textFieldTypes.setText(m_bundle.getString("ID_ALL_TYPES_LBI.DBI"));
			else {
				StringBuilder sTypeList = new StringBuilder();
				for (int iTypeNum : aCheckedTypes) {
					for (ACheckableItemType itemType : m_aItems) {
						// Unlike getParameterValue, this loop does not stop at the first match, so
						// a type number shared by several items lists each of them.
						if (iTypeNum == itemType.getTypeNum()) {
							sTypeList.append(",");
							sTypeList.append(itemType.toString());
						}
					}
				}					
				// If no checked number matched an item, the field keeps its previous text.
				if (sTypeList.length() > 1)
					m_textFieldTypes.setText(sTypeList.substring(1));
			}			
		}
	}

	/**
	 * Browse-dialog content: a type check list in a scroll pane under a caption. It holds no
	 * reference to the editor, which fills it through getListbox.
	 */
	private static class ABrowseItemTypeDlgPanel implements IBrowseDlgPanel
	{
		ATypeCheckListBox m_checkListBox;
		ALabelPanel       m_panel;
		
		ABrowseItemTypeDlgPanel(IResourceBundle bundle)
		{
			m_checkListBox = new ATypeCheckListBox(bundle.getLocale());
			m_panel        = new ALabelPanel(bundle);
		}
		
		public void checkTypes(int[] types)
		{
			m_checkListBox.checkTypes(types);
		}
		
		public int[] getCheckedTypes()
		{
			return m_checkListBox.getCheckedTypes();
		}
			
		public ALayoutablePanel getPanel()
		{
			// The layout is built on the first request only, so repeated calls return the same
			// components.
			if (m_panel.getComponentCount() == 0) {				
				m_panel.add("ID_RD_PARAMDLG_BROWSETYPES.DBI",
							ALabelPosition.ABOVE,
							new AScrollPane(m_checkListBox));				
				m_panel.fillGap();
				
			}
			return m_panel;
		}
		
		private ATypeCheckListBox getListbox() {
			return m_checkListBox;
		}
	}
	
	/**
	 * Combo entry that wraps one checkable item. getParameterValue reads its m_item directly to
	 * get the API name.
	 */
	private class AItemTypeComboItem extends ATypeComboItem
	{
		private ACheckableItemType m_item;		
		
		public AItemTypeComboItem (ACheckableItemType item) {
			m_item = item;
		}

		@Override
		public int getTypeNum()
		{			
			return m_item.getTypeNum();
		}

		@Override
		public String toString()
		{
			return m_item.toString();
		}		
	}
}
