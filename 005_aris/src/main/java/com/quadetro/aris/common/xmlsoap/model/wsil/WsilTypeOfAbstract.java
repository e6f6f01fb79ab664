package com.quadetro.aris.common.xmlsoap.model.wsil;

/**
 * Holds the text of one abstract through getContent and setContent. One item can hold several
 * abstracts.
 */
public interface WsilTypeOfAbstract extends WsilElement
{
    /**
     * <p>Retrieves the abstract property of this <code>WsilTypeOfAbstract</code>
     * element.</p>
     * 
     * @return  abstract for this <code>WsilTypeOfAbstract</code> object
     */
	public String getContent();

    /**
     * <p>Sets the abstract property of this <code>WsilTypeOfAbstract</code>
     * element.</p>
     * 
     * @param       content for this <code>WsilTypeOfAbstract</code> object
     */
	public void setContent(String content);
}
