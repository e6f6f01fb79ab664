/*
 * Adapts the macro options of a WSDL import to the settings container interface that the import
 * logic reads. Getters for the diagram names, targets and generation flags, the description, the
 * capabilities and the progress dialog read the wrapped AWSDLImportMacroOptionsImpl, converting
 * target groups to node IDs. The setters store nothing, so a value set through this interface is
 * never read back. The business-model lists, service types and default targets come back as null,
 * and the changed-by-user flags as false.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLImportSettingsContainer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AGeneralImportOptionsAdapter;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AWSDLImportOptionsAdapter extends AGeneralImportOptionsAdapter implements IWSDLImportSettingsContainer
{
	public AWSDLImportOptionsAdapter( SOAMacroEnvironment environment, AWSDLImportMacroOptionsImpl options )
	{
		super(options, environment );
	}
	
	/**
	 * Narrows the inherited options; the cast relies on super returning the options passed in the
	 * constructor, which accepts only AWSDLImportMacroOptionsImpl.
	 */
	protected AWSDLImportMacroOptionsImpl getMacroOptions()
	{
		return (AWSDLImportMacroOptionsImpl)super.getMacroOptions();
	}

	
	/**
	 *  Gibt ein String-Objekt mit dem Namen des zu generiernden Diagramms zurück.
	 */
	public String getBusinessModelName()
	{
		return getMacroOptions().getNameOfAccessDiagram();
	}

	/**
	 *  Gibt TRUE zurück, da die Option nicht gesetzt sein kann.
	 */
	public boolean isGenerateBusinessViewSelected()
	{
		// Returns true unconditionally, so the access diagram is always requested;
		// setGenerateBusinessViewSelected does not change this.
		return true;
	}
	

	
	/**
	 *  Gibt ein String-Objekt mit dem Namen des zu generierenden UML-Komponenten Diagramms zurück.
	 */
	public String getItModelName()
	{

		return getMacroOptions().getNameOfUMLComponentDiagram();
	}

	/**
	 *  Gibt das Zielverzeichnis für das generierte UML-Komponenten Diagramm zurück.
	 *  
	 * 
	 */
	public INodeId getSelectedItModelTarget()
	{
		// The UML component diagram target is the options' group turned into a node ID through
		// AObjectAccessor.
		return AObjectAccessor.getNodeId(getMacroOptions().getTargetGroupOfUMLComponentDiagram());
	}
	
	/**
	 *  Gibt TRUE zurück, wenn das UML-Komponenten Diagramm bei Modellerzeugung erzeugt werden soll.
	 *  
	 */
	public boolean isGenerateItViewSelected()
	{
		return 	getMacroOptions().createUMLComponentDiagram();
	}


	public String getGeneralDescription()
	{
		
		// A missing textual description becomes an empty string, so callers can use the result
		// without a null check.
		return getMacroOptions().getTextualServiceDescription() == null ? "" : getMacroOptions().getTextualServiceDescription();
	}


	public List<SOACapability> getSelectedCapabilities()
	{
		List result = new ArrayList<SOACapability>();
		List capabilities = new ArrayList();
		// Copies the options' capability array into a list, the form that loadSOAObjects takes.
		Collections.addAll( capabilities,getMacroOptions().getCapabilities() );
		try
		{
			// Loads the capability objects through the inherited SOA object model; if that throws
			// SOAException, the empty list created above is returned instead.
			result = soaOM.loadSOAObjects(capabilities);
		}
		catch (SOAException e)
		{
			//do nothing
		}
		return result;
	}



	
	
	public SOASoftwareServiceType getSelectedSoftwareServiceType()
	{
		// No software service type or service type is preselected for macro imports; both getters
		// give null.
		return null;
	}
	
	public SOAServiceType getSelectedServiceType()
	{
		return null;
	}

	/**
	 * The setters from here on accept their argument and keep nothing; the matching getters answer
	 * from the options or from constants, never from a value set here.
	 */
	public void setSelectedBusinessModelTarget( INodeId nodeId )
	{
	}

	public void setAvailableBusinessModels( List<INodeId> businessModels )
	{
	}

	public void setAllBusinessModels( List<INodeId> businessModels )
	{

	}

	public INodeId getSelectedBusinessModelTarget()
	{
		// The access diagram target comes from the options, independent of
		// setSelectedBusinessModelTarget.
		return AObjectAccessor.getNodeId(getMacroOptions().getTargetGroupOfAccessDiagram());
	}

	public INodeId getSelectedBusinessModel()
	{
		return null;
	}
	public void setSelectedBusinessModel( INodeId businessModel )
	{

	}

	public List<INodeId> getAvailableBusinessModels()
	{
		return null;
	}

	public List<INodeId> getAllBusinessModels()
	{
		return null;
	}


	public void setBusinessModelName( String businessModelName )
	{

	}

	public void setGenerateBusinessViewSelected( boolean selected )
	{

	}

	/**
	 * Nothing here records user edits, so every changed-by-user query answers false.
	 */
	public boolean isBusinessModelTargetChangedByUser()
	{

		return false;
	}

	public void setBusinessModelTargetChangedByUser( boolean changedByUser )
	{

	}

	public void setItModelName( String itModelName )
	{


	}

	public void setSelectedItModelTarget( INodeId nodeId )
	{


	}

	public void setGenerateItViewSelected( boolean selected )
	{

	}

	public void setItModelTargetChangedByUser( boolean changedByUser )
	{
	}

	public boolean isItModelTargetChangedByUser()
	{
		return false;
	}

	public boolean isItModelNameChangedByUser()
	{
		return false;
	}

	public void setItModelNameChangedByUser( boolean changedByUser )
	{
	}

	public boolean isBusinessModelNameChangedByUser()
	{
		return false;
	}

	/**
	 * Unlike the other setters this one returns a boolean, which is always false.
	 */
	public boolean setBusinessModelNameChangedByUser( boolean changedByUser )
	{
		return false;
	}

	public void setGeneralDescription( String description )
	{
		
	}

	public void setAvailableCapabilities( List<SOACapability> capabilities )
	{
	}
	public void setAlreadySelectedCapabilities( List<SOACapability> capabilities )
	{
	}

	public List<SOACapability> getAlreadySelectedCapabilities()
	{
		return null;
	}

	public void setSelectedCapabilities( List<SOACapability> capabilities )
	{
	}
	
	

	public List<SOACapability> getAvailableCapabilities()
	{

		return null;
	}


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


	/**
	 * No fallback target group is provided; the getter gives null.
	 */
	public INodeId getFallbackTargetGroup()
	{

		return null;
	}

	public boolean getShowProgressDialog()
	{
		return getMacroOptions().getShowProgressDialog();
	}

}
