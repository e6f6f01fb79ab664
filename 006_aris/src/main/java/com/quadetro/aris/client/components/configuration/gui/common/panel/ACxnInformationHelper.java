/*
 * Adapts an IActionInput and an ICxnInfoHelper to the ICxnInformation interface: the bundle and
 * client container come from the input, the method and type sets from the helper, with arrays
 * turned into Sets through AArrayConverter. The connection type name and base type number are not
 * implemented here and are left to subclasses.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.images.IMFStyleProvider;
import com.quadetro.aris.client.components.configuration.gui.AConfigStyleProvider;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Set;

abstract class ACxnInformationHelper implements ICxnInformation
{
  final private ICxnInfoHelper m_cxnInfoHelper;
  final private IActionInput m_Input;
  
  ACxnInformationHelper(IActionInput input, ICxnInfoHelper cxnInfoHelper)
  {
    m_Input = input;
    m_cxnInfoHelper = cxnInfoHelper;
  }

  public IResourceBundle getBundle()
  {
    return m_Input.getBundle();
  }
  
  public IClientContainer getIClientContainer()
  {
    return m_Input.getIClientContainer();
  }
  
  public IMethod getMethod()
  {
    return m_cxnInfoHelper.getMethod();
  }
  
  public Set getSourceObjTypes()
  {
    return AArrayConverter.getSet( m_cxnInfoHelper.getObjTypes());
  }
  public Set getDestinationObjTypes()
  {
    return AArrayConverter.getSet( m_cxnInfoHelper.getObjTypes());
  }
  public Set getAllowedModelTypes()
  {
    return AArrayConverter.getSet( m_cxnInfoHelper.getModelTypes());
  }
  public IMFStyleProvider getStyleProvider()
  {
    // A new style provider is created on each call, so callers get separate instances.
    return new AConfigStyleProvider();
  }
}
