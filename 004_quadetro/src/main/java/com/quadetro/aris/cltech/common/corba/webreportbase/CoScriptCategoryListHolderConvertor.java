/*
 * Converts CoScriptCategoryListHolder objects between this CORBA package and the
 * core.webreportbase package in both directions, for single holders and for one- and
 * two-dimensional arrays. Each holder conversion makes a new target holder and converts its
 * category array with CoScriptCategoryConvertor's array overload. That overload rebuilds every
 * category tree in the array. A null holder converts to null, and a null array of holders converts
 * to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptCategoryListHolderConvertor
{
  /**
   * Because the array overload is used, a null value becomes a zero-length array in the new
   * holder; this differs from CoScriptCategoryHolderConvertor, where a null value stays null.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder convert(CoScriptCategoryListHolder _coscriptcategorylistholder)
  {
    if (_coscriptcategorylistholder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder _w_coscriptcategorylistholder =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder();
    _w_coscriptcategorylistholder.value = CoScriptCategoryConvertor.convert(_coscriptcategorylistholder.value);
    return _w_coscriptcategorylistholder;
  }

  /**
   * Same rule in reverse: the new CORBA holder's value is never null, so it can be passed to
   * _write.
   */
  public static CoScriptCategoryListHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder _w_coscriptcategorylistholder)
  {
    if (_w_coscriptcategorylistholder == null)
      return null;
    CoScriptCategoryListHolder _coscriptcategorylistholder =  new CoScriptCategoryListHolder();
    _coscriptcategorylistholder.value = CoScriptCategoryConvertor.convert(_w_coscriptcategorylistholder.value);
    return _coscriptcategorylistholder;
  }

  /**
   * Length is preserved and null holders stay null, e.g. {h, null} becomes a two-slot array with a
   * null second slot.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[] convert(CoScriptCategoryListHolder[] _coscriptcategorylistholder)
  {
    if (_coscriptcategorylistholder == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[] _w_coscriptcategorylistholder =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[_coscriptcategorylistholder.length];
    for (int i0 = 0 ; i0 < _coscriptcategorylistholder.length ; i0++)
      _w_coscriptcategorylistholder[i0] = convert(_coscriptcategorylistholder[i0]);
    return _w_coscriptcategorylistholder;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[][] convert(CoScriptCategoryListHolder[][] _coscriptcategorylistholder)
  {
    if (_coscriptcategorylistholder == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[][] _w_coscriptcategorylistholder =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[_coscriptcategorylistholder.length][];
    for (int i0 = 0 ; i0 < _coscriptcategorylistholder.length ; i0++)
      _w_coscriptcategorylistholder[i0] = convert(_coscriptcategorylistholder[i0]);
    return _w_coscriptcategorylistholder;
  }

  /**
   * Mirror of the CORBA-to-core array conversion: null gives an empty array, and null slots stay
   * null.
   */
  public static CoScriptCategoryListHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[] _w_coscriptcategorylistholder)
  {
    if (_w_coscriptcategorylistholder == null)
      return new CoScriptCategoryListHolder[0];
    CoScriptCategoryListHolder[] _coscriptcategorylistholder =  new CoScriptCategoryListHolder[_w_coscriptcategorylistholder.length];
    for (int i0 = 0 ; i0 < _w_coscriptcategorylistholder.length ; i0++)
      _coscriptcategorylistholder[i0] = convert(_w_coscriptcategorylistholder[i0]);
    return _coscriptcategorylistholder;
  }

  /**
   * A null outer array gives a zero-length outer array; null rows become empty rows.
   */
  public static CoScriptCategoryListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[][] _w_coscriptcategorylistholder)
  {
    if (_w_coscriptcategorylistholder == null)
      return new CoScriptCategoryListHolder[0][];
    CoScriptCategoryListHolder[][] _coscriptcategorylistholder =  new CoScriptCategoryListHolder[_w_coscriptcategorylistholder.length][];
    for (int i0 = 0 ; i0 < _w_coscriptcategorylistholder.length ; i0++)
      _coscriptcategorylistholder[i0] = convert(_w_coscriptcategorylistholder[i0]);
    return _coscriptcategorylistholder;
  }

}
