/*
 * Checked CORBA user exception that carries an error message, an error code and a flag for whether
 * the error came from the simulation server. The helper and the convertor set these public fields
 * directly. The exception message is the repository id, optionally followed by a reason.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

final public class SimulationServerException
  extends org.omg.CORBA.UserException
{
  public String m_sErrorMessageSimulationServer;
  public int m_shErrorCodeSimulationServer;
  public boolean isFromSimulationServer;
  private static final String _ob_id = "IDL:simulation/SimulationServerException:1.0";
  
  public SimulationServerException () {
    super(_ob_id);	
  }
  
  public SimulationServerException (String sErrorMessageSimulationServer, int shErrorCodeSimulationServer, boolean isFromSimulationServer) {
    super(_ob_id);
    this.m_sErrorMessageSimulationServer = sErrorMessageSimulationServer;
    this.m_shErrorCodeSimulationServer = shErrorCodeSimulationServer;
    this.isFromSimulationServer = isFromSimulationServer;
  }
  
  /**
   * With reason "timeout", the message becomes the repository id, a space, then "timeout".
   */
  public SimulationServerException (String reason, String sErrorMessageSimulationServer, int shErrorCodeSimulationServer, boolean isFromSimulationServer) {
    super(_ob_id + " " + reason);
    this.m_sErrorMessageSimulationServer = sErrorMessageSimulationServer;
    this.m_shErrorCodeSimulationServer = shErrorCodeSimulationServer;
    this.isFromSimulationServer = isFromSimulationServer;
  }
}
