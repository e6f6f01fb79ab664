/*
 * Enumerates the three XSD model group compositors, all, choice and sequence, each carrying its
 * XSD keyword, and converts a keyword string back to a constant.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

public enum XSDOrder {

    all("all"),
    choice("choice"),
    sequence("sequence");

    public static final String ALL = "all";
    public static final String SEQUENCE = "sequence";
    public static final String CHOICE = "choice";
    
    private String value;
    
    XSDOrder(String value) {
        
        this.value = value;
        
    }
    
    public String getValue() {
    
        return this.value;
    
    }
    
    /**
     * 
     * @param valueStr
     * @return null if value is unknown
     */
    public static XSDOrder parseValue(String valueStr) {

        XSDOrder result = null;
        
        try {
            // valueOf matches the constant name, which here equals the keyword. An unknown name or
            // null makes it throw; the exception is swallowed and null is returned.
            result = XSDOrder.valueOf(valueStr);
        } catch(Exception ex) {
        }
        
        return result;
    
    }
    
}
