/*
 * Looks up a localized type label in the resource bundle for four known groups of script types.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.utils.resource.IResourceBundle;

class AScriptTypeName
{
    // maps a script type id to its display name
    public static String getTypeName(int type, IResourceBundle resourceBundle)
    {
        switch (type)
        {
        // Types 1 and 6 share the report label.
        case 1:
        case 6:
            return resourceBundle.getString("ID_Report.DBI");
        case 3:
            return resourceBundle.getString("ID_SemanticCheck.DBI");
        case 7:
            return resourceBundle.getString("ID_ClientScript.DBI");
        case 8:
        	return resourceBundle.getString("ID_Transformation_SCRIPT.DBI");
        default:
            // Unknown types, for example 2, return this key string itself without a bundle lookup.
            return "ID_SCRIPT.DBI";
        }
    }
}
