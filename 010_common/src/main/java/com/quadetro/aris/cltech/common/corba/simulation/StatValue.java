/*
 * Holds one statistic value as a tagged union: one of an int, a double, a VSimTime, a VSimDate, a
 * VSimDateSpan array or a String, chosen by whichever setter ran last. Each setter marks the union
 * initialized, records its branch number from 0 to 5 and replaces the stored value. Each getter
 * first refuses an uninitialized union and then any branch but its own, and throws BAD_OPERATION
 * in both cases.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.IDLEntity;

public final class StatValue
  implements IDLEntity
{
  /**
   * Stores the current branch's data. The int and double branches wrap their numbers in IntHolder
   * and DoubleHolder, and the other branches store the object as given.
   */
  Object value;
  boolean initialized = false;

  int discriminatorValue;

  static boolean checkDiscriminator(int givenDiscriminator, int thisDiscriminator)
  {
    return givenDiscriminator == thisDiscriminator;
  }

  public AttrKind discriminator()
  {
    // A freshly constructed value has no branch yet, so asking for its kind fails instead of
    // reporting the default branch 0.
    if (!this.initialized) throw new BAD_OPERATION();
    return 

      AttrKind.from_int(this.discriminatorValue);
  }

  public int m_LONGDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    // For example, after m_DOUBLEDEF(2.5) the branch is 1, so this check fails and the call throws
    // instead of casting the DoubleHolder to IntHolder.
    if (!checkDiscriminator(this.discriminatorValue, 0)) throw new BAD_OPERATION();
    return ((IntHolder)this.value).value;
  }

  public void m_LONGDEF(int data) {
    this.initialized = true;
    this.discriminatorValue = 0;
    this.value = new IntHolder(data); } 
  public double m_DOUBLEDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    if (!checkDiscriminator(this.discriminatorValue, 1)) throw new BAD_OPERATION();
    return ((DoubleHolder)this.value).value;
  }

  public void m_DOUBLEDEF(double data) {
    this.initialized = true;
    this.discriminatorValue = 1;
    this.value = new DoubleHolder(data); } 
  public VSimTime m_TIMEDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    if (!checkDiscriminator(this.discriminatorValue, 2)) throw new BAD_OPERATION();
    return (VSimTime)this.value;
  }

  public void m_TIMEDEF(VSimTime data) {
    this.initialized = true;
    this.discriminatorValue = 2;
    this.value = data; } 
  public VSimDate m_SIMDATEDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    if (!checkDiscriminator(this.discriminatorValue, 3)) throw new BAD_OPERATION();
    return (VSimDate)this.value;
  }

  public void m_SIMDATEDEF(VSimDate data) {
    this.initialized = true;
    this.discriminatorValue = 3;
    this.value = data; } 
  public VSimDateSpan[] m_SIMDATESPANDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    if (!checkDiscriminator(this.discriminatorValue, 4)) throw new BAD_OPERATION();
    return (VSimDateSpan[])this.value;
  }

  public void m_SIMDATESPANDEF(VSimDateSpan[] data) {
    this.initialized = true;
    this.discriminatorValue = 4;
    this.value = data; } 
  public String m_STRINGDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    if (!checkDiscriminator(this.discriminatorValue, 5)) throw new BAD_OPERATION();
    return (String)this.value;
  }

  public void m_STRINGDEF(String data) {
    this.initialized = true;
    this.discriminatorValue = 5;
    this.value = data;
  }
}
