/*
 * Wizard page where the user picks one category for each of two dimensions from combo boxes. Each
 * box is filled from the enabled children of the matching dimension node. When the wizard allows
 * new entries, a "new dimension" item is placed first. Before the wizard moves on, isInValidState
 * asks the wizard whether the chosen sheet is enabled and whether it already exists, then confirms
 * any overwrite with the user. getInput returns the two selections as VBOItem values.
 */
package com.quadetro.aris.client.common.bo.gui;

import com.quadetro.aris.client.common.bo.IBODimensionNode;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

public class AChooseDimPage extends ADefaultWizardPage {
	
	private ASheetWizard m_wizard;
	private String[] m_names;
	private IBODimensionNode[] m_nodes;
	private JComboBox m_cbCateg1, m_cbCateg2;
	private IResourceBundle m_bundle;
	

	/**
	 * Both names and dims are read at index 0 and 1; names must have at least two entries, while
	 * dims may have fewer.
	 */
	public AChooseDimPage(ASheetWizard wizard, String names[], IBODimensionNode dims[], IResourceBundle bundle) {
		m_wizard = wizard;
		m_bundle = bundle;
		m_nodes = dims;
		m_names = names;
		initContent();
	}
	
	
	private void initContent() {
		AInfoPane pane = new AInfoPane(getString("InfoPane", "DBI"));
		m_cbCateg1 = createCategoryBox(0);
		m_cbCateg2 = createCategoryBox(1);
		ALabel label1 = new ALabel(m_names[0]);
		AGuiHelper.setDisplayedMnemonic(label1, getMnemonic("Dimension1", "DBI"));
		label1.setLabelFor(m_cbCateg1);
		ALabel label2 = new ALabel(m_names[1]);
		AGuiHelper.setDisplayedMnemonic(label2, getMnemonic("Dimension2", "DBI"));
		label2.setLabelFor(m_cbCateg2);
		ALayoutablePanel panel = (ALayoutablePanel) this.getGuiPanel();
		panel.add(pane, AResizing.HORIZONTAL);
		ARow row1 = new ARow();
		row1.add(label1, AResizing.NONE);
		row1.add(m_cbCateg1, AResizing.HORIZONTAL);
		panel.add(row1);
		ARow row2 = new ARow();
		row2.add(label2, AResizing.NONE);
		row2.add(m_cbCateg2, AResizing.HORIZONTAL);
		panel.add(row2);
		panel.fillGap();
	}

	
	public String getTitle() {
		return getString("DialogTitle", "DBT");
	}
	
	
	private JComboBox createCategoryBox(int categIndex) {
		ACategory list[];
		// Example: three enabled children with new entries allowed give a four-item list whose
		// index 0 is the new entry and whose children sit at 1 to 3. If the node is missing, the
		// list has a single slot, filled only when new entries are allowed.
		if (m_nodes.length > categIndex) {
			ACategory realList[] = createCategList(m_nodes[categIndex]);
			if (m_wizard.isNewAllowed()) {
				list = new ACategory[realList.length + 1];
				System.arraycopy(realList, 0, list, 1, realList.length);
			} else {
				list = realList;
			}
		} else {
			list = new ACategory[1];
		}
		if (m_wizard.isNewAllowed()) {
			list[0] = new ACategory(getString("NewDimensionEntry", "STR"));
		}
		return new JComboBox(list);
	}
	
	
	private static ACategory[] createCategList(IBODimensionNode parentNode) {
		IBODimensionNode[] dimNodes = parentNode.getChildren();
		List<ACategory> list = new ArrayList<ACategory>();
		for (int i = 0; i < dimNodes.length; i++) {
			// Disabled children are left out, so combo box positions do not match positions in
			// getChildren.
			if (dimNodes[i].isEnabled()) {
				list.add(new ACategory(dimNodes[i]));
			}
		}
		return list.toArray(new ACategory[list.size()]);
	}

	
	public boolean isNewDimensions() {
		// When new entries are allowed, index 0 holds the new-dimension item, so choosing it in
		// either box counts as a request for new dimensions.
		return (m_cbCateg1.getSelectedIndex() == 0)
				|| (m_cbCateg2.getSelectedIndex() == 0);
	}

	
	public boolean isInValidState() {
		VBOItem locationDim = getValue(m_cbCateg1);
		VBOItem processDim = getValue(m_cbCateg2);
		VActionObjectId dims[] = new VActionObjectId[2];
		dims[0] = locationDim.m_id;
		dims[1] = processDim.m_id;
		// The page is rejected with an information dialog when the wizard reports the sheet as
		// disabled. If checkSheet returns true, the user must answer YES to the overwrite question
		// before the page is accepted.
		if (!m_wizard.isSheetEnabled(dims)) {
			showInformation("SheetDisabled");
			return false;
		}
		if (m_wizard.checkSheet(dims)) {
			if (showConfirm("Overwrite") != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	
	public Object getInput() {
		VBOItem locItem = getValue(m_cbCateg1);
		VBOItem procItem = getValue(m_cbCateg2);
		VBOItem result[] = new VBOItem[2];
		result[0] = locItem;
		result[1] = procItem;
		return result;
	}
	
	
	private static VBOItem getValue(JComboBox categBox) {
		ACategory category = (ACategory) categBox.getSelectedItem();
		// The new-dimension item has no id and the selection may be null. Both cases map to a
		// temporary id built from 0 with an empty name.
		if (category != null && category.m_id != null) {
			return new VBOItem(category.m_id, category.m_name);
		} else {
			return new VBOItem(new VTempNodeIdImpl(0), "");
		}
	}

	
	private int showConfirm(String key) {
		return AOptionPane.showConfirmDialog(getGuiPanel(), getString(key, "STR"), getString("Warning", "DBT"), JOptionPane.YES_NO_OPTION);
	}
	
	
	private void showInformation(String key) {
		AOptionPane.showMessageDialog(getGuiPanel(), getString(key, "STR"), getString("Information", "DBT"), JOptionPane.INFORMATION_MESSAGE);
	}

	
	private String getString(String key, String type) {
		return m_bundle.getString(createResKey(key, type));
	}


	private char getMnemonic(String key, String type) {
		return m_bundle.getMnemonic(createResKey(key, type));
	}

	
	/**
	 * For example, ("InfoPane", "DBI") gives "ID_SHEET_WIZARD.ChooseDimPage.InfoPane.DBI".
	 */
	private static String createResKey(String key, String type) {
		return new StringBuffer("ID_SHEET_WIZARD.ChooseDimPage.")
		.append(key).append('.').append(type).toString();
	}

	
	public String getHelpId() {
		// The help key is fixed as "HID_SHEET_WIZARD.ChooseDimPage.HLP" and is resolved in the
		// same bundle.
		String helpKey = "HID_SHEET_WIZARD" + ".ChooseDimPage.HLP";
		return m_bundle.getString(helpKey);
	}

	
	/**
	 * Combo box item. An item built from a plain name leaves m_id null, which marks the
	 * new-dimension entry, and toString supplies the displayed text.
	 */
	private static class ACategory {
		
		private VNodeId m_id;
		private String m_name;
		

		private ACategory(String name) {
			m_name = name;
		}
		
		private ACategory(IBODimensionNode dimNode) {
			m_id = dimNode.getID();
			m_name = dimNode.getName();
		}
		
		public String toString() {
			return m_name;
		}
		
	}

	
}
