package com.quadetro.aris.common.xmlsoap.metamodel;

/**
 * Is responsible for the object representation of the attribut descriptions  
 */

public interface AttributeDescriptor {

    /**
     * Values getMultiplicity may return for one or many occurrences; the loader does not check
     * them, so other strings pass through.
     */
    public static final String MULTIPLICITY_SINGLE = "1";
    public static final String MULTIPLICITY_MULTIPLE = "n";

    public abstract java.lang.String getMultiplicity(); // 1, n, ...

    public abstract java.lang.String getName(); // name of the attribute

    public abstract java.lang.String getType(); // type of the attribute

    public abstract java.lang.String getAccessor();

    /**
     * returns  the default value for a attribute.
     * 
     * @return the default value.
     */
    public String getDefault();
}
