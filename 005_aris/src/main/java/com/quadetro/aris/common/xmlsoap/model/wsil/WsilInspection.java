package com.quadetro.aris.common.xmlsoap.model.wsil;

import java.util.List;

/**
 * Inspection element holding services and links, plus the abstracts inherited from
 * WsilItemWithAbstracts. Services and links are kept in separate lists. Every list getter must
 * return a list, empty when there are no children and never null, so callers can iterate without a
 * check. Adding null and removing an object that is not a child are both no-ops, not errors.
 */
public interface WsilInspection extends WsilItemWithAbstracts
{
    /**
     * <p>Retrieves the <code>WsilServiceType</code> elements of this <code>WsilInspection</code>
     *    element.</p>
     * 
     * @return  List object with the containing 
     *            <code>WsilServiceType</code> objects; 
     *          an empty List object is returned if no such objects exists; 
     *          never returns <code>null</code>     
     */
    public List<WsilServiceType> getService();

    /**
     * <p>Adds a <code>WsilServiceType</code> element</p>
     * If <code>o</code> is <code>null</code>, no operation is performed.     
     * @param       o <code>WsilServiceType</code> element to add
     */
    public void addService(WsilServiceType o);

    /**
     * <p>Removes a <code>WsilServiceType</code> element from the list of
     * elements of this <code>WsilInspection</code> element.</p>
     * If the given <code>WsilServiceType</code> object is not 
     * a child or the element has no such children, 
     * no operation is performed.
     *
     * @param       o <code>WsilServiceType</code> object to remove
     */
    public void removeService(WsilServiceType o);
    
    /**
     * <p>Retrieves the <code>WsilLinkType</code> elements of this <code>WsilInspection</code>
     *    element.</p>
     * 
     * @return  List object with the containing 
     *            <code>WsilLinkType</code> objects; 
     *          an empty List object is returned if no such objects exists; 
     *          never returns <code>null</code>     
     */    
    public List<WsilLinkType> getLink();
    
    /**
     * <p>Adds a <code>WsilLinkType</code> element to the list of elements
     * of this <code>WsilInspection</code> element.</p>
     * If <code>o</code> is <code>null</code>, no operation is performed.
     * 
     * @param       o <code>WsilLinkType</code> element to add
     */    
    public void addLink(WsilLinkType o);
    
    /**
     * <p>Removes a <code>WsilLinkType</code> element from the list of
     * elements of this <code>WsilInspection</code> element.</p>
     * If the given <code>WsilLinkType</code> object is not 
     * a child or the element has no such children, 
     * no operation is performed.
     *
     * @param       o <code>WsilLinkType</code> object to remove
     */
    public void removeLink(WsilLinkType o);   
}
