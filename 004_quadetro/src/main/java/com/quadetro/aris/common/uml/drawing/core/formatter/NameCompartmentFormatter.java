package com.quadetro.aris.common.uml.drawing.core.formatter;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.LabelsFormatter;
import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.drawing.formatter.CenteredListFormatter;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

/**
 * Formatter of the labels according to the specifications of the notation
 * diagrams. The label containing the symbol for the classifier is displayed
 * in the upper right corner of the node on top of the second label. The 
 * other labels are drawn in a vertical list.  
 */

public class NameCompartmentFormatter implements LabelsFormatter {

  private LabelsFormatter internalFormatter = CenteredListFormatter.getInstance();
  
  private static NameCompartmentFormatter instance = null;
  private NameCompartmentFormatter(){
    super();
  }
  
  /**Returns <code>NameCompartmentFormatter</code> singleton instance.*/
  public static NameCompartmentFormatter getInstance(){
    if (instance == null){
      instance = new NameCompartmentFormatter();
    }
    
    return instance;
  }
  
  /**Returns prefered size of the labels. For symbols it is symbol's 
   * prefered size. For other labels compartment prefered size is 
   * calculated and, if the symbol is visible, enlarged so that the symbol
   * fits in and does not overlap the labels beside it.
   */
  public Dimension calculatePreferedSize(List labels, AGraphics g){
    if (labels.size() == 0) {
      return new Dimension(0,0);
    }
    
    // Without a leading symbol, the list is laid out as plain compartments.
    if (!(labels.get(0) instanceof SymbolLabel)) {
      return internalFormatter.calculatePreferedSize( labels, g);
    }
    
    final SymbolLabel symbol = (SymbolLabel)labels.get(0);
    
    if (labels.size() == 1) {
      return symbol.calculatePreferedSize(g);
    }
    
    final Dimension compartmentSize = internalFormatter.calculatePreferedSize( labels.subList(1, labels.size()), g);
    
    if (!symbol.shouldBeVisible()){
      return compartmentSize;
    }
    
    final Dimension symbolSize = symbol.calculatePreferedSize(g);
    
    if (compartmentSize.height < symbolSize.height){
      compartmentSize.height = symbolSize.height;
    }
    
    if ( compartmentSize.width < symbolSize.width){
      compartmentSize.width = symbolSize.width;
    }

    int compartmentTotalSizeH = 0;
    // Only labels whose running height stays within the symbol's height lie beside it. The heights
    // come from the last layout of visible labels.
    for (int i = 1; i < labels.size() && compartmentTotalSizeH <= symbolSize.height; i++) {
      final Label compartmentLabel = (Label)labels.get(i);
      if (compartmentSize.width < compartmentLabel.calculatePreferedSize(g).width + symbolSize.width) {
        // Adds 40 pixels of spacing, so a label of 100 and a symbol of 30 widen the compartment to
        // 170.
        compartmentSize.width = compartmentLabel.calculatePreferedSize(g).width + symbolSize.width + 40;
      }
      if (compartmentLabel.isVisible()) {
        compartmentTotalSizeH += compartmentLabel.getHeight();
      }
    }
    return compartmentSize;
  }

  /**If label has <code>SymbolLabel</code> at index
   * one smaller will be provided to the compartment formatter and 
   * finally located in the upper rigth corner of the node.
   */
  public void formatLabels(List labels, Rectangle labelBounds, AGraphics g){
    // Needs at least one label; an empty list is handled only by calculatePreferedSize.
    if (!(labels.get(0) instanceof SymbolLabel)) {
      internalFormatter.formatLabels( labels, labelBounds, g);
      return;
    }
    
    // Compartments first get the full bounds. adaptLabelBounds then narrows those beside the
    // symbol, reading the locations set here.
    internalFormatter.formatLabels( labels.subList(1, labels.size()), labelBounds, g);
    
    final SymbolLabel symbol = (SymbolLabel)labels.get(0);
    
    // A hidden symbol leaves the compartments at full width.
    if (!symbol.shouldBeVisible()){
      symbol.setVisibility(false);
      return;
    }
    
    setSymbolLabelBounds(symbol, labelBounds, g);
    adaptLabelBounds(labels.subList(1, labels.size()), symbol, labelBounds);
  }

  /**Reduces all labels' widths if they come to intersect 
   * with the <code>SymbolLabel</code>'s bounds.
   */
  private void adaptLabelBounds(final List labels,final SymbolLabel symbol, final Rectangle labelBounds) {
    if (labels.size() == 0) return;
    // The running y starts at the first compartment's top and stops after the symbol's bottom.
    int compartmentTotalSizeH = ((Label)labels.get(0)).getLocation().y;

    for (final Iterator it = labels.iterator(); it.hasNext() && compartmentTotalSizeH <= symbol.getLocation().y + symbol.getHeight();) {
      final Label label = (Label)it.next();
      // Bounds of 200, a symbol of 30 and a label of 190 narrow the label to 170.
      if (label.getWidth() + symbol.getWidth() > labelBounds.width) {
        label.setWidth(labelBounds.width - symbol.getWidth());
      }
      compartmentTotalSizeH += label.getHeight();
    }
  }
  
  /**Sets symbol label bounds according to prefered symbol label's 
   * size and provided labelBounds. 
   */
  private void setSymbolLabelBounds( final SymbolLabel symbol, final Rectangle labelBounds, final AGraphics g){
    final Dimension symbolSize = symbol.calculatePreferedSize(g);
    
    // The symbol is clipped to the bounds and pinned to the top-right corner.
    symbol.setWidth(symbolSize.width < labelBounds.width ? symbolSize.width : labelBounds.width);
    symbol.setHeight(symbolSize.height < labelBounds.height ? symbolSize.height : labelBounds.height);
    symbol.setLocation( new Point( labelBounds.x + labelBounds.width - symbol.getWidth(), labelBounds.y));
    symbol.setVisibility(true);
  }
}
