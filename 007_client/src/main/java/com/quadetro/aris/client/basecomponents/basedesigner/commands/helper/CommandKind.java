/*
 * Base for command kinds: each instance holds the ICommandFactory used to build its commands, and
 * subclasses may swap it later through setFactory.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandFactory;
import com.quadetro.aris.common.ADebug;

public abstract class CommandKind
{
    private ICommandFactory m_factory;

    // ------------------------------------------------------------------------
    // CONSTRUCTORS

    protected CommandKind( ICommandFactory factory )
    {
        // The constructor asserts a non-null factory through ADebug; setFactory below applies no
        // such check.
        ADebug.Assert( factory != null, "Parameter \"factory\" darf nicht null sein!" );
        m_factory = factory;
    }// constructor

    public final ICommandFactory getFactory()
    {
        return m_factory;
    }// getFactory

    public final void setFactory( ICommandFactory factory )
    {
        m_factory = factory;
    }// setFactory

}// class CommandKind
