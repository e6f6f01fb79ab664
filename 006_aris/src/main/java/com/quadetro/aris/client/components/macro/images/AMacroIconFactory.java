/*
 * Supplies 16-pixel-high macro icons cut from horizontal strips. One local strip is loaded once
 * when the singleton is built, and updateServerMacros builds one merged strip per server from the
 * image files that server lists. Strips are stored over a gray background; getIcon cuts slot i at
 * x = i*16 and turns that gray transparent, and getIconCount reports how many 16-pixel slots a
 * strip holds. A server's icons exist only after updateServerMacros has run for it; until then
 * getIcon returns null and getIconCount returns 0.
 */
package com.quadetro.aris.client.components.macro.images;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AMacroIconFactory extends AIconFactory
{

	private static final int ICON_HEIGHT = 16;

	private ImageIcon m_iconAll;
	
	private BufferedImage m_imgIcon;
	
	/**
	 * Merged strips keyed by server name. A key mapped to null marks a server that lists no icons
	 * or whose strip could not be built, and the key's presence alone stops updateServerMacros
	 * from asking that server again.
	 */
	private HashMap<String, BufferedImage> m_mapSrvImgIcons = new HashMap<String, BufferedImage>();
	
    private static AMacroIconFactory m_instance = null;
    
	private AMacroIconFactory()
	{
        super("");
        m_iconAll = (ImageIcon) getIcon("macro_icons.png");
        // The strip is redrawn onto an opaque indexed image over the gray 0xc0c0c0 background, so
        // transparent source pixels become that gray, which getIcon later turns back into
        // transparency.
        m_imgIcon = new BufferedImage(m_iconAll.getIconWidth(), m_iconAll.getIconHeight(),
                BufferedImage.TYPE_BYTE_INDEXED);
  		Graphics2D g2d = m_imgIcon.createGraphics();
  		g2d.setBackground(new Color(0xc0c0c0));
  		g2d.clearRect(0, 0, m_iconAll.getIconWidth(), m_iconAll.getIconHeight());
  		g2d.drawImage(m_iconAll.getImage(), 0, 0, m_iconAll.getImageObserver());
	}

	/**
	 * Lazily creates the single shared instance; synchronized so concurrent first calls build only
	 * one factory.
	 */
	public synchronized static AMacroIconFactory getInstance()
	{
		if(m_instance == null)
			m_instance = new AMacroIconFactory();
		return m_instance;
	}

	public static int getIconWidth()
	{
		return 16;
	}

    /** 
     * Swap the color <code>color</code> in the image <code>img</code> with transparent.
     */
    private static Image makeColorTransparent(Image img, Color color)
    {
        
        final Color myColor = color;
        
        RGBImageFilter colorFilter = new RGBImageFilter() 
        {
          // The marker forces full alpha so the comparison below ignores the alpha channel of both
          // the color and each pixel.
          public int markerRGB = myColor.getRGB() | 0xFF000000;
  
          @Override
         public final int filterRGB(int x, int y, int rgb) 
          {
            // Matching pixels keep their RGB but get alpha zero, e.g. 0xFFC0C0C0 becomes
            // 0x00C0C0C0; all other pixels pass unchanged.
            if((rgb | 0xFF000000) == markerRGB) 
            {
              return rgb & 0x00FFFFFF;
            } 
            else 
            {
              return rgb;
            }
          }
        };
    
        ImageProducer ip = new FilteredImageSource(img.getSource(), colorFilter);
        return Toolkit.getDefaultToolkit().createImage(ip);
    }

	/**
	 * get the icon at the given position, either from the local icon strip
	 * or from the icons loaded from a server
	 * 
	 * @param srvName
	 *            server name, empty for the local icons
	 * @param i
	 *            position of the icon in the strip
	 * @return Icon
	 */
	public Icon getIcon(String srvName, int i) 
	{
	    // An empty server name selects the local strip. Slot i starts at x = i*16, so i = 3 cuts
	    // pixels 48 to 63; an index past the strip's width makes getSubimage throw a
	    // RasterFormatException.
	    if(srvName.length() == 0)
	    {
    		return new ImageIcon(makeColorTransparent(m_imgIcon.getSubimage(i*getIconWidth(), 0, 
    				getIconWidth(), 
    				ICON_HEIGHT), new Color(0xc0c0c0)));
	    }
	    else
	    {
	        BufferedImage imgIcon = m_mapSrvImgIcons.get(srvName);
	        // Null covers both a server never loaded and one cached as having no icons.
	        if (imgIcon==null)
	        {
	            return null;
	        }
	        return new ImageIcon(makeColorTransparent(imgIcon.getSubimage(i*getIconWidth(), 0, 
	                getIconWidth(), 
	                ICON_HEIGHT), new Color(0xc0c0c0)));
	    }
	}
	
	public int getIconCount(String srvName) 
	{
	    if(srvName.length() == 0)
	    {
	        // Integer division counts whole 16-pixel slots, so a 170-pixel strip reports 10 and
	        // its last 10 pixels are not counted.
	        return m_iconAll.getIconWidth()/getIconWidth();
	    }
	    else
	    {
	        BufferedImage imgIcon = m_mapSrvImgIcons.get(srvName);
	        if (imgIcon==null)
	        {
	            return 0;
	        }
	        return imgIcon.getWidth()/getIconWidth();
	    }
	}

	/**
	 * get server-specific macro-icons from server  
	 * @param srvCtx server context
	 */
	public void updateServerMacros(IServerContext srvCtx) 
	{
	    String srvName = srvCtx.getServerName();
	    // Any earlier result for this server, including a cached null, ends the call, so the
	    // server is not queried again.
	    if (m_mapSrvImgIcons.containsKey(srvName))
	    {
	        return;
	    }
	    
	    // Nothing is stored without a connection, so a later call made after connecting still
	    // loads the icons.
	    if (!srvCtx.isConnected())
	    {
	        return;
	    }
        String[] ICON_FILES;
        AScriptAdminProxy scriptProxy = (AScriptAdminProxy) srvCtx
                .getProxy(AServerProxyType.SCRIPTADMIN);
        try
        {
            // get image list
            ICON_FILES = new String[0];
            // The list is UTF-8 text with one image name per line; names are trimmed, blank lines
            // skipped and each prefixed with "images/", so "save.png\r\n\n" yields just
            // "images/save.png".
            byte imageList[] = scriptProxy.getFile(100, "images/images.lst", false);
            if(imageList!=null && imageList.length>0)
            {
                String sImgList = new String(imageList, "UTF-8");
                String imgNames[] = sImgList.split("\n");
                LinkedList<String> fileNames = new LinkedList<String>();
                for (String imgName : imgNames) 
                {
                    if(imgName.trim().length()>0)
                        fileNames.add("images/"+imgName.trim());
                }
                ICON_FILES = fileNames.toArray(new String[fileNames.size()]);
            }
        } 
        catch (Throwable e) 
        {
            // A failure to read the list returns without caching anything, unlike the empty-list
            // and merge-failure cases, so the next call tries again.
            AClientDebug.println("AMacroIconFactory: no icons present.");
            AClientDebug.printStackTrace(e);
            return;
        }

        int iconWidth = 0;
        if(ICON_FILES.length>0)
        {
            LinkedList<ImageIcon> macroIcons = new LinkedList<ImageIcon>();
            for (String iconFileName : ICON_FILES) 
            {
                try 
                {
                    byte[] rawIconData = scriptProxy.getFile(100, (String)iconFileName, false);
                    ImageIcon imgIcon = new ImageIcon(rawIconData);
                    // Files that fail to load or decode with no height are skipped, and only kept
                    // icons add to the strip width.
                    if(imgIcon.getIconHeight()>0)
                    {
                        macroIcons.add(imgIcon);
                        iconWidth += imgIcon.getIconWidth();
                    }
                }
                catch (AReportProxyException e) 
                {
                    AClientDebug.println("AMacroIconFactory: error loading server image "+iconFileName);
                    AClientDebug.printStackTrace(e);
                }
                catch (Throwable e) 
                {
                    AClientDebug.println("AMacroIconFactory: error loading server image "+iconFileName);
                    AClientDebug.printStackTrace(e);
                }
            }
            // now merge all together...
            try
            {
                // Icons are laid side by side at their own widths on a 16-pixel-high strip. With
                // widths 16, 16 and 32 the strip is 64 wide, the icons are drawn at x = 0, 16 and
                // 32, and getIconCount then reports 4 slots, with the wide icon filling two.
                // Taller icons are cut off at 16 pixels.
                BufferedImage imgIcon = new BufferedImage(iconWidth, ICON_HEIGHT, BufferedImage.TYPE_BYTE_INDEXED);
                Graphics2D g2d = imgIcon.createGraphics();
                g2d.setBackground(new Color(0xc0c0c0));
                g2d.clearRect(0, 0, iconWidth, ICON_HEIGHT);
                int x = 0;
                for (ImageIcon srvIcon : macroIcons) 
                {
                    g2d.drawImage(srvIcon.getImage(), x, 0, srvIcon.getImageObserver());
                    x += srvIcon.getIconWidth();
                }
                // and, store
                m_mapSrvImgIcons.put(srvName,imgIcon);
            }
            catch (Throwable e)
            {
                // This also covers the case where no file loaded: a width of 0 makes the
                // BufferedImage constructor throw, and the server is then cached as having no
                // icons.
                AClientDebug.println("AMacroIconFactory: merging image files");
                AClientDebug.printStackTrace(e);
                m_mapSrvImgIcons.put(srvName,null);
            }
        }
        else
        {
            // store empty list to avoid retry to server
            m_mapSrvImgIcons.put(srvName,null);
        }
	}
}
