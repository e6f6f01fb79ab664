/*
 * Converts holders of VSOIDWithType between the CORBA and core packages in both directions, singly
 * and as one- and two-dimensional arrays. A single conversion creates a new holder of the other
 * kind and passes its value to VSOIDWithTypeConvertor. Its static overloads go through one shared
 * instance, which can choose a user-defined or registry convertor by type id. Array forms loop
 * over the single form, and two-dimensional forms loop over the one-dimensional form. A null
 * holder becomes null, and a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Converts between the CORBA and the Java holders of "VSOIDWithType".
 *
 * @see com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder
 * @see com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder
 *
 */
public class VSOIDWithTypeHolderConvertor
{

	/**
	 * (Factory-) method to convert the CORBA-object to a Java-object.
	 *
	 * @param cl The object to convert
	 *
	 * @return The correspondant Java-object
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder convert(com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder cl)
	{
		// Null in, null out; the array overloads rely on this to keep null elements as null.
		if (cl == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder javaObject = new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder();
		// VSOIDWithTypeConvertor returns null for a null value, so a holder with an empty value
		// converts to a holder with an empty value.
		javaObject.value = com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeConvertor.convert(cl.value);
		return javaObject;
	}
/**
 * Method to create a CORBA-object from an existing Java-object.
 *
 * @param cl The object to convert
 *
 * @return The correspondant CORBA object
 */

	public static com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder cl)
	{
		if (cl == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder corbaObject = new com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder();
		// Unless a user-defined convertor is registered, a core value whose class id equals this
		// type's repository id becomes a new VSOIDWithTypeImpl; any other id goes to the
		// registry's convertor.
		corbaObject.value = com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeConvertor.convert(cl.value);
		return corbaObject;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder[] convert(com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder[] cl)
	{
		// A null array yields a zero-length array, never null.
		if (cl == null) {
			return new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder[0];
		}
		// Same length as the input, with each element converted by the single-holder method above.
		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder[] javaObject = new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder[cl.length];
		for(int i = 0; i < cl.length; i++){
			javaObject[i] = com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolderConvertor.convert(cl[i]);
		}
		return javaObject;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder[][] convert(com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder[][] cl)
	{
		if (cl == null) {
			return new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder[0][];
		}
		// Rows are left to the one-dimensional convert, so a null row becomes an empty row; for
		// example, {null} gives {{}}.
		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder[][] javaObject = new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder[cl.length][];
		for(int i = 0; i < cl.length; i++){
			javaObject[i] = com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolderConvertor.convert(cl[i]);
		}
		return javaObject;
	}

	public static com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder[] cl)
	{
		if (cl == null) {
			return new com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder[0];
		}
		// Mirror of the CORBA-to-core array form: same length, and null elements stay null.
		com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder[] corbaObject = new com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder[cl.length];
		for(int i = 0; i < cl.length; i++){
			corbaObject[i] = com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolderConvertor.convert(cl[i]);
		}
		return corbaObject;
	}

	public static com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithTypeHolder[][] cl)
	{
		if (cl == null) {
			return new com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder[0][];
		}
		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// convert.
		com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder[][] corbaObject = new com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolder[cl.length][];
		for(int i = 0; i < cl.length; i++){
			corbaObject[i] = com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHolderConvertor.convert(cl[i]);
		}
		return corbaObject;
	}
}
