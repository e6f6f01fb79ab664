/*
 * Lets the user pick a chart type from a list of four and, for bar charts only, a multi-bar or
 * stacked subtype. Selecting a list entry enables or disables the subtype group, sets the changed
 * flag and notifies the page. The starting type is read from the user registry, and getSelection
 * writes the current index back as the new default. setSelection restores a saved type and subtype
 * and then clears the changed flag.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisChartComponentModel.BARCHART_SUBTYPE;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.reportdesigner.common.AChartComponentModel;
import com.quadetro.reportdesigner.common.AChartComponentModel.CHARTTYPE;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AChartSelectTypePanel extends ALabelPanel {
	
	private ASelectListBox m_lbChartType;
	private ARadioButton m_radioMultiBar;
	private ALayoutablePanel m_panelSubtype;
	private ARadioButton m_radioStacked;
	
	/**
	 * Set by list selection changes and cleared at the end of setSelection, so only user
	 * selections leave it true.
	 */
	private boolean m_bSelectionChanged = false;
	private IPageNotify m_pageNotify = null;

	/**
	 * constructor
	 */
	public AChartSelectTypePanel(final IResourceBundle bundle){
		super(bundle);


		/*
		 * chart type
		 */
		AChartListBoxItem chartItems[] = new AChartListBoxItem[4];
		chartItems[0] = new AChartListBoxItem(CHARTTYPE.BAR, bundle.getString("ID_INSERT_BARCHART.LBI"), AIconType.BARCHART.getIcon());
		chartItems[1] = new AChartListBoxItem(CHARTTYPE.LINE, bundle.getString("ID_INSERT_LINECHART.LBI"), AIconType.LINECHART.getIcon());
		chartItems[2] = new AChartListBoxItem(CHARTTYPE.PIE, bundle.getString("ID_INSERT_PIECHART.LBI"), AIconType.PIECHART.getIcon());
		chartItems[3] = new AChartListBoxItem(CHARTTYPE.RADAR, bundle.getString("ID_INSERT_RADARCHART.LBI"), AIconType.RADARCHART.getIcon());

		m_lbChartType = new ASelectListBox(bundle.getLocale());
		m_lbChartType.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_lbChartType.addListItems(chartItems, true);
		m_lbChartType.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				int nSel = m_lbChartType.getSelectedIndex();
				// A negative index means nothing is selected, which disables the subtype group
				// like any non-bar type.
				if (nSel >= 0
						&& ((AChartListBoxItem) m_lbChartType.getItems()[nSel]).m_charttype == CHARTTYPE.BAR) {
					m_panelSubtype.setEnabled(true);
				} else {
					m_panelSubtype.setEnabled(false);
				}
				m_bSelectionChanged = true;
				if (m_pageNotify != null)
					m_pageNotify.notifyStateChanged();
			}
		});

		/*
		 * chart subtype
		 */
		m_panelSubtype = new ALayoutablePanel() {
			@Override
			public void setEnabled(boolean bEnabled) {
				super.setEnabled(bEnabled);
				m_radioMultiBar.setEnabled(bEnabled);
				m_radioStacked.setEnabled(bEnabled);
				if (bEnabled) {
					if (!m_radioMultiBar.isSelected() &&
							!m_radioStacked.isSelected())
						m_radioMultiBar.setSelected(true);
				}
			}
		};
		TitledBorder tiBorder = ALookAndFeel.createGroupBoxBorder();
		m_panelSubtype.setBorder(tiBorder);
		m_radioMultiBar = new ARadioButton(bundle.getString("ID_INSERTCHART_SUBTYPE_MULTIBAR.DBI"));
		m_radioMultiBar.setMnemonic(bundle.getMnemonic("ID_INSERTCHART_SUBTYPE_MULTIBAR.DBI"));
		m_radioMultiBar.setSelected(true);
		m_radioStacked = new ARadioButton(bundle.getString("ID_INSERTCHART_SUBTYPE_STACKED.DBI"));
		m_radioStacked.setMnemonic(bundle.getMnemonic("ID_INSERTCHART_SUBTYPE_STACKED.DBI"));

		ButtonGroup bg = new ButtonGroup();
		bg.add(m_radioMultiBar);
		bg.add(m_radioStacked);
		m_panelSubtype.add(m_radioMultiBar);
		m_panelSubtype.add(m_radioStacked);

		// Must come after the subtype panel and both radio buttons exist, because the selection
		// listener calls m_panelSubtype.setEnabled, which uses the buttons. With no stored value
		// the bar chart at index 0 is preselected.
		m_lbChartType.setSelectedIndex(ARegistry.getInstance().getIntProperty(
				AUserSectionType.REPORT, AUserPropertyType.REPORT_CHART_DEFAULTTYPE, 0));

		ALayoutablePanel panelSubtype = new ALayoutablePanel();
		ARow row = new ARow();
		row.add(m_panelSubtype, AResizing.HORIZONTAL, AAnchor.WEST);
		panelSubtype.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		panelSubtype.fillGap();

		add("ID_INSERTCHART_SELECT_CHARTTYPE.DBI", ALabelPosition.LEFT, new AScrollPane(m_lbChartType), AResizing.BOTH);
		add("ID_INSERTCHART_SELECT_SUBTYPE.DBI", ALabelPosition.LEFT, panelSubtype, AResizing.BOTH);
		fillGap();	

	}

	/**
	 * @param pageNotify
	 */
	public void setPageNotify(IPageNotify pageNotify) {
		m_pageNotify = pageNotify;
	}

	public AChartComponentModel.CHARTTYPE getSelection() {
		// Reading the selection also stores its index as the user's default type, so the next
		// panel opens on the same chart type.
		int nSel = m_lbChartType.getSelectedIndex();
		if (nSel >= 0)
			ARegistry.getInstance().setIntProperty(
					AUserSectionType.REPORT, AUserPropertyType.REPORT_CHART_DEFAULTTYPE, nSel);
		AListBoxItem items[] = m_lbChartType.getSelectedItems();
		// Returns null unless exactly one item is selected.
		if (items.length == 1)
			return ((AChartListBoxItem) items[0]).m_charttype;
		return null;
	}

	/**
	 * @param t
	 * @return index of the item with the given chart type, or -1
	 */
	private int getTypeIndex(CHARTTYPE t) {
		// Matches by chart type, not by label, e.g. RADAR gives 3; -1 leaves the current list
		// selection unchanged in setSelection.
		AListBoxItem items[] = m_lbChartType.getItems();
		for (int i = 0; i < items.length; i++) {
			if (((AChartListBoxItem) items[i]).m_charttype == t)
				return i;
		}
		return -1;
	}
	
	public void setSelection(CHARTTYPE type, BARCHART_SUBTYPE subType) {
		int newSel = getTypeIndex(type);
		if (newSel >= 0)
			m_lbChartType.setSelectedIndex(newSel);
		// The subtype is only applied for bar charts; for other types the radio buttons keep their
		// state.
		if (type == CHARTTYPE.BAR)
			setBarChartSubType(subType);
		
		// Cleared last so the selection change made by this call does not count as a user change.
		m_bSelectionChanged = false;
	}

	/**
		 * @param type
		 */
		private void setBarChartSubType(BARCHART_SUBTYPE type) {
			if (BARCHART_SUBTYPE.STACKED == type)
				m_radioStacked.setSelected(true);
			else
				m_radioMultiBar.setSelected(true);
		}

	/**
	 * @return selected sub-type
	 */
	public BARCHART_SUBTYPE getSelectionSubType() {
		// Any state other than stacked, including both buttons unselected, reads as multi-bar.
		return m_radioStacked.isSelected() ? BARCHART_SUBTYPE.STACKED
				: BARCHART_SUBTYPE.MULTIBAR;
	}

	private static class AChartListBoxItem extends AListBoxItem {
		
		/**
		 * Compared by identity in getTypeIndex, getSelection and the list listener.
		 */
		private CHARTTYPE m_charttype;
		
		/**
		 * Constructor.
		 * 
		 * @param charttype
		 *            Chart type of new item
		 * @param strText
		 *            Label of new item
		 * @param icon
		 *            Icon of the new item. May be null.
		 */
		public AChartListBoxItem(CHARTTYPE charttype, String strText, Icon icon) {
			super(strText, icon);
			m_charttype = charttype;
		}
	}

}
