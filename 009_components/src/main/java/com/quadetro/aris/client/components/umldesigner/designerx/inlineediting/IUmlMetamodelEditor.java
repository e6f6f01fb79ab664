package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;

/**
 * Modelelemente die <b>nicht</b> auf dem Modell basieren, wie z.b. die Eigenschaften eines Akteurs auf dem Use Case Diagramm,<br>
 * müssen stattdessen das KG-Modell bearbeiten. Um ausgewählte Eigenschaften editieren zu können,<br>
 * können die jeweilign Notationen zu diesem Interface casten und die Methode edit() implementieren,<br>
 * die dann bei einem entsprechenden Editor-Auslöser aufgerufen wird.
 *
 */
public interface IUmlMetamodelEditor {

    /**
     * Called when the matching editor trigger fires. It throws UmlDesignerException if the edit
     * cannot be carried out.
     */
    public void edit() throws UmlDesignerException;
}
