package com.quadetro.aris.client.components.mtexecution.macro;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroResult;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 *  This class sets and returns the result-parts of the model-transformer-process
 *
 */
public class AMTExecutionMacroResult implements IMTExecutionMacroResult {

    /**
     * Arrays are stored as passed, not copied, and getters return the same references, so changes
     * made through them are shared.
     */
    private IGUID[]	   m_ResultModelGuid;
    private String[]	   m_ErrorMessages;
    private String[]	   m_WarningMessages;
    private String[]	   m_InfoMessages;
    /**
     * Set by the caller alone; it is not derived from whether any error messages are present.
     */
    private boolean	   m_bResultState;

    /** creates the model-transformer-result-object
     * @param ResultModelGUIDs
     * @param sErrorMessages
     * @param sWarningMessages
     * @param sInfoMessages
     * @param isSuccessful
     */
    public AMTExecutionMacroResult(
          IGUID[]	 ResultModelGUIDs
        , String[]	 sErrorMessages
        , String[]	 sWarningMessages
        , String[]	 sInfoMessages
        , boolean	 isSuccessful) {
        this.m_ResultModelGuid	   = ResultModelGUIDs;
        this.m_ErrorMessages	   = sErrorMessages;
        this.m_WarningMessages	   = sWarningMessages;
        this.m_InfoMessages		   = sInfoMessages;
        this.m_bResultState		   = isSuccessful;

    }

    /** returns the array with created-model-guids of the process*/
    public IGUID[] getResultModelGUIDs() {
        return m_ResultModelGuid;
    }

    /** returns if the process was successful
     * @return TRUE = successful, FALSE = otherwise
     */
    public boolean isSuccessful() {
        return m_bResultState; 
    }

    public String[] getWarnings() {
        return m_WarningMessages;   
    }

    public String[] getErrors() {
        return m_ErrorMessages;  
    }

    public String[] getInfos() {
        return m_InfoMessages;
    }

}
