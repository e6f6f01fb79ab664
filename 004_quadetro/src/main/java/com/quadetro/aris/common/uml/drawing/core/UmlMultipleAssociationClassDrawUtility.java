package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.behavior.UnnamedDiamondDrawUtility;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;

/**
 * Zeichnet die Raute einer mehrstelligen Assoziationsklasse. Der Name steht im Klassensymbol,
 * das ueber die Linie der Assoziationsklasse an der Raute haengt; Umbenennen wird dorthin
 * weitergereicht.
 */
public class UmlMultipleAssociationClassDrawUtility extends UnnamedDiamondDrawUtility {

    public UmlMultipleAssociationClassDrawUtility(final IUmlNodePresentationElement presentationElement) {
        super(presentationElement);
        Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "");
    }

    /**
     * Ein Knoten einer Assoziationsklasse, der nicht ihr Klassensymbol ist.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        if (!(presentationElement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlAssociationClass)) {
            return Boolean.FALSE;
        }
        if (UmlAssociationUtilities.isClassElementOfAssociationClass(presentationElement)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    protected void recalculateLayoutImpl(final AGraphics graphics) {
        recalculateSymbolLayout(graphics);
    }

    @Override
    protected void drawInternal(final AGraphics graphics, final Color lineColor) {
        drawSymbol(graphics, lineColor);
    }

    @Override
    protected RenameDataProvider getRenameDataProvider() {
        final IUmlEdgePresentationElement line = UmlAssociationUtilities.getLineElementOfAssociationClass(getPresentationElement());
        if (line == null) {
            return null;
        }
        final IUmlNodePresentationElement classElement = UmlAssociationUtilities.getClassElementOfAssociationClass(line);
        if (classElement == null) {
            return null;
        }
        return classElement.getRenameDataProvider();
    }

    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_MULTIPLE_ASSOCIATION_DIMENSION;
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_ASSOC.HLP";
    }
}
