/*
 * Converts bocube ratio node tree values between the core object model and CORBA value types, in
 * both directions, for single values and for arrays of one and two dimensions. Each static
 * single-value convert hands off to the shared instance _CNV. Its instance convert first asks
 * ARegistry for a user-defined convertor keyed by the value's type id. If there is none, it copies
 * the fields itself when the value is exactly the base type, and otherwise delegates to the
 * registry's value-type convertor. The array overloads loop over the single-value convert.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBORatioNodeTreeConvertor implements IConvertor {
  public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree _JAVA_TYPE;
  public static VBORatioNodeTree _CORBA_TYPE;

  /**
   * Konvertierung von VBORatioNodeTree zu VBORatioNodeTree.
   */
  public static VBORatioNodeTree convert (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree src_) {
    // A null source yields null. If a registry convertor returns something that is not a CORBA
    // VBORatioNodeTree, this cast throws ClassCastException.
    return (VBORatioNodeTree) _CNV.convert ((ICLObject) src_);
  }
  /**
   * Core to CORBA. A user-defined convertor registered for the CLID is checked first, so
   * registering one replaces the built-in field copy even for the exact base type.
   */
  public ITLObject convert (ICLObject src_)  {
    VBORatioNodeTreeImpl res_;
    // The cast runs before the null check, which is harmless for null, but a non-null argument of
    // another class throws ClassCastException here.
    com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree source = 
        (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree) src_;
    try{
        if (source == null) {
            return null;
        }
        
         IConvertor cnv_;
      cnv_ = ARegistry.getUserDefConvertor(source ._getCLID ());
      if (cnv_ != null)  
        return cnv_.convert (source);
      else
      if ("IDL:bocube/VBORatioNodeTree:1.0".equals(source ._getCLID ()))  {
        
        // Only a CLID exactly equal to the base repository id, the same string
        // VBORatioNodeTreeHelper.id() returns, is copied here. Subtypes carry their own id and
        // fall through to the registry.
        res_ = new VBORatioNodeTreeImpl ();
        
        // Identifiers, range and save-point entries go through their own convertors so the result
        // holds objects of the target side. The operation code, accuracy, type value and string
        // are assigned as they are.
        res_.m_ID = VBORatioNodeIDConvertor.convert (source.m_ID );
        res_.m_nodeId = VNodeIdConvertor.convert (source.m_nodeId );
        res_.m_operationCode = source.m_operationCode;
        res_.m_calcAccuracy = source.m_calcAccuracy;
        res_.m_iTypeValue = source.m_iTypeValue;
        res_.m_sValue = source.m_sValue;
        res_.m_range = VRangeConvertor.convert (source.m_range );
        
        res_.m_nextNodes = VRangeConvertor.convert (source.m_nextNodes );
        res_.m_dependentSavePoints = VBOSavePointInfoConvertor.convert (source.m_dependentSavePoints );
        
        return res_;
        }
      else  {
        cnv_ = ARegistry.getValueTypeConvertor(source._getCLID ());  
        return cnv_.convert (source);
      }  
    } catch (IllegalAccessException ex_)  {
      // The method declares no checked exceptions, so the three reflective failures are rewrapped
      // in the framework's UnknownException.
      throw new UnknownException (ex_);
    } catch (InstantiationException ex_)  {
      throw new UnknownException (ex_);
    } catch (ClassNotFoundException ex_)  {
      throw new UnknownException (ex_);
    } 
  }  
  /**
   * Konvertierung von VBORatioNodeTree [] auf VBORatioNodeTree [].
   */
  public static VBORatioNodeTree[] convert (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] src_) {
    // A null array yields an empty array, never null. Null elements map to null, so [a, null]
    // becomes [a', null].
    if(null == src_) {
      return new VBORatioNodeTree[0];
    } else {
      VBORatioNodeTree[] res_ = new VBORatioNodeTree[src_.length];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }

  /**
   * Konvertierung von VBORatioNodeTree [][] auf VBORatioNodeTree [][].
   */
  public static VBORatioNodeTree[][] convert (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[][] src_) {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
    // {{a}, null} converts to {{a'}, {}}.
    if(null == src_) {
      return new VBORatioNodeTree[0][];
    } else {
      VBORatioNodeTree[][] res_ = new VBORatioNodeTree[src_.length][];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }

  /**
   * Konvertierung von VBORatioNodeTree auf VBORatioNodeTree
   */
  public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree convert (VBORatioNodeTree src_) {
    return (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree) _CNV.convert ((ITLObject) src_);
  }
  /**
   * CORBA to core. The registry key is _truncatable_ids()[0], the most derived repository id of
   * the value, which plays the role the CLID has in the other direction.
   */
  public ICLObject convert (ITLObject src_)  {
    com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree res_;
        VBORatioNodeTree source = (VBORatioNodeTree) src_;
    try {

        if (source == null) {
            return null;
        }
        
        IConvertor cnv_;  
        cnv_ = ARegistry.getUserDefConvertor (source . _truncatable_ids () [0]);
        if (cnv_ != null)
          return cnv_.convert (src_);
        
        else
        if (source.getClass () == VBORatioNodeTreeImpl.class)  {        
        // The exact class test sends only VBORatioNodeTreeImpl instances, such as those
        // VBORatioNodeTreeDefaultFactory creates, down this branch, and subclasses go to the
        // registry. The core class is looked up by name from the registry and instantiated
        // reflectively, which is where the caught exceptions arise.
        res_ = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree)
          (Class.forName (ARegistry.getValueTypeImplementor (source . _truncatable_ids () [0]))).newInstance ();
        
        res_.m_ID = VBORatioNodeIDConvertor.convert (source.m_ID );
        res_.m_nodeId = VNodeIdConvertor.convert (source.m_nodeId );
        res_.m_operationCode = source.m_operationCode;
        res_.m_calcAccuracy = source.m_calcAccuracy;
        res_.m_iTypeValue = source.m_iTypeValue;
        res_.m_sValue = source.m_sValue;
        res_.m_range = VRangeConvertor.convert (source.m_range );
        
        res_.m_nextNodes = VRangeConvertor.convert (source.m_nextNodes );
        res_.m_dependentSavePoints = VBOSavePointInfoConvertor.convert (source.m_dependentSavePoints );
        
        return res_;
        }
     else  {
       cnv_ = ARegistry.getValueTypeConvertor(source._truncatable_ids () [0]);
       return cnv_.convert (src_);
     }
    } catch (IllegalAccessException ex_)  {
      throw new UnknownException (ex_);
    } catch (InstantiationException ex_)  {
      throw new UnknownException (ex_);
    } catch (ClassNotFoundException ex_)  {
      throw new UnknownException (ex_);
    } 
  }
  /**
   * Konvertierung von VBORatioNodeTree [] auf VBORatioNodeTree [].
   */
  public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] convert (VBORatioNodeTree[] src_) {
    if(null == src_) {
      return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[0];
    } else {
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] res_ = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[src_.length];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }

  /**
   * Konvertierung von VBORatioNodeTree [][] auf VBORatioNodeTree [][].
   */
  public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[][] convert (VBORatioNodeTree[][] src_) {
    if(null == src_) {
      return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[0][];
    } else {
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[][] res_ = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[src_.length][];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }
  /**
   * This shared instance is used by every static convert. As a static initializer, it is set
   * during class initialization, before any static method body runs.
   */
  static VBORatioNodeTreeConvertor _CNV = new VBORatioNodeTreeConvertor ();
} // End of VBORatioNodeTreeConvertor.java
