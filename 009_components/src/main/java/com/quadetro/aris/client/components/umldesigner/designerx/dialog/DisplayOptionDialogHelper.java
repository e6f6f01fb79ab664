/*
 * Picks the title for the UML designer's properties dialog and fills that dialog's page tree for
 * the current selection. getPropertyDialogTitle first tries a single-item title (diagram name, or
 * model element type and name). Otherwise it falls back to a shared title when every selected item
 * resolves to the same one of four presentation metaclasses, and to the default title in all other
 * cases. createPropertyPages and arePropertyPagesAvailable make the same decision. A selection of
 * exactly one component item gets the diagram pages. Otherwise the selected presentations from the
 * given component's document go to UmlDisplayOptionDialog and GeneralDisplayPropertyDialog, which
 * add their pages under a shared Format node.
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

/**
 * Holds only static methods; the private constructor below keeps it from being instantiated.
 */
final public class DisplayOptionDialogHelper
{
    private DisplayOptionDialogHelper()
    {

    }

    /**
     * Every element of selection must be an IUmlDesignerItem, or the casts below throw
     * ClassCastException; an empty list returns the default title before any cast.
     */
    public static String getPropertyDialogTitle(final Locale locale, final List selection)
    {
        final IResourceBundle resourceBundle = UmlDesignerResourceBundle.getBundle(locale);
        final String defaultTitle = resourceBundle.getString("DefaultPropertiesDialogTitle.DBT");

        if (selection.size() == 0)
        {
            return defaultTitle;
        }

        final IUmlDesignerItem firstElementInSelection = (IUmlDesignerItem)selection.get(0);

        // A null single-item title does not end the method: a lone node presentation falls through
        // to the type check and still gets the node title.
        if (selection.size() == 1)
        {
            final String singleElementTitle = getSingleElementPropertiesDialogTitle(firstElementInSelection, resourceBundle);
            if (singleElementTitle != null)
            {
                return singleElementTitle;
            }
        }

        // Items that are neither diagram items nor UML element items have no type, so any
        // selection starting with one gets the default title.
        final UmlMetaclass type = getType(firstElementInSelection);

        if (type == null)
        {
            return defaultTitle;
        }

        // Starts at index 1 because the first item is the reference type; one mismatch is enough,
        // e.g. two node presentations plus one edge give the default title.
        for (int i = 1; i < selection.size(); i++)
        {
            if (!type.equals(getType((IUmlDesignerItem)selection.get(i))))
            {
                return defaultTitle;
            }
        }

        // Only these four presentation metaclasses have shared titles; any other common type, such
        // as a diagram type or model element metaclass, ends in the default title.
        if (type.equals(UmlMetaclass.fromRuntimeInterface(IUmlNodePresentationElement.class)))
        {
            return resourceBundle.getString("NodeElementPropertiesDialogTitle.DBT");
        }

        if (type.equals(UmlMetaclass.fromRuntimeInterface(IUmlEdgePresentationElement.class)))
        {
            return resourceBundle.getString("EdgeElementPropertiesDialogTitle.DBT");
        }

        if (type.equals(UmlMetaclass.fromRuntimeInterface(IUmlTextualGraphicElement.class)))
        {
            return resourceBundle.getString("TextElementPropertiesDialogTitle.DBT");
        }

        if (type.equals(UmlMetaclass.fromRuntimeInterface(IUmlRectangularGraphicElement.class)))
        {
            return resourceBundle.getString("RectangleGraphicElementPropertiesDialogTitle.DBT");
        }

        return defaultTitle;
    }

    /**
     * Tries the diagram title before the model element title, and returns null when neither
     * applies so the caller can fall back to the type-based title.
     */
    private static String getSingleElementPropertiesDialogTitle(final IUmlDesignerItem selectedItem, final IResourceBundle resourceBundle)
    {
        if (selectedItem instanceof IUmlDesignerDiagramItem)
        {
            final String diagramTitle = getDiagramPropertiesDialogTitle((IUmlDesignerDiagramItem)selectedItem, resourceBundle);
            if (diagramTitle != null)
            {
                return diagramTitle;
            }
        }

        if (selectedItem instanceof IUmlDesignerUmlElementItem)
        {
            final String modelElementTitle = getModelElementPropertiesDialogTitle(
                (IUmlDesignerUmlElementItem)selectedItem, resourceBundle);
            if (modelElementTitle != null)
            {
                return modelElementTitle;
            }
        }

        return null;
    }

