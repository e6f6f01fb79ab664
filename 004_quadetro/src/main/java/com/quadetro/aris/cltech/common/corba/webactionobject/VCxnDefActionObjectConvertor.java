/*
 * Converts a connection-definition action object between its core runtime form and its CORBA
 * value-type form, in both directions, along with one- and two-dimensional arrays of it. Each
 * static overload casts its argument to ICLObject or ITLObject and hands it to the shared instance
 * _CNV, so overload resolution picks the matching instance method. Both instance methods first try
 * a user-defined convertor from ARegistry, then copy fields directly when the value is exactly
 * this type, and otherwise defer to the registry's value-type convertor. The array overloads loop
 * over these single-value conversions.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/** To/From runtime converter class for type <code>webactionobject.VCxnDefActionObject</code>. */
public class VCxnDefActionObjectConvertor implements IConvertor {

  public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject _JAVA_TYPE;
  public static VCxnDefActionObject _CORBA_TYPE;

  /**
   * The cast to ICLObject routes the call to the instance to-CORBA method rather than back into
   * this static overload.
   */
  public static VCxnDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject _val) {
    return (VCxnDefActionObject)_CNV.convert((ICLObject)_val);
  }

  public ITLObject convert(ICLObject val) {
    com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject _val =
      (com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject)val;
    try {
      if (_val == null) {
        return null;
      }
      // The lookup key is the object's CL id, and because this check comes first, a registered
      // user convertor takes precedence over every built-in path.
      IConvertor conv = ARegistry.getUserDefConvertor(_val._getCLID());
      if (conv != null) {
        // user has defined a to-CORBA convertor
        //
        // IMPORTANT: the static type of "_val" has to match the parameter type of the "convert()" method!
        //
        return conv.convert(_val);
      } else if ("IDL:webactionobject/VCxnDefActionObject:1.0".equals(_val._getCLID())) {
        // Only reached when the CL id is exactly this type's repository id; primitive fields are
        // copied as they are, while id, node id and GUID fields go through their own convertors.
        VCxnDefActionObjectImpl st = new VCxnDefActionObjectImpl();
        st.m_iTypeNum = _val.m_iTypeNum;
        st.m_FromObjDefID = VActionObjectIdConvertor.convert(_val.m_FromObjDefID);
        st.m_ToObjDefID = VActionObjectIdConvertor.convert(_val.m_ToObjDefID);
        st.m_iAccessRight = _val.m_iAccessRight;
        st.m_ParentGroupID = VActionObjectIdConvertor.convert(_val.m_ParentGroupID);
        st.m_iReorgFlags = _val.m_iReorgFlags;
        st.m_isCompletelyUmlLoaded = _val.m_isCompletelyUmlLoaded;
        st.m_assignedModelIDs = VNodeIdConvertor.convert(_val.m_assignedModelIDs);
        st.m_originalObject = VNodeIdConvertor.convert(_val.m_originalObject);
        st.m_isFakeObject = _val.m_isFakeObject;
        st.m_originalLanguage = VNodeIdConvertor.convert(_val.m_originalLanguage);
        st.m_GUID = VGUIDConvertor.convert(_val.m_GUID);
        st.m_ID = VActionObjectIdConvertor.convert(_val.m_ID);
        st.m_shActionType = _val.m_shActionType;
        st.m_iItemKind = _val.m_iItemKind;
        return st;
      } else {
        // Any other CL id, such as a subtype's, goes to the convertor the registry holds for that
        // id; the direct copy above would build a plain VCxnDefActionObjectImpl and lose any
        // subtype fields.
        IConvertor cnv = ARegistry.getValueTypeConvertor(_val._getCLID());
        return cnv.convert(_val);
      }
    } catch (IllegalAccessException exc) {
      throw new UnknownException(exc);
    } catch (InstantiationException exc) {
      throw new UnknownException(exc);
    } catch (ClassNotFoundException exc) {
      throw new UnknownException(exc);
    }
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject convert(VCxnDefActionObject _val) {
    return (com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject)_CNV.convert((ITLObject)_val);
  }

  public ICLObject convert(ITLObject val) {
    VCxnDefActionObject _val = (VCxnDefActionObject)val;
    try {
      if (_val == null) {
        return null;
      }
      // The first truncatable id is the lookup key here, the CORBA-side counterpart of the CL id
      // used in the other direction.
      IConvertor conv = ARegistry.getUserDefConvertor(_val._truncatable_ids()[0]);
      if (conv != null) {
        // user has defined a from-CORBA convertor
        //
        // IMPORTANT: the static type of "val" has to match the parameter type of the "convert()" method!
        //
        return conv.convert(val);
      } else {
        // Because this tests the exact class, subclasses of the implementation class skip the
        // direct copy and go to the registry convertor below.
        if (_val.getClass() == com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObjectImpl.class) {
          // The core class is looked up by name in the registry and created by reflection; a
          // missing or non-instantiable class raises one of the three exceptions caught below,
          // each rethrown wrapped in UnknownException.
          com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject st =
            (com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject)
              Class.forName(ARegistry.getValueTypeImplementor(_val._truncatable_ids()[0])).newInstance();
          st.m_iTypeNum = _val.m_iTypeNum;
          st.m_FromObjDefID = VActionObjectIdConvertor.convert(_val.m_FromObjDefID);
          st.m_ToObjDefID = VActionObjectIdConvertor.convert(_val.m_ToObjDefID);
          st.m_iAccessRight = _val.m_iAccessRight;
          st.m_ParentGroupID = VActionObjectIdConvertor.convert(_val.m_ParentGroupID);
          st.m_iReorgFlags = _val.m_iReorgFlags;
          st.m_isCompletelyUmlLoaded = _val.m_isCompletelyUmlLoaded;
          st.m_assignedModelIDs = VNodeIdConvertor.convert(_val.m_assignedModelIDs);
          st.m_originalObject = VNodeIdConvertor.convert(_val.m_originalObject);
          st.m_isFakeObject = _val.m_isFakeObject;
          st.m_originalLanguage = VNodeIdConvertor.convert(_val.m_originalLanguage);
          st.m_GUID = VGUIDConvertor.convert(_val.m_GUID);
          st.m_ID = VActionObjectIdConvertor.convert(_val.m_ID);
          st.m_shActionType = _val.m_shActionType;
          st.m_iItemKind = _val.m_iItemKind;
          return st;
        } else {
          IConvertor cnv = ARegistry.getValueTypeConvertor(_val._truncatable_ids()[0]);
          return cnv.convert(val);
        }
     }
   } catch (IllegalAccessException exc) {
     throw new UnknownException(exc);
   } catch (InstantiationException exc) {
     throw new UnknownException(exc);
   } catch (ClassNotFoundException exc) {
     throw new UnknownException(exc);
   }
  }

  public static VCxnDefActionObject[] convert(
      com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[] _arr) {
    // A null array yields an empty array, never null, while null elements are passed to the
    // single-value convert, which returns null for them: [a, null] becomes [converted a, null].
    if (_arr == null) {
      return new VCxnDefActionObject[0];
    }
    VCxnDefActionObject[] arr =
      new VCxnDefActionObject[_arr.length];
    for (int i = 0; i < _arr.length; i++) {
      arr[i] = VCxnDefActionObjectConvertor.convert(_arr[i]);
    }
    return arr;
  }

   public static VCxnDefActionObject[][] convert(
      com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[][] _arr) {
    if (_arr == null) {
      return new VCxnDefActionObject[0][];
    }
    VCxnDefActionObject[][] arr =
      new VCxnDefActionObject[_arr.length][];
    // Rows start out null and each is filled by the one-dimensional overload, so a null row
    // becomes an empty row: {{a}, null} converts to {{converted a}, {}}.
    for (int i = 0; i < _arr.length; i++) {
      arr[i] = VCxnDefActionObjectConvertor.convert(_arr[i]);
    }
    return arr;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[] convert(
      VCxnDefActionObject[] _arr) {
    if (_arr == null) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[0];
    }
    com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[] arr =
      new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[_arr.length];
    for (int i = 0; i < _arr.length; i++) {
      arr[i] = VCxnDefActionObjectConvertor.convert(_arr[i]);
    }
    return arr;
  }

   public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[][] convert(
      VCxnDefActionObject[][] _arr) {
    if (_arr == null) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[0][];
    }
    com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[][] arr =
      new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[_arr.length][];
    for (int i = 0; i < _arr.length; i++) {
      arr[i] = VCxnDefActionObjectConvertor.convert(_arr[i]);
    }
    return arr;
  }



  /**
   * Every static overload delegates to this stateless instance; static initialization finishes
   * before any static method runs, so declaring it after the methods does no harm.
   */
  static VCxnDefActionObjectConvertor _CNV = new VCxnDefActionObjectConvertor();
}
