/*
 * Enumeration of four lock modes numbered 0 to 3, with one shared instance per number. The
 * constructor registers each instance in a static table, from_int looks instances up there, and
 * readResolve makes deserialization return the same shared instances.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class LockMode implements IDLEntity
{
  /**
   * Must be initialised before the constants below, since static initialisers run in source order
   * and each constructor stores into this table.
   */
  private static LockMode[] values_ = new LockMode[4];
  private int value_;

  public static final int _LM_NO_LOCK = 0;
  public static final LockMode LM_NO_LOCK = new LockMode(_LM_NO_LOCK);
  public static final int _LM_LOCK_UPDATE = 1;
  public static final LockMode LM_LOCK_UPDATE = new LockMode(_LM_LOCK_UPDATE);
  public static final int _LM_LOCK_PREVENT_DELETE = 2;
  public static final LockMode LM_LOCK_PREVENT_DELETE = new LockMode(_LM_LOCK_PREVENT_DELETE);
  public static final int _LM_LOCK_DELETE = 3;
  public static final LockMode LM_LOCK_DELETE = new LockMode(_LM_LOCK_DELETE);

  protected LockMode(int value)
  {
    // Registration at a given index; the table has four slots, one per constant.
    values_[value] = this;
    value_ = value;
  }

  public int value()
  {
    return value_;
  }

  public static LockMode from_int(int value)
  {
    // Example: from_int(2) returns LM_LOCK_PREVENT_DELETE, while from_int(4) throws BAD_PARAM with
    // minor code 25.
    if (value < values_.length)
    {
      return values_[value];
    }
    else
    {
      throw new BAD_PARAM("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
    }
  }

  /**
   * IDLEntity is Serializable, so deserialization would make a new object; returning the
   * registered instance keeps identity comparisons between modes working.
   */
  private Object readResolve() throws ObjectStreamException
  {
    return from_int(value());
  }
}
