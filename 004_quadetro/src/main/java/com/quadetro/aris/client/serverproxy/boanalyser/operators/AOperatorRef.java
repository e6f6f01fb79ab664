/*
 * Wraps a ratio node as a numeric leaf of the calculation tree, copying the node's current value
 * into the operator each time it is calculated.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class AOperatorRef extends AOperator
{

  /**
   * A null node is accepted here, and the failure appears only when the node or its value is
   * requested.
   */
  public AOperatorRef(IBORatioNode refNode)
  {
    super(true);
    m_ratioNode = refNode;
  }

  public IBORatioNode getRatioNode() throws ABOCannotCalculateException
  {
    if (m_ratioNode == null)
    {
      throw new ABOCannotCalculateException();
    }
    else
    {
      return m_ratioNode;
    }
  }

  protected void calculate() throws ABOCannotCalculateException,
      ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    if (getRatioNode().isNumeric())
    {
      setValue(getRatioNode().getNumericValue(true));
    }
    else if ((m_ratioNode.isDate()) || (m_ratioNode.isTimespan()))
    {
      setValue(getRatioNode().getRawNumericValue(true));
    }
    else
    {
      setValue(getRatioNode().getBooleanValue(true));
    }
  }

  private IBORatioNode m_ratioNode;
}
