/*
 * Converts model action objects between the domain-side type in the core package and the
 * technical-layer type in this package, in both directions, for single objects and for one- and
 * two-dimensional arrays. The static entry points delegate to one shared instance whose two
 * instance methods do the work, and the array methods loop over those methods. Each direction
 * first asks ARegistry for a user-defined convertor keyed by the object's CLID. Without one, it
 * copies the fields itself in the plain case and otherwise hands off to the registry's value-type
 * convertor. Nested identifier and GUID fields go through their own convertors.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Title:        ARIS Common Client Technology Layer
 * Description:
 * The ARIS Common C/S-Technology Layer offers a set of functionalities for developers of ARIS
 * clients. These functionalities are portable and independent of the underlying client server technology.
 * Especially the following functionalities are provided specially tailored to the ARIS Server:
 * 	 * Client Server Communication
 * 	 * Client User Interface
 * 	 * Client Application Framework
 * 
 * The Common C/S-Technology Layer is implemented on the bases of a techology independent (e.g., Corba, RMI) and 
 * application independent (e.g., ARIS Charts, TimeChecker) Client Server library called "Catapult".
 * 
 * This class supplies functionality to convert arrays of type in the domain component, to
 * the corresponding arrays in the technical layer type and vice versa.
 */
public class VModelActionObjectConvertor
    implements IConvertor
{
    // Beispielklassen
    public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject _JAVA_TYPE;
    public static VModelActionObject _CORBA_TYPE;


    //Singleton
    static VModelActionObjectConvertor _CNV = new VModelActionObjectConvertor();

    public static VModelActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject input)
    {
        // The cast to ICLObject selects the instance method; without it the call would resolve to
        // this static overload again and recurse without end.
        return (VModelActionObject)_CNV.convert((ICLObject)input);
    }

    /**
     * Konvertiert von Java nach C/S-Tech
     */
    public ITLObject convert(ICLObject input)
    {
        com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject jObj =
                (com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject)input;
        try
        {
            // Null in gives null out, before any CLID lookup could dereference it.
            if (jObj == null)
                return null;

            // A convertor registered for this CLID takes priority over the built-in copy, so a
            // registration changes every conversion of that type.
            IConvertor cnv = ARegistry.getUserDefConvertor(jObj._getCLID());
            if (cnv != null)
                return cnv.convert(jObj);

            // The built-in copy applies only when the CLID equals exactly this literal; any other
            // CLID goes to the registry's value-type convertor below.
            if ("IDL:webactionobject/VModelActionObject:1.0".equals(jObj._getCLID()))//Diese Classe implementieren wir selbst
            {
                VModelActionObjectImpl tObj;
                tObj = new VModelActionObjectImpl();

                    // Primitive fields are copied by value, and reference fields are converted one
                    // by one. The last seven assignments fill inherited fields, so a field added
                    // here or in a superclass must be added to this list and to the reverse copy
                    // below.
                    tObj.m_iFlags = jObj.m_iFlags;
                    tObj.m_iItemType = jObj.m_iItemType;
                    tObj.m_shScale = jObj.m_shScale;
                    tObj.m_shPrintScale = jObj.m_shPrintScale;
                    tObj.m_shGridSize = jObj.m_shGridSize;
                    tObj.m_iBackGroundColor = jObj.m_iBackGroundColor;
                    tObj.m_iAttrHandling = jObj.m_iAttrHandling;
                    // The parent group ID is declared as the VActionObjectId interface, so the
                    // kind of ID is resolved inside that convertor.
                    tObj.m_ParentGroupID = VActionObjectIdConvertor.convert(jObj.m_ParentGroupID);
                    tObj.m_iArcRadius = jObj.m_iArcRadius;
                    tObj.m_iCurveRadius = jObj.m_iCurveRadius;
                    tObj.m_iAccessRight = jObj.m_iAccessRight;
                    tObj.m_template = VGUIDConvertor.convert(jObj.m_template);
                    tObj.m_typeGUID = VGUIDConvertor.convert(jObj.m_typeGUID);
                    // VNodeIdConvertor returns null for a null node ID, so an unset lock owner
                    // stays unset after conversion.
                    tObj.m_lockOwner = VNodeIdConvertor.convert(jObj.m_lockOwner);
                    tObj.m_originalObject = VNodeIdConvertor.convert(jObj.m_originalObject);
                    tObj.m_isFakeObject = jObj.m_isFakeObject;
                    tObj.m_originalLanguage = VNodeIdConvertor.convert(jObj.m_originalLanguage);
                    tObj.m_GUID = VGUIDConvertor.convert(jObj.m_GUID);
                    tObj.m_ID = VActionObjectIdConvertor.convert(jObj.m_ID);
                    tObj.m_shActionType = jObj.m_shActionType;
                    tObj.m_iItemKind = jObj.m_iItemKind;

                return tObj;
            }
            else //nobelObject und ValueType
            {
                // The registry chooses the convertor for every CLID that has neither a
                // user-defined convertor nor the built-in literal.
                cnv = ARegistry.getValueTypeConvertor(jObj._getCLID());
                return cnv.convert(jObj);
            }
        }
        catch (IllegalAccessException ex)
        {
            // UnknownException needs no throws clause here, so it is unchecked; each of the three
            // checked reflection exceptions from the registry is rewrapped the same way.
            throw new UnknownException(ex);
        }
        catch (InstantiationException ex)
        {
            throw new UnknownException(ex);
        }
        catch (ClassNotFoundException ex)
        {
            throw new UnknownException(ex);
        }
    }


    public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject convert(VModelActionObject input)
    {
        // The cast to ITLObject routes the call to the instance method instead of back into this
        // overload.
        return (com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject)_CNV.convert((ITLObject)input);
    }

    public ICLObject convert(ITLObject input)
    {
        VModelActionObject tObj = (VModelActionObject)input;
        try
        {
            if (tObj == null)
                return null;

            IConvertor cnv = ARegistry.getUserDefConvertor(tObj._getCLID());
            if (cnv != null)
                return cnv.convert(input);

            // This direction tests for the exact class VModelActionObjectImpl rather than the
            // CLID, so even a subclass of VModelActionObjectImpl goes to the value-type convertor.
            if (tObj.getClass() == VModelActionObjectImpl.class)
            {
                // The domain-side class name comes from the registry for this CLID. That class
                // must be a subtype of the core VModelActionObject and have an accessible
                // no-argument constructor, or newInstance and the cast fail.
                Class jType = Class.forName(ARegistry.getValueTypeImplementor(tObj._getCLID()));
                com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject jObj = (com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject)jType.newInstance();

                    // Mirrors the forward copy field for field; keeping both lists identical keeps
                    // a round trip from dropping values.
                    jObj.m_iFlags = tObj.m_iFlags;
                    jObj.m_iItemType = tObj.m_iItemType;
                    jObj.m_shScale = tObj.m_shScale;
                    jObj.m_shPrintScale = tObj.m_shPrintScale;
                    jObj.m_shGridSize = tObj.m_shGridSize;
                    jObj.m_iBackGroundColor = tObj.m_iBackGroundColor;
                    jObj.m_iAttrHandling = tObj.m_iAttrHandling;
                    jObj.m_ParentGroupID = VActionObjectIdConvertor.convert(tObj.m_ParentGroupID);
                    jObj.m_iArcRadius = tObj.m_iArcRadius;
                    jObj.m_iCurveRadius = tObj.m_iCurveRadius;
                    jObj.m_iAccessRight = tObj.m_iAccessRight;
                    jObj.m_template = VGUIDConvertor.convert(tObj.m_template);
                    jObj.m_typeGUID = VGUIDConvertor.convert(tObj.m_typeGUID);
                    jObj.m_lockOwner = VNodeIdConvertor.convert(tObj.m_lockOwner);
                    jObj.m_originalObject = VNodeIdConvertor.convert(tObj.m_originalObject);
                    jObj.m_isFakeObject = tObj.m_isFakeObject;
                    jObj.m_originalLanguage = VNodeIdConvertor.convert(tObj.m_originalLanguage);
                    jObj.m_GUID = VGUIDConvertor.convert(tObj.m_GUID);
                    jObj.m_ID = VActionObjectIdConvertor.convert(tObj.m_ID);
                    jObj.m_shActionType = tObj.m_shActionType;
                    jObj.m_iItemKind = tObj.m_iItemKind;

                return jObj;
            }
            else
            {
                cnv = ARegistry.getValueTypeConvertor(tObj._getCLID());
                return cnv.convert(input);
            }
        }
        catch (IllegalAccessException ex)
        {
            throw new UnknownException(ex);
        }
        catch (InstantiationException ex)
        {
            throw new UnknownException(ex);
        }
        catch (ClassNotFoundException ex)
        {
            throw new UnknownException(ex);
        }
    }

    /**
     * Konvertiert Java-Arrays nach C/S-Tech
     */
    public static VModelActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[] input)
    {
        // A null array becomes an empty array rather than null, so callers can iterate the result
        // directly; null elements stay null because the single convert returns null for them.
        if (input == null)
          return new VModelActionObject[0];

        VModelActionObject[] ret = new VModelActionObject[input.length];

        for (int i = 0; i<input.length; i++)
        {
            ret[i] = convert(input[i]);
        }
        return ret;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row:
     * {{a}, null} converts to {{a'}, {}}, and the outer length of 2 is kept.
     */
    public static VModelActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[][] input)
    {
        if (input == null)
          return new VModelActionObject[0][];

        VModelActionObject[][] ret = new VModelActionObject[input.length][];

        for (int i = 0; i<input.length; i++)
        {
            ret[i] = convert(input[i]);
        }
        return ret;
    }


    /**
     * Same rules as the forward array conversion: a null array gives an empty array, and length
     * and element order are kept.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[] convert(VModelActionObject[] input)
    {
        if (input == null)
          return new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[0];

        com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[] ret = new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[input.length];

        for (int i = 0; i<input.length; i++)
        {
            ret[i] = convert(input[i]);
        }
        return ret;
    }

    /**
     * A null row becomes an empty row here as well, because each row passes through the
     * one-dimensional overload.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[][] convert(VModelActionObject[][] input)
    {
        if (input == null)
          return new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[0][];

        com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[][] ret = new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject[input.length][];

        for (int i = 0; i<input.length; i++)
        {
            ret[i] = convert(input[i]);
        }
        return ret;
    }

    //c'tor
    public VModelActionObjectConvertor()
    {
    }
}
