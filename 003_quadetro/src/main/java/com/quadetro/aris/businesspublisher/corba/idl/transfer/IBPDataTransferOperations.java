package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 * Only writeChunk, sendAttrOccInfos and writeChunkTerminated declare CreateExportException. The
 * remaining methods declare no checked exception.
 */
public interface IBPDataTransferOperations
{
	/** Liefert die maximale Chunkgröße zurück
	    @return maxChunkSize
	*/    
	int getMaxChunkSize();


	/** Überträgt einen Chunk an Records
	 * @param records Ein Chunk an Records
	 * @throws CreateExportException
	 */
	void writeChunk(Record[] records)
		throws CreateExportException;

	

	/** Senden von Attributen
	    @param infos Die Attribute
	*/
	void sendAttrOccInfos(AttrOccInfo[] infos)
		throws CreateExportException;

	
	/** Massendatentransfer abgeschlossen
	 * @throws CreateExportException
	 */
	void writeChunkTerminated()
		throws CreateExportException;

	void rollBackExport();
	
	
	void disposeDataTransfer();


	/** Hol die Version der Datentransfer-Methoden
	*/
	int getVersion();
	
	/** Hol, ob der Export durch den EventListener abgebrochen wurde
	*/
	boolean isExportCanceledByEventListener();
	/** Hol, ob der Export durch einen Timeout abgebrochen wurde
	*/
	boolean isExportCanceledByTimeout();
}
