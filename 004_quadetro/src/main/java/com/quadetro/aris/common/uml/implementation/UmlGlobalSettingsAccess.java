package com.quadetro.aris.common.uml.implementation;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

/**
 * Interface that provides access to global settings like default symbol sizes etc.
 * Basically, an implementation of this access should persist the settings as well.
 */
public interface UmlGlobalSettingsAccess
{
	/**
	 * Gets the current 'enable consistency checks' status.
	 * @return true if consistency checks should run, false otherwise
	 */
	public abstract boolean areConsistencyChecksEnabled();
	
    /**
     * Enables the consistency checks for this model and saves the changed  
     * settings persistently.
     * @param enable whether to enable consistency checks
     */
    public abstract void enableConsistencyChecks(boolean enable);

    /**
     * Enables the consistency checks for this model without saving  
     * the changed settings persistently.
     * @param enable whether to enable consistency checks
     */
    public abstract void enableConsistencyChecksButDoNotSave(boolean enable);
    
	/**
	 * Indicates whether related associations should automatically be removed when a model
	 * element is deleted.
	 * @return true if auto-delete is enabled, false otherwise
	 */
	public abstract boolean autoDeleteAssociations();

	/**
	 * Sets the auto-delete related associations flag.
	 * @param autoDeleteAssociations true to enable auto-deletion, false to disable it
	 */
	public abstract void setAutoDeleteAssociations(boolean autoDeleteAssociations);

	/**
	 * Gets the default fill brush for all symbols.
	 * @param key settingkey of the presentation element
	 * @return the default fill brush
	 */
	public abstract AGraphicsBrush getDefaultFillBrush(SettingsKey key);

	/**
	 *  Sets the default fill brush for all symbols.
	 * @param aBrush the new default fill brush
	 * @param key settingkey of the presentation element
	 */
	public abstract void setDefaultFillBrush(AGraphicsBrush aBrush, SettingsKey key);

	/** 
	 * Gets the default graphics pen for all symbols.
	 * @param key settingkey of the presentation element
	 * @return the default graphics pen
	 */
	public abstract AGraphicsPen getDefaultGraphicsPen(SettingsKey key);

	/**  
	 * Sets the default graphics pen for all symbols.
	 * @param pen the new default graphics pen
	 * @param key settingkey of the presentation element
	 */
	public abstract void setDefaultGraphicsPen(AGraphicsPen pen, SettingsKey key);

	/**
	 * Gets the default roundness for rounded rectangle symbols.
	 * @param key settingkey of the presentation element
	 * @return 0-100
	 */
	public abstract int getDefaultRoundness(SettingsKey key);

	/**
	 * Sets the default roundness for rounded rectangle symbols.
	 * @param cornerRoundness 0-100
	 * @param key settingkey of the presentation element
	 */
	public abstract void setDefaultRoundness(int cornerRoundness, SettingsKey key);

	/**
	 * Gets whether symbols use shading as default.
	 * @param key settingkey of the presentation element
	 * @return whether symbols use shading as default
	 */
	public abstract boolean getDefaultShading(SettingsKey key);

	/**
	 * Sets whether symbols use shading as default.
	 * @param useShading whether symbols use shading as default
	 * @param key settingkey of the presentation element
	 */
	public abstract void setDefaultShading(boolean useShading, SettingsKey key);

	/**
	 * Returns the bitset of default display options for the model
	 * @return the bitset of default display options for the model
	 */
	public abstract String getDefaultDisplayOptions();

	/**
	 * Sets the bitset of default display options for the model.
	 * @param displayOptions the bitset of display options
	 */
	public abstract void setDefaultDisplayOptions(String displayOptions);

	/**
	 * Returns the guid of the font descriptor being used as default for model elements.
	 * @param key settingkey of the presentation element
	 * @return the guid of the font descriptor being used as default for model elements
	 */
	public abstract IGUID getDefaultFontDescriptorGuid(SettingsKey key);

	/**
	 * Sets the default font descriptor for model elements.
	 * @param guid the guid of the default font descriptor
	 * @param key settingkey of the presentation element
	 */
	public abstract void setDefaultFontDescriptorGuid(IGUID guid, SettingsKey key);
	
	/**
	 * Returns whether synonyms should be displayed as postit in default.
	 * @param key settingkey of the presentation element
	 * @return whether text should be displayed as postit in default
	 */
	public abstract boolean getDefaultDisplayAsPostit(SettingsKey key);

	/**
	 * Sets whether text should be displayed as postit in default.
	 * @param displayAsPostIt whether synonyms should be displayed as postit in default 
	 * @param key settingkey of the presentation element
	 */
	public abstract void setDefaultDisplayAsPostit(boolean displayAsPostIt, SettingsKey key);

	/**
	 * Gets the default text alignment for the current session.
	 * @param key settingkey of the presentation element
	 * @return The current default text alignment.
	 */
	public abstract int getDefaultTextAlignment(SettingsKey key);

	/**
	 * Sets the default text alignment for the current session.
	 * @param textAlignment The new text alignment.
	 * @param key settingkey of the presentation element
	 */
	public abstract void setDefaultTextAlignment(int textAlignment, SettingsKey key);

}
