/*
 * Converts IMergeError holders between the CORBA holder and the core-layer holder, for single
 * holders and one- and two-level arrays. Every conversion allocates a new holder and converts its
 * value with IMergeErrorConvertor, so the two sides never share a holder object. The array
 * overloads recurse one element at a time; a null holder stays null and a null array becomes an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

public class IMergeErrorHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder convert(IMergeErrorHolder holder)
  {
    if (holder == null)
    {
      return null;
    }
    else
    {
      com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder result = new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder();
      // The result is a separate holder, so a value a callee stores in it later must be converted
      // back to reach the caller's original holder.
      result.value = IMergeErrorConvertor.convert(holder.value);
      return result;
    }
  }

  public static IMergeErrorHolder convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder holder)
  {
    if (holder == null)
    {
      return null;
    }
    else
    {
      IMergeErrorHolder result = new IMergeErrorHolder();
      result.value = IMergeErrorConvertor.convert(holder.value);
      // If holder.value is null, the new holder also carries null, because the value conversion
      // passes null through.
      return result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[] convert(IMergeErrorHolder[] holders)
  {
    if (holders == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[0];
    }
    else
    {
      com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[] result = new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[holders.length];
      for (int i = 0; i < holders.length; i ++)
      {
        result[i] = IMergeErrorHolderConvertor.convert(holders[i]);
      }
      return result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[][] convert(IMergeErrorHolder[][] holders)
  {
    if (holders == null)
    {
      // For example, three rows with the middle one null become three rows whose middle entry is a
      // zero-length array.
      return new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[0][];
    }
    else
    {
      com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[][] result = new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[holders.length][];
      for (int i = 0; i < holders.length; i ++)
      {
        result[i] = IMergeErrorHolderConvertor.convert(holders[i]);
      }
      return result;
    }
  }

  public static IMergeErrorHolder[] convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[] holders)
  {
    if (holders == null)
    {
      return new IMergeErrorHolder[0];
    }
    else
    {
      IMergeErrorHolder[] result = new IMergeErrorHolder[holders.length];
      for (int i = 0; i < holders.length; i ++)
      {
        result[i] = IMergeErrorHolderConvertor.convert(holders[i]);
      }
      return result;
    }
  }

  /**
   * As in the other two-level overloads, the outer length is kept and each row goes through the
   * one-level overload above.
   */
  public static IMergeErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorHolder[][] holders)
  {
    if (holders == null)
    {
      return new IMergeErrorHolder[0][];
    }
    else
    {
      IMergeErrorHolder[][] result = new IMergeErrorHolder[holders.length][];
      for (int i = 0; i < holders.length; i ++)
      {
        result[i] = IMergeErrorHolderConvertor.convert(holders[i]);
      }
      return result;
    }
  }
}
