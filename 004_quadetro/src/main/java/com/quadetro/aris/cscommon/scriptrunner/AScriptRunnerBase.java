/*
 * Runs a server-side script as a batch job configured entirely by a Properties set. run(File)
 * loads a property file, optionally layered over a base file, and hands it to run(Properties,
 * boolean, ABinaryProperty[]). That method checks the required keys, builds the login info and
 * license-based filters, and connects through AServerConnector. It then resolves the
 * semicolon-separated script input into selection entries, executes the script and passes the
 * result to handleResult. listDatabases and listLanguages reuse the same connection keys for
 * lookup queries; every connecting path calls the subclass hook initRuntime first and disconnects
 * and shuts down the ORB in a finally block. Results of a zipped run are kept in instance fields
 * and read afterwards through getZippedReportResult and getLastError.
 */
package com.quadetro.aris.cscommon.scriptrunner;

import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHelper;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHelper;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry;
import com.quadetro.aris.cltech.common.core.webreport.CoReportInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoUserData;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportHelper;
import com.quadetro.aris.cltech.common.core.webreportbase.AModelParams;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.common.corba.IServerPorts;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AFileResultExtractor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.report.execution.result.logic.AFileResult;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.result.logic.AUserData;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.locale.ALocaleHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * The protected collaborators are read here but never assigned, so a subclass must provide them;
 * initRuntime runs before any of them is used, which makes it the natural place to set them.
 */
public abstract class AScriptRunnerBase {

  /**
   * Default for scriptrunner.outputformat and later parsed as an int; while the format equals this
   * value, no output file name is demanded.
   */
  private static final String NO_OUTPUT = "-1";

  /**
   * Filled only by handleResult for a zipped run whose result state has bit 2 set; holds the raw
   * data bytes of the file result and is null until such a run happens.
   */
  private byte[] m_aZippedReportResult = null;
  /**
   * Filled by logErrors only in zipped mode, one "script <url>, line <n>: <text>" string per error
   * entry, and set to null when the entry list is empty.
   */
  private String[] m_aLastErrors = null;

  protected ITimerAdapter m_timerAdapter;
  
  protected IOIDFactory m_oidFactory;
  protected IGUIDFactory m_guidFactory;

  protected IScriptRunnerHelper m_ScriptRunnerHelper;

  /**
   * Local port handed to every AServerConnector, while REMOTE_PORT is kept as a String because it
   * serves as the default of getProperty and is parsed with Integer.parseInt afterwards.
   */
  private static final int LOCAL_PORT = IServerPorts.LOCAL_PUBLIC;
  private static final String REMOTE_PORT = ""+IServerPorts.PUBLIC;

  public static final String PARAM_OEM_PROFILE = "scriptrunner.oemprofile";

  /**
   * initialize and start the script
   * 
   * @param propFile property file with all server info and script options
   * @return job state of the report; 0 on success, -1 on failure (UNSUCCESSFUL)
   */
  public int run(File propFile) 
          throws IOException, ServerException {

    // The file stream is closed in finally so it is released even when load throws on malformed
    // input.
    Properties props = new Properties();
    FileInputStream fis = new FileInputStream(propFile);
    try {
      props.load(fis);
    } finally {
      fis.close();
    }

    // load the "master" property file (a basic set)
    String baseFile = props.getProperty("scriptrunner.baseconfigfile",
            "");
    // The base file is read only when scriptrunner.baseconfigfile is present and non-empty; a
    // relative path resolves against the working directory.
    if (baseFile.length() > 0) {
      Properties propsBase = new Properties();
      fis = new FileInputStream(baseFile);
      try {
        propsBase.load(fis);
      } finally {
        fis.close();
      }
      // let the actual property file overwrite the base file
      propsBase.putAll(props);
      props = propsBase;
    }

    // Passes null binary properties; getRunProperties turns null into an empty array.
    return run(props, false, null);
  }

  public byte[] getZippedReportResult() {
    return m_aZippedReportResult;
  }

