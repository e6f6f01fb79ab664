/*
 * Shows one table row per notation token of an inline edit and lets the user choose, for each row,
 * a metaclass and either an existing model element or the creation of a new one. The row index
 * equals the token's index in the list from getNotationTokensForFinalDialog, and every model
 * method casts that entry to UmlNotationModelElementToken. Edits flow through
 * NotationTableModel.setValueAt into the tokens; selection changes and element choices then
 * rebuild the HTML preview label from the inline edit's toUmlString. Column 2 shares one combo box
 * per row between its editor and its renderer, and column 3's editor reads the current selection
 * back through the table.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.actionchooser.MetaclassChooseCellEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.actionchooser.MetaclassChooseCellRenderer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.actionchooser.MetaclassItem;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.actionchooser.NameActionCellEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.actionchooser.NameActionCellRenderer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlModelElementInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base.UmlNotationStringHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationParameterToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationTokenKind;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This table is responsible to show all the elements defined in the list of
 * UmlNotationToken.
 */
public class UmlNotationElementsTable extends ATable
{
	/* the bundle */
	private IResourceBundle m_bundle;

	/* The current application context */
	private UmlDesignerContext m_context;

	/* the list containing all notation token */
	private List m_UmlNotationToken;

	/**
	 * Source of the token list, the resource bundle, the owner element used for namespaces and
	 * read-only checks, and the preview string.
	 */
	private UmlModelElementInlineEdit m_inlineEdit;

	/* the used table model */
	private NotationTableModel m_NotationTableModel;

	/* the used combox per row in the tabel */
	private AComboBox[] m_MetaclassComboBoxes;

	/* Contains the width from the model's columns */
	private static int[] m_nColumnWiths = null;
	
	/* the label for displaying the uml notation */
	private ALabel m_UmlNotationLabel;

	/* used names for the columns */
	private String[] m_colNames = null;

	/* the following are the CellEditors and CellRenderers */
	private NameActionCellRenderer m_NameActionCellRenderer = null;
	/**
	 * Constructed as an anonymous subclass in the constructor, so its hooks can read the selected
	 * row of this table.
	 */
	private NameActionCellEditor m_NameActionCellEditor = null;
	private MetaclassChooseCellEditor m_MetaclassChooseCellEditor = null;
	private MetaclassChooseCellRenderer m_MetaclassChooseCellRenderer = null;		
	
	/* marker, flag if the cellEitor with the right methods can be retrieved */
	private static boolean m_isEditorCreated;

	public UmlNotationElementsTable(UmlModelElementInlineEdit inlineEdit, UmlDesignerContext context, ALabel notationLabel)
	{

		m_bundle = inlineEdit.getBundle();

		m_context = context;

		m_UmlNotationToken = inlineEdit.getNotationTokensForFinalDialog();

		m_inlineEdit = inlineEdit;

		m_UmlNotationLabel = notationLabel;

		m_NotationTableModel = new NotationTableModel();

		this.setModel(m_NotationTableModel);

		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		this.setCellSelectionEnabled(false);

		this.setRowSelectionAllowed(true);

		this.setColumnSelectionAllowed(false);

		this.getTableHeader().setReorderingAllowed(false);
		
		/* Die Breiten der Spalten werden festgelegt. */
		
		if (m_nColumnWiths == null)
		{
			int[] colWidths = {20, 20, 20, 50};
			m_nColumnWiths = colWidths;
		}
						
		this.getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
		this.getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
		this.getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
		this.getColumnModel().getColumn(3).setPreferredWidth(m_nColumnWiths[3]);						

		/* Create the ComboxBoxes  for the metaclass column*/
		m_MetaclassComboBoxes = getMetaclassComboxs();

		/* The cellEditor for the metaclass column uses the comboboxes */
		m_MetaclassChooseCellEditor = new MetaclassChooseCellEditor(m_MetaclassComboBoxes);
		
		/* The cellRenderer for the metaclass column uses the comboboxes */
		m_MetaclassChooseCellRenderer = new MetaclassChooseCellRenderer(m_MetaclassComboBoxes);
				
		// The flag is static, so it is shared by all instances; while it is false, hasNewItem and
		// hasPropsItem both return true without touching the selected row.
		m_isEditorCreated = false;
		/* The cellRenderer is created and the renderer methods of the CellRenderer class are used. */
		m_NameActionCellRenderer = new NameActionCellRenderer(m_bundle);
		
		/* Creates an anonymous class of the CellEditor and implements the methods. */
		m_NameActionCellEditor = new NameActionCellEditor(m_context, m_inlineEdit)
		{
			protected UmlNotationModelElementToken getSelectedNotationToken()
			{

				return (UmlNotationModelElementToken) m_UmlNotationToken.get(UmlNotationElementsTable.this
						.getSelectedRow());

			}

			protected boolean hasNewItem()
			{

				// With no selected row (-1) or before construction has finished, the method
				// answers true instead of indexing the token list.
				if (!m_isEditorCreated || UmlNotationElementsTable.this.getSelectedRow() < 0)
				{
					return true;
				}
				return !((UmlNotationModelElementToken) m_UmlNotationToken.get(UmlNotationElementsTable.this
						.getSelectedRow())).hasSelectedIUmlModelElement();

			}

			protected boolean hasPropsItem()
			{

				if (!m_isEditorCreated || UmlNotationElementsTable.this.getSelectedRow() < 0)
				{
					return true;
				}
				return ((UmlNotationModelElementToken) m_UmlNotationToken.get(UmlNotationElementsTable.this
						.getSelectedRow())).hasSelectedIUmlModelElement();

			}
			
			// A model element counts as read-only only when it is the very instance returned by
			// getOwnerUmlModelElement; a null owner makes every element editable.
			protected boolean readOnly(IUmlModelElement modelElement)
			{				
				final IUmlModelElement ownerElement = UmlNotationElementsTable.this.m_inlineEdit.getOwnerUmlModelElement();
				
				if (ownerElement != null)  
						if (modelElement == ownerElement)
								return true;
					
				return false;
			}

		};
		// From here on both hooks consult the selected token.
		m_isEditorCreated = true;
		
	}
	
