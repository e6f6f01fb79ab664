package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* Property - a named string setting
* Project: cl_lockservice
*/
public class Property implements Serializable, ICLObject
{

	static final long serialVersionUID = 1L;

	/**
	* Name of the property
	*/
	public String name;

	/**
	* Value of the property
	*/
	public String value;

    /**
    * Default constructor.
    */
    public Property()
    {
    }

    /**
    * Constructs the Property with the given name and value.
    */
    public Property(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

	/**
	 * Method returns the CLID of Property
	 *
	 * @return CLID of Property
	 */
	public java.lang.String _getCLID()
	{
		return "IDL:lockservice/Property:1.0";
	}

}
