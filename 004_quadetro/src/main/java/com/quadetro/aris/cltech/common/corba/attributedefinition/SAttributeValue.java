/*
 * Holds an attribute value as a discriminated union with ten alternatives, chosen by the int kind
 * from 0 to 9. Each setter stores its argument in the single Object field, records its own kind
 * and marks the union initialized, which replaces any alternative set before. Each getter first
 * requires that some setter has run and that kind matches its own label, throwing BAD_OPERATION
 * otherwise, and only then casts value back. Primitive int and double alternatives are boxed in
 * IntHolder and DoubleHolder because value is an Object; discriminator() maps kind back to an
 * AttrKind.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public final class SAttributeValue implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The runtime class of this object depends on kind: String for 0, IntHolder for 1, DoubleHolder
   * for 2, and the matching structure type for 3 to 9.
   */
  java.lang.Object value = null;

  //
  // Internal state of the union
  //
  boolean initialized = false;
  /**
   * Meaningful only once initialized is true; a fresh union also has kind 0, so the flag is what
   * keeps it from passing for a text value.
   */
  int kind;

  /**
   * Plain equality; each getter passes the fixed label it owns.
   */
  static boolean checkDiscriminator(int a, int b) {
      return a == b;
  }

  //
  // Constructors
  //
  public SAttributeValue() { }

  /**
   * Throws BAD_OPERATION until some setter has been called, so marshalling or converting a
   * never-set union fails here.
   */
  public AttrKind
  discriminator() {
    if (initialized) {
      return AttrKind.from_int(kind);
    } else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public String
  m_TEXTDEF () {
      if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
      // After m_LONGDEF(5), for example, kind is 1, so this check throws before the cast to String
      // could fail.
      if(!checkDiscriminator(kind,0))
        throw new org.omg.CORBA.BAD_OPERATION();
    return (String) value;
  }

  public void m_TEXTDEF(String arg) {
    initialized = true;
    kind = 0;
    // A null argument is accepted and stored; the getter then returns null.
    value = arg;
  }

  public int
  m_LONGDEF () {
      if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
      if(!checkDiscriminator(kind,1))
        throw new org.omg.CORBA.BAD_OPERATION();
    // The cast holds because kind 1 is only set by m_LONGDEF(int), which always stores an
    // IntHolder.
    return ((org.omg.CORBA.IntHolder)value).value;
  }

  public void m_LONGDEF(int arg) {
    initialized = true;
    kind = 1;
    // The primitive is wrapped so it fits the Object field; the getter unwraps it.
    value = new org.omg.CORBA.IntHolder(arg);
  }

  public double
  m_DOUBLEDEF () {
      if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
      if(!checkDiscriminator(kind,2))
        throw new org.omg.CORBA.BAD_OPERATION();
    return ((org.omg.CORBA.DoubleHolder)value).value;
  }

  public void m_DOUBLEDEF(double arg) {
    initialized = true;
    kind = 2;
    // Boxed in a DoubleHolder for the same reason as the int alternative.
    value = new org.omg.CORBA.DoubleHolder(arg);
  }

  public com.quadetro.aris.cltech.common.corba.ariscommon.VTime
  m_TIMEDEF () {
      if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
      if(!checkDiscriminator(kind,3))
        throw new org.omg.CORBA.BAD_OPERATION();
    return (com.quadetro.aris.cltech.common.corba.ariscommon.VTime) value;
  }

  public void m_TIMEDEF(com.quadetro.aris.cltech.common.corba.ariscommon.VTime arg) {
    initialized = true;
    kind = 3;
    // The reference is stored as given, so later changes to arg are seen through this union.
    value = arg;
  }

  public com.quadetro.aris.cltech.common.corba.ariscommon.VDate
  m_DATEDEF () {
      if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
      if(!checkDiscriminator(kind,4))
        throw new org.omg.CORBA.BAD_OPERATION();
    return (com.quadetro.aris.cltech.common.corba.ariscommon.VDate) value;
  }

  public void m_DATEDEF(com.quadetro.aris.cltech.common.corba.ariscommon.VDate arg) {
    initialized = true;
    kind = 4;
    value = arg;
  }

  public com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime
  m_TIMESTAMPDEF () {
      if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
      if(!checkDiscriminator(kind,5))
        throw new org.omg.CORBA.BAD_OPERATION();
    return (com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime) value;
  }

  public void m_TIMESTAMPDEF(com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime arg) {
    initialized = true;
    kind = 5;
    value = arg;
  }

  public com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod
  m_PERIODDEF () {
      if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
      if(!checkDiscriminator(kind,6))
        throw new org.omg.CORBA.BAD_OPERATION();
    return (com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod) value;
  }

  public void m_PERIODDEF(com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod arg) {
    initialized = true;
    kind = 6;
    value = arg;
  }

  public SDoubleAndLong
  m_DOUBLEANDLONGDEF () {
      if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
      if(!checkDiscriminator(kind,7))
        throw new org.omg.CORBA.BAD_OPERATION();
    return (SDoubleAndLong) value;
  }

  public void m_DOUBLEANDLONGDEF(SDoubleAndLong arg) {
    initialized = true;
    kind = 7;
    // Setting this alternative discards whatever value the union held before.
    value = arg;
  }

  public SGuidAndLong
  m_GUIDANDLONGDEF () {
      if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
      if(!checkDiscriminator(kind,8))
        throw new org.omg.CORBA.BAD_OPERATION();
    return (SGuidAndLong) value;
  }

  public void m_GUIDANDLONGDEF(SGuidAndLong arg) {
    initialized = true;
    kind = 8;
    value = arg;
  }

  public STextAndLong
  m_TEXTANDLONGDEF () {
      if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
      if(!checkDiscriminator(kind,9))
        throw new org.omg.CORBA.BAD_OPERATION();
    return (STextAndLong) value;
  }

  public void m_TEXTANDLONGDEF(STextAndLong arg) {
    initialized = true;
    kind = 9;
    value = arg;
  }
} // class SAttributeValue
