/*
 * Converts client-side merge and import value objects into the server-side option objects that an
 * XML import uses. createImportOptions is the main path: it looks up the calling session and the
 * target database's login data. It then builds AML options, merge options and model defaults
 * through the other static factories and packs them, with session, user and filter details, into
 * one IXMLImport.AImportOptions. The class keeps no state; every method is static and works only
 * on its arguments and on sessions looked up by id.
 */
package com.quadetro.aris.server.tl.merge;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo;
import com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions;
import com.quadetro.aris.cltech.common.core.merge.VModelDefaults;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLOptions;
import com.quadetro.aris.server.bl.logic.aml.reader.AModelDefaults;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.AMergeOptions;
import com.quadetro.aris.server.bl.logic.xmlimport.IXMLImport;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.locale.ALocaleConverter;

public class AClientToServerAdapter {

  /**
   * Builds AML options from the import group id (converted with the server's OID factory), the
   * source locale, and the server directory and file name of the transferred file. The three
   * trailing flags are fixed literals, so callers cannot change layout adjustment or XML
   * validation through this path.
   */
  public static AMLOptions createAMLOptions(VMergeImportOptions cOptions, IFileTransferBI cFileTransferBI) {
    AMLOptions cAMLOptions = new AMLOptions(AConvertor.toAOID(cOptions.m_importGroupID, AServerRuntime.theInstance().getOIDFactory()),
        cOptions.m_oMergeOptions.m_SourceDatabaseLocaleId, cFileTransferBI.GetServerDirectory(), cFileTransferBI.GetFileName(),
        createModelDefaults(cOptions.m_oModelDefaults),// Model defaults
        true, // AdjustLayout
        false, // ValidateXML
        false); // InvalidARASAttrRefsAllowed
    return cAMLOptions;
  }

  /**
   * lSessionId must name a session known to the session manager, and the target database's
   * p_DbSessionID must name an open database session. Both lookups are used without a null check,
   * so a missing session surfaces as an exception here rather than as a null result.
   */
  public static IXMLImport.AImportOptions createImportOptions(long lSessionId, VMergeImportOptions cOptions, VExtendedGroupInfo cGroupInfo, IFileTransferBI cFileTransferBI, IWritableProgress writableProgress)
          throws ServerException
  {
    IXMLImport.AImportOptions theOptions = null;

    ASession aSession = ABLManager.theInstance().getSessionManager().getSession(lSessionId);
    ILoginData cLoginData = getLoginInfo(cOptions.m_oMergeOptions.m_TargetDatabase.p_DbSessionID);
    // System filtering counts as on only when getSystemFilters returns a non-empty array. For
    // example, a two-element array gives true, while null and an empty array both give false.
    boolean nSystemFilter = cLoginData.getSystemFilters() != null ? cLoginData.getSystemFilters().length != 0 : false;


    // The merge options are wrapped in a new VMergeOptions2 whose second argument is false.
    // createModelDefaults runs twice, once inside createAMLOptions and once here, so the AML
    // options and the import options each get their own AModelDefaults instance. Arguments are
    // positional, so their order must follow the constructor.
    theOptions = new IXMLImport.AImportOptions(
            AClientToServerAdapter.createAMLOptions(cOptions, cFileTransferBI),// AML Options
            cOptions.m_oMergeOptions.m_SourceDatabaseLocaleId,

            ALocaleConverter.getLocale(cOptions.m_oMergeOptions.m_GUILocaleId),
            AClientToServerAdapter.createMergeOptions(new VMergeOptions2(cOptions.m_oMergeOptions.m_MergeOptions, false), cGroupInfo, cOptions.m_oMergeOptions.m_SourceDatabaseLocaleId, nSystemFilter),// Merge Options
            cLoginData.getFilter(),// filter
            AClientToServerAdapter.createModelDefaults(cOptions.m_oModelDefaults), // Model defaults
            writableProgress,
            cLoginData.getDatabaseName(), // DB Name
            getClientTextFromSession(aSession), //String ClientName
            aSession.getLicenseKey(),
            cLoginData.getUserName(),
            cLoginData.getSystemFilters(), // FlatFilter
            aSession.getClientInfo().m_ClientTimeZone, // Client Time zone
            cOptions.m_oMergeOptions.m_TargetDatabase.p_DbSessionID, // Session ContID
            aSession.getClientOEMProfile());

    return theOptions;
  }

  /**
   * Formats the client as user@host from the session's client info; for example, user "u1" on host
   * "h1" gives "u1@h1".
   */
  private static String getClientTextFromSession(ASession theSession) {
    return theSession.getClientInfo().m_User + "@" + theSession.getClientInfo().m_HostName;
  }

  /**
   * Copies the client's merge flags positionally into AMergeOptions. Most arguments are booleans,
   * so a swapped pair would still compile, and the order must match the constructor exactly.
   */
  public static AMergeOptions createMergeOptions(VMergeOptions2 cOptions, VExtendedGroupInfo cGroupInfo, int nSourceDBLocale, boolean nSystemFilter)
  {
    // Three positions are hard-wired to false. The group OIDs are converted with the server OID
    // factory and passed together with the group's recursive flag. The final value comes from
    // VMergeOptions2 itself rather than its inner options.
    return new AMergeOptions(cOptions.m_Options.m_bObjDefSourceWins,
            cOptions.m_Options.m_bModelSourceWins,
            cOptions.m_Options.m_bUserSourceWins,
            cOptions.m_Options.m_bUserGroupSourceWins,
            cOptions.m_Options.m_bFontsSourceWins,
            cOptions.m_Options.m_bMixUserRelations,
            cOptions.m_Options.m_bMergeAttributes,
            cOptions.m_Options.m_shModelDepth,
            nSourceDBLocale,
            cOptions.m_Options.m_bCxnDefSourceWins,
            cOptions.m_Options.m_bDetailedProtocol,
            cOptions.m_Options.m_PreviewOnly,
            AConvertor.createOIDs(cGroupInfo.m_groupOIDs, AServerRuntime.theInstance().getOIDFactory()),
            cGroupInfo.m_bRecursive,
            nSystemFilter,
            cOptions.m_Options.m_bConsiderSourceGroupPath,
            false,
            cOptions.m_Options.m_bConsiderBorderAssignments,
            cOptions.m_Options.m_bConsiderBorderCxnDefs,
            false,
            false,
            cOptions.m_shouldSynchronizeAssignemts);
  }

  /**
   * Resolves the login data of a database session from its id. The cast throws ClassCastException
   * if that session is not an IArisDbSession.
   */
  public static ILoginData getLoginInfo(long lContID) {
    return ((IArisDbSession)ADbSession.getDbSession(lContID)).getLoginInfo();
  }

  /**
   * Copies the client's model default values field by field, in the constructor's positional order
   * from m_bUseGrid through m_nScale.
   */
  public static AModelDefaults createModelDefaults(VModelDefaults cDefaults) {
    return new AModelDefaults(cDefaults.m_bUseGrid,
            cDefaults.m_lBackColor,
            cDefaults.m_nAttrHandling,
            cDefaults.m_nGridSize,
            cDefaults.m_nOrthoCxn,
            cDefaults.m_nPrintScale,
            cDefaults.m_nScale);
  }
}
