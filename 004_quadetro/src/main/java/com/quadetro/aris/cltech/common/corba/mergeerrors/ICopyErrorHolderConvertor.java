/*
 * Converts ICopyError holders between the CORBA holder and the core-layer holder, for single
 * holders and one- and two-level arrays. Each conversion creates a new holder and fills its value
 * through ICopyErrorConvertor, so the value is wrapped or unwrapped while the holders stay
 * separate objects. The array overloads recurse one element at a time: a null holder stays null
 * and a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

public class ICopyErrorHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder convert(ICopyErrorHolder holder)
  {
    if (holder == null)
    {
      return null;
    }
    else
    {
      com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder result = new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder();
      // Because the result is a new holder, a value written into it later is not seen in the
      // original; the caller has to convert back to pick it up.
      result.value = ICopyErrorConvertor.convert(holder.value);
      return result;
    }
  }

  public static ICopyErrorHolder convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder holder)
  {
    if (holder == null)
    {
      return null;
    }
    else
    {
      ICopyErrorHolder result = new ICopyErrorHolder();
      result.value = ICopyErrorConvertor.convert(holder.value);
      // A non-null holder whose value is null converts to a new holder that also holds null.
      return result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[] convert(ICopyErrorHolder[] holders)
  {
    if (holders == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[0];
    }
    else
    {
      com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[] result = new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[holders.length];
      for (int i = 0; i < holders.length; i ++)
      {
        result[i] = ICopyErrorHolderConvertor.convert(holders[i]);
      }
      return result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[][] convert(ICopyErrorHolder[][] holders)
  {
    if (holders == null)
    {
      // For example, an input with two rows where the second row is null gives two rows, the
      // second being a zero-length array rather than null.
      return new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[0][];
    }
    else
    {
      com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[][] result = new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[holders.length][];
      for (int i = 0; i < holders.length; i ++)
      {
        result[i] = ICopyErrorHolderConvertor.convert(holders[i]);
      }
      return result;
    }
  }

  public static ICopyErrorHolder[] convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[] holders)
  {
    if (holders == null)
    {
      return new ICopyErrorHolder[0];
    }
    else
    {
      ICopyErrorHolder[] result = new ICopyErrorHolder[holders.length];
      for (int i = 0; i < holders.length; i ++)
      {
        result[i] = ICopyErrorHolderConvertor.convert(holders[i]);
      }
      return result;
    }
  }

  /**
   * Same shape as the other two-level overloads: the outer length is kept and each row is
   * converted by the one-level overload just above.
   */
  public static ICopyErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorHolder[][] holders)
  {
    if (holders == null)
    {
      return new ICopyErrorHolder[0][];
    }
    else
    {
      ICopyErrorHolder[][] result = new ICopyErrorHolder[holders.length][];
      for (int i = 0; i < holders.length; i ++)
      {
        result[i] = ICopyErrorHolderConvertor.convert(holders[i]);
      }
      return result;
    }
  }
}
