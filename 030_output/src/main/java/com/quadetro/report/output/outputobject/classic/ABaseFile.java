package com.quadetro.report.output.outputobject.classic;

import java.io.File;
import java.io.OutputStreamWriter;

/** Die Klasse ABaseFile dient zum Anlegen und Verwalten von Dateien.
 *  Unterstützte Methoden sind u.a. :
 *
 *  ABaseFile() = Konstruktor
 *  Open()	    = Öffnen des Files
 *  Close()	    = Schließen des Files
 *  Flush()	    = Schreiben gepufferter Daten
 *  IsOpen()		  = Liefert flag, ob File geöffnet ist
 *  GetTab()		  = Liefert String zur Darstellung eines Tabulators
 *  FileName()		  = Liefert Dateinamen mit Pfad
 */

abstract class ABaseFile {
	/**
	 * isopen starts false in both constructors; IsOpen only reports this flag, so Open and Close
	 * in subclasses are the ones that change it.
	 */
	protected boolean		isopen;
	protected boolean		fDebugMode;
	protected OutputStreamWriter	file;
	protected String		scNewLine;
	protected String		scTab;
	protected StringBuffer		scBuffWrite;
	protected String		scFullPath;
	protected String		m_sCharSet = "ISO-8859-1";		//default is latin 1

	/* Datei öffnen
	 */
	abstract boolean Open(File sFullname);
	
	/* Datei schließen
	 */
	abstract boolean Close();
	
	/* Liefert flag, ob File geöffnet ist
	 */
	boolean IsOpen() {
		return isopen;
	}
	
	abstract boolean Flush();

	/* Liefert String zur Darstellung eines Tabulators
	 */
	String GetTab() {
		return scTab;
	}

	/*
	 * Dateinamen mit Pfad zurückgeben
	 */
	public String FileName () {
		return scFullPath;
	}

	/*
	 * Konstruktor der Basisklasse für den Fall, dass die zu öffnende Datei beim Konstruieren
	 * schon bekannt ist
	 * Parameter:
	 *		sFullname	pfad und name der datei
	 *		fDebugMode	debug-modus 
	 *		scNewLine	zeilenvorschubsymbol (default "\r\n")
	 *		scTab		tabulator (default "\t")
	 *		sCharSet	zeichensatz (default latin 1)
	 *
	 */

	public ABaseFile (File sFullname,
		boolean fDebugMode,
		String scNewLine, String scTab, String sCharSet) {

		// A null charset keeps the ISO-8859-1 default; otherwise the given name replaces it before
		// Open runs.
		if (sCharSet != null) {
			m_sCharSet = sCharSet;
		}
		isopen = false;
		this.fDebugMode = fDebugMode;		//debug modus einschalten (ja/nein)?
		// Open runs before scNewLine and scTab are set, so an Open implementation called from here
		// sees them still null. Subclass field initializers have not run yet either. Only
		// m_sCharSet, isopen and fDebugMode are already set.
		Open (sFullname);

		if (scNewLine != null)
			this.scNewLine = scNewLine;		//zeilenvorschubsymbol
		else
			this.scNewLine = "\r\n";

		if (scTab != null)
			this.scTab = scTab;			//tabulator simulation
		else
			this.scTab = "\t";

	}

	/*
	 * Konstruktor der Basisklasse für den Fall, dass die zu öffnende Datei beim Konstruieren
	 * noch nicht bekannt ist. Das Öffnen der Datei erfolgt dann mit der Methode Open()
	 *
	 */
	public ABaseFile (boolean fDebugMode, String scNewLine, String scTab, String sCharSet) {
		if (sCharSet != null) {
			m_sCharSet = sCharSet;
		}
		isopen = false;
		this.fDebugMode = fDebugMode;		//debug modus einschalten (ja/nein)?

		if (scNewLine != null)
			this.scNewLine = scNewLine;		//zeilenvorschubsymbol
		else
			this.scNewLine = "\r\n";

		if (scTab != null)
			this.scTab = scTab;			//tabulator simulation
		else
			this.scTab = "\t";
	}

	/*
	 * Destruktor Basisklasse
	 */
	public void DestructorBaseFile() {
		// Only delegates to the subclass Close.
		Close();
	}

}
