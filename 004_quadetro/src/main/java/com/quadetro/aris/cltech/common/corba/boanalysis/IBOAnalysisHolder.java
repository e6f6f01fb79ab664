/*
 * Streamable holder for an IBOAnalysis reference, as CORBA uses for out and inout parameters. Its
 * reading, writing and TypeCode all come from IBOAnalysisHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBOAnalysisHolder implements Streamable {

/**
 * Null after the no-argument constructor until it is set directly or by _read.
 */
public IBOAnalysis value;

public IBOAnalysisHolder() {
}

public IBOAnalysisHolder(IBOAnalysis val) {
    value = val;
}

public void _read(InputStream istream) {
    value = IBOAnalysisHelper.read(istream);
}

public void _write(OutputStream ostream) {
    IBOAnalysisHelper.write(ostream, value);
}

public TypeCode _type() {
    return IBOAnalysisHelper.type();
}
}
