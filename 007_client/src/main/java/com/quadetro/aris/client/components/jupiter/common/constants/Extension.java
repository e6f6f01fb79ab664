/*
 * Fixed set of extension codes; each constant stores a string equal to its own name, which
 * getExtension returns unchanged.
 */
package com.quadetro.aris.client.components.jupiter.common.constants;

/**
 * Enum of extensions
 *
 */
public enum Extension {	
	DBI("DBI"),
	OBTN("OBTN"),
	MNI("MNI"),	
	BTN("BTN"),
	PGR("PGR"),
	TTP("TTP"),
	DBT("DBT"),
	ERR("ERR"),
	ZZZ("ZZZ"),
	MNE("MNE"),
	WRN("WRN"),
	INF("INF"),
	HLP("HLP"),	
	TRM("TRM");
	
	private String extension;
	
	private Extension(String extension) {
		this.extension = extension;
	}
	
	public String getExtension() {
		return extension;
	}
}
