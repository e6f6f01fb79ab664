/*
 * Turns an algorithm ID into a ready-to-run AAlgorithm. Each ID in IAlgorithmIDs gets its own UML
 * algorithm, and the four definition-related IDs share AAlgorithmUmlDefsNew with different Mode
 * values. Those four receive their parameters converted to the arisom.base parameter types by
 * getNewParams. Other negative IDs yield null, and non-negative IDs go to the generic
 * AAlgorithmUsecases.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.datainfoprovider.IAlgorithmIDs;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

/**
 * Returns the suitable algorithm class for an ID.
 * 
 */
public class AAlgorithmFactory implements IAlgorithmIDs {

	/**
	 * Returns the correct algorithm for the given ID. <code>null</code> is
	 * returned, if there is no algorithm for said ID.
	 */
	public static AAlgorithm createAlgorithm(int nID, IContext context, AUCParam[] params, ITransaction txn, IDLDatabaseAccess dbAccess, ALockType lockType,
			boolean bWantLanguageParams, IArchiveSequenceInfo asInfo) {
		// Only the nested-relations and AAlgorithmUmlDefsNew cases receive bWantLanguageParams;
		// the other algorithms are built without it.
		switch (nID) {
		case IAlgorithmIDs.ALGORITHM_GET_UML_MODELS:
			return new AAlgorithmUmlModel(nID, context, params, txn, dbAccess, lockType,asInfo);
		case IAlgorithmIDs.ALGORITHM_GET_UML_BASECXNS:
			return new AAlgorithmUmlBaseCxn(nID, context, params, txn, dbAccess, lockType,asInfo);
		case IAlgorithmIDs.ALGORITHM_GET_UML_NESTED:
			return new AAlgorithmUmlNestedRelations(nID, context, params, txn, dbAccess, lockType, bWantLanguageParams,asInfo);
		case IAlgorithmIDs.ALGORITHM_GET_UML_MODELS_MERGE:
			return new AAlgorithmUmlModelMerge(nID, context, params, txn, dbAccess, lockType,asInfo);
		case IAlgorithmIDs.ALGORITHM_GET_UML_DEFS_NEW:
			return new AAlgorithmUmlDefsNew(nID, context, getNewParams(params), txn, dbAccess, lockType, bWantLanguageParams, AAlgorithmUmlDefsNew.Mode.LOAD_DEFS, asInfo);
		case IAlgorithmIDs.ALGORITHM_GET_UML_DEFS_MERGE:
			return new AAlgorithmUmlDefsNew(nID, context, getNewParams(params), txn, dbAccess, lockType, bWantLanguageParams, AAlgorithmUmlDefsNew.Mode.COPY_DEFS, asInfo);
		case IAlgorithmIDs.ALGORITHM_GET_UML_DEFS_DIAGRAM_MERGE:
			return new AAlgorithmUmlDefsNew(nID, context, getNewParams(params), txn, dbAccess, lockType, bWantLanguageParams, AAlgorithmUmlDefsNew.Mode.COPY_DIAGRAMS, asInfo);
		case IAlgorithmIDs.ALGORITHM_GET_UML_DEFS_ROOT_PATH:
			return new AAlgorithmUmlDefsNew(nID, context, getNewParams(params), txn, dbAccess, lockType, bWantLanguageParams, AAlgorithmUmlDefsNew.Mode.MERGE_ROOT_PATH, asInfo);
		default:
			// A negative ID with no case, such as -2, returns null here, while a non-negative ID,
			// such as IUsecaseIDs.UCID_UML_GETMODELS (23001), leaves the switch and reaches the
			// generic use-case algorithm.
			if (nID < 0)
				return null;
		}
		return new AAlgorithmUsecases(nID, context, params, txn, dbAccess, lockType,asInfo);
	}

	/**
	 * Builds an array of the same length so each converted parameter keeps its index. Only
	 * OID-array and lock-type parameters are copied, and any other entry stays null. For example,
	 * an OID array, another parameter and a lock type become a converted OID array, null and a
	 * converted lock type.
	 */
	private static com.quadetro.aris.server.arisom.base.AUCParam[] getNewParams(AUCParam[] params) {
		com.quadetro.aris.server.arisom.base.AUCParam[] newParams = new com.quadetro.aris.server.arisom.base.AUCParam[params.length];
		for (int i = 0; i < params.length; i++) {
			if (params[i] instanceof AUCParamOIDArray) {
				AUCParamOIDArray array = (AUCParamOIDArray) params[i];
				newParams[i] = new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(array.getParam());
			}
			if (params[i] instanceof AUCParamLockType) {
				AUCParamLockType lockTypeParam = (AUCParamLockType) params[i];
				newParams[i] = new com.quadetro.aris.server.arisom.base.AUCParamLockType(lockTypeParam.getParam());
			}
		}
		return newParams;
	}

	/**
	 * Same as the eight-argument form, with language parameters turned off.
	 */
	public static AAlgorithm createAlgorithm(int nID, IContext context, AUCParam[] params, ITransaction txn, IDLDatabaseAccess dbAccess, ALockType lockType,
			IArchiveSequenceInfo asInfo) {
		return createAlgorithm(nID, context, params, txn, dbAccess, lockType, false, asInfo);
	}

}
