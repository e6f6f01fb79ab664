/*
 * Builds a panel whose first row is a title header, followed by a content panel that callers set
 * later. The constructor picks the border style and then builds the header in one of two forms,
 * depending on the look and feel: a title-bar panel, or a row with a text label and an optional
 * icon. setText, updateUI and setPanel then work on whichever header form was built. The oval flag
 * decides whether the home background colour is applied to the header and the content.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Panel with a title header and an optional oval border.
 *
 */
public class AOvalPanel extends ALayoutablePanel
{

	static final long serialVersionUID = 1L;

	private APanel m_PageGuiPanel = null;
	protected JPanel m_HeadGuiPanel = null;
  /**
   * Only one of this field and m_textLabel is set, according to the branch taken in
   * createTitleLabel. setText and updateUI test them to find out which header form exists.
   */
  private AInnerTitlePanel m_iheaderPanel = null;
  private ALabel m_IconLabel=null;
  private boolean m_OvalBorder = false;
  private ALabel m_textLabel = null;

	public AOvalPanel(String a_title, ImageIcon a_icon, AAnchor a_iconAnchor, boolean a_ovalBorder)
	{
		super();
		
		m_OvalBorder = a_ovalBorder;

		if (m_OvalBorder)
		  {
		    setBorder(new AOvalBorder());		  
		    setBackground(ALookAndFeel.getHomeBackground());
		    
		  }
		else
		  {
		    setBorder(ALookAndFeel.createGroupBoxBorder());
		  }
		
		m_HeadGuiPanel = createTitleLabel(a_title, a_icon, a_iconAnchor);
		
		ARow messagePanel = new ARow();
		
		messagePanel.add(m_HeadGuiPanel,AResizing.HORIZONTAL);
		
		if(m_OvalBorder)
		  {
		  	add(messagePanel);
		  }
		 else
		  {
		    // Without the oval border, the header row is added with no spacing on any side.
		    add(messagePanel, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		  }
	}

	/**
	 * Constructor with default icon and alignment
	 */
	public AOvalPanel(String a_title)
	{
		this(a_title, null, AAnchor.NORTHWEST, true);
	}

	public void setText(String a_text)
	{
		if (m_HeadGuiPanel != null)
		  {
        if (m_iheaderPanel != null)
          {
            m_iheaderPanel.getTitleBarArrow().setText(a_text);
          }
         else if (m_textLabel != null)
           {
             m_textLabel.setText(a_text);
           
           }
      }
	}
	
	/**
	 * Creates Panel containing the title label and its icon label (corner logo).
	 * 
	 * @param a_title title to display
	 * @param a_icon icon to be shown at right
	 * @param a_iconAnchor alignment of icon
	 */
	private JPanel createTitleLabel(String a_title, ImageIcon a_icon, AAnchor a_iconAnchor)
	{
	  // Any look and feel other than the classic one gets a title-bar style header, whose text
	  // lives in its title bar arrow.
	  if (!ALookAndFeel.isArisClassicLookAndFeel()) 
      {
        m_iheaderPanel = new AInnerTitlePanel();
        m_iheaderPanel.getTitleBarArrow().setText(a_title);
        JPanel headerPanel = m_iheaderPanel;
        
        if (m_OvalBorder)
          {
            headerPanel.setFont(ALookAndFeel.getControlTextFont().deriveFont(Font.BOLD));
            headerPanel.setOpaque(true);
            headerPanel.setBackground(ALookAndFeel.getHomeBackground());
            AOvalBorder border = new AOvalBorder();
            border.setHalfOval(true);
            headerPanel.setBorder(border);
            
          }
         else
          {
            headerPanel.setFont(UIManager.getFont("InternalFrame.titleFont"));
            headerPanel.setForeground(ALookAndFeel.getWhite());
          }
        
        // UIManager.getInt yields 0 when the key is absent, in which case the header keeps its own
        // minimum height.
        int minHeight = Math.max(headerPanel.getMinimumSize().height, UIManager.getInt("A_WIZARD_PAGE_PAGE_PANEL_TITLE_HEIGHT"));
        // getWidth() is still 0 while the constructor runs, so these preferred sizes really fix
        // only the height. The outer panel is given the same height as well.
        headerPanel.setPreferredSize(new Dimension(getWidth(), minHeight));
        setPreferredSize(new Dimension(getWidth(), minHeight));
        return headerPanel;
      }
    else
      {
        ALayoutablePanel headerPanel = new ALayoutablePanel()
          {
            public void updateUI()
              {
                super.updateUI();
                this.setBackground(ALookAndFeel.getHomeBackground());
              }
          };
        
        
        
        
        m_textLabel = new ALabel(a_title) 
        {
          public void updateUI()
            {
              super.updateUI();
              this.setBackground(ALookAndFeel.getHomeBackground());
            }
        };
        
        if (m_OvalBorder)
          {
            m_textLabel.setFont(m_textLabel.getFont().deriveFont(Font.BOLD));
          }
        
        ARow row = new ARow();
        // The anchor is honoured only when both an anchor and an icon are given. For example, an
        // anchor with a null icon still places the label at NORTHWEST.
        AAnchor iconAnchor = (a_iconAnchor != null) && (a_icon != null) ? a_iconAnchor : AAnchor.NORTHWEST;
        
        row.add(m_textLabel, AResizing.HORIZONTAL, iconAnchor);
        

        if (a_icon != null)
          {
            // add the icon label after the title
            
            m_IconLabel = new ALabel(a_icon);
            row.add(m_IconLabel, AResizing.NONE);

          }
        
        
        if (m_OvalBorder)
          {
            AOvalBorder border = new AOvalBorder();
            border.setHalfOval(true);
            headerPanel.setBorder(border);
            headerPanel.setOpaque(true);
            headerPanel.setBackground(ALookAndFeel.getHomeBackground());
          }
         else
          {
             headerPanel.setBackground(ALookAndFeel.getWizardPageTitleBackground());          
          }

        // The classic header gets a fixed height of 27 pixels instead of the UIManager-based
        // minimum.
        headerPanel.setPreferredSize(new Dimension(getWidth(), 27));
        
        headerPanel.add(row, ASpace.NONE, ASpace.NONE);
        return headerPanel;
      }
  }
	
	

  public void updateUI()
    {
      super.updateUI();
      
      
      // Returns early while the header is not built yet, since updateUI can be called before the
      // constructor has run createTitleLabel.
      if (m_HeadGuiPanel == null) return;
      
      // A look-and-feel change resets colours and fonts, so they are applied again here to match
      // what createTitleLabel set up.
      if (m_OvalBorder)
        {
          m_HeadGuiPanel.setBackground(ALookAndFeel.getHomeBackground());
          m_HeadGuiPanel.setFont(m_HeadGuiPanel.getFont().deriveFont(Font.BOLD));
        }
       else
        {
          if (m_iheaderPanel != null)
            {
               m_HeadGuiPanel.setFont(UIManager.getFont("InternalFrame.titleFont"));
               m_HeadGuiPanel.setForeground(ALookAndFeel.getWhite());
            }
          else
            {
              if (m_textLabel != null)
                {
                  m_textLabel.setFont(UIManager.getFont("Label.font").deriveFont(Font.BOLD));
                }
              m_HeadGuiPanel.setBackground(ALookAndFeel.getTitleBarBackgroundColor());
                
            }
        }
    }

  /**
	 * Sets the content panel below the title, replacing a previously set one.
	 * 
	 * @param a_panel The panel to be set as content.
	 */
	public void setPanel(APanel a_panel)
	{
		// Only one content panel is kept. The previous one is removed before the new one is
		// appended after the header row.
		if (m_PageGuiPanel != null)
		{
			remove(m_PageGuiPanel);
		}

		m_PageGuiPanel = a_panel;
		add(m_PageGuiPanel);

		if (m_OvalBorder)
		  {
		    m_PageGuiPanel.setBackground(ALookAndFeel.getHomeBackground());
		    
		  }
		m_PageGuiPanel.repaint();
	}




	/**
	 * Returns an empty panel that uses the home background when the oval border is shown. 
	 * 
	 * @return An empty gap panel.
	 */
	protected APanel createGapPanel()
	{
	  // The background is set inside updateUI so the home colour survives look-and-feel changes.
	  // Without the oval border the default background stays.
	  APanel gapPanel = new APanel()
	    {

        public void updateUI()
          {
            super.updateUI();
            
            if (m_OvalBorder)
              {
                this.setBackground(ALookAndFeel.getHomeBackground());
              }
          }
	      
	    };
		
		return gapPanel;
	}
	
  protected ALabel getIconLabel()
    {
      return m_IconLabel;
    }
  

}
