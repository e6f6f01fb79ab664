/*
 * A serializable record of thirteen public int fields, set either one by one after the no-argument
 * constructor or all at once through the full constructor, and copied field by field by
 * HandshakeResultConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

/**
 * All fields are public and mutable, so a shared instance can be changed by any holder of a
 * reference; the no-argument constructor leaves every field at 0.
 */
public class HandshakeResult implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject {

	/**
	 * The fixed serialVersionUID lets serialized instances be read back while it stays the same;
	 * changing it makes older serialized instances fail to deserialize.
	 */
	static final long serialVersionUID = 1373320701865180637L;

    /**
     * HandshakeResultConvertor copies each field by name in both directions, so a field added here
     * also needs a matching copy line in both of its single-object convert methods.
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

    /**
     * Creates a new instance of {@link HandshakeResult}.
     */
    public HandshakeResult() {
    }

    /**
     * Creates a new instance of {@link HandshakeResult}.
     */
    public HandshakeResult(final int newM_lResult, final int newM_lMatchingEnvironment,
            final int newM_lSolManAvailableState, final int newM_lSolManVersionCompareState,
            final int newM_lSolManCompLevelCompareState, final int newM_lSolManHighPackageCompareState,
            final int newM_lIcoAvailableState, final int newM_lIcoVersionCompareState,
            final int newM_lIcoCompLevelCompareState, final int newM_lIcoHighPackageCompareState,
            final int newM_lAllSapFunctionsExistState, final int newM_lAllSapFunctionWithSameSapTransportRequest,
            final int newM_lSapRequestCompareState) {
        // Parameters are assigned in declaration order; since all thirteen are int, swapping two
        // arguments at a call site compiles without error and stores the values in the wrong
        // fields.
        this.m_lResult = newM_lResult;
        this.m_lMatchingEnvironment = newM_lMatchingEnvironment;
        this.m_lSolManAvailableState = newM_lSolManAvailableState;
        this.m_lSolManVersionCompareState = newM_lSolManVersionCompareState;
        this.m_lSolManCompLevelCompareState = newM_lSolManCompLevelCompareState;
        this.m_lSolManHighPackageCompareState = newM_lSolManHighPackageCompareState;
        this.m_lIcoAvailableState = newM_lIcoAvailableState;
        this.m_lIcoVersionCompareState = newM_lIcoVersionCompareState;
        this.m_lIcoCompLevelCompareState = newM_lIcoCompLevelCompareState;
        this.m_lIcoHighPackageCompareState = newM_lIcoHighPackageCompareState;
        this.m_lAllSapFunctionsExistState = newM_lAllSapFunctionsExistState;
        this.m_lAllSapFunctionWithSameSapTransportRequest = newM_lAllSapFunctionWithSameSapTransportRequest;
        this.m_lSapRequestCompareState = newM_lSapRequestCompareState;
    }
}
