package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelCxnOccMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedCxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Maske to define the occurrence of relation types in models. Might not modify the model content, when the new
 * relation type is not allowed in one of the models.
 *
 */
public class ACxnOccPanel extends ADefinitionPanel
{
	/** meta information container */
	private IFilterMetaInformation m_FilterMetaInformation;
	/** icon provider */
	private ASymbolIconProvider m_symbolProvider ;
	private AMethodListBoxLeftPanel m_leftPanel;
	private AModelCxnOccMap m_ModelCxnOccMap;
	private boolean m_readOnly;
	
	/**
	 * Creates a new panel to define attributes for the filter occurrence of relation types in models.
	 * @param input common definition wizard parameters
	 * @param headline wizard page headline
	 */
	public ACxnOccPanel(AFilterInput input, String headline )
	{
		super( input );
		m_FilterMetaInformation = input.getFilterInformation();
		m_symbolProvider = input.getSymbolProvider();
		
		createPanels( headline );
	}
	
	/**
	 * Clears the remembered model types before the first selection so the next update always
	 * rebuilds the relation type list. Arrays.equals(null, x) is false for any non-null x.
	 */
	public void activate( AModelCxnOccMap modelCxnOccMap )
	{
		m_ModelCxnOccMap = modelCxnOccMap;
		
		AUpdateableCxnOccPanel userInputPanel = (AUpdateableCxnOccPanel) getPanelForUserInput();
		
		userInputPanel.reset();
		
		// Starts from all relation types of the filter. The update triggered by setFirstSelection
		// narrows this list to the selected models.
		userInputPanel.setCxnTypeNums( m_FilterMetaInformation.getCxnTypes() );
		
		setFirstSelection();		
	}
	
	/**
	 * Writes pending user input into the map first, so the caller never gets stale data.
	 */
	public AModelCxnOccMap getModelCxnOccMap()
	{
		updateData();
		return m_ModelCxnOccMap;
	}

	protected AListBoxItemType[] getAllItems()
	{
		return getFactory().createModelListBoxItemTypes( m_FilterMetaInformation.getModelTypes() );
	}
	
	protected ADataSourcePanel createDataSourcePanel()
	{
		if( null == m_leftPanel )
		{
			m_leftPanel = new AMethodListBoxLeftPanel( getBundle(), "ID_FILTER_WIZARD.CxnOccPage.ModelTypes.DBI" );
		}
		return m_leftPanel;
	}
	
	protected void updateDataFromUserInputPanel( int[] modelTypeNums, Object userInputData )
	{
		// The cast matches what AUpdateableCxnOccPanel.getData returns.
		new ACxnOccDataTransfer().updateData( (ACxnOccCheckInformation) userInputData, modelTypeNums, m_ModelCxnOccMap );
	}
	
