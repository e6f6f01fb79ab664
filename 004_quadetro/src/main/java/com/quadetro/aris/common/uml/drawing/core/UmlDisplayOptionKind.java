/*
 * Defines a fixed, enum-like set of boolean display options for UML diagrams, each with a resource
 * key, a group, a visibility flag and a default value. Each constant is built through
 * createDisplayOption, which appends it to a static registry. As a result, getAllDisplayOptions
 * and getAllOptions list the options in declaration order. getMnemonic and getToolTip look up
 * localized text under each option's resource key. getSettingsDefaultOptions writes every option's
 * default into a DisplayOptionsMap and returns that map's string form, giving a complete default
 * settings string.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Enumeration for all display options.
 *
 */
public class UmlDisplayOptionKind extends EnumerationBase {

	/**
	 * Group the option belongs to; the constants below use MEMBER, STEREOTYPE, TRANSITION, STATE,
	 * SOURCE, TARGET, OTHER, INSTANCES and GENERAL.
	 */
	private UmlDisplayOptionGroup m_optionGroup;
	/**
	 * Resource key, also passed to the base class; getMnemonic uses it as is and getToolTip
	 * appends ".TTP" to it.
	 */
	private String m_propertiesKey;
	/**
	 * Set per constant and only exposed through isVisible; no code here reads it.
	 */
	private boolean m_isVisible;
	/**
	 * Initial boolean value that getSettingsDefaultOptions writes into the default settings
	 * string.
	 */
	private boolean m_defaultValue;

	// registry of all created options; must be initialized before the constants below
	private static final ArrayList m_instances = new ArrayList<>(100);

	/**
	 * Private, and called only from createDisplayOption, so every instance ends up in the
	 * registry.
	 */
	private UmlDisplayOptionKind(String propertiesKey,
			UmlDisplayOptionGroup group, boolean isVisible, boolean defaultValue) {
		super(propertiesKey);
		m_optionGroup = group;
		m_isVisible = isVisible;
		m_propertiesKey = propertiesKey;
		m_defaultValue = defaultValue;
	}

	/**
	 * Creates an UmlDisplayOption and adds it to the global list.
	 *
	 * @return the created enumeration element
	 */
	private static UmlDisplayOptionKind createDisplayOption(
			String propertiesKey, UmlDisplayOptionGroup group,
			boolean isVisible, boolean defaultValue) {
		// Registering here, during each constant's static initialization, makes the registry order
		// match the declaration order of the constants.
		UmlDisplayOptionKind newDO = new UmlDisplayOptionKind(propertiesKey,
				group, isVisible, defaultValue);
		m_instances.add(newDO);
		return newDO;
	}

	/**
	 * Looks up the mnemonic character for this option's key in the bundle the base class returns
	 * for the given locale.
	 */
	public char getMnemonic(Locale locale) {
		return getResourceBundle(locale).getMnemonic(m_propertiesKey);
	}

	/**
	 * Returns null instead of failing when the bundle has no tooltip entry. For example, the
	 * attributes option looks up "DISPLAY_OPTION_SHOW_ATTRIBUTES.DBI.TTP".
	 */
	public String getToolTip(Locale locale) {
		IResourceBundle bundle = getResourceBundle(locale);
		return bundle.containsKey(m_propertiesKey + ".TTP") ? bundle
				.getString(m_propertiesKey + ".TTP") : null;
	}

	/**
	 * Returns the group given at creation; the constants below always pass a non-null group
	 * constant.
	 */
	public UmlDisplayOptionGroup getGroup() {
		return m_optionGroup;
	}

	public boolean isVisible() {
		return m_isVisible;
	}

	/**
	 * Read by getSettingsDefaultOptions for each option when it builds the default settings
	 * string.
	 */
	public boolean getDefaultValue() {
		return m_defaultValue;
	}

	/**
	 * Returns the list of all possible display options.
	 */
	public static List getAllDisplayOptions() {
		// Returns the registry list itself rather than a copy, in declaration order.
		return m_instances;
	}

	/**
	 * Generates a default settings for DisplayOptions.
	 */
	public static String getSettingsDefaultOptions() {
		// Fresh map, so the result holds only the defaults set in the loop below and no earlier
		// user choices.
		DisplayOptionsMap dom = new DisplayOptionsMap();

		// Iterates in registry order, so options are added to the map in declaration order.
		UmlDisplayOptionKind[] kinds = getAllOptions();

		for (int i = 0; i < kinds.length; i++) {
			dom.setBooleanDisplayOption(kinds[i], kinds[i].getDefaultValue());
		}

		// The string format is the one DisplayOptionsMap defines; the same map type is what reads
		// such settings elsewhere.
		return dom.optionsToString();
	}

