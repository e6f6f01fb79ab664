/*
 * Option page for general object settings. reload() copies each value from an ICommonObjOptions
 * into an ACommonObjOptionsPanel, and apply() copies them back. The one exception is the setting
 * for using Enter for line breaks, which is read from and written to ANewLineRegistryHelper
 * instead of the options object, converting between a newline type and a nullable Boolean.
 * initializePage() must run before reload(), apply() or getGuiPanel(), because it creates the
 * panel they all use. The page offers no preview or reset and reports no user changes.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.common.gui.registryHelper.ANewLineRegistryHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ACommonObjOptionsPanel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.controls.INewLineHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

public class ACommonObjOptionsPage extends ADefaultPropertyAndOptionPage
implements IDesignerGlobalOptionsPage {

    private ACommonObjOptionsPanel m_thePanel;
    private ICommonObjOptions m_options;
    private IResourceBundle m_bundle;

    public ACommonObjOptionsPage(IResourceBundle bundle, 
            ICommonObjOptions options) {
        super();
        m_bundle = bundle;
        m_options = options;
    }

    public void initializePage() {
        m_thePanel = new ACommonObjOptionsPanel(m_bundle);
        reload();
    }

    public String getHelpId() {
        return m_bundle.getString("HID_COMMON_OBJ_OPTIONS.HLP");
    }

    /**
     * Reads every value on each call, so calling it again discards unsaved panel edits.
     */
    public void reload() {
        m_thePanel.setHideNonConfigured(m_options.getHideNonConfigured());
        m_thePanel.setShowTooltipsObjects(m_options.getShowTooltipsObjects());
        m_thePanel.setShowTooltipsCxns(m_options.getShowTooltipsCxns());
        m_thePanel.setShowTooltipsLanes(m_options.getShowTooltipsLanes());
        m_thePanel.setImplicitEdges(m_options.getImplicitEdges());
        m_thePanel.setOuterShapeForLineBreaks(m_options.getOuterShapeForLineBreaks());
        m_thePanel.setUseEnterForLineBreaks(getUseEnterForLineBreaks());
        m_thePanel.setTypeName(m_options.getTypeName());
        m_thePanel.setRenameUniqueness(m_options.getRenameUniqueness());
    }

    /**
     * Maps the stored newline type to the tri-state panel value: Ctrl+Enter gives false, Enter
     * gives true and undefined gives null. Any other value trips a soft assertion and falls back
     * to false, the same as Ctrl+Enter.
     */
    private Boolean getUseEnterForLineBreaks() {
        final INewLineHandler.ANewlineType enterType = ANewLineRegistryHelper.getNewLineType();
        if (enterType.equals(INewLineHandler.ANewlineType.PRESSED_CTRL_ENTER)) {
            return Boolean.valueOf(false);
        } else if (enterType.equals(INewLineHandler.ANewlineType.PRESSED_ENTER)) {
            return Boolean.valueOf(true);
        } else if (enterType.equals(INewLineHandler.ANewlineType.UNDEFINED_ENTER)) {
            return null;
        } else {
            ADebug.SoftAssert(false, "wrong value in registry, must be ctrl-enter, enter or undefined");
            return Boolean.valueOf(false);
        }
    }
    
    /**
     * Inverse of getUseEnterForLineBreaks, so null round-trips to the undefined type rather than
     * to either key choice.
     */
    private void setUseEnterForLineBreaks(Boolean value) {
        if (value == null) {
            ANewLineRegistryHelper.setNewLineType(INewLineHandler.ANewlineType.UNDEFINED_ENTER);
        } else if (value.booleanValue()) {
            ANewLineRegistryHelper.setNewLineType(INewLineHandler.ANewlineType.PRESSED_ENTER);
        } else {
            ANewLineRegistryHelper.setNewLineType(INewLineHandler.ANewlineType.PRESSED_CTRL_ENTER);
        }
    }

    @Override
    public APanel getGuiPanel() {
        return m_thePanel;
    }

    public boolean canDoPreview() {
        return false;
    }

    /**
     * Always false, even after the user edits the panel; apply() still writes every value when
     * called.
     */
    public boolean isDataChangedByUser() {
        return false;
    }

    public String getTitle() {
        return m_bundle.getString("ID_AOPTION_DIALOG.CommonOptions.Objects.TAB");
    }

    public String getPageId() {
        return "CommonObjOptionsPage";
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    public boolean preview() {
        return false;
    }

    /**
     * Returns false without touching the panel; reload() is what restores the stored values.
     */
    public boolean reset() {
        return false;
    }

    /**
     * Writes all nine values unconditionally and always reports success, since nothing here can
     * fail.
     */
    public boolean apply() {
        m_options.setHideNonConfigured(m_thePanel.getHideNonConfigured());
        m_options.setShowTooltipsObjects(m_thePanel.getShowTooltipsObjects());
        m_options.setShowTooltipsCxns(m_thePanel.getShowTooltipsCxns());
        m_options.setShowTooltipsLanes(m_thePanel.getShowTooltipsLanes());
        m_options.setImplicitEdges(m_thePanel.getImplicitEdges());
        m_options.setOuterShapeForLineBreaks(m_thePanel.getOuterShapeForLineBreaks());
        setUseEnterForLineBreaks(m_thePanel.getUseEnterForLineBreaks());
        m_options.setTypeName(m_thePanel.getTypeName());
        m_options.setRenameUniqueness(m_thePanel.getRenameUniqueness());

        return true;
    }

}