	protected ALabelPanel createPanelForUserInput()
	{
		return new AUpdateableCxnOccPanel( getBundle(), m_FilterMetaInformation.getMethod(), m_symbolProvider );
	}
	
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		return getPanelForUserInput().getReadOnlyComponents();
	}
	
	public void setReadOnly( boolean read )
	{
		m_readOnly = read;
	}
	
	private class AUpdateableCxnOccPanel extends AChooseCxnOccPanel implements IUpdateableTypePanel
	{
		private int[] m_lastModelTypeNums;
		
		/**
		 * Create a new pane, that allows to define the occurrences of relation types in models with defining the
		 * occurrences of relation types as occurrence of object definitions.
		 * @param bundle The resource bundle.
		 * @param method The method information.
		 * @param provider The icon provider.
		 */
		AUpdateableCxnOccPanel( IResourceBundle bundle, IMethod method, ASymbolIconProvider provider )
		{
			super( bundle, method, provider, ACxnOccPanel.this );
		}
		
		public Object getData()
		{
			return new ACxnOccCheckInformation( getCheckedCxnOccInfos(), getUncheckedCxnOccInfos() );
		}
		
		/**
		 * In read-only mode the enabled state of the table is left as it is. Otherwise the table
		 * is enabled only if the method allows every selected model type. The loop stops at the
		 * first model type that is not allowed, and an empty selection leaves it enabled.
		 */
		public void update( int[] modelTypeNums )
		{
			AGuiHelper.setWaitCursor( this, true );
			
			if(!m_readOnly)
			{
				boolean enabled = true;
				
				int i = modelTypeNums.length - 1;
				while( 0 <= i && enabled )
				{
					enabled = m_Method.isAllowedModel( modelTypeNums[i] );
					--i;
				}
				
				m_CxnInfoTable.setEnabled( enabled );
			}
			
			Set newCxnTypeNums = getNewCxnTypeNumsFromModels( modelTypeNums );
			
			// The relation type list is rebuilt only when the selection differs from the last one.
			// The array is remembered by reference, not copied.
			if( !Arrays.equals( m_lastModelTypeNums, modelTypeNums ) )
			{
				// Empty selection or empty intersection gives an empty list. This also keeps
				// getAllowedCxnTypes from reading modelTypeNums[0] of an empty array.
				setCxnTypeNums( 0 < newCxnTypeNums.size() ? getAllowedCxnTypes( modelTypeNums ) : new int[0] );
				m_lastModelTypeNums = modelTypeNums;
			}
			
			m_CxnInfoTable.setSelectedModelTypes( modelTypeNums );
			setAllowedCxnsTypeNumsForModels( newCxnTypeNums );
			
			ACxnOccCheckComputer checkInformation = getCheckInformation( modelTypeNums );
			
			updateCheckInformation( checkInformation );
			
			AGuiHelper.setWaitCursor( this, false );
		}
		
		void reset()
		{
			m_lastModelTypeNums = null;
		}
		
		/**
		 * @param modelTypeNums selected model types
		 * @return allowed relation types from the union of cardinalities of models, restricted to the filter's relation types
		 */		
		private int[] getAllowedCxnTypes( int[] modelTypeNums )
		{
			// Precondition: at least one model type. The result is the union over all models,
			// unlike the intersection in getNewCxnTypeNumsFromModels.
			Set typesOne = m_FilterMetaInformation.getAllowedCxnTypes( modelTypeNums[0] );
			
			for( int i = 1; i < modelTypeNums.length; ++i )
			{
				Set typesTwo = 	m_FilterMetaInformation.getAllowedCxnTypes( modelTypeNums[i] );
				typesOne.addAll( typesTwo );
			}
			
			Set allowedCxnNums = new HashSet(typesOne.size());
			
			for (Iterator iter = typesOne.iterator(); iter.hasNext();) {
				ACxnOccContent type = (ACxnOccContent)iter.next();
				// The sets hold ACxnOccContent entries, so they are reduced to base type numbers
				// before restricting them to the filter's relation types.
				allowedCxnNums.add(type.getCxnBaseTypeNum());
			}
			
			allowedCxnNums.retainAll( AArrayConverter.convertIntArray( m_FilterMetaInformation.getCxnTypes() ) );
			int[] filteredCxnTypeNums = AArrayConverter.convertIntegerCollection( allowedCxnNums );
			
			return filteredCxnTypeNums;
		}
		
		/**
		 * @param modelTypeNums selected model types
		 * @return allowed relation types from intersection of cardinalities of models
		 */
		private Set getNewCxnTypeNumsFromModels( int[] modelTypeNums )
		{
			// Intersection of the allowed relation types of all selected models. With no model
			// types the set stays empty.
			HashSet typeNums = new HashSet();
			
			if( 0 < modelTypeNums.length )
			{
				typeNums.addAll( m_FilterMetaInformation.getAllowedCxnTypes( modelTypeNums[0] ) );
			}
			
			for( int i = 1; i < modelTypeNums.length; ++i )
			{
				 Set allowedCxnTypes = m_FilterMetaInformation.getAllowedCxnTypes( modelTypeNums[i] );
				 typeNums.retainAll( allowedCxnTypes );
			}
			
			return typeNums;
		}
		
		private void updateCheckInformation( ACxnOccCheckComputer checkInformation )
		{
			// Checked entries are applied first, then the entries marked undefined.
			ACxnOccCheckInformation data = checkInformation.getCheckInformation();
			checkCxnOccInfos( data.getCheckedCxnOccInfos() );
			
			setUndefinedCxnOccInfos( data.getUndefinedCxnOccInfos() );
		}
		
		private ACxnOccCheckComputer getCheckInformation( int[] modelTypeNums )
		{
			// The computer is given the number of selected models and receives every occurrence
			// entry of each of them.
			ACxnOccCheckComputer checkComputer = new ACxnOccCheckComputer( modelTypeNums.length );
			
			for (int i = 0; i < modelTypeNums.length; ++i) 
			{
				int modelTypeNum = modelTypeNums[i];
				
				for (Iterator iter = m_ModelCxnOccMap.getCxnOccMap( modelTypeNum ).iterator(); iter.hasNext();) 
				{
					AOrderedCxnOccContent occContent = (AOrderedCxnOccContent) iter.next();
					
					checkComputer.addCxnInfo( occContent.getCxnOccContent() );
				}
			}
			return checkComputer;
		}
	} 
}
