/*
 * Converts script-category objects between this CORBA package's CoScriptCategory and the class of
 * the same name in the core.webreportbase package, in both directions, for single objects and for
 * one- and two-dimensional arrays. A single-object conversion copies name, deleteAllowed and
 * componentID, converts scripts through CoScriptInfoConvertor, and converts children through the
 * array overload. That overload calls back into the single-object method for each child, so a
 * whole category tree is rebuilt node by node. A null object converts to null, but a null array
 * converts to an empty array of the target type.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptCategoryConvertor
{
  /**
   * Builds a new core node; recursion depth equals tree depth, e.g. a root with two leaf children
   * produces three new core objects through convert, array convert, convert, convert.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory convert(CoScriptCategory _coscriptcategory)
  {
    if (_coscriptcategory == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory _w_coscriptcategory =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory();
    _w_coscriptcategory.name = _coscriptcategory.name;
    _w_coscriptcategory.deleteAllowed = _coscriptcategory.deleteAllowed;
    _w_coscriptcategory.componentID = _coscriptcategory.componentID;
    _w_coscriptcategory.children = convert(_coscriptcategory.children);
    _w_coscriptcategory.scripts = CoScriptInfoConvertor.convert(_coscriptcategory.scripts);
    return _w_coscriptcategory;
  }

  /**
   * Same field order as the opposite direction; because children goes through the array overload,
   * the result's children is never null, even when the core node had none.
   */
  public static CoScriptCategory convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory _w_coscriptcategory)
  {
    if (_w_coscriptcategory == null)
      return null;
    CoScriptCategory _coscriptcategory =  new CoScriptCategory();
    _coscriptcategory.name = _w_coscriptcategory.name;
    _coscriptcategory.deleteAllowed = _w_coscriptcategory.deleteAllowed;
    _coscriptcategory.componentID = _w_coscriptcategory.componentID;
    _coscriptcategory.children = convert(_w_coscriptcategory.children);
    _coscriptcategory.scripts = CoScriptInfoConvertor.convert(_w_coscriptcategory.scripts);
    return _coscriptcategory;
  }

  /**
   * Length is preserved and null elements stay null, because the single-object overload returns
   * null for them: {a, null} becomes a two-slot array whose second slot is null.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[] convert(CoScriptCategory[] _coscriptcategory)
  {
    if (_coscriptcategory == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[] _w_coscriptcategory =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[_coscriptcategory.length];
    for (int i0 = 0 ; i0 < _coscriptcategory.length ; i0++)
      _w_coscriptcategory[i0] = convert(_coscriptcategory[i0]);
    return _w_coscriptcategory;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row
   * rather than null.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[][] convert(CoScriptCategory[][] _coscriptcategory)
  {
    if (_coscriptcategory == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[][] _w_coscriptcategory =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[_coscriptcategory.length][];
    for (int i0 = 0 ; i0 < _coscriptcategory.length ; i0++)
      _w_coscriptcategory[i0] = convert(_coscriptcategory[i0]);
    return _w_coscriptcategory;
  }

  /**
   * Mirror of the CORBA-to-core array conversion: null gives a zero-length array and null slots
   * stay null.
   */
  public static CoScriptCategory[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[] _w_coscriptcategory)
  {
    if (_w_coscriptcategory == null)
      return new CoScriptCategory[0];
    CoScriptCategory[] _coscriptcategory =  new CoScriptCategory[_w_coscriptcategory.length];
    for (int i0 = 0 ; i0 < _w_coscriptcategory.length ; i0++)
      _coscriptcategory[i0] = convert(_w_coscriptcategory[i0]);
    return _coscriptcategory;
  }

  /**
   * A null row becomes an empty row, as in the opposite direction.
   */
  public static CoScriptCategory[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[][] _w_coscriptcategory)
  {
    if (_w_coscriptcategory == null)
      return new CoScriptCategory[0][];
    CoScriptCategory[][] _coscriptcategory =  new CoScriptCategory[_w_coscriptcategory.length][];
    for (int i0 = 0 ; i0 < _w_coscriptcategory.length ; i0++)
      _coscriptcategory[i0] = convert(_w_coscriptcategory[i0]);
    return _coscriptcategory;
  }

}
