/*
 * Loads skins.xml once, when the class first initializes, and builds AArisSkin objects from it.
 * Each skin is an XML element named after a SkinsProvided constant. Its child elements are named
 * after ColorConstants and carry an "r, g, b" colour attribute and an optional brighter colour.
 * getSkin reads the parsed document again on each call and returns a new AArisSkin holding one
 * colour slot per ColorConstants value.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.plaf.express.AArisSkin.ColorConstants;

import java.awt.Color;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Configuration for aris skins. Reads configured skin from xml.
 */
public final class ASkinReader {
	
	public static enum SkinsProvided {
		express, win_native, highcontrast;
	}
	
	
	/**
	 * Created eagerly, so the XML is parsed during class initialization, not on the first getSkin
	 * call.
	 */
	private static final ASkinReader M_INSTANCE = new ASkinReader();
	private static final String M_SKINSFILE = "skins.xml";
	private static final String M_COLORATTRNAME = "color";
	private static final String M_BRIGHTERNAME = "brighter";
	
	private Document m_skins;
	
	private ASkinReader() {
		super();
		m_skins = parse();
	}
	
	public static ASkinReader getInstance() {
		return M_INSTANCE;
	}
	
	public AArisSkin getSkin(SkinsProvided skin) {
		// The skin's name is the enum constant's name, for example "express".
		return new AArisSkin(getColorsFor(skin), skin.name());
	}
	
	public AArisSkin getExpressSkin() {
		return getSkin(SkinsProvided.express);
	}
	
	/**
	 * Takes the first child element whose name equals the constant's name. When none exists, the
	 * result is null, which AArisSkin receives as a missing colour. A matching element must have
	 * the color attribute, otherwise getNamedItem returns null and the next line throws.
	 */
	private Color getColor(NodeList childs, ColorConstants color) {
		Node colorNode = null;
		for(int i= 0; i<childs.getLength(); i++) {
			if(childs.item(i).getNodeName().equals(color.name())) {
				colorNode = childs.item(i);
				break;
			}
		}
		if(colorNode != null) {
			final String colorString = colorNode.getAttributes().getNamedItem(M_COLORATTRNAME).getNodeValue();
			Node brighter = colorNode.getAttributes().getNamedItem(M_BRIGHTERNAME);
			if(brighter == null) {
				return stringToColor(colorString);
			} else {
				final Color brighterColor = stringToColor(brighter.getNodeValue());
				final Color resultColor = stringToColor(colorString);
				// the configured brighter color replaces the computed one
				return new Color(resultColor.getRGB()) {
					public Color brighter() {
						return brighterColor;
					}
				};
			}
		}
		return null;
	}
	
	/**
	 * Parses comma-separated decimal components, for example "12, 34, 56" becomes Color(12, 34,
	 * 56) after trimming. Fewer than three parts throws ArrayIndexOutOfBoundsException,
	 * non-numbers throw NumberFormatException, values outside 0 to 255 make the Color constructor
	 * throw, and parts after the third are ignored.
	 */
	private Color stringToColor(String colorString) {
		String[] rgbStringArray = colorString.split(",");
		String rString = rgbStringArray[0];
		rString = rString.trim();
		String gString = rgbStringArray[1];
		gString = gString.trim();
		String bString = rgbStringArray[2];
		bString = bString.trim();
		Integer rInteger = Integer.valueOf(rString);
		Integer gInteger = Integer.valueOf(gString);
		Integer bInteger = Integer.valueOf(bString);
		return new Color( rInteger.intValue(), gInteger.intValue(), bInteger.intValue());
	}
	
	private Color[] getColorsFor(SkinsProvided skinprovided) {	
		// The first element named after the skin is used. If the file failed to parse or has no
		// such element, this line throws a NullPointerException.
		NodeList childs = m_skins.getElementsByTagName(skinprovided.name()).item(0).getChildNodes();
		ColorConstants[] colorConstant = ColorConstants.values();
		// colors[i] holds the colour for ColorConstants.values()[i], so the array follows the
		// enum's declaration order.
		Color[] colors = new Color[colorConstant.length];
		int count = 0;
		
		for(ColorConstants color : colorConstant) {
			colors[count] = getColor(childs, color);
			count++;
		}
		return colors;
	}
	
	
	private Document parse() {
		try {
			// The resource name has no leading slash, so it is looked up in this class's package.
			// Parse and I/O errors are printed and yield a null document.
			InputSource skinsSource = new InputSource(getClass().getResourceAsStream(M_SKINSFILE));
			DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
			documentFactory.setNamespaceAware(true);
			documentFactory.setIgnoringComments(true);
			DocumentBuilder documentBuilder = documentFactory.newDocumentBuilder();
	        return (documentBuilder.parse(skinsSource));
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		return null;
	}
}
