/*
 * Provides 16-pixel-high macro icons cut from horizontal strips: one strip is built into the
 * client, loaded once from macro_icons.png in the private constructor, and others are assembled
 * per server by updateServerMacros from the image files listed on that server. getIcon and
 * getIconCount take an empty key to mean the built-in strip and a server name to mean that
 * server's strip, so updateServerMacros must have run for a server before its icons can be read.
 * Every strip is drawn over a gray background, which makeColorTransparent turns back into
 * transparency each time an icon is cut out.
 */
package com.quadetro.aris.client.components.macro.images;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AMacroIconFactory extends AIconFactory {
	private static final int ICON_HEIGHT = 16;

	/**
	 * The raw built-in strip; it is used only for its size and as the source drawn into m_imgIcon.
	 */
	private ImageIcon m_iconAll;
	/**
	 * The built-in strip flattened onto an indexed image with a gray (192,192,192) background, so
	 * that its transparent pixels become that gray.
	 */
	private BufferedImage m_imgIcon;
	/**
	 * Server name to merged server strip; a null value records that loading was tried and produced
	 * nothing, and since updateServerMacros checks containsKey, that server is not tried again.
	 */
	private HashMap<String, BufferedImage> m_mapSrvImgIcons = new HashMap<String, BufferedImage>();
	
	private AMacroIconFactory(){
		super("");
		m_iconAll = (ImageIcon) getIcon("macro_icons.png");
		m_imgIcon = new BufferedImage(m_iconAll.getIconWidth(), m_iconAll.getIconHeight(), BufferedImage.TYPE_BYTE_INDEXED);
		Graphics2D g2d = m_imgIcon.createGraphics();
		g2d.setBackground(new Color(192,192,192));
		g2d.clearRect(0, 0, m_iconAll.getIconWidth(), m_iconAll.getIconHeight());
		g2d.drawImage(m_iconAll.getImage(), 0, 0, m_iconAll.getImageObserver());
		
	}
	
	private static AMacroIconFactory m_instance = null;
	
	/** static getter for the icon factory */
	public static synchronized AMacroIconFactory getInstance() {
		if (m_instance == null)
			m_instance = new AMacroIconFactory();
		return m_instance;
	}

	public static int getIconWidth() {
		return ICON_HEIGHT;
	}
	
	/**
	 * Returns a new image in which every pixel whose RGB equals c, whatever its alpha, keeps its
	 * colour bits but gets alpha 0; all other pixels pass through unchanged.
	 */
	private static Image makeColorTransparent(Image im, final Color c) {
	    ImageFilter filter = new RGBImageFilter() {

	    public int markerRGB = c.getRGB() | 0xFF000000;
	    // OR-ing 0xFF000000 into both values makes the comparison ignore alpha, and masking with
	    // 0x00FFFFFF clears the alpha byte of a match.
	    public final int filterRGB(int x, int y, int rgb) {
	      if ((rgb | 0xFF000000) == markerRGB)
	        return 0x00FFFFFF & rgb;
	         else
	        return rgb;
	      }
	    };
	    ImageProducer ip = new FilteredImageSource(im.getSource(), filter);
	    return Toolkit.getDefaultToolkit().createImage(ip);
	  }
	
	/** return an icon by an key */
	public Icon getIcon(String strKey, int iconNumber) {
		// Icon n is the 16x16 cell starting at x = n*16, for example n = 3 covers x 48..63; an
		// index past the strip makes getSubimage throw, and a server key with no stored strip
		// returns null.
		if (strKey.length() == 0){
			ImageIcon backIcon = new ImageIcon(makeColorTransparent(m_imgIcon.getSubimage(iconNumber * getIconWidth(), 0, getIconWidth(), ICON_HEIGHT), new Color(192,192,192)));			
			return backIcon;
		} else {
			BufferedImage tmpSrvImgIcon = m_mapSrvImgIcons.get(strKey);
			if (tmpSrvImgIcon == null)
				return null;
			ImageIcon backIcon = new ImageIcon(makeColorTransparent(tmpSrvImgIcon.getSubimage(iconNumber * getIconWidth(), 0, getIconWidth(), ICON_HEIGHT), new Color(192,192,192)));			
			return backIcon;
		}
	}
	
	/**
	 * Counts whole 16-pixel cells, so an 80-pixel strip gives 5; an unknown server, or one whose
	 * loading stored null, gives 0.
	 */
	public int getIconCount(String strKey){
		if (strKey.length() == 0){
			return m_iconAll.getIconWidth()/ getIconWidth();			
		} else {
			BufferedImage tmpSrvImgIcon = m_mapSrvImgIcons.get(strKey);
			if (tmpSrvImgIcon == null){
				return 0;
			}
			return tmpSrvImgIcon.getWidth() / getIconWidth();
		}		
	}
	
	public void updateServerMacros(IServerContext arisContext) {		
		// Any earlier attempt, even one that stored null, ends this call; a disconnected server is
		// skipped without recording anything, so it is tried again later.
		if (m_mapSrvImgIcons.containsKey(arisContext.getServerName()))
			return;
        if (!arisContext.isConnected())
            return;

		IScriptAdminProxy proxy = AScriptProxyHelper.getScriptAdminProxy(arisContext);
		String[] scriptNamesVM = new String[0];
				
		try {
			// The list file names one image per non-blank line, relative to the images folder; a
			// failure here returns without a map entry, so the next call retries.
			byte[] listContent = proxy.getFile(100, "images/images.lst", false);
			
			if (listContent != null && listContent.length > 0) {
				String strListContent = new String(listContent, "UTF-8");
				
				String[] linesList = strListContent.split("\n");
				
				LinkedList<String> listScripts = new LinkedList<String>();
				for (String strLineContent : linesList){
					if (strLineContent.trim().length() > 0){
						listScripts.add("images/" + strLineContent.trim());
					}
				}
				scriptNamesVM = listScripts.toArray(new String[listScripts.size()]);
			} 
		} catch (Throwable e) {
			AClientDebug.println("AMacroIconFactory: no icons present.");
			AClientDebug.printStackTrace(e);
			return;
		}

		if (scriptNamesVM.length > 0){
			LinkedList<ImageIcon> listServerIcons = new LinkedList<ImageIcon>();
			int nTotalWidth = 0;
			for (String strImageName : scriptNamesVM){
				try {
			        byte[] image = proxy.getFile(100, strImageName, false);				
			        
			        ImageIcon tmpIcon = new ImageIcon(image);
			        // Images that fail to load report a height of 0 or less and are left out, so
			        // the offsets below stay contiguous.
			        if (tmpIcon.getIconHeight() > 0){
			        	listServerIcons.add(tmpIcon);
			        	nTotalWidth += tmpIcon.getIconWidth();
			        }
			    } catch (AReportProxyException e) {
			    	AClientDebug.println("AMacroIconFactory: error loading server image " + strImageName);
			        AClientDebug.printStackTrace(e);
			    }catch (Throwable e) {
			    	AClientDebug.println("AMacroIconFactory: error loading server image " + strImageName );
			        AClientDebug.printStackTrace(e);	        
			    }
			}
			try {
				// Icons are placed left to right at their own widths; rows below 16 pixels fall
				// outside this image. If every image failed, the width is 0, the constructor
				// throws, and the catch stores null.
				BufferedImage bufServerImage = new BufferedImage(nTotalWidth, ICON_HEIGHT, BufferedImage.TYPE_BYTE_INDEXED);
				Graphics2D g2d = bufServerImage.createGraphics();
				g2d.setBackground(new Color(192,192,192));
				g2d.clearRect(0, 0, nTotalWidth, ICON_HEIGHT);
				int nWidthOffset = 0;
				for (ImageIcon tmpIcon : listServerIcons){
					g2d.drawImage(tmpIcon.getImage(), nWidthOffset, 0, tmpIcon.getImageObserver());
					nWidthOffset += tmpIcon.getIconWidth();
				}
				m_mapSrvImgIcons.put(arisContext.getServerName(), bufServerImage);		        
			} catch (Throwable e) {
				AClientDebug.println("AMacroIconFactory: merging image files");
				AClientDebug.printStackTrace(e);
				m_mapSrvImgIcons.put(arisContext.getServerName(), null);
			}
		} else {
			m_mapSrvImgIcons.put(arisContext.getServerName(), null);
		}

	} // updateServerMacros
	
	
} // AMacroIconFactory
