/*
 * Extends the inherited graphic options with a free-form map of named string options, keyed by the
 * constants below. The typed addOption overloads turn colors, ints and booleans into strings
 * before storing them. getOptionInt and getOptionBool parse them back, falling back to a caller
 * default. getModelSettingsForCo exports the map as name/value pairs, and copyExtOptions pushes it
 * into another instance.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.graphlayout.ALayoutParams;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Extended graphic options.
 *
 */
public class AExtGraphicOptions extends AGraphicOptions {

	/**
	 * Option names used as keys in the extended option map; nothing in this class checks that a
	 * key is one of them.
	 */
	public final static String BG_COLOR = "bg-color";
	public final static String ARC_RADIUS = "arc-radius";
	public final static String CURVE_RADIUS = "curve-radius";
	public final static String TEMPLATE = "template";
	public final static String SCALE = "scale";
	public final static String PRINTSCALE = "printscale";
	public final static String GRIDSIZE = "gridsize";
	public final static String SPECIALGRID = "specialgrid";
	public final static String USEGRID = "usegrid";
	public final static String HIDE_ASS_SYMBOL = "hide-ass-symbol";
	public final static String CLIENT_SYSTEM_LOCALE = "client-system-locale";
	public final static String ATTR_HANDLING = "attr-handling";
	public final static String IS_TEXT_OPAQUE = "text-opaque";
	public final static String USE_USER_DEFINED_PAGEBOUNDS = "user-defined-pagebounds";
	public final static String PAGE_BORDER_LEFT = "page-border-left";
	public final static String PAGE_BORDER_TOP = "page-border-top";
	public final static String PAGE_BORDER_RIGHT = "page-border-right";
	public final static String PAGE_BORDER_BOTTOM = "page-border-bottom";
	public final static String PAGE_ORIENTATION_LANDSCAPE = "page-orientation";
	public final static String PAGE_NAVIGATION_MARKS = "page-navigation-marks";
	public final static String BLACK_WHITE = "black-white";

	/**
	 * Additional/more graphic options, stored as name/value strings.
	 */
	private HashMap<String, String> m_moreGraphicOptions = new HashMap<String, String>();

	public AExtGraphicOptions(int _templateOid, ALayoutParams[] _layoutParams) {
		super(_templateOid, _layoutParams);
	}

	public AExtGraphicOptions(int _width, int _height, int _arcRadius, int _gridSize, int _baseCurveRadius,
			int _useGrid, int _alignToGrid, ALayoutParams[] _layoutParams) {
		super(_width, _height, _arcRadius, _gridSize, _baseCurveRadius, _useGrid, _alignToGrid, _layoutParams);
	}

	/**
	 * Copies from this object into _obj: keys present in both take this object's value, and keys
	 * only in _obj stay untouched.
	 */
	public void copyExtOptions(AExtGraphicOptions _obj) {
		_obj.m_moreGraphicOptions.putAll(this.m_moreGraphicOptions);
	}

	/**
	 * Builds one name/value pair per stored option; the order follows HashMap iteration and is not
	 * defined, and an empty map yields an empty array.
	 */
	CoNameAndDescription[] getModelSettingsForCo() {
		LinkedList<CoNameAndDescription> list = new LinkedList<CoNameAndDescription>();
		for (Map.Entry<String, String> entry : m_moreGraphicOptions.entrySet()) {
			list.add(new CoNameAndDescription(entry.getKey(), entry.getValue()));
		}
		return list.toArray(new CoNameAndDescription[list.size()]);
	}

	public void addOption(String _name, String _value) {
		m_moreGraphicOptions.put(_name, _value);
	}

	/**
	 * Stores the packed ARGB value from getRGB as a decimal string, so opaque red becomes -65536
	 * and reads back through getOptionInt; a null color leaves the map unchanged.
	 */
	public void addOption(String _name, Color _value) {
		if (_value != null)
			m_moreGraphicOptions.put(_name, String.valueOf(_value.getRGB()));
	}

	public void addOption(String _name, int _value) {
		m_moreGraphicOptions.put(_name, String.valueOf(_value));
	}

	public void addOption(String _name, boolean _value) {
		m_moreGraphicOptions.put(_name, String.valueOf(_value));
	}

	public String getOption(String _name) {
		return m_moreGraphicOptions.get(_name);
	}

	/**
	 * A missing key or a value that does not parse, such as "abc", leaves the result at the
	 * default, since the exception is swallowed.
	 */
	public int getOptionInt(String _name, int _defaultValue) {
		int result = _defaultValue;
		try {
			String temp = m_moreGraphicOptions.get(_name);
			if (temp == null)
				result = _defaultValue;
			else
				result = Integer.parseInt(temp);
		} catch (Throwable th) {
			// ignore exception
		}
		return result;
	}

	/**
	 * Boolean.parseBoolean never throws, so any present value other than a case-insensitive
	 * "true", such as "yes", gives false rather than the default.
	 */
	public boolean getOptionBool(String _name, boolean _defaultValue) {
		boolean result = _defaultValue;
		try {
			String temp = m_moreGraphicOptions.get(_name);
			if (temp == null)
				result = _defaultValue;
			else
				result = Boolean.parseBoolean(temp);
		} catch (Throwable th) {
			// ignore exception
		}
		return result;
	}
	
	/**
	 * Returns the map's live key set, so removing a key through it also removes that option.
	 */
	public Set<String> getOptionKeys() {
		return m_moreGraphicOptions.keySet();
	}
}
