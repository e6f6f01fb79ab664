/*
 * Converts VAttrDefActionObject values between the core package classes and the CORBA package
 * classes. The static convert entry points pass the object to the shared instance _CNV. Its
 * instance methods first ask ARegistry for a user-defined converter registered under the object's
 * id. If the object is exactly the plain attribute-definition type, they copy its fields directly.
 * Otherwise they delegate to the value-type converter the registry holds for that id. Array
 * overloads apply the single conversion to each element, and reflection failures are wrapped in
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VAttrDefActionObjectConvertor implements IConvertor
{

/**
 <BR>
 @param clobject VAttrDefActionObject
 @return VAttrDefActionObject
 */
public static VAttrDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject clobject)
{
    // The cast to ICLObject selects the IConvertor instance overload on _CNV instead of calling
    // this static method again.
    return (VAttrDefActionObject) _CNV.convert((ICLObject) clobject);
}

/**
 @param clobject		clobject
 @return				VAttrDefActionObject
*/
public com.quadetro.aris.common.cl.framework.ITLObject convert(
        com.quadetro.aris.common.cl.framework.ICLObject clobject)
{

    // The cast comes before the null check; a null input casts to null and is returned as null
    // just below.
    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject clactionobject =
            (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject)clobject;

    try
    {
        if (clactionobject == null) {
            return null;
        }
        //check for cached user-defined objects
        IConvertor cnv = ARegistry.getUserDefConvertor(clactionobject._getCLID());
        // A converter registered for the id takes precedence over the built-in field copy below.
        if (cnv != null)
            return cnv.convert(clactionobject);

        //create object
        if ("IDL:webactionobject/VAttrDefActionObject:1.0".equals(clactionobject._getCLID()))
        {
			VAttrDefActionObjectImpl tlObj;
            tlObj = new VAttrDefActionObjectImpl();
            // Nested id objects go through their own converters, while primitive fields are
            // copied. The inherited VActionObject fields m_ID, m_shActionType and m_iItemKind are
            // set as well.
            tlObj.m_ParentID = VActionObjectIdConvertor.convert(clactionobject.m_ParentID) ;
            tlObj.m_LangId = VNodeIdConvertor.convert(clactionobject.m_LangId) ;
            tlObj.m_iAttrType = clactionobject.m_iAttrType ;
			tlObj.m_ID = VActionObjectIdConvertor.convert(clactionobject.m_ID);
			tlObj.m_shActionType = clactionobject.m_shActionType;
			tlObj.m_iItemKind = clactionobject.m_iItemKind;
			
            return tlObj;
        }

        //fallback to value type convertor
        else
            return ARegistry.getValueTypeConvertor(clactionobject._getCLID()).convert(clactionobject);
    }

    catch(IllegalAccessException e) {
        // Checked reflection exceptions from the registry calls are rethrown unchecked as
        // UnknownException, which keeps them out of the IConvertor method signature.
        throw new UnknownException(e);
    }
    catch(InstantiationException e) {
        throw new UnknownException(e);
    }
    catch(ClassNotFoundException e) {
        throw new UnknownException(e);
    }
}

/**
 <BR>
 @param tlobject VAttrDefActionObject
 @return VAttrDefActionObject
 */
public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject convert(VAttrDefActionObject tlobject)
{
    // The cast to ITLObject routes to the instance method for the CORBA-to-core direction.
    return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject) _CNV.convert((ITLObject) tlobject);
}

