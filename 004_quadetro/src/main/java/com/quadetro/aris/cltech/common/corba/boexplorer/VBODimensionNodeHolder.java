/*
 * Carries a VBODimensionNode for CORBA out and inout parameters; reading, writing and the type
 * code all go through VBODimensionNodeHelper, and value stays null until it is set or read.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public final class VBODimensionNodeHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VBODimensionNode value;

    public VBODimensionNodeHolder() {
    }

    public VBODimensionNodeHolder(VBODimensionNode s) {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
      value = VBODimensionNodeHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
      VBODimensionNodeHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBODimensionNodeHelper.type();
    }
} // class VBODimensionNodeHolder
