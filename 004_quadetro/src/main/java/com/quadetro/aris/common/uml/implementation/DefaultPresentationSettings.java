/*
 * Builds a map from symbol key to fill brush and line pen, read from a configuration file in a
 * given installation directory. getSettings tries loadConfigSettings first. That method parses
 * each child element of the XML root through loadSetting and getColor into a SettingsContainer
 * keyed by the symbol name. If the directory is null or empty, or loading throws, getSettings
 * falls back to the empty default map. A single malformed entry is skipped without failing the
 * whole load. Every member is static and the constructor is private.
 */
package com.quadetro.aris.common.uml.implementation;

import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.xmlsoap.utils.XmlUtils;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DefaultPresentationSettings
{
	private static final String NAME_CONFIGFILE = "umlpresentationsettings.cfg";

	private static final String ATTR_SYMBOL = "symbol";
	private static final String ATTR_FILLSTYLE = "fillStyle";
	private static final String ATTR_FILLCOLOR = "fillColor";
	private static final String ATTR_FILLCOLOR2 = "fillColor2";
	private static final String ATTR_LINECOLOR = "lineColor";
	
	private static final Color ColorLightYellow = new Color(255, 255, 153);
	private static final Color ColorLightOrange = new Color(255, 153, 0);
	private static final Color ColorYellowBrown = new Color(255, 204, 153);	
	private static final Color ColorWhite = new Color(255, 255, 255);
	private static final Color ColorLightGray = new Color(204, 204, 204);
	private static final Color ColorLavender = new Color(204, 153, 255);
	private static final Color ColorBlack = new Color(0, 0, 0);
	
	
	/**
	 * Never returns null. When loading yields null, callers get an immutable empty map instead.
	 */
	public static Map<SettingsKey, IPresentationSettings> getSettings(String installationDirectory)
	{
		Map<SettingsKey, IPresentationSettings> settings = loadConfigSettings(installationDirectory);
		if(settings != null)
			return settings;
		else
			return getDefaultSettings();
	}
	
	private static Map<SettingsKey, IPresentationSettings> loadConfigSettings(String installationDirectory)
	{
		if(installationDirectory == null || installationDirectory.length() == 0)
			return null;
		
		try
		{
			// Starts from a mutable copy of the defaults. A later entry for the same symbol
			// replaces the earlier one.
			HashMap<SettingsKey, IPresentationSettings> map = new HashMap<SettingsKey, IPresentationSettings>(getDefaultSettings());
			
			String fileName = installationDirectory + File.separator;
			fileName += NAME_CONFIGFILE;
			Locale locale = Locale.ENGLISH;
			
			// Any exception while loading or walking the document is caught below and becomes
			// null, which makes getSettings use the defaults.
			Document doc = XmlUtils.loadXmlDocument(fileName, locale);
			Element docElement = doc.getDocumentElement();
			NodeList childElements = docElement.getChildNodes();
			int count = childElements.getLength();
			Node node;
			for(int i=0; i<count; i++)
			{
				node = childElements.item(i);
				// Only element nodes carry settings. Text and comment nodes between them are
				// skipped.
				if(node instanceof Element)
					loadSetting(map, (Element)node);
			}
			return map;
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	private static void loadSetting(Map<SettingsKey, IPresentationSettings> map, Element element)
	{
		try
		{
			String symbol = element.getAttribute(ATTR_SYMBOL);
			String fillStyle = element.getAttribute(ATTR_FILLSTYLE);
			String fillColor = element.getAttribute(ATTR_FILLCOLOR);
			String fillColor2 = element.getAttribute(ATTR_FILLCOLOR2);
			String lineColor = element.getAttribute(ATTR_LINECOLOR);

			// A missing attribute reads as an empty string from DOM, so parseInt throws here and
			// the catch drops the entry.
			ABrushType brushType = ABrushType.getTypeFromOrdinal(Integer.parseInt(fillStyle));
			Color _fillColor = getColor(fillColor);
			Color _fillColor2 = getColor(fillColor2);
			Color _lineColor = getColor(lineColor);

			// The symbol name and all four parsed values must be present. If any is absent, the
			// entry is dropped without a message.
			if(symbol == null || symbol.length() == 0 || brushType == null || _fillColor == null || _fillColor2 == null || _lineColor == null)
				return;
			
			SettingsContainer sc = getSettingsContainer(brushType, _fillColor, _fillColor2, _lineColor);
			map.put(new SettingsKey(symbol), sc);
		}
		catch(Exception e)
		{
			// invalid settings entries are ignored
		}
		return;
	}
	
	/**
	 * Parses a comma-separated red,green,blue triple. For "255,204,153", index1 is 3 and index2 is
	 * 7, giving the parts 255, 204 and 153. Returns null when either comma is missing. Spaces, a
	 * fourth part, or values outside 0..255 make parseInt or Color throw to the caller's catch.
	 */
	private static Color getColor(String colorSet)
	{
		if(colorSet == null || colorSet.length() == 0)
			return null;
		
		int index1 = colorSet.indexOf(',');
		if(index1 < 0 || index1 >= colorSet.length())
			return null;
		int index2 = colorSet.indexOf(',', index1+1);
		if(index2 < 0 || index2 >= colorSet.length())
			return null;
		
		String s1 = colorSet.substring(0, index1);
		String s2 = colorSet.substring(index1+1, index2);
		String s3 = colorSet.substring(index2+1);
				
		return new Color(Integer.parseInt(s1), Integer.parseInt(s2), Integer.parseInt(s3));
	}
	
	
	private static Map<SettingsKey, IPresentationSettings> getDefaultSettings()
	{
		return Collections.emptyMap();
	}
		
	private static SettingsContainer getSettingsContainer(ABrushType brushType, Color color1, Color color2, Color lineColor)
	{
		AGraphicsBrush brush = AGraphicsBrush.createBrush(brushType, color1, color2); 
		AGraphicsPen pen = new AGraphicsPen(0, 1, lineColor); 
		return new SettingsContainer(brush, pen);
	}
	
	/**
	 * Immutable pair of the brush and pen built for one symbol, handed out as
	 * IPresentationSettings.
	 */
	private final static class SettingsContainer implements IPresentationSettings
	{
		private final AGraphicsBrush fillBrush;
		private final AGraphicsPen linePen;

		private SettingsContainer(AGraphicsBrush fillBrush, AGraphicsPen linePen)
		{
			super();
			this.fillBrush = fillBrush;
			this.linePen = linePen;
		}

		public final AGraphicsBrush getFillBrush()
		{
			return fillBrush;
		}
		public final AGraphicsPen getLinePen()
		{
			return linePen;
		}
	}
	
	
	//disable default ctor
	private DefaultPresentationSettings(){}
}
