/*
 * Transferable that also gives access to the Presentation it carries.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.datatransfer.Transferable;

public interface IPresentationTransferable
    extends Transferable
{

    public abstract Presentation getPresentation();

}
