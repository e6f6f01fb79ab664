package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Settings of the script editor's text areas. Properties hold the editor settings with their
 * defaults; temporary properties (search histories, last search texts) live as long as the
 * client runs.
 */
public class AGUIProperties
{
	private static final Properties s_properties = new Properties();
	private static final Map<String, Object> s_temporary = new HashMap<String, Object>();

	static
	{
		s_properties.setProperty("view.status.visible", "true");
		s_properties.setProperty("view.marker.highlight", "true");
		s_properties.setProperty("view.marker.color", "#dee6ff");
		s_properties.setProperty("view.status.goto-marker", "Go to marker:");
		s_properties.setProperty("view.gutter.lineNumbers", "true");
		s_properties.setProperty("view.gutter.bgColor", "#f0f0f0");
		s_properties.setProperty("view.gutter.fgColor", "#808080");
		s_properties.setProperty("view.lineHighlight", "true");
		s_properties.setProperty("view.lineHighlightColor", "#f5f5dc");
		s_properties.setProperty("view.bracketHighlightColor", "#c0c0c0");
		s_properties.setProperty("buffer.tabSize", "4");
		s_properties.setProperty("buffer.noTabs", "false");
		s_properties.setProperty("view.style.comment1", "#009900");
		s_properties.setProperty("view.style.comment2", "#009900");
		s_properties.setProperty("view.style.literal1", "#cc0000");
		s_properties.setProperty("view.style.literal2", "#990099");
		s_properties.setProperty("view.style.label", "#996600");
		s_properties.setProperty("view.style.keyword1", "#000099");
		s_properties.setProperty("view.style.keyword2", "#0066cc");
		s_properties.setProperty("view.style.keyword3", "#006666");
		s_properties.setProperty("view.style.function", "#663300");
		s_properties.setProperty("view.style.markup", "#0000ff");
		s_properties.setProperty("view.style.operator", "#000000");
		s_properties.setProperty("view.style.digit", "#ff3300");
		s_properties.setProperty("view.style.invalid", "#ff0000");
	}

	private AGUIProperties()
	{
	}

	public static String getProperty(String name)
	{
		return s_properties.getProperty(name);
	}

	public static void setProperty(String name, String value)
	{
		s_properties.setProperty(name, value);
	}

	public static boolean getBooleanProperty(String name)
	{
		return "true".equalsIgnoreCase(getProperty(name));
	}

	public static int getIntegerProperty(String name, int def)
	{
		try
		{
			return Integer.parseInt(getProperty(name).trim());
		}
		catch (RuntimeException e)
		{
			return def;
		}
	}

	/**
	 * Reads a colour written as "#rrggbb"; a missing or bad value gives black.
	 */
	public static Color getColorProperty(String name)
	{
		String value = getProperty(name);
		try
		{
			return Color.decode(value.trim());
		}
		catch (RuntimeException e)
		{
			return Color.black;
		}
	}

	/**
	 * Returns a temporary property; one never set gives an empty list.
	 */
	public static Object getTemporaryProperty(String name)
	{
		Object value = s_temporary.get(name);
		return value != null ? value : new String[0];
	}

	public static String getTemporaryPropertyString(String name)
	{
		Object value = s_temporary.get(name);
		return value instanceof String ? (String) value : "";
	}

	public static void setTemporaryProperty(String name, String value)
	{
		s_temporary.put(name, value);
	}

	public static void setTemporaryProperty(String name, String[] values)
	{
		s_temporary.put(name, values.clone());
	}
}
