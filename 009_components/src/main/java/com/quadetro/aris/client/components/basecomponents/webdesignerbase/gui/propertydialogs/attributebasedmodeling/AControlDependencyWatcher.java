/*
 * Keeps a time-modeling property panel's start date, end date and scaling controls within a
 * maximum lane width. Once activate registers listeners on all three controls, each change
 * rebuilds the lane parameters from the panel and computes the lane size they need. If that size
 * exceeds the limit, a start or end change lowers the scaling, while a scaling change moves the
 * end date instead.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.concrete.AConcreteTimeModelingPropPanel;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.SetLanePropertiesParameter;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class AControlDependencyWatcher {

  /**
   * Upper bound checked against the computed lane size after each control change.
   */
  private final int m_maxLaneWidth;

  private final AConcreteTimeModelingPropPanel m_concretePanel;
  
  // guards against re-entry when adapting the end value triggers further change events
  private boolean m_insideScalingChanged;

  AControlDependencyWatcher(AConcreteTimeModelingPropPanel pnl, int maxLaneWidth){
  	m_maxLaneWidth = maxLaneWidth;
    m_concretePanel = pnl;
  }

  /**
   * Reads all three controls afresh, so the result reflects the panel at the moment of the event,
   * not the event's payload.
   */
  private int getNewLaneWidth(){
    final SetLanePropertiesParameter param = AAttributeBasedModelingPropertyPage
      .createSetlanePropertiesParamterFromConcreteControls(m_concretePanel);
    
    return AAttributeBasedModelingHelper.getNeededLaneSize(param.m_newStartValue, param.m_newEndValue, param.m_newScalingValue);
  }
    
  private void startValueChanged(){
    if (getNewLaneWidth() > m_maxLaneWidth)
      adaptScaling();
  }
  
  public void endValueChanged(){
    if (getNewLaneWidth() > m_maxLaneWidth)
      adaptScaling();
  }
  
  public void scalingChanged(){
    if (m_insideScalingChanged)
      return;

    m_insideScalingChanged = true;
    try{
      // The finally block clears the flag even if adaptEnd throws, so later scaling changes are
      // not silently ignored.
      if (getNewLaneWidth() > m_maxLaneWidth){
        adaptEnd();
      }
    }
    finally{
      m_insideScalingChanged = false;
    }
  }
  
  private void adaptScaling(){
    // Start and end stay as entered; only the scaling is recomputed to fit the maximum width.
    float newScaling = AAttributeBasedModelingHelper.getOptimalLaneScaling(
    		AAttributeBasedModelingPropertyPage.createSetlanePropertiesParamterFromConcreteControls(m_concretePanel), m_maxLaneWidth, false);
    m_concretePanel.getScalingControl().setValue(newScaling);
  }

  private void adaptEnd(){
    SetLanePropertiesParameter param = AAttributeBasedModelingPropertyPage
    		.createSetlanePropertiesParamterFromConcreteControls(m_concretePanel);
    
    // The cast requires the start value to be an absolute time position; any other kind throws
    // ClassCastException.
    AAbsoluteTimeBeamPosition s = (AAbsoluteTimeBeamPosition) param.m_newStartValue;
    Number sc = param.m_newScalingValue;
    
    // The new end is the date reached from the start when the lane is exactly the maximum width at
    // the current scaling.
    AAbsoluteTimeBeamPosition newEnd = s.getNewPosition(m_maxLaneWidth, sc.floatValue());
    m_concretePanel.getEndValueControl().setDate(new Date(newEnd.getMilliseconds()));
  }
  
  public void activate(){
    m_concretePanel.getStartValueControl().addPropertyChangeListener("date", new PropertyChangeListener() {

      public void propertyChange(PropertyChangeEvent event) {
        startValueChanged();
      }
    });

    m_concretePanel.getEndValueControl().addPropertyChangeListener("date", new PropertyChangeListener() {

      public void propertyChange(PropertyChangeEvent event) {
        endValueChanged();
      }
    });
    
    m_concretePanel.getScalingControl().addChangeListener(new ChangeListener() {

      public void stateChanged(ChangeEvent event) {
        scalingChanged();
      }
    });
    
    // Runs one check after the listeners are attached, so initial values that are already too wide
    // get corrected.
    scalingChanged();
  }
}
