/*
 * Wraps one kind of UML event as a choice in a selection dialog and creates a new event of that
 * kind. getAllEventEntries yields four entries in dialog order. The static createNewEvent uses the
 * single entry or the user's pick, and the chosen entry creates its element through the runtime
 * environment's element factory, keyed on its stored class.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlCallEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlChangeEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlSignalEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlTimeEvent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

public class UmlEventEntry {
    /**
     * The localized label, shown by toString and appended to each new event's name.
     */
    public String m_strNameToShow;
    /**
     * Compared by equality in createNewEvent; a class other than the four event classes yields
     * null.
     */
    Class m_class;
    UmlRuntimeEnvironment m_env;

    /**
     * The first entry, the signal event, is the preselected default when the array is passed to
     * the static createNewEvent.
     */
    public static UmlEventEntry [] getAllEventEntries(IResourceBundle i_resBundle, UmlRuntimeEnvironment i_env) {
        UmlEventEntry [] choice = {new UmlEventEntry(UmlSignalEvent.class, i_resBundle.getString("ID_UML_OBJTYPE_SIGNALEVENT.STR"), i_env),
                                   new UmlEventEntry(UmlCallEvent.class, i_resBundle.getString("ID_UML_OBJTYPE_CALLEVENT.STR"), i_env),
                                   new UmlEventEntry(UmlTimeEvent.class, i_resBundle.getString("ID_UML_OBJTYPE_TIMEEVENT.STR"), i_env),
                                   new UmlEventEntry(UmlChangeEvent.class, i_resBundle.getString("ID_UML_OBJTYPE_CHANGEEVENT.STR"), i_env)
                                  };
        return choice;
    }

    /**
     * i_strType is stored as the display label, not as a type key.
     */
    public UmlEventEntry(Class i_class, String i_strType, UmlRuntimeEnvironment i_env) {
        m_class = i_class;
        m_strNameToShow = i_strType;
        m_env = i_env;
    }

    public String toString() {
        return m_strNameToShow;
    }

    /**
     * Every event kind uses the ID_NEW1 prefix, giving the prefix text, a space and the label. The
     * factory's second argument is always null.
     */
    public IUmlEvent createNewEvent(IResourceBundle i_resBundle) {
        String strName = i_resBundle.getString("ID_NEW1.STR")+" "+m_strNameToShow;
        if (m_class.equals(UmlSignalEvent.class))
            return m_env.getElementFactory().createSignalEvent(strName, null);
        else
        if (m_class.equals(UmlCallEvent.class))
            return m_env.getElementFactory().createCallEvent(strName, null);
        else
        if (m_class.equals(UmlTimeEvent.class))
            return m_env.getElementFactory().createTimeEvent(strName, null);
        else
        if (m_class.equals(UmlChangeEvent.class))
            return m_env.getElementFactory().createChangeEvent(strName, null);
        else
            return null;
    }

    // static methods

    public static IUmlEvent createNewEvent(UmlDesignerContext i_ctx, UmlEventEntry [] i_choice, Component i_compToUseDialog) {
        // The array must not be empty, since an empty one reaches i_choice[0] on the dialog
        // branch.
        IUmlEvent event;
        IResourceBundle resBundle = i_ctx.getResourceBundle();

        // A single entry is created without showing a dialog.
        if (i_choice.length == 1)
            event = i_choice[0].createNewEvent(resBundle);
        else {
            String strMessage = resBundle.getString("CREATEEVENTDIALOG.Text.STR");
            String strTitle = resBundle.getString("CREATEEVENTDIALOG.Title.DBT");
            Object anObject;
            // The dialog is anchored on the given component when present, otherwise on the
            // context's parent frame.
            if (i_compToUseDialog != null)
                anObject = AOptionPane.showInputDialog2(i_compToUseDialog, strMessage,
                                                        strTitle, i_choice, i_choice[0]);
            else
                anObject = AOptionPane.showInputDialog(i_ctx.getParentFrame(), strMessage, strTitle,
                                                   i_choice, i_choice[0]);
            // A null selection, as from a dismissed dialog, creates nothing.
            if (anObject == null)
                return null;
            // The cast assumes the dialog returns one of the entries it was given.
            event = ((UmlEventEntry)anObject).createNewEvent(resBundle);
        }

        // Null either from cancellation or from an entry whose class matched no event kind.
        return event;
    }
}
