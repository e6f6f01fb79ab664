package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

/**
 * SetBoundsCause muss angegeben werden, damit keine 
 * Spezialbehandlung (z.B. keine Animation) greift
 * Die Werte werden direkt gesetzt.
 */

public class SetBoundsInBPMNWithoutAdditionalLogic extends SetBoundsCause {

}
