package com.quadetro.aris.common.xmlsoap.model.wsil;

/**
 * Common base for description and link elements. Both point elsewhere through location and
 * referencedNamespace, which are kept as plain strings.
 */
public interface WsilReferenceType extends WsilItemWithAbstracts
{
    /**
     * <p>Retrieves the referencedNamespace property of this <code>WsilReferenceType</code> element.</p>
     * 
     * @return  referencedNamespace for this <code>WsilReferenceType</code> object
     */
	public String getReferencedNamespace();

    /**
     * <p>Sets the referencedNamespace property of this <code>WsilReferenceType</code> element.</p>
     * 
     * @param       referencedNamespace for this <code>WsilReferenceType</code> element
     */
	public void setReferencedNamespace(String referencedNamespace);

    /**
     * <p>Retrieves the location property of this <code>WsilReferenceType</code> element.</p>
     * 
     * @return  location for this <code>WsilReferenceType</code> element
     */
	public String getLocation();

    /**
     * <p>Sets the location property of this <code>WsilReferenceType</code> element.</p>
     * 
     * @param       location for this <code>WsilReferenceType</code> object
     */
	public void setLocation(String location);
}
