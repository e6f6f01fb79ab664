package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;

/**
 * Operationen der Schnittstelle IContentFiltering.
 *  Component Id: "P_FILTERED_FILE_TRANSFER_BA"
 */
public interface IContentFilteringOperations
	extends IArisComponentOperations
{
	/**
	 * Startet die Übertragung "String[] sourceFiles" mit den Recheroptionen "options" von
	 *    "String[] targetFiles" und erzeugt einen Progress.
	 *    <br><b>Precondition:</b>
	 *    <dd>"String[] sourceFiles" aus schritt 2 muss auf dem Client mindestens lesbar sein.<br></dd> 
	 *    <dd>"String[] targetFiles" muss auf dem Server mindestens schreibar sein.<br></dd>
	 *    <dd>Die Anzahl der Elemente in "String[] sourceFiles" muss gleich der Anzahl der Elemente in "String[] targetFiles" sein.<br></dd>
	 *         
	 *  
	 * @param vProject ist die TransactionId des ARIS Transfers.
	 *  
	 * @param vContentFilteringOptions spezifiziert die Suchmaske.
	 *  
	 * @param sourceFiles sind die URL der Quelldateien auf dem Client. 
	 * <br>Ein Format ist "file:///c:/tmp/source/source.tmp" unter Windows oder "file:///tmp/source/source.tmp" unter Linux.
	 *    <br>Unterst&uumltzte Protokolle:
	 *    <dd>file- Der Server versucht die Datei lokal zu lesen, wobei die Rechte mit Rechten des JAVA-ARIS Prozesses erfolgt.<br></dd>
	 *    <dd>nfs- Der Server versucht die Datei mit seinem nfs mount zu lesen.<br></dd>
	 *    <dd>Hinweis: nfs ben&ouml;tigt ein account.properties auf dem Server.<br></dd>
	 *         
	 *  
	 * @param targetFiles sind die URL der Zieldateien auf dem Server. Anschlie&szlig;end stehen die Dateien im ARIS-Projektverzeichnis
	 *    oder wenn vom Benutzer nicht angegeben in /home/user/tmp
	 *    <br>Ein Format ist "file:///c:/tmp/source/target.tmp" unter Windows oder "file:///tmp/source/traget.tmp" unter Linux.
	 *         
	 *  
	 * @param writeBufferSize
	 *     in bytes - empfohlen wird 0x200000.
	 *  
	 * @return the progress object.
	 */
	IFileProgress startFilteredTransfer(
			long vProject,
			com.quadetro.aris.cltech.common.corba.contentfiltering.VContentFilteringOptions vContentFilteringOptions,
			String[] sourceFiles,
			String[] targetFiles,
			long writeBufferSize
	)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

}
