package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

/**
 * A ArrangeBoundsCause marks a SetBoundsCause caused by an editor-triggered
 * arrangement of presentations.
 * 
 *  
 */
public class ArrangeBoundsCause extends SetBoundsCause
{
}
