/*
 * Converts configuration records in both directions between the V-prefixed transfer structs, which
 * expose public fields, and the I-prefixed interface objects, which are backed by A-prefixed
 * implementations. Each array overload allocates a result of the same length and converts element
 * by element at the same index. An empty input therefore gives an empty output, while a null array
 * or a null element throws NullPointerException on first access. GUIDs leave through AConvertor
 * and come back through the server runtime's GUID factory. The methods share no state, so they can
 * be called in any order.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo;
import com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo;
import com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions;
import com.quadetro.aris.cltech.server.core.sysconfig.VInfo;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.IImportOptions;

/**
 * Helpers
 */
public final class ACommonHelper
{
    /**
     * Name, description and locale are read from each element's getInfo() and packed into one
     * VConfInfo, so getInfo() is called three times per element.
     */
    public static VConfigInfo[] copy( IInfo[] elements )
    {
        VConfigInfo[] result = new VConfigInfo[elements.length];

        for ( int i = 0; i < elements.length; i++ )
        {
            result[i] = new VConfigInfo();
            result[i].m_Guid = AConvertor.toVGUID( elements[i].getGuid() );

            result[i].m_shType = elements[i].getType();
            result[i].m_Info = new VConfInfo( elements[i].getInfo().getName(), elements[i].getInfo().getDesc(),
                                              elements[i].getInfo().getLocaleId() );
        }
        return result;
    }

    /**
     * The nested copy converts the name record, and m_shType is narrowed to short before it
     * reaches AInfo.
     */
    public static IInfo[] copy( VInfo[] elements )
    {
        IInfo[] result = new IInfo[elements.length];

        for ( int i = 0; i < elements.length; i++ )
        {
            result[i] = new AInfo(
                AServerRuntime.theInstance().getGUIDFactory().createGUID( elements[i].m_Guid ),
                copy( elements[i].m_Info ),
                (short) elements[i].m_shType );
        }
        return result;
    }

    /**
     * Used by the array overload below, so both produce identical ABaseInfo values.
     */
    public static IBaseInfo copy( VBaseInfo element )
    {
        return new ABaseInfo( element.m_sName, element.m_sDesc, element.m_nLocaleId );
    }

    public static IBaseInfo[] copy( VBaseInfo[] elements )
    {
        IBaseInfo[] result = new IBaseInfo[elements.length];

        for ( int i = 0; i < elements.length; i++ )
        {
            result[i] = copy( elements[i] );
        }
        return result;
    }

    /**
     * Named with an underscore because copy(VBaseInfo[]) already exists, and Java cannot overload
     * on the return type alone.
     */
    public static VConfInfo[] _copy( VBaseInfo[] elements )
    {
        VConfInfo[] result = new VConfInfo[elements.length];

        for ( int i = 0; i < elements.length; i++ )
        {
            VBaseInfo element = elements[i];
            result[i] = new VConfInfo( element.m_sName, element.m_sDesc, element.m_nLocaleId );
        }
        return result;
    }

    public static IBaseInfo[] copy( VConfInfo[] elements )
    {
        IBaseInfo[] result = new IBaseInfo[elements.length];

        for ( int i = 0; i < elements.length; i++ )
        {
            VConfInfo element = elements[i];
            // VConfInfo keeps its locale in m_lLocaleId, while VBaseInfo uses m_nLocaleId.
            result[i] = new ABaseInfo( element.m_sName, element.m_sDesc, element.m_lLocaleId );
        }
        return result;
    }

    public static VBaseInfo[] copy( IBaseInfo[] elements )
    {
        VBaseInfo[] result = new VBaseInfo[elements.length];

        for ( int i = 0; i < elements.length; i++ )
        {
            IBaseInfo info = elements[i];
            result[i] = new VBaseInfo( info.getName(), info.getDesc(), info.getLocaleId() );
        }
        return result;
    }

    /**
     * Named _copy for the same reason: copy(IBaseInfo[]) already returns VBaseInfo[].
     */
    public static VConfInfo[] _copy( IBaseInfo[] elements )
    {
        VConfInfo[] result = new VConfInfo[elements.length];

        for ( int i = 0; i < elements.length; i++ )
        {
            IBaseInfo info = elements[i];
            result[i] = new VConfInfo( info.getName(), info.getDesc(), info.getLocaleId() );
        }
        return result;
    }

    /**
     * The arguments are positional and mostly boolean, so their order must match the
     * VImportOptions constructor; the compiler would not catch two swapped flags.
     */
    public static VImportOptions copy( IImportOptions options )
    {
        return new VImportOptions(
            options.previewOnly(),
            options.overwrite(),
            options.overwriteFonts(),
            options.overwriteSymbols(),
            options.overwriteModels(),
            options.overwriteAttributes(),
            options.importMethodExt(),
            options.overwriteRenames(),
            options.overwriteReassigns(),
            options.getGuiLocaleId() );
    }

    /**
     * The flag order here differs from the method above: importMethodExt, renames and reassigns
     * come before models and attributes, to follow the AImportOptions constructor's parameter
     * order.
     */
    public static IImportOptions copy( com.quadetro.aris.cltech.common.core.configcommon.VImportOptions options )
    {
        return new AImportOptions(
            options.m_bPreviewOnly,
            options.m_bOverwrite,
            options.m_bOverwriteFonts,
            options.m_bOverwriteSymbols,
            options.m_bImportMethodExt,
            options.m_bOverwriteRenames,
            options.m_bOverwriteReassigns,
            options.m_bOverwriteModels,
            options.m_bOverwriteAttributes,
            options.m_GUILocaleId );
    }

}
