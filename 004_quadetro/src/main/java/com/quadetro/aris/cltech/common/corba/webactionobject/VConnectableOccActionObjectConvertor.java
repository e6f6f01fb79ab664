/*
 * Converts VConnectableOccActionObject values between the core class and this package's CORBA
 * value type, in both directions, for single values, arrays and two-dimensional arrays. The static
 * single-value methods hand off to the shared instance _CNV. Its instance methods first ask
 * ARegistry for a user-defined convertor. If there is none and the value is exactly this type,
 * they copy the fields by hand. Otherwise they pass the value to the registry's value-type
 * convertor for its actual type. The array methods loop over the single-value methods, so the
 * per-element rules apply unchanged.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VConnectableOccActionObjectConvertor implements IConvertor {

    public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject _JAVA_TYPE;
    public static VConnectableOccActionObject _CORBA_TYPE;

    /**
     * Casting to ICLObject selects the instance overload on _CNV; without the cast, overload
     * resolution would pick this static method again and recurse.
     */
    public static com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableOccActionObject
    convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject _value)
    {
        return (com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableOccActionObject)
            _CNV.convert((ICLObject) _value);
    }

    /**
     * The argument must be a core VConnectableOccActionObject or null; any other ICLObject fails
     * the cast with ClassCastException before the try block.
     */
    public ITLObject convert(ICLObject _value)
    {
        com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject 
            _value_cast = (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject) _value;
        try {
          ITLObject _corba_value;
          IConvertor c;
          if (_value_cast == null) return null;
          // A convertor registered for the value's CLID takes precedence over the built-in mapping
          // below.
          c = ARegistry.getUserDefConvertor( _value_cast._getCLID() );
          if ( c != null )
              _corba_value = c.convert( _value_cast );
          else {
            // Only a CLID equal to this type's repository id gets the field-by-field copy into a
            // new Impl; the three identifier fields go through VActionObjectIdConvertor, and the
            // primitives are copied as is.
            if ( "IDL:webactionobject/VConnectableOccActionObject:1.0".equals( _value_cast._getCLID() ) ) {
              VConnectableOccActionObjectImpl e=new VConnectableOccActionObjectImpl();
              e.m_iHints = ( _value_cast.m_iHints );
              e.m_DefnId = ( com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( _value_cast.m_DefnId ) );
              e.m_ParentUnionId = ( com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( _value_cast.m_ParentUnionId ) );
              e.m_iZOrder = ( _value_cast.m_iZOrder );
              e.m_ID = ( com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( _value_cast.m_ID ) );
              e.m_shActionType = ( _value_cast.m_shActionType );
              e.m_iItemKind = ( _value_cast.m_iItemKind );
              _corba_value = e; 
            }
            else {
                // Any other CLID is handed to the value-type convertor that the registry holds for
                // that id.
                c=ARegistry.getValueTypeConvertor(_value_cast._getCLID());
               _corba_value=c.convert(_value_cast);
            }
          }
          return _corba_value;
        }
        catch (IllegalAccessException e) { throw new UnknownException(e); }
        catch (InstantiationException e) { throw new UnknownException(e); }
        catch (ClassNotFoundException e) { throw new UnknownException(e); }
    }

    /**
     * Same overload routing as the other static method: the ITLObject cast selects the instance
     * method.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject 
    convert( com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableOccActionObject _value)
    {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject)_CNV.convert((ITLObject) _value);  
    }

    public ICLObject convert(ITLObject _value)
    {
        com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableOccActionObject 
            _value_cast = (com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableOccActionObject) _value;

        try {
          ICLObject _core_value;
          if (_value_cast == null) return null;
          // On the CORBA side the registry lookup is keyed by the first truncatable id, not by a
          // CLID.
          IConvertor _convertor = ARegistry.getUserDefConvertor( _value_cast._truncatable_ids()[0]);
          if (_convertor != null) 
              return _convertor.convert(_value);
          
          // This is an exact class check, not instanceof, so a subclass of the Impl takes the
          // registry path below.
          if (_value_cast.getClass() == VConnectableOccActionObjectImpl.class) {
              // The core class name comes from the registry for this id and is instantiated by
              // reflection; a missing or non-instantiable class surfaces as UnknownException.
              com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject e= 
                  (com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject) 
                         Class.forName(ARegistry.getValueTypeImplementor(_value_cast._truncatable_ids()[0])).newInstance();
              e.m_iHints = ( _value_cast.m_iHints );
              e.m_DefnId = ( com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( _value_cast.m_DefnId ) );
              e.m_ParentUnionId = ( com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( _value_cast.m_ParentUnionId ) );
              e.m_iZOrder = ( _value_cast.m_iZOrder );
              e.m_ID = ( com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert( _value_cast.m_ID ) );
              e.m_shActionType = ( _value_cast.m_shActionType );
              e.m_iItemKind = ( _value_cast.m_iItemKind );
              _core_value = e; 
          } else {
              _convertor = ARegistry.getValueTypeConvertor(_value_cast._truncatable_ids()[0]);
              _core_value = _convertor.convert(_value);
          }
          return _core_value;
        }
        catch (IllegalAccessException e) { throw new UnknownException(e); }
        catch (InstantiationException e) { throw new UnknownException(e); }
        catch (ClassNotFoundException e) { throw new UnknownException(e); }
    }


    /* convert corba sequence of corba class objects to sequence of core class objects */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[]
    convert( VConnectableOccActionObject[] _value)
    {
        // Null input gives an empty array rather than null; null elements stay null because the
        // single-value convert returns null for them.
        if (_value == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[] _rc = 
            new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[_value.length];
        for(int i=0; i<_value.length; i++) {
            _rc[i] = convert(_value[i]); 
        }
        return _rc;
    }

    /* convert corba 2-dimensional sequence of corba class objects to 2-dimensional sequence of core class objects */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[][]
    convert(VConnectableOccActionObject[][] _value)
    {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty
        // array: {{a}, null} turns into {{a'}, {}}.
        if (_value == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[][] _rc = 
            new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[_value.length][];
        for(int i=0; i<_value.length; i++) {
            _rc[i] = convert(_value[i]); 
        }
        return _rc;
    }

    /* convert core sequence of core class objects to sequence of corba class objects */
    public static VConnectableOccActionObject[]
    convert( com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[] _value)
    {
        // Same rule as the reverse direction: a null array becomes length 0 and null elements pass
        // through.
        if (_value == null) return new VConnectableOccActionObject[0];
        VConnectableOccActionObject[] _rc = 
            new VConnectableOccActionObject[_value.length];
        for(int i=0; i<_value.length; i++) {
            _rc[i] = convert(_value[i]); 
        }
        return _rc;
    }

    /* convert core 2-dimensional sequence of core class objects to 2-dimensional sequence of corba class objects */
    public static VConnectableOccActionObject[][] 
    convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject[][] _value)
    {
        if (_value == null) return new VConnectableOccActionObject[0][];
        VConnectableOccActionObject[][] _rc = 
            new VConnectableOccActionObject[_value.length][];
        for(int i=0; i<_value.length; i++) {
            _rc[i] = convert(_value[i]); 
        }
        return _rc;
    }

    /**
     * Shared instance used by every static convert method; the class has no instance fields, and
     * static initialization sets this before any static call can run.
     */
    static VConnectableOccActionObjectConvertor _CNV = new VConnectableOccActionObjectConvertor(); 
}
