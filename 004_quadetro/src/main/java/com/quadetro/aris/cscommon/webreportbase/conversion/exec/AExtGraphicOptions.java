/*
 * Extends the base graphic options with a map of named extra settings whose values are all kept as
 * text. The addOption overloads turn numbers, booleans and colors into strings, and the typed
 * getters parse them back, falling back to a given value. For transport, getModelSettingsForCo
 * turns the map into name/value pairs. AReportInfo.setGraphicOptions stores those pairs, and
 * AReportInfo.getGraphicOptions feeds them back through addOption, so every extra setting crosses
 * the conversion as a string.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.graphlayout.ALayoutParams;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Graphic options extended by additional named options stored as strings.
 */
public class AExtGraphicOptions extends AGraphicOptions
{

	//Model Settings
	public static final String BG_COLOR = "bg-color";
	public static final String ARC_RADIUS = "arc-radius";
	public static final String CURVE_RADIUS = "curve-radius";
	public static final String TEMPLATE = "template";
	public static final String SCALE = "scale";
	public static final String PRINTSCALE = "printscale";
	public static final String GRIDSIZE = "gridsize";
	public static final String SPECIALGRID = "specialgrid";
	public static final String USEGRID = "usegrid";

	// Evaluation settings
	public static final String HIDE_ASS_SYMBOL = "hide-ass-symbol";
	public static final String CLIENT_SYSTEM_LOCALE = "client-system-locale";
	public static final String ATTR_HANDLING = "attr-handling";

	// Text settings
	public static final String IS_TEXT_OPAQUE = "text-opaque";

	// Page settings
	public static final String USE_USER_DEFINED_PAGEBOUNDS = "user-defined-pagebounds";
	public static final String PAGE_BORDER_LEFT = "page-border-left";
	public static final String PAGE_BORDER_TOP = "page-border-top";
	public static final String PAGE_BORDER_RIGHT = "page-border-right";
	public static final String PAGE_BORDER_BOTTOM = "page-border-bottom";
	public static final String PAGE_ORIENTATION_LANDSCAPE = "page-orientation"; 
	public static final String PAGE_NAVIGATION_MARKS = "page-navigation-marks";
	public static final String BLACK_WHITE = "black-white";
	
	/**
	 * Maps a setting key to its text value. Putting an existing key replaces its earlier value,
	 * and both constructors start the map empty.
	 */
	private HashMap<String, String> m_moreGraphicOptions;

	public AExtGraphicOptions(int Flags, ALayoutParams layoutParams[])
	{
		super(Flags, layoutParams);
		m_moreGraphicOptions = new HashMap<String, String>();
	}

	public AExtGraphicOptions(int nGraphicsRendererFlags, int iLeft, int iTop, int iRight, int iBottom, int iPrintScale, int iScale, ALayoutParams layoutParams[])
	{
		super(nGraphicsRendererFlags, iLeft, iTop, iRight, iBottom, iPrintScale, iScale, layoutParams);
		m_moreGraphicOptions  = new HashMap<String, String>();
	}

	public void copyExtOptions(AExtGraphicOptions options)
	{
		// Copies from this object into the argument, not the other way round. Keys the argument
		// already has are overwritten, and its other keys stay.
		options.m_moreGraphicOptions.putAll(this.m_moreGraphicOptions);
	}


	/**
     * this is a conversion method needed for the corba convert 
     *
     * @return the additional options as name/value pairs
     */
    CoNameAndDescription[] getModelSettingsForCo()
    {
		CoNameAndDescription[] sets;
		LinkedList allSets = new LinkedList();

		// The pairs come out in HashMap iteration order, not the order the options were added. An
		// empty map gives an empty array.
		for (Map.Entry<String, String> stringEntry : m_moreGraphicOptions.entrySet())
		{
			allSets.add(new CoNameAndDescription(stringEntry.getKey(), (String)stringEntry.getValue()));
		}
		sets = (CoNameAndDescription[])allSets.toArray(new CoNameAndDescription[allSets.size()]);

		return sets;
    }

	public void addOption(String key, String value)
	{
		m_moreGraphicOptions.put(key, value);
	}
	public void addOption(String key, Color c)
	{
		if(c!=null)
		{
			// A null color stores nothing and leaves any earlier value in place. Otherwise the
			// packed ARGB int is stored, e.g. opaque red gives -65536, which getOptionInt can read
			// back.
			m_moreGraphicOptions.put(key, String.valueOf(c.getRGB()));
		}
	}
	public void addOption(String key, int i)
	{
		m_moreGraphicOptions.put(key, String.valueOf(i));
	}
	public void addOption(String key, boolean b)
	{
		m_moreGraphicOptions.put(key, String.valueOf(b));
	}

	public String getOption(String key)
	{
		return m_moreGraphicOptions.get(key);
	}
	public int getOptionInt(String key, int standardValue)
	{
		try
		{
			String s = m_moreGraphicOptions.get(key);
			if(s==null)
			{
				return standardValue;
			}
			// A missing key and unparsable text such as "12px" both yield standardValue, because
			// the parse failure is caught below.
			return Integer.parseInt(s);
		}
		catch(Throwable th)
		{
			return standardValue;
		}
	}
	public boolean getOptionBool(String key, boolean standardValue)
	{
		try
		{
			String s = m_moreGraphicOptions.get(key);
			if(s==null)
			{
				return standardValue;
			}
			// Only text equal to "true", ignoring case, gives true. Any other stored text, e.g.
			// "yes" or "1", gives false rather than standardValue.
			return Boolean.parseBoolean(s);
		}
		catch(Throwable th)
		{
			return standardValue;
		}
	}


	
}
