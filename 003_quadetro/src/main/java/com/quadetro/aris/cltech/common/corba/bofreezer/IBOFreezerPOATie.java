package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.boimport.VBOItem;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.PortableServer.POA;

/**
 * Class used as a Tie for the IDL definition IBOFreezer.
 */
public class IBOFreezerPOATie extends IBOFreezerPOA
{
	/**
	 * Every operation is forwarded to this delegate. If it is null, each call throws
	 * NullPointerException.
	 */
	private IBOFreezerOperations	_ob_delegate_;
	private POA _ob_poa_;

	/**
	 * Constructor
	 * @param i_delegate instance of the interface implementation.
	 */
	public IBOFreezerPOATie( IBOFreezerOperations i_delegate ) {
		// No POA is given here, so _ob_poa_ stays null and _default_POA falls back to the
		// inherited one.
		_ob_delegate_ = i_delegate;
	}
	/**
	 * Constructor
	 * @param i_delegate instance of the interface implementation.
	 * @param i_poa POA to use for this specific instance.
	 */
	public IBOFreezerPOATie( IBOFreezerOperations i_delegate , POA i_poa ) {
		_ob_delegate_ = i_delegate;
		_ob_poa_ = i_poa;
	}
	/**
	 * Get the delegate for this servant.
	 */
	public IBOFreezerOperations _delegate() {
		return _ob_delegate_;
	}
	/**
	 * Set the delegate for this servant.
	 */
	public void _delegate( IBOFreezerOperations i_delegate ) {
		// Replacing the delegate redirects every call made after this point.
		_ob_delegate_ = i_delegate;
	}
	/**
	 * Get the POA for this specific Servant.
	 */
	public POA _default_POA() {
		// A POA given to the constructor takes precedence; otherwise the inherited default is
		// used.
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}
	/**
	 * Each operation forwards its arguments unchanged. ServerException passes through to the
	 * skeleton, which writes it as an exception reply.
	 */
	public VFreezeInitData initializeFreeze(long i_lInstanceId) throws ServerException
	{
		return _ob_delegate_.initializeFreeze(i_lInstanceId);
	}
	public void releaseRules(long i_lInstanceId) throws ServerException
	{
		_ob_delegate_.releaseRules(i_lInstanceId);
	}
	public VBOItem[] expandGroup(long i_lInstanceId, long i_target, VNodeId i_group) throws ServerException
	{
		return _ob_delegate_.expandGroup(i_lInstanceId,i_target,i_group);
	}
	public IProgress startFreeze(long i_lInstanceId, long i_target, VFreezeInfo i_vFreezeInfo, org.omg.CORBA.StringHolder i_propertyChanges) throws ServerException
	{
		// The holder is passed through, so the value the delegate sets is the one the skeleton
		// writes back.
		return _ob_delegate_.startFreeze(i_lInstanceId,i_target,i_vFreezeInfo,i_propertyChanges);
	}
	public IProgress startMiniSim(long i_lInstanceId, long i_target, VFreezeInfo i_vFreezeInfo) throws ServerException
	{
		return _ob_delegate_.startMiniSim(i_lInstanceId,i_target,i_vFreezeInfo);
	}
	public boolean isServerAbove70() throws ServerException
	{
		return _ob_delegate_.isServerAbove70();
	}
	public boolean isMiniSimPossible(long i_lInstanceId) throws ServerException
	{
		return _ob_delegate_.isMiniSimPossible(i_lInstanceId);
	}
	public IArisComponent getArisComponent(String i_requestedInterface) throws ServerException
	{
		return _ob_delegate_.getArisComponent(i_requestedInterface);
	}
	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}
}
