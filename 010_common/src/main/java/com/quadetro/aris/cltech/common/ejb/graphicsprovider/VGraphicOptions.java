/*
 * Holds the parameters that are sent with a graphic request, as public fields in a serializable
 * object. The adapter converts a core copy into this type before each remote call.
 */
package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import com.quadetro.aris.cltech.common.ejb.layoutoptions.VLayoutParams;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Options for generating graphics.
 */
public class VGraphicOptions implements Serializable, ITLObject {

	static final long serialVersionUID = -2564197910104882355L;

	public int m_Flags;
	/**
	 * The array is stored by reference and is not copied, either here or in the constructor.
	 */
	public VLayoutParams[] m_LayoutParams;
	public int m_zoomFactorInPercent;
	public int m_cutTextBorder;
	public int m_overlapX;
	public int m_overlapY;
	public int m_maxWidth;
	public int m_maxHeight;

	public VGraphicOptions()
	{
	}
	/**
	 * The arguments are assigned in the same order as the fields are declared. The no-argument
	 * constructor leaves every int at 0 and the array at null.
	 */
	public VGraphicOptions(int Flags_, 
				VLayoutParams[] LayoutParams_, 
				int zoomFactorInPercent_, 
				int cutTextBorder_, 
				int overlapX_, 
				int overlapY_, 
				int maxWidth_, 
				int maxHeight_)
	{
		m_Flags = Flags_;
		m_LayoutParams = LayoutParams_;
		m_zoomFactorInPercent = zoomFactorInPercent_;
		m_cutTextBorder = cutTextBorder_;
		m_overlapX = overlapX_;
		m_overlapY = overlapY_;
		m_maxWidth = maxWidth_;
		m_maxHeight = maxHeight_;
	}
}
