/*
 * Shows a modal, resizable print preview dialog for a designer document and lets the user change
 * print settings before printing. The constructor builds the dialog, whose page builds the
 * toolbar, the tiled preview panel and its scroll pane. Every toolbar control writes its setting
 * into the PrintPreviewModel and then refreshes the preview through update or fullUpdate. The
 * preview panel paints each page to print through the model. The settings are captured when the
 * content is built; Cancel writes them back into the model and OK saves them through the print
 * handler, and either one releases the single-instance slot.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.EnvironmentHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.testid.ABaseDialogID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.geom.AffineTransform;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;

/**
 * Each instance owns one dialog. The static fields link instances so that only one dialog is open
 * at a time, and keep the zoom and tile view across dialogs.
 */
public class PrintPreview
{
  // Print Preview Dialog, es darf nur eine Print Preview Dialog geben
  private static PrintPreviewDialog m_printPreviewDialog = null;

  // Letzte Einstellungen für Kachelansicht; static damit erst bei erneutem
  // Start des Designers wieder zurückgesetzt wird
  private static boolean m_showOnePageState = false;

  // Zoomfaktor der Vorschau
  private static double g_scale = 0.7;

  // Größe des Rands, der den Kacheln hinzugefügt wird
  private static final int BORDER = 20;

  // maximale Skalierung
  private static final double MAX_SCALE = 4.0;

  // minimale Skalierung
  private static final double MIN_SCALE = 0.1;

  // Model des Designers
  private PrintPreviewModel m_model;

  // Zoomen aus/ein Button
  private AbstractButton m_decScale, m_incScale;

  // Druckskalierung
  private PrintScaleField m_printScale;

  // Hauptflächen
  private PrintPreviewPanel m_printPreviewPanel;
  /**
   * Wraps m_printPreviewPanel. The arrow, Home and End accelerators move its scroll bars.
   */
  private AScrollPane m_scrollPane;

  // Ansicht
  private AbstractButton m_showOnePage;

  // Druckoptionen
  private AbstractButton m_blackWhite;
  /**
   * This button and the two below exist only when the model asks for the matching control, so
   * every use of them is guarded by the same isControlToDisplay check.
   */
  private AbstractButton m_headerFooter;
  private AbstractButton m_background;
  private AbstractButton m_printEmptyPages;

  // Seitenausrichtung
  private ARadioButton m_portrait, m_landscape;

  // aktuelle zu druckende Seite
  private int m_currentPageIndex;

  // gecachete Liste der Seiten, die gedruckt werden,
  // muss neu berechnet werden, wenn sich daran etwas ändert
  private short m_cachedScale;

  /**
   * Part of the cache key for m_cachedPages, together with m_cachedScale. A change in either value
   * makes getPagesToPrint recompute the list.
   */
  private boolean m_cachedPrintEmptyPages;

  /**
   * Indices of the pages to print, counted from 0 in row-major tile order, or null to force a new
   * computation.
   */
  private int[] m_cachedPages;

  // Einstellungen, die geändert werden, aber nur gespeichert werden,
  // falls ohne Cancel geschlossen wird
  private boolean m_savedPrintOrientation;

  /**
   * These snapshots are filled by rememberSettings when the content panel is built and are written
   * back only by restoreSettings on Cancel.
   */
  private boolean m_savedPrintBlackWhite;

  private boolean m_savedPrintHeaderFooter;

  private boolean m_savedPrintBackground;

  private boolean m_savedPrintEmptyPages;

