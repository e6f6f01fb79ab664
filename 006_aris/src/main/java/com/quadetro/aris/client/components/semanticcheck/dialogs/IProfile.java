package com.quadetro.aris.client.components.semanticcheck.dialogs;

/**
 * Represents the common properties of a check profile
 */
public interface IProfile
{
	/**
	 * Sets the name of the profile
	 * @param name
	 */
    public void setName(String name);
    
    /**
	 * Returns name of profile
	 * @return String
	 */
	public String getName();
    
    /**
     * Sets description of profile
     * @param desc description
     */
    public void setDescription(String desc);
    
    /**
     * Returns description of profile
     * @return String
     */
    public String getDescription();   
}
