/*
 * Wraps a raster image in an image handler and lets the report output draw on it, measure it and
 * export it as PNG-style bytes or EMF data. Sizes are converted between pixels and tenths of a
 * millimetre using the screen resolution, and the zoom from getZoom is read as a percentage, with
 * negative values meaning "fit into the given box". getBytesTiled picks EMF or bitmap export and,
 * when a zoomed picture is larger than the box, cuts it into box-sized tiles. All drawing methods
 * share one lazily created Graphics2D, so colour, font and clip changes persist between calls
 * unless a method restores them.
 */
package com.quadetro.report.output.external.interfaces.impl;

import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.logging.IOutputObjLogger;
import com.quadetro.report.output.properties.AOutputBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.ImageIcon;

public class ABitmapPicture extends APicture {

	/**
	 * Holds the pixels and source format; every size, export and drawing call reads from or writes
	 * into its image.
	 */
	protected ABitmapImageHandler m_bufferedImage = null;
	/**
	 * Created on first use by getPainter and then reused, so drawing state carries over between
	 * drawing calls.
	 */
	private Graphics2D m_g2d = null;

	protected ABitmapPicture(int width, int height, boolean bAlpha) {
		// ARGB keeps transparency; otherwise an indexed palette image is used.
		m_bufferedImage = new ABitmapImageHandler(new BufferedImage(width, height, bAlpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_BYTE_INDEXED), "png");
	}
	
	
	ABitmapPicture(byte[] bytes, String imageType) {
		m_bufferedImage = new ABitmapImageHandler(bytes, imageType);
	}

	public ABitmapPicture(BufferedImage img) {
		m_bufferedImage = new ABitmapImageHandler(img, "png");
	}

	public ABitmapPicture(Image img) {
		super();
		// ImageIcon loads the image so its width and height are known; it reports -1 for either
		// when they are not.
		ImageIcon icon = new ImageIcon(img);
		BufferedImage bufImg;
		// fall back to a 1x1 picture if the size of the image is unknown
		if (icon.getIconWidth() != -1 && icon.getIconHeight() != -1) {
			bufImg = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
		} else {
			bufImg = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
			IOutputObjLogger.Logger.warning("Defect ABitmapPicture with a width or a height of -1. An empty picture with a size of 1 was created!");
		}

		Graphics2D g = bufImg.createGraphics();
		g.setBackground(Color.WHITE);
		// The image is drawn onto a white-cleared RGB buffer, so transparent areas end up white.
		g.clearRect(0, 0, icon.getIconWidth(), icon.getIconHeight());
		g.drawImage(img, 0, 0, new Component(){});
		g.dispose();
		m_bufferedImage = new ABitmapImageHandler(bufImg, "png");
	}
	
	/**
	 * Writes the image at a computed scale and returns true on success and false on an I/O error.
	 * With a negative zoom and a positive box, the scale is the smaller of the width and height
	 * ratios so the whole image fits: if the box converts to 378x378 px and the image is 200x100
	 * px, the ratios are 1.89 and 3.78, so 1.89 is used.
	 */
	private boolean saveToStream(OutputStream os, int lometricWidth, int lometricHeight, String imageFormat) {
		
		double wishZoom;
		try {
			//this should fit to width and height.
			if(getZoom() < 0 && lometricWidth > 0 && lometricHeight > 0) {
				double wishWidth = lometric2pixel(lometricWidth);
				double wishHeight = lometric2pixel(lometricHeight);
				Point p = m_bufferedImage.getSize();
				double zoomWidth = wishWidth/p.getX();
				double zoomHeight = wishHeight/p.getY();
				wishZoom = Math.min(zoomWidth, zoomHeight);
			}
			else {
				//wishWidth and wishHeight are 0 if called from saveAs, take the size of the image.
				wishZoom = getZoom()/100;
				if(wishZoom < 0) wishZoom = 1;
			}
			m_bufferedImage.getScaledImage(wishZoom, os, imageFormat);
			return true;
		} catch (IOException e) {
			return false;
		} 
		
	}
	
	/**
	 * Writes the picture to a file named sName.sFormat inside the directory, at the zoomed size.
	 * Returns false if opening, writing or closing the stream fails.
	 */
	public boolean saveAs(File file, String sName, String sFormat) throws AOutputObjectException {
		boolean bSet = true;
		File data = new File(file, sName + "." + sFormat);
		OutputStream os = null;
		try {
			os = new FileOutputStream(data);
			bSet = saveToStream(os, 0, 0, sFormat);
		} catch (IOException e) {
			bSet = false;
		}
		finally {
			try {
				if(os != null) os.close();
			} catch (IOException e) {
				bSet = false;
			}
		}
		return bSet;
	}

