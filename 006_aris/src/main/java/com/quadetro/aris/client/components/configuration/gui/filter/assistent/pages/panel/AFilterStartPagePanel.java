/*
 * Abstract start page of a filter wizard offering radio buttons for a manual filter, a filter
 * created from the database and, optionally, a merge of two filters. Subclasses supply the
 * resource keys and decide whether merging is offered. The constructor calls createPanel, so these
 * abstract methods run before subclass fields are initialised and must not depend on them.
 * initListener needs the buttons built, which the constructor guarantees.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterMode;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;

public abstract class AFilterStartPagePanel extends ALabelPanel {
    private ARadioButton m_CreateFilterFromDatabase;
    private ARadioButton m_MergeTwoFilters;
    private ARadioButton m_ManualFilter;

    public AFilterStartPagePanel(IResourceBundle bundle) {
        super(bundle);
        createPanel();
    }

    protected abstract String getDescriptionResourceID();

    protected abstract String getCreateDatabaseResourceID();

    protected abstract String getCreateFilterResourceID();

    protected abstract String getCreateManualID();

    protected abstract boolean hasFilterMerge();

    /**
     * The listener array is indexed by AFilterMode.getMode(), so it must be long enough for every
     * mode in use; the merge listener is skipped when merging is not offered.
     */
    public void initListener(ItemListener[] listener) {
        m_CreateFilterFromDatabase.addItemListener(listener[AFilterMode.DATABASE.getMode()]);
        if (hasFilterMerge()) {
            m_MergeTwoFilters.addItemListener(listener[AFilterMode.FILTER.getMode()]);
        }
        m_ManualFilter.addItemListener(listener[AFilterMode.MANUAL.getMode()]);
    }

    public ALabelPanel createPanel() {
        createRadioButtons();
        add(new JLabel(getResourceString(getDescriptionResourceID())), AResizing.HORIZONTAL);
        add(m_ManualFilter, ASpace.LINESPACE, ASpace.NONE);
        add(m_CreateFilterFromDatabase, ASpace.NONE, ASpace.NONE);
        // hasFilterMerge must answer the same on every call, because the merge button only exists
        // if it returned true while the buttons were created.
        if (hasFilterMerge()) {
            add(m_MergeTwoFilters, ASpace.NONE, ASpace.NONE);
        }
        // Called after all rows so the remaining space goes below the buttons.
        fillGap();
        return this;
    }

    private void createRadioButtons() {
        // Manual creation is the preselected choice.
        m_ManualFilter = createRadioButton(getCreateManualID(), true);
        m_CreateFilterFromDatabase = createRadioButton(getCreateDatabaseResourceID(), false);
        // The name gives the database button a fixed identifier that it can be looked up by.
        m_CreateFilterFromDatabase.setName(AConfigurationDialogElementID.RADIOBUTTON_FILTER_CREATE_AUTOMATICALLY.toString());
        if (hasFilterMerge()) {
            m_MergeTwoFilters = createRadioButton(getCreateFilterResourceID(), false);
        }

        // Grouping makes the buttons exclusive, so exactly one mode stays selected.
        ButtonGroup group = new ButtonGroup();
        group.add(m_CreateFilterFromDatabase);
        if (hasFilterMerge()) {
            group.add(m_MergeTwoFilters);
        }
        group.add(m_ManualFilter);
    }

    private ARadioButton createRadioButton(String labelName, boolean selected) {
        ARadioButton rb = new ARadioButton(getResourceString(labelName));
        AGuiHelper.setMnemonic(rb, getMnemonicString(labelName));
        rb.setSelected(selected);

        return rb;
    }
}
