/*
 * Server component for UML advanced modelling that starts definition copies and package
 * synchronizations and exposes the UML report extension. startUmlDefCopy builds a progress object,
 * wraps it in a client adapter and runs an ADefinitionCopyAction directly.
 * MergeProgressResultAdapter translates the merge's progress calls into copy termination and
 * validation codes. synchronize instead hands a SynchronizeAction to a server task and returns its
 * progress adapter once the task is started. DefCopyAction is a second copy path that feeds the
 * UML copy engine with login data and writes its return codes into the same kind of progress
 * object.
 */
package com.quadetro.aris.server.tl.umladvmodelling;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressFactory;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeFactory;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.merge.ARegisterMergeUseCase;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyOptions;
import com.quadetro.aris.server.bl.logic.umladvmodelling.UmlAdvModellingFactory;
import com.quadetro.aris.server.bl.logic.umladvmodelling.logic.CopyJobWrapper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.logic.CopyOptionsWrapper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.logic.CopyReturnCodeWrapper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.logic.LoginInfoWrapper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlReportInterfaceFactory;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.merge.AMergeProgressResult;
import com.quadetro.aris.server.tl.merge.actions.ADefinitionCopyAction;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides an implementation of the UmlAdvModellingComponentBI
 */
public class UmlAdvModellingComp extends AArisComponent 
  implements IUmlAdvModellingComponentBI, IHaveReportExtension
{

	public UmlAdvModellingComp(String name)
	{
		super(name);
		// the definition copy reads through the merge's readers, whose plans the merge registers
		ARegisterMergeUseCase.register();
	}

	public String getInterfaceName()
	{
		return "com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponent";
	}

	public String getSymbolicName()
	{
		return "UMLADVMODELLING";
	}

	public AValueTypeInfo[] getValueTypes()
	{
		return new AValueTypeInfo[0];
	}

  public int getVersionNr() 
  {
    return 1;
  }
	
	/**
	 * The copy runs in the caller's thread before the adapter is returned. When the session lookup
	 * fails, the error is only logged, no copy runs, and the client gets an adapter whose status
	 * still holds the return code set up in the UmlAdvCopyProgress constructor.
	 */
	public IUmlAdvCopyProgressBI startUmlDefCopy(VCopyJob i_copyJob)
	{

    IArisDbSession iArisSessionTmp = null;
    try
    {
      iArisSessionTmp = getArisDbSession(i_copyJob.m_DbSessionID);
    }
    catch (ServerException se)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", se);
    }
    ASession aSessionTmp = iArisSessionTmp != null ? iArisSessionTmp.getSession() : null;
    
    UmlAdvCopyProgress umlAdvCopyProgress = new UmlAdvCopyProgress();
    
    IUmlAdvCopyProgressBI umlAdvCopyProgressIfaceAdapter = 
      IUmlAdvCopyProgressFactory.createAdapter(getProfile(), umlAdvCopyProgress);
    
    // Merge progress calls reach umlAdvCopyProgress through this adapter, so the status read
    // through the returned interface reflects the copy's outcome.
    MergeProgressResultAdapter mpra = new MergeProgressResultAdapter(umlAdvCopyProgress);    
    ASessionInfo sessionInfo = new ASessionInfo(aSessionTmp, getProfile(), mpra);
    
    if (aSessionTmp != null)
    {
      // Only the target group of the job's options is used on this path; the other option values
      // are not read.
      ADefinitionCopyOptions copyOptions = new ADefinitionCopyOptions(true,
          convertVSOID2OID(i_copyJob.m_optionValues.targetGroupId));

      new ADefinitionCopyAction(i_copyJob.m_DbSessionID, aSessionTmp.getLocale(), copyOptions,
          convertVSOIDArray2OIDArray(i_copyJob.m_inputElements), sessionInfo).run();
      
    }
			
		return umlAdvCopyProgressIfaceAdapter;
	}
	
	/**
	 * Both converters use the server runtime's OID factory to turn client ids into server OIDs.
	 */
	private IOID convertVSOID2OID(VSOID id)
	{
	  return AConvertor.toAOID(id, AServerRuntime.theInstance().getOIDFactory());
	}
	private IOID[] convertVSOIDArray2OIDArray(VSOID[] ids)
	{
	  return AConvertor.toIOIDs(ids, AServerRuntime.theInstance().getOIDFactory());
	}
	
	/**
	 * A ServerException from the session lookup propagates to the caller. The adapter is added to
	 * the session's object deactivators before the task starts, and the client reads the moved
	 * elements from it once SynchronizeProgress has been filled.
	 */
	public IUmlAdvSynchronizeBI synchronize(long dbSessionID, VSOID packageOID) throws ServerException
	{
      final ASession aSession = getArisDbSession(dbSessionID).getSession();
      SynchronizeProgress synchronizeProgress = new SynchronizeProgress();
      // The session's locale is passed on so that error messages can be localized for the client.
      SynchronizeAction synchronizeAction = new SynchronizeAction(dbSessionID, packageOID, aSession.getLocale(), synchronizeProgress);
      ABLServerTask task = new ABLServerTask(aSession, true);
      IUmlAdvSynchronizeBI synchronizeBI = IUmlAdvSynchronizeFactory.createAdapter(getProfile(), synchronizeProgress);
      
      aSession.addObjectDeactivator(new AObjectDeactivator((IAdapter)synchronizeBI));
      task.start(synchronizeAction);
      
      return synchronizeBI;
    }
	  
	/**
	 * @see com.quadetro.report.execution.extensions.IHaveReportExtension#getRootObject()
	 */
	public IReportExtension getRootObject()
	{
		return UmlReportInterfaceFactory.getUmlReportInterface();
	}

	/**
	 * @see com.quadetro.report.execution.extensions.IHaveReportExtension#getRootObjectName()
	 */
	public String getRootObjectName()
	{
		return "UML";
	}

  public void delete()
  {
  	// nothing to release
  }
  
  
  /**
   * Copies elements through the UML copy engine instead of the merge definition copy, and stores
   * the engine's error and validation codes in the given progress.
   */
  public class DefCopyAction extends AAction
  {
    private VCopyJob m_copyJob;
    // an object in which the termination status of the copy job is stored
    private UmlAdvCopyProgress m_copyReturnCode;
    
    private ASession m_aSession;
    
    public DefCopyAction(VCopyJob i_copyJob, ASession i_aSession, UmlAdvCopyProgress i_copyProgress)
    {
      super("definition copy");
      m_copyJob = i_copyJob;
      m_copyReturnCode = i_copyProgress;
      m_aSession = i_aSession;
    }
    
    public void run()
    {
      // starting() runs first, and ending() on both this action and the progress runs only after
      // both codes are set, so anyone observing the end sees the final codes.
      starting();
      
      
      IArisDbSession iArisSessionTmp = null;
      try
      {
        iArisSessionTmp = getArisDbSession(m_copyJob.m_DbSessionID);
      }
      catch (ServerException se)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", se);
      }
      
      // Login data supplies the filters, database name, user and language the copy engine needs,
      // alongside client text, license key and time zone taken from the action's session.
      ILoginData loginData = iArisSessionTmp.getLoginInfo();
      IGUID processFilter = loginData.getFilter();
      IGUID[] iGUID = loginData.getSystemFilters();
      
      LoginInfoWrapper loginInfo = new LoginInfoWrapper(iArisSessionTmp.getSession().getSessionId(), 
          "ArisServer", loginData.getDatabaseName(), loginData.getUserName(), loginData.getDbLanguageID(), 
          processFilter, iGUID, m_aSession.getClientText(), m_aSession.getLicenseKey(), 
          ALocaleConverter.getLocale(loginData.getDbLanguageID()),
          ATimeHelper.createTimeZone(m_aSession.getClientInfo().m_ClientTimeZone));
      
      // Unlike startUmlDefCopy, this path also passes the job's copyRelations option.
      CopyOptionsWrapper copyOptionsWrapper =
          new CopyOptionsWrapper(convertVSOID2OID(m_copyJob.m_optionValues.targetGroupId),
              m_copyJob.m_optionValues.copyRelations);
      
      IOID[] sourceElementIds = convertVSOIDArray2OIDArray(m_copyJob.m_inputElements);
          
      // The engine's returned wrapper carries the error and validation codes copied into the
      // progress below.
      CopyReturnCodeWrapper copyReturnCodeWrapper =
          UmlAdvModellingFactory
              .getUmlAdvModellingCopyEngine(new CopyJobWrapper(copyOptionsWrapper, sourceElementIds, loginInfo), iArisSessionTmp.getUserObjectManager())
              .copyElements();

      // set termination code
      m_copyReturnCode.setTermination(copyReturnCodeWrapper.getError());
      
      // set validation code
      m_copyReturnCode.setValidation(copyReturnCodeWrapper.getValidation());
      
      ending();
      m_copyReturnCode.ending();    }
  }
  
  /**
   * IProgressItem hosting the results of an UML advanced copy job
   */
  private class UmlAdvCopyProgress extends AProgress implements IUmlAdvCopyProgressBI
  {
    /**
     * Created once and returned by reference from getCopyJobStatus, so a holder of that object
     * sees later setTermination and setValidation changes.
     */
    private VCopyReturnCode ic_returnCode;
    
    public UmlAdvCopyProgress()
    {
      ic_returnCode = new VCopyReturnCode();
    }
    
    public VCopyReturnCode getCopyJobStatus()
    {
      return ic_returnCode;
    }
    
    public void setTermination(int i_nTerminationCode)
    {
      ic_returnCode.m_nTerminationCode = i_nTerminationCode;
    }
    
    public void setValidation(int i_nValidationCode)
    {
      ic_returnCode.m_nValidationCode = i_nValidationCode;
    }
  }
 
  /**
   * Inner AMergeProgressResult class forwarding the progress to an UmlAdvCopyProgress
   */
  private class MergeProgressResultAdapter extends AMergeProgressResult
  {
    /**
     * Receives the translated codes and every forwarded lifecycle call.
     */
    private UmlAdvCopyProgress copyProgress;
    
    MergeProgressResultAdapter(UmlAdvCopyProgress i_copyProgress)
    {
      copyProgress = i_copyProgress;
    }
    
    /**
     * Sets the error code and validation is set to 1 if the error code is not 0
     * @param i_nErrorCode
     */
    public void setErrorCode(int i_nErrorCode)
    {
      super.setErrorCode(i_nErrorCode);
      // if there is any error set validationCode to 1
      if (i_nErrorCode != 0)
      {
        copyProgress.setValidation(1);
      }
    }
    
    /**
     * Validation is always set to 10 here, overwriting a 1 from an earlier setErrorCode. Example:
     * setErrorCode(5) then setSuccessful(false) leaves termination 1 and validation 10;
     * setSuccessful(true) leaves termination unchanged and validation 10.
     */
    public void setSuccessful(boolean b)
    {
      super.setSuccessful(b);
      
      if (!b)
      {
        copyProgress.setTermination(1);
      }
      copyProgress.setValidation(10);
      
      // The merge's mapping is dropped once the outcome is recorded.
      super.forgetMapping();
    }

    /**
     * Each lifecycle call goes to the merge result first and then to the copy progress, so both
     * move through the same states.
     */
    public void abort()
    {
      super.abort();
      copyProgress.abort();
    }
    
    public void ending()
    {
      super.ending();
      copyProgress.ending();
    }
    
    public boolean pending(byte flags, String obj)
    {
      // The merge result's pending answer is discarded; only the copy progress's answer is
      // returned.
      super.pending(flags, obj);
      return copyProgress.pending(flags, obj);
    }

    public void starting()
    {
      super.starting();
      copyProgress.starting();
    }
  }
}
