/*
 * Binary predicate on two values, applied by ABOConditionCompare to adjacent operands.
 */
package com.quadetro.aris.common.bo.cube.condition.compare;

public interface IBOConditionFuncObject<T> {
	boolean compare(T v1, T v2);
}
