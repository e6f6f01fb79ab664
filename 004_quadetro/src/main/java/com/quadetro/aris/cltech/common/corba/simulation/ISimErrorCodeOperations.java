package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Wrapper für Corba Remote Enum Klasse ISimErrorCode
 *
 */
public interface ISimErrorCodeOperations {
	/**
	 * Bezeichnung <i>unbekannter Fehler</i>.
	 */
	public static final int NOT_SPECIFIED = 0;
	/**
	 * Es wird ein anderes Modell durch die Simulations Engine gebaut.
	 */
	public static final int MODEL_BUILDING_IN_SIMULATION_ENGINE = 1;
	/**
	 * Es konnte keine Verbindung zum Simulationserver hergestellt werden
	 */
	public static final int SIMULATION_SERVER_CONNECTION_ERROR = 2;
	/**
	 * ELement-Name existiert bereits im Basis-Modell
	 */
	public static final int NAME_ALREADY_EXISTS = 11;
	/**
	 * Fehler beim Kompilieren von Script-Expressions
	 */
	public static final int SCRIPT_COMPILE_EXCEPTION = 12;
	/**
	 * Clone operation nicht verfügbar
	 */
	public static final int CLONE_NOT_SUPPORTED = 13;
	/**
	 * Parser Manager konnte nicht konfiguriert werden
	 */
	public static final int PARSER_CONFIG_EXCEPTION = 14;
	/**
	 * Lese/Schreib Exception
	 */
	public static final int IO_EXCEPTION = 15;
	/**
	 * Error while parsing Model
	 */
	public static final int SAX_EXCEPTION = 16;
	/**
	 * Error while Simulation
	 */
	public static final int SIMULATION_EXCEPTION = 17;
	/**
	 * IgnoreIt Exception
	 */
	public static final int IGNORE_IT = 18;
	/**
	 * Modeltype is not supported
	 */
	public static final int MODEL_TYPE_NOT_SUPPORTED = 19;
}
