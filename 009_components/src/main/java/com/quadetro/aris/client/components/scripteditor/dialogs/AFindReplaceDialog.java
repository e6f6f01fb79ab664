/*
 * Runs a find or find-and-replace dialog over a script canvas. The constructor builds an
 * AFindReplacePage holding the text combo boxes and option controls, then an AActionDialog whose
 * handler supplies a single search button; tearing the dialog down tells the canvas it is closed.
 * Search options are kept in static fields, so they carry over between dialog instances: the page
 * presets its controls from them, apply() writes them back, and getDefaultOptions reads them
 * without any dialog. In find mode the search button and Enter in the find field both call doFind,
 * which queues one search on the Swing event thread.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AGUIProperties;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.search.ASearchAndReplace;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingUtilities;

/**
 * Dialog with all search and search&replace options. 
 */
public class AFindReplaceDialog
{
  //~ Instance members -----------------------------------------------------------------------------
  private AActionDialog  m_dialog;
  /**
   * Page whose controls and combo histories feed apply() and getOptions().
   */
  private AFindReplacePage m_page;
  
  /**
   * Selects the title, the help id, whether a replace combo exists, whether the search button gets
   * a listener and whether doFind searches at all.
   */
  private boolean m_bReplaceMode;
  protected IResourceBundle m_bundle;
  
  private AScriptCanvas m_canvas;
  /**
   * Set while a search is queued, so repeated triggers before it runs add no second task; the
   * queued task clears it.
   */
  private boolean m_findScheduled = false;

  /**
   * These statics are shared by all instances and hold the last applied options. Defaults are
   * forward, whole text, from cursor, case-insensitive, no regular expressions and no whole-word
   * matching.
   */
  protected static boolean m_searchForward = true;
  protected static boolean m_searchGlobal = true;
  protected static boolean m_searchCursor = true;
  protected static boolean m_bCaseSensitive = false;
  protected static boolean m_bRegularExpressions = false;
  protected static boolean m_bWholeWordsOnly = false;
  
  //~ Constructors ---------------------------------------------------------------------------------
  /**
   * Creates AFindReplaceDialog instance.
   * 
   * @param frame (Frame)
   * @param  bundle The resource bundle for translation
   * @param bReplaceMode - true: Dialog for search and replace, false: Dialog for search only 
   */
  public AFindReplaceDialog( AScriptCanvas canvas, Frame frame, IResourceBundle bundle, boolean bReplaceMode)
  {
    // Empty initial text leaves the find combo on the remembered last item, because
    // setSelectedTextToFind ignores empty strings.
    this( canvas, frame, bundle, "", bReplaceMode );
  }

  
  /**
   * @param frame (Frame)
   * @param  bundle The resource bundle for translation
   * @param initialTextToFind The initial string in the text to find field 
   * @param bReplaceMode - true: Dialog for search and replace, false: Dialog for search only 
   */
  public AFindReplaceDialog( AScriptCanvas canvas, Frame frame, IResourceBundle bundle, String initialTextToFind,  boolean bReplaceMode )
  {
    m_bundle = bundle;
    m_bReplaceMode = bReplaceMode;
    m_canvas = canvas;
    
    m_page = new AFindReplacePage( canvas, bundle, initialTextToFind, m_bReplaceMode );
    
    String title = m_bReplaceMode ? m_bundle.getString("ID_FINDREPLACE_REPLACE_TITLE.DBI")
                                 : m_bundle.getString("ID_FINDREPLACE_FIND_TITLE.DBI");
    
    // The anonymous subclass hooks destroyDialog so the canvas is told the dialog closed before
    // the base teardown runs.
    m_dialog = new AActionDialog( frame, new AFindReplaceActionHandler(title, "FINDREPLACE", m_page, m_bReplaceMode) ) 
        {
          @Override
          protected void destroyDialog() 
          {
             m_canvas.setFindDialogClosed();
             super.destroyDialog();
          }
        };
  }
  
  /**
   * Only a non-empty text replaces the current find selection.
   */
  public void setInitialTextToFind(String text)
  {
    m_page.setSelectedTextToFind(text);
  }

  /**
   * Shows the dialog. Returns false if the dialog was cancelled.
   * 
   * @return True when OK was pressed, else false.
   */
  public boolean showDialog()
  {
    return m_dialog.startDialog();
  }
  
  public void reActivateDialog()
  {
    // Focuses the window of the already running dialog instead of building a new one.
    m_dialog.getDialogWindow().requestFocus();
  }
  
  public void close()
  {
    // After cancelling, focus is handed back to the canvas.
    m_dialog.closeDialogByCancel(true);
    m_canvas.requestFocus();
    
  }
  
