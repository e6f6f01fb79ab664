/*
 * Lets any IConfigurationAdministrationOperations implementation act as a CORBA servant without
 * extending IConfigurationAdministrationPOA. Requests dispatched by the inherited _invoke land in
 * the four operation methods here, and each one forwards its arguments and result unchanged to the
 * held delegate. The delegate can be swapped at run time with the _delegate setter, and an
 * optional POA overrides the default one.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

import org.omg.PortableServer.POA;

/**
 *	Generated from IDL interface "IConfigurationAdministration"
 *	as a tie-POA servant for the interface
 *
 */
public class IConfigurationAdministrationPOATie
	extends IConfigurationAdministrationPOA
{
	/**
	 * Target of every forwarded call; the one-argument _delegate method replaces it.
	 */
	private IConfigurationAdministrationOperations _ob_delegate_;
	private POA _ob_poa_;

	/**
	 * Without a POA argument, _ob_poa_ stays null and _default_POA falls back to the inherited
	 * default.
	 */
	public IConfigurationAdministrationPOATie(IConfigurationAdministrationOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IConfigurationAdministrationPOATie(IConfigurationAdministrationOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IConfigurationAdministrationOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate(IConfigurationAdministrationOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * Returns the POA given at construction if there is one, otherwise Servant's default POA.
	 */
	public POA _default_POA()
	{
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	}

	/**
	 * Forwards straight to the delegate, so any ServerException it throws reaches the handler in
	 * the base class unchanged.
	 */
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer CreateConfigFileTransfer(long iDBSessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.CreateConfigFileTransfer(iDBSessionId);
	}

	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer BackupConfig(long iDBSessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.BackupConfig(iDBSessionId);
	}

	public void RestoreConfig(long iDBSessionId, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer iFileTransfer)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		_ob_delegate_.RestoreConfig(iDBSessionId, iFileTransfer);
	}

	public com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt[] RestoreMergeConfig(long iDBSessionId, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer iFileTransfer, int iMergeFlags)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.RestoreMergeConfig(iDBSessionId, iFileTransfer, iMergeFlags);
	}
}
