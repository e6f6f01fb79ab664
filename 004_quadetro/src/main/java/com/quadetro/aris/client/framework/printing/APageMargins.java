/*
 * Mutable holder of four int page margins, which APageFormat and APrinterJob read and write in
 * tenths of a millimetre, so the default 250 there means 25 mm. The setters change an instance in
 * place, and equals and hashCode follow the current field values, so makeCopy gives callers an
 * independent instance to change.
 */
package com.quadetro.aris.client.framework.printing;

/**
 * Value object zur Verwaltung von Seitenraendern.
 */
public final class APageMargins
{
  private int m_left;
  private int m_right;
  private int m_top;
  private int m_bottom;

  /**
   * Argument order is left, right, top, bottom, not clockwise; APageFormat.getMargins passes its
   * values in this order.
   */
  public APageMargins(int left, int right, int top, int bottom)
  {
    super();

    setLeft(left);
    setRight(right);
    setTop(top);
    setBottom(bottom);
  }

  public void setMargins(int left, int right, int top, int bottom)
  {
    setLeft(left);
    setRight(right);
    setTop(top);
    setBottom(bottom);
  }

  public APageMargins makeCopy()
  {
    return new APageMargins(getLeft(), getRight(), getTop(), getBottom());
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
    {
      return true;
    }

    if(!(obj instanceof APageMargins))
    {
      return false;
    }

    APageMargins margins = (APageMargins)obj;

    if(getBottom() != margins.getBottom())
    {
      return false;
    }

    if(getLeft() != margins.getLeft())
    {
      return false;
    }

    if(getRight() != margins.getRight())
    {
      return false;
    }

    if(getTop() != margins.getTop())
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    // Order-dependent with factor 29: left 1, right 2, top 3, bottom 4 gives ((29+2)*29+3)*29+4 =
    // 26162.
    int result = 29 * getLeft() + getRight();
    result = 29 * result + getTop();
    result = 29 * result + getBottom();
    return result;
  }


  public int getLeft()
  {
    return m_left;
  }

  public void setLeft(int left)
  {
    m_left = left;
  }

  public int getRight()
  {
    return m_right;
  }

  public void setRight(int right)
  {
    m_right = right;
  }

  public int getTop()
  {
    return m_top;
  }

  public void setTop(int top)
  {
    m_top = top;
  }

  public int getBottom()
  {
    return m_bottom;
  }

  public void setBottom(int bottom)
  {
    m_bottom = bottom;
  }

}
