package com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Kind of client that opens an ARIS 7.0 session.
 */
public class eClientType implements Serializable, ICLObject
{
    private static final eClientType[] VALUES = new eClientType[2];

    public static final int _WEB = 0;
    public static final eClientType WEB = new eClientType(_WEB);
    public static final int _WIN = 1;
    public static final eClientType WIN = new eClientType(_WIN);

    private final int m_value;

    protected eClientType(int value)
    {
        m_value = value;
        VALUES[value] = this;
    }

    public int value()
    {
        return m_value;
    }

    public static eClientType from_int(int value)
    {
        if (value >= 0 && value < VALUES.length)
            return VALUES[value];
        throw new BadParamException();
    }

    /**
     * Keeps the shared constants unique after Java deserialisation.
     */
    protected Object readResolve()
    {
        return from_int(m_value);
    }
}
