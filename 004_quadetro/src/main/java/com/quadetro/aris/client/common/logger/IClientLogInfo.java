package com.quadetro.aris.client.common.logger;

/**
 * Interface for the performance-logging of the java client side.
 * 
 * <EM>
 * IClientLogInfo logInfo = AClientLogger.entering("myClassName", "myMethodName");
 * 
 * -- do here the normal work for the method --
 * 
 * AClientLogger.exiting(logInfo);
 * <EM>
 * 
 * To use this you have to set the JVM system properties:
 * 
 * "-Dperformance_trace=ON", optionally "-Dperformance_logdir=<dir>" and
 * "-Dperftracelevel=FULL" for the full log output.
 */

public interface IClientLogInfo {

	/**
	 * @returns the name of the class the method belongs to
	 */
	public String getClassName();

	/**
	 * @returns the name of the method, the logger is used for
	 * 
	 */
	public String getMethodName();

	/**
	 * This method should be used directly after e.g. starting the constructor of the AClientLogInfo
	 */
	public void startTimer();

	/**
	 * This method should be used before exiting the method
	 */
	public void stopTimer();

}
