/*
 * Builds the stacked labels of a diagram element's name area and serves as the rename data source
 * for direct editing. refreshLabelList clears and rebuilds the labels in a fixed order: stereotype
 * icon, pseudo-stereotype, stereotypes, pre-title hook, title, properties, then the additional
 * hook. Subclasses customise that order through the hooks. The direct-edit methods delegate to the
 * title label, rebuilding the labels first when it is absent, and fall back to compartment-level
 * values when no title is shown.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.formatter.NameCompartmentFormatter;
import com.quadetro.aris.common.uml.drawing.structure.label.StereotypeIconSymbolLable;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

public class NameCompartment extends CompositeLabel implements RenameDataProvider
{

/**
 * Set only when refreshLabelList adds a title. It stays null when the connection-name option hides
 * the title, which is why each direct-edit method checks for null.
 */
private TitleLabel m_titleLabel;

/*
 * @member.constructor
 */
public NameCompartment(IUmlModelElement modelElement, IUmlPresentationElement presentationElement)
{
    super(modelElement, presentationElement, NameCompartmentFormatter.getInstance());
}

/**
 * Add labels showing properties, stereotype icons, and so on.
 * @member.override
 */
final protected void refreshLabelList()
{
    removeAllLabels();
    // Cleared together with the labels, so a title from an earlier build does not outlive a
    // rebuild that omits it.
    m_titleLabel = null;
    SymbolLabel symbolLabel = createSymbolLabel();
    if (symbolLabel != null)
        addLabel(symbolLabel);
            
    // Captured once so the anonymous pseudo-stereotype and stereotype labels share the
    // compartment's alignment.
    final int alignment = getAlignment();
    if(getPseudoStereotypeText().length() > 0)
        addLabel(new PseudoStereotypeLabel(getModelElement(), getPresentationElement(), getPseudoStereotypeText())
        {
            protected int getAlignment() { return alignment; }
        });

    // Adds one StereotypeLabel per applied stereotype, in the model's order, only when stereotypes
    // are shown.
    if( getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES) )
    {
        for (Iterator iter = getModelElement().getStereotypes().iterator(); iter.hasNext();)
        {
            IUmlStereotype stereo = (IUmlStereotype)iter.next();
            addLabel(new StereotypeLabel(stereo, getPresentationElement())
            {
                protected int getAlignment() { return alignment; }
            });
        }
    }
    
    createPreTitleLabels();
    // The title shows when the presentation element does not support the show-connection-name
    // option at all, or supports it with the option on. Only a supported option switched off hides
    // it.
    if(!getPresentationElement().isDisplayOptionSupported(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME)
             || getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME))
    {
        m_titleLabel = createTitleLabel();
        addLabel(m_titleLabel);
    }
    
    if( getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES) )
       addLabel(createPropertiesLabel());
    
    createAdditionalLabels();
}

/*
 * @member.hook
 */
protected void createPreTitleLabels()
{
}

/*
 * @member.hook
 */
protected void createAdditionalLabels()
{
}

/*
 * @member.hook
 */
protected SymbolLabel createSymbolLabel()
{
    // Returns a symbol label for the first stereotype in list order that has an icon. It returns
    // null when the icon option is off, the list is null or empty, or no stereotype has an icon,
    // and refreshLabelList then adds nothing.
    List stereotypes = getModelElement().getStereotypes();
    if (getPresentationElement().getBooleanDisplayOption(
            UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON) 
            && stereotypes != null && stereotypes.size() > 0)
    {
        for (int i = 0; i < stereotypes.size(); i++)
        {
            IUmlStereotype stereo = (IUmlStereotype)stereotypes.get(i);
            if (stereo.getIcon() != null)
                return new StereotypeIconSymbolLable(stereo, getPresentationElement());
        }
    }
    return null;
}

/*
 * @member.hook
 */
protected String getPseudoStereotypeText()
{
    return "";
}

/*
 * @member.hook
 */
protected TitleLabel createTitleLabel()
{
    return new TitleLabel(getModelElement(), getPresentationElement());
}

/*
 * @member.hook
 */
protected PropertiesLabel createPropertiesLabel()
{
    return new EmptyPropertiesLabel(getModelElement(), getPresentationElement());
}

/*
 * @member.inline
 */
private final TitleLabel getTitleLabel()
{
    // A null title triggers a full rebuild. The title can still be null afterwards if it is
    // hidden, so callers must check the result.
    if( m_titleLabel == null )
        refreshLabelList();
    return m_titleLabel;
}

/*
 *
 * Interface RenameDataProvider
 *
 *
 */

/*
 * @member.override
 */
protected int getAlignment()
{
    return 2;
}


/*
 * @member.interface
 */
public final int getAlignmentForDirectEdit()
{
    // Without a title label the fallback is 2, matching this compartment's default alignment.
    TitleLabel tl = getTitleLabel();
    if(tl != null)
        return tl.getAlignmentForDirectEdit();
    else
        return 2;
}

/*
 * @member.interface
 */
public final Rectangle getBoundsForDirectEdit(AGraphics graphics)
{
    TitleLabel tl;

    // Layout is recalculated first so the title's bounds are current. If the title is missing or
    // too small to show its content, the whole compartment's bounds are used instead.
    recalculateLabelLayout(graphics);
    tl = getTitleLabel();
    if(tl != null  && tl.isBigEnoughToShowContent())
        return tl.getBoundsForDirectEdit(graphics);
    else
        return getBounds();
}

/*
 * @member.interface
 */
public final AGraphicsFont getFontForDirectEdit()
{
    TitleLabel tl;

    tl = getTitleLabel();
    if(tl != null)
        return tl.getFontForDirectEdit();
    else
        return getPresentationElement().getFontDescriptor().getGraphicsFont();
}

/*
 * @member.interface
 */
public final AStyledDocument getTextForDirectEdit()
{
    TitleLabel tl;

    tl = getTitleLabel();
    if(tl != null)
        return new AStyledDocument(tl.getTextForDirectEdit());
    else
        return new AStyledDocument(getModelElement().getName());
}

/*
 * @member.interface
 */
public final int getMaxTextLength()
{
    TitleLabel tl;

    tl = getTitleLabel();
    if(tl != null)
        return tl.getMaxTextLength();
    else
        return 250;
}

/*
 * @member.interface
 */
public boolean setTextFromDirectEdit(AStyledDocument document)
{
    // Only the plain text is kept, as the formatting flags below forbid character and paragraph
    // edits. The method returns true without checking the result.
    getModelElement().setName(document.getPlainText());
    return true;
}

/*
 * @member.interface
 */
public boolean allowCharacterFormatting()
{
    return false;
}

/*
 * @member.interface
 */
public boolean allowParagraphFormatting()
{
    return false;
}

/*
 * @member.interface
 */
public boolean displayCharacterFormatting()
{
    return true;
}

/*
 * @member.interface
 */
public boolean allowParagraphAlignment()
{
    return false;
}

/*
 * @member.interface
 */
public boolean canEdit()
{
    TitleLabel tl = getTitleLabel();
    // Editing needs all three: a title label, the title's own permission, and write access on the
    // element's base.
    return tl != null && tl.canDirectEdit() && getModelElement().getElementBase().hasWriteAccess();
}

/*
 *
 * Interface RenameDataProvider
 *
 *
 */

}
