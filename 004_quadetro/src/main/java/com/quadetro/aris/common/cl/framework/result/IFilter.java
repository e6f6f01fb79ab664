package com.quadetro.aris.common.cl.framework.result;

/**
 * Decides which elements are kept, e.g. which messages an action result records.
 */
public interface IFilter<T>
{
    /**
     * @param element the element to check
     * @return true if the element is kept
     */
    public boolean accept(T element);
}
