/*
 * Translates VOccActionObject values between this package's CORBA value type and the core package
 * class, one object at a time or as one- and two-dimensional arrays. The static single-object
 * methods cast their argument and pass it to the shared _CNV instance, whose instance convert
 * methods do the work. There, null maps to null, and a user-defined convertor registered for the
 * type's id takes priority. Otherwise the plain VOccActionObject type is copied field by field,
 * and any other type id is handed to the value-type convertor that ARegistry holds for it. The
 * array methods call the single-object methods for each element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VOccActionObjectConvertor implements IConvertor {
    
    /**
     * Casting to ITLObject selects the instance overload on _CNV that takes the CORBA form.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject convert(VOccActionObject singlevalue) {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject) VOccActionObjectConvertor._CNV.convert((ITLObject) singlevalue);
    }
    
    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject singlevalue) {
        VOccActionObject VOccActionObject = (VOccActionObject) singlevalue;
        com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject olle;
        try {
            if(VOccActionObject == null) return null;
            // The first truncatable id is the type's repository id, and a convertor registered
            // under that id replaces all the default handling below.
            IConvertor conv = ARegistry.getUserDefConvertor(VOccActionObject._truncatable_ids()[0]);
            if(conv != null) return conv.convert(singlevalue);
            // This is an exact class check, not instanceof: only VOccActionObjectImpl itself is
            // copied here, so an instance of any subclass falls through to the registry's
            // convertor for its id.
            if(VOccActionObject.getClass() == VOccActionObjectImpl.class) {
                // The core class to build is looked up by repository id and created reflectively;
                // a missing or non-instantiable class surfaces as UnknownException from the catch
                // blocks below.
                olle = (com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject) Class.forName(ARegistry.getValueTypeImplementor(VOccActionObject._truncatable_ids()[0])).newInstance();
                // Id fields go through VActionObjectIdConvertor while the primitive fields are
                // copied as they are; the copy covers the inherited fields as well as m_DefnId.
                olle.m_DefnId = VActionObjectIdConvertor.convert(VOccActionObject.m_DefnId);
                olle.m_ParentUnionId = VActionObjectIdConvertor.convert(VOccActionObject.m_ParentUnionId);
                olle.m_iZOrder = VOccActionObject.m_iZOrder;
                olle.m_ID = VActionObjectIdConvertor.convert(VOccActionObject.m_ID);
                olle.m_shActionType = VOccActionObject.m_shActionType;
                olle.m_iItemKind = VOccActionObject.m_iItemKind;
                return olle;
            }
            else return ARegistry.getValueTypeConvertor(VOccActionObject._truncatable_ids()[0]).convert(singlevalue);
        }
        catch (IllegalAccessException e) { throw new UnknownException(e); }
        catch (InstantiationException e) { throw new UnknownException(e); }
        catch (ClassNotFoundException e) { throw new UnknownException(e); }
        
    }
    
    public static VOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject singlevalue) {
        // Casting to ICLObject selects the instance overload that builds the CORBA form.
        return (VOccActionObject) VOccActionObjectConvertor._CNV.convert((ICLObject) singlevalue);
    }

    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject singlevalue) {
        com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject VOccActionObject = (com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject) singlevalue;
        VOccActionObject olle;  try {
            if(VOccActionObject == null) return null;
            // In this direction the type is identified by the core object's _getCLID() rather than
            // by truncatable ids.
            IConvertor conv = ARegistry.getUserDefConvertor(VOccActionObject._getCLID());
            if(conv != null) return conv.convert(VOccActionObject);
            // Only an object whose id equals this type's repository id is built directly as a new
            // VOccActionObjectImpl; any other id goes to the registry's convertor for that id.
            if("IDL:webactionobject/VOccActionObject:1.0".equals(VOccActionObject._getCLID())) {
                olle = new VOccActionObjectImpl();
                olle.m_DefnId = VActionObjectIdConvertor.convert(VOccActionObject.m_DefnId);
                olle.m_ParentUnionId = VActionObjectIdConvertor.convert(VOccActionObject.m_ParentUnionId);
                olle.m_iZOrder = VOccActionObject.m_iZOrder;
                olle.m_ID = VActionObjectIdConvertor.convert(VOccActionObject.m_ID);
                olle.m_shActionType = VOccActionObject.m_shActionType;
                olle.m_iItemKind = VOccActionObject.m_iItemKind;
                return (com.quadetro.aris.common.cl.framework.ITLObject) olle;
            }
            else return ARegistry.getValueTypeConvertor(VOccActionObject._getCLID()).convert(VOccActionObject);
        }
        catch (IllegalAccessException e) { throw new UnknownException(e); }
        catch (InstantiationException e) { throw new UnknownException(e); }
        catch (ClassNotFoundException e) { throw new UnknownException(e); }
    }
    
    public static VOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[] VOccActionObjectvalue) {
        // A null array becomes an empty array, while null elements become null entries because the
        // single-object conversion returns null for them.
        if(VOccActionObjectvalue == null) return new VOccActionObject[0];
        VOccActionObject[] olle =
            new VOccActionObject[VOccActionObjectvalue.length];
        for(int i=0;i<VOccActionObjectvalue.length;i++)
            olle[i] = VOccActionObjectConvertor.convert(VOccActionObjectvalue[i]);
        return olle;
    }

    public static VOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[][] VOccActionObjectvalue) {
        // A null row is passed to the one-dimensional overload and so becomes an empty row: for
        // example, {rowA, null} becomes {converted rowA, a length-0 array}.
        if(VOccActionObjectvalue == null) return new VOccActionObject[0][];
        VOccActionObject[][] olle =
            new VOccActionObject[VOccActionObjectvalue.length][];
        for(int i=0;i<VOccActionObjectvalue.length;i++)
            olle[i] = VOccActionObjectConvertor.convert(VOccActionObjectvalue[i]);
        return olle;
    }
    
    public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[] convert(VOccActionObject[] VOccActionObjectvalue) {
        if(VOccActionObjectvalue == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[] olle =
            new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[VOccActionObjectvalue.length];
        for(int i=0;i<VOccActionObjectvalue.length;i++)
            olle[i] = VOccActionObjectConvertor.convert(VOccActionObjectvalue[i]);
        return olle;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[][] convert(VOccActionObject[][] VOccActionObjectvalue) {
        // The same null handling applies in the CORBA-to-core direction: an empty outer array for
        // null input, and an empty row for each null row.
        if(VOccActionObjectvalue == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[][] olle =
            new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject[VOccActionObjectvalue.length][];
        for(int i=0;i<VOccActionObjectvalue.length;i++)
            olle[i] = VOccActionObjectConvertor.convert(VOccActionObjectvalue[i]);
        return olle;
    }
    
    /**
     * Every static single-object method delegates to this one shared instance; it has no instance
     * fields, so a single instance serves all calls.
     */
    static VOccActionObjectConvertor _CNV = new VOccActionObjectConvertor();

    public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject _JAVA_TYPE;
    public static VOccActionObject _CORBA_TYPE;
    
}
