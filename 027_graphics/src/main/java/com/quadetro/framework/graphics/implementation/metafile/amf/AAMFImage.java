/*
 * Holds a raster image placed at x, y with a width and height, loading it from raw bytes or from a
 * Base64 data URI in an xlink:href attribute and writing it back the same way. Every load path
 * decodes into a Toolkit or bitmap image, polls until its size and pixels are ready, and copies it
 * into the ARGB m_buffImage used for painting. m_base64Data and m_base64DataType keep the encoded
 * source, so saveToXmlElement can reuse those bytes when m_saveType matches them and otherwise
 * re-encodes as JPEG. Painting stretches the buffer over the outline's bounds and switches to a
 * lazily built gray copy when the fill server is grayed.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhFileBitmap;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.encoding.ABase64;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.GrayFilter;

public class AAMFImage extends AAMFObject {
	private int m_x = 0;
	private int m_y = 0;
	private int m_width = 0;
	private int m_height = 0;
	/**
	 * Decoded raw bytes of the last image read through parse or loadDefaultAWTImage.
	 */
	private byte[] m_data = null;
	private String m_base64Data = null;
	private String m_base64DataType = null;
	/**
	 * Pixel buffer used for painting and saving; saveToXmlElement throws while it is null.
	 */
	private BufferedImage m_buffImage = null;

	public static final String m_base64BmpIdentify="data:image/bmp;base64,";
	public static final String m_base64JpegIdentify="data:image/jpeg;base64,";
	public static final String m_base64GifIdentify="data:image/gif;base64,";
	
	
	

	/**
	 * bei einem neu erstellten Bild wird standardmässig <code>m_base64JpegIdentify</code> verwendet.
	 * gibt an, in welchem Format das Bild geschrieben werden soll.
	 */
	private String m_saveType = null;

	/**
	 * Gray version of m_buffImage, built on the first grayed paint and reused afterwards.
	 */
	private Image m_buffImageGrayed;

	/**
	 * The image draws no fill or outline, so both servers are built from null arguments.
	 */
	public AAMFImage() {
		super();
		// empty brush and pen
		setFillServer(generatePaintServer(null, null, null));
		setStrokeServer(generateStrokeServer(null, null, null, null, null));
	}
	
	public AAMFImage(AXMLElement xmlElm) {
		this();
		parse(xmlElm);
	}

	public AAMFImage(int x, int y, int width, int height, BufferedImage image) {
		this();
		m_x = x;
		m_y = y;
		m_width = width;
		m_height = height;
		m_buffImage = image;
		// A buffer given directly has no encoded bytes, so saving goes through the JPEG branch.
		m_saveType=m_base64JpegIdentify;
	}

	/**
	 * Decodes BMP data through AEnhFileBitmap and any other type through the Toolkit, then waits
	 * for width, height and full preparation before copying the pixels into an ARGB buffer; a
	 * width still unknown after loading fails, or a null image, throws IllegalArgumentException.
	 */
	public AAMFImage(int x, int y, byte[] inputData,String dataType) {
		this();
		Assertions.assertArgument(dataType!=null,"Datatype must be NOT NULL");
		Assertions.assertArgument(inputData !=null,"InputData must be NOT NULL");
		Assertions.assertArgument((inputData.length >0),"InputData lenght must be >0");
		
			m_x = x;
			m_y = y;
			Image image=null;
			if(dataType.equals(m_base64BmpIdentify))
			{
				try {
					image=loadBMP(inputData);
					m_saveType=m_base64JpegIdentify;
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
			else
			{
				image = Toolkit.getDefaultToolkit().createImage(inputData);
			}
			
			
			if (image != null) {
				    // The width stays -1 until the Toolkit has read the header, so this polls
				    // every 10 ms; isLoadFailed ends the wait for bad data, and the width check
				    // after it turns that into an exception.
				    while( image.getWidth( null ) == -1 && !isLoadFailed(image) )
				   		try
				   		{
				   			Thread.sleep(10);
				   		}
				   		catch(Exception e)
				   		{
				   			
				   		}
			
				
				m_width = image.getWidth(null);
				if (m_width == -1) {
					throw new IllegalArgumentException("not supported data-Format");
				}

				while (image.getHeight(null) == -1)
				   {
					   try {
						Thread.sleep(10);
					} catch (Exception e) {
					}
				   }
				m_height = image.getHeight(null);
				   while (!Toolkit.getDefaultToolkit().prepareImage(image, m_width, m_height, null))
				   {
				     try {
				       Thread.sleep(10);
				   	    }
				     catch (InterruptedException e) {}
				   }
				m_buffImage = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
			    while (!Toolkit.getDefaultToolkit().prepareImage(m_buffImage, m_width, m_height, null)){
				     try {
				       Thread.sleep(10);
				     }
				     catch (InterruptedException e) {}	     
				   }
				if (m_buffImage != null) {
					m_buffImage.getGraphics().drawImage(image, 0, 0, null);
				}

				// dataType always overrides m_saveType here, so a BMP source is saved back as its
				// original BMP bytes.
				if (dataType != null) {
					m_base64Data = new String(ABase64.encode(inputData));
					m_base64DataType = dataType;
					m_saveType= m_base64DataType;
				}

			} else {
				throw new IllegalArgumentException("not supported data-Format");
			}
	}

	/**
	 * True once the Toolkit reports ERROR or ABORT for the image.
	 */
	private static boolean isLoadFailed(Image image) {
		return (Toolkit.getDefaultToolkit().checkImage(image, -1, -1, null)
				& (ImageObserver.ERROR | ImageObserver.ABORT)) != 0;
	}

	private static Image loadBMP(byte[] inputData) throws IOException {
		AEnhFileBitmap bmp= new AEnhFileBitmap(inputData);
		
		Image result=bmp.getBufferedImage();
	
		return result;
	}

	public int getX() {
		return m_x;
	}

	public String toString() {
		return getClass() + " representing a " + m_buffImage
				+ " Buffered Image";
	}

	public void setX(int x) {
		m_x = x;
	}

	public int getY() {
		return m_y;
	}

	public void setY(int y) {
		m_y = y;
	}

	public int getWidth() {
		return m_width;
	}

	public void setWidth(int width) {
		m_width = width;
	}

	public int getHeight() {
		return m_height;
	}

	public void setHeight(int height) {
		m_height = height;
	}

	public String getSVGElementName() {
		return "image";
	}
	
	public Shape getOutline() { 
		// The outline exists only while the object is scaleable; otherwise this returns null.
		if (isScaleable())
			return new Area(new Rectangle(m_x, m_y, m_width, m_height));
		return null;
	}
	
	public Rectangle getUnrotatedBoundingBox() {
		return new Rectangle(m_x, m_y, m_width, m_height);
	}

	protected Shape getInitialShape() {
		return getUnrotatedBoundingBox();
	}
	
	protected void paintToGraphics(AGraphics graphics, Shape drawOutline,
			AAMFPaintServer fillPaint, AAMFStrokeServer strokePaint,
			boolean useDefaultGraphicsPen) {
		paintToGraphics(graphics, drawOutline, fillPaint, strokePaint);
	}
	
	protected void paintToGraphics(AGraphics graphics, Shape drawOutline,
			AAMFPaintServer fillPaint, AAMFStrokeServer strokePaint) {
		// the image is stretched to fill the bounds of the given outline
		Rectangle2D transformed = drawOutline.getBounds2D();
		Image showImage = m_buffImage;
		
		// Nothing is drawn while no pixel buffer is loaded.
		if (m_buffImage!=null)
		{
			
			// The gray copy is made once and cached, so later grayed paints skip the filter.
			if(fillPaint.isGrayed())
			{
				if(m_buffImageGrayed==null)
				{
					m_buffImageGrayed = GrayFilter.createDisabledImage(m_buffImage);
				}
				if(m_buffImageGrayed!=null)
					showImage = m_buffImageGrayed;
			}			
			
			graphics.drawImage(showImage, 
								(int)transformed.getX(), (int)transformed.getY(),
								(int)transformed.getWidth(), (int)transformed.getHeight(), 
								null);
		}
	}
	
	
	/**
	 * The href prefix selects the decoder and becomes m_saveType, and the text after it is stored
	 * as m_base64Data; an unknown prefix, or a decode that yields no buffer, throws
	 * IllegalStateException.
	 */
	public void parse(AXMLElement xml) {
		super.parse(xml);
		m_x = sToI(xml.getAttribute("x"));
		m_y = sToI(xml.getAttribute("y"));
		m_width = sToI(xml.getAttribute("width"));
		m_height = sToI(xml.getAttribute("height"));

		String dataString = xml.getAttributeNS("http://www.w3.org/1999/xlink", "href");
		if(dataString.startsWith(m_base64BmpIdentify))
		{
			m_saveType=m_base64BmpIdentify;
			
			m_base64Data=dataString.substring(m_base64BmpIdentify.length());
			m_base64DataType=m_base64BmpIdentify;
			
			m_data = ABase64.decode(m_base64Data.getBytes()); 
			
			try {
				m_buffImage=getBufferedImageFromImage(loadBMP(m_data), m_width, m_height);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		else if(dataString.startsWith(m_base64JpegIdentify))
		{
			m_saveType=m_base64JpegIdentify;
			
			m_base64Data=dataString.substring(m_base64JpegIdentify.length());
			m_base64DataType=m_base64JpegIdentify;
			
			m_buffImage = loadDefaultAWTImage(m_base64Data.getBytes()); 
		}
		else if(dataString.startsWith(m_base64GifIdentify))
		{
			m_saveType=m_base64GifIdentify;
			
			m_base64Data=dataString.substring(m_base64GifIdentify.length());
			m_base64DataType=m_base64GifIdentify;
			
			m_buffImage = loadDefaultAWTImage(m_base64Data.getBytes()); 
		}
		else
        {
            throw new IllegalStateException("unknown image prefix:"+dataString); 
        }
		if (m_buffImage==null)
		{
		    throw new IllegalStateException("loaded Buffered Image is NULL"); 
		}

	}

	/**
	 * Also stores the decoded bytes in m_data as a side effect.
	 */
	private BufferedImage loadDefaultAWTImage(byte[] data) {
		m_data = ABase64.decode(data);
		return getBufferedImageFromImage(Toolkit.getDefaultToolkit().createImage(m_data),m_width, m_height);
	}

	/**
	 * Waits for the image size, returning null if loading fails first, then copies the image at
	 * its natural size into an ARGB buffer; width and height only tell prepareImage which size to
	 * prepare.
	 */
	private static BufferedImage getBufferedImageFromImage(Image image, int width, int height) {
		while( image.getWidth( null ) == -1 && !isLoadFailed(image) )
			try {
				Thread.sleep(10);
			} catch (Exception e) {

			}
		if (image.getWidth(null) == -1) {
			return null;
		}
		while (image.getHeight(null) == -1) {
			try {
				Thread.sleep(10);
			} catch (Exception e) {
			}
		}

		BufferedImage image2 = null;
		image2 = new BufferedImage(image.getWidth(null), image.getHeight(null),
				BufferedImage.TYPE_INT_ARGB);
		if (image2 != null) {
			while (!Toolkit.getDefaultToolkit().prepareImage(image, width,
					height, null)) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
				}
			}
			image2.getGraphics().drawImage(image, 0, 0, null);
		}
		return image2;
	}

	public void saveToXmlElement() {
		super.saveToXmlElement();
		if (m_buffImage != null) {
			getXmlElement().setAttribute("x", String.valueOf(m_x));
			getXmlElement().setAttribute("y", String.valueOf(m_y));
			getXmlElement().setAttribute("width", String.valueOf(m_width));
			getXmlElement().setAttribute("height", String.valueOf(m_height));
			String result = null;

			ByteArrayOutputStream dataOutput = new ByteArrayOutputStream();
			
			// Stored Base64 data is reused unchanged when it already has the requested type.
			if (m_saveType.equals(m_base64DataType) && m_base64Data != null) {
				result = m_base64Data;
			} else if (m_saveType == m_base64JpegIdentify) {
				// The image is drawn scaled to m_width by m_height into an RGB buffer without
				// alpha before JPEG encoding.
				BufferedImage image = new BufferedImage(m_width, m_height,
						BufferedImage.TYPE_INT_RGB);
				image.getGraphics().drawImage(m_buffImage, 0, 0, m_width, m_height, null);
				try {
					javax.imageio.ImageIO.write(image, "jpg", dataOutput);
					byte[] data = dataOutput.toByteArray();
					byte[] b64data=ABase64.encode(data);
					// The buffer is reloaded from the JPEG just written, so the painted image
					// matches the saved data.
					m_buffImage = loadDefaultAWTImage(b64data);
					result = new String(b64data);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else
			{
				throw new IllegalStateException("can not save image in this format, right now only jpeg is supported");
			}
			getXmlElement()
					.setAttributeNS("http://www.w3.org/1999/xlink", "href", m_saveType + result);
		}
		else
		{
    		throw new IllegalStateException("Should write Image but BufferedImage for "+toString()+" was NULL");
		}

	}

	public static void main(String[] args) {
		FileInputStream in;
		try {
			in = new FileInputStream("c:/test2.gif");
			ByteArrayOutputStream out2 = new ByteArrayOutputStream();

			while(true)
			{
				byte[] data = new byte[50000];
				int readed;
				if((readed=in.read(data))>0) out2.write(data, 0, readed);

				else
					break;
			}
			byte[] base64 = ABase64.encode(out2.toByteArray());
			FileOutputStream outFile = new FileOutputStream("c:/test2-gif.base64");
			outFile.write(base64);
			outFile.flush();
			outFile.close();
			
			return;
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
