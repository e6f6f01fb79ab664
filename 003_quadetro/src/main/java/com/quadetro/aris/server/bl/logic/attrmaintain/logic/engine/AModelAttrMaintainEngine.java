/*
 * Runs attribute maintenance on selected models and, depending on the model options, on their
 * variants and on the object, connection and external connection definitions inside them.
 * doAttrAdmin processes the selected models, and the set of processed models is the input for
 * every later step. Objects, connections and external connections are each processed in their own
 * call. The three result sets are then filtered for UML-relevant items, which get one more
 * combined pass. AAttrMaintainException is rethrown unchanged; any other exception is wrapped with
 * a code specific to the step.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor.AItemProcessorFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.ILogFile;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.uml.AUMLHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * 
 * Attributspflege fuer Modelle (Maintain-Funktion)
 * 
 *
 */
public class AModelAttrMaintainEngine 
    extends ASelectionAttrMaintainEngineBase 
    implements IModelAttrMaintainInput {

    /**
     * Model options choose the steps after the model step: variants, and objects, connections and
     * external connections in the models.
     */
    private final IAttrModelOptions m_modelOptions;
	
	/**
	 * Konstruktor
	 * 
	 * @param progressMgr
	 * @param sessionId
	 * @param p_oids
	 * @param modelOptions
	 * @param options
	 */
	public AModelAttrMaintainEngine (IWritableProgress progressMgr, 
                                     long sessionId, 
                                     IOID[] p_oids, 
                                     IAttrModelOptions modelOptions,
                                     IAttributeOptions options) {
		super (progressMgr,
		       sessionId,
		       p_oids,
               options);
        m_modelOptions = modelOptions;
	}
    
    /**
     * Optionen fuer Modelle ermitteln!
     */
    public IAttrModelOptions getModelOptions () {
        return m_modelOptions;
    }

    /**
     * Selektierte Modelle und deren Inhalte verarbeiten
     */
    protected boolean doAttrAdmin ()
        throws AAttrMaintainException {
        // 1. selektierte Modelle verarbeiten...
        final Set modelsToProcess = execute(AItemProcessorFactory.getModelProcessor (
                                                this,
                                                getSelectedObjects()),
                                            "ID_LOG_ACTION_PROCESS_MODELS.PGR" );
        
        // 2. spaezielle Optionen...
        executeModelOptions (modelsToProcess);

        return true;
    }
    
    /**
     * Spezielle Optionen abarbeiten
     * 
     * @param modelsToProcess
     */
    private void executeModelOptions (Set modelsToProcess) 
        throws AAttrMaintainException {
        // A null or empty result from the model step skips everything after it, both variants and
        // content.
        if (null == modelsToProcess || 0 == modelsToProcess.size()) {
            return;
        }
        
        // Modell-Varianten
        if (getModelOptions().isVariants()) {
            // Variants are found from the GUIDs of the processed models. An AAttrMaintainException
            // is rethrown as it is so its own code is kept; any other exception becomes code 3028.
            try {
                execute(
                        AItemProcessorFactory.getModelVariantsProcessor (
                                this,
                                AObjectNetHelper.getObjectGUIDs(modelsToProcess)),
                        "ID_LOG_ACTION_PROCESS_MODEL_VARIANTS.PGR");
            } catch (AAttrMaintainException ex) {
                throw ex;
            } catch (Exception ex) {
                throw AAttrMaintainExceptionFactory.createException (
                        3028, 
                        ex, 
                        getGUILocale());
            }
        }
        
        // Objekte, CxnDefs, ExtCxnDefs in Modelle
        executeModelContent (modelsToProcess);
        
    }

    /**
     * Verarbeitung des Modell-Inhalts
     */
    private void executeModelContent (Set modelsToProcess) 
        throws AAttrMaintainException {
        // 1. ObjDefs
        final Set objectsInModel = executeObjDefsInModels (modelsToProcess);
        
        // 2. CxnDefs
        final Set cxnsInModel = executeCxnDefsInModels (modelsToProcess);
        
        // 3. ExtCxnDefs
        final Set extCxnsInModel = executeExtCxnDefsInModels (modelsToProcess);
        
        // 4. UML-Inhalte beachten
        executeUMLContent (objectsInModel, cxnsInModel, extCxnsInModel);
    }

    /**
     * Verarbeitung der UML-Objekte/Kanten in Modellen
     */
    private Set executeUMLContent (
            Set objectsInModel,
            Set cxnsInModel,
            Set extCxnsInModel) 
        throws AAttrMaintainException {
        // 1. uml-relevante Typen haben?
        final Set objectsInModelUML =
            AUMLHelper.getUMLRelevantObjects (objectsInModel);
        final Set cxnsInModelUML =
            AUMLHelper.getUMLRelevantObjects (cxnsInModel);
        final Set extCxnsInModelUML =
            AUMLHelper.getUMLRelevantObjects (extCxnsInModel);
        // The UML step is skipped, with an empty set as result, only when none of the three sets
        // holds a UML-relevant item. A single relevant connection is enough to run it.
        if (0 == objectsInModelUML.size() && 0 == cxnsInModelUML.size() && 0 == extCxnsInModelUML.size()) {
            return new HashSet ();
        }
        
        // Loslegen...
        try {
            // All three filtered sets go into one processor call. A failure in converting or
            // processing becomes code 3030 unless it already is an attribute-maintenance
            // exception.
            return execute (AItemProcessorFactory.getUMLContentProcessor (
                    this,
                    AObjectNetHelper.getOIDArrayFromArisObjects(objectsInModelUML),
                    AObjectNetHelper.getOIDArrayFromArisObjects(cxnsInModelUML),
                    AObjectNetHelper.getOIDArrayFromArisObjects(extCxnsInModelUML)),
                    "ID_LOG_ACTION_PROCESS_UML_CONTENT.PGR");
        } catch (AAttrMaintainException ex) {
            throw ex;
        } catch (Exception ex) {
            throw AAttrMaintainExceptionFactory.createException (
                    3030, 
                    ex, 
                    getGUILocale());
        }
    }

    /**
     * Verarbeitung der ObjDefs in Modellen
     */
    private Set executeObjDefsInModels (Set /*AObjectNet.AModel*/ modelsToProcess) 
        throws AAttrMaintainException {
        // Returns an empty set instead of null when there are no models or the option is off. This
        // lets executeUMLContent filter and count the result without a null check.
        if (null == modelsToProcess || 0 == modelsToProcess.size() || false == getModelOptions().isObjectsInModel()) {
            return new HashSet ();
        }
        try {
            return execute (AItemProcessorFactory.getObjDefsInModelProcessor (
                    this,
                    AObjectNetHelper.getOIDArrayFromArisObjects(modelsToProcess)),
                    "ID_LOG_ACTION_PROCESS_OBJECTS_IN_MODEL.PGR");
        } catch (AAttrMaintainException ex) {
            throw ex;
        } catch (Exception ex) {
            // Failures other than attribute-maintenance exceptions, including those from the OID
            // conversion, become code 3031.
            throw AAttrMaintainExceptionFactory.createException (
                    3031, 
                    ex, 
                    getGUILocale());
        }
    }

    /**
     * Verarbeitung der CxnDefs in Modellen
     */
    private Set executeCxnDefsInModels (Set modelsToProcess) 
        throws AAttrMaintainException {
        // Same guard as for objects: an empty set instead of null when connections in models are
        // not wanted. Other failures become code 3032.
        if (null == modelsToProcess || 0 == modelsToProcess.size() || false == getModelOptions().isCxnsInModel()) {
            return new HashSet ();
        }
        try {
            return execute(AItemProcessorFactory.getCxnDefsInModelProcessor (
                    this,
                    AObjectNetHelper.getOIDArrayFromArisObjects(modelsToProcess)),
                    "ID_LOG_ACTION_PROCESS_CXNS_IN_MODEL.PGR");
        } catch (AAttrMaintainException ex) {
            throw ex;
        } catch (Exception ex) {
            throw AAttrMaintainExceptionFactory.createException (
                    3032, 
                    ex, 
                    getGUILocale());
        }
    }

    /**
     * Verarbeitung der ExtCxnDefs in Modellen
     */
    private Set executeExtCxnDefsInModels (Set modelsToProcess) 
        throws AAttrMaintainException {
        // Same guard for external connections: an empty set keeps the UML step null-free. Other
        // failures become code 3033.
        if (null == modelsToProcess || 0 == modelsToProcess.size() || false == getModelOptions().isExtCxnsInModel()) {
            return new HashSet ();
        }
        try {
            return execute(AItemProcessorFactory.getExtCxnDefsInModelProcessor (
                    this,
                    AObjectNetHelper.getOIDArrayFromArisObjects(modelsToProcess)),
                    "ID_LOG_ACTION_PROCESS_EXTCXNS_IN_MODEL.PGR");
        } catch (AAttrMaintainException ex) {
            throw ex;
        } catch (Exception ex) {
            throw AAttrMaintainExceptionFactory.createException (
                    3033, 
                    ex, 
                    getGUILocale());
        }
    }

    /**
     * Protokollierung der Modell-Optionen beginnen
     */
    protected void beginLogging (ILogFile logFile) {
        // Writes the model options together with the attribute options to the log when logging
        // begins.
        logFile.logAttrMaintain (getModelOptions(), getAttrOptions());
    }
}
