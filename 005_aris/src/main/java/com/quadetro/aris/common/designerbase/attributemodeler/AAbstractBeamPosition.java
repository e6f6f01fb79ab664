package com.quadetro.aris.common.designerbase.attributemodeler;

/**
 * Positions are ordered by their double value, and only positions within one hierarchy can be
 * compared.
 */
public abstract class AAbstractBeamPosition implements Comparable {

  protected final double m_doubleRepresentation;

  public AAbstractBeamPosition(double p_doubleRepresentation) {
    m_doubleRepresentation = p_doubleRepresentation;
  }

  /**
   * 0.0 and -0.0 compare as 0 here, while equals, which uses Double.compare, treats them as
   * different.
   */
  public int compareTo(Object p_o) {
    if (m_doubleRepresentation < ((AAbstractBeamPosition) p_o).m_doubleRepresentation) {
      return -1;
    }
    else if (m_doubleRepresentation > ((AAbstractBeamPosition) p_o).m_doubleRepresentation) {
      return 1;
    }
    return 0;
  }


  @Override
  public boolean equals(Object p_o) {
    if (this == p_o) return true;
    if (p_o == null || getClass() != p_o.getClass()) return false;

    AAbstractBeamPosition that = (AAbstractBeamPosition) p_o;

    if (Double.compare(that.m_doubleRepresentation, m_doubleRepresentation) != 0) return false;

    return true;
  }


  @Override
  public int hashCode() {
    // -0.0 == +0.0 is true, so both zeros hash to 0.
    long temp = m_doubleRepresentation != +0.0d ?
      Double.doubleToLongBits(m_doubleRepresentation) : 0L;
    return (int) (temp ^ (temp >>> 32));
  }


  /**
   * Returns the difference between this position and the given one, as a position of the same subclass.
   */
  public abstract AAbstractBeamPosition minus(AAbstractBeamPosition p_other);


  /**
   * This method can be used to create a new object of this subclass. As in Java it is not possible to instance it
   * directly
   */
  public abstract AAbstractBeamPosition getNewPosition(int p_relativeBeamSize, float p_scaling);


  /**
   * That method can be used to convert the double value into a logical model coordinate
   */
  public int toLogicalModelCoordinate(float p_scaling) {
    // Rounds half up: for example, 2.5 × 3.3 = 8.25 becomes 8.
    return (int) Math.round(p_scaling * m_doubleRepresentation);
  }


  public static float getScaling(AAbstractBeamPosition p_infPoint, AAbstractBeamPosition p_supPoint, int p_logicalModelCoordinateLength) {
    // Length divided by span: for example, 200 over a span of 50.0 gives 4.0. A zero span gives
    // Infinity rather than an exception.
    return (float) (p_logicalModelCoordinateLength / p_supPoint.minus(p_infPoint).getDouble());
  }


  public double getDouble() {
    return m_doubleRepresentation;
  }


  public int getInt() {
    // Truncates toward zero (2.9 → 2, -2.9 → -2). NaN becomes 0, and out-of-range values clamp to
    // the int limits.
    return Double.valueOf(m_doubleRepresentation).intValue();
  }


  public long getLong() {
    return Double.valueOf(m_doubleRepresentation).longValue();
  }
}
