/*
 * Single-method interface through which string properties are set by name.
 */
package com.quadetro.aris.client.common.macro;

public interface IExecProperties
{
	public void setProperty(String sParam, String sValue);
}
