/*
 * Converts assignment holders between this package's CORBA holder and the core configcommon
 * holder. Every scalar call creates a new holder and copies its value through
 * VConfAssignmentConvertor, so the result shares neither holder nor struct with its input. The
 * array overloads map each slot through the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfAssignmentHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder convert(VConfAssignmentHolder input_){
		// A null holder stays null, and a holder with a null value maps to a new holder with a
		// null value.
		if (input_ == null) return null;
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder();
		res_.value = VConfAssignmentConvertor.convert(input_.value);
		return res_;
	}
	public static VConfAssignmentHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder input_){
		if (input_ == null) return null;
		VConfAssignmentHolder res_ = new VConfAssignmentHolder();
		res_.value = VConfAssignmentConvertor.convert(input_.value);
		return res_;
	}
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[] convert(VConfAssignmentHolder[] input_){
		// A null array becomes a zero-length array, and null holders inside it stay null in their
		// slots.
		if (input_ == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[0];
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[] res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[input_.length];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[][] convert(VConfAssignmentHolder[][] input_){
		// Rows go through the 1D overload, so {{h}, null} becomes rows of length 1 and 0.
		if (input_ == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[0][];
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[][] res_ = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[input_.length][];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static VConfAssignmentHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[] input_){
		// The reverse direction follows the same null rules.
		if (input_ == null) return new VConfAssignmentHolder[0];
		VConfAssignmentHolder[] res_ = new VConfAssignmentHolder[input_.length];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
	public static VConfAssignmentHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[][] input_){
		if (input_ == null) return new VConfAssignmentHolder[0][];
		VConfAssignmentHolder[][] res_ = new VConfAssignmentHolder[input_.length][];
		for ( int i_ = 0; i_ < input_.length; i_ ++)
			res_[i_] = convert(input_[i_]);
		return res_;
	}
}
