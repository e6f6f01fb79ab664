package com.quadetro.aris.common.xmlsoap.model.wsil;

import java.util.List;

/**
 * A service keeps descriptions and names in separate lists, plus the inherited abstracts. getName
 * returns a list of WsilNameType, not a String, so a service may have several names or none. The
 * list rules match WsilInspection: getters never return null, adding null does nothing, and
 * removing a non-child does nothing.
 */
public interface WsilServiceType extends WsilItemWithAbstracts
{
    /**
     * <p>Retrieves the <code>WsilDescriptionType</code> elements of this <code>WsilServiceType</code>
     *    element.</p>
     * 
     * @return  List object with the containing 
     *            <code>WsilDescriptionType</code> objects; 
     *          an empty List object is returned if no such objects exists; 
     *          never returns <code>null</code>     
     */
    public List<WsilDescriptionType> getDescription();

    /**
     * <p>Adds a <code>WsilDescriptionType</code> element to the list of elements
     * of this <code>WsilServiceType</code> element.</p>
     * If <code>o</code> is <code>null</code>, no operation is performed.
     * 
     * @param       o <code>WsilDescriptionType</code> element to add
     */
    public void addDescription(WsilDescriptionType o);

    /**
     * <p>Removes a <code>WsilDescriptionType</code> element from the list of
     * elements of this <code>WsilServiceType</code> element.</p>
     * If the given <code>WsilDescriptionType</code> object is not 
     * a child or the element has no such children, 
     * no operation is performed.
     *
     * @param       o <code>WsilDescriptionType</code> object to remove
     */
    public void removeDescription(WsilDescriptionType o);
    
    /**
     * <p>Retrieves the <code>WsilNameType</code> elements of this <code>WsilServiceType</code>
     *    element.</p>
     * 
     * @return  List object with the containing 
     *            <code>WsilNameType</code> objects; 
     *          an empty List object is returned if no such objects exists; 
     *          never returns <code>null</code>     
     */
    public List<WsilNameType> getName();

    /**
     * <p>Adds a <code>WsilNameType</code> element to the list of elements
     * of this <code>WsilServiceType</code> element.</p>
     * If <code>o</code> is <code>null</code>, no operation is performed.
     * 
     * @param       o <code>WsilNameType</code> element to add
     */
    public void addName(WsilNameType o);

    /**
     * <p>Removes a <code>WsilNameType</code> element from the list of
     * elements of this <code>WsilServiceType</code> element.</p>
     * If the given <code>WsilNameType</code> object is not 
     * a child or the element has no such children, 
     * no operation is performed.
     *
     * @param       o <code>WsilNameType</code> object to remove
     */
    public void removeName(WsilNameType o);
}
