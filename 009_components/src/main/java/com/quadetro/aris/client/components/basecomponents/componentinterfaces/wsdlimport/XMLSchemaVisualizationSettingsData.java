/*
 * Settings for turning an XML schema into a model: whether a model is generated, its name and its
 * target node id. Two further flags record whether the user changed the target or the name, and
 * each of these values has its own getter and setter.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.WSDLBpelEnvironmentBaseData;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract interface XMLSchemaVisualizationSettingsData
  extends WSDLBpelEnvironmentBaseData
{
  public abstract boolean isGenerateModelEnabled();
  
  public abstract void setGenerateModelEnabled(boolean enabled);
  
  public abstract String getModelName();
  
  public abstract void setModelName(String modelName);
  
  public abstract INodeId getModelTarget();
  
  public abstract void setModelTarget(INodeId modelTarget);
  
  public abstract boolean isModelTargetChangedByUser();
  
  public abstract void setModelTargetChangedByUser(boolean changed);
  
  public abstract boolean isModelNameChangedByUser();
  
  public abstract void setModelNameChangedByUser(boolean changed);
}
