/*
 * Draws a UML object lifeline in a sequence diagram: an object symbol at the top, with a vertical
 * line down the centre below it. The constructor builds the object symbol once and adds it as a
 * compartment, laid out by TopListFormatter. The base class background, separators and shadow are
 * switched off, and drawFrame draws the lifeline instead. All direct-edit calls go to the object
 * symbol, so editing the lifeline edits the symbol's text.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.behavior.label.ObjectLifelineObjectSymbol;
import com.quadetro.aris.common.uml.drawing.core.CompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

public class UmlObjectLifelineDrawUtility extends CompartmentsDrawUtility  {

    private ObjectLifelineObjectSymbol m_objectSymbol;

    public UmlObjectLifelineDrawUtility(IUmlNodePresentationElement presentation) {
        super(presentation, TopListFormatter.getInstance());
        Assertions.assertArgument(canDraw(presentation).booleanValue(), "");

        // The cast relies on the canDraw assertion above, which requires an IUmlObject model
        // element.
        m_objectSymbol = new ObjectLifelineObjectSymbol((IUmlObject) presentation.getModelElement(),
                                                        presentation);

        addCompartment(m_objectSymbol);
    }

    /**
     * Accepts only a node for an IUmlObject in a sequence diagram that has no parent presentation
     * element. An object nested inside another presentation element is therefore not drawn as a
     * lifeline.
     */
    public static Boolean canDraw(IUmlPresentationElement presentation) {
        if (!(presentation instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentation.getModelElement() instanceof IUmlObject)) {
            return Boolean.FALSE;
        }
        if (!(presentation.getDiagram() instanceof IUmlSequenceDiagram)) {
            return Boolean.FALSE;
        }
        if (presentation.getParentPresentationElement() != null) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    protected void addSupportedDisplayOptions() {
        // Keeps the base options and adds instance name, classifier name, properties and qualified
        // names.
        super.addSupportedDisplayOptions();

        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
    }

    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_OBJECT_LIFELINE_DIMENSION;
    }

    public Rectangle getObjectSymbolRect() {
        return getObjectSymbol().getBounds();
    }

    /**
     * The strip is frameLineWidth wide and centred on the middle of the bounds. It runs from the
     * bottom of the object symbol to the bottom of the bounds. For bounds (100, 50, 80, 300), a
     * symbol 40 high and width 4, x is 140 and the result is (138, 90, 4, 260). The height is
     * clamped to 0 when the symbol is at least as tall as the bounds.
     */
    public Rectangle getLifelineRect(int frameLineWidth) {
        Rectangle r = getBounds();
        int objsymHeight = getObjectSymbolRect().height;
        int x = r.x + r.width / 2;

        return new Rectangle(x - frameLineWidth / 2,
                             r.y + objsymHeight,
                             frameLineWidth,
                             Math.max(0, r.height - objsymHeight));
    }

    @Override
    protected void drawBackground(AGraphics g) {}

    @Override
    protected void drawCompartmentSeparators(AGraphics g, Color color) {}

    @Override
    protected void drawFrame(AGraphics g, Color color) {
        drawLifeline(g, color);
    }

    @Override
    protected void drawShadow(AGraphics g) {}

    private void drawLifeline(AGraphics g, Color color) {
        // Width 0 makes lr.x the exact centre line. Nothing is drawn when the symbol takes the
        // whole height.
        Rectangle lr = getLifelineRect(0);
        if (lr.height <= 0) {
            return;
        }

        // The line takes the colour passed in and the element's own line thickness.
        g.setColor(getPresentationElement().getForegroundColor());
        g.setPen(new AGraphicsPen(1, 
                                  getPresentationElement().getLineThickness(),
                                  color));
        g.drawLine(lr.x, lr.y, lr.x, lr.y + lr.height); 
    }

    @Override
    public boolean canEdit() {
        return getObjectSymbol().canEdit();
    }

    @Override
    public int getAlignmentForDirectEdit() {
        return getObjectSymbol().getAlignmentForDirectEdit();
    }

    @Override
    public Rectangle getBoundsForDirectEdit(AGraphics ag) {
        // Layout is refreshed first so the object symbol's bounds match the current size and text.
        recalculateLayoutIfNeeded(ag);
        return getObjectSymbol().getBoundsForDirectEdit(ag);
    }

    @Override
    public AGraphicsFont getFontForDirectEdit() {
        return getObjectSymbol().getFontForDirectEdit();
    }

    @Override
    public AStyledDocument getTextForDirectEdit() {
        return getObjectSymbol().getTextForDirectEdit();
    }

    @Override
    public int getMaxTextLength() {
        return getObjectSymbol().getMaxTextLength();
    }

    @Override
    public boolean setTextFromDirectEdit(AStyledDocument newText) {
        return getObjectSymbol().setTextFromDirectEdit(newText);
    }

    @Override
    public boolean allowCharacterFormatting() {
        // Character formatting is turned off for the lifeline as a whole rather than asked of the
        // object symbol.
        return false;
    }

    private ObjectLifelineObjectSymbol getObjectSymbol() {
        return m_objectSymbol;
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_LIFELINE.HLP";
    }

}
