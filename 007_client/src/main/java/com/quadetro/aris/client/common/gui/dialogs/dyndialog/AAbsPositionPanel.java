package com.quadetro.aris.client.common.gui.dialogs.dyndialog;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AReportResultEventNotHandled;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDialogPage;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.AResizeListener;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.ATableModel;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors.ABoolEditor;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors.AFileEditor;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors.AMultiLineEditor;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors.ASingleLineEditor;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.renderers.ABoolRenderer;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.renderers.AMultiLineRenderer;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogControlValue;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.ATriStateCheckbox;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.IDialogControlValue;
import com.quadetro.report.execution.result.IDialogData;
import com.quadetro.report.execution.result.IDialogElement;
import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

public class AAbsPositionPanel extends ALabelPanel
{
	private IDialogData					m_dialogdata;
	private IDialogStateData			m_dlgStateData;
	private int 						m_nPage;
	private LinkedList <ACtrlAndRect>	m_lstControls;
   private HashSet<Long> 				m_setModified = null;
	private boolean						m_bConstructing = true;
	private boolean 					m_bApplyingDlgFuncChanges = false;
	private boolean						m_bProcessing = false;
	private IAbsPositionPanelDialog		m_parent;
	private boolean						m_bHasOKButton = false;
	private boolean						m_bHasCancelButton = false;
	private AErrorEntry[] 				m_aErrors = null;
	private boolean						m_bIsAlive = true;
	private LinkedList<IPageListener>	m_llPageListeners = new LinkedList<IPageListener>();

  private int[] m_defaultBtnStates = { 0, 7, 5, 5 };

  public AAbsPositionPanel( IResourceBundle bundle, IDialogData dialogdata, IDialogStateData dlgStateData, int nPage, IAbsPositionPanelDialog parent )
	{
	  super(bundle);
	  updateLocale(bundle.getLocale());

	  m_dialogdata = dialogdata;
	  m_dlgStateData = dlgStateData;
	  m_parent = parent;

	  m_nPage = nPage;
	  m_setModified = new HashSet<Long>();
	}

	public void init ()
	{
	  m_bConstructing = true;

	  setLayout (null);

      Rectangle  pageRect = m_dialogdata.getRect ();

      setSize (pageRect.width, pageRect.height);

      m_lstControls = new LinkedList <ACtrlAndRect> ();

      for (IDialogElement dlgElement: m_dialogdata.getDialogElements ())
      {
          if (dlgElement.getControlType () == 0)
          {
             IDialogControlValue stateData = getStateData (m_dlgStateData.getControlValues (), dlgElement.getDlgControlID ());

             ButtonGroup buttonGroup = createRadioButtonGroup (dlgElement, stateData, this, m_lstControls);
             m_lstControls.add (new ACtrlAndRect (buttonGroup, dlgElement));

             setControlValue (buttonGroup, stateData);
          }
          else
          {
             JComponent comp = getDlgControl (dlgElement);
             if (comp == null)
            	 continue;

             Rectangle  rect = ADialogUnitsHelper.dlgUnits2Pixel (dlgElement.getRect ());

      	     if( comp instanceof AComboBox )
      	     {
      	        // a combo box gets the height of a single line text field
      	        ATextField tf = new ATextField( "X" );
      	        rect.height = (int) tf.getPreferredSize().getHeight();
      	     }

      	     comp.setPreferredSize( new Dimension( rect.width, rect.height ) );

             Component namedComp = comp;
             if( namedComp instanceof JScrollPane )
             {
        	   namedComp.setName( String.valueOf( dlgElement.getDlgControlID() ) );
        	   namedComp = ( (JScrollPane)namedComp ).getViewport().getComponent( 0 );
             }
             namedComp.setName( String.valueOf( dlgElement.getDlgControlID() ) );

             if( m_parent.isNewStyleDialog() )
             {
               if (m_parent.isFocusEventNeeded())
			        namedComp.addFocusListener( getFocusListener( dlgElement.getDlgControlID() ) );
             }

             m_lstControls.add (new ACtrlAndRect (comp, dlgElement, rect));
             add (comp);
          }
      }

      if (m_lstControls.isEmpty ())
         return;

      Collections.sort( m_lstControls );

      // collect the focusable controls in tab order

      Vector<Component> order = new Vector<Component>();

      for( ACtrlAndRect control : m_lstControls )
      {
    	 if( control.m_comp == null ) // radio button group
    		 continue;

    	 if( control.m_comp.isFocusable() )
    		 order.add( control.m_comp );
      }

      applyDialogFuncChanges (m_dlgStateData, true);

      m_bConstructing = false;
	}

    private FocusListener getFocusListener ( final int nDialogControlID)
    {
        return new FocusListener ()
        {
            public void   focusGained (final FocusEvent e)
            {   // here we need to get the previous component which has lost the focus
                int nSourceDialogControlID = -1;

								if( e.getOppositeComponent() != null )
								{
									String name = e.getOppositeComponent().getName();

                    if( name == null && e.getOppositeComponent() != null )
                    {
                      if( e.getOppositeComponent() instanceof JScrollPane )
                        name = ((JScrollPane)e.getOppositeComponent()).getViewport().getName();
                      else
                      if( e.getOppositeComponent() instanceof JButton &&
                          e.getOppositeComponent().getParent() != null &&
                          e.getOppositeComponent().getParent().getParent() != null )
                      {
                        // a button without a name takes the name of its grandparent
                        name = ((JButton)e.getOppositeComponent()).getParent().getParent().getName();
                      }
                    }
                    try { if( name != null && name.length()>0 ) nSourceDialogControlID = Integer.parseInt( name ); } catch( NumberFormatException nfe ) {}
								}
								boolean bClosedDialog = fireDlgFuncEvent (nDialogControlID, 4, nSourceDialogControlID);

				        if( !bClosedDialog && m_parent!=null )
                    m_parent.notifyStateChanged (m_nPage);

				       	if( bClosedDialog )
								  m_parent.hide ();
			  }
			  public void focusLost( FocusEvent e )
			  {
			  }
        };
    }

	public IDialogStateData getDialogStateData ()
	{
		return m_dlgStateData;
	}

	public IDialogData getDialogData ()
	{
		return m_dialogdata;
	}

	public int getPageIndex()
	{
		return m_nPage;
	}

    protected ButtonGroup createRadioButtonGroup (IDialogElement dlg_element, IDialogControlValue stateData, APanel panel, LinkedList <ACtrlAndRect> list)
    {
        ButtonGroup buttonGroup = new ButtonGroup ();
		int nSelButton = 0;

		if( stateData!=null )
			nSelButton = Integer.parseInt(stateData.getStringValue());

		IDialogElement[] buttons = dlg_element.getButtons ();
        for (int i = 0; i < buttons.length; ++i)
        {
        	ARadioButton  radioButton = (ARadioButton) getDlgControl (buttons [i]);
	        Rectangle     rect = ADialogUnitsHelper.dlgUnits2Pixel (buttons [i].getRect ());

 			radioButton.setEnabled (true);

			if( nSelButton == i )
				radioButton.setSelected (true);
			else radioButton.setSelected (false);

			buttonGroup.add (radioButton);

            panel.add (radioButton);
            
            radioButton.invalidate();

            radioButton.setName (String.valueOf (buttons [i].getDlgControlID()));
            
            if( m_parent.isNewStyleDialog() )
            {
              if (m_parent.isFocusEventNeeded())
			     radioButton.addFocusListener( getFocusListener(buttons [i].getDlgControlID()) );
            }
			
			ACtrlAndRect ctrlrect = new ACtrlAndRect (radioButton, buttons [i], rect);
			ctrlrect.m_buttonGroup = buttonGroup;
			list.add (ctrlrect);
        }

        return buttonGroup;
    }

