package com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * Die Klasse stellt einen Button dar, der eine Symbolleiste symbolisiert.
 */
public final class ToolBarDisplayButton extends AButton 
{
  private final SymbolToolBar m_toolBar;
  private final AffineTransform m_transformation;

  private Color m_selectColor;

  /**
   * Erzeugt eine neue Instanz der Klasse ToolBarDisplayButton.
   * 
   * @param p_toolBar
   *          Enthält die Symbolleiste, die symbolisiert wird. <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   */
  public ToolBarDisplayButton(SymbolToolBar p_toolBar) 
  {
    // The button text is the toolbar handler's name, so p_toolBar is dereferenced at once and a
    // null toolbar fails here.
    super(p_toolBar.getToolBarHandler().getName());

    this.m_toolBar = p_toolBar;

    // In Java2D a 90 degree rotation turns the x axis toward positive y, so text drawn with this
    // transform runs top to bottom on screen.
    this.m_transformation = new AffineTransform();
    this.m_transformation.setToIdentity();
    this.m_transformation.rotate(Math.toRadians(90));

    // The 5 pixel side margins belong to the unrotated layout. After getPreferredSize swaps the
    // axes, they pad the two ends of the vertical text.
    this.setMargin(new Insets(0, 5, 0, 5));

    this.m_selectColor = ALookAndFeel.getTreeSelectionBackgroundNotFocus();
  }
  
  /**
   * Aktualisiere User-Interface.
   */
  public void updateUI() 
  {
    super.updateUI();
    // Re-read on look-and-feel changes so the selected fill follows the new theme.
    this.m_selectColor = ALookAndFeel.getTreeSelectionBackgroundNotFocus();
  }
  
  /**
   * Liefert die Symbolleiste, die symbolisiert wird. <br>
   * Liefert niemals <b>null</b>.
   * 
   * @return
   *         Die Symbolleiste, die symbolisiert wird.
   */
  public final SymbolToolBar getToolBar() 
  {
    return this.m_toolBar;
  }
  
  /**
   * Liefert das Auswahlfarbe. <br>
   * Liefert niemals <b>null</b>.
   * 
   * @return
   *         Das Auswahlfarbe.
   */
  final Color getSelectColor() 
  {
    return this.m_selectColor;
  }

  /**
   * Zeichnet die Komponente.
   * 
   * @param p_graphics
   *          Grafik-Kontext auf dem gezeichnet wird. <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   */
  protected void paintComponent(Graphics p_graphics) 
  {
    Graphics2D l_graphics = (Graphics2D) p_graphics;
    
    String l_text = this.getText();
    Rectangle2D l_bounds = l_graphics.getFont().getStringBounds(l_text, l_graphics.getFontRenderContext());

    AffineTransform l_oldTransformation = l_graphics.getTransform();

    AffineTransform l_newTransformation = new AffineTransform();
    l_newTransformation.concatenate(this.m_transformation);
    // Shifting by -width before the rotation puts the rotated origin at the top right corner.
    // Rotated space is getHeight() wide and getWidth() tall: for a 20 x 100 button, rotated (0,0)
    // lands at screen (20,0), and a 100 x 20 rectangle covers the button.
    l_newTransformation.translate(0, -this.getWidth());

    l_graphics.transform(l_newTransformation);

    // A visible toolbar is filled with the selection color. A hidden one is white with a
    // selection-color outline.
    if (this.m_toolBar.getIsVisible()) 
    {
      l_graphics.setColor(this.m_selectColor);
      l_graphics.fillRoundRect(0, 0, this.getHeight(), this.getWidth(), 2, 2);
    }
    else 
    {
      l_graphics.setColor(ALookAndFeel.getWhite());
      l_graphics.fillRoundRect(0, 0, this.getHeight(), this.getWidth(), 2, 2);
      
      l_graphics.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
      l_graphics.drawRoundRect(0, 0, this.getHeight(), this.getWidth(), 2, 2);
    }

    l_graphics.setColor(ALookAndFeel.getBlack());
    // Centers the text along the rotated width: a height of 100 and a text width of 60 give x =
    // 20. The text bounds height serves as the baseline.
    l_graphics.drawString(l_text, (int) ((this.getHeight() - l_bounds.getWidth()) / 2), (int) l_bounds.getHeight());

    // Restores the original transform so later painting on this graphics context is not rotated.
    l_graphics.setTransform(l_oldTransformation);
  }
  
  /**
   * Liefert die Standardgröße der Symbolleiste, um die Komponenten in ihr
   * vollständig darstellen zu können. <br>
   * Liefert niemals <b>null</b>.
   * 
   * @return
   *         Die Standardgröße der Symbolleiste, um die Komponenten in ihr
   *         vollständig darstellen zu können.
   */
  public Dimension getPreferredSize() 
  {
    Dimension l_size = super.getPreferredSize();
    // Swaps the axes of the unrotated size, so 80 x 20 becomes 20 x 80.
    return new Dimension(l_size.height, l_size.width);
  }
  
  /**
   * Liefert die Standardgröße der Symbolleiste, um die Komponenten in ihr
   * vollständig darstellen zu können. <br>
   * Liefert niemals <b>null</b>.
   * 
   * @return
   *         Die Standardgröße der Symbolleiste, um die Komponenten in ihr
   *         vollständig darstellen zu können.
   */
  final Dimension getBasePreferredSize() 
  {
    // Unrotated size, with the width running along the text.
    return super.getPreferredSize();
  }
  
  /**
   * Liefert die Mindestgröße der Symbolleiste. <br>
   * Liefert niemals <b>null</b>.
   * 
   * @return
   *         Die Mindestgröße der Symbolleiste.
   */
  public Dimension getMinimumSize() 
  {
    Dimension l_size = super.getMinimumSize();
    return new Dimension(l_size.height, l_size.width);
  }
  
  /**
   * Liefert die Mindestgröße der Symbolleiste. <br>
   * Liefert niemals <b>null</b>.
   * 
   * @return
   *         Die Mindestgröße der Symbolleiste.
   */
  final Dimension getBaseMinimumSize() 
  {
    return super.getMinimumSize();
  }
}
