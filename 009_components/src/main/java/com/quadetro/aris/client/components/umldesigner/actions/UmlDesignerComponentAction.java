/*
 * Extends the base action for actions that work on a UmlDesignerComponent, reached either directly
 * from the working set or through a lane header component that wraps one. From that component it
 * derives the diagram and the command controller. It also converts the working-set items into
 * presentation elements, diagram elements, presentations and inline sub-items, and drops items of
 * other kinds. isActive is final: it requires a component and then defers to the isActiveImpl
 * hook, which by default rejects read-only diagrams.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerInlineSubItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerLaneHeaderComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.List;

public abstract class UmlDesignerComponentAction extends UmlDesignerBaseAction implements IDesignerAction {

    protected UmlDesignerComponentAction(IUmlDesignerContainer designerContainer, String actionKey,
            ActionConfig config, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, actionKey, config, workingSet);
    }
    
    protected UmlDesignerComponentAction(IUmlDesignerContainer designerContainer, AGuiActionType guiActionType,
            ActionConfig config, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, guiActionType, config, workingSet);
    }
    
    /**
     * A lane header component is unwrapped to its owning UmlDesignerComponent, so lane selections
     * also enable component actions; any other component type, or no working set, gives null.
     */
    protected final UmlDesignerComponent getUmlDesignerComponent() {
        IUmlDesignerComponent designerComponent = getDesignerComponent();
        if (designerComponent instanceof UmlDesignerComponent) {
            return (UmlDesignerComponent)designerComponent;
        } else if (designerComponent instanceof UmlDesignerLaneHeaderComponent) {
            return ((UmlDesignerLaneHeaderComponent)designerComponent).getUmlDesignerComponent();
        }
        return null;
    }

    protected final IUmlDiagram getUmlDiagram() {
        UmlDesignerComponent component = getUmlDesignerComponent();
        if (component == null) {
            return null;
        }
        return component.getDiagram();
    }

    /**
     * Null when no UmlDesignerComponent can be resolved; otherwise goes through the designer
     * document to its command controller.
     */
    protected final ICommandController getCommandController() {
        UmlDesignerComponent unifiedDesignerComponent = getUmlDesignerComponent();
        if (unifiedDesignerComponent == null) {
            return null;
        }
        return unifiedDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandController();
    }

    /**
     * Keeps only the items whose UML element is a presentation element, preserving their order; no
     * working set gives an empty array rather than null.
     */
    protected final IUmlPresentationElement[] getPresentationElements() {
        UmlDesignerWorkingSet workingSet = getWorkingSet();
        if (workingSet == null) {
            return new IUmlPresentationElement[0];
        }
        List<IUmlPresentationElement> presentationElements = new ArrayList<IUmlPresentationElement>();
        for (IUmlDesignerItem item : workingSet.items()) {
            IUmlPresentationElement presentationElement = getPresentationElement(item);
            if (presentationElement != null) {
                presentationElements.add(presentationElement);
            }
        }
        return presentationElements.toArray(new IUmlPresentationElement[presentationElements.size()]);
    }
    
    /**
     * Null for items that are not UML element items, or whose element is not a presentation
     * element.
     */
    private IUmlPresentationElement getPresentationElement(IUmlDesignerItem item) {
        if (item instanceof IUmlDesignerUmlElementItem) {
            IUmlDesignerUmlElementItem umlElementItem = (IUmlDesignerUmlElementItem)item;
            if (umlElementItem.getUmlElement() instanceof IUmlPresentationElement) {
                return (IUmlPresentationElement)umlElementItem.getUmlElement();
            }
        }
        return null;
    }

    /**
     * Delegates to the static helper and copies its result into a typed array.
     */
    protected final IUmlDiagramElement[] getDiagramElements() {
        UmlDesignerWorkingSet workingSet = getWorkingSet();
        if (workingSet == null) {
            return new IUmlDiagramElement[0];
        }
        ArrayList diagramElements = getDiagramElements(workingSet.items());
        return (IUmlDiagramElement[])diagramElements.toArray(new IUmlDiagramElement[diagramElements.size()]);
    }

    /**
     * Static so callers can convert any item list; every element is cast to IUmlDesignerItem, and
     * items for which DataAccessUtilities finds no diagram element are left out.
     */
    protected static ArrayList getDiagramElements(List items) {
        ArrayList<IUmlDiagramElement> diagramElements = new ArrayList<IUmlDiagramElement>();
        for (IUmlDesignerItem item : (List<IUmlDesignerItem>) items) {
            IUmlDiagramElement diagramElement = DataAccessUtilities.getDiagramElement(item);
            if (diagramElement != null) {
                diagramElements.add(diagramElement);
            }
        }
        return diagramElements;
    }

    /**
     * Same filtering scheme as getPresentationElements, but keeping the presentations of
     * presentation items.
     */
    protected final Presentation[] getPresentations() {
        UmlDesignerWorkingSet workingSet = getWorkingSet();
        if (workingSet == null) {
            return new Presentation[0];
        }
        List<Presentation> presentations = new ArrayList<Presentation>();
        for (IUmlDesignerItem item : workingSet.items()) {
            Presentation presentation = getPresentation(item);
            if (presentation != null) {
                presentations.add(presentation);
            }
        }
        return presentations.toArray(new Presentation[presentations.size()]);
    }
    
    private Presentation getPresentation(IUmlDesignerItem item) {
        if (item instanceof IUmlDesignerPresentationItem) {
            IUmlDesignerPresentationItem presentationItem = (IUmlDesignerPresentationItem) item;
            return presentationItem.getPresentation();
        }
        return null;
    }

    /**
     * Collects the inline-edit sub-items behind IUmlDesignerInlineSubItem items and skips every
     * other item.
     */
    protected final UmlInlineSubItem[] getSubItems() {
        UmlDesignerWorkingSet workingSet = getWorkingSet();
        if (workingSet == null) {
            return new UmlInlineSubItem[0];
        }
        List<UmlInlineSubItem> subItems = new ArrayList<UmlInlineSubItem>();
        for (IUmlDesignerItem item : workingSet.items()) {
            UmlInlineSubItem subItem = getSubItem(item);
            if (subItem != null) {
                subItems.add(subItem);
            }
        }
        return subItems.toArray(new UmlInlineSubItem[subItems.size()]);
    }
    
    private UmlInlineSubItem getSubItem(IUmlDesignerItem item) {
        if (item instanceof IUmlDesignerInlineSubItem) {
            IUmlDesignerInlineSubItem inlineSubItem = (IUmlDesignerInlineSubItem)item;
            return inlineSubItem.getUmlInlineSubItem();
        }
        return null;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Final so that every subclass keeps the component check; subclasses change only isActiveImpl,
     * which is called once a component is found.
     */
    @Override
    final public boolean isActive() {
        if (getUmlDesignerComponent() == null) {
            return false;
        }
        return isActiveImpl();
    }
    
    /**
     * Relies on isActive having found a component, so it reads the diagram's read-only flag
     * without a null check; overrides can add conditions about the selection.
     */
    protected boolean isActiveImpl() {
        final UmlDesignerComponent umlDesignerComponent = getUmlDesignerComponent();
        if (umlDesignerComponent.isDiagramReadOnly()) {
            return false;
        }
        return true;
    }

}
