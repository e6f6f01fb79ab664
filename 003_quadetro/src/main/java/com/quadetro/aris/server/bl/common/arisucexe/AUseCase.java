package com.quadetro.aris.server.bl.common.arisucexe;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.Map;
import java.util.Set;

/**
 * Basisklasse Use Case
 * 
 */
abstract class AUseCase implements IUseCase, Cloneable
{
  // f u n c t i o n a l i t y

  /**
   * Clones the object (explicitly needed).
   * 
   */
  public Object clone() throws CloneNotSupportedException
  {
    // Shallow copy. AUseCaseManager clones a registered prototype for each request and then calls
    // init() on the copy.
    return super.clone();
  }

  /**
   * protected constructor. Only derived objects need to be created.
   */
  protected AUseCase()
  {
  }

  /**
   * accessor for plan id
   * 
   * @return id of executePlan
   */
  int getPlanId()
  {
    return m_iPlanId;
  }

  /*
   * (non-Javadoc)
   * 
   * @see IUseCase#init(int, IDLDatabaseAccess, ITransaction, AUCParam[],
   * IArchiveSequenceInfo)
   */
  public void init(int iPlanId, IDLDatabaseAccess dbAccess, ITransaction ta, AUCParam[] ucParams, IArchiveSequenceInfo asInfo)
  {
    // Must run before execute(), because every execplan variant reads these fields, and they stay
    // at their defaults on a registered prototype.
    m_iPlanId = iPlanId;
    m_DbAccess = dbAccess;
    m_TA = ta;
    m_ParamArray = ucParams;
    m_asInfo = asInfo;
  }

  /**
   * accessor for database access
   * 
   * @return reference to object of IDLDatabaseAccess
   */
  IDLDatabaseAccess getDbAccess()
  {
    return m_DbAccess;
  }

  /**
   * Executes the Use Case plan (i.e. simply calls the use case execution engine)
   * 
   */
  Map<Integer, Set<IRecord>> execplan() throws DLException
  {
    // Runs this use case's own plan id with the parameters given to init().
    return com.quadetro.aris.server.usecasemgt.AUseCaseManager.theInstance().getExecutor().executeUseCase(m_iPlanId, m_DbAccess, m_TA, m_ParamArray, m_asInfo);
  }
  
  /**
   * Executes the specified Use Case plan (i.e. simply calls the use case execution engine)
   * 
   */
  Map<Integer, Set<IRecord>> execplan(int iPlanId, AUCParam[] ucParams) throws DLException
  {
    // Runs another plan with the same database access, transaction and archive info, so nested
    // plans share this use case's transaction.
    return com.quadetro.aris.server.usecasemgt.AUseCaseManager.theInstance().getExecutor().executeUseCase(iPlanId, m_DbAccess, m_TA, ucParams, m_asInfo);
  }
  
  /**
   * Executes the specified Use Case plan (i.e. simply calls the use case execution engine)
   * 
   */
  IQueryResult execplan2(int iPlanId, AUCParam[] ucParams) throws DLException
  {
    // Like execplan(int, AUCParam[]), but returns the raw query result, which also carries the
    // locked records.
    return com.quadetro.aris.server.usecasemgt.AUseCaseManager.theInstance().getExecutor().executeUseCase2(iPlanId, m_DbAccess, m_TA, ucParams, m_asInfo);
  }
  
  /* (non-Javadoc)
   * @see IUseCase#execute()
   */
  abstract public IUseCase.AUseCaseResult execute() throws DLException;

  // d a t a  m e m b e r

  private int                 m_iPlanId;
  private IDLDatabaseAccess   m_DbAccess;
  private ITransaction		  m_TA;
  private IArchiveSequenceInfo m_asInfo;
  /**
   * Package-visible so subclasses can read the parameters and, as AUseCaseReadModel does, replace
   * them.
   */
  AUCParam[]                  m_ParamArray;
}
