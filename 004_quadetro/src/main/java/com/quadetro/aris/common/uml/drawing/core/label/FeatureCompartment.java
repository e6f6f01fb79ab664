/*
 * Keeps one FeatureLabel per feature of a model element, stacked by the shared top-list formatter.
 * Subclasses supply the feature list through getFeatures and may override createFeatureLabel.
 * refreshLabelList compares the existing labels against that list and rebuilds them all when
 * identity, order or count differs, or when the layout must be recalculated.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.Iterator;
import java.util.List;

public abstract class FeatureCompartment extends CompositeLabel
{

/*
 * @member.constructor
 */
protected FeatureCompartment(IUmlModelElement modelElement, IUmlPresentationElement presentationElement)
{
    super(modelElement, presentationElement, TopListFormatter.getInstance());
}

/*
 * @member.override
 */
protected final void refreshLabelList()
{
    if( isLabelListUpToDate() && !mustLayoutBeRecalculated() )
        return;
    createNewLabelList();
}

private boolean isLabelListUpToDate()
{
    Iterator i1, i2;

    i1 = getFeatures().iterator();
    i2 = getLabels().iterator();
    while( i1.hasNext() && i2.hasNext() )
    {
        // Identity comparison: each label must point at the very same feature object at the same
        // position, so a reordered list counts as stale.
        if( ((FeatureLabel)i2.next()).getModelElement() != i1.next() )
            return false;
    }
    // Leftover items on either side mean the counts differ, e.g. three features against two
    // labels, which also forces a rebuild.
    if( i1.hasNext() || i2.hasNext() )
        return false;
    return true;
}

private void createNewLabelList()
{
    removeAllLabels();
    for( Iterator i = getFeatures().iterator(); i.hasNext(); )
        addLabel(createFeatureLabel((IUmlFeature)i.next()));
}

/*
 * @member.hook
 */
protected abstract List getFeatures();

/*
 * @member.hook
 */
protected FeatureLabel createFeatureLabel(IUmlFeature feature)
{
    return new FeatureLabel(feature, getPresentationElement());
}
}
