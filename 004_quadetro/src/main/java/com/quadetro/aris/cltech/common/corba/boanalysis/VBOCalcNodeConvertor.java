/*
 * Converts VBOCalcNode value objects between the core package class and the corba package class,
 * dispatching on the object's repository id. Each direction first asks ARegistry for a
 * user-defined convertor. Failing that, an object whose id or class matches VBOCalcNode exactly
 * has m_iOpCode and m_iKind copied directly. Anything else is handed to the value-type convertor
 * that ARegistry returns for its id. The static methods route through the shared instance _CNV.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOCalcNodeConvertor implements IConvertor
{

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode _JAVA_TYPE;
  public static VBOCalcNode _CORBA_TYPE;

  /**
   * Shared instance behind the static overloads; convert keeps no per-call state in fields.
   */
  static VBOCalcNodeConvertor _CNV = new VBOCalcNodeConvertor();
  
  
  public static VBOCalcNode convert(
          com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode srcData)
  {
    return (VBOCalcNode)_CNV.convert((ICLObject)srcData);
  }
  
  public ITLObject convert(
          ICLObject srcData)
  {
    com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode js = (com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode)srcData;
    try
    {
      // Casting null succeeds, so a null input reaches this check and yields null.
      if (js == null) return null;

      // A user-defined convertor registered for the object's id takes precedence over the built-in
      // copy below.
      IConvertor userDefCnv = ARegistry.getUserDefConvertor(js._getCLID());
      if (userDefCnv != null)
        return userDefCnv.convert(js);
      
      // Only an object whose id is exactly VBOCalcNode's is copied into a new VBOCalcNodeImpl.
      // Other ids go to the registered value-type convertor.
      if ("IDL:boanalysis/VBOCalcNode:1.0".equals(js._getCLID()))
      {
        VBOCalcNodeImpl impl = new VBOCalcNodeImpl();
        
        impl.m_iOpCode = js.m_iOpCode;
        impl.m_iKind = js.m_iKind;
        
        return impl;
      }

      IConvertor c = ARegistry.getValueTypeConvertor(js._getCLID());
      return c.convert(js);
    }
    catch (IllegalAccessException e)
    {
      // The checked exceptions are rethrown wrapped in UnknownException.
      throw new UnknownException(e);
    }
    catch (InstantiationException e)
    {
      throw new UnknownException(e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnknownException(e);
    }
  }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode convert(
          VBOCalcNode srcData)
  {
    return (com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode)_CNV.convert((ITLObject)srcData);
  }
    public ICLObject convert(
          ITLObject srcData)
  {
    VBOCalcNode s = (VBOCalcNode)srcData;
    try
    {
      if (s == null) return null;
      
      // The corba side is identified by the first truncatable id, which for VBOCalcNode itself is
      // VBOCalcNodeHelper's id.
      IConvertor userDefCnv = ARegistry.getUserDefConvertor(s._truncatable_ids()[0]);
      if (userDefCnv != null)
        return userDefCnv.convert(srcData);
      
      // This is an exact class match, not instanceof, so subclasses of VBOCalcNodeImpl fall
      // through to the convertor registered for their id.
      if (s.getClass() == VBOCalcNodeImpl.class)
      {
        // The core class to instantiate is looked up by id in ARegistry and created reflectively,
        // which needs an accessible no-argument constructor. Failures surface as the exceptions
        // caught below.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode js = (com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode)Class.forName(ARegistry.getValueTypeImplementor(s._truncatable_ids()[0])).newInstance();
        js.m_iOpCode = s.m_iOpCode;
        js.m_iKind = s.m_iKind;
        return js;
      }

      IConvertor c = ARegistry.getValueTypeConvertor(s._truncatable_ids()[0]);
      return c.convert(srcData);
    }
    catch (IllegalAccessException e)
    {
      throw new UnknownException(e);
    }
    catch (InstantiationException e)
    {
      throw new UnknownException(e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnknownException(e);
    }
  }
  
  /**
   * A null array becomes an empty one, while null elements stay null through the instance convert.
   */
  public static VBOCalcNode[] convert(
          com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[] srcData)
  {
    if (srcData == null)
      return new VBOCalcNode[0];

    VBOCalcNode[] dstData = new VBOCalcNode[srcData.length];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);

    return dstData;
  }
  
  public static VBOCalcNode[][] convert(
          com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[][] srcData)
  {
    if (srcData == null)
      return new VBOCalcNode[0][];

    VBOCalcNode[][] dstData = new VBOCalcNode[srcData.length][];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);

    return dstData;
  }
  
  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[] convert(
          VBOCalcNode[] srcData)
  {
    if (srcData == null)
      return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[0]; 

    com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[] dstData = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[srcData.length];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);
    
    return dstData;
  }
  
  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[][] convert(
          VBOCalcNode[][] srcData)
  {
    if (srcData == null)
      return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[0][]; 

    com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[][] dstData = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[srcData.length][];
    for (int i = 0; i < srcData.length; ++i)
      dstData[i] = convert(srcData[i]);
    
    return dstData;
  }

}
