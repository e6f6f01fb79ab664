/*
 * Copies configuration-template model settings field by field between the CORBA struct and the
 * core class of the same simple name, in both directions. Each single-object method builds a new
 * target and assigns all seventeen fields. The one-dimensional array methods call the
 * single-object method for each element, and the two-dimensional ones call the one-dimensional
 * method for each row, so nulls are treated differently at each level. No state is shared between
 * calls.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * convertors for model
 */
public class VConfTemplModelConvertor {

	/**
	 * convert corba to <em>normal</em> object
	 * 
	 * @param model
	 * @return
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel convert(VConfTemplModel model){
		// A null struct maps to null, so null elements inside an array stay null in the converted
		// array.
		if(model==null)
			return null;
		
		// The target is always a new core object, and every copied field is a primitive, so later
		// changes to the result do not reach the CORBA struct.
		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel coreModel = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel();
		coreModel.m_lModelTypeNum = model.m_lModelTypeNum;
		coreModel.m_lBackgroundColor = model.m_lBackgroundColor;
		coreModel.m_bBlackWhite = model.m_bBlackWhite; 
		coreModel.m_bHiearchySymbolOff = model.m_bHiearchySymbolOff; 
		coreModel.m_bTextOpaque = model.m_bTextOpaque;
		coreModel.m_bFillByLogo = model.m_bFillByLogo; 
		coreModel.m_bUseGrid = model.m_bUseGrid;
		coreModel.m_bRightAngledCxns = model.m_bRightAngledCxns; 
		coreModel.m_bSpecialGridMode = model.m_bSpecialGridMode;
		coreModel.m_bPrintLandScape = model.m_bPrintLandScape;
		coreModel.m_shScale = model.m_shScale;
		coreModel.m_shPrintScale = model.m_shPrintScale;
		coreModel.m_shGridSize = model.m_shGridSize;
		coreModel.m_shAttrHandling = model.m_shAttrHandling;
		coreModel.m_shArcRadius = model.m_shArcRadius;
		coreModel.m_shCurveRadius = model.m_shCurveRadius;
		coreModel.m_lModelTemplateFlagValidityVector = model.m_lModelTemplateFlagValidityVector;
		
		return coreModel;
	}
	
	/**
	 * convert <em>normal</em> object to corba struct
	 * 
	 * @param model
	 * @return
	 */
	public static VConfTemplModel convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel model){
		// The same null rule holds in this direction: null in gives null out.
		if(model==null)
			return null;
		
		VConfTemplModel coreModel = new VConfTemplModel();
		coreModel.m_lModelTypeNum = model.m_lModelTypeNum;
		coreModel.m_lBackgroundColor = model.m_lBackgroundColor;
		coreModel.m_bBlackWhite = model.m_bBlackWhite; 
		coreModel.m_bHiearchySymbolOff = model.m_bHiearchySymbolOff; 
		coreModel.m_bTextOpaque = model.m_bTextOpaque;
		coreModel.m_bFillByLogo = model.m_bFillByLogo; 
		coreModel.m_bUseGrid = model.m_bUseGrid;
		coreModel.m_bRightAngledCxns = model.m_bRightAngledCxns; 
		coreModel.m_bSpecialGridMode = model.m_bSpecialGridMode;
		coreModel.m_bPrintLandScape = model.m_bPrintLandScape;
		coreModel.m_shScale = model.m_shScale;
		coreModel.m_shPrintScale = model.m_shPrintScale;
		coreModel.m_shGridSize = model.m_shGridSize;
		coreModel.m_shAttrHandling = model.m_shAttrHandling;
		coreModel.m_shArcRadius = model.m_shArcRadius;
		coreModel.m_shCurveRadius = model.m_shCurveRadius;
		coreModel.m_lModelTemplateFlagValidityVector = model.m_lModelTemplateFlagValidityVector;
		
		return coreModel;
	}
	
	/**
	 * convert corba to <em>normal</em> object array
	 * 
	 * @param models
	 * @return
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[] convert(VConfTemplModel[] models){
		// Unlike the single-object case, a null array yields an array of length 0 rather than
		// null, so the result can be iterated without a null check.
		if(models==null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[0];
		
		// The result has the same length as the input; an input of three elements with the middle
		// one null gives three entries with the middle one null.
		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[models.length];
		for (int i = 0; i < models.length; i++)
			result[i] = convert(models[i]);
		
		return result;
	}

	/**
	 * convert corba to <em>normal</em> object 2 dimensional array
	 * 
	 * @param models
	 * @return
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[][] convert(VConfTemplModel[][] models){
		// A null outer array becomes an empty outer array.
		if(models==null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[0][];
				
		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[models.length][];
		// Each row goes through the one-dimensional overload, so a null row comes back as an empty
		// row rather than null; {{a}, null} becomes {{a'}, {}}.
		for (int i = 0; i < models.length; i++)
			result[i] = convert(models[i]);
		
		return result;
	}
	
	/**
	 * convert <em>normal</em> object to corba struct array
	 * 
	 * @param models
	 * @return
	 */
	public static VConfTemplModel[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[] models){
		// Follows the same null-to-empty rule as the CORBA-to-core array overload.
		if(models==null)
			return new VConfTemplModel[0];
		
		VConfTemplModel[] coreModels = new VConfTemplModel[models.length];
		for (int i = 0; i < models.length; i++)
			coreModels[i] = convert(models[i]);
		
		return coreModels;
	}

	/**
	 * convert <em>normal</em> object 2 dimensional array to corba struct array
	 * 
	 * @param models
	 * @return
	 */
	public static VConfTemplModel[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel[][] models){
		if(models==null)
			return new VConfTemplModel[0][];
		
		VConfTemplModel[][] coreModels = new VConfTemplModel[models.length][];
		// A null row becomes a zero-length row, matching the other two-dimensional overload.
		for (int i = 0; i < models.length; i++)
			coreModels[i] = convert(models[i]);
		
		return coreModels;
	}
}
