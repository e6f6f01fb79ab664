/*
 * Converts VBORootData between its CORBA value type and the core class, through one shared
 * instance that implements both directions of IConvertor. The static entry points cast their
 * argument and call that instance. The instance first asks ARegistry for a user-defined convertor,
 * then uses a built-in field copy for the default type, and otherwise falls back to the registry's
 * value-type convertor. Array overloads map element by element through the static single-value
 * methods.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Convertor class for : VBORootData
 *
 */
public class VBORootDataConvertor implements IConvertor {

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootData _JAVA_TYPE;
    public static VBORootData _CORBA_TYPE;

    /* corba -> core */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootData convert(
            VBORootData fromObject) {
         // Casting to ITLObject selects the corba-to-core instance overload.
         return (com.quadetro.aris.cltech.common.core.boexplorer.VBORootData) _CNV.convert((ITLObject) fromObject);
    }

    /* core -> corba */
    public ITLObject convert(ICLObject obj) {
        com.quadetro.aris.cltech.common.core.boexplorer.VBORootData fromObject = 
           (com.quadetro.aris.cltech.common.core.boexplorer.VBORootData) obj;
        
        try {
            if ( fromObject == null ) { 
                return null;
            } else {
                // The core object's _getCLID result is the registry key, and a user convertor
                // found for it wins over every built-in path.
                IConvertor userConvertor = ARegistry.getUserDefConvertor(
                        fromObject._getCLID());
                // Only an object whose CLID equals the VBORootData repository id gets the default
                // copy into a new VBORootDataImpl. The name is copied as is and the items go
                // through VBONodeDataConvertor.
                if ( userConvertor!=null ) {
                    return userConvertor.convert(fromObject);
                } else if ( "IDL:boexplorer/VBORootData:1.0".equals(
                         fromObject._getCLID()) ) {
                    /* corba default implementation */
                    VBORootDataImpl toObject = new VBORootDataImpl();
                    toObject.m_sName = fromObject.m_sName;
                    toObject.m_Items = VBONodeDataConvertor.convert(fromObject.m_Items);
                    return toObject;
                } else {
                    // Any other CLID goes to the value-type convertor that the registry returns
                    // for it.
                    return ARegistry.getValueTypeConvertor(
                        fromObject._getCLID()).convert(fromObject);
                }
            }
        } catch (IllegalAccessException ex) {
           // Reflection failures are wrapped in the unchecked UnknownException, so callers see no
           // checked exception.
           throw new UnknownException(ex);
	} catch(InstantiationException ex) {
           throw new UnknownException(ex);
	} catch(ClassNotFoundException ex) {
           throw new UnknownException(ex);
        }
    }

    /* core -> corba */
    public static VBORootData convert(
            com.quadetro.aris.cltech.common.core.boexplorer.VBORootData fromObject) {
         // Casting to ICLObject selects the core-to-corba instance overload.
         return (VBORootData) _CNV.convert((ICLObject) fromObject);
    }

    /* corba -> core */
     public ICLObject convert(ITLObject obj) {
        VBORootData fromObject = (VBORootData)obj;
        try {
            if ( fromObject == null ) { 
                return null;
            } else {
                // For CORBA values the key is the first truncatable id; the list that VBORootData
                // builds holds only VBORootDataHelper.id().
                IConvertor userConvertor = ARegistry.getUserDefConvertor(
                        fromObject._truncatable_ids()[0]);
                // Class equality is checked rather than instanceof, so subclasses of
                // VBORootDataImpl skip the default copy and go to the registry convertor.
                if ( userConvertor!=null ) {
                    return userConvertor.convert(obj);
                } else if ( fromObject.getClass()==VBORootDataImpl.class ) {
                    /* corba default implementation */
                    Object ojb = Class.forName(ARegistry.getValueTypeImplementor(
                          fromObject._truncatable_ids()[0])).newInstance();
                    // The core object is an instance of the implementor class the registry names
                    // for this id, created reflectively through its no-argument constructor. The
                    // cast fails if that class is not a core VBORootData.
                    com.quadetro.aris.cltech.common.core.boexplorer.VBORootData toObject =
                            (com.quadetro.aris.cltech.common.core.boexplorer.VBORootData) ojb;
                    toObject.m_sName = fromObject.m_sName;
                    toObject.m_Items = VBONodeDataConvertor.convert(fromObject.m_Items);
                    return toObject;
                } else {
                    // Objects of other classes are converted by the registry's value-type
                    // convertor for that id.
                    return ARegistry.getValueTypeConvertor(
                                fromObject._truncatable_ids()[0]).convert(obj);
                }
            }
        } catch (IllegalAccessException ex) {
           throw new UnknownException(ex);
	} catch(InstantiationException ex) {
           throw new UnknownException(ex);
	} catch(ClassNotFoundException ex) {
           throw new UnknownException(ex);
        }
    }

    /* core -> corba */
    public static VBORootData[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[] from) {
       // A null array becomes an empty array, and null elements stay null because the single-value
       // path returns null for them.
       if (from == null) {
          return new VBORootData[0];
       }
       VBORootData[] to = 
               new VBORootData[from.length];
       
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }

    /* core -> corba */
    public static VBORootData[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[][] from) {
       if (from == null) {
          return new VBORootData[0][];
       }
       VBORootData[][] to = 
               new VBORootData[from.length][];
       
       // Rows convert through the one-dimensional overload, so a null row comes back as an empty
       // row; for example {null} becomes {{}}.
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }

    /* corba -> core */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[] convert(VBORootData[] from) {
       // Nulls are handled as in the core-to-corba overloads: an empty array for a null array, and
       // null for a null element.
       if (from == null) {
          return new com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[0];
       }
       com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[] to = 
               new com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[from.length];
       
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }

    /* corba -> core */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[][] convert(VBORootData[][] from) {
       if (from == null) {
          return new com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[0][];
       }
       com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[][] to = 
               new com.quadetro.aris.cltech.common.core.boexplorer.VBORootData[from.length][];
       
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }


    /**
     * Single shared instance that the static convert methods delegate to; it keeps no per-call
     * state.
     */
    static VBORootDataConvertor _CNV
             = new VBORootDataConvertor();

}
