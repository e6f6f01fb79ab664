/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.i18n.util;

/** Texts of the rule language. Only the logical "not" operator is asked for; other keys answer as is. */
public class CcMasterBundle
{
    public static String getString(String key)
    {
        return "OCL_OPERATOR_BOOLEAN_NOT".equals(key) ? "not" : key;
    }
}
