/*
 * Holds one timestamp operand of a compiled rule comparison. It is either a constant parsed from
 * the condition node's "Value" attribute at construction, or a value read from a business object
 * attribute when condition runs. condition fills m_Value as a side effect, so compareValues gives
 * a result only after condition has returned true for both operands.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethDateFormat;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.text.ParseException;

import org.w3c.dom.Node;

public class ABOCmpTimeStamp extends ABOCmpOpCompareOperand
{

  private ATimeStamp m_Value = null;

  /**
   * Create a TimeStamp condition element from an condition node. Options:
   * - NodeElement is an constante: The "Value" attribute holds the compare value.
   * - NodeELement is an attribute: The item type number holds the attribute type num.
   * 
   * @param condition
   */
  public ABOCmpTimeStamp(Node condition) throws ABOException
  {
    super(condition);
    setType(6);
    String value = null;

    if (isConst())
    {
      try
      {
        value = ABODom.getAttrValue(condition, "Value");
        m_Value = ABOMethDateFormat.string2ATimeStamp(value);
      }
      catch (ParseException e)
      {
        // There is no fallback format here, so any parse failure rejects the rule with code 1012
        // and the offending text.
        throw new ABORulesException(1012L, e, value);
      }
    }
  }

  public ABOCmpTimeStamp(Integer p_ATN)
  {
    setATN(p_ATN);
    setType(6);
    setConst(false);
  }

  protected ATimeStamp getTimeStampValue()
  {
    return m_Value;
  }

  public boolean condition(IBOGraphNode source, IBOGraphNode target, ABORulesMethodHelper helper) throws ABOException
  {
    // A constant already holds its value, so the source node is not consulted.
    if (isConst())
      return true;

    IBOAttrDef attr = source.getBOObject().getAttrDef(getATN());
    if (attr != null)
    {
      switch (attr.getItemKind())
      {
      // Only item kind 20009 is accepted. Any other kind, or a missing attribute, leaves m_Value
      // unchanged and returns false.
      case 20009:
        m_Value = attr.getTimeStamp();
        return true;

      }
    }

    return false;
  }

  protected int compareValues(ABOCmpOpCompareOperand cmp) throws ABOException
  {
    // The other operand must also be an ABOCmpTimeStamp, or the cast throws ClassCastException.
    return getTimeStampValue().compareTo(((ABOCmpTimeStamp) cmp).getTimeStampValue());
  }

}
