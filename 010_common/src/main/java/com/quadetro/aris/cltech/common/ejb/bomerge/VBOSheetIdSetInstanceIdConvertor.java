/*
 * Converts VBOSheetIdSetInstanceId values between the core package and this ejb package. The
 * single-object static overloads cast their argument and hand it to the shared _CNV instance,
 * whose two IConvertor methods do the work; the array overloads loop over the single-object ones.
 * Each direction first asks ARegistry for a user-defined convertor keyed by the object's CLID.
 * Failing that, it copies both VNodeId fields itself for the exact known type, and otherwise falls
 * back to a registered value-type convertor.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOSheetIdSetInstanceIdConvertor
    implements IConvertor
{

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId _JAVA_TYPE;
    public static VBOSheetIdSetInstanceId _CORBA_TYPE;
    /**
     * Single shared instance through which the static overloads reach the instance convert
     * methods; it holds no fields of its own.
     */
    static VBOSheetIdSetInstanceIdConvertor _CNV = new VBOSheetIdSetInstanceIdConvertor();

    public VBOSheetIdSetInstanceIdConvertor()
    {
    }

    public static VBOSheetIdSetInstanceId convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId vbosheetidsetinstanceid)
    {
        // The cast to ICLObject is what selects the instance method convert(ICLObject); without it
        // the call would bind to this same static overload and recurse endlessly.
        return (VBOSheetIdSetInstanceId)_CNV.convert((ICLObject)vbosheetidsetinstanceid);
    }

    /**
     * Resolution order matters: a registered user-defined convertor overrides the built-in copy,
     * so registering one for this CLID bypasses the field mapping below entirely.
     */
    public ITLObject convert(ICLObject iclobject)
    {
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId vbosheetidsetinstanceid = (com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId)iclobject;
        try
        {
            if(vbosheetidsetinstanceid == null) {
                return null;
            }
            IConvertor convertor = ARegistry.getUserDefConvertor(vbosheetidsetinstanceid._getCLID());
            if(convertor != null) {
                return convertor.convert(vbosheetidsetinstanceid);
            }
            // Matching the literal CLID, not the class, means a core subclass reporting a
            // different CLID is routed to the registry's value-type convertor. This branch builds
            // a VBOSheetIdSetInstanceIdImpl, the exact class the reverse method checks for, so a
            // round trip with no user-defined convertor takes the field-copy path both ways.
            if("IDL:bomerge/VBOSheetIdSetInstanceId:1.0".equals(vbosheetidsetinstanceid._getCLID()))
            {
                VBOSheetIdSetInstanceIdImpl vbosheetidsetinstanceidimplobj = new VBOSheetIdSetInstanceIdImpl();
                vbosheetidsetinstanceidimplobj.m_SheetId = VNodeIdConvertor.convert(vbosheetidsetinstanceid.m_SheetId);
                vbosheetidsetinstanceidimplobj.m_SetInstanceId = VNodeIdConvertor.convert(vbosheetidsetinstanceid.m_SetInstanceId);
                return vbosheetidsetinstanceidimplobj;
            } else {
                convertor = ARegistry.getValueTypeConvertor(vbosheetidsetinstanceid._getCLID());
            }
            return convertor.convert(vbosheetidsetinstanceid);
        }
        catch(IllegalAccessException illegalaccessexception)
        {
            // Checked exceptions from the registry and reflection calls are wrapped in
            // UnknownException, which the method throws without a throws clause, so callers see an
            // unchecked failure.
            throw new UnknownException(illegalaccessexception);
        }
        catch(InstantiationException instantiationexception)
        {
            throw new UnknownException(instantiationexception);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new UnknownException(classnotfoundexception);
        }
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId convert(VBOSheetIdSetInstanceId vbosheetidsetinstanceid)
    {
        return (com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId)_CNV.convert((ITLObject)vbosheetidsetinstanceid);
    }

    /**
     * Reverse direction, ejb to core, with the same order: null check, user-defined convertor,
     * built-in copy, registry fallback.
     */
    public ICLObject convert(ITLObject itlobject)
    {
        VBOSheetIdSetInstanceId vbosheetidsetinstanceidimpl = (VBOSheetIdSetInstanceId)itlobject;
        try
        {
            if(vbosheetidsetinstanceidimpl == null){
                return null;
            }
            IConvertor iconvertor = ARegistry.getUserDefConvertor(vbosheetidsetinstanceidimpl._getCLID());
            if(iconvertor != null) {
                return iconvertor.convert(itlobject);
            }
            // An exact class comparison, not instanceof: a plain VBOSheetIdSetInstanceId or any
            // subclass of the Impl goes to the registry's value-type convertor, not the field
            // copy.
            if(vbosheetidsetinstanceidimpl.getClass() == VBOSheetIdSetInstanceIdImpl.class)
            {
                com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId vbosheetidsetinstanceidobj;
                // The core class is looked up by name in the registry for this CLID and
                // instantiated reflectively, so the concrete core type is set there. The
                // ClassNotFound, Instantiation and IllegalAccess exceptions caught below can arise
                // here.
                vbosheetidsetinstanceidobj = (com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId)Class.forName(ARegistry.getValueTypeImplementor(vbosheetidsetinstanceidimpl._getCLID())).newInstance();
                vbosheetidsetinstanceidobj.m_SheetId = VNodeIdConvertor.convert(vbosheetidsetinstanceidimpl.m_SheetId);
                vbosheetidsetinstanceidobj.m_SetInstanceId = VNodeIdConvertor.convert(vbosheetidsetinstanceidimpl.m_SetInstanceId);
                return vbosheetidsetinstanceidobj;
            } else {
                iconvertor = ARegistry.getValueTypeConvertor(vbosheetidsetinstanceidimpl._getCLID());
            }
            return iconvertor.convert(itlobject);
        }
        catch(IllegalAccessException illegalaccessexception)
        {
            throw new UnknownException(illegalaccessexception);
        }
        catch(InstantiationException instantiationexception)
        {
            throw new UnknownException(instantiationexception);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new UnknownException(classnotfoundexception);
        }
    }

    /**
     * Null arrays become zero-length arrays. Each element goes through the single-object overload,
     * so null elements stay null and non-null ones follow the resolution order above.
     */
    public static VBOSheetIdSetInstanceId[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId avbosheetidsetinstanceid[])
    {
        if(avbosheetidsetinstanceid == null)
            return new VBOSheetIdSetInstanceId[0];
        VBOSheetIdSetInstanceId avbosheetidsetinstanceid1[] = new VBOSheetIdSetInstanceId[avbosheetidsetinstanceid.length];
        for(int i = 0; i < avbosheetidsetinstanceid.length; i++)
            avbosheetidsetinstanceid1[i] = convert(avbosheetidsetinstanceid[i]);

        return avbosheetidsetinstanceid1;
    }

    /**
     * A null row yields an empty row through the one-dimensional overload, so {null} converts to
     * an array holding one zero-length row.
     */
    public static VBOSheetIdSetInstanceId[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId aavbosheetidsetinstanceid[][])
    {
        if(aavbosheetidsetinstanceid == null)
            return new VBOSheetIdSetInstanceId[0][];
        VBOSheetIdSetInstanceId aavbosheetidsetinstanceid1[][] = new VBOSheetIdSetInstanceId[aavbosheetidsetinstanceid.length][];
        for(int i = 0; i < aavbosheetidsetinstanceid.length; i++)
            aavbosheetidsetinstanceid1[i] = convert(aavbosheetidsetinstanceid[i]);

        return aavbosheetidsetinstanceid1;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[] convert(VBOSheetIdSetInstanceId avbosheetidsetinstanceid[])
    {
        if(avbosheetidsetinstanceid == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId avbosheetidsetinstanceid1[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[avbosheetidsetinstanceid.length];
        for(int i = 0; i < avbosheetidsetinstanceid.length; i++)
            avbosheetidsetinstanceid1[i] = convert(avbosheetidsetinstanceid[i]);

        return avbosheetidsetinstanceid1;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[][] convert(VBOSheetIdSetInstanceId aavbosheetidsetinstanceid[][])
    {
        if(aavbosheetidsetinstanceid == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId aavbosheetidsetinstanceid1[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[aavbosheetidsetinstanceid.length][];
        for(int i = 0; i < aavbosheetidsetinstanceid.length; i++)
            aavbosheetidsetinstanceid1[i] = convert(aavbosheetidsetinstanceid[i]);

        return aavbosheetidsetinstanceid1;
    }

}
