/*
 * Converts VNodeId values in both directions between the core webactionobject classes and the
 * CORBA value types in this package. Each static convert hands its argument to the shared instance
 * _CNV, and the cast picks the ICLObject or the ITLObject overload. Each of those overloads first
 * asks ARegistry for a user-defined convertor. If none is found and the value is exactly the base
 * type, it builds the other side by hand and converts m_OID with VSOIDConvertor. Any other type
 * goes to the registry's value-type convertor. The array overloads map element by element and turn
 * a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VNodeIdConvertor implements com.quadetro.aris.common.cl.framework.IConvertor
{
   public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeId _JAVA_TYPE = null;
   public static VNodeId _CORBA_TYPE = null;

  /**
   * convert
   *
   * @param arg com.quadetro.aris.cltech.common.core.webactionobject.VNodeId 
   * @return VNodeId 
   */
  public static VNodeId convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeId arg)
  {
      // The cast to ICLObject makes the call land on the instance overload rather than recurse
      // into this static method.
      return (VNodeId) _CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) arg);
  }

  /**
   * convert
   *
   * @param arg com.quadetro.aris.common.cl.framework.ICLObject
   * @return com.quadetro.aris.common.cl.framework.ITLObject 
   */
  public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject arg)
  {
    try
    {
      // The cast throws ClassCastException if arg is an ICLObject of an unrelated class.
      com.quadetro.aris.cltech.common.core.webactionobject.VNodeId val = (com.quadetro.aris.cltech.common.core.webactionobject.VNodeId) arg;
      if (val == null)
        return null; 
      // A user-defined convertor registered for the object's CLID takes precedence over the
      // built-in mapping below.
      com.quadetro.aris.common.cl.framework.IConvertor convptr = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(val._getCLID());
      if ( convptr != null)
        return convptr.convert((com.quadetro.aris.common.cl.framework.ICLObject) val); 
      // The built-in copy applies only when the CLID is exactly this type's repository ID;
      // subtypes carry other IDs and fall through to the registry.
      if ("IDL:webactionobject/VNodeId:1.0".equals(val._getCLID()))
      {
        VNodeIdImpl impl = new VNodeIdImpl();
        // m_OID is converted, not shared, so the new impl refers to a CORBA VSOID rather than the
        // core one.
        impl.m_OID =  com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(val.m_OID);
        return impl;
      } 
      // If the registry has no convertor for this ID, the call on the next line fails on a null
      // reference.
      convptr = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(val._getCLID());
      return convptr.convert((com.quadetro.aris.common.cl.framework.ICLObject) val);
    }
    catch (IllegalAccessException eia)
    {
      // The three reflective checked exceptions are each rewrapped as UnknownException, so callers
      // see one unchecked failure type.
      throw new com.quadetro.aris.common.cl.framework.UnknownException(eia);
    }
    catch (InstantiationException einst)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(einst);
    }
    catch (ClassNotFoundException ec) 
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ec);
    }
  }

  /**
   * convert
   *
   * @param arg VNodeId 
   * @return com.quadetro.aris.cltech.common.core.webactionobject.VNodeId
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeId convert(VNodeId arg)
  {
      // The cast to ITLObject selects the instance overload that turns a CORBA value into a core
      // one.
      return (com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) arg);
  }

  /**
   * convert
   *
   * @param arg com.quadetro.aris.common.cl.framework.ITLObject 
   * @return com.quadetro.aris.common.cl.framework.ICLObject
   */
  public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject arg)
  {
      
    try
    {
      VNodeId val = (VNodeId) arg;
      if (val == null)
        return null; 
      // Element zero of _truncatable_ids() is the most-derived repository ID, and it is used as
      // the registry key.
      com.quadetro.aris.common.cl.framework.IConvertor convptr = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(val._truncatable_ids()[0]);
      if ( convptr != null )
        return convptr.convert(arg); 
      // An exact class comparison rather than instanceof, so any subclass of VNodeIdImpl takes the
      // registry path.
      if ( val.getClass() == VNodeIdImpl.class )
      {
        // The core class is not fixed here: the registry names the implementor for this ID, and it
        // is built by reflection with its no-argument constructor.
        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId clvttp = (com.quadetro.aris.cltech.common.core.webactionobject.VNodeId) Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(val._truncatable_ids()[0])).newInstance();
        clvttp.m_OID =  com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(val.m_OID);
        return clvttp;
      } 
      convptr = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(val._truncatable_ids()[0]);
      return convptr.convert(arg);
    }
    catch (IllegalAccessException eia)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(eia);
    }
    catch (InstantiationException einst)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(einst);
    }
    catch (ClassNotFoundException ec)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ec);
    }
  }

  /**
   * convert
   *
   * @param arg com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] 
   * @return VNodeId[]
   */
  public static VNodeId[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] arg)
  {
    // A null array yields an empty array, not null, while null elements stay null; for example,
    // [a, null] becomes [convert(a), null].
    if (arg == null)
        return new VNodeId[0];
    VNodeId[] iarr_0 = new VNodeId[arg.length];
    for (int i_1 = 0; i_1 < arg.length; i_1++)
    {
        iarr_0[i_1] = convert(arg[i_1]);
    }
    return iarr_0; 
  }

  /**
   * convert
   *
   * @param arg com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][] 
   * @return VNodeId[][]
   */
  public static VNodeId[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][] arg)
  {
    if (arg == null)
        return new VNodeId[0][];
    // Only the outer dimension is allocated here; each row is filled by the one-dimensional
    // overload, so a null row becomes an empty row.
    VNodeId[][] iarr_0 = new VNodeId[arg.length][];
    for (int i_1 = 0; i_1 < arg.length; i_1++)
    {
        iarr_0[i_1] = convert(arg[i_1]);
    }
    return iarr_0; 
  }

  /**
   * convert
   *
   * @param arg VNodeId[] 
   * @return com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[]
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] convert(VNodeId[] arg)
  {
    // A null input again yields a zero-length core array, so callers never receive null from this
    // overload.
    if (arg == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[0];
    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] iarr_0 = new com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[arg.length];
    for (int i_1 = 0; i_1 < arg.length; i_1++)
    {
        iarr_0[i_1] = convert(arg[i_1]);
    }
    return iarr_0; 
  }

  /**
   * convert
   *
   * @param arg VNodeId[][] 
   * @return com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][]
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][] convert(VNodeId[][] arg)
  {
    if (arg == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[0][];
    com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][] iarr_0 = new com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[arg.length][];
    for (int i_1 = 0; i_1 < arg.length; i_1++)
    {
        iarr_0[i_1] = convert(arg[i_1]);
    }
    return iarr_0; 
  }

  /**
   * The shared instance that every static overload delegates to; it holds no state.
   */
  static VNodeIdConvertor _CNV = new VNodeIdConvertor();

}
