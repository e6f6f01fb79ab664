/*
 * Plain data carrier for the IDL struct HandshakeResult, registered under repository ID
 * IDL:solar/HandshakeResult:1.0. It holds thirteen public int fields; the no-argument constructor
 * leaves every field at zero, and the full constructor sets all of them in one call.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 *	IDL struct "HandshakeResult".
 */
public final class HandshakeResult
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 *	The repository ID.
	 */
	private static final String _ob_id = "IDL:solar/HandshakeResult:1.0";

	public int m_lResult;
	public int m_lMatchingEnvironment;

	/**
	 * The SolMan fields here and the Ico fields below form two parallel groups of four, with the
	 * same Available, Version, CompLevel and HighPackage suffixes.
	 */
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
	 *	Create an instance.
	 */
	public HandshakeResult()
	{
	}

	/**
	 *	Create an instance with the specified values.
	 */
	public HandshakeResult(
		final int m_lResult,
		final int m_lMatchingEnvironment,
		final int m_lSolManAvailableState,
		final int m_lSolManVersionCompareState,
		final int m_lSolManCompLevelCompareState,
		final int m_lSolManHighPackageCompareState,
		final int m_lIcoAvailableState,
		final int m_lIcoVersionCompareState,
		final int m_lIcoCompLevelCompareState,
		final int m_lIcoHighPackageCompareState,
		final int m_lAllSapFunctionsExistState,
		final int m_lAllSapFunctionWithSameSapTransportRequest,
		final int m_lSapRequestCompareState
		)
	{
		// Each argument goes to the field of the same name, in declaration order; because all
		// thirteen are int, swapping two arguments at a call site still compiles, so callers must
		// follow the parameter order exactly.
		this.m_lResult = m_lResult;
		this.m_lMatchingEnvironment = m_lMatchingEnvironment;
		this.m_lSolManAvailableState = m_lSolManAvailableState;
		this.m_lSolManVersionCompareState = m_lSolManVersionCompareState;
		this.m_lSolManCompLevelCompareState = m_lSolManCompLevelCompareState;
		this.m_lSolManHighPackageCompareState = m_lSolManHighPackageCompareState;
		this.m_lIcoAvailableState = m_lIcoAvailableState;
		this.m_lIcoVersionCompareState = m_lIcoVersionCompareState;
		this.m_lIcoCompLevelCompareState = m_lIcoCompLevelCompareState;
		this.m_lIcoHighPackageCompareState = m_lIcoHighPackageCompareState;
		this.m_lAllSapFunctionsExistState = m_lAllSapFunctionsExistState;
		this.m_lAllSapFunctionWithSameSapTransportRequest = m_lAllSapFunctionWithSameSapTransportRequest;
		this.m_lSapRequestCompareState = m_lSapRequestCompareState;
	}

}
