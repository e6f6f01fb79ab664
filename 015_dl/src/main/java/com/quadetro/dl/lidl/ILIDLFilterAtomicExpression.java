package com.quadetro.dl.lidl;

/**
 * Filter expression usually referencing database objects or atomic values (like integer or string constants)
 *
 */
public interface ILIDLFilterAtomicExpression
extends ILIDLFilterExpression {
}
