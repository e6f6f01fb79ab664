/*
 * Check box that carries an execution context type next to its label, so that boxes can be sorted
 * by that type.
 */
package com.quadetro.aris.client.components.agebase.common.context.execution;

import com.quadetro.framework.gui.ACheckBox;

public class AContextCheckBox extends ACheckBox implements Comparable {

    private final AContextType m_type;

    /**
     * Constructor.
     * 
     * @param type
     *            the type.
     * @param name
     *            the name.
     */
    public AContextCheckBox(AContextType type, String name) {
        super(name);
        m_type = type;
    }

    /**
     * @return the type
     */
    public AContextType getType() {
        return m_type;
    }

    @Override
    public int compareTo(Object o) {
        // Anything that is not an AContextCheckBox, including null, compares as equal (0) instead
        // of throwing. Between check boxes the order follows AContextType's declaration order, so
        // DATABASE sorts before MODEL.
        if (!(o instanceof AContextCheckBox)) {
            return 0;
        }
        return getType().compareTo(((AContextCheckBox) o).getType());
    }
}
