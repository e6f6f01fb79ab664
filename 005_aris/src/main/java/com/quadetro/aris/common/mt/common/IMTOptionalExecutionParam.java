package com.quadetro.aris.common.mt.common;

/**
 * This interface represents the container class of a set of execution parameters
 * which are not strictly necessary; they are param-value pairs, with a String as
 * param and a Boolean as value, that can bring different executors to the same
 * execution behaviour/output.
 * 
 */
public interface IMTOptionalExecutionParam {
	/**
	 * Parameter key, paired with a Boolean value. The value equals the constant name.
	 */
	String PARAM_DONT_SET_EXTGUID_TO_SOURCE = "PARAM_DONT_SET_EXTGUID_TO_SOURCE";
}
