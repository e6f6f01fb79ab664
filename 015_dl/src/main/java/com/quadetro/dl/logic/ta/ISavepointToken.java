/*
 * Identifies a nested-transaction savepoint by the nesting level it belongs to.
 */
package com.quadetro.dl.logic.ta;

public interface ISavepointToken
{
    public int getLevel();
}