  public String[] getLastError() {
    return m_aLastErrors;
  }

  /**
   * Needs only the client key and GUI locale, not the database or user credentials, because it
   * lists databases before any login; a missing or non-numeric port makes Integer.parseInt throw
   * before any connection is opened.
   */
  public String[] listDatabases(Properties props) 
          throws ServerException, UnknownHostException {

    initRuntime(props);

    String serverName = props.getProperty("scriptrunner.servername",
                                          "localhost");
    int port = Integer.parseInt(props.getProperty("scriptrunner.serverport",
                                                   REMOTE_PORT));

    String clientKey = props.getProperty("scriptrunner.clientkey");
    // The helper may rewrite the key; a null result, such as a pass-through helper given no
    // scriptrunner.clientkey, is reported as a missing license.
    String key = m_ScriptRunnerHelper.convertKey(clientKey);
    if (key == null) {
      throw new IllegalArgumentException("missing client license");
    }
    final String guiLocaleS = props.getProperty("scriptrunner.guilocale");
    if (guiLocaleS == null) {
      throw new IllegalArgumentException("missing gui locale");
    }

    Locale guiLocale = getGUILocale(guiLocaleS);

    // start the server connection
    final AServerConnector connector = new AServerConnector(m_timerAdapter, port, LOCAL_PORT);

    try {
      // Requests no component versions, unlike run, which asks for the report component.
      return connector.listARISDatabases(key, guiLocale, new VComponentVersion[0], serverName);
    } finally {
      // Disconnect and ORB shutdown run in finally, so they happen whether the query returns or
      // throws.
      connector.disconnect();
      AOrb.shutdown();
    }
  }
  
  /**
   * Same setup as listDatabases, but also requires scriptrunner.dbname, because the languages are
   * queried for one named database.
   */
  public Locale[] listLanguages(Properties props) throws ServerException, UnknownHostException {
    initRuntime(props);

    String serverName = props
            .getProperty("scriptrunner.servername", "localhost");
    int port = Integer.parseInt(props
            .getProperty("scriptrunner.serverport", REMOTE_PORT));

    final String clientKey = props.getProperty("scriptrunner.clientkey");
    final String key = m_ScriptRunnerHelper.convertKey(clientKey);
    if (key == null) {
      throw new IllegalArgumentException("missing client license");
    }
    final String guiLocaleS = props.getProperty("scriptrunner.guilocale");
    if (guiLocaleS == null) {
      throw new IllegalArgumentException("missing gui locale");
    }
    final String dbname = props.getProperty("scriptrunner.dbname");
    if (dbname == null) {
      throw new IllegalArgumentException("missing dbname");
    }

    Locale guiLocale = getGUILocale(guiLocaleS);

    // start the server connection
    final AServerConnector connector = new AServerConnector(m_timerAdapter, port, LOCAL_PORT);

    try {
      return connector.listARISDatabaseLanguages(key, guiLocale,
              new VComponentVersion[0], serverName, dbname);
    } finally {
      connector.disconnect();
      AOrb.shutdown();
    }
  }

  /**
   * findBestLocale returns an index into the available locales, and that entry is returned; the
   * requested string becomes only the language part of a Locale, so "en" picks the closest
   * available English locale.
   */
  private Locale getGUILocale(String guiLocaleS) {
    // get the nearest locale (in comparison to the given language) in our
    // available locales
    final Locale[] availableLocales = ALocaleConverter.getAvailableLocales();
    Locale guiLocale = availableLocales[ALocaleHelper.findBestLocale(
            availableLocales, new Locale(guiLocaleS))];
    return guiLocale;
  }

  /**
   * initialize and start the script
   * 
   * @param props a set of scriptrunner properties
   * @param bZipped true: for client scripts, returns a zipped byte-array (no output file)
   *             false: for server scripts, just writes the output file
   * @return job state of the report; 0 on success, -1 on failure (UNSUCCESSFUL)
   */
  public int run(Properties props, boolean bZipped) 
          throws ServerException, UnknownHostException,
          UnsupportedEncodingException {

    // Passes an empty array rather than null, so no binary user data is added.
    return run(props, bZipped, new ABinaryProperty[0]);
  }

