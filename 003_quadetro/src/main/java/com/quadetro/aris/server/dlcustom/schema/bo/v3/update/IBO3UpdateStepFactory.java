package com.quadetro.aris.server.dlcustom.schema.bo.v3.update;

import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;

/**
 * Provides SQL update step for 
 * <ul>
 *   <li>kpi table
 *   <li>tree subject table
 * </ul>
 * 
 * Database version: 3
 * 
 */
public interface IBO3UpdateStepFactory {

  /**
   * One implementation per database type, chosen by AUpdateSchemaBuilder.
   */
  public ASQLStep getBypassSubjectTable();
  
  public ASQLStep getBypassKPITable();

}
