/*
 * Converts model action objects between the core representation (ICLObject) and the CORBA value
 * type (ITLObject), in both directions and for single objects and one- and two-dimensional arrays.
 * The static single-object methods route through the shared _CNV instance, whose IConvertor
 * methods do the work: null maps to null, a user-defined convertor registered in ARegistry for the
 * object's type id takes precedence, an object of exactly this type is rebuilt field by field, and
 * any other type id is handed to the registry's value-type convertor. Reflection failures surface
 * as the unchecked UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VModelActionObjectConvertor implements IConvertor
{
  public static VModelActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject in)
  {
    // The cast to ICLObject selects the instance method; without it this call would resolve to
    // this same static overload and recurse forever.
    return (VModelActionObject)_CNV.convert((ICLObject)in);
  }

  public ITLObject convert(ICLObject cl)
  {
    VModelActionObject l_Helper = null;
    ITLObject l_out = null;
    
    // A ClassCastException results if cl is not a core VModelActionObject.
    com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject l_in = (com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject)cl;

    try {
      if(null == l_in) {
        l_out = null;
      } else
      {
        // The CL id string is the lookup key, so a registered user convertor overrides the
        // built-in copy for this id.
        IConvertor l_con = ARegistry.getUserDefConvertor(l_in._getCLID());

        if(null != l_con) {
          l_out = l_con.convert(l_in);
        } else 
        {
          // Only an exact id match is copied here; any other id is passed to the registry's
          // value-type convertor in the else branch.
          if("IDL:webactionobject/VModelActionObject:1.0".equals(l_in._getCLID())) {
            l_Helper = new VModelActionObjectImpl();

            // l_out and l_Helper are the same object, so the field assignments that follow fill
            // the returned value.
            l_out = (com.quadetro.aris.common.cl.framework.ITLObject) l_Helper;

            l_Helper.m_iFlags = l_in.m_iFlags;
            l_Helper.m_iItemType = l_in.m_iItemType;
            l_Helper.m_shScale = l_in.m_shScale;
            l_Helper.m_shPrintScale = l_in.m_shPrintScale;
            l_Helper.m_shGridSize = l_in.m_shGridSize;
            l_Helper.m_iBackGroundColor = l_in.m_iBackGroundColor;
            l_Helper.m_iAttrHandling = l_in.m_iAttrHandling;
            // Nested identifiers and GUIDs are converted by their own convertors, not assigned
            // directly.
            l_Helper.m_ParentGroupID = VActionObjectIdConvertor.convert(l_in.m_ParentGroupID);
            l_Helper.m_iArcRadius = l_in.m_iArcRadius;
            l_Helper.m_iCurveRadius = l_in.m_iCurveRadius;
            l_Helper.m_iAccessRight = l_in.m_iAccessRight;
            l_Helper.m_template = VGUIDConvertor.convert(l_in.m_template);
            l_Helper.m_typeGUID = VGUIDConvertor.convert(l_in.m_typeGUID);
            l_Helper.m_lockOwner = VNodeIdConvertor.convert(l_in.m_lockOwner);
            // The remaining fields are not declared in VModelActionObject and come from its
            // superclass chain; a field added there must be copied here too.
            l_Helper.m_originalObject = VNodeIdConvertor.convert(l_in.m_originalObject);
            l_Helper.m_isFakeObject = l_in.m_isFakeObject;
            l_Helper.m_originalLanguage = VNodeIdConvertor.convert(l_in.m_originalLanguage);
            l_Helper.m_GUID = VGUIDConvertor.convert(l_in.m_GUID);
            l_Helper.m_ID = VActionObjectIdConvertor.convert(l_in.m_ID);
            l_Helper.m_shActionType = l_in.m_shActionType;
            l_Helper.m_iItemKind = l_in.m_iItemKind;
          } else {
            l_out = ARegistry.getValueTypeConvertor(l_in._getCLID()).convert(l_in);
          }
        }
      }
    } catch(ClassNotFoundException ex) {
      throw new UnknownException(ex);
    } catch(IllegalAccessException ex) {
      throw new UnknownException(ex);
    } catch(InstantiationException ex) {
      throw new UnknownException(ex);
    }
    return l_out;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject convert(VModelActionObject in)
  {
    return (com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject)_CNV.convert((ITLObject)in);
  }

  public ICLObject convert(ITLObject tl)
  {
    com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject l_Helper = null;
    ICLObject l_out = null;
    
    VModelActionObject l_in = (VModelActionObject)tl;

    try {
      if(null == l_in) {
        l_out = null;
      } else
      {
        // The first truncatable id is the key; for VModelActionObject it is the repository id from
        // VModelActionObjectHelper.id().
        IConvertor l_con = ARegistry.getUserDefConvertor(l_in._truncatable_ids()[0]);

        if(null != l_con) {
          l_out = l_con.convert(tl);
        } else 
        {
          // Exact class test: a subclass of VModelActionObjectImpl does not take this path and
          // goes to the value-type convertor instead.
          if(l_in.getClass() == VModelActionObjectImpl.class) {
            // The core class is named by the registry and created reflectively through its
            // no-argument constructor; this is where the caught ClassNotFoundException,
            // IllegalAccessException and InstantiationException can arise.
            l_Helper =
              (com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject)Class.forName(ARegistry.getValueTypeImplementor(l_in._truncatable_ids()[0])).newInstance();

            l_out = l_Helper;

            l_Helper.m_iFlags = l_in.m_iFlags;
            l_Helper.m_iItemType = l_in.m_iItemType;
            l_Helper.m_shScale = l_in.m_shScale;
            l_Helper.m_shPrintScale = l_in.m_shPrintScale;
            l_Helper.m_shGridSize = l_in.m_shGridSize;
            l_Helper.m_iBackGroundColor = l_in.m_iBackGroundColor;
            l_Helper.m_iAttrHandling = l_in.m_iAttrHandling;
            l_Helper.m_ParentGroupID = VActionObjectIdConvertor.convert(l_in.m_ParentGroupID);
            l_Helper.m_iArcRadius = l_in.m_iArcRadius;
            l_Helper.m_iCurveRadius = l_in.m_iCurveRadius;
            l_Helper.m_iAccessRight = l_in.m_iAccessRight;
            l_Helper.m_template = VGUIDConvertor.convert(l_in.m_template);
            l_Helper.m_typeGUID = VGUIDConvertor.convert(l_in.m_typeGUID);
            l_Helper.m_lockOwner = VNodeIdConvertor.convert(l_in.m_lockOwner);
            // This copy must stay in step with the core-to-CORBA branch above, field for field.
            l_Helper.m_originalObject = VNodeIdConvertor.convert(l_in.m_originalObject);
            l_Helper.m_isFakeObject = l_in.m_isFakeObject;
            l_Helper.m_originalLanguage = VNodeIdConvertor.convert(l_in.m_originalLanguage);
            l_Helper.m_GUID = VGUIDConvertor.convert(l_in.m_GUID);
            l_Helper.m_ID = VActionObjectIdConvertor.convert(l_in.m_ID);
            l_Helper.m_shActionType = l_in.m_shActionType;
            l_Helper.m_iItemKind = l_in.m_iItemKind;
          } else {
            l_out = ARegistry.getValueTypeConvertor(l_in._truncatable_ids()[0]).convert(tl);
          }
        }
      }
    } catch(ClassNotFoundException ex) {
      throw new UnknownException(ex);
    } catch(IllegalAccessException ex) {
      throw new UnknownException(ex);
    } catch(InstantiationException ex) {
      throw new UnknownException(ex);
    }
    return l_out;
  }

  /**
   * A null array becomes an empty array rather than null; each element, including null ones,
   * passes through the single-object path.
   */
  public static VModelActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[] l_array)
  {
    if(null == l_array)
      return new VModelActionObject[0];

    VModelActionObject[] l_out = new VModelActionObject[l_array.length];

    for(int j = 0; j < l_out.length; j++)
      l_out[j] = VModelActionObjectConvertor.convert(l_array[j]);

    return l_out;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[] convert(VModelActionObject[] l_array)
  {
    if(null == l_array)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[0];

    com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[] l_out = new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[l_array.length];

    for(int j = 0; j < l_out.length; j++)
      l_out[j] = VModelActionObjectConvertor.convert(l_array[j]);

    return l_out;
  }

  /**
   * Rows are converted by the one-dimensional overload, so a null row turns into a zero-length
   * array, e.g. {{m}, null} gives {{m'}, {}}.
   */
  public static VModelActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[][] l_array)
  {
    if(null == l_array)
      return new VModelActionObject[0][];

    VModelActionObject[][] l_out = new VModelActionObject[l_array.length][];

    for(int j = 0; j < l_out.length; j++)
      l_out[j] = VModelActionObjectConvertor.convert(l_array[j]);

    return l_out;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[][] convert(VModelActionObject[][] l_array)
  {
    if(null == l_array)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[0][];

    com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[][] l_out = new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[l_array.length][];

    for(int j = 0; j < l_out.length; j++)
      l_out[j] = VModelActionObjectConvertor.convert(l_array[j]);

    return l_out;
  }

  /**
   * Shared instance without state that the static single-object methods delegate to.
   */
  static VModelActionObjectConvertor _CNV = new VModelActionObjectConvertor();
  public static VModelActionObject _CORBA_TYPE = null;
  public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject _JAVA_TYPE = null;
} // class VModelActionObjectConvertor
