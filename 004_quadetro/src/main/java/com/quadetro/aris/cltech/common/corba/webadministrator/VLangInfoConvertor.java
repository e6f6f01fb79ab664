/*
 * Converts language entries between the CORBA value type of this package and the core VLangInfo
 * type, singly and in one- and two-dimensional arrays. The static single-value overloads forward
 * to the shared instance _CNV, whose two instance methods do the work. Each first asks ARegistry
 * for a user-defined convertor, then copies the five fields for the exact base type, and otherwise
 * hands the object to the convertor registered for its type id. Nested ids and log fonts go
 * through their own convertors; the locale id and the flag are copied as values.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VLangInfoConvertor implements IConvertor {

    public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo _JAVA_TYPE;
    public static VLangInfo _CORBA_TYPE;

    /**
     * Shared instance that every static convert call uses, because the IConvertor methods that do
     * the work are instance methods.
     */
    static VLangInfoConvertor _CNV = new VLangInfoConvertor();

    public VLangInfoConvertor() {
    }
    public static VLangInfo[] convert(com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[] value) {
        if (value == null) {
            // A null array gives an empty array, never null; null elements stay null because the
            // single-value path returns null for them.
            return new VLangInfo[0];
        }

        VLangInfo[] result = new VLangInfo[value.length];

        for (int i = 0; i < value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static VLangInfo[][] convert(
            com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[][] value) {
        if (value == null) {
            return new VLangInfo[0][];
        }

        VLangInfo[][] result = new VLangInfo[value.length][];

        for (int i = 0; i < value.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row rather than null.
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[] convert(
            VLangInfo[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[0];
        }

        com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[] result = new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[value.length];

        for (int i = 0; i < value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[][] convert(
            VLangInfo[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[0][];
        }

        com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[][] result = new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo[value.length][];

        for (int i = 0; i < value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo convert(
            VLangInfo value) {
        // The cast to ITLObject requires the argument to implement it, as VLangInfoImpl does; null
        // passes the cast and converts to null.
        return (com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo)_CNV.convert((ITLObject)value);
    }

    public static com.quadetro.aris.cltech.common.corba.webadministrator.VLangInfo convert(
            com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo value) {
        return (VLangInfo)_CNV.convert((ICLObject)value);
    }

    public ITLObject convert(ICLObject clobj) {
        // The cast requires the core VLangInfo type; any other ICLObject throws
        // ClassCastException, which none of the catch clauses below handles.
        com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo value = (com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo) clobj;

        try {
            if (value == null) {
                return null;
            }

            // a user-defined converter takes precedence
            IConvertor conv = ARegistry.getUserDefConvertor(value._getCLID());
            if (conv != null) {
                return conv.convert(value);
            }
            
            // exact type: convert field by field
            if ("IDL:webadministrator/VLangInfo:1.0".equals(value._getCLID())) {
                VLangInfo result = new VLangInfoImpl();

                result.m_langId = 
                    VNodeIdConvertor.convert(value.m_langId);
                result.m_localeId = value.m_localeId;
                result.m_langFamilyId = 
                    VNodeIdConvertor.convert(value.m_langFamilyId);
                result.m_LogFont = 
                    VLogFontConvertor.convert(value.m_LogFont);
                result.m_IsDefaultLanguage = value.m_IsDefaultLanguage;
                
                return (com.quadetro.aris.common.cl.framework.ITLObject) result;
            }
            else {
                // derived type: delegate to the converter registered for it
                return ARegistry.getValueTypeConvertor(value._getCLID()).convert(clobj);
            }
        }
        catch (ClassNotFoundException ex) {
            // The method declares no throws clause, so UnknownException is unchecked; wrapping
            // lets the checked reflection exceptions from the registry calls leave through this
            // interface method.
            throw new UnknownException(ex);
        }
        catch (InstantiationException ex) {
            throw new UnknownException(ex);
        }
        catch (IllegalAccessException ex) {
            throw new UnknownException(ex);
        }

    } // end of VLangInfoConvertor::convert

    public ICLObject convert(
            ITLObject tlobj) {
        VLangInfo value = (VLangInfo)tlobj;
        try {
            if (value == null) {
                return null;
            }
            
            // a user-defined converter takes precedence
            IConvertor conv = ARegistry.getUserDefConvertor(value._truncatable_ids()[0]);
            if (conv != null) {
                return conv.convert(tlobj);
            }
                
            // exact type: instantiate the registered implementor and copy the fields
            if (value.getClass() == VLangInfoImpl.class) {

                // The core class is named by the registry for this id and created reflectively, so
                // it needs an accessible no-argument constructor; a missing class or constructor
                // surfaces as one of the exceptions caught below.
                com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo result =  
                (com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo)
                    Class.forName(ARegistry.getValueTypeImplementor(
                        value._truncatable_ids()[0])).newInstance();
                
                result.m_langId = 
                    VNodeIdConvertor.convert(value.m_langId);
                result.m_localeId = value.m_localeId;
                result.m_langFamilyId = 
                    VNodeIdConvertor.convert(value.m_langFamilyId);
                

                result.m_LogFont = 
                    VLogFontConvertor.convert(value.m_LogFont);
                result.m_IsDefaultLanguage = value.m_IsDefaultLanguage;

                return result;
            }
            else {
                // derived type: delegate to the converter registered for it
                return ARegistry.getValueTypeConvertor(value._truncatable_ids()[0]).
                    convert(tlobj);
            }
        }
        catch (ClassNotFoundException ex) {
            // The three reflection exceptions from the creation above are wrapped the same way as
            // in the other direction.
            throw new UnknownException(ex);
        }
        catch (InstantiationException ex) {
            throw new UnknownException(ex);
        }
        catch (IllegalAccessException ex) {
            throw new UnknownException(ex);
        }

    } // end of VLangInfoConvertor::convert

} // end of class VLangInfoConvertor
