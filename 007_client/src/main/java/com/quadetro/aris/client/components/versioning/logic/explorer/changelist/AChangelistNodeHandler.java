/*
 * Represents one changelist as an explorer node and a table row. Its four columns are the
 * changelist number with an icon, the submit date, the user and the description. getTableCell
 * builds a fresh cell for the requested column on each call. The display name is the number, and
 * the tooltip joins the four cells' tooltip texts line by line.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.changelist;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningBaseNodeHandler;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningTableCell;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.resource.ALocale;

import java.text.DateFormat;

/**
 * handler class for changelist nodes
 */
public class AChangelistNodeHandler extends AVersioningBaseNodeHandler {
	private final IChangelist m_changelist;
	/** date format */
	protected final DateFormat m_dataformat;
	/** count of columns (for tooltip display) */
	private static final int COUNT_COLUMN = 4;

	public AChangelistNodeHandler( final INodeId nId,
			final IChangelist changelist ) {
		super( nId );

		m_changelist = changelist;
		// Built once per handler, using the system locale with a short date and a medium time.
		m_dataformat = ADateFormat.getDateTimeInstance( DateFormat.SHORT,
				DateFormat.MEDIUM, ALocale.getSystemLocale( ), false );
	}

	/**
	 * @see com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningBaseNodeHandler#getTableCell(int)
	 */
	@Override
	public ITableCell getTableCell( final int column ) {
		final ITableCell result;
		switch ( column ) {
		case 0:
			// The cell shows the number as text but carries the raw int as its sort value, so 9
			// and 10 order numerically, whereas as text "10" would come before "9".
			final String chLstNum = Integer.toString( m_changelist
					.getChangelistNumber( ) );
			result = new AVersioningTableCell( chLstNum, chLstNum, AIconType.CHANGELIST
					.getIcon( ), m_changelist.getChangelistNumber( ) );
			break;
		case 1:
			final String date = m_dataformat.format( m_changelist
					.getSubmitDate( ) );
			// Sorts by the Date itself, not by the formatted text, whose order depends on the
			// locale's format.
			result = new AVersioningTableCell( date, date, null, m_changelist
					.getSubmitDate( ) );
			break;
		case 2:
			final String user = m_changelist.getUser( );
			// The three-argument constructor uses the text as the sort value, so user and
			// description sort as strings.
			result = new AVersioningTableCell( user, user, null );
			break;
		case 3:
			final String description = m_changelist.getDescription( );
			result = new AVersioningTableCell( description, description, null );
			break;
		default:
			// Only columns 0 to 3 are valid; getTooltipText relies on COUNT_COLUMN matching this
			// range, or it would hit this exception.
			throw new IllegalArgumentException( );
		}
		return result;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler#canExpand()
	 */
	@Override
	public boolean canExpand( ) {
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler#getDisplayName(com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode)
	 */
	@Override
	public String getDisplayName( final AExplorerNode node ) {
		return Integer.toString( m_changelist.getChangelistNumber( ) );
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler#getTooltipText()
	 */
	@Override
	public String getTooltipText( ) {
		final StringBuilder result = new StringBuilder( );
		// Example: changelist 42 by user u yields four lines, 42, the formatted date, u and the
		// description, separated by newlines with none after the last.
		for ( int column = 0; column < COUNT_COLUMN; ++column ) {
			result.append( getTableCell( column ).getToolTipText( ) );
			if ( column != COUNT_COLUMN - 1 )
				result.append( '\n' );
		}
		return ATooltipHelper.createTooltip(result.toString());
	}
}
