/*
 * Wraps the presentations to be grouped and asserts on construction that the array is non-null and
 * holds at least DefaultValues.MIN_GROUPING_MEMBERS entries; unlike CreateGroupingCommand it does
 * not check that they share one document.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public class CreateGroupingCommandData implements ICreateGroupingCommandData
{
    private final Presentation[] m_presentations;

    // ------------------------------------------------------------------------
    // CONTRUCTORS


    public CreateGroupingCommandData( final Presentation[] presentations )
    {
        // The array reference is stored as given and returned as is by getPresentations, so later
        // changes to it by the caller show through until the command takes its own array from
        // PresentationHelper.copyPresentationArray.
        m_presentations = presentations;

        ADebug.Assert( m_presentations != null && DefaultValues.MIN_GROUPING_MEMBERS <= m_presentations.length,
                        "Parameter \"presentations\" darf nicht null sein und muss mindestens " + DefaultValues.MIN_GROUPING_MEMBERS                 + " Elemente besitzen!" );
    }// constructor(Presentation[])

    // ------------------------------------------------------------------------
    // INTERFACE ICREATEGROUPINGCOMMANDDATA


    public Presentation[] getPresentations()
    {
        return m_presentations;
    }// getPresentations
}// class CreateGroupingCommandData
