package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/** 
 * Diese Interaction bewirkt das Wechseln der Anordnung der Designerkomponenten.
 */
public interface ISwitchDesignerComponentsInteraction extends IInteraction
{
}
