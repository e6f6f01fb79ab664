/*
 * Plain CORBA struct value pairing the int m_iColor with the VActionObjectId m_NodeId; the fields
 * are public and set directly or through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOChartItem
    implements IDLEntity
{

    public VBOChartItem()
    {
    }

    public VBOChartItem(int initialM_iColor, VActionObjectId initialM_NodeId)
    {
        m_iColor = initialM_iColor;
        m_NodeId = initialM_NodeId;
    }

    public int m_iColor;
    public VActionObjectId m_NodeId;
    private static final String _ob_id = "IDL:boanalysis/VBOChartItem:1.0";
}
