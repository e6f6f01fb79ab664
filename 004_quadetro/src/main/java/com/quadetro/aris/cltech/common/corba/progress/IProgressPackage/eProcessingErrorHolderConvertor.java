/*
 * Converts eProcessingErrorHolder objects between the CORBA and core packages. Each conversion
 * builds a new holder and converts the wrapped value through eProcessingErrorConvertor, so the
 * exception's fields are copied and the holder itself is never shared. The array overloads loop
 * and call down to the single-holder methods.
 */
package com.quadetro.aris.cltech.common.corba.progress.IProgressPackage;

public class eProcessingErrorHolderConvertor {

    /**
     * A null holder gives null. A holder whose value is null gives a new holder with a null value,
     * because eProcessingErrorConvertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder convert(eProcessingErrorHolder sObj) {
        if (sObj == null) return null;
        com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder result = new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder();
        result.value = eProcessingErrorConvertor.convert(sObj.value);
        return result;
    }

    public static eProcessingErrorHolder convert(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder cObj) {
        if (cObj == null) return null;
        eProcessingErrorHolder result = new eProcessingErrorHolder();
        result.value = eProcessingErrorConvertor.convert(cObj.value);
        return result;
    }

            public static com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder[] convert(eProcessingErrorHolder[] sValues) {
                // A null array becomes an empty array, and null elements stay null through the
                // single-holder overload.
                if (sValues == null) return new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder[0];
                com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder[] values = new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder[ sValues.length ];
                for (int i = 0; i<sValues.length; i++) {
                    values[i] = convert(sValues[i]);
                }
                return values;
            }

                public static com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder[][] convert(eProcessingErrorHolder[][] s2DimValues) {
                    // Rows are converted by the one-dimensional overload, so a null row becomes an
                    // empty row: {{h}, null} gives {{converted h}, {}}.
                    if (s2DimValues == null) return new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder[0][];
                    com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder[][] values = new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder[ s2DimValues.length ][];
                    for (int i = 0; i<s2DimValues.length; i++) {
                        values[i] = convert(s2DimValues[i]);
                    }
                    return values;
                }

                    public static eProcessingErrorHolder[] convert(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder[] cValues) {
                        // The core-to-CORBA direction keeps the same rule: a zero-length array for
                        // null, otherwise one converted holder for each index.
                        if (cValues == null) return new eProcessingErrorHolder[0];
                        eProcessingErrorHolder[] values = new eProcessingErrorHolder[ cValues.length ];
                        for (int i = 0; i<cValues.length; i++) {
                            values[i] = convert(cValues[i]);
                        }
                        return values;
                    }

                        public static eProcessingErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingErrorHolder[][] c2DimValues) {
                            // A null outer array gives new eProcessingErrorHolder[0][], and the
                            // inner rows follow the one-dimensional rule.
                            if (c2DimValues == null) return new eProcessingErrorHolder[0][];
                            eProcessingErrorHolder[][] values = new eProcessingErrorHolder[ c2DimValues.length ][];
                            for (int i = 0; i<c2DimValues.length; i++) {
                                values[i] = convert(c2DimValues[i]);
                            }
                            return values;
                        }


}
