/*
 * Converts save-point nodes between the ejb type VBOSavePointNode (TL side) and the core type of
 * the same name (CL side), both as an IConvertor instance and through static helpers. The static
 * single-object helpers cast their argument so that the call on the shared _CNV instance selects
 * the right instance method. Each instance method returns null for null and otherwise prefers a
 * user-defined convertor registered under the object's identifier. Only the exact base type is
 * copied field by field; anything else goes to the value-type convertor registered for its
 * identifier. Reflection failures while creating the core object are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * A convertor class for structure type: VBOSavePointNode
 * Use methods of this class to convert
 * - a core structure type: VBOSavePointNode
 * to its delegate structure type and vice versa.
 */
public class VBOSavePointNodeConvertor implements IConvertor  {
  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode _JAVA_TYPE;
  public static VBOSavePointNode _CORBA_TYPE;

  /**
   * The cast to ICLObject is needed to select the CL-to-TL instance method. Without it, overload
   * resolution would pick this more specific static method again and recurse without end.
   */
  public static VBOSavePointNode convert(
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode obj) {
    return (VBOSavePointNode)_CNV.convert((ICLObject)obj);
  }

  /**
   * Converts given object from CL to TL type.
   */
  public ITLObject convert(ICLObject obj) { 
    // The cast happens before the null check. A null passes the cast, but a non-null CL object of
    // another type throws ClassCastException here.
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode typedObj =
      (com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode)obj;
    try {
    // check if there is a converter for the object given
    if (typedObj == null) return null;
    // A user-defined convertor registered under the object's own identifier takes priority over
    // all default handling, including for subtypes.
    IConvertor convertor = 
      ARegistry.getUserDefConvertor(typedObj._getCLID());
    if (convertor != null)
      return convertor.convert(typedObj);
    // The default copy runs only when the identifier equals the base one, the same string as
    // VBOSavePointNode._CLID. The result is a VBOSavePointNodeImpl, which matches the exact-class
    // test in the TL-to-CL method.
    if ("IDL:bocube/VBOSavePointNode:1.0"
    .equals(typedObj._getCLID()))
    {
      // there is no converter, start default conversion
      VBOSavePointNodeImpl res = new VBOSavePointNodeImpl();
      res.m_isOutOfSync = typedObj.m_isOutOfSync;
      res.m_ID =
        VBORatioNodeIDConvertor.convert(typedObj.m_ID);
      res.m_nodeId =
        VNodeIdConvertor.convert(typedObj.m_nodeId);
      res.m_operationCode =
        typedObj.m_operationCode;
      res.m_calcAccuracy =
        typedObj.m_calcAccuracy;
      res.m_iTypeValue =
        typedObj.m_iTypeValue;
      res.m_sValue =
        typedObj.m_sValue;
      res.m_range =
        VRangeConvertor.convert(typedObj.m_range);
      res.m_nextNodes =
        VRangeConvertor.convert(typedObj.m_nextNodes);
      // Dependent save points use the array overload of VBOSavePointInfoConvertor, so a null list
      // arrives as a zero-length array.
      res.m_dependentSavePoints =
        VBOSavePointInfoConvertor.convert(typedObj.m_dependentSavePoints);

      return res;
    }
    else {
      // An object whose identifier differs from the base one, such as a subtype, is handed whole
      // to the convertor registered for that identifier.
      return ARegistry.getValueTypeConvertor(typedObj._getCLID()).convert(typedObj);
    }
    } catch (IllegalAccessException e) {
       throw new UnknownException(e);
    } catch (InstantiationException e) {
       throw new UnknownException(e);
    } catch (ClassNotFoundException e) {
       throw new UnknownException(e);
    }
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode convert(
    VBOSavePointNode obj) {
    // The cast to ITLObject selects the TL-to-CL instance method, for the same overload reason as
    // the CL-to-TL helper above.
    return (com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode)_CNV.convert((ITLObject)obj);
  }

 /**
  * Converts given object from TL to CL type.
  */
  public ICLObject convert(ITLObject obj) {
    VBOSavePointNode typedObj = (VBOSavePointNode)obj;
    try {
    // check if there is a converter for the object given
    if (typedObj == null) return null;
    IConvertor convertor = 
      ARegistry.getUserDefConvertor(typedObj._getCLID());
    // The untyped argument is passed on here; it is the same object as typedObj.
    if (convertor != null)
      return convertor.convert(obj);

    // This is an exact class test. Only plain VBOSavePointNodeImpl instances get the default copy,
    // while any other class, including a bare VBOSavePointNode, goes to the registered value-type
    // convertor.
    if (typedObj.getClass() == VBOSavePointNodeImpl.class) {
      // The core object is created reflectively from the implementor class name registered for the
      // identifier, so the registry decides the concrete core class. An unknown name, an abstract
      // class or an inaccessible constructor ends up as UnknownException from the catches below.
      com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode coreObj =
        (com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode)Class.
        forName(ARegistry.getValueTypeImplementor(
          typedObj._getCLID())).newInstance();
      // there is no converter, start default conversion
      coreObj.m_isOutOfSync = typedObj.m_isOutOfSync;
      coreObj.m_ID =
        VBORatioNodeIDConvertor.convert(typedObj.m_ID);
      coreObj.m_nodeId =
        VNodeIdConvertor.convert(typedObj.m_nodeId);
      coreObj.m_operationCode =
        typedObj.m_operationCode;
      coreObj.m_calcAccuracy =
        typedObj.m_calcAccuracy;
      coreObj.m_iTypeValue =
        typedObj.m_iTypeValue;
      coreObj.m_sValue =
        typedObj.m_sValue;
      coreObj.m_range =
        VRangeConvertor.convert(typedObj.m_range);
      coreObj.m_nextNodes =
        VRangeConvertor.convert(typedObj.m_nextNodes);
      coreObj.m_dependentSavePoints =
        VBOSavePointInfoConvertor.convert(typedObj.m_dependentSavePoints);


      return coreObj;
    }
    else {
      return ARegistry.getValueTypeConvertor(typedObj._getCLID()).convert(obj);
    }
    } 
    catch (IllegalAccessException e) {
       throw new UnknownException(e);
    } catch (InstantiationException e) {
       throw new UnknownException(e);
    } catch (ClassNotFoundException e) {
       throw new UnknownException(e);
    }
  }

  public static VBOSavePointNode[] convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[] obj) {
    // A null array gives a zero-length array. Each element goes through the static single-object
    // helper and so through the full registry lookup.
    if (obj == null) return new VBOSavePointNode[0];
    VBOSavePointNode[] res = 
      new VBOSavePointNode[obj.length];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static VBOSavePointNode[][] convert ( 
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[][] obj) {
    // Each row goes through the one-dimensional overload, so a null row becomes a zero-length row.
    if (obj == null) return new VBOSavePointNode[0][];
    VBOSavePointNode[][] res = 
      new VBOSavePointNode[obj.length][];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[] convert(
    VBOSavePointNode[] obj) {
    // Same rules in the TL-to-CL direction: a null array becomes empty and null elements stay
    // null.
    if (obj == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[0];
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[] res =
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[obj.length];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[][] convert(
    VBOSavePointNode[][] obj) {
    if (obj == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[0][];
    com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[][] res =
      new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode[obj.length][];
    for (int i = 0; i < obj.length; i++)
      res[i] = convert(obj[i]);
    return res;
  }

  /**
   * This shared instance holds no state and serves every static helper. Although it is declared
   * after them, it is set when the class initialises, before any static method can run.
   */
  static VBOSavePointNodeConvertor _CNV =
    new VBOSavePointNodeConvertor();
}
