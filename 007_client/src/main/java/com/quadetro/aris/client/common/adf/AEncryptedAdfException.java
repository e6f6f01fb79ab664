package com.quadetro.aris.client.common.adf;

/**
 * The ADF file is encrypted and no or a wrong password was given.
 */
public class AEncryptedAdfException extends Exception
{
    private static final long serialVersionUID = 1L;

    public AEncryptedAdfException()
    {
        super();
    }

    public AEncryptedAdfException(String message)
    {
        super(message);
    }
}
