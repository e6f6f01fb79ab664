/*
 * Translates VExtCxnDefActionObject values between the core Java model and the CORBA valuetype in
 * both directions, singly and as one- or two-dimensional arrays. Each single conversion first asks
 * ARegistry for a user-defined convertor keyed by the object's repository id. If there is none, an
 * object of exactly this type is copied field by field, and anything else goes to the registry's
 * value type convertor for that id. The static entry points route through the shared instance
 * _CNV. The array forms convert element by element and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VExtCxnDefActionObjectConvertor implements IConvertor {
    public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject _JAVA_TYPE;
    public static VExtCxnDefActionObject _CORBA_TYPE;

    /**
     * Static entry point from the core type; the cast to ICLObject selects the instance overload,
     * so user-defined and subtype convertors are consulted too, and a null argument yields null.
     */
    public static VExtCxnDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject javaCLObject) {
        return (VExtCxnDefActionObject) _CNV.convert((ICLObject) javaCLObject);
    }

    /**
     * The cast before the null check is harmless, since casting null succeeds; null input returns
     * null before any registry lookup.
     */
    public ITLObject convert(ICLObject enhCLObject) {
        com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject javaCLObject = (com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject) enhCLObject;
        try {
            if (javaCLObject == null) {
                return null;
            }
            // A user-defined convertor registered for the object's class id takes precedence over
            // the built-in copy below.
            IConvertor iConvertor = ARegistry.getUserDefConvertor(javaCLObject._getCLID());
            if (iConvertor != null) {
                return iConvertor.convert(javaCLObject);
            } else if ("IDL:webactionobject/VExtCxnDefActionObject:1.0".equals(javaCLObject._getCLID())) {
                // The Impl class is created directly because VExtCxnDefActionObject itself is
                // abstract.
                VExtCxnDefActionObjectImpl corbaObject = new VExtCxnDefActionObjectImpl();

                // Base fields are copied first, primitives by value and ids, node ids and the GUID
                // through their own convertors; this list must stay in step with the reverse copy
                // in convert(ITLObject).
                corbaObject.m_iTypeNum = javaCLObject.m_iTypeNum;
                corbaObject.m_FromObjDefID = VActionObjectIdConvertor.convert(javaCLObject.m_FromObjDefID);
                corbaObject.m_ToObjDefID = VActionObjectIdConvertor.convert(javaCLObject.m_ToObjDefID);
                corbaObject.m_iAccessRight = javaCLObject.m_iAccessRight;
                corbaObject.m_ParentGroupID = VActionObjectIdConvertor.convert(javaCLObject.m_ParentGroupID);
                corbaObject.m_iReorgFlags = javaCLObject.m_iReorgFlags;
                corbaObject.m_isCompletelyUmlLoaded = javaCLObject.m_isCompletelyUmlLoaded;
                corbaObject.m_assignedModelIDs = VNodeIdConvertor.convert(javaCLObject.m_assignedModelIDs);
                corbaObject.m_originalObject = VNodeIdConvertor.convert(javaCLObject.m_originalObject);
                corbaObject.m_isFakeObject = javaCLObject.m_isFakeObject;
                corbaObject.m_originalLanguage = VNodeIdConvertor.convert(javaCLObject.m_originalLanguage);
                corbaObject.m_GUID = VGUIDConvertor.convert(javaCLObject.m_GUID);
                corbaObject.m_ID = VActionObjectIdConvertor.convert(javaCLObject.m_ID);

                // m_shActionType and m_iItemKind complete the copy after the base fields.
                corbaObject.m_shActionType = javaCLObject.m_shActionType;
                corbaObject.m_iItemKind = javaCLObject.m_iItemKind;
                return corbaObject;
            } else {
                // Subtypes are handled by the convertor registered for their id
                return ARegistry.getValueTypeConvertor(javaCLObject._getCLID()).convert(javaCLObject);
            }

        } catch (IllegalAccessException illegalAccessException) {
            // Reflection failures are rethrown wrapped in UnknownException; the method declares no
            // checked exceptions, so callers see only that wrapper.
            throw new UnknownException(illegalAccessException);
        } catch (InstantiationException instantiationException) {
            throw new UnknownException(instantiationException);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new UnknownException(classNotFoundException);

        }
    }


    /**
     * Reverse static entry point; the cast to ITLObject selects the instance overload that returns
     * a core object.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject convert(VExtCxnDefActionObject corbaObject) {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject) _CNV.convert((ITLObject) corbaObject);
    }

    /**
     * Null input returns null before the truncatable ids are read.
     */
    public ICLObject convert(ITLObject corbaObject) {
        VExtCxnDefActionObject corbaCLObject = (VExtCxnDefActionObject) corbaObject;
        try {
            if (corbaCLObject == null) {
                return null;
            }
            // The CORBA side has no class id field, so the first truncatable id, this type's
            // repository id for an exact instance, serves as the registry key.
            IConvertor iConvertor = ARegistry.getUserDefConvertor(corbaCLObject._truncatable_ids()[0]);
            if (iConvertor != null) {
                return iConvertor.convert(corbaObject);
            } else if (corbaCLObject.getClass() == VExtCxnDefActionObjectImpl.class) {
                // The core class to create is looked up by repository id and instantiated
                // reflectively through its no-argument constructor; a missing class or a failed
                // instantiation ends as UnknownException.
                Class valueTypeClass = Class.forName(ARegistry.getValueTypeImplementor(corbaCLObject._truncatable_ids()[0]));
                com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject javaCLObject = (com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject) valueTypeClass.newInstance();

                javaCLObject.m_iTypeNum = corbaCLObject.m_iTypeNum;
                javaCLObject.m_FromObjDefID = VActionObjectIdConvertor.convert(corbaCLObject.m_FromObjDefID);
                javaCLObject.m_ToObjDefID = VActionObjectIdConvertor.convert(corbaCLObject.m_ToObjDefID);
                javaCLObject.m_iAccessRight = corbaCLObject.m_iAccessRight;
                javaCLObject.m_ParentGroupID = VActionObjectIdConvertor.convert(corbaCLObject.m_ParentGroupID);
                javaCLObject.m_iReorgFlags = corbaCLObject.m_iReorgFlags;
                javaCLObject.m_isCompletelyUmlLoaded = corbaCLObject.m_isCompletelyUmlLoaded;
                javaCLObject.m_assignedModelIDs = VNodeIdConvertor.convert(corbaCLObject.m_assignedModelIDs);
                javaCLObject.m_originalObject = VNodeIdConvertor.convert(corbaCLObject.m_originalObject);
                javaCLObject.m_isFakeObject = corbaCLObject.m_isFakeObject;
                javaCLObject.m_originalLanguage = VNodeIdConvertor.convert(corbaCLObject.m_originalLanguage);
                javaCLObject.m_GUID = VGUIDConvertor.convert(corbaCLObject.m_GUID);
                javaCLObject.m_ID = VActionObjectIdConvertor.convert(corbaCLObject.m_ID);

                javaCLObject.m_shActionType = corbaCLObject.m_shActionType;
                javaCLObject.m_iItemKind = corbaCLObject.m_iItemKind;
                return javaCLObject;
            } else {
                // Subtypes are handled by the convertor registered for their id
                return ARegistry.getValueTypeConvertor(corbaCLObject._truncatable_ids()[0]).convert(corbaObject);
            }

        } catch (IllegalAccessException illegalAccessException) {
            throw new UnknownException(illegalAccessException);
        } catch (InstantiationException instantiationException) {
            throw new UnknownException(instantiationException);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new UnknownException(classNotFoundException);
        }
    }


    /**
     * Element-wise conversion to core objects; null elements stay null because the single path
     * returns null, so {a, null} gives {a', null}.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject[] convert(VExtCxnDefActionObject[] corbaOjectArray) {
        if (corbaOjectArray == null) {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject[0];
        }

        com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject[] javaCLObjectArray = new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject[corbaOjectArray.length];
        for (int i = 0; i < corbaOjectArray.length; ++i) {
            javaCLObjectArray[i] = VExtCxnDefActionObjectConvertor.convert(corbaOjectArray[i]);
        }
        return javaCLObjectArray;
    }

    /**
     * Each row goes through the one-dimensional form, so a null row becomes an empty row rather
     * than null: {{a}, null} gives {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject[][] convert(VExtCxnDefActionObject[][] corbaOjectArray2) {
        if (corbaOjectArray2 == null) {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject[0][];
        }

        com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject[][] javaCLObjectArray2 = new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject[corbaOjectArray2.length][];
        for (int i = 0; i < corbaOjectArray2.length; ++i) {
            javaCLObjectArray2[i] = VExtCxnDefActionObjectConvertor.convert(corbaOjectArray2[i]);
        }
        return javaCLObjectArray2;
    }

    /**
     * Same element-wise rule toward CORBA objects; a null array gives a zero-length array.
     */
    public static VExtCxnDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject[] javaCLObjectArray) {
        if (javaCLObjectArray == null) {
            return new VExtCxnDefActionObject[0];
        }

        VExtCxnDefActionObject[] corbaOjectArray = new VExtCxnDefActionObject[javaCLObjectArray.length];
        for (int i = 0; i < javaCLObjectArray.length; ++i) {
            corbaOjectArray[i] = VExtCxnDefActionObjectConvertor.convert(javaCLObjectArray[i]);
        }
        return corbaOjectArray;
    }

    public static VExtCxnDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject[][] javaCLObjectArray2) {
        if (javaCLObjectArray2 == null) {
            return new VExtCxnDefActionObject[0][];
        }

        VExtCxnDefActionObject[][] corbaOjectArray2 = new VExtCxnDefActionObject[javaCLObjectArray2.length][];
        for (int i = 0; i < javaCLObjectArray2.length; ++i) {
            corbaOjectArray2[i] = VExtCxnDefActionObjectConvertor.convert(javaCLObjectArray2[i]);
        }
        return corbaOjectArray2;
    }

    /**
     * Shared instance through which the static methods reach the instance overloads; it holds no
     * state of its own.
     */
    static VExtCxnDefActionObjectConvertor _CNV = new VExtCxnDefActionObjectConvertor();
}
