/*
 * Prepares semantic-check runs against the server's semantic-check component and deletes the
 * temporary profiles they may create. A profile without a GUID is first saved on the server as a
 * temporary profile, and its new GUID is used instead. Every public prepare overload ends in the
 * private fourteen-argument prepareSemantikCheck. That method builds the report client info, adds
 * context and selection, and wraps the result in an ASemanticCheck. The ASemanticCheck remembers
 * the temporary GUID, so callers should pass it to cleanupSemanticCheck once the run is finished
 * to remove that profile.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheck;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckExec;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.HashMap;
import java.util.Locale;

class ASemanticCheckExec
    implements ISemanticCheckExec
{
    // from constructor
    private ISemanticCheckBI m_ISemCheckBL;
    private IServerAccessHandler m_serverAccessHandler;
    
    /**
     * Keyed by the CoProfile returned from AProfile.toCO(), so a lookup only matches when
     * CoProfile's equals and hashCode treat two converted profiles as equal.
     */
    private HashMap<CoProfile, Long> m_mapProfile2ScriptRunID = new HashMap<CoProfile, Long>();

    
    ASemanticCheckExec(ISemanticCheckBI _ISemCheckBL, IServerAccessHandler _serverAccessHandler)
    {
        m_ISemCheckBL = _ISemCheckBL;
        m_serverAccessHandler = _serverAccessHandler;
    }
    
    private String guid2ScriptID(IGUID guid)
    {
        // The script ID is "standard/" followed by the GUID's extended string form, so the server
        // addresses the check by its profile GUID.
        return "standard" + "/" + guid.toExtendedString();
    }
    
    public ISemanticCheck prepareSemantikCheck(IConfigController configController, INodeId[] aoNodeIds, AProfile profile, AAdditionalSelection[] additionalSelections, Locale locale) throws ASemCheckProxyException
    {
        // Uses the defaults format -1, no output path, empty output name and evaluation filter,
        // and every flag false.
        return prepareSemantikCheck(configController, aoNodeIds, profile, additionalSelections, locale, -1/*format*/, null /*outputPath*/, "" /*outputName*/, "" /*evaluationFilter*/, false /*includeContext*/, false /*includeSelection*/, false /*showDefaultFilters*/, false /*showProgress*/);
    }
    
    public long getScriptRunID(AProfile profile)
    {
        // Returns -1 when the map holds no run ID for this profile.
        long runID = -1;
        if (m_mapProfile2ScriptRunID.containsKey(profile.toCO()))
        {
            runID = m_mapProfile2ScriptRunID.get(profile.toCO());
        }
        
        return runID;
    }

    public ISemanticCheck prepareSemantikCheck(IConfigController configController, INodeId[] aoNodeIds, AProfile profile, AAdditionalSelection[] additionalSelections, Locale locale, int format, String outputPath, String outputName, String evaluationFilter, boolean includeContext, boolean includeSelection, boolean showDefaultFilters, boolean showProgress) throws ASemCheckProxyException
    {
        String tempProfileGuid = null;
        CoProfile profileData = profile.toCO();
        if (profileData.m_guid.length() == 0)
        {
            //if the profile is not stored in the archive, it's considered to be a temporary profile,  
            //so save the current profile on server side and use this temporary profile for semantic check 
            String profileName = profile.getName(locale);
            if (profileName == null || profileName.length() == 0)
                profileName = " "; //an empty name is replaced by a blank
            // Replaces any localized names with a single entry in the locale's language, with an
            // empty description.
            profileData.m_nameAndDescription = new CoLocalizedDescription[] {new CoLocalizedDescription(locale.getLanguage(), profileName, "")};
            try
            {
                // The version number is built from the profile GUID's SWCV with sequence 1;
                // clearTemporaryProfile builds it the same way from the saved GUID when deleting.
                AArchiveSequenceInfo versionNumber = new AArchiveSequenceInfo(AXIHelper.getSWCV(profile.getGUID()), 1);
                // Returns the GUID string the server assigned to the saved profile; the false flag
                // is passed through unchanged.
                tempProfileGuid = m_ISemCheckBL.setProfile(m_serverAccessHandler.getSession().getSessionId(), profile.toCO(), false, AASNConvertor.toVASN(versionNumber));
            } 
            catch (SemanticCheckException e)
            {
                // Each server-side exception type is rethrown as ASemCheckProxyException with that
                // exception's message.
                throw new ASemCheckProxyException(e.message, e);
            }
            catch (ServerException e)
            {
                throw new ASemCheckProxyException(e.m_sErrorMessage, e);
            }
            catch (SemanticCheckLockException e)
            {
                throw new ASemCheckProxyException(e.getMessage(), e);
            }
            
            // An empty GUID from the server counts as a failed save.
            if (tempProfileGuid.length() == 0)
                throw new ASemCheckProxyException("invalid profile");
        }

        IGUID profileGuid = null;
        // tempProfileGuid is non-null only when a temporary profile was saved, and it also decides
        // the isTemporary flag passed on below.
        if (tempProfileGuid != null)
        {
            profileGuid = AClientRuntime.theInstance().getGUIDFactory().createGUID(tempProfileGuid);
        }
        else
        {
            profileGuid = profile.getGUID();
        }
        return prepareSemantikCheck(configController, aoNodeIds, profileGuid, (tempProfileGuid!=null), additionalSelections, locale, format, outputPath, outputName, evaluationFilter, includeContext, includeSelection, showDefaultFilters, showProgress);  
    }

    public ISemanticCheck prepareSemantikCheck(IConfigController configController, INodeId[] aoNodeIds, IGUID profileGUID, AAdditionalSelection[] additionalSelections, Locale locale, int format, String outputPath, String outputName, String evaluationFilter, boolean includeContext, boolean includeSelection, boolean showDefaultFilters, boolean showProgress) throws ASemCheckProxyException
    {
        // A profile given by GUID is always treated as not temporary, so cleanup never deletes it.
        return prepareSemantikCheck(configController, aoNodeIds, profileGUID, false, additionalSelections, locale, format, outputPath, outputName, evaluationFilter, includeContext, includeSelection, showDefaultFilters, showProgress);
    }
    
    private ISemanticCheck prepareSemantikCheck(IConfigController configController, INodeId[] aoNodeIds, IGUID profileGUID, boolean isTemporary, AAdditionalSelection[] additionalSelections, Locale locale, int format, String outputPath, String outputName, String evaluationFilter, boolean includeContext, boolean includeSelection, boolean showDefaultFilters, boolean showProgress) throws ASemCheckProxyException
    {
        AReportClientInfo clientInfo = null;
        try
        {
            // If this step fails, no ASemanticCheck exists to carry the temporary GUID, so the
            // catch block deletes the profile here.
            clientInfo = AReportClientInfo.create(3, guid2ScriptID(profileGUID), 
                                                  aoNodeIds, m_serverAccessHandler.getContext(), configController);
        }
        catch (AReportProxyException ex)
        {
            // If clearTemporaryProfile itself throws, its exception replaces the original report
            // error.
            if (isTemporary)
            { 
                clearTemporaryProfile(profileGUID.toString());
            }
            throw new ASemCheckProxyException(ex.getMessage(), ex);
        }

        clientInfo.setEvaluationFilter(evaluationFilter);
        clientInfo.setOutput(format, outputPath, outputName);
        // The showProgress argument drives the client info's show-result setting.
        clientInfo.setShowResult(showProgress);

        // The handler gets this executor together with the temporary flag and GUID.
        new ASemCheckSelectionHandler(this).addContextAndSelection(clientInfo, aoNodeIds, locale, additionalSelections, isTemporary, profileGUID, includeContext, includeSelection, showDefaultFilters);
        
        // The GUID is kept only for temporary profiles; a null value makes a later cleanup do
        // nothing.
        return new ASemanticCheck(clientInfo, isTemporary ? profileGUID.toString() : null);        
    }

    public void cleanupSemanticCheck(ISemanticCheck semanticCheck) throws ASemCheckProxyException
    {
        // The cast means that only ASemanticCheck instances, such as those returned by
        // prepareSemantikCheck, are accepted; any other implementation raises ClassCastException.
        clearTemporaryProfile(((ASemanticCheck)semanticCheck).getTempProfileGuid());
    }
    
    void clearTemporaryProfile(String profileGuid) throws ASemCheckProxyException
    {
        if (profileGuid != null)
        {
            // A lock exception during deletion is swallowed and leaves the profile in place, while
            // semantic-check and server errors propagate.
            try
            {
                IGUID guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(profileGuid);
                AArchiveSequenceInfo versionNumber = new AArchiveSequenceInfo(AXIHelper.getSWCV(guid), 1);
                m_ISemCheckBL.deleteProfile(m_serverAccessHandler.getSession().getSessionId(), profileGuid, false, AASNConvertor.toVASN(versionNumber));
            }
            catch (SemanticCheckException e)
            {
                throw new ASemCheckProxyException(e.message, e);
            }
            catch (ServerException e)
            {
                throw new ASemCheckProxyException(e.m_sErrorMessage, e);
            }
            catch (SemanticCheckLockException e)
            {/* ignored */}
        }
    }

}
