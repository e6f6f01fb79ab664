/*
 * Builds a property-dialog page around a UMLBaseTable, with an info label and a scrolled table on
 * the left and a column of add, browse, remove, up, down and properties controls on the right. The
 * constructors set the chooser flags, then initialize creates the controls and calls init, which
 * lays everything out (addElements) and wires the actions (addListeners). Each action first
 * commits any running cell edit and then hands the work to the table's matching abstract
 * operation. The page listens to the table's selection and model, and valueChanged and
 * tableChanged recompute which controls are enabled, with the handler's read-only flag switching
 * off every editing control.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;

import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Acts as both the selection listener and the model listener of m_table; addElements registers
 * both, so button states follow every selection change and every model change.
 */
public abstract class UMLBaseTablePP extends UMLBasePP implements
   javax.swing.event.ListSelectionListener, TableModelListener
{
   /**
    * Root panel handed out by getGuiPanel; addElements places one row into it, holding the left
    * panel and the button panel.
    */
   protected ALayoutablePanel m_mainPanel = new ALayoutablePanel();

   protected UmlDesignerContext m_context;

   protected ALayoutablePanel m_panelButtons = null;

   private ALabel m_labelInfoText;

   private AButton m_buttonAdd = null;

   private AButton m_buttonBrowse = null;

   /**
    * Cleared in addElements when no browse dialog can be obtained; valueChanged enables the plain
    * Browse button only from this flag, so it stays off in that case.
    */
   private boolean m_bBrowseAvailable = true;

   private AButton m_buttonRemove = null;

   private AButton m_buttonUp = null;

   private AButton m_buttonDown = null;

   private AButton m_buttonProperties = null;

   protected UMLBaseTable m_table;

   protected AChooseActionButton m_chooseActionNew = null;

   /**
    * When true, no Add button is built and m_chooseActionNew takes its place in the panel and in
    * every enable step.
    */
   private boolean m_bWithActionChooserNew = false;

   protected AChooseActionButton m_chooseActionBrowse = null;

   /**
    * When true, no Browse button is built and m_chooseActionBrowse takes its place, in the same
    * way as the New chooser.
    */
   private boolean m_bWithActionChooserBrowse = false;

   protected ALayoutablePanel m_leftPanel = null;

   /**
    * Konstruktor.
    * 
    * @param info
    *           Text der oberhalb des Tables angezeigt werden soll
    * @param table
    *           Die UMLBaseTable
    */
   public UMLBaseTablePP(UmlDesignerContext context, String info,
      UMLBaseTable table, UMLBasePropertyDialogHandler baseHandler)
   {
      super(baseHandler, context.getResourceBundle()); // Base-Konstruktor
      // initialize runs only after the base constructor, and it builds all controls, so nothing is
      // usable before this call returns.
      initialize(context, info, table);
   }

   public UMLBaseTablePP(UmlDesignerContext context, String info,
      UMLBaseTable table, boolean a_bWithActionChooserNew,
      UMLBasePropertyDialogHandler baseHandler)
   {
      super(baseHandler, context.getResourceBundle()); // Base-Konstruktor

      // The flag must be stored before initialize, because initialize decides from it whether to
      // build a plain button or ask for a chooser.
      m_bWithActionChooserNew = a_bWithActionChooserNew;
      initialize(context, info, table);
   }

   public UMLBaseTablePP(UmlDesignerContext context, String info,
      UMLBaseTable table, boolean a_bWithActionChooserNew,
      boolean a_bWithActionChooserBrowse,
      UMLBasePropertyDialogHandler baseHandler)
   {
      super(baseHandler, context.getResourceBundle()); // Base-Konstruktor

      m_bWithActionChooserNew = a_bWithActionChooserNew;
      m_bWithActionChooserBrowse = a_bWithActionChooserBrowse;
      initialize(context, info, table);
   }

   /**
    * Gibt die Eingabeseite fuer die Gui zurueck.
    */
   public APanel getGuiPanel()
   {
      return m_mainPanel;
   }

   public boolean cancel()
   {
      // A first cancel while a cell is being edited only discards that edit and returns false, so
      // the dialog stays open; a cancel with no active edit calls dialogWillClose and returns
      // true.
      if (m_table.isEditing())
      {
         m_table.getCellEditor().cancelCellEditing();
         return false;
      }
      else
      {
         dialogWillClose();
         return true;
      }
   }

   protected void update()
   {}

   /**
    * Gibt 'true' zurueck, wenn die Table aktiviert ist. Ist die Table
    * deaktiviert, dann befindet sich der Dialog im Read-Only-Modus! In diesem
    * Fall mÃŸssen die Buttons und die Tabelle deaktiviert werden (Siehe auch
    * valueChanged() und tableChanged())!!! Aber die Zeilen muessen
    * 'anwÃ¤hlbar' sein, damit man sich den Inhalt in Ruhe durchlesen kann.
    */
   protected boolean isTableEnabled()
   {
      // Read-only mode comes from the handler's additional data; initialize, valueChanged and
      // tableChanged all use this to disable the editing controls.
      return !m_baseHandler.getAdditionalData().m_bReadOnly;
   }

   protected void initialize(UmlDesignerContext context, String info,
      UMLBaseTable table)
   {
      m_context = context;
      m_Res = m_context.getResourceBundle();
      m_table = table;

      // Column reordering is switched off so column indices stay fixed for the table's own model
      // lookups.
      m_table.getTableHeader().setReorderingAllowed(false);

      // Setze Name des Tables, damit dem Testautomatisierer alles klar ist
      m_table.setName(AUMLDesignerDialogElementID.TABLE_UML_BASE_TABLE
         .toString());

      m_labelInfoText = new ALabel(info);

      // With the chooser flag set, the control comes from getActionChooserNew, whose default
      // returns null, so a subclass that passes true is expected to override it: later steps call
      // setEnabled on it and add it to the panel.
      if (!m_bWithActionChooserNew)
      {
         m_buttonAdd = new AButton(m_Res
            .getString("UMLTABLEDIALOG.addButton.BTN")); //$NON-NLS-1$
         AGuiHelper.setMnemonic(m_buttonAdd, m_Res
            .getMnemonic("UMLTABLEDIALOG.addButton.BTN"));
      }
      else
      {
         m_chooseActionNew = getActionChooserNew();
      }

      if (!m_bWithActionChooserBrowse)
      {
         m_buttonBrowse = new AButton(m_Res
            .getString("UMLTABLEDIALOG.browseButton.BTN")); //$NON-NLS-1$
         AGuiHelper.setMnemonic(m_buttonBrowse, m_Res
            .getMnemonic("UMLTABLEDIALOG.browseButton.BTN"));
      }
      else
      {
         m_chooseActionBrowse = getActionChooserBrowse();
      }

      m_leftPanel = new ALayoutablePanel();

      m_panelButtons = new ALayoutablePanel();

      m_buttonRemove = new AButton(m_Res
         .getString("UMLTABLEDIALOG.removeButton.BTN")); //$NON-NLS-1$
      AGuiHelper.setMnemonic(m_buttonRemove, m_Res
         .getMnemonic("UMLTABLEDIALOG.removeButton.BTN"));
      // Remove, Up, Down and Properties start disabled; valueChanged turns them on once rows and a
      // selection exist.
      m_buttonRemove.setEnabled(false);

      m_buttonUp = new AButton(m_Res.getString("UMLTABLEDIALOG.upButton.BTN")); //$NON-NLS-1$
      m_buttonUp.setName(AUMLDesignerDialogElementID.BUTTON_UP.toString());
      AGuiHelper.setMnemonic(m_buttonUp, m_Res
         .getMnemonic("UMLTABLEDIALOG.upButton.BTN"));
      m_buttonUp.setEnabled(false);

      m_buttonDown = new AButton(m_Res
         .getString("UMLTABLEDIALOG.downButton.BTN")); //$NON-NLS-1$
      m_buttonDown.setName(AUMLDesignerDialogElementID.BUTTON_DOWN.toString());
      AGuiHelper.setMnemonic(m_buttonDown, m_Res
         .getMnemonic("UMLTABLEDIALOG.downButton.BTN"));
      m_buttonDown.setEnabled(false);

      m_buttonProperties = new AButton(m_Res
         .getString("UMLTABLEDIALOG.propertiesButton.BTN")); //$NON-NLS-1$
      AGuiHelper.setMnemonic(m_buttonProperties, m_Res
         .getMnemonic("UMLTABLEDIALOG.propertiesButton.BTN"));
      m_buttonProperties.setEnabled(false);

      // init has to run after every control exists, since addElements adds them to the panel and
      // addListeners attaches actions to them.
      init();

      // Selecting the first cell fires valueChanged through the listener that addElements
      // registered, which sets the button states; with an empty table no selection is made and the
      // buttons stay as created.
      if (m_table.getRowCount() > 0)
      {
         m_table.requestFocus();
         m_table.setRowSelectionInterval(0, 0);
         m_table.setColumnSelectionInterval(0, 0);
      }

      // Fokus wird gesetzt, wenn Panel das erste Mal (im CardLayout) angezeigt
      // wird
      m_mainPanel.addComponentListener(new ComponentAdapter()
      {
         public void componentShown(ComponentEvent e)
         {
            m_table.requestFocus();
         }
      });

      // In read-only mode the editing controls are disabled after the initial selection, while
      // Properties keeps its state so the user can still open an element's properties.
      if (!isTableEnabled())
      {
         if (m_buttonAdd != null)
            m_buttonAdd.setEnabled(false);
         else
            m_chooseActionNew.setEnabled(false);

         if (m_buttonBrowse != null)
            m_buttonBrowse.setEnabled(false);
         else
            m_chooseActionBrowse.setEnabled(false);

         m_buttonRemove.setEnabled(false);
         m_buttonDown.setEnabled(false);
         m_buttonUp.setEnabled(false);
      }
   }

   /**
    * Hook for the New chooser; returns null here and is only called when the chooser flag is set.
    */
   protected AChooseActionButton getActionChooserNew()
   {
      return null;
   }

   protected AChooseActionButton getActionChooserBrowse()
   {
      return null;
   }

   /**
    * Initialisiert den Dialog. Ruft 'addElements' und 'addListeners' auf.
    */
   protected void init()
   {
      addElements();
      addListeners();
   }

   /**
    * Fuegt die Elemente hinzu.
    */
   protected void addElements()
   {
      // Browse is disabled when the context has no dialog factory or the factory yields no browse
      // dialog for it.
      if (m_context.getDialogFactory() == null
         || m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) == null)
      {
         m_bBrowseAvailable = false;
         if (m_buttonBrowse != null)
            m_buttonBrowse.setEnabled(false);
      }

      m_leftPanel.add(m_labelInfoText,
         com.quadetro.framework.gui.layout.AResizing.HORIZONTAL);

      AScrollPane scrollPaneParameters = new AScrollPane(m_table);
      scrollPaneParameters
         .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

      // Registering both listeners here makes the initial row selection in initialize and any
      // later model change update the buttons.
      m_table.getSelectionModel().addListSelectionListener(this);
      m_table.getModel().addTableModelListener(this);

      m_leftPanel
         .add(scrollPaneParameters, com.quadetro.framework.gui.layout.AResizing.BOTH);

      // Controls are added in the order new, browse, remove, up, down, properties; computeSizes
      // builds its list in the same order.
      if (m_bWithActionChooserNew)
         m_panelButtons.add(m_chooseActionNew);
      else
         m_panelButtons.add(m_buttonAdd);

      if (m_bWithActionChooserBrowse)
         m_panelButtons.add(m_chooseActionBrowse);
      else
         m_panelButtons.add(m_buttonBrowse);

      m_panelButtons.add(m_buttonRemove);

      m_panelButtons.add(m_buttonUp);

      m_panelButtons.add(m_buttonDown);

      m_panelButtons.add(m_buttonProperties);

      // The left panel grows in both directions with the page while the button panel keeps its
      // size.
      ARow row = new ARow();
      row.add(m_leftPanel, com.quadetro.framework.gui.layout.AResizing.BOTH);
      row.add(m_panelButtons,
         com.quadetro.framework.gui.layout.AResizing.NONE);

      m_mainPanel.add(row);
   }

   /**
    * Fuegt Listener hinzu.
    */
   protected void addListeners()
   {
      // Every action first stops an active cell edit, so the typed value is written to the model
      // before the table adds, removes, moves or edits an element.
      if (!m_bWithActionChooserNew)
         m_buttonAdd.addActionListener(new java.awt.event.ActionListener()
         {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
               if (m_table.isEditing())
                  m_table.getCellEditor().stopCellEditing();

               m_table.addNewElement();
            }
         });

      if (!m_bWithActionChooserBrowse)
         m_buttonBrowse.addActionListener(new java.awt.event.ActionListener()
         {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
               if (m_table.isEditing())
                  m_table.getCellEditor().stopCellEditing();

               m_table.addBrowseElement();
            }
         });

      m_buttonRemove.addActionListener(new java.awt.event.ActionListener()
      {
         public void actionPerformed(java.awt.event.ActionEvent e)
         {
            if (m_table.isEditing())
               m_table.getCellEditor().stopCellEditing();

            m_table.removeElement();
         }
      });

      m_buttonUp.addActionListener(new java.awt.event.ActionListener()
      {
         public void actionPerformed(java.awt.event.ActionEvent e)
         {
            if (m_table.isEditing())
               m_table.getCellEditor().stopCellEditing();

            m_table.moveElement(UMLBaseTable.MOVE_UP);
         }
      });

      m_buttonDown.addActionListener(new java.awt.event.ActionListener()
      {
         public void actionPerformed(java.awt.event.ActionEvent e)
         {
            if (m_table.isEditing())
               m_table.getCellEditor().stopCellEditing();

            m_table.moveElement(UMLBaseTable.MOVE_DOWN);
         }
      });

      m_buttonProperties.addActionListener(new java.awt.event.ActionListener()
      {
         public void actionPerformed(java.awt.event.ActionEvent e)
         {
            if (m_table.isEditing())
               m_table.getCellEditor().stopCellEditing();

            m_table.editProperties();
         }
      });
   }

   public void valueChanged(javax.swing.event.ListSelectionEvent e)
   {
      if (isTableEnabled())
      {
         // Up and Down depend on the selected row's position: with 3 rows and row 2 selected, Down
         // is off (2 equals 3 - 1) and Up is on; with fewer than 2 rows both stay off. With no
         // selection, getSelectedRow returns -1, which matches neither test.
         if (m_table.getRowCount() < 2)
         {
            m_buttonDown.setEnabled(false);
            m_buttonUp.setEnabled(false);
         }
         else
         {
            if (m_table.getSelectedRow() == m_table.getRowCount() - 1)
               m_buttonDown.setEnabled(false);
            else
               m_buttonDown.setEnabled(true);

            if (m_table.getSelectedRow() == 0)
               m_buttonUp.setEnabled(false);
            else
               m_buttonUp.setEnabled(true);
         }

         // Remove and Properties depend only on the row count, not on whether a row is selected.
         if (m_table.getRowCount() > 0)
         {
            m_buttonRemove.setEnabled(true);
            m_buttonProperties.setEnabled(true);
         }
         else
         // letzter Eintrag wurde geloescht => Enable der Buttons neu
         // berechnen
         {
            m_buttonRemove.setEnabled(false);
            m_buttonProperties.setEnabled(false);
         }

         // vergl. 'initialize'
         if (m_buttonAdd != null)
            m_buttonAdd.setEnabled(true);
         else
            m_chooseActionNew.setEnabled(true);

         // vergl. 'initialize'
         if (m_buttonBrowse != null)
            m_buttonBrowse.setEnabled(m_bBrowseAvailable);
         else
            m_chooseActionBrowse.setEnabled(true);
      }
      else
      // Alle Buttons bis auf 'Properties', weil ReadOnly-Modus, disablen
      {
         // In read-only mode Properties is the only control that can be enabled, and only while
         // the table has rows; this branch never disables it.
         if (m_buttonAdd != null)
            m_buttonAdd.setEnabled(false);
         else
            m_chooseActionNew.setEnabled(false);

         if (m_buttonBrowse != null)
            m_buttonBrowse.setEnabled(false);
         else
            m_chooseActionBrowse.setEnabled(false);

         m_buttonRemove.setEnabled(false);
         m_buttonDown.setEnabled(false);
         m_buttonUp.setEnabled(false);

         // Enable der Properties-Button nur, wenn auch Eintraege vorhanden..
         if (m_table.getRowCount() > 0)
            m_buttonProperties.setEnabled(true);
      }
   }

   public void computeSizes(ArrayList a_vecButtons)
   {
      // The passed list is replaced by a new one, so the caller's list is not filled; the new list
      // holds the six visible controls in panel order and goes to the base implementation.
      a_vecButtons = new ArrayList();

      if (m_bWithActionChooserNew)
         a_vecButtons.add(m_chooseActionNew);
      else
         a_vecButtons.add(m_buttonAdd);

      if (m_bWithActionChooserBrowse)
         a_vecButtons.add(m_chooseActionBrowse);
      else
         a_vecButtons.add(m_buttonBrowse);

      a_vecButtons.add(m_buttonRemove);
      a_vecButtons.add(m_buttonUp);
      a_vecButtons.add(m_buttonDown);
      a_vecButtons.add(m_buttonProperties);

      super.computeSizes(a_vecButtons);
   }

   /**
    * Gibt den 'Hinzufuegen'-Button zurueck.
    * 
    * @return Hinzufuegen-Button
    */
   public AButton getButtonAdd()
   {
      return m_buttonAdd;
   }

   /**
    * Gibt den 'Suchen'-Button zurueck.
    * 
    * @return Suchen-Button
    */
   public AButton getButtonBrowse()
   {
      return m_buttonBrowse;
   }

   /**
    * Gibt den 'Runtergehen'-Button zurueck.
    * 
    * @return Runtergehen-Button
    */
   public AButton getButtonDown()
   {
      return m_buttonDown;
   }

   /**
    * Gibt den 'Eigenschaften'-Button zurueck.
    * 
    * @return Eigenschaften-Button
    */
   public AButton getButtonProperties()
   {
      return m_buttonProperties;
   }

   /**
    * Gibt den 'Entfernen'-Button zurueck.
    * 
    * @return Entfernen-Button
    */
   public AButton getButtonRemove()
   {
      return m_buttonRemove;
   }

   /**
    * Gibt den 'Hochgehen-Button zurueck.
    * 
    * @return Hochgehen-Button
    */
   public AButton getButtonUp()
   {
      return m_buttonUp;
   }

   public String canSaveData()
   {
      // The table stops any active edit first and returns an error text when wrong values were
      // recorded, otherwise null.
      return m_table.canSaveData();
   }

   public void saveSize()
   {
      m_table.saveSize();
   }

   public void tableChanged(TableModelEvent e)
   {
      // In read-only mode the table itself is disabled as well, so its cells can no longer be
      // edited.
      if (!isTableEnabled())
      {
         if (m_buttonAdd != null)
            m_buttonAdd.setEnabled(false);
         else
            m_chooseActionNew.setEnabled(false);

         if (m_buttonBrowse != null)
            m_buttonBrowse.setEnabled(false);
         else
            m_chooseActionBrowse.setEnabled(false);

         m_buttonRemove.setEnabled(false);
         m_buttonDown.setEnabled(false);
         m_buttonUp.setEnabled(false);
         m_table.setEnabled(false);
      }
      else if (m_table.getRowCount() == 0) // Eintrag wurde garnicht erst
         // gemacht !!!
      {
         m_buttonRemove.setEnabled(false);
         m_buttonDown.setEnabled(false);
         m_buttonUp.setEnabled(false);
         m_buttonProperties.setEnabled(false);
         return;
      }
   }

   public UmlRuntimeEnvironment getUmlRuntimeEnvironment()
   {
      // The runtime environment is taken from the context on each call rather than cached.
      return m_context.getRuntimeEnvironment();
   }

   public UmlElementFactory getElementFactory()
   {
      return getUmlRuntimeEnvironment().getElementFactory();
   }

}
