package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * <br>
 * Represent the HasUnionRelation. An object of this type can maintain a
 * relation instance lists with a parent union.
 */
public class VHasUnionActionObjectConvertor implements IConvertor {

  /**
   * The java type. Maybe null for abstract and rpc types.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject _JAVA_TYPE;

  /**
   * The corba type. Maybe null for abstract and rpc types
   */
  public static VHasUnionActionObject _CORBA_TYPE;

  /**
   * Convert corba local type {@link VHasUnionActionObject} into java type
   * 
   * @param object
   *          the corba type corba local type {@link VHasUnionActionObject}
   * @return the java type
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject convert( VHasUnionActionObject object ) {
    // Goes through the shared instance for null handling and registry overrides. The cast holds
    // only when that path returns the core type.
    return ( com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject ) _CNV.convert( ( ITLObject ) object );
  }

  /**
   * Java to CORBA. A convertor registered for the CLID wins over the built-in copy. Null input
   * returns null.
   */
  public ITLObject convert( ICLObject object ) {
    com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject jobject = ( com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject ) object;
    try {
      if ( jobject == null ) {
        return null;
      }
      // Keyed by the object's own CLID, so subclasses can have their own convertor.
      com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor( jobject._getCLID() );

      if ( convertor != null ) {
        // we have an explicit convertor
        return convertor.convert( jobject );
      } else {
        // standard convertor path
        if ( "IDL:webactionobject/VHasUnionActionObject:1.0".equals( jobject._getCLID() ) ) {
          // Only an exact CLID match is copied here. Subclasses go to the value-type registry and
          // keep their extra fields.
          VHasUnionActionObjectImpl object_ = new VHasUnionActionObjectImpl();
          // The parent union id is converted by its own convertor, so the result holds a
          // CORBA-side id.
          object_.m_ParentUnionId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( jobject.m_ParentUnionId );
          object_.m_iZOrder = jobject.m_iZOrder;

          // ActionObject
          object_.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( jobject.m_ID );
          // Inherited action-object fields follow. Primitives are copied as is.
          object_.m_shActionType = jobject.m_shActionType;

          object_.m_iItemKind = jobject.m_iItemKind;

          return object_;
        } else {
          // try to map as a value type
          IConvertor vtype = ARegistry.getValueTypeConvertor( jobject._getCLID() );

          // This relies on the registry returning a convertor for every CLID reaching this branch.
          return vtype.convert( jobject );
        }
      }
    } catch ( IllegalAccessException e ) {
      // Checked reflection failures are rethrown unchecked to fit the interface.
      throw new UnknownException( e );
    } catch ( InstantiationException e ) {
      throw new UnknownException( e );
    } catch ( ClassNotFoundException e ) {
      throw new UnknownException( e );
    }
  }

  /**
   * Convert java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject}
   * into corba type
   * 
   * @param object
   *          the java type
   *          {@link com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject}
   * @return the corba type
   */
  public static VHasUnionActionObject convert( com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject object ) {
    // Static entry for the CORBA direction. The cast assumes the shared path returns a CORBA
    // value.
    return ( VHasUnionActionObject ) _CNV.convert( ( ICLObject ) object );
  }

  /**
   * CORBA to Java. The first truncatable id is the most-derived repository id and drives both the
   * override lookup and the class choice.
   */
  public ICLObject convert( ITLObject object ) {
    VHasUnionActionObject corbaobject = ( VHasUnionActionObject ) object;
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
        if ( corbaobject.getClass() == VHasUnionActionObjectImpl.class ) {
          // Only an exact VHasUnionActionObjectImpl takes this path. The Java class comes from the
          // registry by repository id and is built reflectively, so a missing class ends in
          // UnknownException.
          com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject object_ = ( com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject ) Class.forName( com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor( corbaobject._truncatable_ids()[0] ) ).newInstance();
          object_.m_ParentUnionId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( corbaobject.m_ParentUnionId );
          object_.m_iZOrder = corbaobject.m_iZOrder;

          // ActionObject
          object_.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( corbaobject.m_ID );
          object_.m_shActionType = corbaobject.m_shActionType;

          object_.m_iItemKind = corbaobject.m_iItemKind;

          return object_;
        } else {
          // try to map as a value type
          IConvertor vtype = ARegistry.getValueTypeConvertor( corbaobject._truncatable_ids()[0] );
          // Other implementation classes are delegated by repository id.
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
  public static VHasUnionActionObject[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject object[] ) {
    // A null array becomes empty so callers can iterate. Null elements stay null.
    if ( object == null ) {
      return new VHasUnionActionObject[0];
    } else {
      VHasUnionActionObject result[] = new VHasUnionActionObject[object.length];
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
  public static VHasUnionActionObject[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject object[][] ) {
    // Only an outer null becomes empty. A null row becomes an empty row.
    if ( object == null ) {
      return new VHasUnionActionObject[0][];
    } else {
      VHasUnionActionObject result[][] = new VHasUnionActionObject[object.length][];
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
  public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[] convert( VHasUnionActionObject object[] ) {
    // Same rules in the CORBA-to-Java direction.
    if ( object == null ) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[0];
    } else {
      com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject result[] = new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[object.length];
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
  public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[][] convert( VHasUnionActionObject object[][] ) {
    // A null row becomes an empty row, not null.
    if ( object == null ) {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[0][];
    } else {
      com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject result[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject[object.length][];
      for ( int i = 0; i < object.length; i++ ) {
        result[i] = convert( object[i] );
      }
      return result;
    }
  }

  // converter instance
  static VHasUnionActionObjectConvertor _CNV = new VHasUnionActionObjectConvertor();
}