	/*
	 *  set RenderComboBox
	 */
	protected void setComboBoxCtrlStyle( final AComboBox cb, long lStyle, final long nDialogControlID )
	{
		cb.setRenderer( new AComboBoxRenderer() );

		if( lStyle == 1344471362L ||
		    lStyle == 1344471106L )
		{
			cb.setRequestFocusEnabled( true );
			cb.setEditable( true );
			cb.setEditor(
			  new ANotifyComboBoxEditor(
			    new MyDocumentListener( nDialogControlID ) ) );
			cb.addActionListener( new DefaultActionListener( nDialogControlID ) );
		}

		if( lStyle == 1344471361L ||
		    lStyle == 1344471105L )
		{
			cb.setRequestFocusEnabled( true );
			cb.setEditable( false );
			cb.addActionListener( new DefaultActionListener( nDialogControlID ) );
		}

		if( lStyle == 1344471363L ||
		    lStyle == 1344471107L )
		{
			cb.setRequestFocusEnabled( true );
			cb.setEditable( false );
			cb.addActionListener( new DefaultActionListener( nDialogControlID ) );
		}
	}

	/*
	 *  set RenderListBox
	 */
	protected void setListBoxCtrlStyle( ASelectListBox listBox, long lStyle )
	{
		listBox.setRequestFocusEnabled( true );

		if( lStyle == 1352859651L )
			listBox.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

		if( lStyle == 1352859649L )
			listBox.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

		if( lStyle == 1352861707L )
			listBox.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );

