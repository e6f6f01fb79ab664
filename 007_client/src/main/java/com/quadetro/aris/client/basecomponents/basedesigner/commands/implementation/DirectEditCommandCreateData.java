/*
 * Bundles the presentation, the item to edit and the new value that a DirectEditCommand uses.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

/**
 * Create-Daten für {@link DirectEditCommand}
 */
public class DirectEditCommandCreateData implements ICommandCreateData
{
    private final Presentation m_presentation;
    private final IDirectEditableItem m_item;
    private final IDirectEditValue m_newValue;

    public DirectEditCommandCreateData(Presentation presentation, IDirectEditableItem item, IDirectEditValue newValue)
    {
        super();
        // Only the presentation is checked, since DirectEditCommand reaches the direct edit
        // handler through it; item and new value are stored unchecked and may be null as far as
        // this class is concerned.
        ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");
        m_presentation = presentation;
        m_item = item;
        m_newValue = newValue;

    }

    public final Presentation getPresentation()
    {
        return m_presentation;
    }

    public final IDirectEditValue getNewValue()
    {
        return m_newValue;
    }

    public IDirectEditableItem getItem()
    {
        return m_item;
    }

}