  /**
   * initialize and start the script
   * 
   * @param props a set of scriptrunner properties
   * @param bZipped true: for client scripts, returns a zipped byte-array (no output file)
   *             false: for server scripts, just writes the output file
   * @param aBinaryProperties additional properties handed to the script as user data
   * @return job state of the report; 0 on success, -1 on failure (UNSUCCESSFUL)
   */
  public int run(Properties props, boolean bZipped
          , ABinaryProperty[] aBinaryProperties) 
          throws ServerException, UnknownHostException,
          UnsupportedEncodingException {

    // The subclass runtime is set up before any helper or factory is touched.
    initRuntime(props);

    // gather all info from the properties
    String serverName = props
            .getProperty("scriptrunner.servername", "localhost");
    int port = Integer.parseInt(props
            .getProperty("scriptrunner.serverport", REMOTE_PORT));
    // Every required key is checked before a connection is opened; a missing key throws
    // IllegalArgumentException and leaves the server untouched.
    String dbname = props.getProperty("scriptrunner.dbname");
    if (dbname == null) {
      throw new IllegalArgumentException("missing dbname");
    }
    String username = props.getProperty("scriptrunner.username");
    if (username == null) {
      throw new IllegalArgumentException("missing username");
    }
    String userpw = props
            .getProperty("scriptrunner.userpassword");
    if (userpw == null) {
      throw new IllegalArgumentException("missing userpassword");
    }
    String clientKey = props.getProperty("scriptrunner.clientkey");
    String key = m_ScriptRunnerHelper.convertKey(clientKey);
    if (key == null) {
      throw new IllegalArgumentException("missing client license");
    }
    String guiLocaleS = props.getProperty("scriptrunner.guilocale");
    if (guiLocaleS == null) {
      throw new IllegalArgumentException("missing gui locale");
    }
    String dbLocaleS = props.getProperty("scriptrunner.dblocale");
    if (dbLocaleS == null) {
      throw new IllegalArgumentException("missing dblocale");
    }
    String methodFilterS = props.getProperty(
            "scriptrunner.methodfilterguid",
            "dd838074-ac29-11d4-85b8-00005a4053ff");
    // The default method filter GUID applies both when the key is absent and when it is set to an
    // empty string.
    if (methodFilterS.length() == 0) {
      methodFilterS = "dd838074-ac29-11d4-85b8-00005a4053ff";
    }
    String componentS = props.getProperty("scriptrunner.component",
            "" + 1);
    if (componentS == null) {
      throw new IllegalArgumentException("missing component id");
    }
    int nComponent;
    try {
      // A non-numeric component id silently falls back to 1, e.g. "abc" gives 1.
      nComponent = Integer.parseInt(componentS);
    } catch (NumberFormatException e) {
      nComponent = 1;
    }
    String sScriptId = props.getProperty("scriptrunner.scriptid");
    if (sScriptId == null) {
      throw new IllegalArgumentException("missing script id");
    }
    final String outputFormat = props.getProperty(
            "scriptrunner.outputformat", NO_OUTPUT);
    String outputFile = props.getProperty("scriptrunner.outputfile",
            "reportresult.out");
    // The output file defaults to reportresult.out, and that name is later reduced by
    // getFilenameOnly for the server while the full path stays local for handleResult.
    if (!NO_OUTPUT.equalsIgnoreCase(outputFormat) && null == outputFile) {
      throw new IllegalArgumentException("missing outputfilename");
    }
    String evalFilterGUIDS = props
            .getProperty("scriptrunner.evaluationfilterguid");
    String sScriptInput = props
            .getProperty("scriptrunner.scriptinput");
    if (sScriptInput == null) {
      throw new IllegalArgumentException("missing script input");
    }

    // Each entry is one selection, e.g. "DB;M:<guid>" gives two; an empty input yields one empty
    // entry, which getSelectedItemByID maps to null and the loop skips.
    final String[] aInputList = sScriptInput.split(";");

    // prepare login info
    VArisLoginInfo logininfo = new VArisLoginInfo();
    logininfo.m_DatabaseName = dbname;
    // get the nearest locale (in comparison to the given language) in our
    // available locales
    final Locale[] availableLocales = ALocaleConverter.getAvailableLocales();
    // The database locale is matched like the GUI locale; its numeric id becomes m_DbLanguageID
    // and later the evaluation locale of the report.
    Locale dbLocale = availableLocales[ALocaleHelper.findBestLocale(
            availableLocales, new Locale(dbLocaleS))];
    logininfo.m_DbLanguageID = ALocaleConverter.getLocaleId(dbLocale);
    logininfo.m_UserName = username;
    // The password is encrypted by APasswordHelper and sent as UTF-8 bytes, which is why
    // UnsupportedEncodingException is declared.
    logininfo.m_UserToken = APasswordHelper.encryptPassword(userpw).getBytes(
            "UTF-8");
    logininfo.m_Filter = AConvertor
            .toVGUID(m_guidFactory.createGUID(methodFilterS));
    // add the licensed module filters, too
    List<IGUID> filterList = new ArrayList<IGUID>();
    // Each licensed module adds one extra filter GUID, so the list holds zero, one or two entries
    // depending on the key.
    if (new ALicenseKey(key).checkModule("Pu")) {
      filterList.add(m_guidFactory.getSE_TOOLGUID());
    }
    if (new ALicenseKey(key).checkModule("sa")) {
      filterList.add(m_guidFactory.getSOADESIGNERGUID());
    }
    logininfo.m_listFilterGuid = AConvertor
            .toVGUIDArray((IGUID[])filterList.toArray(new 
                    IGUID[filterList.size()]));

    CoReportResult result;
    // Declared outside the try so the finally block can pass it to closeOEM; it is still null if
    // the connection fails before the component lookup.
    ISwcVersionManagerBI scvBI = null;
    // start the server connection
    final AServerConnector connector = new AServerConnector(m_timerAdapter, port, LOCAL_PORT);

    try {
      // The GUI locale index is computed once and reused for both connectAris calls.
      final int iGuiLocalePos = ALocaleHelper.findBestLocale(availableLocales,
              new Locale(guiLocaleS));
      
      // The first connection carries no ASN info (null); the naming client it returns is needed to
      // resolve the configured workspace names.
      INamingClient namingClient = connector.connectAris(key,
              availableLocales[iGuiLocalePos], 
              new VComponentVersion[]{new VComponentVersion("WEBREPORT", 3)},
              logininfo,
              serverName, null);

      // This object is later handed to the script executor, so whatever m_ASN ends in here reaches
      // the execution.
      VASNInfo asninfo = new VASNInfo();
      
      // get short asn for data swcv
      String sDataSwcv = props.getProperty(
              "scriptrunner.oem.dataswcv", "");
      // With a data workspace configured, its short id is looked up and the connection is
      // re-established with it.
      if (sDataSwcv.length() > 0) {
        short dataShortswcv = m_ScriptRunnerHelper.getShortSwcvForWorkspace(namingClient, sDataSwcv);
        asninfo.m_ASN = dataShortswcv;
        // reconnect using the specified server swcv
        connector.connectAris(key, availableLocales[iGuiLocalePos],
                new VComponentVersion[]{new VComponentVersion("WEBREPORT", 3)},
                logininfo, serverName, asninfo);
      }

      // get asn for script swcv
      String sScriptSwcv = props.getProperty(
          "scriptrunner.oem.scriptswcv", "");
      // With a script workspace configured, m_ASN is overwritten, so with both keys set the
      // executor gets the script value while the connection used the data value; the script id
      // gets a suffix, e.g. "abc" and 5 give "abc#5".
      if (sScriptSwcv.length() > 0) {
        final short scriptShortswcv =
          m_ScriptRunnerHelper.getShortSwcvForWorkspace(namingClient, sScriptSwcv);
        asninfo.m_ASN = scriptShortswcv;
        // concatenate the chosen ASN to the scriptID
        sScriptId = sScriptId + "#" + scriptShortswcv;
      }

      // retrieve the components to talk to from the connector
      final IReportBI reportBI =
        IReportHelper.narrow(connector
            .getComponent("WEBREPORT"));

      // Used only to resolve G:, M: and O: GUIDs into node ids during selection building.
      IDesignerBI designerBI =
        IDesignerHelper.narrow(connector
            .getComponent("WEBDESIGNER"));

      scvBI =
          ISwcVersionManagerHelper.narrow(connector
            .getComponent("SWCVERSIONMANAGER"));
      
      // The database session id is used both in the report info and for every designer lookup
      // below.
      long sessionID = connector.getDbSessionId();

      // Set report info
      CoReportInfo repInfo = new CoReportInfo();
      repInfo.m_sServerName = serverName;
      repInfo.m_nComponentID = nComponent;
      repInfo.m_nClientSessionID = connector.getSessionId();
      repInfo.m_nDbSessionID = sessionID;
      // Fails with NumberFormatException on a non-numeric format; the default "-1" gives -1.
      repInfo.m_nOutputFormat = Integer.parseInt(outputFormat);
      // Only the name reaches the server, e.g. "C:\out\r.zip" becomes "r.zip".
      repInfo.m_sOutputFileName = getFilenameOnly(outputFile);
      // A missing evaluation filter is sent as an empty string, never null.
      repInfo.m_sEvaluationFilterGUID = (evalFilterGUIDS == null) ? ""
              : evalFilterGUIDS;
      // The evaluation locale is the database language id written as a decimal string.
      repInfo.m_sEvaluationLocale = logininfo.m_DbLanguageID + "";
      repInfo.m_sScriptID = sScriptId;

      // set the diagram view information
      repInfo.m_modelGraphicParams = new AModelParams();
      final VLayoutParams[] aLayouts = new VLayoutParams[0];
      repInfo.m_modelGraphicParams.layoutParams = aLayouts;

      // add the user data
      repInfo.m_aUserData = getRunProperties(props, aBinaryProperties);

      // prepare user data
      List<CoSelectionInfo> selectedItems = new LinkedList<CoSelectionInfo>();

      // perform the conversions of the list of GUIDs to CoSelectionInfo
      for (String inputGUID : aInputList) {
        // prepare selection information
        CoSelectionInfo selItem = getSelectedItemByID(designerBI, sessionID, inputGUID);
        // Unrecognised entries are skipped; invalid GUIDs throw IllegalArgumentException inside
        // the try, so the finally block still disconnects.
        if (null != selItem) {
          selectedItems.add(selItem);
        }
      }
      repInfo.m_aSelectedItems = selectedItems.toArray(
              new CoSelectionInfo[selectedItems.size()]);

      AScriptExecutor ev1 = new AScriptExecutor(reportBI);
      // start the script
      result = ev1.execute(repInfo, asninfo);

    } finally {
      try {
        // Failures of the OEM close are swallowed so that disconnect and ORB shutdown still run;
        // the result is processed only after the connection is gone.
        m_ScriptRunnerHelper.closeOEM(connector.getSessionId(), scvBI);
      } catch (Exception e) {
        // ignored, the connection is shut down anyway
      }
      connector.disconnect();
      AOrb.shutdown();
    }

    // do the output
    return handleResult(result, outputFile, bZipped);
  }

