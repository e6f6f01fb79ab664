/*
 * Converts between CORBA IBOLogin references and IBOLoginBI adapters, for single values and for
 * one- and two-level arrays, with the array forms calling the single-value forms for each element.
 */
package com.quadetro.aris.cltech.common.corba.bo;

import com.quadetro.aris.cltech.common.core.bo.IBOLoginBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Konvertierung zwischen generierter Klasse und Prozeedurinterface
 */
public class IBOLoginConvertor
{
  /**
   * Liefert den aus der generierten Klasse erzeugten Adapter
   */
  public static IBOLoginBI convert(IBOLogin obj)
  {
    if (obj == null)
      return null;
    // Each call builds a new adapter, so converting the same reference twice yields two distinct
    // wrappers.
    return new IBOLoginAdapter(obj);
  }

  /**
   * Liefert die im CL für das Objekt gespeicherte generierte Klasse
   */
  public static IBOLogin convert(IBOLoginBI obj)
  {
    if (obj == null)
      return null;
    // The argument must be an instance of the imported AAdapter; any other IBOLoginBI
    // implementation fails here with ClassCastException.
    return (IBOLogin)((AAdapter)obj)._getStub();
  }

  public static IBOLogin[] convert(IBOLoginBI[] vo)
  {
    // A null array becomes an empty array, but null elements stay null because the single-value
    // convert returns null for them.
    if (vo == null)
      return new IBOLogin[0];
    IBOLogin[] result = new IBOLogin[vo.length];
    for (int i = 0; i < vo.length; i++)
      result[i] = convert(vo[i]);
    return result;
  }

  public static IBOLogin[][] convert(IBOLoginBI[][] vo)
  {
    if (vo == null)
      return new IBOLogin[0][];
    IBOLogin[][] result = new IBOLogin[vo.length][];
    // A null inner row becomes an empty row, so {{a}, null} turns into {{A}, {}}.
    for (int i = 0; i < vo.length; i++)
      result[i] = convert(vo[i]);
    return result;
  }

  public static IBOLoginBI[] convert(IBOLogin[] vo)
  {
    if (vo == null)
      return new IBOLoginBI[0];
    IBOLoginBI[] result = new IBOLoginBI[vo.length];
    for (int i = 0; i < vo.length; i++)
      result[i] = convert(vo[i]);
    return result;
  }

  public static IBOLoginBI[][] convert(IBOLogin[][] vo)
  {
    if (vo == null)
      return new IBOLoginBI[0][];
    IBOLoginBI[][] result = new IBOLoginBI[vo.length][];
    for (int i = 0; i < vo.length; i++)
      result[i] = convert(vo[i]);
    return result;
  }

}
