/*
 * Builds an options dialog page with three color pickers, for active, failed and selected diagram
 * elements, preloaded from the stored user configuration. The constructor loads the configuration,
 * creates the pickers on the page panel, sets their test names and starting colors, then adds one
 * labelled row per picker. apply copies the picked colors back into that same configuration object
 * and stores it. The show-icon flags are written back with the values loaded at construction.
 */
package com.quadetro.aris.client.components.age.processadministration.view.diagram;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogElementsID;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Option page for the diagram view colors.
 */
public class ADiagramViewOptionPage extends ADefaultPropertyAndOptionPage {

    private final IResourceBundle m_bundle;
    /**
     * Loaded once in the constructor; apply writes through this instance, so the values not edited
     * on this page keep what was loaded.
     */
    private final ADiagramUserCfg m_userCfg;

    private final AColorPicker m_activeColor;
    private final AColorPicker m_failedColor;
    private final AColorPicker m_selectedColor;

    public ADiagramViewOptionPage(IResourceBundle p_bundle) {
        super(p_bundle.getString("PA.OPTIONPAGE.DIAGRAMVIEW.TITLE.DBT"));
        m_userCfg = ADiagramUserCfg.getInstance();
        m_bundle = p_bundle;

        // All three pickers get the same text from the bundle; the rows' label keys are what tell
        // them apart.
        m_activeColor = new AColorPicker(m_Panel, m_bundle.getString("PA.OPTIONPAGE.DIAGRAMVIEW.COLORPICKER.DBT"));
        m_failedColor = new AColorPicker(m_Panel, m_bundle.getString("PA.OPTIONPAGE.DIAGRAMVIEW.COLORPICKER.DBT"));
        m_selectedColor = new AColorPicker(m_Panel, m_bundle.getString("PA.OPTIONPAGE.DIAGRAMVIEW.COLORPICKER.DBT"));

        // init must run after the pickers exist and before the rows are built, so each row shows a
        // named picker with its stored color.
        init();

        m_Panel.add(createActiveRow());
        m_Panel.add(createFailedRow());
        m_Panel.add(createSelectedRow());

        m_Panel.fillGap();

    }

    private void init() {
        m_activeColor.getComponent().setName(APADialogElementsID.DIAGRAM_VIEW_ACTIVE_COLOR.getTestID());
        m_failedColor.getComponent().setName(APADialogElementsID.DIAGRAM_VIEW_FAILED_COLOR.getTestID());
        m_selectedColor.getComponent().setName(APADialogElementsID.DIAGRAM_VIEW_SELECTED_COLOR.getTestID());

        m_activeColor.setSelectedColor(m_userCfg.getActiveColor());
        m_failedColor.setSelectedColor(m_userCfg.getFailedColor());
        m_selectedColor.setSelectedColor(m_userCfg.getSelectedColor());
    }

    private ARow createActiveRow() {
        // Each row pairs a label from its own bundle key with the picker, which is added at the
        // west edge and does not resize.
        ARow block = AGEUtil.UI.createAttachedLabelRow(m_bundle, "PA.OPTIONPAGE.DIAGRAMVIEW.ACTIVE.PANEL.TITLE.DBI", m_activeColor.getComponent());
        block.add(m_activeColor.getComponent(), AResizing.NONE, AAnchor.WEST);
        return block;
    }

    private ARow createFailedRow() {
        ARow block = AGEUtil.UI.createAttachedLabelRow(m_bundle, "PA.OPTIONPAGE.DIAGRAMVIEW.FAILED.PANEL.TITLE.DBI", m_failedColor.getComponent());
        block.add(m_failedColor.getComponent(), AResizing.NONE, AAnchor.WEST);
        return block;
    }

    private ARow createSelectedRow() {
        ARow block = AGEUtil.UI.createAttachedLabelRow(m_bundle, "PA.OPTIONPAGE.DIAGRAMVIEW.SELECTED.PANEL.TITLE.DBI", m_selectedColor.getComponent());
        block.add(m_selectedColor.getComponent(), AResizing.NONE, AAnchor.WEST);
        return block;
    }

    /**
     * The help id is read from the bundle rather than hard-coded.
     */
    public String getHelpId() {
        return m_bundle.getString("HID_AGE.PA.OPTIONPAGE.DIAGRAMVIEW.HLP");
    }

    @Override
    public boolean apply() {

        // No validation happens here: whatever colors the pickers hold are taken, and apply always
        // returns true.
        m_userCfg.setActiveColor(m_activeColor.getSelectedColor());
        m_userCfg.setFailedColor(m_failedColor.getSelectedColor());
        m_userCfg.setSelectedColor(m_selectedColor.getSelectedColor());

        // Persists all six properties at once, including the unchanged show-icon flags.
        m_userCfg.store();

        return true;
    }
}