  /**
   * Called with the full property set as the first step of every connecting entry point.
   */
  protected abstract void initRuntime(Properties props);

  /**
   * Reads numbered pairs scriptrunner.userpropertyN.key/.value starting at N=1 and stops at the
   * count or at the first pair missing either part; count 3 with only pairs 1 and 2 present gives
   * 2 entries. Binary properties follow the string pairs.
   */
  private CoUserData[] getRunProperties(Properties props
          , ABinaryProperty[] aBinaryProperties) {
    if (aBinaryProperties == null) {
      aBinaryProperties = new ABinaryProperty[0];
    }

    // check how many properties are given
    String sUserProperties = props.getProperty(
            "scriptrunner.userproperty.count", 
            "0");

    if (sUserProperties != null) {
      try {
        // upper bound for the string props: the given count
        int iCountVal = Integer.valueOf(sUserProperties).intValue();
        List<CoUserData> aUserData = new LinkedList<CoUserData>();
        int i = 0;
        while (i < iCountVal) {
          String sKey = props.getProperty("scriptrunner.userproperty" + (i + 1) + ".key");
          String sValue = props.getProperty("scriptrunner.userproperty" + (i + 1) + ".value");
          if (sKey == null || sValue == null) {
            break;
          }
          aUserData.add(CorbaConverter.toCO(new AUserData(sKey, sValue)));
          i++;
        }
        // add all binary properties in the list
        for (ABinaryProperty binProp : aBinaryProperties) {
          aUserData.add(CorbaConverter.toCO(new AUserData(binProp.getKey(), binProp.getValue())));
        }

        // A negative count skips the loop and leaves only binary properties; a non-numeric count
        // returns an empty array, which drops the binary properties too.
        return aUserData.toArray(new CoUserData[aUserData.size()]);
      } catch (NumberFormatException e) {
        return new CoUserData[0];
      } 
    }

    return new CoUserData[0];
  }

