package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;

import java.util.HashMap;
import java.util.Map;

/**
 * This class sets, gets and fetches display options for the diagram and sets them as a string.
 * Class includes collection for UML Diagram Display Options and also provide the methods that map
 * them into a string. The display options map actually maps UmlDisplayOptionKinds to booleans. If
 * no information is present for a key, that should be interpreted as false.
 */
public class DisplayOptionsMap
{
    /** The current DisplayOptionsMap */
    private Map<UmlDisplayOptionKind, Boolean> m_optionsToValues = new HashMap<UmlDisplayOptionKind, Boolean>();

    /**
     * The version of the serialization format.
     */
    public final static char FORMAT_VERSION = '2';

    /** Identifying a display option being true, when deserializing a string description */
    private final static char FLAG_TRUE_ENCODING = '1';

    /** Identifying a display option being false, when deserializing a string description */
    private final static char FLAG_FALSE_ENCODING = '0';

    /**
     * Create an empty DisplayOptionsMap
     */
    public DisplayOptionsMap()
    {
    }

    /**
     * Create a display options map from the given HashMap of display options. The HashMap itself is
     * not used but rather a new HashMap is created and all elements from the source HashMap copied
     * to it. If you want to add options, do not modify the provided HashMap but rather use the add
     * methods.
     * 
     * @param optionsMap
     *            options map to create an DisplayOptionsmap from.
     */
    public DisplayOptionsMap(HashMap optionsMap)
    {
        // The clone is shallow: keys and Boolean values are shared, but adding to either map does
        // not affect the other. The raw type means entries are unchecked, and a non-Boolean value
        // later fails the cast in getBooleanDisplayOption.
        m_optionsToValues = (HashMap) optionsMap.clone();
    }

    /**
     * Create a new (detached) copy of a display options map. Changing elements in that map has no
     * effect on the original map.
     * 
     * @return a new copy of a display options map.
     */
    public DisplayOptionsMap createCopy()
    {
        DisplayOptionsMap importCopy = new DisplayOptionsMap();
        // Copies entries into a new map, so later sets on either instance stay separate.
        importCopy.m_optionsToValues = new HashMap<UmlDisplayOptionKind, Boolean>(
            m_optionsToValues);

        return importCopy;
    }

    /**
     * Determines a Boolean display option that has previously been set. Returns false as default
     * value, if no display option has been set.
     * 
     * @param kind
     *            type of display option to ask for.
     * @return value that has been set or <code>false</code> if no value is set.
     */
    public boolean getBooleanDisplayOption(UmlDisplayOptionKind kind)
    {
        Object value = m_optionsToValues.get(kind);
        if (value == null)
        {
            return false;
        }
        // Stored values are expected to be Boolean; both setters guarantee this.
        return ((Boolean) value).booleanValue();
    }

    /**
     * Test whether the kind of display option is contained.
     * 
     * @param kind
     *            display option to check for.
     */
    public boolean hasDisplayOption(UmlDisplayOptionKind kind)
    {
        return m_optionsToValues.containsKey(kind);
    }

    /**
     * Test whether this map contains display options.
     */
    public boolean hasDisplayOptions()
    {
        return !m_optionsToValues.isEmpty();
    }

    /**
     * Sets a Boolean display option. If value is null display option will be deleted.
     * 
     * @param kind
     *            type of display option.
     * @param value
     *            display option value of type Boolean or null to delete the option.
     */
    public void setBooleanDisplayOption(UmlDisplayOptionKind kind, Boolean value)
    {
        // Removing differs from storing FALSE. After a removal hasDisplayOption returns false,
        // while a stored FALSE keeps the key present.
        if (value == null)
        {
            m_optionsToValues.remove(kind);
        }
        else
        {
            m_optionsToValues.put(kind, value);
        }
    }

    /**
     * Sets a Boolean display option.
     * 
     * @param kind
     *            type of display option. May not be null.
     * @param value
     *            display option value of type Boolean.
     */
    public void setBooleanDisplayOption(UmlDisplayOptionKind kind, boolean value)
    {
        // Always stores the value, even false, so hasDisplayOption becomes true for this kind.
        m_optionsToValues.put(kind, value);
    }

    /**
     * Returns a string representation of the current Display Options
     * 
     * @return string representation of display options in this map.
     * @see #stringToOptions(String)
     */
    public String optionsToString()
    {
        // Format: the version character, then one '1' or '0' per kind in getAllOptions() order, so
        // kind i sits at index i + 1. That order must stay stable, or stored strings decode to the
        // wrong kinds. Example: with three kinds and only the second one true, the buffer holds
        // "2010" and is trimmed to "201".
        StringBuffer sb = new StringBuffer(""); //$NON-NLS-1$
        // first store the version of the format
        sb.append(FORMAT_VERSION);
        // next store each boolean display option in order
        UmlDisplayOptionKind[] options = UmlDisplayOptionKind.getAllOptions();
        for (int i = 0; i < options.length; i++)
        {
            if (getBooleanDisplayOption(options[i]))
            {
                sb.append(FLAG_TRUE_ENCODING);
            }
            else
            {
                sb.append(FLAG_FALSE_ENCODING);
            }
        }

        // Trim the options string so that trailing options set to false
        // are cut off.
        int i;

        // Search for the last '1'
        for (i = sb.length() - 1; i > 0; i--)
        {
            if (sb.charAt(i) == FLAG_TRUE_ENCODING)
            {
                break;
            }
        }

        // The search stops at index 0 without inspecting the version character. When no option is
        // true, only the version character is returned, e.g. "2".
        return sb.substring(0, i + 1);
    }

    /**
     * Reads in a string representation by parsing the option flags. The Display Options that have
     * been set, still remain set. This means, only options flagged with '1' are set to
     * <code>true</code>. Others remain <code>null</code> or at their previous values.
     * 
     * @param optionsString
     *            new options as string.
     * @see #optionsToString()
     */
    public void stringToOptions(String optionsString)
    {
        // The version character is not checked. Only positions holding '1' set TRUE; '0', other
        // characters and positions past the end of a trimmed string leave existing entries
        // unchanged. A null string throws.
        UmlDisplayOptionKind[] options = UmlDisplayOptionKind.getAllOptions();
        UmlDisplayOptionKind currOption;
        for (int i = 0; i < options.length; i++)
        {
            currOption = options[i];
            if (optionIsSet(i, optionsString))
            {
                setBooleanDisplayOption(currOption, Boolean.TRUE);
            }
        }
    }

    /**
     * Determines if a specified option is set in the passed options string
     * 
     * @param optionIndex
     *            The option index
     * @param optionString
     *            The options string to check.
     * @return true if the option is set to true
     */
    private static boolean optionIsSet(int optionIndex, String optionString)
    {
        // Increment by one so we jump over the Version character
        optionIndex++;

        // After the increment, option 0 reads index 1. The length check covers strings shortened
        // by trailing-zero trimming.
        return ((optionString.length() > optionIndex) && optionString.charAt(optionIndex) == FLAG_TRUE_ENCODING);
    }

    /**
     * Converts the DisplayOptionsMap to an HashMap. The returned HashMap is a copy and thus
     * modifications on that copy will have no effect on the original DisplayOptionsMap.
     * 
     * @return HashMap containing the UmlDisplayOptionKinds as keys and the associated boolean
     *         values.
     */
    public HashMap<UmlDisplayOptionKind, Boolean> optionsToHashMap()
    {
        // Returns a new map on every call.
        return new HashMap<UmlDisplayOptionKind, Boolean>(m_optionsToValues);
    }

}
