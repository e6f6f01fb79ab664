/*
 * Shows one model revision as a table row with eight columns and as a tree label. getTableCell
 * builds a new cell on every call from the revision's data: revision number, name, changelist
 * number, submit date, user, description, group path and localized submit action. The numeric and
 * date columns also carry a Comparable value besides their text. getTooltipText asks for all eight
 * cells and joins their tooltip texts, so COUNT_COLUMN must match the cases handled in
 * getTableCell.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.revision;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningBaseNodeHandler;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningTableCell;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.DateFormat;

import javax.swing.Icon;

/**
 * Handler object for explorer nodes. This handler is creates the revision item
 * objects got from ModelProxy.
 * 
 * 
 */
public class ARevisionNodeHandler extends AVersioningBaseNodeHandler
{

	/**
	 * revision
	 */
	protected final IRevision m_revision;

	/**
	 * resource bundle
	 */
	protected final IResourceBundle m_bundle;

	/**
	 * date format
	 */
	protected final DateFormat m_dataformat;

	/**
	 * Icon
	 */
	protected final Icon m_icon;

	/**
	 * count columns for descriptions
	 */
	private static final int COUNT_COLUMN = 8;

	/**
	 * Constructor
	 * 
	 * @param pId
	 *            node id
	 * @param pRevision
	 *            revision object
	 * @param pBundle
	 *            resource bundle
	 * @param pIcon
	 *            icon
	 */
	public ARevisionNodeHandler(INodeId pId, IRevision pRevision, IResourceBundle pBundle, Icon pIcon)
	{
		// When no icon is given, the model icon is used instead, so m_icon is never null.
		super(pId);

		// avoid null
		m_icon = pIcon != null ? pIcon : AIconType.MODEL.getIcon();

		m_bundle = pBundle;
		m_revision = pRevision;
		// Dates are formatted with a short date and a medium time in the system locale, not the
		// bundle's locale; the last argument is false.
		m_dataformat = ADateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, ALocale.getSystemLocale(),
				false);
	}

	@Override
	public ITableCell getTableCell(int pColumn)
	{
		final String displayName;
		String toolTip = ""; //$NON-NLS-1$
		Comparable<?> comparableValue = null;
		switch (pColumn)
		{
			// Only column 0 carries the icon; all other columns pass null.
			case 0:
				// Revision
				displayName = Integer.toString(m_revision.getRevisionNumber());
				toolTip = displayName;
				// The Integer value makes 10 compare after 9, where the texts "10" and "9" would
				// compare the other way.
				comparableValue = Integer.valueOf(m_revision.getRevisionNumber());
				// icon only at first
				return new AVersioningTableCell(displayName, toolTip, m_icon, comparableValue);
			case 1:
				// Name
				displayName = m_revision.getName();
				toolTip = displayName;
				return new AVersioningTableCell(displayName, toolTip, null);
			case 2:
				// Change list number
				displayName = Integer.toString(m_revision.getChangelistNumber());
				toolTip = displayName;
				comparableValue = Integer.valueOf(m_revision.getChangelistNumber());
				return new AVersioningTableCell(displayName, toolTip, null, comparableValue);
			case 3:
				// date
				displayName = m_dataformat.format(m_revision.getSubmitDate());
				toolTip = displayName;
				comparableValue = m_revision.getSubmitDate();
				return new AVersioningTableCell(displayName, toolTip, null, comparableValue);
			case 4:
				// user
				displayName = m_revision.getUser();
				toolTip = displayName;
				return new AVersioningTableCell(displayName, toolTip, null);
			case 5:
				// description
				displayName = m_revision.getDescription();
				toolTip = displayName;
				return new AVersioningTableCell(displayName, toolTip, null);
			case 6:
				// group
				displayName = m_revision.getGroupPath();
				toolTip = displayName;
				return new AVersioningTableCell(displayName, toolTip, null);
			// The submit action text depends on the bundle; an unknown action makes
			// getSubmitActionString throw IllegalStateException.
			case 7:
				// Submit Action
				displayName = getSubmitActionString(m_revision.getSubmitAction());
				toolTip = displayName;
				return new AVersioningTableCell(displayName, toolTip, null);
			default:
				// Any index outside 0 to 7 throws, and getTooltipText relies on staying within
				// that range.
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Gets the Submit Action Description String
	 * 
	 * @param pSubmitAction
	 *            SubmitAction
	 * @return String
	 */
	protected String getSubmitActionString(IRevisionItem.SubmitAction pSubmitAction)
	{
		// The action is compared with CREATED, CHANGED and DELETED in turn; a null action makes
		// the equals call throw NullPointerException.
		if (pSubmitAction.equals(IRevisionItem.SubmitAction.CREATED))
		{
			return m_bundle.getString("ID_VERSIONING_SUBMIT_ACTION_CREATED.DBI"); //$NON-NLS-1$
		}
		else if (pSubmitAction.equals(IRevisionItem.SubmitAction.CHANGED))
		{
			return m_bundle.getString("ID_VERSIONING_SUBMIT_ACTION_CHANGED.DBI"); //$NON-NLS-1$
		}
		else if (pSubmitAction.equals(IRevisionItem.SubmitAction.DELETED))
		{
			return m_bundle.getString("ID_VERSIONING_SUBMIT_ACTION_DELETED.DBI"); //$NON-NLS-1$
		}
		else
		{
			// Any other action value stops here, with no fallback text.
			throw new IllegalStateException();
		}
	}

	@Override
	public String getDisplayName(AExplorerNode pNode)
	{
		// The tree label is just the revision number, for example "3", unlike the full tooltip.
		return Integer.toString(m_revision.getRevisionNumber());
	}

	@Override
	public String getTooltipText()
	{
		final StringBuilder buffer = new StringBuilder();
		// Walks columns 0 to 7 and puts a newline between tooltips but not after the last, for
		// example "3\nName\n…\nCreated".
		for (int i = 0; i < COUNT_COLUMN; i++)
		{
			buffer.append(getTableCell(i).getToolTipText());
			if (i != COUNT_COLUMN - 1)
			{
				buffer.append('\n');
			}
		}

		// The newline-joined text is turned into the final tooltip by ATooltipHelper.
		return ATooltipHelper.createTooltip(buffer.toString());

	}
}
