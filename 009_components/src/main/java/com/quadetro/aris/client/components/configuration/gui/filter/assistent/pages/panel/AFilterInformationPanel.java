/*
 * Builds the general-information page of the filter wizard: the inherited name and description
 * fields, a read-only GUID field, and a combo box that chooses between method filter and
 * evaluation filter. The constructor hands the bundle, the filter's information map and a locale
 * obtained from the IGetLanguage plugin to the superclass, then calls createPanel.
 * setDataToModelFromLocale stores the combo box index as an AFilterType, and activate does the
 * reverse by selecting the map's filter-type number. Because index and type number are converted
 * directly in both directions, the order of the combo box entries must match AFilterType's
 * numbering.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterType;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.border.EtchedBorder;

public class AFilterInformationPanel extends AInformationPanel {

	private ACanonicalTextField m_textGUIDField;
	private AComboBox m_FilterTypeComboBox;
	private IFilterMetaInformation m_filterMetaInformation;

	public AFilterInformationPanel(AFilterInput input, boolean groups, String headerID) {
		super(input.getBundle(), input.getFilterInformation().getFilterInformationMap(),
		        getLocaleForFilterEditing(input), headerID);
		// createPanel reads this field, so it is assigned before the call below.
		m_filterMetaInformation = input.getFilterInformation();
		createPanel();
	}

	/**
	 * Static because it is evaluated as an argument of the super call, before the instance exists.
	 */
	private static Locale getLocaleForFilterEditing(AFilterInput input) {
		Locale locale = (AClientRuntime.theInstance().getPluginManager().getPlugin(
		        IGetLanguage.class)).getLocaleForFilterEditing(input);
		return locale;
	}

	@Override
	public ALabelPanel createPanel() {
		super.createPanel();
		m_textGUIDField = new ACanonicalTextField();
		m_textGUIDField.setName(ACommonDialogElementID.GUID_TEXTFIELD_ID.toString());
		m_textGUIDField.setBorder(new EtchedBorder());
		m_textGUIDField.setEditable(false);
		m_textGUIDField.setText(getInformationMap().getID().toString());

		m_FilterTypeComboBox = new AComboBox(new String[] {
		        getResourceString("ID_FILTER_WIZARD.FilterNamePage.MethodFilter.LBI"),
		        getResourceString("ID_FILTER_WIZARD.FilterNamePage.EvaluationFilter.LBI") });
		m_FilterTypeComboBox.setName(AConfigurationDialogElementID.FILTER_TYPE_COMBOBOX.toString());

		add("ID_FILTERINFORMATIONPANEL.GUIDLABEL.DBI", ALabelPosition.LEFT, m_textGUIDField, AResizing.HORIZONTAL);
		add("ID_FILTERINFORMATIONPANEL.FILTERGROUP.DBI", ALabelPosition.LEFT, m_FilterTypeComboBox,
		        AResizing.HORIZONTAL);

		// For a full method the filter type cannot change: the combo box is disabled, and the
		// listener below also ignores its events.
		if (m_filterMetaInformation.isFullMethod()) {
			m_FilterTypeComboBox.setEnabled(false);
		}

		m_FilterTypeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (!m_filterMetaInformation.isFullMethod() && e.getSource() == m_FilterTypeComboBox) {
					setDataToModelFromLocale();
				}
			}
		});

		return this;
	}

	@Override
	public IHasReadOnlyState[] getReadOnlyComponents() {
		// Only these three components follow the read-only state; the GUID field is left out
		// because it is never editable.
		return new IHasReadOnlyState[] { getTextNameField(), getDescriptionTextArea(), m_FilterTypeComboBox };
	}

	public void activate(AFilterInformationMap informationMap) {
		// The map is replaced before the index is selected, so any write-back triggered by the
		// selection goes into the new map.
		getInfoModel().setInformationMap(informationMap);
		m_FilterTypeComboBox.setSelectedIndex(informationMap.getFilterType().getFilterType());
	}

	/**
	 * Returns the information map that is used in {@link #createPanel()}.
	 * 
	 * @return the information map.
	 */
	public AFilterInformationMap getFilterInformationMap() {
		return (AFilterInformationMap) getInformationMap();
	}

	@Override
	public void setDataToModelFromLocale() {
		super.setDataToModelFromLocale();
		// The null check covers calls made before createPanel has created the combo box.
		if (m_FilterTypeComboBox != null) {
			getFilterInformationMap().setFilterType(
			        AFilterType.getFilterType(m_FilterTypeComboBox.getSelectedIndex()));
		}
	}

}
