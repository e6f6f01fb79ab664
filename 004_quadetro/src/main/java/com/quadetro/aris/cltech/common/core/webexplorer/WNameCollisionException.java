/*
 * Checked exception that carries an error message, an int error code and the names that collided,
 * and overrides initCause to store a converted cause. The two filled constructors differ only in
 * whether the superclass message is set. The fields are public, so they can also be filled after
 * the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class WNameCollisionException extends java.lang.Exception implements com.quadetro.aris.common.cl.framework.ICLObject {
    public String	m_sErrorMessage;
    public int	m_shErrorCode;
    /**
     * Stored by reference, and null unless a constructor or a caller sets it.
     */
    public String[]	m_duplicatedNames;

    public WNameCollisionException ()
    {
    }

    public WNameCollisionException (
                    final java.lang.String reason,
                    final java.lang.String sErrorMessage,
                    final int shErrorCode,
                    final java.lang.String[] duplicatedNames
    )
    {
        super (reason); // used for getMessage
        m_sErrorMessage = sErrorMessage;
        m_shErrorCode = shErrorCode;
        m_duplicatedNames = duplicatedNames;
    }

    public WNameCollisionException (
                    final java.lang.String sErrorMessage,
                    final int shErrorCode,
                    final java.lang.String[] duplicatedNames
    )
    {
        // No reason is passed, so getMessage returns null here and m_sErrorMessage holds the only
        // text.
        super ();
        m_sErrorMessage = sErrorMessage;
        m_shErrorCode = shErrorCode;
        m_duplicatedNames = duplicatedNames;
    }

    /**
     * Wraps the cause via AException.createException; a null cause or a failure leaves this unchanged.
     */
    public synchronized java.lang.Throwable initCause (
                    final Throwable cause
    )
    {
        Throwable nextCause = null;
        if ( cause == null ) {
            return this;
        }

        try
        {
            // The stored cause is whatever createException returns for the argument, which need
            // not be the argument itself.
            nextCause = com.quadetro.aris.common.AException.createException (cause);
            // Throwable.initCause returns this on success. It throws if a cause is already set or
            // equals this, and the catch below absorbs that, so every path returns this.
            nextCause = super.initCause( nextCause );
        }
        catch ( Throwable e )
        {
            nextCause = this;
        }

        return nextCause;
    }

}
