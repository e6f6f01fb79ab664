/*
 * Maps model-generation option structs between the CORBA form in this package and the core form,
 * in both directions, for single values, arrays and two-dimensional arrays. Scalar and string
 * fields are assigned directly, while the model list, object list and target group id go through
 * VSOIDConvertor. Array overloads allocate a result of equal length and call the single-value
 * overload per element. The two-dimensional overloads call the one-dimensional ones per row, so
 * every variant ends in the same field mapping.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VModelGenerationOptionsConvertor
{

    /**
     * Copies all sixteen fields from a CORBA struct into a new core object. A null argument yields
     * null rather than an empty object, so callers must handle null.
     */
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions convert(VModelGenerationOptions corbaVModelGenerationOptions)
    {
    	if (corbaVModelGenerationOptions == null)
	    return null;
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions core = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions();

        core.m_bObjDefModus = corbaVModelGenerationOptions.m_bObjDefModus;
        core.m_bOnlyCxnsWithOccs = corbaVModelGenerationOptions.m_bOnlyCxnsWithOccs;
        core.m_bMultipleOccs = corbaVModelGenerationOptions.m_bMultipleOccs;
        core.m_bInputCxns = corbaVModelGenerationOptions.m_bInputCxns;
        core.m_nHierarchyDepth = corbaVModelGenerationOptions.m_nHierarchyDepth;
        // The id lists and the target group id are converted by VSOIDConvertor rather than
        // assigned, because the CORBA and core id types differ; what happens to a null list is
        // decided in that convertor.
        core.m_lstModels = VSOIDConvertor.convert(corbaVModelGenerationOptions.m_lstModels);
        core.m_lstObjects = VSOIDConvertor.convert(corbaVModelGenerationOptions.m_lstObjects);
        core.m_sModelName = corbaVModelGenerationOptions.m_sModelName;
        core.m_nModelType = corbaVModelGenerationOptions.m_nModelType;
        core.m_TargetGroupOID = VSOIDConvertor.convert(corbaVModelGenerationOptions.m_TargetGroupOID);
        core.m_bOpenModel = corbaVModelGenerationOptions.m_bOpenModel;
        core.m_nExpandModelDepth = corbaVModelGenerationOptions.m_nExpandModelDepth;
        core.m_nObjDefLinkDepth = corbaVModelGenerationOptions.m_nObjDefLinkDepth;
        core.m_nExpandModelDepthProcess = corbaVModelGenerationOptions.m_nExpandModelDepthProcess;
        core.m_bOptimize = corbaVModelGenerationOptions.m_bOptimize;

        core.m_nGUILocaleId = corbaVModelGenerationOptions.m_nGUILocaleId;

        return core;
    }

	
	


    /**
     * Reverse mapping, core to CORBA, field for field the same as the method above. A field added
     * to one direction must be added here too, or its value is dropped on a round trip.
     */
    public static VModelGenerationOptions convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions coreVModelGenerationOptions){

        	if (coreVModelGenerationOptions == null)
            return null;
            VModelGenerationOptions vo = new VModelGenerationOptions();
   
            vo.m_bObjDefModus = coreVModelGenerationOptions.m_bObjDefModus;
            vo.m_bOnlyCxnsWithOccs = coreVModelGenerationOptions.m_bOnlyCxnsWithOccs;
            vo.m_bMultipleOccs = coreVModelGenerationOptions.m_bMultipleOccs;
            vo.m_bInputCxns = coreVModelGenerationOptions.m_bInputCxns;
            vo.m_nHierarchyDepth = coreVModelGenerationOptions.m_nHierarchyDepth;
            vo.m_lstModels = VSOIDConvertor.convert(coreVModelGenerationOptions.m_lstModels);
            vo.m_lstObjects = VSOIDConvertor.convert(coreVModelGenerationOptions.m_lstObjects);
            vo.m_sModelName = coreVModelGenerationOptions.m_sModelName;
            vo.m_nModelType = coreVModelGenerationOptions.m_nModelType;
            vo.m_TargetGroupOID = VSOIDConvertor.convert(coreVModelGenerationOptions.m_TargetGroupOID);
            vo.m_bOpenModel = coreVModelGenerationOptions.m_bOpenModel;
            vo.m_nExpandModelDepth = coreVModelGenerationOptions.m_nExpandModelDepth;
            vo.m_nObjDefLinkDepth = coreVModelGenerationOptions.m_nObjDefLinkDepth;
            vo.m_nExpandModelDepthProcess = coreVModelGenerationOptions.m_nExpandModelDepthProcess;
            vo.m_bOptimize = coreVModelGenerationOptions.m_bOptimize;
            vo.m_nGUILocaleId = coreVModelGenerationOptions.m_nGUILocaleId;
           
   
            return vo;

	    }




    /**
     * A null array gives an empty array, not null, unlike the single-value overload. A null
     * element stays null, because the per-element call returns null. Example: {a, null} becomes
     * {convert(a), null}.
     */
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[] convert(VModelGenerationOptions aCorbaVModelGenerationOptions[]) {

        if (aCorbaVModelGenerationOptions == null)
            return  new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[0];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions converted[] = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions [aCorbaVModelGenerationOptions . length ]  ;
        for ( int i= 0;i <  aCorbaVModelGenerationOptions .length;i++)
            converted[i]= convert(aCorbaVModelGenerationOptions [i]) ;
        return converted;
    }

	
    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row
     * rather than null. For instance, {null, {a}} becomes {{}, {convert(a)}}.
     */
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[][] convert(VModelGenerationOptions aCorbaVModelGenerationOptions[][]) {
        		
        if (aCorbaVModelGenerationOptions == null)
            return  new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions[0][];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions converted[][] = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions [aCorbaVModelGenerationOptions . length ][] ;
        for ( int i= 0;i <  aCorbaVModelGenerationOptions .length;i++)
            converted[i]= convert(aCorbaVModelGenerationOptions [i]) ;
        return converted;
    }



    /**
     * Core-to-CORBA array form with the same null rules: a null array becomes a length-0 array,
     * and a null element stays null.
     */
    public static VModelGenerationOptions[] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions coreVModelGenerationOptions []) {
        	
        if (coreVModelGenerationOptions == null)
            return new VModelGenerationOptions[0];
        VModelGenerationOptions converted[] = new VModelGenerationOptions [coreVModelGenerationOptions . length ]  ;
        for ( int i= 0;i < coreVModelGenerationOptions. length;i++)
            converted[i]= convert(coreVModelGenerationOptions [i]) ;
        return converted;
    }

        
    /**
     * Two-dimensional core-to-CORBA form. Rows are converted independently, and null rows become
     * empty arrays.
     */
    public static VModelGenerationOptions[][] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions coreVModelGenerationOptions [][]) {
        if (coreVModelGenerationOptions == null)
            return  new VModelGenerationOptions[0][];
        VModelGenerationOptions converted[][] = new VModelGenerationOptions [coreVModelGenerationOptions . length ][] ;
        for ( int i= 0;i <  coreVModelGenerationOptions .length;i++)
            converted[i]= convert(coreVModelGenerationOptions [i]) ;
        return converted;
        
    }
}
