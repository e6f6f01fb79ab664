/*
 * Handles properties of a presentation: opening it launches the primitive-properties edit action.
 * The handler also exposes its designer component through IDesignerComponentAccess. The action
 * receives this handler, the parent frame from the component's document environment, and the
 * resource bundle.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.EditPrimitivePropertiesAction;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.EventObject;

public class AGraphicPresentationPropertyHandler
        extends DefaultPresentationPropertyHandler
        implements IDesignerComponentAccess {

    private final IResourceBundle m_resourceBundle;

    private final DesignerComponent m_designerComponent;

    public AGraphicPresentationPropertyHandler(final Presentation presentation,
                                               final IResourceBundle resourceBundle,
                                               final DesignerComponent designerComponent) {
        super(presentation);
        m_resourceBundle = resourceBundle;
        m_designerComponent = designerComponent;
    }

    /**
     * The open event is ignored. A new action is built on every open and run at once with a null
     * ActionEvent. The parent frame is looked up at call time, so the designer component must
     * already have a document with an environment controller.
     */
    public void open(final EventObject openEvent) {
        EditPrimitivePropertiesAction actionToCall = new EditPrimitivePropertiesAction(
                this,
                m_designerComponent.getDesignerDocument().getEnvironmentController().getParentFrame(),
                m_resourceBundle);

        actionToCall.actionPerformed(null);
    }

    public DesignerComponent getDesignerComponent() {
        return m_designerComponent;
    }
}
