/*
 * Unchecked exception that carries the string value it was created with, which getValue returns.
 */
package com.quadetro.aris.client.serverproxy.bocube;

public class ABONotAValidNumberException extends RuntimeException {
    private String m_valueString = "";

    public ABONotAValidNumberException(String value) {
	m_valueString = value;
    }
    
    public String getValue() {
	return m_valueString;
    }

}