    private static String getDiagramPropertiesDialogTitle(final IUmlDesignerDiagramItem designerDiagramItem, final IResourceBundle resourceBundle)
    {
        // A null or empty diagram name is replaced by the unnamed text, so the formatted title
        // never has an empty name slot.
        String diagramName = designerDiagramItem.getDiagramDescriptor().getName();

        if ((diagramName == null) || (diagramName.length() == 0))
        {
            diagramName = resourceBundle.getString("UNNAMED.STR");
        }

        return resourceBundle.formatString("DiagramPropertiesDialogTitle.DBT",
            new String[] { diagramName });
    }

    /**
     * Returns null when the item resolves to no model element, which sends getPropertyDialogTitle
     * on to its type-based title.
     */
    private static String getModelElementPropertiesDialogTitle(final IUmlDesignerUmlElementItem designerElementItem, final IResourceBundle resourceBundle)
    {
        final IUmlModelElement modelElement = DataAccessUtilities.getModelElement(designerElementItem);
        if (modelElement == null)
        {
            return null;
        }

        // Constraints and comments use a title that takes only the type name; their display name
        // is not shown.
        if ((modelElement instanceof IUmlConstraint) || (modelElement instanceof IUmlComment))
        {
            return resourceBundle.formatString("NamelessModelElementDefaultPropertiesDialogTitle.DBT",
                new String[] { modelElement.getTypeName() });
        }
        // Other model elements fill two slots, type name first and display name second.
        return resourceBundle.formatString("ModelElementPropertiesDialogTitle.DBT",
            new String[] { modelElement.getTypeName(), modelElement.getDisplayName() });
    }

    /**
     * Diagram items are typed by their diagram type and UML element items by their element's
     * metaclass; null marks anything else as untyped.
     */
    private static UmlMetaclass getType(final IUmlDesignerItem designerItem)
    {
        if (designerItem instanceof IUmlDesignerDiagramItem)
        {
            return ((IUmlDesignerDiagramItem)designerItem).getDiagramDescriptor().getDiagramType();
        }
        if (designerItem instanceof IUmlDesignerUmlElementItem)
        {
            return ((IUmlDesignerUmlElementItem)designerItem).getUmlElement().getMetaclass();
        }
        return null;
    }

    /**
     * Builds the id from a fixed prefix, "::" and the root node name; a root named "Class" gives
     * "UmlDisplayOptionPropertyPage::Class".
     */
    public static String getUmlDisplayOptionPropertyPageId(final UmlDisplayOptionNode rootNode)
    {
        return "UmlDisplayOptionPropertyPage" + "::" + rootNode.getName();
    }

    public static String getNodePresentationElementPropertyPageId()
    {
        return "UmlNodePresentationElementPropertyPage";
    }

    public static String getEdgePresentationElementPropertyPageId()
    {
        return "UmlEdgePresentationElementPropertyPage";
    }

    /**
     * Rectangle and text page ids come from the shared PageId constants rather than from literals
     * like the node and edge ids above.
     */
    public static String getRectGraphicsOptionPageId()
    {
        return PageId.GfxOptionsPage.getId();
    }

    public static String getTextGraphicsOptionPageId()
    {
        return PageId.TextOptionsPage.getId();
    }

    /**
     * umlDesignerComponent is used only on the presentation route; the diagram route uses the
     * component taken from the selected item. limitedCopyMode reaches only the view options page.
     */
    public static void createPropertyPages(final IExternalTreeNode rootNode,
        final UmlDesignerComponent umlDesignerComponent, final List selectedItems, final boolean limitedCopyMode)
    {
    	// Exactly one selected component item means the whole diagram is being edited.
    	final UmlDesignerComponent designerComponent = getSingleDesignerComponent(selectedItems);
        if (designerComponent != null)
        { // Die Selektion enthaelt nur ein Diagrammelement
        	createPropertyPagesForDiagram(rootNode, designerComponent, limitedCopyMode);
        }
        else
        {
        	// Only presentations from this component's document count; if none remain, no page is
        	// added at all.
        	final List presentationItems = getPresentations(umlDesignerComponent, selectedItems);
            if (presentationItems.size() > 0)
            {
            	createPropertyPagesForPresentations(rootNode, umlDesignerComponent, presentationItems);
            }
        }
    }
    
