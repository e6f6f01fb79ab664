/*
 * Maps between the core IXMLModelImportExportBI and the StubHolder that carries a remote
 * IXMLModelImportExport stub with its key. A converter registered in ARegistry under
 * IXMLModelImportExport's class name handles both directions when present. Otherwise, stubs are
 * wrapped in a new IXMLModelImportExportAdapter, and adapters are unwrapped into a new StubHolder
 * with the same key and stub. Array overloads map element by element and turn a null array into an
 * empty one.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IXMLModelImportExportConvertor
{
  public static IXMLModelImportExportBI convert(StubHolder  _stub)
  {
    if (_stub == null)
      return null;

    // The registry is queried on each call rather than cached, and a registered converter replaces
    // the adapter entirely.
    IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(IXMLModelImportExport.class.getName());
    if (_userDefConvertor != null)
      return (IXMLModelImportExportBI)_userDefConvertor.convert(_stub);

    return new IXMLModelImportExportAdapter(_stub.getKey(), (IXMLModelImportExport)_stub.getStub());
  }

  public static StubHolder convert(IXMLModelImportExportBI _core)
  {
    if (_core == null)
      return null;

    IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(IXMLModelImportExport.class.getName());
    if (_userDefConvertor != null)
      return (StubHolder)_userDefConvertor.convert(_core);

    // Without a registered converter the object must be an AAdapter; any other implementation
    // fails this cast with ClassCastException.
    AAdapter _adapter = (AAdapter)_core;
    return new StubHolder(_adapter._getKey(), (IXMLModelImportExport)_adapter._getStub());
  }

  public static StubHolder[] convert(IXMLModelImportExportBI [] _core)
  {
    if (_core == null)
      return new StubHolder[0];

    StubHolder[] _stub = new StubHolder[_core.length];
    for (int i = 0; i < _core.length; i++)
      _stub[i] =  convert(_core[i]);
    return _stub;
  }

  public static StubHolder [][] convert(IXMLModelImportExportBI [][] _core)
  {
    if (_core == null)
      return new StubHolder[0][];

    // Null rows become empty rows, because the one-dimensional overload returns a zero-length
    // array for null.
    StubHolder[][] _stub = new StubHolder[_core.length][];
    for (int i = 0; i < _core.length; i++)
      _stub[i] =  convert(_core[i]);
    return _stub;
  }

  public static IXMLModelImportExportBI[] convert(StubHolder [] _stub)
  {
    if (_stub == null)
      return new IXMLModelImportExportBI[0];

    IXMLModelImportExportBI[] _core = new IXMLModelImportExportBI[_stub.length];
    for (int i = 0; i < _stub.length; i++)
      _core[i] =  convert(_stub[i]);
    return _core;
  }

  public static IXMLModelImportExportBI [][] convert(StubHolder [][] _stub)
  {
    if (_stub == null)
      return new IXMLModelImportExportBI[0][];

    IXMLModelImportExportBI[][] _core = new IXMLModelImportExportBI[_stub.length][];
    for (int i = 0; i < _stub.length; i++)
      _core[i] =  convert(_stub[i]);
    return _core;
  }
}
