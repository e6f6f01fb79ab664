/*
 * Deploy handler that opens the start-simulation dialog for the selected model and does nothing
 * when no model is selected; the dialog's page calls back into it for the model and for
 * redeployment.
 */
package com.quadetro.aris.client.components.age.simulation.design;

import com.quadetro.aris.client.components.age.common.deployment.AbstractDeployHandler;
import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;

public class ASimulationStartHandler extends AbstractDeployHandler
{
  private final ASimulationComponent m_component;
  
  private IModel m_selectedModel = null;

  public ASimulationStartHandler( ASimulationComponent component )
    {
    super( component, true);
    m_component = component;
    } 

  /**
   * Caches the first non-null model from the superclass; a null result is not cached, so later
   * calls ask the superclass again.
   */
  @Override
  public IModel getSelectedModel()
    {
    if ( m_selectedModel == null )
      {
      m_selectedModel = super.getSelectedModel();
      }
    return m_selectedModel;
    }

  @Override
  public void execute()
    {
    if ( getSelectedModel() == null )
      {
      return;
      }
     
    new ASimulationStartDialog( m_component, this ).show();
    }
}
