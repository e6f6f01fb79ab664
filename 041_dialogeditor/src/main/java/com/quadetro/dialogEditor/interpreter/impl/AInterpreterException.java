package com.quadetro.dialogEditor.interpreter.impl;

/**
 * A dialog or one of its components cannot be built.
 */
public class AInterpreterException extends Exception
{
    private static final long serialVersionUID = 1L;

    public AInterpreterException(String message)
    {
        super(message);
    }

    public AInterpreterException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
