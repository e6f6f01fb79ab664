/*
 * Runs attribute maintenance on the selected object definitions and then, depending on the object
 * options, on their variants and on the connection definitions attached to them. doAttrAdmin
 * reports progress, processes the selected objects and passes on the set of processed objects. A
 * null or empty set ends the run there. Variants are found from the objects' GUIDs and connections
 * from their OIDs. Exceptions other than AAttrMaintainException are wrapped with a code specific
 * to the step.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor.AItemProcessorFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.ILogFile;

import java.util.Set;

/**
 * 
 * Attributspflege fuer Objekte (Maintain-Funktion)
 * 
 *
 */
public class AObjectAttrMaintainEngine 
    extends ASelectionAttrMaintainEngineBase 
    implements IObjectAttrMaintainInput {

    /**
     * Object options choose the steps after the object step: variants and connections at the
     * objects.
     */
    private final IAttrObjectOptions m_objectOptions;
	
	/**
	 * Konstruktor
	 * 
	 * @param progressMgr
	 * @param sessionId
	 * @param p_oids
	 * @param objectOptions
	 * @param options
	 */
	public AObjectAttrMaintainEngine (IWritableProgress progressMgr, 
                                      long sessionId, 
                                      IOID[] p_oids, 
                                      IAttrObjectOptions objectOptions,
                                      IAttributeOptions options) {
		super (progressMgr,
		       sessionId,
		       p_oids,
               options);
        m_objectOptions = objectOptions;
	}
    
    /**
     * Optionen fuer Objekte ermitteln!
     */
    public IAttrObjectOptions getObjectOptions () {
        return m_objectOptions;
    }

    /**
     * Selektierte Objekte und deren Kanten verarbeiten
     */
    protected boolean doAttrAdmin()
        throws AAttrMaintainException {
        // Progress starts at 0.0 before any object is processed, so the selection step is shown
        // first.
        indicateProgress (0.0, "ID_LOG_ACTION_PROCESS_SELECTION.PGR");
        
        // 1. selektierte Objekte verarbeiten...
        final Set objectsToProcess = execute(
                AItemProcessorFactory.getObjDefProcessor (
                        this,
                        getObjDefs()),
                "ID_LOG_ACTION_PROCESS_OBJDEFS.PGR");

        // 2. spaezielle Optionen...
        executeObjectOptions (objectsToProcess);

        return true;
    }
    
    /**
     * Spezielle Optionen abarbeiten
     * 
     * @param objectsToProcess
     */
    private void executeObjectOptions (Set objectsToProcess) 
        throws AAttrMaintainException {
        // Without processed objects there are neither variants nor connections to look for, so
        // both later steps are skipped.
        if (null == objectsToProcess || 0 == objectsToProcess.size()) {
            return;
        }
        
        // Objekt-Varianten
        if (getObjectOptions().isVariants()) {
            // An AAttrMaintainException is rethrown unchanged so its code is kept. Any other
            // failure, such as one while collecting GUIDs, becomes code 3029.
            try {
                execute (AItemProcessorFactory.getObjDefVariantsProcessor (
                                this,
                                AObjectNetHelper.getObjectGUIDs(objectsToProcess)),
                         "ID_LOG_ACTION_PROCESS_OBJDEF_VARIANTS.PGR");
            } catch (AAttrMaintainException ex) {
                throw ex;
            } catch (Exception ex) {
                throw AAttrMaintainExceptionFactory.createException (
                        3029, 
                        ex, 
                        getGUILocale());
            }
        }
        
        // CxnsDefs an Objekten
        executeCxnDefsAtObjects (objectsToProcess);
    }
    
    /**
     * Verarbeitung der CxnDefs an Objekten
     */
    private void executeCxnDefsAtObjects (Set objectsToProcess) 
        throws AAttrMaintainException {
        // With the connections option off, the method returns and the processed objects are not
        // used any further.
        if (false == getObjectOptions().isCxnsAtObjects()) {
            return;
        }
        try {
            execute(AItemProcessorFactory.getCxnsAtObjDefsProcessor (
                    this,
                    AObjectNetHelper.getOIDArrayFromArisObjects(objectsToProcess)),
                    "ID_LOG_ACTION_PROCESS_CXNDEFS_AT_OBJDEFS.PGR");
        } catch (AAttrMaintainException ex) {
            throw ex;
        } catch (Exception ex) {
            // Failures other than attribute-maintenance exceptions, including a failed OID
            // conversion, become code 3034.
            throw AAttrMaintainExceptionFactory.createException (
                    3034, 
                    ex, 
                    getGUILocale());
        }
    }

    /**
     * Protokollierung der Objekt-Optionen beginnen
     */
    protected void beginLogging (ILogFile logFile) {
        // Writes the object options together with the attribute options to the log when logging
        // begins.
        logFile.logAttrMaintain (getObjectOptions(), getAttrOptions());
    }
}
