/*
 * Describes a port: its name, port type info, mode constant, service URI and a usage counter. The
 * counter starts at 0 and changes only through setUsageCounter, and the name, type info and URI
 * have no setters.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

public class ODXPortInfo {
	private ODXPortTypeInfo portTypeInfo;
	private ODXConstants portMode;
	private String name;
	private String serviceURI;
	private int usageCounter = 0;

	public ODXPortInfo(ODXPortTypeInfo portTypeInfo, String portName, ODXConstants portMode, String serviceURI) {
		this.portMode = portMode;
		this.portTypeInfo = portTypeInfo;
		this.name = portName;
		this.serviceURI = serviceURI;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Calls getName on portTypeInfo, so a port built with null type info throws here.
		sb.append("Portname: " + name + ", mode: " + portMode + ", portType: " + portTypeInfo.getName() + " usageCounter: " + usageCounter);
		return sb.toString();
	}

	public int getUsageCounter() {
		return usageCounter;
	}
	
	public void setUsageCounter(int usageCounter) {
		this.usageCounter = usageCounter;
	}

	public String getServiceURI() {
		return serviceURI;
	}

	public ODXPortTypeInfo getPortTypeInfo() {
		return portTypeInfo;
	}

	public ODXConstants getPortMode() {
		return portMode;
	}
	
	public void setPortMode(ODXConstants portMode) {
		this.portMode = portMode;
	}

	public String getName() {
		return name;
	}
}
