/*
 * Defines a fixed, ordered set of explorer sections as constants. The private constructor means
 * these nine instances are the only ones. compare orders two sections by their wrapped integers.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.core;

public final class AExplorerSection {

    public static final AExplorerSection SECTION_ROOT = new AExplorerSection(0);
    public static final AExplorerSection SECTION_UMC = new AExplorerSection(1);

    public static final AExplorerSection SECTION_CONF = new AExplorerSection(2);
    public static final AExplorerSection SECTION_SCRIPT = new AExplorerSection(3);
    public static final AExplorerSection SECTION_WP = new AExplorerSection(4);
    public static final AExplorerSection SECTION_DATA = new AExplorerSection(5);

    public static final AExplorerSection SECTION_PROPOSAL = new AExplorerSection(6);
    public static final AExplorerSection SECTION_LOCK = new AExplorerSection(7);
    public static final AExplorerSection SECTION_EXPL = new AExplorerSection(8);

    private final Integer m_section;

    private AExplorerSection(int section) {
        m_section = new Integer(section);
    }

    private Integer getSection() {
        return m_section;
    }

    /**
     * Returns Integer.compareTo's sign: SECTION_ROOT.compare(SECTION_DATA) is negative since 0 <
     * 5. Passing null throws NullPointerException.
     */
    public int compare(AExplorerSection section) {
        return getSection().compareTo(section.getSection());
    }
}
