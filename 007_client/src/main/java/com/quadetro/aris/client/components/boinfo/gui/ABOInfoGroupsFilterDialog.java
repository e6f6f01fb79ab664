package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoKPISubComponent;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;

/**
 * This class allows the user to choose the groups which are to be displayed in main dialog.
 */
public class ABOInfoGroupsFilterDialog 
{

	private IResourceBundle m_resourceBundle = null;
	private String m_compKey;

	/**
	 * contains checkable Items representing <b>all</b> the Elements (Cluster-Cluster rows, usergroups, ...) possibly present:<BR>
	 * This means that independend from if the cube is empty all checkable Items are being initialized and returned.
	 * 
	 */
	private ACheckableItem m_elementsChkBoxes[];

	/**
	 * Shows the filter dialog in an AActionDialog. The data displayed on the dialog is read from componentInfo by
	 * ABOInfoGroupsFilterPage.
	 * 
	 * @param parent
	 *            parent frame
	 * @param componentInfo
	 *            Information to be put into the ABOInfoGroupsFilterPage
	 * @return Return false if the user clicked Abort; else it is true
	 */
	public boolean startDialog(Frame parent, ABOInfoKPISubComponent componentInfo)
	{
		// The bundle and key must be set before the title is looked up and the page is built,
		// since both read them.
		m_resourceBundle = componentInfo.getBundle();
		m_compKey = componentInfo.getCompKey();

		// The page fills m_elementsChkBoxes while it is constructed, so that array is rebuilt on
		// every call.
		ADefaultActionDialogHandler handler = new ABOInfoGroupsFilterHandler(getTitle(), getDialogId(), new ABOInfoGroupsFilterPage(componentInfo));
		AActionDialog dialog = new AActionDialog(parent, handler);
		return dialog.startDialog();
	}

	/**
	 * The id of this dialog
	 * 
	 * @return string containing the dialog id
	 */
	private String getDialogId()
	{
		return "BO_INFO_FILTER_GROUPS";
	}

	private String getTitle()
	{
		return getResourceString(m_compKey + ".Dialog.Groups.Title.DBT");
	}

	/**
	 * Looks up a localized string in the resource bundle.
	 */
	private String getResourceString(String key)
	{
		return m_resourceBundle.getString(key);
	}

	/**
	 * The Actual main class of this dialog. One can press "Ok"
	 */
	private class ABOInfoGroupsFilterPage extends ADefaultPage
	{
		ACheckListBox m_listBox;
		private final ABOInfoKPISubComponent m_component;
		private AScrollPane scrollPane;

		public ABOInfoGroupsFilterPage(ABOInfoKPISubComponent componentInfo)
		{
			super();

			m_component = componentInfo;
			initPanel(componentInfo);
		}

		public String getHelpId()
		{
			return m_resourceBundle.getString("HID_BO_INFO_GROUPS_FILTER_DIALOG.HLP");
		}

		private void initPanel(ABOInfoKPISubComponent componentInfo)
		{
			ALabelPanel labelPanel = new ALabelPanel(componentInfo.getBundle());

			m_listBox = new ACheckListBox(m_resourceBundle.getLocale());

			String[] localizedGroupNames = (String[]) componentInfo.getGroupNames();
			// One item per group name; position i stands for group i, and the visible indices from
			// the component check items by the same positions.
			m_elementsChkBoxes = new ACheckableItem[localizedGroupNames.length];
			for (int i = 0; i < localizedGroupNames.length; i++)
			{
				m_elementsChkBoxes[i] = new ACheckableItem(localizedGroupNames[i]);
			}

			m_listBox.setItems(m_elementsChkBoxes);
			
			m_listBox.checkItems(componentInfo.getVisibleGroupIndices());

			scrollPane = new AScrollPane(m_listBox, 20, 30);
			scrollPane.getVerticalScrollBar().setUnitIncrement(5);
			scrollPane.setBackground(Color.white);
			scrollPane.setBorder(ALookAndFeel.createControlBorder());
			scrollPane.setPreferredSize(new Dimension(100, 250));

			labelPanel.add(
				m_compKey + ".Dialog.Groups.label.DBI",
				ALabelPosition.ABOVE,
				scrollPane,
				AResizing.BOTH);
			setPanel(labelPanel);
		}

		/* @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#apply() */
		public boolean apply()
		{
			// One slot per checked item, filled in ascending order; with items 1 and 3 of five
			// checked it becomes {1, 3}. This relies on getCheckedItems and isChecked agreeing on
			// the count.
			int[] chosenIndices = new int[m_listBox.getCheckedItems().length];
			int usedSlots = 0;
			for (int i = 0; i < m_elementsChkBoxes.length; i++)
			{
				if (m_elementsChkBoxes[i].isChecked())
				{
					chosenIndices[usedSlots++] = i;
				}
			}
			// The component receives the indices even when none are checked, and apply always
			// returns true.
			m_component.informAboutFilterChange(chosenIndices);
			return true;
		}
	}

	/**
	 * AActionDialog Handler
	 */
	private static class ABOInfoGroupsFilterHandler extends ADefaultActionDialogHandler
	{
		public ABOInfoGroupsFilterHandler(String title, String id, IPage uiContainer)
		{
			super(title, id, uiContainer);
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#isSingleAction()
		 */
		public boolean isSingleAction()
		{
			return true;
		}
	}
}
