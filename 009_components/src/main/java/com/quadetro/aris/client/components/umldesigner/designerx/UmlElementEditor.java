/*
 * Performs element-level editing actions for one UmlDesignerComponent: it opens the diagrams
 * assigned to an element, edits a COM object through the document's command controller, and opens
 * the container's properties dialog for a single item or a set of symbols. Linked diagrams are
 * opened directly when only one is assigned; otherwise the user picks them from a modal
 * multi-selection list of SelectDiagramInfo rows.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.EditComObjectCommand;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

final class UmlElementEditor implements IUmlElementEditor {

	private final UmlDesignerComponent m_designerComponent;

	UmlElementEditor(UmlDesignerComponent designerComponent){
		ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
		m_designerComponent = designerComponent;
	}
	
	private UmlDesignerComponent getDesignerComponent(){
		return m_designerComponent;
	}
	


	/**
	 * Returns false when there is no diagram editor or no assigned diagram. Otherwise it returns
	 * true, even if the user cancels the selection dialog and nothing opens.
	 */
	public boolean openLinkedDiagrams(IUmlModelElement elem) {
		final UmlDesignerComponent designer = getDesignerComponent();
		IUmlDiagramEditor diagramEditor = designer.getContainer().getDiagramEditor();
		if (diagramEditor == null) {
			return false;
		}
      
		List assignedDiagrams = elem.getAssignedDiagrams();
		int nNumDiagrams = assignedDiagrams.size();
		if (nNumDiagrams == 0) {
			// Nix zu tun.
			return false;
		} else {
			// A single assigned diagram opens at once without asking. The finally block turns the
			// wait cursor off even if the open fails.
			if (nNumDiagrams == 1) {
				try {  
					designer.getContext().setWaitCursor(true);
					diagramEditor.openDiagram((UmlDiagramDescriptor)assignedDiagrams.get(0), true, true,true);
				} finally {
					designer.getContext().setWaitCursor(false);
				}
			} else {
				// Modalen Dialog oeffnen, um das richtige Diagramm selektieren zu lassen
				openLinkedDiagrams(diagramEditor, assignedDiagrams);
			}
			return true;
		}
	}
  
	private void openLinkedDiagrams(IUmlDiagramEditor diagramEditor, List loDiags) {
		final UmlDesignerComponent designerComponent = getDesignerComponent();
		IResourceBundle msgRes=UmlDesignerResourceBundle.getBundle(designerComponent.getLocale());

		// Rows keep the order of the assigned-diagrams list, and each shows the name and then the
		// type name, matching the two column headers built below.
		SelectDiagramInfo[] sdiArray = new SelectDiagramInfo[loDiags.size()];
		for (int i=0;i<loDiags.size();++i) {
			UmlDiagramDescriptor dd = (UmlDiagramDescriptor)loDiags.get(i);
			sdiArray[i] = new SelectDiagramInfo(dd);
		}
		
		String[] strColumnList ={	 msgRes.getString("LINKEDDIAGRAMSDIALOG.DiagramName.TBT"),
                                 msgRes.getString("LINKEDDIAGRAMSDIALOG.DiagramType.TBT")};
		
		// Returns the rows the user picked; a null or empty result opens nothing.
		IRow[] selobjColl = AListSelectionPane.createMultiListSelectionPane(
			designerComponent.getContainer().getParentFrame(), designerComponent.getLocale(), "HID_LINKEDDIAGRAMSDIALOG.HLP", // HelpContext
            msgRes.getString("LINKEDDIAGRAMSDIALOG.Title.DBT"), // Title
			msgRes.getString("LINKEDDIAGRAMSDIALOG.Text.STR"), // Header Text
			strColumnList,sdiArray,AListSelectionPane.SELECT_NOROW);
	    
        if (selobjColl != null && selobjColl.length > 0) {
			try {
				// One wait-cursor span covers all opens, and finally restores the cursor even if
				// one open throws and the rest are skipped.
				designerComponent.getContext().setWaitCursor(true);
				for (int i=0;i<selobjColl.length;++i) {
					// The cast holds because only SelectDiagramInfo rows were offered to the pane.
					SelectDiagramInfo di = (SelectDiagramInfo)selobjColl[i];
					UmlDiagramDescriptor dd = di.getDiagram();
					diagramEditor.openDiagram(dd,true,true,true);
				}
	        } finally {  
				designerComponent.getContext().setWaitCursor(false);
        	}
   	   	}
      
   	}
  
	public void showPropertiesDialog(IUmlDesignerItem itemToSelect) {
		ArrayList selectionList = new ArrayList();
		selectionList.add(itemToSelect);
		// The single item is wrapped in a list, and the dialog opens on the page named
		// UmlGeneralPropertiesPage.
		m_designerComponent.getContainer().showPropertiesDialog(selectionList,null, false, "UmlGeneralPropertiesPage");
	}

	public final void editComObject (IUmlComObjectGraphicElement comObject) 
	{
		// The edit runs through the document's command controller rather than directly, so it
		// passes through that controller's command handling.
		m_designerComponent.getDesignerComponent().getDesignerDocument().getCommandController()
		.executeCommand(new EditComObjectCommand(m_designerComponent, comObject));
	}
	
	/**
    * Öffnet die Properties Dialogbox des Designers für die übergebenen Symbole. 
    * Ist das Array null oder hat es Länge Null, so wird der Dialog für den 
    * UmlDesignerComponent selbst geöffnet.
    */
	public void showPropertiesDialog(Presentation [] results) {
		List listOfItems;
		if(results==null || results.length==0){
			listOfItems = UmlDesignerUtilities.getComponentItems(m_designerComponent);
		} else {
			listOfItems = UmlDesignerUtilities.getPresentationItems(results);
		}

		// If no items result, no dialog is shown at all.
		if(listOfItems==null || listOfItems.isEmpty()){

		} else {
			// An empty page name is passed here, whereas the single-item overload names the
			// general page.
			String strPage="";
			m_designerComponent.getContainer().showPropertiesDialog(listOfItems,null, false, strPage);
		}
	}


}
