/*
 * Converts item-type values between the core class and the CORBA value type through a shared
 * instance, _CNV, whose two instance methods do the work and whose static overloads cast and
 * delegate to them. Each direction first asks ARegistry for a user-defined convertor keyed by the
 * value's id, then handles the exact base type itself by copying m_iKind, and passes every other
 * id to the value-type convertor registered in ARegistry. Reflection failures are rethrown as
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOItemTypeConvertor implements IConvertor {
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType _JAVA_TYPE;
   public static VBOItemType _CORBA_TYPE;
   static VBOItemTypeConvertor _CNV = new VBOItemTypeConvertor();

   public static VBOItemType convert(final com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType type) {
      // The cast to ICLObject makes the call pick the instance method; without it, overload
      // resolution would choose this static method again and recurse.
      return (VBOItemType)_CNV.convert((ICLObject)type);
   }

   public VBOItemTypeConvertor() {
   }

   /**
    * The core object's _getCLID() is the lookup key for the whole method; a user-defined
    * convertor, when registered, wins over the built-in copy.
    */
   public ITLObject convert(final ICLObject object) {
      com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType type = (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType)object;

      try {
         if (type == null) {
            return null;
         } else {
            IConvertor userDefConvertor = ARegistry.getUserDefConvertor(type._getCLID());
            if (userDefConvertor != null) {
               return userDefConvertor.convert(type);
            } else {
               // Only the exact base id is copied here, into a VBOItemTypeImpl carrying m_iKind;
               // any other id is treated as a subtype and passed to its registered convertor.
               if ("IDL:boanalysis/VBOItemType:1.0".equals(type._getCLID())) {
                  VBOItemTypeImpl impl = new VBOItemTypeImpl();
                  impl.m_iKind = type.m_iKind;
                  return impl;
               } else {
                  return ARegistry.getValueTypeConvertor(type._getCLID()).convert(type);
               }
            }
         }
      } catch (IllegalAccessException e) {
         throw new UnknownException(e);
      } catch (InstantiationException e) {
         throw new UnknownException(e);
      } catch (ClassNotFoundException e) {
         throw new UnknownException(e);
      }
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType convert(final VBOItemType type) {
      return (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType)_CNV.convert((ITLObject)type);
   }

   public ICLObject convert(final ITLObject object) {
      VBOItemType type = (VBOItemType)object;

      try {
         if (type == null) {
            return null;
         } else {
            // In this direction the key is the first truncatable id, which is this type's own id
            // unless a subclass overrides _truncatable_ids().
            IConvertor userDefConvertor = ARegistry.getUserDefConvertor(type._truncatable_ids()[0]);
            if (userDefConvertor != null) {
               return userDefConvertor.convert(object);
            } else {
               // The class check is exact, so a subclass of VBOItemTypeImpl takes the registry
               // branch below instead; for the base class, the core class to build is named by the
               // registry and created by reflection.
               if (type.getClass() == VBOItemTypeImpl.class) {
                  com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType result = (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType)Class.forName(ARegistry.getValueTypeImplementor(type._truncatable_ids()[0])).newInstance();
                  result.m_iKind = type.m_iKind;
                  return result;
               } else {
                  return ARegistry.getValueTypeConvertor(type._truncatable_ids()[0]).convert(object);
               }
            }
         }
      } catch (IllegalAccessException e) {
         throw new UnknownException(e);
      } catch (InstantiationException e) {
         throw new UnknownException(e);
      } catch (ClassNotFoundException e) {
         throw new UnknownException(e);
      }
   }

   public static VBOItemType[] convert(final com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[] types) {
      // A null array becomes a zero-length array; each element goes through the static
      // single-value overload, so null elements stay null.
      if (types == null) {
         return new VBOItemType[0];
      } else {
         VBOItemType[] result = new VBOItemType[types.length];

         for (int i = 0; i < types.length; ++i) {
            result[i] = convert(types[i]);
         }

         return result;
      }
   }

   public static VBOItemType[][] convert(final com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[][] types) {
      if (types == null) {
         return new VBOItemType[0][];
      } else {
         VBOItemType[][] result = new VBOItemType[types.length][];

         for (int i = 0; i < types.length; ++i) {
            result[i] = convert(types[i]);
         }

         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[] convert(final VBOItemType[] types) {
      if (types == null) {
         return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[0];
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[types.length];

         for (int i = 0; i < types.length; ++i) {
            result[i] = convert(types[i]);
         }

         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[][] convert(final VBOItemType[][] types) {
      // Rows are converted one by one, so a null row becomes an empty row.
      if (types == null) {
         return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[0][];
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType[types.length][];

         for (int i = 0; i < types.length; ++i) {
            result[i] = convert(types[i]);
         }

         return result;
      }
   }
}
