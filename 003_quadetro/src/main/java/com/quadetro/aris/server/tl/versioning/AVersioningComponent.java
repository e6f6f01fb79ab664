/*
 * Exposes the server's versioning operations to remote clients and, through getRootObject, to
 * report scripts. The operations are archiving objects, listing an object's revisions, listing
 * archiving sequences and the items archived in one, and checking whether an object has revisions.
 * Each remote method resolves the database session from the session ID and delegates the database
 * work to AVersioningAccess. Results that must outlive the call, such as the progress object and
 * the iterators, are wrapped in profile-specific adapters and registered with the session as
 * object deactivators, which ties their lifetime to that session. Data-layer and object-model
 * exceptions are rethrown as ServerException tagged with the session ID.
 */
package com.quadetro.aris.server.tl.versioning;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorFactory;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorFactory;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultFactory;
import com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorFactory;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.merge.ARegisterMergeUseCase;
import com.quadetro.aris.server.bl.logic.merge.merge.IMergeProgressResult;
import com.quadetro.aris.server.bl.logic.versioning.AArchivingSequenceFilter;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningAccess;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class AVersioningComponent extends AArisComponent implements IVersioningComponentBI, IHaveReportExtension
{
  /**
   * Runs once when the class is loaded, so the merge use case is registered before any component
   * instance is created or any archive task starts.
   */
  static
  {
    ARegisterMergeUseCase.register();
  }

  public AVersioningComponent(String sComponentName)
  {
    super(sComponentName);
  }

  public String getInterfaceName()
  {
    return "com.quadetro.aris.cltech.common.core.versioning.IVersioningComponent";
  }

  public String getSymbolicName()
  {
    return "VERSIONING";
  }

  /**
   * An empty array, not null, declares that the component contributes no value types.
   */
  public AValueTypeInfo[] getValueTypes()
  {
    return new AValueTypeInfo[0];
  }

  public int getVersionNr()
  {
    return 1;
  }

  /**
   * Starts archiving in the background and returns at once. The same AResultProgress instance is
   * handed to the background AVersioningAction, which fills it in, and to the client adapter,
   * which reads it, so the client polls the adapter for the new ASN, the success flag and error
   * details. Only failures during setup reach the catch block; failures inside the started task do
   * not.
   */
  public IVersioningProgressResultBI archive(long sessionID, VSOID[] vSOIDs,  String description, VVersioningOptions options) throws ServerException
  {
    IArisDbSession theSession = getArisDbSession(sessionID);
    try
    {
      // Client object IDs are converted to server OIDs with the runtime's OID factory before the
      // task is built.
      IOID[] oids = AConvertor.toIOIDs(vSOIDs, AServerRuntime.theInstance().getOIDFactory());
      AResultProgress pProgress = new AResultProgress();
      ASession s = theSession.getSession();
      ABLServerTask bbb = new ABLServerTask(s, true);
      IVersioningProgressResultBI pProgressSO = IVersioningProgressResultFactory.createAdapter(getProfile(), pProgress);      
      // The adapter is registered for deactivation before the task starts, so it is released with
      // the session even if the client never reads it.
      s.addObjectDeactivator(new AObjectDeactivator((IAdapter)pProgressSO));
      bbb.start(new AVersioningAction(theSession, oids, description, pProgress, getProfile(), options));
      return pProgressSO;
    }
    catch (Exception ex)
    {
      throw AServerExceptionFactory.createServerException(ex, theSession.getSession().getSessionId());
    }
  }

  /**
   * Loads the whole revision list for one object up front, then serves it through a remote
   * iterator. The iterator receives the time zone taken from the session's client info.
   */
  public IRevisionInfoIteratorBI getRevisionInfos(long sessionID, VSOID vSOID) throws ServerException
  {
    IArisDbSession theSession = getArisDbSession(sessionID);

    try
    {
      TimeZone tz = ATimeHelper.createTimeZone(theSession.getSession().getClientInfo().m_ClientTimeZone);
      List list = new AVersioningAccess(theSession.getArisDBAccess()).getRevisionInfos(AConvertor.toAOID(vSOID, AServerRuntime.theInstance().getOIDFactory()), theSession);
      ARevisionInfoIterator iteratorImpl = new ARevisionInfoIterator(list, tz);
      IRevisionInfoIteratorBI pIterator = IRevisionInfoIteratorFactory.createAdapter(getProfile(), iteratorImpl);
      AObjectDeactivator deacktivator = new AObjectDeactivator((IAdapter)pIterator);
      theSession.getSession().addObjectDeactivator(deacktivator);
      // Besides being deactivated, the iterator is registered for the session's terminate
      // notification.
      theSession.getSession().addTerminateNotiy(iteratorImpl);
      return pIterator;
    }
    catch (DLException ex)
    {
      throw AServerExceptionFactory.createServerException(ex, theSession.getSession().getSessionId());
    }
    catch (AAOMException ex)
    {
      throw AServerExceptionFactory.createServerException(ex, theSession.getSession().getSessionId());
    }
  }

  /**
   * Returns a plain boolean, so unlike the iterator methods nothing is registered with the
   * session.
   */
  public boolean hasRevisions(long sessionID, VSOID vSOID) throws ServerException
  {
    IArisDbSession theSession = getArisDbSession(sessionID);

    try
    {
      return new AVersioningAccess(theSession.getArisDBAccess()).hasRevisions(AConvertor.toAOID(vSOID, AServerRuntime.theInstance().getOIDFactory()));
    }
    catch (DLException ex)
    {
      throw AServerExceptionFactory.createServerException(ex, theSession.getSession().getSessionId());
    }
    catch (AAOMException ex)
    {
      throw AServerExceptionFactory.createServerException(ex, theSession.getSession().getSessionId());
    }
  }

  /**
   * The component's profile is passed as the locale argument of getASDs, which uses it to create
   * the adapter.
   */
  public IASNDescIteratorBI getArchivingSequenceDescriptions(long sessionID, VArchivingSequenceFilter vFilter) throws ServerException
  {
    IArisDbSession theSession = getArisDbSession(sessionID);

    try
    {
      return getASDs(vFilter, theSession.getArisDBAccess(), theSession.getSession(), getProfile());
    }
    catch (DLException ex)
    {
      throw AServerExceptionFactory.createServerException(ex, theSession.getSession().getSessionId());
    }
  }

  /**
   * Static so it can be called without a component instance. DLException is not converted here, so
   * callers must translate it themselves. The adapter is tied to the given session in the same way
   * as the other iterators.
   */
  public static IASNDescIteratorBI getASDs(VArchivingSequenceFilter vFilter, IDLDatabaseAccess da, ASession session, String locale) throws DLException
  { 
    TimeZone tz = ATimeHelper.createTimeZone(session.getClientInfo().m_ClientTimeZone);
    // Each criterion is passed only when its active flag is set, otherwise as null. For example,
    // with m_bASNActive false and an ASN range of 5 to 9, both ASN bounds become null. With
    // m_bSubmitTimeActive true, both submit times are converted to ATimeStamp.
    AArchivingSequenceFilter filter = new AArchivingSequenceFilter(vFilter.m_bUserActive ? vFilter.m_User : null,
                                                                   vFilter.m_bSubmitTimeActive ? AConvertor.toATimeStamp(vFilter.m_SubmitTimeStart) : null,
                                                                   vFilter.m_bSubmitTimeActive ? AConvertor.toATimeStamp(vFilter.m_SubmitTimeEnd) : null,
                                                                   vFilter.m_bASNActive ? vFilter.m_ASNStart : null,
                                                                   vFilter.m_bASNActive ? vFilter.m_ASNEnd : null);

    List list = new AVersioningAccess(da).getArchivingSequenceDescriptions(filter);
    AASNDescIterator ii = new AASNDescIterator(list, tz);
    IASNDescIteratorBI pIterator = IASNDescIteratorFactory.createAdapter(locale, ii);
    session.addObjectDeactivator(new AObjectDeactivator((IAdapter)pIterator));
    session.addTerminateNotiy(ii);
    return pIterator;
  }

  public int getLatestArchivingSequenceNumber(long sessionID) throws ServerException
  {
    IArisDbSession theSession = getArisDbSession(sessionID);

    try
    {
      return new AVersioningAccess(theSession.getArisDBAccess()).getLatestArchivingSequenceNumber();
    }
    catch (DLException ex)
    {
      throw AServerExceptionFactory.createServerException(ex, theSession.getSession().getSessionId());
    }
  }

  /**
   * Lists the entries archived under one archiving sequence number as a remote iterator.
   */
  public IRevisionEntryIteratorBI getArchivedItems(long sessionID, int asn) throws ServerException
  {
    IArisDbSession theSession = getArisDbSession(sessionID);
    try
    {
      // The sequence info is built from the requested ASN and 0, and null is passed as the last
      // argument to getArchivedItems.
      List list = new AVersioningAccess(theSession.getArisDBAccess()).getArchivedItems(new AArchiveSequenceInfo(asn, 0), theSession, null);
      ARevisionEntryIterator iteratorImpl = new ARevisionEntryIterator(list);
      IRevisionEntryIteratorBI pIterator = IRevisionEntryIteratorFactory.createAdapter(getProfile(), iteratorImpl);
      AObjectDeactivator deacktivator = new AObjectDeactivator((IAdapter)pIterator);
      theSession.getSession().addObjectDeactivator(deacktivator);
      theSession.getSession().addTerminateNotiy(iteratorImpl);
      return pIterator;
    }
    catch (DLException ex)
    {
      throw AServerExceptionFactory.createServerException(ex, theSession.getSession().getSessionId());
    }
    catch (AAOMException ex)
    {
      throw AServerExceptionFactory.createServerException(ex, theSession.getSession().getSessionId());
    }
    catch (Throwable ex)
    {
      // Any other failure, including runtime exceptions and errors, is converted with the
      // session's locale instead of its session ID.
      throw AServerExceptionFactory.createServerException(ex, theSession.getSession().getLocale());
    }
  }

  /**
   * Result holder shared by a writer and a reader: the archiving action sets values through the
   * setters, and the client adapter reads them through the getters. It implements the merge
   * progress interface as well, but warnings and the OID mapping are discarded. Until a setter
   * runs, the ASN and error code are 0 and the success flag is false.
   */
  static final class AResultProgress extends AProgressResultsFileTransfer implements IVersioningProgressResultBI, IMergeProgressResult
  {
    private int m_NewASN;

    private boolean m_success;

    private int m_errorCode;

    private String m_errorMsg;

    public int getNewASN()
    {
      return m_NewASN;
    }

    public boolean Successful()
    {
      return m_success;
    }

    public int getErrorCode()
    {
      return m_errorCode;
    }

    /**
     * A missing message is returned as an empty string, so readers never receive null.
     */
    public String getErrorMessage()
    {
      return m_errorMsg != null ? m_errorMsg : "";
    }

    public void setNewASN(int iNewASN)
    {
      m_NewASN = iNewASN;
    }

    public void setErrorMsg(String sErrorMsg)
    {
      m_errorMsg = sErrorMsg;
    }

    public void setSuccessful(boolean success)
    {
      m_success = success;
    }

    public void setWarnings(boolean bWarnings)
    {
    }

    public void setMapping(Map<IOID, IOID> map)
    {
    }

    public void setErrorCode(int iCode)
    {
      m_errorCode = iCode;
    }
  }

  /**
   * Each call builds a new script interface instance, which report scripts reach under the name
   * returned by getRootObjectName.
   */
  public IReportExtension getRootObject()
  {
    return new AVersioningScriptInterface();
  }

  public String getRootObjectName()
  {
    return "Versioning";
  }

  /**
   * Does nothing; the component has no fields to release.
   */
  public void delete()
  {
    
  }
}
