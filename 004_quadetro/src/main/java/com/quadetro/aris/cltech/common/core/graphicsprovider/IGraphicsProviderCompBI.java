package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;

/**
 *	Diagram Graphic Creator and modifier Interface
 */
public interface IGraphicsProviderCompBI extends IArisComponentBI {

	/**
	 * 
	 * Get diagram component by oid.
	 * 
	 * @param authGUID
	 *            Authentication Token
	 * @param oid
	 *            The ARIS Object Identification Number
	 * @param options
	 *            The Graphics Optionobject
	 * @return Diagram Component
	 */
	byte[] getModelGraphic(long authGUID, VSOID oid, int componentTypeID,
			VGraphicOptions options);

	/**
	 * 
	 * Get diagram component by oid, already cut into parts.
	 * 
	 * @param authGUID
	 *            Authentication Token
	 * @param oid
	 *            The ARIS Object Identification Number
	 * @param options
	 *            The Graphics Optionobject
	 * @return Diagram Component cutted
	 */
	byte[][] getModelGraphicCutted(long authGUID, VSOID oid,
			int componentTypeID, VGraphicOptions options);

	/**
	 * 
	 *  Replace symbols in a diagram.
	 * 
	 * @param authGUID
	 *            Authentication Token
	 * @param oidsymbols_to_replace
	 *            The symbol oids to replace
	 * @param replace_properties
	 *            Replace properties flag
	 * @param model_oids_locked
	 *            Receives the locked models
	 * @param modeloids_new
	 *            Receives the generated model / symbol oids
	 * @throws ServerException
	 */
	void replaceSymbol(long authGUID, VSOID oidsymbols_to_replace[],
			int replace_properties, LockedModelInfoListHolder model_oids_locked,
			VSOIDList_tHolder modeloids_new) throws ServerException;

}
