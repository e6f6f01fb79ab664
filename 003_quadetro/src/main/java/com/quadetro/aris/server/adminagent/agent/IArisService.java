package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

/**
 * Common interface of all service like entities (services or processes)
 * that are known by the ARIS site.
 */
public interface IArisService {

  // --- service identification

  /**
   * Returns the unique service ID
   * @return
   */
  public long getID();

  /**
   * Returns the service name, but which not equals the process name.
   * Due to performance reasons the service name has to be very short!
   * @return the service name
   */
  public String getName();

  /**
   * Returns the type of this service
   * @return the service type
   * @see eServiceType
   */
  public eServiceType getType();

  // --- service state management

  /**
   * Returns an internal extended state value
   * @return
   */
  public VServiceState getState();

  /**
   * Sets internal state
   * @param state a state value
   * @see eServiceState
   */
  public void setState( eServiceState state );

  /**
   * Returns the bindable interface of the service
   * @return an instance of a baseservice interface
   * @throws Exception
   */
  public IBaseServiceBI getBaseService() throws Exception;

  // --- service handling

/**
   * Restart service
   * @param rec the recovery mode
   * @see eRecoveryMode
   */
  IProgressBI restart( eRecoveryMode rec );

  /**
   * Shutdown the service
   * @param rec the recovery mode
   * @see eRecoveryMode
   */
  IProgressBI shutdown( eRecoveryMode rec );

  /**
   * Abnormal shutdown of the service (e.g. kill -9)
   */
  boolean killServer();

  /**
   * Indicates wether the service is alive or not
   * @return true if the service is alive
   */
  boolean isAlive();

  // --- service type specific information

  /**
   * Checks if the given service type is supported by this instance
   * @param type the type value to known which type is to check
   * @return true of in case of service type splitting
   * <code>type</code> returns the correct instance
   * @see eServiceType
   */
  boolean isType( eServiceType type );

  /**
   * Indicates if this service state supports the given state value
   * @param state a state 
   * @return true of this service instance supports the given state
   */
  boolean isState( eServiceState state );

  /**
   * Returns true if the service shall be observed for continuous availability (ARS doctor)
   * @return
   */
  boolean isRecoverable();
  
  /**
   * Returns the IArisProcess instance of this IArisService
   * @return
   */
  IArisProcess getProcess();
  
  /**
   * Setter for IArisProcess instance
   * @param process A process
   */
  void setProcess( IArisProcess process );
  
  /**
   * Due to two level service (process and modules) which note when module does not response service should set state as terminated
   * and in case of a also terminated process recovery action have to take a place.
   * @return
   */
  boolean terminated(); 

}
