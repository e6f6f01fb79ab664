/*
 * Gives report scripts synchronous versioning calls: archive a set of report objects, list every
 * changelist of a database, and list the revisions of one model. Each call reaches the database
 * session through an ADatabaseAccessor built from a report object's database, then works through
 * AVersioningAccess. Server results are wrapped in small read-only views so scripts see only the
 * script interface types. Failures are never thrown to the script; they are logged to the
 * exceptions logger and reported as false or an empty array.
 */
package com.quadetro.aris.server.tl.versioning;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.merge.merge.IMergeProgressResult;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EConcurrentWorkMode;
import com.quadetro.aris.server.bl.logic.merge.merge.common.AInformationFactory;
import com.quadetro.aris.server.bl.logic.versioning.AArchiveSequenceDescription;
import com.quadetro.aris.server.bl.logic.versioning.ARevisionInfo;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningAccess;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningOptions;
import com.quadetro.aris.server.common.ADefaultServerProgress;
import com.quadetro.aris.server.tl.versioning.scriptinterface.IChangelistInfo;
import com.quadetro.aris.server.tl.versioning.scriptinterface.IRevisionInfo;
import com.quadetro.aris.server.tl.versioning.scriptinterface.IVersioningOptions;
import com.quadetro.aris.server.tl.versioning.scriptinterface.IVersioningScriptInterface;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

class AVersioningScriptInterface implements IVersioningScriptInterface, IReportExtension
{
  public AVersioningScriptInterface()
  {
  }

  public IVersioningOptions createOptions()
  {
    return new AMyVersioningOptions();
  }

  /**
   * Null or empty input returns false without touching the database. The session comes from the
   * first object's database. Objects are collected into a HashSet of OIDs, so duplicates collapse:
   * for [A, B, A], two OIDs are archived. A null options argument throws inside the try block, is
   * logged, and yields false.
   */
  public boolean archive(IArisObject[] aObjects, String sDescription, IVersioningOptions options, boolean isBlocking)
  {
    if (aObjects == null || aObjects.length == 0)
      return false;

    try
    {
      IDatabase db = aObjects[0].Database();
      ADatabaseAccessor dbacc = new ADatabaseAccessor(db);
      
      Set<IOID> setOIDs = new HashSet<IOID>(aObjects.length);
      for (IArisObject obj : aObjects)
        setOIDs.add(dbacc.getOID(obj));

      IArisDbSession dbSession = dbacc.getArisDbSession();
      // The first option is always true; the other four are copied from the script's options
      // object.
      AVersioningOptions dlOptions = new AVersioningOptions(true, options.getAssignedModelDepth(), options.getConsiderBorderAssignments(), options.getConsiderBorderCxnDefs(), options.getRecurseChildGroups());
      AMyProgress progress = new AMyProgress();
      IDLDatabaseAccess da = dbSession.getArisDBAccess();
      AVersioningAccess versioningAccess = new AVersioningAccess(da);

      // isBlocking selects the concurrent-work mode: BLOCKING when true, otherwise THROW.
      versioningAccess.archive(setOIDs.toArray(new IOID[setOIDs.size()]), sDescription, dlOptions, progress, dbacc.getClientSession().getLocale(),
          AInformationFactory.createLoginInformationWithEntireMethod(dbSession), isBlocking ? EConcurrentWorkMode.BLOCKING : EConcurrentWorkMode.THROW);
      // The result is only the success flag the archive call recorded on the progress object,
      // which stays false if it is never set.
      return progress.isSuccessfull();
    }
    catch (Exception ex)
    {
      // Any failure is logged at SEVERE level and the method falls through to return false.
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "submit failed!", ex); //$NON-NLS-1$
    }
    
