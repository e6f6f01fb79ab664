/*
 * Draws COM occurrences and offers byte helpers for their metafiles. In overview mode only a
 * grayed rectangle is drawn. Otherwise a bitmap stored as an attribute of the COM definition is
 * preferred, with the occurrence's metafile as the fallback, and both are drawn under bicubic
 * interpolation that is reset afterwards. loadMF, compress and uncompress wrap metafile parsing
 * and byte compression, and each reports failure by returning null.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrBlobDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ACOMOccDrawer {

	private ACOMOccDrawer() 
	{
	}

	public static void drawCOMOcc(IDesignerCOMOcc comOcc, AGraphics destination)
	{
		if (destination.isOverview())
		{
			// in overview mode only a grayed rectangle is drawn for performance
			Rectangle boundingBox = comOcc.getBoundingBox();
			destination.drawGrayedRectangle(boundingBox);
		}
		else
		{
			// Every exit from this branch restores these hints, so the bicubic setting does not
			// leak into later drawing.
			RenderingHints oldHints = destination.getRenderingHints();
			destination.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);

			// 3907: attribute type of the original bitmap
			IDesignerAttrDef original= 	comOcc.getDesignerCOMDef().getDesignerAttrDef(
					3907, 
					comOcc.getDesignerModel().getDesignerLanguage());
			// When the definition has this attribute, the metafile is not consulted at all.
			if (original != null)
			{
				drawOriginalBitmapAttribute(comOcc, destination, original);
	    		destination.setRenderingHints(oldHints);
				return;
			}
			
	    
	    	AMetafile metafile = comOcc.getMetafile();
			if (metafile == null)
			{
				destination.setRenderingHints(oldHints);
				return;
			}
			AGraphicsBrush brush = null;
			AGraphicsPen pen = null;
			// In black-and-white mode a white brush and a black one-unit pen are passed to
			// drawMetafile; otherwise both stay null.
			if (destination.isBlackAndWhite())
			{
				brush = AGraphicsBrush.createBrush(Color.white);
				pen = new AGraphicsPen(0, 1, Color.black);
			}
			destination.drawMetafile(metafile, comOcc.getBoundingBox(), false, false, brush, pen, 0.0 );
			
    		destination.setRenderingHints(oldHints);
		}
	    
	}

	private static void drawOriginalBitmapAttribute(IDesignerCOMOcc comOcc, AGraphics destination, IDesignerAttrDef original) {
		// The attribute is cast to a blob definition, and an empty value draws nothing.
		byte[] bytes = ((IDesignerAttrBlobDef)original).getDesignerValue().getBytes();
		if (bytes.length > 0) {
			try {
				ByteArrayInputStream is = new ByteArrayInputStream(bytes);
				
				BufferedImage image = ImageIO.read(is);
				
				// The decoded image is redrawn into an ARGB buffer and then scaled into the
				// occurrence's bounding box. Decoding errors, including a null result when ImageIO
				// finds no reader, end in the catch, and then nothing is drawn.
				BufferedImage fixedImage = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB); 
				Graphics g1 = fixedImage.getGraphics();
				g1.drawImage(image, 0, 0, null);
				destination.drawImage(fixedImage, comOcc.getBoundingBox().x, comOcc.getBoundingBox().y, comOcc.getBoundingBox().width, comOcc.getBoundingBox().height, null);
		        
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Parses enhanced metafile bytes; any failure is logged and yields null.
	 */
	public static AMetafile	loadMF( byte[] data )
	{
		try
		{
			ByteArrayInputStream is = new ByteArrayInputStream( data );
			AEnhMetafile ret= new AEnhMetafile( is );
			is.close();
			return ret;
		}catch( Exception x )
		{
			ADebug.printStackTrace( x );
			return null;
		}
	}
	
	/**
	 * Logs the exception and returns null when an IOException occurs.
	 */
	public static byte[] compress( byte[] data )
	{
		try
		{
			return AByteArrayCompress.compress( data );
		}catch( IOException x )
		{
			ADebug.printStackTrace( x );
		}
		return null;
	}

	/**
	 * Mirrors compress: an IOException is logged and null is returned.
	 */
	public static byte[] uncompress( byte[] data )
	{
		try
		{
			return AByteArrayCompress.uncompress( data );
		}catch( IOException x )
		{
			ADebug.printStackTrace( x );
		}
		return null;
	}

}