	/** Each table row has a combox with all possible UML Metaclasses. */
	private AComboBox[] getMetaclassComboxs()
	{

		// Index i of the returned array belongs to table row i, which is how the metaclass editor
		// and renderer find the combo box for a row.
		AComboBox[] result = new AComboBox[m_UmlNotationToken.size()];

		UmlMetaclass[] IUmlMetaclasses;
		MetaclassItem[] helpMetaclassItems;

		for (int i = 0; i < m_UmlNotationToken.size(); i++)
		{
			// The choices come from the token's kind, so rows of the same kind offer the same
			// metaclasses, in the order the kind returns them.
			IUmlMetaclasses = ((IUmlNotationToken) m_UmlNotationToken.get(i)).getTokenKind().getUmlMetaclasses();

			helpMetaclassItems = new MetaclassItem[IUmlMetaclasses.length];

			result[i] = new AComboBox();
			for (int j = 0; j < IUmlMetaclasses.length; j++)
			{

				helpMetaclassItems[j] = new MetaclassItem(IUmlMetaclasses[j]);
			}
			// Only this combo box, built over the MetaclassItem wrappers, is kept in the array.
			result[i] = new AComboBox(helpMetaclassItems);
		}

		return result;
	}
	

	/**
	 * Column 3 gets a hint about selecting or creating; the other columns get the qualified name
	 * plus the metaclass name, wrapped by ATooltipHelper.
	 */
	public String getToolTipText(MouseEvent e) {
		final Point point = e.getPoint();
		final int nRow = rowAtPoint(point);
		final int columnIndex = convertColumnIndexToModel(columnAtPoint(point));

		final UmlNotationModelElementToken uml = (UmlNotationModelElementToken) m_UmlNotationToken.get(nRow);

		// The column index is converted to the model, so the check still holds if the view columns
		// were moved.
		if (columnIndex == 3)
		{
			if (uml.hasSelectedIUmlModelElement()) {
				return m_bundle.getString("INLINEEDIT_FINIALISATIONDIALOG.HINT.selected.TTP");
			} else {
				
				/* show the namespace only if it is not null */
				if (m_inlineEdit.getOwnerUmlModelElement().getNamespace() != null)
					
					return m_bundle.formatString("INLINEEDIT_FINIALISATIONDIALOG.HINT.createInNameSpace.TTP",
							new String[] { uml.getMetaclass().getSimpleMetaclassName() , m_inlineEdit.getOwnerUmlModelElement().getNamespace().getQualifiedDisplayName()});
				
				else
					
					return m_bundle.formatString("INLINEEDIT_FINIALISATIONDIALOG.HINT.create.TTP",
							new String[] { uml.getMetaclass().getSimpleMetaclassName() });
			}
		}
		else
		{
			String qualifiedName = "";
			if (uml.hasSelectedIUmlModelElement())
			{
				qualifiedName = uml.getIUmlModelElement().getQualifiedName();
			}
			else
			{
				final IUmlNamespace namespace = m_inlineEdit.getOwnerUmlModelElement().getNamespace();
				if (namespace == null)
				{
					qualifiedName = uml.getTokenString();
				}
				else
				{
					// The namespace is joined by string concatenation, which uses its toString; a
					// namespace printing as P and token Foo give P::Foo.
					qualifiedName = namespace + "::" + uml.getTokenString();
				}
			}
			return ATooltipHelper.createTooltip(m_bundle.formatString("MODELELEMENT.TOOLTIP.STR",new String[] {
							qualifiedName, uml.getMetaclass().getSimpleMetaclassName() }));

		}
	}
	