  /**
   * Maps one input entry to a selection: "DB" (any case) gives type 10001 with a fixed OID, "F:"
   * gives type 145 built from the folder GUID, and the case-sensitive prefixes "G:", "M:" and "O:"
   * are resolved by getArisElement as 10003, 10005 and 10009; any other text returns null.
   */
  private CoSelectionInfo getSelectedItemByID(
          IDesignerBI designerBI,
          long sessionID, String sInputGUID) {
      // prepare selection information
      if ("DB".equalsIgnoreCase(sInputGUID)) {
        try {
        return new ASelectionInfo(10001, 0, 
                m_oidFactory.createOID(0, 0, 0, 
                (short) -2), m_guidFactory).toCO();
        } catch (AOIDCreationException e) {
          throw new IllegalArgumentException("error in scriptrunner.scriptinput: DB");
        }
      } else if (sInputGUID.startsWith("F:")) {
        // The two-character prefix is cut off before the GUID is built.
        final IGUID folderGuid =
          m_guidFactory.createGUID(sInputGUID
                .substring(2));
        try {
          return new ASelectionInfo(145, 
                  0, folderGuid, m_oidFactory).toCO();
        } catch (AOIDCreationException e) {
          throw new IllegalArgumentException("error in scriptrunner.scriptinput: " +
                  sInputGUID);
        }
      } else if (sInputGUID.startsWith("G:")) {
        final String inputGUID = sInputGUID
                  .substring(2);
        return getArisElement(designerBI, sessionID, inputGUID,
              10003);
      } else if (sInputGUID.startsWith("M:")) {
        final String inputGUID = sInputGUID
                  .substring(2);
        return getArisElement(designerBI, sessionID, inputGUID,
                10005);
      } else if (sInputGUID.startsWith("O:")) {
        final String inputGUID = sInputGUID
                  .substring(2);
        return getArisElement(designerBI, sessionID, inputGUID,
              10009);
      } 
      return null;
    }

