/*
 * Holds one argument for chart-name formatting as a tagged union. It has the same six branches and
 * rules as StatValue but its own ArgAttrKind discriminator type: int, double, VSimTime, VSimDate,
 * VSimDateSpan array or String, numbered 0 to 5. Setters record the branch and the value together
 * and may switch an argument to another branch. Getters throw BAD_OPERATION if nothing was set or
 * if another branch is active.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.IDLEntity;

public final class VFormatterArgument
  implements IDLEntity
{
  Object value;
  boolean initialized = false;

  /**
   * Branch number of the last setter called. It only has meaning once initialized is true, because
   * it defaults to 0 and would otherwise look like the int branch.
   */
  int discriminatorValue;

  static boolean checkDiscriminator(int givenDiscriminator, int thisDiscriminator)
  {
    return givenDiscriminator == thisDiscriminator;
  }

  public ArgAttrKind discriminator()
  {
    if (!this.initialized) throw new BAD_OPERATION();
    return 

      ArgAttrKind.from_int
      (this.discriminatorValue);
  }

  public int m_ARGLONGDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    // Both checks are needed: the initialized flag catches an unset argument whose branch number
    // is still 0, which this comparison alone would accept.
    if (!checkDiscriminator(this.discriminatorValue, 0)) throw new BAD_OPERATION();
    return ((IntHolder)this.value).value;
  }

  public void m_ARGLONGDEF(int data) {
    this.initialized = true;
    this.discriminatorValue = 0;
    this.value = new IntHolder(data); } 
  public double m_ARGDOUBLEDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    if (!checkDiscriminator(this.discriminatorValue, 1)) throw new BAD_OPERATION();
    return ((DoubleHolder)this.value).value;
  }

  /**
   * Switching branches is allowed. Calling this after m_ARGLONGDEF(7) sets the branch to 1, and
   * m_ARGLONGDEF() then throws.
   */
  public void m_ARGDOUBLEDEF(double data) {
    this.initialized = true;
    this.discriminatorValue = 1;
    this.value = new DoubleHolder(data); } 
  public VSimTime m_ARGTIMEDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    if (!checkDiscriminator(this.discriminatorValue, 2)) throw new BAD_OPERATION();
    return (VSimTime)this.value;
  }

  public void m_ARGTIMEDEF(VSimTime data) {
    this.initialized = true;
    this.discriminatorValue = 2;
    this.value = data; } 
  public VSimDate m_ARGSIMDATEDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    if (!checkDiscriminator(this.discriminatorValue, 3)) throw new BAD_OPERATION();
    return (VSimDate)this.value;
  }

  public void m_ARGSIMDATEDEF(VSimDate data) {
    this.initialized = true;
    this.discriminatorValue = 3;
    this.value = data; } 
  public VSimDateSpan[] m_ARGSIMDATESPANDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    if (!checkDiscriminator(this.discriminatorValue, 4)) throw new BAD_OPERATION();
    return (VSimDateSpan[])this.value;
  }

  public void m_ARGSIMDATESPANDEF(VSimDateSpan[] data) {
    this.initialized = true;
    this.discriminatorValue = 4;
    this.value = data; } 
  public String m_ARGSTRINGDEF() {
    if (!this.initialized) throw new BAD_OPERATION();
    if (!checkDiscriminator(this.discriminatorValue, 5)) throw new BAD_OPERATION();
    return (String)this.value;
  }

  public void m_ARGSTRINGDEF(String data) {
    this.initialized = true;
    this.discriminatorValue = 5;
    this.value = data;
  }
}
