package com.quadetro.aris.common.uml.metamodel;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

/**
 * The global settings hold all global settings for an UML runtime environment.
 */
public interface UmlGlobalSettings extends Observable {

    /**
     * This hint will be sent to all observers whenever global settings change.
     */
    public static class GlobalSettingsChangedHint extends UpdateHint {
    }

    /**
     * Enables or disables the consistency checks.
     * 
     * @param enableConsistencyChecks
     *            If true consistency checks will be enabled.
     */
    public void enableConsistencyChecks(final boolean enableConsistencyChecks);

    /**
     * If this returns true then consistency checks are enabled.
     * 
     * @return true if consistency checks are enabled.
     */
    public boolean areConsistencyChecksEnabled();

    /**
     * Enables or disables the consistency checks without saving the setting.
     * 
     * @param isEnabled
     *            true if consistency checks should be enabled.
     */
    public void enableConsistencyChecksButDoNotSave(boolean isEnabled);

    /**
     * Decides whether associations should be deleted automatically when a partner is deleted.
     * 
     * @return true if deletion is enabled.
     */
    public boolean autoDeleteAssociations();

    /**
     * Enables or disables the auto deletion of associations.
     * 
     * @param autoDeleteAssociations
     *            if true associations will be deleted automatically when one of the partners is
     *            deleted.
     */
    public void setAutoDeleteAssociations(boolean autoDeleteAssociations);

    /**
     * Returns the default fill brush for the given settings key.
     * 
     * @param settingsKey
     *            the settings key.
     * @return the fill brush.
     */
    public AGraphicsBrush getDefaultFillBrush(SettingsKey settingsKey);

    /**
     * Sets the default fill brush for the given settings key.
     * 
     * @param brush
     *            the fill brush.
     * @param settingsKey
     *            the settings key.
     */
    public void setDefaultFillBrush(AGraphicsBrush brush, SettingsKey settingsKey);

    /**
     * Returns the default graphics pen for the given settings key.
     * 
     * @param settingsKey
     *            the settings key.
     * @return the graphics pen.
     */
    public AGraphicsPen getDefaultGraphicsPen(SettingsKey settingsKey);

    /**
     * Sets the default graphics pen for the given settings key.
     * 
     * @param pen
     *            the graphics pen.
     * @param settingsKey
     *            the settings key.
     */
    public void setDefaultGraphicsPen(AGraphicsPen pen, SettingsKey settingsKey);

    /**
     * Returns the default roundness for the given settings key.
     * 
     * @param settingsKey
     *            the settings key.
     * @return the roundness.
     */
    public int getDefaultRoundness(SettingsKey settingsKey);

    /**
     * Sets the default roundness for the given settings key.
     * 
     * @param roundness
     *            the roundness.
     * @param settingsKey
     *            the settings key.
     */
    public void setDefaultRoundness(int roundness, SettingsKey settingsKey);

    /**
     * Returns the default shading for the given settings key.
     * 
     * @param settingsKey
     *            the settings key.
     * @return the shading.
     */
    public boolean getDefaultShading(SettingsKey settingsKey);

    /**
     * Sets the default shading for the given settings key.
     * 
     * @param shading
     *            the shading.
     * @param settingsKey
     *            the settings key.
     */
    public void setDefaultShading(boolean shading, SettingsKey settingsKey);

    /**
     * Returns the default display options.
     * 
     * @return the default display options.
     */
    public String getDefaultDisplayOptions();

    /**
     * Sets the default display options.
     * 
     * @param defaultValue
     *            the default display options.
     */
    public void setDefaultDisplayOptions(String defaultValue);

    /**
     * Returns the default font descriptor guid for the given settings key.
     * 
     * @param settingsKey
     *            the settings key.
     * @return the default font descriptor guid.
     */
    public IGUID getDefaultFontDescriptorGuid(final SettingsKey settingsKey);

    /**
     * Sets the default font descriptor guid for the given settings key.
     * 
     * @param defaultValue
     *            the default font descriptor guid.
     * @param settingsKey
     *            the settings key.
     */
    public void setDefaultFontDescriptorGuid(IGUID defaultValue, SettingsKey settingsKey);

    /**
     * Returns the default display as post-it for the given settings key.
     * @param settingsKey the settings key.
     * @return the default display as post-it.
     */
    public boolean getDefaultDisplayAsPostit(SettingsKey settingsKey);

    /**
     * Sets the default display as post-it for the given settings key.
     * @param showAsPostit the display as post-it.
     * @param settingsKey the settings key.
     */
    public void setDefaultDisplayAsPostit(boolean showAsPostit, SettingsKey settingsKey);

    /**
     * Returns the default text alignment for the given settings key.
     * @param settingsKey the settings key.
     * @return the default text alignment.
     */
    public int getDefaultTextAlignment(SettingsKey settingsKey);
    
    /**
     * Sets the default text alignment for the given settings key.
     * @param textAlignment the text alignment
     * @param settingsKey the settings key.
     */
    public void setDefaultTextAlignment(int textAlignment, SettingsKey settingsKey);

}
