/*
 * Translates between CORBA IChangeManagementError references and core IChangeManagementErrorBI
 * objects, singly or as one- and two-level arrays. Going to the core side wraps each reference in
 * a new IChangeManagementErrorAdapter; coming back casts the core object to AAdapter and takes its
 * stub, and the array methods reduce to these single-object ones.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IChangeManagementErrorConvertor
{
  public static IChangeManagementErrorBI convert(IChangeManagementError old)
  {
    if (old == null) {
      return null;
    }
    return new IChangeManagementErrorAdapter(old);
  }

  /**
   * Throws ClassCastException if the argument is not an AAdapter, and the outer cast fails
   * likewise if its stub is not an IChangeManagementError.
   */
  public static IChangeManagementError convert(IChangeManagementErrorBI new_)
  {
    if (new_ == null) {
      return null;
    }
    return (IChangeManagementError)((AAdapter)new_)._getStub();
  }

  /**
   * A null array gives an empty array rather than null, while null elements stay null in place.
   */
  public static IChangeManagementError[] convert(IChangeManagementErrorBI[] new_)
  {
    if (new_ == null) {
      return new IChangeManagementError[0];
    }
    IChangeManagementError[] old = new IChangeManagementError[new_.length];
    for (int i = 0; i < new_.length; i++) {
      old[i] = IChangeManagementErrorConvertor.convert(new_[i]);
    }
    return old;
  }

  /**
   * Rows go through the one-level method, so a null row comes back as an empty row: {{a}, null}
   * becomes {{a'}, {}}.
   */
  public static IChangeManagementError[][] convert(IChangeManagementErrorBI[][] new_)
  {
    if (new_ == null) {
      return new IChangeManagementError[0][];
    }
    IChangeManagementError[][] old = new IChangeManagementError[new_.length][];
    for (int i = 0; i < new_.length; i++) {
      old[i] = IChangeManagementErrorConvertor.convert(new_[i]);
    }
    return old;
  }

  public static IChangeManagementErrorBI[] convert(IChangeManagementError[] old)
  {
    if (old == null) {
      return new IChangeManagementErrorBI[0];
    }
    IChangeManagementErrorBI[] new_ = new IChangeManagementErrorBI[old.length];
    for (int i = 0; i < old.length; i++) {
      new_[i] = IChangeManagementErrorConvertor.convert(old[i]);
    }
    return new_;
  }

  public static IChangeManagementErrorBI[][] convert(IChangeManagementError[][] old)
  {
    if (old == null) {
      return new IChangeManagementErrorBI[0][];
    }
    IChangeManagementErrorBI[][] new_ = new IChangeManagementErrorBI[old.length][];
    for (int i = 0; i < old.length; i++) {
      new_[i] = IChangeManagementErrorConvertor.convert(old[i]);
    }
    return new_;
  }
}
