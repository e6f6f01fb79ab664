package com.quadetro.aris.client.common.adf;

/**
 * The file is no ADF file (or its content cannot be read).
 */
public class ANotADFFileException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ANotADFFileException()
    {
        super();
    }

    public ANotADFFileException(String message)
    {
        super(message);
    }
}
