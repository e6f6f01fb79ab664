package com.quadetro.aris.common.config;

/**
 * The super interface that represents a Type.
 */
public interface IType {
	
	/**
	 * AType bases both equals and hashCode on this number alone.
	 */
	int value();
}
