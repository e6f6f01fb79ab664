/*
 * Options page that shows common object options in an ACommonObjOptionsPanel and writes them back.
 * initializePage builds the panel and calls reload, which copies each option into it; apply copies
 * each value back out. The line-break key setting does not live in the options object but in the
 * registry through ANewLineRegistryHelper, mapped to a three-state Boolean. Preview and reset are
 * switched off, and the page never reports user changes.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.common.gui.registryHelper.ANewLineRegistryHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ACommonObjOptionsPanel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.controls.INewLineHandler.ANewlineType;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

public class ACommonObjOptionsPage extends ADefaultPropertyAndOptionPage implements IDesignerGlobalOptionsPage {

    private ACommonObjOptionsPanel m_thePanel;

    private ICommonObjOptions m_options;
    private IResourceBundle m_bundle;


    public ACommonObjOptionsPage(IResourceBundle bundle, ICommonObjOptions options) {
        m_bundle = bundle;
        m_options = options;
    }

    /**
     * The panel exists only after this call, so reload, apply and getGuiPanel depend on it running
     * first.
     */
    public void initializePage() {
        m_thePanel = new ACommonObjOptionsPanel(m_bundle);
        reload();
    }


    public String getHelpId() {
        return m_bundle.getString("HID_COMMON_OBJ_OPTIONS.HLP");
    }

    public void reload() {
        m_thePanel.setHideNonConfigured(m_options.getHideNonConfigured());
        m_thePanel.setShowTooltips(m_options.getShowTooltips());
        m_thePanel.setImplicitEdges(((ICommonObjOptions)m_options).getImplicitEdges());
        m_thePanel.setOuterShapeForLineBreaks(((ICommonObjOptions)m_options).getOuterShapeForLineBreaks());
        m_thePanel.setUseEnterForLineBreaks(getUseEnterForLineBreaks());
        m_thePanel.setTypeName(m_options.getTypeName());
        m_thePanel.setRenameUniqueness(m_options.getRenameUniqueness());
    }


    /**
     * Maps the registry value to the panel's three states: PRESSED_ENTER gives true,
     * PRESSED_CTRL_ENTER gives false, UNDEFINED_ENTER gives null.
     */
    private Boolean getUseEnterForLineBreaks() {
        ANewlineType newLineType = ANewLineRegistryHelper.getNewLineType();
        if(newLineType.equals(ANewlineType.PRESSED_CTRL_ENTER))
            return false;
        else if(newLineType.equals(ANewlineType.PRESSED_ENTER))
            return true;
        else if(newLineType.equals(ANewlineType.UNDEFINED_ENTER))
        	return null;
        else {
            // Any other registry value triggers a soft assertion and falls back to false, the
            // Ctrl+Enter state.
            ADebug.SoftAssert(false,"wrong value in registry, must be ctrl-enter, enter or undefined");
            return false;
        }        
    }

    /**
     * Inverse of getUseEnterForLineBreaks, so a round trip keeps the value: null is stored as
     * UNDEFINED_ENTER and read back as null.
     */
    private void setUseEnterForLineBreaks(Boolean b) {
        if (b == null)
            ANewLineRegistryHelper.setNewLineType(ANewlineType.UNDEFINED_ENTER);
    	else if(b.booleanValue())
            ANewLineRegistryHelper.setNewLineType(ANewlineType.PRESSED_ENTER);
        else
            ANewLineRegistryHelper.setNewLineType(ANewlineType.PRESSED_CTRL_ENTER);
    }

    /**
     * Preview is disabled, and preview below returns false to match.
     */
    public boolean canDoPreview() {
        return false;
    }

    public APanel getGuiPanel() {
        return m_thePanel;
    }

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
     * Returning false signals that reset is not supported.
     */
    public boolean reset() {
        return false;
    }

    /**
     * Writes every panel value back; the line-break setting goes to the registry rather than to
     * m_options. Always reports success.
     */
    public boolean apply() {
        m_options.setHideNonConfigured(m_thePanel.getHideNonConfigured());
        m_options.setShowTooltips(m_thePanel.getShowTooltips());
        ((ICommonObjOptions)m_options).setImplicitEdges(m_thePanel.getImplicitEdges());
        ((ICommonObjOptions)m_options).setOuterShapeForLineBreaks(m_thePanel.getOuterShapeForLineBreaks());
        setUseEnterForLineBreaks(m_thePanel.getUseEnterForLineBreaks());
        m_options.setTypeName(m_thePanel.getTypeName());
        m_options.setRenameUniqueness(m_thePanel.getRenameUniqueness());
        
        return true;
    }

}
