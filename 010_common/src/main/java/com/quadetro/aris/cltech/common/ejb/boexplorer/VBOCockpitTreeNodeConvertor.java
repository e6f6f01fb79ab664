/*
 * Converts VBOCockpitTreeNode values between the core-package type and the ejb-package type, in
 * both directions, singly and as one- or two-dimensional arrays. The static single-value methods
 * hand off to the shared instance _CNV, whose IConvertor methods do the work. Null gives null, and
 * a user-defined convertor registered in ARegistry for the object's CLID wins. An exact type match
 * is copied field by field. Anything else goes to the registry's value-type convertor for that
 * CLID.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOCockpitTreeNodeConvertor implements
    IConvertor
{
  public static VBOCockpitTreeNode convert(
      com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode in)
  {
    // The cast to ICLObject makes overload resolution pick the instance method; without it this
    // static overload would be chosen again and call itself endlessly.
    return (VBOCockpitTreeNode) _CNV.convert((ICLObject) in);
  }

  public ITLObject convert(
      ICLObject obj) {
    com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode in = (com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode) obj;
    try {
      if (in == null) {
        return null;
      }
      // A convertor registered for this CLID overrides all built-in handling, including the field
      // copy below.
      IConvertor convertor = ARegistry.getUserDefConvertor(in._getCLID());
      if (convertor != null) {
        return convertor.convert(in);
      }
      // Only a CLID exactly equal to this string gets the built-in copy into a new
      // VBOCockpitTreeNodeImpl; any other CLID goes to the registry's value-type convertor.
      if ("IDL:boexplorer/VBOCockpitTreeNode:1.0".equals(in._getCLID())) {
        VBOCockpitTreeNodeImpl result = new VBOCockpitTreeNodeImpl();
        result.m_isCockpitVisible = in.m_isCockpitVisible;
        result.m_iUserType = in.m_iUserType;
        // The node id has its own type on each side, so it is converted rather than assigned
        // directly.
        result.m_nodeId = VNodeIdConvertor.convert(in.m_nodeId);
        result.m_iItemKind = in.m_iItemKind;
        result.m_sName = in.m_sName;
        result.m_accessRights = in.m_accessRights;
        return result;
      } else {
        return ARegistry.getValueTypeConvertor(
            in._getCLID()).convert(in);
      }
    }
    catch (IllegalAccessException ex) {
      throw new UnknownException(ex);
    }
    catch (InstantiationException ex) {
      throw new UnknownException(ex);
    }
    catch (ClassNotFoundException ex) {
      throw new UnknownException(ex);
    }
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode convert(
      VBOCockpitTreeNode in)
  {
    return (com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode) _CNV.convert((ITLObject) in);
  }

  public ICLObject convert(ITLObject obj) {
    VBOCockpitTreeNode in = (VBOCockpitTreeNode) obj;
    try {
      if (in == null) {
        return null;
      }
      IConvertor convertor = ARegistry.getUserDefConvertor(in._getCLID());
      if (convertor != null) {
        return convertor.convert(obj);
      }
      // Exact class comparison: a subclass of VBOCockpitTreeNodeImpl fails this test and is
      // converted by the registry instead.
      if (in.getClass() == VBOCockpitTreeNodeImpl.class) {
        // The target class name comes from ARegistry for the CLID and is instantiated
        // reflectively, which is where the three caught exceptions can arise.
        com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode result = (com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode) Class.forName(
            ARegistry.getValueTypeImplementor(in._getCLID())).newInstance();
        result.m_isCockpitVisible = in.m_isCockpitVisible;
        result.m_iUserType = in.m_iUserType;
        result.m_nodeId = VNodeIdConvertor.convert(in.m_nodeId);
        result.m_iItemKind = in.m_iItemKind;
        result.m_sName = in.m_sName;
        result.m_accessRights = in.m_accessRights;
        return result;
      } else {
        return ARegistry.getValueTypeConvertor(
            in._getCLID()).convert(obj);
      }
    }
    catch (IllegalAccessException ex) {
      // Reflection failures are rethrown inside UnknownException, which this method does not
      // declare and which must therefore be unchecked.
      throw new UnknownException(ex);
    }
    catch (InstantiationException ex) {
      throw new UnknownException(ex);
    }
    catch (ClassNotFoundException ex) {
      throw new UnknownException(ex);
    }
  }

  public static VBOCockpitTreeNode[] convert(
      com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[] in) {
    // A null array yields an empty array rather than null, while null elements stay null: {node,
    // null} becomes {converted node, null}.
    if (in == null) {
      return new VBOCockpitTreeNode[0];
    }
    VBOCockpitTreeNode[] result = new VBOCockpitTreeNode[in.
        length];
    for (int i = 0; i < in.length; i++) {
      result[i] = convert(in[i]);
    }
    return result;
  }

  public static VBOCockpitTreeNode[][] convert(
      com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[][] in) {
    // Each row uses the one-dimensional overload, so a null row becomes an empty row: {null, {a}}
    // gives {{}, {a'}}.
    if (in == null) {
      return new VBOCockpitTreeNode[0][];
    }
    VBOCockpitTreeNode[][] result = new VBOCockpitTreeNode[in.
        length][];
    for (int i = 0; i < in.length; i++) {
      result[i] = convert(in[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[] convert(
      VBOCockpitTreeNode[] in) {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[0];
    }
    com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[in.
        length];
    for (int i = 0; i < in.length; i++) {
      result[i] = convert(in[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[][] convert(
      VBOCockpitTreeNode[][] in)
  {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[0][];
    }
    com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode[in.
        length][];
    for (int i = 0; i < in.length; i++) {
      result[i] = convert(in[i]);
    }
    return result;
  }

  /**
   * Shared instance behind the static entry points; the class declares no instance fields, so
   * calls share no state through it.
   */
  static VBOCockpitTreeNodeConvertor _CNV = new
      VBOCockpitTreeNodeConvertor();
  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode _JAVA_TYPE;
  public static VBOCockpitTreeNode _CORBA_TYPE;
}
