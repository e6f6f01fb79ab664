package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;

import java.util.EventObject;

/**
 * This interface provides method invoked during direct edit of entry's value.
 * The <i>entries</i>/<i>fields</i> of a {@link Presentation} can be direct edited in the designer pane with an
 * editor control (e.g. a text component). This interface is implemented by the handler calling this editor
 * control and the operation setting the new value after editing has been finished successfully.
 */
public interface IDirectEditHandler 
    extends IDesignerPresentationHandler 
{
    /**
     * Returns the <i>entry</i>/<i>field</i> that belongs to the given <code>anEventObject</code>.
     *
     * @param anEventObject event that originates from designer pane.
     * @return entry's or field's metadata, or <code>null</code> if no entry/field is available (e.g. an edge is direct edited)
     */
    IDirectEditableItem getEditableItem(EventObject anEventObject);


    /**
     * Provides an {@link IDirectEditValue} for the given <i>entry</i> or <i>field</i>.
     *
     * @param aDirectEditableItem {@link IDirectEditableItem}.
     * @return object or <code>null</code>, if <i>entry</i>/<i>field</i> value is <code>null</code>
     */
    IDirectEditValue getValue(IDirectEditableItem aDirectEditableItem);

    /**
     * Returns the editor control to set or modify the value of an <i>entry</i>/<i>field</i> of a {@link Presentation}.
     * If that method returns  <code>null</code>, then the user cannot direct edit the entry or field.
     *
     * @param aDirectEditableItem metadata of the entry/field that should be modified using the editor control
     * @param anAfterCreation <code>true</code>, if created presentation gets the new editor, otherwise <code>false</code>.
     * @return {@link IDirectEditEditor} or <code>null</code>.
     */
    IDirectEditEditor getEditor(IDirectEditableItem aDirectEditableItem, boolean anAfterCreation);

    /**
     * Does this presentation want a direct edit after creation?
     *
     * @return <code>boolean</code> that indicates whether direct edit after creation or not.
     */
    boolean wantNameAfterCreation();

    /**
     * Sets the provided value to the <i>entry</i>/<i>field</i>
     * of the corresponding {@link Presentation}.
     *
     * An instance of {@link IDirectEditEditor} returned from the method {@link #getEditor(IDirectEditableItem, boolean)}
     * may be used to modify the <i>entry</i>/<i>field</i> value.
     *
     * The content of
     * the user's input may be available via the method call {@link #getValue(IDirectEditableItem)}
     * which returns an {@link IDirectEditValue}.
     *
     * @param aDirectEditableItem the <i>entry</i>/<i>field</i> being direct edited
     * @param aDirectEditValue the user's input
     * @return the old entry value for undo
     */
    Object setValue(IDirectEditableItem aDirectEditableItem, IDirectEditValue aDirectEditValue);

    /**
     * Undo setting an <i>entry</i>/<i>field</i>, see {@link #setValue(IDirectEditableItem, IDirectEditValue)}.
     *
     * @param aEntry the <i>entry</i>/<i>field</i> being direct edited
     * @param oldValue the old value, see {@link #setValue(IDirectEditableItem, IDirectEditValue)}.
     */
    void undoSetValue(IDirectEditableItem aEntry, Object oldValue);
}
