/*
 * AExplorerSection is a fixed set of explorer sections, each tagged with an ordinal from 0 to 7.
 * The private constructor means these eight constants are the only instances.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.core;

public final class AExplorerSection {

    public static final AExplorerSection SECTION_ROOT     = new AExplorerSection(0);
    public static final AExplorerSection SECTION_CONF     = new AExplorerSection(1);
    public static final AExplorerSection SECTION_SCRIPT   = new AExplorerSection(2);
    public static final AExplorerSection SECTION_WP       = new AExplorerSection(3);
    public static final AExplorerSection SECTION_DATA     = new AExplorerSection(4);
    public static final AExplorerSection SECTION_PROPOSAL = new AExplorerSection(5);
    public static final AExplorerSection SECTION_LOCK     = new AExplorerSection(6);
    public static final AExplorerSection SECTION_EXPL     = new AExplorerSection(7);

    private final Integer                m_section;

    private AExplorerSection(int section) {
        m_section = new Integer(section);
    }

    private Integer getSection() {
        return m_section;
    }

    /**
     * Orders sections by their numbers. For example, SECTION_ROOT.compare(SECTION_LOCK) compares 0
     * with 6 and gives a negative result; a null other throws NullPointerException.
     */
    public int compare(AExplorerSection other) {
        return getSection().compareTo(other.getSection());
    }
}
