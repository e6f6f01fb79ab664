package com.quadetro.aris.server.bl.logic.solar.ARISNode;

/**
 * A solution is created by steering committees and serves as context to support the implementation of processes etc.
 * 
 * According to ARIS's data model, a solution contains the following elements:
 *  . process/function documentation - (role)-[\function documentation]-(-> function -[-> function diagram]-(role)
 *  . process landscape - process model describing the tasks of multiple user groups and interaction between these
 *  . organizational chart - model containing a hierarchy of organizational elements
 *  . information landscape - displays the information used by the process in all levels of granularity
 *  . data model - maintains a report of all deployed information within the solution
 *  . system landscape - technical networks for the hardware & system engineers
 *  . material / production planning & logistics
 *  . service delivery model - contains services of relevance when deploying the solution
 * Main elements for the transformation with SOLAR will be processes and organizational charts.
 */
interface ISolution {

} // EOC: ISolution
