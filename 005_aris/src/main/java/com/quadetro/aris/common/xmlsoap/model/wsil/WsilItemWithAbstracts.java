package com.quadetro.aris.common.xmlsoap.model.wsil;

import java.util.List;

/**
 * Shared supertype of inspection, service, description and link elements, since all of them carry
 * abstracts. Changing a method here changes the contract of all four.
 */
public interface WsilItemWithAbstracts extends WsilElement
{
    /**
     * <p>Retrieves the <code>WsilTypeOfAbstract</code> elements of this 
     * <code>WsilItemWithAbstracts</code> element.</p>
     * 
     * @return  List object with the containing 
     *            <code>WsilTypeOfAbstract</code> objects; 
     *          an empty List object is returned if no such objects exists; 
     *          never returns <code>null</code>     
     */
    public List<WsilTypeOfAbstract> getAbstract();

    /**
     * <p>Adds a <code>WsilTypeOfAbstract</code> element to the list of 
     * elements of this <code>WsilItemWithAbstracts</code> element.</p>
     * If <code>o</code> is <code>null</code>, no operation is performed.
     * @param       o <code>WsilTypeOfAbstract</code> element to add
     */
    public void addAbstract(WsilTypeOfAbstract o);

    /**
     * <p>Removes a <code>WsilTypeOfAbstract</code> element from the list of
     * elements of this <code>WsilItemWithAbstracts</code> element.</p>
     * If the given <code>WsilTypeOfAbstract</code> object is not 
     * a child or the element has no such children, 
     * no operation is performed.
     *
     * @param       o <code>WsilTypeOfAbstract</code> object to remove
     */    
    public void removeAbstract(WsilTypeOfAbstract o);
}
