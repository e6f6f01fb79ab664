/*
 * Converts ModelInitialValues holders between the CORBA package and the core web package, in both
 * directions, for single holders, arrays and two-dimensional arrays. A new holder is created on
 * the target side, and its value is filled through ModelInitialValuesConvertor, so both the holder
 * and the struct inside it are new objects. Arrays follow the same pattern as the struct
 * convertor: the same length, with element-wise conversion through the single-holder method.
 */
package com.quadetro.aris.cltech.common.corba.web;

public class ModelInitialValuesHolderConvertor {


	public static com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder convert(ModelInitialValuesHolder in) {
		if(in == null)
			return null;


		com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder out = new com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder();


		// A holder whose value is null gives a new holder with a null value, since the struct
		// convertor returns null for null input.
		out.value = ModelInitialValuesConvertor.convert(in.value);

		return out;
	}

	public static ModelInitialValuesHolder convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder in) {
		if(in == null)
			return null;


		ModelInitialValuesHolder out = new ModelInitialValuesHolder();


		out.value = ModelInitialValuesConvertor.convert(in.value);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[] convert(ModelInitialValuesHolder[] ain){
		// A null array becomes an empty array, never null; null elements stay null.
		if(ain == null)
			return new 	com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[0];

		com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder aout[] = new com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[ain.length];
		for(int i = 0;i < ain.length;i++)
			aout[i] = convert(ain[i]);

		return aout;
	}

	public static com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[][] convert(ModelInitialValuesHolder[][] ain){
		if(ain == null)
			return new 	com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[0][];

		com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder aout[][] = new com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[ain.length][];
		// Rows go through the one-dimensional overload, so a null row is replaced by an empty
		// array.
		for(int i = 0;i < ain.length;i++)
			aout[i] = convert(ain[i]);

		return aout;
	}

	public static ModelInitialValuesHolder[] convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[] ain){
		if(ain == null)
			return new ModelInitialValuesHolder[0];

		ModelInitialValuesHolder aout[] = new ModelInitialValuesHolder[ain.length];
		for(int i = 0;i < ain.length;i++)
			aout[i] = convert(ain[i]);

		return aout;
	}

	public static ModelInitialValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValuesHolder[][] ain){
		if(ain == null)
			return new ModelInitialValuesHolder[0][];

		ModelInitialValuesHolder aout[][] = new ModelInitialValuesHolder[ain.length][];
		for(int i = 0;i < ain.length;i++)
			aout[i] = convert(ain[i]);

		return aout;
	}
}