/**
 @param tlobject		tlobject
 @return				VAttrDefActionObject
*/
public com.quadetro.aris.common.cl.framework.ICLObject convert(
        com.quadetro.aris.common.cl.framework.ITLObject tlobject)
{

    // The cast is done before the null check; a null argument is returned as null below.
    VAttrDefActionObject tlactobject = (VAttrDefActionObject) tlobject;

    try
    {

        if (tlactobject == null) {
            return null;
        }

        //check for cached user-defined objects
        IConvertor cnv = ARegistry.getUserDefConvertor(tlactobject._truncatable_ids()[0]);
        if (cnv != null)
            return cnv.convert(tlobject);

        //create object
        if (tlactobject.getClass() == VAttrDefActionObjectImpl.class)
        {
        	// The core class is not fixed here. ARegistry names the implementor class for the id,
        	// and that class is loaded and instantiated by reflection, which can throw the three
        	// exceptions caught below.
        	com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject clObj =
        		(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject) Class.forName(
        					    ARegistry.getValueTypeImplementor(tlactobject._truncatable_ids()[0])).newInstance();
        	
            // These copy the same six fields as the forward branch, in the reverse direction, so
            // the two branches must change together.
            clObj.m_ParentID = VActionObjectIdConvertor.convert(tlactobject.m_ParentID) ;
            clObj.m_LangId = VNodeIdConvertor.convert(tlactobject.m_LangId) ;
            clObj.m_iAttrType = tlactobject.m_iAttrType ;
            clObj.m_ID = VActionObjectIdConvertor.convert(tlactobject.m_ID) ;
            clObj.m_shActionType = tlactobject.m_shActionType ;
            clObj.m_iItemKind = tlactobject.m_iItemKind ;
            return clObj;

        }

        //otherwise return value type convertor
        else
            return ARegistry.getValueTypeConvertor(tlactobject._truncatable_ids()[0]).convert(tlobject);


    }
    catch(IllegalAccessException e) {
        throw new UnknownException(e);
    }
    catch(InstantiationException e) {
        throw new UnknownException(e);
    }
    catch(ClassNotFoundException e) {
        throw new UnknownException(e);
    }
}

/**
 <BR>
 @param clobject VAttrDefActionObject[]
 @return VAttrDefActionObject[]
 */
public static VAttrDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[] clobject)
{
    // A null array becomes an empty array. A null element converts to null, because the single
    // form returns null for it.
    if (clobject == null)
        return new VAttrDefActionObject[0];
    VAttrDefActionObject tlobjects[] = new VAttrDefActionObject[clobject.length];
    for (int i = 0; i < clobject.length; i++)
    {
        tlobjects[i] = convert(clobject[i]);
    }

    return tlobjects;
}
/**
 <BR>
 @param clobject VAttrDefActionObject[][]
 @return VAttrDefActionObject[][]
 */
public static VAttrDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[][] clobject)
{
    if (clobject == null)
        return new VAttrDefActionObject[0][];
    // Rows are converted by the one-dimensional form, so a null row becomes an empty row, not
    // null.
    VAttrDefActionObject tlobjects[][] = new VAttrDefActionObject[clobject.length][];
    for (int i = 0; i < clobject.length; i++)
    {
        tlobjects[i] = convert(clobject[i]);
    }

    return tlobjects;
}

/**
 <BR>
 @param tlobject VAttrDefActionObject[]
 @return VAttrDefActionObject[]
 */
public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[] convert(VAttrDefActionObject[] tlobject)
{
    // The reverse array form keeps the same length and the same null handling as the forward one.
    if (tlobject == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[0];
    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject clobjects[] =
    new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[tlobject.length];
    for (int i = 0; i < tlobject.length; i++)
    {
        clobjects[i] = convert(tlobject[i]);
    }

    return clobjects;
}
/**
 <BR>
 @param tlobject VAttrDefActionObject[][]
 @return VAttrDefActionObject[][]
 */
public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[][] convert(VAttrDefActionObject[][] tlobject)
{
    // A null outer array gives an empty outer array, and each row goes through the one-dimensional
    // reverse form.
    if (tlobject == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[0][];
    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject clobjects[][] =
    new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[tlobject.length][];
    for (int i = 0; i < tlobject.length; i++)
    {
        clobjects[i] = convert(tlobject[i]);
    }

    return clobjects;
}

/**
 * Shared instance through which the static convert methods reach the IConvertor instance methods.
 * It holds no fields of its own.
 */
static VAttrDefActionObjectConvertor _CNV = new VAttrDefActionObjectConvertor();

}
