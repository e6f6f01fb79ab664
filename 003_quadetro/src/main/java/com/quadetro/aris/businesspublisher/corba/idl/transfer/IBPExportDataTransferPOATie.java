/*
 * Lets an IBPExportDataTransferOperations object serve the interface without extending the
 * skeleton. The skeleton's _invoke calls these overrides, each passing its arguments unchanged to
 * _ob_delegate_ and returning that object's result. Declared exceptions from the delegate pass
 * straight through, and the skeleton turns them into exception replies. The delegate can be
 * replaced at run time, and a POA given at construction becomes the default POA.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.PortableServer.POA;

public class IBPExportDataTransferPOATie
    extends IBPExportDataTransferPOA
{

    public IBPExportDataTransferPOATie(IBPExportDataTransferOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    /**
     * Passing a POA here makes _default_POA return it instead of the Servant base class default.
     */
    public IBPExportDataTransferPOATie(IBPExportDataTransferOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IBPExportDataTransferOperations _delegate()
    {
        return _ob_delegate_;
    }

    /**
     * Swaps the implementation; requests dispatched after this call reach the new delegate.
     */
    public void _delegate(IBPExportDataTransferOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public POA _default_POA()
    {
        if(_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

	public void transferExportData(VBPExportDataTransfer exportDataTransfer) throws CreateExportException {
		_ob_delegate_.transferExportData(exportDataTransfer);
	}

    public VBPExportDataTransfer getExportData(String exportId)
        throws GetExportDataException
    {
        return _ob_delegate_.getExportData(exportId);
    }

	public VBPDatabaseExportInfo[] getServerExportInfos(String serverName) {
		return _ob_delegate_.getServerExportInfos(serverName);
	}

	public VBPDatabaseExportInfo[] getDatabaseExportInfos(String serverName, String databaseName) 
	{
		return _ob_delegate_.getDatabaseExportInfos(serverName, databaseName);
	}

    public void deleteExportData(String exportId)
        throws DeleteExportException
    {
        _ob_delegate_.deleteExportData(exportId);
    }

    public void activateExportData(String exportId, boolean activate)
        throws ActivateExportException
    {
        _ob_delegate_.activateExportData(exportId, activate);
    }

    public boolean setProfileToAnonymous(String databaseName, String username, String profileName, boolean setAnonymous) throws SetProfileAccessException {
    	return _ob_delegate_.setProfileToAnonymous(databaseName, username, profileName, setAnonymous);
    }

    public boolean setProfileWithIdToAnonymous(long profileId, boolean setAnonymous) throws SetProfileAccessException {
        return _ob_delegate_.setProfileWithIdToAnonymous(profileId, setAnonymous);
    }

    public boolean setAllProfilesToAnonymous(String databaseName, boolean setAnonymous) throws SetProfileAccessException {
    	return _ob_delegate_.setAllProfilesToAnonymous(databaseName, setAnonymous);
    }

    public long getProfileId(String databaseName, String username, String profileName) throws SetProfileAccessException {
        return _ob_delegate_.getProfileId(databaseName, username, profileName);
    }

    /**
     * Target of every forwarded operation; set by both constructors and by the setter.
     */
    private IBPExportDataTransferOperations _ob_delegate_;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the base class.
     */
    private POA _ob_poa_;
}
