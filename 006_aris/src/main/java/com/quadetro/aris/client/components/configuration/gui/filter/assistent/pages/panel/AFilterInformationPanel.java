/*
 * Information page of the filter wizard that extends the inherited name and description fields
 * with a non-editable GUID field and a filter-type combo box. The locale for the text comes from
 * the IGetLanguage plugin. The combo index maps to AFilterType. activate selects the index from
 * the given map's filter type, and setDataToModelFromLocale writes the selected index back. For a
 * full-method filter the combo is disabled and its listener never writes the type.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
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

    public AFilterInformationPanel(AFilterInput filterInput, boolean descriptionMandatory, String titleKey) {
        super(filterInput.getBundle(), filterInput.getFilterInformation().getFilterInformationMap(),
                getLocaleForFilterEditing(filterInput), titleKey);

        m_filterMetaInformation = filterInput.getFilterInformation();

        createPanel();
    }

    /**
     * Static because it is evaluated as an argument to super(...), before the instance exists; the
     * looked-up plugin is used without a null check.
     */
    private static Locale getLocaleForFilterEditing(AFilterInput filterInput) {
        IGetLanguage getLanguageComponent = (IGetLanguage) AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
        return getLanguageComponent.getLocaleForFilterEditing(filterInput);
    }

    public ALabelPanel createPanel() {
        super.createPanel();

        m_textGUIDField = new ACanonicalTextField();
        m_textGUIDField.setBorder(new EtchedBorder());
        m_textGUIDField.setEditable(false);
        // The GUID text is set once here from the initial information map; activate does not
        // refresh it.
        m_textGUIDField.setText(getInformationMap().getID().toString());

        // Entry order matters: index 0 and index 1 are the values passed to and read from
        // AFilterType, so reordering the entries changes which filter type is stored.
        m_FilterTypeComboBox = new AComboBox(new String[]{
                getResourceString("ID_FILTER_WIZARD.FilterNamePage.MethodFilter.LBI"),
                getResourceString("ID_FILTER_WIZARD.FilterNamePage.EvaluationFilter.LBI")
        });

        add("ID_FILTERINFORMATIONPANEL.GUIDLABEL.DBI", ALabelPosition.LEFT,
                m_textGUIDField, AResizing.HORIZONTAL);
        add("ID_FILTERINFORMATIONPANEL.FILTERGROUP.DBI", ALabelPosition.LEFT,
                m_FilterTypeComboBox, AResizing.HORIZONTAL);

        if (m_filterMetaInformation.isFullMethod()) {
            m_FilterTypeComboBox.setEnabled(false);
        }

        m_FilterTypeComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // If a filter for a full method was loaded it is not allowed to change its type.
                if (!m_filterMetaInformation.isFullMethod() && e.getSource() == m_FilterTypeComboBox) {
                    setDataToModelFromLocale();
                }
            }
        });

        return this;
    }

    /**
     * The combo box is listed so that read-only handling covers the filter type as well as name
     * and description.
     */
    public IHasReadOnlyState[] getReadOnlyComponents() {
        return new IHasReadOnlyState[]{getTextNameField(), getDescriptionTextArea(), m_FilterTypeComboBox};
    }

    public void activate(AFilterInformationMap filterInfoMap) {
        // The model gets the new map before the combo index changes, so any write-back triggered
        // by the selection goes to the new map.
        getInfoModel().setInformationMap(filterInfoMap);
        this.m_FilterTypeComboBox.setSelectedIndex(filterInfoMap.getFilterType().getFilterType());
    }

    public AFilterInformationMap getFilterInformationMap() {
        return (AFilterInformationMap) getInformationMap();
    }

    public void setDataToModelFromLocale() {
        super.setDataToModelFromLocale();

        // The combo is null until createPanel has built it, so earlier calls update only the
        // inherited fields.
        if (m_FilterTypeComboBox != null) {
            getFilterInformationMap().setFilterType(AFilterType.getFilterType(m_FilterTypeComboBox.getSelectedIndex()));
        }
    }
}
