/*
 * Holds the appearance and data-binding settings of one report chart and converts them to and from
 * a JDOM element. toXmlElement and fromXmlElement each let the base class handle its part first,
 * then write or read the chart attributes and the font child elements. Titles and font families
 * are stored as string-table keys rather than as text. parseColor and color2string share the
 * "r,g,b,a" format, and parseFont and writeFont share the font attribute names, so each pair must
 * change together. updateWithParentData recomputes the validity flag from the queries the parent
 * data offers; that flag is never written to XML.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.common;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.IStringTableSupport;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.util.ACharacterAttributes;
import com.quadetro.reportdesigner.common.AChartComponentModel;
import com.quadetro.reportdesigner.common.IAssignedData;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Locale;

import org.jdom.Element;

public class AArisChartComponentModel extends AChartComponentModel {
    /**
     * MULTIBAR is written as multibar="true" and STACKED as "false"; when reading, any other value
     * reads as STACKED.
     */
    public enum BARCHART_SUBTYPE { STACKED, MULTIBAR };
    /**
     * OBJECT is written as xaxis="objects" and ATTRIBUTE as "attributes"; when reading, any value
     * other than "objects" reads as ATTRIBUTE.
     */
    public enum ITEM_DATASET { OBJECT, ATTRIBUTE };

    // must be passed by constructor since XML serialization needs to convert keys into real strings
    private IStringTableSupport m_stringTableSupport;

    // style of bar chart, either stacked or multibar
    private BARCHART_SUBTYPE m_subtype = BARCHART_SUBTYPE.MULTIBAR;

    // the captions of title and axis, real text
    private String m_sTitle = "";
    /**
     * These hold display text; toXmlElement turns them into keys with getKeyForText, and
     * fromXmlElement resolves them back through the report definition model.
     */
    private String m_sTitleX = "";
    private String m_sTitleY = "";

    // is the legend displayed? yes : no
    private boolean m_bHasLegend = true;

    // shall show 3d effect or not
    private boolean m_bThreedee = true;
    /**
     * Written as "depth"; 10 is also the value read when the attribute is missing.
     */
    private int m_n3dDepth = 10;

    // angle in which the x-axis labels are displayed
    private int m_nAngleXAxisLabels = 0;

    // RGBA
    private Color m_bgColor = new Color(255,255,255,0);
    /**
     * Plot area colors are written only for BAR and LINE charts. When an attribute is absent,
     * reading uses 255,255,255,0 for both colors, which is not the constructor's 224,224,255,0 for
     * the second one.
     */
    private Color m_plotAreaColor1 = new Color(255,255,255,0);
    private Color m_plotAreaColor2 = new Color(224,224,255,0);

    // font settings
    private ACharacterAttributes m_font;
    /**
     * The X and Y axis fonts are serialized only for BAR and LINE charts. The main font and both
     * label fonts are serialized for every chart type.
     */
    private ACharacterAttributes m_fontX;
    private ACharacterAttributes m_fontY;
    private ACharacterAttributes m_fontXLabel;
    private ACharacterAttributes m_fontYLabel;

    // the assigned data query the values are taken from
    private String m_assignedDataQueryID = "";
    /**
     * Set from the value type of the query's return type in setAssignedDataQuery and stored as
     * "assigned-data-deftype".
     */
    private String m_assignedDataQueryOMType = "";
    /**
     * Stays true until updateWithParentData runs; it is not serialized, so a freshly read model
     * counts as valid.
     */
    private boolean m_bIsValid = true;

    // if data is from model, define if its attributes or objects
    private String[] m_attributes = new String[0];
    /**
     * Joined with commas on write and split on commas on read.
     */
    private ITEM_DATASET m_datasetByItem = ITEM_DATASET.OBJECT;


    /**
     * All five fonts start out as separate instances with the family and size of a new ALabel's
     * font, regular style, opaque black and no effect; fromXmlElement keeps these whenever a font
     * element is missing.
     */
    public AArisChartComponentModel(IStringTableSupport stringTableSupport, int type) {
        super(type);
        m_stringTableSupport = stringTableSupport;

        // initialize font with standard settings
        Font defaultGUIFont = new ALabel().getFont();
        m_font = new ACharacterAttributes(defaultGUIFont.getFamily(),
                ACharacterAttributes.STYLE_REGULAR, defaultGUIFont.getSize(),
                ACharacterAttributes.UNDEFINED_FONTSCRIPT, new Color(0,0,0,255),
                ACharacterAttributes.EFFECT_NONE);
        m_fontX = new ACharacterAttributes(defaultGUIFont.getFamily(),
                ACharacterAttributes.STYLE_REGULAR, defaultGUIFont.getSize(),
                ACharacterAttributes.UNDEFINED_FONTSCRIPT, new Color(0,0,0,255),
                ACharacterAttributes.EFFECT_NONE);
        m_fontY = new ACharacterAttributes(defaultGUIFont.getFamily(),
                ACharacterAttributes.STYLE_REGULAR, defaultGUIFont.getSize(),
                ACharacterAttributes.UNDEFINED_FONTSCRIPT, new Color(0,0,0,255),
                ACharacterAttributes.EFFECT_NONE);
        m_fontXLabel = new ACharacterAttributes(defaultGUIFont.getFamily(),
                ACharacterAttributes.STYLE_REGULAR, defaultGUIFont.getSize(),
                ACharacterAttributes.UNDEFINED_FONTSCRIPT, new Color(0,0,0,255),
                ACharacterAttributes.EFFECT_NONE);
        m_fontYLabel = new ACharacterAttributes(defaultGUIFont.getFamily(),
                ACharacterAttributes.STYLE_REGULAR, defaultGUIFont.getSize(),
                ACharacterAttributes.UNDEFINED_FONTSCRIPT, new Color(0,0,0,255),
                ACharacterAttributes.EFFECT_NONE);
    }

    @Override
    public Element toXmlElement(Locale locale) throws AReportException {
        // The base class builds the element, and the chart settings are added to that same element
        // as attributes and children.
        Element element = super.toXmlElement(locale);
        element.setAttribute("multibar", m_subtype == BARCHART_SUBTYPE.MULTIBAR ? "true" : "false");
        element.setAttribute("title", m_stringTableSupport.getKeyForText(m_sTitle));
        element.setAttribute("title-x", m_stringTableSupport.getKeyForText(m_sTitleX));
        element.setAttribute("title-y", m_stringTableSupport.getKeyForText(m_sTitleY));
        element.setAttribute("legend", m_bHasLegend ? "true" : "false");
        element.setAttribute("threedee", m_bThreedee ? "true" : "false");
        element.setAttribute("depth", String.valueOf(m_n3dDepth));
        element.setAttribute("angle", String.valueOf(m_nAngleXAxisLabels));
        element.setAttribute("background", color2string(m_bgColor));
        // Worked example: with background 255,255,255,0 and the constructor's plot colors, color2
        // differs, so both colors are written; they are skipped only when both plot colors equal
        // the background.
        if (getChartType() == CHARTTYPE.BAR || getChartType() == CHARTTYPE.LINE) {
            if (!m_bgColor.equals(m_plotAreaColor1) ||
                    !m_bgColor.equals(m_plotAreaColor2)) {
                // only store plot area color if it differs from the background
                element.setAttribute("plotarea-color1", color2string(m_plotAreaColor1));
                element.setAttribute("plotarea-color2", color2string(m_plotAreaColor2));
            }
        }
        element.setAttribute("assigned-data-query", m_assignedDataQueryID);
        element.setAttribute("assigned-data-deftype", m_assignedDataQueryOMType);
        // Every entry gets a trailing comma, and the last one is cut off below, so ["a","b"]
        // becomes "a,b". An empty array, or a single empty entry whose only comma sits at index 0,
        // is written as "".
        StringBuilder sb = new StringBuilder();
        for(String attr : m_attributes) {
            sb.append(attr);
            sb.append(',');
        }
        if (sb.lastIndexOf(",") > 0) {
            element.setAttribute("attributes",
                sb.substring(0, sb.length() - 1));
        } else {
            element.setAttribute("attributes", "");
        }
        // Only the two literal values are produced here, matching the test in fromXmlElement.
        element.setAttribute("xaxis", (m_datasetByItem == ITEM_DATASET.OBJECT) ? "objects" : "attributes");

        // write the fonts to XML
        Element fontElement = new Element("font");
        writeFont(fontElement, m_font);
        element.addContent(fontElement);

        // not for PIE charts!
        if (getChartType() == CHARTTYPE.BAR ||
                getChartType() == CHARTTYPE.LINE) {
            Element xfontElement = new Element("xfont");
            writeFont(xfontElement, m_fontX);
            element.addContent(xfontElement);
            Element yfontElement = new Element("yfont");
            writeFont(yfontElement, m_fontY);
            element.addContent(yfontElement);
        }

        // Label fonts are written for every chart type, including PIE.
        Element xLabelFontElement = new Element("xlabel-font");
        writeFont(xLabelFontElement, m_fontXLabel);
        element.addContent(xLabelFontElement);
        Element yLabelFontElement = new Element("ylabel-font");
        writeFont(yLabelFontElement, m_fontYLabel);
        element.addContent(yLabelFontElement);

        return element;
    }

    @Override
    public void fromXmlElement(AReportComponentModelFactoy factory, Element element, Locale locale, int version) throws AReportException {
        super.fromXmlElement(factory, element, locale, version);
        // A missing attribute means MULTIBAR; the match ignores case, so "TRUE" also counts.
        m_subtype = "true".equalsIgnoreCase(element.getAttributeValue("multibar", "true")) ? BARCHART_SUBTYPE.MULTIBAR : BARCHART_SUBTYPE.STACKED;
        // A missing title reads as the key "ID_CHART_TITLE", which is then resolved to text for
        // the locale; the X and Y titles follow the same pattern with their own keys.
        m_sTitle = factory.getReportDefinitionModel().getTextForKey(element.getAttributeValue("title", "ID_CHART_TITLE"), locale);
        m_sTitleX = factory.getReportDefinitionModel().getTextForKey(element.getAttributeValue("title-x", "ID_CHART_TITLE_X"), locale);
        m_sTitleY = factory.getReportDefinitionModel().getTextForKey(element.getAttributeValue("title-y", "ID_CHART_TITLE_Y"), locale);
        m_bHasLegend = "true".equalsIgnoreCase(element.getAttributeValue("legend", "true"));
        m_bThreedee = "true".equalsIgnoreCase(element.getAttributeValue("threedee", "true"));
        // Integer.decode also accepts hex and octal forms, so "0x10" gives 16 and "010" gives 8.
        // Non-numeric text throws NumberFormatException out of this method.
        m_n3dDepth = Integer.decode(element.getAttributeValue("depth", "10"));
        m_nAngleXAxisLabels = Integer.decode(element.getAttributeValue("angle", "0"));
        // A missing color attribute falls back to transparent white; see parseColor for the
        // accepted formats.
        m_bgColor = parseColor(element.getAttributeValue("background", "255,255,255,0"));
        m_plotAreaColor1 = parseColor(element.getAttributeValue("plotarea-color1", "255,255,255,0"));
        m_plotAreaColor2 = parseColor(element.getAttributeValue("plotarea-color2", "255,255,255,0"));
        m_assignedDataQueryID = element.getAttributeValue("assigned-data-query", "");
        m_assignedDataQueryOMType = element.getAttributeValue("assigned-data-deftype", "");
        String attrString = element.getAttributeValue("attributes", "");
        // An empty attribute splits into one empty string, not an empty array, so a model saved
        // with no attributes reads back as [""]. Writing that again still produces "".
        m_attributes = attrString.split(",");
        m_datasetByItem = "objects".equalsIgnoreCase(element.getAttributeValue("xaxis", "objects")) ? ITEM_DATASET.OBJECT : ITEM_DATASET.ATTRIBUTE;

        // make missing font to something sensible
        m_font = parseFont(element.getChild("font"), m_font, locale);
        m_fontXLabel = parseFont(element.getChild("xlabel-font"), m_fontXLabel, locale);
        m_fontYLabel = parseFont(element.getChild("ylabel-font"), m_fontYLabel, locale);

        // not for PIE charts!
        if (getChartType() == CHARTTYPE.BAR ||
                getChartType() == CHARTTYPE.LINE) {
            m_fontX = parseFont(element.getChild("xfont"), m_fontX, locale);
            m_fontY = parseFont(element.getChild("yfont"), m_fontY, locale);
        }
    }

    // expects comma separated RGBA
    private Color parseColor(final String rgba) {
        // Four parts give RGBA, and three give RGB with alpha 255; for example "10,20,30" becomes
        // (10,20,30,255). Any other count, including the single part from "", gives transparent
        // white. Non-numbers throw NumberFormatException, and values outside 0 to 255 make the
        // Color constructor throw IllegalArgumentException.
        String[] components = rgba.split(",");
        Color color;
        if (components.length == 4) {
            color = new Color(Integer.parseInt(components[0]),
                    Integer.parseInt(components[1]),
                    Integer.parseInt(components[2]),
                    Integer.parseInt(components[3]));
        } else if (components.length == 3) {
            color = new Color(Integer.parseInt(components[0]),
                    Integer.parseInt(components[1]),
                    Integer.parseInt(components[2]),
                    255);
        } else {
            color = new Color(255, 255, 255, 0);
        }
        return color;
    }

    /**
     * Always writes four parts including alpha, so parseColor takes the four-part branch and the
     * round trip keeps transparency.
     */
    private String color2string(Color color) {
        StringBuilder sb = new StringBuilder();
        sb.append(color.getRed());
        sb.append(',');
        sb.append(color.getGreen());
        sb.append(',');
        sb.append(color.getBlue());
        sb.append(',');
        sb.append(color.getAlpha());
        return sb.toString();
    }

    /**
     * Font is read in a degraded manner, e.g. it is assumed that all keys exist
     * and no errors occur.
     * @param element the font element, may be null
     * @param defaultFont returned if the element is missing
     * @return the parsed font
     */
    private ACharacterAttributes parseFont(Element element, ACharacterAttributes defaultFont, Locale locale) {
        if (element == null) {
            return defaultFont;
        }
        // The attribute name must match the one writeFont uses. A missing family falls back to the
        // key "ID_DEFAULT_FONT", which is resolved through the string table like a stored key.
        String family = m_stringTableSupport.getTextForKey(element.getAttributeValue("fontfamiliy", "ID_DEFAULT_FONT"), locale);
        // Unlike depth and angle, the size is read with parseInt, so only decimal text works; a
        // missing size gives 10.
        int size = Integer.parseInt(element.getAttributeValue("fontsize", "10"));
        Color fgColor = parseColor(element.getAttributeValue("foreground", "0,0,0,255"));
        // The value is lowercased before comparison, so "True" counts as true; anything else, or a
        // missing attribute, gives false.
        boolean italic = "true".equals(element.getAttributeValue("italic", "false").toLowerCase());
        boolean bold = "true".equals(element.getAttributeValue("bold", "false").toLowerCase());
        boolean underline = "true".equals(element.getAttributeValue("underline", "false").toLowerCase());

        // Bold and italic together map to STYLE_BOLDITALIC; with neither set, the style stays
        // STYLE_REGULAR.
        Integer style = ACharacterAttributes.STYLE_REGULAR;
        if (italic && bold) {
           style = ACharacterAttributes.STYLE_BOLDITALIC;
        } else if (bold) {
            style = ACharacterAttributes.STYLE_BOLD;
        } else if (italic) {
            style = ACharacterAttributes.STYLE_ITALIC;
        }
        // Only underline is kept as an effect; every other effect reads back as EFFECT_NONE.
        Integer effect = underline ? ACharacterAttributes.EFFECT_UNDERLINED : ACharacterAttributes.EFFECT_NONE;
        return new ACharacterAttributes(family, style, size, ACharacterAttributes.UNDEFINED_FONTSCRIPT, fgColor, effect);
    }

    private void writeFont(Element element, ACharacterAttributes font) {
        // The family is written as a string-table key, which parseFont resolves back to text. Size
        // and color are read straight from the font's fields.
        element.setAttribute("fontfamiliy", m_stringTableSupport.getKeyForText(font.m_family));
        element.setAttribute("fontsize", String.valueOf(font.m_size));
        element.setAttribute("foreground", color2string(font.m_color));
        // These three flags are the only style data written, which matches the flags parseFont
        // combines back into a style.
        element.setAttribute("italic", font.getItalics() ? "true" : "false");
        element.setAttribute("bold", font.getBoldness() ? "true" : "false");
        element.setAttribute("underline", font.getUnderline() ? "true" : "false");
    }
    public BARCHART_SUBTYPE getSubtype() {
        return m_subtype;
    }

    public void setSubtype(BARCHART_SUBTYPE subtype) {
        m_subtype = subtype;
    }

    public String getsTitle() {
        return m_sTitle;
    }

    public void setsTitle(String sTitle) {
        m_sTitle = sTitle;
    }

    public String getsTitleX() {
        return m_sTitleX;
    }

    public void setsTitleX(String sTitleX) {
        m_sTitleX = sTitleX;
    }

    public String getsTitleY() {
        return m_sTitleY;
    }

    public void setsTitleY(String sTitleY) {
        m_sTitleY = sTitleY;
    }

    public boolean isbHasLegend() {
        return m_bHasLegend;
    }

    public void setbHasLegend(boolean bHasLegend) {
        m_bHasLegend = bHasLegend;
    }

    public boolean isbThreedee() {
        return m_bThreedee;
    }

    public void setbThreedee(boolean bThreedee) {
        m_bThreedee = bThreedee;
    }

    public int getN3dDepth() {
        return m_n3dDepth;
    }

    public void setN3dDepth(int n3dDepth) {
        m_n3dDepth = n3dDepth;
    }

    public Color getBgColor() {
        return m_bgColor;
    }

    public void setBgColor(Color bgColor) {
        m_bgColor = bgColor;
    }

    public Color getPlotAreaColor1() {
        return m_plotAreaColor1;
    }

    public void setPlotAreaColor1(Color plotAreaColor1) {
        m_plotAreaColor1 = plotAreaColor1;
    }

    public Color getPlotAreaColor2() {
        return m_plotAreaColor2;
    }

    public void setPlotAreaColor2(Color plotAreaColor2) {
        m_plotAreaColor2 = plotAreaColor2;
    }

    public ACharacterAttributes getFont() {
        return m_font;
    }

    public void setFont(ACharacterAttributes font) {
        m_font = font;
    }

    public ACharacterAttributes getFontX() {
        return m_fontX;
    }

    public void setFontX(ACharacterAttributes fontX) {
        m_fontX = fontX;
    }

    public ACharacterAttributes getFontY() {
        return m_fontY;
    }

    public void setFontY(ACharacterAttributes fontY) {
        m_fontY = fontY;
    }

    public ACharacterAttributes getFontXLabel() {
        return m_fontXLabel;
    }

    public void setFontXLabel(ACharacterAttributes fontXLabel) {
        m_fontXLabel = fontXLabel;
    }

    public ACharacterAttributes getFontYLabel() {
        return m_fontYLabel;
    }

    public void setFontYLabel(ACharacterAttributes fontYLabel) {
        m_fontYLabel = fontYLabel;
    }

    public String getAssignedDataQueryID() {
        return m_assignedDataQueryID;
    }

    public String getAssignedDataQueryDefType() {
        return m_assignedDataQueryOMType;
    }

    /**
     * Only the query ID and return value type are recorded; the validity flag is left alone until
     * the next updateWithParentData.
     */
    public void setAssignedDataQuery(AVirtualMethodDefinition virtualMethodDefinition) {
        m_assignedDataQueryID = virtualMethodDefinition.getQueryID();
        m_assignedDataQueryOMType = virtualMethodDefinition.getReturnType().getValueType();
    }

    public boolean isValid() {
        return m_bIsValid;
    }

    @Override
    public void updateWithParentData(Component parent, IAssignedData assignedData, boolean isDirty) {
        // The assigned data is cast to AAssignedData, so any other implementation causes a
        // ClassCastException. The flag is reset to false first and becomes true only if one
        // offered virtual method has exactly the stored query ID; with no virtual methods it stays
        // false.
        super.updateWithParentData(parent, assignedData, isDirty);
        // valid only if the assigned query is still offered by the parent data
        AVirtualMethodDefinition[] vmDefs = ((AAssignedData)assignedData).getVirtualMethods();
        m_bIsValid = false;
        for(AVirtualMethodDefinition vmDef : vmDefs) {
            if (m_assignedDataQueryID.equals(vmDef.getQueryID())) {
                m_bIsValid = true;
                break;
            }
        }
    }

    /**
     * Returns the stored array itself, so a caller changing its entries changes this model;
     * setAttributes likewise stores the caller's array reference.
     */
    public String[] getAttributes() {
        return m_attributes;
    }

    public void setAttributes(String[] attributes) {
        m_attributes = attributes;
    }

    public ITEM_DATASET getDatasetByItem() {
        return m_datasetByItem;
    }

    public void setDatasetByItem(ITEM_DATASET datasetByItem) {
        m_datasetByItem = datasetByItem;
    }

    /**
     * Reads and writes the x-axis label angle, which is serialized as the "angle" attribute.
     */
    public int getAngleXAxis() {
        return m_nAngleXAxisLabels;
    }

    public void setAngleXAxis(int angle) {
        this.m_nAngleXAxisLabels = angle;
    }
}
