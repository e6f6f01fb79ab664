/*
 * Lets any IConsolidationComponentOperations implementation serve CORBA requests without extending
 * IConsolidationComponentPOA. The inherited _invoke dispatches into the four operation methods
 * here, and each one passes its arguments and result unchanged to the held delegate. The delegate
 * can be replaced at run time, and a POA given at construction overrides the default one.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import org.omg.PortableServer.POA;

/**
 *	Generated from IDL interface "IConsolidationComponent"
 *	as a tie-POA servant for the interface
 *
 */
public class IConsolidationComponentPOATie
	extends IConsolidationComponentPOA
{
	/**
	 * Receives every forwarded call; the one-argument _delegate method swaps it.
	 */
	private IConsolidationComponentOperations _ob_delegate_;
	private POA _ob_poa_;

	public IConsolidationComponentPOATie(IConsolidationComponentOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * Storing a POA here makes _default_POA return it instead of the inherited default.
	 */
	public IConsolidationComponentPOATie(IConsolidationComponentOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IConsolidationComponentOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate(IConsolidationComponentOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * Falls back to Servant's default POA when no POA was given at construction.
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

	public com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationProgress startConsolidation(long iDBSessionId, com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings iVConsolidationSettings)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.startConsolidation(iDBSessionId, iVConsolidationSettings);
	}

	public com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationProgress startBlockedConsolidation(long iDBSessionId, com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings[] iVConsolidationSettingsList)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.startBlockedConsolidation(iDBSessionId, iVConsolidationSettingsList);
	}

	public com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfo[] loadAttrDefObjectInfos(long iDBSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] iVSOIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.loadAttrDefObjectInfos(iDBSessionId, iVSOIDs);
	}

	/**
	 * The only forwarded operation without a throws clause, in line with its handler in the base
	 * class, which has no exception path.
	 */
	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}
}
