/*
 * Converts VDesignerLangInfo values in both directions between the core form in the
 * core.webdesigner package and the CORBA value type of this package, for single objects and for
 * one- and two-dimensional arrays. The static convert methods delegate to the shared instance
 * _CNV. Its two instance methods first ask ARegistry for a user-defined convertor keyed by
 * repository id. They then copy the fields themselves when the object is the generic type, and
 * otherwise hand off to the value type convertor ARegistry has registered for that id. Nested font
 * and node id fields go through their own convertors, while the locale id and default-language
 * flag are copied directly.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * The convertor implementation of VDesignerLangInfo.
 * 
 * @see com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo | VDesignerLangInfo | VDesignerLangInfoImpl
 */

public class VDesignerLangInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {

    // implementation of com.quadetro.aris.common.cl.framework.IConvertor
    public static VDesignerLangInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo from){
        // The cast to ICLObject selects the instance method on _CNV; without it the call would
        // resolve to this more specific static overload again and recurse.
        return (VDesignerLangInfo) _CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) from);
    }

    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject from) {
        com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo jobject = (com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo) from;
        try {
            // A null input returns null, so null fields and null array elements pass through as
            // null.
            if (jobject == null)
                return null;
            
            // first check if user defined convertor exist and use them
            com.quadetro.aris.common.cl.framework.IConvertor conv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(jobject._getCLID());
            if (conv != null)
                return conv.convert(jobject);
            // second check if this is the generic value type, compared by its repository id
            if ("IDL:webdesigner/VDesignerLangInfo:1.0".equals(jobject._getCLID()) ) {
                com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfoImpl tobject =  new com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfoImpl();

                // The font and both node ids are nested objects converted by their own convertors,
                // while m_localeId and m_IsDefaultLanguage are assigned as they are.
                tobject.m_logFont = com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor.convert(jobject.m_logFont);
                tobject.m_langId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(jobject.m_langId);
                tobject.m_localeId = jobject.m_localeId;
                tobject.m_langFamilyId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(jobject.m_langFamilyId);
                tobject.m_IsDefaultLanguage = jobject.m_IsDefaultLanguage;
             
                return tobject;
            }
            // all other cases: use the value type convertor registered for the id
            return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(jobject._getCLID()).convert(jobject);
        }
        catch(IllegalAccessException e) {
            // Each of the three checked reflection exceptions is rewrapped as the framework's
            // UnknownException, so this interface method declares none of them.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        catch(InstantiationException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        catch(ClassNotFoundException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);           
        }

    }
            
    // convertor
    public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo convert(VDesignerLangInfo from){
        // The cast to ITLObject is needed for the same reason: it picks the instance method
        // instead of this static overload.
        return (com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo) _CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) from);
    }

    // converts from the iiop stubs to the corepart; the corepart class is
    // looked up via the value type implementor registered for the repository id
    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject vfrom) {
        VDesignerLangInfo jobject = (VDesignerLangInfo) vfrom;
        try {
            if (jobject == null)
                return null;

            // first check if user defined convertor exist and use them
            com.quadetro.aris.common.cl.framework.IConvertor conv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(jobject._truncatable_ids()[0]);
            // The key is the first entry of _truncatable_ids(), which for a CORBA value is its own
            // most-derived repository id.
            if (conv != null)
                return conv.convert(vfrom);

            // second check if this is the generic value type implementation
            if (jobject.getClass().equals(VDesignerLangInfoImpl.class) ) {
                // The core object is created reflectively from the class name ARegistry maps to
                // the repository id, so registration decides the concrete core class; a missing or
                // non-instantiable class surfaces as one of the exceptions caught below.
                com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo tobject =  
                       (com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo) Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(jobject._truncatable_ids()[0])).newInstance();

                tobject.m_logFont = com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor.convert(jobject.m_logFont);
                tobject.m_langId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(jobject.m_langId);
                tobject.m_localeId = jobject.m_localeId;
                tobject.m_langFamilyId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(jobject.m_langFamilyId);
                tobject.m_IsDefaultLanguage = jobject.m_IsDefaultLanguage;

                return tobject;
            }
            else {
                // all other cases: use the value type convertor registered for the id
                return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(jobject._truncatable_ids()[0]).convert(vfrom);
            }
        }
        catch(IllegalAccessException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        catch(InstantiationException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        catch(ClassNotFoundException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
    }

    // arrays
    public static VDesignerLangInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[] from){
        // A null array yields an empty array rather than null, while null elements stay null in
        // place because the single-object convert returns null for them.
        if (from == null)
            return new VDesignerLangInfo[0];
        VDesignerLangInfo rval[] = new VDesignerLangInfo[from.length];
        for(int i = 0; i < from.length; i++)
            rval[i] = convert(from[i]);

        return rval;
    }
    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row: {{a,
     * null}, null} converts to {{a', null}, {}}.
     */
    public static VDesignerLangInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[][] from){
        if (from == null)
            return new VDesignerLangInfo[0][];
        VDesignerLangInfo rval[][] = new VDesignerLangInfo[from.length][];
        for(int i = 0; i < from.length; i++)
            rval[i] = convert(from[i]);

        return rval;
    }

    /**
     * Same rules in the core direction: a null array becomes an empty array and a null element
     * stays null.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[] convert(VDesignerLangInfo[] from){
        if (from == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo rval[] = new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[from.length];
        for(int i = 0; i < from.length; i++)
            rval[i] = convert(from[i]);

        return rval;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[][] convert(VDesignerLangInfo[][] from){
        if (from == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo rval[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[from.length][];
        for(int i = 0; i < from.length; i++)
            rval[i] = convert(from[i]);

        return rval;
    }

/**
 * Stateless instance through which the static overloads reach the instance methods; it is set
 * during class initialization, before any static convert can run.
 */
static com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfoConvertor _CNV = new com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfoConvertor();

    // data members
    public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo _JAVA_TYPE;
    public static VDesignerLangInfo _CORBA_TYPE;
}
