/*
 * Converts VConnectableOccInfo values between the core webdesigner type and this package's type,
 * in both directions, for single values, arrays and two-dimensional arrays. The static
 * single-value methods hand off to the shared _CNV instance, and the array methods loop over
 * those. Each instance method first asks ARegistry for a user-defined convertor, then falls back
 * to a built-in copy of m_kind, m_symbol and m_occID, and otherwise to the registry's value type
 * convertor. The three checked reflection exceptions are rethrown wrapped in UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConnectableOccInfoConvertor implements IConvertor {
   
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo _JAVA_TYPE;
   public static VConnectableOccInfo _CORBA_TYPE;

   public static VConnectableOccInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo o) { 
      // The cast makes the call resolve to the instance convert(ICLObject) method rather than to
      // this static overload.
      return (VConnectableOccInfo) _CNV.convert((ICLObject) o);  
   }
   
   public ITLObject convert(ICLObject c) {
      com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo java = (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo ) c;
      ITLObject mo = null;
      try {
         if (java == null) {
            mo = null;
         } else {
            // A user-defined convertor registered for the object's CLID takes precedence over the
            // built-in copy.
            IConvertor cnv = ARegistry.getUserDefConvertor(java._getCLID());
            if (cnv != null) {
               mo = cnv.convert(java);
            } else {
               // Only an object whose CLID equals this literal gets the direct copy; a subtype
               // reporting another CLID goes to the registry's value type convertor.
               if ("IDL:webdesigner/VConnectableOccInfo:1.0".equals(java._getCLID())) {
                  VConnectableOccInfoImpl moImpl = new VConnectableOccInfoImpl();
                  moImpl.m_kind = java.m_kind;
				  moImpl.m_symbol = java.m_symbol;
				  // The two int fields are copied as they are; m_occID goes through
				  // VNodeIdConvertor.
				  moImpl.m_occID = VNodeIdConvertor.convert(java.m_occID);
                  mo = moImpl;
               }
               else { 
                  cnv = ARegistry.getValueTypeConvertor(java._getCLID());
                  mo = cnv.convert(java);
               }
            }
         }
      
      } catch (IllegalAccessException iae) {
         throw new UnknownException(iae);
       } catch (InstantiationException ie) {
         throw new UnknownException(ie); 
      } catch (ClassNotFoundException cnfe) {
         throw new UnknownException(cnfe); 
      }  
      return mo;  
   }
   
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo convert(VConnectableOccInfo o) {
      return (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo) _CNV.convert((ITLObject) o);
   }
   
   public ICLObject convert(ITLObject o) {
      VConnectableOccInfo mo = (VConnectableOccInfo) o;
      ICLObject java = null;
      try {
         if (mo == null) {
            java = null;
         } else {
            IConvertor cnv = ARegistry.getUserDefConvertor(mo._getCLID());
            if (cnv != null) {
               java = cnv.convert(o);
            } else {
               // This direction tests exact class equality, not the CLID, so even a subclass of
               // VConnectableOccInfoImpl with the same CLID goes to the registry's value type
               // convertor.
               if (mo.getClass() == VConnectableOccInfoImpl.class) {
                  // The core class name comes from ARegistry for this CLID and is instantiated
                  // reflectively, which is where the caught exceptions can arise; the instance
                  // must be castable to the core VConnectableOccInfo.
                  com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo javaImpl = (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo)
                     (Class.forName(ARegistry.getValueTypeImplementor(mo._getCLID())).newInstance());
                  javaImpl.m_kind = mo.m_kind;
				  javaImpl.m_symbol = mo.m_symbol;
				  javaImpl.m_occID = VNodeIdConvertor.convert(mo.m_occID);
                  java = javaImpl;
               }
               else { 
                  cnv = ARegistry.getValueTypeConvertor(mo._getCLID());
                  java = cnv.convert(o);
               }
            }
         }
      
      } catch (IllegalAccessException iae) {
         throw new UnknownException(iae);
       } catch (InstantiationException ie) {
         throw new UnknownException(ie); 
      } catch (ClassNotFoundException cnfe) {
         throw new UnknownException(cnfe); 
      }  
      return java;  
   }
      
   public static VConnectableOccInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[] mJava) {
      if (mJava == null) {
         // A null array yields an empty array, while null elements stay null through the
         // single-value conversion.
         return new VConnectableOccInfo[0];
      }
      VConnectableOccInfo[] mo = 
         new VConnectableOccInfo[mJava.length];
      for(int i = 0; i < mJava.length; ++i) {
         mo[i] = convert(mJava[i]);
      }
      return mo;
   }
   
	
   public static VConnectableOccInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[][] mmJava) {
      if (mmJava == null) {
         return new VConnectableOccInfo[0][];
      }
      VConnectableOccInfo[][] mmo = 
         new VConnectableOccInfo[mmJava.length][];
      for(int i = 0; i < mmJava.length; ++i) {
         // Each row goes through the one-dimensional overload, so a null row becomes an empty
         // array.
         mmo[i] = convert(mmJava[i]);
      }
      return mmo;
   }
   
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[] convert(VConnectableOccInfo[] mo) {
      if (mo == null) {
         return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[0];
      }
      com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[] mJava = 
         new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[mo.length];
      for(int i = 0; i < mo.length; ++i) {
         mJava[i] = convert(mo[i]);
      }
      return mJava;
   }
   
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[][] convert(VConnectableOccInfo[][] mmo) {
      if (mmo == null) {
         return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[0][];
      }
      com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[][] mmJava = 
         new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[mmo.length][];
      for(int i = 0; i < mmo.length; ++i) {
         mmJava[i] = convert(mmo[i]);
      }
      return mmJava;
   }
      
   /**
    * Shared instance used by all static methods; the class has no instance fields.
    */
   static VConnectableOccInfoConvertor _CNV = new VConnectableOccInfoConvertor();
}
