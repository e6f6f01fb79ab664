/*
 * Copies a model-to-symbol assignment between the CORBA struct in this package and the same-named
 * class in the core configcommon package, in either direction. Each scalar overload builds a fresh
 * object and copies the three numeric fields. Each array overload calls the overload one dimension
 * lower for every slot, so a 2D call reaches the scalar copy through the 1D one. Null handling
 * differs by level: a null object stays null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfAssignModelToSymbolConvertor {
	/**
	 * A null input yields null rather than an empty object, so callers must check the result.
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol convert(VConfAssignModelToSymbol input_){
		if (input_ == null) return null;
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol();
		res_.m_lModelTypeNum = input_.m_lModelTypeNum;
		res_.m_lSymbolTypeNum = input_.m_lSymbolTypeNum;
		res_.m_lOrderNum = input_.m_lOrderNum;
		return res_;
	}
	public static VConfAssignModelToSymbol convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol input_){
		if (input_ == null) return null;
		VConfAssignModelToSymbol res_ = new VConfAssignModelToSymbol();
		res_.m_lModelTypeNum = input_.m_lModelTypeNum;
		res_.m_lSymbolTypeNum = input_.m_lSymbolTypeNum;
		res_.m_lOrderNum = input_.m_lOrderNum;
		return res_;
	}
	/**
	 * Java picks the scalar overload for input_[i_] by its static element type. A null element
	 * therefore comes back as null, and the result keeps the input's length and order.
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[] convert(VConfAssignModelToSymbol[] input_){
		if (input_ == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[0];
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[] res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[input_.length];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	/**
	 * Each row goes through the 1D overload, so a null row becomes an empty row rather than null:
	 * input {{a, b}, null} gives rows of length 2 and 0.
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[][] convert(VConfAssignModelToSymbol[][] input_){
		if (input_ == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[0][];
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[][] res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[input_.length][];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static VConfAssignModelToSymbol[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[] input_){
		if (input_ == null) return new VConfAssignModelToSymbol[0];
		VConfAssignModelToSymbol[] res_ = new VConfAssignModelToSymbol[input_.length];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static VConfAssignModelToSymbol[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[][] input_){
		if (input_ == null) return new VConfAssignModelToSymbol[0][];
		VConfAssignModelToSymbol[][] res_ = new VConfAssignModelToSymbol[input_.length][];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
}
