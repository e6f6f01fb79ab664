/*
 * Copies an assignment field by field between this package's CORBA struct and the core
 * configcommon class of the same name, in either direction. Scalar overloads allocate a new object
 * on each call. Array overloads walk the input and delegate each slot to the overload one
 * dimension lower, keeping length and order.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfAssignmentConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment convert(VConfAssignment input_){
		// Null stays null here, unlike the array overloads, which turn a null array into an empty
		// one.
		if (input_ == null) return null;
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment();
		res_.m_lItemKindNum = input_.m_lItemKindNum;
		res_.m_lItemTypeNum = input_.m_lItemTypeNum;
		res_.m_lModelTypeNum = input_.m_lModelTypeNum;
		return res_;
	}
	public static VConfAssignment convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment input_){
		if (input_ == null) return null;
		VConfAssignment res_ = new VConfAssignment();
		res_.m_lItemKindNum = input_.m_lItemKindNum;
		res_.m_lItemTypeNum = input_.m_lItemTypeNum;
		res_.m_lModelTypeNum = input_.m_lModelTypeNum;
		return res_;
	}
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[] convert(VConfAssignment[] input_){
		if (input_ == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[0];
		// Each element goes to the scalar overload, so a null element stays null: {x, null} maps
		// to {copy of x, null}.
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[] res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[input_.length];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[][] convert(VConfAssignment[][] input_){
		if (input_ == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[0][];
		// Only the outer array is allocated here. Each row is created by the 1D overload, and a
		// null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[][] res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[input_.length][];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static VConfAssignment[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[] input_){
		// The reverse direction keeps the same rules: a null array maps to an empty array, and a
		// null element maps to null.
		if (input_ == null) return new VConfAssignment[0];
		VConfAssignment[] res_ = new VConfAssignment[input_.length];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static VConfAssignment[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[][] input_){
		if (input_ == null) return new VConfAssignment[0][];
		VConfAssignment[][] res_ = new VConfAssignment[input_.length][];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
}
