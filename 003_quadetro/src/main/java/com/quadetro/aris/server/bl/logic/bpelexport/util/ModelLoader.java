/*
 * Static helpers that either fetch one object from an already loaded user object net or load a new
 * net through a user object manager. The three getters share one pattern: they look up an OID with
 * getArisObject, cast the result to the wanted type, and turn an AULException into an
 * ABEBpelExportFailedException with code 3 after logging it at SEVERE. Error handling differs
 * between the loaders. loadDataByPlan and getModelByGuid pass failures on to the caller, while
 * loadUMLModel, loadUMLObject and loadUMLCxnDef swallow AULException and return null. Each UML
 * loader creates its own data-provider context and loads without locks.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.util;

import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.datainfoprovider.ADataProvider;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.ALockType;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ModelLoader {

    /**
     * The cast is unchecked, so an OID that names something other than a model ends in a
     * ClassCastException rather than the export exception. Whether an unknown OID yields null is
     * left to getArisObject.
     */
    public static IModel getModel(IUserObjectNet userNet, IOID modelOID) throws ABEBpelExportFailedException {
        Object objTemp = null;

        try {
            objTemp = userNet.getArisObject(modelOID);
        } catch (AULException aulemUserLayerException) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "AULException", aulemUserLayerException);
            throw new ABEBpelExportFailedException(3, aulemUserLayerException);
        }
        return (IModel) objTemp;
    }


    /**
     * Same lookup as getModel, cast to IObjDef instead, so it has the same ClassCastException risk
     * for OIDs of other object kinds.
     */
    public static IObjDef getObject(IUserObjectNet userNet, IOID objectOID) throws ABEBpelExportFailedException {
        Object objTemp = null;

        try {
            objTemp = userNet.getArisObject(objectOID);
        } catch (AULException aulemUserLayerException) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "AULException", aulemUserLayerException);
            throw new ABEBpelExportFailedException(3, aulemUserLayerException);
        }
        return (IObjDef) objTemp;
    }

    /**
     * Same lookup again, cast to ICxnDef, with the same failure mapping to code 3.
     */
    public static ICxnDef getCxnDef(IUserObjectNet userNet, IOID cxnDefOID) throws ABEBpelExportFailedException {
        Object objTemp = null;

        try {
            objTemp = userNet.getArisObject(cxnDefOID);
        } catch (AULException aulemUserLayerException) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "AULException", aulemUserLayerException);
            throw new ABEBpelExportFailedException(3, aulemUserLayerException);
        }
        return (ICxnDef) objTemp;
    }


    /*
     * Liest ARIS-Daten mit Planbasierten Funktionen ein.
     */
    public static IUserObjectNet loadDataByPlan(final IOID startOID, final IUserObjectManager userObjectManager, final long transId)
            throws ABEBpelExportFailedException {
    	IUserObjectNet net;

    	try {
            final AUCParam [] necessaryParams = new AUCParam [] {
					new AUCParamOID (startOID),
			};
            // The loadArisObjects call takes plan number 43001 with the start OID as its only
            // parameter. Unlike the UML loaders, a failure here is logged and rethrown, so callers
            // never receive a null net from a failed load.
            net = userObjectManager.loadArisObjects(43001, necessaryParams, transId);
        } catch (AULException aulemUserLayerException) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "AULException", aulemUserLayerException);
            throw new ABEBpelExportFailedException (3, aulemUserLayerException);
        }

        return net;
    }
    
    /**
     * Load model net for the given model OID as base for transformation.
     *
     * @param startModelOID The preparedStartModel OID
     * @param userObjectManager The userObjectManager to use for loading
     * @param transId The ID of the current transaction (used by the
     *            userObjectManager for loading the model net)
     * @param modelType The type of the model
     *
     * @return The loaded model net, or null if the model is not UML relevant
     *         or loading failed
     */
    public static IUserObjectNet loadUMLModel(IOID startModelOID, IUserObjectManager userObjectManager, long transId, int modelType) {
        IUserObjectNet net = null;

        // A new context is made on every call and is used only for the single load below.
        IContext context = ADataProvider.theInstance().createContext();

        try {
            // The manager is only called when the type is a UML model type and the UML designer is
            // enabled. Otherwise the method returns null without loading anything.
            if (isUmlRelevant(modelType, true)) {
                // Parameters are positional: an array holding just the model OID, then the three
                // language OIDs from createLangOIDArray, then the current user's OID.
                final AUCParam[] necessaryParams = new AUCParam[] { new AUCParamOIDArray(new IOID[] { startModelOID }),
                        createLangOIDArray(userObjectManager), new AUCParamOID(userObjectManager.getCurrentUserOID()), };

                net = userObjectManager.load(context, necessaryParams, -1, transId, ALockType.NONE);
            }
        } catch (AULException aulemUserLayerException) {
            // Do nothing
        }

        // Null comes back both for a model that is not UML relevant and for a failed load, so
        // callers cannot tell the two cases apart.
        return net;
    }

    /**
     * Unlike loadUMLModel, this does no UML-relevance check and always tries to load.
     */
    public static IUserObjectNet loadUMLObject(IOID objectOID, IUserObjectManager userObjectManager, long transId) {
        IUserObjectNet net = null;

        IContext context = ADataProvider.theInstance().createContext();

        try {

            // fetch this object from the net
            final AUCParam[] necessaryParams = new AUCParam[] { new AUCParamOIDArray(new IOID[] { objectOID }), new AUCParamOIDArray(new IOID[] {}),
                    new AUCParamOIDArray(new IOID[] {}), new AUCParamLockType(ALockType.NONE),
                    createLangOIDArray(userObjectManager), };

            // Uses load mode -6 with five parameters. The object OID goes in the first OID-array
            // slot, the next two arrays are empty, then a NONE lock-type parameter and the
            // language OIDs.
            net = userObjectManager.load(context, necessaryParams, -6, transId, ALockType.NONE);

        } catch (AULException aulemUserLayerException) {
            // Do nothing
        }

        return net;
    }

    /**
     * Mirrors loadUMLObject, except that the connection OID fills the second OID-array slot and
     * the first stays empty.
     */
    public static IUserObjectNet loadUMLCxnDef(IOID cxnDefOID, IUserObjectManager userObjectManager, long transId) {
        IUserObjectNet net = null;

        IContext context = ADataProvider.theInstance().createContext();

        try {

            // fetch this connection from the net
            final AUCParam[] necessaryParams = new AUCParam[] { new AUCParamOIDArray(new IOID[] {}), new AUCParamOIDArray(new IOID[] { cxnDefOID }),
                    new AUCParamOIDArray(new IOID[] {}), new AUCParamLockType(ALockType.NONE),
                    createLangOIDArray(userObjectManager), };

            net = userObjectManager.load(context, necessaryParams, -6, transId, ALockType.NONE);

        } catch (AULException aulemUserLayerException) {
            // Do nothing
        }

        return net;
    }

    /**
     * A false forLoading always yields false. The only caller shown passes true, so the result
     * depends only on the model type and the designer switch.
     */
    private static boolean isUmlRelevant(int modelType, boolean forLoading) {
        return (forLoading && UmlArisUtility.isUmlModel(modelType) && AConstants.umlDesignerEnabled());
    }

    /**
     * Builds a fixed three-element array in this order: user language, independent language,
     * language family.
     */
    private static AUCParamOIDArray createLangOIDArray(IUserObjectManager userObjectManager) {
        AUCParamOIDArray paramOIDArray = new AUCParamOIDArray(new IOID[] { userObjectManager.getLanguage(), userObjectManager.getIndependantLanguage(),
                userObjectManager.getLanguageFamily() });

        return paramOIDArray;
    }

    /**
     * Load model with given GUID.
     * 
     * @param guid The model GUID
     * @param userObjectManager The userObjectManager to use for loading
     * @param transId The ID of the current transaction (used by the
     *            userObjectManager for loading the model)
     * @return the model, or null if not exactly one model was found
     * 
     * @throws AULException when user management access fails.
     */
    public static IModel getModelByGuid(String guid, IUserObjectManager userObjectManager, long transId) throws AULException {
    	// The string is parsed by the server runtime's GUID factory, so what happens on malformed
    	// input depends on that factory.
    	IGUID arisGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(guid);
    	// Plan 43002 searches by GUID for the current user. An AULException here propagates
    	// unchanged, unlike in the getters above.
    	IUserObjectNet net = userObjectManager.loadArisObjects(43002, 
    			new AUCParam[] { new AUCParamGUID(arisGuid), new AUCParamOID(userObjectManager.getCurrentUserOID())}, transId);
    	IModel[] models = net.getSearchedModels();
    	// Zero matches and several matches are both reported as null. For example, two models
    	// returned for one GUID give null, not the first of them.
    	if ((models != null) && (models.length == 1)) {
    		return models[0];
    	}
    	return null;
    }
}
