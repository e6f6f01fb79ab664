/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.util.optimizer;

import java.util.ArrayList;
import java.util.List;

/** Value sets of rulesheet cells are written as {a, b, c}. */
public class OptimizerUtil
{
    /** The items of a value set, without braces; a single value gives one item. */
    public static String[] getSetArray(String value, Object locale)
    {
        String text = value == null ? "" : value.trim();
        if (text.startsWith("{") && text.endsWith("}"))
        {
            text = text.substring(1, text.length() - 1);
        }
        List<String> items = new ArrayList<String>();
        for (String item : text.split(","))
        {
            if (item.trim().length() > 0)
            {
                items.add(item.trim());
            }
        }
        return items.toArray(new String[items.size()]);
    }

    /** Puts the items of a value set in braces; with force set, a single value gets them too. */
    public static String addBraces(String items, Object locale, boolean force)
    {
        String text = items == null ? "" : items.trim();
        if (text.startsWith("{") || (!force && text.indexOf(',') < 0))
        {
            return text;
        }
        return "{" + text + "}";
    }
}
