/*
 * Compiles a basic KPI definition from a rules node into an ordered list of sources, each either a
 * business object attribute or a literal value. getValue later resolves the KPI for a graph node
 * from that list. The constructor reads the "Const" flag and the child elements from the
 * compiler's rules document. getValue walks the sources using the inherited KPI format, and
 * toXMLString writes the definition as a positional tag.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompilerManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.methodimpl.NoAPINameException;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpBasicKPI extends ABOCmpKPI
{

  private boolean m_IsConst = false;
  /**
   * Holds one entry per child element of the KPI node, in document order; that order is the lookup
   * priority in getValue.
   */
  private ICmpKPIAttrBase[] m_Attributes = null;

  interface ICmpKPIAttrBase
  {
    public abstract boolean isAttribute();

    public abstract int getTypNum();

    public abstract String getValue();

  }

  class ABOCmpKPIAttribute implements ICmpKPIAttrBase
  {

    int m_Attribute = -1;

    ABOCmpKPIAttribute(String p_Attribute) throws NoAPINameException, AMethodException
    {
      // Resolves the attribute's API name to its item type number. The constructor reports a
      // failed lookup with code 1004 and the KPI's "Name" attribute.
      m_Attribute = ABOHelper.getItemTypeNum(p_Attribute, ABOMethodType.ATTRIBUTE);
    }

    public boolean isAttribute()
    {
      return true;
    }

    public int getTypNum()
    {
      return m_Attribute;
    }

    public String getValue()
    {
      return null;
    }
  }

  class ABOCmpKPIValue implements ICmpKPIAttrBase
  {

    String m_Value = null;

    ABOCmpKPIValue(String p_Value)
    {
      m_Value = p_Value;
    }

    public boolean isAttribute()
    {
      return false;
    }

    public String getValue()
    {
      return m_Value;
    }

    public int getTypNum()
    {
      return -1;
    }
  }

  /**
   * Reads the attribute and value items of the kpi node.
   * 
   * @param p_Node
   * @param p_CompilerId
   * @throws ABOException
   */
  public ABOCmpBasicKPI(Node p_Node, Long p_CompilerId) throws ABOException
  {

    super(p_Node, p_CompilerId);

    init(p_Node, p_CompilerId);

    m_IsConst = calculateConst(p_Node);

    try
    {

      ABODom m_Rules = ABORulesCompilerManager.instance().getCompiler(p_CompilerId).getRules();

      NodeList nodes = m_Rules.selectNodeList(p_Node, "*");
      m_Attributes = new ICmpKPIAttrBase[nodes.getLength()];

      for (int i = 0; i < nodes.getLength(); i++)
      {
        Node own = nodes.item(i);
        // Any child not named exactly "Attribute.Type" becomes a literal taken from its "Value"
        // attribute.
        if (own.getNodeName().equals("Attribute.Type"))
          m_Attributes[i] = new ABOCmpKPIAttribute(ABODom.getAttrValue(own, "Name"));
        else
          m_Attributes[i] = new ABOCmpKPIValue(ABODom.getAttrValue(own, "Value"));
      }

    }
    catch (NoAPINameException e)
    {
      throw new ABORulesException(1004L, e, ABODom.getAttrValue(p_Node, "Name"));
    }
    catch (AMethodException e2)
    {
      throw new ABORulesException(1004L, e2, ABODom.getAttrValue(p_Node, "Name"));
    }
  }

  /**
   * Only the exact text "Yes" makes the KPI constant; a missing attribute, "yes" or "No" all give
   * false.
   */
  private boolean calculateConst(Node p_Node)
  {
    String c_String = ABODom.getAttrValue(p_Node, "Const");
    if (c_String == null)
      return false;

    return c_String.equals("Yes");
  }

  public boolean isConstant()
  {
    return m_IsConst;
  }

  public void toXMLString(PrintWriter out)
  {
    ABOImportXMLStr xmlStr = ABOImportXMLStr.instance();
    // Each add fills the next slot of tag kind 9, so the order of the adds decides the meaning of
    // the output. A new GUID is generated on every call, so two writes of the same KPI differ in
    // that slot.
    ArrayList attrib = new ArrayList(xmlStr.getAttributeCount(9));
    // pos = 1
    attrib.add(getInternalId());

    // pos = 2
    attrib.add(getName());

    // pos = 3
    attrib.add(isConstant() ? "Yes" : "No");

    // pos = 4
    attrib.add(isVisible() ? "Yes" : "No");

    // pos = 5
    attrib.add(String.valueOf(getValueTypeId()));

    // pos = 6
    attrib.add(getGroupType());

    // pos = 7
    attrib.add(AGUIDGenerator.theInstance().createNewGUID().toString());

    xmlStr.createEmptyTag(out, 9, attrib);
  }

  /*
   * Calculate (aquerie) the value of the attribution of an kpi for a business object.
   */
  public String getValue(IBOGraphNodeEx p_c, boolean p_isLevelKPI, ABORulesMethodHelper p_Helper)
      throws ABORulesException
  {

    // Example: sources are [attribute A, attribute B, literal "x"], and the node lacks A while B
    // formats to null. The search falls through to "x", which is converted for a constant KPI,
    // while a non-constant, non-level KPI yields "". With no sources, or none yielding, the result
    // is null.
    String value = null;
    int idx = 0;
    while (idx < m_Attributes.length)
    {
      ICmpKPIAttrBase kpi = m_Attributes[idx];
      if (kpi.isAttribute())
      {
        // A missing attribute and a null formatted value both move on to the next source.
        IBOAttrDef attr = p_c.getBOObject().getAttrDef(kpi.getTypNum());
        if (attr != null)
        {
          value = getKPIFormat().getValue(attr, p_Helper);
          if (value != null)
            break;
        }
        // Try next
        idx++;
      }
      else
      {
        // Found a string value.
        if (isConstant())
        {
          value = getKPIFormat().convertConstFromRules(kpi.getValue());
        }
        else
          value = p_isLevelKPI ? getKPIFormat().convertConstFromRules(kpi.getValue()) : "";

        // A literal ends the search, so sources after it are never consulted.
        break;
      }
    }
    return value;
  }
}
