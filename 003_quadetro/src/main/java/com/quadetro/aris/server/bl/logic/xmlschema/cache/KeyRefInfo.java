package com.quadetro.aris.server.bl.logic.xmlschema.cache;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;

/**
 * This class holds information which is needed to separately import a keyref element for a schema.
 * @see XMLSchemaImportCache
 */
public final class KeyRefInfo {

    /**
     * The constraint in the ARIS Database that represents the key element
     */
    private final IUmlConstraint m_constraint;

    /**
     * The name of the key element as specified as value of the refer attribute in the XSD document
     */
    private final String m_refer;

    /**
     * Immutable pair. Neither argument is checked for null. Instances are stored per schema
     * through XMLSchemaImportCache.addKeyRefInfo.
     */
    public KeyRefInfo(IUmlConstraint constraint, String refer) {
        m_constraint = constraint;
        m_refer = refer;
    }

    public final IUmlConstraint getConstraint() {
        return m_constraint;
    }

    public final String getRefer() {
        return m_refer;
    }
}