	/**
	 *
	 * @see javax.swing.JTable#changeSelection(int, int, boolean, boolean)
	 */

	public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend)
	{

		/* Highlight the selected row in the notation preview. */
		refreshNotationPreview(rowIndex);

		// The preview is refreshed before the selection changes, so a row that is clicked shows as
		// highlighted in the label even when the selection itself is unchanged.
		super.changeSelection(rowIndex, columnIndex, toggle, extend);

	}

	/**
	 * Refreshes the uml notation preview label after a change of the 
	 * dialog's content.
	 * @param index the selected index
	 */
	private void refreshNotationPreview(int index)
	{
		// Exactly the token at index gets the highlight flag; an index outside the list, such as
		// -1, clears it on all tokens.
		IUmlNotationToken token = null;

		for (int i = 0; i < m_UmlNotationToken.size(); i++)
		{

			token = (IUmlNotationToken) m_UmlNotationToken.get(i);

			if (i == index)
				token.setHtmlHighlight(true);
			else
				token.setHtmlHighlight(false);

		}

		// The flags must be set immediately before toUmlString, since reading column 0 in
		// getValueAt clears them again.
		m_UmlNotationLabel.setText(UmlNotationStringHelper.surroundWithHtmlTags(m_inlineEdit.toUmlString()));
	}
	
	/**
	 * 
	 * @see javax.swing.JTable#getCellRenderer(int, int)
	 */
	public TableCellRenderer getCellRenderer(int row, int column)
	{

		UmlNotationModelElementToken token = (UmlNotationModelElementToken) m_UmlNotationToken.get(row);
		
		// Column 2 uses the combo box renderer for every row, stereotype rows included, although
		// those rows get no combo box editor.
		if (column == 2)
		{
			
			return m_MetaclassChooseCellRenderer;
			
		} else if (column == 3 && token.getTokenKind() != UmlNotationTokenKind.FEATURE_STEREOTYPE){
			
			return m_NameActionCellRenderer;
			
		} else {
			
			return super.getCellRenderer(row, column);
		}

	}

	/**
	 * @see javax.swing.JTable#getCellEditor(int, int)
	 */
	public TableCellEditor getCellEditor(int row, int column)
	{

		UmlNotationModelElementToken token = (UmlNotationModelElementToken) m_UmlNotationToken.get(row);
		// Stereotype rows fall back to the default editor, which matches isCellEditable denying
		// them column 3 and, for column 2, any edit.
		if (column == 2 && token.getTokenKind() != UmlNotationTokenKind.FEATURE_STEREOTYPE) {
	
			return m_MetaclassChooseCellEditor;
	
		} else if (column == 3 && token.getTokenKind() != UmlNotationTokenKind.FEATURE_STEREOTYPE) {
	
			return m_NameActionCellEditor;
			
		} else {
			
			return super.getCellEditor(row, column); 
		}

	}

	/**
	 * Reads and writes the shared token list directly, so row count and values always reflect its
	 * current contents without any copy.
	 */
	private final class NotationTableModel extends AbstractTableModel
	{

		/** @see javax.swing.table.TableModel#getRowCount() */
		public int getRowCount()
		{
			return m_UmlNotationToken.size();
		}

		/** @see javax.swing.table.TableModel#getColumnName(int) */
		public String getColumnName(int column)
		{

			// Names are looked up in the bundle on the first call and cached in the outer field
			// for later calls.
			if (m_colNames == null)
			{
				m_colNames = new String[4];
				m_colNames[0] = m_bundle.getString("INLINEEDIT_FINIALISATIONDIALOG.COL_NAME.TBT");
				m_colNames[1] = m_bundle.getString("INLINEEDIT_FINIALISATIONDIALOG.COL_METACLASS.TBT");
				m_colNames[2] = m_bundle.getString("INLINEEDIT_FINIALISATIONDIALOG.COL_TYPE.TBT");
				m_colNames[3] = m_bundle.getString("INLINEEDIT_FINIALISATIONDIALOG.COL_STATE.TBT");
			}
			return m_colNames[column];
		}

		/** @see javax.swing.table.TableModel#getColumnCount() */
		public int getColumnCount()
		{
			return 4;
		}

		/** @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int) */
		public void setValueAt(Object value, int row, int column)
		{
			// Values of an unexpected type are ignored, but the cell update is still fired.
			if (column == 2)
			{
				if (value instanceof MetaclassItem)
					((UmlNotationModelElementToken) m_UmlNotationToken.get(row))
							.setUmlMetaclass(((MetaclassItem) value).getUmlMetaclass());
			}
			else if (column == 3)
			{
				if (value instanceof IUmlModelElement)
				{
					((UmlNotationModelElementToken) m_UmlNotationToken.get(row)).setIUmlModelElement((IUmlModelElement) value);
					// Choosing an element changes the token's text, so the preview is rebuilt with
					// the edited row highlighted.
					refreshNotationPreview(row);
				}
			}
			fireTableCellUpdated(row, column);
		}

		/** @see javax.swing.table.TableModel#getValueAt(int, int) */
		public Object getValueAt(int row, int column)
		{

			final UmlNotationModelElementToken uml = ((UmlNotationModelElementToken) m_UmlNotationToken.get(row));

			final IUmlModelElement iUmlModelElement = uml.getIUmlModelElement();

			switch (column)
			{
				// Reading this column clears the highlight flag of the token and of its parent
				// token as a side effect.
				case 0:
					if (uml.hasParentToken())
					{
						uml.setHtmlHighlight(false);
						final IUmlNotationToken parentToken = uml.getParentToken();
						parentToken.setHtmlHighlight(false);
						// A parent that is a parameter token yields its name, or the bundle's
						// return label for a return parameter; a parent of any other type yields
						// an empty string.
						if (parentToken instanceof UmlNotationParameterToken)
						{
							UmlNotationParameterToken umlNotationParameterToken = (UmlNotationParameterToken) parentToken;
							if (umlNotationParameterToken.isReturn())
							{
								return m_bundle.getString("INLINEEDIT_FINIALISATIONDIALOG.RETURN.TBI");
							}
							return umlNotationParameterToken.getName().toUmlString();
						}
						return "";
					}
					uml.setHtmlHighlight(false);
					// Tokens without a parent show the text of the container's first FEATURE_NAME
					// token.
					return m_inlineEdit.getUmlNotationContainer().getFirstToken(UmlNotationTokenKind.FEATURE_NAME)
							.toUmlString();

				case 1:
					// Stereotype rows always show the typed text, even when an element is
					// selected.
					if (uml.getTokenKind() == UmlNotationTokenKind.FEATURE_STEREOTYPE)
					{
						return uml.getTokenString();
					}
					else if (uml.hasSelectedIUmlModelElement())
					{
						return iUmlModelElement.getName();
					}
					else
					{
						return uml.getTokenString();
					}
				case 2:
					// The token itself is returned so that the metaclass renderer and editor can
					// work on it.
					return uml;
					
				case 3:
					if (uml.hasSelectedIUmlModelElement())
					{	
						return m_bundle.getString("INLINEEDIT_FINIALISATIONDIALOG.HINT.selected.TBI");	
					}
					else
					{
						return m_bundle.getString("INLINEEDIT_FINIALISATIONDIALOG.HINT.create.TBI");						
					}

				default:
					// An unknown column is logged and then falls through to the empty-string
					// result below.
					ADebug.println("Fehler in NotationTableModel.getColumnCount()");
					break;
			}
			ADebug.println("Fehler in NotationTableModel.getValueAt(...)");
			return "";
		}

		/** @see javax.swing.table.TableModel#isCellEditable(int, int) */
		public boolean isCellEditable(int row, int column)
		{
			// Columns 0 and 1 are display only.
			if (column == 0 || column == 1)
				return false;

			final UmlNotationModelElementToken token = (UmlNotationModelElementToken) m_UmlNotationToken.get(row);
			if (column == 2)
			{
				// The metaclass may only be changed while no existing element is chosen, since a
				// chosen element brings its own metaclass.
				if (!token.hasSelectedIUmlModelElement() && token.getTokenKind() != UmlNotationTokenKind.FEATURE_STEREOTYPE)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			else if (column == 3)
			{
				if (token.getTokenKind() == UmlNotationTokenKind.FEATURE_STEREOTYPE)
				{
					return false;
				}
				else
				{
					return true;
				}
			}
			else
			{
				ADebug.println("Fehler in UmlNotationElementsTable.isCellEditable()");
				// Any column beyond 3 is logged and reported as editable.
				return true;
			}
		}

		/** @see javax.swing.table.TableModel#getColumnClass(int) */
		public Class getColumnClass(int columnIndex)
		{
			// Columns 2 and 3 report Object so that JTable does not pick its String renderer or
			// editor for them, and getCellRenderer and getCellEditor choose instead.
			if (columnIndex == 2)
			{
				return Object.class;
			}
			else if (columnIndex == 3)
			{
				return Object.class;
			}
			else
			{
				return String.class;
			}
		}

	}
}
