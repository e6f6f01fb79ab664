package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

/**
 * Interface für den Selection-Handler.
 * Handler werden einer Presentation per Design-Handling zur Verfügung gestellt.
 * Die Handler werden in Weiser gegliedert. In diesem Fall in eine Document-Weite und Presentation Weite.
 * Handler welche auf eine Presentation wirken (root zeigt auch auf eine Presentation)
 * werden als Presentation Handler bezeichnet. Jene welche auf das Document wirken (root zeigt auf das designDoc)
 * nennt man Document Handler.
 */
public interface ISelectionHandler extends IDesignerPresentationHandler
{
    /**
     * Der übergebene Maus-Event muss den Presentation Controler zur Selektion erst veranlassen.
     * Handler welche nicht selektiert werden dürfen liefern bei dieser Methode <code>false</code>
     */
    boolean canBeSelected(DesignerMouseEvent event);
    
    /**
     * canBeSelected gates mouse-driven selection. isSelected and setSelected only carry the
     * resulting state and take no event.
     */
    boolean isSelected();
    void setSelected(boolean isSelected);
    
    /**
     * @return <code>true</code> wenn die Selektion bei <code>!event.isContextPopup &&
     * event.isControlDown</code> erst die Elternpresentation selektieren muss, bevor der
     * Toggle (de-)selektiert.
     */
    boolean mustSelectParentToToggle();
}
