/*
 * Shows a filterable list of model types and stores the checked ones in the wizard data. Each
 * activate calls init, which empties the main panel and builds a new AModelTypePanel for the
 * method of the target group. apply rejects an empty selection with an error dialog and returns
 * false; otherwise it stores the checked types. In presentation mode apply stores nothing and
 * always returns true.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.util.AModelTypePanel;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;

/**
 * The {@link ASpecifyModelsPage} allows selecting the supported model types. At least one model type has to be
 * checked.
 */
public class ASpecifyModelsPage extends ATCEWizardPage {

    /**
     * This panel is replaced on every init, so apply always reads the panel built by the latest
     * activation.
     */
    private AModelTypePanel m_modelsTypePanel;

    /**
     * Creates a ASpecifyModelsPage with the given parameters.
     */
    public ASpecifyModelsPage(final ATCEComponent component, final ANewWizardData data, boolean presMode) {
        super(component, data, component.getResourceBundle().getString("TCE.NEW_WIZARD_MODEL_SETTINGS_PAGE.DBI"),
                presMode);

        setPanel(m_mainPanel);
    }

    @Override
    public void activate() {
        super.activate();

        init();
    }

    public boolean apply() {
        if (!m_isPresMode) {
            // A null and an empty array both count as no selection. getCheckedTypes is called
            // again when storing, so the checked state is read more than once.
            if (m_modelsTypePanel.getCheckedTypes() == null || m_modelsTypePanel.getCheckedTypes().length == 0) {
                AMessageDialog.showError(m_component.getContainer().getParentFrame(), m_component.getResourceBundle()
                        .getString("TCE.NEW_WIZARD_SELECT_AT_LEAST_ONE_MODEL.ERR"), m_component.getResourceBundle()
                        .getString("TCE.NEW_WIZARD_TITLE.DBT"));
                return false;
            }
            m_data.setSupportedModels(m_modelsTypePanel.getCheckedTypes());
            return true;
        }
        return true;
    }

    /**
     * Call to initialize this page
     */
    public void init() {
        // Removes all components from the panel
        m_mainPanel.removeAll();

        // Emptying the panel first keeps repeated activations from stacking several type panels.
        m_mainPanel.add(createMethodSettingsPanel(), 1);
    }

    /**
     * @return the created Panel for the model settings page of the New Wizard.
     */
    public ILayoutablePanel createMethodSettingsPanel() {
        ILayoutablePanel panel = AGuiFramework.createLayoutablePanel();

        // The presentation mode flag is passed into the type panel, together with the method for
        // the target group.
        m_modelsTypePanel =
                new AModelTypePanel(m_component, ATCEHelper.getMethod(m_component.getContainer(), m_data
                        .getTargetGroup()), m_data, m_isPresMode);

        ALabelPanel labelPan = new ALabelPanel(m_component.getResourceBundle());

        labelPan.add("TCE.NEW_WIZARD_MODEL_TYPES.DBI", ALabelPosition.ABOVE, new AScrollPane(m_modelsTypePanel
                .getTypeList()), AResizing.BOTH);
        // The filter combo box comes from the same type list, so filtering acts on the list shown
        // above it.
        AComboBox filterListComboBox = m_modelsTypePanel.getTypeList().getFilterListComboBox();
        labelPan.add("TCE.NEW_WIZRAD_MODEL_TYPES_FILTER.DBI", ALabelPosition.LEFT, filterListComboBox,
                AResizing.HORIZONTAL);

        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(labelPan, 1);
        panel.add(row);

        return panel;
    }

    /**
     * @return the help id of the corresponding page.
     */
    public String getHelpId() {
        return "HID_TCE_WIZARD_MODEL_PAGE.HLP";
    }
}
