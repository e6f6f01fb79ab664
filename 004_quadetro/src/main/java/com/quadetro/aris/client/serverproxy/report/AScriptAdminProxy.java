/*
 * Client-side proxy to the server's script administration component: it manages report, macro,
 * semantic-check and similar scripts, their categories, shared common files, report definitions
 * and object model definitions. The constructor obtains the remote interface from the access
 * handler, and every later call goes through it. Most methods first turn a node id, script info or
 * script id string into archive sequence info, pass that along with the client session id, and
 * rewrap server exceptions as AReportProxyException, or AReportProxyLockException when a lock is
 * held elsewhere. Script ids use '/' between category and file id, and may end in a '#' suffix
 * that carries a software component version number. The proxy keeps three pieces of state: the
 * last password check result, a lazily fetched developer-language flag, and a cache of object
 * model definitions.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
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
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AItemTypeConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategoryConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ATypeNameAndNum;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditorFactory;
import com.quadetro.aris.cscommon.webreportbase.script.AFindDeclarationResultProperties;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageResultProperties;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.text.ATextHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Vector;

public class AScriptAdminProxy extends AReportProxyBase
  implements IServerProxy
{
  /**
   * Component ids that are compared against the component ids of scripts; SCRIPT_WEB_PUBLISHER
   * selects the extra treeview lookup in getImportableScripts, and SCRIPT_MACRO selects the fixed
   * sequence info in getScriptInfos.
   */
  public static final int SCRIPT_REPORT = 1;
  public static final int SCRIPT_VBREPORT = 2;
  public static final int SCRIPT_PCA = 6;
  public static final int SCRIPT_SEMCHECK = 3;
  public static final int SCRIPT_MACRO = 7;
  public static final int SCRIPT_TRANSFORMATION = 8;
  public static final int SCRIPT_WEB_PUBLISHER = 10;
  public static final int SCRIPT_REPORTTEMPLATE = 11;
  
  /**
   * Category names for web publisher content; getImportableScripts queries
   * CATEGORY_WEBPUBLISHER_TREEVIEW when it collects importable scripts for a web publisher script.
   */
  public static final String CATEGORY_WEBPUBLISHER_SCRIPT = "script";
  public static final String CATEGORY_WEBPUBLISHER_IMAGES = "images";
  public static final String CATEGORY_WEBPUBLISHER_HTML = "html";
  public static final String CATEGORY_WEBPUBLISHER_TREEVIEW = "treeview";
  public static final String CATEGORY_WEBPUBLISHER_DEFAULTLAYOUT = "defaultLayout";

  @Override
public AServerProxyType getProxyType() {
    return AServerProxyType.SCRIPTADMIN;
  }
    
  /**
   * Source of the connection context, the session id and the remote component; it is set once in
   * the constructor.
   */
  private IServerAccessHandler m_serverAccessHandler;
  /**
   * Remote script admin interface. It stays null when the constructor's lookup fails, and
   * isConnected reports exactly that.
   */
  private IScriptAdminBI m_IScriptAdmin;
  
  /**
   * Result of the last checkScriptAdminPasswd(String) call. It is false until a check succeeds and
   * stays unchanged when a check throws.
   */
  private boolean m_bScriptAdminPasswortOK = false;
  
  /**
   * Lazily fetched flag: null means the server has not answered yet, so a failed query leaves it
   * null and the next call asks again.
   */
  private Boolean m_DeveloperLanguageActive;
  
  /**
   * Object model definitions keyed by "<language>_<componentId>", for example "en_1". Entries are
   * added only after a successful fetch and are never removed inside this class, so they live as
   * long as the proxy.
   */
  private HashMap<String, AObjectModelDefinition> m_cacheOMD = new HashMap<String, AObjectModelDefinition>();
  
  // slash is the category separator; backslashes are converted to slashes
  private static final char CATEGORY_SEPARATOR = '/';
  private static final String CATEGORY_SEPARATOR_STR = "/";
  /**
   * Any backslash in an incoming script id is replaced by this slash before the id is split or
   * compared.
   */
  private static final char CATEGORY_SEPARATOR_INVALID_CHAR = '\\';
  
  /**
   * Builds a script id from a node id. A string object id is returned as it is. A global object id
   * of a semantic check or semantic check profile node becomes "standard/" followed by the GUID's
   * extended string form, because adding the char separator to a String yields "standard/". Every
   * other kind or object id type gives null.
   */
  public static String getScriptID(INodeId aNodeId) {
    String theResult = null;
    if (aNodeId.getObjectId() instanceof IStringObjectId) {
      theResult = ((IStringObjectId)aNodeId.getObjectId()).getStringID();
    }
    else if (aNodeId.getObjectId() instanceof IGlobalObjectId) {
      if (aNodeId.getKind() == ANodeKind.SEMANTICCHECK) {
        theResult = "standard" + CATEGORY_SEPARATOR ;
        theResult += ((IGlobalObjectId)aNodeId.getObjectId()).getGUID().toExtendedString();
      }   
      else if (aNodeId.getKind() == ANodeKind.SEMANTICCHECK_PROFILE) {
        theResult = "standard" + CATEGORY_SEPARATOR ;
        theResult += ((IGlobalObjectId)aNodeId.getObjectId()).getGUID().toExtendedString();
      }
    }
    return theResult;
  }
	
  /**
   * Returns the part after the last separator, after backslashes are normalized. For example
   * "Reports\sub/abc" becomes "Reports/sub/abc" and then "abc". An id without a separator comes
   * back whole, and an id that ends in a separator gives "".
   */
  public static String getFileIdFromScriptId(String scriptId) {
    String swapId = scriptId.replace(CATEGORY_SEPARATOR_INVALID_CHAR,CATEGORY_SEPARATOR);
	int separator = swapId.lastIndexOf(CATEGORY_SEPARATOR_STR);
	if (separator >= 0) {
	  return swapId.substring(separator + 1);
	}
	return swapId;
  }
  
  /**
   * Turns the file id part of a script id into a GUID. An empty file id, as from "Reports/", gives
   * the factory's NULL GUID instead of parsing an empty string.
   */
  public static IGUID getGUIDfromScriptId(String scriptId) {
    String fileId = getFileIdFromScriptId(scriptId);
        
    return fileId.length() == 0 ? AClientRuntime.theInstance().getGUIDFactory().getNULLGUID() : AClientRuntime.theInstance().getGUIDFactory().createGUID(fileId); 
  }
  
  /**
   * Returns the text before the first separator plus a trailing slash, so "Reports/sub/abc" gives
   * "Reports/". The check is separator > 0, so both "abc" and "/abc" give an empty category.
   */
  public static String getCategoryFromScriptId( String scriptId ) {
    String swapId = scriptId.replace(CATEGORY_SEPARATOR_INVALID_CHAR,CATEGORY_SEPARATOR);
    String category = "";
    
    int separator = swapId.indexOf(CATEGORY_SEPARATOR_STR);
    if (separator > 0) {
      category = swapId.substring(0,separator) + CATEGORY_SEPARATOR_STR;
    }   
    
    return category;
  }
  
  /**
   * Fails at once with AReportProxyException when the context is not connected. A ServerException
   * during the component lookup is passed to handleException and leaves m_IScriptAdmin null, so
   * isConnected returns false and any method that uses the interface fails.
   */
  public AScriptAdminProxy( IServerAccessHandler serverAccessHandler ) throws AReportProxyException {
	
    m_serverAccessHandler = serverAccessHandler;
      
    // Cleared here so isDeveloperLanguageActive queries the server on its first call.
    m_DeveloperLanguageActive = null;
    // narrow
    try {
      if( !serverAccessHandler.getContext().isConnected() ) {
        throw new AReportProxyException("AScriptAdminProxy called with invalid ServerContext (not connected)!");
      }
      // Narrows the generic business-logic component that the handler returns to the script admin
      // interface that every other method uses.
      m_IScriptAdmin = IScriptAdminHelper.narrow( serverAccessHandler.getBLComponent( AServerProxyType.SCRIPTADMIN ) );
    }
    catch (ServerException ex) {
      handleException (ex);
      m_IScriptAdmin = null;
    }    
  }
    
  @Override
