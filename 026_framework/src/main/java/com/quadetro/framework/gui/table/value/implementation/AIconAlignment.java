package com.quadetro.framework.gui.table.value.implementation;

/**
 * Class to define the alignment of the icon.
 *
 *
 */
public class AIconAlignment {

    /**
     * The constructor is private, so only these two instances exist and == is enough to compare
     * them.
     */
    public static final AIconAlignment CENTER = new AIconAlignment("CENTER");
    public static final AIconAlignment LEFT = new AIconAlignment("LEFT");

    private final String myName;

    /**
     * Create enumeration class with a name
     * 
     * @param i_name
     */
    private AIconAlignment(String i_name) {
        this.myName = i_name;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return myName;
    }
}
