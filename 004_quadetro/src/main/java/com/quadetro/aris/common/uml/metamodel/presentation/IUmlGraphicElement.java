package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

/**
 * Visual element on UML diagrams.
 */
public interface IUmlGraphicElement extends IUmlDiagramElement
{
    /**
     * Returns the bounds of this <code>GraphicElement</code>.
     *
     * @return the bounds of this element
     */
    public Rectangle getBounds();

    /**
     * Sets the bounds of this <code>GraphicElement</code>.
     *
     * @param bounds The bounds to be set.
     */
    public void setBounds(Rectangle bounds);

    /**
     * Returns the <code>AGraphicsPen</code> information of this
     * element.
     * <p>No changes of the <code>AGraphicsPen</code> state are
     * persisted by just operating on the return value. After
     * manipulation
     * <code>{@link #setPen( com.quadetro.framework.graphics.implementation.AGraphicsPen ) }</code>
     * shall be called to persist any state change. The returned <code>AGraphicsPen</code> object
     * can return <code>true</code> for <code>changed()</code> in this case (at least it must
     * not return <code>false</code> for any value that did change from the passed value
     * originally) and then it shall define the properties to be persisted.
     *
     * @return The pen to provide border style.
     */
    public AGraphicsPen getPen();

    /**
     * Only this call persists a pen change; edits to the object from getPen() stay local until it
     * is passed back here. Its changed() state must report every property that differs, because
     * that decides what is persisted.
     */
    public void setPen(AGraphicsPen pen);

    /**
     * Returns the <code>AGraphicsBrush</code> information of this
     * element.
     * <p></p>
     * <p>No changes of the <code>AGraphicsBrush</code> state are
     * persisted by just operating on the return value. After
     * manipulation
     * <code>{@link #setBrush( com.quadetro.framework.graphics.implementation.AGraphicsBrush ) }</code>
     * shall be called to persist any state change. The returned <code>AGraphicsBrush</code> object
     * can return <code>true</code> for <code>changed()</code> in this case (at least it must
     * not return <code>false</code> for any value that did change from the passed value
     * originally) and then it shall define the properties to be persisted.
     *
     * @return The brush of this element.
     */
    public AGraphicsBrush getBrush();

    /**
     * Same round trip for the brush: edit the object from getBrush(), then pass it here to persist
     * it. Its changed() state decides which properties are stored.
     */
    public void setBrush(AGraphicsBrush brush);

    /* UpdateHints: */
    public static class GraphicElementChangedHint extends UpdateHint{}	
   
}
