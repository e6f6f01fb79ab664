/*
 * Forms the nodes of a calculation tree in which each node yields either a decimal or a boolean.
 * An operator built with operands checks how many there are, and that every operand has the same
 * numeric or boolean kind as itself. Reading a value first checks the requested kind, then runs
 * the subclass's calculate(), which stores its result through setValue. The getter then returns
 * that stored field. Number formatting is borrowed from the operands, with a system-locale format
 * as the fallback.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.operators;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABONumberFormat;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class AOperator
{
  
  /**
   * Takes the format from the first operand that does not throw ABOCannotCalculateException, and a
   * reference operand supplies its ratio node's format. Only an exception moves the loop on, so
   * once one operand answers, later operands are never consulted. If every operand fails, a plain
   * locale number format is returned.
   */
  public ABONumberFormat getNumberFormat()
  {
    for (int i = 0; i < m_operands.length; i++)
    {
      try
      {
        if (m_operands[i] instanceof AOperatorRef)
        {
          return ((AOperatorRef)m_operands[i]).getRatioNode().getNumberFormat();
        }
        return m_operands[i].getNumberFormat();
      }
      catch (ABOCannotCalculateException bocannotcalculateexception)
      {
        // try the next operand
      }
    }
    return new ABONumberFormat(getJNumberFormat());
  }
  
  private NumberFormat getJNumberFormat()
  {
    // Falls back to the JVM default locale when no system locale is set.
    Locale locale = ALocale.getSystemLocale();
    if (locale != null)
    {
      return NumberFormat.getInstance(locale);
    }
    return NumberFormat.getInstance();
  }

  protected AOperator(boolean bNumeric)
  {
    m_bNumeric = false;
    m_bNumeric = bNumeric;
  }

  /**
   * Throws if fewer than minCount operands are given, or if any operand is null or of the other
   * kind. For example, a numeric operator given one boolean operand fails.
   */
  protected AOperator(AOperator[] operands, int minCount, boolean bNumeric)
      throws ABOCannotCalculateException, ABOValueTypeMismatchException
  {
    m_bNumeric = false;
    m_operands = operands;
    m_bNumeric = bNumeric;
    checkOpCount(minCount);
    checkOpType();
  }

  protected void checkOpCount(int minCount) throws ABOCannotCalculateException
  {
    if (m_operands.length < minCount)
    {
      throw new ABOCannotCalculateException("Invalid operands count");
    }
  }

  protected void checkOpType() throws ABOCannotCalculateException,
      ABOValueTypeMismatchException
  {
    for (int i = 0; i < m_operands.length; i++)
    {
      checkOpType(m_operands[i], isNumeric());
    }
  }

  protected static void checkOpType(AOperator op, boolean bNumeric)
      throws ABOValueTypeMismatchException
  {
    // A null operand counts as a type mismatch, not as a calculation failure.
    if ((op != null) && (op.isNumeric() == bNumeric))
    {
      return;
    }
    else
    {
      throw new ABOValueTypeMismatchException("Check operands: Invalid operand type.");
    }
  }

  protected int getOpCount()
  {
    return m_operands.length;
  }

  /**
   * Turns a bad index into ABOCannotCalculateException so callers handle a single error type.
   */
  protected AOperator getOp(int pos) throws ABOCannotCalculateException
  {
    try
    {
      return m_operands[pos];
    }
    catch (IndexOutOfBoundsException indexoutofboundsexception)
    {
      throw new ABOCannotCalculateException("Operands are not correctly initialized",
          indexoutofboundsexception);
    }
  }

  public boolean isNumeric()
  {
    return m_bNumeric;
  }

  public boolean getBooleanValue() throws ABOCannotCalculateException,
      ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    // calculate() runs again on every read of the value.
    checkType(false);
    calculate();
    return m_bValue;
  }

  public IBODecimal getDecimalValue() throws ABOCannotCalculateException,
      ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    checkType(true);
    calculate();
    return m_nValue;
  }

  public void setValue(boolean bValue) throws ABOValueTypeMismatchException
  {
    checkType(false);
    m_bValue = bValue;
  }

  public void setValue(IBODecimal nValue) throws ABOValueTypeMismatchException
  {
    checkType(true);
    m_nValue = nValue;
  }

  protected void checkType(boolean bNumeric) throws ABOValueTypeMismatchException
  {
    if (bNumeric != isNumeric())
    {
      throw new ABOValueTypeMismatchException("Invalid operand type");
    }
    else
    {
      return;
    }
  }

  protected abstract void calculate() throws ABOCannotCalculateException,
      ABOValueTypeMismatchException, ABOValueOutOfRangeException;

  /**
   * Goes through getDecimalValue, so it throws for boolean operators and triggers a recalculation.
   */
  protected double getDoubleValue() throws ABOCannotCalculateException,
      ABOValueTypeMismatchException, ABOValueOutOfRangeException
  {
    return getDecimalValue().doubleValue();
  }

  protected void setValue(double val) throws ABOCannotCalculateException,
      ABOValueTypeMismatchException
  {
    checkValue(val);
    setValue(new ABODecimal(val));
  }

  /**
   * For example, 1.0/0.0 gives Infinity and is reported as out of range, while 0.0/0.0 gives NaN
   * and is reported as division by zero.
   */
  private static void checkValue(double val) throws ABOCannotCalculateException
  {
    if (Double.isInfinite(val))
    {
      throw new ABOCannotCalculateException("Value is out of range");
    }
    else if (Double.isNaN(val))
    {
      throw new ABOCannotCalculateException("Divide by zero");
    }
    else
    {
      return;
    }
  }

  protected AOperator m_operands[];
  private boolean m_bNumeric;
  private boolean m_bValue;
  private IBODecimal m_nValue;
}
