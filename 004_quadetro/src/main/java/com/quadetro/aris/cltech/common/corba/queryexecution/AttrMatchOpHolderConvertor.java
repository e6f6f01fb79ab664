/*
 * Converts AttrMatchOpHolder objects between the CORBA and core packages. Each conversion creates
 * a new holder and converts the wrapped value through AttrMatchOpConvertor, which maps by int
 * value. The array overloads loop and call down to the single-holder methods.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class AttrMatchOpHolderConvertor {

    /**
     * A null holder gives null. A holder with a null value gives a new holder whose value is null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder convert(AttrMatchOpHolder sObj) {
        if (sObj == null) return null;
        com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder result = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder();
        result.value = AttrMatchOpConvertor.convert(sObj.value);
        return result;
    }

    /**
     * If the core holder wraps a value whose int is outside 0..1, AttrMatchOp.from_int throws
     * BAD_PARAM.
     */
    public static AttrMatchOpHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder cObj) {
        if (cObj == null) return null;
        AttrMatchOpHolder result = new AttrMatchOpHolder();
        result.value = AttrMatchOpConvertor.convert(cObj.value);
        return result;
    }

            public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder[] convert(AttrMatchOpHolder[] sValues) {
                // A null array gives a zero-length array instead of null, and null elements stay
                // null.
                if (sValues == null) return new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder[0];
                com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder[] values = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder[ sValues.length ];
                for (int i = 0; i<sValues.length; i++) {
                    values[i] = convert(sValues[i]);
                }
                return values;
            }

                public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder[][] convert(AttrMatchOpHolder[][] s2DimValues) {
                    // Rows are converted by the one-dimensional overload, so for {null, {h}} the
                    // result is {{}, {converted h}}.
                    if (s2DimValues == null) return new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder[0][];
                    com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder[][] values = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder[ s2DimValues.length ][];
                    for (int i = 0; i<s2DimValues.length; i++) {
                        values[i] = convert(s2DimValues[i]);
                    }
                    return values;
                }

                    public static AttrMatchOpHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder[] cValues) {
                        // The core-to-CORBA direction keeps the same rules: an empty array for
                        // null, and one new holder for each index.
                        if (cValues == null) return new AttrMatchOpHolder[0];
                        AttrMatchOpHolder[] values = new AttrMatchOpHolder[ cValues.length ];
                        for (int i = 0; i<cValues.length; i++) {
                            values[i] = convert(cValues[i]);
                        }
                        return values;
                    }

                        public static AttrMatchOpHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOpHolder[][] c2DimValues) {
                            // A null outer array gives new AttrMatchOpHolder[0][].
                            if (c2DimValues == null) return new AttrMatchOpHolder[0][];
                            AttrMatchOpHolder[][] values = new AttrMatchOpHolder[ c2DimValues.length ][];
                            for (int i = 0; i<c2DimValues.length; i++) {
                                values[i] = convert(c2DimValues[i]);
                            }
                            return values;
                        }


}
