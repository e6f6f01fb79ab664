/*
 * Copies HandshakeResult data between this CORBA struct and the same-named class in the core
 * package, in both directions, for single objects, arrays and two-dimensional arrays. The
 * single-object overloads create a fresh destination and copy each of the thirteen int fields by
 * name, so the result is a separate object from the source. The array overloads build an array of
 * the same length and delegate each slot to the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Convertor class for : HandshakeResult
 * 
 */

public class HandshakeResultConvertor {

	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult convert(HandshakeResult srcData) {
		// A null source returns null; inside the array overloads this keeps null elements as null
		// at the same index.
		if (srcData == null)
			return null;
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult destData = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult();
		// Every field must be listed here and in the reverse overload. A field added to either
		// class but not copied here keeps its default of 0 in the copy, with no error.
		destData.m_lResult = srcData.m_lResult;
		destData.m_lMatchingEnvironment = srcData.m_lMatchingEnvironment;
		destData.m_lSolManAvailableState = srcData.m_lSolManAvailableState;
		destData.m_lSolManVersionCompareState = srcData.m_lSolManVersionCompareState;
		destData.m_lSolManCompLevelCompareState = srcData.m_lSolManCompLevelCompareState;
		destData.m_lSolManHighPackageCompareState = srcData.m_lSolManHighPackageCompareState;
		destData.m_lIcoAvailableState = srcData.m_lIcoAvailableState;
		destData.m_lIcoVersionCompareState = srcData.m_lIcoVersionCompareState;
		destData.m_lIcoCompLevelCompareState = srcData.m_lIcoCompLevelCompareState;
		destData.m_lIcoHighPackageCompareState = srcData.m_lIcoHighPackageCompareState;
		destData.m_lAllSapFunctionsExistState = srcData.m_lAllSapFunctionsExistState;
		destData.m_lAllSapFunctionWithSameSapTransportRequest = srcData.m_lAllSapFunctionWithSameSapTransportRequest;
		destData.m_lSapRequestCompareState = srcData.m_lSapRequestCompareState;
		return destData;
	}

	public static HandshakeResult convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult srcData) {
		if (srcData == null)
			return null;
		HandshakeResult destData = new HandshakeResult();
		// Same field-by-field copy as the opposite direction, so a round trip through both
		// overloads gives equal field values.
		destData.m_lResult = srcData.m_lResult;
		destData.m_lMatchingEnvironment = srcData.m_lMatchingEnvironment;
		destData.m_lSolManAvailableState = srcData.m_lSolManAvailableState;
		destData.m_lSolManVersionCompareState = srcData.m_lSolManVersionCompareState;
		destData.m_lSolManCompLevelCompareState = srcData.m_lSolManCompLevelCompareState;
		destData.m_lSolManHighPackageCompareState = srcData.m_lSolManHighPackageCompareState;
		destData.m_lIcoAvailableState = srcData.m_lIcoAvailableState;
		destData.m_lIcoVersionCompareState = srcData.m_lIcoVersionCompareState;
		destData.m_lIcoCompLevelCompareState = srcData.m_lIcoCompLevelCompareState;
		destData.m_lIcoHighPackageCompareState = srcData.m_lIcoHighPackageCompareState;
		destData.m_lAllSapFunctionsExistState = srcData.m_lAllSapFunctionsExistState;
		destData.m_lAllSapFunctionWithSameSapTransportRequest = srcData.m_lAllSapFunctionWithSameSapTransportRequest;
		destData.m_lSapRequestCompareState = srcData.m_lSapRequestCompareState;
		return destData;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[] convert(
			HandshakeResult[] srcArray) {
		// A null array gives an empty array, not null, so a round trip turns null into a
		// zero-length array.
		if (srcArray == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[] {};
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult destArray[] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[srcArray.length];
		for (int i = 0; i < srcArray.length; i++) {
			destArray[i] = convert(srcArray[i]);
		}
		return destArray;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[][] convert(
			HandshakeResult[][] srcMtx) {
		if (srcMtx == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[][] {};
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult destMtx[][] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[srcMtx.length][];
		for (int i = 0; i < srcMtx.length; i++) {
			// Rows go through the one-dimensional overload, so a null row becomes an empty row
			// while null elements inside a row stay null; for example {{a, null}, null} becomes
			// {{a', null}, {}}.
			destMtx[i] = convert(srcMtx[i]);
		}
		return destMtx;
	}

	public static HandshakeResult[] convert(
			com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[] srcArray) {
		if (srcArray == null)
			return new HandshakeResult[] {};
		HandshakeResult destArray[] = new HandshakeResult[srcArray.length];
		for (int i = 0; i < srcArray.length; i++) {
			destArray[i] = convert(srcArray[i]);
		}
		return destArray;
	}

	public static HandshakeResult[][] convert(
			com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[][] srcMtx) {
		if (srcMtx == null)
			return new HandshakeResult[][] {};
		// Only the outer dimension is allocated here. Each row array is created by the
		// one-dimensional overload and keeps that row's length, so ragged input stays ragged.
		HandshakeResult destMtx[][] = new HandshakeResult[srcMtx.length][];
		for (int i = 0; i < srcMtx.length; i++) {
			destMtx[i] = convert(srcMtx[i]);
		}
		return destMtx;
	}

}
