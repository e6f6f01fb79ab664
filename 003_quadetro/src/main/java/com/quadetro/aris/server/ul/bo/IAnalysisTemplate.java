package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Template from which analysis instances are created. createAnalysisInstance puts each new
 * instance into the instance folder given.
 */
public interface IAnalysisTemplate extends INamedObj, IAccessPermission {
    /**
     * Returns the XML definition of the analysis.
     */
    public String getXMLDef() throws AULException;

    /**
     * Replaces the XML definition that getXMLDef returns.
     */
    public void setXMLDef(String xmlDef) throws AULException;

    public String getDescription() throws AULException;

    /**
     * Updates or sets the description.
     * 
     * @param description
     *            new description set for the object.
     */
    public void setDescription(String description) throws AULException;

    public IFolder getFolder() throws AULException;

    /**
     * Returns all analysis instances.
     */
    public IAnalysisInstance[] getAnalysisInstances() throws AULException;

    /**
     * Creates new instance of the analysis.
     * 
     * @param folder
     *            instance folder for the new analysis instance.
     */
    public IAnalysisInstance createAnalysisInstance(IInstanceFolder folder) throws AULException;
}
