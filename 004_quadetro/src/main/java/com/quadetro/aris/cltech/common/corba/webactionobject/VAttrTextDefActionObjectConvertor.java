/*
 * Translates VAttrTextDefActionObject values between the core class and the CORBA valuetype, for
 * single values and for one- and two-dimensional arrays. The static single-value methods route
 * through the shared _CNV instance. Its IConvertor methods first look for a user-defined convertor
 * in ARegistry. They then copy the fields themselves only when the object is exactly this type,
 * and otherwise hand it to the registry's convertor for its actual type. Parent, object and
 * language identifiers go through their own convertors, while plain fields are copied directly.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.IConvertor;

/**
 * This class provides to convert a CL-object to a corba struct.
 * As well as to convert a corba struct to a CL-object.
 */
public class VAttrTextDefActionObjectConvertor implements IConvertor {
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject _JAVA_TYPE;
    public static VAttrTextDefActionObject _CORBA_TYPE;

    /**
     * Casting to ICLObject selects the core-to-CORBA instance method; its ITLObject result is cast
     * back to the CORBA valuetype.
     */
    public static VAttrTextDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject myStruct) {
        return (VAttrTextDefActionObject) _CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) myStruct);
    }

    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject i_InObj) {
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject myStruct = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject) i_InObj;
        try {
            // Null maps to null before any registry lookup is made.
            if (myStruct == null)
                        return null;
                    // A user-defined convertor registered for the object's CLID overrides the
                    // built-in mapping entirely.
                    com.quadetro.aris.common.cl.framework.IConvertor convertor =
                        com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(myStruct._getCLID());
            if (convertor != null)
                    return convertor.convert(myStruct);

            // The CLID is compared with the same repository id that
            // VAttrTextDefActionObjectHelper.id() returns. An object whose CLID names another type
            // is passed to the registry's convertor for that id, so that type's own mapping is
            // used.
            if ("IDL:webactionobject/VAttrTextDefActionObject:1.0".equals(myStruct._getCLID()) ) {
            			com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextDefActionObjectImpl vavaVAttrTextDefActionObjectImpl =  new com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextDefActionObjectImpl();

            // Every field is copied: the text value and the fields declared above it in the
            // hierarchy. The parent and object ids go through VActionObjectIdConvertor, the
            // language id through VNodeIdConvertor, and the remaining fields are assigned as they
            // are.
            vavaVAttrTextDefActionObjectImpl.m_sTextValue = myStruct.m_sTextValue;vavaVAttrTextDefActionObjectImpl.m_ParentID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(myStruct.m_ParentID);vavaVAttrTextDefActionObjectImpl.m_LangId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(myStruct.m_LangId);vavaVAttrTextDefActionObjectImpl.m_iAttrType = myStruct.m_iAttrType;vavaVAttrTextDefActionObjectImpl.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(myStruct.m_ID);vavaVAttrTextDefActionObjectImpl.m_shActionType = myStruct.m_shActionType;vavaVAttrTextDefActionObjectImpl.m_iItemKind = myStruct.m_iItemKind;
            return vavaVAttrTextDefActionObjectImpl;
            } else {
            	return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(myStruct._getCLID()).convert(myStruct);
            }

        } catch( IllegalAccessException e ) {
        			// Checked reflection failures are rethrown wrapped in the framework's
        			// UnknownException, which must be unchecked because this method declares no
        			// throws clause.
        			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);

        } catch( InstantiationException e ) {
        			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } catch( ClassNotFoundException e ) {
        			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
    }

    /**
     * Casting to ITLObject selects the CORBA-to-core instance method; its ICLObject result is cast
     * back to the core class.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject convert(VAttrTextDefActionObject myStruct) {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject) _CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) myStruct);
    }

    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject i_InObj) {
        VAttrTextDefActionObject myStruct = (VAttrTextDefActionObject) i_InObj;
        try {
            if (myStruct == null)
                return null;

            com.quadetro.aris.common.cl.framework.IConvertor convertor =
                com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(myStruct._truncatable_ids()[0]);
            if (convertor != null)
                return convertor.convert(i_InObj);

            com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject vavaVAttrTextDefActionObject;
            // This is an exact class test rather than instanceof. Only
            // VAttrTextDefActionObjectImpl itself is copied here, and every other class goes to
            // the registry's convertor for its first truncatable id.
            if (myStruct.getClass() == com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextDefActionObjectImpl.class) {
            	// The core class to create is not named in this code. ARegistry supplies the
            	// implementor class name for the repository id, and the object is created by
            	// reflection; this is where ClassNotFoundException, InstantiationException and
            	// IllegalAccessException can arise.
            	vavaVAttrTextDefActionObject = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject)Class.forName(
					com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(myStruct._truncatable_ids()[0]))
					.newInstance();

                vavaVAttrTextDefActionObject.m_sTextValue = myStruct.m_sTextValue;vavaVAttrTextDefActionObject.m_ParentID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(myStruct.m_ParentID);vavaVAttrTextDefActionObject.m_LangId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(myStruct.m_LangId);vavaVAttrTextDefActionObject.m_iAttrType = myStruct.m_iAttrType;vavaVAttrTextDefActionObject.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(myStruct.m_ID);vavaVAttrTextDefActionObject.m_shActionType = myStruct.m_shActionType;vavaVAttrTextDefActionObject.m_iItemKind = myStruct.m_iItemKind;            	return vavaVAttrTextDefActionObject;
            } else {
        	return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(myStruct._truncatable_ids()[0]).convert(i_InObj);
            }

        } catch( IllegalAccessException e ) {
        			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);

        } catch( InstantiationException e ) {
        			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } catch( ClassNotFoundException e ) {
        			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
    }
    /**
     * The array forms map a null array to a length-0 array and convert element by element, so null
     * elements stay null.
     */
    public static VAttrTextDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[] myStructs) {
        if (myStructs == null)
            return new VAttrTextDefActionObject[0];
        VAttrTextDefActionObject[] returnVal =
            new VAttrTextDefActionObject[myStructs.length];
        for (int i = 0; i < myStructs.length; i++) {
            returnVal[i] = convert(myStructs[i]);
        }
        return returnVal;
    }

    /**
     * Each row goes through the one-dimensional form, so a null row becomes an empty row; for
     * example, {null, {x}} gives {{}, {converted x}}.
     */
    public static VAttrTextDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[][] myStructs) {
        if (myStructs == null)
            return new VAttrTextDefActionObject[0][];
        VAttrTextDefActionObject[][] returnVal =
            new VAttrTextDefActionObject[myStructs.length][];
        for (int i = 0; i < myStructs.length; i++) {
            returnVal[i] = convert(myStructs[i]);
        }
        return returnVal;
    }

    /**
     * The CORBA-to-core arrays follow the same rules: a null array gives an empty array, and each
     * element goes through the single-value static convert.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[] convert(VAttrTextDefActionObject[] myStructs) {
        if (myStructs == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[] returnVal =
            new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[myStructs.length];
        for (int i = 0; i < myStructs.length; i++) {
            returnVal[i] = convert(myStructs[i]);
        }
        return returnVal;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[][] convert(VAttrTextDefActionObject[][] myStructs) {
        if (myStructs == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[][] returnVal =
            new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[myStructs.length][];
        for (int i = 0; i < myStructs.length; i++) {
            returnVal[i] = convert(myStructs[i]);
        }
        return returnVal;
    }

    /**
     * Created during class initialisation, before the body of any static convert call runs, so the
     * static methods find it set even though it is declared last.
     */
    static VAttrTextDefActionObjectConvertor _CNV = new VAttrTextDefActionObjectConvertor();

}
