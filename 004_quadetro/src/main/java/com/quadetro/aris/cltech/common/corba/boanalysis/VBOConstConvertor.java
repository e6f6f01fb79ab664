/*
 * Maps a constant node between its core form and its CORBA valuetype form. The static overloads
 * route through the shared instance _CNV, whose two instance methods choose a strategy per object.
 * A user-defined convertor registered in ARegistry for the type id wins. Otherwise an object whose
 * type is exactly VBOConst is copied field by field, and any other type is handed to the
 * value-type convertor that the registry returns for its id. The array overloads apply the
 * single-object conversion element by element.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOConstConvertor implements IConvertor
{
    public static VBOConst convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOConst vboc)
    {
        // The cast to ICLObject selects the instance overload instead of recursing into this
        // static method.
        return (VBOConst) _CNV.convert((ICLObject) vboc);
    }

    public ITLObject convert(ICLObject object)
    {
        com.quadetro.aris.cltech.common.core.boanalysis.VBOConst value = (com.quadetro.aris.cltech.common.core.boanalysis.VBOConst) object;
        try
        {
            // Null passes through as null before any registry lookup.
            if (value == null)
                return null;
            IConvertor _conv = ARegistry.getUserDefConvertor(value._getCLID());
            if (_conv != null)
                return _conv.convert(value);
            // Only an object whose CLID is exactly this repository id is copied here; any other id
            // is converted by the registry convertor for that id below.
            if ("IDL:boanalysis/VBOConst:1.0".equals(value._getCLID()))
            {
                VBOConstImpl result = new VBOConstImpl();
                result.m_dValue = value.m_dValue;
                // m_iOpCode and m_iKind are not declared in VBOConst itself; they are inherited
                // state and are copied together with m_dValue.
                result.m_iOpCode = value.m_iOpCode;
                result.m_iKind = value.m_iKind;
                return result;
            }
            return ARegistry.getValueTypeConvertor(value._getCLID()).convert(value);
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

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConst convert(VBOConst vboc)
    {
        return (com.quadetro.aris.cltech.common.core.boanalysis.VBOConst) _CNV.convert((ITLObject) vboc);
    }

    public ICLObject convert(ITLObject object)
    {
        VBOConst value = (VBOConst) object;
        try
        {
            if (value == null)
                return null;
            // The lookup key is the first id from _truncatable_ids(), which for VBOConst is
            // VBOConstHelper.id().
            IConvertor _conv = ARegistry.getUserDefConvertor(value._truncatable_ids()[0]);
            if (_conv != null)
                return _conv.convert(object);
            // Exact class comparison: a subclass of VBOConstImpl, or any other VBOConst
            // implementation, skips this copy and goes to the registry convertor.
            if (value.getClass() == VBOConstImpl.class)
            {
                // The core class to create is named by the registry for this id and is
                // instantiated reflectively; this is where ClassNotFoundException,
                // InstantiationException and IllegalAccessException can arise.
                com.quadetro.aris.cltech.common.core.boanalysis.VBOConst result = (com.quadetro.aris.cltech.common.core.boanalysis.VBOConst) Class
                        .forName(ARegistry.getValueTypeImplementor(value._truncatable_ids()[0])).newInstance();
                // Copies the same three fields as the opposite direction; a new field has to be
                // added to both copies.
                result.m_dValue = value.m_dValue;
                result.m_iOpCode = value.m_iOpCode;
                result.m_iKind = value.m_iKind;
                return result;
            }
            return ARegistry.getValueTypeConvertor(value._truncatable_ids()[0]).convert(object);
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

    public static VBOConst[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[] values)
    {
        // A null array becomes empty, and null elements become null through the single-object
        // convert.
        if (values == null)
            return new VBOConst[0];
        VBOConst[] result = new VBOConst[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert(values[i]);
        }
        return result;
    }

    public static VBOConst[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[][] values)
    {
        if (values == null)
            return new VBOConst[0][];
        // Rows go through the 1D overload, so a null row becomes a zero-length row.
        VBOConst[][] result = new VBOConst[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert(values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[] convert(VBOConst[] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert(values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[][] convert(VBOConst[][] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOConst[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert(values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConst _JAVA_TYPE;
    public static VBOConst _CORBA_TYPE;
    /**
     * Shared instance behind every static convert overload in this class.
     */
    static VBOConstConvertor _CNV = new VBOConstConvertor();
}
