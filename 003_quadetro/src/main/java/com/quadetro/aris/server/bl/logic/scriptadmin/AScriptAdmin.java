/*
 * Server-side layer over a remote script service, which the constructor looks up by name. It
 * forwards script, category, common-file, report-definition and template requests to that service,
 * and most methods turn ScriptServiceException and ScriptServiceLockException into
 * ScriptAdminException and ScriptAdminLockException. Listings pass through AScriptRightCheck, and
 * for components whose low byte is 1 several calls repeat the query for component 2 and merge both
 * results. Most calls that take a session id first build a CoLockInfo from that session and
 * register it, so a terminate notify later calls unLockAll with the same identity. For low byte 1,
 * report definitions are turned into script code by AJSScriptCodeGenerator before storage, and the
 * class also offers text search for usages and declarations across scripts, imports and common
 * files.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
import com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHelper;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.script.AFindDeclaration;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageHelper;
import com.quadetro.aris.server.bl.common.reportobjects.aris.metamodel.AReportDesignerCollection;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.ADeveloperLanguageHelper;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.AScriptRightCheck;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.scriptadmin.codegen.IJSCodeGenerator;
import com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl.AJSScriptCodeGenerator;
import com.quadetro.aris.server.bl.logic.scriptadmin.objectmodels.ABrowserOM;
import com.quadetro.aris.server.bl.logic.scriptadmin.objectmodels.AReportDesignerOM;
import com.quadetro.aris.server.bl.logic.scriptadmin.stylesheets.ATemplateLoader;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.AReportHelpCollection;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.AXMLReader;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Besides serving the IScriptAdminBI calls, the class acts as a report extension: getRootObject
 * hands out a report interface bound to this instance under the root name ScriptAdmin, and the web
 * component naming comes from getSymbolicName and getInterfaceName.
 */
public class AScriptAdmin extends  AArisWebComponent implements IScriptAdminBI,IHaveReportExtension
{
    /**
     * Remote script service proxy used by nearly every method. Only the constructor assigns it,
     * and it stays null when the lookup fails; a call on it then raises a NullPointerException,
     * which the methods catching Exception wrap into a ScriptAdminException.
     */
    private IScriptServiceBI m_IScriptService;
    /**
     * Sessions that already carry a terminate notify from this component, keyed by session id.
     * registerSession consults it so each session gets one notify only, and the notify removes its
     * own entry when the session ends.
     */
    private HashMap<Long, ASession> m_usedClientSessions = new HashMap<Long,ASession>();
    
    //zentrale Definition f\u00fcr Zeichen, Strings und Kategorie-Trenner
    private static final char CATEGORY_SEPARATOR = '/';
    /**
     * String form of the separator, used with indexOf and appended to the category prefix that
     * getCategoryFromScriptId returns.
     */
    private static final String CATEGORY_SEPARATOR_STR = "/";
    /**
     * Backslash, which getCategoryFromScriptId accepts in script ids by turning it into the
     * separator, while checkCategoryName rejects it in new category names just like the separator
     * itself.
     */
    private static final char CATEGORY_SEPARATOR_INVALID_CHAR = '\\';
    
    private AXMLReader m_tocReader = null;
    
