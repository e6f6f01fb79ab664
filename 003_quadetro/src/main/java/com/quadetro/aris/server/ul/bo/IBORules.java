package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Named rule set with an XML document, a mapping definition and an active flag. Only the
 * description and the flag have setters here.
 */
public interface IBORules extends INamedObj {
    public String getXMLDoc() throws AULException;

    /**
     * Returns the mapping definition.
     */
    public String getMappingDef() throws AULException;

    public String getDescription() throws AULException;

    /**
     * Updates or sets the description.
     * 
     * @param description
     *            new description set for the object.
     */
    public void setDescription(String description) throws AULException;

    public boolean getActive() throws AULException;

    public void setActive(boolean active) throws AULException;

    /**
     * Returns the referenced sheets.
     */
    public ISheet[] getSheets() throws AULException;
}
