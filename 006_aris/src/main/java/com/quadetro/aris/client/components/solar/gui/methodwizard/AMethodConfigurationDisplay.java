/*
 * Holds thirteen public static string fields, each starting empty, that form one process-wide set
 * of method configuration names and types; any code can read or overwrite them without an
 * instance.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public class AMethodConfigurationDisplay 
{
    public static String Name = "";
    public static String ProjectObjectType = "";
    public static String ProjectModelType = "";
    public static String ScenarioObjectType = "";
    public static String ScenarioModelType = "";
    public static String ScenarioSymbolType = "";
    public static String ProcessObjectType = "";
    public static String ProcessModelType = "";
    public static String ProcessSymbolType = "";
    public static String ProcessStepSymbolType = "";
    public static String ProcessStepObjectType = "";
    public static String ModelTypeFAD = "";
    public static String ModelTypeSAD = "";

       
    /**
     * Does nothing, since every field is static and instances carry no state.
     */
    public AMethodConfigurationDisplay()
    {
    }
}
