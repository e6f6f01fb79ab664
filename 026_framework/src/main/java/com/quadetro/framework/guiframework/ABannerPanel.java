package com.quadetro.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IBannerPanel;
import com.jidesoft.dialog.BannerPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * A panel which has a gradient background and two texts at the upper left part. 
 * 
 * The following example creates a banner panel with the title text "Title" as well with the subtitle
 * "Subtitle" and takes the pictures "Images.ADmin" for displaying the icon left to the title. 
 * In addition to this the metadata can be configured using setter methods.
 * <code>
 * <pre>
 * 
 *  IBannerPanel banner = guiFactory.createBannerPanel("Title", "Subtitle", guiFactory.createImageIcon("Images.ADmin"));
 *	banner.setTitleFont(new Font("Verdana", Font.BOLD ,12));
 *	banner.setTitleColor(Color.WHITE);
 * 	banner.setSubTitleColor(Color.WHITE);
 *	banner.setGradientPaint(new Color(1, 33, 65), new Color(50, 110, 160), true);
 *	
 *	IVerticalLayoutPanel layoutPanel = guiFactory.createVerticalPanel(0, 0);
 *	layoutPanel.setBackground(Color.WHITE);
 *	layoutPanel.getJComponent().add(banner.getAsJPanel(), BorderLayout.PAGE_START);
 *  showPopup(layoutPanel.getAsJPanel());
 *  
 * </pre>
 * </code>
 * The panel delegates to the JIDE banner panel.
 * 
 * @see com.jidesoft.dialog.BannerPanel
 * 
 */
public class ABannerPanel implements IBannerPanel
{
	/**
	 * Every setter forwards directly to this JIDE panel. getAsJPanel returns the same instance, so
	 * changes made through either path affect one panel.
	 */
	private BannerPanel m_panel;
	
	/**
	 * Constructors are package-private, so instances are created only from within this package.
	 */
	ABannerPanel(String title) 
	{
		m_panel = new BannerPanel(title);
	}
	
	ABannerPanel(String title, String subTitle)     
	{
		m_panel = new BannerPanel(title, subTitle);
	}
	
	ABannerPanel(String title, String subTitle, ImageIcon imageIcon)
	{
		m_panel = new BannerPanel(title, subTitle, imageIcon);
		// Only the icon constructor sets the title icon location; the other two constructors leave
		// the JIDE default in place.
		m_panel.setTitleIconLocation(10);
	}
	
	public JPanel getAsJPanel()
	{
		return m_panel;
	}
	
	public void setGradientPaint(Color backgroundStartColor, Color backgroundEndColor, boolean vertical) 
	{
		m_panel.setGradientPaint(backgroundStartColor, backgroundEndColor, vertical);
	}
	
	public void setBackgroundPaint(Paint paint) 
	{
		m_panel.setBackgroundPaint(paint);
	}
	
	public void setTitle(String title) 
	{
		m_panel.setTitle(title);
	}
	
	public void setTitleColor(Color titleColor)
	{
		m_panel.setTitleColor(titleColor);
	}
	
	public void setTitleFont(Font titleFont)
	{
		m_panel.setTitleFont(titleFont);
	}
	
	public void setSubTitleColor(Color subtitleColor) 
	{
		m_panel.setSubTitleColor(subtitleColor);
	}
	
	public void setSubTitleFont(Font subtitleFont)
	{
		m_panel.setSubTitleFont(subtitleFont);		
	}
	
	public void setSubTitleIndent(int subtitleIndent)
	{
		m_panel.setSubTitleIndent(subtitleIndent);
	}

}
