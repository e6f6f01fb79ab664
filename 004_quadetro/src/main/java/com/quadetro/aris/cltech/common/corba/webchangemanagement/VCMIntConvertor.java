/*
 * Converts VCMInt values between the core object model and CORBA value types in both directions.
 * The static single-object methods hand off to the shared instance _CNV. Its convert methods first
 * ask ARegistry for a user-defined convertor. If there is none, they copy the three fields
 * themselves when the object is exactly the plain VCMInt type, and otherwise delegate to the
 * value-type convertor registered for the object's identifier. Array overloads loop over the
 * single-object methods, and reflection failures surface as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VCMIntConvertor
    implements com.quadetro.aris.common.cl.framework.IConvertor
{

    /**
     * Konvertiert java nach corba
     **/
    public static VCMInt convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt vcmi)
    {
        // The cast to ICLObject selects the core-to-CORBA instance method among the overloads, and
        // the result is cast back to the CORBA VCMInt.
        return (VCMInt) _CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) vcmi);
    }


    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject clObject)
    {
        // The cast runs before the try block, so an argument of the wrong type fails with
        // ClassCastException, not UnknownException.
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt vcmi = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt)clObject;
        try
        {
            if(vcmi == null)
                return null;

            // A registered user-defined convertor for this identifier takes precedence over the
            // built-in field copy below.
            com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(vcmi._getCLID());
            if(cnv != null)
                return cnv.convert(vcmi);

            // Only an object whose identifier is exactly the VCMInt repository id is copied here;
            // any other identifier falls through to the registry lookup below.
            if("IDL:webchangemanagement/VCMInt:1.0".equals(vcmi._getCLID()))
            {
                VCMIntImpl tlObject = new VCMIntImpl();
                tlObject.m_lValue = vcmi.m_lValue;
                // The language id is converted through VNodeIdConvertor, while the two integer
                // fields are copied directly.
                tlObject.m_LangId = VNodeIdConvertor.convert(vcmi.m_LangId);
                tlObject.m_iAttrType = vcmi.m_iAttrType;
                return tlObject;
            }

            cnv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(vcmi._getCLID());
            return cnv.convert(vcmi);
        }
        catch(java.lang.IllegalAccessException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch(java.lang.InstantiationException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch(java.lang.ClassNotFoundException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
    }

    /**
     * Konvertiert corba nach java
     **/
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt convert(VCMInt vcmi)
    {
        // Casting to ITLObject selects the CORBA-to-core instance method.
        return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt) _CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) vcmi);
    }

    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject tlObject)
    {
        VCMInt vcmi = (VCMInt)tlObject;
        try
        {
            if(vcmi == null)
                return null;

            // The registry key is the first truncatable id, which for a plain VCMInt is the
            // repository id returned by VCMIntHelper.id().
            com.quadetro.aris.common.cl.framework.IConvertor cnv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(vcmi._truncatable_ids()[0]);
            if(cnv != null)
                return cnv.convert(tlObject);

            // The exact-class check sends subclasses of VCMIntImpl, and other VCMInt
            // implementations, to the registry convertor below.
            if(vcmi.getClass() == VCMIntImpl.class)
            {
                // The core class is not fixed: ARegistry names the implementor for the id and
                // reflection creates it, which is where the three caught exceptions can arise.
                com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt clObject = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt)java.lang.Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(vcmi._truncatable_ids()[0])).newInstance();
                clObject.m_lValue = vcmi.m_lValue;
                clObject.m_LangId = VNodeIdConvertor.convert(vcmi.m_LangId);
                clObject.m_iAttrType = vcmi.m_iAttrType;
                return clObject;
            }

            cnv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(vcmi._truncatable_ids()[0]);
            return cnv.convert(tlObject);
        }
        catch(java.lang.IllegalAccessException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch(java.lang.InstantiationException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch(java.lang.ClassNotFoundException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
    }

    /**
     * Konvertiert java nach corba
     **/
    public static VCMInt[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt aVcmi[])
    {
        // Null input gives an empty array, and null elements convert to null.
        if(aVcmi == null)
        {
            return new VCMInt[0];
        } else
        {
            VCMInt ahvcmi[] = new VCMInt[aVcmi.length];
            for(int i = 0; i < aVcmi.length; i++)
                ahvcmi[i] = convert(aVcmi[i]);

            return ahvcmi;
        }
    }

    /**
     * Konvertiert java nach corba
     **/
    public static VCMInt[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt aaVcmi[][])
    {
        if(aaVcmi == null)
        {
            return new VCMInt[0][];
        } else
        {
            // A null row becomes an empty row because each row passes through the one-dimensional
            // overload.
            VCMInt aahvcmi[][] = new VCMInt[aaVcmi.length][];
            for(int i = 0; i < aaVcmi.length; i++)
                aahvcmi[i] = convert(aaVcmi[i]);

            return aahvcmi;
        }
    }

    /**
     * Konvertiert corba nach java
     **/
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[] convert(VCMInt aHvcmi[])
    {
        // Null handling matches the opposite direction: an empty array for null input and null for
        // null elements.
        if(aHvcmi == null)
        {
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt avcmi[] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[aHvcmi.length];
            for(int i = 0; i < aHvcmi.length; i++)
                avcmi[i] = convert(aHvcmi[i]);

            return avcmi;
        }
    }

    /**
     * Konvertiert corba nach java
     **/
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[][] convert(VCMInt aaHvcmi[][])
    {
        if(aaHvcmi == null)
        {
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[0][];
        } else
        {
            com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt aavcmi[][] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt[aaHvcmi.length][];
            for(int i = 0; i < aaHvcmi.length; i++)
                aavcmi[i] = convert(aaHvcmi[i]);

            return aavcmi;
        }
    }

    /**
     * This single shared instance is the one the static convert methods delegate to; the class has
     * no instance fields.
     */
    static VCMIntConvertor _CNV = new VCMIntConvertor();
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt _JAVA_TYPE;
    public static VCMInt _CORBA_TYPE;

}
