/*
 * Converts VShortcutItemData values in both directions between the core webexplorer type and the
 * CORBA value type, following the same scheme as the pattern convertor. A shared instance, _CNV,
 * backs the static entry points, and the array overloads call those entry points once per element.
 * A user-defined convertor registered for the repository id takes priority, an exact match of this
 * type is built by copying its fields, and other ids go to the registry's value-type convertor.
 * The three node ids are converted through VNodeIdConvertor, while the two int fields are copied
 * as they are.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VShortcutItemDataConvertor implements IConvertor {
  public static VShortcutItemData convert(com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData base) {
    // Casting to ICLObject selects the instance method and avoids calling this static overload
    // again.
    return (VShortcutItemData)_CNV.convert((ICLObject)base);
  }
  
  public ITLObject convert(ICLObject object) {
    com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData data = (com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData)object;
    try {
      if (data == null)
        return null; 
      IConvertor userDefConvertor = ARegistry.getUserDefConvertor(data._getCLID());
      if (userDefConvertor != null)
        return userDefConvertor.convert(data); 
      // Only the exact id of this type is handled inline; a subtype carries its own CLID and
      // reaches the registry convertor below.
      if ("IDL:webexplorer/VShortcutItemData:1.0".equals(data._getCLID())) {
        VShortcutItemDataImpl impl = new VShortcutItemDataImpl();
        // m_TargetId is this type's own field, while m_nodeId, m_iItemKind, m_iItemType and
        // m_nameId come from VItemData. A field added to either type is carried over only if it is
        // listed here and in the reverse method.
        impl.m_TargetId = VNodeIdConvertor.convert(data.m_TargetId);
        impl.m_nodeId = VNodeIdConvertor.convert(data.m_nodeId);
        impl.m_iItemKind = data.m_iItemKind;
        impl.m_iItemType = data.m_iItemType;
        impl.m_nameId = VNodeIdConvertor.convert(data.m_nameId);
        return impl;
      } 
      return ARegistry.getValueTypeConvertor(data._getCLID()).convert(data);
    } catch (IllegalAccessException illegalAccessException) {
      // Checked reflection failures are wrapped in UnknownException.
      throw new UnknownException(illegalAccessException);
    } catch (InstantiationException instantiationException) {
      throw new UnknownException(instantiationException);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new UnknownException(classNotFoundException);
    } 
  }
  
  public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData convert(VShortcutItemData data) {
    return (com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData)_CNV.convert((ITLObject)data);
  }
  
  public ICLObject convert(ITLObject object) {
    VShortcutItemData data = (VShortcutItemData)object;
    try {
      if (data == null)
        return null; 
      // The first truncatable id is the registry key; unless a subclass overrides
      // _truncatable_ids, it is VShortcutItemDataHelper.id().
      IConvertor userDefConvertor = ARegistry.getUserDefConvertor(data._truncatable_ids()[0]);
      if (userDefConvertor != null)
        return userDefConvertor.convert(object); 
      // This is an exact class check, so subclasses of VShortcutItemDataImpl are left to the
      // registry convertor, which handles their extra state.
      if (data.getClass() == VShortcutItemDataImpl.class) {
        // The core implementation class is looked up by name in the registry and created through
        // reflection with its no-argument constructor.
        com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData converted = (com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData)Class.forName(ARegistry.getValueTypeImplementor(data._truncatable_ids()[0])).newInstance();
        converted.m_TargetId = VNodeIdConvertor.convert(data.m_TargetId);
        converted.m_nodeId = VNodeIdConvertor.convert(data.m_nodeId);
        converted.m_iItemKind = data.m_iItemKind;
        converted.m_iItemType = data.m_iItemType;
        converted.m_nameId = VNodeIdConvertor.convert(data.m_nameId);
        return converted;
      } 
      return ARegistry.getValueTypeConvertor(data._truncatable_ids()[0]).convert(object);
    } catch (IllegalAccessException illegalAccessException) {
      throw new UnknownException(illegalAccessException);
    } catch (InstantiationException instantiationException) {
      throw new UnknownException(instantiationException);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new UnknownException(classNotFoundException);
    } 
  }
  
  public static VShortcutItemData[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[] base) {
    // A null array yields an empty one, and each element goes through the static single-value
    // convert.
    if (base == null)
      return new VShortcutItemData[0]; 
    VShortcutItemData[] converted = new VShortcutItemData[base.length];
    for (int i = 0; i < base.length; i++)
      converted[i] = convert(base[i]); 
    return converted;
  }
  
  public static VShortcutItemData[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[][] base) {
    // A null inner row becomes an empty row, so {null} gives {{}}.
    if (base == null)
      return new VShortcutItemData[0][]; 
    VShortcutItemData[][] converted = new VShortcutItemData[base.length][];
    for (int i = 0; i < base.length; i++)
      converted[i] = convert(base[i]); 
    return converted;
  }
  
  public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[] convert(VShortcutItemData[] base) {
    if (base == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[0]; 
    com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[] converted = new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[base.length];
    for (int i = 0; i < base.length; i++)
      converted[i] = convert(base[i]); 
    return converted;
  }
  
  public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[][] convert(VShortcutItemData[][] base) {
    if (base == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[0][]; 
    com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[][] converted = new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData[base.length][];
    for (int i = 0; i < base.length; i++)
      converted[i] = convert(base[i]); 
    return converted;
  }
  
  public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData _JAVA_TYPE = null;
  
  public static VShortcutItemData _CORBA_TYPE = null;
  
  static VShortcutItemDataConvertor _CNV = new VShortcutItemDataConvertor();
}
