/*
 * Shows the attributes of a UML model element as an editable six-column table (name, type,
 * visibility, multiplicity, changeability, static) inside a property dialog. Subclasses fill
 * m_vectorAttributes in loadAttributes and supply the model-side add, remove, position and
 * property operations. This class keeps the row vector, the table model and the per-row
 * wrong-value map in step. Each add, remove or move updates the vector and notifies the model, and
 * removals and moves also shift wrong-value entries so their row keys stay correct. Cell edits
 * reach the attribute through UMLAttributesTableModel.setValueAt. Multiplicity text that fails to
 * parse is kept for its row and painted red until it is corrected.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.structure.UmlAttribute;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public abstract class UMLAttributesBaseTable extends UMLBaseTable implements Observing
{

	/**
	 * Row list of the table: index i holds the UmlAttribute shown in row i. Subclasses fill it in
	 * loadAttributes, and every row operation below indexes it by the selected row.
	 */
	protected Vector			m_vectorAttributes	= null;

	private UMLAttributesTableModel	m_attributesModel;

	private AComboBox						m_comboVisibility;

	private AComboBox						m_comboMultiplicity;

	private AComboBox						m_comboChangeability;

	private AttributeEditButtonCellEditor m_CellEditor;

	/**
	 * Static, so column widths are shared by all instances: the defaults are set on the first
	 * init, and saveSize writes the current widths back so later tables open with them.
	 */
	private static int[]					m_nColumnWiths			= null;

	public UMLAttributesBaseTable( UmlDesignerContext context, UmlModelElement objTarget,
			UMLBasePropertyDialogHandler baseHandler, UmlRuntimeEnvironment env )
	{
		// m_env is assigned after the superclass constructor and is read later in init when the
		// type-column editor is built.
		super( context, baseHandler );

		m_env = env;

		if ( !(objTarget instanceof UmlClassifier) && !(objTarget instanceof UmlAssociationEnd) )
		{
		}
	}

	protected void init()
	{
		// Six headers, one per column index; getColumnCount returns the length of this array, so
		// the model always has exactly six columns.
		m_colNames[0] = m_Res.getString( "ID_PROPERTY_DLG_COL_NAME.TBT" );
		m_colNames[1] = m_Res.getString( "ID_PROPERTY_DLG_COL_TYPE.TBT" );
		m_colNames[2] = m_Res.getString( "ID_PROPERTY_DLG_COL_VISIBILITY.TBT" );
		m_colNames[3] = m_Res.getString( "ID_PROPERTY_DLG_COL_MULTIPLICITY.TBT" );
		m_colNames[4] = m_Res.getString( "ID_PROPERTY_DLG_COL_CHANGEABILITY.TBT" );
		m_colNames[5] = m_Res.getString( "ID_PROPERTY_DLG_COL_STATIC.TBT" );

		// Runs before the model is created so the vector is filled when the table first asks for
		// rows; getRowCount still answers 0 while the vector is null.
		loadAttributes();

		m_comboVisibility = new AComboBox();
		m_comboVisibility.setRenderer( new AComboBoxRenderer() );
		// The visibility and changeability combos hold locale-bound wrapper objects, not plain
		// strings; prepareEditor and setValueAt depend on that.
		Iterator visibilityIterator = UmlVisibilityKind.getWrappedInstances( m_context.getLocale() ).iterator();
		while ( visibilityIterator.hasNext() )
			m_comboVisibility.addItem( visibilityIterator.next() );

		m_comboMultiplicity = new AComboBox();
		Iterator multiplicityIterator = new UmlMultiplicityFactory( m_context.getLocale() )
				.getStandardMultiplicityRangesAsStrings().iterator();
		while ( multiplicityIterator.hasNext() )
			m_comboMultiplicity.addItem( multiplicityIterator.next() );
		// Editable so users can type ranges outside the standard list; setValueAt reads the typed
		// text straight from the combo's text field.
		m_comboMultiplicity.setEditable( true );
		m_comboMultiplicity.setRenderer( new AComboBoxRenderer() );

		m_comboChangeability = new AComboBox();
		m_comboChangeability.setRenderer( new AComboBoxRenderer() );
		Iterator changeabilityIterator = UmlChangeableKind.getWrappedInstances( m_context.getLocale() ).iterator();
		while ( changeabilityIterator.hasNext() )
			m_comboChangeability.addItem( changeabilityIterator.next() );

		m_attributesModel = new UMLAttributesTableModel( m_baseHandler.getAdditionalData().m_bReadOnly );
		setModel( m_attributesModel );

		// Defaults apply only while no widths are stored; after saveSize has run, the saved widths
		// are used instead.
		if ( m_nColumnWiths == null )
		{
			m_nColumnWiths = new int[] { 120, 120, 80, 60, 60, 60 };
		}
		getColumnModel().getColumn( 0 ).setPreferredWidth( m_nColumnWiths[0] );
		// Name
		getColumnModel().getColumn( 0 ).setCellEditor( new UMLMultilineEditor( this, true ) );
		getColumnModel().getColumn( 0 ).setCellRenderer( UMLMultilineRenderer.getInstance() );
		// Bezeichner des Typs
		getColumnModel().getColumn( 1 ).setPreferredWidth( m_nColumnWiths[1] );
		// Kept in a field so the type column's editor actions can be reached; it is built with
		// m_env, which the constructor has set.
		m_CellEditor = new AttributeEditButtonCellEditor( m_Res, m_env );
		getColumnModel().getColumn( 1 ).setCellEditor( m_CellEditor );
		getColumnModel().getColumn( 1 ).setCellRenderer( new AttributeEditButtonCellRenderer( m_Res ) );
		// Sichtbarkeit
		getColumnModel().getColumn( 2 ).setPreferredWidth( m_nColumnWiths[2] );
		getColumnModel().getColumn( 2 ).setCellEditor( new DefaultCellEditor( m_comboVisibility ) );

		// Multiplizitaet
		getColumnModel().getColumn( 3 ).setPreferredWidth( m_nColumnWiths[3] );
		getColumnModel().getColumn( 3 ).setCellEditor( new DefaultCellEditor( m_comboMultiplicity ) );
		// Custom renderer so a row whose multiplicity text did not parse is painted red.
		getColumnModel().getColumn( 3 ).setCellRenderer( new MultiplicityCellRenderer() );

		// Aenderbarkeit
		getColumnModel().getColumn( 4 ).setPreferredWidth( m_nColumnWiths[4] );
		getColumnModel().getColumn( 4 ).setCellEditor( new DefaultCellEditor( m_comboChangeability ) );

		// statisch
		getColumnModel().getColumn( 5 ).setPreferredWidth( m_nColumnWiths[5] );

		requestFocus();
	}

	public void saveSize()
	{
		// Copies the live width of each of the six columns into the shared static array that the
		// next init reads.
		for ( int i = 0; i < m_nColumnWiths.length; i++ )
			m_nColumnWiths[i] = getColumnModel().getColumn( i ).getWidth();
	}

	protected abstract void loadAttributes();

	protected abstract boolean setAttribute( UmlAttribute element );

	protected abstract void removeAttribute( UmlAttribute attribute );

	protected abstract void setAttributePosition( UmlAttribute attribute, int position );

	protected abstract int getMappingType();

	protected abstract UmlMetaclass getTargetClass();

	protected abstract UmlModelElement getTarget();

	/**
	 * Erzeuge Attribut.
	 */
	public void addNewElement()
	{
		// Creates a new attribute with the localized default name, then hands it to the subclass;
		// unlike addBrowseElement, the result of setAttribute is ignored here.
		UmlAttribute element = (UmlAttribute) m_context.getRuntimeEnvironment().getElementFactory().createAttribute(
				m_Res.getString( "ID_ATTRIBUTES_TYPE_DIALOG_NEW_ATTR_NAME.STR" ), null );
		setAttribute( element );
		setAttributeProperties( element );
		// The new row is always appended: position equals the old row count, so with 3 rows it
		// becomes index 3 and that row is then selected.
		final int pos = m_vectorAttributes.size();
		setAttributePosition( element, pos );
		m_vectorAttributes.add( pos, element );
		m_attributesModel.fireTableRowsInserted( pos, pos );
		setSelectionAndFocus( pos, 0 );
	}

	/**
	 * Wähle Attribute, Anzeige des BrowseForUmlElementDlg.
	 */
	public void addBrowseElement()
	{
		// Returns quietly when there is no dialog factory or it offers no browse dialog.
		if ( m_context.getDialogFactory() == null
				|| m_context.getDialogFactory().getBrowseForUmlElementDlg( m_context ) == null )
			return;
		final IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg( m_context );
		Iterator iterElements;
		try
		{
			// The wait cursor is reset in finally so an exception in the browse dialog cannot
			// leave it showing.
			AGuiHelper.setWaitCursor( m_context.getParentFrame(), true );
			iterElements = browseDlg.browseElements(
					"", new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface( IUmlAttribute.class ) },
					getMappingType(), getTargetClass(), false, new ArrayList(), false, true );
		} finally
		{
			AGuiHelper.setWaitCursor( m_context.getParentFrame(), false );
		}

		// A null result means the browse was aborted and nothing is added.
		if ( iterElements == null )
		{
			return;
		}

		final Iterator iterCol = iterElements;
		while ( iterCol.hasNext() )
		{
			IUmlElement objElement = (IUmlElement) iterCol.next();
			// Only UmlAttribute results are taken, and only when the subclass's setAttribute
			// accepts them; each accepted one is appended at the end and selected, so the last
			// accepted attribute stays selected.
			if ( !(objElement instanceof UmlAttribute) )
				continue;
			if ( objElement == null )
				continue;
			if ( setAttribute( (UmlAttribute) objElement ) == false )
				continue;
			setAttributeProperties( (UmlAttribute) objElement );
			final int nextPos = m_vectorAttributes.size();
			setAttributePosition( (UmlAttribute) objElement, nextPos );
			m_vectorAttributes.add( nextPos, objElement );
			m_attributesModel.fireTableRowsInserted( nextPos, nextPos );
			setSelectionAndFocus( nextPos, 0 );
		}
	}

	protected abstract void setAttributeProperties( UmlAttribute element );

	/**
	 * Entferne Attribut
	 */
	public void removeElement()
	{
		// Precondition: a row is selected, since the index is used directly on the vector.
		int pos = getSelectedRow();
		final UmlAttribute objAttribute = (UmlAttribute) m_vectorAttributes.get( pos );

		removeAttribute( objAttribute );
		// Entries of the wrong-value map are keyed by row, so those below the removed row move up
		// one. Example: remove row 1 of 4 with a wrong value at row 3, and it moves to key 2. The
		// loop runs before the vector shrinks, so it still covers the old last index.
		m_mapWrongValues.remove( pos );
		for ( int i = pos + 1; i < m_vectorAttributes.size(); i++ )
		{
			final String wrongValue = (String) m_mapWrongValues.get( i );
			if ( wrongValue != null )
			{
				m_mapWrongValues.remove( i );
				m_mapWrongValues.put( i - 1, wrongValue );
			}
		}
		m_vectorAttributes.removeElementAt( pos );
		m_attributesModel.fireTableRowsDeleted( pos, pos );
		if ( !(m_vectorAttributes.isEmpty()) )
		{
			// When the last row was removed, pos equals the new size and the previous row is
			// selected instead; with 3 rows, removing row 2 selects row 1.
			pos = (pos == m_vectorAttributes.size()) ? (pos - 1) : pos;
			setSelectionAndFocus( pos, 0 );
		}
	}

	//      Übersteuert um das richtige Item im Combo zu setzen.
	public Component prepareEditor( TableCellEditor editor, int row, int column )
	{
		// For visibility and changeability the cell value is a localized string, while the combos
		// hold wrapper objects, so the wrapper matching the attribute's current value is selected
		// before the default editor is prepared.
		if ( (column == 2) || (column == 4) )
		{
			IUmlAttribute objAttr = (IUmlAttribute) m_vectorAttributes.elementAt( row );
			Object select;
			switch ( column )
			{
				case 2:
				{
					select = objAttr.getVisibility();
					m_comboVisibility.setSelectedItem( (( UmlVisibilityKind)select ).getWrapper( m_Res.getLocale() ) );
					break;
				}
				case 4:
				{
					select = objAttr.getChangeability();
					m_comboChangeability.setSelectedItem( (( UmlChangeableKind)select ).getWrapper( m_Res.getLocale() ) );
					break;
				}
			}
		}
		return super.prepareEditor( editor, row, column );
	}

	public void moveElement( final int direction )
	{
		// Any open editor is cancelled first so its pending value is not written into a row that
		// is about to move.
		if ( isEditing() )
			getCellEditor().cancelCellEditing();

		int pos = getSelectedRow();
		// Richtung 0 bedeutet nach oben
		final int toPos = (direction == 0) ? (pos - 1) : (pos + 1);

		if ( movePlausCheck( direction ) == false )
			return;

		final UmlAttribute objAttribute = (UmlAttribute) m_vectorAttributes.get( pos );
		// Swaps the wrong-value entries of the two rows so a pending invalid multiplicity moves
		// with its attribute.
		final String wrongFrom = (String) m_mapWrongValues.get( pos );
		final String wrongTo = (String) m_mapWrongValues.get( toPos );
		m_mapWrongValues.remove( pos );
		m_mapWrongValues.remove( toPos );
		if ( wrongFrom != null )
			m_mapWrongValues.put( toPos, wrongFrom );
		if ( wrongTo != null )
			m_mapWrongValues.put( pos, wrongTo );
		// Removing and inserting at the target index swaps the attribute with its neighbour;
		// setAttributePosition then gets the moved attribute's new index.
		m_vectorAttributes.removeElementAt( pos );
		m_vectorAttributes.add( toPos, objAttribute );

		setAttributePosition( objAttribute, toPos );

		m_attributesModel.fireTableRowsDeleted( pos, pos );
		m_attributesModel.fireTableRowsInserted( toPos, toPos );
		setSelectionAndFocus( toPos, 0 );
	}

	public void editProperties()
	{
		final int row = getSelectedRow();
		
		// Opening the properties dialog is refused while the row has multiplicity text that did
		// not parse; an information message is shown instead.
		if ( m_mapWrongValues.get( row ) != null )
		{
			AMessageDialog.showInformation(
					m_context.getParentFrame(),
					m_Res.getString( "ID_DIALOG_WRONG_MULTIPLICITY_FORMAT.Text.STR" ),
					m_Res.getString( "ID_DIALOG_WRONG_INPUT.Title.DBI" ));
			return;
		}
			
			final UmlAttribute attribute = (UmlAttribute) m_vectorAttributes.get( row );

			// The table observes the attribute only while the dialog is open, so changes made in
			// the dialog reach update and redraw the table; the observer is detached afterwards.
			attribute.attachObserver( this );

			new DialogStarter( m_baseHandler );
			DialogStarter.showDialog( m_context, attribute, m_baseHandler.getAdditionalData().m_bReadOnly );

			attribute.detachObserver( this );
			setSelectionAndFocus( row, 0 );
	}

	/**
	 * Cancels an open edit before the full refresh so a stale editor value is not written over the
	 * changed attribute.
	 */
	public void update( UpdateHint hint )
	{
		if ( isEditing() )
			getCellEditor().cancelCellEditing();
		m_attributesModel.fireTableDataChanged();
	}

	public IUmlModelElement getSelectedElement()
	{
		// Precondition: a row is selected; the attribute at that row is returned.
		final int row = getSelectedRow();
		return (IUmlAttribute) m_vectorAttributes.get( row );
	}

	public void valueChanged( ListSelectionEvent event )
	{
		super.valueChanged( event );
	}

	/**
	 * Attributes-Tabellenmodell.
	 */
	class UMLAttributesTableModel extends UMLTableModel
	{
		public UMLAttributesTableModel( boolean bReadOnly )
		{
			super( bReadOnly );
		}

		/**
		 * Returns null when no row is selected, otherwise the attribute at that row.
		 */
		protected IUmlElement getElementForSelectedCell()
		{
			final int nSelectedRow = getSelectedRow();
			if ( nSelectedRow < 0 )
				return null;

			final IUmlElement aRetElem = (IUmlAttribute) m_vectorAttributes.elementAt( nSelectedRow );
			return aRetElem;
		}

		public String getColumnName( int col )
		{
			return m_colNames[col].toString();
		}

		public int getRowCount()
		{
			return m_vectorAttributes != null ? m_vectorAttributes.size() : 0;
		}

		public Class getColumnClass( int col )
		{
			// Column 1 reports UmlClassifier so the type editor and renderer receive the
			// classifier itself, and column 5 reports Boolean for the check box; any other index
			// falls back to UmlAttribute.
			switch ( col )
			{
				case 0:
					return String.class;
				case 1:
					return UmlClassifier.class;
				case 2:
					return String.class;
				case 3:
					return String.class;
				case 4:
					return String.class;
				case 5:
					return Boolean.class;
			}
			return UmlAttribute.class;
		}

		public int getColumnCount()
		{
			return m_colNames.length;
		}

		public Object getValueAt( int row, int col )
		{
			final UmlAttribute attribute = (UmlAttribute) m_vectorAttributes.elementAt( row );
			String errorString;
			switch ( col )
			{
				case 0:
					return attribute.getName();
				case 1:
					return attribute.getType();
				case 2:
					return attribute.getVisibility().toString( m_context.getLocale() );
				case 3:
					// A row with pending invalid text shows that text rather than the stored
					// multiplicity, so the user sees what they typed; the stored multiplicity is
					// left untouched.
					errorString = (String) m_mapWrongValues.get( row );
					if ( errorString != null )
						return errorString;
					return attribute.getMultiplicity().rangesToString();
				case 4:
					return attribute.getChangeability().toString( m_context.getLocale() );
				case 5:
					// Wrapped as Boolean to match the Boolean column class used for the check box.
					return new Boolean( attribute.isStatic() );
			}
			return (UmlAttribute) m_vectorAttributes.elementAt( row );
		}

		public void setValueAt( Object aValue, int row, int col )
		{
			try
			{
				UmlAttribute attribute = (UmlAttribute) m_vectorAttributes.elementAt( row );

				// Every case writes to the attribute only when the new value differs from the
				// current one.
				switch ( col )
				{
					case 0: // name
					{
						// The name value is assumed to be non-null, since equals is called on it.
						if ( !aValue.equals( attribute.getName() ) )
						{
							attribute.setName( (String) aValue );
						}
						break;
					}
					case 1: // type
					{
						// A null value comes from the type editor's delete action and clears the
						// attribute's type.
						if ( aValue != null )
						{
							if ( !aValue.equals( attribute.getType() ) )
							{
								attribute.setType( (UmlClassifier) aValue );
							}
						} else
						{
							if ( attribute.getType() != null )
							{
								attribute.setType( null ); // aValue: Löschen des Types
							}
						}
						break;
					}
					case 2: // visibility
					{
						UmlVisibilityKind value;
						// The value is taken from the combo's selected wrapper, not from aValue,
						// and unwrapped to its enumeration instance before comparing.
						if ( !((Object) (value = (UmlVisibilityKind) ((EnumerationBase.Wrapper) m_comboVisibility
								.getSelectedItem()).getEnumerationInstance())).equals( attribute.getVisibility() ) )
						{
							attribute.setVisibility( value );
						}
						break;
					}
					case 3: // multiplicity
					{
						UmlMultiplicity multiplicity = attribute.getMultiplicity();
						// The typed text is read from the combo's editor field and parsed with the
						// attribute's current ordered flag kept.
						JTextField multiText = (JTextField) m_comboMultiplicity.getEditor().getEditorComponent();
						try
						{
							UmlMultiplicity testMult = new UmlMultiplicityFactory( m_context.getLocale() )
									.createMultiplicity( multiText.getText(), multiplicity.isOrdered() );
							if ( testMult != multiplicity )
							{
								attribute.setMultiplicity( testMult );
							}
							// On a successful parse any earlier wrong-value entry for this row is
							// dropped, so the cell turns black again.
							if ( m_mapWrongValues.get( row ) != null )
								m_mapWrongValues.remove( row );
						} catch ( UmlMultiplicityRangeFormatException e )
						{
							// On a format error the attribute keeps its old multiplicity, and the
							// typed text is stored for the row so getValueAt shows it and the
							// renderer paints it red.
							m_mapWrongValues.put( row, multiText.getText() );
						}
						break;
					}
					case 4: // changeability
					{
						UmlChangeableKind value;
						// Same pattern as visibility: the changeability is unwrapped from the
						// combo's selected wrapper.
						if ( !((Object) (value = (UmlChangeableKind) ((EnumerationBase.Wrapper) m_comboChangeability
								.getSelectedItem()).getEnumerationInstance()))
								.equals( attribute.getChangeability() ) )
						{
							attribute.setChangeability( value );
						}
						break;
					}
					case 5: // static
					{
						// aValue is the Boolean from the check box editor.
						if ( ((Boolean) aValue).booleanValue() != attribute.isStatic() )
						{
							attribute.setStatic( (Boolean) aValue );
						}
						break;
					}
				}
			} catch ( ClassCastException e )
			{
				//TODO resource key
				ADebug.println( "Hier hat ein Cast nicht funktioniert: UMLAttributesBaseTable.AttributesTableModel.setValueAt()" );
			} catch ( ArrayIndexOutOfBoundsException e1 )
			{
			}
		}
	}

	/**
	 * Renders the multiplicity column; the value is the string from getValueAt, which is the
	 * pending wrong text when one exists.
	 */
	class MultiplicityCellRenderer extends ALabel implements TableCellRenderer
	{
		public MultiplicityCellRenderer()
		{
			super();
			// Opaque so the selection or table background set below is actually painted.
			setOpaque( true );
		}

		/**
		 * Überschrieben um auch den Wert einer potentiellen fehlerhaften Eingabe anzuzeigen
		 * (zus?itzlich zum alten Wert)
		 */
		public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int col )
		{
			final Object aCandidate = m_mapWrongValues.get( row );
			setText( (String) value );
			if ( aCandidate != null ) // Malen mit colorRed
			{
				// Red marks a row whose typed multiplicity did not parse; otherwise the text is
				// black.
				setForeground( Color.red );
			} else
			{ // Malen mit colorBlack
				setForeground( Color.black );
			}
			if ( isSelected )
			{
				setBackground( table.getSelectionBackground() );
			} else
			{
				setBackground( table.getBackground() );
			}
			// Draws the focus border the table manager uses for focused cells.
			ATableControlManager.setBorder( this, hasFocus );
			return this;
		}
	}

	/**
	 * Type-column editor with New, Browse, Delete and Properties menu actions. The chosen
	 * classifier is held in m_typeClassifier, returned by getCellEditorValue and written to the
	 * attribute by setValueAt for column 1.
	 */
	class AttributeEditButtonCellEditor extends UMLActionChooseEditor
	{
		/**
		 * Holds the pending type until editing ends; a null value here clears the attribute's type
		 * when editing is stopped.
		 */
		IUmlClassifier m_typeClassifier; // our classifier of choice

		@Override
		protected String getToolTip()
		{
			return m_bundle.formatString(
					"ACTIONCHOOSE_BUTTON_TOOLTIP.STR",
					new String[] { m_bundle.getString( "ID_PROPERTY_DLG_TYPE_LABEL.DBI" ) });
		}

		@Override
		protected String getTypeName()
		{
			return m_bundle.getString( "ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI" );
		}

		@Override
		protected boolean hasBrowseUmlConformItem()
		{
			// This editor offers no browse-UML-conform item.
			return false;
		}

		public AttributeEditButtonCellEditor( IResourceBundle bundle, UmlRuntimeEnvironment runtimeEnvironment )
		{
			// The static metaclass array can be passed here; an instance field could not be used
			// before the superclass constructor has run.
			super( bundle, m_metaClassesToBrowse, runtimeEnvironment );

			m_menuItemNew.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent event )
				{
					// Lets the user create a class, interface, data type or enumeration as the new
					// type; a null result means creation was aborted and editing is cancelled.
					IUmlClassifier element = UmlClassifierEntry.createNewClassifier( m_context,
							getClassifierEntries( m_bundle, m_context.getRuntimeEnvironment() ),
							m_baseHandler.getComponent(), null );
					if ( element == null )
					{
						cancelCellEditing();
						return;
					}
					m_typeClassifier = element;

					// The new classifier is recorded for quick browsing before editing is stopped
					// and the type is stored.
					UMLQuickBrowseInfo.getInstance().addElement( m_typeClassifier );

					stopCellEditing();
				}
			} );

			m_menuItemBrowse.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent event )
				{
					final IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(
							m_context );
					IUmlElement element;
					try
					{
						AGuiHelper.setWaitCursor( m_context.getParentFrame(), true );
						// Browses for a type of the selected attribute, with the attribute's
						// current type passed to getNotAllowedElementList so it can be excluded
						// from the choice.
						IUmlAttribute attribute = (IUmlAttribute) m_vectorAttributes.elementAt( getSelectedRow() );
						element = browseDlg.browseElements( "", m_metaClassesToBrowse,
								25,
								UmlMetaclass.fromRuntimeInterface( IUmlAttribute.class ), false,
								getNotAllowedElementList( attribute.getType() ), true );
					} finally
					{
						AGuiHelper.setWaitCursor( m_context.getParentFrame(), false );
					}
					// An aborted browse or a result that is not a UmlClassifier cancels editing,
					// so the attribute keeps its current type.
					if ( element == null )
					{
						cancelCellEditing();
						return;
					}
					if ( (element instanceof UmlClassifier) == false )
					{
						cancelCellEditing();
						return;
					}
					m_typeClassifier = (IUmlClassifier) element;

					UMLQuickBrowseInfo.getInstance().addElement( m_typeClassifier );

					stopCellEditing();
				}
			} );

			m_menuItemDelete.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent event )
				{
					// Stopping with no chosen classifier writes null, and setValueAt then clears
					// the type.
					m_typeClassifier = null;
					stopCellEditing();
				}
			} );

			m_menuItemProps.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					new DialogStarter( m_baseHandler );
					// Opens the properties dialog of the selected attribute's current type;
					// editing is then cancelled so no value is written back.
					UmlAttribute attribute = (UmlAttribute) getSelectedElement();
					DialogStarter.showDialog( m_context, attribute.getType(),
							m_baseHandler.getAdditionalData().m_bReadOnly );
					cancelCellEditing();
				}
			} );
		}

		@Override
		protected boolean valueChanged( Object obj )
		{
			// Accepts only UmlClassifier values; the button shows the name with line breaks
			// removed. Any other value clears the pending type and returns false.
			if ( obj instanceof UmlClassifier )
			{
				m_typeClassifier = (UmlClassifier) obj;
				m_buttonText.setText( ATextHelper.removeCrLf( m_typeClassifier.getName() ) );
				return true;
			} else
			{
				m_typeClassifier = null;
			}
			return false;
		}

		@Override
		public void cancelCellEditing()
		{
			// The pending type is reset only after the superclass call, so the value is still
			// available while cancel or stop is processed; afterwards the editor starts empty for
			// the next cell.
			super.cancelCellEditing();
			m_typeClassifier = null;
		}

		@Override
		public boolean stopCellEditing()
		{
			// During the superclass stop the table reads getCellEditorValue and stores the
			// classifier. Resetting it afterwards keeps that value from leaking into the next
			// edit.
			boolean bRet = super.stopCellEditing();
			m_typeClassifier = null;
			return bRet;
		}

		@Override
		public Object getCellEditorValue()
		{
			return m_typeClassifier;
		}

		/**
		 * The four classifier kinds offered by the New action, matching the metaclasses in
		 * m_metaClassesToBrowse.
		 */
		protected UmlClassifierEntry[] getClassifierEntries( IResourceBundle bundle,
				UmlRuntimeEnvironment runtimeEnvironment )
		{
			return new UmlClassifierEntry[] {
					new UmlClassifierEntry( UmlClass.class, bundle.getString( "ID_UML_OBJTYPE_CLASS.STR" ),
							runtimeEnvironment ),
					new UmlClassifierEntry( UmlInterface.class, bundle.getString( "ID_UML_OBJTYPE_INTERFACE.STR" ),
							runtimeEnvironment ),
					new UmlClassifierEntry( UmlDataType.class, bundle.getString( "ID_UML_OBJTYPE_DATATYPE.STR" ),
							runtimeEnvironment ),
					new UmlClassifierEntry( UmlEnumeration.class,
							bundle.getString( "ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR" ), runtimeEnvironment ) };
		}

		public void quickBrowsedElement( IUmlModelElement element, int nInfoId )
		{
			// A quick-browse choice stores the type when it is a classifier and cancels editing
			// otherwise.
			if ( valueChanged( element ) == true )
				stopCellEditing();
			else
				cancelCellEditing();
		}

		public IUmlModelElement getNotToShowElement( int nInfoId )
		{
			return m_typeClassifier;
		}

		void update()
		{
			// Loads the selected row's current type as the pending value, or null when the table
			// has no rows.
			if ( m_vectorAttributes != null && m_vectorAttributes.size() > 0 )
			{
				IUmlAttribute attr = (IUmlAttribute) m_vectorAttributes.elementAt( getSelectedRow() );
				m_typeClassifier = attr.getType();
			} else
			{
				m_typeClassifier = null;
			}
		}
	}

	static class AttributeEditButtonCellRenderer extends UMLActionChooseRenderer
	{
		public AttributeEditButtonCellRenderer( IResourceBundle bundle )
		{
			super( bundle );
		}

		@Override
		protected String getToolTip()
		{
			return m_bundle.formatString(
					"ACTIONCHOOSE_BUTTON_TOOLTIP.STR",
					new String[] { m_bundle.getString( "ID_PROPERTY_DLG_TYPE_LABEL.DBI" ) });
		}

		@Override
		protected Component setValues( Object obj )
		{
			// Shows the classifier's name without line breaks, or the localized not-set text when
			// the cell has no classifier type.
			if ( obj != null && obj instanceof UmlClassifier )
			{
				m_labelText.setText( ATextHelper.removeCrLf( ((UmlClassifier) obj).getName() ) );
			} else
			{
				m_labelText.setText( m_bundle.getString( "ACTIONCHOOSE_BUTTON_NOT_SET.STR" ) );
			}

			return this;
		}
	}

	final String[]				m_colNames	= new String[6];

	/**
	 * Runtime environment passed in by the constructor and used to build the type-column editor.
	 */
	private UmlRuntimeEnvironment	m_env			= null;

	/**
	 * Metaklassen, die als Attributtyp ausgewählt werden können.
	 */
	private static UmlMetaclass[] m_metaClassesToBrowse = { 
			UmlMetaclass.fromRuntimeInterface( IUmlClass.class ),
			UmlMetaclass.fromRuntimeInterface( IUmlInterface.class ),
			UmlMetaclass.fromRuntimeInterface( IUmlDataType.class ),
			UmlMetaclass.fromRuntimeInterface( IUmlEnumeration.class ) };
}
