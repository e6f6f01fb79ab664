/*
 * Renders one attribute, operation or reception line inside a feature compartment. The feature
 * itself builds the text according to the presentation element's stereotype and parameter options,
 * and static features are underlined. A feature the classifier utilities mark invisible keeps its
 * label but shows empty text. collectAllDisplayedModelElements reports the extra model elements,
 * such as parameters and types, that appear in the rendered line.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;
import com.quadetro.aris.common.uml.model.core.UmlStructuralFeature;
import com.quadetro.aris.common.uml.utilities.UmlClassifierUtilities;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashSet;
import java.util.Iterator;

public class FeatureLabel extends FixedTextLabel
{

/*
 * @member.constructor
 */
public FeatureLabel(IUmlFeature feature, IUmlPresentationElement presentationElement)
{
    super(feature, presentationElement);
}

/*
 * @member.override
 */
protected final boolean isUnderlined()
{
    return ((IUmlFeature)getModelElement()).isStatic();
}

/*
 * @member.override
 */
protected final String getText()
{
    if( !isFeatureLabelVisible())
        return "";
    // Behavioral features get three flags: a fixed false, then the show-stereotypes and
    // show-parameter options. Line breaks are stripped so the text stays on one line.
    if(getModelElement() instanceof UmlBehavioralFeature)
        return ATextHelper.removeCrLf(((UmlBehavioralFeature)getModelElement()).getModelElementString(false,getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES),getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER)));
    // Structural features take only the stereotype option. Any other feature kind falls through to
    // an empty string.
    if(getModelElement() instanceof UmlStructuralFeature)
        return ATextHelper.removeCrLf(((UmlStructuralFeature)getModelElement()).getModelElementString(false,getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES)));
    return "";
}

/*
 * @member.override
 */
protected void collectAllDisplayedModelElements(HashSet set)
{
    super.collectAllDisplayedModelElements(set);
    // The base set is collected first, and a hidden feature adds nothing beyond it, matching its
    // empty text.
    if( !isFeatureLabelVisible())
        return;
    // Operations and receptions share collectParameters through IUmlBehavioralFeature, but only
    // when parameters are shown. Attributes add their type regardless of that option.
    if( getModelElement() instanceof IUmlOperation )
    {
        if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER)) 
            collectParameters(set, (IUmlOperation)getModelElement());
    }
    else if( getModelElement() instanceof IUmlReception )
    {
        if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER)) 
            collectParameters(set, (IUmlReception)getModelElement());
    }
    else if( getModelElement() instanceof IUmlAttribute )
        addSaveModelElement(set, ((IUmlAttribute)getModelElement()).getType() );
}

private void collectParameters(HashSet set, IUmlBehavioralFeature opOrRec)
{
    // Each parameter and its type are both added, so every element named in the signature is
    // reported.
    for( Iterator i = opOrRec.getParameters().iterator(); i.hasNext(); )
    {
        IUmlParameter parameter = (IUmlParameter)i.next();
        addSaveModelElement(set, parameter);
        addSaveModelElement(set, parameter.getType());
    }
}

private boolean isFeatureLabelVisible()
{
    return UmlClassifierUtilities.isFeatureVisible(getPresentationElement(), (IUmlFeature)getModelElement());
}

/*
 * @member.override
 */
protected final int getAlignment()
{
    return 0;
}


}
