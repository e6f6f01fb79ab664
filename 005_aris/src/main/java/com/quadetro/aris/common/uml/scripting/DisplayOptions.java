/*
 * Collects the shared DisplayOption constants, each created once when the interface initializes
 * and holding a fixed key string. The constants are grouped by comment into class-diagram,
 * state-machine and presentation-element options. DisplayOption declares no equals, so two options
 * built with the same key are still different objects; compare keys through getKey when an option
 * may come from elsewhere.
 */
package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(alias = "DisplayOptions", toclocation = TOCLocation.CONSTANTS)
public interface DisplayOptions
{
    //class diagramm options
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_ATTRIBUTES = new DisplayOption("DISPLAY_OPTION_SHOW_ATTRIBUTES");
    /**
     * Each key is the field name with the UML_DISPLAYOPTION_ prefix replaced by DISPLAY_OPTION_;
     * for example UML_DISPLAYOPTION_SHOW_OPERATIONS yields DISPLAY_OPTION_SHOW_OPERATIONS.
     * Renaming a field does not change its key.
     */
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_OPERATIONS = new DisplayOption("DISPLAY_OPTION_SHOW_OPERATIONS");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_RECEPTIONS = new DisplayOption("DISPLAY_OPTION_SHOW_RECEPTIONS");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_PARAMETER = new DisplayOption("DISPLAY_OPTION_SHOW_PARAMETER");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_EXTENSION_POINTS = new DisplayOption("DISPLAY_OPTION_SHOW_EXTENSION_POINTS");
    /**
     * Four options follow, one per member visibility: private, public, protected and package.
     */
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_PRIVATE_MEMBERS = new DisplayOption("DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_PUBLIC_MEMBERS = new DisplayOption("DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_PROTECTED_MEMBERS = new DisplayOption("DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_PACKAGE_MEMBERS = new DisplayOption("DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS");
    /**
     * Three stereotype keys exist, SHOW_STEREOTYPES, SHOW_STEREOTYPE_ICON and
     * SHOW_STEREOTYPE_AS_ICON; they differ only in their endings, so check the exact key before
     * reusing one.
     */
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_STEREOTYPES = new DisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPES");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_STEREOTYPE_ICON = new DisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_ICON");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_STEREOTYPE_AS_ICON = new DisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_TAGGED_VALUES = new DisplayOption("DISPLAY_OPTION_SHOW_TAGGED_VALUES");
    //statemachine digram options
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_SIGNAL_RECEIPT_SYMBOL = new DisplayOption("DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL");
    /**
     * Transition trigger, effect and guard each have a key of their own rather than one shared
     * option.
     */
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_SIGNAL_SEND_SYMBOL = new DisplayOption("DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_TRANSITION_TRIGGER = new DisplayOption("DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_TRANSITION_EFFECT = new DisplayOption("DISPLAY_OPTION_SHOW_TRANSITION_EFFECT");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_TRANSITION_GUARD = new DisplayOption("DISPLAY_OPTION_SHOW_TRANSITION_GUARD");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_INTERNAL_TRANSITIONS = new DisplayOption("DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_DO_ENTRY_EXIT_ACTION = new DisplayOption("DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_DEFERRABLE_EVENTS = new DisplayOption("DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS");
    /**
     * SHOW_STATEMACHINES closes the state-machine group; the presentation-element group begins
     * after it.
     */
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_STATEMACHINES = new DisplayOption("DISPLAY_OPTION_SHOW_STATEMACHINES");
    //pres element specific options
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_CXNNAME_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_CXNNAME_SOURCE");
    /**
     * The options from SHOW_CXNNAME_SOURCE to SHOW_QUALIFIER_VALUES_SOURCE form a set of six,
     * mirrored by six _TARGET options below with the same stems in the same order.
     */
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_STEREOTYPE_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_PROPERTIES_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_SPECIFICATION_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIERS_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE");
    /**
     * Target counterparts of the six source options above; adding a stem to one set without the
     * other breaks this symmetry.
     */
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_CXNNAME_TARGET = new DisplayOption("DISPLAY_OPTION_SHOW_CXNNAME_TARGET");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_STEREOTYPE_TARGET = new DisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_PROPERTIES_TARGET = new DisplayOption("DISPLAY_OPTION_SHOW_PROPERTIES_TARGET");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_SPECIFICATION_TARGET = new DisplayOption("DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIERS_TARGET = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES_TARGET = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_STIMULUS_ARGUMENTS = new DisplayOption("DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_LITERALS = new DisplayOption("DISPLAY_OPTION_SHOW_LITERALS");
    /**
     * SHOW_QUALIFIER_VALUES, SHOW_QUALIFIERS, SHOW_SPECIFICATION, SHOW_PROPERTIES and SHOW_CXNNAME
     * are unsuffixed forms of stems that also appear with _SOURCE and _TARGET, and each has a
     * distinct key.
     */
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIER_VALUES");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIERS = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIERS");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_DISCRIMINATOR = new DisplayOption("DISPLAY_OPTION_SHOW_DISCRIMINATOR");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_ATTRIBUTE_LINKS = new DisplayOption("DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_SPECIFICATION = new DisplayOption("DISPLAY_OPTION_SHOW_SPECIFICATION");
    /**
     * SHOW_ONLY_INSTANCE_NAME and SHOW_ONLY_CLASSIFIER_NAME are independent constants with
     * separate keys; nothing in this interface ties one to the other.
     */
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_ONLY_INSTANCE_NAME = new DisplayOption("DISPLAY_OPTION_SHOW_ONLY_INSTANCE_NAME");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_ONLY_CLASSIFIER_NAME = new DisplayOption("DISPLAY_OPTION_SHOW_ONLY_CLASSIFIER_NAME");
    /**
     * The key uses the spelling OPTIMISE, so any lookup by key string must match it exactly.
     */
    public static final DisplayOption UML_DISPLAYOPTION_OPTIMISE_OBJECT_SIZE = new DisplayOption("DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_PROPERTIES = new DisplayOption("DISPLAY_OPTION_SHOW_PROPERTIES");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIED_NAMES = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIED_NAMES");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_CXNNAME = new DisplayOption("DISPLAY_OPTION_SHOW_CXNNAME");
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_AS_LOLLIPOP = new DisplayOption("DISPLAY_OPTION_SHOW_AS_LOLLIPOP");
    /**
     * SHOW_STATE_NAME sits in the presentation-element group, apart from the state-machine group
     * above.
     */
    public static final DisplayOption UML_DISPLAYOPTION_SHOW_STATE_NAME = new DisplayOption("DISPLAY_OPTION_SHOW_STATE_NAME");

}
