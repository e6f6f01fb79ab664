/*
 * Builds the list of extension-point labels for a use case or an extend relationship, laid out
 * with TopListFormatter. refreshLabelList keeps the current labels while they still match the
 * model's extension points one for one and in order, and no layout recalculation is pending;
 * otherwise it discards them and creates one ExtensionPointLabel per point. getExtensionPoints
 * yields nothing while the show-extension-points option is off, so turning that option off empties
 * the compartment on the next refresh. Subclasses can change the kind of label made for each point
 * by overriding createExtensionPointLabel.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlExtensionPoint;
import com.quadetro.utils.iterators.Iterators;

import java.util.Iterator;

public class ExtensionPointCompartment extends CompositeLabel
{

    public ExtensionPointCompartment(IUmlUseCase iuuc, IUmlPresentationElement ipe)
    {
        super(iuuc, ipe, TopListFormatter.getInstance());
    }

    public ExtensionPointCompartment(IUmlExtend iue, IUmlPresentationElement ipe)
    {
        super(iue, ipe, TopListFormatter.getInstance());
    }

    protected final void refreshLabelList()
    {
        // Both conditions must hold to skip the rebuild, so a pending layout recalculation forces
        // a fresh list even when the labels still match.
        if(isLabelListUpToDate() && !mustLayoutBeRecalculated())
            return;
        else
        {
            createNewLabelList();
            return;
        }
    }

    private boolean isLabelListUpToDate()
    {
        Iterator iterator = getExtensionPoints();
        Iterator iterator1 = getLabels().iterator();
        do
        {
            if(!iterator.hasNext() || !iterator1.hasNext())
                break;
            // Walks both sequences in step and compares by identity. Example: points [a, b]
            // against labels for [a] leaves b unread, so the final check returns false and the
            // list is rebuilt.
            if(((ExtensionPointLabel)iterator1.next()).getModelElement() != iterator.next())
                return false;
        } while(true);
        return !iterator.hasNext() && !iterator1.hasNext();
    }

    private void createNewLabelList()
    {
        // Clearing first keeps labels from piling up across rebuilds.
        removeAllLabels();
        UmlExtensionPoint iuep;
        for(Iterator iterator = getExtensionPoints(); iterator.hasNext(); addLabel(createExtensionPointLabel(iuep)))
            iuep = (UmlExtensionPoint)iterator.next();

    }

    protected ExtensionPointLabel createExtensionPointLabel(UmlExtensionPoint iuep)
    {
        return new ExtensionPointLabel(iuep, getPresentationElement());
    }

    protected Iterator getExtensionPoints()
    {
        if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_EXTENSION_POINTS))
        {
            // Any model element that is not a use case is cast to an extend, matching the two
            // constructors.
            if(getModelElement() instanceof IUmlUseCase)
                return ((IUmlUseCase)getModelElement()).getExtensionPoints().iterator();
            else
                return ((IUmlExtend)getModelElement()).getExtensionPoints().iterator();
        } else
        {
            return Iterators.createEmptyIterator();
        }
    }
}
