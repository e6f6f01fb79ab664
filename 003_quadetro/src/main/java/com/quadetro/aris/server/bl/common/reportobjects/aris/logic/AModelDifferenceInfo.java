/*
 * Holds one comparison of two report models and exposes its results as report objects. It wraps
 * each engine difference in an AModelDifference that points back here, so that left OIDs resolve
 * in the first model and right OIDs in the second. It also builds one diagram of each model, drawn
 * from the graphics object the delegate holds for that side.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelDifference;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelDifferenceInfo;
import com.quadetro.aris.server.bl.common.AStandardModelGraphics;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;

import java.util.Collection;

public class AModelDifferenceInfo implements IModelDifferenceInfo {

  private IModel m_model1;
  private IModel m_model2;
  /**
   * Graphics-layer comparison result; it provides the raw difference list and the per-side
   * graphics.
   */
  private com.quadetro.aris.server.bl.graphics.AModelDifferenceInfo m_delegate;
  private AArisReportRoot m_root;
  
  public AModelDifferenceInfo(AArisReportRoot root, IModel model1, IModel model2, com.quadetro.aris.server.bl.graphics.AModelDifferenceInfo delegate) {
    m_root = root;
    m_model1 = model1;
    m_model2 = model2;
    m_delegate = delegate;
  }

  /**
   * Package-private accessors used by AModelDifference to resolve left and right OIDs.
   */
  IModel getFirstModel() {
    return m_model1;
  }
  
  IModel getSecondModel() {
    return m_model2;
  }
  
  public IModelDifference[] getDifferences() {
    // Raw cast: each element is assumed to be an engine AModelDifference, and the for-each loop
    // would throw ClassCastException otherwise.
    Collection<com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifference> diffs = 
        (Collection)m_delegate.getDifferences();
    
    // The array is sized from the collection, so an empty collection gives an empty array, never
    // null.
    IModelDifference[] result = new IModelDifference[diffs.size()];
    int i=0;
    for (com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifference diff : diffs) {
      result[i] = new AModelDifference(this, diff);
      i++;
    }
    return result;
  }

  public IPictureBase getFirstModelGraphic(boolean markDifferences, boolean useColor, int locale) {
    // The cast requires m_model1 to be an AModel at run time. Each call builds a new picture from
    // the delegate's first graphics.
    AModelPicture pic = new AModelPicture((AModel)m_model1,
                                          new AStandardModelGraphics(m_delegate.getFirst()),
                                          m_root);
    
    // The first option is fixed to true; only colour and difference marking come from the caller.
    pic.setOptions(true, useColor, markDifferences);
    pic.setLocale(locale);

    return pic;
  }

  public IPictureBase getSecondModelGraphic(boolean markDifferences, boolean useColor, int locale) {
    // The second model is paired with the delegate's second graphics, mirroring
    // getFirstModelGraphic.
    AModelPicture pic = new AModelPicture((AModel)m_model2,
                                          new AStandardModelGraphics(m_delegate.getSecond()),
                                          m_root);
    
    pic.setOptions(true, useColor, markDifferences);
    pic.setLocale(locale);

    return pic;
  }

  @Override
  public String toString() {
    return "ModelDifferenceInfo@"+Integer.toHexString(hashCode());
  }
  
}
