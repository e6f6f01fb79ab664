/*
 * Converts VBODimensionNode values between the core-package and ejb-package types, both ways,
 * singly and as one- or two-dimensional arrays. Static entry points delegate to the shared
 * instance _CNV. Its IConvertor methods return null for null and let a user-defined convertor
 * registered for the CLID take over. They copy an exact type match field by field, with the node
 * id converted separately. Any other object goes to ARegistry's value-type convertor.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBODimensionNodeConvertor implements IConvertor
{
  public static VBODimensionNode convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode in)
  {
    // Casting to ICLObject selects the instance overload; without the cast this static method
    // would be chosen again and recurse without end.
    return (VBODimensionNode) _CNV.convert((ICLObject) in);
  }

  public ITLObject convert(ICLObject obj) {
    com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode in = (com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode) obj;
    try {
      if (in == null) {
        return null;
      }
      // A registered user-defined convertor for the CLID takes precedence over the built-in copy.
      IConvertor convertor = ARegistry.getUserDefConvertor(in._getCLID());
      if (convertor != null) {
        return convertor.convert(in);
      }
      // The built-in copy applies only when the CLID equals this literal exactly; other CLIDs,
      // such as one from a subclass, are handed to the registry.
      if ("IDL:boexplorer/VBODimensionNode:1.0".equals(in._getCLID())) {
        VBODimensionNodeImpl result = new VBODimensionNodeImpl();
        result.m_isEnable = in.m_isEnable;
        result.m_iOrderNum = in.m_iOrderNum;
        // m_nodeId has distinct types on the two sides, so it goes through VNodeIdConvertor
        // instead of plain assignment.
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

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode convert(VBODimensionNode in)
  {
    return (com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode) _CNV.convert((ITLObject) in);
  }

  public ICLObject convert(ITLObject obj) {
    VBODimensionNode in = (VBODimensionNode) obj;
    try {
      if (in == null) {
        return null;
      }
      IConvertor convertor = ARegistry.getUserDefConvertor(in._getCLID());
      if (convertor != null) {
        return convertor.convert(obj);
      }
      // Only the exact class VBODimensionNodeImpl is copied here; subclasses fall through to the
      // registry's convertor.
      if (in.getClass() == VBODimensionNodeImpl.class) {
        // ARegistry supplies the implementing class name for the CLID, and reflection creates it.
        // This is the source of the caught IllegalAccessException, InstantiationException and
        // ClassNotFoundException.
        com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode result = (com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode) Class.forName(
            ARegistry.getValueTypeImplementor(in._getCLID())).newInstance();
        result.m_isEnable = in.m_isEnable;
        result.m_iOrderNum = in.m_iOrderNum;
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
      // Reflection errors are wrapped in UnknownException, which must be unchecked since the
      // method declares no exceptions.
      throw new UnknownException(ex);
    }
    catch (InstantiationException ex) {
      throw new UnknownException(ex);
    }
    catch (ClassNotFoundException ex) {
      throw new UnknownException(ex);
    }
  }

  public static VBODimensionNode[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[] in)
  {
    // Null input gives a zero-length array instead of null; a null element maps to null, so {x,
    // null} gives {x', null}.
    if (in == null) {
      return new VBODimensionNode[0];
    }
    VBODimensionNode[] result = new VBODimensionNode[in.
        length];
    for (int i = 0; i < in.length; i++) {
      result[i] = convert(in[i]);
    }
    return result;
  }

  public static VBODimensionNode[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[][] in)
  {
    // Rows are converted by the one-dimensional overload, so a null row turns into an empty row:
    // {{a}, null} gives {{a'}, {}}.
    if (in == null) {
      return new VBODimensionNode[0][];
    }
    VBODimensionNode[][] result = new VBODimensionNode[in.
        length][];
    for (int i = 0; i < in.length; i++) {
      result[i] = convert(in[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[] convert(VBODimensionNode[] in)
  {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[0];
    }
    com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[in.
                                                                                             length];
    for (int i = 0; i < in.length; i++) {
      result[i] = convert(in[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[][] convert(VBODimensionNode[][] in)
  {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[0][];
    }
    com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[in.
                                                                                   length][];
    for (int i = 0; i < in.length; i++) {
      result[i] = convert(in[i]);
    }
    return result;
  }

  /**
   * Shared instance used by the static methods; with no instance fields in the class, it carries
   * no per-call state.
   */
  static VBODimensionNodeConvertor _CNV = new VBODimensionNodeConvertor();
  public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode _JAVA_TYPE;
  public static VBODimensionNode _CORBA_TYPE;
}
