package com.quadetro.aris.cltech.common.corba.modelgeneration;

/**
 * Carries a VModelGenerationOptions for out and inout parameters. value starts as null, and _write
 * passes it unchecked to the helper, which dereferences it.
 */
public final class VModelGenerationOptionsHolder implements org.omg.CORBA.portable.Streamable {

	public VModelGenerationOptions value;

	/**
	 * Holder initializer
	 * 
	 */
	public VModelGenerationOptionsHolder() {
	}
        
	/**
	 * holder from object initializer
	 * 
	 */
	public VModelGenerationOptionsHolder(VModelGenerationOptions init_value) {
		value = init_value;
	}

	/**
	 * This method reads our VModelGenerationOptions object from a CDR stream and assigns it to us
	 * 
	 */
	public void _read(org.omg.CORBA.portable.InputStream $in) {
		value = VModelGenerationOptionsHelper.read($in);
	}

	/**
	 * This method writes us to a CDR stream
	 * 
	 */
	public void _write(org.omg.CORBA.portable.OutputStream $out) {
		VModelGenerationOptionsHelper.write($out,value);
	}

	/**
	 * This method returns the TypeCode of our VModelGenerationOptions object
	 * 
	 */
	public org.omg.CORBA.TypeCode _type() {
		return VModelGenerationOptionsHelper.type();
	}

}