    /**
     * Construction never fails on a missing service: the lookup goes through the private name
     * service named in the server configuration, and any exception is logged and leaves the proxy
     * null.
     */
    public AScriptAdmin(String p_sNS_ComName) {
    	super(p_sNS_ComName);
    	try
    	{
    		String sName = "QuadeTro.ARIS71.Site.ScriptService";
    		// Nothing else in the class assigns the proxy, so a failed lookup here is not retried
    		// by later calls.
    		m_IScriptService = IScriptServiceHelper.narrow(ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPrivateNameService()).lookup(sName));
    	} catch (Exception e)
    	{
    	    Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "WebReport error:", e);
    		m_IScriptService = null;
    	}
    }
    
    /**
     * Lists the script components known to the service, copying each into the client-side info
     * type.
     */
    public AScriptComponentInfo[] getScriptComponents() throws ScriptAdminException
    {
        try
        {
            // Each service entry keeps only its component id and internal name; the order of the
            // service array is preserved.
            com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[] tmpComps = m_IScriptService.getScriptComponents();
            AScriptComponentInfo[] comps = new AScriptComponentInfo[tmpComps.length];
            for (int i = 0; i < tmpComps.length; i++) {
                comps[i] = new AScriptComponentInfo(tmpComps[i].m_nComponentID,tmpComps[i].m_sInternalName);
            }
            return comps;
        } catch (Exception e)
        {
            // Every failure, including a null proxy, becomes a ScriptAdminException whose error
            // number is the exception's hash code and whose message is its localized message.
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    }
    /**
     * Stores a zip of common files through the service and returns its int result unchanged. The
     * lock info carries the caller's identity only when exclusive is true, see createCoLockInfo.
     */
    public int addCommonFiles(long p_lSessionId, int p_nCompId, byte[] p_zip, boolean exclusive, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException 
    {
    	try {
    	    CoLockInfo lockInfo = createCoLockInfo (p_lSessionId,false,exclusive);
    	    registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
    		return m_IScriptService.addCommonFiles(p_nCompId, p_zip, lockInfo, p_oASN);
    	} catch (ScriptServiceException ex) {
    		// Service errors keep their numeric code and message; lock conflicts keep the holding
    		// user and client name so the client can show who holds the lock.
    		throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	} catch (ScriptServiceLockException lockex) {
    		throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
    	}
    }
    /**
     * Deletes common files by reference name with the same lock and session handling as
     * addCommonFiles, returning the service's int result as it comes.
     */
    public int deleteCommonFiles(long p_lSessionId, int p_nCompId, String[] p_sReferencNames, boolean exclusive, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException 
    {
    	try {
    	    CoLockInfo lockInfo = createCoLockInfo (p_lSessionId,false,exclusive);
    	    registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
    	    return m_IScriptService.deleteCommonFiles(p_nCompId, p_sReferencNames, lockInfo, p_oASN);
    	} catch (ScriptServiceException ex) {
    		throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	} catch (ScriptServiceLockException lockex) {
    		throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
    	}
    }
	/**
	 * Returns only the common files whose read right is granted for the ASN, checked one file at a
	 * time. Unlike most methods here, only ScriptServiceException is translated; other runtime
	 * failures leave the method as they are.
	 */
	public CoReportDefinitionInfo[] getCommonFiles(int nCompId,VASNInfo aASN) throws ScriptAdminException
	{
	  try{
            LinkedList list = new LinkedList();
            CoReportDefinitionInfo[] comInfo = m_IScriptService.getCommonFiles(nCompId, aASN);

            for(int i=0; i<comInfo.length; i++){

                  // The third argument is true for common files, while the script listings below
                  // pass false for the same check.
                  boolean isAllowed = AScriptRightCheck.getInstance().isReadAllowed(comInfo[i].m_nComponentID, comInfo[i].m_sGUID, true, AASNConvertor.toASN(aASN));

                  if(isAllowed)
                  list.add(comInfo[i]);
             }

            // The order of the service result is kept, and an empty array comes back when no file
            // passes the check.
            CoReportDefinitionInfo[] newComInfo = (CoReportDefinitionInfo[])list.toArray(new CoReportDefinitionInfo[list.size()]);
            return newComInfo;

		} catch (ScriptServiceException ex) {
			throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
		}
	}    
    /**
     * Renames a common file under a write lock after validating the new name.
     */
    public boolean renameCommonFile(long p_lSessionId, int nCompId, String oldName, String newName, boolean exclusive, VASNInfo aASN) throws ScriptAdminException,ScriptAdminLockException 
    {
    	// The new name is checked before any lock is taken. With a null language no bundle is
    	// loaded, so an invalid name yields error 41400 with the bare message key, e.g. 'a/b.js'
    	// fails at the slash.
    	checkName(newName,null);
    	try 
    	{ 
    	    CoLockInfo lockInfo = createCoLockInfo (p_lSessionId,false,exclusive);
    	    registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
    	    return m_IScriptService.renameCommonFile(nCompId, oldName, newName, lockInfo, aASN);
    	} catch (ScriptServiceException ex) {
    		throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	} catch (ScriptServiceLockException lockex) {
    		throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
    	}
    }
    /**
     * Unlike the other common-file calls, the lock here is a read lock when p_bReadLock is set and
     * never exclusive.
     */
    public byte[] getCommonFile(long p_lSessionId, String p_sReferencName, boolean p_bReadLock, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException 
    {
    	try 
    	{ 
    	    CoLockInfo lockInfo = createCoLockInfo (p_lSessionId,p_bReadLock,false);
    	    registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
        	return m_IScriptService.getCommonFile(p_sReferencName, lockInfo, p_oASN);
    	} catch (ScriptServiceException ex) {
    		throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	} catch (ScriptServiceLockException lockex) {
    		throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
    	}
    }

    /**
     * Queries categories in the developer language, converts type numbers with AConvertGUID and
     * lets AScriptRightCheck drop the categories without read right for the ASN.
     */
    public CoScriptCategory[] getCategories(int p_nCompId, String p_sLanguage, VASNInfo p_oASN) throws ScriptAdminException 
    {
        String l_sDevLanguage = changeToDeveloperLanguage(p_sLanguage);
    	try {
        return AScriptRightCheck.getInstance().checkReadRight(
        		AScriptTypeInfoHelper.convert(new AConvertGUID(), 
                m_IScriptService.getCategories(p_nCompId, l_sDevLanguage, p_oASN)), AASNConvertor.toASN(p_oASN));
    	} catch (ScriptServiceException ex) {
    		throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	} catch (Exception e) {
    	    throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
    	}
    }
    
    /**
     * Single point that maps a UI language to the language the service stores scripts under.
     * getScriptInfo, getScript and the component-2 branch of getReportDefinition pass languages
     * through without this mapping.
     */
    private String changeToDeveloperLanguage (String p_sLanguage)
    {
        return ADeveloperLanguageHelper.changeToDeveloperLangauge(p_sLanguage);
    }
    public boolean createCategory(int p_nCompId, String p_sLanguage,String[] p_sCategory,VASNInfo p_oASN) throws ScriptAdminException 
    {
        p_sLanguage = changeToDeveloperLanguage(p_sLanguage);
        // Only a single-element category path is validated by checkCategoryName; longer paths go
        // to the service as given.
        if (p_sCategory.length == 1) 
        {
            // checkCategoryName receives the already mapped language, so error texts come from the
            // bundle for that value.
            checkCategoryName(p_nCompId,p_sLanguage, p_sCategory[0], p_oASN, null);
        }
        try {
            return m_IScriptService.createCategory(p_nCompId, p_sLanguage, p_sCategory, p_oASN);
        } catch (ScriptServiceException ex) {
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    }
    /**
     * Deletes the category given as a path array with the same lock handling as the common-file
     * writes; unexpected exceptions are wrapped with their hash code as error number.
     */
    public boolean deleteCategory(long p_lSessionId, int p_nCompId, String p_sLanguage,
            String[] p_sCategory, boolean exclusive, VASNInfo p_oASN) throws ScriptAdminException,
            ScriptAdminLockException {
        
        try {
            p_sLanguage = changeToDeveloperLanguage(p_sLanguage);
            
            CoLockInfo lockInfo = createCoLockInfo(p_lSessionId, false, exclusive);
            registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
            return m_IScriptService.deleteCategory(p_nCompId, p_sLanguage, p_sCategory,  lockInfo, p_oASN);
        } catch (ScriptServiceException ex) {
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (ScriptServiceLockException lockex) {
            throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    }
    
    /**
     * Renames a category. The first path element is passed to checkCategoryName as the old name,
     * so renaming 'Foo' to 'FOO' is not reported as a duplicate of itself.
     */
    public boolean renameCategory(int p_nCompId, String p_sLanguage,String[] p_sCategory,String p_sNewName,VASNInfo p_oASN) throws ScriptAdminException 
    {
        String l_sDevLanguage = changeToDeveloperLanguage(p_sLanguage);
		// check the new category name
    	checkCategoryName(p_nCompId,l_sDevLanguage,p_sNewName,p_oASN, p_sCategory.length > 0 ? p_sCategory[0] : null);
        try {
        	boolean existsRt = m_IScriptService.renameCategory(p_nCompId, l_sDevLanguage, p_sCategory, p_sNewName, p_oASN);
			// When the rename succeeded and the component's low byte is 1, the same path is
			// renamed in component 2 too, keeping both components' category names in step.
			if (existsRt & this.needVBScripts(p_nCompId)) // rename also VBKategory if found for the same name
			{
				boolean existsVB;
				try {				
					// A service error from component 2 is swallowed here and treated the same as a
					// false result.
					existsVB = m_IScriptService.renameCategory(2, l_sDevLanguage, p_sCategory, p_sNewName, p_oASN);
				} catch (ScriptServiceException ex) {
					existsVB = false;
				}
				if (!existsVB)
				{
					existsRt = false;
					// Undo step: the path {new name} is renamed back to the last element of the
					// old path, and the method then returns false. Example: path {'A'} renamed to
					// 'B' is restored by renaming {'B'} to 'A'.
					m_IScriptService.renameCategory(p_nCompId, l_sDevLanguage, new String[] {p_sNewName},p_sCategory[p_sCategory.length-1],p_oASN); // reverse rename
				}
			}				
        	return existsRt;
        } catch (ScriptServiceException ex) {
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    }
    
    /**
     * Lists the scripts of one category that the ASN may read. For low byte 1 the readable entries
     * of the same category in component 2 are appended, so entries of p_nCompId always come first.
     */
    public CoReportDefinitionInfo[] getScriptInfosByCategory(int p_nCompId, String p_sLanguage, String p_sCategory, VASNInfo p_oASN) throws ScriptAdminException 
    {
    	try {
        String l_sDevLanguage = changeToDeveloperLanguage(p_sLanguage);
        LinkedList result = new LinkedList();
        // One convertor serves both conversions; building it reads the method extension from
        // configuration and can throw, which the catch of Exception wraps.
        AConvertGUID convertor = new AConvertGUID ();
        CoReportDefinitionInfo[] scriptInfosArray = AScriptTypeInfoHelper.convert( 
                convertor,
                m_IScriptService.getScriptInfosByCategory(p_nCompId, l_sDevLanguage, p_sCategory, p_oASN));
        // delete scripts without read right from list
        for (int i=0;i<scriptInfosArray.length;i++) {
            if (AScriptRightCheck.getInstance().isReadAllowed(scriptInfosArray[i].m_nComponentID, scriptInfosArray[i].m_sGUID, false, AASNConvertor.toASN(p_oASN)))
                result.add(scriptInfosArray[i]);
        }
        // Component 2 is queried with the same developer language and category name as the main
        // component.
        if (needVBScripts(p_nCompId)) // get also the VBScripts if any
        {
            CoReportDefinitionInfo[] scriptInfosArray1 = AScriptTypeInfoHelper.convert( 
                    convertor,
                    m_IScriptService.getScriptInfosByCategory(2, l_sDevLanguage, p_sCategory, p_oASN));    
            for (int i=0;i<scriptInfosArray1.length;i++) {
                if (AScriptRightCheck.getInstance().isReadAllowed(scriptInfosArray1[i].m_nComponentID, scriptInfosArray1[i].m_sGUID, false, AASNConvertor.toASN(p_oASN)))
                    result.add(scriptInfosArray1[i]);
            }
        }    
        CoReportDefinitionInfo[] newScriptInfosArray = (CoReportDefinitionInfo[])result.toArray(new CoReportDefinitionInfo[result.size()]);
        return newScriptInfosArray;
    	} catch (ScriptServiceException ex) {
    		throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	} catch (Exception e) {
    	    throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
    	}
    }

    /**
     * Only the low byte of the component id is tested: 1 and 0x101 both qualify, while 0x102 and 2
     * do not.
     */
    private boolean needVBScripts (int p_nCompId)
    {
        if ((p_nCompId & 0xFF) == 1)
            return true;
        else
            return false;
    }
    /**
     * Same right filter and component-2 merge as getScriptInfosByCategory, applied to the
     * execution list instead of a single category.
     */
    public CoReportDefinitionInfo[] getAllScriptInfosForExecList(int p_nCompId, String p_sLanguage, VASNInfo p_oASN) throws ScriptAdminException 
    {
       try {
        p_sLanguage = changeToDeveloperLanguage(p_sLanguage);
        LinkedList result = new LinkedList();
        AConvertGUID convertor = new AConvertGUID ();
        CoReportDefinitionInfo[] scriptInfosArray = AScriptTypeInfoHelper.convert(
                convertor,
                m_IScriptService.getAllScriptInfosForExecList(p_nCompId, p_sLanguage, p_oASN));
        // delete scripts without read right from list
        for (int i=0;i<scriptInfosArray.length;i++) {
            if (AScriptRightCheck.getInstance().isReadAllowed(scriptInfosArray[i].m_nComponentID, scriptInfosArray[i].m_sGUID, false, AASNConvertor.toASN(p_oASN)))
                result.add(scriptInfosArray[i]);
        }
        // Merged entries of component 2 follow those of p_nCompId in the result.
        if (needVBScripts(p_nCompId)) // get also the VBScripts if any
        {
            CoReportDefinitionInfo[] scriptInfosArray1 = AScriptTypeInfoHelper.convert(
                    convertor,
                    m_IScriptService.getAllScriptInfosForExecList(2, p_sLanguage, p_oASN));
            for (int i=0;i<scriptInfosArray1.length;i++) {
                if (AScriptRightCheck.getInstance().isReadAllowed(scriptInfosArray1[i].m_nComponentID, scriptInfosArray1[i].m_sGUID, false, AASNConvertor.toASN(p_oASN)))
                    result.add(scriptInfosArray1[i]);
            }
        }    
        CoReportDefinitionInfo[] newScriptInfosArray = (CoReportDefinitionInfo[])result.toArray(new CoReportDefinitionInfo[result.size()]);
        return newScriptInfosArray;
    	} catch (ScriptServiceException ex) {
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    }

    /**
     * Returns the event scripts of the given type and ids that the session may execute. The
     * session is registered and resolved first, so the language and license key come from it
     * rather than from the caller.
     */
    public CoEventMacro[] getEventScripts(long p_lSessionId, int p_nType,int[] p_nIds, VASNInfo p_oASN) throws ScriptAdminException
    {
    	registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
    	ALicenseKey l_oLicKey = null;
    	String l_sDevLanguage = "";
    	try {
    		// A ServerException from the session lookup ends the call with a ScriptAdminException
    		// before the service is asked.
    		ASession l_oSession = this.getSession(p_lSessionId);
    		// The license key is what isExecAllowed below needs besides the script info and ASN.
    		l_oLicKey = new ALicenseKey (l_oSession.getLicenseKey());
    		l_sDevLanguage = changeToDeveloperLanguage(l_oSession.getLocale().getLanguage());
        } catch (ServerException e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    	try {
            LinkedList result = new LinkedList();
            CoEventMacro[] macrosArray =
                AScriptTypeInfoHelper.convert(
                        new AConvertGUID(),
                        m_IScriptService.getEventScripts(p_nType, l_sDevLanguage, p_nIds, p_oASN));
            for (int i=0;i<macrosArray.length;i++) {
                // Filtering here is by execute right, not read right as in the listings.
                if (AScriptRightCheck.getInstance().isExecAllowed(
                		macrosArray[i].m_scriptInfo, l_oLicKey, AASNConvertor.toASN(p_oASN)))
                    result.add(macrosArray[i]);
            }
            // Kept entries stay in service order; no match gives an empty array.
            CoEventMacro[] newMacrosArray = (CoEventMacro[])result.toArray(new CoEventMacro[result.size()]);
            return newMacrosArray;
    	} catch (ScriptServiceException ex) {
    		throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	} catch (Exception e) {
    	    throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
    	}
    }
    
    /**
     * For type -3 the language is mapped to the developer language and the category is not
     * checked; for every other type the category must pass checkName. The file name is always
     * checked, with whichever language value is current at that point, and the service result is
     * returned.
     */
    public String addVBScript(long p_lSessionId, int p_nComponentId, String p_sLanguage,String p_sCategory,int p_nType,String p_sFileName,byte[] p_Script,boolean exclusive, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException  {
        // script name
        if (p_nType == -3)
            p_sLanguage = changeToDeveloperLanguage(p_sLanguage);
		else
		    checkName(p_sCategory,p_sLanguage);	
        // file name
        checkName(p_sFileName,p_sLanguage);
        CoLockInfo  lockInfo = createCoLockInfo (p_lSessionId,false,exclusive);
        try {
            return m_IScriptService.addVBScript(p_nComponentId,p_sLanguage,p_sCategory,p_nType, p_sFileName, p_Script, lockInfo, p_oASN);
        } catch (ScriptServiceException ex) {
            // Service error 150035 is replaced by a localized text with code -99 when a bundle
            // exists for the language; without a bundle it is passed on like any other service
            // error.
            if (ex.nError == 150035) // report a localized import error if a bundle is available
            {
                IResourceBundle bundle = getBundle(p_sLanguage); 
                if (bundle != null)
                    throw (ScriptAdminException) new ScriptAdminException(-99,bundle.getString ("REPORT.ERROR.IMPORT_JS_TO_VB.ERR")).initCause(ex);
            }
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (ScriptServiceLockException lockex) {
            throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    }
    /**
     * Merges the built-in style templates into a report-definition document. Each default template
     * whose name is not yet among the document's template children is appended as a clone, with
     * its font family set to the string-table key ID_DEFAULT_FONT; the string table collects that
     * key and the text for each added template.
     */
    private void addDefaultTemplates (Document p_doc, IResourceBundle p_bundle, HashMap p_StringTable)
    {
        // Default templates come from the loader without a specific template name.
        List defaultTemplates = ATemplateLoader.getTemplate(null).getTemplates();
        Element root = p_doc.getRootElement();
        // Names are compared case-sensitively, and a template without a name attribute counts as
        // 'default' on both sides of the comparison.
        List templates = root.getChildren("template");
        LinkedList toAdd = new LinkedList ();
        for (Iterator iter = defaultTemplates.iterator(); iter.hasNext();) {
            Element templ = (Element) iter.next();
            String sName = templ.getAttributeValue("name","default");
            boolean bFound = false;
            for (Iterator iter2 = templates.iterator(); iter2.hasNext();) {
                Element toCheck = (Element) iter2.next();
                String sToCheck = toCheck.getAttributeValue("name","default");
                if (sToCheck.equals(sName))
                {
                    bFound = true;
                    break;
                }
            }
            if (!bFound)
                toAdd.add(templ);
        }
        // The font entry is written even when no template is added, so the caller's map always
        // gains ID_DEFAULT_FONT.
        p_StringTable.put("ID_DEFAULT_FONT",p_bundle.getString("ID_STYLE_RD_FONTNAME.STR"));
        for (Iterator iter = toAdd.iterator(); iter.hasNext();) {
            Element templ = (Element) iter.next();
            templ.setAttribute("fontfamily","ID_DEFAULT_FONT");
            root.addContent((Element)templ.clone());
            // Each added template contributes its name mapped to the bundle text under name +
            // '.STR'; a template without a name attribute uses the key ID_STYLE_RD_DEFAULT here.
            String sName = templ.getAttributeValue("name","ID_STYLE_RD_DEFAULT");
            p_StringTable.put(sName,p_bundle.getString(sName + ".STR"));
        }
    }
    
    /**
     * Works on the compressed UTF-8 form of the xml: it uncompresses, parses, merges the defaults,
     * serializes in raw format with UTF-8 encoding and compresses again. A parse or I/O error is
     * logged and the input array is returned unchanged.
     */
    private byte[] addDefaultTemplates (byte[] p_RepInfoXml, IResourceBundle p_bundle, HashMap p_StringTable)
    {
        // add standard templates (i.e. not stored in db)
        String parserClass = AXMLFactory.getSaxParserClass();
        SAXBuilder sb;
        // A configured SAX parser class takes precedence; without one the JDOM default builder is
        // used.
        if (parserClass != null)
            sb = new SAXBuilder(parserClass);
        else
            sb = new SAXBuilder();
        try 
        { 
            String xml = uncompressByteArray (p_RepInfoXml);
            Document doc = sb.build(new StringReader(xml));
            addDefaultTemplates (doc, p_bundle, p_StringTable);
            XMLOutputter xo = new XMLOutputter();
            Format format = Format.getRawFormat();
            format.setEncoding("UTF-8");
            xo.setFormat(format);
            StringWriter buf = new StringWriter();        
            xo.output(doc, buf);        
            buf.close();
            // Compressing again gives the caller the same form it passed in, as getCode and
            // setReportDefinition expect.
            return AByteArrayCompress.compress(buf.toString().getBytes("UTF-8"));
        } catch (JDOMException e) { Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "addDefaultTemplates error:",e);
        } catch (IOException e)   { Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "addDefaultTemplates error:",e);}
        return p_RepInfoXml;
    }
    
    /**
     * Language whose string table serves as fallback in addNewScript: the string form of the
     * developer locale when that mode is active, otherwise 'en'.
     */
    private String getDefaultLanguage ()
    {
        if (ADeveloperLanguageHelper.isDeveloperLanguageActive())
            return ADeveloperLanguage.DEVELOPER_LOCALE.toString();
        else
           return "en";
    }
    
    // creates a new script, starting from reportdefinition template, too, if needed
    public String addNewScript(long p_lSessionId, int p_nComponentId, String p_sLanguage, String p_sCategory, CoScriptInfo p_ScriptInfo,byte[] p_Script, VASNInfo p_oASN) throws ScriptAdminException
    {
    	// The script is created first and its id is the result. The template step follows only
    	// when the incoming info has an empty script id and a template script id; it then writes
    	// the new id into the info, builds definition xml and string tables from the template and
    	// saves the info again through setReportDefinition.
    	try {
            // The caller's language is kept for resource bundles, while the parameter is
            // overwritten with the developer language for the service.
            String l_sLanguage = p_sLanguage;
            p_sLanguage = changeToDeveloperLanguage(p_sLanguage);
            String l_sScriptId = m_IScriptService.addNewScript(p_nComponentId, p_sLanguage, p_sCategory, AScriptTypeInfoHelper.convert4service(new AConvertGUID (),p_ScriptInfo), p_Script, p_oASN);
            // zu uebernehmendes Template:
            boolean bNotInCreation = p_ScriptInfo.m_contextInfo.m_sScriptID.length() == 0;
            // Example: an info with empty script id and template id 'T1' takes the template path,
            // while a non-empty script id or an empty template id returns the new id at once.
            boolean bUseTemplate = p_ScriptInfo.m_contextInfo.m_sTemplateScriptID.length() > 0;
            if (bNotInCreation &&
                bUseTemplate)
            {
                HashMap mapStringTable = new HashMap ();
                // The template is read from component 11 without read lock, so its lock info is
                // anonymous.
                CoScriptInfo newReportTemplate = getReportDefinitionTemplate (p_lSessionId, p_ScriptInfo.m_contextInfo.m_sTemplateScriptID, false, p_oASN);
                // update page settings
                p_ScriptInfo.m_contextInfo.m_sScriptID = l_sScriptId;
                // Default templates are merged into the template's xml, filling mapStringTable
                // with their texts, and the info's page settings are then written into that xml.
                p_ScriptInfo.m_aReportDefinitionXml =  addDefaultTemplates(newReportTemplate.m_aReportDefinitionXml, getBundle (l_sLanguage), mapStringTable);
                p_ScriptInfo.m_aReportDefinitionXml = AJSScriptCodeGenerator.updatePageSettings(p_ScriptInfo, p_ScriptInfo.m_aReportDefinitionXml);
                // Keys the template already defines in its first locale's string table are
                // dropped, so its own texts win. Example: if that table defines ID_DEFAULT_FONT,
                // only the added style names remain to be prepended.
                if (newReportTemplate.m_aLocaleSpecificProperties.length > 0)
                {
                    for (CoStringTableEntry entry : newReportTemplate.m_aLocaleSpecificProperties[0].m_aStringTable) {
                        if (mapStringTable.containsKey(entry.sId))
                            mapStringTable.remove(entry.sId);
                    }
                }
                // These entries form the block later prepended to every locale's string table.
                CoStringTableEntry[] entries = new CoStringTableEntry[mapStringTable.size()];
                int i = 0;
                // Entries come out in HashMap order, not in the order they were added.
                for (Iterator iter = mapStringTable.entrySet().iterator(); iter.hasNext();) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    entries[i] = new CoStringTableEntry((String)entry.getKey(),(String)entry.getValue()); 
                    i++;
                }
                HashMap mapNewLocaleSpecificProperties = new HashMap (); // 1. add locale props from newScriptInfo
                // Caller locales are taken first, keyed by language; a later entry with the same
                // language replaces an earlier one.
                for (CoLocaleData data : p_ScriptInfo.m_aLocaleSpecificProperties) {
                    mapNewLocaleSpecificProperties.put(data.m_sLanguage, data);
                }
                // 2. add locale props from report template if not contained yet
                for (CoLocaleData data : newReportTemplate.m_aLocaleSpecificProperties) {
                    // dataToChange is the template's own object, so setting title, subject and
                    // description changes newReportTemplate as well.
                    CoLocaleData dataToChange = data;
                    // For a language the caller already supplied, only its string table is
                    // replaced by the template's; the caller's title and other fields stay.
                    if (!mapNewLocaleSpecificProperties.containsKey(data.m_sLanguage))
                    {
                        // no properties for this language yet, so title etc are not set
                        dataToChange.m_title = getBundle (l_sLanguage).getString("REPORT.ITEM.UNNAMED.STR");
                        dataToChange.m_subject = "";
                        dataToChange.m_description = "";
                        mapNewLocaleSpecificProperties.put(data.m_sLanguage, dataToChange);
                    }
                    else
                    {
                        (((CoLocaleData)mapNewLocaleSpecificProperties.get(data.m_sLanguage))).m_aStringTable = data.m_aStringTable;
                    }
                }
                // Completes every merged locale: empty tables are filled from a fallback locale,
                // then the collected entries are prepended.
                for (Iterator iter = mapNewLocaleSpecificProperties.entrySet().iterator(); iter.hasNext();) 
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    CoLocaleData data = ((CoLocaleData)(entry.getValue()));
                    if (data.m_aStringTable.length == 0)
                    {
                        // Example: with the developer mode off, a locale 'de' without strings
                        // takes the table of 'en', or of the developer locale if 'en' is absent;
                        // if neither exists the table stays empty.
                        CoLocaleData oldLocaleData = (CoLocaleData)mapNewLocaleSpecificProperties.get(getDefaultLanguage());
                        if (oldLocaleData == null) // get developerlocale
                            oldLocaleData  = (CoLocaleData)mapNewLocaleSpecificProperties.get(ADeveloperLanguage.DEVELOPER_LOCALE.toString());
                        if (oldLocaleData != null)
                            data.m_aStringTable = oldLocaleData.m_aStringTable;
                    }
                    CoStringTableEntry[] allEntries = null;
                    // Example: 2 collected entries and 5 existing ones give a 7-entry table with
                    // the collected entries first; with no collected entries the table is left as
                    // is.
                    if (entries.length > 0)
                    {
                        allEntries = new CoStringTableEntry[data.m_aStringTable.length + entries.length];
                        System.arraycopy(entries, 0, allEntries, 0, entries.length);
                        System.arraycopy(data.m_aStringTable, 0, allEntries, entries.length, data.m_aStringTable.length);
                        data.m_aStringTable = allEntries;
                    }
                    // Vorsicht!! data ist eine Referenz auf die Objekte
                }
                // The order of locales in the result follows HashMap iteration, not the order of
                // the input.
                p_ScriptInfo.m_aLocaleSpecificProperties = (CoLocaleData[])mapNewLocaleSpecificProperties.values().toArray(new CoLocaleData[mapNewLocaleSpecificProperties.size()]);
                // Saved with exclusive false, so the lock info is anonymous; for low byte 1 this
                // also regenerates script code from the merged xml.
                setReportDefinition(p_lSessionId, p_nComponentId, p_ScriptInfo, false, p_oASN);
            }
            return l_sScriptId;
    	} catch (ScriptServiceException ex) {
    		throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	} catch (Exception e) {
    	    // Unexpected errors are logged before wrapping, so the full stack trace stays on the
    	    // server.
    	    Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "WebReport error:", e);
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
    	}
    }
    
    // import/export
    
    public String importScript(long p_lSessionId, int p_nComponentId, String p_sLanguage, 
                               String p_sCategory, int p_nType, 
                               byte[] p_Script, boolean p_bForce,
                               VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException  {
        // After the service import, scripts of components with low byte 1 are reloaded, and when
        // they carry definition xml their code is regenerated and the definition stored again
        // under the import's lock info; the id from that save becomes the result.
        try {
            p_sLanguage = changeToDeveloperLanguage(p_sLanguage);
            // p_bForce serves as the exclusive flag of the lock info.
            CoLockInfo  lockInfo = createCoLockInfo (p_lSessionId,false,p_bForce);
            registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
            String l_sScriptId = null;
            l_sScriptId = m_IScriptService.importScript(p_nComponentId,p_sLanguage,p_sCategory,p_nType,p_Script, lockInfo, p_oASN);
            if ((p_nComponentId & 0xFF) == 1) {
                // The reload uses a fresh anonymous lock info, while the save further down reuses
                // the import's lock info.
                CoScriptInfoS  scriptInfo = m_IScriptService.getScriptInfo(p_nComponentId,p_sLanguage, l_sScriptId,
                createCoLockInfo (p_lSessionId,false,false), p_oASN);
                if (scriptInfo.m_aReportDefinitionXml.length > 0) { // generate new js code
					// The category passed to code generation is the part of the id before the
					// first backslash or slash, without separator. If getCode returns null the
					// imported id is returned without a second save.
					byte[] newScript = getCode(p_lSessionId,p_nComponentId,this.getCategoryFromScriptID(scriptInfo.m_contextInfo.m_sScriptID), scriptInfo.m_aReportDefinitionXml, false, AASNConvertor.toASN(p_oASN));
                    if (newScript == null)
                        return l_sScriptId;
                    CoReportScriptAndDefinition reportDefinition = new CoReportScriptAndDefinition (scriptInfo,newScript);
                    l_sScriptId = m_IScriptService.setReportDefinition(p_nComponentId, reportDefinition,lockInfo, p_oASN);
                }
            }
            return l_sScriptId;
        } catch (ScriptServiceException ex) {
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (ScriptServiceLockException lockex) {
            throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    }

	//returns the leading category including separator, e.g. WebPublisher\sub -> WebPublisher/
	private String getCategoryFromScriptId (String p_sScriptId)
	{
		// Backslashes are first turned into slashes, so both separators are handled. A separator
		// at index 0, or none at all, gives an empty string; e.g. 'a/b/c' gives 'a/' and '/x'
		// gives ''.
		String sScriptId = p_sScriptId.replace(CATEGORY_SEPARATOR_INVALID_CHAR, CATEGORY_SEPARATOR);
		
		String sRt = "";
		//Kategorie
		int n = sScriptId.indexOf(CATEGORY_SEPARATOR_STR);
		if (n> 0 )
			sRt = sScriptId.substring(0, n) + CATEGORY_SEPARATOR_STR;
		return sRt;
	}
    /**
     * Exports the script archive through the service, then appends the selected imports as a
     * nested imports.zip entry; only names listed in referenzfiles are taken.
     */
    public byte[] exportScript(int p_nComponentId, String p_sScriptId,String[] referenzfiles, VASNInfo p_oASN) throws ScriptAdminException {
    	try {
    		byte[] exportScript = m_IScriptService.exportScript(p_nComponentId,p_sScriptId, p_oASN);
    		// exportScript is an archive; the imported files are added to it
    		
    		return addImportedFiles(exportScript, p_nComponentId, p_sScriptId, referenzfiles);
    	} 
		catch (ScriptServiceException ex) {
			throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	} 
		catch (Exception e) {
			throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
    	}
    }
    /**
     * Builds a nested archive of the script's imports whose names, compared case-insensitively,
     * appear in the caller's list. Imports ending in .js are copied as files; other imports are
     * exported as whole scripts named name + '.arx', and their localized titles go into a
     * __IMPORTS properties entry. The nested archive is attached only when something was
     * collected.
     */
    private byte[] addImportedFiles (byte[] exportedScript, int p_nCompId, String p_sScriptId, String[] p_ExportSubscriptsReferencenames) throws ScriptAdminException {
		// Nur diese will Aufrufer wirklich exportieren
        HashSet filter = new HashSet ();
        // Filter names are lower-cased so import names match regardless of case.
        for (int i =0; i<p_ExportSubscriptsReferencenames.length;i++) {
            filter.add(p_ExportSubscriptsReferencenames[i].toLowerCase());
        }
		byte[] rtValue = exportedScript;
		Properties props = new Properties();
    	try {
	    	// Starts as an empty archive buffer that grows with each addFileToArchiv call.
	    	byte[] zipContent = new byte[0];

			// Session -1 makes registerSession return at once and createCoLockInfo produce an
			// anonymous lock info.
			CoScriptInfo  si = getScriptInfo(-1,p_nCompId, "", p_sScriptId, false/*readlock*/, new VASNInfo (0,0));
			CoNameAndDescription[] allImports = si.m_contextInfo.m_aImports;
			for (int i = 0; i < allImports.length; i++)
			{
				String name = allImports[i].Name;
				if (!filter.contains(name.toLowerCase()))
					continue;					
				if (name.endsWith(".js"))
				{
					// Imports with the [common] prefix are read from the common store; the rest
					// are read from the script's own category.
					if (name.startsWith ("[common]"))//BEGIN Allgemeine Files
					{
						try 
						{
							byte[] read = new byte[0];
							// The [common] prefix is stripped to get the reference name, while the
							// archive entry keeps the full prefixed name.
							byte[] arxData = m_IScriptService.getCommonFile(name.substring("[common]".length()), 
										 new CoLockInfo ("","","","",0,false), new VASNInfo (0,0));					
							AZipEntry[] zipEntrys = AArchivator.uncompress(arxData);
							// A common file whose archive does not hold exactly one entry is
							// skipped, as is any service error for it.
							if(zipEntrys.length == 1)
							{
								read = zipEntrys[0].getFileData();
								zipContent = AArchivator.addFileToArchiv(zipContent, read, name);
							}
						}
						catch (ScriptServiceException ex) {}
					}
					else
					{
						try 
						{
							byte[] read = new byte[0]; 
							// Looked up relative to the script's leading category: category 'a/'
							// and import 'lib.js' give 'a/lib.js'.
							read = m_IScriptService.getFile(p_nCompId, this.getCategoryFromScriptId(p_sScriptId)+ name, 
																	new CoLockInfo("","","","",0,false), new VASNInfo (0,0));
							zipContent = AArchivator.addFileToArchiv(zipContent, read, name);
						}
						catch (ScriptServiceException ex) {}
					}
				}
				else
				{
					// A service error from this export is not caught locally and ends the whole
					// export with a ScriptAdminException.
					byte[] arxData = m_IScriptService.exportScript(p_nCompId, this.getCategoryFromScriptId(p_sScriptId)+ name, new VASNInfo (0,0));
					zipContent = AArchivator.addFileToArchiv (zipContent, arxData, name + ".arx"); // arx-scripts
					// The imported script's localized titles are recorded for the __IMPORTS entry.
					writeScriptProps (p_nCompId, this.getCategoryFromScriptId(p_sScriptId),name,props);
				}										
			}

			// Failing to write __IMPORTS is logged, and the nested archive is still attached
			// without it.
			if (zipContent.length > 0)
        	{
            	try 
            	{
                	ByteArrayOutputStream props_output = new ByteArrayOutputStream();
                	props.store(props_output,"");            
                	zipContent = AArchivator.addFileToArchiv(zipContent,props_output.toByteArray(),"__IMPORTS");
            	} catch (IOException e) { Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error adding __IMPORTS to archive:",e); e.printStackTrace();} catch (AException e) { Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error adding __IMPORTS to archive (2):",e);e.printStackTrace(); } 
                // The nested archive becomes a single imports.zip entry in the exported archive.
                rtValue = AArchivator.addFileToArchiv(rtValue,zipContent, "imports.zip");
            }
		}
    	catch (Exception e) {
    		throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage() + " (error adding imported files to archive)").initCause(e);
    	}
		return rtValue;
	}

	/**
	 * Adds one property per locale of the imported script, keyed name + '_name_' + language and
	 * holding that locale's title; e.g. 'lib' with locales en and de gives lib_name_en and
	 * lib_name_de. A failure to read the info is logged and leaves props unchanged.
	 */
	private void writeScriptProps (int p_nCompId, String p_sCategory,String p_sScriptId,Properties props)
	{		
		try {
			CoScriptInfo si = getScriptInfo(-1,p_nCompId, "", p_sCategory+p_sScriptId, false, new VASNInfo (0,0));
			for (int i = 0; i < si.m_aLocaleSpecificProperties.length; i++)
			  props.setProperty(p_sScriptId+"_name_"+si.m_aLocaleSpecificProperties[i].m_sLanguage,
						  si.m_aLocaleSpecificProperties[i].m_title);
		} catch (ScriptAdminException e) { Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error writing script properties:",e);}
		  catch (ScriptAdminLockException e) { Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error writing script properties:",e);}
	}

    /**
     * Deletes a script only when the right check grants bit 4; otherwise returns false without
     * calling the service. The lock info and session registration happen before the check.
     */
    public boolean deleteScript(long p_lSessionId, int p_nComponentId, String p_sLanguage, String p_sScriptId, boolean exclusive, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException  {
        try{
            p_sLanguage = changeToDeveloperLanguage(p_sLanguage);
            CoLockInfo  lockInfo = createCoLockInfo (p_lSessionId,false,exclusive);
     	    registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
            // Value 4 is both requested and tested; other bits in the result play no part.
            long l_lRights = AScriptRightCheck.getInstance().getRights(p_nComponentId, p_sScriptId, 4, AASNConvertor.toASN(p_oASN));
            if((l_lRights & 4) != 4) 
                return false;
            else
	            return  m_IScriptService.deleteScript(p_nComponentId, p_sLanguage, p_sScriptId, lockInfo, p_oASN);
	            
        }catch (ScriptServiceException ex) {
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (ScriptServiceLockException lockex) {
            throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    }

    /**
     * For low byte 2 the language is replaced by the session locale's language when the session
     * exists; for other components it goes to the service unmapped. The converted info is returned
     * with the caller's rights inserted.
     */
    public CoScriptInfo getScriptInfo(long p_lSessionId,int p_nComponentId, String p_sLanguage, String p_sScriptId, boolean p_bReadLock, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException  {
		try {
			//language is important for properties  for the scriptengine, thus get it from session ...
			if ((p_nComponentId & 0xFF) == 2)
	        {
				ABLManager l_oManager = ABLManager.theInstance();
				// A ServerException from the session manager is caught by the final catch and
				// wrapped.
				ASession   l_oSession = l_oManager.getSessionManager().getSession(p_lSessionId);
				if (l_oSession != null)
					p_sLanguage = l_oSession.getLocale().getLanguage();
	        }				
			CoLockInfo  lockInfo = createCoLockInfo (p_lSessionId,p_bReadLock,false);
			registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
			CoScriptInfoS scriptInfo = m_IScriptService.getScriptInfo(p_nComponentId,p_sLanguage, 
																	  p_sScriptId, lockInfo, p_oASN);
			CoScriptInfo result = AScriptTypeInfoHelper.convert(new AConvertGUID (),scriptInfo);
			return AScriptRightCheck.insertRights(p_nComponentId, result, p_oASN);
		} catch (ScriptServiceException ex) {
			throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
		} catch (ScriptServiceLockException lockex) {
			throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
		} catch (Exception e) {
			throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
		}
    }
    
    /**
     * Needs bit 2 in the rights; without it returns false. With empty definition xml, low byte 1
     * with a template id, or low byte 11, reads the stored definition; if that has xml, page
     * settings are written into it and saved via setReportDefinition, else only the info is saved.
     * With non-empty xml the settings go into that xml, saved the same way.
     */
    public boolean setScriptInfo(long p_lSessionId, int p_nComponentId, String p_sLanguage, String p_sScriptId, CoScriptInfo p_ScriptInfo, boolean exclusive, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException  {
        try {
            p_sLanguage = changeToDeveloperLanguage(p_sLanguage);
            CoLockInfo lockInfo = createCoLockInfo (p_lSessionId,false,exclusive);
            registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
            long l_lRights = AScriptRightCheck.getInstance().getRights(p_nComponentId, p_sScriptId, 2, AASNConvertor.toASN(p_oASN));
            if((l_lRights & 2) != 2) 
                return false;
            else
            {            
                // Empty xml means the caller sent only the info fields, which still have to reach
                // the stored definition when one exists.
                if (p_ScriptInfo.m_aReportDefinitionXml.length == 0)
                { 
                    // simply a try to update - info of reportdefinition. reportdefinintion itself not contained
                    // Titel, description etc wird aus m_aReportDefinitionXml gelesen, nun aber hier gesetzt
                    // und muss geschrieben werden ..
                    CoReportScriptAndDefinition toSet = null;
                    if ((p_nComponentId & 0xFF)== 1 && 
                        p_ScriptInfo.m_contextInfo.m_sTemplateScriptID.length() > 0) // reportdef existing
                        toSet  = m_IScriptService.getReportDefinition(p_nComponentId, p_sScriptId, lockInfo, p_oASN);
                    else if ((p_nComponentId & 0xFF) == 11) // template added:
                        toSet  = m_IScriptService.getReportDefinition(p_nComponentId,  p_sScriptId, lockInfo, p_oASN);
                     // Reaches this save only when a stored definition with xml was found; true
                     // means setReportDefinition returned a non-empty id.
                     if (toSet != null && toSet.m_scriptInfo.m_aReportDefinitionXml.length > 0) //reportdef already existing
                     {
                         // copy single properties from p_ScriptInfo to xml
                         p_ScriptInfo.m_aReportDefinitionXml = AJSScriptCodeGenerator.updatePageSettings(p_ScriptInfo, toSet.m_scriptInfo.m_aReportDefinitionXml);
                         return !setReportDefinition(p_lSessionId, p_nComponentId, p_ScriptInfo, exclusive, p_oASN).equals("");
                     }
                     else
                        return  m_IScriptService.setScriptInfo(p_nComponentId, p_sLanguage, p_sScriptId, AScriptTypeInfoHelper.convert4service (new AConvertGUID (),p_ScriptInfo), lockInfo, p_oASN);
                }
                else
                { // copy single properties from p_ScriptInfo to xml
                  // The given xml is updated with the info's page settings before saving.
                  p_ScriptInfo.m_aReportDefinitionXml = AJSScriptCodeGenerator.updatePageSettings(p_ScriptInfo, p_ScriptInfo.m_aReportDefinitionXml);
                  return !setReportDefinition(p_lSessionId, p_nComponentId, p_ScriptInfo, exclusive, p_oASN).equals("");
                }
            }
        } catch (ScriptServiceException ex) {
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (ScriptServiceLockException lockex) {
            throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
        } catch (ScriptAdminException sae) {
	    	// Rethrown as is, so the code set by setReportDefinition is not replaced by a hash
	    	// code.
	    	throw sae;
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    }    
    
    

    

    /**
     * Reads a component file with an optional read lock and registers the session for later
     * unlock.
     */
    public byte[] getFile(long p_lSessionId, int p_nComponentId, String p_sFileName, boolean p_bReadLock, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException  {
    	try {
			CoLockInfo lockInfo = createCoLockInfo (p_lSessionId,p_bReadLock,false);
			registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
			return m_IScriptService.getFile(p_nComponentId, p_sFileName, lockInfo, p_oASN);
    	} catch (ScriptServiceException ex) {
			throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	} catch (ScriptServiceLockException lockex) {
    		throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
    	} catch (Exception e) {
    	    throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
    	}
    }
    
    /**
     * Lists the entry names of a stored archive file in archive order; session 0 gives an
     * anonymous lock info and no session is registered here.
     */
    public String[] getZipFileContentNames (int p_nComponentId, String p_sFileName, VASNInfo p_oASN) throws ScriptAdminException{
        try {
            byte zipContent[] = m_IScriptService.getFile(p_nComponentId, p_sFileName,
                    createCoLockInfo (0,false,false), p_oASN);
            // The archive is unpacked only to collect names; file data is discarded.
            AZipEntry[] unzipped = AArchivator.uncompress(zipContent);
            String[] fileNames = new String[unzipped.length];
            for (int i = 0; i < unzipped.length; i++) {
                fileNames[i] = unzipped[i].getName();
            }
            return fileNames;
        } catch (ScriptServiceException ex) {
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }        
    }
    
    
    /**
     * The language sent to the service is the empty string except for low byte 2, where it is the
     * session locale's language; a failed session lookup keeps the empty string.
     */
    public byte[] getScript(long p_lSessionId,int p_nComponentId, String p_sLanguage, String p_sScriptId, boolean p_bReadLock, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException  {
		try {
			//language must not be developerlanguage for new properties of the scriptengine
			String l_sLanguage = "";
	        if ((p_nComponentId & 0xFF)== 2)
	        {
    			try
    			{
    				ABLManager l_oManager = ABLManager.theInstance();
    				ASession   l_oSession = l_oManager.getSessionManager().getSession(p_lSessionId);
    				if (l_oSession != null)
    					l_sLanguage = l_oSession.getLocale().getLanguage();
	    		}
    			catch (ServerException ex) {}
	        }				
			CoLockInfo  lockInfo = createCoLockInfo (p_lSessionId,p_bReadLock,false);
			registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
			return m_IScriptService.getScript(p_nComponentId,l_sLanguage, p_sScriptId, lockInfo, p_oASN);
		} catch (ScriptServiceException ex) {
			throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
		} catch (ScriptServiceLockException lockex) {
			throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
		} catch (Exception e) {
			throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
		}
    }

    /**
     * Saves script source under the developer language with the write-lock handling used by the
     * other setters and returns the service's result.
     */
    public boolean setScript(long p_lSessionId, int p_nComponentId, String p_sLanguage, String p_sScriptId, byte[] p_sSource, boolean exclusive, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException  {
    	try {
            p_sLanguage = changeToDeveloperLanguage(p_sLanguage);
			CoLockInfo  lockInfo = createCoLockInfo (p_lSessionId,false,exclusive);
			registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
			return  m_IScriptService.setScript(p_nComponentId, p_sLanguage, p_sScriptId, p_sSource, lockInfo, p_oASN);
			
	    } catch (ScriptServiceException ex) {
			throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
	    } catch (ScriptServiceLockException lockex) {
	    	throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
	    } catch (Exception e) {
	        throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
	    }
    }
    /**
     * Passes the decrypted form of the given value to the service.
     */
    public void changeScriptAdminPassword(String p_oldPW) throws ScriptAdminException {
        try {
            m_IScriptService.changeScriptAdminPassword(com.quadetro.utils.crypt.APasswordHelper.decryptPassword(p_oldPW));
        } catch (ScriptServiceException ex) {
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
        }
    }
    /**
     * Returns the service's answer for the decrypted form of the given value.
     */
    public boolean checkScriptAdminPasswd(String p_pw) throws ScriptAdminException {
        try {
            return m_IScriptService.checkScriptAdminPasswd(com.quadetro.utils.crypt.APasswordHelper.decryptPassword(p_pw));
        } catch (ScriptServiceException ex) {
            throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
        } catch (Exception e) {
            throw (ScriptAdminException) new ScriptAdminException(e.hashCode() ,e.getLocalizedMessage()).initCause(e);
    	}
    }

	/**
	 * True for every component whose low byte is neither 7 nor 8; e.g. 0x107 gives false and 0x109
	 * gives true.
	 */
	private boolean isReportLanguage (int p_nCompId)
	{
		return !((p_nCompId & 0xFF) == 7
			  || (p_nCompId & 0xFF) == 8);
	}
	
	public int getVersionNr()
	{
		return 2;
	}
	
    /**
     * This component registers no value types.
     */
    @Override
    public AValueTypeInfo[] getValueTypes() {
        return new AValueTypeInfo[0];
    }
    
    @Override
    public String getSymbolicName ()
    {
        return "SCRIPTADMIN";
    }
    @Override
    public String getInterfaceName()
    {
        return "com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdmin";
    }

    /**
     * Each call creates a new report interface bound to this admin instance.
     */
    public IReportExtension getRootObject() {
    	return new AScriptAdminReportInterface(this);        
    }
    
    public String getRootObjectName() {
        return "ScriptAdmin";
    }    

    public void delete() {
    }
    /**
     * A null language gives a null bundle, which the callers take as the cue to throw code 41400
     * with the bare message key; otherwise the bundle for a Locale built from the language code
     * alone.
     */
    private IResourceBundle getBundle (String p_sLanguage) throws ScriptAdminException
    {   
        IResourceBundle bundle = null;
        if (p_sLanguage != null) 
        {
            Locale loc = new Locale(p_sLanguage);
            bundle = AWebExceptionFactory.getBundle (loc);
        }
        return bundle;
    }
    
    /**
     * Accepts only ASCII letters, digits, underscore, hyphen, space and dot, and throws at the
     * first other character; e.g. 'my-report 1.js' passes and 'a/b' fails. An empty name passes;
     * the bundle is loaded before the scan in every case.
     */
    private void checkName(String p_sName,String p_sLanguage) throws  ScriptAdminException
    {
        IResourceBundle bundle = getBundle (p_sLanguage); 
        
        char[] name = p_sName.toCharArray();
        // check exclude special strange char 
        for (int i=0;i<name.length;i++) {
            char checkChar = name[i];
            // erlaubt: A-Za-z0-9_- Leerzeichen und .
            if((checkChar >= 'A' && checkChar <= 'Z') ||
               (checkChar >= 'a' && checkChar <= 'z') ||
               (checkChar >= '0' && checkChar <= '9') ||
               (checkChar == '_' ) ||
               (checkChar == '-' ) ||
               (checkChar == ' ' ) ||
               (checkChar == '.')  ) //and .
                continue;
            // With a bundle the error code is 0 and the text localized; without one the code is
            // 41400 and the message is the key.
            if (bundle != null)
                throw new ScriptAdminException(0,bundle.getString ("WEBSRCIPTADMIN.InvalidNameStrict.ERR"));
            else
                throw new ScriptAdminException(41400,"WEBSRCIPTADMIN.InvalidNameStrict.ERR");
        }
    }

    /**
     * Rejects 'standard' in any letter case, any name containing a slash or backslash, for low
     * byte 10 any name containing a space, and a name equal case-insensitively to an existing
     * category unless that is the category being renamed. A service error while listing categories
     * skips only the uniqueness check.
     */
    private void checkCategoryName (int p_nCompId,String p_sLanguage, String p_sCategory, VASNInfo p_oASN, String p_sOldCategory) throws ScriptAdminException
    {
        if (p_sCategory.equalsIgnoreCase("standard")) {
            IResourceBundle bundle = getBundle(p_sLanguage); 
            if (bundle != null)
                throw new ScriptAdminException(0,bundle.getString ("WEBSRCIPTADMIN.InvalidCategoryName.ERR"));
            else
                throw new ScriptAdminException(41400,"WEBSRCIPTADMIN.InvalidCategoryName.ERR");
        }
        // Example: 'Reports' continues to the checks below, while 'a/b' and 'a\b' both go to the
        // invalid-name error.
        if (p_sCategory.indexOf(CATEGORY_SEPARATOR) < 0 && p_sCategory.indexOf(CATEGORY_SEPARATOR_INVALID_CHAR) < 0) { // create direkt under root
            // Example: for low byte 10 the name 'my cat' is rejected at its space.
            if ((p_nCompId & 0xFF) == 10
                && p_sCategory != null && p_sCategory.length() > 0)
            {// no whitespace allowed
                for (int i=0;i<p_sCategory.length();i++)
                {
                    if (p_sCategory.substring(i,i+1).equals(" "))
                    {
                        IResourceBundle bundle = getBundle (p_sLanguage); 
                        if (bundle != null)
                            throw new ScriptAdminException(0,bundle.getString ("WEBSRCIPTADMIN_WEBPUBLISHER.InvalidName.ERR"));
                        else
                            throw new ScriptAdminException(41400,"WEBSRCIPTADMIN_WEBPUBLISHER.InvalidName.ERR");
                    }
                }
            }
            // check existance or duplicate .. 
            try  {
                // The language is mapped again before listing the existing categories for the
                // duplicate test.
                CoScriptCategoryS[] categories =  m_IScriptService.getCategories(p_nCompId,changeToDeveloperLanguage(p_sLanguage), p_oASN);
                for (int i=0;i<categories.length;i++)
                {
                    // Passing null as old name makes any case-insensitive match a duplicate, as
                    // createCategory does.
                    if (p_sCategory.equalsIgnoreCase(categories[i].name) &&
                    		(p_sOldCategory == null || ! categories[i].name.equalsIgnoreCase(p_sOldCategory))) 
                    {
                        IResourceBundle bundle = getBundle (p_sLanguage); 
                        if (bundle != null)
                            throw new ScriptAdminException(0,bundle.getString ("WEBSRCIPTADMIN.CategoryNameNotUnique.ERR")); 
                        else
                            throw new ScriptAdminException(41400,"WEBSRCIPTADMIN.CategoryNameNotUnique.ERR");
                    }
                }
            } catch (ScriptServiceException e) {
            }
        }
        else
        {
            IResourceBundle bundle = getBundle (p_sLanguage); 
            if (bundle != null)
                throw new ScriptAdminException(0,bundle.getString ("WEBSRCIPTADMIN.InvalidName.ERR"));
            else
                throw new ScriptAdminException(41400,"WEBSRCIPTADMIN.InvalidName.ERR");            
        }
    }
    
    /**
     * Parent directory of the service's report directory for component 2; e.g. '/x/y/z' gives
     * '/x/y', and a path without parent gives null.
     */
    String getTemplateDir ()
    {
        File webtemplatesSub = new File(m_IScriptService.getReportDir(2));
        return webtemplatesSub.getParent();
    }
 
    // Scripting und reportdefinitionen
    public CoObjectModelDefinition getObjectModelDefinition(int p_nComponentId, String p_sLanguage) throws ScriptAdminException
    {
        // Only low bytes 1, 11 and 6 get the report-designer object model, built for the given
        // language; any other component gets an empty definition.
        AReportDesignerOM om = null;
        if ((p_nComponentId & 0xFF) == 1 ||
            (p_nComponentId & 0xFF) == 11 ||
            (p_nComponentId & 0xFF) == 6) //designer
            om = new AReportDesignerOM(new AReportDesignerCollection().init(), new Locale (p_sLanguage));
        if (om != null)
            return om.getOM();
        else
            return new CoObjectModelDefinition();
    }
    // Scripting Browser und Proccessfilter
    public CoObjectModelDefinition getBrowserObjectModelDefinition(long p_lSessionId,int p_nComponentId,boolean p_useGUIDs) throws ScriptAdminException
    {
        try
        {
            ABrowserOM om = null;
            // This test uses bit masks, not the low byte: bit 0 set, bits 0, 1 and 3 all set, or
            // bits 1 and 2 both set. Example: 3 and 6 get the browser model, 4 gets an empty
            // definition.
            if ((p_nComponentId & 1) == 1 ||
                (p_nComponentId & 0xB) == 11 ||
                (p_nComponentId & 6) == 6) // Report Designer
                om = new ABrowserOM(new AReportHelpCollection().init(), p_useGUIDs);
            if (om != null)
                return om.getOM(p_nComponentId);
            else
                return new CoObjectModelDefinition();
        }
        catch (Throwable ex)
        {
            // Any throwable, errors included, is logged at info level and reported as code 40002.
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.INFO, ex.getLocalizedMessage(),ex);
            throw (ScriptAdminException) new ScriptAdminException(40002, ex.getLocalizedMessage()).initCause(ex);
        } 
    }
        
    /**
     * Turns compressed report-definition xml into compressed script code. The session's language
     * selects the object model, the generator receives the category, the service and the preview
     * flag, and any failure logs the uncompressed xml at info level and is reported as code 41402.
     */
    private byte[] getCode (long p_lSessionId,int p_nCompId, String p_sCategory, byte[] p_ReportInfoXml,boolean forPreview, IArchiveSequenceInfo p_oASN) throws ScriptAdminException {
		registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
        // Fallback language when the session is missing or any lookup error occurs.
        String language = "en"; //in jedem fall definiert
    	ASession session;
		try {
			ABLManager l_oManager = ABLManager.theInstance();
			session = l_oManager.getSessionManager().getSession(p_lSessionId);
		if (session != null) 
			language = session.getLocale().getLanguage();
    	} catch (Throwable th) {} //in jedem fall definiert
        IJSCodeGenerator generator = new AJSScriptCodeGenerator(p_nCompId, p_sCategory, getObjectModelDefinition(p_nCompId, language));
        String info = "";
        try {
            info = uncompressByteArray (p_ReportInfoXml);
            // Code is encoded as UTF-8 and compressed, matching what uncompressByteArray expects.
            return AByteArrayCompress.compress(generator.getScriptCode(info,m_IScriptService,forPreview, p_oASN).getBytes("UTF-8"));
        } catch (IOException e) {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.INFO, info);
            throw (ScriptAdminException) new ScriptAdminException(41402,e.getLocalizedMessage()).initCause(e);
        } catch (Throwable e) {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.INFO, info);
            throw (ScriptAdminException) new ScriptAdminException(41402,e.getLocalizedMessage()).initCause(e);
        }
    }
    /**
     * Unlike getCategoryFromScriptId, the separator is not appended and backslash is searched
     * first. Example: 'a/b\c' gives 'a/b', 'x/y' gives 'x', and an id without separator or
     * starting with one gives ''.
     */
    private String getCategoryFromScriptID(String p_sScriptID)
    {
        String result ="";
        int ret = p_sScriptID.indexOf('\\');
        if (ret < 0)
            ret = p_sScriptID.indexOf('/');
        if (ret >= 0)
            return p_sScriptID.substring(0,ret);
        else
            return result;
    }

    /**
     * Only for low byte 1 is script code generated from the definition xml; other components store
     * the definition with an empty script. Returns the id the service reports, or an empty string
     * when no code was produced.
     */
    public String setReportDefinition(long p_lSessionId, int p_nComponentId, CoScriptInfo p_ScriptInfo, boolean exclusive, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException 
    {
		try {
			CoLockInfo  lockInfo = createCoLockInfo (p_lSessionId,false,exclusive);
			registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
			byte[] newScript = new byte[0];
			if ((p_nComponentId & 0xFF) == 1)
            {
				String sCategoryForCodeGen = getCategoryFromScriptID (p_ScriptInfo.m_contextInfo.m_sScriptID);
                newScript = getCode(p_lSessionId,p_nComponentId,sCategoryForCodeGen,
						            p_ScriptInfo.m_aReportDefinitionXml, 
									false,
									AASNConvertor.toASN(p_oASN));
            }
            if (newScript == null)
                return "";
            else
            {
                // The info is converted for the service side and paired with the generated code.
                CoReportScriptAndDefinition reportDefinition = new CoReportScriptAndDefinition (AScriptTypeInfoHelper.convert4service (new AConvertGUID (),p_ScriptInfo),newScript);
                return m_IScriptService.setReportDefinition(p_nComponentId, reportDefinition,lockInfo, p_oASN);
            }
		} catch (ScriptServiceException ex) {
		    Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "setReportDefinition error:", ex );
            // Service and lock errors are rethrown here without a cause; other throwables become a
            // ScriptAdminException from the no-argument constructor with the cause attached.
            throw new ScriptAdminException(ex.nError, ex.message);
		} catch (ScriptServiceLockException lockex) {
			throw new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname);
		} catch (ScriptAdminException ex){
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "setReportDefinition error:", ex );
            throw ex;
        } catch (Throwable e) {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "setReportDefinition error:",e);
            throw (ScriptAdminException) new ScriptAdminException().initCause(e);
        }
    }
	//p_lSessionId with readLock / scriptid 
    public CoScriptInfo getReportDefinition(long p_lSessionId,int p_nComponentId, String p_sScriptId, boolean p_bReadLock, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException 
    {
		// For low byte 2 the script info is read in the session's language, or the empty string if
		// the session is unavailable. All other components return the info part of the stored
		// report definition.
		try {
			CoLockInfo lockInfo = createCoLockInfo (p_lSessionId,p_bReadLock,false);
			registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
            if ((p_nComponentId & 0xFF)== 2) 
            {
				String l_sLanguage = "";
    			try
    			{
    				ABLManager l_oManager = ABLManager.theInstance();
    				ASession   l_oSession = l_oManager.getSessionManager().getSession(p_lSessionId);
    				if (l_oSession != null)
    					l_sLanguage = l_oSession.getLocale().getLanguage();
	    		}
    			catch (ServerException ex) {}
				return AScriptTypeInfoHelper.convert(new AConvertGUID (), 
								m_IScriptService.getScriptInfo(p_nComponentId, l_sLanguage, p_sScriptId, lockInfo, p_oASN));
            }
            else
            {
                CoReportScriptAndDefinition reportDefinition = m_IScriptService.getReportDefinition(p_nComponentId, 
                                                               p_sScriptId, lockInfo, p_oASN);
                return AScriptTypeInfoHelper.convert(new AConvertGUID (),reportDefinition.m_scriptInfo);
            }
		} catch (ScriptServiceException ex) {
			throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
		} catch (ScriptServiceLockException lockex) {
			throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
		}
    }
    
    //p_lSessionId for getting the systemlanguage (for scriptengine) 
    public byte[] getScriptSourceCodeWithoutSaving (long p_lSessionId,CoScriptInfo p_ScriptInfo, VASNInfo p_oASN) throws ScriptAdminException
    {
        // Generates preview code (forPreview true) for low byte 1 without storing anything; other
        // components and a null result give an empty array.
        try {
        	byte[] newScript = new byte[0];
			if ((p_ScriptInfo.m_contextInfo.m_nComponentID & 0xFF) == 1)
	        {
                String sCategoryForCodeGen = getCategoryFromScriptID (p_ScriptInfo.m_contextInfo.m_sScriptID);
                newScript = getCode(p_lSessionId,p_ScriptInfo.m_contextInfo.m_nComponentID,sCategoryForCodeGen,
						            p_ScriptInfo.m_aReportDefinitionXml,
								    true,
									AASNConvertor.toASN(p_oASN));
	        }
	        if (newScript != null)
	        	return newScript;
	        else
	        	return new byte [0];
        } catch (Throwable e) {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "getScriptSourceCodeWithoutSaving error:",e);
            throw (ScriptAdminException) new ScriptAdminException().initCause(e);
        }
    }
    
    /**
     * Templates live in component 11. An info without script id is first created there with empty
     * language, category 'standard' and empty script, the new id written into the converted copy
     * only; the definition is then saved with an empty script and that save's id is returned.
     */
    public String setReportDefinitionTemplate(long p_lSessionId,CoScriptInfo p_ScriptInfo, boolean exclusive, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException 
    {
		try {
		    CoLockInfo  lockInfo = createCoLockInfo (p_lSessionId,false,exclusive);
			registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
			CoScriptInfoS newInfo = AScriptTypeInfoHelper.convert4service(new AConvertGUID (),p_ScriptInfo);
            // A non-empty id skips creation and overwrites that template.
            if (newInfo.m_contextInfo.m_sScriptID.length() == 0)
                newInfo.m_contextInfo.m_sScriptID =m_IScriptService.addNewScript(11, "", "standard", newInfo, new byte [0], p_oASN); 
		    CoReportScriptAndDefinition definition = new CoReportScriptAndDefinition (newInfo,new byte [0]); 
		    return m_IScriptService.setReportDefinition(11, 
														definition,
														lockInfo, p_oASN);
		} catch (ScriptServiceException ex) {
			throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
		} catch (ScriptServiceLockException lockex) {
			throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
		}
    }
    
    public CoReportDefinitionInfo[] getReportDefinitionTemplates(String p_sLanguage, VASNInfo p_oASN) throws ScriptAdminException 
    {
    	try {
            p_sLanguage = changeToDeveloperLanguage(p_sLanguage);
            // Templates are the scripts of component 11 in the empty category, returned without a
            // right filter.
            CoReportDefinitionInfoS[] defInfos = m_IScriptService.getScriptInfosByCategory(11, p_sLanguage, "", p_oASN);
            return AScriptTypeInfoHelper.convert(new AConvertGUID (),defInfos);
    	} catch (ScriptServiceException ex) {
    		throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
    	}
    }
    //p_lSessionId for locks!! 
    public CoScriptInfo getReportDefinitionTemplate(long p_lSessionId, String p_sScriptId, boolean p_bReadLock, VASNInfo p_oASN) throws ScriptAdminException,ScriptAdminLockException 
    {
    	// Reads a template definition from component 11; a read lock carries the session identity.
    	try {
            CoLockInfo lockInfo = createCoLockInfo (p_lSessionId,p_bReadLock,false);
			registerSession(p_lSessionId); //session hat ein servant errzeugt und merkt nun einen terminate-notify fuer verwaiste locks an
            CoReportScriptAndDefinition reportDefinition = m_IScriptService.getReportDefinition(11, 
                                                               p_sScriptId, lockInfo, p_oASN);
            return AScriptTypeInfoHelper.convert(new AConvertGUID (),reportDefinition.m_scriptInfo);                
		} catch (ScriptServiceException ex) {
			throw (ScriptAdminException) new ScriptAdminException(ex.nError, ex.message).initCause(ex);
		} catch (ScriptServiceLockException lockex) {
			throw (ScriptAdminLockException) new ScriptAdminLockException(lockex.m_sUser, lockex.m_sClientname).initCause(lockex);
		}
    }
	
    /**
     * Collects whole-word matches of the search string. With p_bAllComponents, id 0 searches every
     * category of every component and another id its own categories, both then searching common
     * .js files; without it a non-zero id searches only p_sCategory and 0 only common files.
     * Errors are logged and end the search, returning what was found so far.
     */
    public CoFindUsageResult[] findUsages(long p_lSessionId,int p_nComponentId,
    		String p_sCategory,String p_searchString, boolean p_bAllComponents,String[] p_referencNames, VASNInfo p_oASN) 
    {
        Vector oBuilder = new Vector ();
        try
        {
            // A failing session lookup ends the search at once with an empty result.
            String l_sDevLanguage = changeToDeveloperLanguage (getSession(p_lSessionId).getLocale().getLanguage());
            if (p_bAllComponents)
            {
                com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[] comps = m_IScriptService.getScriptComponents();
                if (p_nComponentId == 0) // search all components
                {
                    for(int i=0; i < comps.length; i++) {                
                        CoScriptCategoryS[] categories = m_IScriptService.getCategories(
                                comps[i].m_nComponentID,
                                l_sDevLanguage, p_oASN);
                        for(int j=0; j < categories.length; j++) { 
                            searchUsagesByCategory (p_lSessionId, comps[i].m_nComponentID, l_sDevLanguage, 
                                                    categories[j].name,p_searchString,oBuilder,p_oASN);
                        }
                    }
                }
                else
                {
                    CoScriptCategoryS[] categories = m_IScriptService.getCategories(
                    								p_nComponentId,
                                                	l_sDevLanguage, p_oASN);
                    for(int j=0; j < categories.length; j++) { 
                        // Each category is searched under the component id the category itself
                        // carries.
                        searchUsagesByCategory (p_lSessionId, categories[j].componentID, l_sDevLanguage, 
                                            	categories[j].name,p_searchString,oBuilder,p_oASN);
                    }
                }
                searchCommonFiles (p_oASN,p_lSessionId,p_searchString,oBuilder);
            }
            else 
            {                
                if (p_nComponentId != 0)
                    searchUsagesByCategory (p_lSessionId, p_nComponentId, l_sDevLanguage, p_sCategory,p_searchString, oBuilder, p_oASN);
                else
                    searchCommonFiles (p_oASN,p_lSessionId,p_searchString,oBuilder);
            }
            
        }
        catch (ScriptServiceException exception) 
        {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "findUsages error:", exception);
        }
        catch (ServerException exception) 
        {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "findUsages error:", exception);
        }
        return convertVectorToArray (oBuilder);
    }
    
    /**
     * Copies in insertion order; an empty vector gives an empty array.
     */
    private CoFindUsageResult[] convertVectorToArray (Vector oBuilder)
    {
       CoFindUsageResult[] result;
       if (oBuilder.size() == 0) { 
           result = new CoFindUsageResult[0];
       }
       else
       {
         result = new CoFindUsageResult[oBuilder.size()];
         for(int i=0; i < oBuilder.size();i++)
             result[i] = (CoFindUsageResult)oBuilder.get(i);
       }
       return result;
    }
    
    /**
     * Searches the scripts of one category. Component 0 is skipped, and only scripts whose stored
     * definition xml is empty have their source searched. Lock errors skip a script after logging.
     */
    private void searchUsagesByCategory (long p_lSessionId, int p_nComponentId, String p_sLanguage, 
    									 String p_sCategory, String p_searchString, 
    									 Vector oBuilder, VASNInfo p_oASN) throws ScriptServiceException
    {
        if (p_nComponentId == 0)
            return;
        // Only the exact spelling 'Standard' is lower-cased; other spellings are passed as given.
        if (p_sCategory.equals("Standard"))
            p_sCategory = p_sCategory.toLowerCase();
        CoReportDefinitionInfoS[] scriptinfosS = m_IScriptService.getScriptInfosByCategory(p_nComponentId, 
                                                                                    p_sLanguage,p_sCategory, p_oASN);
        for(int k=0; k < scriptinfosS.length; k++)  
        {   
            CoReportScriptAndDefinition reportDefsOrScripts = null;
            try {
                // The report definition is fetched only to see whether definition xml exists.
                reportDefsOrScripts = m_IScriptService.getReportDefinition(p_nComponentId, 
                        scriptinfosS[k].m_sGUID, 
                        createCoLockInfo (p_lSessionId,false,false),p_oASN);
            } catch (ScriptServiceLockException invalid) {
		         Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "searchUsagesByCategory error:", invalid);
		         continue;
            }
            byte[] scriptSource = reportDefsOrScripts.m_scriptInfo.m_aReportDefinitionXml;
            if(scriptSource == null || scriptSource.length == 0) 
            {
                //xml null bei Scripts
                try {
                    // Script source is read with an anonymous lock info and searched with the
                    // converted script info as source of name and id.
                    scriptSource = m_IScriptService.getScript(p_nComponentId, p_sLanguage, 
                    		scriptinfosS[k].m_sGUID, 
                                                             createCoLockInfo (p_lSessionId,false,false),p_oASN);
                    searchUsages(scriptSource,p_searchString,oBuilder,AScriptTypeInfoHelper.convert(new AConvertGUID (),scriptinfosS[k]));
                } catch (ScriptServiceLockException invalid) {
			          Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "searchUsagesByCategory error:",invalid);
                } catch (ScriptAdminException sae) {
			          Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "searchUsagesByCategory error:",sae);
                }
            }
        }        
    }
    
    /**
     * Lists the common files of component 2 and searches those whose localized name ends in .js,
     * logging each name at info level. A lock error is logged and the search then runs on an empty
     * array.
     */
    private void searchCommonFiles (VASNInfo p_oASN, long p_lSessionId, String p_searchString, Vector oBuilder) throws ScriptServiceException
    {
        CoReportDefinitionInfo[] commonFileInfos = m_IScriptService.getCommonFiles(2,p_oASN);
        for (int m=0;m<commonFileInfos.length;m++)
        {
            CoReportDefinitionInfo fileInfo = commonFileInfos[m];
            if (!fileInfo.m_sLocalizedName.endsWith(".js"))
                continue;
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.INFO, fileInfo.m_sLocalizedName);
            byte[] scriptSource = new byte[0];
            try  {
                scriptSource = m_IScriptService.getCommonFile(fileInfo.m_sLocalizedName,
                        createCoLockInfo (p_lSessionId,false,false),p_oASN);
            } catch (ScriptServiceLockException invalid)  {
			          Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "searchUsagesByCategory error:",invalid);
            }
            searchUsages (scriptSource,p_searchString, oBuilder, fileInfo);
        } 
    }
    /**
     * Scans every start position of the uncompressed text for an exact, case-sensitive match that
     * AFindUsageHelper accepts at both ends, tracking the zero-based line index and the offset of
     * the current line start. An uncompress failure is logged and adds nothing.
     */
    private void searchUsages (byte[] scriptSource,String p_searchString, Vector oBuilder, CoReportDefinitionInfo si)
    {
        String scriptcode; 
        try {
            scriptcode = uncompressByteArray (scriptSource);
        } catch (IOException e) {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "searchUsagesByCategory error (GUID:"+ si.m_sGUID + ") :", e);
            return; }
        
        // Zeilensuche:
        int lineNumberStart = 0;
        int lineOffsetStart = 0;
        int lengthAll = scriptcode.length();
        //aktuelle Start-Cursor-Position
        for(int l=0; l<=(lengthAll - p_searchString.length()); l++) 
        {     
            // falls Match:
            if(scriptcode.substring(l, l + p_searchString.length()).equals(p_searchString) &&
                    AFindUsageHelper.isCharAllowedBeforeFoundString(l,scriptcode) &&
                    AFindUsageHelper.isCharAllowedBehindFoundString(l+p_searchString.length(),scriptcode))
            {      
                // Example: in 'a\nfoo(x)\n' a search for 'foo' at index 2 gives line index 1,
                // offset 0 and line text 'foo(x)', provided the helper accepts the neighbouring
                // characters.
                CoFindUsageResult item = new CoFindUsageResult();
                //  Name
                item.m_sName = si.m_sLocalizedName ;
                // ScriptID
                item.m_sScriptID = si.m_sGUID;
                // Line index counts the newlines before the match, and the offset is measured from
                // the start of that line.
                item.m_LineNumber = lineNumberStart;
                // Offset
                item.m_LineOffset = l-lineOffsetStart;
                item.m_ComponentId = si.m_nComponentID;
                int nLenToTestFor = p_searchString.length();
                // find the end of the current line
                do {
                    nLenToTestFor++;
                } while (lengthAll > (l + nLenToTestFor) && scriptcode.charAt(l + nLenToTestFor) != '\n');
                // The line text runs from the start of the current line to just before the next
                // newline or to the end of text.
                item.m_sLineText = scriptcode.substring(lineOffsetStart,l+nLenToTestFor);
                if(item != null) 
                    oBuilder.add(item);
            }
            
            // Counters advance after the match test at each position, so the next position belongs
            // to the new line.
            if(scriptcode.charAt(l) == '\n'){  
                lineNumberStart++;
                lineOffsetStart = l + 1;
            }
            
        }// l
    }
    
    /**
     * Releases the session's locks except the listed files; exclusive true makes the lock info
     * carry the session identity, or be anonymous if the session cannot be resolved.
     */
    public void unLock (long p_lSessionId, String[] excludeLockedFiles)
    {
        CoLockInfo lockInfo = createCoLockInfo (p_lSessionId,false,true);
		m_IScriptService.unLockExclude(lockInfo, excludeLockedFiles);
    }

    /**
     * The int session id is widened and forwarded.
     */
    public void unLockScript (int p_lSessionId,int p_nComponentId, String p_sReferencName )
    {   
        unLockScriptFixed (p_lSessionId, p_nComponentId, p_sReferencName);
    }
    
    /**
     * Releases the lock on one referenced script using the session's exclusive identity.
     */
    public void unLockScriptFixed (long p_lSessionId,int p_nComponentId, String p_sReferencName )
    {   
        CoLockInfo lockInfo = createCoLockInfo (p_lSessionId,false,true);
		m_IScriptService.unLock (p_nComponentId, p_sReferencName, lockInfo);
    }
    
    
    /**
     * The session identity is filled in only when the session id is positive, its client info is
     * found, and a read or exclusive lock is requested; it joins client text and session id with
     * ';', e.g. 'Designer;42'. Every other case yields the same anonymous info with empty strings,
     * locale 0 and exclusive false. registerSession's notify builds the same identity for
     * unLockAll.
     */
    private CoLockInfo  createCoLockInfo (long p_lSessionId,boolean readLock,boolean exclusive){
    	// exclusive locks must be set with concrete user name!
		if (p_lSessionId > 0)
    	{
	        VClientInfo clientinfo = null;
	        try
	        {
	            clientinfo = ABLManager.theInstance().getSessionManager().getSession(p_lSessionId).getClientInfo();
	        }
	        catch (ServerException e) {}//wirklich egal 
	        // A session without client info falls back to the anonymous info even for exclusive
	        // requests.
	        if (clientinfo ==null)
	            return new CoLockInfo ("","","","",0,false);
		 	else if (readLock || exclusive)
				return new CoLockInfo (clientinfo.m_ClientText + ";" + p_lSessionId, clientinfo.m_User,clientinfo.m_HostName,clientinfo.m_IPAddr, clientinfo.m_GUILocale, exclusive);
			else
				return new CoLockInfo ("","","","",0,false);
    	}
		else
			return new CoLockInfo ("","","","",0,false);
	}
    
    /**
     * Negative ids are ignored, and a session already in the map is not registered twice. On first
     * use the session is stored and given a terminate notify that removes the entry and calls
     * unLockAll with an exclusive lock info built from the session's client info and the id
     * captured here.
     */
    private void registerSession (final long p_nClientSessionId)
    {
    	if (p_nClientSessionId < 0)
    		return;
    	if (m_usedClientSessions.containsKey (p_nClientSessionId))
    		return;
        try
        {
            // A lookup failure is logged below and nothing is stored, so the next call for this id
            // tries again.
            ASession l_oSession = getSession (p_nClientSessionId);
            m_usedClientSessions.put(p_nClientSessionId,l_oSession);
            l_oSession.addTerminateNotiy(new ASession.ITerminateNotify() {
                // releases all locks of the terminating session
                public void terminating(ASession p_oSession) {
                	m_usedClientSessions.remove(Long.valueOf(p_oSession.getSessionId()));
                    VClientInfo clientinfo = p_oSession.getClientInfo();
                    // Rebuilt in the same 'text;id' form createCoLockInfo produces, using the
                    // terminating session's client info and the registered id.
                    m_IScriptService.unLockAll(new CoLockInfo (clientinfo.m_ClientText + ";" + p_nClientSessionId, clientinfo.m_User,clientinfo.m_HostName,clientinfo.m_IPAddr, clientinfo.m_GUILocale, true));
                }});
        }
        catch (ServerException e) 
        {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AScriptAdmin: unable to retrieve session for ID " + p_nClientSessionId, e);
        }
    }
    

    /**
     * Null gives an empty string; otherwise the bytes are uncompressed and decoded as UTF-8, the
     * encoding used when code is compressed in getCode and addDefaultTemplates.
     */
    private String uncompressByteArray(byte[] code) throws  IOException {    	
       	if (code != null) {
            byte[] uncompressed = AByteArrayCompress.uncompress(code);         
            String asString = new String(uncompressed,"UTF-8");
            return asString;
       	}
       	else
            return "";
    }
    /**
     * The int client id is widened and forwarded.
     */
    public CoFindDeclarationResult findDeclaration(int p_nClientID, int p_nComponentId,
    											String p_sScriptId,String doubleClicked) 
    {
    	return findDeclarationFixed (p_nClientID, p_nComponentId, p_sScriptId, doubleClicked);
    }
    
    /**
     * Looks for the declaration of the double-clicked name in order: the current script, the
     * common file 'atsall' + developer language + '.js' (e.g. 'atsallen.js'), then each import as
     * declared. The first hit returns its position and owner; no hit or any logged error gives
     * ('', -1, -1).
     */
    public CoFindDeclarationResult findDeclarationFixed(long p_nClientID, int p_nComponentId,
    											String p_sScriptId,String doubleClicked) 
    {
        try 
        {
            String l_sDevLanguage = changeToDeveloperLanguage (getSession(p_nClientID).getLocale().getLanguage());
            CoScriptInfoS si = m_IScriptService.getScriptInfo(p_nComponentId,l_sDevLanguage, p_sScriptId,
                    createCoLockInfo (p_nClientID,false,false),new VASNInfo (0,0));
            CoNameAndDescription[] imports = si.m_contextInfo.m_aImports;
            // The source is read by the id stored in the script info rather than by p_sScriptId.
            byte[] currentScript = m_IScriptService.getScript(p_nComponentId,l_sDevLanguage, si.m_contextInfo.m_sScriptID,
                                   createCoLockInfo (p_nClientID,false,false),new VASNInfo (0,0));
                                   
            // A position of -1 means the name was not found in that source.
            int retDefinitionPos = AFindDeclaration.findDeclaration(uncompressByteArray(currentScript),doubleClicked);
            if (retDefinitionPos != -1)
                return new CoFindDeclarationResult (p_sScriptId,retDefinitionPos,p_nComponentId);
            
            
            // check atsALL.js
            String commonAtsAllName = "atsall"+l_sDevLanguage+".js";
            byte[] commonAtsAll = m_IScriptService.getCommonFile(commonAtsAllName,createCoLockInfo (p_nClientID,false,false),new VASNInfo (0,0));
            retDefinitionPos = AFindDeclaration.findDeclaration(uncompressByteArray(commonAtsAll),doubleClicked);
            if (retDefinitionPos != -1)
                return new CoFindDeclarationResult (commonAtsAllName,retDefinitionPos,0);
            
            // check imports
            for (int i =0;i<imports.length;i++)
            {
                String importName = imports[i].Name;
                byte[] importCode = null;
                int importComponentId = p_nComponentId;
                // .js imports come from the common store with owner 0 when prefixed [common],
                // otherwise from the component's files; other imports are scripts whose owner id
                // comes from their own info.
                if (importName.endsWith(".js")) 
                { 
                    if (importName.startsWith ("[common]"))
                    {   
                      importName = importName.substring("[common]".length());
                      importCode = m_IScriptService.getCommonFile(importName,createCoLockInfo (p_nClientID,false,false),new VASNInfo (0,0));
                      importComponentId = 0;
                    }
                    else
                        importCode =  m_IScriptService.getFile(p_nComponentId,importName,createCoLockInfo (p_nClientID,false,false),new VASNInfo (0,0));
                }
                else
                {
                    importCode = m_IScriptService.getScript(p_nComponentId,l_sDevLanguage,importName,createCoLockInfo (p_nClientID,false,false),new VASNInfo (0,0));
                    importComponentId = m_IScriptService.getScriptInfo(p_nComponentId,l_sDevLanguage, importName,createCoLockInfo (p_nClientID,false,false),new VASNInfo (0,0)).m_contextInfo.m_nComponentID;
                }
                retDefinitionPos = AFindDeclaration.findDeclaration(uncompressByteArray(importCode),doubleClicked);
                if (retDefinitionPos != -1)
                    return new CoFindDeclarationResult (importName,retDefinitionPos,importComponentId);
            }
        } catch (ServerException e) {
                Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "findDeclaration error:",e);
        } catch (ScriptServiceException invalid) {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "findDeclaration error:",invalid);
        } catch (ScriptServiceLockException invalid) {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "findDeclaration error:",invalid);
        } catch (IOException ex) {
            Logger.getLogger ("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "findDeclaration error:",ex);
        }
        // Reached both when nothing was found and after any logged error.
        return new CoFindDeclarationResult ("",-1,-1);
    }    
    
    public boolean isDeveloperLanguageActive()
    {
        return ADeveloperLanguageHelper.isDeveloperLanguageActive();
    }

	/**
	 * Maps user-defined type numbers to GUID strings and back via the configured method extension;
	 * kind 10005 uses the model lookups, any other kind the symbol lookups. Each use site creates
	 * a convertor inside its try because reading the extension can fail.
	 */
	private static class AConvertGUID implements AScriptTypeInfoHelper.IConvertGUID 
	{
		IMethodExtension m_iMethExt;
		AConvertGUID () throws ScriptAdminException
		{
			try 
			{
				m_iMethExt = AConfigFactory.create().getIMethodExtension();
			}
			catch (AConfigurationProviderException ex)
			{
				throw (ScriptAdminException) new ScriptAdminException(ex.hashCode(),ex.getMessage()).initCause(ex);
			}
		}
		
		/**
		 * When no GUID is known or the lookup fails, the number itself is returned as a decimal
		 * string, e.g. 42 gives '42'; getUserDefinedTypeNum parses such strings back.
		 */
		public String getUserDefinedTypeGUID(int nUserDefinedTypeNum, int nTypeNum) 
		{
			if (nUserDefinedTypeNum == 10005) // user defined model
            {
                try 
				{
					IGUID guid = m_iMethExt.getUserDefModelGUID(nTypeNum);
                 	if (guid != null)
						return guid.toString();
					else
						return String.valueOf(nTypeNum);
				} 
				catch (AConfigurationProviderException e) { return String.valueOf(nTypeNum); }
			}
			else //VECs
			{
				try { 
						IGUID guid = m_iMethExt.getUserDefSymbolGUID(nTypeNum);
                        if (guid != null)
						  return guid.toString();
                        else
                          return String.valueOf(nTypeNum);
                        } 
                catch (AConfigurationProviderException e) { return String.valueOf(nTypeNum); }
			}
		}
		/**
		 * Parses sGuid as a GUID and looks up its number; if that fails it accepts a decimal
		 * string such as '42', and if parsing fails as well it logs the parse error and returns 1.
		 */
		public int getUserDefinedTypeNum(int nUserDefinedTypeNum, String sGuid) 
		{
			if (nUserDefinedTypeNum == 10005) // user defined model
			{
					try {
                        AArisGUIDFactory factory = new AArisGUIDFactory();
						IGUID guid = factory.createGUID(sGuid);
						return m_iMethExt.getUserDefModelTypeNum(guid);
					}
					catch (Throwable e2) {
                        try {
                            return Integer.parseInt(sGuid);
                        } 
                        catch (NumberFormatException e) { ADebug.printStackTrace(e);}
                    }
                    return 1;
            }
			else //VECs
			{
					try {
						AArisGUIDFactory factory = new AArisGUIDFactory();
						IGUID guid = factory.createGUID(sGuid);
						return m_iMethExt.getUserDefSymbolNum(guid);
					}
					catch (Throwable e2) {
                        try {
                            return Integer.parseInt(sGuid);
                        } 
                        catch (NumberFormatException e) { ADebug.printStackTrace(e);}
                    }
                    return 1;
			}
		}
	}
}