	/**
	 * Builds a new typed array on each call by casting every registry entry. Callers may change
	 * the array without touching the registry.
	 */
	public static UmlDisplayOptionKind[] getAllOptions() {
		// Sized from the registry at call time; all constants exist by then, because they are
		// created during class initialization.
		UmlDisplayOptionKind[] instances = new UmlDisplayOptionKind[m_instances
				.size()];

		for (int i = 0; i < instances.length; i++) {
			instances[i] = (UmlDisplayOptionKind) m_instances.get(i);
		}
		return instances;
	}

	// --- Display Options
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_ATTRIBUTES = createDisplayOption(
			"DISPLAY_OPTION_SHOW_ATTRIBUTES.DBI",
			UmlDisplayOptionGroup.MEMBER, true, true);
	/**
	 * Declaration order matters: it sets the order of the registry, of getAllOptions and of the
	 * default settings string. A new option is appended wherever it is declared.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_OPERATIONS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_OPERATIONS.DBI",
			UmlDisplayOptionGroup.MEMBER, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_RECEPTIONS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_RECEPTIONS.DBI",
			UmlDisplayOptionGroup.MEMBER, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PARAMETER = createDisplayOption(
			"DISPLAY_OPTION_SHOW_PARAMETER.DBI",
			UmlDisplayOptionGroup.MEMBER, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_EXTENSION_POINTS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_EXTENSION_POINTS.DBI",
			UmlDisplayOptionGroup.MEMBER, true, true);

	/**
	 * The four visibility-scope options are created with isVisible false but default true. They
	 * are therefore on in the default settings while isVisible reports false.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS.DBI",
			UmlDisplayOptionGroup.MEMBER, false, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS.DBI",
			UmlDisplayOptionGroup.MEMBER, false, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS.DBI",
			UmlDisplayOptionGroup.MEMBER, false, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS.DBI",
			UmlDisplayOptionGroup.MEMBER, false, true);

	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STEREOTYPES = createDisplayOption(
			"DISPLAY_OPTION_SHOW_STEREOTYPES.DBI",
			UmlDisplayOptionGroup.STEREOTYPE, true, true);

	/**
	 * The stereotype-icon option is not visible but defaults on; the next one, "as icon", is both
	 * not visible and off by default.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STEREOTYPE_ICON = createDisplayOption(
			"DISPLAY_OPTION_SHOW_STEREOTYPE_ICON.DBI",
			UmlDisplayOptionGroup.STEREOTYPE, false, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON = createDisplayOption(
			"DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON.DBI",
			UmlDisplayOptionGroup.STEREOTYPE, false, false);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_TAGGED_VALUES = createDisplayOption(
			"DISPLAY_OPTION_SHOW_TAGGED_VALUES.DBI",
			UmlDisplayOptionGroup.STEREOTYPE, true, true);

	/**
	 * Transition-related options, all visible and on by default.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL = createDisplayOption(
			"DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL.DBI",
			UmlDisplayOptionGroup.TRANSITION, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL = createDisplayOption(
			"DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL.DBI",
			UmlDisplayOptionGroup.TRANSITION, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER = createDisplayOption(
			"DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER.DBI",
			UmlDisplayOptionGroup.TRANSITION, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_TRANSITION_EFFECT = createDisplayOption(
			"DISPLAY_OPTION_SHOW_TRANSITION_EFFECT.DBI",
			UmlDisplayOptionGroup.TRANSITION, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_TRANSITION_GUARD = createDisplayOption(
			"DISPLAY_OPTION_SHOW_TRANSITION_GUARD.DBI",
			UmlDisplayOptionGroup.TRANSITION, true, true);

	/**
	 * State options; a further STATE option, SHOW_STATE_NAME, is declared at the very end, so it
	 * sits apart from these in the registry order.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS.DBI",
			UmlDisplayOptionGroup.STATE, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION = createDisplayOption(
			"DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION.DBI",
			UmlDisplayOptionGroup.STATE, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS.DBI",
			UmlDisplayOptionGroup.STATE, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STATEMACHINES = createDisplayOption(
			"DISPLAY_OPTION_SHOW_STATEMACHINES.DBI",
			UmlDisplayOptionGroup.STATE, true, true);

	/**
	 * Source-end and target-end options come as matching pairs with the same suffixes, one set per
	 * connection end.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_CXNNAME_SOURCE = createDisplayOption(
			"DISPLAY_OPTION_SHOW_CXNNAME_SOURCE.DBI",
			UmlDisplayOptionGroup.SOURCE, true, true);

	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE = createDisplayOption(
			"DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE.DBI",
			UmlDisplayOptionGroup.SOURCE, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE = createDisplayOption(
			"DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE.DBI",
			UmlDisplayOptionGroup.SOURCE, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE = createDisplayOption(
			"DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE.DBI",
			UmlDisplayOptionGroup.SOURCE, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE = createDisplayOption(
			"DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE.DBI",
			UmlDisplayOptionGroup.SOURCE, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE = createDisplayOption(
			"DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE.DBI",
			UmlDisplayOptionGroup.SOURCE, true, true);

	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_CXNNAME_TARGET = createDisplayOption(
			"DISPLAY_OPTION_SHOW_CXNNAME_TARGET.DBI",
			UmlDisplayOptionGroup.TARGET, true, true);

	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET = createDisplayOption(
			"DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET.DBI",
			UmlDisplayOptionGroup.TARGET, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PROPERTIES_TARGET = createDisplayOption(
			"DISPLAY_OPTION_SHOW_PROPERTIES_TARGET.DBI",
			UmlDisplayOptionGroup.TARGET, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET = createDisplayOption(
			"DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET.DBI",
			UmlDisplayOptionGroup.TARGET, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET = createDisplayOption(
			"DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET.DBI",
			UmlDisplayOptionGroup.TARGET, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET = createDisplayOption(
			"DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET.DBI",
			UmlDisplayOptionGroup.TARGET, true, true);

	/**
	 * The options in OTHER are all visible and on by default.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS.DBI",
			UmlDisplayOptionGroup.OTHER, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_LITERALS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_LITERALS.DBI",
			UmlDisplayOptionGroup.OTHER, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIER_VALUES = createDisplayOption(
			"DISPLAY_OPTION_SHOW_QUALIFIER_VALUES.DBI",
			UmlDisplayOptionGroup.OTHER, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIERS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_QUALIFIERS.DBI",
			UmlDisplayOptionGroup.OTHER, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_DISCRIMINATOR = createDisplayOption(
			"DISPLAY_OPTION_SHOW_DISCRIMINATOR.DBI",
			UmlDisplayOptionGroup.OTHER, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS = createDisplayOption(
			"DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS.DBI",
			UmlDisplayOptionGroup.OTHER, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_SPECIFICATION = createDisplayOption(
			"DISPLAY_OPTION_SHOW_SPECIFICATION.DBI",
			UmlDisplayOptionGroup.OTHER, true, true);

	/**
	 * The resource key here contains "ONLY" while the constant name does not, so mnemonic and
	 * tooltip lookups use "DISPLAY_OPTION_SHOW_ONLY_INSTANCE_NAME.DBI". The next constant follows
	 * the same pattern.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_INSTANCE_NAME = createDisplayOption(
			"DISPLAY_OPTION_SHOW_ONLY_INSTANCE_NAME.DBI",
			UmlDisplayOptionGroup.INSTANCES, false, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_CLASSIFIER_NAME = createDisplayOption(
			"DISPLAY_OPTION_SHOW_ONLY_CLASSIFIER_NAME.DBI",
			UmlDisplayOptionGroup.INSTANCES, false, true);

	/**
	 * General options; all except the lollipop one are visible and on by default.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE = createDisplayOption(
			"DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE.DBI",
			UmlDisplayOptionGroup.GENERAL, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_PROPERTIES = createDisplayOption(
			"DISPLAY_OPTION_SHOW_PROPERTIES.DBI",
			UmlDisplayOptionGroup.GENERAL, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_QUALIFIED_NAMES = createDisplayOption(
			"DISPLAY_OPTION_SHOW_QUALIFIED_NAMES.DBI",
			UmlDisplayOptionGroup.GENERAL, true, true);
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_CXNNAME = createDisplayOption(
			"DISPLAY_OPTION_SHOW_CXNNAME.DBI",
			UmlDisplayOptionGroup.GENERAL, true, true);
	/**
	 * One of only three options whose default is false, so it is off in getSettingsDefaultOptions.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_AS_LOLLIPOP = createDisplayOption(
			"DISPLAY_OPTION_SHOW_AS_LOLLIPOP.DBI",
			UmlDisplayOptionGroup.GENERAL, false, false);
	/**
	 * Declared last, so it comes last in every listing even though its group is STATE. Its default
	 * is false.
	 */
	public static final UmlDisplayOptionKind DISPLAY_OPTION_SHOW_STATE_NAME = createDisplayOption(
			"DISPLAY_OPTION_SHOW_STATE_NAME.DBI",
			UmlDisplayOptionGroup.STATE, true, false);
}
