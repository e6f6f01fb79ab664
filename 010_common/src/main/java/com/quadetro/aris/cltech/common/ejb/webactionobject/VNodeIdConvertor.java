package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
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
public class VNodeIdConvertor
    implements IConvertor
{
    // Beispielklassen
    public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeId _JAVA_TYPE;
    public static VNodeId _CORBA_TYPE;


    //Singleton
    static VNodeIdConvertor _CNV = new VNodeIdConvertor();

    /**
     * Java-to-technical entry point. The cast to ICLObject selects the instance overload instead
     * of recursing into this static one.
     */
    public static VNodeId convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeId input)
    {
        return (VNodeId)_CNV.convert((ICLObject)input);
    }

    /**
     * Konvertiert von Java nach C/S-Tech
     */
    public ITLObject convert(ICLObject input)
    {
        // A null reference casts without error and is handled below. Any other ICLObject type
        // throws ClassCastException, which the catch blocks do not handle.
        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId jObj =
                (com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)input;
        try
        {
            if (jObj == null)
                return null;

            // A user-defined convertor registered for the CLID takes precedence over the built-in
            // copy.
            IConvertor cnv = ARegistry.getUserDefConvertor(jObj._getCLID());
            if (cnv != null)
                return cnv.convert(jObj);

            // Only objects reporting exactly this CLID are built here. A subclass with its own
            // CLID goes to its value-type convertor.
            if ("IDL:webactionobject/VNodeId:1.0".equals(jObj._getCLID()))//Diese Classe implementieren wir selbst
            {
                VNodeIdImpl tObj;
                tObj = new VNodeIdImpl();

                    // m_OID is the only field this class has, so the copy is complete. The
                    // identifier itself goes through VSOIDConvertor.
                    tObj.m_OID = VSOIDConvertor.convert(jObj.m_OID);

                return tObj;
            }
            else //nobelObject und ValueType
            {
                // Every other CLID needs a registered value-type convertor. If none is registered,
                // cnv is null and this call throws NullPointerException.
                cnv = ARegistry.getValueTypeConvertor(jObj._getCLID());
                return cnv.convert(jObj);
            }
        }
        catch (IllegalAccessException ex)
        {
            // Checked reflection failures are rethrown as UnknownException, so convert needs no
            // throws clause.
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
     * Technical-to-Java entry point. The cast to ITLObject selects the instance overload below.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeId convert(VNodeId input)
    {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)_CNV.convert((ITLObject)input);
    }

    public ICLObject convert(ITLObject input)
    {
        VNodeId tObj = (VNodeId)input;
        try
        {
            if (tObj == null)
                return null;

            IConvertor cnv = ARegistry.getUserDefConvertor(tObj._getCLID());
            if (cnv != null)
                return cnv.convert(input);

            // This is an exact class test, not instanceof, so subclasses of VNodeIdImpl go to the
            // value-type convertor.
            if (tObj.getClass() == VNodeIdImpl.class)
            {
                // The registry names the core class to create, and it needs an accessible no-arg
                // constructor. Lookup and instantiation failures are wrapped below.
                Class jType = Class.forName(ARegistry.getValueTypeImplementor(tObj._getCLID()));
                com.quadetro.aris.cltech.common.core.webactionobject.VNodeId jObj = (com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)jType.newInstance();

                    jObj.m_OID = VSOIDConvertor.convert(tObj.m_OID);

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
    public static VNodeId[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] input)
    {
        // A null array becomes an empty array rather than null. Null elements stay null.
        if (input == null)
          return new VNodeId[0];

        VNodeId[] ret = new VNodeId[input.length];

        for (int i = 0; i<input.length; i++)
        {
            ret[i] = convert(input[i]);
        }
        return ret;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {null, {n}} becomes {{}, {n'}}.
     */
    public static VNodeId[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][] input)
    {
        if (input == null)
          return new VNodeId[0][];

        VNodeId[][] ret = new VNodeId[input.length][];

        for (int i = 0; i<input.length; i++)
        {
            ret[i] = convert(input[i]);
        }
        return ret;
    }


    /**
     * Same rules in the reverse direction: a null array becomes empty, and null elements stay
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] convert(VNodeId[] input)
    {
        if (input == null)
          return new com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[0];

        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] ret = new com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[input.length];

        for (int i = 0; i<input.length; i++)
        {
            ret[i] = convert(input[i]);
        }
        return ret;
    }

    /**
     * A null outer array gives a zero-length result, and null rows become empty rows.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][] convert(VNodeId[][] input)
    {
        if (input == null)
          return new com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[0][];

        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][] ret = new com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[input.length][];

        for (int i = 0; i<input.length; i++)
        {
            ret[i] = convert(input[i]);
        }
        return ret;
    }

    //c'tor
    public VNodeIdConvertor()
    {
    }
}
