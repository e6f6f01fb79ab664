/*
 * Replaces the display options of one or more UML display-option holders with a single new option
 * map, and gives each holder back its own earlier options on undo. Every constructor ends in the
 * array form, which copies each target's current options at once. Undo therefore returns to the
 * state at construction time rather than at execute time. Execute and redo write the same new map
 * to every target.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDisplayOption;

public class ChangeDisplayPropertiesCommand implements ICommand
{

	private DisplayOptionsMap m_NewDisplayOptionsMap;
	/**
	 * Snapshot copies, aligned by index with m_iUmlDisplayOptions: entry i holds the options that
	 * target i had when the command was built.
	 */
	private DisplayOptionsMap m_OldDisplayOptionsMaps[];
	private IUmlDisplayOption[] m_iUmlDisplayOptions;
	
	public ChangeDisplayPropertiesCommand( DisplayOptionsMap displayOptionsMap, IUmlDisplayOption[] iUmlDisplayOptions )
	{
		m_NewDisplayOptionsMap = displayOptionsMap;
		
		m_OldDisplayOptionsMaps = new DisplayOptionsMap[iUmlDisplayOptions.length];
		for( int i = 0; i < iUmlDisplayOptions.length; i++ )
		{
			IUmlDisplayOption iUmlDisplayOption = iUmlDisplayOptions[i];
			m_OldDisplayOptionsMaps[i] = iUmlDisplayOption.getDisplayOptions().createCopy();		
		}
		m_iUmlDisplayOptions = iUmlDisplayOptions;	
	}
	
	
	public ChangeDisplayPropertiesCommand( DisplayOptionsMap displayOptionsMap, IUmlDisplayOption iUmlDisplayOption )
	{		
		this( displayOptionsMap, new IUmlDisplayOption[] { iUmlDisplayOption });
	}
	
	
	/**
	 * Convenience form for changing one boolean option on one target: a fresh map is built and
	 * only that option is set on it.
	 */
	public ChangeDisplayPropertiesCommand( UmlDisplayOptionKind umlDisplayOptionKind, boolean value, IUmlDisplayOption iUmlDisplayOption )
	{		
		this( toDisplayOptionsMap( umlDisplayOptionKind, value), iUmlDisplayOption);
	}
	
	
	private static DisplayOptionsMap toDisplayOptionsMap( UmlDisplayOptionKind kind, boolean value )
	{
		DisplayOptionsMap displayOptionsMap = new DisplayOptionsMap();
		displayOptionsMap.setBooleanDisplayOption( kind, value );
		return displayOptionsMap; 
	}


	public boolean canRedo()
	{
		return true;
	}


	public boolean canUndo()
	{
		return true;
	}


	public void dispose()
	{
	}


	public boolean execute() throws Exception
	{
		for ( int i = 0; i < m_iUmlDisplayOptions.length; i++ )
		{
			IUmlDisplayOption iUmlDisplayOption = m_iUmlDisplayOptions[i];
			iUmlDisplayOption.setDisplayOptions( m_NewDisplayOptionsMap.optionsToHashMap() );						
		}

		// An empty target array changes nothing and reports false.
		return ( m_iUmlDisplayOptions.length != 0 );
	}


	public void redo() throws Exception
	{
		execute();		
	}


	public void undo() throws Exception
	{
		for ( int i = 0; i < m_iUmlDisplayOptions.length; i++ )
		{
			IUmlDisplayOption iUmlDisplayOption = m_iUmlDisplayOptions[i];
			iUmlDisplayOption.setDisplayOptions( m_OldDisplayOptionsMaps[i].optionsToHashMap() );
		}				
	}
	
}
