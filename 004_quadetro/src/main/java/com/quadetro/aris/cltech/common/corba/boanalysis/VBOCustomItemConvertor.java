/*
 * Maps a custom analysis item between its core form and its CORBA valuetype form. The static
 * overloads delegate to the shared instance _CNV. Its instance methods try a user-defined
 * convertor from ARegistry first. Next they copy an object of exactly this type field by field,
 * converting the nested user type, item id and children through their own convertors. Any other
 * type goes to the registry's value-type convertor for its id. The array overloads repeat the
 * single conversion for every element.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOCustomItemConvertor implements IConvertor
{
    public static VBOCustomItem convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem item)
    {
        // The cast to ICLObject selects the instance overload instead of this static method.
        return (VBOCustomItem) _CNV.convert((ICLObject) item);
    }

    public ITLObject convert(ICLObject object)
    {
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem value = (com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem) object;
        try
        {
            // Null passes through as null before any registry lookup.
            if (value == null)
                return null;
            IConvertor _conv = ARegistry.getUserDefConvertor(value._getCLID());
            if (_conv != null)
                return _conv.convert(value);
            // Only the exact VBOCustomItem id is copied here; any other id is handled by the
            // registry convertor below.
            if ("IDL:boanalysis/VBOCustomItem:1.0".equals(value._getCLID()))
            {
                VBOCustomItemImpl result = new VBOCustomItemImpl();
                // Nested values go through their own convertors (user type, item id, child items),
                // while the name, the integer fields and the access rights are assigned as they
                // are.
                result.m_ItemType = VBOUserTypeConvertor.convert(value.m_ItemType);
                result.m_Name = value.m_Name;
                result.m_ItemId = VActionObjectIdConvertor.convert(value.m_ItemId);
                result.m_Children = VBOAnalysisItemConvertor.convert(value.m_Children);
                result.m_iGroup = value.m_iGroup;
                result.m_iStyleId = value.m_iStyleId;
                result.m_iOrderNumX = value.m_iOrderNumX;
                result.m_iOrderNumY = value.m_iOrderNumY;
                result.m_iColumnWidth = value.m_iColumnWidth;
                result.m_accessRights = value.m_accessRights;
                return result;
            }
            return ARegistry.getValueTypeConvertor(value._getCLID()).convert(value);
        }
        catch (IllegalAccessException e)
        {
            // Reflection exceptions are rethrown as the unchecked UnknownException, since this
            // method declares no checked exceptions.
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

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem convert(VBOCustomItem item)
    {
        return (com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem) _CNV.convert((ITLObject) item);
    }

    public ICLObject convert(ITLObject object)
    {
        VBOCustomItem value = (VBOCustomItem) object;
        try
        {
            if (value == null)
                return null;
            // The lookup key is the first id from _truncatable_ids(), which for VBOCustomItem is
            // VBOCustomItemHelper.id().
            IConvertor _conv = ARegistry.getUserDefConvertor(value._truncatable_ids()[0]);
            if (_conv != null)
                return _conv.convert(object);
            // Exact class comparison: a subclass of VBOCustomItemImpl, or any other
            // implementation, skips this copy and goes to the registry convertor.
            if (value.getClass() == VBOCustomItemImpl.class)
            {
                // The registry names the core class for this id and it is created reflectively,
                // which is where the caught reflection exceptions can arise.
                com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem result = (com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem) Class
                        .forName(ARegistry.getValueTypeImplementor(value._truncatable_ids()[0])).newInstance();
                // This copies the same ten fields as the opposite direction; a new field has to be
                // added to both copies or it is lost in one direction.
                result.m_ItemType = VBOUserTypeConvertor.convert(value.m_ItemType);
                result.m_Name = value.m_Name;
                result.m_ItemId = VActionObjectIdConvertor.convert(value.m_ItemId);
                result.m_Children = VBOAnalysisItemConvertor.convert(value.m_Children);
                result.m_iGroup = value.m_iGroup;
                result.m_iStyleId = value.m_iStyleId;
                result.m_iOrderNumX = value.m_iOrderNumX;
                result.m_iOrderNumY = value.m_iOrderNumY;
                result.m_iColumnWidth = value.m_iColumnWidth;
                result.m_accessRights = value.m_accessRights;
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

    public static VBOCustomItem[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[] values)
    {
        // A null array becomes a zero-length array; null elements stay null through the
        // single-object convert.
        if (values == null)
            return new VBOCustomItem[0];
        VBOCustomItem[] result = new VBOCustomItem[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert(values[i]);
        }
        return result;
    }

    public static VBOCustomItem[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[][] values)
    {
        if (values == null)
            return new VBOCustomItem[0][];
        // Each row goes through the 1D overload, so a null row becomes an empty row.
        VBOCustomItem[][] result = new VBOCustomItem[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert(values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[] convert(VBOCustomItem[] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert(values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[][] convert(VBOCustomItem[][] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert(values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem _JAVA_TYPE;
    public static VBOCustomItem _CORBA_TYPE;
    /**
     * Shared instance behind every static convert overload in this class.
     */
    static VBOCustomItemConvertor _CNV = new VBOCustomItemConvertor();
}
