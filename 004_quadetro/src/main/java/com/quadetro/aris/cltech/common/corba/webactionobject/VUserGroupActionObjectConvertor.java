/*
 * Converts VUserGroupActionObject values between the core Java model and the CORBA value type in
 * both directions, for single objects and for one- and two-dimensional arrays. The static methods
 * route through the shared instance _CNV, whose two IConvertor methods hold the logic. Each
 * direction first asks ARegistry for a user-defined convertor keyed by the type id. If none is
 * registered and the object is exactly this type, the seven data fields are copied here. Any other
 * object goes to the value-type convertor the registry holds for its id. Reflection failures are
 * rethrown as the unchecked UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VUserGroupActionObjectConvertor implements IConvertor
{
	/**
	 * The ICLObject cast selects the core-to-CORBA instance overload; the result must be a CORBA
	 * VUserGroupActionObject or the cast fails.
	 */
	public static VUserGroupActionObject convert( com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject object1 )
	{
    return (VUserGroupActionObject) _CNV.convert((ICLObject)object1);
	}


  public ITLObject convert( ICLObject object1 )
  {
    // A null argument passes this cast and is returned as null just below.
    com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject object = (com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject) object1;
    try
    {
      if (object == null)
        return null;
      // A user-defined convertor registered for this CLID takes precedence over the built-in copy,
      // so registering one replaces the default behaviour for that id.
      IConvertor cnv = ARegistry.getUserDefConvertor(object._getCLID());
      if (cnv != null)
        return cnv.convert(object);
      // Only an exact CLID match is copied here; any other id falls through to the registry's
      // value-type convertor.
      if ("IDL:webactionobject/VUserGroupActionObject:1.0".equals(object._getCLID()))
      {
        // The same concrete class that VUserGroupActionObjectDefaultFactory creates when
        // unmarshalling.
        VUserGroupActionObjectImpl newObj = new VUserGroupActionObjectImpl();
        // Copy the data elements
        newObj.m_originalObject = VNodeIdConvertor.convert(object.m_originalObject);
        // Primitive fields are copied by value, while object-valued fields go through their own
        // convertors.
        newObj.m_isFakeObject = object.m_isFakeObject;
        newObj.m_originalLanguage = VNodeIdConvertor.convert(object.m_originalLanguage);
        newObj.m_GUID = VGUIDConvertor.convert(object.m_GUID);
        newObj.m_ID = VActionObjectIdConvertor.convert(object.m_ID);
        newObj.m_shActionType = object.m_shActionType;
        newObj.m_iItemKind = object.m_iItemKind;
        return newObj;
      } /* endif */
      // create the CORBA value object
      return ARegistry.getValueTypeConvertor(object._getCLID()).convert(object);
    }
    catch (IllegalAccessException ex)
    {
      // The three reflective exceptions are wrapped in UnknownException, so callers of this
      // IConvertor method deal with no checked exceptions.
      throw new UnknownException(ex);
    }
    catch (InstantiationException ex)
    {
      throw new UnknownException(ex);
    }
    catch (ClassNotFoundException ex)
    {
      throw new UnknownException(ex);
    } /* endtry */
  }


  /**
   * The ITLObject cast selects the CORBA-to-core instance overload.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject convert( VUserGroupActionObject object1 )
  {
    return (com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject) _CNV.convert((ITLObject)object1);
  }


  public ICLObject convert( ITLObject object1 )
  {
    // A null argument passes this cast and is returned as null below.
    VUserGroupActionObject object = (VUserGroupActionObject) object1;
    try
    {
      if (object == null)
        return null;
      // The lookup key is the first truncatable id, which VUserGroupActionObject sets to its
      // helper's repository id.
      IConvertor cnv = ARegistry.getUserDefConvertor(object._truncatable_ids()[0]);
      if (cnv != null)
        return cnv.convert(object1);
      // Exact class comparison rather than instanceof: any other subclass of
      // VUserGroupActionObject, including a subclass of the Impl, goes to the registry convertor
      // instead.
      if (object.getClass() == VUserGroupActionObjectImpl.class)
      {
        // The core class is not fixed here: ARegistry maps the id to an implementor class name,
        // which is loaded by name and created through its no-argument constructor. This is where
        // the three caught reflective exceptions can arise.
        com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject newObj = (com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject) Class.forName(ARegistry.getValueTypeImplementor(object._truncatable_ids()[0])).newInstance();
        // Copy the data elements
        newObj.m_originalObject = VNodeIdConvertor.convert(object.m_originalObject);
        // These are the same seven fields, copied in the same way as in the other direction, so
        // adding a field means changing both copies.
        newObj.m_isFakeObject = object.m_isFakeObject;
        newObj.m_originalLanguage = VNodeIdConvertor.convert(object.m_originalLanguage);
        newObj.m_GUID = VGUIDConvertor.convert(object.m_GUID);
        newObj.m_ID = VActionObjectIdConvertor.convert(object.m_ID);
        newObj.m_shActionType = object.m_shActionType;
        newObj.m_iItemKind = object.m_iItemKind;
        return newObj;
      } /* endif */
      // create the Java value object
      return ARegistry.getValueTypeConvertor(object._truncatable_ids()[0]).convert(object1);
    }
    catch (IllegalAccessException ex)
    {
      throw new UnknownException(ex);
    }
    catch (InstantiationException ex)
    {
      throw new UnknownException(ex);
    }
    catch (ClassNotFoundException ex)
    {
      throw new UnknownException(ex);
    } /* endtry */
  }


  /**
   * A null array becomes a zero-length array, not null; null elements stay null because the single
   * convert returns null for null, so {a, null} becomes {a', null}.
   */
  public static VUserGroupActionObject[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject[] object1 )
	{
    VUserGroupActionObject[] result = null;
    if (object1 == null)
      result = new VUserGroupActionObject[0];
    else
    {
      result = new VUserGroupActionObject[object1.length];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  /**
   * Rows go through the one-dimensional overload, so a null row comes back as an empty row: {{a},
   * null} becomes {{a'}, {}}.
   */
  public static VUserGroupActionObject[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject[][] object1 )
	{
    VUserGroupActionObject[][] result = null;
    if (object1 == null)
      result = new VUserGroupActionObject[0][];
    else
    {
      result = new VUserGroupActionObject[object1.length][];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  /**
   * Same rules in the CORBA-to-core direction: a null array gives length zero, and null elements
   * stay null.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject[] convert( VUserGroupActionObject[] object1 )
	{
    com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject[] result = null;
    if (object1 == null)
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject[0];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject[object1.length];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  /**
   * Null rows become empty rows here too, because the one-dimensional overload never returns null.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject[][] convert( VUserGroupActionObject[][] object1 )
	{
    com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject[][] result = null;
    if (object1 == null)
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject[0][];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject[object1.length][];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  /**
   * A shared instance through which the static entry points reach the instance convert methods; it
   * holds no state.
   */
  static VUserGroupActionObjectConvertor _CNV = new VUserGroupActionObjectConvertor();
  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject _JAVA_TYPE = null;
  public static VUserGroupActionObject _CORBA_TYPE = null;

};
