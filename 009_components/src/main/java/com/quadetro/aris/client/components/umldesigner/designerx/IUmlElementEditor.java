package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;

/**
 * Dieses Interface fasst Methoden zusammen, mit denen Elemente des 
 * -UmlDesignerComponent- bearbeitet werden können.
 */
public interface IUmlElementEditor {
	
	/**
	 * Öffnet die dem Element zugeordneten Diagramme.
	 * @param elem das Element, dessen zugeordnete Diagramme geöffnet werden.
	 * @return Liefert false, wenn kein Diagrammeditor vorhanden ist oder das Element keine
	 * assignedDiagrams besitzt.
	 */
   public boolean openLinkedDiagrams(IUmlModelElement elem);

   /**
    * The implementation does not edit directly. It wraps the edit in an EditComObjectCommand and
    * executes that through the designer document's command controller.
    */
   public void editComObject(IUmlComObjectGraphicElement comObject);
   
   /**
    * Öffnet die Properties Dialogbox des Designers für das übergebene Item.
    */
   public void showPropertiesDialog(IUmlDesignerItem itemToSelect);

	/**
    * Öffnet die Properties Dialogbox des Designers für die übergebenen Symbole. 
    * Ist das Array null oder hat es Länge Null, so wird der Dialog für den 
    * UmlDesignerComponent selbst geöffnet.
    */
	public void showPropertiesDialog(Presentation [] results);

}
