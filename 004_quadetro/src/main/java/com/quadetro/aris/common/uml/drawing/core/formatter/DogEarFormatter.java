package com.quadetro.aris.common.uml.drawing.core.formatter;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.LabelsFormatter;
import com.quadetro.aris.common.uml.drawing.formatter.FilledOutListFormatter;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

/**
 * Formatter class sketched on the formatter template. Using provided concrete formatter 
 * formats labels and reserves some room on the right for the dog-ear corner.
 */

public class DogEarFormatter implements LabelsFormatter {

  public final static int DOG_EAR_WIDTH = 60;
  public final static int DOG_EAR_HEIGHT = 40;

  private LabelsFormatter internalFormatter = FilledOutListFormatter.getInstance();

  private static DogEarFormatter instance = null;

  private DogEarFormatter(){
    super();
  }
  
  /**Returns <code>DogEarFormatter</code> singleton instance.*/
  public static DogEarFormatter getInstance(){
    if (instance == null){
      instance = new DogEarFormatter();
    }
    
    return instance;
  }

  /**
   * calculates the minimum prefered size. This is, as at least a dog ear
   * Rectangle with twice as much width and twice as much height as the area for
   * the dog ear is to be drawn.
   *
   * @param labels List
   * @param g AGraphics
   * @return Dimension
   */
  public Dimension calculatePreferedSize(List labels, AGraphics g){
    // Expects exactly one label; formatLabels does not check the count.
    Assertions.assertArgument(labels.size() == 1, labels.size() + " labels found, but 1 labels expected.");

    Dimension dimension = internalFormatter.calculatePreferedSize(labels, g);

    // Example: content of 30 x 20 grows to 90 x 20 and then to the minimum of 120 x 80. Content of
    // 100 x 100 gives 160 x 100.
    dimension.width += DOG_EAR_WIDTH;

    if (dimension.width < DOG_EAR_WIDTH * 2)
      dimension.width = DOG_EAR_WIDTH * 2;

    if (dimension.height < DOG_EAR_HEIGHT * 2)
      dimension.height = DOG_EAR_HEIGHT * 2;

    return dimension;
  }

  /**
   * Takes labels' bounds to form correct labels bounds with moderated size
   * accordingly to depicted dog ear location.
   *
   * @param labels List
   * @param labelBounds Rectangle
   * @param g AGraphics
   */
  public void formatLabels(List labels, Rectangle labelBounds, AGraphics g){
    // Bounds no wider than the dog ear leave no room. Every label is hidden, and the inner
    // formatter is not called.
    if (labelBounds.width <= DOG_EAR_WIDTH) {
      for(Iterator i = labels.iterator(); i.hasNext();) {
        Label label = (Label) i.next();
        label.setVisibility(false);
      }
      return;
    }

    // The dog-ear strip is cut from the right, and the height stays the same.
    Rectangle bounds = new Rectangle(labelBounds.x, labelBounds.y, labelBounds.width - DOG_EAR_WIDTH, labelBounds.height);

    internalFormatter.formatLabels(labels, bounds, g);
  }
}
