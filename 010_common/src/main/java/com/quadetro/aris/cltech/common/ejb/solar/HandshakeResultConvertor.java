/*
 * Converts HandshakeResult between its EJB form in this package and its core form, in both
 * directions, for single objects, arrays and two-dimensional arrays. Each single-object method
 * first asks ARegistry for a user-defined convertor registered under the EJB class name and hands
 * the whole conversion to it when one is found; otherwise it builds a new target and copies all
 * thirteen int fields. The array methods loop and call the next lower overload for each element. A
 * null object maps to null and a null array to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * class to provide convertion from/to {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResult}<-> {@link com.quadetro.aris.cltech.common.ejb.solar.HandshakeResult}
 */
public class HandshakeResultConvertor {

    /**
     * @param source EJB {@link HandshakeResult}
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResult}
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResult convert(final HandshakeResult source) {

        // A null source returns null before the registry is consulted, so a user-defined convertor
        // never sees null.
        if (source == null) {
            return null;
        }

        // When the registry returns a convertor for the EJB class name, it replaces the field copy
        // entirely and its result is cast to the core type; if it returns any other type, the cast
        // throws ClassCastException.
        IConvertor userdefconvertor = ARegistry.getUserDefConvertor(HandshakeResult.class.getName());
        if (userdefconvertor != null) {
            return (com.quadetro.aris.cltech.common.core.solar.HandshakeResult) userdefconvertor.convert(source);
        }

        // Every field is copied by name into a new core object, so the result shares no state with
        // the source; a field left out here would keep its default 0 after conversion.
        com.quadetro.aris.cltech.common.core.solar.HandshakeResult result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResult();
        result.m_lResult = source.m_lResult;
        result.m_lMatchingEnvironment = source.m_lMatchingEnvironment;
        result.m_lSolManAvailableState = source.m_lSolManAvailableState;
        result.m_lSolManVersionCompareState = source.m_lSolManVersionCompareState;
        result.m_lSolManCompLevelCompareState = source.m_lSolManCompLevelCompareState;
        result.m_lSolManHighPackageCompareState = source.m_lSolManHighPackageCompareState;
        result.m_lIcoAvailableState = source.m_lIcoAvailableState;
        result.m_lIcoVersionCompareState = source.m_lIcoVersionCompareState;
        result.m_lIcoCompLevelCompareState = source.m_lIcoCompLevelCompareState;
        result.m_lIcoHighPackageCompareState = source.m_lIcoHighPackageCompareState;
        result.m_lAllSapFunctionsExistState = source.m_lAllSapFunctionsExistState;
        result.m_lAllSapFunctionWithSameSapTransportRequest = source.m_lAllSapFunctionWithSameSapTransportRequest;
        result.m_lSapRequestCompareState = source.m_lSapRequestCompareState;

        return result;
    }

    /**
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResult}
     * @return EJB {@link HandshakeResult}
     */
    public static HandshakeResult convert(final com.quadetro.aris.cltech.common.core.solar.HandshakeResult source) {

        if (source == null) {
            return null;
        }

        // The lookup uses the same EJB class name as the other direction, so one registered
        // convertor receives both EJB and core objects and has to tell them apart itself.
        IConvertor userdefconvertor = ARegistry.getUserDefConvertor(HandshakeResult.class.getName());
        if (userdefconvertor != null) {
            return (HandshakeResult) userdefconvertor.convert(source);
        }

        // A field added to either HandshakeResult type must be copied here as well as in the
        // EJB-to-core method, or it silently arrives as 0.
        HandshakeResult result = new HandshakeResult();
        result.m_lResult = source.m_lResult;
        result.m_lMatchingEnvironment = source.m_lMatchingEnvironment;
        result.m_lSolManAvailableState = source.m_lSolManAvailableState;
        result.m_lSolManVersionCompareState = source.m_lSolManVersionCompareState;
        result.m_lSolManCompLevelCompareState = source.m_lSolManCompLevelCompareState;
        result.m_lSolManHighPackageCompareState = source.m_lSolManHighPackageCompareState;
        result.m_lIcoAvailableState = source.m_lIcoAvailableState;
        result.m_lIcoVersionCompareState = source.m_lIcoVersionCompareState;
        result.m_lIcoCompLevelCompareState = source.m_lIcoCompLevelCompareState;
        result.m_lIcoHighPackageCompareState = source.m_lIcoHighPackageCompareState;
        result.m_lAllSapFunctionsExistState = source.m_lAllSapFunctionsExistState;
        result.m_lAllSapFunctionWithSameSapTransportRequest = source.m_lAllSapFunctionWithSameSapTransportRequest;
        result.m_lSapRequestCompareState = source.m_lSapRequestCompareState;

        return result;
    }

    /**
     * see {@link HandshakeResultConvertor#convert(HandshakeResult)}
     *
     * @param source EJB {@link HandshakeResult}[]
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResult}[]
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResult[] convert(final HandshakeResult[] source) {

        // A null array yields an empty array rather than null, unlike the single-object methods.
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResult[0];
        }

        com.quadetro.aris.cltech.common.core.solar.HandshakeResult[] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResult[source.length];

        for (int i = 0; i < source.length; i++) {
            // Each element goes through the single-object overload, so the registry check runs
            // once per element and null elements stay null in the same slot.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * see {@link HandshakeResultConvertor#convert(HandshakeResult)}
     *
     * @param source EJB {@link HandshakeResult}[][]
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResult}[][]
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResult[][] convert(final HandshakeResult[][] source) {

        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResult[0][];
        }

        com.quadetro.aris.cltech.common.core.solar.HandshakeResult[][] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResult[source.length][];

        for (int i = 0; i < source.length; i++) {
            // Rows are converted through the one-dimensional overload, so a null row becomes an
            // empty row: {null, {r}} becomes {{}, {r'}}.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * see {@link HandshakeResultConvertor#convert(com.quadetro.aris.cltech.common.core.solar.HandshakeResult)}
     *
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResult}[]
     * @return EJB {@link HandshakeResult}[]
     */
    public static HandshakeResult[] convert(final com.quadetro.aris.cltech.common.core.solar.HandshakeResult[] source) {

        if (source == null) {
            return new HandshakeResult[0];
        }

        HandshakeResult[] result = new HandshakeResult[source.length];

        for (int i = 0; i < source.length; i++) {
            // The static type of source[i] is the core HandshakeResult, so this resolves to the
            // core-to-EJB single-object overload.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * see {@link HandshakeResultConvertor#convert(com.quadetro.aris.cltech.common.core.solar.HandshakeResult)}
     *
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResult}[][]
     * @return EJB {@link HandshakeResult}[][]
     */
    public static HandshakeResult[][] convert(final com.quadetro.aris.cltech.common.core.solar.HandshakeResult[][] source) {

        if (source == null) {
            return new HandshakeResult[0][];
        }

        HandshakeResult[][] result = new HandshakeResult[source.length][];

        for (int i = 0; i < source.length; i++) {
            // A null inner row comes back as an empty EJB array, as in the opposite direction.
            result[i] = convert(source[i]);
        }

        return result;
    }
}
