/*
 * Builds popup menu ids for UML designer tree nodes by joining the string form of the
 * CREATE_NEW_TREENODE_PREFIX constant, created from UML_TREE_NODE_, with a suffix: either an id
 * from the caller or the model object-type name from the locale's umldesigner bundle.
 */
package com.quadetro.aris.client.components.umldesigner.testid;

import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.framework.testframework.PopupMenuID;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AUMLDesignerPopupMenuID extends PopupMenuID {

    public static final AUMLDesignerPopupMenuID CREATE_NEW_TREENODE_PREFIX = new AUMLDesignerPopupMenuID("UML_TREE_NODE_");

    private AUMLDesignerPopupMenuID(String id) {
        super(id);
    }
    
    public static AUMLDesignerPopupMenuID getNewModelPopupID(Locale locale) {
        // The suffix is a localized string, so the resulting id changes with the locale; the
        // bundle is requested again on every call.
        return new AUMLDesignerPopupMenuID(getPrefix() + getUmlBundle(locale).getString("ID_UML_OBJTYPE_MODEL.STR"));
    }

    public static AUMLDesignerPopupMenuID getNewPopupID(String id) {
        // Returns a new instance on each call, with nothing cached.
        return new AUMLDesignerPopupMenuID(getPrefix() + id);
    }

    private static IResourceBundle getUmlBundle(Locale locale) {
        return UmlDesignerResourceBundle.getBundle(locale);
    }

    private static String getPrefix() {
        return CREATE_NEW_TREENODE_PREFIX.toString();
    }
}
