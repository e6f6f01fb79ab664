package com.quadetro.aris.cltech.common.core.variants;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException;

// variants interface for models
public interface IVariantsBI extends IArisComponentBI
{
	// returns available variants of a given model
	public SVariantInfo[] getVariants(final long sessID, final int modelType, final VSOID modelOID) throws ServerVariantsException;
	
	// removes a variant
	public void removeVariant(final long sessID, final int modelType, final VSOID varID) throws ServerVariantsException;
	
	// creates multiple variants of master
	public void createVariants(final long sessID, final int modelType, final VSOID mainModel, final VSOID[] variantList) throws ServerVariantsException;
}
