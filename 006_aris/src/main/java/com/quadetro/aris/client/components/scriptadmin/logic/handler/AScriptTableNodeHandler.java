/*
 * Supplies the three table cells that show one script in an explorer table: column 0 holds the
 * name, or a localized untitled text when the name is blank; column 1 holds a kind or context-item
 * list; column 2 holds a localized script-type label. getTableCell builds all three cells together
 * on the first in-range request and caches them in m_cells. Each cell's text is computed once,
 * from the script info, when the cell is constructed. Cells read the outer handler's script info,
 * icon and resource provider. Renaming through a cell is forwarded to the explorer node handler
 * given to the constructor.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AContextItem;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

public class AScriptTableNodeHandler implements ITableNodeHandler
{
	/**
	 * Source of every cell's text, tooltip and editability; the inner cells read it through the
	 * outer instance.
	 */
	private AMinimalScriptInfo m_scriptInfo;
	private Icon m_icon;
	private IResourceProvider m_resourceProvider;
	/**
	 * Receives renames made by editing a cell; setText reports success only when this handler
	 * returns SUCCESS.
	 */
	private INodeHandler m_explorerNodeHandler;
	/**
	 * Cache of the three column cells; it stays null until the first in-range getTableCell call.
	 */
	private ATableCell[] m_cells;

	protected AScriptTableNodeHandler( AMinimalScriptInfo scriptInfo, Icon icon,
		IResourceProvider resourceProvider, INodeHandler explorerNodeHandler )
	{
		this.m_scriptInfo = scriptInfo;
		this.m_icon = icon;
		this.m_resourceProvider = resourceProvider;
		this.m_explorerNodeHandler = explorerNodeHandler;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler#getTableCell(int)
	 */
	public ITableCell getTableCell( int columnIndex )
	{
		// Only three columns exist, so any index outside 0..2 yields null instead of an exception;
		// for example, 3 or -1 return null.
		if ( ( columnIndex < 0 ) || ( columnIndex >= 3 ) )
		{
			return null;
		}
		// All cells are created together on first access, so repeated calls return the same cell
		// objects with their already computed text.
		if ( this.m_cells == null )
		{
			this.m_cells = new ATableCell[3];
			for ( int i = 0; i < 3; i++ )
			{
				this.m_cells[i] = new ATableCell( i );
			}
		}
		return this.m_cells[columnIndex];
	}

	/**
	 * One column of the script row; its text is fixed at construction and chosen by column index
	 * from the script info.
	 */
	private class ATableCell implements ITableCell
	{
		private int m_nColumn;
		private String m_sValue;

		ATableCell( int nColumn )
		{
			// Default text, which stays empty for a column index that no case handles.
			this.m_sValue = "";

			this.m_nColumn = nColumn;
			switch ( this.m_nColumn )
			{
				case 0 :
					this.m_sValue = AScriptTableNodeHandler.this.m_scriptInfo.getName();
					// A name made only of whitespace counts as blank; for example, "  " trims to
					// length 0 and is replaced by the untitled text in the interface locale.
					if ( this.m_sValue.trim().length() == 0 )
					{
						this.m_sValue = AScriptEditorBundle.getBundle(
							AScriptTableNodeHandler.this.m_resourceProvider.getInterfaceLocale() ).getString(
							"ID_ASCRIPTCANVAS.SCRIPT.UNTITLED.DBI" );
					}
					break;

				case 1 :
					// Column 1 depends on the component ID: 6 shows the single item kind as a
					// number, 10 shows a label chosen by file type, and any other ID shows the
					// named list of item kinds.
					if ( AScriptTableNodeHandler.this.m_scriptInfo.getComponentID() == 6 )
					{
						this.m_sValue = String.valueOf( AScriptTableNodeHandler.this.m_scriptInfo.getItemKind() );
					}
					else if ( AScriptTableNodeHandler.this.m_scriptInfo.getComponentID() == 10 )
					{
						if( AScriptTableNodeHandler.this.m_scriptInfo.getFileType() == 0 )
						{
							this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString( "ID_SCRIPT_TYPE_ANYFILE.STR" );
						}
						else
						{
							this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString( "ID_SCRIPT_TYPE_JAVASCRIPT_WP.STR" );
						}
					}
					else
					{
						// Joins the localized name of each item kind; for example, two kinds give
						// "nameA, nameB", and an empty array leaves the text empty.
						int[] anItemKinds = AScriptTableNodeHandler.this.m_scriptInfo.getItemKinds();
						this.m_sValue = "";
						for ( int i = 0; i < anItemKinds.length; i++ )
						{
							this.m_sValue += AContextItem.getNameFromID(
								AScriptTableNodeHandler.this.m_resourceProvider.getInterfaceLocale(), anItemKinds[i] );
							// The separator goes only between items, so no trailing ", " follows
							// the last name.
							if ( i + 1 < anItemKinds.length )
							{
								this.m_sValue += ", ";
							}
						}
					}
					break;

				case 2 :
					
					// A file type of 0 takes precedence over the component ID; otherwise the
					// component ID selects the label, and IDs not listed fall back to the plain
					// JavaScript label.
					if( AScriptTableNodeHandler.this.m_scriptInfo.getFileType() == 0 )
					{
						this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString( "ID_SCRIPT_TYPE_ANYFILE.STR" );
					}
					else
					{
						int nComponentID = AScriptTableNodeHandler.this.m_scriptInfo.getComponentID();
						if ( nComponentID == 1 )
						{
							this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString(
								"ID_SCRIPT_TYPE_JAVASCRIPT.STR" );
						}
						else if ( nComponentID == 2 )
						{
							this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString(
								"ID_SCRIPT_TYPE_VBSCRIPT.STR" );
						}
						else if ( nComponentID == 6 )
						{
							this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString(
								"ID_SCRIPT_TYPE_JAVASCRIPT_PCA.STR" );
						}
						else if ( nComponentID == 7 )
						{
							this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString(
								"ID_SCRIPT_TYPE_MACRO.STR" );
						}
						else if ( nComponentID == 8 )
						{
							this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString(
								"ID_SCRIPT_TYPE_TRANSFORMATION.STR" );
						}
						else if ( nComponentID == 3 )
						{
							this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString(
								"ID_SCRIPT_TYPE_SEMCHECK.STR" );
						}
						else if ( nComponentID == 11 )
						{
							this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString(
								"ID_SCRIPT_TYPE_REPORTTEMPLATE.STR" );
						}
						else
						{
							this.m_sValue = AScriptTableNodeHandler.this.m_resourceProvider.getBundle().getString(
								"ID_SCRIPT_TYPE_JAVASCRIPT.STR" );
						}
						break;
					}
			}
		}

		/**
		 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#canEdit()
		 */
		public boolean canEdit()
		{
			// Only column 0 is editable, and no column is editable when the file type is 0 or the
			// component ID is 10.
			if( AScriptTableNodeHandler.this.m_scriptInfo.getFileType() == 0 )
			{
				return false;
			}
			if( AScriptTableNodeHandler.this.m_scriptInfo.getComponentID() == 10 )
			{
				return false;
			}
			
			return ( this.m_nColumn == 0 );
		}

		/**
		 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getIcon()
		 */
		public Icon getIcon()
		{
			Icon icon = null;
			// Only the name column shows the icon; the other columns return null.
			if ( this.m_nColumn == 0 )
			{
				icon = AScriptTableNodeHandler.this.m_icon;
			}
			return icon;
		}

		/**
		 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
		 */
		public String getText()
		{
			return this.m_sValue;
		}

		/**
		 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getToolTipText()
		 */
		public String getToolTipText()
		{
			// The tooltip shows the name on the first line and the description below it, with each
			// "<nl>" marker in the description turned into a real line break.
			String sDescription = ATextHelper.replace( AScriptTableNodeHandler.this.m_scriptInfo.getDescription(),
				"<nl>", "\n" );
			return ATooltipHelper.createTooltip( AScriptTableNodeHandler.this.m_scriptInfo.getName() + "\n"
				+ sDescription );
		}

		/**
		 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#setText(java.lang.String)
		 */
		public boolean setText( String strLine )
		{
			// note: nearly 1:1 implementation to rename the corresponding node
			return ( INodeHandler.RenameReturnValue.SUCCESS == 
				AScriptTableNodeHandler.this.m_explorerNodeHandler.setName( strLine ) );
		}

		/**
		 * @see java.lang.Comparable#compareTo(java.lang.Object)
		 */
		public int compareTo( Object other )
		{
			// Compares this cell's text with the other object's string form using the shared
			// string comparator; cells of this class therefore sort by their text, because
			// toString returns it.
			return ATextHelper.getStringComparator().compare( this.m_sValue, other.toString() );
		}

		/**
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		public boolean equals( Object other )
		{
			// Equality uses the same comparator as compareTo, so two cells are equal exactly when
			// compareTo would return 0.
			return ( ATextHelper.getStringComparator().compare( this.m_sValue, other.toString() ) == 0 );
		}

		@Override
		public String toString()
		{
			// Returning the text lets compareTo and equals of other cells compare against this
			// cell's value.
			return this.m_sValue;
		}

	}

}
