/*
 * Template for work that runs after a write; it produces a separate prepared form for each
 * statement.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

public interface IAfterOperation
{
  public IPreparedAfterOperation createPreparedAfterOperation();
}
