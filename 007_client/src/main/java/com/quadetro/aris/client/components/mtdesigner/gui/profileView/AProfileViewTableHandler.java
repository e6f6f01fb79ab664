/*
 * Drives a profile table in which column 0 numbers the rows and the remaining columns come in
 * pattern/operator pairs, with table column c > 0 of a row showing that row's profile item c - 1.
 * The table asks this handler for headers, row count and cell values, and reports selection, focus
 * and edits back to it. showPopupMenu builds context menus whose actions call the private row,
 * column and pattern operations. A row can be linked to an earlier unlinked row through its
 * reference number, where -1 means unlinked, so the insert, delete and block-move operations
 * rewrite references to keep them pointing at the right list index. Mutating operations mark the
 * profile as changed and call updateData so the table redraws with a chosen selection.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.AResourceAccessHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTNewPatternAction;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTNameHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.handler.ATransformationNodeProviderHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileRow;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileViewItem;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JComponent;

/**
 * One instance serves as definition, selection and editor handler of the same table, and as its
 * focus listener, so it holds all the state the table reads and writes.
 */
public class AProfileViewTableHandler implements ITableSelectionHandler, ITableDefHandler, ITableEditorHandler,
		FocusListener {
	/**
	 * The table being driven; operations here push their results back through updateData on it,
	 * and setTabel can swap it.
	 */
	private AProfileViewTable mTable;
	/**
	 * Column 0 is the order column, followed by pattern/operator pairs, so the list normally has
	 * an odd size and pattern columns have odd indexes. The column operations replace this list
	 * with a new one rather than editing it in place.
	 */
	private ArrayList<IColumnHeader> mTableHeader;
	/**
	 * One entry per table row in display order; reference numbers stored in rows are indexes into
	 * this list, so any insert, remove or reorder must keep them in step. addHeaderAtStart swaps
	 * in a list of rebuilt row objects.
	 */
	private ArrayList<AProfileRow> m_listProfileRows;
	private AMTDesignerActionHandler mActionhandler;
	/**
	 * Node of the transformation the profile belongs to; it supplies the transformation GUID, the
	 * database context for opened patterns and the base for the meta pattern node used when
	 * creating one.
	 */
	private ATransformationNodeId mNodeId;
	private AProfileTabItem mTabItem;
	private IResourceBundle mBundle;
	/**
	 * Dirty flag read through hasProfileChanged; edits and row or column operations set it, and it
	 * is reset only through the constructor, update or setProfileChanged.
	 */
	private boolean m_bProfileChanged;
	/**
	 * Chooses between the semantic-check and transform pattern node kinds when opening or creating
	 * patterns, and is handed to every pattern cell value.
	 */
	private boolean m_bIsSemCheckTab;

	/**
	 * Keeps the passed row list itself, so the caller and this handler share it until a column is
	 * inserted in front.
	 */
	public AProfileViewTableHandler(AProfileViewTable table, ArrayList<AProfileRow> profileRows,
			AMTDesignerActionHandler actionHandler, ArrayList<IColumnHeader> tableHeaders,
			ATransformationNodeId transformationNodeId, AProfileTabItem tabItem, boolean isProfileChanged,
			boolean bIsSemanticCheckTab) {
		mTable = table;
		m_listProfileRows = profileRows;
		mActionhandler = actionHandler;
		mNodeId = transformationNodeId;
		mTabItem = tabItem;
		mBundle = mActionhandler.getBundle();
		m_bProfileChanged = isProfileChanged;
		m_bIsSemCheckTab = bIsSemanticCheckTab;
		// Must stay after the bundle and row list assignments, because createHeader reads both to
		// label and size the columns.
		mTableHeader = tableHeaders != null ? tableHeaders : createHeader();
	}

	/**
	 * Any selection change is forwarded as an event with code 3000 through the action handler's
	 * container, whatever cells were chosen.
	 */
	@Override
	public void selectionChanged(int[] rowIndexes, int[] columnIndexes) {
		mActionhandler.getContainer().getEventController()
				.sendEvent(AClientEventFactory.createEvent(3000, mActionhandler.getComponent()));
	}

	/**
	 * Gaining focus sends an event with code 6218 the same way; losing focus sends nothing.
	 */
	@Override
	public void focusGained(FocusEvent event) {
		mActionhandler.getContainer().getEventController()
				.sendEvent(AClientEventFactory.createEvent(6218, mActionhandler.getComponent()));
	}

	@Override
	public void focusLost(FocusEvent event) {

	}

	public IGUID getTransformationGUID() {
		return mNodeId.getTransformationGUID();
	}

	/**
	 * Returns this handler so a caller can reset the dirty flag and keep using the handler in one
	 * expression.
	 */
	public AProfileViewTableHandler update(boolean isProfileChanged) {
		m_bProfileChanged = isProfileChanged;
		return this;
	}

	/**
	 * Points the handler at a replacement table and makes it reload its data at once, without a
	 * selection target.
	 */
	public void setTabel(AProfileViewTable newTable) {
		mTable = newTable;
		mTable.updateData();
	}

	/**
	 * Every menu entry that changes the profile is gated on this; opening a pattern is the only
	 * entry offered on a read-only table.
	 */
	private boolean isEditable() {
		return !mTable.isReadOnly();
	}

	/**
	 * Builds a context menu from the clicked position: the header row (negative index) at the
	 * first or last column, the order column of data rows, or a pattern cell. Each listener
	 * captures the final row and column copies, so an action works on the cell that was clicked
	 * when the menu opened.
	 */
	public void showPopupMenu(int rowIndex, int colIndex, MouseEvent mouseEvent) {
		mouseEvent.consume();
		APopupMenu popupMenu = new APopupMenu();
		final int row = rowIndex;
		final int column = colIndex;

		// The clicked cell is selected first because several actions read the table selection to
		// choose where to put the selection after their own updateData call.
		mTable.setSelectedCell(rowIndex, colIndex, true);

		/************ the menu for the header row ****************/
		if (isEditable() && isHeaderRow(rowIndex) && (column == 0 || column == mTableHeader.size() - 1)) {
			/********** add column ************/
			AMenuItem addColumn = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_ADD_COLUMN.MNI")); //$NON-NLS-1$
			addColumn.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_ADD_COLUMN.TTP")); //$NON-NLS-1$
			addColumn.setIcon(AIconType.NEW.getIcon());
			AGuiHelper.setMnemonic(addColumn,
					mBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_ADD_COLUMN.MNI.MNE"))); //$NON-NLS-1$
			addColumn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					// column is the clicked header column; addProfileColumn maps column 0 to
					// inserting a pair in front and the last column to appending a pair at the
					// end.
					AProfileViewTableHandler.this.addProfileColumn(column);
				}
			});
			popupMenu.add(addColumn);
		}

		/********** delete column ************/
		if (isEditable() && isHeaderRow(rowIndex) && column == mTableHeader.size() - 1 && column > 2) {
			// Offered only on the last column when its index is above 2, so the first
			// pattern/operator pair can never be removed.
			AMenuItem deleteColumn = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_DELETE_COLUMN.MNI")); //$NON-NLS-1$
			deleteColumn.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_DELETE_COLUMN.TTP")); //$NON-NLS-1$
			deleteColumn.setIcon(AIconType.DELETE.getIcon());
			AGuiHelper.setMnemonic(deleteColumn,
					mBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_DELETE_COLUMN.MNI.MNE"))); //$NON-NLS-1$
			deleteColumn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					AProfileViewTableHandler.this.removeProfileColumn(column);
				}
			});
			popupMenu.add(deleteColumn);
		}

		/************ the menu for the first column ****************/
		if (isEditable() && column == 0) {
			/********** add row **************/
			AMenuItem addRow = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_ADD_ROW.MNI")); //$NON-NLS-1$
			addRow.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_ADD_ROW.TTP")); //$NON-NLS-1$
			addRow.setIcon(AIconType.NEW.getIcon());
			AGuiHelper.setMnemonic(addRow, mBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_ADD_ROW.MNI.MNE"))); //$NON-NLS-1$
			addRow.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					// For the header row, row is -1, which addProfileRow turns into inserting a
					// new first row.
					AProfileViewTableHandler.this.addProfileRow(row);
				}
			});
			popupMenu.add(addRow);

			/******* delete row **************/
			if (!isHeaderRow(rowIndex)) {
				AMenuItem deleteRow = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_REMOVE_ROW.MNI")); //$NON-NLS-1$
				deleteRow.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_REMOVE_ROW.TTP")); //$NON-NLS-1$
				deleteRow.setIcon(AIconType.DELETE.getIcon());
				AGuiHelper.setMnemonic(deleteRow,
						mBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_REMOVE_ROW.MNI.MNE"))); //$NON-NLS-1$
				deleteRow.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent event) {
						AProfileViewTableHandler.this.deleteProfileRow(row);
					}
				});
				// Delete is hidden for a row flagged as part of a block while having no reference
				// of its own, that is the row others link to; plain and linked rows can be
				// deleted.
				if ((!m_listProfileRows.get(row).isPartOfIntendedBlock() ? true
						: m_listProfileRows.get(row).getReferenceNumber() != -1))
					popupMenu.add(deleteRow);

				/*********** shift right ****************/
				AMenuItem shiftLinkedRight = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_RIGHT_ROW.MNI")); //$NON-NLS-1$
				shiftLinkedRight.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_RIGHT_ROW.TTP")); //$NON-NLS-1$
				shiftLinkedRight.setIcon(AIconType.MT_MOVE_RIGHT.getIcon());
				AGuiHelper.setMnemonic(shiftLinkedRight,
						mBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_RIGHT_ROW.MNI.MNE"))); //$NON-NLS-1$
				shiftLinkedRight.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent event) {
						AProfileViewTableHandler.this.moveRight(row);
					}
				});
				// Only an unlinked row below row 0 can be shifted right, since moveRight links it
				// to the nearest unlinked row above.
				if (m_listProfileRows.get(row).getReferenceNumber() == -1 && row != 0)
					popupMenu.add(shiftLinkedRight);

				/********** shift left **************/
				AMenuItem shiftLinkedLeft = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_LEFT_ROW.MNI")); //$NON-NLS-1$
				shiftLinkedLeft.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_LEFT_ROW.TTP")); //$NON-NLS-1$
				shiftLinkedLeft.setIcon(AIconType.MT_MOVE_LEFT.getIcon());
				AGuiHelper.setMnemonic(shiftLinkedLeft,
						mBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_LEFT_ROW.MNI.MNE"))); //$NON-NLS-1$
				shiftLinkedLeft.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent event) {
						AProfileViewTableHandler.this.moveLeft(row);
					}
				});
				// Only a linked row can be shifted left, back to a normal row.
				if (m_listProfileRows.get(row).getReferenceNumber() != -1)
					popupMenu.add(shiftLinkedLeft);

				if (m_listProfileRows != null && m_listProfileRows.size() > 1) {
					/********* shift up ****************/
					if (row > 0) {
						AMenuItem shiftUp = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_UP_ROW.MNI")); //$NON-NLS-1$
						shiftUp.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_UP_ROW.TTP")); //$NON-NLS-1$
						shiftUp.setIcon(AIconType.MT_MOVE_UP.getIcon());
						AGuiHelper.setMnemonic(shiftUp,
								mBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_UP_ROW.MNI.MNE"))); //$NON-NLS-1$
						shiftUp.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent event) {
								// Same linkedness as the row above: a block head swaps its whole
								// block with the previous block found by isNotFirstBlock, any
								// other row swaps with its neighbour. An unlinked row below a
								// linked row is carried over the previous block, or swaps blocks
								// if it heads one. A linked row below an unlinked row matches no
								// branch and nothing happens.
								if (((m_listProfileRows.get(row).getReferenceNumber() == -1) && (m_listProfileRows
										.get(row - 1).getReferenceNumber() == -1))
										|| ((m_listProfileRows.get(row).getReferenceNumber() != -1) && (m_listProfileRows
												.get(row - 1).getReferenceNumber() != -1))) {
									if (m_listProfileRows.get(row).isPartOfIntendedBlock()
											&& m_listProfileRows.get(row - 1)
													.getReferenceNumber() == -1) {

										switchIntendedBlocks(isNotFirstBlock(m_listProfileRows, row), row, true);
									} else
										switchRows(row, row - 1);
								} else if (m_listProfileRows.get(row)
										.getReferenceNumber() == -1 &&
										!m_listProfileRows.get(row).isPartOfIntendedBlock() &&
										m_listProfileRows.get(row - 1)
												.getReferenceNumber() != -1) {

									// Example: rows H, L1 (ref 0), L2 (ref 0), X with X at 3 give
									// target 0, so X ends at index 0 while H, L1 and L2 move down
									// one and L1 and L2 get reference 1.
									switchIntedention(row, isNotFirstBlock(m_listProfileRows, row));
								} else if (m_listProfileRows.get(row)
										.getReferenceNumber() == -1 &&
										m_listProfileRows.get(row).isPartOfIntendedBlock() &&
										m_listProfileRows.get(row - 1)
												.getReferenceNumber() != -1) {

									switchIntendedBlocks(isNotFirstBlock(m_listProfileRows, row), row, true);
								}
							}
						});
						// The item appears only when a target exists: a linked row needs a linked
						// row directly above, an unlinked row needs some unlinked row above it.
						if (isValidProfileSelectionUP(row))
							popupMenu.add(shiftUp);
					}
					/********* shift down ****************/
					if (row < m_listProfileRows.size() - 1) {
						AMenuItem shiftDown = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.MNI")); //$NON-NLS-1$
						shiftDown.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.TTP")); //$NON-NLS-1$
						shiftDown.setIcon(AIconType.MT_MOVE_DOWN.getIcon());
						AGuiHelper.setMnemonic(shiftDown,
								mBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.MNI.MNE"))); //$NON-NLS-1$
						shiftDown.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent event) {
								if (m_listProfileRows != null
										&& row < m_listProfileRows.size()) {

									// Same rule as for moving up, mirrored: an unlinked row whose
									// successor starts a block swaps blocks with the next block.
									if (((m_listProfileRows.get(row).getReferenceNumber() == -1) && (m_listProfileRows
											.get(row + 1)
											.getReferenceNumber() == -1))
											|| ((m_listProfileRows
													.get(row)
													.getReferenceNumber() != -1) && (m_listProfileRows
													.get(row + 1)
													.getReferenceNumber() != -1))) {
										if (m_listProfileRows.get(
												row).getReferenceNumber() == -1
												&& m_listProfileRows
														.get(row + 1)
														.isPartOfIntendedBlock()) {

											// The current row is passed as source and the next
											// block head as target because switchIntendedBlocks
											// takes the upper block first; false makes the
											// selection follow the block moved down.
											switchIntendedBlocks(row, isNotLastBlock(
													m_listProfileRows, row),
													false);
										} else
											switchRows(row, row + 1);
									} else if (m_listProfileRows.get(row)
											.getReferenceNumber() == -1 &&
											m_listProfileRows.get(row + 1)
													.getReferenceNumber() != -1 &&
											!m_listProfileRows.get(row + 1)
													.isPartOfIntendedBlock()) {

										// An unlinked row followed by a linked row without the
										// block flag is carried down by switchIntedention to the
										// index of the next unlinked row, lowering the references
										// of the linked rows it passes.
										switchIntedention(row, isNotLastBlock(m_listProfileRows,
												row));
									} else if (m_listProfileRows.get(row)
											.getReferenceNumber() == -1 &&
											m_listProfileRows.get(row + 1)
													.getReferenceNumber() != -1 &&
											m_listProfileRows.get(row + 1)
													.isPartOfIntendedBlock()) {

										switchIntendedBlocks(row, isNotLastBlock(m_listProfileRows,
												row),
												false);
									}
								}
							}
						});
						// Mirrors the up check: a linked row needs a linked row directly below, an
						// unlinked row needs a later unlinked row.
						if (isValidProfileSelectionDown(row))
							popupMenu.add(shiftDown);
					}

				}

			}
		}

		/************ the menu for all the pattern cells ****************/
		if (isPatternCell(row, column)) {
			/********** delete rule **************/
			if (isFilledPatternCell(rowIndex, colIndex)) {
				// Deleting the rule needs an editable table; opening it below does not.
				if (isEditable()) {
					AMenuItem deleteDesign = new AMenuItem(
							mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_MENU_DELETE_RULE.MNI")); //$NON-NLS-1$
					deleteDesign.setToolTipText(mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_MENU_DELETE_RULE.TTP")); //$NON-NLS-1$
					AGuiHelper.setMnemonic(deleteDesign,
							mBundle.getMnemonic(mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_MENU_DELETE_RULE.MNI.MNE"))); //$NON-NLS-1$
					deleteDesign.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent event) {
							// The menu column becomes the row's item index by subtracting the
							// order column.
							AProfileViewTableHandler.this.removePatternFromProfile(row, column - 1);
						}
					});
					popupMenu.add(deleteDesign);
				}
				/*********** open rule ****************/
				AMenuItem editPattern = new AMenuItem(mBundle.getString("MTADMIN_ACTION_OPEN_PATTERN.MNI")); //$NON-NLS-1$
				editPattern.setToolTipText(mBundle.getString("MTADMIN_ACTION_OPEN_PATTERN.TTP")); //$NON-NLS-1$
				editPattern.setIcon(AIconType.OPEN.getIcon());
				AGuiHelper.setMnemonic(editPattern,
						mBundle.getMnemonic(mBundle.getString("MTADMIN_ACTION_OPEN_PATTERN.MNI.MNE"))); //$NON-NLS-1$
				editPattern.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent event) {
						// Opens the pattern named by the cell's item: its GUID text becomes a
						// global object id, the node kind follows the tab type, and database
						// context and transformation GUID come from this table's node; the id is
						// then sent with event code 6407.
						AProfileViewItem item = m_listProfileRows.get(row).getProfileItemAt(column - 1);
						IGUID patternGuid = AClientRuntime.theInstance().getGUIDFactory()
								.createGUID(item.getGuid());
						ATransformationNodeId nodeId = new ATransformationNodeId(
								new AGlobalObjectId(patternGuid),
								(m_bIsSemCheckTab ? ANodeKind.MT_PATTERN_SEMCHECK : ANodeKind.MT_PATTERN_TRANSFORM),
								mNodeId.getDatabaseContext(), mNodeId.getTransformationGUID());
						mActionhandler.sendEvent(6407,
								new INodeId[] { nodeId });
					}
				});
				popupMenu.add(editPattern);
			} else if (isEditable() && isCellEditable(rowIndex, colIndex)) {
				/********** create rule **************/
				AMenuItem createPattern = new AMenuItem(
						mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_MENU_CREATE_PATTERN.MNI")); //$NON-NLS-1$
				createPattern.setToolTipText(mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_MENU_CREATE_PATTERN.TTP")); //$NON-NLS-1$
				createPattern.setIcon(AIconType.NEW.getIcon());
				AGuiHelper.setMnemonic(createPattern,
						mBundle.getMnemonic(mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_MENU_CREATE_PATTERN.MNI.MNE"))); //$NON-NLS-1$
				createPattern.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent event) {
						// Reached only for an empty pattern cell that isCellEditable allows, that
						// is column 1 or a pattern column whose operator cell to the left holds a
						// value.
						AProfileViewTableHandler.this.addNewPattern(row, column);
					}
				});
				popupMenu.add(createPattern);
			}
		}
		/************ the menu for header row ****************/
		if (isEditable() && isHeaderRow(rowIndex)) {
			/********** save profile ************/
			AMenuItem saveProfile = new AMenuItem(mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_MENU_SAVE_PROFILE.MNI")); //$NON-NLS-1$
			saveProfile.setToolTipText(mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_MENU_SAVE_PROFILE.TTP")); //$NON-NLS-1$
			saveProfile.setIcon(AIconType.SAVE.getIcon());
			AGuiHelper.setMnemonic(saveProfile,
					mBundle.getMnemonic(mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_MENU_SAVE_PROFILE.MNI.MNE"))); //$NON-NLS-1$
			saveProfile.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					AProfileViewTableHandler.this.mTabItem.saveProfile();
				}
			});
			popupMenu.add(saveProfile);
		}
		// A position that qualifies for no entry, such as an empty pattern cell on a read-only
		// table, shows no menu at all.
		if (popupMenu.getComponentCount() != 0)
			popupMenu.show((JComponent) mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY());
	}

	/**
	 * Decides whether Shift up is offered. A linked row needs its direct predecessor to be linked
	 * too, so the first linked row of a block stays put; an unlinked row needs some unlinked row
	 * above it. Row 0, negative indexes and indexes past the end give false.
	 */
	private boolean isValidProfileSelectionUP(int row) {
		if (m_listProfileRows == null || row < 0)
			return false;

		boolean isFirst = row == 0;

		boolean hasPredecessor = false;
		if (row < m_listProfileRows.size() && m_listProfileRows.get(row) != null)
			if (m_listProfileRows.get(row).getReferenceNumber() != -1) {
				if (row - 1 >= 0)
					hasPredecessor = (m_listProfileRows.get(row - 1)
							.getReferenceNumber() != -1);
			} else
				hasPredecessor = isNotFirstBlock(m_listProfileRows, row) != -1;

		return !isFirst && hasPredecessor;
	}

	/**
	 * Counterpart for Shift down: the last row is never movable, a linked row needs a linked row
	 * directly below, and an unlinked row needs a later unlinked row found by isNotLastBlock.
	 */
	private boolean isValidProfileSelectionDown(int row) {
		if (row < 0 || m_listProfileRows == null)
			return false;
		boolean isLast = row == m_listProfileRows.size() - 1;

		boolean hasSuccessor = true;
		if (!isLast && row < m_listProfileRows.size() && m_listProfileRows.get(row) != null)
			if (m_listProfileRows.get(row).getReferenceNumber() != -1) {
				if (row + 1 < m_listProfileRows.size())
					hasSuccessor = (m_listProfileRows.get(row + 1)
							.getReferenceNumber() != -1);
			} else
				hasSuccessor = isNotLastBlock(m_listProfileRows, row) != -1;

		return !isLast && hasSuccessor;
	}

	/**
	 * Returns the index of the first unlinked row after row, the head of the next block, or -1
	 * when only linked rows or nothing follow. Example: references -1, 0, -1 and row 0 give 2.
	 */
	private int isNotLastBlock(ArrayList<AProfileRow> profileRows, int row) {
		if (profileRows == null)
			return -1;

		int i = row + 1;
		for (; i < profileRows.size(); i++) {
			if (profileRows.get(i).getReferenceNumber() == -1)
				return i;
		}
		return -1;
	}

	/**
	 * Returns the nearest unlinked row above row, or -1 when row is 0 or every row above is
	 * linked. Example: references -1, 0, -1, 2 and row 3 give 2.
	 */
	private int isNotFirstBlock(ArrayList<AProfileRow> profileRows, int row) {
		if (profileRows == null)
			return -1;

		int i = row - 1;
		for (; i >= 0; i--) {
			if (profileRows.get(i).getReferenceNumber() == -1)
				return i;
		}
		return -1;
	}

	/**
	 * Sets an operator in the last column of the given profile row and appends
	 * a new column pair.
	 * 
	 * @param row
	 *            index of the column; only the last column is handled
	 * @param profileIndex
	 *            index of the profile row
	 * @param name
	 *            of the operator
	 */
	public void addHeaderAtEnd(int row, int profileIndex, String name) {
		// only handled for the last column
		if (row == mTableHeader.size() - 1) {
			// The operator goes into item column - 1: it is appended when the item list is shorter
			// or that slot is empty, otherwise it replaces the existing item.
			AProfileRow profile = m_listProfileRows.get(profileIndex);
			if (profile.getAllProfileItems().size() < row - 1
					|| profile.getProfileItemAt(row - 1) == null)
				profile.addProfileItem(new AProfileViewItem(AProfileViewItem.OPERATOR_TYPE, name, null, null));
			else
				profile.setProfileItem(row - 1, new AProfileViewItem(AProfileViewItem.OPERATOR_TYPE, name, null, null));

			// add a column to the end
			addProfileColumn(row);
		}
	}

	@Override
	public void doubleClick(MouseEvent mouseEvent) {

	}

	/**
	 * Returns the header for a column index, or null outside the header list.
	 */
	@Override
	public IColumnHeader getColumn(int rowIndex) {
		if (rowIndex >= 0 && rowIndex < mTableHeader.size())
			return mTableHeader.get(rowIndex);
		else
			return null;
	}

	@Override
	public int getColumnCount() {
		return mTableHeader.size();
	}

	/**
	 * Only profile rows are counted; the header row is addressed elsewhere through negative
	 * indexes.
	 */
	@Override
	public int getRowCount() {
		return m_listProfileRows.size();
	}

	@Override
	public ITableValue getTableValue(int row, int col) {
		// Column 0 shows the 1-based position, so row 0 displays 1.
		if (col == 0)
			return new AStringValue( //
					String.valueOf(row + 1));

		// get the profile item which should be shown in this cell
		// (an item of type 0 is shown like an empty cell)
		AProfileViewItem item = m_listProfileRows.get(row).getProfileItemAt(col - 1);
		// Items with a non-zero type are rendered by type: patterns as browse values, operators as
		// a list preselected by name, INTENDED_TYPE items as an uneditable blank, and any other
		// type as null.
		if (item != null && item.getType() != 0) {
			if (item.getType() == AProfileViewItem.PATTERN_TYPE) {
				AProfileViewPatternBrowseValue patternBrowseValue = new AProfileViewPatternBrowseValue(item.getName(),
						mNodeId, mActionhandler, row, col, m_listProfileRows, mTabItem.getProfileName(), m_bIsSemCheckTab);
				patternBrowseValue.setEditable(isCellEditable(row, col));
				return patternBrowseValue;
			} else if (item.getType() == AProfileViewItem.OPERATOR_TYPE) {
				// Operator names not found in the list fall back to index 0.
				int selectedIndex = getSelectedOperatorIndex(item.getName());
				AProfileViewOperatorListValue operatorListValue = new AProfileViewOperatorListValue(selectedIndex, this);
				operatorListValue.setEditable(isCellEditable(row, col));
				return operatorListValue;
			} else if (item.getType() == AProfileViewItem.INTENDED_TYPE) {
				AStringValue emptyCellValue = new AStringValue(""); //$NON-NLS-1$
				emptyCellValue.setEditable(false);
				return emptyCellValue;
			} else {
				return null;
			}
		}

		// empty cell: check if editable or not
		if (isPatternCell(row, col)) {
			// Missing or type 0 slots: pattern columns get a blank browse value, every other
			// column a blank operator list.
			AProfileViewPatternBrowseValue patternBrowseValue = new AProfileViewPatternBrowseValue("", //$NON-NLS-1$
					mNodeId, mActionhandler, row, col, m_listProfileRows, mTabItem.getProfileName(),
					m_bIsSemCheckTab);
			patternBrowseValue.setEditable(isCellEditable(row, col));
			return patternBrowseValue;
		}
		AProfileViewOperatorListValue operatorListValue = new AProfileViewOperatorListValue(this);
		operatorListValue.setEditable(isCellEditable(row, col));
		return operatorListValue;
	}

	@Override
	public int getAutoResizeMode() {
		return 0;
	}

	@Override
	public int getSelectionMode() {
		return 0;
	}

	/**
	 * Column meaning depends on index parity, so columns must not be reordered.
	 */
	@Override
	public boolean getReorderingAllowed() {
		return false;
	}

	@Override
	public Locale getInterfaceLocale() {
		return null;
	}

	/**
	 * Move a link line to the left.
	 * 
	 * @param rowIndex
	 *            of the row to be moved
	 * @return true if the row moved successfully to the left
	 */
	public boolean moveLeft(int rowIndex) {
		// Cell editing is stopped first so no editor stays open on a row whose linkage is about to
		// change.
		if (rowIndex < 0 && rowIndex >= m_listProfileRows.size())
			return false;

		try {
			mTable.stopCellEditing();
			AProfileRow profile = m_listProfileRows.get(rowIndex);
			// row holds the index of the head this row was linked to, not this row's own index.
			int row = profile.getReferenceNumber();

			profile.setAsNormalRow();

			// If the old head sits directly above, this row was its first linked row; because the
			// later linked rows are relinked below, the head keeps no linked rows and loses its
			// block flag.
			if (row != -1 && row < m_listProfileRows.size() && row == rowIndex - 1)
				m_listProfileRows.get(row).setIsPartOfIntendedBlock(false);

			// Linked rows that follow are relinked to rowIndex, turning it into a new block head;
			// its flag is set only if at least one such row exists. Example: H, L1 (ref 0), L2
			// (ref 0) and moveLeft(1) clear H's flag, make L1 normal and flagged, and give L2
			// reference 1.
			int currentIndex = rowIndex + 1;
			while (currentIndex < m_listProfileRows.size()) {
				AProfileRow currentProfile = m_listProfileRows.get(currentIndex);

				if (currentProfile.getReferenceNumber() == -1)
					break;
				else {
					currentProfile.setReferenceNumber(rowIndex);
					profile.setIsPartOfIntendedBlock(true);
				}
				currentIndex++;
			}

			m_bProfileChanged = true;
			mTable.updateData(this, rowIndex, 0);
			return true;
		} catch (Exception e) {
			// Runtime failures are logged and reported as false instead of reaching the menu
			// action.
			IClientLogger.Logger.severe(e, null);
			return false;
		}
	}

	/**
	 * Move a line to the right, so that it relates to a pattern above.
	 * 
	 * @param rowIndex
	 *            of the row to be moved
	 * @return true if the row moved successfully to the right
	 */
	public boolean moveRight(int rowIndex) {
		if (rowIndex < 0 && rowIndex >= m_listProfileRows.size())
			return false;

		try {
			mTable.stopCellEditing();
			AProfileRow profile = m_listProfileRows.get(rowIndex);

			// The nearest unlinked row above becomes the new head; if there is none, the -1 result
			// makes the list access below throw, and the catch logs it and returns false.
			int newReference = findUnintendedRow(rowIndex);
			profile.setAsIntendedRow(newReference);

			m_listProfileRows.get(newReference).setIsPartOfIntendedBlock(true);

			// Rows that were linked to this row follow it into the new block with their references
			// moved to the new head. Example: H, X, Y (ref 1) and moveRight(1) link X to 0 and
			// give Y reference 0.
			int currentIndex = rowIndex + 1;
			while (currentIndex < m_listProfileRows.size()) {
				AProfileRow currentProfile = m_listProfileRows.get(currentIndex);

				if (currentProfile.getReferenceNumber() == -1)
					break;
				else
					currentProfile.setReferenceNumber(newReference);
				currentIndex++;
			}

			m_bProfileChanged = true;
			mTable.updateData(this, rowIndex, 0);
			return true;
		} catch (Exception e) {
			IClientLogger.Logger.severe(e, null);
			return false;
		}
	}

	/**
	 * Find the next possible row to which we can link the given row.
	 * 
	 * @param rowIndex
	 *            of the row
	 * @return the row index. -1 if there is no such row.
	 */
	private int findUnintendedRow(int rowIndex) {
		if (rowIndex < 0 && rowIndex >= m_listProfileRows.size())
			return -1;

		// Same upward search as isNotFirstBlock, starting at the row above.
		for (int currentIndex = rowIndex - 1; currentIndex >= 0; currentIndex--) {
			if (m_listProfileRows.get(currentIndex).getReferenceNumber() == -1)
				return currentIndex;
		}
		return -1;
	}

	/**
	 * Moves a block of lines up or down (if the move is not possible nothing
	 * happens!).
	 * 
	 * @param sourceRow
	 *            either the first row of the block to be moved or the last row
	 *            of the block
	 * @param targetRow
	 *            either the last row of the block to be moved or the first row
	 *            of the block
	 * @param moveUp
	 *            whether the selection follows the block moved up
	 * @return true if the blocks were switched, false if the target row is
	 *         invalid
	 */
	public boolean switchIntendedBlocks(int sourceRow, int targetRow, boolean moveUp) {
		if (targetRow < 0 || targetRow >= m_listProfileRows.size())
			return false;

		// A single selected column is kept so the selection stays in that column after the move;
		// otherwise column 0 is used.
		int[] columns = mTable.getSelectedColumnsInView();
		int currentCol = 0;
		if (columns != null && columns.length == 1) {
			currentCol = columns[0];
		}

		mTable.stopCellEditing();

		// Each block runs from its head to just before the next unlinked row. The target block
		// must start right after the source block ends, because the writes below cover exactly
		// sourceRow through targetEnd.
		int selectionEnd = getEndOfBlock(m_listProfileRows, sourceRow);
		int targetEnd = getEndOfBlock(m_listProfileRows, targetRow);

		int n = selectionEnd - sourceRow;
		ArrayList<AProfileRow> tempBlock = new ArrayList<>(n);

		// The source block is copied out first because the next loop overwrites its positions.
		for (int k = 0; k <= n; k++)
			tempBlock.add(m_listProfileRows.get(sourceRow + k));

		int row = sourceRow;

		// Example: H0, a (ref 0), H2, b (ref 2), c (ref 2) with sourceRow 0 and targetRow 2 put
		// H2, b, c at 0 to 2 with b and c referring to 0, then H0 and a at 3 and 4 with a
		// referring to 3.
		for (int k = 0; k <= targetEnd - targetRow; k++) {
			AProfileRow p = m_listProfileRows.get(targetRow + k);
			if (p.getReferenceNumber() != -1)
				p.setReferenceNumber(sourceRow);
			m_listProfileRows.set(row++, p);
		}
		// The saved source block follows. Its head is written first at row, so sourceHead is that
		// head's new index when the linked rows are written.
		int sourceHead = row;
		for (AProfileRow s : tempBlock) {
			if (s.getReferenceNumber() != -1)
				s.setReferenceNumber(sourceHead);
			m_listProfileRows.set(row++, s);
		}

		m_bProfileChanged = true;
		int selection;
		// Up leaves the selection at sourceRow, where the lower block now starts; down adds the
		// target block length, so the example above gives 0 + 4 - 2 + 1 = 3, the new head of the
		// upper block.
		if (moveUp)
			selection = sourceRow;
		else
			selection = sourceRow + targetEnd - targetRow + 1;
		mTable.updateData(this, selection, currentCol);
		return true;
	}

	/**
	 * Returns the last index of the block starting at startIndex: the row before the next unlinked
	 * row, or the last list index when none follows. Example: references -1, 0, -1 give 1 for
	 * start 0 and 2 for start 2.
	 */
	private int getEndOfBlock(ArrayList<AProfileRow> profileRows, int startIndex) {
		if (profileRows == null)
			return -1;

		int i = startIndex + 1;
		for (; i <= profileRows.size(); i++) {
			if (i == profileRows.size())
				return profileRows.size() - 1;
			if (profileRows.get(i).getReferenceNumber() == -1)
				return i - 1;
		}
		return -1;
	}

	/**
	 * Switch pattern line from intended to unintended or the other way round.
	 * 
	 * @param sourceRow
	 *            the row with the pattern or operator which is directly above
	 *            or below (depends on whether we want to move up or down) the
	 *            targetRow one
	 * @param targetRow
	 *            the row which was shown on the left or right side of the
	 *            movingRow
	 * @return true if the row was moved successfully
	 */
	public boolean switchIntedention(int sourceRow, int targetRow) {
		if (targetRow < 0 || targetRow >= m_listProfileRows.size())
			return false;

		// The selected column is kept as in switchIntendedBlocks.
		int[] cols = mTable.getSelectedColumnsInView();
		int currentCol = 0;
		if (cols != null && cols.length == 1) {
			currentCol = cols[0];
		}

		try {
			mTable.stopCellEditing();

			// Upward, the row moves one step at a time to targetRow; each linked row it passes
			// drops one index and has its reference raised by one, matching the head at targetRow,
			// which is pushed down one index as well.
			if (sourceRow > targetRow) {
				int k = sourceRow;
				while (k > targetRow) {
					AProfileRow row = m_listProfileRows.get(k);
					AProfileRow rowAbove = m_listProfileRows.get(k - 1);

					if (rowAbove.getReferenceNumber() != -1)
						rowAbove.increaseReferenceNum();

					m_listProfileRows.set(k, rowAbove);
					m_listProfileRows.set(k - 1, row);
					k--;
				}
			} else {
				// Downward is the mirror image: rows passed move up one index and linked ones get
				// their reference lowered by one.
				int k = sourceRow;
				while (k < targetRow) {
					AProfileRow row = m_listProfileRows.get(k);
					AProfileRow rowBelow = m_listProfileRows.get(k + 1);

					if (rowBelow.getReferenceNumber() != -1)
						rowBelow.decreaseReferenceNum();

					m_listProfileRows.set(k, rowBelow);
					m_listProfileRows.set(k + 1, row);
					k++;
				}
			}

			m_bProfileChanged = true;
			// The selection ends on targetRow, where the moved row now sits.
			mTable.updateData(this, targetRow, currentCol);
			return true;
		} catch (Exception e) {
			IClientLogger.Logger.severe(e, null);
			return false;
		}
	}

	/**
	 * Switch two lines with each other.
	 * 
	 * @param sourceRow
	 *            the first row of the switch pair
	 * @param targetRow
	 *            the second row of the switch pair
	 * @return returns true if it was successfully
	 */
	public boolean switchRows(int sourceRow, int targetRow) {
		// Swaps two entries without touching reference numbers; the up and down actions call it
		// only when both rows are linked or both are unlinked.
		if (targetRow < 0 && targetRow >= m_listProfileRows.size())
			return false;

		int[] columns = mTable.getSelectedColumnsInView();
		int currentCol = 0;
		if (columns != null && columns.length == 1) {
			currentCol = columns[0];
		}

		try {
			mTable.stopCellEditing();

			AProfileRow sourceProfileRow = m_listProfileRows.get(sourceRow);
			AProfileRow targetProfileRow = m_listProfileRows.get(targetRow);

			m_listProfileRows.set(sourceRow, targetProfileRow);
			m_listProfileRows.set(targetRow, sourceProfileRow);

			m_bProfileChanged = true;
			// The selection follows the moved row to targetRow.
			mTable.updateData(this, targetRow, currentCol);
			return true;
		} catch (Exception e) {
			IClientLogger.Logger.severe(e, null);
			return false;
		}
	}

	/**
	 * Editing is allowed under the same rules that set each value's editable flag in
	 * getTableValue.
	 */
	@Override
	public boolean prepareForCellEditing(ITableValue tableValue, int row, int col) {
		return isCellEditable(row, col);
	}

	@Override
	public void changeTableValue(ITableValue tableValue, Object newValue, int row, int col) {
		/** only pattern and operator cells are editable */
		AProfileRow profileRow = m_listProfileRows.get(row);
		// col may be at most one past the item count, so col - 1 is either an existing slot or the
		// next append position. Example: with 2 items, col 3 targets index 2, while col 4 is
		// ignored.
		if (newValue == null || col > profileRow.getAllProfileItems().size() + 1)
			return;

		AProfileViewItem item = profileRow.getProfileItemAt(col - 1);
		if (isPatternCell(row, col)) {
			// A non-blank string only renames an existing pattern item; a blank string, or any
			// string for an empty slot, changes nothing here.
			if (newValue instanceof String && ((String) newValue).trim().length() > 0 && item != null) {
				item.setName((String) newValue);
			} else if (newValue instanceof AProfileViewItem) {
				AProfileViewItem newItem = (AProfileViewItem) newValue;
				// Since the guard limits col - 1 to the item count, the append branch puts the new
				// item exactly at index col - 1.
				if (item == null && profileRow.getAllProfileItems().size() <= col - 1)
					profileRow.addProfileItem(newItem);
				else if (item == null)
					profileRow.setProfileItem(col - 1, newItem);
				else {
					item.setName(newItem.getName());
					item.setGuid(newItem.getGuid());
					// An occupied slot keeps its item object but takes the new name and GUID and
					// has its OID cleared.
					item.setOID(null);
				}
					
				mTable.repaint();
			}
		} else if (isOperatorCell(row, col)) {
			String name;
			// An operator cell may deliver a list index or another value; both end up as the
			// operator name.
			if (newValue instanceof Integer)
				name = AProfileViewOperatorListValue.getOperatorName(((Integer) newValue).intValue());
			else
				name = newValue.toString();
			if (item == null) {
				item = new AProfileViewItem(AProfileViewItem.OPERATOR_TYPE, name, null, null);

				if (profileRow.getAllProfileItems().size() > col - 1)
					profileRow.getAllProfileItems().set(col - 1, item);
				else
					profileRow.getAllProfileItems().add(item);
			}
				
			item.setName(name);
			mTable.repaint();
		}

		// update cells depending on the changes
		mTable.updateData(this, row, col);
		m_bProfileChanged = true;
	}

	/**
	 * Returns the field itself, not a copy; after a pair is inserted in front the handler switches
	 * to a new list, so references taken earlier go stale.
	 */
	public ArrayList<AProfileRow> getProfileRows() {
		return m_listProfileRows;
	}

	public boolean hasProfileChanged() {
		return m_bProfileChanged;
	}

	public void setProfileChanged(boolean isProfileChanged) {
		m_bProfileChanged = isProfileChanged;
	}

	/**
	 * Removes the header pair at index and index + 1; the higher index goes first so index still
	 * addresses the pair's first entry.
	 */
	private int deleteHeader(ArrayList<IColumnHeader> header, int index) {
		header.remove(index + 1);
		header.remove(index);
		m_bProfileChanged = true;
		return index;
	}

	/**
	 * Fills header with all current headers and drops the two entries before index; with index
	 * equal to the header count this removes the last pattern/operator pair.
	 */
	private int deleteHeaderFromEnd(ArrayList<IColumnHeader> header, int index) {
		header.addAll(mTableHeader);
		header.remove(index - 1);
		header.remove(index - 2);
		m_bProfileChanged = true;
		return index;
	}

	/**
	 * Builds one pattern and one operator header for an inserted pair. The ids are string
	 * concatenations, so i = 3 yields ID31 and ID32.
	 */
	private ArrayList<IColumnHeader> getNewHeader(int i) {
		ArrayList<IColumnHeader> newHeaders = new ArrayList<>(2);
		newHeaders.add(
				new ADefaultColumnHeader(
						"ID" + i + 1, mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_COLUMN_PATTERN.DBI"), 200, //$NON-NLS-1$ //$NON-NLS-2$
						APossibleSortOrder.NOT_SORTABLE, true));

		newHeaders.add(new ADefaultColumnHeader("ID" + i + 2, //$NON-NLS-1$
				mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_COLUMN_OPERATOR.DBI"), 100, //$NON-NLS-1$
				APossibleSortOrder.NOT_SORTABLE, true));
		return newHeaders;
	}

	/**
	 * Columns come in pairs of PATTERN and OPERATOR (column 0 is the order
	 * column). Maps a column index to the odd index that starts its pair region:
	 * 0 or 1 returns 1, 2 or 3 returns 3, 4 or 5 returns 5.
	 * 
	 * @param row
	 *            the column index
	 * @return the odd column index
	 */
	private int getCorrectFormOfColumn(int row) {
		return (row / 2 * 2) + 1;
	}

	/**
	 * Sizes the columns from the longest row: its item count plus one, raised to at least 6, then
	 * halved into pairs. Example: 7 items give 8 and four pairs, nine columns with the order
	 * column; 2 items give 3, raised to 6, three pairs.
	 */
	private ArrayList<IColumnHeader> createHeader() {
		int maxCols = 0;
		ArrayList<IColumnHeader> tableHeaders = new ArrayList<>();
		tableHeaders.add(
				new ADefaultColumnHeader("ORDER_COLUMN_ID", //$NON-NLS-1$
						mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_COLUMN_ORDER.DBI"), 32, //$NON-NLS-1$
						APossibleSortOrder.NOT_SORTABLE, false));

		for (AProfileRow row : m_listProfileRows)
			if (maxCols < row.getAllProfileItems().size())
				maxCols = row.getAllProfileItems().size();

		// at least three pattern/operator column pairs
		maxCols++;
		if (maxCols < 6)
			maxCols = 6;

		for (int i = 0; i < maxCols / 2; i++) {
			tableHeaders.add(new ADefaultColumnHeader("PATTERN_COLUMN_ID" + i, //$NON-NLS-1$
					mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_COLUMN_PATTERN.DBI"), 250, //$NON-NLS-1$
					APossibleSortOrder.NOT_SORTABLE, true));
			tableHeaders.add(new ADefaultColumnHeader("OPERATOR_COLUMN_ID" + i, //$NON-NLS-1$
					mBundle.getString("MTADMIN_PROFILEVIEW_TABLE_COLUMN_OPERATOR.DBI"), 75, //$NON-NLS-1$
					APossibleSortOrder.NOT_SORTABLE, true));
		}

		return tableHeaders;
	}

	/**
	 * Pattern cells are the odd data columns 1, 3, 5 and so on, operator cells the even ones from
	 * 2 on; both exclude the header row.
	 */
	private boolean isPatternCell(int row, int col) {
		return !isHeaderRow(row) && col >= 1 && col % 2 == 1;
	}

	private boolean isOperatorCell(int row, int col) {
		return !isHeaderRow(row) && col > 1 && col % 2 == 0;
	}

	/**
	 * Any negative row index stands for the header row.
	 */
	private boolean isHeaderRow(int row) {
		return row < 0;
	}

	/**
	 * Column 1 of a linked row counts as filled whatever it shows; otherwise a cell is filled when
	 * its table value renders to a non-empty string.
	 */
	private boolean isFilledPatternCell(int row, int column) {
		if (column == 0)
			return false;

		boolean isIntended = false;
		if (column == 1)
			isIntended = m_listProfileRows.get(row).getReferenceNumber() != -1;

		ITableValue cell = getTableValue(row, column);
		return isIntended ? true : cell != null && cell.getValue() != null && cell.getValue().toString().length() > 0;
	}

	/**
	 * Unlike isFilledPatternCell, the rendered operator value must be longer than one character.
	 */
	private boolean isMaintainedOperatorCell(int row, int column) {
		ITableValue cell = getTableValue(row, column);
		return cell != null && cell.getValue() != null && cell.getValue().toString().length() > 1;
	}

	/**
	 * The new row goes right after row and inherits linkage: a linked row's reference, the index
	 * of row itself if row heads a block, otherwise -1. Example: H, L (ref 0), Y, M (ref 2) and
	 * row 1 give H, L, N (ref 0), Y, M with M's reference raised to 3.
	 */
	private void addProfileRow(int row) {
		int newRefNum = -1;
		if (row == -1)
			newRefNum = -1;
		else if (m_listProfileRows.get(row).getReferenceNumber() != -1)
			newRefNum = m_listProfileRows.get(row).getReferenceNumber();
		else if (m_listProfileRows.get(row).isPartOfIntendedBlock())
			newRefNum = row;
		
		// List insertion at row + 1 shifts later rows down one index, which is why references are
		// adjusted next.
		if (row + 1 > m_listProfileRows.size()) {
			m_listProfileRows.add(new AProfileRow(null, null, Integer.valueOf(newRefNum)));
		} else {
			m_listProfileRows.add(row + 1, new AProfileRow(null, null, Integer.valueOf(newRefNum)));
		}

		updateReferenceNumber(row, false);
		mTable.updateData(this, row + 1, 0);
		m_bProfileChanged = true;
	}

	/**
	 * Shifts reference numbers by one after an insertion at rowNumberStart + 1, or before
	 * rowNumberStart is removed. From the first unlinked row after the start on, every linked row
	 * is adjusted, because the heads they point to all move.
	 */
	private void updateReferenceNumber(int rowNumberStart, boolean decrease) {
		// linked rows directly following a linked start row keep their reference
		boolean hasLinkLine = false;
		if (rowNumberStart != -1)
			hasLinkLine = !(m_listProfileRows.get(rowNumberStart).getReferenceNumber() == -1
					&& !m_listProfileRows.get(rowNumberStart).isPartOfIntendedBlock());
		
		int current = rowNumberStart + 1;
		for (; current < m_listProfileRows.size(); current++) {
			boolean temp = m_listProfileRows.get(current).getReferenceNumber() != -1;
			// temp tells whether the current row is linked; the first unlinked row ends the run of
			// untouched rows for good.
			if (!hasLinkLine || !temp) {
				hasLinkLine = false;
				if (temp) {
					if (decrease)
						m_listProfileRows.get(current).decreaseReferenceNum();
					else
						m_listProfileRows.get(current).increaseReferenceNum();
				}
			}
		}
	}

	private void deleteProfileRow(int row) {
		// References are lowered before the removal, while the skip logic in updateReferenceNumber
		// can still read the row being deleted.
		updateReferenceNumber(row, true);
		m_listProfileRows.remove(row);
		// The selection moves to the row above the deleted one.
		mTable.updateData(this, row - 1, 0);
		m_bProfileChanged = true;
	}

	/**
	 * col is an item index, not a table column. Empty slots and INTENDED_TYPE items are left
	 * alone; otherwise the slot is set to null and table column col + 1 is selected.
	 */
	private void removePatternFromProfile(int row, int col) {
		if (m_listProfileRows.get(row).getProfileItemAt(col) == null
				|| m_listProfileRows.get(row).getProfileItemAt(col).getType() == AProfileViewItem.INTENDED_TYPE)
			return;

		m_listProfileRows.get(row).setProfileItem(col, null);
		m_bProfileChanged = true;
		mTable.updateData(this, row, col + 1);
	}

	/**
	 * With an odd header count the last column maps to the count itself and a pair is appended,
	 * while column 0 maps to 1 and a pair is inserted in front, shifting the row items as well.
	 */
	private void addProfileColumn(int column) {
		int newColumn = getCorrectFormOfColumn(column);
		ArrayList<IColumnHeader> newHeaderRow = new ArrayList<>(mTableHeader.size() + 2);
		if (mTableHeader.size() == newColumn) {
			addHeaderAtEnd(newHeaderRow, newColumn);
		} else {
			addHeaderAtStart(newHeaderRow, newColumn);
		}
		// The header list is replaced, so getColumnCount reports the new width only from here on.
		mTableHeader = newHeaderRow;
		mTable.updateData(this, getFirstSelectedRowIndex(), newColumn);
		m_bProfileChanged = true;
	}

	/**
	 * A single selected row, else the first row, else -1 for an empty profile.
	 */
	private int getFirstSelectedRowIndex() {
		int selectedRow = -1;
		int[] selectedRows = mTable.getSelectedRows();
		if (selectedRows.length == 1)
			selectedRow = selectedRows[0];
		else if (m_listProfileRows.size() > 0)
			selectedRow = 0;
		return selectedRow;
	}

	/**
	 * Reached from the last column only, so with an odd header count the column maps to the count
	 * and deleteHeaderFromEnd drops the last pair and sets the dirty flag.
	 */
	private void removeProfileColumn(int column) {
		int newColumn = getCorrectFormOfColumn(column);
		ArrayList<IColumnHeader> newHeaderRow = new ArrayList<>(mTableHeader.size() - 2);

		int j = 0;
		if (mTableHeader.size() == newColumn) {
			deleteHeaderFromEnd(newHeaderRow, newColumn);
		} else {
			for (int i = 0; i < newHeaderRow.size(); i++) {
				if (i >= newColumn && i < newColumn + 2) {
					deleteHeader(newHeaderRow, i);
				} else {
					newHeaderRow.set(j++, mTableHeader.get(i));
				}
			}
		}

		for (AProfileRow profileRow : m_listProfileRows) {
			int cellNumber = 0;
			ArrayList<AProfileViewItem> newItems = new ArrayList<>();
			// Each row is rebuilt from its first newHeaderRow.size() - 2 items.
			for (int i = 1; i < newHeaderRow.size() - 1; i++) {
				if (i >= newColumn && i < newColumn + 2) {
					i--;
				} else {
					newItems.add(profileRow.getProfileItemAt(cellNumber));
					cellNumber++;
				}
			}
			profileRow.setProfileItems(newItems);
		}
		mTableHeader = newHeaderRow;
		// newColumn - 3 is the new last column: removing a pair from nine headers gives newColumn
		// 9 and selects column 6.
		mTable.updateData(this, getFirstSelectedRowIndex(), newColumn - 3);
	}

	/**
	 * Copies every existing header and appends a new pair; rows are not touched, so the new
	 * columns start empty.
	 */
	private int addHeaderAtEnd(ArrayList<IColumnHeader> newHeaderRow, int column) {
		ArrayList<IColumnHeader> newHeaderColumn = getNewHeader(column);
		newHeaderRow.addAll(mTableHeader);

		for (int i = 0; i < newHeaderColumn.size(); i++, column++) {
			newHeaderRow.add(newHeaderColumn.get(i));
		}

		return column;
	}

	/**
	 * Called with column 1 it yields the order column, the new pair, then all old pattern and
	 * operator headers.
	 */
	private int addHeaderAtStart(ArrayList<IColumnHeader> newHeaderRow, int column) {
		newHeaderRow.add(mTableHeader.get(0));

		for (int i = 1; i < column; i++) { // ignore column 0
			newHeaderRow.add(mTableHeader.get(i));
		}

		ArrayList<IColumnHeader> newHeaderColumn = getNewHeader(column);
		
		for (int i = 0; i < newHeaderColumn.size(); i++, column++) {
			newHeaderRow.add(newHeaderColumn.get(i));
		}

		for (int i = 1; i < mTableHeader.size(); i++) // ignore column 0
			newHeaderRow.add(mTableHeader.get(i));
		
		// Rows are rebuilt as new objects with two empty slots in front, so each old item moves
		// two columns right along with its header; reference numbers and block flags are copied.
		ArrayList<AProfileRow> newRows = new ArrayList<>();
		for (AProfileRow row : m_listProfileRows) {
			AProfileRow newRow = new AProfileRow(null, row.getPatternGroupGUID(), -1);
			newRow.setReferenceNumber(row.getReferenceNumber());
			newRow.setIsPartOfIntendedBlock(row.isPartOfIntendedBlock());
			newRow.addProfileItem(null); // add the two columns
			newRow.addProfileItem(null); // add the two columns
			for (AProfileViewItem item : row.getAllProfileItems())
				newRow.addProfileItem(item);
			newRows.add(newRow);
		}

		// The field now points to the rebuilt list; the list handed to the constructor no longer
		// matches the table.
		m_listProfileRows = newRows;
		return column;
	}

	/**
	 * Items are matched by comparing their stored GUID text with the GUID's string form, and
	 * matches get the new name with a fallback from the bundle. The table then reloads, keeping a
	 * single selected row or else row 0.
	 */
	public void updateNamesForPattern(IGUID transLetterguid, String name) {
		for (AProfileRow row : m_listProfileRows)
			for (AProfileViewItem item : row.getAllProfileItems())
				if (item != null && item.getGuid() != null) {
					if (item.getGuid().equals(transLetterguid.toString())) {
						item.setName(AMTNameHelper.getNameWithFallback(name, mBundle));
					}
				}
		int[] selectedRows = mTable.getSelectedRows();
		mTable.updateData(this, selectedRows.length == 1 ? selectedRows[0] : 0, 0);
	}

	/**
	 * Order column never; column 1 always; later pattern columns only when the operator to their
	 * left has a value; operator columns only when the pattern to their left is filled. Each check
	 * renders the cell to the left through getTableValue, which calls back into this method, so
	 * evaluation walks left until column 1.
	 */
	private boolean isCellEditable(int row, int col) {
		if (col == 0)
			return false;

		if (isPatternCell(row, col)) {
			if (col > 2)
				return isMaintainedOperatorCell(row, col - 1);
			else
				return true;
		}
		return isFilledPatternCell(row, col - 1);
	}

	/**
	 * Position of name in the operator list; unknown names give 0.
	 */
	private int getSelectedOperatorIndex(String name) {
		String[] operators = AProfileViewOperatorListValue.OPERATORS;
		for (int i = 0; i < operators.length; i++)
			if (operators[i].equals(name))
				return i;
		return 0;
	}

	/**
	 * Runs the new-pattern action on the meta pattern node of this transformation, then fetches
	 * the created pattern's name from the server and stores the pattern in the clicked cell
	 * through changeTableValue.
	 */
	private void addNewPattern(int row, int col) {
		AActionInput input = new AActionInput(mActionhandler.getComponent(),
				new AResourceAccessHandler(mActionhandler.getBundle()));

		ATransformationNodeId nodeId = new AMTNewPatternAction(
				new INodeId[] { ATransformationNodeProviderHandler.getMetaPatternNodeId( //
						mNodeId, m_bIsSemCheckTab) },
				input).createNewPattern(false);

		// A null node id leaves the cell untouched.
		if (nodeId != null) {
			IGUID guid = ((AGlobalObjectId) nodeId.getObjectId()).getGUID();
			if (guid != null && !"".equals(guid.toString())) { //$NON-NLS-1$
				try {
					String name = AMTNameHelper
							.getNameWithFallback(AServerProxyFactory.getMTAdminProxy(nodeId.getServerContext())
									.getPattern(nodeId.getDatabaseContext(), guid), nodeId
									.getDatabaseContext(), mActionhandler.getBundle());
					// changeTableValue does not read its table value argument, so null is passed.
					changeTableValue( //
							null, //
							new AProfileViewItem( //
									AProfileViewItem.PATTERN_TYPE, //
									name, //
									null, //
									guid.toString()),
							row, //
							col);
				} catch (Exception e) {
					// Failures while fetching the name are logged and the cell stays empty.
					IClientLogger.Logger.severe(e, null);
				}
			}
		}
	}

	/**
	 * Re-applies the selection to the first selected row and column, doing nothing when either is
	 * missing.
	 */
	public void updateSelectedCell() {
		int[] rows = mTable.getSelectedRows();
		int[] cols = mTable.getSelectedColumnsInView();
		if (rows.length > 0 && cols.length > 0) {
			mTable.setSelectedCell(rows[0], cols[0], true);
		}
	}

}
