package com.quadetro.aris.server.bl.common.reportobjects;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.extensions.IHaveReportExtension;

import java.util.Locale;

/**
 * The interface a special instance must implement to return specific login data, especially from different
 * components like arisom
 */
public interface IProvideLoginInfo
{
    /**
     * Plain carrier for the login data returned by getLogin. The fields are public and no
     * constructor fills them, so any of them may be null unless the provider sets it.
     */
    public static class ALoginInfo
    {
        public String sServer;
        public String sDatabase;
        public String sLoginUser;
        public String sUserPassword;
        /**
         * guidFilter holds a single filter, while aGUIDSystemFilter may hold several system
         * filters.
         */
        public IGUID guidFilter;
        public IGUID[] aGUIDSystemFilter;
        /**
         * methodLocale is separate from the locale returned by getUILocale, so method texts and
         * user interface texts can use different languages.
         */
        public Locale methodLocale;
    }
      
    public boolean isValid();
    
    /**
     * The client session ID is a long, as is the lSessionID taken by getLogin and
     * getExtensionFactory. The ARIS session ID passed to getExtensionFactory is an int.
     */
    public long getClientSessionID();
    
    /**
     * Locale for user interface texts, as opposed to ALoginInfo.methodLocale.
     */
    public Locale getUILocale();
    
    /**
     * Login data for the given session; failure to get it is reported through ReportException.
     */
    public ALoginInfo getLogin(long lSessionID) throws ReportException;

    /**
     * Returns the current license key that might be used while creating the extension
     * factory instance.
     * 
     * @return license key
     * @throws ReportException error of accessing the Archive Server or the current licence
     */
    public String getLicenseKey() throws ReportException;
    
    /**
     * Factory to get the extension for the given hierarchy-name and properties to retrieve parameter to pass to the
     * script.
     * 
     * @param sReportHierarchyName        The hierarchyName to create
     * @param aSelection                  The user-selection as well as context and more info needed to instantiate the
     *                                        engine
     * @param iReadTimeoutMilliseconds    Timeout for communication.
     * @param iArisSessionID              ID of the ARIS session
     * @param lSessionID                  The current user sessionID
     * @param guidUserID                  The current user-guid
     * @param a_username                  The current username
     * @param outputWinLogger             logger for output messages
     * @return the factory-chain to create an INeedContextReportExecutionEngine
     * @throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException if the factory cannot be created
     */
    public IHaveReportExtension[] getExtensionFactory(
        String                   sReportHierarchyName, 
        ASelectionInfo[]         aSelection, 
        int                      iReadTimeoutMilliseconds,
        int                      iArisSessionID, 
        long                     lSessionID, 
        IGUID                    guidUserID, 
        String                   a_username,
        IOutputWindowLogger      outputWinLogger
        )
        throws ServerException;

    /**
     * Filter the given CoScriptInfos created from script source table entries according to 
     * the given parameter. For example a filter could remove scripts for which no call folder
     * exists in case of pasting instances of the script.
     * 
     * @param aScriptInfos array with CoScriptInfo to filter
     * @param iScriptOIDNo ID of the SCRIPT attribute for the target item
     * @param aTargetOID the target item
     * @param lSessionID ID of current logon session
     * @param sequenceInfo information about version/archive sequence selected 
     * @return filtered array of CoScriptInfos
     */
    public CoScriptInfo[] filterScripts(
        CoScriptInfo[] aScriptInfos, 
        int iScriptOIDNo, 
        int [] aTargetOID,
        long lSessionID, 
        IArchiveSequenceInfo sequenceInfo);
    
    
    /**
     * Get additional file that are provided in DB as additional source files that are related to the given
     * script and might load code from here.
     * 
     * @param assignment assignment of the script to get the additional files for
     * @param scriptServerDescriptor script server to get the additional files from
     * @return array of references to the related file sources.
     */
    public ASourceAndName[] getAdditionalFiles(AScriptInfo assignment, VASNInfo scriptServerDescriptor);
}
