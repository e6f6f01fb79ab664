package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.HashSet;
import java.util.List;

/**
 * Hilfsklasse zur Zeichenunterstuetzung: UML-Node UML-Schnittstelle.
 */
public class UmlInterfaceDrawUtility extends NodeDrawUtility implements 
                RenameDataProvider, DisplayableAsStereotypeIcon {

    /**
     * Same value as UmlInterfaceLollipopDrawUtility.LOLLIPOP_DIAMETER. The lollipop's preferred
     * size uses that class's own constant, not this one.
     */
    public static final int LOLLIPOP_DIAMETER = 30;
    /**
     * Both representations are built once in the constructor and kept for the life of this object.
     * Toggling the lollipop option only changes which one calls are delegated to, so each keeps
     * its own state.
     */
    private UmlInterfaceClassLikeDrawUtility m_classLikeDrawUtility;
    private UmlInterfaceLollipopDrawUtility m_lollipopDrawUtility;
    
    /**
     * Konstruktor. Erwartet ein zu darzustellendes 
     * Modellelement vom Typ IUmlInterface.
     */
    public UmlInterfaceDrawUtility(IUmlNodePresentationElement nodePresentationElement) {
        // The superclass constructor runs before the two delegate fields are assigned. Anything it
        // calls on this object sees both fields still null.
        super(nodePresentationElement);
        
        // Requires a node whose model element is an IUmlInterface. The lollipop delegate casts its
        // model element to IUmlInterface and relies on this.
        Assertions.assertTrue(canDraw(nodePresentationElement).booleanValue(),"");
        
        //Create outsourced DrawUtilities
        m_classLikeDrawUtility = new UmlInterfaceClassLikeDrawUtility(nodePresentationElement);
        // Both delegates are created whatever the current display option is, so switching later
        // needs no rebuild.
        m_lollipopDrawUtility = new UmlInterfaceLollipopDrawUtility(nodePresentationElement);

        //for direct edit for interface only for name in the title area of the lollipop representation is supported:
        //--> show the movable label
        for (IUmlMoveableLabel curLabel : (List<IUmlMoveableLabel>) m_lollipopDrawUtility.getMoveableLabels()) {
            if ( curLabel.getLabelPositionKind() == UmlMoveableLabelPositionKind.TitleLabel ) {
                addMoveableLabel(curLabel);
                break;
            }
        }
    }

    /**
     * Prueft, ob die UmlInterfaceDrawUtility zum Zeichnen des uebergebenen 
     * UmlPresentationElement geeignet ist. Gibt <code>true</code> zurueck, 
     * wenn das Element ein IUmlNodePresentationElement auf ein Modellelement vom
     * Typ IUmlInterface ist, ansonsten <code>false</code>.
     */
    public static Boolean canDraw(IUmlPresentationElement umlPresentationElement) {
        // Non-node elements, including null, give FALSE before getModelElement is called on them.
        if (! (umlPresentationElement instanceof IUmlNodePresentationElement) ) {
            return Boolean.FALSE;
        }
        
        if ( ! (umlPresentationElement.getModelElement() instanceof IUmlInterface) ) {
            return Boolean.FALSE;
        }
        
        return Boolean.TRUE;
    }

    /**
     * @see com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility#drawInternal(com.quadetro.framework.graphics.implementation.AGraphics, Color) 
     */
    @Override
    protected void drawInternal(AGraphics g, Color overrideColor) {
        // hole die aktuelle DrawUtility (Lollipop- oder Classlike-)
        NodeDrawUtility curDrawUtility = getCurrentDrawUtility();
        
        //delegation of the drawing call
        curDrawUtility.draw(g, overrideColor);
    }

    @Override
    protected void recalculateLayoutImpl(AGraphics g) {
        // hole die aktuelle DrawUtility (Lollipop- oder Classlike-)
        NodeDrawUtility curDrawUtility = getCurrentDrawUtility();
        
        //delegation of the recalculate layout call
        curDrawUtility.recalculateLayout(g);
    }
    
    @Override
    protected Dimension calculatePreferedSizeInternal(AGraphics g) {

        // hole die aktuelle DrawUtility (Lollipop- oder Classlike-)
        NodeDrawUtility curDrawUtility = getCurrentDrawUtility();
        
        //delegation of the call
        return curDrawUtility.calculatePreferedSize(g);
    }

    /**
     * @see DrawUtility.getDrawingRectInternal()
     */
    @Override
    protected Rectangle getDrawingRectInternal() {
        // hole die aktuelle DrawUtility (Lollipop- oder Classlike-)
        NodeDrawUtility curDrawUtility = getCurrentDrawUtility();
        
        //delegation of the call
        return curDrawUtility.getDrawingRect();
    }
    
    /**
     * Returns true if the interface is to be shown as a lollipop.
     * 
     * @return true if the interface is to be shown as a lollipop.
     */
    private boolean isShownAsLollipop() {
        // The option is read on every call. A changed option takes effect at the next draw, layout
        // or query without recreating this utility.
        return getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP);
    }

    /**
     * Returns the drawutility matching the lollipop display option of the presentation element.
     * 
     * @return the lollipop drawutility if the interface is shown as a lollipop, otherwise the class like drawutility.
     */
    public NodeDrawUtility getCurrentDrawUtility() {
        
        //if the interface has to be shown as LOLLIPOP representation, we return the
        //corresponding drawutility
        if (isShownAsLollipop()) {
            // Every delegating method goes through this choice, so all of them follow the same
            // representation at any moment.
            return m_lollipopDrawUtility;
        }
        //do the same for CLASSIFIER drawutility
        else {
            return m_classLikeDrawUtility;
        }        
    }
    
    /**
     * Returns the name compartment of the interface drawutility.
     * 
     * @return the name compartment of the interface drawutility.
     */
    public NameCompartment getIconLabelNameCompartment() {
        // Always taken from the class-like delegate, even while the interface is drawn as a
        // lollipop.
        return m_classLikeDrawUtility.getIconLabelNameCompartment();
    }

    /**
     * Returns the class like drawutility of the interface drawutility.
     * 
     * @return the class like drawutility of the interface drawutility.
     */
    public UmlInterfaceClassLikeDrawUtility getClassLikeDrawUtility() {
        return m_classLikeDrawUtility;
    }    

    /**
     * @see DrawUtilityBase#addSupportedDisplayOptions)
     */
    @Override
    protected void addSupportedDisplayOptions() {
        
        // Order matters: base options first, then the lollipop switch, then the current delegate's
        // options. Only the delegate chosen at the time this runs contributes its options.
        super.addSupportedDisplayOptions();
        
        //add the "lollipop" option
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP);

        // hole die aktuelle DrawUtility (Lollipop- oder Classlike-)
        NodeDrawUtility curDrawUtility = getCurrentDrawUtility();
        
        //add the display options from the enclosed drawutility
        addDisplayOptions(curDrawUtility.getSupportedDisplayOptions());        
    }
    
    /**
     * Returns a default size for the interface element. The size depends on whether the 
     * interface is shown as a lollipop.
     * 
     * @return a default size for the interface element.
     */
    @Override
    public Dimension getInitialSize() {
        if (isShownAsLollipop()) {
            // The lollipop form and the class-like form start from different default sizes.
            return UmlInitialSizeConstants.DEFAULT_LOLLIPOP_INTERFACE_DIMENSION;
        }
        else {
            return UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION;
        }
    }    
    
    /**
     * @see EditDataProvider#canEdit()
     */
    public boolean canEdit() {
        // These direct-edit methods all dispatch on the delegate's type. Since
        // getCurrentDrawUtility returns one of the two fields, the fallback branch is reached only
        // when that field is null.
        if ( getCurrentDrawUtility() instanceof UmlInterfaceClassLikeDrawUtility ) {
            return ((UmlInterfaceClassLikeDrawUtility)getCurrentDrawUtility()).canEdit();
        } else if ( getCurrentDrawUtility() instanceof UmlInterfaceLollipopDrawUtility ) {
            return ((UmlInterfaceLollipopDrawUtility)getCurrentDrawUtility()).canEdit();
        } else {
            return false;
        }
    }

    /**
     * @see EditDataProvider#getAlignmentForDirectEdit()
     */
    public int getAlignmentForDirectEdit() {
        if ( getCurrentDrawUtility() instanceof UmlInterfaceClassLikeDrawUtility ) {
            return ((UmlInterfaceClassLikeDrawUtility)getCurrentDrawUtility()).getAlignmentForDirectEdit();
        } else if ( getCurrentDrawUtility() instanceof UmlInterfaceLollipopDrawUtility ) {
            return ((UmlInterfaceLollipopDrawUtility)getCurrentDrawUtility()).getAlignmentForDirectEdit();
        } else {
            return 0;
        }
    }

    /**
     * @see EditDataProvider#getBoundsForDirectEdit()
     */
    public Rectangle getBoundsForDirectEdit(AGraphics g) {
        // Layout is brought up to date first, so the edit box matches the current sizes of the
        // delegate.
        recalculateLayoutIfNeeded(g);
        if ( getCurrentDrawUtility() instanceof UmlInterfaceClassLikeDrawUtility ) {
            return ((UmlInterfaceClassLikeDrawUtility)getCurrentDrawUtility()).getBoundsForDirectEdit(g);
        } else if ( getCurrentDrawUtility() instanceof UmlInterfaceLollipopDrawUtility ) {
            return ((UmlInterfaceLollipopDrawUtility)getCurrentDrawUtility()).getBoundsForDirectEdit(g);
        } else {
            return null;
        }
    }

    /**
     * @see EditDataProvider#getFontForDirectEdit()
     */
    public AGraphicsFont getFontForDirectEdit() {
        if ( getCurrentDrawUtility() instanceof UmlInterfaceClassLikeDrawUtility ) {
            return ((UmlInterfaceClassLikeDrawUtility)getCurrentDrawUtility()).getFontForDirectEdit();
        } else if ( getCurrentDrawUtility() instanceof UmlInterfaceLollipopDrawUtility ) {
            return ((UmlInterfaceLollipopDrawUtility)getCurrentDrawUtility()).getFontForDirectEdit();
        } else {
            return null;
        }
    }

    /**
     * @see EditDataProvider#getTextForDirectEdit()
     */
    public AStyledDocument getTextForDirectEdit() {
        if ( getCurrentDrawUtility() instanceof UmlInterfaceClassLikeDrawUtility ) {
            return ((UmlInterfaceClassLikeDrawUtility)getCurrentDrawUtility()).getTextForDirectEdit();
        } else if ( getCurrentDrawUtility() instanceof UmlInterfaceLollipopDrawUtility ) {
            return ((UmlInterfaceLollipopDrawUtility)getCurrentDrawUtility()).getTextForDirectEdit();
        } else {
            return null;
        }
    }

    /**
     * @see EditDataProvider#getMaxTextLength()
     */
    public int getMaxTextLength() {
        if ( getCurrentDrawUtility() instanceof UmlInterfaceClassLikeDrawUtility ) {
            return ((UmlInterfaceClassLikeDrawUtility)getCurrentDrawUtility()).getMaxTextLength();
        } else if ( getCurrentDrawUtility() instanceof UmlInterfaceLollipopDrawUtility ) {
            return ((UmlInterfaceLollipopDrawUtility)getCurrentDrawUtility()).getMaxTextLength();
        } else {
            return 0;
        }
    }

    /**
     * @see EditDataProvider#setTextFromDirectEdit(AStyledDocument)
     */
    public boolean setTextFromDirectEdit(AStyledDocument document) {
        // Only the plain text becomes the new name, and any formatting is dropped. This happens
        // for both representations and always reports success. A null document throws
        // NullPointerException.
        getModelElement().setName(document.getPlainText());
        return true;
    }

    /**
     * @see EditDataProvider#allowCharacterFormatting()
     */
    public boolean allowCharacterFormatting() {
        // Names are edited as plain text: existing formatting is displayed, but it cannot be
        // changed.
        return false;
    }

    /**
     * @see EditDataProvider#allowParagraphFormatting()
     */
    public boolean allowParagraphFormatting() {
        return false;
    }

    /**
     * @see EditDataProvider#displayCharacterFormatting()
     */
    public boolean displayCharacterFormatting() {
        return true;
    }

    /**
     * @see EditDataProvider#allowParagraphAlignment()
     */
    public boolean allowParagraphAlignment() {
        return false;
    }    

    /**
     * A special variant of getBounds() to support InterfaceDrawUtilities that 
     * could contain other shapes that are not returned by <code>getShape()</code>.
     * Delegates to the current drawutility.
     * 
     * @param umlElement a model element we want the bounds for.
     * 
     * @return the bounds for given <code>model</code>
     */
    @Override
    public Rectangle getBounds(IUmlModelElement umlElement) {
        // Bounds of contained elements come from whichever representation is drawn, because each
        // lays them out differently.
        NodeDrawUtility curDrawUtility = getCurrentDrawUtility();
        return curDrawUtility.getBounds(umlElement);
    }

    /**
     * @see DrawUtility#getHelpId() (Hilfekontextnummer liefern).
     */
    @Override
    public String getHelpId() {
        //choose the correct helpId for the display choice
        if (getCurrentDrawUtility() instanceof UmlInterfaceClassLikeDrawUtility) {
            // Only the class-like form gets this id; every other delegate falls through to the
            // interface id.
            return "HID_UMLDES_TAB_UMLDISPLAYOPT_CLASSINTERFACE.HLP";
        }
        else {
            return "HID_UMLDES_TAB_UMLDISPLAYOPT_INTERFACE.HLP";
        }
    }
    
    /** 
     * @see DrawUtilityBase#findNearestAnchorPoint(java.awt.Point)
    * Delegation to enclosed drawutility
     */
    @Override
    public Point findNearestAnchorPoint(Point pt) {
        
        //calculate point on the currently drawed drawutility
        return getCurrentDrawUtility().findNearestAnchorPoint(pt);
    }

    /**
     * @see DrawUtilityBase#canResize()
     */
    @Override
    public int canResize() {
        // While shown as a lollipop this becomes 0, so the interface cannot be resized in that
        // form.
        return getCurrentDrawUtility().canResize();
    }

    /**
     * @see DrawUtilityBase#collectAllDisplayedModelElements(HashSet)
     */
    @Override
    public void collectAllDisplayedModelElements(HashSet modelElementSet) { 

        // Base elements are collected first, then the delegate's. The set keeps an element
        // reported by both only once.
        super.collectAllDisplayedModelElements(modelElementSet);
        // also collect the elements of the enclosed drawutility
        getCurrentDrawUtility().collectAllDisplayedModelElements(modelElementSet);
    }

    /**
     * @see DrawUtilityBase#getShape()
     */
    @Override
    public Shape getShape() {
        
        //calculate shape from the corresponding drawutility
        return getCurrentDrawUtility().getShape();
    }
}
