/*
 * Helps the UML designer's property dialog choose its title and decide which property pages to
 * build for the current selection. The title path checks, in order, an empty selection, a single
 * diagram or model element, and a selection whose items all share one metaclass that matches one
 * of four presentation element types; every other case gets the default title. The page path
 * treats a lone designer component item as the whole diagram and adds diagram format, print, view,
 * edge and grid pages. Otherwise it keeps only the presentations that belong to the component's
 * own document and adds format pages for them. arePropertyPagesAvailable makes the same choices
 * without building anything, and the static id getters return the ids used for individual pages.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AEdgeOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AGridOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.APrintOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ATreeNodeInfoPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AViewOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerComponentItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.edgeoptions.EdgeDialogOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.gridoptions.GridDialogOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.printoptions.PrintDialogOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.printoptions.UmlDocumentPrintSettings;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.viewoptions.ViewDialogOptions;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionNode;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DisplayOptionDialogHelper {
	private DisplayOptionDialogHelper() {
	}
	 /**
     * Returns the title of the Property Dialog that confirms to the selection range of the currently selected objects
     * @param locale the locale
     * @param selectedItems a collection (list) containing the currently selected objects
     * @return Returns the title of the Property Dialog
     */
	public static String getPropertyDialogTitle(Locale locale, List selectedItems) {
		IResourceBundle res = UmlDesignerResourceBundle.getBundle(locale);
        String strTitle = res.getString("DefaultPropertiesDialogTitle.DBT");
        // An empty selection gets the default title, which also keeps the get(0) below from
        // running on an empty list.
        if (selectedItems.size() == 0) {
            return strTitle;
        }
        
        
        // The first item serves two roles: it is the candidate for a single-element title, and its
        // type is the reference that every other item must match.
        IUmlDesignerItem item = (IUmlDesignerItem) selectedItems.get(0);
        // If a single item yields no specific title, the code falls through to the type check.
        // This happens when the item is neither a diagram nor a UML element item, or when its
        // model element is null.
        if (selectedItems.size() == 1) {
            String strTitle2 = getSingleElementPropertiesDialogTitle(item, res);
            if (strTitle2 != null) {
                return strTitle2;
            }
        }
        
        UmlMetaclass metaClass = getType(item);
        // getType returns null for items that are neither diagram nor UML element items, and that
        // falls back to the default title.
        if (metaClass == null) {
            return strTitle;
        }
        
        // The loop starts at 1 because item 0 is the reference. With [node, node, edge], the edge
        // at i=2 does not match, so the default title is returned.
        for (int i = 1; i < selectedItems.size(); ++i) {
            if (!metaClass.equals(getType((IUmlDesignerItem) selectedItems.get(i)))) {
                return strTitle;
            }
        }
        
        // Only these four presentation metaclasses have their own titles. Selections that share
        // any other type, such as several classes, end with the default title.
        if (metaClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlNodePresentationElement.class))) {
        	return res.getString("NodeElementPropertiesDialogTitle.DBT");
        }
        if (metaClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlEdgePresentationElement.class))) {
        	return res.getString("EdgeElementPropertiesDialogTitle.DBT");
        }
        if (metaClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlTextualGraphicElement.class))) {
        	return res.getString("TextElementPropertiesDialogTitle.DBT");
        }
        if (metaClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlRectangularGraphicElement.class))) {
        	return res.getString("RectangleGraphicElementPropertiesDialogTitle.DBT");
        }
       
        return strTitle;
	}
	
	 private static String getSingleElementPropertiesDialogTitle(IUmlDesignerItem item, IResourceBundle res) {
        String strTitle = null;
        // A diagram is tried before a UML element, so an item that implements both interfaces gets
        // the diagram title whenever that title is non-null.
        if (item instanceof IUmlDesignerDiagramItem) {
            strTitle = getDiagramPropertiesDialogTitle((IUmlDesignerDiagramItem) item, res);
            if (strTitle != null) {
                return strTitle;
            }
        }
        if (item instanceof IUmlDesignerUmlElementItem) {
            strTitle = getModelElementPropertiesDialogTitle((IUmlDesignerUmlElementItem) item, res);
            if (strTitle != null) {
                return strTitle;
            }
        }
        return null;
    }
	 private static String getDiagramPropertiesDialogTitle(IUmlDesignerDiagramItem item, IResourceBundle res) {
	        String strTitle = null;
	        String strDiagramName = item.getDiagramDescriptor().getName();
	        // A null or empty diagram name is replaced with the localized UNNAMED string before it
	        // is put into the title.
	        if (strDiagramName == null || strDiagramName.length() == 0) {
	            strDiagramName = res.getString("UNNAMED.STR");
	        }
	        strTitle = res.formatString("DiagramPropertiesDialogTitle.DBT", new String[]{strDiagramName});
	        return strTitle;
	    }
	 
	 private static String getModelElementPropertiesDialogTitle(IUmlDesignerUmlElementItem item, IResourceBundle res) {
	        String strTitle = null;
	        IUmlModelElement modelElement = DataAccessUtilities.getModelElement(item);
	        // A null model element yields a null title, which lets getPropertyDialogTitle go on to
	        // its type-based check.
	        if (modelElement == null) {
	            return strTitle;
	        }
	        // Constraints and comments get a title built from their type name alone; every other
	        // model element adds its display name as a second argument.
	        if (modelElement instanceof IUmlConstraint || modelElement instanceof IUmlComment) {
	            strTitle = res.formatString("NamelessModelElementDefaultPropertiesDialogTitle.DBT", new String[]{modelElement.getTypeName()});
	        } else {
	            strTitle = res.formatString("ModelElementPropertiesDialogTitle.DBT", new String[]{modelElement.getTypeName(), modelElement.getDisplayName()});
	        }
	
	        return strTitle;
	    }
	 
	 /**
	  * Diagram items report their diagram type and UML element items report their element's
	  * metaclass. Anything else returns null, which callers treat as having no common type.
	  */
	 private static UmlMetaclass getType(IUmlDesignerItem item) {
        if (item instanceof IUmlDesignerDiagramItem) {
            return ((IUmlDesignerDiagramItem) item).getDiagramDescriptor().getDiagramType();
        } else if (item instanceof IUmlDesignerUmlElementItem) {
            return ((IUmlDesignerUmlElementItem) item).getUmlElement().getMetaclass();
        } else {
            return null;
        }
    }
	 /**
	     * Returns the page id of the specified uml display option type
	     * @param optionNode uml display options node
	     * @return Returns the page id of the specified uml display option type
	     */
	 public static String getUmlDisplayOptionPropertyPageId(UmlDisplayOptionNode optionNode) {
	        // The id is the fixed prefix joined to the node's name, so option nodes with different
	        // names get different page ids.
	        return "UmlDisplayOptionPropertyPage::" + optionNode.getName();
	    }
	 
	 public static String getNodePresentationElementPropertyPageId() {
	        return "UmlNodePresentationElementPropertyPage";
	    }
	 
	 public static String getEdgePresentationElementPropertyPageId() {
	        return "UmlEdgePresentationElementPropertyPage";
	    }
	 
	 /**
	     * Returns the page id of the rectangle graphic options page
	     * @return Returns the page id of the rectangle graphic options page
	     */
	 public static String getRectGraphicsOptionPageId() {
	        return PageId.GfxOptionsPage.getId();
	    }
	 
	 /**
	     * Returns the page id of the text graphic options page
	     * @return Returns the page id of the text graphic options page
	     */
	 public static String getTextGraphicsOptionPageId() {
	        return PageId.TextOptionsPage.getId();
	    }
	 
	 /**
	  * A selection of exactly one designer component item means the whole diagram and takes
	  * precedence. Otherwise only this component's presentations are used. If neither case
	  * applies, no nodes are added.
	  */
	 public static void createPropertyPages(IExternalTreeNode node, UmlDesignerComponent component, List presentation) {
	        UmlDesignerComponent selectedComponent = getSingleDesignerComponent(presentation);
	        if (selectedComponent != null) {
	            createPropertyPagesForDiagram(node, selectedComponent);
	            return;
	        }
	        List list = getPresentations(component, presentation);
	        if (list.size() > 0) {
	            createPropertyPagesForPresentations(node, component, list);
	            return;
	        }
	    }
	 
	 /**
	     * Creates and adds the property pages for the given selection
	     * @param propertyDialog the property dialog to which the pages are to be added
	     * @param presentation list of selected presentation items
	     */
	    private static void createPropertyPagesForPresentations(IExternalTreeNode propertyDialog, UmlDesignerComponent component, List presentation) {
	        // The method returns early when neither dialog has pages for these presentations, so
	        // an empty Format node is never added.
	        boolean bPagesForUmlElement = UmlDisplayOptionDialog.hasDisplayOptionPages(presentation);
	        boolean bPagesForGraphic = GeneralDisplayPropertyDialog.hasDisplayOptionPages(presentation);
	        if (!bPagesForUmlElement && !bPagesForGraphic) {
	            return;
	        }
	        UmlDisplayOptionDialog uml = new UmlDisplayOptionDialog(component);
	        GeneralDisplayPropertyDialog general = new GeneralDisplayPropertyDialog(component);
	        IResourceBundle res = ADesignerBundle.getBundle(component.getLocale());
	        
	        // The UML display option pages go under the new Format node first. The general pages
	        // follow and receive the UML dialog's display options map.
	        IExternalTreeNode node = propertyDialog.addChildNode(res.getString("PROPERTYDIALOG.TREE.Format.TRI"),
	                new ATreeNodeInfoPage(res, "PROPERTYDIALOG.TREE.Format.TRI", "PROPERTYDIALOG.TREE.Format.ObjCxn.Description.DBI",
	                                      "HID_PROPERTYDIALOG.TREE.Format.HLP", "ELEMENT_FORMAT_ROOT_NODE_PAGE"));
	        uml.addOptionPagesToNode(node, presentation);
	        general.addOptionPagesToNode(node, presentation, uml.getDisplayOptionsMap());
	    }
	    
	    private static void createPropertyPagesForDiagram(IExternalTreeNode propertyDialog, UmlDesignerComponent component) {
	        UmlDisplayOptionDialog umlDo = new UmlDisplayOptionDialog(component);
	        IResourceBundle res = ADesignerBundle.getBundle(component.getLocale());
	        // The Format node holds the UML display option pages for the whole diagram plus the
	        // view, edge and grid pages. The print page is added beside it under the dialog root.
	        IExternalTreeNode diagramSpecificNode =
	        propertyDialog.addChildNode(res.getString("PROPERTYDIALOG.TREE.Format.TRI"), new ATreeNodeInfoPage(res, "PROPERTYDIALOG.TREE.Format.TRI", "PROPERTYDIALOG.TREE.Format.Model.Description.DBI", "HID_PROPERTYDIALOG.TREE.Format.HLP", "DIAGRAM_FORMAT_ROOT_NODE_PAGE"));
	        umlDo.addOptionPagesToNode(diagramSpecificNode, component.getDiagram());
	
	        // Like the other diagram pages, the print page gets the component's read-only flag,
	        // along with its stored print options from the container's settings.
	        APrintOptionsPage printPage = new APrintOptionsPage(res, new PrintDialogOptions(component), component.getContainer().getSettingsAccess().getPrintOptions(), new UmlDocumentPrintSettings(component, res), component.getContainer().getParentFrame(), component.isDiagramReadOnly());
	        propertyDialog.addChildNode(printPage.getTitle(), printPage);
	
	        AViewOptionsPage viewPage = new AViewOptionsPage(null, res, null, false, new ViewDialogOptions(component), component.getContainer().getSettingsAccess().getViewOptions(), component.isDiagramReadOnly(), false);
	        diagramSpecificNode.addChildNode(viewPage.getTitle(), viewPage);
	
	        AEdgeOptionsPage aggregationPage = new AEdgeOptionsPage(res, new EdgeDialogOptions(component), component.getContainer().getSettingsAccess().getEdgeOptions(), component.isDiagramReadOnly());
	        diagramSpecificNode.addChildNode(aggregationPage.getTitle(), aggregationPage);
	
	        AGridOptionsPage gridPage = new AGridOptionsPage(res, new GridDialogOptions(component), component.getContainer().getSettingsAccess().getGridOptions(), component.isDiagramReadOnly());
	        diagramSpecificNode.addChildNode(gridPage.getTitle(), gridPage);
	    }
	    /**
	     * Creates and returns a list of all selected <code>Presentation</code> objects
	     * @param component the designer component
	     * @param selection list of all selected items
	     * @return Returns a list of all selected <code>Presentation</code> objects
	     */
	    private static List getPresentations(UmlDesignerComponent component, List selection) {
	        List returnValue = new ArrayList();
	        Iterator iterator = selection.iterator();
	        while (iterator.hasNext()) {
	            IUmlDesignerItem item = (IUmlDesignerItem) iterator.next();
	            // Items that are not presentation items are skipped.
	            if (item instanceof IUmlDesignerPresentationItem) {
	                Presentation pres = ((IUmlDesignerPresentationItem) item).getPresentation();
	                // Document identity (==) is compared, so presentations from any other designer
	                // document are dropped from the result.
	                if (pres.getDesignerDocument() == component.getDesignerComponent().getDesignerDocument()) {
	                    returnValue.add(pres);
	                }
	            }
	        }
	        return returnValue;
	    }

	    private static UmlDesignerComponent getSingleDesignerComponent(List selection) {
	        // Only a selection of exactly one item can count as a component selection; larger
	        // selections and empty selections return null.
	        if (selection.size() != 1) {
	            return null;
	        }
	        IUmlDesignerItem item = (IUmlDesignerItem) selection.get(0);
	        if (item instanceof IUmlDesignerComponentItem) {
	            return ((IUmlDesignerComponentItem) item).getUmlDesignerComponent();
	        }
	        return null;
	    }
	    
	     /**
	     * Returns <code>true</code> if at least one property page is available for the current selection
	     * @param component the designer component
	     * @param selection list of all selected items
	     * @return Returns <code>true</code> if at least one property page is available, otherwise <code>false</code>
	     */
	    public static boolean arePropertyPagesAvailable(UmlDesignerComponent component, List selection) {
	        // This follows the same decision order as createPropertyPages. A lone component item
	        // always yields diagram pages, so it returns true without further checks.
	        UmlDesignerComponent selectedComponent = getSingleDesignerComponent(selection);
	        if (selectedComponent != null) {
	            return true;
	        }
	        List list = getPresentations(component, selection);
	        if (list.size() > 0) {
	            boolean bPagesForUmlElement = UmlDisplayOptionDialog.hasDisplayOptionPages(list);
	            boolean bPagesForGraphic = GeneralDisplayPropertyDialog.hasDisplayOptionPages(list);
	            // Pages are available only if at least one of the two dialogs reports display
	            // option pages for these presentations. This matches the early return in
	            // createPropertyPagesForPresentations.
	            return bPagesForUmlElement || bPagesForGraphic;
	        }
	        // When no selected presentations belong to this component's document, no pages would
	        // be created, so the result is false.
	        return false;
	    }
	}
