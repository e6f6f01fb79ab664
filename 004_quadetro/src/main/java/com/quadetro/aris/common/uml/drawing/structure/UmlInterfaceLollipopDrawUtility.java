package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.NamedSymbolDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.ClassifierNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * Hilfsklasse zur Zeichenunterstuetzung: UML-Node UML-Interface_Lollipop.
 */
public class UmlInterfaceLollipopDrawUtility extends NamedSymbolDrawUtility {
    
    /**
     * Speicherort, um kuenstlich erzeugten NameCompartment referenzieren zu koennen
     */
    private NameCompartment m_NameCompartment;
    
    /**
     * Default Durchmesser fuer den Lollipop-Kreis im Interface Lollipop Symbol
     */
    public static final int LOLLIPOP_DIAMETER = 30;
    
    /**
     * Konstruktor. Erwartet ein Modellelement des Typs IUmlInterface.
     */
    protected UmlInterfaceLollipopDrawUtility(IUmlNodePresentationElement representedElem) 
    {
        super(representedElem);
        
        // This guards the IUmlInterface cast in createNameCompartment.
        ADebug.Assert(representedElem.getModelElement() instanceof IUmlInterface
                        , "Das zugeh\u00f6rige Modellelement muss vom Typ UmlInterface sein!");

    }
    
    /**
     * @see com.quadetro.aris.common.uml.drawing.core.NamedSymbolDrawUtility#createNameCompartment()
     */
    @Override
    protected NameCompartment createNameCompartment() {
        
        //erzeuge (bei Bedarf) NameCompartment
        if(m_NameCompartment == null) {
            // Created lazily on first request and then reused, so repeated calls always return the
            // same compartment instance.
            m_NameCompartment = new ClassifierNameCompartment((IUmlInterface) getModelElement(),
                            getPresentationElement());
        }
        return m_NameCompartment;
    }
    
    /**
     * Berechne bevorzugte Groesse.
     * 
     * @param g Grafikobjekt
     */
    @Override
    protected Dimension calculatePreferedSizeInternal(AGraphics g) {
        //bevorzugte Groesse ist Lollipop-Default-Durchmesser
        Dimension dim = new Dimension(LOLLIPOP_DIAMETER, LOLLIPOP_DIAMETER);
        // Fixed at 30 by 30, independent of the name's length or font.
        return dim;
    }

    /**
     * @see NamedSymbolDrawUtility#recalculateSymbolLayout(AGraphics)
     */
    @Override
    protected void recalculateSymbolLayout(AGraphics g) {
        //nichts zu tun
    }

    /**
     * Liefere den Durchmesser des Lollipops.
     * Da der Lollipop innerhalb der Bounds zentriert positioniert ist, entscheidet die kleiner
     * der beiden Kanten (Breite und Hoehe) der Bounds ueber seine Darstellungsgroesse
     * 
     * @return Durchmesser des Lollipopkreises,
     */
    private int getLollipopDiameter() {
        // The smaller edge is used so the circle fits inside the bounds. For example, bounds 40
        // wide and 30 high give a diameter of 30.
        return Math.min(getBounds().width, getBounds().height);
    }
    
    /**
     * Liefere den Ursprung unseres Lollipops.
     * 
     * @return Ursprung des Lollipopkreises,
     */
    private Point getLollipopLocation() {
        int diam = getLollipopDiameter();
        // This centers the circle on the longer axis. With x 10, width 40 and diameter 30, x
        // becomes 15. Integer division drops half pixels: width 41 also gives an offset of 5.
        int x = getBounds().x + (getBounds().width - diam) / 2;
        int y = getBounds().y + (getBounds().height - diam) / 2;
        return new Point(x, y);
    }
    
    /**
     * Zeichne das Interface als Lollipop-Symbol.
     */
    @Override
    protected void drawSymbol(AGraphics g,
                              Color overrideColor) {

        // Kreisdurchmesser
        int diam = getLollipopDiameter();
        // Kreiskoordinaten
        Point circlePoint = getLollipopLocation();
        int x = circlePoint.x;
        int y = circlePoint.y;

        // The fill is painted before the outline, so the outline stays visible on top of it.
        g.setBrush(getPresentationElement().getBackgroundBrush());
        g.fillOval(x, y, diam, diam);
        int width = getPresentationElement().getLineThickness();
        // The outline uses the element's line thickness, with overrideColor as the pen colour.
        g.setPen(new AGraphicsPen(0, width, overrideColor));
        g.drawOval(x, y, diam, diam);

    }

    /**
     * @see DrawUtilityBase.findNearestAnchorPoint(Point pt)
     * Alle vier Achspunkte auf dem Lollipop-Ring.
     */
    @Override
    public Point findNearestAnchorPoint(Point pt) {
        // Kreisdurchmesser
        int diam = getLollipopDiameter();
        // Dividing by 2.0 keeps the half pixel for odd diameters. A diameter of 31 gives a radius
        // of 15.5, so the center is not shifted.
        double radius = diam / 2.0;
        // Kreiskoordinaten
        Point circlePoint = getLollipopLocation();
        double centerX = circlePoint.x + radius;
        double centerY = circlePoint.y + radius;

        // The four anchors are the top, right, bottom and left points of the ring, in that order.
        // Connections attach only at these points.
        double[][] anchorPoints = new double[4][2];

        anchorPoints[0][0] = centerX;
        anchorPoints[0][1] = circlePoint.y;

        anchorPoints[1][0] = circlePoint.x + diam;
        anchorPoints[1][1] = centerY;

        anchorPoints[2][0] = centerX;
        anchorPoints[2][1] = circlePoint.y + diam;

        anchorPoints[3][0] = circlePoint.x;
        anchorPoints[3][1] = centerY;

        return setMinimalAnchorPoint(pt, anchorPoints, Double.MAX_VALUE);
    }

    /**
     * @see DrawUtility.getHelpId() (Hilfekontext)
     */
    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_LOLLI.HLP";
    }

    /**
     * Add Display-Options.
     */
    @Override
    protected void addSupportedDisplayOptions() {

        // The base options are added first so the removals below can take out what the base added.
        // Reversing this order would bring those options back.
        super.addSupportedDisplayOptions();

        //nur PROPERTIES werden mit diesem Symbol gedrawt
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
        // The lollipop draws only a circle and a name, so member lists, visibility filters, tagged
        // values and the stereotype icon have nothing to act on here.
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTES);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER);

        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS);
        //OPTIMISE_OBJECT_SIZE is ignored in this drawing
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
        removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON);
    }

    /**
     * @see DrawUtilityBase#canResize()
     */
    @Override
    public int canResize() {
        //Bounds koennen nicht geaendert werden
        return 0;
    }
}
