/*
 * Copies holders between the CORBA IChangeManagementErrorHolder and the core holder of the same
 * name, singly or in one- and two-level arrays. Each call builds a new holder and converts its
 * value with IChangeManagementErrorConvertor, so the result never shares the holder object with
 * the argument. A value placed in the returned holder after a call therefore reaches the other
 * side only when that holder is converted back.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class IChangeManagementErrorHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder convert(IChangeManagementErrorHolder old)
  {
    if (old == null) {
      return null;
    }
    // The new holder starts empty; a null value in the source stays null, because the value
    // converter maps null to null.
    com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder new_ = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder();

    new_.value = IChangeManagementErrorConvertor.convert(old.value);
    return new_;
  }

  /**
   * Mirror of the method above, going from the core holder to the CORBA holder.
   */
  public static IChangeManagementErrorHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder new_)
  {
    if (new_ == null) {
      return null;
    }
    IChangeManagementErrorHolder old = new IChangeManagementErrorHolder();

    old.value = IChangeManagementErrorConvertor.convert(new_.value);
    return old;
  }

  /**
   * A null array yields an empty array, and null elements yield null elements, since the
   * single-holder method returns null for them.
   */
  public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[] convert(IChangeManagementErrorHolder[] old)
  {
    if (old == null) {
      return new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[] new_ = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[old.length];
    for (int i = 0; i < old.length; i++) {
      new_[i] = IChangeManagementErrorHolderConvertor.convert(old[i]);
    }
    return new_;
  }

  /**
   * Each row goes through the one-level method, so a null row turns into an empty row rather than
   * null.
   */
  public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[][] convert(IChangeManagementErrorHolder[][] old)
  {
    if (old == null) {
      return new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[][] new_ = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[old.length][];
    for (int i = 0; i < old.length; i++) {
      new_[i] = IChangeManagementErrorHolderConvertor.convert(old[i]);
    }
    return new_;
  }

  public static IChangeManagementErrorHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[] new_)
  {
    if (new_ == null) {
      return new IChangeManagementErrorHolder[0];
    }
    IChangeManagementErrorHolder[] old = new IChangeManagementErrorHolder[new_.length];
    for (int i = 0; i < new_.length; i++) {
      old[i] = IChangeManagementErrorHolderConvertor.convert(new_[i]);
    }
    return old;
  }

  public static IChangeManagementErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[][] new_)
  {
    if (new_ == null) {
      return new IChangeManagementErrorHolder[0][];
    }
    IChangeManagementErrorHolder[][] old = new IChangeManagementErrorHolder[new_.length][];
    for (int i = 0; i < new_.length; i++) {
      old[i] = IChangeManagementErrorHolderConvertor.convert(new_[i]);
    }
    return old;
  }
}
