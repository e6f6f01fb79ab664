/*
 * Defines the three ItemKind values as shared instances, each stored by its value in a static
 * lookup array when constructed, so from_int can map an integer back to the same instance.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class ItemKind implements IDLEntity
{
  private        int __value;
  /**
   * __size and __array must stay declared before the constants, because static fields initialize
   * in textual order and each constructor stores into __array.
   */
  private static int __size = 3;
  private static ItemKind[] __array = new ItemKind [__size];

  public static final int _IK_MODEL = 0;
  public static final ItemKind IK_MODEL = new ItemKind(_IK_MODEL);
  public static final int _IK_OBJDEF = 1;
  public static final ItemKind IK_OBJDEF = new ItemKind(_IK_OBJDEF);
  public static final int _IK_GROUP = 2;
  public static final ItemKind IK_GROUP = new ItemKind(_IK_GROUP);

  public int value ()
  {
    return __value;
  }

  public static ItemKind from_int (int value)
  {
    // from_int(2) returns IK_GROUP; from_int(3) throws BAD_PARAM with minor code 25.
    if (value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
  }

  protected ItemKind (int value)
  {
    __value = value;
    __array[__value] = this;
  }

  // Keeps the shared constant instances after deserialization.
  private Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
} // class ItemKind
