/*
 * Defines a closed set of nine display-option groups that structure how display options appear in
 * dialogs and help. Each constant passes a resource key to EnumerationBase and carries a flag
 * saying whether the group is shown with a border. The private constructor allows no further
 * instances. A static list, filled in a fixed order once the constants exist, is exposed through
 * getInstances for iterating over the groups in that order.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>The display option groups are used for structuring the
 * representation of display options in dialogs and help.</p>
 * 
 */
public class UmlDisplayOptionGroup extends EnumerationBase
{
    /**
     * Set once in the constructor; among the nine constants, only GENERAL has it false.
     */
    private boolean showBorder;

    /**
     * Members.
     */
    public static final UmlDisplayOptionGroup MEMBER
        = new UmlDisplayOptionGroup("DISPLAY_OPTION_GROUP_MEMBER.STR", true);

    /**
     * Stereotypes.
     */
    public static final UmlDisplayOptionGroup STEREOTYPE
        = new UmlDisplayOptionGroup("DISPLAY_OPTION_GROUP_STEREOTYPE.STR", true);

    /**
     * Transitions.
     */
    public static final UmlDisplayOptionGroup TRANSITION
        = new UmlDisplayOptionGroup("DISPLAY_OPTION_GROUP_TRANSITION.STR", true);

    /**
     * Instances.
     */
    public static final UmlDisplayOptionGroup INSTANCES
        = new UmlDisplayOptionGroup("DISPLAY_OPTION_GROUP_INSTANCES.STR", true);
    
    /**
     * State.
     */
    public static final UmlDisplayOptionGroup STATE
        = new UmlDisplayOptionGroup("DISPLAY_OPTION_GROUP_STATE.STR", true);

    /**
     * Source.
     */
    public static final UmlDisplayOptionGroup SOURCE
        = new UmlDisplayOptionGroup("DISPLAY_OPTION_GROUP_SOURCE.STR", true);
    
    /**
     * Target.
     */
    public static final UmlDisplayOptionGroup TARGET
        = new UmlDisplayOptionGroup("DISPLAY_OPTION_GROUP_TARGET.STR", true);

    /**
     * General.
     */
    public static final UmlDisplayOptionGroup GENERAL
        = new UmlDisplayOptionGroup("DISPLAY_OPTION_GROUP_GENERAL.STR", false);

    /**
     * All other options.
     */
    public static final UmlDisplayOptionGroup OTHER
        = new UmlDisplayOptionGroup("DISPLAY_OPTION_GROUP_EXTENDED.STR", true);


    /**
     * A capacity of 10 is enough for the nine groups. Static fields initialize in textual order,
     * so the constants above already exist when the block below adds them.
     */
    private static final ArrayList instances = new ArrayList(10);
    static {
        // The add order fixes the order getInstances yields: MEMBER first and OTHER last.
        instances.add(MEMBER);
        instances.add(STEREOTYPE);
        instances.add(TRANSITION);
        instances.add(INSTANCES);
        instances.add(STATE);
        instances.add(SOURCE);
        instances.add(TARGET);
        instances.add(GENERAL);
        instances.add(OTHER);
    }

    private UmlDisplayOptionGroup(String name, boolean showBorder)
    {
        // The resource key is handed to EnumerationBase as the name.
        super(name);
        this.showBorder = showBorder;
    }

    public boolean showBorder()
    {
        return showBorder;
    }

    public static Iterator getInstances()
    {
        // Each call returns a new iterator over the same shared list.
        return instances.iterator();
    }
}
