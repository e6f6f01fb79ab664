package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter;

/**
 * Eine Implementierung dieses Interfaces kann benutzt werden um Dateien (SSM) aus dem SC in ARIS-Dateien (AML) zu
 * uebertragen.
 */
public interface ISCConverter {
	/**
	 * Generiert aus einer SC-Dateien (SSM) eine ARIS-Datei (AML).
	 * 
	 * @param sc
	 *            Name der SC-Datei. Das ist der vollstaendige Pfad der Datei, z.B.: D:\ARIS\scData\prozess1.ssm
	 * @param aml
	 *            Name der AML-Datei. Das ist der vollstaendige Pfad der Datei, z.B: D:\ARIS\amlData\prozess1.aml
	 */
	public void generateAML(String sc, String aml);
}
