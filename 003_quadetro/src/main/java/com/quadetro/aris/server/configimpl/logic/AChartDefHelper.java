package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef;
import com.quadetro.aris.cltech.server.core.sysconfig.VChartDef;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.IChartDefStruct;

/**
 * Helper class to copy data from and to {@link VChartDef} and
 * {@link VConfChartDef}
 * 
 */
public final class AChartDefHelper {

    /**
     * Copy {@link IChartDefStruct} to {@link VConfChartDef}
     * 
     * @param rStruct External form of a chart definition
     * @return Copy in {@link VConfChartDef}
     */
    public static VConfChartDef _copy( IChartDefStruct rStruct ) {

        VConfChartDef rConf = new VConfChartDef();
        rConf.m_Guid = AConvertor.toVGUID( rStruct.getGuid() );
        rConf.m_sChartTemplate = rStruct.getChartTemplate();
        rConf.m_lSortAttribut = rStruct.getSortAttribut();
        rConf.m_shSorting = rStruct.getSorting();
        rConf.m_lChartType = rStruct.getChartType();
        rConf.m_lObjTypeNum = rStruct.getObjTypeNum();
        rConf.m_lstInfo = ACommonHelper._copy( rStruct.getInfo() );

        // The attribute type numbers go element by element into a new array, so later changes to
        // the struct's array do not reach rConf.
        rConf.m_lstAttrTypeNum = new int[rStruct.getAttrTypeNums().length];
        for ( int i = 0; i < rStruct.getAttrTypeNums().length; i++ )
            rConf.m_lstAttrTypeNum[i] = rStruct.getAttrTypeNums()[i];

        return rConf;
    }

    /**
     * Copy {@link VChartDef} to {@link IChartDefStruct}
     * 
     * @param rVector Internal form of a chart definition
     * @return Copy in {@link IChartDefStruct}
     */
    public static IChartDefStruct copy( VChartDef rVector ) {

        // -1 fills the first AInfoStruct argument, and rVector.m_lstAttrTypeNum is passed as is,
        // so the struct and the VChartDef share one array.
        return new AChartDefStruct(
                -1,
                AServerRuntime.theInstance().getGUIDFactory().createGUID(
                        rVector.m_Guid ), ACommonHelper.copy( rVector.m_lstInfo ),
                rVector.m_lstAttrTypeNum, rVector.m_shObjTypeNum,
                rVector.m_shSortAttribut, rVector.m_shSorting,
                rVector.m_shChartType, rVector.m_sChartTemplate );
    }

    /**
     * Copy {@link VConfChartDef} to {@link IChartDefStruct}
     * 
     * @param rConf Chart definition in a configuration structure
     * @return Copy in {@link IChartDefStruct}
     */
    public static IChartDefStruct copy( VConfChartDef rConf ) {

        IBaseInfo[] rlstInfo = ACommonHelper.copy( rConf.m_lstInfo );

        // This copy also shares rConf.m_lstAttrTypeNum with the struct, and the struct narrows the
        // sorting value to short.
        return new AChartDefStruct(
                -1,
                AConvertor.toAGUID( rConf.m_Guid,
                        AServerRuntime.theInstance().getGUIDFactory() ),
                rlstInfo, rConf.m_lstAttrTypeNum, rConf.m_lObjTypeNum,
                rConf.m_lSortAttribut, rConf.m_shSorting, rConf.m_lChartType,
                rConf.m_sChartTemplate );
    }

    /**
     * Copy {@link IChartDefStruct} to {@link VChartDef}
     * 
     * @param rIface Chart definition in external form
     * @return Copy in {@link VChartDef}
     */
    public static VChartDef copy( IChartDefStruct rIface ) {

        VChartDef rDef = new VChartDef();
        // Stores the GUID in byte form; a struct whose getGuid returns null throws
        // NullPointerException here.
        rDef.m_Guid = rIface.getGuid().toBytes();
        rDef.m_sChartTemplate = rIface.getChartTemplate();
        rDef.m_shSorting = rIface.getSorting();
        rDef.m_shSortAttribut = rIface.getSortAttribut();
        rDef.m_shChartType = rIface.getChartType();
        rDef.m_shObjTypeNum = rIface.getObjTypeNum();
        rDef.m_lstInfo = ACommonHelper.copy( rIface.getInfo() );

        // Same element copy as in _copy, so the VChartDef does not share the struct's array.
        rDef.m_lstAttrTypeNum = new int[rIface.getAttrTypeNums().length];
        for ( int i = 0; i < rIface.getAttrTypeNums().length; i++ )
            rDef.m_lstAttrTypeNum[i] = rIface.getAttrTypeNums()[i];

        return rDef;
    }
}