	/**
	 * Converts pixels to tenths of a millimetre: at 96 dpi the factor is 96/254 ≈ 0.378 px per
	 * unit, so 378 px becomes 1000 (100 mm). The result is truncated.
	 */
	private static Point pixelsToMM10(final Point pixel) {
		final double dpi = AGraphicsAssistance.getScreenResolution();
		final double factor = dpi/(2.54 * 100);

		return new Point((int)(pixel.getX() / factor), (int)(pixel.getY() / factor));
	}

	/**
	 * Inverse of pixelsToMM10, also truncating, so a round trip can lose a pixel.
	 */
	private static Point mm10toPixels(final Point mm10) {
		final double dpi = AGraphicsAssistance.getScreenResolution();
		final double factor = (dpi/(2.54 * 100));
		
		return new Point((int)(mm10.getX() * factor), (int)(mm10.getY() * factor));
	}

	
	
	/**
	 * Returns the zoomed picture as encoded bitmap bytes, either as one image or as a grid of
	 * tiles no larger than the given box in tenths of a millimetre.
	 */
	private byte[][] getBitmapBytesTiled(int maxWidth_mm10, int maxHeight_mm10, String preferredImageFormat) throws AOutputObjectException {
	
		Point sizePix = this.getSizePixels();
		Point size = pixelsToMM10(sizePix);

		//NO Tiling if... 
		if(this.getZoom() == -1.0 || ((size.x < maxWidth_mm10) && (size.y < maxHeight_mm10) )) {
			double zoom = 1;
			// Fit mode only shrinks: zoom starts at 1 and is reduced to the smaller ratio, e.g.
			// 800 units wide into a 400-unit box gives 0.5.
			if(getZoom() == -1.0) {
				if(size.getX() > maxWidth_mm10) {
					zoom = maxWidth_mm10 / size.getX();
				}
				
				if(size.getY() > maxHeight_mm10)
					zoom = Math.min(zoom, maxHeight_mm10 / size.getY());
			}
			else {
				zoom = getZoom() / 100;
			}		

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[][] bytes;
			try {
				m_bufferedImage.getScaledImage(zoom, bos, preferredImageFormat);
				bytes = new byte[][] {bos.toByteArray()};
			} catch (IOException e) {
				bytes = new byte[0][0];
			}
			catch(OutOfMemoryError ome) {
				bytes = new byte[0][0];
			}
			return bytes;
		}
		
		LinkedList<byte[]> p_s = new LinkedList<byte[]>();
		Image scaledBufferedImage;
		// At 100 % the backing image is used directly; otherwise a smoothly scaled copy at the
		// zoomed pixel size is cut into tiles.
		if((int)this.getZoom() == 100) {
			scaledBufferedImage = this.m_bufferedImage.getBufferedImage();
		}
		else {
			//Zoomed image
			scaledBufferedImage = getAsImage(sizePix.x, sizePix.y);
		}
	
		// get number of picture fragments
		int x_pieces = (size.x / maxWidth_mm10) + 1;
		int y_pieces = (size.y / maxHeight_mm10) + 1;
		
		for( int y_index = 0; y_index < y_pieces; y_index++ )	{
			int topHeight = y_index * maxHeight_mm10;
			int bottomHeight = (y_index+1) * maxHeight_mm10;
				 
			//the last stripe ends at the bottom of the image
			if(bottomHeight > size.getY())
				bottomHeight = size.y;
				 
			for( int x_index = 0; x_index < x_pieces; x_index++ ) {
				int leftWidth  = x_index * maxWidth_mm10;
				int rightWidth = (x_index+1) * maxWidth_mm10;
				
				if (rightWidth > size.getX())
					rightWidth = size.x;

				// Tile edges are computed in tenths of a millimetre and only then converted back
				// to pixels of the scaled image.
				Point topLeft = mm10toPixels(new Point(leftWidth,topHeight));
				Point botRight =  mm10toPixels(new Point(rightWidth,bottomHeight));

				// skip empty fragments at the border of the image
				if (botRight.x <= topLeft.x || botRight.y <= topLeft.y)
					continue;

				BufferedImage imageSector = new BufferedImage(botRight.x-topLeft.x, botRight.y-topLeft.y, BufferedImage.TYPE_INT_RGB);  

				Graphics2D g = imageSector.createGraphics();
								
				g.setBackground(Color.WHITE);
				g.clearRect(0, 0, botRight.x - topLeft.x, botRight.y - topLeft.y);
				// Copies the tile's source rectangle from the scaled image onto a white RGB tile
				// of the same pixel size.
				g.drawImage(scaledBufferedImage, 0, 0, botRight.x - topLeft.x, botRight.y - topLeft.y, topLeft.x, topLeft.y, botRight.x, botRight.y, null);

				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				try {
					new ABitmapImageHandler(imageSector, preferredImageFormat).getScaledImage(1.0, bos);
					p_s.add(bos.toByteArray());
				} catch (IOException e) {
					throw new AOutputObjectException(-1L, e);
				}
			}
		}
			
		return p_s.toArray(new byte[p_s.size()][]);
	}
	
