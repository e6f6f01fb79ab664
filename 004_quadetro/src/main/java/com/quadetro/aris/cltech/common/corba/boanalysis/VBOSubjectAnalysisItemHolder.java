/*
 * Streamable holder for one VBOSubjectAnalysisItem used as an in/out parameter; reading, writing
 * and the TypeCode are delegated to VBOSubjectAnalysisItemHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOSubjectAnalysisItemHolder 
    implements org.omg.CORBA.portable.Streamable {

    public VBOSubjectAnalysisItem value;

    public VBOSubjectAnalysisItemHolder() {
    }

    public VBOSubjectAnalysisItemHolder(final VBOSubjectAnalysisItem vt) {
        value = vt;
    }

    public void _read(final org.omg.CORBA.portable.InputStream is) {
        // The helper reads by repository id, so the stream must be a CORBA 2.3 stream or BAD_PARAM
        // is thrown.
        value = VBOSubjectAnalysisItemHelper.read(is);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream os) {
        VBOSubjectAnalysisItemHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOSubjectAnalysisItemHelper.type();
    }
}
