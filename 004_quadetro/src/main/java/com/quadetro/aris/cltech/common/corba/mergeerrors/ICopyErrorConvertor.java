/*
 * Translates copy errors between the CORBA ICopyError type and the core ICopyErrorBI type in both
 * directions, for single values and one- and two-level arrays. The array overloads call the
 * single-value overloads one element at a time, so every element follows the same null rule: a
 * null element stays null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

public class ICopyErrorConvertor
{
  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI convert(ICopyError e)
  {
    if (e == null)
    {
      return null;
    }
    else
    {
      // Each call builds a new adapter, so converting the same reference twice gives two distinct
      // wrappers.
      return new ICopyErrorAdapter(e);
    }
  }

  public static ICopyError convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI bi)
  {
    if (bi == null)
    {
      return null;
    }
    else
    {
      // Reverses the wrap by taking the stored stub back out of the adapter; the casts throw
      // ClassCastException if bi is not an AAdapter or its stub is not an ICopyError.
      return (ICopyError)((com.quadetro.aris.common.cl.framework.core.AAdapter)bi)._getStub();
    }
  }

  public static ICopyError[] convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[] bis)
  {
    if (bis == null)
    {
      return new ICopyError[0];
    }
    else
    {
      ICopyError[] result = new ICopyError[bis.length];
      for (int i = 0; i < bis.length; i ++)
      {
        result[i] = ICopyErrorConvertor.convert(bis[i]);
      }
      return result;
    }
  }

  public static ICopyError[][] convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[][] bis)
  {
    if (bis == null)
    {
      // A null outer array gives a zero-length result, but a null row gives an empty row rather
      // than null, because the one-level overload maps null to an empty array.
      return new ICopyError[0][];
    }
    else
    {
      ICopyError[][] result = new ICopyError[bis.length][];
      for (int i = 0; i < bis.length; i ++)
      {
        result[i] = ICopyErrorConvertor.convert(bis[i]);
      }
      return result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[] convert(ICopyError[] es)
  {
    if (es == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[0];
    }
    else
    {
      com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[] result = new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[es.length];
      for (int i = 0; i < es.length; i ++)
      {
        result[i] = ICopyErrorConvertor.convert(es[i]);
      }
      return result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[][] convert(ICopyError[][] es)
  {
    if (es == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[0][];
    }
    else
    {
      com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[][] result = new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[es.length][];
      for (int i = 0; i < es.length; i ++)
      {
        result[i] = ICopyErrorConvertor.convert(es[i]);
      }
      return result;
    }
  }
}
