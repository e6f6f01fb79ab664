package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Basis for SOA objects and models.
 *
 */
public interface SOABaseElement extends Comparable {

    public void setName(String newName) throws SOAException;

    public String getName();

    public String getDisplayName();

    public int getTypeNum();

    public String getDescription();

    public void setDescription(String description) throws SOAException;

    /**
     * Gets the enviornment that is assigned to the SOAElement.
     *
     * @return the associated environment
     */
    public SOAEnvironment getEnvironment();

    /**
     * Assigning or reading the group can fail with SOAException, unlike the name and description
     * getters.
     */
    public void setGroup(SOAGroup groupObj) throws SOAException;

    public SOAGroup getGroup() throws SOAException;

    /**
     * The default symbol number can be read and set on its own, separately from getSymbolNum,
     * which maps the symbol to SOA.
     */
    public int getDefaultSymbolNum() throws SOAException;

    /**
     * Default symbol number mapping to SOA.
     *
     * @return number of symbol
     */
    public int getSymbolNum();

    public void setDefaultSymbolNum(int defaultSymbolNum) throws SOAException;

    /**
     * Gets the element kind which is an algorithm to resolve the element kind.
     *
     * @return the element kind
     */
    public int getElementKind();

    /**
     * Gets the element type of the object.
     *
     * @return the element type
     */
    public SOABaseElementType getElementType();

    /**
     * Gets the GUID of the SOAElement. Can be null.
     *
     * @return guid of element
     */
    public IGUID getGUID() throws SOAException;
    
}
