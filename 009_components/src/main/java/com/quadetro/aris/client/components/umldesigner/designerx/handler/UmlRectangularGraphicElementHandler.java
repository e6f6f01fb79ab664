package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

/**
 * Handler für die Interaktion mit {@link IUmlRectangularGraphicElement rechteckigen Graphikelementen} des UML-Designers.
 */
public class UmlRectangularGraphicElementHandler extends UmlGraphicElementHandler {

    /**
     * Konstruktor
     *
     * @param presentation Die {@link NodePresentation Basis-Präsentation}, die vom neuen Handler repräsentiert werden soll.
     * @param rectangularGraphicElement Das {@link IUmlRectangularGraphicElement UML-Rechteckgraphikelement}, das die neue Instanz
     *        repräsentieren soll.
     */
    public UmlRectangularGraphicElementHandler(NodePresentation presentation,
                                               IUmlRectangularGraphicElement rectangularGraphicElement) {
        super(presentation, rectangularGraphicElement);
    }

    /**
     * Liefert das {@link IUmlRectangularGraphicElement UML-Rechteckgraphikelement}, das vom Element repräsentiert wird.
     *
     * @return UML-Rechteckgraphikelement
     */
    public final IUmlRectangularGraphicElement getRectangularGraphicElement() {
        return (IUmlRectangularGraphicElement) getGraphicElement();
    }

    /**
     * Liefert den anzuzeigenden Namen für UML-Elemente.
     *
     * @return Anzuzeigender Name für das UML-Element.
     */
    @Override
    protected final String getElementName() {
        // The name is a fixed resource text for the locale, not the display name of a model
        // element.
        return UmlDesignerResourceBundle.getBundle(getLocale()).getString("SYMBOL.TEXT.rectangulargraphicelement");
    }

    /**
     * Ermittelt, ob Formatdetails kopiert werden können.
     *
     * @return <code>true</code>, wenn Formatdetails kopiert werden können, sonst <code>false</code>.
     */
    @Override
    protected boolean canFormatBeCopied() {
        return true;
    }

    /**
     * Füllt das übergebene Format-Objekt aus. Zu kopierende Eigenschaften sind <code>pen</code>, <code>brush</code>, <code>
     * shaded</code> und der UML-Symbolname.
     *
     * @param copyFormatProperties Auszufüllendes Format-Objekt.
     */
    @Override
    protected void fillFormatProperties(ACopyFormatProperties copyFormatProperties) {
        // The superclass implementation is not called here. Brush, pen, shading and the symbol
        // name are recorded instead.
        copyFormatProperties.setBrush(getGraphicElement().getBrush());
        copyFormatProperties.setPen(getGraphicElement().getPen());
        copyFormatProperties.setShaded(getRectangularGraphicElement().isShaded());
        copyFormatProperties.setUmlSymbolName(UmlDesignerUtilities.getSymbol(getPresentation()).getSymbolName());
    }

    /**
     * Wendet das übergebene Format-Objekt an. Die Eigenschaften <code>shaded</code>, <code>brush</code> und <code>pen</code>
     * werden übernommen, sofern sie im Objekt gesetzt sind.
     *
     * @param copyFormatProperties Anzuwendendes Format-Objekt.
     */
    @Override
    protected void applyFormatProperties(ACopyFormatProperties copyFormatProperties) {
        // Each property is applied only if present (null means absent), so a partially filled
        // format object changes only those attributes.
        Boolean shaded = copyFormatProperties.isShaded();
        if (shaded != null) {
            // Es ist eine Schatteninformation im Format-Objekt gespeichert
            getRectangularGraphicElement().setShaded(shaded);
        }

        AGraphicsBrush brush = copyFormatProperties.getBrush();
        if (brush != null) {
            // Es sind Farbinformationen im Format-Objekt gespeichert
            getGraphicElement().setBrush(brush);
        }

        AGraphicsPen pen = copyFormatProperties.getPen();
        if (pen != null) {
            // Es sind Umrandungsformate im Format-Objekt gespeichert
            getGraphicElement().setPen(pen);
        }
    }

}