		if( lStyle == 1352861705L )
			listBox.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
	}


   /*
	*  set RenderTable
	*/
	protected void setTableCtrlStyle( ATable table, long lStyle )
	{
	  table.setRequestFocusEnabled( true );
	  table.getTableHeader().setReorderingAllowed( false );

	  if( (lStyle & 1L) == 0L )
      table.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
	  else
    	table.getSelectionModel().setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );

	  long lRowsToDraw = lStyle&0xc;
	  if( lRowsToDraw == 4L )
      table.setRowHeight( 2*table.getRowHeight() );
	  else
	  if( lRowsToDraw == 8L )
      table.setRowHeight( 3*table.getRowHeight() );
	  else
	  if( lRowsToDraw == 12L )
      table.setRowHeight( 4*table.getRowHeight() );

	  AResizeListener resizer;
	  if ((lStyle & 8L) == 0L )
      resizer = new AResizeListener( table, false );
	  else
      resizer = new AResizeListener( table, true );

	  table.addMouseListener( resizer );
	  table.addMouseMotionListener( resizer );
	}


	private static int getSelTableRowAndColumn( ATable table, int x, int y )
	{
	  // get col
		int col = table.getColumnModel().getColumnIndexAtX( x );

	  // get row
    int row = 0;
    int nRowY = 0;
    while( row < table.getRowCount() )
    {
    	if( y > nRowY && y <= ( nRowY + table.getRowHeight( row ) ) )
    		break;
    	nRowY += table.getRowHeight( row );
    	row++;
    }

    return row + col*10000;
	}

	private static int getSelTableRowAndColumn( ATable table )
	{
	  // get col
		int col;
		if( table.getSelectedColumnCount() > 1 )
			col = table.getSelectedColumns()[0];
		else col = table.getSelectedColumn();

	  // get row
		int row;
		if( table.getSelectedRowCount() > 1 )
			row = table.getSelectedRows()[0];
		else row = table.getSelectedRow();

    return row + col*10000;
	}

	public boolean hasDialogFunc ()
    {
      return m_dialogdata.hasDialogFunc ();
    }

	public boolean hasOKButton( )
	{
	  return m_bHasOKButton;
	}

	public boolean hasCancelButton( )
	{
	  return m_bHasCancelButton;
	}

    public void   notifyDlgElementChanged (long nDialogControlID)
    {   // set the flag for the specified dialogelement that it has changed.
        m_setModified.add (nDialogControlID);
    }

    AErrorEntry[] getErrors ()
    {
        return m_aErrors;
    }

    public boolean fireDlgFuncEvent (long dlgControlID, int nDlgAction, int nDiffCount)
    {
        if (!m_bIsAlive)
			return true;

        if (!m_dialogdata.hasDialogFunc ())
			return false;

        boolean closeDialog = false;

        IDialogControlValue [] changedDialogControls = collectDialogFuncChanges ();

        ADialogStateData dialogStateData = new ADialogStateData (changedDialogControls, false);
		dialogStateData.setPage( m_nPage );

        AReportResult reportResult = m_parent.sendDlgFuncEvent (dialogStateData, dlgControlID, nDlgAction, nDiffCount);

				if (reportResult instanceof AReportResultEventNotHandled)
        {
            IDialogControlValue [] data = dialogStateData.getControlValues ();

            for (IDialogControlValue val: data)
            	m_setModified.add (val.getDlgControlID ());

            return false;
        }

		if( reportResult == null )
		{
			closeDialog = true;
		}
		else
		{
		  if( (reportResult.getState() & 0x200)!=0 )
		  {
        m_aErrors = reportResult.getErrorLog ();

        if  (m_aErrors.length > 0)
        {
          if (m_aErrors [0].sURL != null && m_aErrors [0].sURL.length () > 0)
    			{
            ADialogThreadHelper.showMessageDialog (this, m_aErrors [0].sErrorText, m_aErrors [0].sURL, 0);
          }
    			else
    			{
            ADialogThreadHelper.showMessageDialog (this, m_aErrors [0].sErrorText, getBundle ().getString ("WAITDIALOG.Title.DBT"), 0);
          }
        }

        closeDialog = true;
      }
			else if( reportResult.getDialogStateData( m_nPage ) != null )
        closeDialog = reportResult.getDialogStateData( m_nPage ).isDestroyDialog();
		}

        if (!closeDialog)
        {
    			m_parent.applyDialogFuncChanges(reportResult, nDlgAction < 50);
        }
        else m_bIsAlive = false;

		return closeDialog;
    }

   protected char getMnemonic( String s)
   {
     char ch = '\u0000';
     int i = s.indexOf('&');
     if (i >= 0 && i < s.length() - 1)
        ch = s.charAt(i + 1);

     return ch;
   }

   protected String removeMnemonic( String s )
   {
     int i = s.indexOf('&');
     if (i >= 0)
     {
       if( i>0 )
  		   s = s.substring(0, i) + s.substring(i + 1);
  		 else s = s.substring( i+1 );
     }

     return s;
   }


	private static String[]	sort (String [] strings, Locale locale)
	{
	    Arrays.sort (strings, ATextHelper.getCollator (locale));
	    return strings;
	}


	protected JComponent getDlgControl( IDialogElement control )
	{
	  int nControlType = control.getControlType();
	  int nStyle = control.getStyle();
	  JComponent comp = null;
	  String sTitle = control.getTitle();
	  long nDialogControlID = control.getDlgControlID();

	  switch( nControlType )
	  {
	    case 128:
	    {
			if( nStyle == 1342242816 )
			{
				// default buttons get no control of their own
				if( nDialogControlID == 1 )
				{
					m_bHasOKButton = true;
					return null;
				}
				if( nDialogControlID == 2 )
				{
					m_bHasCancelButton = true;
					return null;
				}
				if( nDialogControlID == 3 )
					return null;

				JButton button = null;

				/*
				 * Spin Button
				 */
				if( sTitle.startsWith( "<SYMBOL_" ) )
				{
					if( sTitle.compareToIgnoreCase( "<SYMBOL_ARROWUP>" ) == 0 )
					{
						button = new BasicArrowButton( BasicArrowButton.NORTH );
					}
					if( sTitle.compareToIgnoreCase( "<SYMBOL_ARROWDN>" ) == 0 )
					{
						button = new BasicArrowButton( BasicArrowButton.SOUTH );
					}
					if( sTitle.compareToIgnoreCase( "<SYMBOL_ARROWLEFT>" ) == 0 )
					{
						button = new BasicArrowButton( BasicArrowButton.WEST );
					}
					if( sTitle.compareToIgnoreCase( "<SYMBOL_ARROWRIGHT>" ) == 0 )
					{
						button = new BasicArrowButton( BasicArrowButton.EAST );
					}
				}

				if( button == null )
				{
					char ch = getMnemonic( sTitle );
					sTitle = removeMnemonic( sTitle );

					button = new AButton( sTitle );

					if( ch>0 )
						button.setMnemonic( ch );
				}

	            button.setRequestFocusEnabled( true );
				button.addActionListener( new DefaultActionListener( nDialogControlID ) );
				button.setMargin (new Insets (0,0,0,0));

				return button;
			}

				if( (nStyle & 0x50030006)==0x50030006 ||
				    (nStyle & 0x50030003)==0x50030003 )
				{
				 	char ch = getMnemonic( sTitle );
  					sTitle = removeMnemonic( sTitle );

					ACheckBox btn;
					if( (nStyle & 0x50030006)==0x50030006 )
					{
				    btn = new ATriStateCheckbox( sTitle, 2 );
				  }
				  else btn = new ACheckBox( sTitle );

					if( ch>0 ) btn.setMnemonic( ch );
					btn.setRequestFocusEnabled( true );
				  btn.addActionListener( new DefaultActionListener( nDialogControlID )
				  {
            private void doAction (ActionEvent e)
            {
              super.actionPerformed (e);
            }

				    public void actionPerformed( final ActionEvent e )
				    {
				      // process the click later on the event dispatch thread
			        SwingUtilities.invokeLater
                (
                  new Runnable ()
                  {
                    public void run ()
                    {
                      doAction (e);
                    }
                  }
                );
			      }
			    });
			    return btn;
        }

				if( nStyle==0x50000009 ||
				    nStyle==0x50030009 )
				{
					char ch = getMnemonic( sTitle );
  					sTitle = removeMnemonic( sTitle );

				  ARadioButton btn = new ARadioButton( sTitle );

					if( ch>0 ) btn.setMnemonic( ch );

					btn.addActionListener( new RadioListener( nDialogControlID ) );

					return btn;
				}

		if (nStyle == 0x50000007)
		{
			APanel panel = new APanel ();

			sTitle = removeMnemonic( sTitle );
			panel.setOpaque (false);
			panel.setBorder (BorderFactory.createTitledBorder(sTitle));
			return panel;
		}
	    break;
	    }

	    case 129:
	    break;

		case 130:
		{
		if( control.isPicture() )
		{
			return new ALabel ();
		}

		return new AInfoPane( removeMnemonic( sTitle ) );
		}

		case 131:
		{
			String[] items = control.getValues();
			final ASelectListBox listBox;

			if( nStyle == 1352861705 ||
				  nStyle == 1352859649
			   )
			{
				AListModel model = new AListModel( items, false );
				listBox = new AUnSortedList( m_locale, model );
			}
			else
			{
			  AListModel model = new AListModel( items, true );
			  listBox = new ASortedList( m_locale, model );
			}

			if( items.length > 0 )
			{
				listBox.setSelectedIndex( 0 );
				m_setModified.add( nDialogControlID );
			}

			setListBoxCtrlStyle( listBox, nStyle );

			listBox.addListSelectionListener( new DefaultActionListener( nDialogControlID ) );
			listBox.addMouseListener( new DoubleClickListener( nDialogControlID ) );

			return new JScrollPane( listBox );
   	}

		case 133:
		{
			AFocusSendingComboBox cb = null;

			String[] astrItems = control.getValues ();

			if( nStyle == 1344471106 ||
			    nStyle == 1344471105 ||
			    nStyle == 1344471107 )
		  {
          cb = new AFocusSendingComboBox( new AComboBoxModel( astrItems, false ) );
  		}
  		else
      {
        AComboBoxModel model = new AComboBoxModel( astrItems, true );
        cb = new ASortedComboBox( model );
      }

			setComboBoxCtrlStyle( (AComboBox)cb, nStyle, nDialogControlID );

			if( astrItems.length > 0 )
			{
					cb.setSelectedIndex( 0 );
					m_setModified.add( nDialogControlID );
			}

			return cb;
		}

		/*
		 * Table Ctrl
		 */
		case 134:
		{
			String[] astrTitle = new String[control.getValues().length];
			int[] colTypes = new int[control.getValues().length];
			for( int i = 0; i < control.getValues().length; i++ )
			{
				String value = control.getValues()[i];
				int sep = value.indexOf( '\t' );
				if( sep != -1 )
				{
					colTypes[i] = Integer.parseInt( value.substring( 0, sep ) );
					value = value.substring( sep + 1 );
				}
				else
					colTypes[i] = 0;
				astrTitle[i] = value;
			}

			String[][] content = new String[0][0];

			final ATable table = new ANotifyTable( nDialogControlID, content, astrTitle );
			table.setAutoCreateColumnsFromModel( false );
			table.setModel( new ATableModel( control, colTypes ) );
            
			setTableCtrlStyle( table, nStyle );

			for( int i = 0; i < colTypes.length; i++ )
			{
				switch( colTypes[i] )
				{
					case 2:
						table.getColumnModel().getColumn( i ).setCellRenderer( new AMultiLineRenderer() );
						break;
					case 3:
					case 103:
						table.getColumnModel().getColumn( i ).setCellRenderer( new ABoolRenderer() );
						table.getColumnModel().getColumn( i ).setCellEditor( new ABoolEditor( false ) );
						break;
					case 101:
						table.getColumnModel().getColumn( i ).setCellEditor( new ASingleLineEditor() );
						break;
					case 102:
						table.getColumnModel().getColumn( i ).setCellRenderer( new AMultiLineRenderer() );
						table.getColumnModel().getColumn( i ).setCellEditor( new AMultiLineEditor() );
						break;
					case 104:
						table.getColumnModel().getColumn( i ).setCellEditor( new AFileEditor() );
						break;
				}
			}

			table.getSelectionModel().addListSelectionListener( new DefaultActionListener( nDialogControlID ) );
			table.addMouseListener( new DoubleClickListener( nDialogControlID ) );

			table.addKeyListener (new KeyListener ()
            {
                public void keyTyped (KeyEvent e)
                {
                }

                public void keyPressed (KeyEvent e)
                {
                    if (KeyEvent.VK_TAB == e.getKeyCode ())
                    {
                        if ((e.getModifiers () & InputEvent.SHIFT_MASK) == InputEvent.SHIFT_MASK)
                        {
                            table.transferFocusBackward ();
                        }
                        else
                            table.transferFocus ();
                    }
                }

                public void keyReleased (KeyEvent e)
                {

                }
            }
        );


			AScrollPane scrollTable = new AScrollPane( table );
			return scrollTable;
		}

		default:
			return comp;
	  }

	  JTextComponent textComp = null;
	  if( nStyle == 1342242816 )
	  {
		  textComp = new ATextField( sTitle );
	  }
	  else if( nStyle == 1344344132 )
	  {
		ATextArea textArea = new ATextArea( sTitle );
		textArea.setLineWrap( true );
		textArea.setWrapStyleWord( ALocaleConverter.getWrapStyleWord( getBundle().getLocale() ) );
		textComp = textArea;
	  }
	  else if(nStyle == 1342242848 )
	  {
		textComp = new APasswordField( sTitle );
	  }

	  if( textComp != null )
	  {
		textComp.setRequestFocusEnabled( true );
	    MyDocumentListener listener = new MyDocumentListener( nDialogControlID );
		textComp.getDocument().addDocumentListener( listener );
		textComp.addFocusListener( listener );
	  }

	  if( nStyle == 1344344132 )
		{
      return new JScrollPane (textComp);
    }

	  return textComp;
	}

    public void   paint (Graphics g)
    {
        try
        {
            super.paint(g);
        }
        catch (Exception e)
        {
		e.printStackTrace();
        }

        for (ACtrlAndRect ctrl: m_lstControls)
        {
            if (ctrl.isDrawable ())
            {
                try
                {
                    ctrl.m_comp.setBounds (ctrl.m_rect.x, ctrl.m_rect.y, ctrl.m_rect.width, ctrl.m_rect.height);
                    ctrl.m_comp.revalidate ();
                }
                catch (Exception e)
                {
				e.printStackTrace();
    			}
            }
       }
	}

    protected  IDialogControlValue  getStateData (IDialogControlValue[] values, int dlgControlID)
    {
        for (int i = 0; i < values.length; i++)
            if (values [i].getDlgControlID () == dlgControlID)
                return values [i];

        return null;
    }

	private boolean getListValue( ASelectListBox scrollList, ADialogControlValue data )
	{
		if( scrollList.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION )
		{
		    data.setValues( scrollList.getSelectedIndices () );
			// the return value is the selected index
			data.setValue( String.valueOf( scrollList.getSelectedIndex() ) );
		}
		else // multi selection
	    {
			int selectedIndices[] = scrollList.getSelectedIndices ();
	        data.setValues (selectedIndices);
	        // the return value is the first selected index
	        if (selectedIndices.length > 0)
	            data.setValue (String.valueOf (selectedIndices [0]));
	    }

		if( scrollList.getModel() instanceof AListModel &&
			(( AListModel )scrollList.getModel()).isModified() )
		{
			data.setValues( (( AListModel )scrollList.getModel()).getStringValues() );
		}

		return true;
	}

	protected ADialogControlValue getControlValue (ACtrlAndRect ctrl)
	{
	    ADialogControlValue data = new ADialogControlValue (ctrl.m_element.getDlgControlID ());

		// special handling for radio button group
		if (ctrl.m_element.getControlType () == 0)
		{
	    	Enumeration buttons = ctrl.m_buttonGroup.getElements ();
	    	int nIndex = 0;
	    	while (buttons.hasMoreElements ())
	    	{
			    ARadioButton radio = (ARadioButton) buttons.nextElement ();
			    if (radio.isSelected ())
				{
		            data.setValue (String.valueOf (nIndex));
		            break;
		        }

	    	    nIndex++;
	    	}

	        return data;
    	}

	    data.setFocus (ctrl.m_comp.hasFocus ());

     if( ctrl.m_comp instanceof ACheckBox )
    {
        if (ctrl.m_comp instanceof ATriStateCheckbox)
        {
			ATriStateCheckbox checkBox = (ATriStateCheckbox) ctrl.m_comp;
    	    if (checkBox.isUndefined ())
				data.setValue ("2");
			else
			    data.setValue (checkBox.isSelected () ? "1" : "0");
    	}
    else
    {
			ACheckBox checkBox = (ACheckBox) ctrl.m_comp;
			data.setValue (checkBox.isSelected () ? "1" : "0");
    	}
	}
	else
    if (ctrl.m_comp instanceof JTextComponent)
	{
		JTextComponent textcomp = (JTextComponent) ctrl.m_comp;
    	data.setValue (textcomp.getText ());			 
	}
	else
    if( ctrl.m_comp instanceof ASelectListBox )
	{
		getListValue( (ASelectListBox) ctrl.m_comp, data );
	}
	else
	if( ctrl.m_comp instanceof JScrollPane )
	{
		Component comp = ((JScrollPane) ctrl.m_comp).getViewport().getComponent(0);

		if( comp instanceof JTextComponent )
		{
		  JTextComponent textComp = (JTextComponent) comp;
    	  data.setValue (textComp.getText ());
		}
		else
		if( comp instanceof ASelectListBox )
		{
			getListValue( (ASelectListBox) comp, data );
		}
		else
		if( comp instanceof ATable )
		{
		  // table
		  ATable table = (ATable) comp;

      if( table.getSelectedColumnCount() > 1 )
      {
      	// multiple column select
      	int selectedColumns[] = table.getSelectedColumns();
        data.setValues( selectedColumns );
        data.setValue( String.valueOf( selectedColumns[0] ) );
      }
      else
      // single column selected
        data.setValue( String.valueOf( getSelTableRowAndColumn( table ) ) );

	    ATableModel model = (ATableModel)table.getModel();

			if( model.isModified() )
			{
				String[] sModifiedTable = new String[model.getColumnCount()*model.getRowCount()];

				for( int j=0; j<model.getColumnCount(); j++ )
				{
					for( int i=0; i<model.getRowCount(); i++ )
					{
						sModifiedTable[j+i*model.getColumnCount()] = model.getValueAt( i, j ).toString();
					}
				}

				data.setValues( sModifiedTable );
			}
		}
	}
	else
	if( ctrl.m_comp instanceof AComboBox )
	{
		AComboBox cb = (AComboBox) ctrl.m_comp;
		int selIdx = cb.getSelectedIndex();

		if( selIdx == -1 && cb.isEditable()  )
		{
			String text = cb.getEditor().getItem().toString();
			data.setValue( text );
		}
		else
		{
	    	data.setValue( String.valueOf( selIdx ) );
	    	data.setValues( new int[] {selIdx} );
		}

		if( (( AComboBoxModel )cb.getModel()).isModified() )
		{
			data.setValues( (( AComboBoxModel )cb.getModel()).getValues() );
		}
	}

	return data;
}


	protected void setControlValue (ButtonGroup buttonGroup, IDialogControlValue data)
	{
	    if (data == null)
			return;

		Enumeration buttons = buttonGroup.getElements ();
		int nIndex = 0;
		while (buttons.hasMoreElements ())
		{
			ARadioButton radio = (ARadioButton) buttons.nextElement ();
			
			if (data.isEnabledValueAvailable ())
				radio.setEnabled (data.isEnabled ());
			
			if( data.isFocusValueAvailable() && radio.isSelected() && data.hasFocus() )
			   radio.requestFocusInWindow();
			
			if( data.isVisibleValueAvailable() )
				radio.setVisible( data.isVisible() );

			if( data.isStringValueAvailable() )
			{
			  if( nIndex == Integer.parseInt( data.getStringValue() ) )
				  radio.setSelected( true );
			  else
				  radio.setSelected( false );
			}
			nIndex++;
		}
	}

    private String removeBASICTypetag (String value)
    {
		if( value.endsWith( "&" ) )
			return value.substring( 0, value.length()-1 );
		if( value.endsWith( "%" ) )
			return value.substring( 0, value.length()-1 );
		if( value.endsWith( "#" ) )
			return value.substring( 0, value.length()-1 );
		if( value.endsWith( "@" ) )
			return value.substring( 0, value.length()-1 );

		return value;
	}

	private void setControlValue( JComponent ctrl,  IDialogControlValue data )
	{
		if( data == null )
			return;

		Component comp = null;

		if( ctrl instanceof JScrollPane )
		{
			comp = ((JScrollPane) ctrl).getViewport().getComponent(0);
			JComponent jcomp = (JComponent) comp;

			if( data.isEnabledValueAvailable() )
				jcomp.setEnabled( data.isEnabled() );

			if( data.isFocusValueAvailable() && data.hasFocus() )
			   jcomp.requestFocusInWindow();

			if( data.isVisibleValueAvailable() )
			{
				ctrl.setVisible( data.isVisible() );
				jcomp.setVisible( data.isVisible() );
			}
		}
		else
		{
			if( data.isEnabledValueAvailable() )
				ctrl.setEnabled( data.isEnabled() );

			if( data.isFocusValueAvailable() && data.hasFocus() )
			   ctrl.requestFocusInWindow();

			if( data.isVisibleValueAvailable() )
				ctrl.setVisible( data.isVisible() );
		}

		if( ctrl instanceof ARadioButton )
		{
			ARadioButton rButton = (ARadioButton) ctrl;

			if( data.isStringValueAvailable() )
				rButton.setText( data.getStringValue() );
		}
		else
		if( ctrl instanceof ACheckBox )
		{
			ACheckBox cb = ( ACheckBox )ctrl;
		  	if( data.isStringValueAvailable() )
		  	{
				try
				{
				 	int nCheck = Integer.parseInt( removeBASICTypetag( data.getStringValue() ) );
									
	                if (nCheck == 0)
					{
		                cb.setState( 0 );
				 	}
				 	else if( nCheck == 1 || nCheck == -1 )
					{
					  cb.setState( 1 );
				 	}
				 	else
					{
					  cb.setState( 2 );
					}
	        	}
			 	catch( Exception e )
			  	{
					ADebug.println( "Set control: bad number format." );
			  	}
		  	}
		}
	    else
        if( ctrl instanceof JButton )
	    {
			JButton btn = (JButton) ctrl;

		  	if( data.isStringValueAvailable() )
				btn.setText( data.getStringValue() );
		}
		else
		if( ctrl instanceof APanel )
		{
			APanel panel = (APanel) ctrl;

		  	if( data.isStringValueAvailable() )
		  	{
				TitledBorder brd = (TitledBorder) panel.getBorder();
				brd.setTitle( data.getStringValue() );
		  	}
		}
        else
        if( ctrl instanceof JTextComponent )
        {
			JTextComponent tField = (JTextComponent) ctrl;

		  	if( data.isStringValueAvailable() )
				tField.setText( data.getStringValue());
		}
		else
			if( ctrl instanceof AInfoPane )
		{
			AInfoPane btn = (AInfoPane) ctrl;

			if( data.isStringValueAvailable() )
				btn.setText( data.getStringValue() );
		}
		else
			if( ctrl instanceof ALabel )
		{
			if( data.isImageValueAvailable() )
		{
			try
			{
				final ALabel btn = (ALabel) ctrl;
				byte[] bytes = data.getBinaryData();
				btn.setIcon( new ImageIcon( bytes ) );
			}
			catch( Throwable thr )
			{
			  ADebug.printStackTrace( thr );
			}
			}
		}
        else
        if( ctrl instanceof ASelectListBox )
        {
		    setListData( data, ctrl );
        }
        else
        if( ctrl instanceof JScrollPane )
        {
		    comp = ((JScrollPane) ctrl).getViewport().getComponent(0);
			if( comp instanceof JTextComponent )
			{
		       JTextComponent tField = (JTextComponent) comp;

		       if( data.isStringValueAvailable() )
		  	     tField.setText( data.getStringValue() );
			}
			if( comp instanceof ASelectListBox )
			{
			  setListData( data, (JComponent) comp );
			}
			if( comp instanceof ATable )
			{
				// Table
				int nSetCell = 0;
				boolean bSetBySelection = false;

		        ATable table = (ATable) comp;

				if( data.isStringArrayValueAvailable() )
				{
					TableCellEditor cellEditor = table.getCellEditor();
					if (cellEditor != null)
						cellEditor.cancelCellEditing ();
					ATableModel model = (ATableModel)table.getModel();
					model.update( data.getValueList() );
					
					table.setModel (model);
				}
                /*
				 * Table MultiSelection Handling
				 */
				if( data.isIntArrayValueAvailable() )
				{
					int[] sel = data.getIntList();
					for( int i=0; i<sel.length; i++ )
						table.getSelectionModel().addSelectionInterval( sel[i], sel[i] );
				}
				else
					if (data.isStringValueAvailable())
				{
					  try
					  {
							nSetCell = Integer.parseInt( removeBASICTypetag( data.getStringValue() ) );
							bSetBySelection = true;
					  }
					  catch( Exception e )
					  {
						ADebug.println( "Set control: bad number format." );
					  }
				}
				if( bSetBySelection )
				{
					int nCol = nSetCell/10000; // Extract column number of selection
			        int nRow = nSetCell-nCol*10000; // Extract row number of selection;
			        if( nRow>=0 )
	            	    table.getSelectionModel().setSelectionInterval( nRow, nRow );
				}

			}
		}

	  if( ctrl instanceof AComboBox )
	  {
		if( data.isStringArrayValueAvailable() )
		{
		  boolean bSorted = ctrl instanceof ASortedComboBox;
		  AComboBoxModel model = new AComboBoxModel( data.getValueList(), bSorted );
		  (( AComboBox) ctrl).setModel( model );
		}
		if( data.isStringValueAvailable() )
    	{
		  try
		  {
		  	int nSelect = Integer.parseInt( removeBASICTypetag( data.getStringValue() ) );
		  	if( nSelect>=0 )
	          (( AComboBox) ctrl).setSelectedIndex( nSelect );
		  	else
		    	(( AComboBox) ctrl).setSelectedIndex( -1 );
		  }
		  catch( Exception e )
		  {
		  	ADebug.println( "Set control: bad number format." );
		  }
		}
		else
		if( data.isIntArrayValueAvailable() )
		{
		  try
		  {
			int[] values = data.getIntList();
			if( values.length > 0 )
			{
		  		if( values[0]>=0 )
	          		(( AComboBox) ctrl).setSelectedIndex( values[0] );
		  		else
		    		(( AComboBox) ctrl).setSelectedIndex( -1 );
			}
		  }
		  catch( Exception e )
		  {
		  	ADebug.println( "Set control: bad number format." );
		  }
		}
	  }
	}

    private void  setListData (IDialogControlValue data, JComponent ctrl)
    {
        if( data.isStringArrayValueAvailable() )
	    {
		    boolean bSorted = ( ctrl instanceof ASortedList );
		    AListModel model = new AListModel( data.getValueList(), bSorted );
            (( ASelectListBox) ctrl).setItems( model.getValues () );
	    }

	    if( data.isStringValueAvailable() )
	    {
		    try
		    {
		        int nSelect = Integer.parseInt( removeBASICTypetag( data.getStringValue() ) );
		        if (nSelect >= 0)
                {
                    (( ASelectListBox) ctrl).setSelectedIndex( nSelect );
                    (( ASelectListBox) ctrl).ensureIndexIsVisible( nSelect );
                }
                else
                {
                    (( ASelectListBox) ctrl).clearSelection();
                }
		    }
		    catch( Exception e )
		    {
		        ADebug.println( "Set control: bad number format: " + e.getLocalizedMessage() );
		    }
	    }

        //multiselection check
		if( data.isIntArrayValueAvailable() )
		{
		    int[] selectedIndices = data.getIntList();
		    (( ASelectListBox) ctrl).setSelectedIndices( selectedIndices );
  	        if (selectedIndices.length > 0)
                (( ASelectListBox) ctrl).ensureIndexIsVisible( selectedIndices[0] );

		}
    }

	protected ADialogControlValue []  collectDialogFuncChanges ()
	{
        LinkedList <ADialogControlValue> list = new LinkedList <ADialogControlValue> ();

        if (m_setModified.contains(1L) )
        {
            ADialogControlValue value = new ADialogControlValue (1L);
            list.add (value);
        }

        if (m_setModified.contains(2L) )
        {
            ADialogControlValue value = new ADialogControlValue (2L);
            list.add (value);
        }

        for (ACtrlAndRect ctrl: m_lstControls)
	    {
            if (m_setModified.contains((long)ctrl.m_element.getDlgControlID ()))
            {
                ADialogControlValue val = getControlValue (ctrl);
                if (val != null)
		            list.add (val);
            }
	    }

        m_setModified.clear ();

        return list.toArray (new ADialogControlValue [list.size ()]);
	}

    public void addPageListener(IPageListener listener)
    {
        m_llPageListeners.add(listener);
    }

    public void removePageListener(IPageListener listener)
    {
        m_llPageListeners.remove(listener);
    }

    public boolean getButtonEnabled (int nDialogControlID)
    {
      return (m_defaultBtnStates[nDialogControlID]&1) != 0;
    }

    public boolean getButtonVisible( int nDialogControlID )
    {
      return (m_defaultBtnStates[nDialogControlID]&4) != 0;
    }

    public boolean getButtonFocus( int nDialogControlID )
    {
      return (m_defaultBtnStates[nDialogControlID]&2) != 0;
    }

    public void applyDialogFuncChanges (final IDialogStateData aDialogStateData, final boolean bNotifyPage )
	{
      if ( aDialogStateData == null )
         return;

      m_bApplyingDlgFuncChanges = true;

			try
			{
		   		m_dlgStateData = aDialogStateData;

		    	IDialogControlValue[] aStateData = m_dlgStateData.getControlValues();

		    	for( int i=0; i< aStateData.length; i++ )
            {
		    		long nControlID = aStateData[i].getDlgControlID ();

            // default buttons
             if( nControlID == 1 ||
		    		 nControlID == 2 ||
		    		 nControlID == 3 )
            {
      	    // check for enabled button
              if( aStateData[i].isEnabledValueAvailable() )
              {
                if( aStateData[i].isEnabled() )
                  m_defaultBtnStates[(int)nControlID] |= 1;
                else m_defaultBtnStates[(int)nControlID] &= 6;
              }

              // check for setting focus from button
              if( aStateData[i].isFocusValueAvailable() )
              {
                if( aStateData[i].hasFocus() )
                  m_defaultBtnStates[(int)nControlID] |= 2;
                else m_defaultBtnStates[(int)nControlID] &= 5;
              }

              // check for visible
              if( aStateData[i].isVisibleValueAvailable() )
              {
                if( aStateData[i].isVisible() )
                  m_defaultBtnStates[(int)nControlID] |= 4;
                else m_defaultBtnStates[(int)nControlID] &= 3;
              }
		        }
          }


            for (ACtrlAndRect ctrl: m_lstControls)
            {
				int nDlgCtrlID = ctrl.m_element.getDlgControlID ();

                IDialogControlValue stateData = getStateData (m_dlgStateData.getControlValues (), nDlgCtrlID);

				if (stateData != null)
				{
					if( ctrl.m_element.getControlType () == 0)
						setControlValue (ctrl.m_buttonGroup, stateData);
					else setControlValue (ctrl.m_comp, stateData);
				}
            }

            if (bNotifyPage)
            {
                for (IPageListener listener : m_llPageListeners)
                    listener.pageStateHasChanged();
            }

            if (m_dlgStateData.isTitleChanged () && m_dlgStateData.getDialogTitle ().length () > 0)
				m_parent.setTitle (m_dlgStateData.getDialogTitle ());
			}
		catch (Throwable thr)
        {
          AClientDebug.printStackTrace (thr);
        }

      m_bApplyingDlgFuncChanges = false;
	}

    public IPage getPage ()
    {
        return new AScriptDialogPage (this);
    }



    private static class ACtrlAndRect implements Comparable
    {
      public  IDialogElement  m_element;
      public  JComponent      m_comp;
      public  Rectangle       m_rect;
      public  ButtonGroup     m_buttonGroup;

      public  ACtrlAndRect (JComponent comp, IDialogElement control, Rectangle rect)
      {
        m_element = control;
        m_comp = comp;
        m_rect = rect;
      }

      public  ACtrlAndRect (ButtonGroup buttonGroup, IDialogElement control)
      {
        m_element = control;
        m_buttonGroup = buttonGroup;
        m_rect = null;
        m_comp = null;
      }

      public boolean  isDrawable ()
      {
        return m_rect != null && m_comp != null;
      }

      public int  compareTo (Object other)
      {
        ACtrlAndRect otherCtrl = (ACtrlAndRect) other;

        if (m_element.getDlgControlID () == otherCtrl.m_element.getDlgControlID ())
          return 0;

        if (m_element.getDlgControlID () < otherCtrl.m_element.getDlgControlID ())
          return -1;

        return 1;
      }
    }


	private static class ASortedComboBox extends AFocusSendingComboBox
	{
	  	public ASortedComboBox (ComboBoxModel aModel)
	  	{
			super( aModel );
		}
	}


	private class AComboBoxModel extends DefaultComboBoxModel
	{
	  	private boolean m_bModified = false;

	  	public AComboBoxModel (String[] items, boolean bSorted)
      	{
			super( bSorted ? sort(items, getBundle().getLocale()) : items );

			if( bSorted )
				m_bModified = true;
		}

	  	public boolean isModified()
		{
	  		return m_bModified;
		}

	  	public String[] getValues()
		{
	  		String[] values = new String[getSize()];
            for( int i=0; i<values.length; i++ )
				values[i] = (String)getElementAt( i );

			return values;
		}
	}


	private class AListModel extends AbstractListModel
	{
		private AListBoxItem [] m_items;
		private boolean         m_bModified = false;

		public AListModel (String [] strings, boolean bSorted)
		{
			if( bSorted )
			{
				Arrays.sort (strings, ATextHelper.getCollator (getBundle().getLocale()));
				m_bModified = true;
			}

			m_items = new AListBoxItem [strings.length];

			for( int i=0; i<m_items.length; i++ )
				m_items [i] = new AListBoxItem (strings [i]);
		}

		public Object   getElementAt (int nIndex)
		{
			return m_items [nIndex];
		}

		public int      getSize ()
		{
			return m_items.length;
		}

		public boolean  isModified ()
		{
			return m_bModified;
		}

		public AListBoxItem []  getValues ()
		{
			return m_items;
		}

		public String[] getStringValues()
		{
			String[] values = new String[m_items.length];
			for( int i=0; i<values.length; i++ )
			{
				values[i] = m_items[i].toString ();
			}

			return values;
		}
	}


	private static class ASortedList extends ASelectListBox
  	{
    	public ASortedList (Locale locale, AListModel model)
    	{
           super (locale);
           setItems (model.getValues ());
    	}
  	}


	private static class AUnSortedList extends ASelectListBox
  	{
    	public AUnSortedList (Locale locale, AListModel model)
    	{
           super (locale);
           setItems (model.getValues ());
    	}
  	}


	class MyDocumentListener implements DocumentListener, FocusListener
	{
  		private long m_nDialogControlID;
		private boolean m_bChanged;

  		public MyDocumentListener( final long nDialogControlID )
		{
			m_nDialogControlID = nDialogControlID;
			m_bChanged = false;
		}

 	    public void insertUpdate(final DocumentEvent e)
		{
			if( !m_bConstructing )
			{
            m_bChanged = true;
          m_setModified.add( m_nDialogControlID );
          if (!m_bApplyingDlgFuncChanges)
          {
              fireDlgFuncEvent (m_nDialogControlID, 3, e.getDocument().getLength());
              m_bChanged = false;
          }
          m_parent.notifyStateChanged (m_nPage);
		}
		}

    	public void removeUpdate(final DocumentEvent e)
		{
			if( !m_bConstructing )
			{
            m_bChanged = true;
            m_setModified.add( m_nDialogControlID );
            if (!m_bApplyingDlgFuncChanges)
            {
                fireDlgFuncEvent (m_nDialogControlID, 3, e.getDocument().getLength());
                m_bChanged = false;
            }
            m_parent.notifyStateChanged (m_nPage);
		}
		}

    	public void changedUpdate(final DocumentEvent e)
		{
			if( !m_bConstructing )
			{
            m_bChanged = true;
            m_setModified.add( m_nDialogControlID );
            if (!m_bApplyingDlgFuncChanges)
            {
                fireDlgFuncEvent (m_nDialogControlID, 3, e.getDocument().getLength());
                m_bChanged = false;
            }
            m_parent.notifyStateChanged (m_nPage);
        }
        }

		public void focusGained(FocusEvent e)
		{
		}

    public void focusLost(FocusEvent e)
    {
      if( !m_bChanged )
        return;

			boolean bClosedDialog = false;

      if( m_dialogdata.hasDialogFunc() )
      {
				JTextComponent tx = (JTextComponent)e.getComponent();
        bClosedDialog = fireDlgFuncEvent( m_nDialogControlID, 3, tx.getText().length() );

				if( !bClosedDialog && m_parent!=null )
                    m_parent.notifyStateChanged (m_nPage);
      }

      if( bClosedDialog )
      	m_parent.hide ();
		}
	}


	private static class AFocusSendingComboBox extends AComboBox
	{
	  	public AFocusSendingComboBox (ComboBoxModel aModel)
	  	{
			super( aModel );
		}

		/*
		 * the editor component gets the same focus listeners and name as the combo box
		 */
		public synchronized void addFocusListener( FocusListener l )
		{
		  super.addFocusListener( l );
		  editor.getEditorComponent().addFocusListener( l );
		}

		public void setName( String s )
		{
			super.setName( s );
			editor.getEditorComponent().setName( s );
		}
	}  


	protected static class ANotifyComboBoxEditor extends BasicComboBoxEditor
	{
		public ANotifyComboBoxEditor( MyDocumentListener listener )
		{
			editor.getDocument().addDocumentListener( listener );
			editor.addFocusListener( listener );
		}
	}


	protected class ANotifyTable extends ATable
	{
		long m_nDlgControlID = -1;
		String m_sName = "";

		public ANotifyTable( long nDlgControlID, Object[][] content, Object[] astrTitle )
		{
			super( content, astrTitle );
			this.m_nDlgControlID = nDlgControlID;
		}

		public void editingStopped( ChangeEvent e )
      {
        int col = getEditingColumn();
        int row = getEditingRow();

        super.editingStopped( e );

        m_setModified.add( m_nDlgControlID );

        boolean bClosedDialog = false;
        if (m_dialogdata.hasDialogFunc())
        	bClosedDialog = fireDlgFuncEvent (m_nDlgControlID, 8, row + col*10000);

        if( !bClosedDialog && m_parent!=null )
            m_parent.notifyStateChanged (m_nPage);

        if( bClosedDialog )
            m_parent.hide ();
      }

		public void tableChanged( final TableModelEvent e )
      {
        super.tableChanged( e );
        if( AAbsPositionPanel.this != null && !m_bConstructing )
          m_setModified.add( m_nDlgControlID );

        invalidate();
      }

		public TableCellRenderer getCellRenderer( int row, int column )
      {
        TableCellRenderer tfRen = super.getCellRenderer( row, column );
        if( tfRen instanceof Component )
          (( Component )tfRen).setName( m_sName );
        return tfRen;
      }

		public TableCellEditor getCellEditor( int row, int column )
      {
        TableCellEditor tfEd = super.getCellEditor( row, column );
        if( tfEd instanceof Component )
          (( Component )tfEd).setName( m_sName );

        return tfEd;
      }

		public synchronized void addFocusListener( FocusListener l )
		{
		  super.addFocusListener( l );
		}

		public void setName( String s )
		{
			super.setName( s );
			m_sName = s;
		}
	}


	protected class DoubleClickListener extends MouseAdapter
	{
		protected long m_nDlgControlID;
		public DoubleClickListener( final long nDlgControlID )
		{
			m_nDlgControlID = nDlgControlID;
		}

		public void mouseClicked(final MouseEvent e)
		{
			if( e.getClickCount() != 2 )
				return;

			boolean bClosedDialog = false;

			m_setModified.add( m_nDlgControlID );

			if( m_dialogdata.hasDialogFunc() )
			{
				int row = 0;
				boolean bEnabled = false;

				final JComponent src = (JComponent)e.getSource();

				// detach the listener while the event is processed
				src.removeMouseListener( this );

				if( src instanceof ASelectListBox )
				{
					row = (( ASelectListBox )src).getSelectedIndex();
					bEnabled = src.isEnabled();
				}

				if( src instanceof ATable )
				{
					row = getSelTableRowAndColumn( (ATable)src, e.getX(), e.getY() );
					bEnabled = src.isEnabled();
				}

				// if a disabled list or table box gets a doubleclick, no event is fired
				if( bEnabled )
        {
          bClosedDialog = fireDlgFuncEvent (m_nDlgControlID, 7, row );
  					if( !bClosedDialog && m_parent!=null )
                        m_parent.notifyStateChanged (m_nPage);
        }

        // add the listener again
        src.addMouseListener( this );
			}

			if( bClosedDialog )
				m_parent.hide ();
		}
	}


	protected class DefaultActionListener
	    implements ActionListener,ListSelectionListener
	{
		protected long m_nDlgControlID;

		public DefaultActionListener( long nDialogControlID )
		{
			m_nDlgControlID = nDialogControlID;
		}

		public void valueChanged(final ListSelectionEvent e)
		{
			if( e.getValueIsAdjusting() )
		        return;

			if( m_bConstructing || m_bProcessing )
				return;

			m_bProcessing = true;

			process( e.getSource(), e.getFirstIndex(), e.getLastIndex() );

			m_bProcessing = false;
		}

    public void actionPerformed (final ActionEvent e)
		{
			if( m_bConstructing || m_bProcessing )
				return;

			m_bProcessing = true;

			process( e.getSource(), e.getModifiers(), 0 );

			m_bProcessing = false;
		}

        protected void process( Object source, int modifiers, int last )
		{
			boolean bClosedDialog = false;
			m_setModified.add( m_nDlgControlID );

        if( m_dialogdata.hasDialogFunc() )
        {
	        int currItem = 0;

			if( source instanceof ATriStateCheckbox )
			{
				ATriStateCheckbox checkBox = (ATriStateCheckbox) source;
                  if (checkBox.isUndefined ())
                      currItem = 2;
                  else
                      currItem = checkBox.getModel().isSelected() ? 1 : 0;
				}
                else if( source instanceof ACheckBox )
                {
                  ACheckBox checkBox = ( ACheckBox )source;
                  currItem = checkBox.getModel().isSelected() ? 1 : 0;
                }

			if( source instanceof ARadioButton )
            {
              ARadioButton radioButton = (ARadioButton) source;
              currItem = radioButton.getModel().isSelected() ? 1 : 0;
            }


            if( source instanceof ASelectListBox )
            {
                ASelectListBox slb = (ASelectListBox) source;
                currItem = slb.getSelectedIndex();
			}

			if( source instanceof JScrollPane )
			{
			  Component comp = ((JScrollPane) source).getViewport().getComponent(0);
			  if( comp instanceof ASelectListBox )
			  {
                ASelectListBox slb = (ASelectListBox) comp;
                currItem = slb.getSelectedIndex();
				}
				else
				if( comp instanceof ATable )
				{
					currItem = getSelTableRowAndColumn( (ATable)comp );
				}
			}

			if( source instanceof ListSelectionModel )
            {
                ListSelectionModel lsm = (ListSelectionModel) source;

                currItem = lsm.getMinSelectionIndex();
			}

			if( source instanceof AComboBox )
			{
				AComboBox cb = (AComboBox) source;
				currItem = cb.getSelectedIndex();
			}

          bClosedDialog = fireDlgFuncEvent( m_nDlgControlID, 2, currItem );

                if( !bClosedDialog && m_parent!=null )
                    m_parent.notifyStateChanged (m_nPage);
        }
        else
        if( source instanceof AButton )
            bClosedDialog = true;

		    if( bClosedDialog )
		      m_parent.hide ();
        }
    }


	protected class RadioListener extends DefaultActionListener
	{
		public RadioListener( final long nDialogControlID )
		{
			super( nDialogControlID );
		}

        protected void process( Object source, int modifieres, int last )
        {
	        boolean bClosedDialog = false;

			ButtonGroup bg = null;
			long nID = 0;
			for( final ACtrlAndRect control : m_lstControls )
	        {
	        	if( control.m_buttonGroup!=null )
				{
					IDialogElement[] aButtons = control.m_element.getButtons();
					for( int i=0; i<aButtons.length; i++ )
					{
						if( aButtons[i].getDlgControlID() == m_nDlgControlID )
					    {
							bg = control.m_buttonGroup;
							nID = control.m_element.getDlgControlID();
							m_setModified.add( nID );
							break;
						}
					}
				}
			}

	        if( m_dialogdata.hasDialogFunc() && bg!=null )
	        {
	        	int currItem = 0;

	            final Enumeration buttons = bg.getElements ();
		        int nIndex = 0;

		        while (buttons.hasMoreElements ())
		        {
		            final ARadioButton radio = (ARadioButton) buttons.nextElement ();

			        if( radio.isSelected() )
			        {
			       	currItem = nIndex;
			    	break;
			  	}
			  	nIndex++;
		        }

          bClosedDialog = fireDlgFuncEvent( nID, 2, currItem );

                if( !bClosedDialog && m_parent!=null )
                    m_parent.notifyStateChanged (m_nPage);
	    }

		if( bClosedDialog )
			m_parent.hide ();
	}
}


	private static class ReportDialogFocusTraversalPolicy extends FocusTraversalPolicy
	{
		private Vector<Component> order;

		public ReportDialogFocusTraversalPolicy(Vector<Component> order)
		{
			this.order = new Vector<Component>(order.size());
			this.order.addAll(order);
		}

		public Component getComponentAfter(Container focusCycleRoot, Component aComponent)
		{
			int idx = (order.indexOf(aComponent) + 1) % order.size();
			return order.get(idx);
		}

		public Component getComponentBefore(Container focusCycleRoot, Component aComponent)
		{
			int idx = order.indexOf(aComponent) - 1;
			if (idx < 0)
			{
				idx = order.size() - 1;
			}
			return order.get(idx);
		}

		public Component getDefaultComponent(Container focusCycleRoot)
		{
			return order.get(0);
		}

		public Component getLastComponent(Container focusCycleRoot)
		{
			return order.lastElement();
		}

		public Component getFirstComponent(Container focusCycleRoot)
		{
			return order.get(0);
		}
	}

}
