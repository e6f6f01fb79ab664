package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import java.util.EventObject;

/**
 * <p>
 * Implementation of {@link IDirectEditHandler}.
 * </p>
 * <p>
 * This implementation ignores the {@link EventObject} parameter of the
 * respective methods.
 * </p>
 * <p>
 * It is suggested
 * that the following instances are returned for the interface methods of the
 * {@link IDirectEditHandler} interface:
 * </p>
 * <table border="1">
 * <tr>
 * <td><b>Interface Method</b></td><td><b>Implementation</b></td>
 * </tr>
 * <tr>
 * <td>{@link IDirectEditHandler#getEditableItem(EventObject)}</td>
 * <td>{@link DefaultDirectEditableItem}</td>
 * </tr>
 * <tr>
 * <td>{@link IDirectEditHandler#getEditor(IDirectEditableItem, boolean)}</td>
 * <td>{@link DefaultDirectEditEditor}</td>
 * </tr>
 * <tr>
 * <td>{@link IDirectEditHandler#getValue(IDirectEditableItem)}</td>
 * <td>{@link DefaultDirectEditValue}</td>
 * </tr>
 * </table>
 * <p>
 * Furthermore, the <i>undo</i> of the
 * {@link IDirectEditHandler#setValue(IDirectEditableItem, IDirectEditValue)}
 * method is implemented identically in this implementation and it is suggested
 * to use this identical implementation in subclasses.
 * </p>
 */
public class DefaultDirectEditHandler implements IDirectEditHandler
{
    private final Presentation m_presentation;

    public DefaultDirectEditHandler(final Presentation presentation)
    {
        ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");

        m_presentation = presentation;
    }

    public boolean wantNameAfterCreation()
    {
        // A name is asked for after creation exactly when an editable item exists, that is, when
        // the presentation's name is not null. Passing null is allowed because the event is
        // ignored.
        return getEditableItem(null) != null;
    }

    public IDirectEditableItem getEditableItem(final EventObject evt)
    {
        // A null name means the presentation cannot be edited directly.
        return getPresentation().getName() == null ? null : new DefaultDirectEditableItem(getPresentation());
    }

    public IDirectEditEditor getEditor(final IDirectEditableItem item, final boolean autoEditMode)
    {
        // Each call builds a new editor and editor handler.
        return new DefaultDirectEditEditor(getPresentation(), item, autoEditMode, new DefaultDirectEditEditorHandler(getPresentation()));
    }

    public IDirectEditValue getValue(final IDirectEditableItem item)
    {
        return new DefaultDirectEditValue(new AStyledDocument(m_presentation.getName()));
    }

    public Object setValue(final IDirectEditableItem item, final IDirectEditValue value)
    {
        IPresentationPropertyHandler presentationPropertyHandler = getPresentation().getPropertyHandler();

        String oldName = presentationPropertyHandler.getName();
        // The value must be a DefaultDirectEditValue, or the cast throws ClassCastException. Only
        // the plain text is kept; any styling is dropped.
        presentationPropertyHandler.setName(((DefaultDirectEditValue) value).getText().getPlainText());

        // The old name is the undo token that undoSetValue later receives.
        return oldName;
    }

    public void undoSetValue(final IDirectEditableItem item, final Object oldValue)
    {
        // Expects the String returned by setValue; any other type throws ClassCastException.
        String oldName = (String) oldValue;
        getPresentation().setName(oldName);
    }

    protected final Presentation getPresentation()
    {
        return m_presentation;
    }
}
