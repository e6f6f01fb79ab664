/*
 * Converts holders of the model-to-symbol struct between the CORBA holder in this package and the
 * core configcommon holder. Each scalar overload makes a new holder and fills its value through
 * the struct convertor, so the holder is never shared and the struct inside is a fresh copy. The
 * array overloads map element by element through the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfAssignModelToSymbolHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder convert(VConfAssignModelToSymbolHolder input_){
		// A null holder gives null. A holder whose value is null gives a new holder whose value is
		// null, because the struct convertor returns null for null.
		if (input_ == null) return null;
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder();
		res_.value = VConfAssignModelToSymbolConvertor.convert(input_.value);
		return res_;
	}
	public static VConfAssignModelToSymbolHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder input_){
		if (input_ == null) return null;
		VConfAssignModelToSymbolHolder res_ = new VConfAssignModelToSymbolHolder();
		res_.value = VConfAssignModelToSymbolConvertor.convert(input_.value);
		return res_;
	}
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[] convert(VConfAssignModelToSymbolHolder[] input_){
		// A null array yields a zero-length array, while null elements inside a non-null array
		// stay null in the same slots.
		if (input_ == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[0];
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[] res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[input_.length];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[][] convert(VConfAssignModelToSymbolHolder[][] input_){
		// Rows pass through the 1D overload, so a null row turns into a zero-length row rather
		// than null.
		if (input_ == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[0][];
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[][] res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[input_.length][];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static VConfAssignModelToSymbolHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[] input_){
		if (input_ == null) return new VConfAssignModelToSymbolHolder[0];
		VConfAssignModelToSymbolHolder[] res_ = new VConfAssignModelToSymbolHolder[input_.length];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static VConfAssignModelToSymbolHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[][] input_){
		if (input_ == null) return new VConfAssignModelToSymbolHolder[0][];
		VConfAssignModelToSymbolHolder[][] res_ = new VConfAssignModelToSymbolHolder[input_.length][];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
}