	/**
	 * EMF variant: fit mode delegates to getAsOneImage, otherwise each tile becomes its own EMF
	 * containing a bitmap.
	 */
	private byte[][] getEMFBytesTiled(int maxWidth_mm10, int maxHeight_mm10, String preferredImageFormat) throws AOutputObjectException {
		byte[][] bytes = null;
		Point size = pixelsToMM10(this.getSizePixels());
		if(this.getZoom() == -1.0) {
			bytes = getAsOneImage(maxWidth_mm10, maxHeight_mm10, preferredImageFormat);
		}
		else {
			LinkedList<byte[]> p_s = new LinkedList<byte[]>();
			double zoom = getZoom() / 100.0;
			// get number of picture fragments
			int x_pieces = (size.x / maxWidth_mm10) + 1;
			int y_pieces = (size.y / maxHeight_mm10) + 1;
			
			for( int y_index = 0; y_index < y_pieces; ++y_index )	{
				int topHeight = y_index * maxHeight_mm10;
				int bottomHeight = (y_index+1) * maxHeight_mm10;
					 
				//the last stripe ends at the bottom of the image
				if( bottomHeight > size.getY())
					bottomHeight = size.y;
					 
				for( int x_index = 0; x_index < x_pieces; x_index++ )	{
					int leftWidth  = x_index * maxWidth_mm10;
					int rightWidth = (x_index+1) * maxWidth_mm10;
					
					if( rightWidth > size.getX())
						rightWidth = size.x;
	
					AEmfPicture targetPic = new AEmfPicture();
					
					Point topLeft = mm10toPixels(new Point(leftWidth,topHeight));
					Point botRight =  mm10toPixels(new Point(rightWidth,bottomHeight));

					// skip empty fragments at the border of the image
					if (botRight.x <= topLeft.x || botRight.y <= topLeft.y)
						continue;

					// The tile rectangle is in zoomed pixels, so dividing by zoom maps it back to
					// the unzoomed backing image before cutting the sub-image.
					BufferedImage imageSector = this.m_bufferedImage.getBufferedImage().getSubimage((int)(topLeft.x/zoom), (int)(topLeft.y/zoom) , (int)(botRight.x/zoom) - (int)(topLeft.x/zoom), (int)(botRight.y/zoom) - (int)(topLeft.y/zoom));
					BufferedImage resizedBuff = new BufferedImage(botRight.x-topLeft.x, botRight.y-topLeft.y, BufferedImage.TYPE_INT_RGB);  
					ImageIcon icon = new ImageIcon(resizedBuff);
										
					// Scales the unzoomed sub-image up or down to the tile's zoomed pixel size.
					resizedBuff.getGraphics().drawImage(imageSector, 0, 0, resizedBuff.getWidth(), resizedBuff.getHeight(), 0, 0, imageSector.getWidth(),
							imageSector.getHeight(),
							icon.getImageObserver()
							);
													
					Point scaledSize = pixelsToMM10(new Point(resizedBuff.getWidth(),resizedBuff.getHeight()));
													
					// The tile is placed at the EMF origin with its size in tenths of a
					// millimetre.
					targetPic.Insert(new ABitmapPicture(resizedBuff), 0, 0, scaledSize.x, scaledSize.y, preferredImageFormat);
					
					byte[] res = targetPic.getEMFBytes();
					// A null EMF result is reported as an exception carrying the English text for
					// an invalid model graphic.
					if (res == null)
						throw new AOutputObjectException(AOutputBundle.getBundle(Locale.ENGLISH).getString("ID_REPORTGEN_ERROR_MODELGRAPHIC_INVALIDEMF.STR"));
					p_s.add(res);	
				}
			}
			
			bytes = p_s.toArray(new byte[][] {});
		}
			
		return bytes;
	}
	
	
	/**
	 * The format name "emf", in any case, selects EMF tiling; every other name goes to bitmap
	 * tiling in that format.
	 */
	protected byte[][] getBytesTiled(int viewWidth_mm10, int viewHight_mm10, String preferredImageFormat) throws AOutputObjectException {
		byte[][] bytes;
		if("emf".equalsIgnoreCase(preferredImageFormat)) {
			bytes = getEMFBytesTiled(viewWidth_mm10, viewHight_mm10, preferredImageFormat);
		}
		else {
			bytes = getBitmapBytesTiled(viewWidth_mm10, viewHight_mm10, preferredImageFormat);
		}
		return bytes;
	}

