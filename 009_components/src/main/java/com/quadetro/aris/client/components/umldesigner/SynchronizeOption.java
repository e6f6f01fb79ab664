package com.quadetro.aris.client.components.umldesigner;

/**
 * Chooses what happens to the package element after a presentation element is stored in a diagram.
 */
public enum SynchronizeOption
{
    /**
     * The package element should not be synchronized after a presentation element was stored in the diagram.
     */
    NO_SYNCHRONIZATION,
    /**
     * The package element should be moved in the same package where the compartment is
	 */
    MOVE_IN_MAINGROUP,
    /**
     * The package element should NOT be moved/copied in the same package where the compartment is
     */
    DONT_MOVE_IN_MAINGROUP,
}
