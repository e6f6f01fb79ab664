package com.quadetro.aris.common.xmlsoap.model.wsil;

/**
 * Plain text content only. A service can hold several of these in its name list.
 */
public interface WsilNameType extends WsilElement
{
    /**
     * <p>Retrieves the contents of this <code>WsilNameType</code> element.</p>
     * 
     * @return content of this <code>WsilNameType</code> element
     */
    public String getContent();

    /**
     * <p>Sets the contents of this <code>WsilNameType</code> element.</p>
     * 
     * @param       content of this <code>WsilNameType</code> element
     */
    public void setContent(String content);
}