    /**
     * Builds the element format pages: one Format node, then the display-option pages and the
     * general pages under it.
     */
    private static void createPropertyPagesForPresentations(final IExternalTreeNode rootNode,
            final UmlDesignerComponent umlDesignerComponent, final List selectedPresentationItems) {

        // Both checks run before anything is created, so a Format node is never added without at
        // least one dialog reporting pages for it.
        final boolean hasDisplayOptionPages = UmlDisplayOptionDialog.hasDisplayOptionPages(selectedPresentationItems);
        final boolean hasGfxTxtDisplayPages = GeneralDisplayPropertyDialog.hasDisplayOptionPages(selectedPresentationItems);

        if (!hasDisplayOptionPages && !hasGfxTxtDisplayPages)
        {
            return;
        }

        final UmlDisplayOptionDialog displayOptionDialog = new UmlDisplayOptionDialog(umlDesignerComponent);
        final GeneralDisplayPropertyDialog currentDialog = new GeneralDisplayPropertyDialog(umlDesignerComponent);
        final IResourceBundle pageResourceBundle = ADesignerBundle.getBundle(umlDesignerComponent.getLocale());
        final IExternalTreeNode displayOptionparent = rootNode.addChildNode(
            pageResourceBundle.getString("PROPERTYDIALOG.TREE.Format.TRI"), new ATreeNodeInfoPage(
                pageResourceBundle, "PROPERTYDIALOG.TREE.Format.TRI",
                "PROPERTYDIALOG.TREE.Format.ObjCxn.Description.DBI",
                "HID_PROPERTYDIALOG.TREE.Format.HLP", "ELEMENT_FORMAT_ROOT_NODE_PAGE"));

        // The general dialog receives the display options map from displayOptionDialog, so it is
        // queried only after that dialog has added its pages.
        displayOptionDialog.addOptionPagesToNode(displayOptionparent, selectedPresentationItems);
        currentDialog.addOptionPagesToNode(displayOptionparent, selectedPresentationItems,
            displayOptionDialog.getDisplayOptionsMap());
    }
    
    /**
     * Builds the diagram pages: a Format node holding the display-option, view, edge and grid
     * pages, plus a print page beside it at root level. Each page gets the diagram's read-only
     * flag.
     */
    private static void createPropertyPagesForDiagram(final IExternalTreeNode rootNode,
            final UmlDesignerComponent designerComponent, final boolean limitedCopyMode) {

        final UmlDisplayOptionDialog umlDisplayOptionDialog = new UmlDisplayOptionDialog(designerComponent);
        final IResourceBundle pageResourceBundle = ADesignerBundle.getBundle(designerComponent.getLocale());

        // Create the hierarchical-tree
        final IExternalTreeNode displayOptionparent = rootNode.addChildNode(
            pageResourceBundle.getString("PROPERTYDIALOG.TREE.Format.TRI"),
            new ATreeNodeInfoPage(pageResourceBundle, "PROPERTYDIALOG.TREE.Format.TRI",
                "PROPERTYDIALOG.TREE.Format.Model.Description.DBI",
                "HID_PROPERTYDIALOG.TREE.Format.HLP", "DIAGRAM_FORMAT_ROOT_NODE_PAGE"));

        umlDisplayOptionDialog.addOptionPagesToNode(displayOptionparent, designerComponent.getDiagram());

        // The print page is attached to rootNode, not to the Format node, so it appears as a
        // sibling of Format.
        final APrintOptionsPage printOptionPage = new APrintOptionsPage(pageResourceBundle,
            new PrintDialogOptions(designerComponent), designerComponent.getContainer().getSettingsAccess().getPrintOptions(),
            new UmlDocumentPrintSettings(designerComponent, pageResourceBundle),
            designerComponent.getContainer().getParentFrame(), designerComponent.isDiagramReadOnly());
        rootNode.addChildNode(printOptionPage.getTitle(), printOptionPage);

        // limitedCopyMode is passed here and nowhere else in the diagram pages.
        final AViewOptionsPage displayOptionPage = new AViewOptionsPage(null, pageResourceBundle, null,
            false, new ViewDialogOptions(designerComponent), designerComponent.getContainer().getSettingsAccess().getViewOptions(),
            designerComponent.isDiagramReadOnly(), false, limitedCopyMode);
        displayOptionparent.addChildNode(displayOptionPage.getTitle(), displayOptionPage);

        final AEdgeOptionsPage edgeOptionPage = new AEdgeOptionsPage(pageResourceBundle, new EdgeDialogOptions(
            designerComponent), designerComponent.getContainer().getSettingsAccess().getEdgeOptions(), designerComponent
            .isDiagramReadOnly());
        displayOptionparent.addChildNode(edgeOptionPage.getTitle(), edgeOptionPage);

        AGridOptionsPage gridOptionPage = new AGridOptionsPage(pageResourceBundle, new GridDialogOptions(
            designerComponent), designerComponent.getContainer().getSettingsAccess().getGridOptions(), designerComponent
            .isDiagramReadOnly());

        displayOptionparent.addChildNode(gridOptionPage.getTitle(), gridOptionPage);
    }

