/*
 * Carries the formattings and target presentations for a copy-format command, asserting when built
 * that at least one presentation is given and that all lie in one designer document.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;

public class CopyFormatCommandCreateData implements ICommandCreateData
{
    private final Presentation[] m_presentations;
    private final ICopyFormatProperties m_formattings;

    public CopyFormatCommandCreateData(ICopyFormatProperties formattings, Presentation[] presentations)
    {
        // CopyFormatCommand reads element 0 to find its document, so an empty array would leave it
        // with no document to reach.
        ADebug.Assert( presentations != null && 0 < presentations.length, "Parameter \"presentations\" must not be empty or null!" );
        ADebug.Assert( PresentationHelper.allPresentationsAreInSameDocument( presentations ),
                        "All presentationen must belong to the same designer-document!" );

        m_presentations = presentations;
        // The formattings are not checked here, so null passes through to the command and its
        // controller.
        m_formattings = formattings;
    }// constructor

    public final Presentation[] getPresentations()
    {
        return m_presentations;
    }// getPresentations

    public final ICopyFormatProperties getFormattings()
    {
        return m_formattings;
    }// getFormattings

}// class CopyFormatCommandCreateData