	/**
	 * Returns the whole picture as a one-element array. For EMF, the unzoomed size is shrunk to
	 * fit the box (800x300 into 400x400 gives 0.5, so 400x150) and this picture is inserted into a
	 * new EMF at that size. For other formats saveToStream does the fitting, and its failure gives
	 * an empty array.
	 */
	public byte[][] getAsOneImage(int maxWidth_mm10, int maxHeight_mm10, String preferredImageFormat) throws AOutputObjectException {
		byte[][] bytes;
		if("emf".equalsIgnoreCase(preferredImageFormat)) {
			Point size = pixelsToMM10(getSizePixels());
			double zoom = 1;
			if(size.getX() > maxWidth_mm10) {
				zoom = maxWidth_mm10 / size.getX();
			}
			
			if(size.getY() > maxHeight_mm10)
				zoom = Math.min(zoom, maxHeight_mm10 / size.getY());
			
			Point reSize = new Point(size.x, size.y);
			if(zoom != 1) {
				reSize.setLocation((int)(size.getX() * zoom), (int)(size.getY() * zoom));
			}
			
			AEmfPicture emfPic = new AEmfPicture();
			emfPic.Insert(this, 0, 0, reSize.x, reSize.y, preferredImageFormat);
			byte[] emf = emfPic.getEMFBytes();
			if (emf == null)
				throw new AOutputObjectException(AOutputBundle.getBundle(Locale.ENGLISH).getString("ID_REPORTGEN_ERROR_MODELGRAPHIC_INVALIDEMF.STR"));
			bytes = new byte[][] {emf};
		}
		else {
			boolean errored = true;
			ByteArrayOutputStream bos = null;
			try {			
				bos = new ByteArrayOutputStream();
				// errored holds saveToStream's success flag, so true leads to returning the
				// written bytes.
				errored = this.saveToStream(bos, maxWidth_mm10, maxHeight_mm10, preferredImageFormat);
				bos.flush();
			} catch (IOException e1) {
				errored = false;
			}
			finally {
				try {
					if(bos != null) bos.close();
				} catch (IOException e1) {
					errored = false;
				}
			}
			if(errored) {
				bytes = new byte[][] {bos.toByteArray()};
			}
			else {
				bytes = new byte[][] {};
			}
		}

		return bytes;
	}
	
