package com.quadetro.aris.common.xmlsoap.model.bpel;

/**
 * <p>A <code>BpelVariable</code> element represents a variable in a 
 * business process definition.</p>
 * 
 */
public interface BpelVariable extends BpelElement {

	/**
     * <p>Retrieves the element part of this <code>BpelVariable</code> element.</p>
     * 
	 * @return      QName of the <code>element</code> attribute
	 */
	public String getElement();
	
    /**
     * <p>Sets the element part of this <code>BpelVariable</code> element.</p>
     * @param       elementName qualified name of the element part of this variable
     */
	public void setElement(String elementName);
	
    /**
	 * <p>Retrieves the messageType of this <code>BpelVariable</code> element.</p>
	 * @return      QName of the <code>messageType</code> attribute
	 */
	public String getMessageType();
    
	/**
	 * <p>Sets the messageType of this <code>BpelVariable</code> element.</p>
	 * @param       messageTypeName qualified name of the messageType of this variable
	 */
	public void setMessageType(String messageTypeName);
    
	/**
	 * <p>Retrieves the type of this <code>BpelVariable</code> element.</p>
	 * @return      QName of the <code>type</code> attribute
	 */
	public String getType();

    /**
     * <p>Sets the type of this <code>BpelVariable</code> element.</p>
     * @param       type qualified name of the type of this variable
     */
    public void setType(String type);    

    /**
	 * <p>Retrieves the name of this <code>BpelVariable</code> element.</p>
	 * @return      name of this variable
	 */
	public String getName();
	
    /**
     * <p>Sets the name of this <code>BpelVariable</code> element.</p>
     * @param       name of this variable
     */
	public void setName(String name);	
}
