/*
 * Service contract, extending IArisWebComponentBI, over VDMSObject system entries, providers,
 * VDMSFileItem entries and file transfers. Every method takes a long as its first argument and
 * declares ServerException. All except prepareWrite also declare DMSConnectionFailedException. The
 * types link the writes: prepareWrite yields the IFileTransferBI that writeToDMS accepts.
 * readFromDMS returns a VDMSFileTransferItem that bundles such a transfer with its VDMSFileItem.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

public interface IDMSIntegrationBI extends IArisWebComponentBI {

    /**
     * Returns a boolean and, unlike addDMSSystem and its siblings, takes no VDMSObject, only two
     * longs and a String.
     */
    boolean testDMSConnection(long arg0, long arg1, String arg2)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    /**
     * addDMSSystem, editDMSSystem and deleteDMSSystem share one signature: the leading long plus a
     * VDMSObject, with a boolean result.
     */
    boolean addDMSSystem(long arg0, com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject arg1)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    boolean editDMSSystem(long arg0, com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject arg1)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    /**
     * Yields an array of VDMSObject, the type that add, edit and delete accept, so listed entries
     * can be passed straight back to them.
     */
    VDMSObject[] getAvailableDMSSystems(long arg0)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    boolean deleteDMSSystem(long arg0, com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject arg1)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    /**
     * Returns provider descriptions; each VDMSProvider carries its own VDMSProviderProperty array.
     */
    VDMSProvider[] getDMSProvider(long arg0)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    /**
     * Takes a VDMSObject and two Strings and returns a single VDMSFileItem, while getChildren
     * returns an array of them for one String argument.
     */
    VDMSFileItem connectToDMS(long arg0, com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject arg1, String arg2, String arg3)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    VDMSFileItem[] getChildren(long arg0, String arg1)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    String[] getDocumentTypes(long arg0, com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject arg1)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    VDMSFileTransferItem readFromDMS(long arg0, String arg1, String arg2, String arg3, String arg4)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    /**
     * The only method here without DMSConnectionFailedException in its throws clause.
     */
    com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI prepareWrite(long arg0)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

    /**
     * Takes an IFileTransferBI, the type prepareWrite returns, plus two Strings, and reports the
     * outcome as a VDMSFileItem.
     */
    VDMSFileItem writeToDMS(long arg0, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI arg1, String arg2, String arg3)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    void createNewFolder(long arg0, String arg1, String arg2)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    void deleteFolder(long arg0, String arg1)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    void renameFolder(long arg0, String arg1, String arg2)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

    /**
     * Returns a plain VDMSFileItem rather than a VDMSFileTransferItem, so no IFileTransferBI comes
     * back from this call.
     */
    VDMSFileItem readMetadata(long arg0, String arg1, String arg2, String arg3)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;

}