	/**
	 * Reads a GIF from a fixed local path, tiles it with fit zoom into a 400x150 box as PNG, and
	 * writes each resulting byte array to a numbered file.
	 */
	public static void main( String[] args ) { 
		try {
			String inputFileName = "LogoR.gif";
			
			File inputFile = new File("d:\\test\\" + inputFileName);
			byte[] b = null;
			try {
				FileInputStream fis = new FileInputStream(inputFile);
				b = new byte[fis.available()];
				fis.read(b);
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			ABitmapPicture bp = new ABitmapPicture(b, inputFileName);
			
			bp.setZoom(-1.0);
			int x = 400;
			int y = 150;
			String outputFormat = "png";			
			

			byte[][] p_s = bp.getBytesTiled(x, y, outputFormat);

			if (p_s.length > 0) {
				for (int i = 0; i < p_s.length; i++) {
					File f = new File(new File("d:\\test\\"), "image" + "_"
							+ String.valueOf(i) + "." + "emf");
					try {
						RandomAccessFile tmpfs = new RandomAccessFile(f, "rw");
						tmpfs.write(p_s[i]);
						tmpfs.close();
					} catch (IOException e) {
					}
				}
			}
			
		} catch (AOutputObjectException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * The Graphics2D draws directly into the backing image, so every drawing call changes the
	 * exported pixels.
	 */
	public Graphics2D getPainter() {
		if ( m_g2d == null ) {
			m_g2d = m_bufferedImage.getBufferedImage().createGraphics();
		}
		return m_g2d;
	}

	public boolean Arc(short x1, short y1, short x2, short y2, short nstartAngle, short nSweepAngle) throws AOutputObjectException {
		// The second corner is turned into a width and height by subtraction; the angles are in
		// degrees, as Graphics.drawArc expects.
		getPainter().drawArc(x1, y1, x2-x1, y2-y1, nstartAngle, nSweepAngle);
		return true;
	}

	public boolean Draw3dRect(int x, int y, int nWidth, int nHeight) throws AOutputObjectException {
		getPainter().draw3DRect(x, y, nWidth, nHeight, true);
		return true;
	}

	public void DrawText(String rStr, int x, int y) throws AOutputObjectException {
		getPainter().drawString(rStr, x, y);
	}

	/**
	 * Format 1024 returns the text width in pixels without drawing. Otherwise the text is clipped
	 * to the rectangle, drawn with its baseline one ascent below top, the previous clip is
	 * restored, and the font's line height is returned.
	 */
	public int DrawText(String rStr, int left, int top, int right, int bottom, int nFormat) throws AOutputObjectException {
		int size = getPainter().getFontMetrics().getHeight();
		// 1024: only calculate the text width
		if (nFormat == 1024) {
			return getPainter().getFontMetrics().stringWidth(rStr);
		}
		else {
			Rectangle clipBounds = getPainter().getClipBounds();
			getPainter().setClip(left, top, right-left, bottom-top);
			getPainter().drawString(rStr, left, top + getPainter().getFontMetrics().getAscent());
			getPainter().setClip(clipBounds);
		}
		return size;
	}

	public boolean Ellipse(int x1, int y1, int x2, int y2) throws AOutputObjectException {
		getPainter().drawOval(x1, y1, x2-x1, y2-y1);
		return true;
	}

	public boolean FillRect(int x1, int y1, int x2, int y2, int nColor) throws AOutputObjectException {
		// The previous colour is restored afterwards so later calls on the shared painter are
		// unaffected.
		Color c = getPainter().getColor();
		getPainter().setColor(new Color(nColor));
		getPainter().fillRect(x1, y1, x2-x1, y2-y1);
		getPainter().setColor(c);
		return true;
	}

	/**
	 * Iterative four-neighbour fill that stops at boundary_color and at pixels already in
	 * new_color. Positions are packed as y<<16 plus x, so both coordinates must stay below 65536.
	 * Each pixel is recoloured before it is pushed and never pushed again, so the stack never
	 * needs more than width*height entries. Entries are taken from index 0, and the last entry is
	 * moved there to fill the gap.
	 */
	static private void floodFill(BufferedImage image, int node_x, int node_y, int new_color, int boundary_color) {
	    if (image.getRGB(node_x, node_y) == boundary_color)
	        return;
	    int[] stack = new int[image.getWidth()*image.getHeight()];
	    int id = 0;
	    stack[id] = (node_y << 16) + node_x;
	    id++;
	    image.setRGB(node_x, node_y, new_color);
	    while (id > 0) {
	        node_x = stack[0] & 0xffff;
	        node_y = (stack[0] >> 16) & 0xffff;
	        id--;
	        stack[0] = stack[id];
	        if (node_x > 0) {
	            if(image.getRGB (node_x-1, node_y) != boundary_color && 
	            		image.getRGB (node_x-1, node_y) != new_color) {
	                image.setRGB (node_x-1, node_y, new_color);
	                stack[id] = (node_y << 16) + node_x-1;
	                id++;
	            }
	        }
	        if (node_y > 0) {
	            if(image.getRGB (node_x, node_y-1) != boundary_color && 
	            		image.getRGB (node_x, node_y-1) != new_color) {
	                image.setRGB (node_x, node_y-1, new_color);
	                stack[id] = ((node_y-1) << 16) + node_x;
	                id++;
	            }
	        }
	        if (node_x < image.getWidth()-1) {
	            if(image.getRGB (node_x+1, node_y) != boundary_color && 
	            		image.getRGB (node_x+1, node_y) != new_color) {
	                image.setRGB (node_x+1, node_y, new_color);
	                stack[id] = (node_y << 16) + node_x+1;
	                id++;
	            }
	        }
	        if (node_y < image.getHeight()-1) {
	            if(image.getRGB (node_x, node_y+1) != boundary_color && 
	            		image.getRGB (node_x, node_y+1) != new_color) {
	                image.setRGB (node_x, node_y+1, new_color);
	                stack[id] = ((node_y+1) << 16) + node_x;
	                id++;
	            }
	        }
	    }
	}

	/**
	 * Returns false without drawing for fill type 1; otherwise fills from the given point and
	 * returns true.
	 */
	public boolean FloodFill(int nXpos, int nYpos, int nColor, int nFillType) throws AOutputObjectException {
		// fill type 1 is not supported
		if (nFillType == 1) {
			return false;
		}

		floodFill (m_bufferedImage.getBufferedImage(), nXpos, nYpos, nColor, nColor);
		 
		return true;
	}

	public boolean FrameRect(int x1, int y1, int x2, int y2, int nFrameWidth) throws AOutputObjectException {
		Color c = getPainter().getColor();
		// The int parameter is used as an RGB colour for the outline, and the previous colour is
		// restored afterwards.
		getPainter().setColor(new Color(nFrameWidth));
		getPainter().drawRect(x1, y1, x2-x1, y2-y1);
		getPainter().setColor(c);
		return true;
	}
	
	/**
	 * Returns 1 followed by the unzoomed width and height in tenths of a millimetre.
	 */
	public int[] GetSize() {
		Point lometricSize = pixelsToMM10(m_bufferedImage.getSize());
		int[] sizes = new int[3];
		sizes[0] = 1;
		sizes[1] = lometricSize.x;
		sizes[2] = lometricSize.y;
		return sizes;
	}
	
	/**
	 * Returns the pixel size scaled by a positive zoom percentage; a zero or negative zoom leaves
	 * the natural size, e.g. 200x100 px at zoom 150 gives 300x150.
	 */
	public Point getSizePixels() {
		Point p = m_bufferedImage.getSize();
		if(this.getZoom() > 0) {
			p.setLocation((int)(p.getX() * this.getZoom() / 100), (int)(p.getY() * this.getZoom() / 100));
		}
		return p;
	}

	/**
	 * Metric 0 gives the unzoomed height in tenths of a millimetre; any other value gives the
	 * zoomed height in pixels.
	 */
	public int getHeight(int metric) throws AOutputObjectException {
		// metric 0: size in 1/10 mm
		if (metric == 0) {
			return pixelsToMM10(m_bufferedImage.getSize()).y;
		}
		return getSizePixels().y;
	}
	
	public String getPreferredImageFormat() {
		return m_bufferedImage.getImageType();
	}

	/**
	 * Metric 0 gives the unzoomed width in tenths of a millimetre; any other value gives the
	 * zoomed width in pixels.
	 */
	public int getWidth(int metric) throws AOutputObjectException {
		// metric 0: size in 1/10 mm
		if (metric == 0) {
			return pixelsToMM10(m_bufferedImage.getSize()).x;
		}
		return getSizePixels().x;
	}

	/**
	 * Returns the backing image itself when the requested size equals its size, so changes to the
	 * result affect this picture; any other size yields a smoothly scaled copy.
	 */
	protected Image getAsImage(int width, int height) {
		Point originalSize = m_bufferedImage.getSize();
		if(width == originalSize.x && height == originalSize.y) {
			return m_bufferedImage.getBufferedImage();
		}
		else {
			return m_bufferedImage.getBufferedImage().getScaledInstance(width, height, Image.SCALE_SMOOTH);
		}
	}
	
	/**
	 * The sub-image from getSubimage shares pixel data with the backing image.
	 */
	protected Image getImagePart(int nX, int nY, int nWidth, int nHeight) {
		return m_bufferedImage.getBufferedImage().getSubimage(nX, nY, nWidth, nHeight);
	}

	/**
	 * The inserted picture must be an ABitmapPicture; it is scaled to the x1..x2 by y1..y2
	 * rectangle and drawn at (x1, y1), returning drawImage's result.
	 */
	public boolean Insert(IPicture picture, int x1, int y1, int x2, int y2) throws AOutputObjectException {
		Image img = ((ABitmapPicture)picture).getAsImage(x2 - x1, y2 - y1);
		ImageIcon icon = new ImageIcon(img);
		return getPainter().drawImage(img, x1, y1, icon.getImageObserver());
		
	}
	


	public String toString(){
		return "BitmapPicture@" + Integer.toHexString(hashCode());
	}
	

}