    return false;
  }
  
  /**
   * The three-argument form always uses the non-blocking THROW mode.
   */
  public boolean archive(IArisObject[] vObjects, String sDescription, IVersioningOptions options)
  {
    return archive(vObjects, sDescription, options, false);
  }

  /**
   * Defaults: assigned-model depth 0, border assignments and border connections off, child groups
   * recursed.
   */
  private static class AMyVersioningOptions implements IVersioningOptions
  {
    private int m_ModelDepth = 0;
    private boolean m_ConsiderBorderAssignments = false;
    private boolean m_ConsiderBorderCxns = false;
    private boolean m_bRecurseChildGroups = true;

    public void setAssignedModelDepth(int iDepth)
    {
      m_ModelDepth = iDepth;
    }
    public int getAssignedModelDepth()
    {
      return m_ModelDepth;
    }
    public void setConsiderBorderAssignments(boolean bConsiderAssignments)
    {
      m_ConsiderBorderAssignments = bConsiderAssignments;
    }
    public boolean getConsiderBorderAssignments()
    {
      return m_ConsiderBorderAssignments;
    }
    public void setConsiderBorderCxnDefs(boolean bConsiderCxnDefs)
    {
      m_ConsiderBorderCxns = bConsiderCxnDefs;
    }
    public boolean getConsiderBorderCxnDefs()
    {
      return m_ConsiderBorderCxns;
    }
    public void setRecurseChildGroups(boolean bRecurseChildGroups)
    {
      m_bRecurseChildGroups = bRecurseChildGroups;
    }
    public boolean getRecurseChildGroups()
    {
      return m_bRecurseChildGroups;
    }
  }
  /**
   * Keeps only the success flag; the error message, error code, warnings and mapping passed to it
   * are dropped.
   */
  private static class AMyProgress extends ADefaultServerProgress implements IMergeProgressResult
  {
    private boolean m_Successfull;

    public void setErrorMsg(String sErrorMsg)
    {
    }

    public void setSuccessful(boolean bSuccessful)
    {
      m_Successfull = bSuccessful;
    }

    public void setWarnings(boolean bWarnings)
    {
    }

    public void setMapping(Map<IOID, IOID> map)
    {
    }

    public void setErrorCode(int iCode)
    {
    }

    public boolean isSuccessfull()
    {
      return m_Successfull;
    }

  }

  /**
   * Read-only view of one archiving sequence description; its ID is the archiving sequence number.
   */
  private static class MyChangelistInfo implements IChangelistInfo
  {
    public MyChangelistInfo(AArchiveSequenceDescription asd)
    {
      m_asd = asd;
    }
    public int getID()
    {
      return m_asd.getASN();
    }

    public String getUser()
    {
      return m_asd.getUser();
    }

    public String getDescription()
    {
      return m_asd.getDescription();
    }

    public Date getSubmitTimeGMT0()
    {
      return m_asd.getSubmitTimeAsGMT0();
    }
    
    private final AArchiveSequenceDescription m_asd;
  }

  /**
   * Read-only view of one revision; the changelist view is built once in the constructor and then
   * reused.
   */
  private static class MyRevisionInfo implements IRevisionInfo
  {
    public int getRevisionNumber()
    {
      return m_ri.getRevisionEntry().getRevisionNumber();
    }

    public MyRevisionInfo(ARevisionInfo ri)
    {
      m_ri = ri;
      m_ci = new MyChangelistInfo(m_ri.getASNDesc());
    }

    public IChangelistInfo getChangeListInfo()
    {
      return m_ci;
    }

    public eSubmitAction getSubmitAction()
    {
      // Only ADD and DELETE map directly; any other submit action is reported as UPDATE.
      switch (m_ri.getRevisionEntry().getSubmitAction())
      {
        case ADD:
          return eSubmitAction.ADD;
        case DELETE:
          return eSubmitAction.DELETE;
          
      }
      return eSubmitAction.UPDATE;
    }

    private final ARevisionInfo m_ri;
    private IChangelistInfo m_ci;
  }

  /**
   * Asks for the sequence range from 1 through the latest number, then copies the results into an
   * array of the same size. Any failure is logged and returns an empty array.
   */
  public IChangelistInfo[] getChangelistInfos(IDatabase db)
  {
    try
    {
      ADatabaseAccessor dbacc = new ADatabaseAccessor(db);
      IArisDbSession dbSession = dbacc.getArisDbSession();
      IDLDatabaseAccess da = dbSession.getArisDBAccess();
      AVersioningAccess vaccess = new AVersioningAccess(da);
      
      List<AArchiveSequenceDescription> arr = vaccess.getArchivingSequenceDescriptions(1, vaccess.getLatestArchivingSequenceNumber());
      IChangelistInfo[] aInfo = new IChangelistInfo[arr.size()];
      int i = 0;
      for (AArchiveSequenceDescription asd : arr)
       aInfo[i++] = new MyChangelistInfo(asd);
      return aInfo;
    }
    catch (Exception ex)
    {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "getChangelistInfos failed!", ex); //$NON-NLS-1$
    }
  
    return new IChangelistInfo[0];
  }

  /**
   * Looks up all revisions of the model by its OID and wraps each one in a view. Any failure is
   * logged and returns an empty array.
   */
  public IRevisionInfo[] getModelRevisions(IModel model)
  {
    try
    {
      ADatabaseAccessor dbacc = new ADatabaseAccessor(model.Database());
      IArisDbSession dbSession = dbacc.getArisDbSession();
      IDLDatabaseAccess da = dbSession.getArisDBAccess();
      AVersioningAccess vaccess = new AVersioningAccess(da);
      
      List<ARevisionInfo> arr = vaccess.getRevisionInfos(dbacc.getOID(model), dbSession);
      IRevisionInfo[] aInfo = new IRevisionInfo[arr.size()];
      int i = 0;
      for (ARevisionInfo ri : arr)
       aInfo[i++] = new MyRevisionInfo(ri);
      return aInfo;
    }
    catch (Exception ex)
    {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "getModelRevisions failed!", ex); //$NON-NLS-1$
    }
  
    return new IRevisionInfo[0];
  }
}
