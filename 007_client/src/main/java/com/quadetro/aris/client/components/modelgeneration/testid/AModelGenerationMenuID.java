package com.quadetro.aris.client.components.modelgeneration.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * Test id for the model generation popup menu entry.
 *
 */
public class AModelGenerationMenuID extends PopupMenuID {
    /**
     * The name follows the ClassName.FIELD pattern used by the other test ids.
     */
    public static final AModelGenerationMenuID GENERATE_MODEL = new AModelGenerationMenuID("AModelGenerationMenuID.GENERATE_MODEL");

    public AModelGenerationMenuID(final String name) {
        super(name);
    }
}