  private short m_savedPrintScale;

  
  /**
   * Startet Print Preview, jedoch nur, wenn der Dialog
   * noch nicht offen ist
   * 
   *   @param model
   */
  public static synchronized void          startDialog ( PrintPreviewModel model )
  {
    // The new object is not kept here. When a dialog is already open, the constructor does nothing
    // and the object is dropped.
    new PrintPreview ( model );
  }
  /**
   * Frees the static slot so that the next startDialog call can open a new dialog. Both apply and
   * cancel call it.
   */
  private void                             dispose ()
  {
    m_printPreviewDialog = null;    
  }
  private                                  PrintPreview ( PrintPreviewModel model )
  {
    super ();
    ADebug.Assert ( model != null, "Parameter \"model\" darf nicht null sein!" );
    
    // Only the first call while no dialog is open builds one. m_model must be set before the page
    // is created, because createContentPanel and the preview panel read it right away.
    if ( m_printPreviewDialog == null )
    {
      m_model = model;
      IEnvironmentController environmentController = model.getDesignerDocument ().getEnvironmentController ();
      // Dialog erzeugen
      IConfigAccess dialogConfigAccess = environmentController.getDialogConfigAccess ();
      DesignerDocument doc = m_model.getDesignerDocument ();
      // Creating PrintPreviewDialogPage runs createContentPanel, so the whole UI is built here,
      // before the dialog exists. The handler title also comes from getResString, which needs
      // m_model.
      m_printPreviewDialog = new PrintPreviewDialog ( doc, new PrintPreviewDialogHandler ( new PrintPreviewDialogPage (
              environmentController ), dialogConfigAccess ) );
      m_printPreviewDialog.startDialog ( ABaseDialogID.PRINT_PREVIEW_DIALOG.toString () );
    }
  }
  private ALayoutablePanel                 createContentPanel ()
  {
    ALayoutablePanel layoutableContentPanel = new ALayoutablePanel ();

    // Initialisierungen
    m_currentPageIndex = 0;
    // -1 cannot match a real print scale. Together with the null page list, this makes the first
    // getPagesToPrint call compute the list.
    m_cachedScale = -1;
    m_cachedPrintEmptyPages = false;
    m_cachedPages = null;
    // The model values are captured before any control can change them, so Cancel restores the
    // state the dialog opened with.
    rememberSettings ();

    // The toolbar must exist before update runs, because update enables or disables m_incScale and
    // m_decScale.
    AToolBar toolBar = createToolBar ();
    // The panel constructor already sizes itself from the current zoom and page layout through
    // update.
    m_printPreviewPanel = new PrintPreviewPanel ();
    m_scrollPane = new AScrollPane ( m_printPreviewPanel );

    // Setzen der Scrollbar-Geschwindigkeit
    // er will immer eigene, wir geben einfach 10 vor
    m_scrollPane.getVerticalScrollBar ().setUnitIncrement ( 10 );
    m_scrollPane.getHorizontalScrollBar ().setUnitIncrement ( 10 );

    // Accelerators are registered with WHEN_IN_FOCUSED_WINDOW, so they fire while any component in
    // the dialog window has focus.
    registerAccelerators ( layoutableContentPanel );
    // initSettings copies the model state into the toggle and radio buttons. It runs after
    // createToolBar because it needs those buttons.
    initSettings ();
    update ();    

    // Toolbar
    layoutableContentPanel.add ( new ARow ( toolBar, AResizing.HORIZONTAL) );
    // Preview
    layoutableContentPanel.add ( new ARow ( m_scrollPane, AResizing.BOTH ) );

    return layoutableContentPanel;
  }
  private AToolBar                         createToolBar ()
  {
    // Toolbar
    AToolBar toolBar = new AToolBar ();

    // Blöcke
    createPrintSetupEntries ( toolBar );
    // Each block ends with a separator except the last one, and the blocks appear in the order
    // they are called here.
    createPrintScalingEntries ( toolBar );
    createViewScalingEntries ( toolBar );
    createOptionEntries ( toolBar );
    createOrientationEntries ( toolBar );
    createViewEntry ( toolBar );

    return toolBar;
  }
  private void                             createPrintSetupEntries ( AToolBar toolbar )
  {
    // Drucken
    AbstractButton print = createButton ( AIconType.PRINT, "Print", false );
    print.addActionListener ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        print ();
      }
    } );
    toolbar.add ( print );

    // Druckereinrichtung, falls vorhanden
    if ( m_model.getPrintHandler ().hasPageSetupDialog () )
    {
      // PageSetup
      AbstractButton pageSetup = createButton ( AIconType.PAGE_SETUP, "PageSetup", false );
      pageSetup.addActionListener ( new ActionListener ()
      {
        public void actionPerformed ( ActionEvent e )
        {
          pageSetup ();
        }
      } );
      toolbar.add ( pageSetup );
    }

    // Trenner
    toolbar.addSeparator ();
  }
  private void createPrintScalingEntries ( AToolBar toolbar )
  {
    // Komponente die Skalierung
    m_printScale = new PrintScaleField ( m_model );
    // The field shows the print scale in percent and writes every change straight into the model
    // and the preview, see PrintScaleField.setValue.
    m_printScale.setToolTipText ( getResString ( "PrintScale.TTP" ) );
    toolbar.add ( m_printScale );
    
    // Label "%"
    ALabel lblPercent = new ALabel ( getResString ( "PrintScalePercent.STR" ) );
    lblPercent.setBorder ( BorderFactory.createEmptyBorder ( 0, 5, 0, 5 ) );
    toolbar.add ( lblPercent );

    // Seite einpassen
    AbstractButton fitPage = createButton ( AIconType.PRINT_SCALING, "FitPage", false );
    fitPage.addActionListener ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        // fitPage sets the print scale field. The field's setValue then updates the model and the
        // preview, so no update call is needed here.
        fitPage ();
      }
    } );
    toolbar.add ( fitPage );

    // Seiten-Spalten/Zeilen
    AbstractButton selectPageNums = createButton ( AIconType.PRINT_PAGE_NUMS, "SelectPageNums", false );
    selectPageNums.addActionListener ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        // selectPageNums also works through the print scale field. The dialog returns a scale that
        // gives the chosen rows and columns.
        selectPageNums ();
      }
    } );
    toolbar.add ( selectPageNums );

    // Trenner
    toolbar.addSeparator ();
  }
  private void                             createViewScalingEntries ( AToolBar toolbar )
  {
    // Vergrößern
    m_incScale = createButton ( AIconType.ZOOM_IN, "IncScale", false );
    m_incScale.addActionListener ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        // The same action is bound to the '+' key in registerAccelerators.
        incScale ();
      }
    } );
    toolbar.add ( m_incScale );

    // Verkleinern
    m_decScale = createButton ( AIconType.ZOOM_OUT, "DecScale", false );
    m_decScale.addActionListener ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        decScale ();
      }
    } );
    toolbar.add ( m_decScale );

    // Trenner
    toolbar.addSeparator ();
  }
  private void                             createOptionEntries ( AToolBar toolbar )
  {
    // When this control is hidden, m_printEmptyPages stays null, and initSettings and
    // emptyPagesChanged skip it.
    if ( m_model.isControlToDisplay ( PrintPreviewControl.EMPTYPAGES_CHECKBOX ) )
    {
      // Leere Seiten
      m_printEmptyPages = createButton ( AIconType.EMPTY_PAGES, "PrintEmptyPages", true );
      m_printEmptyPages.addActionListener ( new ActionListener ()
      {
        public void actionPerformed ( ActionEvent e )
        {
          emptyPagesChanged ();
        }
      } );
      toolbar.add ( m_printEmptyPages );
    }
    
    // Schwarz/weiß
    m_blackWhite = createButton ( AIconType.BLACK_WHITE, "BlackWhite", true );
    m_blackWhite.addActionListener ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        blackWhiteChanged ();
      }
    } );
    toolbar.add ( m_blackWhite );

    if ( m_model.isControlToDisplay ( PrintPreviewControl.HEADERFOOTER_CHECKBOX ) )
    {
      // Kopf/Fuß
      m_headerFooter = createButton ( AIconType.HEADER_FOOTER, "HeaderFooter", true );
      m_headerFooter.addActionListener ( new ActionListener ()
      {
        public void actionPerformed ( ActionEvent e )
        {
          headerFooterChanged ();
        }
      } );
      toolbar.add ( m_headerFooter );
    }

    if ( m_model.isControlToDisplay ( PrintPreviewControl.BACKGROUND_CHECKBOX ) )
    {
      m_background = createButton ( AIconType.BACKGROUND, "Background", true );
      m_background.addActionListener ( new ActionListener ()
      {
        public void actionPerformed ( ActionEvent e )
        {
          backgroundChanged ();
        }
      } );
      toolbar.add ( m_background );
    }
    
    // Trenner
    toolbar.addSeparator ();
  }
  private void                             createOrientationEntries ( final AToolBar toolbar )
  {
    // Hochformat
    m_portrait = new ARadioButton ( getResString ( "Portrait.BTN" ) )
    {
      // updateUI runs again on every look-and-feel change. Overriding it keeps the radio button
      // background equal to the toolbar's, which a plain setBackground call would lose.
      public void updateUI ()
      {
        super.updateUI ();
        setBackground ( toolbar.getBackground () );
      }
    };

    m_portrait.setBorder ( BorderFactory.createEmptyBorder ( 0, 0, 0, 5 ) );
    AGuiHelper.setMnemonic ( m_portrait, getResMnemonic ( "Portrait.BTN" ) );

    // Querformat
    m_landscape = new ARadioButton ( getResString ( "Landscape.BTN" ) )
    {
      public void updateUI ()
      {
        super.updateUI ();
        setBackground ( toolbar.getBackground () );
      }
    };
    AGuiHelper.setMnemonic ( m_landscape, getResMnemonic ( "Landscape.BTN" ) );

    // Buttongruppe
    ButtonGroup buttonGroup = new ButtonGroup ();

    ARadioButton buttons[] =
    { m_portrait, m_landscape };

    for ( int i = 0; i < buttons.length; i++ )
    {
      toolbar.add ( buttons[i] );
      buttonGroup.add ( buttons[i] );
      buttons[i].addActionListener ( new ActionListener ()
      {
        public void actionPerformed ( ActionEvent e )
        {
          orientationChanged ();
        }
      } );
    }

    // Trenner
    toolbar.addSeparator ();
  }
  private void                             createViewEntry ( AToolBar toolbar )
  {
    // View
    m_showOnePage = createButton ( AIconType.SINGLE_MULTIPAGES, "ShowOnePage", true );
    // The toggle starts from the static state, so the single-page view chosen in an earlier dialog
    // is kept until the designer restarts.
    m_showOnePage.setSelected ( m_showOnePageState );
    m_showOnePage.addActionListener ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        // The static flag is what getPagesPerColumn, getPagesPerRow and update read. Changing it
        // and then calling update resizes and repaints the preview.
        m_showOnePageState = m_showOnePage.isSelected ();
        update ();
      }
    } );
    toolbar.add ( m_showOnePage );
  }
  private void                             registerAccelerators ( ALayoutablePanel panel )
  {
    // Accelaratoren.
    panel.registerKeyboardAction ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        incScale ();
      }
    }, KeyStroke.getKeyStroke ( '+' ), JComponent.WHEN_IN_FOCUSED_WINDOW );

    panel.registerKeyboardAction ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        decScale ();
      }
    }, KeyStroke.getKeyStroke ( '-' ), JComponent.WHEN_IN_FOCUSED_WINDOW );

    panel.registerKeyboardAction ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        print ();
      }
    }, KeyStroke.getKeyStroke ( KeyEvent.VK_P, OperatingSystemHelper.getInputEventCtrlMask () ),
            JComponent.WHEN_IN_FOCUSED_WINDOW );

    // Scrollen in der Preview
    panel.registerKeyboardAction ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        // The arrow keys move by the unit increment of 10 set in createContentPanel.
        scrollDown ();
      }
    }, KeyStroke.getKeyStroke ( KeyEvent.VK_DOWN, 0 ), JComponent.WHEN_IN_FOCUSED_WINDOW );

    panel.registerKeyboardAction ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        scrollUp ();
      }
    }, KeyStroke.getKeyStroke ( KeyEvent.VK_UP, 0 ), JComponent.WHEN_IN_FOCUSED_WINDOW );

    panel.registerKeyboardAction ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        scrollLeft ();
      }
    }, KeyStroke.getKeyStroke ( KeyEvent.VK_LEFT, 0 ), JComponent.WHEN_IN_FOCUSED_WINDOW );

    panel.registerKeyboardAction ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        scrollRight ();
      }
    }, KeyStroke.getKeyStroke ( KeyEvent.VK_RIGHT, 0 ), JComponent.WHEN_IN_FOCUSED_WINDOW );

    panel.registerKeyboardAction ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        scrollTop ();
      }
    }, KeyStroke.getKeyStroke ( KeyEvent.VK_HOME, 0 ), JComponent.WHEN_IN_FOCUSED_WINDOW );

    panel.registerKeyboardAction ( new ActionListener ()
    {
      public void actionPerformed ( ActionEvent e )
      {
        scrollEnd ();
      }
    }, KeyStroke.getKeyStroke ( KeyEvent.VK_END, 0 ), JComponent.WHEN_IN_FOCUSED_WINDOW );
  }
  /**
   * Builds a toggle button when toggle is true and a plain toolbar button otherwise. The tooltip
   * is looked up as option plus ".TTP" under the PRINTPREVIEW prefix, and a null option leaves the
   * button without a tooltip.
   */
  private AbstractButton                   createButton ( AIconType icon,
                                                          String option,
                                                          boolean toggle )
  {
    AbstractButton button;

    if ( toggle )
    {
      button = new AToggleToolBarButton ( icon.getIcon () );
    }
    else
    {
      button = new AToolBarButton ( icon.getIcon () );
    }

    if ( option != null )
    {
      button.setToolTipText ( getResString ( option + ".TTP" ) );
    }

    return button;
  }
  private void                             initSettings ()
  {
    // The buttons are set with setSelected, which does not fire their ActionListeners, so loading
    // the state does not write it back into the model.
    m_blackWhite.setSelected ( m_model.getPrintBlackWhite () );
    if ( m_model.isControlToDisplay ( PrintPreviewControl.HEADERFOOTER_CHECKBOX ) )
    {
      m_headerFooter.setSelected ( m_model.getPrintHeaderFooter () );
    }
    if ( m_model.isControlToDisplay ( PrintPreviewControl.BACKGROUND_CHECKBOX ) )
    {
      m_background.setSelected ( m_model.getPrintBackground () );
    }
    if ( m_model.isControlToDisplay ( PrintPreviewControl.EMPTYPAGES_CHECKBOX ) )
    {
      m_printEmptyPages.setSelected ( m_model.getPrintEmptyPages () );
    }
    // The print scale field is not set here because its constructor already read the scale from
    // the model.
    initOrientationButtons ();
  }
  /**
   * Orientation and page setup are not part of the cache key in getPagesToPrint, so the list is
   * dropped and recomputed here before the view is refreshed.
   */
  private void                             fullUpdate ()
  {
    m_cachedPages = null;
    getPagesToPrint ();
    update ();
  }
  /**
   * Clamps the current page index, resizes the preview to the current tile grid and zoom, repaints
   * it, and enables or disables the zoom buttons. Settings that change which pages are printed go
   * through fullUpdate instead.
   */
  private void                             update ()
  {
    // m_currentPageIndex  korrigieren, falls sich Seitenanzahl geändert hat;
    // automatisch auch auf Grenzen überprüfen, da sich die Paramter im
    // Vergleich zur letzten Berechnung erhöht haben könnten
    m_currentPageIndex = Math.min ( ( m_showOnePageState ? 1 : getPagesPerColumn () * getPagesPerRow () ),
            m_currentPageIndex );
    m_currentPageIndex = Math.max ( 0, m_currentPageIndex );
    // The panel's update recomputes its size, because the number of columns and rows may have
    // changed. Only after that does the scroll pane see the new preferred size.
    m_printPreviewPanel.update ();
    m_printPreviewPanel.repaint ();

    // Scale is not allowed to perform the value of MAX_SCALE / MIN_SCALE
    m_incScale.setEnabled ( m_printPreviewPanel.getScale () < MAX_SCALE );
    m_decScale.setEnabled ( m_printPreviewPanel.getScale () > MIN_SCALE );
  }
  private void                             pageSetup ()
  {
    if ( m_model.getPrintHandler ().hasPageSetupDialog () )
    {
      // The listener refreshes the preview whenever the setup handler reports a change.
      m_model.showPageSetupDialog ( new IHandlerListener ()
      {
        public void handlerStateHasChanged ()
        {
          fullUpdate ();
        }
      } );
      // The orientation may have been changed in the setup dialog, so the radio buttons are
      // reloaded from the model before the refresh.
      initOrientationButtons ();
      fullUpdate ();
    }
  }
  private void                             initOrientationButtons ()
  {
    boolean isLandscape = m_model.getPrintOrientationLandscape ();
    m_landscape.setSelected ( isLandscape );
    m_portrait.setSelected ( !isLandscape );
  }
  private void                             incScale ()
  {
    m_printPreviewPanel.incScale ();
    update ();
  }
  private void                             decScale ()
  {
    m_printPreviewPanel.decScale ();
    update ();
  }
  private void                             print ()
  {
    m_model.print ();
  }
  private void                             scrollDown ()
  {
    JScrollBar scrollBar = m_scrollPane.getVerticalScrollBar ();
    // JScrollBar keeps the value within its range, so scrolling past the start or the end just
    // stops there.
    scrollBar.setValue ( scrollBar.getValue () + scrollBar.getUnitIncrement () );
  }
  private void                             scrollUp ()
  {
    JScrollBar scrollBar = m_scrollPane.getVerticalScrollBar ();
    scrollBar.setValue ( scrollBar.getValue () - scrollBar.getUnitIncrement () );
  }
  private void                             scrollLeft ()
  {
    JScrollBar scrollBar = m_scrollPane.getHorizontalScrollBar ();
    scrollBar.setValue ( scrollBar.getValue () - scrollBar.getUnitIncrement () );
  }
  private void                             scrollRight ()
  {
    JScrollBar scrollBar = m_scrollPane.getHorizontalScrollBar ();
    scrollBar.setValue ( scrollBar.getValue () + scrollBar.getUnitIncrement () );
  }
  private void                             scrollTop ()
  {
    // Home moves both scroll bars to their minimum, which shows the top-left corner of the
    // preview.
    JScrollBar scrollBar = m_scrollPane.getHorizontalScrollBar ();
    scrollBar.setValue ( scrollBar.getMinimum () );
    scrollBar = m_scrollPane.getVerticalScrollBar ();
    scrollBar.setValue ( scrollBar.getMinimum () );
  }
  private void                             scrollEnd ()
  {
    JScrollBar scrollBar = m_scrollPane.getHorizontalScrollBar ();
    // Setting the maximum is clamped by the scroll bar model to maximum minus extent, so End shows
    // the bottom-right corner.
    scrollBar.setValue ( scrollBar.getMaximum () );
    scrollBar = m_scrollPane.getVerticalScrollBar ();
    scrollBar.setValue ( scrollBar.getMaximum () );
  }
  private void                             fitPage ()
  {
    // The model computes the print scale that fits the drawing on the current page format. Setting
    // it on the field also stores it in the model and refreshes the view.
    short scaleToFitPage = m_model.getPrintScaleToFitPage ( m_model.getPageFormat () );
    m_printScale.setValue ( scaleToFitPage );
  }
  private void                             selectPageNums ()
  {
    Short numPages = SelectPageRowsColsDialog.selectZoomForPageRowsCols ( m_model.getEnvironmentController (), m_model,
            EnvironmentHelper.getParentFrame ( m_model.getDesignerDocument () ) );
    // A null result leaves the print scale unchanged.
    if ( numPages != null )
    {
      m_printScale.setValue ( numPages.shortValue () );
    }
  }
  private int[]                            getPagesToPrint ()
  {
    // The list is recomputed only when there is no list yet, or when the print scale or the
    // empty-pages flag differs from the values it was built with. Anything else that changes the
    // pages must clear m_cachedPages, as fullUpdate does.
    boolean needRecomputation = m_cachedPages == null || m_cachedScale != m_model.getPrintScale ()
            || m_cachedPrintEmptyPages != m_model.getPrintEmptyPages ();

    if ( needRecomputation )
    {
      m_cachedPages = m_model.getPagesToPrint ( getPageFormat () );
      m_cachedScale = m_model.getPrintScale ();
      m_cachedPrintEmptyPages = m_model.getPrintEmptyPages ();
    }

    return m_cachedPages;
  }
  private int                              getPagesPerColumn ()
  {
    // In single-page view the grid is 1 by 1. Otherwise the width of the model's columns/rows
    // dimension gives the number of columns at the current print scale.
    return ( m_showOnePageState ? 1 : m_model.getPrintColsRows ( m_model.getPrintScale (), m_model.getPageFormat () ).width );
  }
  private int                              getPagesPerRow ()
  {
    return ( m_showOnePageState ? 1 : m_model.getPrintColsRows ( m_model.getPrintScale (), m_model.getPageFormat () ).height );
  }
  private void                             orientationChanged ()
  {
    // Orientation changes the page format and therefore the page list, which the cache key does
    // not cover, so fullUpdate is used instead of update.
    m_model.setPrintOrientationLandscape ( m_landscape.isSelected () );
    fullUpdate ();
  }
  private void                             blackWhiteChanged ()
  {
    // Black and white only changes how pages are drawn, not which pages are printed, so a plain
    // update is enough. paint reads the flag again when it builds its graphics.
    m_model.setPrintBlackWhite ( m_blackWhite.isSelected () );
    update ();
  }
  private void                             headerFooterChanged ()
  {
    // The guard matches the one in createOptionEntries, because m_headerFooter is null when the
    // control is hidden.
    if ( m_model.isControlToDisplay ( PrintPreviewControl.HEADERFOOTER_CHECKBOX ) )
    {
      m_model.setPrintHeaderFooter ( m_headerFooter.isSelected () );
      update ();
    }
  }
  private void                             backgroundChanged ()
  {
    if ( m_model.isControlToDisplay ( PrintPreviewControl.BACKGROUND_CHECKBOX ) )
    {
      m_model.setPrintBackground ( m_background.isSelected () );
      update ();
    }
  }
  private void                             emptyPagesChanged()
  {
    if ( m_model.isControlToDisplay ( PrintPreviewControl.EMPTYPAGES_CHECKBOX ) )
    {
      m_model.setPrintEmptyPages ( m_printEmptyPages.isSelected () );
      // The empty-pages flag is part of the cache key, so the next getPagesToPrint call during
      // paint recomputes the list without a fullUpdate.
      update ();
    }
  }
  private String                           getResString ( String option )
  {
    // Every resource key of this dialog is prefixed with "PRINTPREVIEW.". For example,
    // "Portrait.BTN" is looked up as "PRINTPREVIEW.Portrait.BTN".
    return m_model.getBundle ().getString ( "PRINTPREVIEW." + option );
  }
  private char                             getResMnemonic ( String option )
  {
    return m_model.getBundle ().getMnemonic ( "PRINTPREVIEW." + option );
  }
  private APageFormat                      getPageFormat ()
  {
    return m_model.getPageFormat ();
  }
  private void                             rememberSettings ()
  {
    // Änderungen im Print Preview rückgängig machen
    // wenn kein OK gedrückt wird
    m_savedPrintOrientation = m_model.getPrintOrientationLandscape ();
    m_savedPrintBlackWhite = m_model.getPrintBlackWhite ();
    m_savedPrintHeaderFooter = m_model.getPrintHeaderFooter ();
    m_savedPrintBackground = m_model.getPrintBackground ();
    m_savedPrintEmptyPages = m_model.getPrintEmptyPages ();
    m_savedPrintScale = m_model.getPrintScale ();
  }
  /**
   * Called only on Cancel. It writes back the six values captured by rememberSettings, so changes
   * to orientation, options and scale made in the dialog are undone in the model.
   */
  private void                             restoreSettings ()
  {
    // Änderungen im Print Preview rückgängig machen
    // wenn kein OK gedrückt wird
    m_model.setPrintOrientationLandscape ( m_savedPrintOrientation );
    m_model.setPrintBlackWhite ( m_savedPrintBlackWhite );
    m_model.setPrintHeaderFooter ( m_savedPrintHeaderFooter );
    m_model.setPrintBackground ( m_savedPrintBackground );
    m_model.setPrintEmptyPages ( m_savedPrintEmptyPages );
    m_model.setPrintScale ( m_savedPrintScale );
  }

  //*****************************
  
  private static class PrintPreviewDialog
          extends AActionDialog
  {
    /**
     * The dialog's parent is the frame of the designer document.
     */
    private PrintPreviewDialog ( DesignerDocument doc, PrintPreviewDialogHandler printPreviewDialogHandler )
    {
      super ( EnvironmentHelper.getParentFrame ( doc ),
              printPreviewDialogHandler );
    }
  };
  
  private class PrintPreviewDialogHandler
          extends ADefaultActionDialogHandler
  {
    private static final int MIN_DLG_WIDTH = 700;
  
    private static final int MIN_DLG_HEIGHT = 570;

    private PrintPreviewDialogHandler ( IPage page, IConfigAccess configAccess )
    {
      // The fourth argument is fixed to false. The constant "PRINT_PREVIEW" is passed together
      // with the dialog config access.
      super ( getResString ( "Title.DBT" ), "PRINT_PREVIEW", page, false,
              configAccess );
    }
    
    public boolean isResizeable()
    {
      return true;
    }
    
    public boolean isModal()
    {
      return true;
    }
    
    public boolean getUseMainHelp()
    {
      return true;
    }
    
    public Dimension getMinimalDialogSize()
    {
      // The dialog cannot be made smaller than 700 by 570 pixels, while the page asks for 890 by
      // 540.
      return new Dimension ( MIN_DLG_WIDTH, MIN_DLG_HEIGHT );
    }
  }
  
  private class PrintPreviewDialogPage
          extends ADefaultPage
  {
    
    private final String m_helpID;    

    private PrintPreviewDialogPage ( IEnvironmentController environmentController )
    {
      super ();
      // The inherited m_Panel receives the whole preview UI. This happens while the outer
      // constructor is running, so the outer fields are filled here.
      m_Panel = createContentPanel ();

      // Help ID
      com.quadetro.utils.resource.IResourceBundle bundle = BaseDesignerResourceBundle.getBundle ( environmentController.getLocale () );
      // The help ID is read from the base designer bundle for the environment's locale, not from
      // the model's bundle.
      m_helpID = bundle.getString ( "HID_PRINTPREVIEW.HLP" );
    }
    
    /**
     * Liefert die Help ID dieser Seite.
     * 
     * @return <code>String</code> Help ID for this page.
     */
    public String getHelpId ()
    {
      return m_helpID;
    }
    
    /**
     * If there are any data objects created to be modified on this page and
     * all the modifications have to be made transient (i.a. if there are
     * expensive operations that should only be done if "OK / Apply" is
     * pressed) this has to happen during invocation of this method.
     * 
     * @return <code>boolean</code> <code>true</code> if apply (and thus
     *         close) is to be done, <code>false</code> otherwise (e.g.
     *         conflicts within page).
     */
    public boolean apply ()
    {
      // The model already holds the values from the dialog, so OK only has the print handler save
      // them before the static slot is freed.
      m_model.getPrintHandler ().saveSettings ();
      PrintPreview.this.dispose ();
      return super.apply ();
    }

    /**
     * If there are any data objects to restore or - when not done directly
     * after modification - changes have to be undone this must happen during
     * invocation of this method. An example are filter settings that have been
     * saved while this page was open and that had been changed by the user. For
     * undoing these changes settings have to be restored.
     * 
     * @return <code>boolean</code> <code>true</code> if cancel is allowed,
     *         <code>false</code> otherwise (e.g., because page data are in
     *         an unmodifiable state)
     */
    public boolean cancel ()
    {
      // Änderungen wieder zurücksetzen
      PrintPreview.this.restoreSettings ();
      // The model values are restored first and then the print handler restores its own settings,
      // so both return to the state they had when the dialog opened.
      m_model.getPrintHandler ().restoreSettings ();
      PrintPreview.this.dispose ();
      return super.cancel ();
    }
    
    public ADialogPageSize getPreferredSize ()
    {
      return new ADialogPageSize(890, 540);
    }
  };
  
  private class PrintPreviewPanel
          extends ALayoutablePanel
  {
    /**
     * Sizes itself in the constructor. This needs the outer m_model, which the PrintPreview
     * constructor sets before the page and this panel are created.
     */
    PrintPreviewPanel ()
    {
      super ();
      update ();
    }

    public void paint ( Graphics g )
    {
      try
      {
        // The fourth argument takes the model's black-and-white flag, so the preview follows that
        // option on every repaint.
        AGraphics graphics = new AGraphics2D ( (Graphics2D) g, false, true, m_model.getPrintBlackWhite (), true );
        graphics.scale ( getScale (), getScale () );

        graphics.setColor ( Color.gray );
        // The gray background is filled in unscaled units. For example, 700 pixels at zoom 0.7
        // become 1000 units, which after scaling cover the whole panel.
        graphics.fillRect ( 0, 0, (int) ( (double) getWidth () / getScale () ), (int) ( (double) getHeight () / getScale () ) );

        final APageFormat pageFormat = getPageFormat ();

        int pageWidth = (int) ( pageFormat.getWidth () );
        int pageHeight = (int) ( pageFormat.getHeight () );

        int[] pagesToPrint = getPagesToPrint ();
        Set pagesSet = new HashSet ();
        int numPages = 0;
        for ( int i = 0; i < pagesToPrint.length; i++ )
        {
          // Im Text: 1. Seite soll als "1" angezeigt werden,
          // innerhalb des Modells ist die 1. Seite jedoch Seite 0;
          numPages = Math.max ( numPages, pagesToPrint[i] + 1 );
          pagesSet.add ( new Integer ( pagesToPrint[i] ) );
        }

        // The base transform and clip are saved once, so each tile starts from them and not from
        // the offset of the previous tile.
        AffineTransform transform = graphics.getTransform ();
        Shape clip = graphics.getClip ();

        int pageNum = 0;

        int numColumns = getPagesPerColumn ();
        int numRows = getPagesPerRow ();

        // Zeilen untereinander mit BORDER Abstand
        for ( int y = 0; y < numRows; y++ )
        {
          // Seiten nebeneinander mit BORDER Abstand
          for ( int x = 0; x < numColumns; x++ )
          {
            // Transforms reseten, um Rundungsfehler zu vermeiden
            graphics.setTransform ( transform );
            graphics.setClip ( clip );

            // Tiles are laid out row by row, each offset by BORDER. For example, with a page width
            // of 595 the tile in column 2 starts at 20 + 2 × 615 = 1250 units.
            graphics.translate ( BORDER + x * ( pageWidth + BORDER ), BORDER + y * ( pageHeight + BORDER ) );

            if ( pagesSet.contains ( new Integer ( pageNum ) ) )
            {
              drawPage ( pageNum, pageFormat, graphics, pageWidth, pageHeight, numPages );
            }
            // pageNum advances for every tile, even tiles that are not drawn. A page that is not
            // in the list leaves a gray gap, and the numbering stays aligned with the grid.
            pageNum++;
          }
        }
      }
      catch ( Exception e )
      {
        ADebug.printStackTrace ( e );
      }
    }
    private void drawPage ( int pageNum, final APageFormat pageFormat, AGraphics graphics, int pageWidth, int pageHeight, int numPages )
      {
        // Seite drucken, nur wenn sichtbar
        graphics.setColor ( Color.white );
        final Rectangle r = new Rectangle ( 0, 0, pageWidth, pageHeight );
        // Pages outside the clip area are skipped, which keeps scrolling fast when many tiles are
        // shown. A visible page is filled white and then drawn by the model.
        if ( r.intersects ( graphics.getClipBounds () ) )
        {
          graphics.fill ( r );
          m_model.printPage ( graphics, pageFormat, pageNum, numPages );
        }
      }
    /**
     * Reapplies the current zoom, so the size is recomputed from the current grid and page format.
     */
    void update ()
    {
      setScale ( getScale () );
    }
    void setScale ( double newValue )
    {
      // Skalierung ermöglich
      g_scale = Math.min ( MAX_SCALE, Math.max ( MIN_SCALE, newValue ) );
      
      final APageFormat pageFormat = getPageFormat ();
      // Größe berechnen + pixel-akkurat machen
      int width = (int) ( getPagesPerColumn () * ( pageFormat.getWidth () + BORDER ) + 2 * BORDER );
      int height = (int) ( getPagesPerRow () * ( pageFormat.getHeight () + BORDER ) + 2 * BORDER );
      width = (int) ( (double) width * getScale () );
      height = (int) ( (double) height * getScale () );

      // Größe setzen und updaten
      setSize ( width, height );
      setPreferredSize ( new Dimension ( width, height ) );
      // The parent is revalidated so that the scroll pane picks up the new preferred size and
      // updates its scroll bars.
      if ( getParent () != null ) ( (JComponent) getParent () ).revalidate ();
    }
    double getScale ()
    {
      return g_scale;
    }
    void incScale ()
    {
      // Zooming in multiplies by 1.1 and zooming out by 0.9, so the two are not exact inverses.
      // For example, 1.0 becomes 1.1, and zooming out then gives 0.99.
      setScale ( getScale () * 1.1 );
    }
    void decScale ()
    {
      setScale ( getScale () * 0.9 );
    }
  };
  
  private class PrintScaleField
          extends AIntField
  {
    private final PrintPreviewModel m_model;

    PrintScaleField ( PrintPreviewModel model )
    {
      // The allowed range comes from the model's minimum and maximum print scale. The third
      // argument fills that range into the "PrintScaleRange.STR" text.
      super ( model.getMinPrintScale (), model.getMaxPrintScale (), ATextHelper.FormatString (
                  getResString ( "PrintScaleRange.STR" ), Integer.toString ( model.getMinPrintScale () ),
                  Integer.toString ( model.getMaxPrintScale () ) ) );
      // The explicit super call sets the starting value without pushing it back into the model.
      super.setValue ( model.getPrintScale () );

      // This field hides the outer m_model but refers to the same model object passed in by
      // createPrintScalingEntries.
      m_model = model;
      // Fixing the maximum size at the preferred size keeps the toolbar from stretching the field.
      setMaximumSize ( getPreferredSize () );
    }
    public void setValue ( int number )
    {
      super.setValue ( number );
      // The null check stops the override from writing to the model while m_model is still
      // unassigned during construction.
      if ( PrintPreview.this != null && m_model != null )
      {
        // The value is written back as a short. Because the print scale is part of the cache key,
        // the next paint recomputes the page list, and update resizes the preview grid.
        m_model.setPrintScale ( (short) getValue () );
        PrintPreview.this.update ();
      }
    }
  };
}
