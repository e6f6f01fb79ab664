/*
 * Translates text occurrence action objects between the core model type and the corba value type,
 * in both directions, for single objects, arrays and two-dimensional arrays. The static
 * single-object methods delegate to the shared instance _CNV. Its IConvertor methods first look in
 * ARegistry for a user-defined convertor registered under the object's type id. If none exists and
 * the object is exactly the base type, its fields, including those inherited from the occurrence
 * and action-object parents, are copied one by one, with nested position and id values passed
 * through their own convertors. Any other type id is handed to the value-type convertor that the
 * registry returns.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VTextOccActionObjectConvertor
    implements IConvertor
{
    public static com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject _JAVA_TYPE;
    public static VTextOccActionObject _CORBA_TYPE;

    public VTextOccActionObjectConvertor()
    {
    }

    /**
     * Null passes through: the cast keeps null, and the instance method returns null for it.
     */
    public static VTextOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject p_vtextoccactionobject)
    {
        return (VTextOccActionObject)_CNV.convert((ICLObject)p_vtextoccactionobject);
    }

    /**
     * Core-to-corba conversion; a null argument returns null before any registry lookup.
     */
    public ITLObject convert(ICLObject p_iclobject)
    {
        com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject vtextoccactionobject = (com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject)p_iclobject;
        try
        {
            if(vtextoccactionobject == null)
            {
                return null;
            }
            // A user-defined convertor registered for this object's CLID takes priority over the
            // built-in copy below, so registering one replaces that copy for this type.
            IConvertor iconvertor = ARegistry.getUserDefConvertor(vtextoccactionobject._getCLID());
            if(iconvertor != null)
            {
                return iconvertor.convert(vtextoccactionobject);
            }
            // Only the exact base id takes the built-in copy. An object reporting any other CLID
            // falls through to whatever value-type convertor the registry holds for that id.
            if("IDL:webactionobject/VTextOccActionObject:1.0".equals(vtextoccactionobject._getCLID()))
            {
                // The result is the concrete VTextOccActionObjectImpl, because
                // VTextOccActionObject itself is abstract.
                VTextOccActionObjectImpl vtextoccactionobjectimpl = new VTextOccActionObjectImpl();
                vtextoccactionobjectimpl.m_shAlignment = vtextoccactionobject.m_shAlignment;
                vtextoccactionobjectimpl.m_Position = VPositionConvertor.convert(vtextoccactionobject.m_Position);
                vtextoccactionobjectimpl.m_iFlags = vtextoccactionobject.m_iFlags;
                // Fields inherited from the parent types are copied here as well. A field added to
                // any parent must be added in both directions, or it is dropped on conversion.
                vtextoccactionobjectimpl.m_DefnId = VActionObjectIdConvertor.convert(vtextoccactionobject.m_DefnId);
                vtextoccactionobjectimpl.m_ParentUnionId = VActionObjectIdConvertor.convert(vtextoccactionobject.m_ParentUnionId);
                vtextoccactionobjectimpl.m_iZOrder = vtextoccactionobject.m_iZOrder;
                vtextoccactionobjectimpl.m_ID = VActionObjectIdConvertor.convert(vtextoccactionobject.m_ID);
                vtextoccactionobjectimpl.m_shActionType = vtextoccactionobject.m_shActionType;
                vtextoccactionobjectimpl.m_iItemKind = vtextoccactionobject.m_iItemKind;
                return vtextoccactionobjectimpl;
            } else
            {
                IConvertor iconvertor1 = ARegistry.getValueTypeConvertor(vtextoccactionobject._getCLID());
                return iconvertor1.convert(vtextoccactionobject);
            }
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
     * Static corba-to-core entry point; like its counterpart, it routes through _CNV.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject convert(VTextOccActionObject p_vtextoccactionobject)
    {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject)_CNV.convert((ITLObject)p_vtextoccactionobject);
    }

    /**
     * Corba-to-core conversion, the mirror of the method above. It is keyed by the first
     * truncatable id instead of a CLID.
     */
    public ICLObject convert(ITLObject p_itlobject)
    {
        VTextOccActionObject vtextoccactionobject = (VTextOccActionObject)p_itlobject;
        try
        {
            if(vtextoccactionobject == null)
            {
                return null;
            }
            // For this class, _truncatable_ids()[0] is VTextOccActionObjectHelper.id(). A subclass
            // that overrides _truncatable_ids is looked up under its own first id.
            IConvertor iconvertor = ARegistry.getUserDefConvertor(vtextoccactionobject._truncatable_ids()[0]);
            if(iconvertor != null)
            {
                return iconvertor.convert(p_itlobject);
            }
            // The class comparison is exact, so a subclass of VTextOccActionObjectImpl takes the
            // registry branch rather than the field copy.
            if(vtextoccactionobject.getClass() == com.quadetro.aris.cltech.common.corba.webactionobject.VTextOccActionObjectImpl.class)
            {
                // ARegistry names the core target class for this id, and it is created
                // reflectively with its no-argument constructor. A missing class, an inaccessible
                // constructor or an abstract class raises the exceptions caught below.
                com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject vtextoccactionobject1 = (com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject)Class.forName(ARegistry.getValueTypeImplementor(vtextoccactionobject._truncatable_ids()[0])).newInstance();
                vtextoccactionobject1.m_shAlignment = vtextoccactionobject.m_shAlignment;
                vtextoccactionobject1.m_Position = VPositionConvertor.convert(vtextoccactionobject.m_Position);
                vtextoccactionobject1.m_iFlags = vtextoccactionobject.m_iFlags;
                vtextoccactionobject1.m_DefnId = VActionObjectIdConvertor.convert(vtextoccactionobject.m_DefnId);
                vtextoccactionobject1.m_ParentUnionId = VActionObjectIdConvertor.convert(vtextoccactionobject.m_ParentUnionId);
                vtextoccactionobject1.m_iZOrder = vtextoccactionobject.m_iZOrder;
                vtextoccactionobject1.m_ID = VActionObjectIdConvertor.convert(vtextoccactionobject.m_ID);
                vtextoccactionobject1.m_shActionType = vtextoccactionobject.m_shActionType;
                vtextoccactionobject1.m_iItemKind = vtextoccactionobject.m_iItemKind;
                return vtextoccactionobject1;
            } else
            {
                // Any other corba class is converted by the value-type convertor that the registry
                // holds for its first truncatable id.
                IConvertor iconvertor1 = ARegistry.getValueTypeConvertor(vtextoccactionobject._truncatable_ids()[0]);
                return iconvertor1.convert(p_itlobject);
            }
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
     * A null array gives an empty array. Each element, null included, goes through the static
     * single-object convert, so null elements stay null.
     */
    public static VTextOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject p_vtextoccactionobject[])
    {
        if(p_vtextoccactionobject == null)
        {
            return new VTextOccActionObject[0];
        }
        VTextOccActionObject avtextoccactionobject[] = new VTextOccActionObject[p_vtextoccactionobject.length];
        for(int i = 0; i < p_vtextoccactionobject.length; i++)
        {
            avtextoccactionobject[i] = convert(p_vtextoccactionobject[i]);
        }

        return avtextoccactionobject;
    }

    /**
     * Rows are converted with the one-dimensional overload, so a null row becomes an empty row:
     * {{o}, null} turns into {{o'}, {}}.
     */
    public static VTextOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject p_vtextoccactionobject[][])
    {
        if(p_vtextoccactionobject == null)
        {
            return new VTextOccActionObject[0][];
        }
        VTextOccActionObject avtextoccactionobject[][] = new VTextOccActionObject[p_vtextoccactionobject.length][];
        for(int i = 0; i < p_vtextoccactionobject.length; i++)
        {
            avtextoccactionobject[i] = convert(p_vtextoccactionobject[i]);
        }

        return avtextoccactionobject;
    }

    /**
     * Corba-to-core counterpart of the array method above, with the same null rules.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject[] convert(VTextOccActionObject p_vtextoccactionobject[])
    {
        if(p_vtextoccactionobject == null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject[0];
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject avtextoccactionobject[] = new com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject[p_vtextoccactionobject.length];
        for(int i = 0; i < p_vtextoccactionobject.length; i++)
        {
            avtextoccactionobject[i] = convert(p_vtextoccactionobject[i]);
        }

        return avtextoccactionobject;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject[][] convert(VTextOccActionObject p_vtextoccactionobject[][])
    {
        if(p_vtextoccactionobject == null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject[0][];
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject avtextoccactionobject[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject[p_vtextoccactionobject.length][];
        for(int i = 0; i < p_vtextoccactionobject.length; i++)
        {
            avtextoccactionobject[i] = convert(p_vtextoccactionobject[i]);
        }

        return avtextoccactionobject;
    }

    /**
     * Shared stateless instance used by every static convert. It is created during class
     * initialization, before any static method of the class can run.
     */
    static VTextOccActionObjectConvertor _CNV = new VTextOccActionObjectConvertor();

}
