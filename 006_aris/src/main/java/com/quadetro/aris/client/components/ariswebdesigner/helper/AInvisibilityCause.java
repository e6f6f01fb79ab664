package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;

/**
 * Enum class describing the possibles causes for the invisibility of an occurrence object.
 */
public final class AInvisibilityCause extends InvisibilityCause {
    /**
     * The private constructor makes these three the only instances of this class, so they can be
     * compared by identity.
     */
    public static final AInvisibilityCause EMBEDDING = new AInvisibilityCause("EMBEDDING");
    public static final AInvisibilityCause NAVIGATION_MODE = new AInvisibilityCause("NAVIGATION_MODE");
    public static final AInvisibilityCause OUTSIDE_VISIBLE_AREA = new AInvisibilityCause("OUTSIDE_VISIBLE_AREA");

    private AInvisibilityCause(String name) {
        super(name);
    }

}
