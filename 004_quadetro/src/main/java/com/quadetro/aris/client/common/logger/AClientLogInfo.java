package com.quadetro.aris.client.common.logger;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Records time and JVM memory at start and at end of one method call. The constructor starts the
 * timer, and stopTimer records the end values.
 */
public class AClientLogInfo implements IClientLogInfo {

	private String m_ClassName;
	private String m_MethodName;
	private long m_StartTimeStamp;
	/**
	 * Memory values are whole megabytes, truncated.
	 */
	private int m_StartTotalMem;
	private int m_StartUsedMem;
	private long m_EndTimeStamp;
	private int m_EndTotalMem;
	private int m_EndUsedMem;

	public AClientLogInfo(String className, String methodName) {
		m_ClassName = className;
		m_MethodName = methodName;
		// The start values are taken at construction. Calling startTimer again overwrites them.
		startTimer();
	}

	/**
	 * @returns the name of the class the method belongs to
	 */
	public String getClassName() {
		return m_ClassName;
	}

	/**
	 * @returns the name of the method, the logger is used for
	 * 
	 */
	public String getMethodName() {
		return m_MethodName;
	}

	/**
	 * @see com.quadetro.aris.client.common.logger.IClientLogInfo#startTimer()
	 */
	public void startTimer() {
		m_StartTimeStamp = System.currentTimeMillis();
		m_StartTotalMem = currentTotalMemory();
		m_StartUsedMem = currentUsedMemory();
	}

	/**
	 * @see com.quadetro.aris.client.common.logger.IClientLogInfo#stopTimer()
	 */
	public void stopTimer() {
		setEndTime(System.currentTimeMillis());
		setEndTotalMem(currentTotalMemory());
		setEndUsedMem(currentUsedMemory());
	}

	/**
	 * @returns the start time of the method. This time is the timestamp after
	 *          entering the method
	 */
	public long getStartTime() {
		return m_StartTimeStamp;
	}

	/**
	 * @returns the used memory (in MB) of the virtual machine as timestamp
	 *          before entering the method
	 */
	public int getStartUsedMem() {
		return m_StartUsedMem;
	}

	/**
	 * @returns the total allocated memory (in MB) of the virtual machine as
	 *          timestamp before entering the method
	 */
	public int getStartTotalMem() {
		return m_StartTotalMem;
	}

	/**
	 * @returns the end time of the method. This time is the timestamp after
	 *          exiting the method
	 */
	public long getEndTime() {
		return m_EndTimeStamp;
	}

	/**
	 * This method should be used before exiting the method to set the time
	 * 
	 * @param endTime the end time of the method. This time is the timestamp
	 *          after exiting the method
	 */
	protected void setEndTime(long endTime) {
		m_EndTimeStamp = endTime;
	}

	/**
	 * @returns the total allocated memory (in MB) of the virtual machine as
	 *          timestamp after exiting the method
	 */
	public int getEndTotalMem() {
		return m_EndTotalMem;
	}

	/**
	 * This method should be used before exiting the method to set the total mem
	 * within this method
	 * 
	 * @param endTotalMem the endTotalMem to set
	 */
	protected void setEndTotalMem(int endTotalMem) {
		m_EndTotalMem = endTotalMem;
	}

	/**
	 * @returns the used memory (in MB) of the virtual machine as timestamp after
	 *          exiting the method
	 */
	public int getEndUsedMem() {
		return m_EndUsedMem;
	}

	/**
	 * This method should be used before exiting the method to set the used mem
	 * within this method
	 * 
	 * @param endUsedMem the endUsedMem to set
	 */
	protected void setEndUsedMem(int endUsedMem) {
		m_EndUsedMem = endUsedMem;
	}

	/**
	 * This method creates the logging information about the client method.
	 * 
	 * @returns LogMsg the String representation of the client log information
	 */
	public String logFull() {
		StringBuffer ll_logMsg = new StringBuffer();
		ll_logMsg.append("********************************************************************************\n");
		ll_logMsg.append("method: " + getMethodName() + "\n");
		ll_logMsg.append("class:  " + getClassName() + "\n");
		ll_logMsg.append("entering \n");
		ll_logMsg.append("-time:   " + getPrintString(getStartTime()) + "\n");
		ll_logMsg.append("-total:  " + getStartTotalMem() + "M\n");
		ll_logMsg.append("-used:   " + getStartUsedMem() + "M\n");
		ll_logMsg.append("exiting \n");
		ll_logMsg.append("-time:   " + getPrintString(getEndTime()) + "\n");
		ll_logMsg.append("-total:  " + getEndTotalMem() + "M\n");
		ll_logMsg.append("-used:   " + getEndUsedMem() + "M\n");
		// If stopTimer was never called, the end time is 0 and the duration is negative.
		ll_logMsg.append("duration " + (getEndTime() - getStartTime()) + " ms\n");
		return ll_logMsg.toString();
	}

	/**
	 * This method creates a more summary logging information.
	 * 
	 * @returns LogMsg the String representation of the client log information
	 */
	public String logShort() {
		long ll_Duration = getEndTime() - getStartTime();
		// The timestamp printed here is the time of logging, not the stored end time.
		return getPrintString(System.currentTimeMillis()) + " component(" + getClassName()
				+ "." + getMethodName() + "):" + " " + ll_Duration + " ms.";
	}

	/**
	 * @returns the component name of the class and method
	 */
	@Override
	public String toString() {
		return "component(" + getClassName() + "." + getMethodName();
	}

	/**
	 * @return total memory of the JVM at the time of call in MB
	 */
	protected int currentTotalMemory() {
		// Integer division truncates: 268435456 bytes give 256, and 268435455 bytes give 255.
		return (int) (Runtime.getRuntime().totalMemory() / 1024 / 1024);
	}

	/**
	 * @return used memory of the JVM at the time of call in MB
	 */
	protected int currentUsedMemory() {
		// Used memory is total minus free, so it includes unreachable objects that have not yet
		// been collected.
		return (int) ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime()
				.freeMemory()) / 1024 / 1024);
	}

	/**
	 * This method formats a timestamp.
	 * 
	 * @param time The current time in Milliseconds
	 * @return String the formatted time
	 */
	protected String getPrintString(long time) {
		// A new formatter is created per call because SimpleDateFormat instances are not
		// thread-safe. The time is shown in the default time zone.
		SimpleDateFormat fDate = new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss");
		return fDate.format(new Date(time));
	}
}
