package com.quadetro.aris.client.components.umlaris.designerx;

/**
 * Marks a UML designer action that concerns the ARIS objects of the UML elements. Such an action
 * is shown in the designer, the explorer and the matrix modeller; other UML actions only in the
 * designer.
 */
public interface IArisAction
{
}
