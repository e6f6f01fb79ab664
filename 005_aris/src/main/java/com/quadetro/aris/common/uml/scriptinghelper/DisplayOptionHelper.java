/*
 * Maps scripting DisplayOption constants to drawing-layer UmlDisplayOptionKind values and back,
 * matching them by key with a ".DBI" suffix added to the DisplayOption key. A static map from
 * suffixed key to DisplayOption is built lazily by initOptionMap on the first call to
 * getMacroDisplayOption or getAllDisplayOptions, and is then reused. The reverse direction,
 * getUmlDisplayOptionKind, does not use the map; it scans every kind returned by
 * UmlDisplayOptionKind.getAllDisplayOptions.
 */
package com.quadetro.aris.common.uml.scriptinghelper;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.scripting.DisplayOption;
import com.quadetro.aris.common.uml.scripting.DisplayOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DisplayOptionHelper
{

    /**
     * Stays null until initOptionMap fills it; every read goes through initOptionMap first.
     */
    private static HashMap<String, DisplayOption> m_optionMap = null;

    private DisplayOptionHelper()
    {

    }

    /**
     * Looks up the DisplayOption whose key plus ".DBI" equals the kind's key. For example, a kind
     * keyed "x.DBI" finds the option keyed "x". Returns null when no registered option matches.
     */
    public static DisplayOption getMacroDisplayOption(final UmlDisplayOptionKind optionKind)
    {
        final String optionKey = optionKind.getKey();

        // Needed before the get below, which would throw NullPointerException on a map not yet
        // built.
        initOptionMap();
        return m_optionMap.get(optionKey);
    }

    public static List<DisplayOption> getAllDisplayOptions()
    {
        initOptionMap();
        // Copies the values into a new list, so callers may change it without touching the cache;
        // the order follows HashMap iteration, not registration order.
        final ArrayList<DisplayOption> options = new ArrayList<DisplayOption>(
            m_optionMap.values());

        return options;
    }

    public static UmlDisplayOptionKind getUmlDisplayOptionKind(final DisplayOption option)
    {
        // Adds the same suffix addOption uses, so passing the result to getMacroDisplayOption
        // gives back an option with the same key.
        final String optionKey = option.getKey() + ".DBI";

        final List<UmlDisplayOptionKind> allDisplayOptions = UmlDisplayOptionKind
            .getAllDisplayOptions();
        // Linear scan; the first kind with an equal key wins, and null means none matched.
        for (final UmlDisplayOptionKind aDisplayOption : allDisplayOptions)
        {
            if (aDisplayOption.getKey().equals(optionKey))
            {
                return aDisplayOption;
            }
        }

        return null;
    }

    private static void addOption(final DisplayOption option)
    {
        // Stored under the suffixed key so lookups can use a UmlDisplayOptionKind key directly; a
        // later option with the same key replaces the earlier one.
        final String key = option.getKey() + ".DBI";

        m_optionMap.put(key, option);
    }

    private static void initOptionMap()
    {
        // Builds the map only once; later calls return at once.
        if (m_optionMap != null)
        {
            return;
        }

        // Assigned before the addOption calls, which put into this field.
        m_optionMap = new HashMap<String, DisplayOption>();

        // initialize all the options
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_ATTRIBUTES);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_OPERATIONS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_RECEPTIONS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_PARAMETER);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_EXTENSION_POINTS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_PRIVATE_MEMBERS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_PUBLIC_MEMBERS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_PROTECTED_MEMBERS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_PACKAGE_MEMBERS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_STEREOTYPES);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_STEREOTYPE_ICON);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_STEREOTYPE_AS_ICON);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_TAGGED_VALUES);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_SIGNAL_RECEIPT_SYMBOL);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_SIGNAL_SEND_SYMBOL);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_TRANSITION_TRIGGER);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_TRANSITION_EFFECT);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_TRANSITION_GUARD);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_INTERNAL_TRANSITIONS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_DO_ENTRY_EXIT_ACTION);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_DEFERRABLE_EVENTS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_STATEMACHINES);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_CXNNAME_SOURCE);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_STEREOTYPE_SOURCE);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_PROPERTIES_SOURCE);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_SPECIFICATION_SOURCE);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_QUALIFIERS_SOURCE);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES_SOURCE);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_CXNNAME_TARGET);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_STEREOTYPE_TARGET);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_PROPERTIES_TARGET);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_SPECIFICATION_TARGET);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_QUALIFIERS_TARGET);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES_TARGET);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_STIMULUS_ARGUMENTS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_LITERALS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_QUALIFIERS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_DISCRIMINATOR);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_ATTRIBUTE_LINKS);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_SPECIFICATION);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_ONLY_INSTANCE_NAME);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_ONLY_CLASSIFIER_NAME);
        addOption(DisplayOptions.UML_DISPLAYOPTION_OPTIMISE_OBJECT_SIZE);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_PROPERTIES);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_QUALIFIED_NAMES);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_CXNNAME);
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_AS_LOLLIPOP);
        // An option left out of this list cannot be found by getMacroDisplayOption or listed by
        // getAllDisplayOptions, though getUmlDisplayOptionKind still resolves it.
        addOption(DisplayOptions.UML_DISPLAYOPTION_SHOW_STATE_NAME);
    }
}
