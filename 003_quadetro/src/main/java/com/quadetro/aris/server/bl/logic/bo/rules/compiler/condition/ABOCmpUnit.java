/*
 * Holds one numeric operand with a unit for a compiled rule comparison. The number and unit come
 * either from constant "Value" and "Unit" attributes or, when condition runs, from a business
 * object attribute of item kind 20003. compareValues orders the numbers only; the unit stored
 * through setUnit plays no part in it.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ABOCmpUnit extends ABOCmpOpCompareOperand
{

  private double m_Value = 0;

  /**
   * Create a Unit condition element from an condition node. Options: - NodeElement is an constante: The "Value" attribute
   * holds the compare value. - NodeELement is an attribute: The item type number holds the attribute type num.
   * 
   * @param condition
   */
  public ABOCmpUnit(Node condition)
  {
    super(condition);
    setType(7);

    if (isConst())
    {
      NamedNodeMap attrs = condition.getAttributes();

      Node value = attrs.getNamedItem("Value");
      Node unit = attrs.getNamedItem("Unit");

      // Both attributes must be present on a constant. Double.parseDouble throws
      // NumberFormatException for text such as "12,5", and nothing here catches it.
      m_Value = Double.parseDouble(value.getNodeValue());
      setUnit(unit.getNodeValue());
    }
  }

  public ABOCmpUnit(Integer p_ATN)
  {
    setATN(p_ATN);
    setType(7);
    setConst(false);
  }

  /**
   * Builds the unit text through the helper from the attribute's type number and its raw unit.
   */
  private static String createUnit(IBOAttrDef attr, ABORulesMethodHelper helper)
  {
    return helper.getAttrValueTypeName(attr.getAttrTypeNum(), attr.getUnit());
  }

  protected double getDoubleValue()
  {
    return m_Value;
  }

  public boolean condition(IBOGraphNode source, IBOGraphNode target, ABORulesMethodHelper helper) throws ABOException
  {
    if (isConst())
      return true;

    IBOAttrDef attr = source.getBOObject().getAttrDef(getATN());
    if (attr != null)
    {
      if (attr.getItemKind() == 20003)
      {
        m_Value = attr.getDouble();
        setUnit(createUnit(attr, helper));
        return true;
      }
    }
    return false;
  }

  protected int compareValues(ABOCmpOpCompareOperand cmp) throws ABOException
  {
    // Double.compare ranks NaN above every other value and -0.0 below 0.0.
    return Double.compare(getDoubleValue(), ((ABOCmpUnit) cmp).getDoubleValue());
  }
}
