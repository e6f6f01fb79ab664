package com.quadetro.dl.lidl;

/**
 * Filter expression combining sub expressions (atomic and composite ones)
 * 
 */
public interface ILIDLFilterCompositeExpression
extends ILIDLFilterExpression {
}
