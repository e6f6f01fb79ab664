/*
 * Holds the presentations that a DeleteCommand will delete, checked on construction.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;

public class DeleteCommandCreateData implements ICommandCreateData
{
    private final Presentation[] m_presentations;

    public DeleteCommandCreateData(Presentation[] presentations)
    {
        // Checks through ADebug.Assert that the array is non-empty and that all presentations
        // share one document, since DeleteCommand reaches the delete controller through the first
        // element only.
        ADebug.Assert(presentations != null && 0 < presentations.length, "Parameter \"presentations\" darf nicht null oder leer sein!");
        ADebug.Assert(PresentationHelper.allPresentationsAreInSameDocument(presentations), "Alle Pr\u00e4sentationen m\u00fcssen im selben Dokument sein!");
        // The array reference is stored as given, and getPresentations returns that same
        // reference.
        m_presentations = presentations;
    }

    public final Presentation[] getPresentations()
    {
        return m_presentations;
    }
}