    /**
     * Keeps only presentation items whose presentation belongs to this component's document,
     * compared by reference; items of other kinds or from other documents are dropped. Every
     * element must be an IUmlDesignerItem or the cast throws.
     */
    private static List getPresentations(final UmlDesignerComponent umlDesignerComponent,
        final List selectedItems)
    {
        final ArrayList presentations = new ArrayList();
        IUmlDesignerItem item;
        for (final Iterator selIter = selectedItems.iterator(); selIter.hasNext();)
        {
            item = (IUmlDesignerItem)selIter.next();
            if (!(item instanceof IUmlDesignerPresentationItem))
                continue;

            final Presentation presentation = ((IUmlDesignerPresentationItem)item).getPresentation();
            if (presentation.getDesignerDocument() == umlDesignerComponent.getDesignerComponent()
                .getDesignerDocument())
            {
                presentations.add(presentation);
            }
        }

        return presentations;
    }

    /**
     * Liefert die im Selektion enthaltene Diagrammkomponente zurueck
     * 
     * @param selectedItems
     *            : Selektion
     * @return : Diagrammkomponente
     */
    private static UmlDesignerComponent getSingleDesignerComponent(final List selectedItems)
    {
        // Anything other than exactly one item returns null; a component item chosen together with
        // other items therefore takes the presentation route.
        if (selectedItems.size() != 1)
        {
            return null;
        }

        final IUmlDesignerItem selectedItem = (IUmlDesignerItem)selectedItems.get(0);
        if (selectedItem instanceof IUmlDesignerComponentItem)
        {
            return ((IUmlDesignerComponentItem)selectedItem).getUmlDesignerComponent();
        }
        return null;
    }

    /**
     * Liefert zurueck, ob im Selection irgendwelche Elemente enthalten sind, deren Eigenschaften
     * veraendert werden koennen.
     * 
     * @param umlDesignerComponent
     *            : Diagrammkomponente
     * @param selectedItems
     *            : Selection
     * 
     * @return true, wenn mindestens ein Element im Selection enthalten ist und die Eigenschaften
     *         veraendert werden koennen. False sonst
     */
    public static boolean arePropertyPagesAvailable(final UmlDesignerComponent umlDesignerComponent,
        final List selectedItems)
    {
        // A single component item always has pages, matching createPropertyPagesForDiagram, which
        // always adds them.
        final UmlDesignerComponent designerComponent = getSingleDesignerComponent(selectedItems);
        if (designerComponent != null)
        { 
            return true;
        }

        // Uses the same filter and the same two checks as createPropertyPages, so this answer
        // predicts whether that method adds any page.
        final List presentationItems = getPresentations(umlDesignerComponent, selectedItems);
        if (presentationItems.size() > 0)
        {
            final boolean hasDisplayOptionPages = UmlDisplayOptionDialog
                .hasDisplayOptionPages(presentationItems);
            final boolean hasGfxTxtDisplayPages = GeneralDisplayPropertyDialog
                .hasDisplayOptionPages(presentationItems);

            return hasDisplayOptionPages || hasGfxTxtDisplayPages;
        }
        return false;
    }
}
