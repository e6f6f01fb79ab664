/*
 * Represents one classifier kind, optionally paired with a predefined stereotype, as a dialog
 * choice and creates a new classifier of that kind. The static createNewClassifier first
 * deactivates the clicked property page if one is given. It then uses the single entry or the
 * user's pick from a dialog and builds the element through the element factory. Finally it opens
 * the element's own dialog while the element pool keeps it from garbage collection. Entries with a
 * stereotype create actors that carry it, and entries without one are dispatched on their class.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePP;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.model.behavior.UmlActor;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierInState;
import com.quadetro.aris.common.uml.model.behavior.UmlException;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCase;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.common.uml.model.structure.UmlArtifact;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlComponent;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.aris.common.uml.model.structure.UmlNode;
import com.quadetro.aris.common.uml.model.structure.UmlSubsystem;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

public class UmlClassifierEntry {
    /**
     * The localized label, shown by toString and appended to the new element's name.
     */
    String m_strName;
    Class m_class;
    /**
     * Null means createNewClassifier dispatches on m_class. Any other value switches to the actor
     * branch, where m_class is not consulted.
     */
    UmlPredefinedStereotypeKind m_stereotype = null;
    UmlRuntimeEnvironment m_env;

    public UmlClassifierEntry(Class i_class, String i_strName, UmlRuntimeEnvironment i_env) {
        m_class = i_class;
        m_strName = i_strName;
        m_env = i_env;
    }

    /**
     * Builds an entry whose stereotype decides what is created. The class is stored but ignored
     * whenever the stereotype is non-null.
     */
    public UmlClassifierEntry(Class i_class, UmlPredefinedStereotypeKind i_stereotype, String i_strName, UmlRuntimeEnvironment i_env) {
        m_class = i_class;
        m_strName = i_strName;
        m_stereotype = i_stereotype;
        m_env = i_env;
    }

    public String toString() {
        return m_strName;
    }
    /**
     * Three candidate names are built, each from a different prefix key plus the label, and every
     * kind uses a fixed one of them. All three keys are looked up on every call, whichever name is
     * finally used.
     */
    public IUmlClassifier createNewClassifier(IResourceBundle i_resBundle) {
        String strName = i_resBundle.getString("ID_NEW.STR")+" "+m_strName;
        String strNew1 = i_resBundle.getString("ID_NEW1.STR")+" "+m_strName;
        String strNew2 = i_resBundle.getString("ID_NEW2.STR")+" "+m_strName;
        // Without a stereotype, interfaces, subsystems and signals use the ID_NEW1 name. Data
        // types, nodes, artifacts, use cases, actors and classifiers-in-state use ID_NEW2. The
        // other kinds use ID_NEW. The stereotype argument passed to the factory is null.
        if (m_stereotype == null) {
            if (m_class.equals(UmlClass.class))
                return m_env.getElementFactory().createClass(strName, null);
            else
            if (m_class.equals(UmlAssociationClass.class))
                return m_env.getElementFactory().createAssociationClass(strName, null);
            else
            if (m_class.equals(UmlAssociation.class))
                return m_env.getElementFactory().createAssociation(strName, null);
            else
            if (m_class.equals(UmlInterface.class))
                return m_env.getElementFactory().createInterface(strNew1, null);
            else
            if (m_class.equals(UmlDataType.class))
                return m_env.getElementFactory().createDataType(strNew2, null);
            else
            if (m_class.equals(UmlEnumeration.class))
                return m_env.getElementFactory().createEnumeration(strName, null);
            else
            if (m_class.equals(UmlNode.class))
                return m_env.getElementFactory().createNode(strNew2, null);
            else
            if (m_class.equals(UmlComponent.class))
                return m_env.getElementFactory().createComponent(strName, null);
            else
            if (m_class.equals(UmlArtifact.class))
                return m_env.getElementFactory().createArtifact(strNew2, null);
            else
            if (m_class.equals(UmlSubsystem.class))
                return m_env.getElementFactory().createSubsystem(strNew1, null);
            else
            if (m_class.equals(UmlSignal.class))
                return m_env.getElementFactory().createSignal(strNew1, null);
            else
            if (m_class.equals(UmlException.class))
                return m_env.getElementFactory().createException(strName, null);
            else
            if (m_class.equals(UmlUseCase.class))
                return m_env.getElementFactory().createUseCase(strNew2, null);
            else
            if (m_class.equals(UmlActor.class))
                return m_env.getElementFactory().createActor(strNew2, null);
            else
            if (m_class.equals(UmlClassifierInState.class))
                return m_env.getElementFactory().createClassifierInState(strNew2, null);
            else
            if (m_class.equals(UmlActor.class))
                return m_env.getElementFactory().createActor(strNew2, m_stereotype);
        }
        else {
            // PERSON, POSITION, GROUP and ORGANIZATIONAL_UNIT create actors named with ID_NEW, and
            // APPLICATION_SYSTEM_TYPE uses ID_NEW1. Any other stereotype matches nothing and falls
            // through to the final null.
            if (m_stereotype.equals(UmlPredefinedStereotypeKind.PERSON))
                return m_env.getElementFactory().createActor(strName, m_stereotype);
            else
            if (m_stereotype.equals(UmlPredefinedStereotypeKind.POSITION))
                return m_env.getElementFactory().createActor(strName, m_stereotype);
            else
            if (m_stereotype.equals(UmlPredefinedStereotypeKind.GROUP))
                return m_env.getElementFactory().createActor(strName, m_stereotype);
            else
            if (m_stereotype.equals(UmlPredefinedStereotypeKind.ORGANIZATIONAL_UNIT))
                return m_env.getElementFactory().createActor(strName, m_stereotype);
            else
            if (m_stereotype.equals(UmlPredefinedStereotypeKind.APPLICATION_SYSTEM_TYPE))
                return m_env.getElementFactory().createActor(strNew1, m_stereotype);
        }
        // Reached when no class or stereotype test matched.
        return null;
    }

    /**
     * The array must not be empty, because an empty one reaches i_choice[0] on the dialog branch.
     * i_clickedPP may be null.
     */
    public static IUmlClassifier createNewClassifier(UmlDesignerContext i_ctx, UmlClassifierEntry [] i_choice, Component i_compToUseDialog, UMLBasePP i_clickedPP) {
        // Deactivation happens before any dialog or creation. It is not undone if the user later
        // cancels or nothing is created.
        if (i_clickedPP != null)
            i_clickedPP.deactivate();
        IUmlClassifier classifier;
        IResourceBundle resBundle = i_ctx.getResourceBundle();

        // A single entry is created directly without asking the user.
        if (i_choice.length == 1)
            classifier = i_choice[0].createNewClassifier(resBundle);
        else {
            String strMessage = resBundle.getString("CREATECLASSIFIERDIALOG.Text.STR");
            String strTitle = resBundle.getString("CREATECLASSIFIERDIALOG.Title.DBT");
            Object anObject;
            // The dialog is anchored on the given component when present, otherwise on the
            // context's parent frame.
            if (i_compToUseDialog != null)
                anObject = AOptionPane.showInputDialog2(i_compToUseDialog, strMessage,
                                                        strTitle, i_choice, i_choice[0]);
            else
                anObject = AOptionPane.showInputDialog(i_ctx.getParentFrame(), strMessage, strTitle,
                                                   i_choice, i_choice[0]);
            // A null selection, as from a dismissed dialog, returns without creating a classifier.
            if (anObject == null) {
                return null;
            }
            else {
                // The cast assumes the dialog returns one of the entries it was offered.
                classifier = ((UmlClassifierEntry)anObject).createNewClassifier(resBundle);
            }
        }

        // A failed creation skips the element dialog and the pool calls.
        if (classifier == null)
            return null;

        // Protection is released in finally, so the pool's protect and allow calls stay paired
        // even if showDialog throws.
        try {
            // The new element is kept from garbage collection while its dialog is open.
            i_ctx.getRuntimeEnvironment().getElementPool().protectFromGarbageCollection(classifier);
            DialogStarter.showDialog(i_ctx, classifier, false);
        }
        finally {
            i_ctx.getRuntimeEnvironment().getElementPool().allowGarbageCollection(classifier);
        }
        // Returned after DialogStarter.showDialog has returned and protection has been lifted.
        return classifier;
    }

}
