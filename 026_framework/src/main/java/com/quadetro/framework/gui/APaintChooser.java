/*
 * Offers a dialog page for picking a fill brush from one or two colours and one of four gradient
 * directions, with a live preview. The static showDialog builds the page from a starting brush,
 * runs it in an action dialog and returns the resulting brush or null. Radio buttons, colour
 * pickers and the direction panel all write to shared state, namely the pickers' colours and
 * m_type, and then call updatePreview. updatePreview repaints the content pane, so the preview
 * panel rebuilds the brush from that state through getSelectedBrush. createControls must run
 * before createGUI, since the layout places the controls it creates.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;
import com.quadetro.framework.graphics.publicinterface.AGraphicsFactory;
import com.quadetro.framework.graphics.publicinterface.IGraphicsBrush;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

class APaintChooser  extends ADefaultPage
{
    // constants
    
    private static final ABrushType DEFAULT_BRUSHTYPE = ABrushType.GRADIENT_DIAGONAL_TOP_LEFT;

    // attributes

    private ABrushType m_type = DEFAULT_BRUSHTYPE;

    
    private AColorPicker  m_picker1;    
    private AColorPicker  m_picker2;
    

    private DirectionPanel       m_directionPanel;
    private ARadioButton m_oneColorRadio;
    private ARadioButton m_twoColorsRadio;

    static final String RES_KEY     = "ID_PAINTCHOOSER_";
    public  APaintChooser(IGraphicsBrush brush)
      {
        createControls(brush);
        createGUI();
      }

    /**
     * Resource texts come from the control bundle for the current interface locale, which is
     * looked up again on each call.
     */
    private static IResourceBundle getBundle()
      {
          return AControlBundle.getBundle(ALocale.getInterfaceLocale(null));
      }

    private void  createControls(IGraphicsBrush brush)
      {                
        m_oneColorRadio   = new ARadioButton(getBundle().getString("ID_PAINTCHOOSER_SINGLE_COLOR_RADIO.DBI"));
        m_twoColorsRadio  = new ARadioButton(getBundle().getString("ID_PAINTCHOOSER_TWO_COLORS_RADIO.DBI"));

        m_oneColorRadio.addActionListener(new AbstractAction()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                  {
                    // A single-colour brush ignores the second picker, so it is greyed out;
                    // getSelectedBrush then passes null as the second colour.
                    m_picker2.setEnabled(false);
                    updatePreview();
                  }
            });

        m_twoColorsRadio.addActionListener(new AbstractAction()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                  {
                    m_picker2.setEnabled(true);

                    // Switching to two colours seeds the second picker with the second colour that
                    // the factory gives a brush built from the first colour alone.
                    IGraphicsBrush newBrush = AGraphicsFactory.createGraphicsBrush(m_type, m_picker1.getSelectedColor(), null);
                    m_picker2.setSelectedColor(newBrush.getColor2());


                    updatePreview();
                  }

            });

        ButtonGroup group = new ButtonGroup(); 
        group.add(m_oneColorRadio);
        group.add(m_twoColorsRadio);

        // One listener serves both pickers; any colour change just repaints the preview.
        IColorPickerValueChangedListener listener = new IColorPickerValueChangedListener()
            {
                public void colorChanged()
                  {
                    updatePreview();
                  }
            };

        m_picker1  = new AColorPicker(getContentPane(), getBundle().getString("ID_PAINTCHOOSER_COLOR1.DBT"));
        m_picker1.addValueChangedListener(listener);

        m_picker2  = new AColorPicker(getContentPane(), getBundle().getString("ID_PAINTCHOOSER_COLOR2.DBT"));
        m_picker2.addValueChangedListener(listener);



        m_directionPanel       = new DirectionPanel(getBundle());


        IGraphicsBrush initialBrush;


        // Choosing the starting brush: a null or non-opaque brush gives a white brush of the
        // default diagonal type. An opaque solid brush keeps its colour but gets the default
        // gradient type. An opaque gradient brush is used as is.
        if  ((brush != null) && brush.isOpaque())
          {

            if (!brush.getBrushType().isGradient())
              {
                initialBrush = AGraphicsFactory.createGraphicsBrush(DEFAULT_BRUSHTYPE, brush.getColor(), null);
              }
            else
              {
                initialBrush = brush;
              }
          }
        else
          {
            initialBrush = AGraphicsFactory.createGraphicsBrush(DEFAULT_BRUSHTYPE, Color.WHITE, null);
          }

         // init colors and brush type
        m_picker1.setSelectedColor(initialBrush.getColor());
        // For a brush built with a null second colour, the second picker shows whatever getColor2
        // returns for it.
        m_picker2.setSelectedColor(initialBrush.getColor2());
        // m_type is set before initControls below, which needs both colour radio buttons and the
        // second picker to exist already.
        m_type = initialBrush.getBrushType();

        // init controls according to brush type
        m_directionPanel.initControls(initialBrush);
    }
    
    private  void  createGUI()
      {
        ARow row1  = new ARow();
        row1.add(m_oneColorRadio, AResizing.NONE);
        row1.add(m_picker1.getComponent(),AResizing.NONE);

        ARow row2  = new ARow();
        row2.add(m_twoColorsRadio,AResizing.NONE);
        row2.add(m_picker2.getComponent(), AResizing.NONE);

        ALayoutablePanel colors = new ALayoutablePanel();
        colors.add(row1);
        colors.add(row2);

        ARow row3 = new ARow();
        row3.add(m_directionPanel, AResizing.NONE);
        row3.add(new PreviewPanel(), AResizing.BOTH);
        // The colour rows stretch only horizontally. In the row below, the preview grows in both
        // directions next to the fixed-size direction panel.
        m_Panel.add(colors, AResizing.HORIZONTAL);
        m_Panel.add(row3);
        m_Panel.fillGap();
    }

    
    private Color getColor1()
      {
        return m_picker1.getSelectedColor();
      }

    private Color getColor2()
      {
        return m_picker2.getSelectedColor();
      }



    public String getHelpId()
    {
        return ("ID_PAINTCHOOSER_HELP_ID");
    }
    
    private class PreviewPanel extends ALayoutablePanel
      {
        public PreviewPanel()
          {
           
            add(new APanel()
                {

                    // Paints the brush built from the current picker colours and m_type over the
                    // whole panel area; with a null type nothing is drawn.
                    protected void paintComponent(java.awt.Graphics g)
                      {
                        if (getGradientType() != null)
                          {
                            AGraphicsAssistance.drawBrushPreview((Graphics2D) g, getSelectedBrush(), new Rectangle(0,0,getWidth(), getHeight()));                              
                          }                          
                      }                    
                }, AResizing.BOTH);        
            
            setBorder(BorderFactory.createTitledBorder(getBundle().getString("ID_PAINTCHOOSER_PREVIEW_LABEL")));
          }
            
      }



    private void updatePreview()
      {
        // Repainting the whole content pane reaches the preview panel, whose paintComponent
        // rebuilds the brush each time.
        getContentPane().repaint();          
      }



    /**
     * Maps four radio buttons to gradient brush types and writes the choice into the outer page's
     * m_type.
     */
    private class DirectionPanel extends ALayoutablePanel implements ActionListener
      {
        final ARadioButton  m_topLeft;
        final ARadioButton  m_bottomLeft;
        final ARadioButton  m_left;
        final ARadioButton  m_top;

        public DirectionPanel(IResourceBundle bundle)
          {
            m_topLeft       = new ARadioButton(bundle.getString("ID_PAINTCHOOSER_DIAGONAL_TOP"));
            m_bottomLeft    = new ARadioButton(bundle.getString("ID_PAINTCHOOSER_DIAGONAL_BOTTOM"));
            m_left          = new ARadioButton(bundle.getString("ID_PAINTCHOOSER_HORIZONTAL"));
            m_top           = new ARadioButton(bundle.getString("ID_PAINTCHOOSER_VERTICAL"));

            setBorder(BorderFactory.createTitledBorder(bundle.getString("ID_PAINTCHOOSER_FILL_GRADIENTSTYLE.DBI")));

            m_topLeft.addActionListener(this);
            m_bottomLeft.addActionListener(this);
            m_left.addActionListener(this);
            m_top.addActionListener(this);

            ButtonGroup group = new ButtonGroup();
            group.add(m_topLeft);
            group.add(m_bottomLeft);
            group.add(m_left);
            group.add(m_top);


            add(m_topLeft);
            add(m_bottomLeft);
            add(m_left);
            add(m_top);        
          }

        public void actionPerformed(ActionEvent e)
          {
            // The source is compared against each button in turn; an unknown source changes
            // nothing but still triggers a repaint.
            if (e.getSource().equals(m_topLeft))
              {
                setType(ABrushType.GRADIENT_DIAGONAL_TOP_LEFT);
              }
            else if (e.getSource().equals(m_bottomLeft))
              {
                setType(ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT);
              }
            else if (e.getSource().equals(m_left))
              {
                setType(ABrushType.GRADIENT_LEFT);
              }
            else if (e.getSource().equals(m_top))
              {
                setType(ABrushType.GRADIENT_TOP);
              }

            updatePreview();
          }

        private void setType(ABrushType a_type)
          {
              APaintChooser.this.m_type = a_type;

          }


        /**
         * Sets the colour-count radio and the direction radio from a brush. A brush type that
         * matches none of the four gradients leaves no direction selected, while m_type keeps that
         * type.
         */
        public void initControls(IGraphicsBrush a_brush)
          {
            // In single-colour mode the second picker is disabled directly, matching what the
            // single-colour radio's listener does.
            if (AGraphicsAssistance.hasOnlyOneColor(a_brush))
              {
                APaintChooser.this.m_oneColorRadio.setSelected(true);
                APaintChooser.this.m_picker2.setEnabled(false);
              }
            else
              {                
                APaintChooser.this.m_twoColorsRadio.setSelected(true);
              }


            if (a_brush.getBrushType() == ABrushType.GRADIENT_DIAGONAL_TOP_LEFT)
              {
                m_topLeft.setSelected(true);
              }
            else if (a_brush.getBrushType() == ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT)
              {
                m_bottomLeft.setSelected(true);
              }
            else if (a_brush.getBrushType() == ABrushType.GRADIENT_TOP)
              {
                m_top.setSelected(true);
              }
            else if (a_brush.getBrushType() == ABrushType.GRADIENT_LEFT)
              {
                m_left.setSelected(true);
              }

          }
      }


    /**
     * Asks the hosting dialog for its smallest page size.
     */
    public ADialogPageSize getPreferredSize()
    {
      return ADialogPageSize.SMALLEST;
    }

  
  

    private ABrushType getGradientType()
      {
        return m_type;
      }
    
    private IGraphicsBrush getSelectedBrush()
      {                
                  
        // One-colour mode passes null as the second colour, even though the second picker still
        // holds a colour.
        if (m_oneColorRadio.isSelected())
          {
            return AGraphicsFactory.createGraphicsBrush(m_type, getColor1(), null);            
          }
        else
          {
            return AGraphicsFactory.createGraphicsBrush(getGradientType(), getColor1(), getColor2());            
          }                 
      }
    

    
    
    /**
     * Returns the brush built from the page only when startDialog returns true and a gradient type
     * is set; any other outcome returns null.
     */
    public static IGraphicsBrush showDialog(IGraphicsBrush a_initialBrush,Component dialogParent)  
      {  
        APaintChooser chooser = new APaintChooser(a_initialBrush);
        
        AActionDialog dialog = new AActionDialog(dialogParent, new ADefaultActionDialogHandler(getBundle().getString("AGradientPicker.ChooseFillEffectsDialog.DBT"), "DDI_Dad", chooser, null));

        if (dialog.startDialog() && (chooser.getGradientType() != null))
          {
            return chooser.getSelectedBrush();
          }

        return null;
      }
  }
