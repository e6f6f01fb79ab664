/*
 * Compiles a complex KPI definition from a rules node. The first child element of the KPI node
 * names the operation, and each child of that element references another KPI by id, with a
 * direction and a context. These references are kept as ABOImportKPIUse records, and toXMLString
 * writes the definition as a positional tag of kind 10.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompilerManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.common.AGUIDGenerator;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpComplexKPI extends ABOCmpKPI
{

  public class ABOImportKPIUse
  {

    private String m_IdRef;
    private short m_Direction;
    private String m_Context;

    ABOImportKPIUse(String p_IdRef, short p_Direction, String p_Context)
    {
      m_IdRef = p_IdRef;
      m_Direction = p_Direction;
      m_Context = p_Context;
    }

    public String getIdRef()
    {
      return m_IdRef;
    }

    public short getDirection()
    {
      return m_Direction;
    }

    public String getContext()
    {
      return m_Context;
    }
  }

  private ABOImportKPIUse[] m_KPIs = null;
  private String m_Operation;

  /**
   * Reads the operation and the referenced kpis of the kpi node.
   * 
   * @param p_Node
   * @param p_CompilerId
   */
  public ABOCmpComplexKPI(Node p_Node, Long p_CompilerId)
  {
    super(p_Node, p_CompilerId);
    init(p_CompilerId, p_Node);
  }

  /**
   * The reversed parameter order keeps this overload apart from the inherited init(Node, Long),
   * which it calls first. Swapping the arguments of that inner call would make this method call
   * itself without end.
   */
  private void init(Long p_CompilerId, Node p_Node)
  {
    init(p_Node, p_CompilerId);
    ABODom m_Rules = ABORulesCompilerManager.instance().getCompiler(p_CompilerId).getRules();

    Node n = m_Rules.selectSingleNode(p_Node, "*");
    // The operation is the element's own name, not one of its attributes.
    m_Operation = n.getNodeName();
    NodeList list = m_Rules.selectNodeList(n, "*");
    m_KPIs = new ABOImportKPIUse[list.getLength()];
    for (int i = 0; i < list.getLength(); i++)
    {
      // select all KPI references.
      Node use = list.item(i);
      // The inherited getDirection converts the Direction text to a short.
      m_KPIs[i] = new ABOImportKPIUse(ABODom.getAttrValue(use, "Kpi.IdRef"), getDirection(ABODom.getAttrValue(use,
          "Direction")), ABODom.getAttrValue(use, "Context"));
    }
  }

  public ABOImportKPIUse[] getKPIs()
  {
    return m_KPIs;
  }

  public String getOperation()
  {
    return m_Operation;
  }

  public void toXMLString(PrintWriter out)
  {
    ABOImportXMLStr xmlStr = ABOImportXMLStr.instance();
    // This tag has no Const slot, and slot six carries the operation; a new GUID is generated on
    // every call.
    ArrayList attrib = new ArrayList(xmlStr.getAttributeCount(10));
    // pos = 1
    attrib.add(getInternalId());

    // pos = 2
    attrib.add(getName());

    // pos = 3
    attrib.add(isVisible() ? "Yes" : "No");

    // pos = 4
    attrib.add(String.valueOf(getValueTypeId()));

    // pos = 5
    attrib.add(getGroupType());

    // pos = 6
    attrib.add(getOperation());

    // pos = 7
    attrib.add(AGUIDGenerator.theInstance().createNewGUID().toString());

    xmlStr.createEmptyTag(out, 10, attrib);
  }

}
