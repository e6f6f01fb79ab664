/*
 * Converts VItemData between the core object model and the CORBA value type, in both directions,
 * for single objects and for one- and two-dimensional arrays. Static single-object overloads route
 * through the shared _CNV instance. Its IConvertor methods try a user-defined convertor from
 * ARegistry first. Next they try the registry's value type convertor for any other type. Last,
 * they copy the two node ids through VNodeIdConvertor and the two ints directly. Array overloads
 * map a null array to an empty one and convert each element.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VItemDataConvertor
implements IConvertor
{
  public static com.quadetro.aris.cltech.common.core.webexplorer.VItemData _JAVA_TYPE = null;
  public static VItemData _CORBA_TYPE = null;

  public static VItemData convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemData _p0)
  {
    // The cast to ICLObject makes the call bind to the instance method below instead of recursing
    // into this static overload.
    return (VItemData)_CNV.convert((ICLObject)_p0);
  }

  public ITLObject convert(ICLObject _p0)
  {
    com.quadetro.aris.cltech.common.core.webexplorer.VItemData _item = (com.quadetro.aris.cltech.common.core.webexplorer.VItemData)_p0;
    try
    {
      if (_item == null) {
        return null;
      }
      // A convertor registered for the item's CLID overrides everything else, including the field
      // copy for this exact type.
      IConvertor _conv0 = ARegistry.getUserDefConvertor(_item._getCLID());
      if (_conv0 != null)
        return _conv0.convert(_item);
      // Any CLID other than "IDL:webexplorer/VItemData:1.0", such as a derived type's, is handed
      // to the registry's value type convertor.
      if (!"IDL:webexplorer/VItemData:1.0".equals(_item._getCLID())) {
        return ARegistry.getValueTypeConvertor(_item._getCLID()).convert(_item);
      }
      VItemDataImpl _tmp = null;
      _tmp = new VItemDataImpl();


      _tmp.m_nodeId = VNodeIdConvertor.convert(_item.m_nodeId);

      // Primitive ints are copied as is; only the node id fields need their own convertor.
      _tmp.m_iItemKind = _item.m_iItemKind;

      _tmp.m_iItemType = _item.m_iItemType;

      _tmp.m_nameId = VNodeIdConvertor.convert(_item.m_nameId);

      return (ITLObject)_tmp;
    } catch (IllegalAccessException e) {
      throw new UnknownException(e);
    } catch (InstantiationException e) {
      throw new UnknownException(e);
    } catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
  }

  public static com.quadetro.aris.cltech.common.core.webexplorer.VItemData convert(VItemData _p0)
  {
    // The cast to ITLObject selects the instance convert(ITLObject) rather than this static
    // overload.
    return (com.quadetro.aris.cltech.common.core.webexplorer.VItemData)_CNV.convert((ITLObject)_p0);
  }

  public ICLObject convert(ITLObject _p0)
  {
    VItemData _item = (VItemData)_p0;
    try
    {
      if (_item == null) {
        return null;
      }
      // For a plain VItemData the first truncatable id is "IDL:webexplorer/VItemData:1.0", which
      // serves as the registry key.
      IConvertor _conv0 = ARegistry.getUserDefConvertor(_item._truncatable_ids()[0]);
      if (_conv0 != null)
        return _conv0.convert(_p0);
      // This is an exact class check, so subclasses of VItemDataImpl go to the registry even when
      // they share the id.
      if (_item.getClass() != VItemDataImpl.class) {
        return ARegistry.getValueTypeConvertor(_item._truncatable_ids()[0]).convert(_p0);
      }
      com.quadetro.aris.cltech.common.core.webexplorer.VItemData _tmp = null;
      // The core class to create is named by the registry and instantiated reflectively; the
      // exceptions this can raise are rewrapped in UnknownException below.
      String _implClass0 = ARegistry.getValueTypeImplementor(_item._truncatable_ids()[0]);
      _tmp = (com.quadetro.aris.cltech.common.core.webexplorer.VItemData)Class.forName(_implClass0).newInstance();

      _tmp.m_nodeId = VNodeIdConvertor.convert(_item.m_nodeId);

      _tmp.m_iItemKind = _item.m_iItemKind;

      _tmp.m_iItemType = _item.m_iItemType;

      _tmp.m_nameId = VNodeIdConvertor.convert(_item.m_nameId);

      return (ICLObject)_tmp;
    } catch (IllegalAccessException e) {
      throw new UnknownException(e);
    } catch (InstantiationException e) {
      throw new UnknownException(e);
    } catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
  }

  public static VItemData[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemData[] _p0)
  {
    // A null array becomes an empty array, not null; null elements stay null because the
    // single-object convert returns null.
    if (_p0 == null) {
      return new VItemData[0];
    }
    VItemData[] _tmp = new VItemData[_p0.length];
    for (int i = 0; i < _p0.length; i++) {
      _tmp[i] = convert(_p0[i]);
    }
    return _tmp;
  }

  public static VItemData[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemData[][] _p0)
  {
    // Rows use the one-dimensional overload, so a null row becomes an empty row: {null, {x}}
    // converts to {{}, {x'}}.
    if (_p0 == null) {
      return new VItemData[0][];
    }
    VItemData[][] _tmp = new VItemData[_p0.length][];
    for (int i = 0; i < _p0.length; i++) {
      _tmp[i] = convert(_p0[i]);
    }
    return _tmp;
  }

  public static com.quadetro.aris.cltech.common.core.webexplorer.VItemData[] convert(VItemData[] _p0)
  {
    // This is the CORBA-to-core counterpart of the overloads above, with the same null-to-empty
    // rule.
    if (_p0 == null) {
      return new com.quadetro.aris.cltech.common.core.webexplorer.VItemData[0];
    }
    com.quadetro.aris.cltech.common.core.webexplorer.VItemData[] _tmp = new com.quadetro.aris.cltech.common.core.webexplorer.VItemData[_p0.length];
    for (int i = 0; i < _p0.length; i++) {
      _tmp[i] = convert(_p0[i]);
    }
    return _tmp;
  }

  public static com.quadetro.aris.cltech.common.core.webexplorer.VItemData[][] convert(VItemData[][] _p0)
  {
    if (_p0 == null) {
      return new com.quadetro.aris.cltech.common.core.webexplorer.VItemData[0][];
    }
    com.quadetro.aris.cltech.common.core.webexplorer.VItemData[][] _tmp = new com.quadetro.aris.cltech.common.core.webexplorer.VItemData[_p0.length][];
    for (int i = 0; i < _p0.length; i++) {
      _tmp[i] = convert(_p0[i]);
    }
    return _tmp;
  }

  /**
   * This shared instance sits behind the static single-object overloads.
   */
  static VItemDataConvertor _CNV = new VItemDataConvertor();
}
