package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDList_tHolder;

import java.rmi.RemoteException;

/**
 * Provide graphics for a model.
 */
public interface IGraphicsProviderComp extends IArisComponent {

	/**
	 * Returns a blob for the given model which contains the model graphic.
	 */
	public byte[] 
	getModelGraphic( 
			String sClientId,
			long nModelKey,
			VSOID vGroupSOID,
			int fGraphicFormat,
			VGraphicOptions pGraphicOptions
		) throws RemoteException;


	/**
	 * Returns the model graphic of the given model as a list of blobs.
	 */
	public byte[][] 
	getModelGraphicCutted( 
			String sClientId,
			long nModelKey,
			VSOID vGroupSOID,
			int fGraphicFormat,
			VGraphicOptions pGraphicOptions
		) throws RemoteException;


	/**
	 * Replaces a symbol by a different one.
	 */
	public RetvalHolder 
	replaceSymbol( 
			String sClientId,
			long nModelKey,
			VSOID[] vLergOccKeys,
			int nNewLergOccGUID,
			LockedModelInfoListHolder pLockedModelInfos,
			VSOIDList_tHolder pChangedOccKeys
		) throws ServerException,
				RemoteException;

}
