package com.quadetro.dl.lidl;

/**
 * Empty filter expression without child expressions
 * 
 */
public interface ILIDLFilterEmptyExpression
extends ILIDLFilterAtomicExpression {
}
