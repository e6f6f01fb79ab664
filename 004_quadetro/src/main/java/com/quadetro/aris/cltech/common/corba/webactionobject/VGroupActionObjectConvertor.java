package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * <br>
 * Represent the group in a GroupByRelation or GroupByContainmentRelation. An
 * object of this type can maintain a relation instance lists of a symbol.
 */
public class VGroupActionObjectConvertor implements IConvertor {

  /**
   * The java type. Maybe null for abstract and rpc types.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject _JAVA_TYPE;

  /**
   * The corba type. Maybe null for abstract and rpc types
   */
  public static VGroupActionObject _CORBA_TYPE;

  /**
   * Convert corba local type {@link VGroupActionObject} into java type
   * 
   * @param object
   *          the corba type corba local type {@link VGroupActionObject}
   * @return the java type
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject convert( VGroupActionObject object ) {
    // Goes through the shared instance so null input and registry overrides are handled in one
    // place. The cast holds only when that path returns the core type.
    return ( com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject ) _CNV.convert( ( ITLObject ) object );
  }

  /**
   * Java to CORBA. A convertor registered for the object's CLID takes precedence over the built-in
   * field copy. Null input returns null.
   */
  public ITLObject convert( ICLObject object ) {
    com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject jobject = ( com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject ) object;
    try {
      if ( jobject == null ) {
        return null;
      }
      // The lookup is keyed by the object's own CLID, so a subclass instance reaches the convertor
      // registered for that subclass.
      com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor( jobject._getCLID() );

      if ( convertor != null ) {
        // we have an explicit convertor
        return convertor.convert( jobject );
      } else {
        // standard convertor path
        if ( "IDL:webactionobject/VGroupActionObject:1.0".equals( jobject._getCLID() ) ) {
          // Only an exact CLID match is copied here. A subclass reports its own CLID and goes to
          // the value-type registry, so it is never cut down to this type's fields.
          VGroupActionObjectImpl object_ = new VGroupActionObjectImpl();
          object_.m_GroupPath = jobject.m_GroupPath;
          object_.m_accessRights = jobject.m_accessRights;
          // Nested ids go through their own convertors, so the result holds CORBA-side id objects
          // and not the core ones.
          object_.m_parentGroup = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert( jobject.m_parentGroup );

          object_.m_originalObject = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert( jobject.m_originalObject );
          object_.m_isFakeObject = jobject.m_isFakeObject;
          object_.m_originalLanguage = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert( jobject.m_originalLanguage );

          object_.m_GUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert( jobject.m_GUID );

          // ActionObject
          object_.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( jobject.m_ID );
          // Inherited action-object fields come after this type's own fields. Primitives are
          // copied as is.
          object_.m_shActionType = jobject.m_shActionType;

          object_.m_iItemKind = jobject.m_iItemKind;

          return object_;
        } else {
          // try to map as a value type
          IConvertor vtype = ARegistry.getValueTypeConvertor( jobject._getCLID() );

          // This relies on the registry returning a convertor for every CLID that reaches this
          // branch.
          return vtype.convert( jobject );
        }
      }
    } catch ( IllegalAccessException e ) {
      // Checked reflection failures from the registry calls are rethrown unchecked, so callers of
      // this interface need not declare them.
      throw new UnknownException( e );
    } catch ( InstantiationException e ) {
      throw new UnknownException( e );
    } catch ( ClassNotFoundException e ) {
      throw new UnknownException( e );
    }
  }

  /**
   * Convert java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject} into corba
   * type
   * 
   * @param object
   *          the java type
   *          {@link com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject}
   * @return the corba type
   */
  public static VGroupActionObject convert( com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject object ) {
    // Static entry for the CORBA direction. The cast assumes the shared path returns a CORBA
    // value.
    return ( VGroupActionObject ) _CNV.convert( ( ICLObject ) object );
  }

