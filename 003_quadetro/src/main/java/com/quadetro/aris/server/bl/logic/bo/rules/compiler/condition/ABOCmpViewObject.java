/*
 * Tests whether a graph node has a neighbour of a given business object type linked in a given
 * direction. The constructor fixes the type name and the direction from the condition node.
 * condition scans the source's next nodes and succeeds on the first one whose type name matches
 * and whose link direction fits.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpViewObject extends ABOCmpCondition
{
  private String m_Type;

  private final static int IN = 1;
  private final static int OUT = 2;
  private final static int ANY = 3;

  /**
   * Starts as ANY, but the constructor overwrites it or throws.
   */
  private int m_Direction = ANY;

  public ABOCmpViewObject(Node p_condition) throws ABOException
  {
    super(p_condition);
    setId(ABODom.getAttrValue(p_condition, "Cond.Id"));
    m_Type = ABODom.getAttrValue(p_condition, "Type");

    String direction = ABODom.getAttrValue(p_condition, "Direction");
    // Only the exact texts "*", "In" and "Out" are accepted; "in" or "OUT" fails with code 1010.
    if (direction.equals("*"))
      m_Direction = ANY;
    else if (direction.equals("In"))
      m_Direction = IN;
    else if (direction.equals("Out"))
      m_Direction = OUT;
    else
      throw new ABORulesException(1010L, direction);
  }

  public boolean condition(IBOGraphNode p_source, IBOGraphNode p_target, ABORulesMethodHelper p_helper)
      throws ABOException
  {
    // Returns false when the source has no next nodes.
    for (int i = 0; i < p_source.getNextNodes().length; i++)
    {
      IBOGraphNode next = p_source.getNextNodes()[i];
      if (checkType(next) && isRightDirection(next, p_source))
        return true;
    }
    return false;
  }

  private boolean checkType(IBOGraphNode p_node)
  {
    return p_node.getBOObject().getTypeName().equals(getType());
  }

  /**
   * condition calls this as (neighbour, source). It therefore asks the source whether the
   * neighbour lies in the configured direction, and both nodes must implement IBOGraphNodeEx, or
   * the casts throw ClassCastException.
   */
  public boolean isRightDirection(IBOGraphNode p_current, IBOGraphNode p_next)
  {
    if (((IBOGraphNodeEx) p_next).isDirection((IBOGraphNodeEx) p_current, getDirection()))
    {
      return true;
    }
    else
    {
      return ((IBOGraphNodeEx) p_next).isDirection((IBOGraphNodeEx) p_current, getDirection());
    }
  }

  public int getDirection()
  {
    return m_Direction;
  }

  public String getType()
  {
    return m_Type;
  }

}
