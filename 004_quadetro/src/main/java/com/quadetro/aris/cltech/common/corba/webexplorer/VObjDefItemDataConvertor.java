/*
 * Maps VObjDefItemData valuetypes between the CORBA form and the core webexplorer form in both
 * directions. Each direction first asks ARegistry for a user-defined convertor keyed by repository
 * id; failing that, the exact base type is copied field by field, inherited VItemData fields
 * included, and any other type is handed to the registry's valuetype convertor for its id. The
 * static convert methods route single objects through the shared _CNV instance, and the array
 * overloads call those per element.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * A convertor class for converting between "com.quadetro.aris.cltech.common.corba.webexplorer.VObjDefItemData" and
 * "com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData".
 */
public class VObjDefItemDataConvertor implements IConvertor
{
    public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData _JAVA_TYPE;
    public static VObjDefItemData _CORBA_TYPE;

    public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData convert(VObjDefItemData aVal)
    {
        // Casting to ITLObject selects the instance convert(ITLObject) instead of this static
        // overload, so the call does not recurse.
        return (com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData) _CNV.convert((ITLObject) aVal);
    }

    public ICLObject convert(ITLObject tlObject)
    {
        VObjDefItemData aVal = (VObjDefItemData)tlObject;

        try
        {
            if (aVal == null) {
                return null;
            }
            // A user-defined convertor registered for the object's first truncatable id takes
            // precedence over the built-in mapping below.
            IConvertor useridVal = ARegistry.getUserDefConvertor(aVal._truncatable_ids()[0]);
            if(useridVal != null)
            {
                return useridVal.convert(tlObject);
            }

            // Exact class comparison rather than instanceof: only the plain implementation is
            // copied here, and instances of any other class, such as subclasses, go to the
            // registry convertor for the id they report.
            if (aVal.getClass () == VObjDefItemDataImpl.class)
            {
                // The concrete core class is looked up by repository id and created by reflection;
                // a missing or non-instantiable class ends in UnknownException.
                String clazzImpl = ARegistry.getValueTypeImplementor(aVal._truncatable_ids()[0]);
                Class<?> clazz = Class.forName(clazzImpl);
                com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData idVal = (com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData) clazz.newInstance();
       		    idVal.m_SubtypeNum = aVal.m_SubtypeNum ;
       		    idVal.m_DefaultSymbolNum = aVal.m_DefaultSymbolNum ;
       		    idVal.m_ReorgFlags = aVal.m_ReorgFlags ;
       		    // Node and name ids need their own convertor, while the int fields are copied as
       		    // they are.
       		    idVal.m_nodeId = VNodeIdConvertor.convert(aVal.m_nodeId);
       		    idVal.m_iItemKind = aVal.m_iItemKind ;
       		    idVal.m_iItemType = aVal.m_iItemType ;
       		    idVal.m_nameId = VNodeIdConvertor.convert(aVal.m_nameId);
                return idVal;
            }
            else
            {
                return ARegistry.getValueTypeConvertor(aVal._truncatable_ids()[0]).convert(tlObject);
            }
        }
        catch (IllegalAccessException ex)
        {
            // Reflection failures are wrapped in UnknownException, which must be unchecked since
            // convert declares no exceptions.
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

    public static VObjDefItemData convert(com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData cltechItem)
    {
        // The ICLObject cast picks the instance convert(ICLObject), which handles the reverse
        // direction.
        return (VObjDefItemData) _CNV.convert((ICLObject) cltechItem);
    }

    public ITLObject convert(ICLObject clObject) 
    {
        com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData cltechItem = (com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData)clObject;

        try
        {
            if (cltechItem == null) {
                return null;
            }
            // The reverse direction keys its registry lookups on the core object's _getCLID()
            // instead of truncatable ids.
            IConvertor useridVal = ARegistry.getUserDefConvertor(cltechItem._getCLID());
            if (useridVal != null) {
                return useridVal.convert(cltechItem);
            }

            // The literal equals VObjDefItemDataHelper.id(), so only objects reporting exactly
            // that id are rebuilt as VObjDefItemDataImpl here; any other id is passed to the
            // convertor the registry holds for it.
            if ("IDL:webexplorer/VObjDefItemData:1.0".equals(cltechItem._getCLID()))
            {
                VObjDefItemData aVal = new VObjDefItemDataImpl();
       		    aVal.m_SubtypeNum = cltechItem.m_SubtypeNum ;
       		    aVal.m_DefaultSymbolNum = cltechItem.m_DefaultSymbolNum ;
       		    aVal.m_ReorgFlags = cltechItem.m_ReorgFlags ;
       		    aVal.m_nodeId = VNodeIdConvertor.convert(cltechItem.m_nodeId);
       		    aVal.m_iItemKind = cltechItem.m_iItemKind ;
       		    aVal.m_iItemType = cltechItem.m_iItemType ;
       		    aVal.m_nameId = VNodeIdConvertor.convert(cltechItem.m_nameId);
                return (com.quadetro.aris.common.cl.framework.ITLObject) aVal;
            }
            else
            {
                return ARegistry.getValueTypeConvertor(cltechItem._getCLID()).convert(clObject);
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

    public static VObjDefItemData[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[] cltechItem)
    {
        // A null array yields an empty array, while null elements stay null, e.g. {x, null}
        // becomes {x', null}.
        if (cltechItem == null)
            return new VObjDefItemData[0];
        VObjDefItemData[] aVal = new VObjDefItemData[cltechItem.length];
        for (int i = 0; i < cltechItem.length;i++)
            aVal[i] = convert(cltechItem[i]);
        return aVal;
    }

    public static VObjDefItemData[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[][] cltechItem)
    {
        if (cltechItem == null)
            return new VObjDefItemData[0][];
        // Rows go through the one-dimensional overload, so a null row becomes an empty array
        // rather than null.
        VObjDefItemData[][] aVal = new VObjDefItemData[cltechItem.length][];
        for (int i = 0; i < cltechItem.length;i++)
            aVal[i] = convert(cltechItem[i]);
        return aVal;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[] convert(VObjDefItemData[] aVal)
    {
        if (aVal == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[0];
        com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[] idVal = new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[aVal.length];
        for (int i = 0; i < aVal.length;i++)
            idVal[i] = convert(aVal[i]);
        return idVal;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[][] convert(VObjDefItemData[][] aVal)
    {
        if (aVal == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[0][];
        com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[][] idVal = new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData[aVal.length][];
        for (int i = 0; i < aVal.length;i++)
            idVal[i] = convert(aVal[i]);
        return idVal;
    }

    /**
     * Set during class initialization; every static single-object convert above dispatches through
     * this instance.
     */
    static VObjDefItemDataConvertor _CNV = new VObjDefItemDataConvertor();
}
