/*
 * Keeps its own copy of a rectangle occurrence's shading flag and corner roundness, read from the
 * source item in init.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.arisobjects.IArisItem;

import java.awt.Dimension;

public class ABPArisGfxRectOcc 
	extends ABPArisGfxOcc
	implements IArisGfxRectOcc
{
	private boolean m_shaded;
	private Dimension m_roundness;
	
	public ABPArisGfxRectOcc()
	{
	}
	
	
	@Override
	protected void init(
            IArisItem src,
            ABPArisItemFactory factory)
    {
        super.init(src, factory);
        
        IArisGfxRectOcc occ = (IArisGfxRectOcc) src;
        m_shaded = occ.getIsShaded();
        // Roundness is copied on the way in and on the way out, so no caller ever shares the
        // stored Dimension.
        m_roundness = new Dimension(occ.getRoundness2()); 
    }
	
	public boolean getIsShaded()
	{
		return m_shaded;
	}
	
	public Dimension getRoundness2()
	{
		// Each call returns a fresh Dimension, so changing it does not affect this object.
		return new Dimension(m_roundness);
	}
	
	public void setIsShaded(boolean shaded)
	{
		m_shaded = shaded;
	}

	public void setRoundness2(Dimension dimension)
	{
		m_roundness = new Dimension(dimension);
	}

	private static final long	serialVersionUID	= 3368214348523680670L;

}
