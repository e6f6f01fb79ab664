/*
 * Holds the operations side of ISimErrorCode, which has no methods, only error code constants.
 * ISimErrorCode extends this interface and repeats every code with the same value, so the two
 * lists must change together.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Interface definition : ISimErrorCode
 */
public interface ISimErrorCodeOperations 
{  
	//--- Generic

	 public static final int NOT_SPECIFIED                                      	= 0;
	 public static final int MODEL_BUILDING_IN_SIMULATION_ENGINE                	= 1;
	 public static final int SIMULATION_SERVER_CONNECTION_ERROR                 	= 2;

	/**
	 * Numbering jumps from 2 to 11 here, as it does in ISimErrorCode.
	 */
	public static final int NAME_ALREADY_EXISTS                                 = 11;
	public static final int SCRIPT_COMPILE_EXCEPTION                            = 12;
	public static final int CLONE_NOT_SUPPORTED                                 = 13;
	public static final int PARSER_CONFIG_EXCEPTION                             = 14;
	public static final int IO_EXCEPTION                                        = 15;
	public static final int SAX_EXCEPTION                                       = 16;

	public static final int SIMULATION_EXCEPTION                                = 17;
	public static final int IGNORE_IT									= 18;

 
} // interface ISimErrorCodeOperations
