/*
 * Translates VArisInfo values between the core (CL) form and the CORBA (TL) form in both
 * directions, copying the name and flag and converting both node ids through VNodeIdConvertor.
 * Each single-object conversion first asks ARegistry for a user-defined convertor keyed by
 * repository id. It copies fields itself only when the id or class is exactly VArisInfo, and
 * otherwise hands the object to the registry's value-type convertor. Static overloads route
 * through one shared instance, and the array overloads convert element by element, turning a null
 * array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * The IDL:webdesigner/VArisInfo:1.0 convertor class.
 *
 */
public class VArisInfoConvertor implements IConvertor {
    public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo _JAVA_TYPE;

    public static VArisInfo _CORBA_TYPE;

    /**
     * Convenience method to convert VArisInfo.
     */
    public static VArisInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo clObject) {
        // The cast to ICLObject selects the instance CL-to-TL method; without it this call would
        // resolve to this same static overload and recurse.
        return (VArisInfo) convertor
                .convert((com.quadetro.aris.common.cl.framework.ICLObject) clObject);
    }

    /**
     * Method to convert CL to TL object.
     */
    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject arg) {
        com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo javaObject = (com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo) arg;
        try {
            // Null input yields null rather than an exception.
            if (javaObject == null)
                return (null);

            // A user-defined convertor registered for the object's class id takes priority over
            // the built-in field copy.
            IConvertor convertor = ARegistry.getUserDefConvertor(javaObject._getCLID());
            if (convertor != null) {
                return (convertor.convert(javaObject));
            }

            else if ("IDL:webdesigner/VArisInfo:1.0".equals(javaObject._getCLID())) {
                // Reached only when the class id is exactly the base VArisInfo id. The copy builds
                // a VArisInfoImpl because VArisInfo itself is abstract.
                VArisInfoImpl corbaObject = new VArisInfoImpl();
                corbaObject.m_ID = VNodeIdConvertor.convert(javaObject.m_ID);
                corbaObject.m_sName = javaObject.m_sName;
                corbaObject.m_GroupID = VNodeIdConvertor.convert(javaObject.m_GroupID);
                corbaObject.m_isFakeObject = javaObject.m_isFakeObject;
                return corbaObject;
            }

            // Any other class id, such as a subtype's, goes to the convertor the registry holds
            // for that value type.
            convertor = ARegistry.getValueTypeConvertor(javaObject._getCLID());
            return convertor.convert(javaObject);
        }

        catch (IllegalAccessException e) {
            // Reflection failures from registry lookups or instantiation are wrapped in
            // UnknownException, which is unchecked because this method declares no throws clause.
            throw new UnknownException(e);
        } catch (InstantiationException e) {
            throw new UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    /**
     * Convenience method to convert VArisInfo.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo convert(com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo tlObject) {
        // As in the other static overload, the cast to ITLObject routes the call to the instance
        // TL-to-CL method instead of back into this method.
        return (com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo) convertor
                .convert((com.quadetro.aris.common.cl.framework.ITLObject) tlObject);
    }

    /**
     * Method to convert TL to CL object.
     */
    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject arg) {
        com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo corbaObject = (com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo) arg;
        try {
            if (corbaObject == null)
                return (null);

            // Keys the lookup by the first entry of _truncatable_ids, which is this value's own
            // repository id.
            IConvertor convertor = ARegistry.getUserDefConvertor(corbaObject._truncatable_ids()[0]);
            if (convertor != null) {
                return (convertor.convert(arg));
            }

            else if (corbaObject.getClass() == VArisInfoImpl.class) {
                // Only an exact VArisInfoImpl gets the field copy, not a subclass. The registry
                // names the core class for the repository id, and that class is created
                // reflectively, which is where the caught exceptions come from.
                String codeBase = ARegistry.getValueTypeImplementor(corbaObject._truncatable_ids()[0]);
                com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo javaObject = (com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo) Class.forName(
                        codeBase).newInstance();
                javaObject.m_ID = VNodeIdConvertor.convert(corbaObject.m_ID);
                javaObject.m_sName = corbaObject.m_sName;
                javaObject.m_GroupID = VNodeIdConvertor.convert(corbaObject.m_GroupID);
                javaObject.m_isFakeObject = corbaObject.m_isFakeObject;
                return javaObject;
            }

            convertor = ARegistry.getValueTypeConvertor(corbaObject._truncatable_ids()[0]);
            return convertor.convert(arg);
        }

        catch (IllegalAccessException e) {
            throw new UnknownException(e);
        } catch (InstantiationException e) {
            throw new UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    /**
     * Convenience method to convert VArisInfo[].
     */
    public static VArisInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[] tlObject) {
        // A null array converts to an empty array, not null, so callers can loop over the result
        // without checking.
        if (tlObject == null) {
            return new VArisInfo[0];
        }
        VArisInfo[] convObject = new VArisInfo[tlObject.length];
        for (int i = 0; i < tlObject.length; i++) {
            // Each element goes through the single-object static convert, so null elements stay
            // null.
            convObject[i] = convert(tlObject[i]);
        }
        return convObject;
    }

    /**
     * Convenience method to convert VArisInfo[][].
     */
    public static VArisInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[][] tlObject) {
        if (tlObject == null) {
            return new VArisInfo[0][];
        }
        // Only the outer dimension is allocated here, and each row is built by the one-dimensional
        // overload. For example, a null row comes back as an empty row.
        VArisInfo[][] convObject = new VArisInfo[tlObject.length][];
        for (int i = 0; i < tlObject.length; i++) {
            convObject[i] = convert(tlObject[i]);
        }
        return convObject;
    }

    /**
     * Convenience method to convert VArisInfo[].
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[] convert(VArisInfo[] tlObject) {
        if (tlObject == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[] clObject = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[tlObject.length];
        for (int i = 0; i < tlObject.length; i++) {
            clObject[i] = convert(tlObject[i]);
        }
        return clObject;
    }

    /**
     * Convenience method to convert VArisInfo[][].
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[][] convert(VArisInfo[][] tlObject) {
        if (tlObject == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[][] clObject = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[tlObject.length][];
        for (int i = 0; i < tlObject.length; i++) {
            clObject[i] = convert(tlObject[i]);
        }
        return clObject;
    }

    /**
     * Shared instance that the static overloads delegate to. It is set when the class initializes,
     * so it is in place before those methods run.
     */
    static VArisInfoConvertor convertor = new VArisInfoConvertor();

}
