/*
 * Backs the visualization settings that service visualization code reads with a macro's
 * IServiceDescriptionVisualizationOptions. Model names pass straight through. Model targets are
 * stored in the options as IGroup macro objects and handed back as node IDs, so each target
 * crosses AMacroObjectFactory on the way in and AObjectAccessor on the way out. Default targets
 * are not kept.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionVisualizationOptions;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceVisualizationSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl.WSDLVisualizationSettingsContainer;
import com.quadetro.aris.client.framework.identification.INodeId;

public class WSDLVisualizationOptionsAdapter extends WSDLVisualizationSettingsContainer implements ServiceVisualizationSettingsData
{
	/**
	 * Every name and target accessor overridden below reads and writes this object rather than
	 * state of the inherited container.
	 */
	private IServiceDescriptionVisualizationOptions macroOptions;

	public WSDLVisualizationOptionsAdapter(SOAMacroEnvironment environment, IServiceDescriptionVisualizationOptions macroOptions)
	{
		super(environment);
		this.macroOptions = macroOptions;
	}
	
	public void setBusinessModelName( String businessModelName )
	{
		macroOptions.setBusinessModelName( businessModelName );
	}

	

	
	public void setItModelName( String itModelName )
	{
		macroOptions.setItModelName(itModelName);
	}


	public void setSelectedBusinessModelTarget( INodeId selectedBusinessModelTarget )
	{
		// Wraps the node ID in a macro object and casts it to IGroup; the cast requires
		// createObject to return a group for this ID.
		macroOptions.setBusinessModelTarget((IGroup)AMacroObjectFactory.createObject(selectedBusinessModelTarget));
	}

	public void setSelectedItModelTarget( INodeId selectedItModelTarget )
	{
		// TODO shall macroOptions get the information object?
		macroOptions.setItModelTarget((IGroup)AMacroObjectFactory.createObject(selectedItModelTarget));
	}



	public INodeId getSelectedItModelTarget()
	{
		// Converts the stored group back to a node ID, the reverse of setSelectedItModelTarget.
		return AObjectAccessor.getNodeId( macroOptions.getItModelTarget() );
	}
	
	public INodeId getSelectedBusinessModelTarget()
	{
		return AObjectAccessor.getNodeId( macroOptions.getBusinessModelTarget() );
	}

	public String getBusinessModelName()
	{
		return macroOptions.getBusinessModelName();
	}

	public String getItModelName()
	{
		return macroOptions.getItModelName();
	}

	public IServiceDescriptionVisualizationOptions getMacroOptions()
	{
		return macroOptions;
	}

	/**
	 * Default targets are neither stored nor returned; both default getters give null whatever was
	 * set.
	 */
	public String getDefaultBusinessModelTarget()
	{
		return null;
	}

	public void setDefaultBusinessModelTarget( String path )
	{
	}

	public String getDefaultItModelTarget()
	{
		return null;
		
	}

	public void setDefaultItModelTarget( String path )
	{
	}
	
}
