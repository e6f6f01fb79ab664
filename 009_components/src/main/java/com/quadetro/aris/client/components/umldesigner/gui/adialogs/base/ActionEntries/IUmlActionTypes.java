/*
 * Defines integer codes, one per kind of dependent element, that other code can compare to tell
 * those kinds apart. The codes run from 1 to 42 with no gaps, and each value is used once.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries;

/**
 * Constants to differentiate for types of dependent elements.
 */
public interface IUmlActionTypes {

    /**
     * Numbering starts at 1, so an int field left at its default of zero never equals any of these
     * codes.
     */
    public static final int ACTION_OBJFLOWSTATE_TYPE    = 1;
    public static final int ACTION_CLSINSTATE_TYPE      = 2;
    public static final int ACTION_CLSINSTATE_INSTATE   = 3;
    public static final int ACTION_RECEPTION_SIGNAL     = 4;
    public static final int ACTION_SENDACTION_SIGNAL    = 5;
    public static final int ACTION_SIGNALEVT_SIGNAL     = 6;
    public static final int ACTION_STATE_ENTRY          = 7;
    public static final int ACTION_STATE_EXIT           = 8;
    public static final int ACTION_STATE_DOACTION       = 9;
    public static final int ACTION_STATE_SUBMACHINE     = 10;
    public static final int ACTION_TRANSITION_TRIGGER   = 11;
    public static final int ACTION_TRANSITION_GUARD     = 12;
    public static final int ACTION_TRANSITION_EFFECT    = 13;
    public static final int ACTION_BEHAVFEATURE_TYPE    = 14;
    public static final int ACTION_PARAMETER_TYPE       = 15;
    public static final int ACTION_ATTRLINK_ATTRIBUTE   = 16;
    public static final int ACTION_ATTRLINK_VALUE       = 17;
    public static final int ACTION_CALLACTION_OPERATION = 18;
    public static final int ACTION_CALLEVENT_OPERATION  = 19;
    public static final int ACTION_INSTANCE_CLASSIFIER  = 20;
    public static final int ACTION_GENERAL_POWERTYPE    = 21;
    public static final int ACTION_LINKEND_ASSOEND      = 22;
    public static final int ACTION_NAMEDMODEL_NAMESPACE = 23;
    public static final int ACTION_STIMULUS_LINK        = 24;
    public static final int ACTION_STIMULUS_ACTION      = 25;
    public static final int ACTION_STIMULUS_ACTIVATOR   = 26;
    public static final int ACTION_ACTIONSEQ_ACTION     = 27;
    public static final int ACTION_CLASSIFIER_AS_ROLE   = 28;
    /**
     * Names that share a prefix are not contiguous: the ACTION_STATE_ codes sit at 7 to 10 and
     * again at 29 and 30. A range check cannot test a code's prefix.
     */
    public static final int ACTION_STATE_EVENTS         = 29;
    public static final int ACTION_STATE_SUBSTATE       = 30;
    public static final int ACTION_STIMULUS_INSTANCE    = 31;
    public static final int ACTION_ASSOEND_CLASSIFIER   = 32;
    public static final int ACTION_PARTITION_STATE      = 33;
    public static final int ACTION_BEHAVFEATURE_SIGNALS = 34;
    /**
     * The names from here on are padded differently, but the numbering simply continues. A new
     * code needs a value not already used here, and the next free one is 43.
     */
    public static final int ACTION_NAMEDMODELEM_STATEMACHINE = 35;
    public static final int ACTION_STEREOTYPE_TAGDEFINITION = 36;
    public static final int ACTION_STIMULUS_BROWSE_INSTANCE = 37;
    public static final int ACTION_MODELELEM_TEMPLPARAM     = 38;
    public static final int ACTION_BINDING_TEMPLARGUM       = 39;
    public static final int ACTION_TAGDEF_REFTYPE           = 40;
    public static final int ACTION_RELATIONSHIP_SOURCE      = 41;
    public static final int ACTION_RELATIONSHIP_TARGET      = 42;
}
