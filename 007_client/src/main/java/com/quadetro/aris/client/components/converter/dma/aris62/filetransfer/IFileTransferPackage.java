package com.quadetro.aris.client.components.converter.dma.aris62.filetransfer;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Types declared inside the ARIS 6.2 server's IFileTransfer interface.
 */
public final class IFileTransferPackage
{
    private IFileTransferPackage()
    {
    }

    /**
     * Direction of a file transfer, seen from the client.
     */
    public static class eTransferDirection implements IDLEntity
    {
        private static final eTransferDirection[] VALUES = new eTransferDirection[2];

        public static final int _PULL = 0;
        public static final eTransferDirection PULL = new eTransferDirection(_PULL);
        public static final int _PUSH = 1;
        public static final eTransferDirection PUSH = new eTransferDirection(_PUSH);

        private final int m_value;

        protected eTransferDirection(int value)
        {
            m_value = value;
            VALUES[value] = this;
        }

        public int value()
        {
            return m_value;
        }

        public static eTransferDirection from_int(int value)
        {
            if (value >= 0 && value < VALUES.length)
                return VALUES[value];
            throw new BAD_PARAM();
        }

        protected Object readResolve()
        {
            return from_int(m_value);
        }
    }
}
