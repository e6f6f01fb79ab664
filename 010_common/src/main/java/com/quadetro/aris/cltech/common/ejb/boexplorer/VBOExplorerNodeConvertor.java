/*
 * Converts explorer nodes between the core package's node type and this package's node type, both
 * ways, for single values, arrays and two-level arrays. A single conversion first asks the
 * registry for a user-defined convertor keyed by the object's class id. Failing that, it copies
 * its own node type itself, passing the m_node and m_children fields through VBONodeDataConvertor.
 * Any other class id goes to the registry's value-type convertor. The static overloads and the
 * array loops all route through the shared _CNV instance, so the instance methods do the real
 * work.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOExplorerNodeConvertor implements IConvertor
{
  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode _JAVA_TYPE;
  public static VBOExplorerNode _CORBA_TYPE;
  /**
   * Shared instance that every static overload calls, so that the instance convert methods hold
   * the conversion logic.
   */
  static VBOExplorerNodeConvertor _CNV = new VBOExplorerNodeConvertor();

  public static VBOExplorerNode convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode v)
  {
    return (VBOExplorerNode)_CNV.convert((ICLObject)v);
  }

  /**
   * The cast throws ClassCastException when v is not a core node, while null returns null before
   * any registry lookup is made.
   */
  public ITLObject convert(ICLObject v)
  {
    com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode x = (com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode)v;
    if (x == null) {
      return null;
    }

    try
    {
      IConvertor c = ARegistry.getUserDefConvertor(x._getCLID());
      if (c != null)
        return c.convert(x);
      // Only this exact class id is copied field by field here; any other id, including a
      // subtype's, falls through to the registry's value-type convertor.
      if ("IDL:boexplorer/VBOExplorerNode:1.0".equals(x._getCLID())) {
        VBOExplorerNodeImpl y = new VBOExplorerNodeImpl();
        y.m_node = VBONodeDataConvertor.convert(x.m_node);
        y.m_children = VBONodeDataConvertor.convert(x.m_children);
        return y;
      }
      return ARegistry.getValueTypeConvertor(x._getCLID()).convert(x);
    }
    catch (IllegalAccessException e)
    {
      // Reflection failures from the registry lookups are rethrown unchecked as UnknownException,
      // so callers need no checked handling.
      throw new UnknownException(e);
    } catch (InstantiationException e) {
      throw new UnknownException(e);
    } catch (ClassNotFoundException e) {
    	throw new UnknownException(e);
    }
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode convert(VBOExplorerNode v)
  {
    return (com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode)_CNV.convert((ITLObject)v);
  }

  public ICLObject convert(ITLObject v)
  {
    VBOExplorerNode x = (VBOExplorerNode)v;
    if (x == null) {
      return null;
    }

    try
    {
      IConvertor c = ARegistry.getUserDefConvertor(x._getCLID());
      if (c != null)
        return c.convert(v);
      // The class comparison is exact, so a subclass of VBOExplorerNodeImpl is not copied here but
      // is passed to the registry by its class id.
      if (x.getClass() == VBOExplorerNodeImpl.class)
      {
        // The registry names the core class for this class id, and it is created reflectively,
        // which needs an accessible no-argument constructor; a missing or unusable class surfaces
        // as UnknownException.
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode y = (com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode)Class.forName(ARegistry.getValueTypeImplementor(x._getCLID())).newInstance();

        y.m_node = VBONodeDataConvertor.convert(x.m_node);
        y.m_children = VBONodeDataConvertor.convert(x.m_children);
        return y;
      }
      return ARegistry.getValueTypeConvertor(x._getCLID()).convert(v);
    }
    catch (IllegalAccessException e)
    {
      throw new UnknownException(e);
    } catch (InstantiationException e) {
      throw new UnknownException(e);
    } catch (ClassNotFoundException e) {
    	throw new UnknownException(e);
    }
  }

  /**
   * A null array yields a zero-length array rather than null, while each null element stays null
   * in the result.
   */
  public static VBOExplorerNode[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[] v) {
    if (v == null) {
      return new VBOExplorerNode[0];
    }

    VBOExplorerNode[] x = new VBOExplorerNode[v.length];
    for (int i = 0; i < v.length; i++) {
      x[i] = convert(v[i]);
    }
    return x;
  }

  /**
   * Each row goes through the one-level overload, so a null row becomes an empty row: {null, {n}}
   * becomes {{}, {n'}}.
   */
  public static VBOExplorerNode[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[][] v) {
    if (v == null) {
      return new VBOExplorerNode[0][];
    }

    VBOExplorerNode[][] x = new VBOExplorerNode[v.length][];
    for (int i = 0; i < v.length; i++) {
      x[i] = convert(v[i]);
    }
    return x;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[] convert(VBOExplorerNode[] v)
  {
    if (v == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[0];
    }

    com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[] x = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[v.length];
    for (int i = 0; i < v.length; i++) {
      x[i] = convert(v[i]);
    }
    return x;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[][] convert(VBOExplorerNode[][] v) {
    if (v == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[0][];
    }

    com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[][] x = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode[v.length][];
    for (int i = 0; i < v.length; i++) {
      x[i] = convert(v[i]);
    }
    return x;
  }
}
