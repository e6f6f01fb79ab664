/*
 * Sets the corner roundness of a rectangular graphic element as an undoable command, holding the
 * old and new roundness as separate x and y values.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;

import java.awt.Dimension;

public class RectangleSetRoundnessCommand extends SingleCommand
{
    public RectangleSetRoundnessCommand(IUmlRectangularGraphicElement element, int newRoundnessX, int newRoundnessY)
    {
        this.element = element;
        // The width and height of the current roundness are copied into ints, and execute and undo
        // each build a fresh Dimension from the stored pair: with old 10 by 10 and new 20 by 5,
        // execute sets 20 by 5 and undo sets 10 by 10.
        Dimension oldRoundness = this.element.getRoundness();
        oldRoundnessX = oldRoundness.width;
        oldRoundnessY = oldRoundness.height;
        this.newRoundnessX = newRoundnessX;
        this.newRoundnessY = newRoundnessY;
    }

    @Override
    public boolean execute() throws Exception
    {
        element.setRoundness(new Dimension(newRoundnessX, newRoundnessY));
        return true;
    }

    public void undo() throws Exception
    {
        element.setRoundness(new Dimension(oldRoundnessX, oldRoundnessY));
    }

    private final int oldRoundnessX;
    private final int oldRoundnessY;
    private final int newRoundnessX;
    private final int newRoundnessY;
    private final IUmlRectangularGraphicElement element;

}