  public AFindReplaceOptions getOptions()
  {
    // The flags come from the statics as of the last apply, not from the controls' current state;
    // the texts are read live from the combos.
    return m_page.getOptions();
  }
  
  /**
   * The method is synchronized together with the flag, so concurrent or rapid calls queue at most
   * one pending search.
   */
  public synchronized void doFind()
  {
    if ( m_findScheduled == true )
    {
      return;
    }
    m_findScheduled = true;
    
    // The search is deferred until already pending events have been handled.
    SwingUtilities.invokeLater( new Runnable()
    {
      public void run()
      {
        // In replace mode the queued task does no search and only clears the flag.
        if ( m_bReplaceMode == false )
        {
          // apply runs first so the histories and static flags reflect the controls before
          // ASearchAndReplace receives the options.
          m_page.apply();
          ASearchAndReplace.setOptions( getOptions() );
          // When find returns false the dialog is cancelled and focus returns to the canvas.
          if ( ASearchAndReplace.find( m_canvas ) == false )
          {
            m_dialog.closeDialogByCancel(true);
            m_canvas.requestFocus();
          }     
        }
        // Cleared inside the task, so a new doFind is accepted only after this one has run.
        m_findScheduled = false;
      }
    });
  }
  
  public static AFindReplaceOptions getDefaultOptions()
  {
    // Uses the static flags with false for the seventh flag and empty find and replace texts.
    return new AFindReplaceOptions( m_searchForward, m_searchGlobal, m_searchCursor, m_bCaseSensitive, 
            m_bRegularExpressions, m_bWholeWordsOnly, false, "", "" );
  }
  
  //~ Inner Classes ------------------------------------------------------------------------------
  class AFindReplaceActionHandler extends ADefaultActionDialogHandler
  {
    public AFindReplaceActionHandler( String title, String dialogId, IPage page, boolean bReplaceMode)
    {
      // bReplaceMode is passed on as the handler's fourth constructor argument.
      super( title, dialogId, page, bReplaceMode);
    }

    /**
     * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#getButtons()
     */
    public IActionButton[] getButtons()
    {
      // Only one button is offered. In replace mode it gets no listener, while in find mode its
      // listener calls doFind.
      char findID = m_bundle.getMnemonic( "ID_FINDREPLACE_SEARCH.DBI" );
      IActionButton findButton = m_bReplaceMode
          ? new ADefaultActionButton( m_bundle.getString( "ID_FINDREPLACE_SEARCH.DBI" ),
                                    findID, isSingleAction(), true, null, true )
          : new ADefaultActionButton( m_bundle.getString( "ID_FINDREPLACE_SEARCH.DBI" ),
                                    findID, isSingleAction(), true, new SearchButtonListener(), true );
      return new IActionButton[] { findButton };
    }

    /**
     * Calls isSingleAction()
     * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#isModal()
     */
    public boolean isModal()
    {
      // Modality follows isSingleAction, the same value that is passed into the button.
      return isSingleAction();
    }
    
    class SearchButtonListener implements ActionListener
    {
      public void actionPerformed(ActionEvent e)
      {
        doFind();
      }
    }
  }

  // --------------------------------------------------------------------
  /**
   * Inner class Page holds the gui elements and calls the find/replace process.
   */
  class AFindReplacePage extends ADefaultPage
  {
    protected ACheckBox m_regularExpressions;
    protected ACheckBox m_wholeWordsOnly;
    protected ACheckBox m_caseSensitive;

    protected ARadioButton m_radioForward, m_radioBackwards;
    protected ARadioButton m_global;
    protected ARadioButton m_selectedText;
    protected ARadioButton m_cursor;
    protected ARadioButton m_wholeDoc;
    protected IResourceBundle m_bundle;
    
    protected boolean m_bReplace;
    /**
     * m_textReplace stays null in find mode; apply and getOptions check for that.
     */
    protected AComboBox m_textFind;
    protected AComboBox m_textReplace;

