/*
 * Shared DisplayOption instances naming the boolean settings that IUmlScripting's
 * isDisplayOptionAvailable, getDisplayOption and setDisplayOption read and write for one
 * presentation at a time. Each key is the field name with its UML_DISPLAYOPTION_ prefix replaced
 * by DISPLAY_OPTION_, so UML_DISPLAYOPTION_SHOW_LITERALS carries DISPLAY_OPTION_SHOW_LITERALS.
 * DisplayOption's constructor is package-private and it defines no equals, so callers outside the
 * package cannot make their own options, and two options match only when they are the same object.
 */
package com.quadetro.aris.common.uml.scripting;

/**
 * Interface for a set of constants used to modify the display options of UML elements.
 * 
 * The constants in this interface are used in the display options API of the UML scripting
 * facade. Each constant is valid only for a certain set of UML elements (metaclasses).
 */
public interface DisplayOptions {
 
  /**
   * Each key is an independent entry. Nothing here ties SHOW_ATTRIBUTES to SHOW_OPERATIONS or
   * SHOW_RECEPTIONS, so any grouping or conflict between options is left to the IUmlScripting
   * implementation.
   */
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_ATTRIBUTES = new DisplayOption("DISPLAY_OPTION_SHOW_ATTRIBUTES");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_OPERATIONS = new DisplayOption("DISPLAY_OPTION_SHOW_OPERATIONS");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_RECEPTIONS = new DisplayOption("DISPLAY_OPTION_SHOW_RECEPTIONS");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_PARAMETER = new DisplayOption("DISPLAY_OPTION_SHOW_PARAMETER");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_EXTENSION_POINTS = new DisplayOption("DISPLAY_OPTION_SHOW_EXTENSION_POINTS");
  /**
   * Four visibility filters, one key per member visibility (private, public, protected, package),
   * each queried and set on its own.
   */
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_PRIVATE_MEMBERS = new DisplayOption("DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_PUBLIC_MEMBERS = new DisplayOption("DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_PROTECTED_MEMBERS = new DisplayOption("DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_PACKAGE_MEMBERS = new DisplayOption("DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS");
  /**
   * Three stereotype keys that differ only in their endings. SHOW_STEREOTYPES,
   * SHOW_STEREOTYPE_ICON and SHOW_STEREOTYPE_AS_ICON are distinct options, so the constant passed
   * must be exactly the one meant.
   */
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_STEREOTYPES = new DisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPES");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_STEREOTYPE_ICON = new DisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_ICON");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_STEREOTYPE_AS_ICON = new DisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_TAGGED_VALUES = new DisplayOption("DISPLAY_OPTION_SHOW_TAGGED_VALUES");
  /**
   * The receipt and send symbols are a pair of separate flags, so each must be set on its own.
   */
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_SIGNAL_RECEIPT_SYMBOL = new DisplayOption("DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_SIGNAL_SEND_SYMBOL = new DisplayOption("DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL");
  /**
   * Trigger, effect and guard are three separate options, so setting one leaves the other two as
   * they were.
   */
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_TRANSITION_TRIGGER = new DisplayOption("DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_TRANSITION_EFFECT = new DisplayOption("DISPLAY_OPTION_SHOW_TRANSITION_EFFECT");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_TRANSITION_GUARD = new DisplayOption("DISPLAY_OPTION_SHOW_TRANSITION_GUARD");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_INTERNAL_TRANSITIONS = new DisplayOption("DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_DO_ENTRY_EXIT_ACTION = new DisplayOption("DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_DEFERRABLE_EVENTS = new DisplayOption("DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_STATEMACHINES = new DisplayOption("DISPLAY_OPTION_SHOW_STATEMACHINES");
  /**
   * Six keys with a _SOURCE suffix: connection name, stereotype, properties, specification,
   * qualifiers and qualifier values.
   */
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_CXNNAME_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_CXNNAME_SOURCE");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_STEREOTYPE_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_PROPERTIES_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_SPECIFICATION_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIERS_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES_SOURCE = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE");
  /**
   * The _TARGET counterparts of the six _SOURCE keys above, in the same order. Each pair is two
   * separate options.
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
   * The unsuffixed SHOW_QUALIFIER_VALUES and SHOW_QUALIFIERS are keys of their own, apart from
   * their _SOURCE and _TARGET variants. Setting one does not set the others through this table.
   */
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIER_VALUES");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIERS = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIERS");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_DISCRIMINATOR = new DisplayOption("DISPLAY_OPTION_SHOW_DISCRIMINATOR");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_ATTRIBUTE_LINKS = new DisplayOption("DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_SPECIFICATION = new DisplayOption("DISPLAY_OPTION_SHOW_SPECIFICATION");
  /**
   * SHOW_ONLY_INSTANCE_NAME and SHOW_ONLY_CLASSIFIER_NAME are two independent booleans. Nothing
   * here stops both from being true, so any exclusivity is decided elsewhere.
   */
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_ONLY_INSTANCE_NAME = new DisplayOption("DISPLAY_OPTION_SHOW_ONLY_INSTANCE_NAME");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_ONLY_CLASSIFIER_NAME = new DisplayOption("DISPLAY_OPTION_SHOW_ONLY_CLASSIFIER_NAME");
  /**
   * This is the only key without the SHOW_ part after its prefix, yet it is still a plain boolean
   * read and written through the same getDisplayOption and setDisplayOption calls.
   */
  public static final DisplayOption UML_DISPLAYOPTION_OPTIMISE_OBJECT_SIZE = new DisplayOption("DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_PROPERTIES = new DisplayOption("DISPLAY_OPTION_SHOW_PROPERTIES");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_QUALIFIED_NAMES = new DisplayOption("DISPLAY_OPTION_SHOW_QUALIFIED_NAMES");
  /**
   * The unsuffixed form of the CXNNAME option, separate from SHOW_CXNNAME_SOURCE and
   * SHOW_CXNNAME_TARGET.
   */
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_CXNNAME = new DisplayOption("DISPLAY_OPTION_SHOW_CXNNAME");
  /**
   * A display flag on an existing presentation, distinct from
   * IUmlScripting.createLollipopNodePresentation, which builds a new node presentation for an
   * interface.
   */
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_AS_LOLLIPOP = new DisplayOption("DISPLAY_OPTION_SHOW_AS_LOLLIPOP");
  public static final DisplayOption UML_DISPLAYOPTION_SHOW_STATE_NAME = new DisplayOption("DISPLAY_OPTION_SHOW_STATE_NAME");

}
