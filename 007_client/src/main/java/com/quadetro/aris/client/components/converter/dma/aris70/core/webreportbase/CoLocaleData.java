package com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * Language dependent properties of a script.
 */
public class CoLocaleData implements Serializable, ICLObject
{
    public int m_nLocale;
    public String m_title;
    public String m_description;

    public CoLocaleData()
    {
    }

    public CoLocaleData(int m_nLocale, String m_title, String m_description)
    {
        this.m_nLocale = m_nLocale;
        this.m_title = m_title;
        this.m_description = m_description;
    }
}
