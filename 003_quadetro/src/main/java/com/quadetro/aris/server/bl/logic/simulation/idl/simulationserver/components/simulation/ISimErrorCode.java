/*
 * Declares a CORBA object interface with no operations whose int constants are simulation error
 * codes. The same codes are redeclared with equal values in ISimErrorCodeOperations, which this
 * interface extends and whose copies these hide.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Interface definition : ISimErrorCode
 */
public interface ISimErrorCode extends ISimErrorCodeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{ 
	//--- Generic

	public static final int NOT_SPECIFIED                                      	= 0;
	/**
	 * Codes run 0 to 2 and then 11 to 18; 3 to 10 are not assigned here.
	 */
	public static final int MODEL_BUILDING_IN_SIMULATION_ENGINE                = 1;
	public static final int SIMULATION_SERVER_CONNECTION_ERROR                 = 2;

	public static final int NAME_ALREADY_EXISTS                                 = 11;
	public static final int SCRIPT_COMPILE_EXCEPTION                            = 12;
	public static final int CLONE_NOT_SUPPORTED                                 = 13;
	public static final int PARSER_CONFIG_EXCEPTION                             = 14;
	public static final int IO_EXCEPTION                                        = 15;
	public static final int SAX_EXCEPTION                                       = 16;

	public static final int SIMULATION_EXCEPTION                                = 17;
	public static final int IGNORE_IT									        = 18;

} // interface ISimErrorCode
