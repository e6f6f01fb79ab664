/*
 * Converts this value type between the core object form and the CORBA form, and also converts one-
 * and two-dimensional arrays of either. Each instance conversion first asks ARegistry for a
 * user-defined convertor. Otherwise it handles the exact base type by copying four own fields and
 * three inherited ones through the nested convertors, or it hands off to the registered value-type
 * convertor. The static overloads all go through one shared instance, and reflection failures are
 * rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VAttrDefObjectActionObjectConvertor implements IConvertor
{
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject _JAVA_TYPE;
    public static VAttrDefObjectActionObject _CORBA_TYPE;
    /**
     * Shared instance that the static overloads delegate to; the convertor keeps no state of its
     * own.
     */
    static VAttrDefObjectActionObjectConvertor _CNV = new VAttrDefObjectActionObjectConvertor();

    public static VAttrDefObjectActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject v)
    {
        // Casting to ICLObject selects the core-to-CORBA instance overload instead of recursing
        // into this static method.
        return (VAttrDefObjectActionObject)_CNV.convert((ICLObject) v);
    }

    public ITLObject convert(ICLObject v)
    {
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject objectToConvert = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject) v;

        try
        {
            // Null in gives null out, before any registry lookup.
            if (objectToConvert == null)
                return null;

            // is user defined convertor registered?
            IConvertor usdConvertor = ARegistry.getUserDefConvertor(objectToConvert._getCLID());

            // A user-defined convertor registered for the object's CL id takes precedence over the
            // built-in copy below.
            if (usdConvertor != null)
                return usdConvertor.convert(objectToConvert);

            // else predefined types are handled here
            if ("IDL:webactionobject/VAttrDefObjectActionObject:1.0".equals(objectToConvert._getCLID()))
            {
                // Only the exact type id of this value type is copied here; an object reporting
                // any other id, such as a subtype, falls through to the registry.
                VAttrDefObjectActionObjectImpl returnValue = new VAttrDefObjectActionObjectImpl();

                // copy attributes

                returnValue.m_originalObject = VNodeIdConvertor.convert(objectToConvert.m_originalObject);
                returnValue.m_isFakeObject = objectToConvert.m_isFakeObject;
                returnValue.m_originalLanguage = VNodeIdConvertor.convert(objectToConvert.m_originalLanguage);
                returnValue.m_GUID = VGUIDConvertor.convert(objectToConvert.m_GUID);

                // The id, action type and item kind belong to the parent action object and must be
                // copied too, or the CORBA object would carry default values in those fields.
                returnValue.m_ID = VActionObjectIdConvertor.convert(objectToConvert.m_ID);
                returnValue.m_shActionType = objectToConvert.m_shActionType;
                returnValue.m_iItemKind = objectToConvert.m_iItemKind;

                return returnValue;
            }

            // is value type convertor registered?
            IConvertor valTypeConvertor = ARegistry.getValueTypeConvertor(objectToConvert._getCLID());
            // Any remaining id is delegated to the value-type convertor registered for that id.
            return valTypeConvertor.convert(v);
        }
        catch (IllegalAccessException e)
        {
            // Reflective failures are wrapped in the framework's unchecked UnknownException.
            throw new UnknownException(e);
        }
        catch (InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new UnknownException(e);
        }
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject convert(VAttrDefObjectActionObject v)
    {
        // Casting to ITLObject selects the CORBA-to-core instance overload.
        return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject)_CNV.convert((ITLObject) v);
    }

    public ICLObject convert(ITLObject v)
    {
        VAttrDefObjectActionObject objectToConvert = (VAttrDefObjectActionObject) v;

        try
        {
            if (objectToConvert == null)
                return null;

            // is user defined convertor registered?
            IConvertor usdConvertor = ARegistry.getUserDefConvertor(objectToConvert._truncatable_ids()[0]);

            // In this direction the registry key is the object's first truncatable id rather than
            // a CL id.
            if (usdConvertor != null)
                return usdConvertor.convert(v);

            // else predefined types are handled here
            if (objectToConvert.getClass() == VAttrDefObjectActionObjectImpl.class)
            {
                // create "java object"
                com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject victim = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject) Class.forName(ARegistry.getValueTypeImplementor(objectToConvert._truncatable_ids()[0])).newInstance();

                // copy attributes

                victim.m_originalObject = VNodeIdConvertor.convert(objectToConvert.m_originalObject);
                // Attributes are copied onto the core object created reflectively above. The
                // implementor class named by the registry must be a subtype of the core class, or
                // the cast fails.
                victim.m_isFakeObject = objectToConvert.m_isFakeObject;
                victim.m_originalLanguage = VNodeIdConvertor.convert(objectToConvert.m_originalLanguage);
                victim.m_GUID = VGUIDConvertor.convert(objectToConvert.m_GUID);

                victim.m_ID = VActionObjectIdConvertor.convert(objectToConvert.m_ID);
                victim.m_shActionType = objectToConvert.m_shActionType;
                victim.m_iItemKind = objectToConvert.m_iItemKind;

                return victim;
            }

            // is value type convertor registered?
            IConvertor valTypeConvertor = ARegistry.getValueTypeConvertor(objectToConvert._truncatable_ids()[0]);
            // Instances of subclasses of the CORBA type fail the exact class check and reach this
            // registry fallback.
            return valTypeConvertor.convert(v);
        }
        catch (IllegalAccessException e)
        {
            throw new UnknownException(e);
        }
        catch (InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new UnknownException(e);
        }
    }

    public static VAttrDefObjectActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[] v)
    {
        // A null array yields an empty array, never null. Null elements stay null because the
        // element conversion returns null for them.
        if (v == null)
            return new VAttrDefObjectActionObject[0];

        VAttrDefObjectActionObject[] returnValue = new VAttrDefObjectActionObject[v.length];

        for (int i = 0; i < v.length; i++)
            returnValue[i] = convert(v[i]);

        return returnValue;
    }

    public static VAttrDefObjectActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[][] v)
    {
        if (v == null)
            return new VAttrDefObjectActionObject[0][];

        // Rows are converted by the one-dimensional overload, so a null row becomes an empty row:
        // {{a}, null} turns into {{a'}, {}}.
        VAttrDefObjectActionObject[][] returnValue = new VAttrDefObjectActionObject[v.length][];

        for (int i = 0; i < v.length; i++)
            returnValue[i] = convert(v[i]);

        return returnValue;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[] convert(VAttrDefObjectActionObject[] v)
    {
        // Same null handling as the other direction: a null array in gives an empty array out.
        if (v == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[0];

        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[] returnValue = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[v.length];

        for (int i = 0; i < v.length; i++)
            returnValue[i] = convert(v[i]);

        return returnValue;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[][] convert(VAttrDefObjectActionObject[][] v)
    {
        if (v == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[0][];

        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[][] returnValue = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject[v.length][];

        for (int i = 0; i < v.length; i++)
            returnValue[i] = convert(v[i]);

        return returnValue;
    }

}
