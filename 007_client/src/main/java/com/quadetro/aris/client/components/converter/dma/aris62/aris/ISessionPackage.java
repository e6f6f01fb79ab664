package com.quadetro.aris.client.components.converter.dma.aris62.aris;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Types declared inside the ARIS 6.2 server's ISession interface.
 */
public final class ISessionPackage
{
    private ISessionPackage()
    {
    }

    /**
     * Login component that a session hands out.
     */
    public static class ALoginType implements IDLEntity
    {
        private static final ALoginType[] VALUES = new ALoginType[1];

        public static final int _WINLOGIN = 0;
        public static final ALoginType WINLOGIN = new ALoginType(_WINLOGIN);

        private final int m_value;

        protected ALoginType(int value)
        {
            m_value = value;
            VALUES[value] = this;
        }

        public int value()
        {
            return m_value;
        }

        public static ALoginType from_int(int value)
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
