/*
 * Translates merge errors between the CORBA IMergeError type and the core IMergeErrorBI type in
 * both directions, for single values and one- and two-level arrays. The array overloads loop over
 * the single-value overloads, so a null element converts to null while a null array converts to an
 * empty array of the target type.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

public class IMergeErrorConvertor
{
  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI convert(IMergeError e)
  {
    if (e == null)
    {
      return null;
    }
    else
    {
      // A new adapter is made on every call, so the same reference converted twice gives two
      // wrappers that are not identical.
      return new IMergeErrorAdapter(e);
    }
  }

  public static IMergeError convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI bi)
  {
    if (bi == null)
    {
      return null;
    }
    else
    {
      // Takes the stub back out of the adapter; the casts throw ClassCastException if bi is not an
      // AAdapter or its stub is not an IMergeError.
      return (IMergeError)((com.quadetro.aris.common.cl.framework.core.AAdapter)bi)._getStub();
    }
  }

  public static IMergeError[] convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[] bis)
  {
    if (bis == null)
    {
      return new IMergeError[0];
    }
    else
    {
      IMergeError[] result = new IMergeError[bis.length];
      for (int i = 0; i < bis.length; i ++)
      {
        result[i] = IMergeErrorConvertor.convert(bis[i]);
      }
      return result;
    }
  }

  public static IMergeError[][] convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[][] bis)
  {
    if (bis == null)
    {
      // A null outer array gives zero rows, while a null row inside it becomes an empty row
      // because the one-level overload returns an empty array for null.
      return new IMergeError[0][];
    }
    else
    {
      IMergeError[][] result = new IMergeError[bis.length][];
      for (int i = 0; i < bis.length; i ++)
      {
        result[i] = IMergeErrorConvertor.convert(bis[i]);
      }
      return result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[] convert(IMergeError[] es)
  {
    if (es == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[0];
    }
    else
    {
      com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[] result = new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[es.length];
      for (int i = 0; i < es.length; i ++)
      {
        result[i] = IMergeErrorConvertor.convert(es[i]);
      }
      return result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[][] convert(IMergeError[][] es)
  {
    if (es == null)
    {
      return new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[0][];
    }
    else
    {
      com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[][] result = new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[es.length][];
      for (int i = 0; i < es.length; i ++)
      {
        result[i] = IMergeErrorConvertor.convert(es[i]);
      }
      return result;
    }
  }
}
