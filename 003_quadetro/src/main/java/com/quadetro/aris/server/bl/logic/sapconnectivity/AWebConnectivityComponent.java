/*
 * Reads and edits transaction-code data on database objects, reports Solar, IMG and document-view
 * parameters, queries and cleans up ESR service objects, and drives the TCE test-object tree. The
 * transaction-code methods share one pattern: they resolve a use-case id from the object's table
 * id, open a user-object transaction, load the object net, let an executor read or change it, then
 * save, commit and release the transaction in a finally block. The ESR queries delegate to fresh
 * query executors. The cleanup calls write a log file that is handed to the client through a file
 * transfer. Each TCE call builds its own ATCEState, runs an ATCEExecutor, copies the state's
 * errors into the caller's holder and releases the state's transaction, turning failures into
 * WebConnectivityException or TCEException, or into false, null or empty results.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferFactory;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit;
import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams;
import com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder;
import com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption;
import com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest;
import com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface;
import com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams;
import com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder;
import com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCEException;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.esrconnectivity.ESRReplaceSRMode;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEOptions;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.sapconnectivity.esr.ACleanupQueryExecutor;
import com.quadetro.aris.server.bl.logic.sapconnectivity.esr.AESRLogFile;
import com.quadetro.aris.server.bl.logic.sapconnectivity.esr.ASAPServicesQueryExecutor;
import com.quadetro.aris.server.bl.logic.sapconnectivity.properties.AConnectivityErrorCodeBundle;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.ADefaultExtension;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.ATCEException;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.ATCEExecutor;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.ATCEObjDef;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.ATCEServerObject;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.ATCEServerOptions;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.ATCEState;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.ITCEServerObject;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.TCEError;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common.ATCERegistry;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common.ITCEExtension;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AWebConnectivityComponent extends AArisWebComponent implements IConnectivityBI {

  /**
   * Profile string passed to the superclass and kept for later use: file transfers and
   * progress-result adapters are created with it, and the online-guide action receives it.
   */
  private final String              m_Profile;

  /**
   * Registers the connectivity and TCE use-case definitions from class-path XML resources, then
   * the default TCE extension. The three steps share one try block, so an
   * AUseCaseIDAlreadyRegistered from either XML registration is printed and the remaining steps
   * are skipped. For example, a duplicate id in the first file leaves the TCE use cases and the
   * DEFAULT extension unregistered by this constructor.
   */
  public AWebConnectivityComponent(String profile) {
    super(profile);

    this.m_Profile = profile;

    // register UC's
    try {

      AUseCaseManager.theInstance().getRegistry().register(AWebConnectivityComponent.class.getResourceAsStream("SAPConnectivityUseCases.xml"));
      AUseCaseManager.theInstance().getRegistry().register(AWebConnectivityComponent.class.getResourceAsStream("TCEUseCases.xml"));

      // This is the entry getExtension finds when the TCE options carry TCE_PROFILEID.DEFAULT; the
      // registry is reached through getInstance, so the registration is shared rather than held by
      // this component.
      ATCERegistry.getInstance().register(TCE_PROFILEID.DEFAULT, new ADefaultExtension());
    } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
      ADebug.printStackTrace(e);
    }
  }

  /**
   * Identifiers reported to the component framework: the interface name, version 2 and the
   * symbolic name are fixed constants with no dependence on the profile.
   */
  @Override
  public String getInterfaceName () {
    return "com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivity";
  }

  public int getVersionNr () {
    return 2;
  }

  @Override
  public String getSymbolicName () {
    return "WEB_CONNECTIVITY";
  }

  @Override
  public AValueTypeInfo[] getValueTypes () {
    // no value types
    return null;
  }

  /**
   * Loads the main object's net (object OID plus current language OID), removes the given
   * transaction codes, saves and commits. Returns true on success; record locks and
   * ServerExceptions surface as WebConnectivityException, and a missing object in the net or
   * anything else is printed and returns false.
   */
  public boolean deleteTransaction (DatabaseInfo nBase, VSOID vsoidMainObject, String[] lstTcodeId) throws WebConnectivityException {
    // The outer try turns exceptions into results, while the inner try owns the user-object
    // transaction. An AConnectivityException goes to handleConnectivityException, which always
    // throws a server exception. That exception leaves the inner try after the finally block has
    // released the transaction, and the ServerException catch below wraps it with its cause kept.
    try {

      ATransactionExecutor vTransactionExecutor = new ATransactionExecutor(vsoidMainObject, getUserObjectManager(nBase));
      // -1 marks that no transaction has been opened yet, so the finally block releases only an id
      // that createTransaction actually returned; if getUseCaseId or createTransaction fails,
      // nothing is released. Each later method here that opens a transaction uses the same guard.
      long nTransactionId = -1;
      try {
        int nUseCaseId = getUseCaseId(vTransactionExecutor.m_IOID);
        nTransactionId = getUserObjectManager(nBase).createTransaction(1);
        // The net is loaded inside the new transaction with two parameters, the object itself and
        // the current language. The executor edits this loaded net, so save has to follow the edit
        // and the commit has to follow save for the change to persist.
        IUserObjectNet vUserObjectNet = getUserObjectManager(nBase).loadArisObjects(nUseCaseId,
            new AUCParam[] { new AUCParamOID(vTransactionExecutor.m_IOID),
                new AUCParamOID(getUserObjectManager(nBase).getCurrentLanguage().getOID()) }, nTransactionId);
        vTransactionExecutor.deleteTCodesFromObjectNet(vUserObjectNet, lstTcodeId);
        vUserObjectNet.save();
        // commitTransactionNoRelease keeps the transaction open after committing, which is why the
        // finally block still releases it on the success path as well.
        getUserObjectManager(nBase).commitTransactionNoRelease(nTransactionId);
        return true;
      } catch (AULObjectNotInNetException e) {
        ADebug.printStackTrace(e);
      } catch (AConnectivityException e) {
        this.handleConnectivityException(e);
      } finally {
        if (nTransactionId != -1) {
          getUserObjectManager(nBase).releaseTransaction(nTransactionId);
        }
      }
      return false;

    } catch (AULRecordLockedException e) {
      // A record lock is reported with its error code narrowed to int and its own message, and the
      // lock exception is kept as the cause.
      throw (WebConnectivityException) new WebConnectivityException((int) e.getErrorCode(), e.getMessage()).initCause(e);
    } catch (ServerException e) {
      throw (WebConnectivityException) new WebConnectivityException(e.m_shErrorCode, e.m_sErrorMessage).initCause(e);
    } catch (Exception e) {
      // Any other exception ends in false after printing. This includes a NullPointerException
      // raised when getUserObjectManager returned null after a failed session lookup.
      ADebug.printStackTrace(e);
    }
    return false;
  }

  /**
   * Returns the executor's result on success. A missing object in the net and unexpected
   * exceptions are printed and reported as false; ServerExceptions become WebConnectivityException.
   */
  public boolean add (DatabaseInfo nBase, VSOID vsoidMainObject, String tcodeId, String description, String sapIdOfParent) throws WebConnectivityException {

    boolean var;
    try {
      final ATransactionExecutor vTransactionExecutor = new ATransactionExecutor(vsoidMainObject, getUserObjectManager(nBase));
      long nTransactionId = -1;
      try {
        int nUseCaseId = getUseCaseId(vTransactionExecutor.m_IOID);
        nTransactionId = getUserObjectManager(nBase).createTransaction(1);
        IUserObjectNet vUserObjectNet = getUserObjectManager(nBase).loadArisObjects(nUseCaseId,
            new AUCParam[] { new AUCParamOID(vTransactionExecutor.m_IOID),
                new AUCParamOID(getUserObjectManager(nBase).getCurrentLanguage().getOID()) }, nTransactionId);

        // The flag is false and the type is the fixed value 3897. An empty string fills the fifth
        // position, the description the sixth and the parent's SAP id the last. The executor's
        // boolean is returned once the net is saved and committed.
        var = vTransactionExecutor.addTCodeToObject(vUserObjectNet, false, 3897, tcodeId, "", description,
            sapIdOfParent);

        vUserObjectNet.save();
        getUserObjectManager(nBase).commitTransactionNoRelease(nTransactionId);

        return var;
      } catch (AULObjectNotInNetException e) {
        ADebug.printStackTrace(e);
      } catch (AConnectivityException e) {
        this.handleConnectivityException(e);
        return true;
      } finally {
        if (nTransactionId != -1) {
          getUserObjectManager(nBase).releaseTransaction(nTransactionId);
        }
      }
      return false;
    } catch (ServerException e) {
      throw (WebConnectivityException) new WebConnectivityException(e.m_shErrorCode, e.m_sErrorMessage).initCause(e);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return false;
  }

  public boolean addTransaction (DatabaseInfo nBase, VSOID vsoidMainObject, int transactionType, String tcode, String project, String sap)
      throws WebConnectivityException {

    boolean var;
    try {
      final ATransactionExecutor vTransactionExecutor = new ATransactionExecutor(vsoidMainObject, getUserObjectManager(nBase));
      long nTransactionId = -1;

      try {
        int nUseCaseId = getUseCaseId(vTransactionExecutor.m_IOID);
        nTransactionId = getUserObjectManager(nBase).createTransaction(1);
        IUserObjectNet vUserObjectNet = getUserObjectManager(nBase).loadArisObjects(nUseCaseId,
            new AUCParam[] { new AUCParamOID(vTransactionExecutor.m_IOID),
                new AUCParamOID(getUserObjectManager(nBase).getCurrentLanguage().getOID()) }, nTransactionId);

        // Same executor call as in add but filled differently: the flag is true, the caller's
        // transaction type, tcode and project come next, the sap value takes the slot add uses for
        // the description, and the last argument is empty.
        var = vTransactionExecutor.addTCodeToObject(vUserObjectNet, true, transactionType, tcode, project, sap, "");

        vUserObjectNet.save();
        getUserObjectManager(nBase).commitTransactionNoRelease(nTransactionId);

        return var;
      } catch (AConnectivityException e) {
        // A connectivity problem is thrown on through handleConnectivityException and wrapped by
        // the ServerException catch, while a missing object yields false directly after the
        // transaction is released.
        this.handleConnectivityException(e);
      } catch (AULObjectNotInNetException e) {
        ADebug.printStackTrace(e);
        return false;
      } finally {
        if (nTransactionId != -1) {
          getUserObjectManager(nBase).releaseTransaction(nTransactionId);
        }
      }
    } catch (ServerException e) {
      throw (WebConnectivityException) new WebConnectivityException(e.m_shErrorCode, e.m_sErrorMessage).initCause(e);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return false;
  }

  /**
   * Replaces one transaction-code entry of the object with another inside a single write
   * transaction and returns the executor's result. Both TCodeInfo values become
   * ATransactionInformation with the same field order: type, description, tcode, server, parent
   * ids, project id, logical component.
   */
  public boolean changeTransaction (DatabaseInfo nBase, VSOID vsoid, TCodeInfo oldTcodeInfo, TCodeInfo newTCodeInfo) throws WebConnectivityException {
    try {
      boolean var;
      final ATransactionExecutor vTransactionExecutor = new ATransactionExecutor(vsoid, getUserObjectManager(nBase));
      long nTransactionId = -1;
      try {
        int nUseCaseId = getUseCaseId(vTransactionExecutor.m_IOID);
        nTransactionId = getUserObjectManager(nBase).createTransaction(1);
        IUserObjectNet vUserObjectNet = getUserObjectManager(nBase).loadArisObjects(nUseCaseId,
            new AUCParam[] { new AUCParamOID(vTransactionExecutor.m_IOID),
                new AUCParamOID(getUserObjectManager(nBase).getCurrentLanguage().getOID()) }, nTransactionId);
        int oldTransactionType = -1;

        // Only types 0 to 4 are carried over unchanged; any other value, for example 7, reaches
        // the executor as -1.
        switch (oldTcodeInfo.m_nType) {
        case 0:
          oldTransactionType = 0;
          break;
        case 1:
          oldTransactionType = 1;
          break;
        case 2:
          oldTransactionType = 2;
          break;
        case 3:
          oldTransactionType = 3;
          break;
        case 4:
          oldTransactionType = 4;
          break;
        }

        ATransactionExecutor.ATransactionInformation oldTrans = new ATransactionExecutor.ATransactionInformation(oldTransactionType,
            oldTcodeInfo.m_sDescription, oldTcodeInfo.m_sTcode, oldTcodeInfo.m_sServer, oldTcodeInfo.m_sParentIds, oldTcodeInfo.m_sProjectId,
            oldTcodeInfo.m_sLogicalComponent);

        int newTransactionType = -1;

        // The new entry's type follows the same 0 to 4 rule, independent of the old entry's type.
        switch (newTCodeInfo.m_nType) {
        case 0:
          newTransactionType = 0;
          break;
        case 1:
          newTransactionType = 1;
          break;
        case 2:
          newTransactionType = 2;
          break;
        case 3:
          newTransactionType = 3;
          break;
        case 4:
          newTransactionType = 4;
          break;
        }

        ATransactionExecutor.ATransactionInformation newTrans = new ATransactionExecutor.ATransactionInformation(newTransactionType,
            newTCodeInfo.m_sDescription, newTCodeInfo.m_sTcode, newTCodeInfo.m_sServer, newTCodeInfo.m_sParentIds, newTCodeInfo.m_sProjectId,
            newTCodeInfo.m_sLogicalComponent);

        var = vTransactionExecutor.changeTransaction(vUserObjectNet, oldTrans, newTrans);

        vUserObjectNet.save();
        getUserObjectManager(nBase).commitTransactionNoRelease(nTransactionId);

        return var;
      } catch (AULObjectNotInNetException e) {
        // A missing object is printed and falls through to the final return false, after the
        // finally block has released the transaction.
        ADebug.printStackTrace(e);
      } catch (AConnectivityException e) {
        this.handleConnectivityException(e);
        return false;
      } finally {
        if (nTransactionId != -1) {
          getUserObjectManager(nBase).releaseTransaction(nTransactionId);
        }
      }
    } catch (ServerException e) {
      throw (WebConnectivityException) new WebConnectivityException(e.m_shErrorCode, e.m_sErrorMessage).initCause(e);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }

    return false;
  }

  /**
   * Liveness probe: it only writes a marker line to standard output and completes normally, so a
   * caller learns availability from the call returning without an exception.
   */
  public void isAvailable () throws ServerException {

    System.out.println("AVAILABLE");
  }

  /**
   * Returns the object's transaction codes as strings. It uses the read-only use case and never
   * saves or commits. A missing object yields null. A connectivity problem is thrown through
   * handleConnectivityException; that method's Object return type is what lets the cast-and-return
   * compile, although it never returns.
   */
  public String[] get (DatabaseInfo nBase, VSOID vsoidMainObject) throws WebConnectivityException {
    try {
      final ATransactionExecutor vTransactionExecutor = new ATransactionExecutor(vsoidMainObject, getUserObjectManager(nBase));
      long nTransactionId = -1;
      try {
        int nUseCaseId = getReadOnlyUseCaseId(vTransactionExecutor.m_IOID);
        nTransactionId = getUserObjectManager(nBase).createTransaction(1);
        IUserObjectNet vUserObjectNet = getUserObjectManager(nBase).loadArisObjects(nUseCaseId,
            new AUCParam[] { new AUCParamOID(vTransactionExecutor.m_IOID),
                new AUCParamOID(getUserObjectManager(nBase).getCurrentLanguage().getOID()) }, nTransactionId);
        return vTransactionExecutor.getTCodesFromObjectNet(vUserObjectNet);
      } catch (AULObjectNotInNetException e) {
        ADebug.printStackTrace(e);
      } catch (AConnectivityException e) {
        return (String[]) handleConnectivityException(e);
      } finally {
        if (nTransactionId != -1) {
          getUserObjectManager(nBase).releaseTransaction(nTransactionId);
        }
      }
    } catch (ServerException e) {
      throw (WebConnectivityException) new WebConnectivityException(e.m_shErrorCode, e.m_sErrorMessage).initCause(e);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return null;
  }

  /**
   * Always throws and never returns. The attribute name is used as the first argument only when
   * the attribute type number is non-zero; otherwise an empty name is used. The code is always 0,
   * so attribute type 0 gives createServerException("", 0).
   */
  private Object handleConnectivityException (AConnectivityException e) throws ServerException {
    String name = "";
    if (e.getAttrTypeNum() != 0) {
      name = e.getAttrName();
    }

    throw AServerExceptionFactory.createServerException(name, 0);
  }

  /**
   * Reads detailed information for each transaction code of the object and converts it to
   * TCodeInfo with every string trimmed. It uses a read-only use case and passes the current user
   * OID, not the language OID, as the second load parameter; modelEdited only goes to the
   * executor's constructor.
   */
  public TCodeInfo[] getTransactions (DatabaseInfo nBase, boolean modelEdited, VSOID vsoidMainObject) throws WebConnectivityException {

    try {

      final ATransactionExecutor vTransactionExecutor = new ATransactionExecutor(modelEdited, vsoidMainObject, getUserObjectManager(nBase));
      long nTransactionId = -1;
      TCodeInfo[] tCodesAsString = null;
      try {
        int nUseCaseId = getReadOnlyUseCaseId(vTransactionExecutor.m_IOID);
        nTransactionId = getUserObjectManager(nBase).createTransaction(2);
        IUserObjectNet vUserObjectNet = getUserObjectManager(nBase).loadArisObjects(nUseCaseId,
            new AUCParam[] { new AUCParamOID(vTransactionExecutor.m_IOID),
                new AUCParamOID(getUserObjectManager(nBase).getCurrentUserOID()) }, nTransactionId);

        ATransactionExecutor.ATransactionInformation[] tCode = vTransactionExecutor.getInformationsOfTCodesFromObjectNet(vUserObjectNet);

        // The result array is allocated only after the executor succeeds. If the object is not in
        // the net it stays null and null is returned, whereas an unexpected exception gives an
        // empty array from the end of the method.
        tCodesAsString = new TCodeInfo[tCode.length];

        for (int i = 0; i < tCode.length; i++) {
          int type = -1;

          // Types 0 to 8 are copied unchanged; any other value becomes -1.
          switch (tCode[i].getType()) {
          case 0:
            type = 0;
            break;
          case 1:
            type = 1;
            break;
          case 2:
            type = 2;
            break;
          case 3:
            type = 3;
            break;
          case 4:
            type = 4;
            break;
          case 5:
            type = 5;
            break;
          case 6:
            type = 6;
            break;
          case 7:
            type = 7;
            break;
          case 8:
            type = 8;
            break;
          }

          // Parent ids are trimmed in place inside the executor's array, and that same array is
          // then passed to TCodeInfo; each element has to be non-null for trim to succeed.
          for (int j = 0; j < tCode[i].getParentIds().length; j++) {
            tCode[i].getParentIds()[j] = tCode[i].getParentIds()[j].trim();
          }

          tCodesAsString[i] = new TCodeInfo(type, tCode[i].getTcode().trim(), tCode[i].getDescription().trim(), tCode[i].getServer().trim(),
              tCode[i].getParentIds(), tCode[i].getLogicalComponent().trim(), tCode[i].getProjectId().trim());

        }

      } catch (AULObjectNotInNetException e) {
        ADebug.printStackTrace(e);
      } catch (AConnectivityException e) {
        this.handleConnectivityException(e);
      } catch (ATransactionExecutor.AAttributeValueNotAveCompliant e) {
        // A non-compliant attribute value becomes server error code 1 with an empty name. The
        // outer catch then wraps it as WebConnectivityException without attaching the cause,
        // unlike the writing methods above.
        throw AServerExceptionFactory.createServerException("", 1);
      } finally {
        if (nTransactionId != -1) {
          getUserObjectManager(nBase).releaseTransaction(nTransactionId);
        }
      }
      return tCodesAsString;
    } catch (ServerException e) {
      throw new WebConnectivityException(e.m_shErrorCode, e.m_sErrorMessage);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return new TCodeInfo[0];
  }

  @SuppressWarnings("unused")
  private ITCEServerObject getTCEByName (String name, ITCEServerObject c) throws AULException, ATCEException {
    ITCEServerObject[] children = ((ATCEServerObject) c).getChildren();

    for (ITCEServerObject child : children) {
      if (child.getName().equals(name)) {
        return child;
      }
      child = getTCEByName(name, child);
      if (child != null && child.getName().equals(name)) {
        return child;
      }
    }
    return null;
  }

  /**
   * Collects Solar data for the object from a read-only load and maps it into SolarInfo. A missing
   * object leaves result null, which is turned into a bare WebConnectivityException. The dedicated
   * catch rethrows that exception before the generic Exception catch can print it and return null.
   */
  public SolarInfo getSolarInfo (DatabaseInfo nBase, VSOID vsoidMainObject) throws WebConnectivityException {
    try {
      SolarInfo result = null;
      final ATransactionExecutor vTransactionExecutor = new ATransactionExecutor(vsoidMainObject, getUserObjectManager(nBase));
      long nTransactionId = -1;
      try {
        int nUseCaseId = getReadOnlyUseCaseId(vTransactionExecutor.m_IOID);
        nTransactionId = getUserObjectManager(nBase).createTransaction(1);
        IUserObjectNet vUserObjectNet = getUserObjectManager(nBase).loadArisObjects(nUseCaseId,
            new AUCParam[] { new AUCParamOID(vTransactionExecutor.m_IOID),
                new AUCParamOID(getUserObjectManager(nBase).getCurrentLanguage().getOID()) }, nTransactionId);

        ATransactionExecutor.ASolarInformation info = vTransactionExecutor.getSolarInformation(vUserObjectNet);
        int type = -1;
        // The Solar type keeps 0 to 2 and maps anything else to -1. The transaction type below
        // keeps 0 to 8 but falls back to 0, not -1, so an input of 9 gives 0.
        switch (info.getType()) {
        case 0:
          type = 0;
          break;
        case 1:
          type = 1;
          break;
        case 2:
          type = 2;
          break;

        }
        int tType = 0;
        switch (info.getTransactionType()) {
        case 0:
          tType = 0;
          break;
        case 1:
          tType = 1;
          break;
        case 2:
          tType = 2;
          break;
        case 3:
          tType = 3;
          break;
        case 4:
          tType = 4;
          break;
        case 5:
          tType = 5;
          break;
        case 6:
          tType = 6;
          break;
        case 7:
          tType = 7;
          break;
        case 8:
          tType = 8;
          break;

        }
        result = new SolarInfo(type, info.getProjectId(), info.getSapId(), info.getLogicalComponent(), info.getLogicalComponentOfParent(), tType);
      } catch (AULObjectNotInNetException e) {
        ADebug.printStackTrace(e);
      } catch (AConnectivityException e) {
        this.handleConnectivityException(e);
      } finally {
        if (nTransactionId != -1) {
          getUserObjectManager(nBase).releaseTransaction(nTransactionId);
        }
      }

      if (result == null) {
        throw new WebConnectivityException();

      }
      return result;

    } catch (WebConnectivityException e) {
      throw e;
    } catch (

    ServerException e)

    {
      throw new WebConnectivityException(e.m_shErrorCode, e.m_sErrorMessage);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return null;
  }

  /**
   * Reads the object's SAP id through a Solar-node executor. Its execute method loads the
   * solar-jump net and hands it to loadParam, and the id is read from the executor after run. The
   * two anonymous executors differ only in the session id passed in: the database session id when
   * it is non-negative, otherwise the plain session id.
   */
  public String getSapId (DatabaseInfo nBase, VSOID vsoidMainObject) throws WebConnectivityException {
    try {

      final ASolarNodeExecutor vSolarNodeExecutor;

      if (nBase.m_DbSessionId >= 0) {
        vSolarNodeExecutor = new ASolarNodeExecutor(vsoidMainObject, nBase.m_DbSessionId) {

          @Override
          protected Object execute () throws ServerException, AULException {
            try {
              // The net is loaded with the first argument 2 and a single parameter, the object's
              // own OID; execute returns null because the result travels through loadParam into
              // the executor.
              loadParam(loadObjectNet(2, getSolarJumpUseCaseId(m_IOID),
                  new AUCParam[] { new AUCParamOID(m_IOID), }));
            } catch (AULObjectNotInNetException e) {
              // A missing object is only printed, so run finishes and getSapId returns the
              // executor's id as it stands.
              ADebug.printStackTrace(e);
            } catch (AConnectivityException e) {
              handleConnectivityException(e);
            }
            return null;
          }

        };
      } else {
        vSolarNodeExecutor = new ASolarNodeExecutor(vsoidMainObject, nBase.nSessionId) {

          @Override
          protected Object execute () throws ServerException, AULException {
            try {
              loadParam(loadObjectNet(2, getSolarJumpUseCaseId(m_IOID),
                  new AUCParam[] { new AUCParamOID(m_IOID), }));
            } catch (AULObjectNotInNetException e) {
              ADebug.printStackTrace(e);
            } catch (AConnectivityException e) {
              handleConnectivityException(e);
            }
            return null;
          }

        };
      }

      // Only table ids 25 and 33 have a solar-jump use case; for any other, such as 30, the id is
      // -1 and an empty string is returned before anything is loaded.
      if (getSolarJumpUseCaseId(vSolarNodeExecutor.m_IOID) == -1) {
        return "";
      }

      vSolarNodeExecutor.run();

      return vSolarNodeExecutor.getSapId();
    } catch (ServerException e) {
      throw (WebConnectivityException) new WebConnectivityException(e.m_shErrorCode, e.m_sErrorMessage).initCause(e);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return "";
  }

  /**
   * Loads the IMG net for the object and fills the holder from the executor. The holder is filled
   * and true is returned even when the object was not in the net; the fields then carry whatever
   * the executor held without a load. bAsTCode is always false here.
   */
  public boolean getIMGParam (DatabaseInfo nBase, VSOID vsoidMainObject, IMGParamsHolder out) throws WebConnectivityException {
    try {
    	AIMGExecutor vAimgExecutor = new AIMGExecutor(vsoidMainObject);
	      long nTransactionId = -1;
	      try {
	    	// The use case depends on the table id: 25 gives 13008, 30 gives 13007, 33 gives
	    	// 13009, and any other gives -1. Only the object OID is passed, with no language
	    	// parameter.
	    	int nUseCaseId = getIMGUseCaseId(vAimgExecutor.m_IOID);
	        nTransactionId = getUserObjectManager(nBase).createTransaction(2);
	        IUserObjectNet vUserObjectNet = getUserObjectManager(nBase).loadArisObjects(nUseCaseId,new AUCParam[] { new AUCParamOID(vAimgExecutor.m_IOID) }, nTransactionId);
	        vAimgExecutor.loadParam(vUserObjectNet);
	      } catch (AULObjectNotInNetException e) {
	        ADebug.printStackTrace(e);
	      } catch (AConnectivityException e) {
	        this.handleConnectivityException(e);
	      } finally {
	        if (nTransactionId != -1) {
	          getUserObjectManager(nBase).releaseTransaction(nTransactionId);
	        }
	      }
    	  out.value = new IMGParams();
          out.value.bAsTCode = false;
          out.value.sView = vAimgExecutor.getView();
          out.value.sTCode = vAimgExecutor.getTCode();
          out.value.sSAPServer = vAimgExecutor.getSAPServer();

          return true;
    	} catch (ServerException e) {
    		    throw (WebConnectivityException)new WebConnectivityException(e.m_shErrorCode, e.m_sErrorMessage).initCause(e);} catch (
    		    Exception e) {
    		    ADebug.printStackTrace(e);
    		  } 
    	return false;
    	  }

  /**
   * Same shape as getIMGParam, but the use case comes from getSolarDocUseCaseId and the holder
   * receives a SolarDocViewParams built from the executor's params; a missing object still returns
   * true.
   */
  public boolean getSolarDocViewParam (DatabaseInfo nBase, VSOID vsoidMainObject, SolarDocViewParamsHolder out) throws WebConnectivityException {
    try {
      ASolarDocExecutor vSolarDocExecutor = new ASolarDocExecutor(vsoidMainObject);
      long nTransactionId = -1;
      try {
        int nUseCaseId = getSolarDocUseCaseId(vSolarDocExecutor.m_IOID);
        nTransactionId = getUserObjectManager(nBase).createTransaction(2);
        IUserObjectNet vUserObjectNet = getUserObjectManager(nBase).loadArisObjects(nUseCaseId,
            new AUCParam[] { new AUCParamOID(vSolarDocExecutor.m_IOID) }, nTransactionId);
        vSolarDocExecutor.loadParams(vUserObjectNet);
      } catch (AULObjectNotInNetException e) {
        ADebug.printStackTrace(e);
      } catch (AConnectivityException e) {
        this.handleConnectivityException(e);
      } finally {
        if (nTransactionId != -1) {
          getUserObjectManager(nBase).releaseTransaction(nTransactionId);
        }
      }
      out.value = new SolarDocViewParams(vSolarDocExecutor.getParams());

      return true;
    } catch (ServerException e) {
      throw (WebConnectivityException) new WebConnectivityException(e.m_shErrorCode, e.m_sErrorMessage).initCause(e);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return false;
  }

  /**
   * Builds an online-guide action and starts it on a server task, then returns a progress handle.
   * If the session lookup fails, the error is logged and the action and task are created with a
   * null session. The adapter wraps the same progress-results object handed to the action, and it
   * is created before start.
   */
  public IProgressResultsFileTransferBI createOnlineGuide (DatabaseInfo base, OnlineGuideOption options) throws WebConnectivityException {
    AProgressResultsFileTransfer progressResults = new AProgressResultsFileTransfer();

    ASession session = null;
    try {
      session = super.getSession(base.nSessionId);
    } catch (ServerException e) {
      AExceptionLogger.getInstance().logException(e);
      ASolarDebug.printStackTrace(e);
    }

    AOnlineGuideAction action = new AOnlineGuideAction(m_Profile, session, options, progressResults, getUserObjectManager(base), base);

    ABLServerTask task = new ABLServerTask(session, false);
    IProgressResultsFileTransferBI retVal = IProgressResultsFileTransferFactory.createAdapter(m_Profile, progressResults);

    task.start(action);

    return retVal;
  }

  /**
   * Maps the object's table id to the use case used by the writing methods: 25 to 13002, 30 to
   * 13003, 33 to 13001, anything else -1. The other four mappers key on the same table ids; table
   * 30, for example, gives 13006 read-only, 13007 for IMG, and -1 for solar jump and solar doc.
   */
  private int getUseCaseId (IOID oid) {
    int retVal = -1;
    switch (oid.getTableID()) {
    case 25:
      retVal = 13002;
      break;
    case 30:
      retVal = 13003;
      break;
    case 33:
      retVal = 13001;
      break;
    default:
      break;
    }

    return retVal;
  }

  private int getIMGUseCaseId (IOID oid) {
    int retVal = -1;
    switch (oid.getTableID()) {
    case 25:
      retVal = 13008;
      break;
    case 30:
      retVal = 13007;
      break;
    case 33:
      retVal = 13009;
      break;
    default:
      break;
    }
    return retVal;

  }

  /**
   * Tables 25 and 33 both map to 13010. Table 30 has no entry, and getSapId checks for that before
   * running its executor.
   */
  private int getSolarJumpUseCaseId (IOID oid) {
    int retVal = -1;
    switch (oid.getTableID()) {
    case 25:
      retVal = 13010;
      break;

    case 33:
      retVal = 13010;
      break;
    default:
      break;
    }
    return retVal;

  }

  /**
   * Shares 13008 and 13009 with getIMGUseCaseId for tables 25 and 33 but, unlike it, returns -1
   * for table 30.
   */
  private int getSolarDocUseCaseId (IOID oid) {
    int retVal = -1;
    switch (oid.getTableID()) {
    case 25:
      retVal = 13008;
      break;
    case 33:
      retVal = 13009;
      break;
    default:
      break;
    }
    return retVal;

  }

  /**
   * Read-only counterpart used by get, getTransactions and getSolarInfo: 25 to 13005, 30 to 13006,
   * 33 to 13004, anything else -1.
   */
  private int getReadOnlyUseCaseId (IOID oid) {
    int retVal = -1;
    switch (oid.getTableID()) {
    case 25:
      retVal = 13005;
      break;
    case 30:
      retVal = 13006;
      break;
    case 33:
      retVal = 13004;
      break;
    default:
      break;
    }

    return retVal;
  }

  /**
   * Resolves the user-object manager through the database session named by m_DbSessionId. A failed
   * lookup is logged at SEVERE and null is returned. Where a caller then calls a method on the
   * result, the failure surfaces as a NullPointerException.
   */
  private IUserObjectManager getUserObjectManager (DatabaseInfo nBase) {
    IUserObjectManager returnValue = null;
    try {
      returnValue = getArisDbSession(nBase.m_DbSessionId).getUserObjectManager();
    } catch (ServerException e) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);

    }
    return returnValue;
  }

  /**
   * Read all SAP functions
   * 
   * @param nBase
   * @param numberInRawList
   * @return array of SAPFunction
   */
  public SAPFunction[] getSAPFunctions (DatabaseInfo nBase, int numberInRawList) {
    // Each ESR query method from here through getServiceRequestsByName creates a fresh
    // ASAPServicesQueryExecutor per call and passes its arguments through in order, so this
    // component keeps no query state between calls.
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSAPFunctions(nBase, numberInRawList);
  }

  /**
   * Read all process components
   * 
   * @param nBase
   * @param numberInRawList
   * @return array of ProcessComponent
   */
  public ProcessComponent[] getProcessComponents (DatabaseInfo nBase, int numberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getProcessComponents(nBase, numberInRawList);
  }

  /**
   * Read all deployment units
   * 
   * @param nBase
   * @param vsoid
   * @param numberInRawList
   * @return array of DeploymentUnit
   */
  public DeploymentUnit[] getDeploymentUnits (DatabaseInfo nBase, VSOID vsoid, int numberInRawList, int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getDeploymentUnits(nBase, vsoid, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read all service interfaces of a service
   * 
   * @param nBase
   * @param vsoid
   * @param numberInRawList
   * @return array of ServiceInterfaces
   */
  public ServiceInterface[] getServiceInterfaces (DatabaseInfo nBase, VSOID vsoid, int numberInRawList, int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getServiceInterfaces(nBase, vsoid, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read all sap operations of a service interface
   * 
   * @param nBase
   * @param vsoid
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of SAPOperation
   */
  public SAPOperation[] getSAPOperations (DatabaseInfo nBase, VSOID vsoid, int numberInRawList, int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSAPOperations(nBase, vsoid, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read a list of services by name condition
   * 
   * @param nBase
   * @param nameCondition
   * @param numberInRawList
   * @return array of ProcessComponents
   */
  public ProcessComponent[] searchServices (DatabaseInfo nBase, String nameCondition, int numberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.searchServices(nBase, nameCondition, numberInRawList);
  }

  /**
   * Read a sorted list of service interfaces
   * 
   * @param nBase
   * @param vsoid
   * @param sortProperty
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of Service Interfaces
   */
  public ServiceInterface[] getSortedServiceInterfaces (DatabaseInfo nBase, VSOID vsoid, String sortProperty, int numberInRawList,
      int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSortedServiceInterfaces(nBase, vsoid, sortProperty, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read a sorted list of sap operations
   * 
   * @param nBase
   * @param vsoid
   * @param sortProperty
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of SAP Operations
   */
  public SAPOperation[] getSortedSAPOperations (DatabaseInfo nBase, VSOID vsoid, String sortProperty, int numberInRawList,
      int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSortedSAPOperations(nBase, vsoid, sortProperty, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read a sorted list of sap service interfaces for an operation
   * 
   * @param nBase
   * @param sapFunctionLongName
   * @return array of service interfaces
   */
  public ServiceInterface[] getSortedServiceInterfacesByOperation (DatabaseInfo nBase, String sapFunctionLongName) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSortedServiceInterfacesByOperation(nBase, sapFunctionLongName);
  }

  /**
   * Read a list of service interfaces by model
   * 
   * @param nBase
   * @param vsoid
   * @param sortProperty
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of service interfaces
   */
  public ServiceInterface[] getServiceInterfacesByModel (DatabaseInfo nBase, VSOID vsoid, String sortProperty, int numberInRawList,
      int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getServiceInterfacesByModel(nBase, vsoid, sortProperty, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read a sorted list of service interfaces by model
   * 
   * @param nBase
   * @param vsoid
   * @param sortProperty
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of service interfaces
   */
  public ServiceInterface[] getSortedServiceInterfacesByModel (DatabaseInfo nBase, VSOID vsoid, String sortProperty, int numberInRawList,
      int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSortedServiceInterfacesByModel(nBase, vsoid, sortProperty, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read all connected processes of a service Interface
   * 
   * @param nBase
   * @param vsoid
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of process components
   */
  public ProcessComponent[] getProcesses (DatabaseInfo nBase, VSOID vsoid, int numberInRawList, int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getProcesses(nBase, vsoid, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read all sap functions which match the name condition
   * 
   * @param nBase
   * @param nameCondition
   * @return array of sap functions
   */
  public SAPFunction[] getSAPFunctionsByName (DatabaseInfo nBase, String nameCondition) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSAPFunctionsByName(nBase, nameCondition);
  }

  /**
   * Read all connected sap functions of a specified process component
   * 
   * @param nBase
   * @param vsoid
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of sap functions
   */
  public SAPFunction[] getSAPFunctionsByProcess (DatabaseInfo nBase, VSOID vsoid, int numberInRawList, int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSAPFunctionsByProcess(nBase, vsoid, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read all connected business objects of a specified object
   * 
   * @param nBase
   * @param vsoid
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of business objects
   */
  public SAPBusinessObject[] getBusinessObjectByParent (DatabaseInfo nBase, VSOID vsoid, int numberInRawList, int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getBusinessObjectByParent(nBase, vsoid, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read all connected process components of a specified business object
   * 
   * @param nBase
   * @param vsoid
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of process components
   */
  public ProcessComponent[] getProcessComponentByBusinessObject (DatabaseInfo nBase, VSOID vsoid, int numberInRawList, int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getProcessComponentByBusinessObject(nBase, vsoid, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read all connected sap operations of a given BusinessObject
   * 
   * @param nBase
   * @param vsoid
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of sap operations
   */
  public SAPOperation[] getSAPOperationByBusinessObject (DatabaseInfo nBase, VSOID vsoid, int numberInRawList, int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSAPOperationByBusinessObject(nBase, vsoid, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read a list of business objects filtered by a name condition
   * 
   * @param nBase
   * @param nameCondition
   * @return array of business objects
   */
  public SAPBusinessObject[] getBusinessObjectByName (DatabaseInfo nBase, String nameCondition) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getBusinessObjectByName(nBase, nameCondition);
  }

  /**
   * Read a list of process components filtered by business object name
   * 
   * @param nBase
   * @param nameCondition
   * @return array of process components
   */
  public ProcessComponent[] getProcessComponentByBusinessObjectName (DatabaseInfo nBase, String nameCondition) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getProcessComponentByBusinessObjectName(nBase, nameCondition);
  }

  /**
   * Read a list of sap functions filtered by business object name
   * 
   * @param nBase
   * @param nameCondition
   * @return array of sap functions
   */
  public SAPFunction[] getSAPFunctionsByBusinessObjectName (DatabaseInfo nBase, String nameCondition) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSAPFunctionsByBusinessObjectName(nBase, nameCondition);
  }

  /**
   * Read all Service Requests
   * 
   * @param nBase
   * @param vsoid
   * @param numberInRawList
   * @param maxNumberInRawList
   * @return array of service requests
   */
  public SAPServiceRequest[] getServiceRequest (DatabaseInfo nBase, VSOID vsoid, int numberInRawList, int maxNumberInRawList) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSAPServiceRequest(nBase, vsoid, numberInRawList, maxNumberInRawList);
  }

  /**
   * Read a list of service requests filtered by name
   * 
   * @param nBase
   * @param numberInRawList
   * @param nameCondition
   * @return array of service requests
   */
  public SAPServiceRequest[] getServiceRequestsByName (DatabaseInfo nBase, int numberInRawList, String nameCondition) {
    ASAPServicesQueryExecutor vSAPServicesQueryExecutor = new ASAPServicesQueryExecutor();
    return vSAPServicesQueryExecutor.getSAPServiceRequestsByName(nBase, numberInRawList, nameCondition);
  }

  /**
   * Migrates SWCVName attribute values and creates the connections of the ESR objects.
   */
  public void cleanUpESRObjects (DatabaseInfo nBase) {

    // Both steps run on the same executor and database in sequence; an exception from the SWCVName
    // migration propagates and skips the connection step.
    ACleanupQueryExecutor vCleanupQueryExecutor = new ACleanupQueryExecutor();

    // at first migrate SWCVName attribute values
    vCleanupQueryExecutor.transferSWCVName(nBase);

    // now create the connections
    vCleanupQueryExecutor.createConnections(nBase);
  }

  /**
   * Cleans up the SROP objects; objects that could not be deleted are
   * returned in undeletableObjects, the log file is returned as transfer.
   */
  public IProgressResultsFileTransferBI cleanUpSROPObjects (DatabaseInfo nBase, VSOIDList_tHolder undeletableObjects,
      BooleanHolder hasLogFileWarningsAndErrors) throws WebConnectivityException {

    // The log is created with the user's GUI locale. The file transfer is pointed at the log
    // directory and the log's file name before cleanup starts, so the transfer names the file even
    // if cleanup fails.
    ACleanupQueryExecutor vCleanupQueryExecutor = new ACleanupQueryExecutor();
    AESRLogFile vLog = new AESRLogFile(getUserObjectManager(nBase).getGUILocale());

    IFileTransferBI vFileTrans = AFileTransfer.CreateFileTransfer(m_Profile, eTransferDirection.PULL, AServerPath.getLogDir());
    AProgressResultsFileTransfer progressResults = new AProgressResultsFileTransfer();
    vFileTrans.SetFileName(vLog.getFilename());

    try {
      // The executor's result is converted to VSOIDs for the caller's holder; if cleanup throws,
      // the assignment never happens and the holder keeps its previous value.
      undeletableObjects.value = AHelper.toVSOIDArray(vCleanupQueryExecutor.cleanUpSROPObjects(nBase, vLog));
    } finally {
      // this block is also reached if doing cleanup produced an exception
      hasLogFileWarningsAndErrors.value = vLog.hasWarningsOrErrors();
      // removeHandler(false) runs before transmitLogfile registers the transfer with the session.
      // Both also run on failure, but the exception then propagates and no progress adapter is
      // returned.
      vLog.removeHandler(false);
      transmitLogfile(nBase, vFileTrans);
    }

    // The progress result gets the file transfer only on the success path; the returned adapter
    // wraps it with this component's profile.
    progressResults.setFileTransfer(vFileTrans);
    return IProgressResultsFileTransferFactory.createAdapter(m_Profile, progressResults);
  }

  public IProgressResultsFileTransferBI replaceAndMoveImplServiceRequests (DatabaseInfo nBase, VSOID[] interfaces, boolean move, int replaceMode,
      BooleanHolder hasLogFileWarningsAndErrors) throws WebConnectivityException {

    AESRLogFile vLog = new AESRLogFile(getUserObjectManager(nBase).getGUILocale());
    ACleanupQueryExecutor vCleanupQueryExecutor = new ACleanupQueryExecutor();
    IFileTransferBI vFileTrans = AFileTransfer.CreateFileTransfer(m_Profile, eTransferDirection.PULL, AServerPath.getLogDir());
    AProgressResultsFileTransfer progressResults = new AProgressResultsFileTransfer();
    vFileTrans.SetFileName(vLog.getFilename());
    // The interfaces are converted to IOIDs once with the runtime OID factory, and both steps
    // below share that array and the one log.
    IOID[] serviceInterfaces = AConvertor.toIOIDs(interfaces, AServerRuntime.theInstance().getOIDFactory());

    try {

      // Replacement runs unless the mode equals the DO_NOTHING query mode, and moving runs only
      // when move is true. For example, DO_NOTHING with move true calls only moveSRtoGroup, and
      // false with DO_NOTHING touches nothing but still transmits the log.
      if (ESRReplaceSRMode.DO_NOTHING.getQueryMode() != replaceMode) {
        vCleanupQueryExecutor.replaceOrAddSR(nBase, serviceInterfaces, replaceMode, vLog);
      }

      if (move) {
        vCleanupQueryExecutor.moveSRtoGroup(nBase, serviceInterfaces, vLog);
      }

    } finally {
      // this block is also reached if doing cleanup produced an exception
      hasLogFileWarningsAndErrors.value = vLog.hasWarningsOrErrors();
      vLog.removeHandler(false);
      transmitLogfile(nBase, vFileTrans);
    }

    progressResults.setFileTransfer(vFileTrans);
    return IProgressResultsFileTransferFactory.createAdapter(m_Profile, progressResults);
  }

  /**
   * Makes sure that the ESR logfile is sent to the client after all host
   * resources have been freed.
   * 
   * @param base
   * @param logFileTrans
   */
  private void transmitLogfile (DatabaseInfo base, IFileTransferBI logFileTrans) {

    try {
      // Registration goes through the database session's session object. Any failure is logged
      // twice, to the exception logger and at SEVERE, and is not rethrown, so it cannot replace an
      // exception already leaving a caller's finally block.
      this.getDbSession(base.m_DbSessionId).getSession().addObjectDeactivator(new AObjectDeactivator((IAdapter) logFileTrans));
    } catch (Exception e) {
      AExceptionLogger.getInstance().logException(e);
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
    }
  }

  // *********************************
  // TCE ***
  // ***********************************

  public TCETestObject[] getTCETestObjectChildren (DatabaseInfo dbInfo, TCETestObject parent, TCEOptions options, StringHolder errorMessage)
      throws TCEException {

    // Every TCE method builds server options, an ATCEState holding the user-object manager, those
    // options and the extension registered for the options' profile, plus an executor used only
    // for this call. Here the parent is converted with the runtime OID factory and its children
    // are read with Operation.READ.
    ATCEServerOptions tceOptions = createTCEServerOptions(options);

    ATCEState state = new ATCEState(getUserObjectManager(dbInfo), tceOptions, getExtension(tceOptions.getProfileId()));

    ATCEExecutor vTCEExec = new ATCEExecutor();

    try {
      ITCEObject par = ATCEObject.convertFromTCETestObjectToITCEObject(parent, AServerRuntime.theInstance().getOIDFactory());
      ITCEObject[] children = vTCEExec.getChildren(new ATCEObjDef(state, par, ATCEServerObject.Operation.READ));
      return ATCEObject.convertFromITCEObjectArrayToTCETestObjectArray(children);
    } catch (Throwable e) {
      // handleTCEException always throws a TCEException, so this catch never completes normally;
      // the finally block still runs before the exception leaves the method.
      handleTCEException(e, state);
    } finally {
      // The error text is copied into the holder before the transaction is released, on success
      // and on failure. An ATCEException from releaseTransaction is converted and thrown from the
      // finally block, which replaces the return value or any exception already in flight.
      try {
        handleTCEErrors(state, errorMessage);
        state.releaseTransaction();
      } catch (ATCEException e) {
        handleTCEException(e, state);
      }
    }

    return new TCETestObject[] { new TCETestObject("failed!", new VSOID(), new VSOID(), new VSOID(), 0, 0, 0) };
  }

  public TCETestObject createTCERoot (DatabaseInfo dbInfo, TCETestObject root, VSOID TCEModel, TCEOptions options, StringHolder errorMessage)
      throws TCEException {

    ATCEServerOptions tceOptions = createTCEServerOptions(options);

    ATCEState state = new ATCEState(getUserObjectManager(dbInfo), tceOptions, getExtension(tceOptions.getProfileId()));
    ATCEExecutor vTCEExec = new ATCEExecutor();

    try {

      // The model VSOID is converted to an OID and the root is created under it; of the incoming
      // root object, only testObjectName is read here.
      ITCEObject satt = vTCEExec.createRoot(AConvertor.toAOID(TCEModel, AServerRuntime.theInstance().getOIDFactory()), root.testObjectName, state);
      return ATCEObject.convertFromITCEObjectToTCETestObject(satt);

    } catch (Throwable e) {
      handleTCEException(e, state);
    } finally {
      try {
        handleTCEErrors(state, errorMessage);
        state.releaseTransaction();
      } catch (ATCEException e) {
        handleTCEException(e, state);
      }
    }
    return new TCETestObject("failed!", new VSOID(), new VSOID(), new VSOID(), 0, 0, 0);
  }

  public TCETestObject[] createTCEChildren (DatabaseInfo dbInfo, VSOID[] parent, TCETestObject lastChild, int amount, String name, boolean isAddField,
      TCEOptions options, StringHolder errorMessage) throws TCEException {

    // All parent VSOIDs are converted before the state is built, so a conversion failure is thrown
    // directly, outside the TCE exception handling and before any state exists.
    IOID[] vParent = AConvertor.toIOIDs(parent, AServerRuntime.theInstance().getOIDFactory());
    // This method and syncTCEProject pass the caller's add-mode flag; the other TCE calls use
    // createTCEServerOptions(options), where add mode is always true.
    ATCEServerOptions tceOptions = createTCEServerOptions(options, isAddField);
    ATCEState state = new ATCEState(getUserObjectManager(dbInfo), tceOptions, getExtension(tceOptions.getProfileId()));

    ATCEExecutor vTCEExec = new ATCEExecutor();

    try {
      ITCEObject lastChilds = ATCEObject.convertFromTCETestObjectToITCEObject(lastChild, AServerRuntime.theInstance().getOIDFactory());
      // The last child is wrapped with Operation.CREATE, and the executor also receives the parent
      // OIDs, the state, amount and name.
      ITCEObject[] children = vTCEExec.createChildren(vParent, new ATCEObjDef(state, lastChilds, ATCEServerObject.Operation.CREATE), state, amount, name);
      return ATCEObject.convertFromITCEObjectArrayToTCETestObjectArray(children);
    } catch (Throwable e) {
      handleTCEException(e, state);
    } finally {
      try {
        handleTCEErrors(state, errorMessage);
        state.releaseTransaction();
      } catch (ATCEException e) {
        handleTCEException(e, state);
      }
    }

    return new TCETestObject[] { new TCETestObject("failed!", new VSOID(), new VSOID(), new VSOID(), 0, 0, 0) };
  }

  public TCETestObject[] getTCERoots (DatabaseInfo dbInfo, TCEOptions options, StringHolder errorMessage) throws TCEException {
    ATCEServerOptions tceOptions = createTCEServerOptions(options);

    ATCEState state = new ATCEState(getUserObjectManager(dbInfo), tceOptions, getExtension(tceOptions.getProfileId()));

    ATCEExecutor vTCEExec = new ATCEExecutor();
    try {
      // Roots need no input object; the executor reads them using the state alone.
      ITCEObject[] roots = vTCEExec.getRoots(state);
      return ATCEObject.convertFromITCEObjectArrayToTCETestObjectArray(roots);
    } catch (Throwable e) {
      handleTCEException(e, state);
    } finally {
      try {
        handleTCEErrors(state, errorMessage);
        state.releaseTransaction();
      } catch (ATCEException e) {
        handleTCEException(e, state);
      }
    }

    return new TCETestObject[] { new TCETestObject("failed!", new VSOID(), new VSOID(), new VSOID(), 0, 0, 0) };
  }

  public TCETestObject[] syncTCEProject (DatabaseInfo dbInfo, TCETestObject parent, TCEOptions options, boolean isAddField, StringHolder errorMessage)
      throws TCEException {
    ATCEServerOptions tceOptions = createTCEServerOptions(options, isAddField);

    ATCEState state = new ATCEState(getUserObjectManager(dbInfo), tceOptions, getExtension(tceOptions.getProfileId()));

    ATCEExecutor vTCEExec = new ATCEExecutor();
    try {
      // Synchronisation reports through the state rather than a return value: the items in
      // state.getSynchronizedItems() after synchronize are what gets converted and returned.
      vTCEExec.synchronize(new ATCEObjDef(
          state,
          ATCEObject.convertFromTCETestObjectToITCEObject(parent, AServerRuntime.theInstance().getOIDFactory()),
          ATCEServerObject.Operation.CREATE));
      return ATCEObject.convertFromITCEObjectArrayToTCETestObjectArray(state.getSynchronizedItems());
    } catch (Throwable e) {
      handleTCEException(e, state);
    } finally {
      try {
        handleTCEErrors(state, errorMessage);
        state.releaseTransaction();
      } catch (ATCEException e) {
        handleTCEException(e, state);
      }
    }
    return new TCETestObject[] {};
  }

  public TCETestObject moveTCETestObject (DatabaseInfo dbInfo, TCETestObject tceObject, TCETestObject lastChild, int amount, TCEOptions options,
      StringHolder errorMessage) throws TCEException {

    ATCEServerOptions tceOptions = createTCEServerOptions(options);

    ATCEState state = new ATCEState(getUserObjectManager(dbInfo), tceOptions, getExtension(tceOptions.getProfileId()));

    ATCEExecutor vTCEExec = new ATCEExecutor();
    try {
      // The last child is wrapped with Operation.READ, while the moved object is converted plainly
      // without an ATCEObjDef; amount and the state are passed alongside, and the executor's
      // result is converted back.
      return ATCEObject.convertFromITCEObjectToTCETestObject(
          vTCEExec.move(new ATCEObjDef(
              state,
              ATCEObject.convertFromTCETestObjectToITCEObject(lastChild, AServerRuntime.theInstance().getOIDFactory()),
              ATCEServerObject.Operation.READ),
              ATCEObject.convertFromTCETestObjectToITCEObject(tceObject, AServerRuntime.theInstance().getOIDFactory()),
              amount,
              state));

    } catch (Throwable e) {
      handleTCEException(e, state);
    } finally {
      try {
        handleTCEErrors(state, errorMessage);
        state.releaseTransaction();
      } catch (ATCEException e) {
        handleTCEException(e, state);
      }
    }
    return new TCETestObject("failed", new VSOID(), new VSOID(), new VSOID(), 0, 0, 0);
  }

  public void deleteTCETestObject (DatabaseInfo dbInfo, TCETestObject tceObject, TCEOptions options, StringHolder errorMessage) throws TCEException {
    ATCEServerOptions tceOptions = createTCEServerOptions(options);

    ATCEState state = new ATCEState(getUserObjectManager(dbInfo), tceOptions, getExtension(tceOptions.getProfileId()));

    ATCEExecutor vTCEExec = new ATCEExecutor();
    try {
      // Deletion, like rename below, wraps its object with Operation.CREATE and returns nothing,
      // so the caller learns of problems only through errorMessage or a thrown TCEException.
      vTCEExec.delete(new ATCEObjDef(
          state,
          ATCEObject.convertFromTCETestObjectToITCEObject(tceObject, AServerRuntime.theInstance().getOIDFactory()),
          ATCEServerObject.Operation.CREATE));

    } catch (Throwable e) {
      handleTCEException(e, state);
    } finally {
      try {
        handleTCEErrors(state, errorMessage);
        state.releaseTransaction();
      } catch (ATCEException e) {
        handleTCEException(e, state);
      }
    }
  }

  public void renameTCETestObject (DatabaseInfo dbInfo, TCETestObject tceObject, String newName, TCEOptions options, StringHolder errorMessage)
      throws TCEException {
    ATCEServerOptions tceOptions = createTCEServerOptions(options);

    ATCEState state = new ATCEState(getUserObjectManager(dbInfo), tceOptions, getExtension(tceOptions.getProfileId()));

    ATCEExecutor vTCEExec = new ATCEExecutor();
    try {
      vTCEExec.rename(new ATCEObjDef(
          state,
          ATCEObject.convertFromTCETestObjectToITCEObject(tceObject, AServerRuntime.theInstance().getOIDFactory()),
          ATCEServerObject.Operation.CREATE), newName);

    } catch (Throwable e) {
      handleTCEException(e, state);
    } finally {
      try {
        handleTCEErrors(state, errorMessage);
        state.releaseTransaction();
      } catch (ATCEException e) {
        handleTCEException(e, state);
      }
    }
  }

  // TCE (Test Composition Environment) methods:
  private void handleTCEErrors (ATCEState state, StringHolder errorMessage) {

    // Always overwrites the holder: the state's message when it has errors, otherwise an empty
    // string, so a reused holder never keeps an earlier message.
    errorMessage.value = (state.hasErrors() ? state.getErrorMessage() : "");
  }

  /**
   * Every path throws a TCEException. The checks run in order: record lock, object missing from
   * the net, TCE exception, then anything else, which is printed and sent with code 0 and an empty
   * code string.
   */
  private void handleTCEException (Throwable e, ATCEState state) throws TCEException {
    if (e instanceof AULRecordLockedException) {
      // The lock case takes its code string from the error-code bundle and builds the message from
      // the state's resources, filled with the locking client's name.
      String errorCodeString = AConnectivityErrorCodeBundle.getErrorCode("TCE_0016_RECORD_LOCKED.ERR");

      String message = state
          .getErrorCodeResourceString("TCE_0016_RECORD_LOCKED.ERR", false, ((AULRecordLockedException) e).getClientName());

      throw new TCEException(TCEError.ERROR_RECORD_LOCKED.getErrorCode(), errorCodeString, message);
    }

    if (e instanceof AULObjectNotInNetException) {
      String errorCodeString = AConnectivityErrorCodeBundle.getErrorCode("TCE_0017_OBJECT_NOT_EXIST_IN_NET.ERR");
      String message = state.getErrorCodeResourceString("TCE_0017_OBJECT_NOT_EXIST_IN_NET.ERR", false);

      throw new TCEException(TCEError.ERROR_NOT_IN_NET.getErrorCode(), errorCodeString, message);
    }

    if (e instanceof ATCEException) {

      // The six consistency errors keep the exception's own code string; any other TCE error is
      // printed and sent with its numeric code but an empty code string.
      switch (((ATCEException) e).getTCEError()) {
      case ERROR_INCONSISTENT_CHILDREN_CYCLE_DETECTED:
      case ERROR_INCONSISTENT_CHILDREN_MULTIPLE_START_NODES:
      case ERROR_INCONSISTENT_CHILDREN_MULTIPLE_SUCCESSORS:
      case ERROR_INCONSISTENT_OCCS:
      case ERROR_MORE_THAN_ONE_LINKED_MODEL:
      case ERROR_TCEADD_WITH_PARENT_IN_PATH:
        throw new TCEException(((ATCEException) e).getTCEError().getErrorCode(), ((ATCEException) e).getErrorCodeString(), e.getMessage());
      default:
        e.printStackTrace();
        throw new TCEException(((ATCEException) e).getTCEError().getErrorCode(), "", e.getMessage());
      }
    }

    e.printStackTrace();

    throw new TCEException(0, "", e.getMessage());
  }

  /**
   * Looks the extension up in the shared registry; the constructor registers ADefaultExtension
   * under TCE_PROFILEID.DEFAULT.
   */
  private ITCEExtension getExtension (TCE_PROFILEID profileID) {
    return ATCERegistry.getInstance().getExtension(profileID);
  }

  private ATCEServerOptions createTCEServerOptions (TCEOptions options) {
    ITCEOptions tceoptions = ATCEOptions.convertFromTCEOptionsToITCEOptions(options);

    ATCEServerOptions ret = new ATCEServerOptions(tceoptions, true);

    return ret;
  }

  private ATCEServerOptions createTCEServerOptions (TCEOptions options, boolean isInAddMode) {
    ITCEOptions tceoptions = ATCEOptions.convertFromTCEOptionsToITCEOptions(options);

    ATCEServerOptions ret = new ATCEServerOptions(tceoptions, isInAddMode);

    return ret;
  }
}
