/*
 * Builds a new UML instance of a kind the user picks. Each entry pairs an instance class with a
 * display label. The static createNewInstance uses the single entry given or shows a selection
 * dialog, and the chosen entry creates its element through the runtime environment's element
 * factory. The caller assembles the entry array itself.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlComponentInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlDataValue;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkObject;
import com.quadetro.aris.common.uml.model.behavior.UmlNodeInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlObject;
import com.quadetro.aris.common.uml.model.behavior.UmlSubsystemInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCaseInstance;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

/**
 * Entry offered in a selection dialog to create a new instance.
 */
public class UmlInstanceEntry {
    /**
     * The localized label, shown by toString and used as the suffix of the new instance's name.
     */
    public String m_strNameToShow;
    /**
     * Compared by equality in createNewInstance; a subclass or any unlisted class yields null.
     */
    Class m_class;
    UmlRuntimeEnvironment m_env;

    /**
     * i_strType is stored as the display label, not as a type key.
     */
    public UmlInstanceEntry(Class i_class, String i_strType, UmlRuntimeEnvironment i_env) {
        m_class = i_class;
        m_strNameToShow = i_strType;
        m_env = i_env;
    }

    public String toString() {
        return m_strNameToShow;
    }

    /**
     * All three prefixed names are built on every call. Data values, objects and link objects use
     * ID_NEW1, links use ID_NEW2, and subsystem, component, node and use case instances use
     * ID_NEW. The factory's second argument is always null.
     */
    public IUmlInstance createNewInstance(IResourceBundle i_resBundle) {
        String strName = i_resBundle.getString("ID_NEW.STR")+" "+m_strNameToShow;
        String strNew1 = i_resBundle.getString("ID_NEW1.STR")+" "+m_strNameToShow;
        String strNew2 = i_resBundle.getString("ID_NEW2.STR")+" "+m_strNameToShow;
        if (m_class.equals(UmlDataValue.class))
            return m_env.getElementFactory().createDataValue(strNew1, null);
        else
        if (m_class.equals(UmlSubsystemInstance.class))
            return m_env.getElementFactory().createSubsystemInstance(strName, null);
        else
        if (m_class.equals(UmlComponentInstance.class))
            return m_env.getElementFactory().createComponentInstance(strName, null);
        else
        if (m_class.equals(UmlNodeInstance.class))
            return m_env.getElementFactory().createNodeInstance(strName, null);
        else
        if (m_class.equals(UmlObject.class))
            return m_env.getElementFactory().createObject(strNew1, null);
        else
        if (m_class.equals(UmlLinkObject.class))
            return m_env.getElementFactory().createLinkObject(strNew1, null);
        else
        if (m_class.equals(UmlLink.class))
            return m_env.getElementFactory().createLink(strNew2, null);
        else
        if (m_class.equals(UmlUseCaseInstance.class))
            return m_env.getElementFactory().createUseCaseInstance(strName, null);
        else
            return null;
    }

    // static methods
    public static IUmlInstance createNewInstance(UmlDesignerContext i_ctx, UmlInstanceEntry [] i_choice, Component i_compToUseDialog) {
        // The array must not be empty, since an empty one reaches i_choice[0] when the dialog is
        // shown.
        IUmlInstance instance;
        IResourceBundle resBundle = i_ctx.getResourceBundle();

        // A single entry is created directly.
        if (i_choice.length == 1)
            instance = i_choice[0].createNewInstance(resBundle);
        else {
            String strMessage = resBundle.getString("CREATEINSTANCEDIALOG.Text.STR");
            String strTitle = resBundle.getString("CREATEINSTANCEDIALOG.Title.DBT");
            Object anObject;
            // The dialog is anchored on the given component when present, otherwise on the
            // context's parent frame.
            if (i_compToUseDialog != null)
                anObject = AOptionPane.showInputDialog2(i_compToUseDialog, strMessage,
                                                        strTitle, i_choice, i_choice[0]);
            else
                anObject = AOptionPane.showInputDialog(i_ctx.getParentFrame(), strMessage, strTitle,
                                                   i_choice, i_choice[0]);
            // A null selection, as from a dismissed dialog, returns without creating anything.
            if (anObject == null)
                return null;
            // The cast assumes the dialog returns one of the offered entries.
            instance = ((UmlInstanceEntry)anObject).createNewInstance(resBundle);
        }

        // Null either from cancellation or from an entry whose class matched none of the eight
        // instance kinds.
        return instance;
    }
}
