/*
 * Converts result-progress holders between core and remote forms in both directions, for single
 * holders and for one- and two-dimensional arrays. Rather than copying the field as is, each
 * conversion passes the held value through IResultProgressConvertor, so a core holder's
 * IResultProgressBI becomes a StubHolder and back, and a registered custom converter applies when
 * present. A null single holder maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

public class IResultProgressHolderConvertor
{
  public static IResultProgressHolder convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder  _core)
  {
    if (_core == null)
      return null;

    IResultProgressHolder _ejb = new IResultProgressHolder();
    // When no converter is registered, the core value must be an AAdapter, because
    // IResultProgressConvertor casts it to one; a null value stays null.
    _ejb.value = IResultProgressConvertor.convert(_core.value);
    return _ejb;
  }

  public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder convert(IResultProgressHolder  _ejb)
  {
    if (_ejb == null)
      return null;

    com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder _core = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder();
    // When no converter is registered, the held StubHolder is wrapped in a new
    // IResultProgressAdapter with the same key and stub, so the core holder gets a new object, not
    // the original one.
    _core.value = IResultProgressConvertor.convert(_ejb.value);
    return _core;
  }

  public static IResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder [] _core)
  {
    // A null input yields a zero-length array, not null; null elements map to null through the
    // single-holder overload.
    if (_core == null)
      return new IResultProgressHolder[0];

    IResultProgressHolder[] _ejb = new IResultProgressHolder[_core.length];
    for (int i = 0; i < _core.length; i++)
      _ejb[i] =  convert(_core[i]);
    return _ejb;
  }

  public static IResultProgressHolder [][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder [][] _core)
  {
    if (_core == null)
      return new IResultProgressHolder[0][];

    // Only the outer dimension is allocated here, and null rows come back as empty rows: {null,
    // {h}} gives {{}, {converted h}}.
    IResultProgressHolder[][] _ejb = new IResultProgressHolder[_core.length][];
    for (int i = 0; i < _core.length; i++)
      _ejb[i] =  convert(_core[i]);
    return _ejb;
  }

  public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder[] convert(IResultProgressHolder [] _ejb)
  {
    if (_ejb == null)
      return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder[0];

    com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder[] _core = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder[_ejb.length];
    // Each element passes through the single-holder conversion above, so every non-null element is
    // wrapped in a new adapter.
    for (int i = 0; i < _ejb.length; i++)
      _core[i] =  convert(_ejb[i]);
    return _core;
  }

  public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder [][] convert(IResultProgressHolder [][] _ejb)
  {
    if (_ejb == null)
      return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder[0][];

    com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder[][] _core = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressHolder[_ejb.length][];
    for (int i = 0; i < _ejb.length; i++)
      _core[i] =  convert(_ejb[i]);
    return _core;
  }
}
