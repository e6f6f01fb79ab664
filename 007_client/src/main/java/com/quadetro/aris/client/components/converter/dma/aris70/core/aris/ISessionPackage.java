package com.quadetro.aris.client.components.converter.dma.aris70.core.aris;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Types declared inside the 7.0 server's ISession interface.
 */
public final class ISessionPackage
{
    private ISessionPackage()
    {
    }

    /**
     * Login component that a session hands out.
     */
    public static class ALoginType implements Serializable, ICLObject
    {
        private static final ALoginType[] VALUES = new ALoginType[2];

        public static final int _ARISLOGIN = 0;
        public static final ALoginType ARISLOGIN = new ALoginType(_ARISLOGIN);
        public static final int _BOLOGIN = 1;
        public static final ALoginType BOLOGIN = new ALoginType(_BOLOGIN);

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
            throw new BadParamException();
        }

        protected Object readResolve()
        {
            return from_int(m_value);
        }
    }
}
