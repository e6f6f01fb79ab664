/*
 * Operations shared by the export-data-transfer client reference and server skeleton. They store
 * an export, fetch one by id, and list export infos per server or per database. They also delete
 * or activate an export, switch anonymous access for profiles by name, by id or for a whole
 * database, and look up a profile id.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IBPExportDataTransferOperations
{
	public abstract void transferExportData(VBPExportDataTransfer exportDataTransfer)
			throws CreateExportException;

	public abstract VBPExportDataTransfer
			getExportData(String exportId) throws GetExportDataException;

	public abstract VBPDatabaseExportInfo[]
			getServerExportInfos(String serverName);

	public abstract VBPDatabaseExportInfo[]
			getDatabaseExportInfos(String serverName, String databaseName);

	public abstract void deleteExportData(String exportId)	throws DeleteExportException;

	public abstract void activateExportData(String exportId, boolean activate) throws ActivateExportException;

	public abstract boolean setProfileToAnonymous(String databaseName, String username, String profileName, boolean setAnonymous) throws SetProfileAccessException;

    /**
     * The profile id is a Java long and travels on the wire as a CORBA long long.
     */
    public abstract boolean setProfileWithIdToAnonymous(long profileId, boolean setAnonymous) throws SetProfileAccessException;

    public abstract boolean setAllProfilesToAnonymous(String databaseName, boolean setAnonymous) throws SetProfileAccessException;

    public abstract long
    getProfileId(String databaseName, String username, String profileName) throws SetProfileAccessException;
}
