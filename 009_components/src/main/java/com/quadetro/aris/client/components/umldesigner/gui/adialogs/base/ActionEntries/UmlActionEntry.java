/*
 * Wraps one kind of UML action as a choice in a selection dialog and builds a new element of that
 * kind. getAllActionEntries produces the eight choices. The static createNewAction either uses the
 * only entry directly or lets the user pick one from a dialog. The chosen entry then builds its
 * element through the runtime environment's element factory. The stored class serves only as a key
 * compared by equality and is never instantiated.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.model.behavior.UmlActionSequence;
import com.quadetro.aris.common.uml.model.behavior.UmlCallAction;
import com.quadetro.aris.common.uml.model.behavior.UmlCreateAction;
import com.quadetro.aris.common.uml.model.behavior.UmlDestroyAction;
import com.quadetro.aris.common.uml.model.behavior.UmlReturnAction;
import com.quadetro.aris.common.uml.model.behavior.UmlSendAction;
import com.quadetro.aris.common.uml.model.behavior.UmlTerminateAction;
import com.quadetro.aris.common.uml.model.behavior.UmlUninterpretedAction;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

public class UmlActionEntry {

    /**
     * The localized type label, used both as the entry's display text and as the suffix of the new
     * element's name.
     */
    public String m_strNameToShow;
    /**
     * Selects the factory method in createNewAction. It must be one of the eight action classes
     * tested there, or that method returns null.
     */
    Class m_class;
    /**
     * Supplies the element factory that creates the new action.
     */
    UmlRuntimeEnvironment m_env;

    /**
     * Array order is the order offered to the user, and the first entry is the preselected default
     * in the static createNewAction. Each label is looked up in the bundle once per call.
     */
    public static UmlActionEntry [] getAllActionEntries(IResourceBundle i_resBundle, UmlRuntimeEnvironment i_env) {
        UmlActionEntry [] choice = {new UmlActionEntry(UmlActionSequence.class, i_resBundle.getString("ID_UML_OBJTYPE_ACTION_SEQUENCE.STR"), i_env),
                                    new UmlActionEntry(UmlCreateAction.class, i_resBundle.getString("ID_UML_OBJTYPE_CREATEACTION.STR"), i_env),
                                    new UmlActionEntry(UmlCallAction.class, i_resBundle.getString("ID_UML_OBJTYPE_CALLACTION.STR"), i_env),
                                    new UmlActionEntry(UmlReturnAction.class, i_resBundle.getString("ID_UML_OBJTYPE_RETURNACTION.STR"), i_env),
                                    new UmlActionEntry(UmlSendAction.class, i_resBundle.getString("ID_UML_OBJTYPE_SENDACTION.STR"), i_env),
                                    new UmlActionEntry(UmlTerminateAction.class, i_resBundle.getString("ID_UML_OBJTYPE_TERMINATEACTION.STR"), i_env),
                                    new UmlActionEntry(UmlUninterpretedAction.class, i_resBundle.getString("ID_UML_OBJTYPE_UNINTERPRETEDACTION.STR"), i_env),
                                    new UmlActionEntry(UmlDestroyAction.class, i_resBundle.getString("ID_UML_OBJTYPE_DESTROYACTION.STR"), i_env)
                                   };
        return choice;
    }

    /**
     * Performs no checks. A null class makes createNewAction fail with a NullPointerException,
     * because it calls m_class.equals.
     */
    public UmlActionEntry(Class i_class, String i_strNameToShow, UmlRuntimeEnvironment i_env) {
        m_class = i_class;
        m_strNameToShow = i_strNameToShow;
        m_env = i_env;
    }

    /**
     * Returns only the label, so anything that renders the entry through toString shows the
     * localized type name.
     */
    public String toString() {
        return m_strNameToShow;
    }

    /**
     * Builds the name as the ID_NEW text, a space, then the label. For example, a prefix of "New"
     * and a label of "Call Action" give "New Call Action". The second factory argument is always
     * null here.
     */
    public IUmlAction createNewAction(IResourceBundle i_resBundle) {
        String strName = i_resBundle.getString("ID_NEW.STR")+" "+m_strNameToShow;
        // The tests use equals on Class objects, so a subclass of one of these action classes
        // matches none of them and yields null.
        if (m_class.equals(UmlActionSequence.class))
            return m_env.getElementFactory().createActionSequence(strName, null);
        else
        if (m_class.equals(UmlCreateAction.class))
            return m_env.getElementFactory().createCreateAction(strName, null);
        else
        if (m_class.equals(UmlCallAction.class))
            return m_env.getElementFactory().createCallAction(strName, null);
        else
        if (m_class.equals(UmlReturnAction.class))
            return m_env.getElementFactory().createReturnAction(strName, null);
        else
        if (m_class.equals(UmlSendAction.class))
            return m_env.getElementFactory().createSendAction(strName, null);
        else
        if (m_class.equals(UmlTerminateAction.class))
            return m_env.getElementFactory().createTerminateAction(strName, null);
        else
        if (m_class.equals(UmlUninterpretedAction.class))
            return m_env.getElementFactory().createUninterpretedAction(strName, null);
        else
        if (m_class.equals(UmlDestroyAction.class))
            return m_env.getElementFactory().createDestroyAction(strName, null);
        else
            return null;
    }

    /**
     * The array must not be empty. With length zero the code takes the dialog branch, and
     * i_choice[0] throws ArrayIndexOutOfBoundsException.
     */
    public static IUmlAction createNewAction(UmlDesignerContext i_ctx, UmlActionEntry [] i_choice, Component i_compToUseDialog) {
        IUmlAction action;
        IResourceBundle resBundle = i_ctx.getResourceBundle();

        // A single entry skips the dialog entirely.
        if (i_choice.length == 1)
            action = i_choice[0].createNewAction(resBundle);
        else {
            String strMessage = resBundle.getString("CREATEACTIONDIALOG.Text.STR");
            String strTitle = resBundle.getString("CREATEACTIONDIALOG.Title.DBT");
            Object anObject;
            // The dialog is anchored on the given component if there is one, otherwise on the
            // context's parent frame.
            if (i_compToUseDialog != null)
                anObject = AOptionPane.showInputDialog2(i_compToUseDialog, strMessage,
                                                        strTitle, i_choice, i_choice[0]);
            else
                anObject = AOptionPane.showInputDialog(i_ctx.getParentFrame(), strMessage, strTitle,
                                                   i_choice, i_choice[0]);
            // A null result, as from a dismissed dialog, ends here without creating anything.
            if (anObject == null)
                return null;
            // The cast assumes the dialog returns one of the entries it was given.
            action = ((UmlActionEntry)anObject).createNewAction(resBundle);
        }

        // This can still be null if the chosen entry's class matched no factory method.
        return action;
    }

}
