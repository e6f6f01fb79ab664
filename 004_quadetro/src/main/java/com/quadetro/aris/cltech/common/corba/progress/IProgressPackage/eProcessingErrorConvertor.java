/*
 * Copies eProcessingError values field by field between this CORBA-package exception and the
 * core-package class of the same name, in both directions. Only the two single-object overloads do
 * any copying. The one- and two-dimensional array overloads only loop and call the next lower
 * overload, so every element ends up in a single-object method. Which overload runs depends on the
 * static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.progress.IProgressPackage;

public class eProcessingErrorConvertor {

    /**
     * A null input gives null. Otherwise a new object is built with the int and both string
     * references copied as they are.
     */
    public static com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError convert(eProcessingError sObj) {
        if (sObj == null) return null;
        com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError result = new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError();
        result.m_iCause = sObj.m_iCause;
        result.m_sCause = (sObj.m_sCause != null) ? sObj.m_sCause : null;
        result.m_sErrorCode = (sObj.m_sErrorCode != null) ? sObj.m_sErrorCode : null;
        return result;
    }

    public static eProcessingError convert(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError cObj) {
        if (cObj == null) return null;
        eProcessingError result = new eProcessingError();
        result.m_iCause = cObj.m_iCause;
        result.m_sCause = (cObj.m_sCause != null) ? cObj.m_sCause : null;
        result.m_sErrorCode = (cObj.m_sErrorCode != null) ? cObj.m_sErrorCode : null;
        return result;
    }

            public static com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[] convert(eProcessingError[] sValues) {
                // A null array gives an empty array rather than null, so callers can loop over the
                // result without a check. A null element inside a non-null array still converts to
                // null through the single-object overload.
                if (sValues == null) return new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[0];
                com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[] values = new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[ sValues.length ];
                for (int i = 0; i<sValues.length; i++) {
                    values[i] = convert(sValues[i]);
                }
                return values;
            }

                public static com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[][] convert(eProcessingError[][] s2DimValues) {
                    // Each row goes through the one-dimensional overload, so a null row turns into
                    // an empty row: {null, {e}} becomes {{}, {copy of e}}.
                    if (s2DimValues == null) return new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[0][];
                    com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[][] values = new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[ s2DimValues.length ][];
                    for (int i = 0; i<s2DimValues.length; i++) {
                        values[i] = convert(s2DimValues[i]);
                    }
                    return values;
                }

                    public static eProcessingError[] convert(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[] cValues) {
                        // This mirrors the CORBA-to-core array overload: a null input gives a
                        // zero-length array, and the length and element order are kept.
                        if (cValues == null) return new eProcessingError[0];
                        eProcessingError[] values = new eProcessingError[ cValues.length ];
                        for (int i = 0; i<cValues.length; i++) {
                            values[i] = convert(cValues[i]);
                        }
                        return values;
                    }

                        public static eProcessingError[][] convert(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[][] c2DimValues) {
                            // A null outer array gives new eProcessingError[0][], and each row
                            // follows the one-dimensional rule.
                            if (c2DimValues == null) return new eProcessingError[0][];
                            eProcessingError[][] values = new eProcessingError[ c2DimValues.length ][];
                            for (int i = 0; i<c2DimValues.length; i++) {
                                values[i] = convert(c2DimValues[i]);
                            }
                            return values;
                        }


}
