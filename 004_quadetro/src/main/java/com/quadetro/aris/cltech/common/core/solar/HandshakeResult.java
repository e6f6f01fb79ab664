/*
 * Serializable record of thirteen public int fields, set all at once by the thirteen-argument
 * constructor in parameter order and identified by a fixed IDL-form string. Because every argument
 * is an int, swapping two of them still compiles, so callers must match the parameter order
 * exactly.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeResult implements Serializable, ICLObject
{
	static final long serialVersionUID = -8019926445973592551L;
	
	public int m_lResult;
	public int m_lMatchingEnvironment;
	public int m_lSolManAvailableState;
	public int m_lSolManVersionCompareState;
	public int m_lSolManCompLevelCompareState;
	public int m_lSolManHighPackageCompareState;
	public int m_lIcoAvailableState;
	public int m_lIcoVersionCompareState;
	public int m_lIcoCompLevelCompareState;
	public int m_lIcoHighPackageCompareState;
	public int m_lAllSapFunctionsExistState;
	public int m_lAllSapFunctionWithSameSapTransportRequest;
	public int m_lSapRequestCompareState;
	
	/**
	 * With this constructor every field is 0, which is the value HandshakeResultValuesBI gives
	 * SYNCHRONIZABLE, STATE_CHECKED_OK and COMPARE_STATE_EQUALS rather than any of its -1 codes.
	 */
	public HandshakeResult()
	{
	}

	public HandshakeResult(int _m_lResult, int _m_lMatchingEnvironment, int _m_lSolManAvailableState,
			int _m_lSolManVersionCompareState, int _m_lSolManCompLevelCompareState,
			int _m_lSolManHighPackageCompareState, int _m_lIcoAvailableState, int _m_lIcoVersionCompareState,
			int _m_lIcoCompLevelCompareState,int _m_lIcoHighPackageCompareState, int _m_lAllSapFunctionsExistState,
			int _m_lAllSapFunctionWithSameSapTransportRequest, int _m_lSapRequestCompareState)
	{
		m_lResult = _m_lResult;
		m_lMatchingEnvironment = _m_lMatchingEnvironment;
		m_lSolManAvailableState = _m_lSolManAvailableState;
		m_lSolManVersionCompareState = _m_lSolManVersionCompareState;
		m_lSolManCompLevelCompareState = _m_lSolManCompLevelCompareState;
		m_lSolManHighPackageCompareState = _m_lSolManHighPackageCompareState;
		m_lIcoAvailableState = _m_lIcoAvailableState;
		m_lIcoVersionCompareState = _m_lIcoVersionCompareState;
		m_lIcoCompLevelCompareState = _m_lIcoCompLevelCompareState;
		m_lIcoHighPackageCompareState = _m_lIcoHighPackageCompareState;
		m_lAllSapFunctionsExistState = _m_lAllSapFunctionsExistState;
		m_lAllSapFunctionWithSameSapTransportRequest = _m_lAllSapFunctionWithSameSapTransportRequest;
		m_lSapRequestCompareState = _m_lSapRequestCompareState;
	}

	@Override
	public String _getCLID()
	{
		return "IDL:solar/HandshakeResult:1.0";
	}
}
