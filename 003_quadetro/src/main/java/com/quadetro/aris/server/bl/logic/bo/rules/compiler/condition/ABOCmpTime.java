/*
 * Holds one time operand of a compiled rule comparison. The operand is either a constant parsed
 * once from the condition node's "Value" attribute, or a value read from the source business
 * object each time condition runs. condition stores that value in m_Value, and compareValues reads
 * it afterwards, so condition must have returned true for both operands before they are compared.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethDateFormat;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.w3c.dom.Node;

public class ABOCmpTime extends ABOCmpOpCompareOperand
{
  /**
   * Stays null for a non-constant operand until condition finds a matching attribute.
   */
  private ATime m_Value = null;

  public ABOCmpTime(Node condition) throws ABOException
  {
    super(condition);
    setType(4);
    String value = null;

    if (isConst())
    {
      try
      {
        value = ABODom.getAttrValue(condition, "Value");
        m_Value = ABOMethDateFormat.string2ATime(value);
      }
      catch (ParseException e)
      {
        // The text is not in the format string2ATime accepts, so it is retried as a period in
        // PERIODFORMAT, and the parsed milliseconds become the time.
        try
        {
          // find out if it is an period
          SimpleDateFormat dateFormat = new SimpleDateFormat(PERIODFORMAT);

          m_Value = new ATime(dateFormat.parse(value).getTime());

        }
        catch (ParseException ex)
        {
          // The constant is rejected only when both formats fail, and the raw text is reported
          // with code 1012.
          throw new ABORulesException(1012L, ex, value);
        }
      }
    } // isConst

  }

  public ABOCmpTime(Integer p_ATN)
  {
    setATN(p_ATN);
    setType(4);
    setConst(false);
  }

  protected ATime getTimeValue()
  {
    return m_Value;
  }

  public boolean condition(IBOGraphNode source, IBOGraphNode target, ABORulesMethodHelper helper) throws ABOException
  {

    if (isConst())
      return true;

    // Only item kinds 20006 and 20008 supply a time. Any other kind, or no attribute of this
    // number on the source object, leaves m_Value unchanged and returns false.
    IBOAttrDef attr = source.getBOObject().getAttrDef(getATN());
    if (attr != null)
    {
      switch (attr.getItemKind())
      {
      case 20006:
        m_Value = attr.getTime();
        return true;

      case 20008:
        m_Value = attr.getTime();
        return true;

      }
    }

    return false;
  }

  protected int compareValues(ABOCmpOpCompareOperand cmp) throws ABOException
  {
    // Both operands must be ABOCmpTime, or the cast throws ClassCastException.
    return getTimeValue().compareTo(((ABOCmpTime) cmp).getTimeValue());
  }

}