  /**
   * A value containing '#' is parsed as an OID string and wrapped directly, with no server lookup;
   * any other value is treated as a GUID and resolved through the designer according to the
   * element type.
   */
  private CoSelectionInfo getArisElement(IDesignerBI designerBI, 
          long sessionID, String sInputGUID, int elementType) {
    if (sInputGUID.indexOf('#') >= 0 ) {
      // OID column
      try {
        IOID oid = m_oidFactory.createOID(sInputGUID);
        VNodeIdImpl nid = new VNodeIdImpl(oid);
        return new CoSelectionInfo(elementType, -1, nid, 
                m_guidFactory.getNULLGUID().toString(), "");
      } catch (AOIDCreationException e) {
        throw new IllegalArgumentException("error in scriptrunner.scriptinput (" +
                sInputGUID +"): " + e.getLocalizedMessage());
      }
    } else {
      // GUID column
      try {
        // getSelectedItemByID only passes these three types, each mapped to its own designer
        // lookup.
        switch (elementType) {
        case 10003: {
          VNodeId groupNID = designerBI.getGroupIDbyGUID(sessionID, sInputGUID);
          return new CoSelectionInfo(10003, 0, groupNID,
                  m_guidFactory.getNULLGUID().toString(), "");
        }
        case 10005: {
          // The model type number from the server becomes the second constructor argument, where
          // the other branches use fixed values.
          VModelInfo mi = designerBI.getModelInfobyGUID(sessionID, sInputGUID);
          return new CoSelectionInfo(10005,
                  mi.m_iModelTypeNum, mi.m_ID,
                  m_guidFactory.getNULLGUID().toString(), "");
        }
        case 10009: {
          VNodeId objDefNID = designerBI.getObjdefIDbyGUID(sessionID, sInputGUID);
          return new CoSelectionInfo(10009, -1, objDefNID,
                  m_guidFactory.getNULLGUID().toString(), "");
        }

        default:
          return null;
        }
      } catch (Throwable e) {
        // Any failure of a lookup, not only a bad GUID, becomes an IllegalArgumentException naming
        // the input, and the original message is dropped.
        throw new IllegalArgumentException(
                "error in scriptrunner.scriptinput: "
                + sInputGUID);
      }
    }
  }

