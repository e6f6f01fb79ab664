/*
 * Transferable holding exactly one Presentation, given at construction and returned unchanged by
 * getPresentation; the Transferable behaviour comes from DesignerTransferable.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public final class PresentationTransferable
    extends DesignerTransferable
    implements IPresentationTransferable
{

    private final Presentation m_presentation;

    public PresentationTransferable(Presentation presentation)
    {
        // A null presentation fails this ADebug assertion; the field is final, so it cannot be
        // replaced later.
        ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");
        m_presentation = presentation;
    }

    public final Presentation getPresentation()
    {
        return m_presentation;
    }
}
