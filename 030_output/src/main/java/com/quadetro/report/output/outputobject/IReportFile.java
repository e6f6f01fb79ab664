package com.quadetro.report.output.outputobject;

/**
 * Interface für Report-Dateien.
 * Dient dazu, die Kompatibilität und Skriptschnittstelle der OutputObjekte sicherzustellen
 *
 */
public interface IReportFile {

	/**
	 * Write and Writeln report success through a boolean return; they declare no checked
	 * exception.
	 */
	public abstract boolean Write(String line);

	public abstract boolean Writeln(String line);

	public abstract String FileName();

}
