package com.quadetro.dialogEditor.datastructure.datamodel.impl;

import com.quadetro.dialogEditor.datastructure.impl.AUtils;

/**
 * How the participants that a user chooser picks complete a task: all of them, one of them, or by
 * voting.
 */
public enum PolicyProperty
{
    all, one, voting;

    public String getLocalizedLabel()
    {
        return AUtils.toLabel(name());
    }
}
