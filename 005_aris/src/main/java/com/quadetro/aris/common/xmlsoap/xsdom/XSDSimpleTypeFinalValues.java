/*
 * Models the final attribute of an XSD simple type. Each constant pairs a derivation kind with its
 * keyword, and parseValue turns an attribute string into an XSDFinal holding the parsed constants.
 * XSDFinal answers membership questions and rebuilds the space-separated string.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public enum XSDSimpleTypeFinalValues {
    
    /**
     * The all constant is written #all in XSD, so its value differs from its name.
     */
    all("#all"),
    list("list"),
    restriction("restriction"),
    union("union");
    
    public static final String ALL = "#all";
    public static final String LIST = "list";
    public static final String RESTRICTION = "restriction";
    public static final String UNION = "union";
    
    private String value;
    
    XSDSimpleTypeFinalValues(String value) {
        
        this.value = value;
        
    }
    
    boolean isAll() {
    
        return this == all;
    
    }
    
    boolean isList() {
    
        return this == list;
    
    }
    
    boolean isRestriction() {
    
        return this == restriction;
    
    }
    
    boolean isUnion() {
    
        return this == union;
    
    }
    
    /**
     * 
     * @param valueStrAfterFinalAttributeSet whitespace separated list of final values
     * @return null if a value is unknown
     */
    public static XSDFinal parseValue(String valueStrAfterFinalAttributeSet) {

        List finals = new ArrayList();
        
        // #all is recognised only as the whole string; mixed with other tokens, as in "#all list",
        // it becomes an unknown token and the method returns null.
        if(ALL.equals(valueStrAfterFinalAttributeSet)) {
            finals.add(all);
            return new XSDFinal(finals);
        }
        
        // StringTokenizer splits on spaces, tabs and line breaks, so an empty or blank string
        // yields an XSDFinal with no values. Duplicates are kept: "list list" gives two list
        // entries.
        StringTokenizer st = new StringTokenizer(valueStrAfterFinalAttributeSet);
        
        String token = null;
        while(st.hasMoreTokens()) {
            token = st.nextToken();
            if(LIST.equals(token)) {
                finals.add(list);
            } else if(RESTRICTION.equals(token)) {
                finals.add(restriction);
            } else if(UNION.equals(token)) {
                finals.add(union);
            } else {
                // Any unrecognised token, including a different case such as List, rejects the
                // whole value.
                return null;
            }
        }
        
        return new XSDFinal(finals);
    
    }
    
    String getValue() {
    
        return this.value;
    
    }
    
    public static class XSDFinal {
        
        /**
         * The initializer is replaced by the constructor, which stores the caller's list as given;
         * getValues returns that same list.
         */
        private List<XSDSimpleTypeFinalValues> finalValues = new ArrayList<XSDSimpleTypeFinalValues>();
        
        public XSDFinal(List<XSDSimpleTypeFinalValues> finalValues) {
            this.finalValues = finalValues;
        }
        
        boolean hasAll() {
            return finalValues.contains(XSDSimpleTypeFinalValues.all);
        }
        
        boolean hasList() {
            return finalValues.contains(XSDSimpleTypeFinalValues.list);
        }
        
        boolean hasRestriction() {
            return finalValues.contains(XSDSimpleTypeFinalValues.restriction);
        }
        
        boolean hasUnion() {
            return finalValues.contains(XSDSimpleTypeFinalValues.union);
        }
        
        public List<XSDSimpleTypeFinalValues> getValues() {
            return finalValues;
        }
        
        /**
         * Joins the keywords with single spaces in list order. For example, [list, union] gives
         * "list union" and [all] gives "#all".
         */
        public String getValue() {
        
            StringBuffer value = new StringBuffer();
            Iterator it = finalValues.iterator();
            while(it.hasNext()) {
                value.append(((XSDSimpleTypeFinalValues)it.next()).getValue());
                if(it.hasNext())
                    value.append(' ');
            }
            return value.toString();
        
        }
        
    }
    
}
