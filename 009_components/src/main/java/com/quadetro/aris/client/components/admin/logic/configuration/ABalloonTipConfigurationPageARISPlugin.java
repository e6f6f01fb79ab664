/*
 * Extends the balloon tip page with a panel of three designer tooltip switches for objects,
 * connections and lanes, and moves their values between that panel and a registry-backed model.
 * createBallonTipExtensionPanel must be called first, because it creates both the panel and the
 * model; until then updateControlsWithData, save and setDataToDefaults work on null fields.
 */
package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

public class ABalloonTipConfigurationPageARISPlugin implements IBalloonTipConfigurationPagePlugin
{
    private ADisplayDesignerToolTipsOptionsPanel toolTipPanel = null;
    private ADisplayDesignerToolTipsOptionModel toolTipModel = null;

    @Override
    public boolean hasExtensionPanel() {
        return true;
    }

    @Override
    public ALayoutablePanel createBallonTipExtensionPanel(IResourceBundle bundle) {
        // Later calls return the same panel and keep the same model, so values loaded once are not
        // read again.
        if (toolTipPanel == null) {
            toolTipPanel = new ADisplayDesignerToolTipsOptionsPanel(bundle);
            toolTipModel = new ADisplayDesignerToolTipsOptionModel();
        }
        return toolTipPanel;
    }

    @Override
    public void updateControlsWithData() {
        toolTipPanel.setShowTooltipsObjects(toolTipModel
            .isShowTooltipsObjects());
        toolTipPanel.setShowTooltipsConnections(toolTipModel
            .isShowTooltipsConnections());
        toolTipPanel.setShowTooltipsLanes(toolTipModel.isShowTooltipsLanes());
    }

    @Override
    public void save() {
        toolTipModel.setShowTooltipsObjects(toolTipPanel
            .isShowTooltipsObjects());
        toolTipModel.setShowTooltipsConnections(toolTipPanel
            .isShowTooltipsConnections());
        toolTipModel.setShowTooltipsLanes(toolTipPanel.isShowTooltipsLanes());
        // The panel state is copied into the model before writing, so on save the panel's values
        // are what gets stored.
        toolTipModel.save();
    }

    @Override
    public void setDataToDefaults() {
        // Resets the model and pushes the defaults into the panel; nothing is written until save()
        // runs.
        toolTipModel.setDataToDefaults();
        updateControlsWithData();
    }

}
