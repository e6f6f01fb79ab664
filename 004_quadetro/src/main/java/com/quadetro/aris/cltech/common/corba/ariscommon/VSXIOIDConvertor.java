/*
 * Converts VSXIOID values between the core ariscommon form and this CORBA form, using a shared
 * static instance so the static entry points can reach the IConvertor instance methods. Each
 * direction first asks ARegistry for a user-defined convertor by type id. It copies fields itself
 * only for the exact VSXIOID type and otherwise hands the value to the value-type convertor that
 * ARegistry holds for that id. Reflection failures are rethrown as UnknownException, and the array
 * forms apply the single conversion element by element.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VSXIOIDConvertor implements IConvertor{

    public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID _JAVA_TYPE;
    public static VSXIOID _CORBA_TYPE;

    public static VSXIOID convert(com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID value) {
        // The cast picks the instance overload; without it the call would bind to this static
        // method again and recurse.
        return (VSXIOID) _CNV.convert((ICLObject) value);
    }

    public ITLObject convert(ICLObject toConvert) {
        com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID value = (com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID) toConvert;
        try {
            if (value == null)
                return null;
            // A registered user convertor takes precedence over the built-in copy, even for the
            // exact VSXIOID id.
            IConvertor user = ARegistry.getUserDefConvertor(value._getCLID());
            if (user != null)
                return user.convert(value);
            // Only an exact id match gets the five-field copy, so values carrying any other id are
            // not reduced to these fields here.
            if ("IDL:ariscommon/VSXIOID:1.0".equals(value._getCLID())) {
                VSXIOIDImpl result = new VSXIOIDImpl();
                result.m_Swcv = value.m_Swcv;
                result.m_swcvOriginal = value.m_swcvOriginal;
                result.m_TableID = value.m_TableID;
                result.m_LVal = value.m_LVal;
                result.m_HVal = value.m_HVal;
                return result;
            }
            IConvertor valueType = ARegistry.getValueTypeConvertor(value._getCLID());
            return valueType.convert(value);
         } catch (IllegalAccessException e) {
            throw new UnknownException(e);
        } catch (InstantiationException e) {
            throw new UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID convert(VSXIOID value) {
        return (com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID) _CNV.convert((ITLObject) value);
    }

    public ICLObject convert(ITLObject toConvert) {
        VSXIOID value = (VSXIOID) toConvert;
        try {
            if (value == null)
                return null;
            // For this class the first truncatable id is VSXIOIDHelper.id(); a subclass that
            // overrides _truncatable_ids changes the lookup key.
            IConvertor user = ARegistry.getUserDefConvertor(value._truncatable_ids()[0]);
            if (user != null)
                return user.convert(toConvert);
            // This is an exact class test rather than instanceof, so subclasses of VSXIOIDImpl go
            // to their registered convertor instead.
            if (value.getClass() == VSXIOIDImpl.class) {
                // The core class is chosen at run time from the implementor name ARegistry holds
                // for the id and is created through its no-argument constructor. A missing class
                // or an inaccessible constructor surfaces as UnknownException.
                com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID result = (com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID) Class.forName(ARegistry.getValueTypeImplementor(value._truncatable_ids()[0])).newInstance();
                result.m_Swcv = value.m_Swcv;
                result.m_swcvOriginal = value.m_swcvOriginal;
                result.m_TableID = value.m_TableID;
                result.m_LVal = value.m_LVal;
                result.m_HVal = value.m_HVal;
                return result;
            }
            IConvertor valueType = ARegistry.getValueTypeConvertor(value._truncatable_ids()[0]);
            return valueType.convert(toConvert);
         } catch (IllegalAccessException e) {
            throw new UnknownException(e);
        } catch (InstantiationException e) {
            throw new UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    
	/**
	 * A null array gives an empty array; null elements convert to null through the instance
	 * method.
	 */
	public static VSXIOID[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[] values) {
        if (values == null)
             return new VSXIOID[0];
        VSXIOID[] result = new VSXIOID[values.length];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }
	/**
	 * Null rows come back as empty rows, since the one-dimensional form turns null into length 0.
	 */
	public static VSXIOID[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[][] values) {
        if (values == null)
            return new VSXIOID[0][];
       VSXIOID[][] result = new  VSXIOID[values.length][];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[] convert(VSXIOID[] values) {
        if (values == null)
             return new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[values.length];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }
   
    public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[][] convert(VSXIOID[][] values) {
        if (values == null)
             return new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID[values.length][];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }


    static VSXIOIDConvertor _CNV = new VSXIOIDConvertor();

}
