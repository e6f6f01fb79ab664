/*
 * Plain CORBA struct carrying thirteen int status codes as public fields, which
 * HandshakeResultHelper marshals in the order they are declared here. It has no behaviour of its
 * own. Values are set either field by field after the no-argument constructor, or all at once
 * through the full constructor.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Structure definition : HandshakeResult
 */

public final class HandshakeResult implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Same repository id string that HandshakeResultHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:bimodeler/HandshakeResult:1.0";

    /**
     * After the no-argument constructor every field starts at 0. That is the same number as the
     * zero-valued constants in HandshakeResultValues, not their -1 values.
     */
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

    /** Default constructor */
    public HandshakeResult ()
    {
    }

    /** Constructor with field initialisation */
    public HandshakeResult (
		int lResult, 
		int lMatchingEnvironment, 
		int lSolManAvailableState, 
		int lSolManVersionCompareState, 
		int lSolManCompLevelCompareState, 
		int lSolManHighPackageCompareState, 
		int lIcoAvailableState, 
		int lIcoVersionCompareState, 
		int lIcoCompLevelCompareState, 
		int lIcoHighPackageCompareState, 
		int lAllSapFunctionsExistState, 
		int lAllSapFunctionWithSameSapTransportRequest, 
		int lSapRequestCompareState)
    {
		// Arguments are taken in the same order as the fields and as the helper's marshalling
		// order.
		m_lResult = lResult;
		m_lMatchingEnvironment = lMatchingEnvironment;
		m_lSolManAvailableState = lSolManAvailableState;
		m_lSolManVersionCompareState = lSolManVersionCompareState;
		m_lSolManCompLevelCompareState = lSolManCompLevelCompareState;
		m_lSolManHighPackageCompareState = lSolManHighPackageCompareState;
		m_lIcoAvailableState = lIcoAvailableState;
		m_lIcoVersionCompareState = lIcoVersionCompareState;
		m_lIcoCompLevelCompareState = lIcoCompLevelCompareState;
		m_lIcoHighPackageCompareState = lIcoHighPackageCompareState;
		m_lAllSapFunctionsExistState = lAllSapFunctionsExistState;
		m_lAllSapFunctionWithSameSapTransportRequest = lAllSapFunctionWithSameSapTransportRequest;
		m_lSapRequestCompareState = lSapRequestCompareState;
    }

}
