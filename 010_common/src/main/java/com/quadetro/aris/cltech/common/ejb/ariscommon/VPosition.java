/*
 * Serializable pair of integer x and y coordinates. VPositionConvertor copies both fields to and
 * from the core-layer VPosition, unless ARegistry supplies a user-defined convertor.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * A position given by x and y coordinates.
 **/
public class VPosition implements Serializable, ITLObject
{
	static final long serialVersionUID = -4535830371982105029L;

    public int m_lX;

    public int m_lY;


    /**
     * Both coordinates default to 0.
     */
    public VPosition()
    {
    }


    public VPosition(int lX, int lY)
    {
        this.m_lX = lX;
		this.m_lY = lY;
    }


}