  /**
   * CORBA to Java. The first truncatable id is this value's most-derived repository id. It is used
   * both for the override lookup and for choosing the Java class.
   */
  public ICLObject convert( ITLObject object ) {
    VGroupActionObject corbaobject = ( VGroupActionObject ) object;
    try {
      if ( corbaobject == null ) {
        return null;
      }
      com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor( corbaobject._truncatable_ids()[0] );

      if ( convertor != null ) {
        // we have an explicit convertor
        return convertor.convert( object );
      } else {
        // standard convertor path
        if ( corbaobject.getClass() == VGroupActionObjectImpl.class ) {
          // Only an exact VGroupActionObjectImpl takes this path. The Java class is looked up by
          // repository id and built through its no-arg constructor, so a missing or
          // non-instantiable class ends in UnknownException.
          com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject object_ = ( com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject ) Class.forName( com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor( corbaobject._truncatable_ids()[0] ) ).newInstance();
          object_.m_GroupPath = corbaobject.m_GroupPath;
          object_.m_accessRights = corbaobject.m_accessRights;
          object_.m_parentGroup = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert( corbaobject.m_parentGroup );

          object_.m_originalObject = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert( corbaobject.m_originalObject );
          object_.m_isFakeObject = corbaobject.m_isFakeObject;
          object_.m_originalLanguage = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert( corbaobject.m_originalLanguage );

          object_.m_GUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert( corbaobject.m_GUID );

          // ActionObject
          object_.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( corbaobject.m_ID );
          object_.m_shActionType = corbaobject.m_shActionType;

          object_.m_iItemKind = corbaobject.m_iItemKind;

          return object_;
        } else {
          // try to map as a value type
          IConvertor vtype = ARegistry.getValueTypeConvertor( corbaobject._truncatable_ids()[0] );
          // Any other implementation class is delegated by its repository id.
          return vtype.convert( object );
        }
      }
    } catch ( IllegalAccessException e ) {
      throw new UnknownException( e );
    } catch ( InstantiationException e ) {
      throw new UnknownException( e );
    } catch ( ClassNotFoundException e ) {
      throw new UnknownException( e );
    }
  }

  /**
   * Convert array of java type
   * 
   * @param object
   *          the array of java type
   * @return the array of corba type
   */
  public static VGroupActionObject[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject object[] ) {
    // A null array becomes an empty array, so callers can iterate without a check. Null elements
    // stay null.
    if ( object == null ) {
      return new VGroupActionObject[0];
    } else {
      VGroupActionObject result[] = new VGroupActionObject[object.length];
      for ( int i = 0; i < object.length; i++ ) {
        result[i] = convert( object[i] );
      }
      return result;
    }
  }

  /**
   * Convert two dimensional array of java type
   * 
   * @param object
   *          the two dimensional array of java type
   * @return the two dimensional array of corba type
   */
  public static VGroupActionObject[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject object[][] ) {
    // Only an outer null becomes empty. A null row becomes an empty row through the
    // one-dimensional overload, e.g. {null, {a}} gives {{}, {a'}}.
    if ( object == null ) {
      return new VGroupActionObject[0][];
    } else {
      VGroupActionObject result[][] = new VGroupActionObject[object.length][];
      for ( int i = 0; i < object.length; i++ ) {
        result[i] = convert( object[i] );
      }
      return result;
    }
  }

  /**
   * Convert array of corba type
   * 
   * @param object
   *          the array of corba type
   * @return the array of java type
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[] convert( VGroupActionObject object[] ) {
    // Same rules as the Java-to-CORBA array: null gives empty, and null elements stay null.
    if ( object == null ) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[0];
    } else {
      com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject result[] = new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[object.length];
      for ( int i = 0; i < object.length; i++ ) {
        result[i] = convert( object[i] );
      }
      return result;
    }
  }

  /**
   * Convert two dimensional array of corba type
   * 
   * @param object
   *          the two dimensional array of corba type
   * @return the two dimensional array of java type
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[][] convert( VGroupActionObject object[][] ) {
    // A null row becomes an empty row, not null.
    if ( object == null ) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[0][];
    } else {
      com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject result[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[object.length][];
      for ( int i = 0; i < object.length; i++ ) {
        result[i] = convert( object[i] );
      }
      return result;
    }
  }

  // converter instance
  static VGroupActionObjectConvertor _CNV = new VGroupActionObjectConvertor();
}
