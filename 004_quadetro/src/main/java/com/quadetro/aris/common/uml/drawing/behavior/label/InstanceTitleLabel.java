/*
 * Builds the underlined title text of an instance from two display options, show-instance-name and
 * show-classifier-name. Edge presentations use plain names, while node presentations use display
 * names, for the instance and for the classifier alike. When the classifier name is shown,
 * collectAllDisplayedModelElements also reports the classifier relationship, the classifier and
 * its namespaces and ownerships as displayed elements.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;

public class InstanceTitleLabel extends TitleLabel
{

    public InstanceTitleLabel(IUmlInstance iui, IUmlPresentationElement ipe)
    {
        super(iui, ipe);
    }

    protected boolean isUnderlined()
    {
        return true;
    }

    protected String getText()
    {
        // With instance "o" and classifier "C": both options on gives "o : C", classifier only
        // gives ": C", instance only gives "o". Both options off gives "o : C" too, since neither
        // of the "only" cases applies.
        if(shouldDisplayInstanceNameOnly())
            return getInstanceName();
        // An empty classifier name wins over the options and shows the instance name alone, even
        // when only the classifier is meant to show.
        if(getClassifierName().length() > 0)
            if(shouldDisplayClassifierNameOnly())
                return ": " + getClassifierName();
            else
                return getInstanceName() + " : " + getClassifierName();
        else
            return getInstanceName();
    }

    protected void collectAllDisplayedModelElements(HashSet hashset)
    {
        super.collectAllDisplayedModelElements(hashset);
        if(shouldDisplayClassifierName())
        {
            // Only added while the classifier name is shown, so a hidden classifier is not
            // reported as displayed.
            addSaveModelElement(hashset, getInstance().getRelationshipToClassifier());
            addSaveModelElement(hashset, getInstance().getClassifier());
            hashset.addAll(getNamespacesAndElementOwnerships(getInstance().getClassifier()));
        }
    }

    private boolean shouldDisplayInstanceNameOnly()
    {
        return !shouldDisplayClassifierName() && shouldDisplayInstanceName();
    }

    private boolean shouldDisplayClassifierNameOnly()
    {
        return shouldDisplayClassifierName() && !shouldDisplayInstanceName();
    }

    private boolean shouldDisplayInstanceName()
    {
        return getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME);
    }

    private boolean shouldDisplayClassifierName()
    {
        return getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME);
    }

    private String getInstanceName()
    {
        // Edges show the raw name, while node presentations use the display name.
        if(getPresentationElement() instanceof IUmlEdgePresentationElement)
            return getInstance().getName();
        else
            return getInstance().getDisplayName();
    }

    /**
     * Empty when there is no classifier relationship or it has no classifier, and getText then
     * shows the instance name alone. Qualified names are used while that option is on.
     */
    private String getClassifierName()
    {
        if(getInstance().getClassifier() == null)
            return "";
        if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES))
            if(getPresentationElement() instanceof IUmlEdgePresentationElement)
                return getInstance().getRelationshipToClassifier().getClassifier().getQualifiedName();
            else
                return getInstance().getRelationshipToClassifier().getClassifier().getQualifiedDisplayName();
        if(getPresentationElement() instanceof IUmlEdgePresentationElement)
            return getInstance().getRelationshipToClassifier().getClassifier().getName();
        else
            return getInstance().getRelationshipToClassifier().getClassifier().getDisplayName();
    }

    protected IUmlInstance getInstance()
    {
        return (IUmlInstance) getModelElement();
    }
}
