/*
 * Translates VBOTreeTarget between the core model class and the CORBA value type, in both
 * directions. The static overloads route through the shared instance _CNV. Each instance method
 * returns null for null, then prefers a user-defined convertor from ARegistry. It copies fields
 * itself only for the exact base type and otherwise uses the registry's value type convertor.
 * Reflection failures are wrapped in UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/*
helper class definition
*/
public class VBOTreeTargetConvertor implements IConvertor
{
  public static VBOTreeTarget convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget x)
  {
    // The cast to ICLObject selects the core-to-CORBA instance overload rather than this static
    // one.
    return (VBOTreeTarget)_CNV.convert((ICLObject)x);
  }

  public ITLObject convert(ICLObject pObj)
  {
    // Casting null succeeds, so a null argument reaches the null check below and yields null.
    com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget obj=(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget)pObj;
    try
    {
      if(obj==null)
        return null;

      // A convertor registered for the object's class id overrides the built-in copying entirely.
      IConvertor convertor=ARegistry.getUserDefConvertor(obj._getCLID());
      if(convertor!=null)
        return convertor.convert(obj);

      // Objects are built here only when the class id equals exactly this repository id; a subtype
      // id falls through to the registry convertor.
      if("IDL:bomerge/VBOTreeTarget:1.0".equals(obj._getCLID()))
      {  VBOTreeTargetImpl impl=new VBOTreeTargetImpl();
        // The node ids go through VNodeIdConvertor, while the session id on the next line is
        // assigned without conversion.
        impl.m_OIDs=VNodeIdConvertor.convert(obj.m_OIDs); 
     impl.m_DBSessionId=obj.m_DBSessionId;    
        return impl;
      }

      return ARegistry.getValueTypeConvertor(obj._getCLID()).convert(obj);
    }
    catch(IllegalAccessException e)
    {
      throw new UnknownException(e);
    }
    catch(InstantiationException e)
    {
      throw new UnknownException(e);
    }
    catch(ClassNotFoundException e)
    {
      throw new UnknownException(e);
    }
  }
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget convert(VBOTreeTarget x_CNV)
  {
    // The cast to ITLObject selects the CORBA-to-core instance overload.
    return (com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget)_CNV.convert((ITLObject)x_CNV);
  }

  public ICLObject convert(ITLObject pObj_CNV)
  {
    VBOTreeTarget obj_CNV=(VBOTreeTarget)pObj_CNV;
    try
    {
      if(obj_CNV==null)
        return null;

      // On the CORBA side the lookup key is the first truncatable id, which for VBOTreeTarget is
      // VBOTreeTargetHelper.id().
      IConvertor convertor=ARegistry.getUserDefConvertor(obj_CNV._truncatable_ids()[0]);
      if(convertor!=null)
        return convertor.convert(pObj_CNV);

      // This is an exact class comparison, so a subclass of VBOTreeTargetImpl is handed to the
      // registry at the end instead.
      if(obj_CNV.getClass()==VBOTreeTargetImpl.class)
      {   Class c=Class.forName(ARegistry.getValueTypeImplementor(obj_CNV._truncatable_ids()[0]));
        com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget obj=(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget)c.newInstance();
        obj.m_OIDs=VNodeIdConvertor.convert(obj_CNV.m_OIDs); 
     obj.m_DBSessionId=obj_CNV.m_DBSessionId;    
        return obj;
      }

      return ARegistry.getValueTypeConvertor(obj_CNV._truncatable_ids()[0]).convert(pObj_CNV);
    }
    catch(IllegalAccessException e)
    {
      throw new UnknownException(e);
    }
    catch(InstantiationException e)
    {
      throw new UnknownException(e);
    }
    catch(ClassNotFoundException e)
    {
      throw new UnknownException(e);
    }
  }
  public static VBOTreeTarget[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget[] x)
  {
    // A null array becomes a zero-length array; null elements stay null through the single-object
    // convert.
    if (x==null)
      return new VBOTreeTarget[0];

    VBOTreeTarget[] x_CNV = new VBOTreeTarget[x.length];
    for (int i=0;i<x.length;i++)
      x_CNV[i]= convert(x[i]);
    return x_CNV;
  }
  public static VBOTreeTarget[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget[][] x)
  {
     if (x==null)
      return new VBOTreeTarget[0][];

     VBOTreeTarget[][] x_CNV = new VBOTreeTarget[x.length][];
     // Each row is converted by the one-dimensional overload, so a null row turns into an empty
     // row.
     for (int i=0;i<x.length;i++ )
        x_CNV[i]= convert(x[i]);
     return x_CNV;
  }
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget[] convert(VBOTreeTarget[] x_CNV)
  {
     if (x_CNV==null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget[0];

     com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget[] x = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget[x_CNV.length];
     for (int i=0;i<x_CNV.length;i++)
       x[i]= convert(x_CNV[i]);
     return x;
  }
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget[][] convert(VBOTreeTarget[][] x_CNV)
  {
    if (x_CNV==null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget[0][];

    com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget[][] x = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget[x_CNV.length][];
    for (int i=0;i<x_CNV.length;i++)
      x[i]= convert(x_CNV[i]);
    return x;
  }
  // shared converter instance
  static VBOTreeTargetConvertor _CNV=new VBOTreeTargetConvertor();

  // type markers
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget _JAVA_TYPE; 
  public static VBOTreeTarget _CORBA_TYPE;
}
