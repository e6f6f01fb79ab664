/*
 * Drives a three-column table of merge differences (name, type, change kind) and keeps it in step
 * with a designer's selection for one model. Each MyDiff row pairs an occurrence with its display
 * values. m_diffList stays index-aligned with the table rows because removeRow drops both.
 * Designer selections come in through selectionChanged(INodeId[]), which maps nodes to rows via
 * lookupObjects, and table selections go out to the designer through selectionChanged(int[],
 * int[]). A context menu accepts or rejects changes by deleting occurrences or an attribute
 * through a designer that is obtained for each action and destroyed afterwards, and a static flag
 * keeps the two selection paths from feeding each other.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtexecution.properties.AMTExecutionBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ATableControl;
import com.quadetro.framework.gui.table.core.editor.AListEditor;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableEditorHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableCellEditor;

class AMTInteractiveMergeHandler extends ADefaultTableDefHandler implements ITableEditorHandler, ITableSelectionHandler {
	
	/**
	 * Resource keys resolved through m_bundle for the column titles, the combo entries and the
	 * context menu texts.
	 */
	private static final String TABLE_HEADER_NAME = "ID_MT_INTERACTIVE_MERGE_TABLE_HEADER_NAME.DBI";
	private static final String TABLE_HEADER_TYPE = "ID_MT_INTERACTIVE_MERGE_TABLE_HEADER_TYPE.DBI";
	private static final String TABLE_HEADER_CHANGE = "ID_MT_INTERACTIVE_MERGE_TABLE_HEADER_CHANGE.DBI";
	private static final String COMBOBOX_ACCEPT = "ID_MT_INTERACTIVE_MERGE_COMBOBOX_ACCEPT_CHANGE.DBI";
	private static final String COMBOBOX_REJECT = "ID_MT_INTERACTIVE_MERGE_COMBOBOX_REJECT_CHANGE.DBI";
	private static final String CONTEXT_MENU_TITLE = "ID_MT_INTERACTIVE_MERGE_CONTEXT_MENU_TITLE.DBT";
	private static final String CONTEXT_MENU_ACCEPT_CHANGE = "ID_MT_INTERACTIVE_MERGE_CONTEXT_MENU_ACCEPT_CHANGE.DBI";
	private static final String CONTEXT_MENU_REJECT_CHANGE = "ID_MT_INTERACTIVE_MERGE_CONTEXT_MENU_REJECT_CHANGE.DBI";
	/**
	 * Action commands set on the two menu items; the popup listener branches on them.
	 */
	private static final String CMD_REJECT = "CMD_REJECT";
	private static final String CMD_ACCEPT = "CMD_ACCEPT";
	
	/**
	 * Default handlers that this class forwards editing and selection events to, before or instead
	 * of its own work.
	 */
	private ITableEditorHandler m_tableEditorHandler;
	private ITableSelectionHandler m_tableSelectionHandler;
	private IClientContainer m_container;
	private IModel m_model;
	/**
	 * Diff rows in table order: index i here describes table row i, so every removal must go
	 * through removeRow.
	 */
	private List<MyDiff> m_diffList;
	private ATableControl m_tableControl;

	private IResourceBundle m_bundle;
	
	/**
	 * Static, so it is shared by every instance. It is false only while designer selection is
	 * being copied into the table, which keeps the table callback from clearing the remembered
	 * rows and sending the selection back to the designer.
	 */
	private static boolean m_isSelectionTableAllowed = true;
	/**
	 * Rows matched by the last designer selection. The popup prefers these over the table's
	 * selected rows, and they are cleared whenever selectionChanged(int[], int[]) runs with the
	 * flag set.
	 */
	private ArrayList<Integer> m_listSelectedRows = new ArrayList<>();

	/**
	 * Kinds of change, each tied to an entry number that is looked up together with 3512 in the
	 * method's attribute value type table.
	 */
	public enum DiffType {
		ADDED(5679),
		DELETED(5680),
		CHANGED(5681);
		
		private int m_attrValueTypeTblNum;
		
		private DiffType(int attrValueTypeTblNum) {
			m_attrValueTypeTblNum = attrValueTypeTblNum;
		}
		
		/**
		 * Returns the entry text for this kind. If the method lookup throws AMethodException, the
		 * error is logged and an empty string is returned.
		 */
		public String getDesc(IMethod method) {
			String retValue = "";
			try {
				retValue = (method.getAttrValueTypeTblEntry(3512, m_attrValueTypeTblNum)).AttrValueTypeEntry;
			} catch (AMethodException e) {
				IClientLogger.Logger.severe(e, "");
			}
			return retValue;
		}
		
		public int getAttrValueTypeTblNum() {
			return m_attrValueTypeTblNum;
		}
		
		/**
		 * Linear scan over the constants. For example, 5680 yields DELETED, while a number
		 * matching no constant yields null, so callers must handle null.
		 */
		public static DiffType determineDiffTypeWithNum(int num) {
			DiffType diffType = null;
			DiffType [] enums = DiffType.class.getEnumConstants();  
			for (DiffType item : enums) {
				if (item.getAttrValueTypeTblNum() == num) {
					diffType = item;
					break;
				}
			}
			return diffType;
		}
		
	}
	
	/**
	 * Builds the header first because createTableValueData sizes each row by the header length,
	 * then installs header and data in the base handler. The text locale comes from the
	 * container's interface locale.
	 */
	public AMTInteractiveMergeHandler(IModel model, IClientContainer container, List<MyDiff> diffList, ATableControl tableControl) {
		super(null, null, 2);
		m_bundle = AMTExecutionBundle.getBundle(container.getLocaleController().getInterfaceLocale());
		m_model = model;
		m_container = container;
		m_diffList = diffList;
		m_tableControl = tableControl;
		m_tableEditorHandler = new ADefaultTableEditorHandler(m_tableControl);
		m_tableSelectionHandler = new ADefaultTableSelectionHandler();
		ADefaultColumnHeader[] header = AMTInteractiveMergeHandler.getHeader(m_bundle);
		ITableValue[][] data = AMTInteractiveMergeHandler.createTableValueData(diffList, header);
		setHeader(header);
		setData(data);
	}
	
    /**
     * A read-only view, not a copy, so later removeRow calls show through it.
     */
    public List<MyDiff> getDiffList() {
        return Collections.unmodifiableList(m_diffList);
    }
	
	/**
	 * For every object or connection occurrence node, finds each diff whose occurrence has that
	 * node id and collects the diff with its row index, then hands both lists to workOnNodeObject
	 * once. Other node kinds are skipped, and a node matching several diffs contributes every
	 * match in list order. Any Throwable is logged and swallowed, in which case execute is not
	 * called; the designer is destroyed in every case.
	 */
	private synchronized void lookupObjects(final INodeId [] nodes ,final IWorkOnNode workOnNodeObject) {
		final IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_container);
		final IWorkOnNode.Status status = new IWorkOnNode.Status();
			    
		try {
			ArrayList<Integer> rowList = new ArrayList<Integer>();
			ArrayList<MyDiff> diffeList = new ArrayList<MyDiff>();
			    
			for (INodeId node : nodes) {
				ANodeKind nodeKind = node.getKind();
				if (ANodeKind.OBJOCC.equals(nodeKind) || ANodeKind.CXNOCC.equals(nodeKind)) {
					for (int index = 0; index < m_diffList.size(); index++) {
						MyDiff diff = m_diffList.get(index);
						if (AObjectAccessor.getNodeId(diff.getOcc()).equals(node)) {
							// The flags are reset before each match. If removeFromList is set, the
							// row leaves the table and the list together, and breakOutOfLoop stops
							// scanning the diffs for the current node.
							status.init();
							rowList.add(index);
							diffeList.add(diff);
							if (status.removeFromList) {
								removeRow(index);
							}
							
							if (status.breakOutOfLoop) {
								break;
							}
						}
					}
				}
			}
			workOnNodeObject.execute(status, diffeList, rowList);
		} catch (Throwable t) {
			IClientLogger.Logger.severe(t, "");
		} finally {
				AMacroDesignerHelper.destroy(macroDesigner);
		}
	}
	
	/**
	 * Copies a designer selection into the table. While it runs the static flag is false, so table
	 * selection callbacks neither clear m_listSelectedRows nor push the selection back to the
	 * designer.
	 */
	public void selectionChanged(INodeId[] selectedNodes) {
		lookupObjects(selectedNodes, new IWorkOnNode() {
			@Override
			public void execute(Status status,MyDiff diff, int row) {
				m_tableControl.setSelectedRow(row);
				m_listSelectedRows.clear();
				m_listSelectedRows.add(row);
				status.breakOutOfLoop = true;
				status.removeFromList = false;
			}

			@Override
			public void execute(Status status, ArrayList<MyDiff> diffList, ArrayList<Integer> rowList) {
				m_isSelectionTableAllowed = false;
				m_listSelectedRows = rowList;
                if( m_listSelectedRows.size() > 1 ) {
                	int[] selectedObjectsIndices = new int[m_listSelectedRows.size()];
                    for (int i = 0; i < m_listSelectedRows.size(); ++i) {
                    	selectedObjectsIndices[i] = m_listSelectedRows.get(i).intValue();
                    }
                    m_tableControl.setSelectedRows(selectedObjectsIndices);
                } else if( selectedNodes.length == 1 && m_listSelectedRows.size() == 1 ){
                	m_tableControl.setSelectedRow(m_listSelectedRows.get(0).intValue());
                }
                status.breakOutOfLoop = true;
				status.removeFromList = false;
				m_isSelectionTableAllowed = true;
			}
		});
	}
	
	/**
	 * Removes the row from the base table data and the diff at the same index, keeping the two
	 * aligned. Later rows shift down by one: removing row 1 of 3 turns old row 2 into row 1.
	 */
	public void removeRow(int row) {
		super.removeRow(row);
		m_diffList.remove(row);
	}	

    /**
     * Fills one row per diff with name, type and change-kind values in header column order, so two
     * diffs and a three-column header give a 2 x 3 array. The iterator is advanced once per row,
     * so the list must not change meanwhile.
     */
    private static ITableValue[][] createTableValueData(List<MyDiff> modelList, ADefaultColumnHeader[] header) {
        ITableValue[][] tableValue = new ITableValue[modelList.size()][header.length];

        Iterator<MyDiff> iter = modelList.iterator();

        for (ITableValue[] iTableValues : tableValue) {
            final MyDiff diff = iter.next();

            iTableValues[0] = diff.getNameValue();
            iTableValues[1] = diff.getTypeValue();
            iTableValues[2] = diff.getDiffTypeValue();
        }
        return tableValue;
    }

    /**
     * Three fixed columns, each 100 wide and not sortable; the ids COL0 to COL2 match the column
     * indexes used in createTableValueData.
     */
    protected static ADefaultColumnHeader[] getHeader(IResourceBundle bundle) {
       ADefaultColumnHeader[] tblHeader = new ADefaultColumnHeader[3];
       APossibleSortOrder sortOrder = APossibleSortOrder.NOT_SORTABLE;
    
       tblHeader[0] = new ADefaultColumnHeader("COL0", bundle.getString(TABLE_HEADER_NAME), 100, sortOrder, true);
       tblHeader[1] = new ADefaultColumnHeader("COL1", bundle.getString(TABLE_HEADER_TYPE), 100, sortOrder, true);
       tblHeader[2] = new ADefaultColumnHeader("COL2", bundle.getString(TABLE_HEADER_CHANGE), 100, sortOrder, true);
       
       return tblHeader;
    }

	@Override
	public boolean prepareForCellEditing(ITableValue currentValue, int rowIdx, int colIdx) {
		return m_tableEditorHandler.prepareForCellEditing(currentValue, rowIdx, colIdx);
	}

	/**
	 * For column 0 it reads the row's diff and its combo status inside a designer scope that is
	 * destroyed afterwards. In every column the edit is then handed to the default editor handler.
	 */
	@Override
    public void changeTableValue(ITableValue oldValue, Object newValue, int row, int column) {
        if (column == 0) {
            IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_container);

            MyDiff diff = m_diffList.get(row);

            try {
                if (DiffType.ADDED.equals(diff.getDiffType()) && diff.getStatusValue().getSelectedIndex() == MyDiff.SELECTED_INDEX_REJECT
                        || !DiffType.DELETED.equals(diff.getDiffType())
                        || diff.getStatusValue().getSelectedIndex() == MyDiff.SELECTED_INDEX_ACCEPT) {
                    // the chosen status is not applied to the model here
                }
            } catch (Throwable t) {
                IClientLogger.Logger.severe(t, "");
            } finally {
                AMacroDesignerHelper.destroy(macroDesigner);
            }
        }

        m_tableEditorHandler.changeTableValue(oldValue, newValue, row, column);
    }

    @Override
	public void selectionChanged(int[] selectedRows, int[] previousSelectedRows) {
		m_tableSelectionHandler.selectionChanged(selectedRows, previousSelectedRows);
		
        if (m_isSelectionTableAllowed) {
            m_listSelectedRows.clear();
            IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_container);

            try {
                if( selectedRows.length > 0 ) {
                    IOcc [] selectedItems = new IOcc[selectedRows.length];
                    for( int index = 0; index < selectedRows.length; index++ ) {
                        MyDiff diff = m_diffList.get(selectedRows[index]);
                        selectedItems[index] = diff.getOcc();
                    }
                    macroDesigner.makeVisible(m_model, selectedItems, false);
                    macroDesigner.setSelection(m_model, selectedItems);
                }

            } catch (Throwable t) {
                IClientLogger.Logger.severe(t, "");
            } finally {
                AMacroDesignerHelper.destroy(macroDesigner);
            }
        
        }
}

	@Override
	public void showPopupMenu(int row, int column, MouseEvent event) {
		m_tableSelectionHandler.showPopupMenu(row, column, event);
		
		MyPopupMenu popup = new MyPopupMenu(m_bundle.getString(CONTEXT_MENU_TITLE), row);
		ActionListener listener = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				JMenuItem m = (JMenuItem) e.getSource();
				// The item was added straight to MyPopupMenu, so its parent is that menu and
				// carries the clicked row.
				MyPopupMenu menu = (MyPopupMenu) m.getParent();
				ADebug.println(e.getActionCommand() + "-" + menu.getRow());
				// A negative row means no row was hit, and nothing is done.
				if (menu.getRow() > -1) {
					IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_container);
					MyDiff diff = m_diffList.get(menu.getRow());
		            try {
						 // Rows remembered from the last designer selection take precedence over
						 // the table's own selection. The single-row branches for the clicked row
						 // run only when both lists are empty. The batch paths leave their rows in
						 // the table, while the single-row branches also remove the
						 // clicked row.
						 if (CMD_ACCEPT.equals(e.getActionCommand()) && m_listSelectedRows.size() > 0) {
							 Integer [] indexes = new Integer[m_listSelectedRows.size()];
							 m_listSelectedRows.toArray(indexes);
							 processAccepted(macroDesigner, indexes);
                         } else if (CMD_REJECT.equals(e.getActionCommand()) && m_listSelectedRows.size() > 0) {
                             Integer [] indexes = new Integer[m_listSelectedRows.size()];
                             m_listSelectedRows.toArray(indexes);
                             processRejected(macroDesigner, indexes);
                        } else if (CMD_ACCEPT.equals(e.getActionCommand()) && m_tableControl.getSelectedRows().length > 0) {
	                        Integer [] indexesList = new Integer[m_tableControl.getSelectedRows().length];
                             for( int index = 0; index < m_tableControl.getSelectedRows().length; index++ ) {
                               indexesList[index] = m_tableControl.getSelectedRows()[index];
                            }
                            processAccepted(macroDesigner, indexesList);
                         } else if (CMD_REJECT.equals(e.getActionCommand()) && m_tableControl.getSelectedRows().length > 0) {
 	                        Integer [] indexesList = new Integer[m_tableControl.getSelectedRows().length];
                             for( int index = 0; index < m_tableControl.getSelectedRows().length; index++ ) {
                               indexesList[index] = m_tableControl.getSelectedRows()[index];
                            }
                             processRejected(macroDesigner, indexesList);
                        } else if ((DiffType.ADDED.equals(diff.getDiffType()) || DiffType.CHANGED.equals(diff.getDiffType()))
                                  && CMD_REJECT.equals(e.getActionCommand())) {
                            // Rejecting an added or changed diff removes its occurrence from the
                            // model and its row from the table.
                            macroDesigner.deleteOcc(m_model, diff.getOcc());
                            removeRow(menu.getRow());
                        } else if (DiffType.DELETED.equals(diff.getDiffType()) && CMD_ACCEPT.equals(e.getActionCommand())) {
                            // Accepting a deletion removes the occurrence as well. In each
                            // single-row branch the row is dropped only after the designer call
                            // returns, so a call that throws leaves the row in place.
                            macroDesigner.deleteOcc(m_model, diff.getOcc());
                            removeRow(menu.getRow());
                        } else if ((DiffType.ADDED.equals(diff.getDiffType()) || DiffType.CHANGED.equals(diff.getDiffType()))
                                  && CMD_ACCEPT.equals(e.getActionCommand())) {
                            // Accepting an added or changed diff keeps the occurrence and deletes
                            // only attribute 3512 from its definition, which is resolved through
                            // the occurrence.
                            macroDesigner.deleteAttribute(macroDesigner.getModel(diff.getOcc()), macroDesigner.getDefinition(diff.getOcc()),
                                  3512, null);
                            removeRow(menu.getRow());
                        } else if (DiffType.DELETED.equals(diff.getDiffType()) && CMD_REJECT.equals(e.getActionCommand())) {
                            // Delete the is changed attribute from the attribute flag.
                            macroDesigner.deleteAttribute(macroDesigner.getModel(diff.getOcc()), macroDesigner.getDefinition(diff.getOcc()),
                                  3512, null);
                            removeRow(menu.getRow());
                        }
		            } catch (Throwable t) {
		            	IClientLogger.Logger.severe(t, "");
		            } finally {
		            		AMacroDesignerHelper.destroy(macroDesigner);
		            }
				}
			}
		};
		
		// Each item gets its label and mnemonic from the same bundle key, plus an action command
		// that the listener compares against.
		JMenuItem accept = new JMenuItem((m_bundle.getString(CONTEXT_MENU_ACCEPT_CHANGE)));
		popup.add(accept);
		AGuiHelper.setMnemonic(accept, m_bundle.getMnemonic(CONTEXT_MENU_ACCEPT_CHANGE));
		accept.setActionCommand(CMD_ACCEPT);
		accept.addActionListener(listener);
		
		JMenuItem reject = new JMenuItem((m_bundle.getString(CONTEXT_MENU_REJECT_CHANGE)));
		popup.add(reject);
		AGuiHelper.setMnemonic(reject, m_bundle.getMnemonic(CONTEXT_MENU_REJECT_CHANGE));
		reject.setActionCommand(CMD_REJECT);
		reject.addActionListener(listener);
		
		popup.setBorder(new BevelBorder(BevelBorder.RAISED));
		// Shown at the mouse position, relative to the component that raised the event.
		popup.show((Component) event.getSource(), event.getX(), event.getY());
	}
	
	/**
	 * JPopupMenu that remembers the row it was opened for, so the shared listener can find the
	 * diff.
	 */
	private class MyPopupMenu extends JPopupMenu {

		private int m_row;
		
		public MyPopupMenu(String title, int row) {
			super(title);
			m_row = row;
		}
		
		public int getRow() {
			return m_row;
		}
	}
	
    /**
     * Batch reject. For a deleted diff only attribute 3512 is removed; for an added or changed
     * diff the attribute is removed and then the occurrence is deleted. The attribute call
     * resolves model and definition through the occurrence, so it runs first. An exception stops
     * the loop, leaves later indexes unprocessed and propagates to the popup listener.
     */
    private void processRejected(IDesigner macroDesigner, Integer [] indexList) throws AMacroException {
        for( Integer myIndex : indexList ) {
            MyDiff diff = m_diffList.get(myIndex.intValue());
            
            if( DiffType.DELETED.equals(diff.getDiffType()) ) {
                // Delete the is changed attribute from the
                // attribute flag.
                macroDesigner.deleteAttribute(macroDesigner.getModel(diff.getOcc()), macroDesigner.getDefinition(diff.getOcc()),
                      3512, null);
                
            } else if( DiffType.ADDED.equals(diff.getDiffType()) || DiffType.CHANGED.equals(diff.getDiffType()) ) {
                macroDesigner.deleteAttribute(macroDesigner.getModel(diff.getOcc()), macroDesigner.getDefinition(diff.getOcc()),
                      3512, null);                
                macroDesigner.deleteOcc(m_model, diff.getOcc());
            }
        }
    }

    /**
     * Batch accept, the mirror of processRejected: a deleted diff loses attribute 3512 and then
     * its occurrence, while an added or changed diff loses only the attribute. Indexes address
     * m_diffList at call time, and no rows are removed here.
     */
    private void processAccepted(IDesigner macroDesigner, Integer [] indexList) throws AMacroException {
        for( Integer myIndex : indexList ) {
            MyDiff diff = m_diffList.get(myIndex.intValue());

            if( DiffType.DELETED.equals(diff.getDiffType()) ) {
                macroDesigner.deleteAttribute(macroDesigner.getModel(diff.getOcc()), macroDesigner.getDefinition(diff.getOcc()),
                      3512, null);                
                macroDesigner.deleteOcc(m_model, diff.getOcc());
            } else if( DiffType.ADDED.equals(diff.getDiffType()) || DiffType.CHANGED.equals(diff.getDiffType()) ) {
                // Delete the is changed attribute from the attribute flag.
                macroDesigner.deleteAttribute(macroDesigner.getModel(diff.getOcc()), macroDesigner.getDefinition(diff.getOcc()),
                      3512, null);
            }
        }
    }	

	/**
	 * Double clicks are passed only to the default selection handler.
	 */
	@Override
	public void doubleClick(MouseEvent event) {
		 m_tableSelectionHandler.doubleClick(event);		
	}
	
	/**
	 * One table row: the occurrence it describes, its change kind, display values for name, type,
	 * change and key, a status combo, and a point stored as given.
	 */
	public static class MyDiff {
		public static final int SELECTED_INDEX_NO_OPERATION = 0;
		public static final int SELECTED_INDEX_ACCEPT = 1;
		public static final int SELECTED_INDEX_REJECT = 2;
		private IOcc m_occ;
		private String m_key;
		private ITableValue m_keyValue;
		private ITableValue m_nameValue;
		private ITableValue m_typeValue;
		private ITableValue m_diffTypeValue;
		private DiffType m_diffType;
		private ComboValue m_statusValue;
		private Point m_point;

		/**
		 * The combo items are placed at the SELECTED_INDEX_ constants: index 0 is an empty entry,
		 * 1 is accept and 2 is reject. The change text is looked up through method, as in
		 * DiffType.getDesc.
		 */
		public MyDiff(IResourceBundle bundle, IMethod method ,IOcc occ, String keyValue, DiffType diffType, String name, String type, Point objectCenter) {
			super();
			m_occ = occ;
			m_point = objectCenter;
			String [] items = new String[3];
			items[MyDiff.SELECTED_INDEX_NO_OPERATION] = "";
			items[MyDiff.SELECTED_INDEX_ACCEPT] = bundle.getString(COMBOBOX_ACCEPT);
			items[MyDiff.SELECTED_INDEX_REJECT] = bundle.getString(COMBOBOX_REJECT);
			m_statusValue = new ComboValue(items);
			setDiffTypeValue(method, diffType);
			setNameValue(name);
			setTypeValue(type);
			setKeyValue(keyValue);
		}
		
        public Point getPoint() {
            return m_point;
        }
		
		public IOcc getOcc() {
			return m_occ;
		}
		
	    public void setOcc(IOcc occ) {
	        m_occ = occ;
	    }
				
		public String getKey() {
			return m_key;
		}
		
		public ComboValue getStatusValue() {
			return m_statusValue;
		}
				
		public DiffType getDiffType() {
			return m_diffType;
		}

		public ITableValue getDiffTypeValue() {
			return m_diffTypeValue;
		}
		
		/**
		 * Sets the kind and its display text together, so the two cannot disagree.
		 */
		public void setDiffTypeValue(IMethod method, DiffType diffType) {
			m_diffType = diffType;
			m_diffTypeValue = new ANonEditableStringValue(diffType.getDesc(method));
		}
	
		public ITableValue getNameValue() {
			return m_nameValue;
		}
		
		public void setNameValue(String name) {
			m_nameValue = new ANonEditableStringValue(name);
		}
		
		public ITableValue getTypeValue() {
			return m_typeValue;
		}
		
		public void setTypeValue(String type) {
			m_typeValue = new ANonEditableStringValue(type);
		}
		
		public ITableValue getKeyValue() {
			return m_keyValue;
		}
		
		/**
		 * Keeps the raw key for getKey and a wrapped copy for table display.
		 */
		public void setKeyValue(String keyValue) {
			m_key = keyValue;
			m_keyValue = new ANonEditableStringValue(keyValue);
		}

		/**
		 * List cell whose editor starts on a single click; the cast expects the base class to
		 * return an AListEditor.
		 */
		public static class ComboValue extends AListValue {
			
			public ComboValue (String [] item) {
				super (item);
			}
			
			@Override
			public TableCellEditor getCellEditor() {
				AListEditor listEditor = (AListEditor) super.getCellEditor();
				listEditor.setClickCountToStart(1);
				return listEditor;
			}
		}
	}
	
	/**
	 * Callback for lookupObjects. The list overload receives all matched diffs and their row
	 * indexes in the same order.
	 */
	public interface IWorkOnNode {
		public void execute(Status status,MyDiff diff, int correspondingRowIndex);
		public void execute(Status status,ArrayList<MyDiff> list, ArrayList<Integer> rowIndexList);

		/**
		 * Flags a callback can set to steer the scan in lookupObjects; init clears both before
		 * each match.
		 */
		public static class Status {
			public boolean breakOutOfLoop = false;
			public boolean removeFromList = false;
			public void init() {
				breakOutOfLoop = false;
				removeFromList = false;
			}
		}
	}
}
