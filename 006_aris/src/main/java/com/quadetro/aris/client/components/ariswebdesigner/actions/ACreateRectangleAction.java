package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.INewRectangleInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ADialogPropertiesPersitorGfxObject;

import java.awt.event.ActionEvent;

/**
 * Adds a rectangle to the diagram.
 */
public class ACreateRectangleAction extends AActionBase {

    private final boolean m_roundRect;

    /**
     * Creates a new action which adds a rectangle to the given <code>diagramTabItem</code>.
     *
     * @param diagramTabItem
     *        Tab item to which the rectangle should be added to.
     * @param roundRect
     *        <code>true</code> to create rounded corners otherwise normal corners are used.
     */
    public ACreateRectangleAction(AWebDesignerTabItem diagramTabItem, boolean roundRect) {
        super(diagramTabItem);
        m_roundRect = roundRect;
    }

    @Override
    public ActionState getState() {
        return allowdWhenChangeable();
    }

    public void actionPerformed(ActionEvent event) {
        // No rectangle is created here. The designer pane's new-rectangle interaction is activated
        // with the chosen roundness.
        INewRectangleInteraction interaction = (INewRectangleInteraction) getDesignerPane()
                .getInteractionController().getInteraction(
                        INewRectangleInteraction.class);
        // Rounded rectangles default to roundness 40, and a saved roundness from the persistor
        // replaces that default. Plain rectangles always use 0, whatever value is saved.
        int roundness = m_roundRect ? 40 : 0;
        ADialogPropertiesPersitorGfxObject persistor = new ADialogPropertiesPersitorGfxObject(
                getDesignerDocument().getEnvironmentController());
        if (m_roundRect && persistor.getRoundness() != null) {
            roundness = persistor.getRoundness().intValue();
        }
        interaction.activate(m_roundRect ? roundness : 0);
    }

}
