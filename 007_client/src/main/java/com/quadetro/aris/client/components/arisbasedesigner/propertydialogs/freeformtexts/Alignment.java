/*
 * Fixed set of three text alignments, each holding a display name and an integer code. The
 * constructor is private, so only these three constants exist. equals and hashCode use only the
 * code, not the name.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts;

public class Alignment{

	public static final Alignment LEFT = new Alignment("LEFT", 0);

    /**
     * CENTER has code 2 and RIGHT has code 1, so toInt does not follow the order of declaration.
     */
    public static final Alignment CENTER = new Alignment("CENTER", 2);    

    public static final Alignment RIGHT = new Alignment("RIGHT", 1);

    
    private final String m_name;
    private int m_alignment;

    private Alignment(String name, int alignment) {
        m_name = name;
        m_alignment = alignment;
    }

    public String toString() {
        return m_name;
    }

    public int toInt() {
        return m_alignment;
    }

    @Override
    public boolean equals(Object obj) {
    	if (this == obj) {
			return true;
		}

		if (!(obj instanceof Alignment)) {
			return false;
		}

		Alignment right = (Alignment) obj;
		return m_alignment == right.m_alignment;
    }

    @Override
    public int hashCode() {
        return m_alignment;
    }
}