public boolean isConnected() {
    return m_IScriptAdmin != null;
  }
  
  @Override
public String getServerName() {
    return m_serverAccessHandler.getContext().getServerName();    
  }
  
  /**
   * Lists the script component types and names known to the server. ScriptAdminException keeps its
   * message, a CLException with no localized message becomes an empty message, and any other
   * exception is wrapped with its plain message.
   */
  public ATypeNameAndNum[] getScriptComponents () throws AReportProxyException {
    
    try {
      return AItemTypeConverter.convert(m_IScriptAdmin.getScriptComponents ());
    } 
    catch (ScriptAdminException ex) {
      throw new AReportProxyException (ex.message);
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "") ;
    }
    catch  (Exception ex) {
      throw new AReportProxyException (ex.getMessage());
    }
	
  }
  
  /**
   * Chooses the archive sequence for a node. A node that carries its own sequence info supplies it
   * directly. A node with a local object id uses the software component version of its OID. Null
   * and all other ids fall back to the working area.
   */
  private IArchiveSequenceInfo createArchiveSequenceInfo(INodeId theId) {
    IArchiveSequenceInfo theInfo = null;
    if ((theId != null) && (theId instanceof IHasASN)) {
      theInfo = ((IHasASN)theId).getArchiveSequenceInfo();
    }
    else if ((theId != null) && (theId.getObjectId() instanceof ILocalObjectId)) {
      theInfo = new AArchiveSequenceInfo( ((ILocalObjectId)theId.getObjectId()).getOID().getSwcv() );
    }
    else {
      theInfo = AArchiveSequenceInfo.WORKING_AREA;
    }
    return theInfo;
  }

  /**
   * Chooses the archive sequence for a script. A '#' after the first character selects the number
   * that follows it, so "Reports/abc#12" gives version 12. A '#' at index 0 or a suffix that is
   * not a number leaves -1. With no '#' at all, the script's software component value is used
   * unless it is -2. Null script info gives the working area.
   */
  private IArchiveSequenceInfo createArchiveSequenceInfo(AScriptInfo theId) {
    if (theId == null) {
      return AArchiveSequenceInfo.WORKING_AREA;
    }
    String sId = theId.getID();
    int aPos = sId != null ? sId.indexOf("#") : -1;
    int theSwcv = -1;
    // The else below belongs to this if, not to the try, so the software component field is read
    // only when the id has no '#' after position 0.
    if (aPos > 0)
      try {
        theSwcv = Integer.parseInt(sId.substring(aPos + 1, sId.length()));
      }
      catch (NumberFormatException ex) {
      }
    else if (theId.getXISoftwareComponent() != -2)
      theSwcv = theId.getXISoftwareComponent();
    return new AArchiveSequenceInfo(theSwcv, 1);
  }
  
  /**
   * String form of the '#' suffix rule without the software component fallback: "abc#7" gives
   * version 7, while null, "abc", "#7" or "abc#x" give -1. getFile, openScript, getScriptInfo and
   * several other id-based methods use it.
   */
  private IArchiveSequenceInfo createArchiveSequenceInfo(String theId) {
    int aPos = theId != null ? theId.indexOf("#") : -1;
    int theSwcv = -1;
    if (aPos > 0)
      try {
        theSwcv = Integer.parseInt(theId.substring(aPos + 1, theId.length()));
      }
      catch (NumberFormatException ex) {
      }
    return new AArchiveSequenceInfo(theSwcv, 1);
  }

  /**
   * Fetches the common files of a component in the node's archive sequence and wraps them with
   * this server's name and an empty category.
   */
  public AMinimalScriptInfo[] getCommonFiles (int nComponentID, INodeId id ) throws AReportProxyException {
    
    try {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
      return AMinimalScriptInfo.create(getServerName(), "", m_IScriptAdmin.getCommonFiles (nComponentID, AASNConvertor.toVASN(theInfo)));
    } 
    catch (ScriptAdminException ex) {
      throw new AReportProxyException (ex.message);
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "") ;
    }
    catch  (Exception ex) {
      throw new AReportProxyException (ex.getMessage());
    }
	
  }
  
  /**
   * Uploads common file content on behalf of the current session. A server lock conflict is
   * reported as AReportProxyLockException carrying the lock holder's user and client name.
   */
  public int addCommonFiles( int nComponentID, byte[] aContent, INodeId id ) throws AReportProxyException, AReportProxyLockException
  {
    try
    {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
      return m_IScriptAdmin.addCommonFiles( getClientSessionId(), nComponentID, aContent, true, AASNConvertor.toVASN(theInfo));
    }
    catch( ScriptAdminException ex )
    {
      throw new AReportProxyException( ex.message );
    }
    catch( ScriptAdminLockException ex )
      {
        throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname);
      }

      catch( CLException ex )
      {
        String message = ex.getLocalizedMessage();
        throw new AReportProxyException( message != null ? message : "" );
      }
      catch( Exception ex )
      {
        throw new AReportProxyException( ex.getMessage() );
      }
    }

    /**
     * Deletes the listed common files. Component 0 is always sent, so the call does not depend on
     * any component id.
     */
    public int deleteCommonFiles( String[] aFilelist, INodeId id ) throws AReportProxyException, AReportProxyLockException
    {
      try
      {
        IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
        return m_IScriptAdmin.deleteCommonFiles( getClientSessionId(), 0, aFilelist, true, AASNConvertor.toVASN(theInfo) );
      }
      catch( ScriptAdminException ex )
      {
        throw new AReportProxyException( ex.message );
      }
      catch( ScriptAdminLockException ex )
      {
        throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname );
      }

      catch( CLException ex )
      {
        String message = ex.getLocalizedMessage();
        throw new AReportProxyException( message != null ? message : "" );
      }
      catch( Exception ex )
      {
        throw new AReportProxyException( ex.getMessage() );
      }
    }

    /**
     * Renames a common file in component 0. Server error 41400 is mapped to the message key
     * ID_SCRIPTADMIN_INVALID_NAME.ERR, and every other script admin error keeps the server
     * message; both keep the cause.
     */
    public boolean renameCommonFile( String oldFilename, String newFilename, INodeId id ) throws AReportProxyException, AReportProxyLockException {
    
      try {
        IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
        return m_IScriptAdmin.renameCommonFile( getClientSessionId(), 0, oldFilename, newFilename, true, AASNConvertor.toVASN(theInfo));
      } 
      catch (ScriptAdminException ex) {
        if (ex.nError == 41400) {
          throw new AReportProxyException ("ID_SCRIPTADMIN_INVALID_NAME.ERR",ex);
        }
        throw new AReportProxyException (ex.message,ex);
      }
      catch(ScriptAdminLockException ex) {
        throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname);
      }
      catch (CLException ex) {
        String message = ex.getLocalizedMessage();
        throw new AReportProxyException (message != null ? message : "") ;
      }
      catch  (Exception ex) {
        throw new AReportProxyException (ex.getMessage());
      }
    }
  
  /**
   * Creates the category path under the locale's language. Only ScriptAdminException and
   * CLException are translated here; the lock flavour is not handled.
   */
  public boolean createCategory (int nComponentID, Locale locale, String[] sCategoryPath, INodeId id) throws AReportProxyException {
    
    try {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
      return m_IScriptAdmin.createCategory (nComponentID, locale.getLanguage(), sCategoryPath, AASNConvertor.toVASN(theInfo));
    } 
    catch (ScriptAdminException ex) {
      throw new AReportProxyException (ex.message);
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "") ;
    }
	
  }
  
    /**
     * Deletes the category path. Unlike createCategory and renameCategory, it sends the session
     * id, so a lock held by another client surfaces as AReportProxyLockException.
     */
    public boolean deleteCategory (int nComponentID, Locale locale, String[] categoryPath, INodeId id) throws AReportProxyException, AReportProxyLockException {
      
      try {
        IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
        return m_IScriptAdmin.deleteCategory (getClientSessionId(), nComponentID, locale.getLanguage(), categoryPath, true, AASNConvertor.toVASN(theInfo));
      } catch (ScriptAdminException ex) {
    	  throw new AReportProxyException (ex.message);
      }
      catch(ScriptAdminLockException ex) {
    	  throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname);
      }
      catch (CLException ex) {
    	  String message = ex.getLocalizedMessage();
    	  throw new AReportProxyException (message != null ? message : "") ;
      }
      
    }
    
    /**
     * Renames the last element of the category path to sNewName in the node's archive sequence.
     */
    public boolean renameCategory (int nComponentID, Locale locale, String[] categoryPath, String sNewName, INodeId id) throws AReportProxyException {
	      
      try {
        IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
        return m_IScriptAdmin.renameCategory (nComponentID, locale.getLanguage(), categoryPath, sNewName, AASNConvertor.toVASN(theInfo));
      } catch (ScriptAdminException ex) {
        throw new AReportProxyException (ex.message);
      }
      catch (CLException ex) {
        String message = ex.getLocalizedMessage();
        throw new AReportProxyException (message != null ? message : "") ;
      }
      
    }
    
  /**
   * Converts the server category tree into client categories tagged with this server's name.
   */
  public AScriptCategory[] getCategories (int nComponentID, Locale locale, INodeId id) throws AReportProxyException {
    
    try {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
      return AScriptCategoryConverter.convert(m_IScriptAdmin.getCategories (nComponentID, locale.getLanguage(), AASNConvertor.toVASN(theInfo)), getServerName());
    } 
    catch (ScriptAdminException ex) {
      throw new AReportProxyException (ex.message);
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "") ;
    }
  }
  
  /**
   * Adds a VB script from already compressed code. Server error -66 is mapped to the message key
   * ID_EX_INCORRECT_FILE_VERSION.ERR; every other error code keeps the server message.
   */
  public String importVBScript (int nComponentID, Locale locale, String sTitle, int nLanguage, String sCategory, byte[] baCodeCompressed, boolean bOverwrite, INodeId id) throws AReportProxyException, AReportProxyLockException {
    
    try {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
      return m_IScriptAdmin.addVBScript( getClientSessionId(), nComponentID, locale.getLanguage(), sTitle, nLanguage, sCategory, baCodeCompressed, bOverwrite, AASNConvertor.toVASN(theInfo));
    } 
    catch (ScriptAdminException ex) {
      if (ex.nError == -66) {
        throw new AReportProxyException ("ID_EX_INCORRECT_FILE_VERSION.ERR", ex);
      }
      else if (ex.nError == -99 && ex.message != null) {
        throw new AReportProxyException (ex.message);
      } 
      throw new AReportProxyException (ex.message);
    }
    catch(ScriptAdminLockException ex) {
      throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname);
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "") ;
    }
    
  }
  
    /**
     * Deletes one script under the session. A lock conflict surfaces as AReportProxyLockException.
     */
    public boolean deleteScript (int nComponentID, Locale locale, String sScriptID, INodeId id ) throws AReportProxyException, AReportProxyLockException {
      
      try {
        IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
        return m_IScriptAdmin.deleteScript( getClientSessionId(), nComponentID, locale.getLanguage(), sScriptID, true, AASNConvertor.toVASN(theInfo));
      } 
      catch (ScriptAdminException ex) {
        throw new AReportProxyException (ex.message);
      }
      catch(ScriptAdminLockException ex) {
        throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname);
       }
      catch (CLException ex) {
        String message = ex.getLocalizedMessage();
        throw new AReportProxyException (message != null ? message : "") ;
      }
         
    }
    
  /**
   * Reads macro code and decodes it as UTF-8 after decompression. Unlike most readers here, a lock
   * conflict is not raised; it yields an empty string, so callers cannot tell it apart from an
   * empty macro.
   */
  protected String getMacroCode(int nComponentID, String sScriptID, Locale locale, INodeId id) throws AReportProxyException {

    try {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
      byte[] aData = m_IScriptAdmin.getScript(getClientSessionId(), nComponentID, locale.getLanguage(), sScriptID, false, AASNConvertor.toVASN(theInfo));
      return new String(AByteArrayCompress.uncompress(aData),"UTF-8");
    }
    catch (ScriptAdminException ex) {
      throw new AReportProxyException (ex.message);
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "") ;
    }
    catch (UnsupportedEncodingException ex) {
      throw new AReportProxyException (ex.getLocalizedMessage());
    }
    catch (IOException ex) {
      throw new AReportProxyException (ex.getLocalizedMessage());
    }
    catch(ScriptAdminLockException ex) {
      return "";
    }
  }
    
    /**
     * Fetches scripts bound to the given event keys. In ESR server mode a ScriptAdminException
     * yields an empty array instead of an error. A ServerException from the session lookup goes to
     * handleException, and then the method also returns an empty array.
     */
    public AEventScriptInfo[] getEventScripts (int nComponentID, Locale locale, int[] nEventKeys, INodeId id) throws AReportProxyException
    {
      try {
        IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
        AEventScriptInfo[] aEventScripts = AEventScriptInfo.efromCO (getServerName(), "" ,m_IScriptAdmin.getEventScripts (m_serverAccessHandler.getSession().getSessionId (), nComponentID, nEventKeys, AASNConvertor.toVASN(theInfo)));
        return aEventScripts;
      } 
      catch (ScriptAdminException ex) {
        if (m_serverAccessHandler.getContext().getServerMode() == AServerMode.ESR)
            return new AEventScriptInfo[0];
        throw new AReportProxyException (ex.message);
      }
      catch (ServerException ex) {
        handleException (ex);
      }
      catch (CLException ex) {
        String message = ex.getLocalizedMessage();
        throw new AReportProxyException (message != null ? message : "") ;
      }
      catch (Throwable thr) {
        throw new AReportProxyException (thr.getLocalizedMessage());
      }
      return new AEventScriptInfo[0];
      
    }
    
    /**
     * Convenience overload that derives the archive sequence from a '#' suffix in the file name
     * itself, so "lib.js#5" reads version 5 and a plain name reads -1.
     */
    public byte[] getFile (int nComponentID, String sFileName, boolean bExclusive) throws AReportProxyException, AReportProxyLockException {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(sFileName);
      return getFile(nComponentID, sFileName, bExclusive, theInfo);
    }
    
    /**
     * Returns the raw file bytes from the server without decompressing them. bExclusive is passed
     * through unchanged.
     */
    public byte[] getFile (int nComponentID, String sFileName, boolean bExclusive, IArchiveSequenceInfo sequenceInfo) throws AReportProxyException, AReportProxyLockException 
    {
      try 
      {
        return m_IScriptAdmin.getFile( getClientSessionId(), nComponentID, sFileName, bExclusive, AASNConvertor.toVASN(sequenceInfo) );
      }
      catch( ScriptAdminException ex ) 
      {
        throw new AReportProxyException( ex.message );
      }
      catch( ScriptAdminLockException ex )
      {
        throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname);
       }
      catch( CLException ex )
      {
        String message = ex.getLocalizedMessage();
        throw new AReportProxyException( message != null ? message : "" );
      }
    }
    
    /**
     * Assembles the scripts that currentScript can import, in this order: common files (component
     * 2) marked as common, OEM scripts from the plugin, treeview scripts for web publisher
     * scripts, then scripts of the same category. The combined list is sorted with a collator for
     * the interface locale, so the assembly order does not survive in the result. A null locale
     * sends an empty language.
     */
    public AImportableScript[] getImportableScripts( AScriptInfo currentScript, Locale locale )
        throws AReportProxyException
    {
      LinkedList<AImportableScript> aResultList = new LinkedList<AImportableScript>();
      String sLanguage = locale == null ? "" : locale.getLanguage();
      String sCategory = currentScript.getCategory();
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(currentScript);
      try
      {
        addImportableScripts( aResultList, m_IScriptAdmin.getCommonFiles( 2, AASNConvertor.toVASN(theInfo)), true, false, currentScript.getID() );
      }
      catch( ScriptAdminException ex )
      {
        throw new AReportProxyException( ex.message );
      }
      catch( CLException ex )
      {
        String message = ex.getLocalizedMessage();
        throw new AReportProxyException( message != null ? message : "" );
      }

      addImportableOEMScripts( aResultList, theInfo );

      if( currentScript.getComponentID() == SCRIPT_WEB_PUBLISHER )
        addImportableWebPublisherScripts( currentScript, aResultList, sLanguage );

      try
      {
        addImportableScripts( aResultList,
            m_IScriptAdmin.getScriptInfosByCategory( currentScript.getComponentID(), sLanguage, sCategory, AASNConvertor.toVASN(theInfo)), false, true, currentScript.getID() );
      }
      catch( ScriptAdminException ex )
      {
        throw new AReportProxyException( ex.message );
      }
      catch( CLException ex )
      {
        String message = ex.getLocalizedMessage();
        throw new AReportProxyException( message != null ? message : "" );
      }
      // The sort runs after every source has been added, so plugin entries are ordered with the
      // rest by their sort strings.
      Collections.sort( aResultList, new AImportableScriptComparator( m_serverAccessHandler.getContainer().getLocaleController().getInterfaceLocale()) );

      return aResultList.toArray( new AImportableScript[aResultList.size()] );
    }
    
    /**
     * Orders importable scripts by their sort strings using a locale-aware collator, so accents
     * and case follow the interface language rather than plain char order.
     */
    private static class AImportableScriptComparator implements Comparator<AImportableScript>
    {
      private Collator m_collator;

      AImportableScriptComparator( Locale locale )
      {
        m_collator = ATextHelper.getCollator( locale);
      }

      public int compare( AImportableScript o1, AImportableScript o2 )
      {
        return m_collator.compare( o1.getSortString(), o2.getSortString() );
      }
    }

    /**
     * Adds the scripts of the treeview category that share the current script's component and
     * archive sequence. They are added as non-common entries without the file-id entries.
     */
    private void addImportableWebPublisherScripts(AScriptInfo currentScript, LinkedList<AImportableScript> aResultList, String sLanguage)
        throws AReportProxyException
    {
      try
      {
        IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(currentScript);
        CoReportDefinitionInfo[] aCL = m_IScriptAdmin.getScriptInfosByCategory( currentScript.getComponentID(), sLanguage, CATEGORY_WEBPUBLISHER_TREEVIEW, AASNConvertor.toVASN(theInfo));
        addImportableScripts( aResultList, aCL, false, false, currentScript.getID() );
      }
      catch( ScriptAdminException ex )
      {
        throw new AReportProxyException( ex.message );
      }
    }

    /**
     * Hands the list, the remote interface and the sequence info to the IScriptAdminPlugin from
     * the runtime's plugin manager, which may append OEM entries.
     */
    private void addImportableOEMScripts( LinkedList<AImportableScript> aResultList, IArchiveSequenceInfo theInfo) throws AReportProxyException
    {
      ((IScriptAdminPlugin)AClientRuntime.theInstance().getPluginManager().getPlugin(IScriptAdminPlugin.class)).addImportableOEMScripts(aResultList, m_IScriptAdmin, theInfo);
    }

    /**
     * Skips every entry whose component is 2. A .js GUID adds an entry named by its localized
     * name, except for common scripts whose GUID starts with "atsall". When bFilesWhenUsingIt is
     * set for non-common scripts, each entry of file type 1 other than currentScriptId (compared
     * ignoring case) is also added under its file id. So one script can appear twice, once by name
     * and once by file id.
     */
    private void addImportableScripts( LinkedList<AImportableScript> aResultList, CoReportDefinitionInfo[] scripts, boolean bCommonScripts, boolean bFilesWhenUsingIt, String currentScriptId )
    {
      for( CoReportDefinitionInfo aCO : scripts )
      {
        if (aCO.m_nComponentID != 2)
        {
          if( aCO.m_sGUID.endsWith( ".js" ) )
          {
            if( !bCommonScripts || !aCO.m_sGUID.startsWith( "atsall" ) )
            {
              aResultList.add( new AImportableScript( aCO.m_sLocalizedName, AXIHelper.chopSwcvInfoIfNecessary(aCO.m_sLocalizedName), bCommonScripts ) );
            }
          }

          if( bFilesWhenUsingIt && !bCommonScripts && (aCO.m_nFileType == 1) && (aCO.m_nComponentID != 2) && !(aCO.m_sGUID.equalsIgnoreCase(currentScriptId)))
          {
            String sId = getFileIdFromScriptId(aCO.m_sGUID);
            aResultList.add( new AImportableScript( sId, AXIHelper.chopSwcvInfoIfNecessary(aCO.m_sLocalizedName), bCommonScripts ) );
          }
        }
      }
    }

    /**
     * Loads and decodes the code of a script. When reading is not allowed, it first tries to
     * release the script's lock, ignores any failure of that, and then throws with the caller's
     * message. Component 0 scripts decode as UTF-8 only for script language 2 and use the platform
     * charset otherwise. All other components always decode as UTF-8, which matches the encoding
     * setScript uses.
     */
    private String getScript(AScriptInfo aScript, Locale locale, String forbiddenExceptionMessage, boolean readOnly ) throws AReportProxyException, AReportProxyLockException
    {
        String sLanguage = locale == null ? "" : locale.getLanguage();
        if (!aScript.isReadAllowed()) {
            try {
                // The session id is cast to int here because unLockScript takes an int, while most
                // other calls take the long.
                m_IScriptAdmin.unLockScript((int)getClientSessionId(),
                        aScript.getComponentID(), aScript.getID() );
            } catch (Throwable ex) {/*ignore*/}
            throw new AReportProxyException(forbiddenExceptionMessage);
        }
        try {
            IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(aScript);
            byte[] aData = m_IScriptAdmin.getScript(getClientSessionId(),
                aScript.getComponentID(), sLanguage, aScript.getID(), readOnly, AASNConvertor.toVASN(theInfo));
            if (aScript.getComponentID() == 0) {
                if (aScript.getScriptLanguage() == 2)
                    return new String(AByteArrayCompress.uncompress(aData), "UTF-8");
                return new String(AByteArrayCompress.uncompress(aData));
            }

            return new String(AByteArrayCompress.uncompress(aData), "UTF-8");
        }
        catch(ScriptAdminException ex) {
            throw new AReportProxyException (ex.message);
        }
        catch (UnsupportedEncodingException ex) {
            throw new AReportProxyException (ex.getLocalizedMessage());
        }
        catch (IOException ex) {
            throw new AReportProxyException (ex.getLocalizedMessage());
        }
        catch(ScriptAdminLockException ex) {
            throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname);
        }
    }
    
    /**
     * Saves a script along one of three paths. An empty id adds a new script and then reloads its
     * server info. An empty version writes the code only. Otherwise the info is written first, and
     * the code is written only when the script has no report definition. Returns false without any
     * server call when readOnly is false and reading is not allowed.
     */
    public boolean save( AClientScriptInfoAndCode aCode, Locale locale, boolean readOnly, INodeId id ) throws AReportProxyException,AReportProxyLockException {
      
      if (!readOnly && !aCode.isReadAllowed()) {
        return false;
      }

      if (aCode.getID().length() == 0) 
      {
        try {
          IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
          byte[] baCodeCompressed = code2bytes(aCode.getCode());
          // An empty id returned by the server means nothing was created, and the method then
          // returns false.
          String sOriginalID = m_IScriptAdmin.addNewScript( getClientSessionId(), aCode.getComponentID(),
                  locale.getLanguage(),aCode.getCategory() , aCode.toCO(), baCodeCompressed, AASNConvertor.toVASN(theInfo));
          if (sOriginalID.length() > 0) {
            // A script created from a report definition template reloads its report definition.
            // Other scripts reload their plain script info and then push a report definition the
            // client already holds, which replaceScriptInfo has just merged in.
            if (aCode.getReportDefinitionTemplateID().length() > 0) {
              CoScriptInfo co = m_IScriptAdmin.getReportDefinition(getClientSessionId()
                      , aCode.getComponentID(), sOriginalID, true, AASNConvertor.toVASN(theInfo));
              aCode.replaceScriptInfo(co);
            }
            else {
              CoScriptInfo co = m_IScriptAdmin.getScriptInfo(getClientSessionId()
                      , aCode.getComponentID(), "", sOriginalID, true, AASNConvertor.toVASN(theInfo));
              aCode.replaceScriptInfo(co);
              if (aCode.getReportDefinition().length() > 0) {
                m_IScriptAdmin.setReportDefinition(getClientSessionId(), aCode.getComponentID(), aCode.toCO(), true, AASNConvertor.toVASN(theInfo));
              }
            }
          }
          else {
            return false;
          }

        }
        catch (ScriptAdminException ex) {
          throw new AReportProxyException (ex.message,ex);
        }
        catch (CLException ex) {
          String message = ex.getLocalizedMessage();
          throw new AReportProxyException (message != null ? message : "",ex) ;
        }
        catch(ScriptAdminLockException ex) {
          throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname);
        }
        return true;
      }
      else if (aCode.getVersion().length() == 0)
      {
        return setScript(aCode, locale);
      }
      else 
      {
        if (this.setScriptInfo(aCode.getComponentID(), locale, aCode.getID(), aCode)) {
          if (!aCode.hasReportDefinition()) {
            return setScript(aCode, locale);
          }
          else {
            return true;
          }
        }
        else
        {
          return false;
        }
      }
    }

    /**
     * Writes only the script info of an existing, versioned script. It returns false for a new
     * script (empty id) or an unversioned one (empty version), and for a read-protected script
     * when readOnly is false.
     */
    public boolean saveScriptInfoOnly(AClientScriptInfoAndCode aCode, Locale locale, boolean readOnly) throws AReportProxyException, AReportProxyLockException
    {
      if (!readOnly && !aCode.isReadAllowed())
      {
        return false;
      }

      if (aCode.getID().length() == 0)
      {
        return false;
      }
      if (aCode.getVersion().length() == 0)
      {
        return false;
      }

      return setScriptInfo(aCode.getComponentID(), locale, aCode.getID(), aCode);
    }
    
  /**
   * Holder that pairs a script's decompressed code with its string table for execution.
   */
  public static class ACodeAndStringtable {
    private ALocaleData[] m_localeData;
    private String m_sCode;
   
    public ACodeAndStringtable(ALocaleData[] localeData, String sCode) {
      m_localeData = localeData;
      m_sCode = sCode;
    }
    public ALocaleData[] getLocaleData() {
      return m_localeData;
    }
    public String getCode() {
      return m_sCode;
    }
    
  }
  
  /**
   * Loads a script's report definition for its string table, then its code with an empty language,
   * decoded as UTF-8. The category is cut at its slash, so "Reports/abc" gives category "Reports".
   * A lock conflict returns null instead of throwing.
   */
  public ACodeAndStringtable getCodeAndStringTableForExec(int componentId, String scriptId) throws AReportProxyException {
    try {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(scriptId);
      CoScriptInfo co = m_IScriptAdmin.getReportDefinition(getClientSessionId()
          ,componentId, scriptId, false, AASNConvertor.toVASN(theInfo));
      String sCategory =  getCategoryFromScriptId(scriptId);
      if (sCategory.endsWith(CATEGORY_SEPARATOR_STR)) {
        sCategory = sCategory.substring(0, sCategory.indexOf(CATEGORY_SEPARATOR_STR));
      }
      AScriptInfo scriptInfo = new AScriptInfo(getServerName(), sCategory, co);
      ALocaleData [] localedata = scriptInfo.getStringTable();
      byte[] aData = m_IScriptAdmin.getScript(getClientSessionId(), componentId
          , "", scriptId, false, AASNConvertor.toVASN(theInfo));
      String sCode = new String(AByteArrayCompress.uncompress(aData),"UTF-8");    
      return new ACodeAndStringtable(localedata,sCode);
    }
    catch (ScriptAdminException ex) {
      throw new AReportProxyException (ex.message,ex);
    }
    catch (ScriptAdminLockException ex) {
      return null;
    }
    catch (IOException ex) {
      throw new AReportProxyException (ex.getLocalizedMessage(),ex);
    }
  }
  
  /**
   * Opens a script. Component 0 is read through getScriptInfo and every other component through
   * getReportDefinition, both with the inverted readOnly flag. The server's id and the requested
   * id are compared after backslashes become slashes and any '#' suffix after position 0 is
   * dropped, so "Reports\abc#3" matches "Reports/abc". A mismatch returns null. Code is loaded
   * only when the report definition XML is empty, so report-definition scripts open with empty
   * code.
   */
  public AClientScriptInfoAndCode openScript( int nComponentID, Locale locale, String scriptId, String sForbiddenException, boolean readOnly ) throws AReportProxyException, AReportProxyLockException
  {
    try 
    {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(scriptId);
      CoScriptInfo coScriptInfo;
      if (nComponentID == 0) 
      {
        coScriptInfo = m_IScriptAdmin.getScriptInfo( getClientSessionId(), nComponentID, "", scriptId, !readOnly, AASNConvertor.toVASN(theInfo) );
      }
      else 
      {
        coScriptInfo = m_IScriptAdmin.getReportDefinition(getClientSessionId(), nComponentID, scriptId, !readOnly, AASNConvertor.toVASN(theInfo) );
      }
      String sId = coScriptInfo.m_contextInfo.m_sScriptID.replace(CATEGORY_SEPARATOR_INVALID_CHAR, CATEGORY_SEPARATOR);
      String sIdRequested = scriptId.replace(CATEGORY_SEPARATOR_INVALID_CHAR, CATEGORY_SEPARATOR);
      int nSwcvInternalPos = getIndexOfSWCV(sId);
      if (nSwcvInternalPos > 0) {
        sId = sId.substring(0,nSwcvInternalPos);
      }
      int nSwcvRequestedPos = getIndexOfSWCV(sIdRequested);
      if (nSwcvRequestedPos > 0) {
        sIdRequested = sIdRequested.substring(0,nSwcvRequestedPos);
      }
      // server returned a different script than the requested one
      if (!sId.equals(sIdRequested)) {
        return null;
      }
      String sCategory =  getCategoryFromScriptId(sId);
      if (sCategory.endsWith(CATEGORY_SEPARATOR_STR)) {
        sCategory = sCategory.substring(0, sCategory.indexOf(CATEGORY_SEPARATOR_STR));
      }
      AScriptInfo aScriptInfo = new AScriptInfo( getServerName() , sCategory, coScriptInfo );
      
      String sCode = "";
      if (coScriptInfo.m_aReportDefinitionXml.length == 0) {
        // Passes the same inverted flag that the info call above used, so the code read and the
        // info read agree.
        sCode = getScript( aScriptInfo, locale, sForbiddenException ,!readOnly);
      }
      // The read-only mark is set after loading, so the loaded info reflects the server state and
      // only the client copy is flagged.
      if (readOnly) {
        aScriptInfo.setReadOnly(true);
      }
      AClientScriptInfoAndCode aScript = new AClientScriptInfoAndCode( aScriptInfo, sCode );
      return aScript;
    } 
    catch( ScriptAdminException ex ) 
    {
      throw new AReportProxyException( ex.message, ex );
    }
    catch( CLException ex )
    {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
    catch( ScriptAdminLockException ex )
    {
      throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname );
    }
  }
  
  
  /**
   * Writes script code, or the report definition, back to the server. For component 0, language 2
   * code goes through code2bytes (carriage returns removed, UTF-8), while other languages are
   * compressed from platform-charset bytes unchanged, matching how getScript decodes them.
   * Unversioned scripts always send code; versioned scripts that have a report definition send
   * only that definition and report true.
   */
  protected boolean setScript( AClientScriptInfoAndCode aScript, Locale locale ) throws AReportProxyException, AReportProxyLockException {
    
    try {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(aScript);
      byte[] baCodeCompressed = null;

      if( aScript.getComponentID() == 0 ) {

        if (aScript.getScriptLanguage() == 2) {
          baCodeCompressed = code2bytes(aScript.getCode());
        }
        else {
          baCodeCompressed = AByteArrayCompress.compress(aScript.getCode().getBytes());
        }
        return m_IScriptAdmin.setScript( getClientSessionId(), aScript.getComponentID(), locale.getLanguage(),
                aScript.getID(), baCodeCompressed, true, AASNConvertor.toVASN(theInfo));
      }
      
      if( aScript.getVersion().length() == 0 )  {
        baCodeCompressed = code2bytes(aScript.getCode());
        return m_IScriptAdmin.setScript( getClientSessionId(), aScript.getComponentID(), locale.getLanguage(),
                aScript.getID(), baCodeCompressed, true, AASNConvertor.toVASN(theInfo));
      }

      if( aScript.hasReportDefinition() ) {
        m_IScriptAdmin.setReportDefinition( getClientSessionId(), aScript.getComponentID(), aScript.toCO(), true, AASNConvertor.toVASN(theInfo) );
        return true;
      }

      baCodeCompressed = code2bytes( aScript.getCode() );
      return m_IScriptAdmin.setScript( getClientSessionId(), aScript.getComponentID(), locale.getLanguage(),
          aScript.getID(), baCodeCompressed, true, AASNConvertor.toVASN(theInfo) );
    }
    catch( ScriptAdminException ex )
    {
      throw new AReportProxyException( ex.message, ex );
    }
    catch( CLException ex )
    {
        String message = ex.getLocalizedMessage();
        throw new AReportProxyException (message != null ? message : "",ex) ;
    }
    catch (UnsupportedEncodingException ex) {
      throw new AReportProxyException (ex.getLocalizedMessage(),ex);
    }
    catch (IOException ex) {
      throw new AReportProxyException (ex.getLocalizedMessage(),ex);
    }
    catch(ScriptAdminLockException ex) {
      throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname);
    }
  }
  
  /**
   * Removes every carriage return and then compresses the UTF-8 bytes, so "a\r\nb" is stored as
   * "a\nb". The pattern "\r*" also matches empty strings, but replacing those with "" changes
   * nothing, so only '\r' characters disappear.
   */
  private byte[] code2bytes(String sCode) throws AReportProxyException
  {
    try 
    {
      String sNewCode = sCode.replaceAll( "\r*", "" );
      return AByteArrayCompress.compress(sNewCode.getBytes("UTF-8") );
    } catch( UnsupportedEncodingException ex )
    {
      throw new AReportProxyException (ex.getLocalizedMessage(),ex);
    }
    catch (IOException ex) {
      throw new AReportProxyException (ex.getLocalizedMessage(),ex);
    }
  }

  /**
   * Fetches script info with backslashes normalized. It returns null when the server answers with
   * a different script once both ids are stripped of any '#' suffix. The category is the text
   * before the first slash, so "Reports/abc" gives "Reports" and "abc" gives "". A null locale
   * sends an empty language.
   */
  public AScriptInfo getScriptInfo( int nComponentID, Locale locale, String sScriptID, boolean readData ) throws AReportProxyException, AReportProxyLockException
  {
    String sLanguage = locale == null ? "" : locale.getLanguage();
    IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(sScriptID);
    try
    {
      String requestedScriptId = sScriptID.replace(CATEGORY_SEPARATOR_INVALID_CHAR, CATEGORY_SEPARATOR);
      CoScriptInfo coInfo = m_IScriptAdmin.getScriptInfo( getClientSessionId(), nComponentID, sLanguage, requestedScriptId, readData, AASNConvertor.toVASN(theInfo));
      String sId = coInfo.m_contextInfo.m_sScriptID.replace(CATEGORY_SEPARATOR_INVALID_CHAR, CATEGORY_SEPARATOR);
      int nSwcvInternalPos = getIndexOfSWCV(sId);
      if (nSwcvInternalPos > 0) {
        sId = sId.substring(0,nSwcvInternalPos);
      }
      int nSwcvRequestedPos = getIndexOfSWCV(requestedScriptId);
      if (nSwcvRequestedPos > 0) {
        requestedScriptId = requestedScriptId.substring(0,nSwcvRequestedPos);
      }
      // server returned a different script than the requested one
      if (!sId.equals(requestedScriptId)) {
        return null;
      }
      int pos = sId.indexOf('/');
      if (pos >= 0) {
        return new AScriptInfo(getServerName(), sId.substring(0, pos), coInfo);
      }
      else {
        return new AScriptInfo(getServerName(), "", coInfo);
      }
    }
    catch( ScriptAdminException ex )
    {
      throw new AReportProxyException( ex.message, ex );
    }
    catch( CLException ex )
    {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
    catch( ScriptAdminLockException ex )
    {
      throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname );
    }
  }

  /**
   * Returns 0 for null or empty ids, -1 when there is no '#', and the '#' position otherwise.
   * Callers cut only on values greater than 0, so 0 and -1 both leave the id as it is.
   */
  private static int getIndexOfSWCV(String scriptId) {
    if (scriptId == null)
      return 0;
    if (scriptId.length() == 0) {
      return 0;
    }
    return scriptId.indexOf("#");
  }

  /**
   * Component 0 has no separate script info on the server, so the call reports success without
   * contacting it. The archive sequence comes from the id's '#' suffix.
   */
  public boolean setScriptInfo( int nComponentID, Locale locale, String sScriptID, AScriptInfo info ) throws AReportProxyException, AReportProxyLockException
  {
    try
    {
      if( nComponentID == 0 )
        return true;
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(sScriptID);
      return m_IScriptAdmin.setScriptInfo( getClientSessionId(), nComponentID, locale.getLanguage(), sScriptID, info.toCO(), true, AASNConvertor.toVASN(theInfo) );
    }
    catch( ScriptAdminException ex )
    {
       // The cause is attached through initCause on a one-argument constructor; the other methods
       // pass the cause to the constructor instead.
       AReportProxyException e2 = new AReportProxyException( ex.message );      
       e2.initCause( ex );      
       throw e2;
    }
    catch( CLException ex )
    {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
    catch( ScriptAdminLockException ex )
    {
      throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname );
    }
  }

  /**
   * The category name "standard", in any letter case, is sent as the empty category and is also
   * stored as empty in the returned infos.
   */
  public AMinimalScriptInfo[] getScriptInfosByCategory( int nComponentID, Locale locale, String category, INodeId id ) throws AReportProxyException
  {
    try
    {
      if( "standard".equalsIgnoreCase( category ) )
      {
        category = "";
      }
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
      return AMinimalScriptInfo.create( getServerName(), category, m_IScriptAdmin.getScriptInfosByCategory( nComponentID, locale.getLanguage(), category, AASNConvertor.toVASN(theInfo)) );
    }
    catch( ScriptAdminException ex )
    {
      throw new AReportProxyException( ex.message, ex );
    }
    catch( CLException ex )
    {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
  }

  /**
   * Lists every executable script of a component. Macros always use the fixed sequence info (-1,
   * 2); other components derive it from info, and null info gives the working area. Results carry
   * "?" as their category.
   */
  public AMinimalScriptInfo[] getScriptInfos( int nComponentID, Locale locale, AScriptInfo info ) throws AReportProxyException
  {
    try
    {
      IArchiveSequenceInfo theInfo = null;
      if (nComponentID == SCRIPT_MACRO){
          theInfo = new AArchiveSequenceInfo(-1, 2);
      }
      else {
          theInfo = createArchiveSequenceInfo(info);
      }
      return AMinimalScriptInfo.create( getServerName(), "?", m_IScriptAdmin.getAllScriptInfosForExecList( nComponentID, locale.getLanguage(), AASNConvertor.toVASN(theInfo) ));
    }
    catch( ScriptAdminException ex )
    {
      throw new AReportProxyException( ex.message, ex );
    }
    catch( CLException ex )
    {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
  }

  /**
   * Imports already compressed script content in the node's archive sequence and returns the
   * server's string result.
   */
  public String importScript( int nComponentID, Locale locale,
                              String sTitle, int nLanguage, byte[] baCodeCompressed,
                              boolean bOverwrite, INodeId id ) throws AReportProxyException, AReportProxyLockException
  {
    try
    {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
      return m_IScriptAdmin.importScript( getClientSessionId(), nComponentID, locale.getLanguage(), sTitle, nLanguage,
                                          baCodeCompressed, bOverwrite, AASNConvertor.toVASN(theInfo));
    }
    catch( ScriptAdminException ex )
    {
      throw new AReportProxyException( ex.message, ex );
    }
    catch( ScriptAdminLockException ex )
    {
      throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname );
    }
    catch( CLException ex )
    {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
  }
  
  /**
   * Exports a script for the given languages. The archive sequence is read from the script id's
   * '#' suffix.
   */
  public byte[] exportScript( int componentId, String scriptId,
          String[] languages ) throws AReportProxyException
  {
      try
      {
          IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(scriptId);
          return m_IScriptAdmin.exportScript( componentId, scriptId, languages, AASNConvertor.toVASN(theInfo) );
      }
      catch( ScriptAdminException ex )
      {
          throw new AReportProxyException( ex.message, ex );
      }
      catch( CLException ex )
      {
          String message = ex.getLocalizedMessage();
          throw new AReportProxyException( message != null ? message : "", ex );
      }
  }

  /**
   * Lists report definition templates for the locale's language, wrapped with an empty category.
   */
  public AMinimalScriptInfo[] getReportTemplates( Locale locale, INodeId id ) throws AReportProxyException
  {
    try
    {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(id);
      return AMinimalScriptInfo.create(getServerName(),"",
        m_IScriptAdmin.getReportDefinitionTemplates(
          locale.getLanguage(), AASNConvertor.toVASN(theInfo) ) );    
    }
    catch( ScriptAdminException ex )
    {
      throw new AReportProxyException( ex.message, ex );
    }
    catch( CLException ex )
    {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
  }

  /**
   * Returns the report definition XML decompressed and decoded as UTF-8. readOnly is passed to the
   * server unchanged.
   */
  public String getReportDefinition( int nComponentID, String sScriptID, boolean readOnly ) throws AReportProxyException, AReportProxyLockException
  {
    try
    {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(sScriptID);
      CoScriptInfo si = m_IScriptAdmin.getReportDefinition( getClientSessionId(), nComponentID, sScriptID, readOnly, AASNConvertor.toVASN(theInfo) );
      return new String(AByteArrayCompress.uncompress(si.m_aReportDefinitionXml),"UTF-8");
    }
    catch( ScriptAdminException ex )
    {
      throw new AReportProxyException( ex.message, ex );
    }
    catch( ScriptAdminLockException ex )
    {
      throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname );
    }
    catch (IOException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
  }

  /**
   * Builds an unsaved script on the client only. The empty id makes a later save take the
   * add-new-script path, and the title goes into the first string table entry, so that table must
   * have at least one entry.
   */
  public AClientScriptInfoAndCode createNewScript( int componentId, String location,
      String category, String title, int language, String override )
  {
    AClientScriptInfoAndCode result = new AClientScriptInfoAndCode(
        new AScriptInfo(getServerName(), componentId, location), override,
        "" );
    result.setScriptLanguage( language );
    result.setCategory( category );
    result.getStringTable()[0].setTitle( title );
    result.setID( "" );
    return result;
  }

  /**
   * Wraps the given info with empty code and an empty second string; nothing is sent to the
   * server.
   */
  public AClientScriptInfoAndCode createNewScript( AScriptInfo scriptInfo )
  {
    return new AClientScriptInfoAndCode( scriptInfo, "", "" );
  }

  /**
   * Reloads a saved script's report definition and code from the server. A script with an empty id
   * has never been saved, so it is returned unchanged. The category is cut at its first slash, so
   * "Reports/abc" gives "Reports", and the code is read through getScript with its read-permission
   * check.
   */
  public AClientScriptInfoAndCode refresh( AClientScriptInfoAndCode oldScript, Locale locale, String sForbiddenException ) throws AReportProxyException, AReportProxyLockException
  {
    //fetch new one
    if (oldScript.getID().length() == 0)
      return oldScript;
    try
    {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(oldScript);
      CoScriptInfo info = m_IScriptAdmin.getReportDefinition( getClientSessionId(),
          oldScript.getComponentID(), oldScript.getID(), true, AASNConvertor.toVASN(theInfo) );
      String sCategory =  getCategoryFromScriptId(oldScript.getID());
      if (sCategory.endsWith(CATEGORY_SEPARATOR_STR)) {
        sCategory = sCategory.substring(0, sCategory.indexOf(CATEGORY_SEPARATOR_STR));
      }
      AScriptInfo scriptInfo = new AScriptInfo( getServerName(), sCategory, info );
      String code = getScript(scriptInfo, locale, sForbiddenException, true);
      AClientScriptInfoAndCode result = new AClientScriptInfoAndCode(
          scriptInfo, code );
      return result;
    }
    catch( ScriptAdminException ex )
    {
      throw new AReportProxyException( ex.message, ex );
    }
    catch( CLException ex )
    {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
    catch( ScriptAdminLockException ex )
    {
      throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname );
    }
  }
  
  /**
   * Sends the password through APasswordHelper.encryptPassword instead of as given, and keeps the
   * server's answer for the no-argument overload.
   */
  public boolean checkScriptAdminPasswd(String password) throws AReportProxyException {
    try {
      m_bScriptAdminPasswortOK = m_IScriptAdmin.checkScriptAdminPasswd(APasswordHelper.encryptPassword(password));
      return m_bScriptAdminPasswortOK;
    }
    catch( ScriptAdminException ex )
    {
      throw new AReportProxyException( ex.message, ex );
    }
    catch( CLException ex )
    {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
  }

  /**
   * Returns the last successful check result without a server call, or false if no check has
   * succeeded yet.
   */
  public boolean checkScriptAdminPasswd() {
    return m_bScriptAdminPasswortOK;
  }

  /**
   * Cached lookup keyed by the language parameter and the component id, while the server request
   * uses the locale's language. The factory's init runs only on a cache miss, so a definition
   * taken from the cache keeps the factory it was first built with.
   */
  public AObjectModelDefinition getObjectModelDefinition(int componentId,
      String language, Locale locale, IParameterEditorFactory factory)
      throws AReportProxyException
  {
    String sKey = language  + "_"  + componentId;
    if (m_cacheOMD.containsKey(sKey))
      return m_cacheOMD.get(sKey);
    
    AObjectModelDefinition retVal;
    try
    {
      retVal = new AObjectModelDefinition(m_IScriptAdmin
          .getObjectModelDefinition(componentId, locale.getLanguage()), factory);
      factory.init(retVal);
      m_cacheOMD.put(sKey, retVal);
    }
    catch (ScriptAdminException ex)
    {
      throw new AReportProxyException(ex.message,ex);
    }
    catch (CLException ex)
    {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException( message != null ? message : "", ex );
    }
    
    return retVal;
  }
  
  /**
   * Fetches the browser object model without a parameter editor factory and never caches it. A
   * ScriptAdminException is rethrown, while a CLException or any other throwable returns null, so
   * callers must check for null.
   */
  public AObjectModelDefinition getBrowserObjectModelDefinition(int componentId) throws AReportProxyException {

    try
    {
      return new AObjectModelDefinition(m_IScriptAdmin.getBrowserObjectModelDefinition(getClientSessionId(), componentId,false), null);
    }
    catch (ScriptAdminException ex)
    {
      throw new AReportProxyException(ex.message,ex);
    }
    catch (CLException ex)
    {
      return null;
    }
    catch (Throwable ex)
    {
      return null;
    }
  }
  
  /**
   * Lists the entry names in a zip-type script for the archive sequence given by the id's '#'
   * suffix.
   */
  public String[] getZipFileContentNames( int componentId, String scriptId ) throws AReportProxyException
  {
      try
      {
          IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(scriptId);
          return m_IScriptAdmin.getZipFileContentNames( componentId, scriptId, AASNConvertor.toVASN(theInfo) );
      }
      catch( ScriptAdminException ex )
      {
          throw new AReportProxyException( ex.message, ex );
      }
  }

  /**
   * Asks the server for generated source from unsaved code. The code is compressed as UTF-8 into
   * the report definition field of a copy of the script info obtained from toCO. An empty reply is
   * returned as it is; anything else is decompressed.
   */
  public byte[] getSourceWithoutSaving (AScriptInfo aScript, String sCode) throws AReportProxyException {
    try {
      IArchiveSequenceInfo theInfo = createArchiveSequenceInfo(aScript);
      CoScriptInfo co = aScript.toCO();
      co.m_aReportDefinitionXml = AByteArrayCompress.compress(sCode.getBytes("UTF-8"));
      byte[] theResult = m_IScriptAdmin.getScriptSourceCodeWithoutSaving(getClientSessionId(), co, AASNConvertor.toVASN(theInfo));
      if (theResult.length > 0)
        return AByteArrayCompress.uncompress(theResult);
      else
        return theResult;
    } catch (IOException ex) {
      throw new AReportProxyException(ex.getLocalizedMessage(), ex);
    }
    catch (ScriptAdminException ex) {
      throw new AReportProxyException(ex.message, ex);
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException(message != null ? message : "", ex);
    }
  }
  
  
  /**
   * Searches for usages of a variable, always in the working area whatever version the script has.
   * Server errors keep their cause; any other throwable loses it and falls back to "?" when it has
   * no message.
   */
  public Vector<AFindUsageResultProperties> findUsages (
      int nComponentId,          
      String sScriptId,             
      String sUsageForVariable,        
      boolean bMatchCase,              
      String[] sFilters) throws AReportProxyException {
    try {
      long clientSessionId = m_serverAccessHandler.getSession ().getSessionId ();
      IArchiveSequenceInfo theInfo = AArchiveSequenceInfo.WORKING_AREA;
      CoFindUsageResult coUsage[] = m_IScriptAdmin.findUsages(clientSessionId, nComponentId, sScriptId, sUsageForVariable, bMatchCase, sFilters, AASNConvertor.toVASN(theInfo));
      return convertCoMatechesToClientMatches(coUsage);
    }
    catch (ServerException ex) {
      throw new AReportProxyException (ex.getMessage(),ex);
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "",ex) ;
    }
    catch (Throwable ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "?") ;
    }
  }

  /**
   * Copies each server match into a client result, keeping the server's order.
   */
  private Vector<AFindUsageResultProperties> convertCoMatechesToClientMatches(CoFindUsageResult[] coUsage) {
    Vector<AFindUsageResultProperties> clMatches = new Vector<AFindUsageResultProperties>();
    for (CoFindUsageResult element : coUsage) {
      AFindUsageResultProperties clMatch = new AFindUsageResultProperties(element.m_sScriptID,element.m_sName,element.m_sLineText,element.m_LineNumber,element.m_LineOffset,element.m_ComponentId);
      clMatches.add(clMatch);
    }
    return clMatches;
  }
  
  
  
  /**
   * Returns -1 when there is no access handler instead of failing. A ServerException while reading
   * the session is rethrown with its error message and cause.
   */
  private long getClientSessionId () throws AReportProxyException {
    if (m_serverAccessHandler!= null) {
      try {
        return m_serverAccessHandler.getSession().getSessionId(); 
      } 
      catch (ServerException e) {
        throw new AReportProxyException(e.m_sErrorMessage,e);
      }
    }
    return -1;
  }

  /**
   * Releases the locks held on the listed scripts. It does nothing when the proxy never connected.
   */
  public void unlock( String[] aScripts ) throws AReportProxyException {
    try {
      if (m_IScriptAdmin != null) {
        m_IScriptAdmin.unLock(getClientSessionId(),aScripts);
      }
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "",ex) ;
    }
    catch (Throwable ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "?") ;
    }
  }
  
  /**
   * Returns null without calling the server when the script id or the variable name is null. The
   * session id is cast to int for this call.
   */
  public AFindDeclarationResultProperties findDeclaration ( int nComponentId,          
      String sScriptId, String sVariableName ) throws AReportProxyException {
    if (sScriptId == null || sVariableName == null) {
      return null;
    }
    try {
      long clientSessionId = m_serverAccessHandler.getSession ().getSessionId ();
      CoFindDeclarationResult theCO = m_IScriptAdmin.findDeclaration((int)clientSessionId, nComponentId, sScriptId, sVariableName);
      return new AFindDeclarationResultProperties(theCO.m_sScriptId,theCO.m_nLineNumber,theCO.m_nComponentId);
    }
    catch (ServerException ex) {
      throw new AReportProxyException (ex.getMessage(),ex);
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "",ex) ;
    }
    catch (Throwable ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "?") ;
    }
  }
  
  /**
   * Queries the server once and keeps the answer. Any failure returns false without storing it, so
   * a later call tries again.
   */
  public boolean isDeveloperLanguageActive () {
    try {
      if (m_DeveloperLanguageActive == null) {
        m_DeveloperLanguageActive = m_IScriptAdmin.isDeveloperLanguageActive();
      }
      return m_DeveloperLanguageActive;
    }
    catch (CLException ex) {
      return false;
    }
    catch (Throwable ex) {
      return false;
    }
  }

  /**
   * Stores a script info as a report definition template and returns the server's result string. A
   * ServerException from reading the session goes to handleException, and the method then returns
   * an empty string.
   */
  public String addReportDefinitionTemplate(AScriptInfo theInfo, INodeId nodeId) throws AReportProxyException, AReportProxyLockException
  {
    try {
      long clientSessionId = m_serverAccessHandler.getSession ().getSessionId ();
      IArchiveSequenceInfo theASNInfo = createArchiveSequenceInfo(nodeId);
      return m_IScriptAdmin.setReportDefinitionTemplate(clientSessionId, theInfo.toCO(), false, AASNConvertor.toVASN(theASNInfo));
    }
    catch (ServerException ex) {
      handleException(ex);
      return "";
    }
    catch (ScriptAdminException ex) {
      throw new AReportProxyException (ex.message,ex);
    }
    catch (CLException ex) {
      String message = ex.getLocalizedMessage();
      throw new AReportProxyException (message != null ? message : "",ex) ;
    }
    catch(ScriptAdminLockException ex) {
      throw new AReportProxyLockException( ex.m_sUser, ex.m_sClientname);
    }
  }
}
