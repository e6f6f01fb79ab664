package com.quadetro.aris.client.components.visioimport.gui.panels;

import com.quadetro.aris.client.components.visioimport.actions.AVisioMappingData;
import com.quadetro.aris.client.components.visioimport.gui.pages.AModelMappingWizardHandler;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.ADefaultTableValue;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.ATableHandler;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer.ATextIconTableRenderer;
import com.quadetro.aris.client.components.visioimport.model.AVisioDiagram;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

/**
 * This panel displays a table list of mapped Visio/Aris models.
 *
 */
public class AMappingOverviewPanel extends AVisioImportConfigPanel
{
	private ASelectionTable m_tableControl;
	private ATableHandler<AVisioDiagram> m_handler;
	private AVisioMappingData m_modelMappingData;
	
	/**
	 * Constructor of {@link AMappingOverviewPanel}.
	 * 
	 * @param container
	 * @param modelMappingData
	 */
	public AMappingOverviewPanel(IClientContainer container, AVisioMappingData modelMappingData)
	{
		// init does not use the mapping data, so assigning it afterwards is fine; activate reads
		// it later.
		init(container);
		m_modelMappingData = modelMappingData;
	}

	/**
	 * Initializes the panel instance.
	 * 
	 * @param container the client container which is used to determine the localized resource bundle for the table headers
	 */
	private void init(IClientContainer container)
	{
		final IResourceBundle bundle = AVisioImportBundle.getBundle(container.getLocaleController().getInterfaceLocale());
		final ATextIconTableRenderer tableCellRenderer = ATextIconTableRenderer.newInstance();
		m_handler = new ATableHandler<AVisioDiagram>(new IColumnHeader[]
				{
				new ADefaultColumnHeader("vi",bundle.getString("CONFIGURE_VISIO_IMPORT_TABLE_HEADER_VISIO.DBI"), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
			    new ADefaultColumnHeader("vi",bundle.getString("CONFIGURE_VISIO_IMPORT_TABLE_HEADER_ARIS.DBI"), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)
				})
		{
			@Override
			public ITableValue[][] getTableValues()
			{
				// One row per diagram with two columns, Visio name then Aris diagram; empty data
				// gives an empty table.
				ITableValue[][] values = new ITableValue[m_data.size()][2];
		    	int iCount=0;
				for(AVisioDiagram visioDiagram : m_data)
		    	{
		    		values[iCount][0] = new ADefaultTableValue<String>(visioDiagram.getName(), false, 0 , "", true, tableCellRenderer);
		    		// Each diagram in the data must have a mapped Aris diagram, because toString
		    		// is called on it directly.
		    		values[iCount][1] = new ADefaultTableValue<String>(visioDiagram.getMappedArisDiagram().toString(), false, 0 , "", true, tableCellRenderer);
		    		iCount++;
		    	}	
		        return values;
			}
			
		};
		m_tableControl = new ASelectionTable(""); 
		m_tableControl.registerHandler(m_handler);
		// The initial order is ascending by the Visio name column.
		m_tableControl.sort(0, ASortOrder.SORT_ALPHA_ASCENDING);
		add(m_tableControl);
		bindListenersToWidgets();
	}
	
	/**
	 * binds listeners to table control.
	 */
	private void bindListenersToWidgets()
	{
		m_tableControl.getTable().getSelectionModel().addListSelectionListener( new ListSelectionListener() 
		{
			public void valueChanged(ListSelectionEvent event) 
			{
				// Only the final event of a selection change notifies listeners, so a drag
				// selection fires one state change.
				if (!event.getValueIsAdjusting())
				{
					fireStateHasChanged();
				}
			}			
					
		});
	}	
	
	/**
	 * Adds a new row to the table.
	 * @param diagram the visio/aris diagram pair that is used for the new row
	 */
	public void addRow(AVisioDiagram diagram)
	{
		m_handler.addCustomDataRow(diagram);
		// The table control only shows handler changes after updateData.
		m_tableControl.updateData();
	}
	
	/**
	 * removes a row from the table.
	 * @param diagram
	 */
	public void removeRow(AVisioDiagram diagram)
	{
		m_handler.removeRow(diagram);
		m_tableControl.updateData();
	}

	/**
	 * always returns <code>false</code>
	 */
	public boolean isDataChangedByUser()
	{
		return false;
	}

	/**
	 * always returns <code>false</code>
	 */
	public boolean isInValidState()
	{
		return false;
	}

	public boolean hasSelection()
	{
		return m_tableControl.getSelectedRows().length > 0;
	}
	
	/**
	 * Retrun selected item.
	 * @return AVisioDiagram
	 */
	public AVisioDiagram getSelection()
	{
		// Call only when hasSelection is true, because an empty selection has no element 0. With
		// several rows selected, only the first is returned.
		final int iSelectedRow = m_tableControl.getSelectedRows()[0];
		return m_handler.getCustomData().get(iSelectedRow);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void activate(AModelMappingWizardHandler wizard)
	{
		// Each activation replaces the rows with the current mappings, which drops rows added
		// through addRow.
		m_handler.setData(m_modelMappingData.getMappings());
		m_tableControl.updateData();
	}

	/**
	 * {@inheritDoc}
	 */
	public void transferData(AModelMappingWizardHandler wizard)
	{
		// somehow we have to evaluate m_modelMappingData?
	}
}
