/*
 * Holds the drawing style of one graphics symbol taken from the mapping XML: edge and fill colors,
 * line style, orthogonal flag, line width, shape number, layout ordering values and the KPI names
 * to show. The static create factory chooses the subclass from the element name, or falls back to
 * a default box when Symbol.Id is absent. The XML constructor fills each field through small
 * private parsers, and the getters expose the values for writing to the database.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.graphics;

import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABOCmpTemplateValues;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABORulesNameManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class ABOCmpSymbol {
    private Color       m_EdgeColor;
    private short       m_EdgeWidth;
    private Color       m_FillColor;
    private int         m_Style;
    private boolean     m_bOrthogonal;
    private String      m_Id;
    private String      m_Name;
    private int         m_Priority;
    private int         m_PrioOrder;
    private int         m_RootOrder;
    private boolean     m_isNode;
    /**
     * KPI names to display, each either a plain KPI name or "KPI/apiName" expanded from a subkpi
     * template.
     */
    private ArrayList<String>   m_Kpis;
    /**
     * Shape code produced by getShape; 0 when the Shape attribute is missing or unrecognised.
     */
    private int        m_SymbolNum;

    ABOCmpSymbol(ABODom mapping, Node node, ABORulesNameManager nameManager) throws ABORulesException {
        this(mapping, node, true, nameManager);
    }

    /**
     * Built-in defaults for a box that has no XML: black edge, white fill, solid orthogonal line
     * of width 1, empty id and name, no KPIs and shape 0.
     */
    ABOCmpSymbol() {
        m_EdgeColor = Color.BLACK;
        m_FillColor = Color.WHITE;
        m_Style = 0;
        m_bOrthogonal = true;
        m_Id = "";
        m_Priority = 0;
        m_PrioOrder = 0;
        m_RootOrder = 0;
        m_Name = "";
        m_isNode = true;
        m_Kpis = new ArrayList<String>();
        m_SymbolNum = 0;
        m_EdgeWidth = 1;
    }

    /**
     * Colors come from the R/G/B attributes of Line.Color and Background.Color, while style,
     * orthogonality and width all come from the single Line.Style element.
     */
    ABOCmpSymbol(ABODom mapping, Node node, boolean isNode, ABORulesNameManager nameManager) throws ABORulesException {
        m_EdgeColor = createColor(mapping.selectSingleNode(node, "Line.Color"));
        Node lineStyle = mapping.selectSingleNode(node, "Line.Style");
        m_Style = createEdgeStyle(mapping,lineStyle);
        m_bOrthogonal = createOrthogonal(mapping,lineStyle);
        m_EdgeWidth = createEdgeWidth(mapping,lineStyle);
        m_FillColor = createColor(mapping.selectSingleNode(node, "Background.Color"));
        m_Id = ABODom.getAttrValue(node, "Symbol.Id");
        m_Name = ABODom.getAttrValue(node, "Name");
        m_Kpis = createShowKPI(mapping,node, nameManager);

        // Without a Layout child, Priority, PrioOrder and RootOrder keep Java's default of 0.
        Node layout = mapping.selectSingleNode(node, "Layout");
        if (layout != null)
        {
            m_Priority = ABODom.getAttrValueAsInt(layout, "Priority");
            m_PrioOrder = ABODom.getAttrValueAsInt(layout, "PrioOrder");
            m_RootOrder = ABODom.getAttrValueAsInt(layout, "RootOrder");
        }
        m_SymbolNum = getShape(ABODom.getAttrValue(node, "Shape"));

        m_isNode = isNode;
    }

    /**
     * Maps the Line.Style Name attribute Solid to 0, Dash to 1 and Dot to 2; any other name also
     * yields 0.
     */
    private int createEdgeStyle(ABODom mapping, Node node) {
        int retval = 0;
        String name = ABODom.getAttrValue(node, "Name");
        if(name.compareTo("Solid") == 0) {
						retval = 0;
        } else if(name.compareTo("Dash") == 0) {
						retval = 1;
        } else if(name.compareTo("Dot") == 0) {
						retval = 2;
        }

        return retval;
    }

    /**
     * A width that fails to parse keeps 1. The short cast wraps large values, so for example 70000
     * becomes 4464.
     */
    private short createEdgeWidth(ABODom mapping, Node node) {
        short w=1;
        try
        {
           w = (short)ABODom.getAttrValueAsInt(node, "Width");
        }
        catch(NumberFormatException e)
        {}

        return w;
    }

    /**
     * Orthogonal is true when the attribute is missing or has any value other than the exact "No".
     */
    private boolean createOrthogonal(ABODom mapping, Node node) {
        boolean retval = true;
        String tmp = ABODom.getAttrValue(node, "Orthogonal");
        if(tmp == null)
        {
          retval = true;
        }
        else if(tmp.compareTo("Yes") == 0) {
            retval = true;
        } else if(tmp.compareTo("No") == 0) {
            retval = false;
        }
        return retval;
    }

    /**
     * Shape codes are Box 1, Roundbox 2, Ellipse 3, Hexagon 4 and Octagon 5; null or any other
     * name gives 0.
     */
    private int getShape(String name) {
      if(name==null) return 0;

    	if(name.equals("Box")) return 1;
    	if(name.equals("Ellipse")) return 3;
      if(name.equals("Octagon")) return 5;
      if(name.equals("Hexagon")) return 4;
      if(name.equals("Roundbox")) return 2;

      return 0;
    }

     /**
      * The java.awt.Color int constructor requires each component to be in 0–255 and throws
      * IllegalArgumentException otherwise; for example R=0, G=128, B=255 gives an opaque blue.
      */
     private Color createColor(Node node) {
        return new Color(ABODom.getAttrValueAsInt(node, "R"),
            ABODom.getAttrValueAsInt(node, "G"),
            ABODom.getAttrValueAsInt(node, "B"));
    }

    public static ABOCmpSymbol createDefaultBox() {
        return new ABOCmpDefaultBoxSymbol();
    }

    /**
     * An element without Symbol.Id always becomes a default box, whatever its name. With an id,
     * Box and Edge map to their subclasses, and any other element name returns null.
     */
    public static ABOCmpSymbol create(ABODom mapping,  Node node, ABORulesNameManager nameManager) throws ABORulesException {
        if (node.getAttributes().getNamedItem("Symbol.Id") == null)
            return new ABOCmpDefaultBoxSymbol();

        if (node.getNodeName().equals("Box"))
            return new ABOCmpBoxSymbol(mapping, node, nameManager);
        else if (node.getNodeName().equals("Edge"))
            return new ABOCmpEdgeSymbol(mapping, node, nameManager);

        return null;
    }

    /**
     * For each Show child, looks up its Subkpi in the name manager's template map. With no
     * template the KPI is added as is; otherwise one "KPI/apiName" entry is added per tuple. For
     * example, KPI "Cost" with a template holding Min and Max yields "Cost/Min" and "Cost/Max".
     */
    static ArrayList<String> createShowKPI(ABODom mapping, Node node, ABORulesNameManager nameManager) throws ABORulesException {
        HashMap kpiSubkpis = nameManager.getARISConfigutaionValusForTemplates();
        ArrayList<String> result = new ArrayList<String>();
        NodeList showNodes = mapping.selectNodeList(node, "Show");
        for (int i=0; i<showNodes.getLength(); i++) {
             String subkpi = ABODom.getAttrValue(showNodes.item(i), "Subkpi");
             String kpi = ABODom.getAttrValue(showNodes.item(i), "KPI");

             ABOCmpTemplateValues templateValues = (ABOCmpTemplateValues)kpiSubkpis.get(subkpi);
             if (templateValues == null) {
                 result.add(kpi);
             }
             else {
                 for (ABOCmpTemplateValues.ABOTuple entry: templateValues.getEntries()) {
                     result.add(kpi + "/" + entry.m_API_Name);
                 }
             }
        }
        return result;
    }

    public ArrayList<String> getKpis() {
        return m_Kpis;
    }

    public Color getEdgeColor() {
        return m_EdgeColor;
    }

    public short getEdgeWidth() {
        return m_EdgeWidth;
    }

    public Color getFillColor() {
        return m_FillColor;
    }

    /**
     * The colors are built without alpha, so getRGB packs them as opaque ARGB; black gives
     * 0xFF000000.
     */
    public int getEdgeRGB() {
        return getEdgeColor().getRGB();
    }

    public int getFillRGB() {
        return getFillColor().getRGB();
    }

    public int getStyle() {
        return m_Style;
    }

    public boolean isOrthogonal() {
        return m_bOrthogonal;
    }

    public int getPriority() {
        return m_Priority;
    }

    public int getPrioOrder() {
        return m_PrioOrder;
    }

    public int getRootOrder() {
        return m_RootOrder;
    }

    public boolean isNode() {
        return m_isNode;
    }

    public String getId() {
        return m_Id;
    }

    public int getSymbolNum() {
        return m_SymbolNum;
    }

    public String getName() {
        return m_Name;
    }
}
