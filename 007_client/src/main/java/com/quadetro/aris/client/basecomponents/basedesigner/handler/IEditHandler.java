package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * A {@link Presentation} <i>can be edited</i> if an editor exist for each entry or for the {@link Presentation} itself.
 */
public interface IEditHandler 
    extends IDesignerPresentationHandler 
{
    /**
     * Return <code>true</code> if <b>at least one</b> entry of this presentation has an editor.
     *
     * @return <code>true</code>, if at least one entry has an editor, <code>false</code> otherwise.
     */
    boolean canEdit();

    /**
     * Can the embedded presentation edit?
     * 
     * @param embPres the child presentation to edit
     * @return <code>true</code>, if the embedded presentation has at least one editor, otherwise <code>false</code>
     */
    boolean canEditEmbeddedPresentation(Presentation embPres);
}
