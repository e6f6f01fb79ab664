/*
 * Holds one IModelGenerationComp reference for out and inout parameters, delegating stream reads,
 * writes and the type code to IModelGenerationCompHelper.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

final public class IModelGenerationCompHolder implements org.omg.CORBA.portable.Streamable {
    public IModelGenerationComp value;

    public IModelGenerationCompHolder() {
    }

    public IModelGenerationCompHolder(IModelGenerationComp initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = IModelGenerationCompHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        IModelGenerationCompHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IModelGenerationCompHelper.type();
    }

}
