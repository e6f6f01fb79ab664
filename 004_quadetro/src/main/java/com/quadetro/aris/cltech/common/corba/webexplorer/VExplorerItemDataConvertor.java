/*
 * Converts web explorer item data between the core object model and the CORBA value type, in both
 * directions, for single objects and for one- and two-dimensional arrays. The static single-object
 * overloads go through the shared _CNV instance. Its IConvertor methods first hand the item to a
 * convertor registered in ARegistry under the item's type id. Failing that, they pass it to
 * ARegistry's value type convertor when the object is not exactly this type. Only otherwise do
 * they copy m_itemTree and m_nameData through VTreeConvertor and VNameDataConvertor. Array
 * overloads convert element by element and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VExplorerItemDataConvertor
implements IConvertor
{
  public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData _JAVA_TYPE = null;
  public static VExplorerItemData _CORBA_TYPE = null;

  public static VExplorerItemData convert(com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData _p0)
  {
    // The cast to ICLObject makes the call bind to the instance method below rather than back to
    // this static overload.
    return (VExplorerItemData)_CNV.convert((ICLObject)_p0);
  }

  /**
   * The three checked exceptions caught at the end are rewrapped in UnknownException, so this
   * method declares none.
   */
  public ITLObject convert(ICLObject _p0)
  {
    com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData _item = (com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData)_p0;
    try
    {
      if (_item == null) {
        return null;
      }
      // A user-defined convertor registered for the item's CLID takes precedence over all built-in
      // handling.
      IConvertor _conv0 = ARegistry.getUserDefConvertor(_item._getCLID());
      if (_conv0 != null)
        return _conv0.convert(_item);
      // Any other CLID, such as that of a derived type, goes to the registry's value type
      // convertor; only an item whose CLID is exactly this type's id reaches the field copy below.
      if (!"IDL:webexplorer/VExplorerItemData:1.0".equals(_item._getCLID())) {
        return ARegistry.getValueTypeConvertor(_item._getCLID()).convert(_item);
      }
      VExplorerItemDataImpl _tmp = null;
      _tmp = new VExplorerItemDataImpl();


      // Each field goes through its own convertor so that nested values are mapped to the CORBA
      // side as well.
      _tmp.m_itemTree = VTreeConvertor.convert(_item.m_itemTree);

      _tmp.m_nameData = VNameDataConvertor.convert(_item.m_nameData);

      return (ITLObject)_tmp;
    } catch (IllegalAccessException e) {
      throw new UnknownException(e);
    } catch (InstantiationException e) {
      throw new UnknownException(e);
    } catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
  }

  public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData convert(VExplorerItemData _p0)
  {
    // The cast to ITLObject selects the instance convert(ITLObject) rather than this static
    // overload.
    return (com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData)_CNV.convert((ITLObject)_p0);
  }

  public ICLObject convert(ITLObject _p0)
  {
    VExplorerItemData _item = (VExplorerItemData)_p0;
    try
    {
      if (_item == null) {
        return null;
      }
      // The first truncatable id is the registry key here, in the role the CLID plays in the other
      // direction.
      IConvertor _conv0 = ARegistry.getUserDefConvertor(_item._truncatable_ids()[0]);
      if (_conv0 != null)
        return _conv0.convert(_p0);
      // This is an exact class comparison, so a subclass of VExplorerItemDataImpl is delegated to
      // the registry even if it reports the same id.
      if (_item.getClass() != VExplorerItemDataImpl.class) {
        return ARegistry.getValueTypeConvertor(_item._truncatable_ids()[0]).convert(_p0);
      }
      com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData _tmp = null;
      // The core class is not fixed here: its name comes from the registry and it is created
      // reflectively, which can raise the exceptions caught below.
      String _implClass0 = ARegistry.getValueTypeImplementor(_item._truncatable_ids()[0]);
      _tmp = (com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData)Class.forName(_implClass0).newInstance();

      _tmp.m_itemTree = VTreeConvertor.convert(_item.m_itemTree);

      _tmp.m_nameData = VNameDataConvertor.convert(_item.m_nameData);

      return (ICLObject)_tmp;
    } catch (IllegalAccessException e) {
      throw new UnknownException(e);
    } catch (InstantiationException e) {
      throw new UnknownException(e);
    } catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
  }

  public static VExplorerItemData[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[] _p0)
  {
    // A null array becomes an empty array, not null; null elements stay null because the
    // single-object convert returns null for them.
    if (_p0 == null) {
      return new VExplorerItemData[0];
    }
    VExplorerItemData[] _tmp = new VExplorerItemData[_p0.length];
    for (int i = 0; i < _p0.length; i++) {
      _tmp[i] = convert(_p0[i]);
    }
    return _tmp;
  }

  public static VExplorerItemData[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[][] _p0)
  {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
    // {null, {a}} converts to {{}, {a'}}.
    if (_p0 == null) {
      return new VExplorerItemData[0][];
    }
    VExplorerItemData[][] _tmp = new VExplorerItemData[_p0.length][];
    for (int i = 0; i < _p0.length; i++) {
      _tmp[i] = convert(_p0[i]);
    }
    return _tmp;
  }

  public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[] convert(VExplorerItemData[] _p0)
  {
    // This is the CORBA-to-core counterpart of the overloads above, with the same null-to-empty
    // rule for arrays.
    if (_p0 == null) {
      return new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[0];
    }
    com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[] _tmp = new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[_p0.length];
    for (int i = 0; i < _p0.length; i++) {
      _tmp[i] = convert(_p0[i]);
    }
    return _tmp;
  }

  public static com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[][] convert(VExplorerItemData[][] _p0)
  {
    if (_p0 == null) {
      return new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[0][];
    }
    com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[][] _tmp = new com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData[_p0.length][];
    for (int i = 0; i < _p0.length; i++) {
      _tmp[i] = convert(_p0[i]);
    }
    return _tmp;
  }

  /**
   * This shared instance sits behind the static single-object overloads; the array overloads reach
   * it through them.
   */
  static VExplorerItemDataConvertor _CNV = new VExplorerItemDataConvertor();
}
