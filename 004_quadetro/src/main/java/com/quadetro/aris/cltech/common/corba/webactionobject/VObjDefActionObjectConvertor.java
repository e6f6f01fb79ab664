/*
 * Converts VObjDefActionObject values in both directions between the core webactionobject classes
 * and the CORBA value types here. Each static convert hands its argument to the shared instance
 * _CNV, and the cast picks the ICLObject or the ITLObject overload. Each of those overloads first
 * asks ARegistry for a user-defined convertor. If none is found and the value is exactly the base
 * type, it copies every field, its own and the inherited ones. Primitives are assigned, and
 * references go through the matching field convertors. Any other type is handed to the registry's
 * value-type convertor. The array overloads map element by element and turn a null array into an
 * empty one.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VObjDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor
{
   public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject _JAVA_TYPE = null;
   public static VObjDefActionObject _CORBA_TYPE = null;

  /**
   * convert
   *
   * @param arg com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject 
   * @return VObjDefActionObject 
   */
  public static VObjDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject arg)
  {
      // The cast to ICLObject sends the call to the instance overload below rather than back into
      // this static method.
      return (VObjDefActionObject) _CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) arg);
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
      com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject val = (com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject) arg;
      if (val == null)
        return null; 
      // A user-defined convertor registered for this CLID overrides the field-by-field copy.
      com.quadetro.aris.common.cl.framework.IConvertor convptr = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(val._getCLID());
      if ( convptr != null)
        return convptr.convert((com.quadetro.aris.common.cl.framework.ICLObject) val); 
      // The built-in copy runs only on an exact repository ID match; derived types carry other IDs
      // and reach the registry lookup further down.
      if ("IDL:webactionobject/VObjDefActionObject:1.0".equals(val._getCLID()))
      {
        VObjDefActionObjectImpl impl = new VObjDefActionObjectImpl();
        // The int fields are plain copies; the reference fields below are converted so that no
        // core object ends up inside the CORBA value.
        impl.m_iTypeNum = val.m_iTypeNum;
        impl.m_iAccessRight = val.m_iAccessRight;
        impl.m_iSubTypeNum = val.m_iSubTypeNum;
        impl.m_iDefaultSymbolNum = val.m_iDefaultSymbolNum;
        // Each reference field goes through the convertor for its own type, and the static
        // overload is chosen by the field's declared type.
        impl.m_ParentGroupID =  com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(val.m_ParentGroupID);
        impl.m_lockOwner =  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(val.m_lockOwner);
        // From here on the fields are inherited, set here because the superclass convertors are
        // not called.
        impl.m_iReorgFlags = val.m_iReorgFlags;
        impl.m_isCompletelyUmlLoaded = val.m_isCompletelyUmlLoaded;
        impl.m_assignedModelIDs =  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(val.m_assignedModelIDs);
        impl.m_originalObject =  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(val.m_originalObject);
        impl.m_isFakeObject = val.m_isFakeObject;
        impl.m_originalLanguage =  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(val.m_originalLanguage);
        impl.m_GUID =  com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(val.m_GUID);
        impl.m_ID =  com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(val.m_ID);
        impl.m_shActionType = val.m_shActionType;
        impl.m_iItemKind = val.m_iItemKind;
        return impl;
      } 
      // If the registry has no convertor for this ID, the call on the next line fails on a null
      // reference.
      convptr = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(val._getCLID());
      return convptr.convert((com.quadetro.aris.common.cl.framework.ICLObject) val);
    }
    catch (IllegalAccessException eia)
    {
      // The reflective checked exceptions are each rewrapped as the framework's UnknownException.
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
   * @param arg VObjDefActionObject 
   * @return com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject convert(VObjDefActionObject arg)
  {
      // The cast to ITLObject selects the CORBA-to-core instance overload.
      return (com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) arg);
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
      // The cast throws ClassCastException if arg is an ITLObject of an unrelated class.
      VObjDefActionObject val = (VObjDefActionObject) arg;
      if (val == null)
        return null; 
      // _truncatable_ids()[0] gives the most-derived repository ID, which keys the registry
      // lookups here and at the fallback.
      com.quadetro.aris.common.cl.framework.IConvertor convptr = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(val._truncatable_ids()[0]);
      if ( convptr != null )
        return convptr.convert(arg); 
      // An exact class test, so a subclass of VObjDefActionObjectImpl is handed to the registry
      // convertor rather than copied here.
      if ( val.getClass() == VObjDefActionObjectImpl.class )
      {
        // The core class comes from the registry's implementor name for this ID and is made by
        // reflection, which is where the caught checked exceptions can arise.
        com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject clvttp = (com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject) Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(val._truncatable_ids()[0])).newInstance();
        // This copies the same field set as the opposite direction; a field added to one branch
        // must also be added to the other.
        clvttp.m_iTypeNum = val.m_iTypeNum;
        clvttp.m_iAccessRight = val.m_iAccessRight;
        clvttp.m_iSubTypeNum = val.m_iSubTypeNum;
        clvttp.m_iDefaultSymbolNum = val.m_iDefaultSymbolNum;
        clvttp.m_ParentGroupID =  com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(val.m_ParentGroupID);
        clvttp.m_lockOwner =  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(val.m_lockOwner);
        clvttp.m_iReorgFlags = val.m_iReorgFlags;
        clvttp.m_isCompletelyUmlLoaded = val.m_isCompletelyUmlLoaded;
        clvttp.m_assignedModelIDs =  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(val.m_assignedModelIDs);
        clvttp.m_originalObject =  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(val.m_originalObject);
        clvttp.m_isFakeObject = val.m_isFakeObject;
        clvttp.m_originalLanguage =  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(val.m_originalLanguage);
        clvttp.m_GUID =  com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(val.m_GUID);
        clvttp.m_ID =  com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(val.m_ID);
        clvttp.m_shActionType = val.m_shActionType;
        clvttp.m_iItemKind = val.m_iItemKind;
        return clvttp;
      } 
      // The fallback for derived CORBA types, which carry more state than this copy handles.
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
   * @param arg com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[] 
   * @return VObjDefActionObject[]
   */
  public static VObjDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[] arg)
  {
    // A null array becomes an empty array while null elements stay null; for example, [x, null]
    // becomes [convert(x), null].
    if (arg == null)
        return new VObjDefActionObject[0];
    VObjDefActionObject[] iarr_0 = new VObjDefActionObject[arg.length];
    for (int i_1 = 0; i_1 < arg.length; i_1++)
    {
        iarr_0[i_1] = convert(arg[i_1]);
    }
    return iarr_0; 
  }

  /**
   * convert
   *
   * @param arg com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[][] 
   * @return VObjDefActionObject[][]
   */
  public static VObjDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[][] arg)
  {
    // Only the outer dimension is allocated; each row goes through the one-dimensional overload,
    // so a null row becomes an empty row.
    if (arg == null)
        return new VObjDefActionObject[0][];
    VObjDefActionObject[][] iarr_0 = new VObjDefActionObject[arg.length][];
    for (int i_1 = 0; i_1 < arg.length; i_1++)
    {
        iarr_0[i_1] = convert(arg[i_1]);
    }
    return iarr_0; 
  }

  /**
   * convert
   *
   * @param arg VObjDefActionObject[] 
   * @return com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[]
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[] convert(VObjDefActionObject[] arg)
  {
    // The reverse direction keeps the same rule, so a null input still yields a zero-length core
    // array.
    if (arg == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[0];
    com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[] iarr_0 = new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[arg.length];
    for (int i_1 = 0; i_1 < arg.length; i_1++)
    {
        iarr_0[i_1] = convert(arg[i_1]);
    }
    return iarr_0; 
  }

  /**
   * convert
   *
   * @param arg VObjDefActionObject[][] 
   * @return com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[][]
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[][] convert(VObjDefActionObject[][] arg)
  {
    // A null two-dimensional input yields an empty core outer array.
    if (arg == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[0][];
    com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[][] iarr_0 = new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject[arg.length][];
    for (int i_1 = 0; i_1 < arg.length; i_1++)
    {
        iarr_0[i_1] = convert(arg[i_1]);
    }
    return iarr_0; 
  }

  /**
   * The shared instance used by all the static overloads; it holds no state.
   */
  static VObjDefActionObjectConvertor _CNV = new VObjDefActionObjectConvertor();

}
