package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Converts VFontStyleSheetActionObject between the core form and the CORBA form. A registered
 * user-defined convertor is used first. An exact type is copied field by field, and any other type
 * goes to the convertor registered for its id.
 */
public class VFontStyleSheetActionObjectConvertor implements IConvertor{

    static public com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject _JAVA_TYPE;
    static public VFontStyleSheetActionObject _CORBA_TYPE;

  /**
  * convert a core object of type {@link com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject} to the relating corba object
  * @param clObject core object
  * @return parameter as relating corba object of type {@link VFontStyleSheetActionObject}
  */
    static public VFontStyleSheetActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject clObject) {
        // The static entry points run through the shared instance _CNV.
        return (VFontStyleSheetActionObject) VFontStyleSheetActionObjectConvertor._CNV.convert( (ICLObject) clObject );
    }

  /**
  * convert a core object of type {@link com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject}
  * @param paramCLObject core object
  * @return the relating corba object
  */
    public ITLObject convert(ICLObject paramCLObject) {
        // Casting null succeeds, so a null argument reaches the null check and returns null.
        com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject parameterObject = (com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject) paramCLObject;
        try{
            if (parameterObject == null) return null;
            // A user-defined convertor registered for the object's class id takes precedence over
            // the copy below.
            IConvertor convertor = ARegistry.getUserDefConvertor( parameterObject._getCLID() );
            if( convertor != null )
                return convertor.convert( parameterObject );
            // Only an object whose class id equals this type's repository id is copied here. An
            // object with any other id goes to the value type convertor registered for that id.
            if( "IDL:webactionobject/VFontStyleSheetActionObject:1.0".equals( parameterObject._getCLID() ) ) {
            VFontStyleSheetActionObjectImpl converted = new VFontStyleSheetActionObjectImpl();
            // All fields are copied, including the inherited ones. A field added to this type or
            // to an ancestor must also be added here and in the reverse method.
            converted.m_bDefaultStyleSheet = parameterObject.m_bDefaultStyleSheet;
            converted.m_originalObject = VNodeIdConvertor.convert(parameterObject.m_originalObject);
            converted.m_isFakeObject = parameterObject.m_isFakeObject;
            converted.m_originalLanguage = VNodeIdConvertor.convert(parameterObject.m_originalLanguage);
            converted.m_GUID = VGUIDConvertor.convert(parameterObject.m_GUID);
            converted.m_ID = VActionObjectIdConvertor.convert(parameterObject.m_ID);
            converted.m_shActionType = parameterObject.m_shActionType;
            converted.m_iItemKind = parameterObject.m_iItemKind;
            return converted;    
            } else {
                // Objects with a different class id are delegated to the value type convertor
                // registered for that id.
                IConvertor supercnv = ARegistry.getValueTypeConvertor( parameterObject._getCLID() );
                return supercnv.convert( parameterObject );
            }
        } catch (IllegalAccessException iae) {
              // Checked reflection failures are rethrown unchecked as UnknownException.
              throw new UnknownException(iae);
        } catch (InstantiationException ie) {
              throw new UnknownException(ie);
        } catch(ClassNotFoundException anf) {
              throw new UnknownException(anf);
        }
    }

  /**
  * convert a intern type {@link VFontStyleSheetActionObject}
  * @param tlObject intern type of {@link VFontStyleSheetActionObject}
  * @return parameter as relating core object
  */
    static public com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject convert(VFontStyleSheetActionObject tlObject) {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject) _CNV.convert( (ITLObject) tlObject );
    }

  /**
  * convert a intern type {@link VFontStyleSheetActionObject}
  * @param paramTLObject intern type {@link VFontStyleSheetActionObject}
  * @return the relating core object
  */
    public ICLObject convert(ITLObject paramTLObject) {
        VFontStyleSheetActionObject parameterObject = (VFontStyleSheetActionObject) paramTLObject;
        try{
            if (parameterObject == null) return null;
            // In this direction the registry key is the first truncatable id, which is the
            // repository id reported by the runtime class.
            IConvertor convertor =ARegistry.getUserDefConvertor( parameterObject._truncatable_ids()[0] );
            if( convertor != null )
                return convertor.convert( paramTLObject );
            // This is an exact class test: only the Impl itself is copied here, and its subclasses
            // are delegated.
            if( parameterObject.getClass() == VFontStyleSheetActionObjectImpl.class ) {
            // The core class is not fixed here. It is created by reflection from the implementor
            // registered for the repository id, which is why the three reflection exceptions are
            // caught.
            com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject converted = (com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject) Class.forName( ARegistry.getValueTypeImplementor( parameterObject._truncatable_ids()[0] ) ).newInstance();
            // The field list mirrors the other direction and must be kept in step with it.
            converted.m_bDefaultStyleSheet = parameterObject.m_bDefaultStyleSheet;
            converted.m_originalObject = VNodeIdConvertor.convert(parameterObject.m_originalObject);
            converted.m_isFakeObject = parameterObject.m_isFakeObject;
            converted.m_originalLanguage = VNodeIdConvertor.convert(parameterObject.m_originalLanguage);
            converted.m_GUID = VGUIDConvertor.convert(parameterObject.m_GUID);
            converted.m_ID = VActionObjectIdConvertor.convert(parameterObject.m_ID);
            converted.m_shActionType = parameterObject.m_shActionType;
            converted.m_iItemKind = parameterObject.m_iItemKind;
            return converted;    
            } else {
                // The object is delegated to the convertor registered under its repository id.
                IConvertor supercnv = ARegistry.getValueTypeConvertor( parameterObject._truncatable_ids()[0] );
                return supercnv.convert( paramTLObject );
            }
        } catch (IllegalAccessException iae) {
              throw new UnknownException(iae);
        } catch (InstantiationException ie) {
              throw new UnknownException(ie);
        } catch(ClassNotFoundException anf) {
              throw new UnknownException(anf);
        }
    }

    /**
    * convert a object array of type {@link VFontStyleSheetActionObject}
    * @param tlObject array of type {@link VFontStyleSheetActionObject}
    * @return array of the relating core objects
    */
      static public com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject[] convert(VFontStyleSheetActionObject[] tlObject) {
          // A null array gives an empty array, while null elements map to null through the
          // single-object overload.
          if( tlObject == null ) return new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject[0];
          com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject[] newerParameter = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject[tlObject.length];
          for (int i=0; i<tlObject.length; i++) {
              newerParameter[i] = VFontStyleSheetActionObjectConvertor.convert( tlObject[i] );
          }
          return newerParameter;
      }

    /**
    * convert a 2-D object array of type {@link VFontStyleSheetActionObject}
    * @param tlObject 2-D array of type {@link VFontStyleSheetActionObject}
    * @return 2-D array of the relating core objects
    */
      static public com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject[][] convert(VFontStyleSheetActionObject[][] tlObject) {
          // The row count is kept, and a null row becomes an empty row through the 1-D overload.
          if( tlObject == null ) return new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject[0][];
          com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject[][] newerParameter = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject[tlObject.length][];
          for (int i=0; i<tlObject.length; i++) {
              newerParameter[i] = VFontStyleSheetActionObjectConvertor.convert( tlObject[i] );
          }
          return newerParameter;
      }

    /**
    * convert a core object array to an array of {@link VFontStyleSheetActionObject}
    * @param tlObject array of core objects
    * @return array of type {@link VFontStyleSheetActionObject}
    */
      static public VFontStyleSheetActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject[] tlObject) {
          // Core-to-CORBA direction, with the same rules: a null array gives an empty array.
          if( tlObject == null ) return new VFontStyleSheetActionObject[0];
          VFontStyleSheetActionObject[] olderParameter = new VFontStyleSheetActionObject[tlObject.length];
          for (int i=0; i<tlObject.length; i++) {
              olderParameter[i] = VFontStyleSheetActionObjectConvertor.convert( tlObject[i] );
          }
          return olderParameter;
      }

    /**
    * convert a 2-D core object array to a 2-D array of {@link VFontStyleSheetActionObject}
    * @param tlObject 2-D array of core objects
    * @return 2-D array of type {@link VFontStyleSheetActionObject}
    */
      static public VFontStyleSheetActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject[][] tlObject) {
          // Core-to-CORBA 2-D case: null rows become empty rows.
          if( tlObject == null ) return new VFontStyleSheetActionObject[0][];
          VFontStyleSheetActionObject[][] newerParameter = new VFontStyleSheetActionObject[tlObject.length][];
          for (int i=0; i<tlObject.length; i++) {
              newerParameter[i] = VFontStyleSheetActionObjectConvertor.convert( tlObject[i] );
          }
          return newerParameter;
      }

    /**
     * Shared stateless instance used by the static methods. Static initialization makes it ready
     * before any static method runs.
     */
    static VFontStyleSheetActionObjectConvertor _CNV = new VFontStyleSheetActionObjectConvertor();

}
