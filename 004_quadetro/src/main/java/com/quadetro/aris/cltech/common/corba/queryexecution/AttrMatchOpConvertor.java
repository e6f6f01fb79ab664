/*
 * Maps AttrMatchOp between the CORBA and core packages by integer value: each side's value() is
 * passed to the other side's from_int. The two enums must therefore number their constants the
 * same way. The array overloads loop and call down to the single-value methods.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class AttrMatchOpConvertor {

    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp convert(AttrMatchOp sObj) {
        if (sObj == null) return null;
        // For OR, value() is 1, so the result is whatever the core from_int returns for 1.
        return com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp.from_int(sObj.value());
    }

    public static AttrMatchOp convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp cObj) {
        if (cObj == null) return null;
        // A core value outside 0..1 makes this from_int throw BAD_PARAM.
        return AttrMatchOp.from_int(cObj.value());
    }

            public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[] convert(AttrMatchOp[] sValues) {
                // A null array gives an empty array rather than null, and null elements stay null.
                if (sValues == null) return new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[0];
                com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[] values = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[ sValues.length ];
                for (int i = 0; i<sValues.length; i++) {
                    values[i] = convert(sValues[i]);
                }
                return values;
            }

                public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[][] convert(AttrMatchOp[][] s2DimValues) {
                    // Rows go through the one-dimensional overload, so a null row becomes an empty
                    // row: {null, {OR}} gives {{}, {core OR}}.
                    if (s2DimValues == null) return new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[0][];
                    com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[][] values = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[ s2DimValues.length ][];
                    for (int i = 0; i<s2DimValues.length; i++) {
                        values[i] = convert(s2DimValues[i]);
                    }
                    return values;
                }

                    public static AttrMatchOp[] convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[] cValues) {
                        // The core-to-CORBA direction keeps the same rule, giving a zero-length
                        // array for a null input.
                        if (cValues == null) return new AttrMatchOp[0];
                        AttrMatchOp[] values = new AttrMatchOp[ cValues.length ];
                        for (int i = 0; i<cValues.length; i++) {
                            values[i] = convert(cValues[i]);
                        }
                        return values;
                    }

                        public static AttrMatchOp[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[][] c2DimValues) {
                            // A null outer array gives new AttrMatchOp[0][].
                            if (c2DimValues == null) return new AttrMatchOp[0][];
                            AttrMatchOp[][] values = new AttrMatchOp[ c2DimValues.length ][];
                            for (int i = 0; i<c2DimValues.length; i++) {
                                values[i] = convert(c2DimValues[i]);
                            }
                            return values;
                        }


}
