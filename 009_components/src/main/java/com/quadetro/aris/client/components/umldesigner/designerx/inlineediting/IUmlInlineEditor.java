package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/**
 * Schnittstelle f√ºr Inline-Editoren. Der IUMLInlineEditor definiert zur Laufzeit
 * alle notwendigen Operationen zur Bearbeitung von in Presentations
 * dargestellten Model-Elementen.
 *
 */

public interface IUmlInlineEditor {


    /**
     * Liefert die in der Presentation dargestellte Presentation.
     * 
     * @return die Presentation
     */
    public Presentation getPresentation();


    /**
     * Liefert die √ºber den InlineEditor verf√ºgbaren <b>SubItems</b> als Liste.
     * 
     * @return Liste mit SubItems
     */
    public List getSubItems();


    /**
     * Liefert eine Liste mit {@link IUmlInlineEditAction}, die f√ºr ganze Presentations bzw. alle zugeordneten SubItems ausgef√ºhrt werden k√∂nnen.
     * 
     * @return Liste mit IUMLInlineEditAction.
     */
    public List getEditActions();


    /**
     * Liefert eine Liste mit {@link IUmlInlineEditAction}, die f√ºr ausgew√§hlte SubItems ausgef√ºhrt werden k√∂nnen.
     * 
     * @param selectedSubItems die ausgew√§hlten SubItems
     * @return Liste mit IUMLInlineEditAction.
     */
    public List getEditActionsForSubItems(List selectedSubItems);


    /**
     * F√ºhrt das Einf√ºgen der √ºbergebenen Elemente ein.
     * 
     * @param location die Location
     * @param elementsToInsert Liste von zu Elementen.
     * @return true, falls das Einf√ºgen der Elemente erfolgreich war.
     * @throws UmlDesignerException Falls keine ModelCommands erzeugt werden konnten.
     */
    public boolean insertItems(Point location, List elementsToInsert, boolean bCopy)
            throws UmlDesignerException;


    /**
     * Liefert den Bereich innerhalb der zugeordneten Presentation wo ein InsertMark gezeichnet werden soll.
     * 
     * @param location der Punkt innerhalb des Designers
     * @return das umgebende Rectangle f√ºr den InsertMark
     */
    public Rectangle getInsertMarkLocation(Point location);


    /**
     * Liefert <code>true</code>, falls die √ºbergebenen Items auf dem IUMLInlineEditor plaziert werden k√∂nnen.
     * 
     * @param toInsert Liste von zu plazierenden Items
     * @return <code>true</code>, falls die angegebenen Items plaziert werden k√∂nnen, andernfalls <code>false</code>.
     */
    public boolean canInsertItems(List toInsert);


    /**
     * L√∂scht das √ºbergebene SubItem von der Presentation.
     * 
     * @param subItem das zu l√∂schende SubItem
     */
    public void deleteSubItem(UmlInlineSubItem subItem);
}
