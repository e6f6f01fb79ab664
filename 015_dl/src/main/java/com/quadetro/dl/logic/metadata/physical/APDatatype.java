/*
 * Fixed set of physical column types as singleton constants. The private constructor stops further
 * instances, so values can be compared with ==, and toString yields the type name.
 */
package com.quadetro.dl.logic.metadata.physical;

public class APDatatype {

    public static final APDatatype CHAR = new APDatatype("CHAR");
    public static final APDatatype VARCHAR = new APDatatype("VARCHAR");
    public static final APDatatype NUMBER = new APDatatype("NUMBER");
    public static final APDatatype RAW = new APDatatype("RAW");
    public static final APDatatype BLOB = new APDatatype("BLOB");
    public static final APDatatype CLOB = new APDatatype("CLOB");

    public static final APDatatype DOUBLE = new APDatatype("DOUBLE");

    private final String m_sName;

    private APDatatype(String name) {
        m_sName = name;
    }

    @Override
    public String toString() {
        return m_sName;
    }
}
