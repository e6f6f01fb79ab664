package com.quadetro.aris.cscommon.solar;

/**
 * Die Methodenkonfiguration ist nicht korrekt
 *
 */
public class ACorruptedMethodConfigurationException extends Throwable {
	/**
	 * Extends Throwable, not Exception, so catch (Exception) blocks do not catch it.
	 */
	public String name = "";
}