    /**
     * 
     * @param canvas  textCanvas
     * @param intialTextToFind Initial text field content
     * @param bReplace Search and replace dialog (true) or search only dialog (false)
     */
    AFindReplacePage( IReportCanvas canvas, IResourceBundle bundle, String intialTextToFind, boolean bReplace )
    {
      m_bundle = bundle;
      ALabelPanel rootPanel = new ALabelPanel( m_bundle );
      m_Panel.addPanel(rootPanel);
      
      // or is this a search and  replace dialog
      m_bReplace = bReplace;
      
      m_textFind = new AComboBox();
      // The list is seeded from the session's "find.history" property, and the last searched text
      // is preselected.
      m_textFind.setModel( new DefaultComboBoxModel( (Object[]) AGUIProperties.getTemporaryProperty("find.history") ) );
      m_textFind.setSelectedItem( AGUIProperties.getTemporaryPropertyString("find.lastitem") );
      // Pressing Enter in the editable find field searches just as the button does.
      m_textFind.getEditor().addActionListener( new ActionListener()
      {
        public void actionPerformed( ActionEvent e )
        {
          doFind();
        }
      } );
      rootPanel.add("ID_FINDREPLACE_TEXTTOFIND.DBI", ALabelPosition.LEFT, m_textFind, AResizing.HORIZONTAL );
      m_textFind.setEditable(true);
      // An initial text overrides the restored last item only when it is non-empty.
      setSelectedTextToFind(intialTextToFind);
      
      if (m_bReplace) 
      {
        m_textReplace = new AComboBox();
        m_textReplace.setModel( new DefaultComboBoxModel( (Object[]) AGUIProperties.getTemporaryProperty("replace.history") ) );
        m_textReplace.setSelectedItem( AGUIProperties.getTemporaryPropertyString("replace.lastitem") );
        rootPanel.add("ID_FINDREPLACE_REPLACEWITH.DBI", ALabelPosition.LEFT, m_textReplace, AResizing.HORIZONTAL);
        m_textReplace.setEditable(true);
      }
      
      ARow row = new ARow();

      ALabelPanel directionPanel = new ALabelPanel( m_bundle );
      directionPanel.setBorder( ALookAndFeel.createGroupBoxBorder( m_bundle.getString("ID_FINDREPLACE_DIRECTION.DBI") ) );

      m_radioForward = new ARadioButton(m_bundle.getString("ID_FINDREPLACE_FORWARDS.DBI"));
      m_radioForward.setMnemonic(m_bundle.getMnemonic("ID_FINDREPLACE_FORWARDS.DBI"));
      directionPanel.add(m_radioForward, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.LINESPACE );

      m_radioBackwards = new ARadioButton(m_bundle.getString("ID_FINDREPLACE_BACKWARDS.DBI"));
      m_radioBackwards.setMnemonic( m_bundle.getMnemonic("ID_FINDREPLACE_BACKWARDS.DBI"));
      directionPanel.add(m_radioBackwards, AResizing.NONE );
      
      directionPanel.fillGap();
      
      // Direction, options and scope are all preset from the static fields.
      if (m_searchForward)
        m_radioForward.setSelected(true);
      else
        m_radioBackwards.setSelected(true);
      
      ButtonGroup directionGroup = new ButtonGroup();
      directionGroup.add(m_radioForward);
      directionGroup.add(m_radioBackwards);
      
      row.add(directionPanel, AResizing.BOTH, AAnchor.NORTH);

      ALabelPanel optionsPanel = new ALabelPanel( m_bundle );
      optionsPanel.setBorder( ALookAndFeel.createGroupBoxBorder( m_bundle.getString("ID_FINDREPLACE_OPTIONS.DBI") ) );
      
      m_caseSensitive = new ACheckBox( m_bundle.getString("ID_FINDREPLACE_CASESENSITIVE.DBI") );
      m_caseSensitive.setMnemonic( m_bundle.getMnemonic( "ID_FINDREPLACE_CASESENSITIVE.DBI") );
      optionsPanel.add( m_caseSensitive, AResizing.HORIZONTAL, ASpace.NONE, ASpace.LINESPACE );
      
      m_wholeWordsOnly = new ACheckBox( m_bundle.getString("ID_FINDREPLACE_WHOLEWORDS.DBI"));
      m_wholeWordsOnly.setMnemonic( m_bundle.getMnemonic( "ID_FINDREPLACE_WHOLEWORDS.DBI") );
      optionsPanel.add( m_wholeWordsOnly );
      // Whole words and regular expressions exclude each other through these two listeners.
      m_wholeWordsOnly.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          wholeWordsOnly_actionPerformed();
        }
      });
      
      
      m_regularExpressions = new ACheckBox( m_bundle.getString("ID_FINDREPLACE_REGULAREXPRESSIONS.DBI"));
      m_regularExpressions.setMnemonic( m_bundle.getMnemonic( "ID_FINDREPLACE_REGULAREXPRESSIONS.DBI"));
      optionsPanel.add(m_regularExpressions );
      optionsPanel.fillGap();
      
      m_regularExpressions.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          regularExpressions_actionPerformed();
        }
      });      
      
      // setSelected fires no ActionEvent, so the exclusion rules are applied explicitly at the end
      // of the constructor.
      m_caseSensitive.setSelected(m_bCaseSensitive);
      m_wholeWordsOnly.setSelected(m_bWholeWordsOnly);
      m_regularExpressions.setSelected(m_bRegularExpressions);

      row.add(optionsPanel, AResizing.BOTH, AAnchor.NORTH);
      
      rootPanel.add(row);

      ARow row2 = new ARow();
      ALabelPanel searchScopePanel = new ALabelPanel( m_bundle );
      searchScopePanel.setBorder( ALookAndFeel.createGroupBoxBorder( m_bundle.getString("ID_FINDREPLACE_SEARCHIN.DBI")) );
      m_global = new ARadioButton( m_bundle.getString("ID_FINDREPLACE_WHOLETEXT.DBI") );
      m_global.setMnemonic(m_bundle.getMnemonic("ID_FINDREPLACE_WHOLETEXT.DBI"));
      searchScopePanel.add(m_global , AResizing.HORIZONTAL, ASpace.NONE, ASpace.LINESPACE    );
      
      m_selectedText = new ARadioButton(m_bundle.getString("ID_FINDREPLACE_SELECTEDTEXT.DBI") );
      m_selectedText.setMnemonic(m_bundle.getMnemonic("ID_FINDREPLACE_SELECTEDTEXT.DBI"));
      searchScopePanel.add(m_selectedText);
      ButtonGroup directionGroup2 = new ButtonGroup();
      directionGroup2.add(m_global);
      directionGroup2.add(m_selectedText);
      row2.add(searchScopePanel, AResizing.BOTH, AAnchor.NORTH );

      ALabelPanel searchStartPanel = new ALabelPanel( m_bundle );
      searchStartPanel.setBorder( ALookAndFeel.createGroupBoxBorder( m_bundle.getString("ID_FINDREPLACE_SEARCHFROM.DBI")) );
      m_cursor = new ARadioButton( m_bundle.getString("ID_FINDREPLACE_CURSOR.DBI"));
      m_cursor.setMnemonic( m_bundle.getMnemonic("ID_FINDREPLACE_CURSOR.DBI"));
      searchStartPanel.add(m_cursor, AResizing.HORIZONTAL, ASpace.NONE, ASpace.LINESPACE );
      
      m_wholeDoc = new ARadioButton( m_bundle.getString("ID_FINDREPLACE_DOCUMENT.DBI"));
      m_wholeDoc.setMnemonic( m_bundle.getMnemonic("ID_FINDREPLACE_DOCUMENT.DBI"));
      searchStartPanel.add(m_wholeDoc);

      m_global.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          m_cursor.setEnabled(true);
          m_wholeDoc.setEnabled(true);
        }
      });
      
      // Choosing selected text disables the start-point buttons and forces the whole-document
      // start. It also clears the static m_searchCursor immediately, before any apply.
      m_selectedText.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          m_cursor.setEnabled(false);
          m_wholeDoc.setEnabled(false);
          m_wholeDoc.setSelected(true);
          m_searchCursor = false;
        }
      });
      
      // The same forcing is applied at build time when the stored scope is not global, so the
      // check below then selects the whole-document start.
      if (m_searchGlobal)
        m_global.setSelected(true);
      else
      {
        m_selectedText.setSelected(true);
        m_cursor.setEnabled(false);
        m_wholeDoc.setEnabled(false);
        m_wholeDoc.setSelected(true);
        m_searchCursor = false;
      }
      
      if (m_searchCursor)
        m_cursor.setSelected(true);
      else
        m_wholeDoc.setSelected(true);
      
      
      ButtonGroup directionGroup3 = new ButtonGroup();
      directionGroup3.add(m_cursor);
      directionGroup3.add(m_wholeDoc);
      
      
      row2.add(searchStartPanel, AResizing.BOTH, AAnchor.NORTH );
      rootPanel.add(row2);

      rootPanel.fillGap();
      
      // For example, with regular expressions preset, whole words is cleared and disabled and the
      // direction is forced forward.
      if (m_regularExpressions.isSelected())
        regularExpressions_actionPerformed();
      else
        wholeWordsOnly_actionPerformed();
    }

    
    void setSelectedTextToFind(String text)
    {
      if ( text.length() > 0 )
      {
        m_textFind.setSelectedItem(text);
      }
    }
    
    
    /**
     * Enables and sets wholeWordOnly checkbox if needed 
     */
    private void regularExpressions_actionPerformed()
    {
      // While selected, whole words and both direction buttons are disabled and forward is forced,
      // including the static m_searchForward. Deselecting re-enables them but keeps their
      // selections.
      m_wholeWordsOnly.setEnabled(!m_regularExpressions.isSelected());
      m_radioForward.setEnabled(!m_regularExpressions.isSelected());
      m_radioBackwards.setEnabled(!m_regularExpressions.isSelected());
      
      if (m_regularExpressions.isSelected())
      {
        m_wholeWordsOnly.setSelected(false);
        m_radioForward.setSelected(true);
        m_searchForward = true;
      }
    }

    
    /**
     * Enables and sets regularExpresions checkbox if needed
     */
    private void wholeWordsOnly_actionPerformed()
    {
      // Mirrors the regular-expression handler with the roles of the two checkboxes swapped.
      m_regularExpressions.setEnabled(!m_wholeWordsOnly.isSelected());
      m_radioForward.setEnabled(!m_wholeWordsOnly.isSelected());
      m_radioBackwards.setEnabled(!m_wholeWordsOnly.isSelected());
      
      if (m_wholeWordsOnly.isSelected())
      {
        m_regularExpressions.setSelected(false);
        m_radioForward.setSelected(true);
        m_searchForward = true;
      }
    }

    
    /**
     * @see com.quadetro.framework.gui.dialog.pages.IPage#getPreferredSize()
     */
    public ADialogPageSize getPreferredSize()
    {
      return ADialogPageSize.SMALLEST;
    }
    
    
    /**
     * @param combo
     * @param strPropertyId
     */
    @SuppressWarnings("unchecked")
    protected void addComboEntry( AComboBox combo, String strPropertyId )
    {
      // Text typed into the combo that matches no list entry has index -1 and is appended. The
      // whole list is then stored as strings under the property; e.g. history [a, b] with typed c
      // becomes [a, b, c]. Null selections store nothing.
      Object item = combo.getSelectedItem();
      if ( item != null )
      {
        // is the item not in the list - add it to the list
        if ( combo.getSelectedIndex() == -1 )
        {
          combo.addItem( item );
        }

        int nItems = combo.getItemCount();
        String[] items = new String[nItems];
        for ( int iCnt = 0; iCnt < nItems; iCnt++ )
        {
          items[iCnt] = combo.getItemAt( iCnt ).toString();
        }
        AGUIProperties.setTemporaryProperty( strPropertyId, items );
      }
    }
    
    
    /**
     * @see com.quadetro.framework.gui.dialog.pages.IPage#apply()
     */
    public boolean apply()
    {
      // apply saves each combo's history and last item, then copies every control into the static
      // flags, and always returns true.
      if ( m_textFind != null )
      {
        addComboEntry( m_textFind, "find.history" );
        Object item = m_textFind.getSelectedItem();
        if ( item != null )
        {
          AGUIProperties.setTemporaryProperty( "find.lastitem", item.toString() );
        }
      }
      
      if ( m_textReplace != null )
      {
        addComboEntry( m_textReplace, "replace.history" );
        Object item = m_textReplace.getSelectedItem();
        if ( item != null )
        {
          AGUIProperties.setTemporaryProperty( "replace.lastitem", item.toString() );
        }
      }

      m_searchForward = m_radioForward.isSelected();
      m_searchGlobal = m_global.isSelected();
      m_searchCursor = m_cursor.isSelected();
      m_bCaseSensitive = m_caseSensitive.isSelected();
      m_bRegularExpressions = m_regularExpressions.isSelected();
      m_bWholeWordsOnly = m_wholeWordsOnly.isSelected();
      
      return true;
    }
    
    
    /**
     * @return options 
     */
    public AFindReplaceOptions getOptions()
    {
      // The replace text is "" in find mode, and the find text is cast to String from the combo's
      // selection.
      return new AFindReplaceOptions(m_searchForward, m_searchGlobal, m_searchCursor, m_bCaseSensitive, 
          m_bRegularExpressions, m_bWholeWordsOnly, false, 
          (String) m_textFind.getSelectedItem(), (m_textReplace!=null)?(String)m_textReplace.getSelectedItem():"" );
    }


    /**
     * @see com.quadetro.framework.gui.dialog.pages.IPage#getHelpId()
     */
    public String getHelpId()
    {
      // The help id depends on the mode.
      if (m_bReplace)
        return m_bundle.getString("HID_FINDREPLACE_REPLACE_TITLE.HLP");
      else
        return m_bundle.getString("HID_FINDREPLACE_FIND_TITLE.HLP");
    }

  }
  //.AFindReplacePage
}
//.AFindReplaceDialog
