/*
 * Forwards script administration calls (scripts, categories, common files, report definitions,
 * locks, searches, object models) from the client to the server component it narrows at
 * construction. It turns server errors into AReportProxyException, and lock conflicts into
 * AReportProxyLockException carrying the lock holder's user and client name. Most calls first
 * derive an archive sequence info from a node, a script info or a "#"-suffixed script id, convert
 * it with AASNConvertor, and pass it with a cached client session id. Script code travels
 * compressed: the proxy compresses it on save and decompresses it on read. UTF-8 is used
 * throughout, except for non-language-2 scripts of component 0, which use the platform default
 * charset on both sides. Per-instance state is the cached session id, the password-check flag, the
 * developer-language flag and an object model cache.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.plugins.IScriptAdminPlugin;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHelper;
import com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
import com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AItemTypeConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategoryConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ATypeNameAndNum;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditorFactory;
import com.quadetro.aris.cscommon.webreportbase.script.AFindDeclarationResultProperties;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageResultProperties;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Vector;

public class AScriptAdminProxy extends AScriptAdminProxyBase implements IScriptAdminProxy {
	/**
	 * Gives access to the connection context, container, session and the sibling report proxy; set
	 * once by the constructor.
	 */
	private IServerAccessHandler	m_serverAccessHandler;
	/**
	 * Remote script admin component; stays null when construction hit a ServerException, which is
	 * what isConnected reports.
	 */
	private IScriptAdminBI			m_IScriptAdmin;
	/**
	 * Result of the last successful password check; false until checkScriptAdminPasswd(String)
	 * succeeds once.
	 */
	private boolean 				m_bScriptAdminPasswortOK = false; 
	/**
	 * Object model definitions keyed by object model id plus "_" plus component id; filled by
	 * getObjectModelDefinition.
	 */
	private HashMap<String,AObjectModelDefinition>	m_cacheOMD = new HashMap<String,AObjectModelDefinition>();
	
	/**
	 * Charset used to turn decompressed script bytes into strings and strings back into bytes
	 * before compression.
	 */
	private static final String 	m_csScriptEncoding = "UTF-8";
	/**
	 * Tri-state cache: null means the server has not yet been asked, or the last attempt failed.
	 */
	private Boolean 				m_DeveloperLanguageActive;

	/**
	 * Cached server session id; -1 means not yet fetched or invalidated by a lost connection.
	 */
	private long					m_nSessionId = -1;

	public AServerProxyType getProxyType() {
		return AServerProxyType.SCRIPTADMIN;
	}

	/**
	 * An unconnected context makes the constructor throw, because that exception is not a
	 * ServerException and escapes the try block; a ServerException instead goes to handleException
	 * and leaves the component null.
	 */
	public AScriptAdminProxy(IServerAccessHandler connection) throws AReportProxyException {
		m_serverAccessHandler = connection;
		m_DeveloperLanguageActive = null;
        try {
            //Verbindungsprüfung
            if (!connection.getContext().isConnected()) {
            	throw new AReportProxyException("AScriptAdminProxy called with invalid ServerContext (not connected)!");
            }
			
            m_IScriptAdmin = IScriptAdminHelper.narrow(connection.getBLComponent(AServerProxyType.SCRIPTADMIN));
        } catch (ServerException e) {
        	handleException(e);
			m_IScriptAdmin = null;
		}
	}

	/**
	 * Only reflects whether the constructor obtained the component, not the current state of the
	 * connection.
	 */
	public boolean isConnected() {
		return m_IScriptAdmin != null;
		}

	public String getServerName(){
		return m_serverAccessHandler.getContext().getServerName();
	}
	
	/**
	 * String ids are returned as they are; global ids become "standard/" plus the extended GUID
	 * text, but only for the two semantic check node kinds; any other node yields null.
	 */
	public String getScriptID(INodeId node) {
		String sScriptID = null;
		if (node.getObjectId() instanceof IStringObjectId) {
			sScriptID = ((IStringObjectId)node.getObjectId()).getStringID();
		}else if (node.getObjectId() instanceof IGlobalObjectId) {
			// standardScripts node?
			if (node.getKind() == ANodeKind.SEMANTICCHECK)
				sScriptID = "standard/" + ((IGlobalObjectId)node.getObjectId()).getGUID().toExtendedString();
			else if (node.getKind() == ANodeKind.SEMANTICCHECK_PROFILE)
				sScriptID = "standard/" + ((IGlobalObjectId)node.getObjectId()).getGUID().toExtendedString();				
		}
		return sScriptID;
	}
	
	/**
	 * Backslashes are normalized first, so "reports\\cat\\file" becomes "reports/cat/file" and
	 * yields "file"; an id without a slash is returned whole, and "cat/" yields an empty string.
	 */
	public static String getFileIdFromScriptId(String sScriptID) {
		sScriptID = sScriptID.replace('\\', '/');
		int nPos = sScriptID.lastIndexOf("/");
		if (nPos >= 0)
			return sScriptID.substring(nPos + 1);
		else
			return sScriptID;
	}
	
	/**
	 * An id ending in a slash has an empty file part, and that case maps to the null GUID instead
	 * of being parsed.
	 */
	public static IGUID getGUIDfromScriptId(String sScriptID) {
		sScriptID = getFileIdFromScriptId(sScriptID);
		if (sScriptID.length() == 0)
			return AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
		else
			return AClientRuntime.theInstance().getGUIDFactory().createGUID(sScriptID);
	}

	/**
	 * Only the first node's kind decides the answer, so an empty array throws an index exception.
	 * Report designer items defer to whether the global selection properties page is available.
	 */
	public boolean getPropertiesAvailable(INodeId[] selectedNodes) {
		ANodeKind kind = selectedNodes[0].getKind();
		
		if (kind == ANodeKind.REPORTDESIGNER_ITEM)
			return m_serverAccessHandler.getContainer().getCommonDialogsController().isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, null);

		if ( kind == ANodeKind.REPORT
				|| kind == ANodeKind.CLIENT_SCRIPT 
				|| kind == ANodeKind.TRANSFORMATION 
				|| kind == ANodeKind.WEBPUBLISHER_SCRIPT )
			return true;
		
		return false;
	}
	
	/**
	 * Developer language mode overrides the user interface locale when attributes are fetched.
	 */
	public Locale getGetScriptAttributeLanguage() {
		if (isDeveloperLanguageActive())
			return ADeveloperLanguage.DEVELOPER_LOCALE;
		else
			return m_serverAccessHandler.getContainer().getLocaleController().getInterfaceLocale();
	}

	/**
	 * Delegates to the report proxy registered in the same context, passing the script's component
	 * id and the given report file.
	 */
	public IScriptLangHelpInfo[] getScriptLangHelpInfo(AScriptInfo infoForScriptAttributesAndHelpKeys, String reportFile) {
		return ((AReportProxy)m_serverAccessHandler.getContext().getProxy(AServerProxyType.REPORT)).getHelpInfo(infoForScriptAttributesAndHelpKeys.getComponentID(), reportFile);
	}

	/**
	 * The help id ignores the requested help version and always returns the given key; the literal
	 * 31 is handed to the help system unchanged.
	 */
	public void showHelp(final Component p_parentComponent, final String p_sHelpKey) {
		AHelp.getInstance().callHelp(new IHelp(){
			public Component getComponent() {	return p_parentComponent; }
			public String getHelpId(int nHelpVersion) {	return p_sHelpKey; }
		}, 31);
	}

	/**
	 * Same error translation as the other calls: ScriptAdminException uses its message field,
	 * CLException its localized message or an empty string, and anything else its plain message.
	 */
	public ATypeNameAndNum[] getScriptComponents() throws AReportProxyException {
		try {
			return AItemTypeConverter.convert( m_IScriptAdmin.getScriptComponents() );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		} catch( Exception e ) {
			throw new AReportProxyException(e.getMessage());
		}
	}
	
	/**
	 * Priority order: a node carrying its own archive sequence wins; otherwise a local object id
	 * supplies its software component version; a null node or any other node falls back to the
	 * working area.
	 */
	private com.quadetro.aris.common.versioning.IArchiveSequenceInfo createArchiveSequenceInfo(INodeId node){
		IArchiveSequenceInfo vasn = null;
		if(node != null && node instanceof IHasASN)
			vasn = ((IHasASN)node).getArchiveSequenceInfo();
		else if(node != null && (node.getObjectId() instanceof ILocalObjectId))
			vasn = new AArchiveSequenceInfo(((ILocalObjectId)node.getObjectId()).getOID().getSwcv());
		else
			vasn = AArchiveSequenceInfo.WORKING_AREA;
		return vasn;
	}

	/**
	 * A "#" after the first character marks a numeric suffix, so "cat/abc#5" gives 5 and the
	 * result AArchiveSequenceInfo(5,1). Without a "#", the script info's own software component is
	 * used, and the value -2 is mapped to -1.
	 */
	private com.quadetro.aris.common.versioning.IArchiveSequenceInfo createArchiveSequenceInfo(AScriptInfo info){
		if(info == null)
			return AArchiveSequenceInfo.WORKING_AREA;
		String sScriptID = info.getID();
		int iSWCVIndex = sScriptID != null ? sScriptID.indexOf("#") : -1;
		int i = -1;
		if(iSWCVIndex > 0){
			try{
				// A non-numeric suffix leaves the value at -1 instead of failing the call.
				i = Integer.parseInt(sScriptID.substring(iSWCVIndex +1, sScriptID.length()));
			}catch (NumberFormatException e1) {
			}
		}else
			i = info.getXISoftwareComponent() != -2 ? info.getXISoftwareComponent() : -1;
		IArchiveSequenceInfo vasn = new AArchiveSequenceInfo(i,1);
		return vasn;
	}

	/**
	 * String-only variant of the same parsing with no fallback: "x#12" gives 12, while "x", "#12"
	 * or null give -1.
	 */
	private com.quadetro.aris.common.versioning.IArchiveSequenceInfo createArchiveSequenceInfo(String sScriptID){
		int iSWCVIndex = sScriptID != null ? sScriptID.indexOf("#") : -1;
		int i = -1;
		if(iSWCVIndex > 0){
			try{
				i = Integer.parseInt(sScriptID.substring(iSWCVIndex +1, sScriptID.length()));
			}catch (NumberFormatException e1) {
			}
		}
		IArchiveSequenceInfo vasn = new AArchiveSequenceInfo(i,1);
		return vasn;
	}

	/**
	 * The common-file list is wrapped with an empty category; the node only selects the archive
	 * sequence.
	 */
	public AMinimalScriptInfo[] getCommonFiles(int componentID, INodeId version) throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return AMinimalScriptInfo.create(getServerName(), "", m_IScriptAdmin.getCommonFiles(componentID, AASNConvertor.toVASN(vasn)) );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		} catch( Exception e ) {
			throw new AReportProxyException( e.getMessage() );
		}
	}

	/**
	 * The true flag and the session id are passed through to the server; a lock held elsewhere
	 * surfaces as AReportProxyLockException.
	 */
	public int addCommonFiles(int componentID, byte[] data, INodeId version) throws AReportProxyException, AReportProxyLockException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return m_IScriptAdmin.addCommonFiles(getClientSessionId(), componentID, data, true,
					AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		} catch( Exception e ) {
			throw new AReportProxyException( e.getMessage() );
		}
	}

	/**
	 * Component 0 is always sent here, whatever the files belong to.
	 */
	public int deleteCommonFiles(String[] commonFiles, INodeId version) throws AReportProxyException, AReportProxyLockException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return m_IScriptAdmin.deleteCommonFiles(getClientSessionId(), 0, commonFiles, true,
					AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		} catch( Exception e ) {
			throw new AReportProxyException( e.getMessage() );
		}
	}

	public boolean renameCommonFile(String oldFilename, String newFilename, INodeId version) throws AReportProxyException, AReportProxyLockException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return m_IScriptAdmin.renameCommonFile(getClientSessionId(), 0, oldFilename, newFilename, true, AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			// The server error code 41400 is mapped to a localized message key; every other
			// ScriptAdminException keeps its server message and cause.
			if(e.nError == 41400)
				throw new AReportProxyException("ID_SCRIPTADMIN_INVALID_NAME.ERR",e);
			throw new AReportProxyException( e.message, e );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		} catch( Exception e ) {
			throw new AReportProxyException( e.getMessage() );
		}
	}

	/**
	 * Only the locale's language code is sent, so regional variants of one language share
	 * categories.
	 */
	public boolean createCategory(int componentID, Locale i18n, String[] categoryPath, INodeId version) throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return m_IScriptAdmin.createCategory(componentID, i18n.getLanguage(), categoryPath, AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		}
	}

	/**
	 * Unlike create and rename, deletion carries the session id and can report a lock conflict.
	 */
	public boolean deleteCategory(int componentID, Locale i18n, String[] categoryPath, INodeId version) throws AReportProxyException, AReportProxyLockException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return m_IScriptAdmin.deleteCategory(getClientSessionId(), componentID, i18n.getLanguage(), categoryPath, true,
					AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		}
	}

	public boolean renameCategory(int componentID, Locale i18n, String[] categoryPath, String newName, INodeId version) throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return m_IScriptAdmin.renameCategory(componentID, i18n.getLanguage(), categoryPath, newName, AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		}
	}

	/**
	 * The server name is attached to every converted category.
	 */
	public AScriptCategory[] getCategories(int componentID, Locale i18n, INodeId version) throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return AScriptCategoryConverter.convert( m_IScriptAdmin.getCategories( componentID, i18n.getLanguage(), AASNConvertor.toVASN(vasn) ), getServerName());
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		}
	}
	
	/**
	 * Error code -66 is mapped to a localized message key. Code -99 with a message and all
	 * remaining codes both rethrow the server message, so the -99 branch does not change the
	 * outcome.
	 */
	public String importVBScript(int componentID, Locale i18n, String category,	int iScriptLang, String code, byte[] data,	boolean unzip, INodeId version)
			throws AReportProxyException, AReportProxyLockException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return m_IScriptAdmin.addVBScript(getClientSessionId(), componentID, i18n.getLanguage(), category, iScriptLang, code, data, unzip,
					AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			if( e.nError == -66 )
				throw new AReportProxyException( "ID_EX_INCORRECT_FILE_VERSION.ERR", e );
			if( e.nError == -99 && e.message != null ) {
				throw new AReportProxyException( e.message );
			}
			throw new AReportProxyException( e.message );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		}
	}

	public boolean deleteScript(int componentID, Locale i18n, String scriptID, INodeId version) throws AReportProxyException, AReportProxyLockException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return m_IScriptAdmin.deleteScript(getClientSessionId(), componentID, i18n.getLanguage(), scriptID, true,
					AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		}
	}

	/**
	 * Reads without locking; the bytes are decompressed and decoded as UTF-8 regardless of the
	 * script language.
	 */
	protected String getMacroCode(int component, String scriptID, Locale i8n, INodeId version) throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			byte[] data = m_IScriptAdmin.getScript( getClientSessionId(), component, i8n.getLanguage(), scriptID, false,
					AASNConvertor.toVASN(vasn));
			return new String( AByteArrayCompress.uncompress(data), m_csScriptEncoding );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		} catch( UnsupportedEncodingException e ) {
			throw new AReportProxyException( e.getLocalizedMessage() );
		} catch( IOException e ) {
			throw new AReportProxyException( e.getLocalizedMessage() );
		} catch ( ScriptAdminLockException e ) {
			// a locked script yields empty code
			return "";
		}
	}

	/**
	 * Uses the session's id directly rather than the cached id.
	 */
	public AEventScriptInfo[] getEventScripts(int componentID, Locale i18n, int[] VBScriptEventTypes, INodeId version) throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return AEventScriptInfo.efromCO ( getServerName(), "", m_IScriptAdmin.getEventScripts(m_serverAccessHandler.getSession().getSessionId(), componentID, VBScriptEventTypes, AASNConvertor.toVASN(vasn)) );
		}catch( ScriptAdminException e ) {
			// In ESR server mode a ScriptAdminException is swallowed and the method falls through
			// to the empty result.
			if ( m_serverAccessHandler.getContext().getServerMode() != AServerMode.ESR ) {
				throw new AReportProxyException( e.message );
			}
		}catch ( ServerException e ) {
			// If handleException returns instead of throwing, the empty array is returned.
			handleException(e);			
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		} catch( Throwable th ) {
			throw new AReportProxyException( th.getLocalizedMessage() );
		}
		return new AEventScriptInfo[0];
	}

	/**
	 * The archive sequence comes from a "#" suffix in the file name, for example "lib.js#3" gives
	 * 3.
	 */
	public byte[] getFile(int componentID, String fileName, boolean lock) throws AReportProxyException, AReportProxyLockException {
		return getFile(componentID, fileName, lock, createArchiveSequenceInfo(fileName));
	}

	public byte[] getFile(int componentID, String fileName, boolean lock, IArchiveSequenceInfo archiveSequence) throws AReportProxyException,
	AReportProxyLockException {
		try {
			return m_IScriptAdmin.getFile(getClientSessionId(), componentID, fileName, lock, AASNConvertor.toVASN(archiveSequence));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		}
	}

	/**
	 * Builds the list in four steps: common files, OEM scripts from the plugin, "treeview" scripts
	 * for component 10 only, and scripts of the same category. It then sorts everything with the
	 * interface locale's collator. A null locale becomes an empty language string.
	 */
	public AImportableScript[] getImportableScripts(AScriptInfo filterInfo, Locale i18n) throws AReportProxyException {
		LinkedList<AImportableScript> result = new LinkedList<AImportableScript>();
		String language = i18n == null ? "" : i18n.getLanguage();
		String category = filterInfo.getCategory();
		IArchiveSequenceInfo vasn = createArchiveSequenceInfo(filterInfo);
		try {
			// add common files
			addImportableScripts( result, m_IScriptAdmin.getCommonFiles(2, AASNConvertor.toVASN(vasn)), true, false, filterInfo.getID() );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		}
		// add OEM Scripts
		addImportableOEMScripts( result, vasn );
		// add web publisher scripts from component 10
		if ( filterInfo.getComponentID() == 10 )
			addImportableWebPublisherScripts(filterInfo, result, language);
		try {
			// get same category files
			addImportableScripts( result, m_IScriptAdmin.getScriptInfosByCategory(filterInfo.getComponentID(), language, category, AASNConvertor.toVASN(vasn)), false, true, filterInfo.getID() );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message );
		}
		Collections.sort( result, new AImportableScriptComparator(m_serverAccessHandler.getContainer().getLocaleController().getInterfaceLocale()) );
		return result.toArray( new AImportableScript[result.size()] );
	}

	private void addImportableWebPublisherScripts(AScriptInfo filterInfo, LinkedList<AImportableScript> result, String language)	throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(filterInfo);
			// Unlike the other steps, a CLException here is not caught and propagates as it is.
			addImportableScripts( result, m_IScriptAdmin.getScriptInfosByCategory(filterInfo.getComponentID(), language, "treeview", AASNConvertor.toVASN(vasn)), false, false, filterInfo.getID() );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		}
	}

	private void addImportableOEMScripts(LinkedList<AImportableScript> result,	IArchiveSequenceInfo vasn) throws AReportProxyException {
		IScriptAdminPlugin scriptAdminPlugin = AClientRuntime.theInstance().getPluginManager().getPlugin(IScriptAdminPlugin.class);
		scriptAdminPlugin.addImportableOEMScripts( result, m_IScriptAdmin, vasn);
	}

	/**
	 * An entry is added when its file id equals its localized name without the SWCV suffix,
	 * ignoring case. Same-category file entries other than the current script are added again
	 * under their file id. An entry that meets both rules appears twice.
	 */
	private void addImportableScripts(LinkedList<AImportableScript> result, CoReportDefinitionInfo[] files, boolean common, boolean uniqueOnly, String currentID) {
		for( CoReportDefinitionInfo info: files ) {
			// skip entries of component 2
			if ( info.m_nComponentID == 2 )
				continue;
			// skip common files whose id starts with "atsall"
			if ( common && info.m_sGUID.startsWith("atsall") )
				continue;
			// add entries whose file id matches their name
			if ( getFileIdFromScriptId(info.m_sGUID).equalsIgnoreCase(AXIHelper.chopSwcvInfoIfNecessary(info.m_sLocalizedName)) )
				result.add( new AImportableScript(info.m_sLocalizedName, AXIHelper.chopSwcvInfoIfNecessary(info.m_sLocalizedName), common) );
			// add file entries of the same category other than the current script
			if ( uniqueOnly && !common && info.m_nFileType == 1 && info.m_nComponentID != 2 && !info.m_sGUID.equalsIgnoreCase(currentID) )
				result.add( new AImportableScript(getFileIdFromScriptId(info.m_sGUID), AXIHelper.chopSwcvInfoIfNecessary(info.m_sLocalizedName), common) );
		}
	}

	/**
	 * Release errors are swallowed on both attempts, and the method returns false whether or not
	 * unlocking worked.
	 */
	public boolean unlock(int componentID, String scriptID) {
		try {
			m_IScriptAdmin.unLockScriptFixed(getClientSessionId(), componentID, scriptID);
		}catch (Throwable th) {
			try {
				// fall back to the call taking an int session id
				m_IScriptAdmin.unLockScript((int)getClientSessionId(), componentID, scriptID);
			}catch (Throwable e) {
			}
		}
		return false;
	}
	
	/**
	 * A script whose read permission is missing is unlocked first, so a lock taken by an earlier
	 * call is not left behind, and then rejected with the caller's message.
	 */
	private String getScript(AScriptInfo script, Locale i18n, String errorMessage, boolean lock) throws AReportProxyException, AReportProxyLockException {
		String locale = i18n == null ? "" : i18n.getLanguage();
		if( !script.isReadAllowed() ) {
			try { m_IScriptAdmin.unLockScriptFixed(getClientSessionId(), script.getComponentID(), script.getID()); }
			catch (Throwable th) {
				// fall back to the call taking an int session id
				try { m_IScriptAdmin.unLockScript((int)getClientSessionId(), script.getComponentID(), script.getID()); }
				catch (Throwable e) {}
			}
			throw new AReportProxyException(errorMessage);
		}
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(script);
			// The lock flag is forwarded, so a successful read may leave the script locked for
			// this session.
			byte[] data = m_IScriptAdmin.getScript( getClientSessionId(), script.getComponentID(), locale, script.getID(), lock,
					AASNConvertor.toVASN(vasn));
			// Must stay in step with setScript: component 0 scripts of language 2 are UTF-8, while
			// other component 0 languages were written with the platform default charset.
			if (script.getComponentID()==0) {
				if ( script.getScriptLanguage()== 2) 
				  return new String(AByteArrayCompress.uncompress(data), m_csScriptEncoding );
				// other script languages use the platform encoding
				return new String(AByteArrayCompress.uncompress(data));
			}
			return new String(AByteArrayCompress.uncompress(data), m_csScriptEncoding );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message );
		} catch( UnsupportedEncodingException e ) {
			throw new AReportProxyException( e.getLocalizedMessage() );
		} catch( IOException e ) {
			throw new AReportProxyException( e.getLocalizedMessage() );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		}
	}

	/**
	 * New scripts are recognized by an empty id. An empty id returned by the server falls through
	 * to false, and so does a failed setScriptInfo.
	 */
	public boolean save(AClientScriptInfoAndCode oScript, Locale i18n, boolean canOverwrite, INodeId version) throws AReportProxyException, AReportProxyLockException {
		if(!canOverwrite && !oScript.isReadAllowed())
			return false;
		if (oScript.getID().length() == 0) {
			try {
				IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
				byte[] data = code2bytes(oScript.getCode());
				// addNewScript receives the compressed, carriage-return-free UTF-8 code together
				// with the info object.
				String newID = m_IScriptAdmin.addNewScript(getClientSessionId(), oScript.getComponentID(), i18n.getLanguage(), oScript.getCategory(), oScript.toCO(), data,
						AASNConvertor.toVASN(vasn));
				if ( newID.length() > 0 ) {
					if ( oScript.getReportDefinitionTemplateID().length() > 0 ) {
						// Report Template
						oScript.replaceScriptInfo( m_IScriptAdmin.getReportDefinition(getClientSessionId(), oScript.getComponentID(), newID, true, AASNConvertor.toVASN(vasn)) );
					} else {
						oScript.replaceScriptInfo( m_IScriptAdmin.getScriptInfo(getClientSessionId(), oScript.getComponentID(), "", newID, true,
								AASNConvertor.toVASN(vasn)) );
						// The report definition is sent as a separate step after the new id is
						// known, using the refreshed info.
						if ( oScript.getReportDefinition().length() > 0 )
							m_IScriptAdmin.setReportDefinition(getClientSessionId(), oScript.getComponentID(), oScript.toCO(), true, AASNConvertor.toVASN(vasn));
					}
					return true;
				}
			} catch( ScriptAdminException e ) {
				throw new AReportProxyException( e.message, e );
			} catch( CLException e ) {
				String message = e.getLocalizedMessage();
				throw new AReportProxyException( message == null ? "" : message, e );
			} catch ( ScriptAdminLockException e ) {
				throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
			}
		} else {
			// Version not set => save without versioning
			if ( oScript.getVersion().length() == 0 )
				return setScript(oScript, i18n);
			// Erst Save Info
			if ( setScriptInfo(oScript.getComponentID(), i18n, oScript.getID(), oScript) ) {
				if ( !oScript.hasReportDefinition() ) {
					// Report Definition not set => save Skript
					return setScript(oScript, i18n);
				}
				return true;
			}
		}
		return false;
	}

	public boolean saveScriptInfoOnly(AClientScriptInfoAndCode oScript, Locale i18n, boolean canOverwrite)
				throws AReportProxyException, AReportProxyLockException {
		if(!canOverwrite && !oScript.isReadAllowed())
			return false;
		// Both an id and a version are required, so new or unversioned scripts are refused with
		// false.
		if ( oScript.getID().length() == 0 || oScript.getVersion().length() == 0 )
			return false;
		// Nur das Dokument mit den Zusatzattributen speichern
		return setScriptInfo(oScript.getComponentID(), i18n, oScript.getID(), oScript);
	}
	
	public ACodeAndStringtable getCodeAndStringTableForExec( int componentID, String scriptID ) throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(scriptID);
			// The definition is read without locking, because this call only prepares execution.
			CoScriptInfo coef = m_IScriptAdmin.getReportDefinition( getClientSessionId(), componentID, scriptID, false, AASNConvertor.toVASN(vasn) );
			String category = AScriptProxyHelper.getCategoryFromScriptIdInternal(scriptID);
			// Only a category ending in a slash is cut at its first slash, so "reports/" becomes
			// "reports" and "a/b/" becomes "a".
			if( category.endsWith("/") ) {
				category = category.substring(0,category.indexOf("/"));
			}
			ALocaleData[] stringTable = new AScriptInfo(getServerName(), category, coef).getStringTable();

			// An empty language string is sent, and the code is decoded as UTF-8 whatever the
			// script language.
			byte[] data = m_IScriptAdmin.getScript( getClientSessionId(), componentID, "", scriptID, false, AASNConvertor.toVASN(vasn) );
			String sourceCode = new String( AByteArrayCompress.uncompress(data), m_csScriptEncoding );
			
			return new ACodeAndStringtable( stringTable, sourceCode );
		} catch (ScriptAdminException e) {
			throw new AReportProxyException(e.message, e);
		} catch (ScriptAdminLockException e) {
			// a locked script yields no result
			return null;
		} catch (IOException e) {
			throw new AReportProxyException( e.getLocalizedMessage(), e );
		}
	}

	/**
	 * Locking is requested whenever readonly is false. A null result means the server returned a
	 * different script than the one requested.
	 */
	public AClientScriptInfoAndCode openScript( int componentID, Locale i18n, String scriptID, String errorMessage, boolean readonly, boolean locked)
		throws AReportProxyException, AReportProxyLockException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(scriptID);
			CoScriptInfo coef = null;
			// Component 0 scripts are read through getScriptInfo; other components through
			// getReportDefinition.
			if ( componentID == 0 )
				coef = m_IScriptAdmin.getScriptInfo( getClientSessionId(), componentID, "", scriptID, !readonly, AASNConvertor.toVASN(vasn));
			else
				coef = m_IScriptAdmin.getReportDefinition( getClientSessionId(), componentID, scriptID, !readonly, AASNConvertor.toVASN(vasn));
			
			// Both ids are normalized to forward slashes and cut before any "#" suffix, so
			// "cat\\x#3" and "cat/x" compare equal.
			String sScriptID = coef.m_contextInfo.m_sScriptID.replace('\\', '/');
			scriptID = scriptID.replace('\\', '/');
			int iSWCVIndex = getIndexOfSWCV(sScriptID); 
			if(iSWCVIndex > 0)
				sScriptID = sScriptID.substring(0, iSWCVIndex);
			iSWCVIndex = getIndexOfSWCV(scriptID); 
			if(iSWCVIndex > 0)
				scriptID = scriptID.substring(0, iSWCVIndex);
			
			if(!sScriptID.equals(scriptID))
				return null;
			
			String category = AScriptProxyHelper.getCategoryFromScriptIdInternal(sScriptID);
			if( category.endsWith("/") ) {
				category = category.substring(0,category.indexOf("/"));
			}
			AScriptInfo scriptInfo = new AScriptInfo(getServerName(), category, coef);

			String code = "";
			// Code is loaded only when the caller asks for the locked path or no report definition
			// XML exists; otherwise the code stays empty.
			if ( locked || coef.m_aReportDefinitionXml.length == 0 )
				code = getScript(scriptInfo, i18n, errorMessage, !readonly);
			if ( readonly )
				scriptInfo.setReadOnly(true);
			return new AClientScriptInfoAndCode( scriptInfo, code,readonly );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		}
	}
	
	/**
	 * The bytes are passed through unchanged, so the caller supplies them in the form the server
	 * stores.
	 */
	public boolean setFile(int componentID, String fileName, byte[] data, INodeId version) throws AReportProxyException, AReportProxyLockException {
		IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
		try {
			return m_IScriptAdmin.setScript( getClientSessionId(), componentID, "", fileName, data, true, AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException(e.message, e);
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		} catch (Throwable e) {
			throw new AReportProxyException(e.getLocalizedMessage());
		}
	}
	
	/**
	 * The branch order decides the format. Component 0 comes first, then scripts without a
	 * version, then scripts without a report definition; only the remaining case writes the report
	 * definition instead of the code.
	 */
	protected boolean setScript(AClientScriptInfoAndCode script, Locale i18n) throws AReportProxyException, AReportProxyLockException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(script);
			byte[] data = null;
			if ( script.getComponentID() == 0 ) {
				// Standardskripts
				if ( script.getScriptLanguage() == 2)
					data = code2bytes(script.getCode());
				else
					data = AByteArrayCompress.compress(script.getCode().getBytes());
				return m_IScriptAdmin.setScript( getClientSessionId(), script.getComponentID(), i18n.getLanguage(), script.getID(), data, true, AASNConvertor.toVASN(vasn));
			}
			if ( script.getVersion().length() == 0 ) {
				// no version set
				data = code2bytes(script.getCode());
				return m_IScriptAdmin.setScript( getClientSessionId(), script.getComponentID(), i18n.getLanguage(), script.getID(), data, true, AASNConvertor.toVASN(vasn));				
			}
			if ( !script.hasReportDefinition() ) {
				// Anderes Skript save
				data = code2bytes(script.getCode());
				return m_IScriptAdmin.setScript( getClientSessionId(), script.getComponentID(), i18n.getLanguage(), script.getID(), data, true, AASNConvertor.toVASN(vasn));
			}
			// Report Skript speichern
			m_IScriptAdmin.setReportDefinition( getClientSessionId(), script.getComponentID(), script.toCO(), true, AASNConvertor.toVASN(vasn));
			return true;
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		} catch( UnsupportedEncodingException e ) {
			throw new AReportProxyException( e.getLocalizedMessage(), e );
		} catch( IOException e ) {
			throw new AReportProxyException( e.getLocalizedMessage(), e );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		}
	}
	
	/**
	 * Every carriage return is removed, so "a\r\nb" is stored as "a\nb". The empty matches of the
	 * pattern replace nothing.
	 */
	private byte[] code2bytes(String sCode) throws AReportProxyException {
		try {
			// strip carriage returns, encode as UTF-8 and compress
			return AByteArrayCompress.compress(sCode.replaceAll("\r*", "").getBytes(m_csScriptEncoding));
		} catch( UnsupportedEncodingException e ) {
			throw new AReportProxyException( e.getLocalizedMessage(), e );
		} catch( IOException e ) {
			throw new AReportProxyException( e.getLocalizedMessage(), e );
		}
	}

	/**
	 * A null locale is sent as an empty language. As in openScript, an id mismatch after
	 * normalization yields null.
	 */
	public AScriptInfo getScriptInfo(int componentID, Locale i18n, String scriptID, boolean locked) throws AReportProxyException,
			AReportProxyLockException {
		String sLanguage = (i18n==null) ? "" : i18n.getLanguage();
		IArchiveSequenceInfo vasn = createArchiveSequenceInfo(scriptID);

		try {
			CoScriptInfo script = m_IScriptAdmin.getScriptInfo( getClientSessionId(), componentID, sLanguage, scriptID.replace('\\', '/'), locked, AASNConvertor.toVASN(vasn));

			String sScriptID = script.m_contextInfo.m_sScriptID.replace('\\', '/');
			scriptID = scriptID.replace('\\', '/');
			
			int iSWCVIndex = getIndexOfSWCV(sScriptID); 
			if(iSWCVIndex >0)
				sScriptID = sScriptID.substring(0, iSWCVIndex);
			iSWCVIndex = getIndexOfSWCV(scriptID); 
			if(iSWCVIndex > 0)
				scriptID = scriptID.substring(0, iSWCVIndex);
			
			if(!sScriptID.equals(scriptID))
				return null;
			
			// The category is everything before the first slash of the returned id, so "cat/x"
			// gives "cat"; an id without a slash gets an empty category.
			int p = sScriptID.indexOf('/');
			if( p >= 0 )
				return new AScriptInfo(getServerName(), sScriptID.substring(0,p), script);
			return new AScriptInfo(getServerName(), "", script);
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		}
	}
	
	/**
	 * Returns 0 for null or empty input, so callers that test for a positive index leave such ids
	 * untouched; a "#" at position 0 is likewise not treated as a suffix.
	 */
	private static int getIndexOfSWCV(String sScriptID){
		if(sScriptID == null)
			return 0;
		if(sScriptID.length() ==0 )
			return 0;
		return sScriptID.indexOf("#");
	}
	
	public boolean setScriptInfo(int componentID, Locale i18n, String scriptID, AScriptInfo info) throws AReportProxyException, AReportProxyLockException {
		try {
			// Component 0 skips the server entirely and reports success.
			if (componentID == 0) {
        final boolean result = true;
				return result;
			}
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(scriptID);
			return m_IScriptAdmin.setScriptInfo( getClientSessionId(), componentID, i18n.getLanguage(), scriptID, info.toCO(), true, AASNConvertor.toVASN(vasn));  
		} catch( ScriptAdminException e ) {
			// initCause is used because this constructor form takes only the message.
			AReportProxyException exp = new AReportProxyException( e.message );
			exp.initCause(e);
			throw exp;
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		}
	}

	public AMinimalScriptInfo[] getScriptInfosByCategory(int componentID, Locale il8n, String category, INodeId version) throws AReportProxyException {
		try {
			// "standard" in any letter case is sent as the empty category.
			if( "standard".equalsIgnoreCase( category ) ) {
				category = "";
			}
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return AMinimalScriptInfo.create(getServerName(), category, m_IScriptAdmin.getScriptInfosByCategory( componentID, il8n.getLanguage(), category, AASNConvertor.toVASN(vasn) ) );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		}
	}

	public AMinimalScriptInfo[] getScriptInfos(int componentID, Locale i18n, AScriptInfo standardScriptAttributesAndHelpKeys)
			throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = null;
			// Component 7 always uses AArchiveSequenceInfo(-1, 2) instead of deriving one from the
			// script info.
			if(componentID == 7)
				vasn = new AArchiveSequenceInfo(-1, 2);
			else
				vasn =createArchiveSequenceInfo(standardScriptAttributesAndHelpKeys);
			// "?" is attached as the category of every returned info.
			return AMinimalScriptInfo.create(getServerName(), "?", m_IScriptAdmin.getAllScriptInfosForExecList( componentID, i18n.getLanguage(), AASNConvertor.toVASN(vasn) ) );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		}
	}

	public String importScript(int componentID, Locale i18n, String category, int scriptType, byte[] data, boolean script, INodeId version)
			throws AReportProxyException, AReportProxyLockException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return m_IScriptAdmin.importScript(getClientSessionId(), componentID, i18n.getLanguage(), category, scriptType, data, script,
					AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e);
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		}
	}

	public byte[] exportScript(int componentID, String selectedFile, String[] scripts) throws AReportProxyException {
		try {
			// The export's archive sequence is taken from a "#" suffix in the selected file name.
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(selectedFile);
			return m_IScriptAdmin.exportScript(componentID, selectedFile, scripts, AASNConvertor.toVASN(vasn));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		}
	}

	public AMinimalScriptInfo[] getReportTemplates(Locale i18n, INodeId version) throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(version);
			return AMinimalScriptInfo.create(getServerName(), "", m_IScriptAdmin.getReportDefinitionTemplates(i18n.getLanguage(), AASNConvertor.toVASN(vasn)));
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		}
	}

	public String getReportDefinition(int componentID, String scriptID, boolean lockScript) throws AReportProxyException,
			AReportProxyLockException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(scriptID);
			CoScriptInfo info = m_IScriptAdmin.getReportDefinition( getClientSessionId(), componentID, scriptID, lockScript, AASNConvertor.toVASN(vasn));
			// The stored report definition XML is compressed; it is decompressed and decoded as
			// UTF-8.
			return new String( AByteArrayCompress.uncompress(info.m_aReportDefinitionXml), m_csScriptEncoding );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		} catch( IOException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		}
	}

	/**
	 * The id is set to empty so that save() takes the add-new path. The title of the first string
	 * table entry is set to scriptID, so that entry must exist.
	 */
	public AClientScriptInfoAndCode createNewScript(int componentID, String title, String category, String scriptID, int iScriptType, String sourceCode) {
		AScriptInfo info = new AScriptInfo( getServerName(), componentID, title);
		AClientScriptInfoAndCode csi = new AClientScriptInfoAndCode(info, sourceCode, "");
		csi.setScriptLanguage(iScriptType);
		csi.setCategory(category);
		csi.getStringTable()[0].setTitle(scriptID);
		csi.setID("");
		return csi;
	}
	
	public AClientScriptInfoAndCode createNewScript(AScriptInfo info) {
		AClientScriptInfoAndCode csi = new AClientScriptInfoAndCode(info, "", "");
		return csi;
	}
	
	public AClientScriptInfoAndCode refresh(AClientScriptInfoAndCode scriptInfoAndCode, Locale i18n, String errorMessage)
			throws AReportProxyException, AReportProxyLockException {
		// A script with no id has nothing on the server to reload, so it is returned unchanged.
		if ( scriptInfoAndCode.getID().length() == 0 )
			return scriptInfoAndCode;
		
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(scriptInfoAndCode);
			// Both the definition and the code are reread with locking requested.
			CoScriptInfo coef = m_IScriptAdmin.getReportDefinition(
						getClientSessionId(), scriptInfoAndCode.getComponentID(), scriptInfoAndCode.getID(), true,
						AASNConvertor.toVASN(vasn));
			String sCategory = AScriptProxyHelper.getCategoryFromScriptIdInternal(scriptInfoAndCode.getID());
			if( sCategory.endsWith("/") ) {
				sCategory = sCategory.substring(0,sCategory.indexOf("/"));
			}
			AScriptInfo scriptInfo = new AScriptInfo(getServerName(), sCategory, coef);
			String sCode = getScript(scriptInfo, i18n, errorMessage, true);
			return new AClientScriptInfoAndCode(scriptInfo, sCode);
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		}
	}

	public boolean checkScriptAdminPasswd(String password)
				throws AReportProxyException {
		try {
		    // Only the encrypted form is sent. An exception leaves the previous flag value in
		    // place.
		    m_bScriptAdminPasswortOK = m_IScriptAdmin.checkScriptAdminPasswd(APasswordHelper.encryptPassword(password));
		    return m_bScriptAdminPasswortOK;
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		}
	}

	/**
	 * Returns the cached outcome of the last check without contacting the server.
	 */
	public boolean checkScriptAdminPasswd() {
		return m_bScriptAdminPasswortOK;
	}

	public AObjectModelDefinition getObjectModelDefinition(int componentID, String objectModelID, Locale i18n, IParameterEditorFactory parameterEditorFactory) throws AReportProxyException {
		// The key ignores the locale, so "om" with component 3 gives "om_3" and the first language
		// loaded is reused for later requests.
		String omdID = objectModelID + "_" + componentID;
		if( m_cacheOMD.containsKey(omdID) )
			return m_cacheOMD.get(omdID);
		try {
			AObjectModelDefinition definition = new AObjectModelDefinition( m_IScriptAdmin.getObjectModelDefinition(componentID, i18n.getLanguage()),
					parameterEditorFactory );

			// The factory is initialized before the definition is cached, so cached entries are
			// already initialized.
			parameterEditorFactory.init( definition );
			m_cacheOMD.put(omdID, definition);
			return definition;
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		}
	}

	public AObjectModelDefinition getBrowserObjectModelDefinition(int componentID) throws AReportProxyException {
		try {
			// No parameter editor factory is used. A ScriptAdminException is rethrown, but any
			// other failure yields null.
			return new AObjectModelDefinition( m_IScriptAdmin.getBrowserObjectModelDefinition(getClientSessionId(), componentID, false), null );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		} catch( CLException e ) {
			return null;
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Other failures such as CLException are not translated here and propagate unchanged.
	 */
	public String[] getZipFileContentNames(int componentID, String scriptID) throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(scriptID);
			return m_IScriptAdmin.getZipFileContentNames( componentID, scriptID, AASNConvertor.toVASN(vasn) );
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException( e.message, e );
		}
	}

	/**
	 * The source is compressed into the report definition XML field of the CO object. The server's
	 * reply is decompressed only when non-empty; an empty array is returned as it is.
	 */
	public byte[] getSourceWithoutSaving(AScriptInfo script, String scriptSource) throws AReportProxyException {
		try {
			IArchiveSequenceInfo vasn = createArchiveSequenceInfo(script);
			CoScriptInfo coScriptInfo = script.toCO();
			byte[] compress = AByteArrayCompress.compress(scriptSource.getBytes(m_csScriptEncoding));
			coScriptInfo.m_aReportDefinitionXml = compress;
			
			byte[] bCode = m_IScriptAdmin.getScriptSourceCodeWithoutSaving(getClientSessionId(), coScriptInfo, AASNConvertor.toVASN(vasn));
			if (bCode.length>0) {
				byte[] uncompressed = AByteArrayCompress.uncompress(bCode );
				return uncompressed;
			}
			return bCode;
			
		} catch (IOException e) {
			throw new AReportProxyException( e.getLocalizedMessage(), e );
		} catch (ScriptAdminException e) {
			throw new AReportProxyException( e.message, e );
		} catch (CLException e) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		}
	}

	/**
	 * The search always runs against the working area, with the session id read directly from the
	 * session.
	 */
	public Vector<AFindUsageResultProperties> findUsages(int componentID, String category, String scriptID, String pattern, boolean matchCase, String[] scriptTypeIds)
	throws AReportProxyException {
		try {
			long sessionId = m_serverAccessHandler.getSession().getSessionId();
			return convertCoMatechesToClientMatches(m_IScriptAdmin.findUsages(sessionId, componentID, scriptID, pattern, matchCase, scriptTypeIds, AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA)));
		} catch ( ServerException e ){
			throw new AReportProxyException(e.getMessage(), e);
		} catch (CLException e) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		} catch (Throwable th) {
			String message = th.getLocalizedMessage();
			// An exception without a message is reported as "?".
			throw new AReportProxyException(message == null ? "?" : message);
		}
	}

	/**
	 * One client result is created per server match, in the server's order.
	 */
	private Vector<AFindUsageResultProperties> convertCoMatechesToClientMatches(CoFindUsageResult[] coMached) {
		Vector<AFindUsageResultProperties> result = new Vector<AFindUsageResultProperties>();
		for (CoFindUsageResult coFindUsageResult : coMached) {
			result.add(new AFindUsageResultProperties(coFindUsageResult.m_sScriptID, coFindUsageResult.m_sName, coFindUsageResult.m_sLineText, coFindUsageResult.m_LineNumber, coFindUsageResult.m_LineOffset, coFindUsageResult.m_ComponentId));
		}
		return result;
	}

	/**
	 * The id is fetched once per connection and then reused. A missing handler or a lost
	 * connection resets it to -1, which is then returned and sent to the server.
	 */
	private long getClientSessionId() throws AReportProxyException {
		if (m_serverAccessHandler != null) {
			if (m_serverAccessHandler.getContext().isConnected()) {
				if (m_nSessionId == -1) {
					try {
						m_nSessionId = m_serverAccessHandler.getSession().getSessionId();
					} catch (ServerException e) {
						throw new AReportProxyException(e.m_sErrorMessage, e);
					}
				}
			} else {
				m_nSessionId = -1;
			}
		} else {
			m_nSessionId = -1;
		}
		return m_nSessionId;
	}


	/**
	 * Does nothing when the constructor failed to obtain the server component.
	 */
	public void unlock(String[] sScriptFiles) throws AReportProxyException {
		try {
			if (m_IScriptAdmin != null)
				m_IScriptAdmin.unLock(getClientSessionId(), sScriptFiles);
		} catch (CLException e) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException( message == null ? "" : message, e );
		} catch (Throwable e) {
			String message = e.getLocalizedMessage();
			throw new AReportProxyException(message == null ? "?" : message);
		}
	}
	
	public AFindDeclarationResultProperties findDeclaration(int componentID, String scriptID, String name) throws AReportProxyException {
		// With a null id or name no server call is made and null is returned.
		if (scriptID != null && name != null) {
			try {
				long sessionId = m_serverAccessHandler.getSession().getSessionId();
				try {
					// If the long-id call fails for any reason, the int variant is tried; a
					// failure there reaches the outer handlers.
					CoFindDeclarationResult findDeclaration = m_IScriptAdmin.findDeclarationFixed(sessionId, componentID, scriptID, name);
					return new AFindDeclarationResultProperties(findDeclaration.m_sScriptId, findDeclaration.m_nLineNumber,findDeclaration.m_nComponentId);
				}catch (Throwable th) {
					// fall back to the call taking an int session id
					CoFindDeclarationResult findDeclaration = m_IScriptAdmin.findDeclaration((int)sessionId, componentID, scriptID, name);
					return new AFindDeclarationResultProperties(findDeclaration.m_sScriptId, findDeclaration.m_nLineNumber,findDeclaration.m_nComponentId);
				}
			} catch (ServerException e) {
				throw new AReportProxyException(e.getMessage(), e);
			} catch (CLException e) {
				String message = e.getLocalizedMessage();
				throw new AReportProxyException( message == null ? "" : message, e );
			} catch (Throwable e) {
				String message = e.getLocalizedMessage();
				throw new AReportProxyException(message == null ? "?" : message);
			}
		}
		return null;
	}
	
	/**
	 * Only a successful answer is cached; after a failure the field stays null, so the next call
	 * asks the server again.
	 */
	public boolean isDeveloperLanguageActive(){
		try {
			if (m_DeveloperLanguageActive==null)
				m_DeveloperLanguageActive=m_IScriptAdmin.isDeveloperLanguageActive();
			return m_DeveloperLanguageActive.booleanValue();
		} catch( CLException e ) {
			return false;
		} catch (Throwable e) {
			return false;
		}
	}
	
	public String addReportDefinitionTemplate(AScriptInfo script, INodeId version) throws AReportProxyException, AReportProxyLockException {
		try {
			long nSessionId = m_serverAccessHandler.getSession().getSessionId();
			// The template is sent without a lock request, and the archive sequence comes from the
			// node.
			return m_IScriptAdmin.setReportDefinitionTemplate(nSessionId, script.toCO(), false, AASNConvertor.toVASN(createArchiveSequenceInfo(version))); 
		} catch( ServerException e ) {
			super.handleException(e);
		} catch( ScriptAdminException e ) {
			throw new AReportProxyException(e.message, e);
		} catch( CLException e ) {
			String msg = e.getLocalizedMessage();
			throw new AReportProxyException( msg == null ? "" : msg, e );
		} catch ( ScriptAdminLockException e ) {
			throw new AReportProxyLockException( e.m_sUser, e.m_sClientname );
		}
		// Reached only when handleException returns without throwing.
		return "";
	}
	
	public String getCategoryFromScriptId(INodeId scriptId) {
		// Assumes the node's object id is an AStringObjectId; any other id type throws a
		// ClassCastException.
		return AScriptProxyHelper.getCategoryFromScriptIdInternal(((AStringObjectId)scriptId.getObjectId()).getStringID());
	}
	
	public String getCategoryFromScriptId(String scriptId) {
		return AScriptProxyHelper.getCategoryFromScriptIdInternal(scriptId);
	}

	/*
	 * Sorts importable scripts by their sort string using the collator of the given locale.
	 */
	private static class AImportableScriptComparator implements Comparator<AImportableScript>{
		/**
		 * Locale-aware collator from ATextHelper, so ordering follows the interface language
		 * rather than raw character codes.
		 */
		private Collator m_collator;

		AImportableScriptComparator(Locale locale) {
			this.m_collator = ATextHelper.getCollator(locale);
		}

		/**
		 * Compares only the sort strings, so scripts with equal sort strings keep their list order
		 * in the stable Collections.sort.
		 */
		public int compare(AImportableScript o1, AImportableScript o2) {
			return m_collator.compare(o1.getSortString(), o2.getSortString());
		}
	}
}