  /**
   * process the job's result
   * 
   * @param result the job's result
   * @param outputFile the requested name for the report file
   * @param bZipped if true: this is a client script and no file shall be written
   * @return job state: 0 = ok
   *                   -1 = error
   */
  private int handleResult(CoReportResult result, String outputFile,
          boolean bZipped) {

    // Decides by state bits: 0 returns 0; bit 0x200 logs errors and returns -1; bit 2 logs errors,
    // stores or extracts the file result and returns 0; any other non-zero state returns 0 without
    // logging. State 0x202 returns -1 because the 0x200 test comes first.
    AReportResult logResult = CorbaConverter.fromCO(result);
    // report info
    if (logResult.getState() == 0) {
      return 0;
    }
    if ((logResult.getState() & 0x200) == 512) {
      // unsuccessful: write the error entries to the log
      logErrors(result.aErrorEntries, outputFile, bZipped);

      return -1;
    }
    if ((logResult.getState() & 2) == 2) {
      // write the errors to a file
      logErrors(result.aErrorEntries, outputFile, bZipped);
      // write the file result into a file
      if (bZipped) {
        // Client mode keeps the raw bytes for getZippedReportResult and writes no file.
        m_aZippedReportResult = result.fileResult.data;
      } else {
        // write just one file
        AFileResult fileResult = logResult.getResultFiles();
        // A result without a valid file name writes nothing but still returns 0.
        if (fileResult.isValidFileName()) {
          try {
            try {
              // guarantee a File to write to
              if (outputFile.length() == 0) {
                // An empty output path is replaced by a fresh temp file path.
                System.err.println("scriptrunner: no output path - " +
                        "using temp folder.");
                outputFile = File.createTempFile("scriptrunner", "default").getAbsolutePath();
              }
            }
            catch (IOException x) {
              // If the temp file cannot be created, the empty path skips extraction.
              outputFile = "";
            }
            if (outputFile.length() > 0) {
              // Extraction targets the parent directory, not the file itself, so "out/r.zip"
              // extracts into <working dir>/out under the names carried by the file result.
              File output = new File(outputFile).getAbsoluteFile();
              // A bare name such as "out.zip" is resolved against the working directory.
              if (output.getParentFile() != null) {
                // Missing directories are created first so that extraction has a target.
                output.getParentFile().mkdirs();
                AFileResultExtractor.extractToPath(fileResult, output.getParent());
              } else {
                // Reached when the absolute path has no parent, such as a file system root.
                System.err.println("scriptrunner: invalid output path: " + outputFile);
              }
            }
          } catch (Throwable t) {
            // Any extraction failure is printed, and the method returns -1.
            t.printStackTrace();
            return -1;
          }
        }

      }

      return 0;
    }
    return 0;
  }

