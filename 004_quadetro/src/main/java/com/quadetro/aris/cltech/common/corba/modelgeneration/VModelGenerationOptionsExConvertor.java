/*
 * Translates the extended model-generation options between the CORBA struct
 * VModelGenerationOptionsEx and its core counterpart, using the same sixteen fields as the
 * non-extended convertor. Single-value overloads do the field mapping. Array overloads size a new
 * array to the input length and delegate per element, and the two-dimensional overloads delegate
 * per row to the one-dimensional ones. A null single input returns null, while a null array
 * returns an empty array.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VModelGenerationOptionsExConvertor
{

    /**
     * Builds a new core object from a CORBA one. Primitive and string fields are assigned
     * directly; VSOID-valued fields pass through VSOIDConvertor because the two sides use
     * different id types.
     */
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx convert(VModelGenerationOptionsEx corbaVModelGenerationOptionsEx)
    {
        if (corbaVModelGenerationOptionsEx == null)
            return null;
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx core = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx();
        core.m_bObjDefModus = corbaVModelGenerationOptionsEx.m_bObjDefModus;
        core.m_bOnlyCxnsWithOccs = corbaVModelGenerationOptionsEx.m_bOnlyCxnsWithOccs;
        core.m_bMultipleOccs = corbaVModelGenerationOptionsEx.m_bMultipleOccs;
        core.m_bInputCxns = corbaVModelGenerationOptionsEx.m_bInputCxns;
        core.m_nHierarchyDepth = corbaVModelGenerationOptionsEx.m_nHierarchyDepth;
        core.m_lstModels = VSOIDConvertor.convert(corbaVModelGenerationOptionsEx.m_lstModels);
        core.m_lstObjects = VSOIDConvertor.convert(corbaVModelGenerationOptionsEx.m_lstObjects);
        core.m_sModelName = corbaVModelGenerationOptionsEx.m_sModelName;
        core.m_nModelType = corbaVModelGenerationOptionsEx.m_nModelType;
        core.m_TargetGroupOID = VSOIDConvertor.convert(corbaVModelGenerationOptionsEx.m_TargetGroupOID);
        core.m_bOpenModel = corbaVModelGenerationOptionsEx.m_bOpenModel;
        core.m_nExpandModelDepth = corbaVModelGenerationOptionsEx.m_nExpandModelDepth;
        core.m_nObjDefLinkDepth = corbaVModelGenerationOptionsEx.m_nObjDefLinkDepth;
        core.m_nExpandModelDepthProcess = corbaVModelGenerationOptionsEx.m_nExpandModelDepthProcess;
        core.m_bOptimize = corbaVModelGenerationOptionsEx.m_bOptimize;
        // The locale id is last in both the CORBA struct and this mapping. Keep this list aligned
        // with the struct's fields when adding options.
        core.m_nGUILocaleId = corbaVModelGenerationOptionsEx.m_nGUILocaleId;
        
        return core;
    }

	
	


        /**
         * Mirrors the method above in the other direction. Both must list the same sixteen fields
         * so that a round trip keeps every option.
         */
        public static VModelGenerationOptionsEx convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx coreVModelGenerationOptionsEx){

            if (coreVModelGenerationOptionsEx == null)
                return null;
            VModelGenerationOptionsEx vo = new VModelGenerationOptionsEx();
            vo.m_bObjDefModus = coreVModelGenerationOptionsEx.m_bObjDefModus;
            vo.m_bOnlyCxnsWithOccs = coreVModelGenerationOptionsEx.m_bOnlyCxnsWithOccs;
            vo.m_bMultipleOccs = coreVModelGenerationOptionsEx.m_bMultipleOccs;
            vo.m_bInputCxns = coreVModelGenerationOptionsEx.m_bInputCxns;
            vo.m_nHierarchyDepth = coreVModelGenerationOptionsEx.m_nHierarchyDepth;
            vo.m_lstModels = VSOIDConvertor.convert(coreVModelGenerationOptionsEx.m_lstModels);
            vo.m_lstObjects = VSOIDConvertor.convert(coreVModelGenerationOptionsEx.m_lstObjects);
            vo.m_sModelName = coreVModelGenerationOptionsEx.m_sModelName;
            vo.m_nModelType = coreVModelGenerationOptionsEx.m_nModelType;
            vo.m_TargetGroupOID = VSOIDConvertor.convert(coreVModelGenerationOptionsEx.m_TargetGroupOID);
            vo.m_bOpenModel = coreVModelGenerationOptionsEx.m_bOpenModel;
            vo.m_nExpandModelDepth = coreVModelGenerationOptionsEx.m_nExpandModelDepth;
            vo.m_nObjDefLinkDepth = coreVModelGenerationOptionsEx.m_nObjDefLinkDepth;
            vo.m_nExpandModelDepthProcess = coreVModelGenerationOptionsEx.m_nExpandModelDepthProcess;
            vo.m_bOptimize = coreVModelGenerationOptionsEx.m_bOptimize;
            vo.m_nGUILocaleId = coreVModelGenerationOptionsEx.m_nGUILocaleId;

            return vo;

    }




/**
 * Returns a length-0 array for null input, so callers can iterate without a null check. Null
 * entries map to null entries.
 */
public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[] convert(VModelGenerationOptionsEx aCorbaVModelGenerationOptionsEx[]) {
    if (aCorbaVModelGenerationOptionsEx == null)
        return  new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[0];
    com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx converted[] = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx [aCorbaVModelGenerationOptionsEx . length ]  ;
    for ( int i= 0;i <  aCorbaVModelGenerationOptionsEx .length;i++)
        converted[i]= convert(aCorbaVModelGenerationOptionsEx [i]) ;
    return converted;
}

	
/**
 * Rows use the one-dimensional overload, so a null row becomes a length-0 row: {{a}, null} gives
 * {{convert(a)}, {}}.
 */
public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[][] convert(VModelGenerationOptionsEx aCorbaVModelGenerationOptionsEx[][]) {
    if (aCorbaVModelGenerationOptionsEx == null)
        return  new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[0][];
    com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx converted[][] = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx [aCorbaVModelGenerationOptionsEx . length ][] ;
    for ( int i= 0;i <  aCorbaVModelGenerationOptionsEx .length;i++)
        converted[i]= convert(aCorbaVModelGenerationOptionsEx [i]) ;
    return converted;
}



/**
 * Core-to-CORBA array form. The result has the same length as the input, and a null input becomes
 * an empty array.
 */
public static VModelGenerationOptionsEx[] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx coreVModelGenerationOptionsEx []) {
	
    if (coreVModelGenerationOptionsEx == null)
        return new VModelGenerationOptionsEx[0];
    VModelGenerationOptionsEx converted[] = new VModelGenerationOptionsEx [coreVModelGenerationOptionsEx . length ]  ;
    for ( int i= 0;i < coreVModelGenerationOptionsEx. length;i++)
        converted[i]= convert(coreVModelGenerationOptionsEx [i]) ;
    return converted;
}

	
/**
 * Two-dimensional core-to-CORBA variant. The outer length is kept, and each row is converted on
 * its own.
 */
public static VModelGenerationOptionsEx[][] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx coreVModelGenerationOptionsEx [][]) {
    if (coreVModelGenerationOptionsEx == null)
        return  new VModelGenerationOptionsEx[0][];
    VModelGenerationOptionsEx converted[][] = new VModelGenerationOptionsEx [coreVModelGenerationOptionsEx . length ][] ;
    for ( int i= 0;i <  coreVModelGenerationOptionsEx .length;i++)
        converted[i]= convert(coreVModelGenerationOptionsEx [i]) ;
    return converted;
}
}
