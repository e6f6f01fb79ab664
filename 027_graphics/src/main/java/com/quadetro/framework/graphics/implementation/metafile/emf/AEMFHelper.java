/*
 * Turns a metafile's header millimetre extent and its bounds into a pixel Dimension: each axis
 * scale is resolution factor × millimetres × 0.96, and scales within 1% of each other are made
 * equal.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.Dimension;

public class AEMFHelper
{
	public static Dimension getSize(AEnhMetafile em){
		double width = AEnhContext.RESOLUTION_FACTOR_X * em.getHeader().szlMillimeters_cx * 0.96 ;
		double height = AEnhContext.RESOLUTION_FACTOR_Y * em.getHeader().szlMillimeters_cy * 0.96 ;
		if(width/height < 1.01 && width/height > 0.99)
			width = height;
		Dimension dimension = new Dimension((int)(em.getBounds().width*width),(int)(em.getBounds().height*height));
		return dimension;		
	}	
}