  private void logErrors(CoErrorEntry[] aErrorEntries, String outputFile, 
          boolean bZipped) {
    // Client mode keeps the errors in memory for getLastError and writes no file.
    if (bZipped) {
      if (aErrorEntries.length == 0) {
        m_aLastErrors = null;
      } else {
        m_aLastErrors = new String[aErrorEntries.length];
        for (int i = 0; i < aErrorEntries.length; i++) {
          CoErrorEntry entry = aErrorEntries[i];
          m_aLastErrors[i] = "script "+entry.sURL 
                            +", line " + entry.nLine + ": " + entry.sErrorText;
        }
      }
      return;
    }
    if (aErrorEntries.length == 0) {
      // no errors
      return;
    }
    // write the errors to a file
    File errorLog;
    if ((outputFile == null) || (outputFile.length() == 0)) {
      // use the user's temp dir
      try {
        // The temp file is created and deleted only to learn the temp directory, where report.log
        // is then written.
        File tempFile = File.createTempFile("report", "log");
        tempFile.delete();
        errorLog = new File(tempFile.getParentFile(), "report.log");
      } catch (IOException e) {
        e.printStackTrace();
        return;
      }
    } else {
      File output = new File(outputFile);
      // For a bare file name the parent is null, and File treats a null parent as absent, so
      // report.log lands in the working directory.
      errorLog = new File(output.getParentFile(), "report.log");
    }
    try {
      // FileWriter overwrites any existing report.log, so only the latest run's errors remain.
      FileWriter fw = new FileWriter(errorLog);
      PrintWriter out = new PrintWriter(fw);
      out
              .println("<------------------------------------------------------------------------------>");
      // The date is printed without a line break, so the first error follows on the same line.
      out.print("[" + new Date().toString() + "]");
      for (int i = 0; i < aErrorEntries.length; i++) {
        CoErrorEntry entry = aErrorEntries[i];
        out.write("script "+entry.sURL 
                +", line " + entry.nLine + ": ");
        out.write(entry.sErrorText);
        out.println();
      }
      out.flush();
    out.close();
    fw.close();
    } catch (IOException e) {
      // Write failures are only printed; the job state returned by handleResult is unaffected.
      ADebug.printStackTrace(e);
    }
  }


  /**
   * helper method to get just the filename for a given path. Returns
   * reportresult.out if the given String is null or empty
   * 
   * @param fileName complete "reference"
   * @return filename
   */
  private static String getFilenameOnly(String fileName) {
    // Null and empty names both give the default reportresult.out.
    if (fileName == null) {
      return "reportresult.out";
    }
    if (fileName.length() == 0) {
      return "reportresult.out";
    }
    // The platform separator is tried first, then '/', then '\\'; on a '/' platform "a/b\\c.txt"
    // gives "b\\c.txt", since the backslash is only searched when no slash is found.
    int pos = fileName.lastIndexOf(File.separatorChar);
    if (pos == -1) {
      pos = fileName.lastIndexOf('/');
    }
    if (pos == -1) {
      pos = fileName.lastIndexOf('\\');
    }
    if (pos >= 0) {
      return (fileName.substring(pos + 1));
    } else {
      return fileName;
    }
  }

}
