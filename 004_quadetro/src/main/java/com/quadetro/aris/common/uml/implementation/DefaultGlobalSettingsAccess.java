package com.quadetro.aris.common.uml.implementation;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationConstants;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Class that provides a basic default implementation of the 
 * interface <code>UmlGlobalSettingsAccess</code>. This implementation
 * returns the defaults as defined by <code>UmlPresentationConstants</code> and the
 * presentation settings configuration, and does not persist the changed settings.
 */
public class DefaultGlobalSettingsAccess
	implements UmlGlobalSettingsAccess
{

	/**
	 * Fallback pen for any key that has no pen in defaultPens, or whose pen was set to null.
	 */
	private static final AGraphicsPen DEFAULT_GRAPHICS_PEN =
		new AGraphicsPen(0, 1, UmlPresentationConstants.DEFAULT_LINECOLOR);

	/** The diagram's default 'enable consistency checks' status. */
	private boolean consistencyChecksEnabled = false;
	
	/** The flag to auto-delete related associations. */
	private boolean autoDeleteAssociations = false;
	
	/** The default fill brushes. */
	private final HashMap<SettingsKey, AGraphicsBrush> defaultBrushs = new HashMap<SettingsKey, AGraphicsBrush>();;

	/** The default graphics pens. */
	private final HashMap<SettingsKey, AGraphicsPen> defaultPens = new HashMap<SettingsKey, AGraphicsPen>();;
	
	/** The default roundness for rounded rectangle symbols. */
	private int defaultRoundness = 40;
	
	/** The default shading flag. */
	private boolean defaultShading = false;
	
	/** The diagram's default display options. */
	private String defaultDisplayOptions = UmlDisplayOptionKind.getSettingsDefaultOptions();
	
	/** The default font descriptor. */
	private IGUID defaultFontGuid = null;
	
	/** The default multi-line text display mode. */
	private boolean defaultDisplayAsPostit = true;
	
	/** The default text alignment. */
	private int defaultTextAlignment = 2;
	

	/**
	 * Constructor
	 */
	public DefaultGlobalSettingsAccess(String installationDirectory)
	{
		// Seeds per-key brushes and pens from the configuration. If no file can be loaded, the map
		// is empty and every getter falls back to the constants.
		for (Iterator i = DefaultPresentationSettings.getSettings(installationDirectory).entrySet().iterator(); i.hasNext();)
		{
			Map.Entry e = (Map.Entry)i.next();
			SettingsKey key = (SettingsKey)e.getKey();
			IPresentationSettings container = (IPresentationSettings)e.getValue();
			// A later setDefaultFillBrush or setDefaultGraphicsPen for the same key replaces these
			// values, in memory only.
			defaultBrushs.put(key, container.getFillBrush());
			defaultPens.put(key, container.getLinePen());
		}
	}

	/**
	 * Gets the current 'enable consistency checks' status.
	 * @return true if consistency checks should run, false otherwise
	 */
	public boolean areConsistencyChecksEnabled()
	{
		return consistencyChecksEnabled;
	}
	
    /**
     * Enables the consistency checks for this model.
     * @param enable whether to enable consistency checks
     */
    public void enableConsistencyChecks(boolean enable)
    {
        // The value is only held in memory, so this behaves exactly like
        // enableConsistencyChecksButDoNotSave.
        consistencyChecksEnabled = enable;
    }

    /**
     * Enables the consistency checks for this model without saving  
     * the changed settings persistently.
     * @param enable whether to enable consistency checks
     */
    public void enableConsistencyChecksButDoNotSave(boolean enable)
    {
        consistencyChecksEnabled = enable;
    }
    
	/**
	 * Indicates whether related associations should automatically be removed when a diagram's model
	 * element is deleted.
	 * @return true if auto-delete is enabled, false otherwise
	 */
	public boolean autoDeleteAssociations()
	{
		return autoDeleteAssociations;
	}

	/**
	 * Sets the auto-delete related associations flag.
	 * @param autoDeleteAssociations true to enable auto-deletion, false to disable it
	 */
	public void setAutoDeleteAssociations(boolean autoDeleteAssociations)
	{
		this.autoDeleteAssociations = autoDeleteAssociations;
	}

	/**
	 * Gets the default fill brush for all symbols.
	 * @param key settingkey of the presentation element
	 * @return the default fill brush
	 */
	public AGraphicsBrush getDefaultFillBrush(SettingsKey key)
	{
		// A missing key, or one explicitly set to null, yields the shared default brush, never
		// null.
		AGraphicsBrush brush = defaultBrushs.get(key);
		if(brush == null)
		{
			brush = UmlPresentationConstants.DEFAULT_FILL_BRUSH;
		}
		
		return brush;
	}

	/**
	 *  Sets the default fill brush for all symbols.
	 * @param aBrush the new default fill brush
	 * @param key settingkey of the presentation element
	 */
	public void setDefaultFillBrush(AGraphicsBrush aBrush, SettingsKey key)
	{
		// Storing null does not remove the fallback: the getter then returns DEFAULT_FILL_BRUSH.
		defaultBrushs.put(key, aBrush);
	}

	/** 
	 * Gets the default graphics pen for all symbols.
	 * @param key settingkey of the presentation element
	 * @return the default graphics pen
	 */
	public AGraphicsPen getDefaultGraphicsPen(SettingsKey key)
	{
		// A missing key, or one set to null, yields DEFAULT_GRAPHICS_PEN.
		AGraphicsPen pen = defaultPens.get(key);
		if(pen == null)
		{
			pen = DEFAULT_GRAPHICS_PEN;
		}
		return pen;
	}

	/**  
	 * Sets the default graphics pen for all symbols.
	 * @param pen the new default graphics pen
	 * @param key settingkey of the presentation element
	 */
	public void setDefaultGraphicsPen(AGraphicsPen pen, SettingsKey key)
	{
		defaultPens.put(key, pen);
	}
	
	/**
	 * Gets the default roundness for rounded rectangle symbols.
	 * @param key settingkey of the presentation element
	 * @return 0-100
	 */
	public int getDefaultRoundness(SettingsKey key)
	{
		// The key is ignored: one roundness value is shared by all symbols. The setter stores any
		// int as given.
		return defaultRoundness;
	}

	/**
	 * Sets the default roundness for rounded rectangle symbols.
	 * @param cornerRoundness 0-100
	 * @param key settingkey of the presentation element
	 */
	public void setDefaultRoundness(int cornerRoundness, SettingsKey key)
	{
		this.defaultRoundness = cornerRoundness;
	}
	
	/**
	 * Gets whether symbols use shading as default.
	 * @param key settingkey of the presentation element
	 * @return whether symbols use shading as default
	 */
	public boolean getDefaultShading(SettingsKey key)
	{
		// The key is ignored; shading is one flag for all symbols.
		return defaultShading;
	}

	/**
	 * Sets whether symbols use shading as default.
	 * @param useShading whether symbols use shading as default
	 * @param key settingkey of the presentation element
	 */
	public void setDefaultShading(boolean useShading, SettingsKey key)
	{
		this.defaultShading = useShading;
	}
	
	/**
	 * Returns the bitset of default display options for the model
	 * @return the bitset of default display options for the model
	 */
	public String getDefaultDisplayOptions()
	{
		// The initial value comes from UmlDisplayOptionKind when this object is created. Later
		// changes replace it only in memory.
		return defaultDisplayOptions;
	}

	/**
	 * Sets the bitset of default display options for the model.
	 * @param displayOptions the bitset of display options
	 */
	public void setDefaultDisplayOptions(String displayOptions)
	{
		this.defaultDisplayOptions = displayOptions;
	}
	
	/**
	 * Returns the guid of the font descriptor being used as default for model elements.
	 * @param key settingkey of the presentation element
	 * @return the guid of the font descriptor being used as default for model elements
	 */
	public IGUID getDefaultFontDescriptorGuid(SettingsKey key)
	{
		// The key is ignored. The getter returns null until a guid is set.
		return defaultFontGuid;
	}

	/**
	 * Sets the default font descriptor for model elements.
	 * @param guid the guid of the default font descriptor
	 * @param key settingkey of the presentation element
	 */
	public void setDefaultFontDescriptorGuid(IGUID guid, SettingsKey key)
	{
		this.defaultFontGuid = guid;
	}
	
	/**
	 * Returns whether synonyms should be displayed as postit in default.
	 * @param key settingkey of the presentation element
	 * @return whether text should be displayed as postit in default
	 */
	public boolean getDefaultDisplayAsPostit(SettingsKey key)
	{
		// The key is ignored; true until changed.
		return defaultDisplayAsPostit;
	}

	/**
	 * Sets whether text should be displayed as postit in default.
	 * @param displayAsPostIt whether synonyms should be displayed as postit in default 
	 * @param key settingkey of the presentation element
	 */
	public void setDefaultDisplayAsPostit(boolean displayAsPostIt, SettingsKey key)
	{
		this.defaultDisplayAsPostit = displayAsPostIt;
	}

	/**
	 * Gets the default text alignment for the current session.
	 * @param key settingkey of the presentation element
	 * @return The current default text alignment.
	 */
	public int getDefaultTextAlignment(SettingsKey key)
	{
		// The key is ignored; one alignment value applies to all symbols.
		return defaultTextAlignment;
	}

	/**
	 * Sets the default text alignment for the current session.
	 * @param textAlignment The new text alignment.
	 * @param key settingkey of the presentation element
	 */
	public void setDefaultTextAlignment(int textAlignment, SettingsKey key)
	{
		this.defaultTextAlignment = textAlignment;
	}
}
