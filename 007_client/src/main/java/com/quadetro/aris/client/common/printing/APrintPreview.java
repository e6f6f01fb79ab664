/*
 * Shows a modal print preview dialog that draws the pages of an APrintPreviewModel into a
 * scrollable panel and lets the user change zoom, print scale, orientation and black/white output.
 * Toolbar buttons, keyboard accelerators and the scale field call small handlers that change the
 * model or the screen zoom and then call update() or fullUpdate(). Those two refresh the cached
 * page list, clamp the current page index, resize and repaint the inner PrintPreviewPanel, and
 * enable or disable the navigation and zoom buttons. The zoom, the one-page mode and the dialog
 * size and location are static, so they carry over to the next dialog. The model's orientation,
 * colour mode and print scale are backed up on opening and restored when the window is closed,
 * while the Close button saves them instead.
 */
package com.quadetro.aris.client.common.printing;

import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Print layout in page preview modus
 * 
 * @see APrintPreviewModel
 */
public class APrintPreview extends ADeprecatedDialog {

    /** The print preview model */
    private final APrintPreviewModel m_model;

    /** Basic GUI elements defined and initialized in constructor */
    private AbstractButton m_blackWhite;
    private ARadioButton m_landscape, m_portrait;
    private PrintPreviewPanel m_PrintPreviewPanel;
    /**
     * Position in the array returned by getPagesToPrint(), not a page number; update() keeps it
     * within 0..length - 1.
     */
    private int m_currentPageIndex;
    private AbstractButton m_nextPage, m_prevPage;
    private AbstractButton m_decScale, m_incScale;
    private PrintScaleField m_printScale;
    private JScrollPane m_scrollPane;

    /** Model specific values */
    private static boolean g_onePage = false;
    private final Frame m_parentFrame;
    private final int m_nHelpType;

    /**
     * Screen zoom of the preview panel, separate from the model's print scale; setScale keeps it
     * between MIN_SCALE and MAX_SCALE.
     */
    private static double g_scale = .7; // 70 %
    /**
     * Static size and location that dispose() writes back, so the next dialog reopens where this
     * one was closed; a null location leaves the centred position.
     */
    private static Dimension g_frameSize = new Dimension(890, 540);
    private static Point g_frameLocation = null;
    private AbstractButton m_showOnePage;

    /** Overall layout constants */
    private static final int BORDER = 20;
    private static final double MAX_SCALE = 4.0;
    private static final double MIN_SCALE = 0.1;

    /** Cached values */
    private short m_cachedScale = -1;
    private int[] m_cachedPages = null;

    /** Backup of the print setup (for cancel) */
    private boolean m_savedPrintOrientation;
    private boolean m_savedPrintBlackWhite;
    private short m_savedPrintScale;

    /**
     * Constructor
     * 
     * @param model the print preview model
     * @param parentFrame the parent of this dialog
     */
    public APrintPreview(APrintPreviewModel model, Frame parentFrame) {
        this(model, parentFrame, 19);
    }

    /**
     * Constructor
     * 
     * @param model the print preview model
     * @param parentFrame the parent of this dialog
     * @param nHelpType the type of the context sensitive help
     */
    public APrintPreview(final APrintPreviewModel model, final Frame parentFrame, int nHelpType) {
        super(parentFrame);
        init();
        m_parentFrame = parentFrame;
        m_model = model;
        m_nHelpType = nHelpType;
        m_currentPageIndex = 0;

        // Taken before any control exists, so a later cancel returns to the model state at
        // opening.
        rememberSettings();

        // Created only after m_model is set, because the panel constructor calls update(), which
        // reads the page format and column and row counts from the model.
        m_PrintPreviewPanel = new PrintPreviewPanel();
        m_scrollPane = new JScrollPane(m_PrintPreviewPanel);
        // Arrow keys and scroll clicks move 10 pixels at a time; scrollUp() and its siblings reuse
        // this increment.
        m_scrollPane.getVerticalScrollBar().setUnitIncrement(10);
        m_scrollPane.getHorizontalScrollBar().setUnitIncrement(10);
        AToolBar toolbar = new AToolBar();

        m_prevPage = createButton(AIconType.BACK, "PrevPage", false);
        m_prevPage.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                prevPage();
            }
        });

        m_nextPage = createButton(AIconType.FORWARD, "NextPage", false);
        m_nextPage.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                nextPage();
            }
        });

        AbstractButton printButton = createButton(AIconType.PRINT, "Print", false);
        printButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                print();
            }
        });

        AbstractButton pageSetupButton = createButton(AIconType.PAGE_SETUP, "PageSetup", false);
        pageSetupButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pageSetup();
            }
        });

        m_incScale = createButton(AIconType.ZOOM_IN, "IncScale", false);
        m_incScale.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                incScale();
            }
        });

        m_decScale = createButton(AIconType.ZOOM_OUT, "DecScale", false);
        m_decScale.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                decScale();
            }
        });

        // Starts from the model's print scale; editing it writes the value back to the model and
        // refreshes the view.
        m_printScale = new PrintScaleField(model);
        m_printScale.setToolTipText(getResString("PrintScale.TTP"));

        AbstractButton fitPageButton = null;

        // The fit-page button is only created and added to the toolbar when the model supports
        // fitting onto one page.
        if (model.canFitOnePage()) {
            fitPageButton = createButton(AIconType.PRINT_SCALING, "FitPage", false);
            fitPageButton.setBounds(new Rectangle(220, 70, 20, 20));
            fitPageButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fitPage();
                }
            });
        }

        AbstractButton selectPageNumsButton = createButton(AIconType.PRINT_PAGE_NUMS, "SelectPageNums", false);
        selectPageNumsButton.setBounds(new Rectangle(220, 70, 20, 20));
        selectPageNumsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectPageNums();
            }
        });

        m_showOnePage = createButton(AIconType.SINGLE_MULTIPAGES, "ShowOnePage", true);
        // Toggle state comes from the static mode, so it matches the mode left by the previous
        // dialog.
        m_showOnePage.setSelected(g_onePage);
        m_showOnePage.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Switching mode changes the grid to 1x1 or back, so update() must resize the
                // panel and reset the navigation buttons.
                g_onePage = m_showOnePage.isSelected();
                update();
            }
        });

        m_blackWhite = createButton(AIconType.BLACK_WHITE, "BlackWhite", true);
        m_blackWhite.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                blackWhiteChanged();
            }
        });

        toolbar.add(printButton);
        toolbar.add(pageSetupButton);
        toolbar.addSeparator();
        toolbar.add(m_printScale);
        ALabel label = new ALabel(getResString("PrintScalePercent.STR"));
        label.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        toolbar.add(label);

        if (fitPageButton != null) {
            toolbar.add(fitPageButton);
        }

        toolbar.add(selectPageNumsButton);
        toolbar.addSeparator();
        toolbar.add(m_incScale);
        toolbar.add(m_decScale);
        toolbar.addSeparator();
        toolbar.add(m_prevPage);
        toolbar.add(m_nextPage);
        toolbar.addSeparator();
        toolbar.add(m_blackWhite);
        toolbar.addSeparator();

        // Overriding updateUI re-applies the toolbar background after a look-and-feel switch,
        // which would otherwise restore the radio button's default background.
        m_portrait = new ARadioButton(getResString("Portrait.MNI")) {
            public void updateUI() {
                super.updateUI();
                setBackground(toolbar.getBackground());
            }
        };
        m_portrait.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        m_portrait.setBackground(toolbar.getBackground());
        AGuiHelper.setMnemonic(m_portrait, getResMnemonic("Portrait.MNI"));
        m_landscape = new ARadioButton(getResString("Landscape.MNI")) {
            public void updateUI() {
                super.updateUI();
                setBackground(toolbar.getBackground());
            }
        };
        m_landscape.setBackground(toolbar.getBackground());
        AGuiHelper.setMnemonic(m_landscape, getResMnemonic("Landscape.MNI"));
        // The group makes portrait and landscape mutually exclusive; each button's listener reads
        // m_landscape to decide the orientation.
        ButtonGroup group = new ButtonGroup();

        ARadioButton[] buttons = new ARadioButton[] { m_portrait, m_landscape };
        for (int i = 0; i < buttons.length; i++) {
            toolbar.add(buttons[i]);
            group.add(buttons[i]);
            buttons[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    orientationChanged();
                }
            });
        }
        toolbar.addSeparator();
        toolbar.add(m_showOnePage);
        final APanel mainPanel = new APanel(new BorderLayout());
        mainPanel.add(toolbar, BorderLayout.NORTH);
        mainPanel.add(m_scrollPane, BorderLayout.CENTER);
        addContentPanel(mainPanel);
        // Clicking into the dialog gives mainPanel focus, which the accelerators need because they
        // are registered with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT.
        mainPanel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                mainPanel.requestFocus();
            }
        });

        JButton closeButton = new JButton(getResString("Close.BTN"));
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closePressed();
            }
        });

        JPanel buttonPanel = AGuiHelper.createButtonPanel();
        buttonPanel.add(closeButton);
        addButtonPanel(buttonPanel);
        // Closing the window does nothing by itself; the listener below routes it through
        // cancelPressed(), which restores the backed-up settings and then disposes.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancelPressed();
            }

            public void windowOpened(WindowEvent e) {
                mainPanel.requestFocus();
            }
        });

        registerAccelerators(mainPanel);

        // setSelected fires no ActionEvent, so syncing the buttons with the model here does not
        // call orientationChanged() or blackWhiteChanged().
        initSettings();
        update();
        setModal(true);
        // The scroll area is capped at 80 percent of the screen and at the panel's own preferred
        // size; for example a 1920x1080 screen gives at most 1536x864.
        Dimension scr = Toolkit.getDefaultToolkit().getScreenSize();
        scr.width = 80 * scr.width / 100;
        scr.height = 80 * scr.height / 100;
        scr.width = Math.min(scr.width, m_scrollPane.getPreferredSize().width);
        scr.height = Math.min(scr.height, m_scrollPane.getPreferredSize().height);
        m_scrollPane.setPreferredSize(scr);
        pack();
        AGuiHelper.centerOnScreen(this);
        setTitle(getResString("Title.DBT"));
        setResizable(true);
        // The remembered size replaces the packed size, and a remembered location replaces the
        // centred position.
        setSize(g_frameSize);
        if (g_frameLocation != null) {
            setLocation(g_frameLocation);
        }
        setHelpId("HID_PRINTPREVIEW.HLP", m_nHelpType);
        // On a modal dialog show() blocks until the dialog is hidden, so the constructor only
        // returns after Close or window close.
        show();
    }

    /**
     * Panel that paints the page grid at the screen zoom and sizes itself to fit that grid.
     */
    private class PrintPreviewPanel extends JPanel {

        PrintPreviewPanel() {
            update();
        }

        /**
         * Everything is drawn in unscaled page coordinates through the model's print graphics; any
         * exception is only logged, so a failed page leaves a partial picture instead of breaking
         * painting.
         */
        public void paint(Graphics g) {
            try {
                // Create AGraphics with print context
                final AGraphics printGraphics = m_model.createPrintGraphics((Graphics2D) g);
                printGraphics.scale(getScale(), getScale());
                printGraphics.setColor(Color.gray);
                // Width and height are divided by the scale so that, after scaling, the gray
                // background covers the whole panel.
                printGraphics.fillRect(0, 0, (int) (getWidth() / getScale()), (int) (getHeight() / getScale()));

                // Calculate size information
                APageFormat pageFormat = getPageFormat();
                int width = (int) pageFormat.getWidth();
                int height = (int) pageFormat.getHeight();
                int[] pages = getPagesToPrint();
                // The set gives fast lookup of which grid cells hold a page, and totalPages is the
                // highest index plus one; for pages {0, 2, 5} it is 6 and cells 1, 3 and 4 stay
                // gray.
                Set pagesToPrint = new HashSet();
                int totalPages = 0;
                for (int i = 0; i < pages.length; i++) {
                    totalPages = Math.max(totalPages, pages[i] + 1);
                    pagesToPrint.add(new Integer(pages[i]));
                }

                // save standard settings
                AffineTransform oldTransform = printGraphics.getTransform();
                Shape oldClip = printGraphics.getClip();

                int cols = getPagesPerColumn();
                int rows = getPagesPerRow();
                // In one-page mode the grid is 1x1 and shows the page at the current list position.
                // Otherwise pages are laid out row by row starting at index 0, so a cell holds
                // index row * cols + col.
                int pageIndex = g_onePage ? (pages.length > 0 ? pages[m_currentPageIndex] : -1) : 0;

                for (int row = 0; row < rows; row++) {
                    for (int col = 0; col < cols; col++) {
                        // translate() accumulates, so each cell starts again from the saved
                        // transform and clip before moving to its own position.
                        printGraphics.setTransform(oldTransform);
                        printGraphics.setClip(oldClip);

                        // Each cell is the page size plus a BORDER gap; with a page width of 595,
                        // column 1 starts at 20 + 615 = 635 before scaling.
                        printGraphics.translate(BORDER + col * (width + BORDER), BORDER + row * (height + BORDER));

                        if (pagesToPrint.contains(new Integer(pageIndex))) {
                            drawPage(pageIndex, pageFormat, printGraphics, width, height, totalPages);
                        }
                        pageIndex++;
                    }
                }
            }
            catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }

        /**
         * Draws a single page (white page background and model drawing)
         * 
         * @param pageIndex the index of the page to be drawn
         * @param pageFormat the page format
         * @param printGraphics the graphics context
         * @param width the width of the paper in pixels
         * @param height the height of the paper in pixels
         * @param totalPages the number of pages
         */
        private void drawPage(int pageIndex, APageFormat pageFormat, final AGraphics printGraphics, int width, int height, int totalPages) {
            printGraphics.setColor(Color.white);

            Rectangle pageRect = new Rectangle(0, 0, width, height);
            // Pages outside the area being repainted are skipped, so the model only renders pages
            // that can be seen.
            if (pageRect.intersects(printGraphics.getClipBounds())) {
                printGraphics.fill(pageRect);
                m_model.printPage(printGraphics, pageFormat, pageIndex, totalPages);
            }

        }

        public void update() {
            // Re-applying the current zoom recomputes the panel size from the model's current page
            // format and grid.
            setScale(getScale());
        }

        /**
         * The grid is cols * (page width + BORDER) + 2 * BORDER wide before zoom; for 2 columns of
         * width 595 that is 1270, or 889 pixels at 0.7.
         */
        public void setScale(double scale) {
            g_scale = Math.min(MAX_SCALE, Math.max(MIN_SCALE, scale));

            int width = (int) (getPagesPerColumn() * (getPageFormat().getWidth() + BORDER) + BORDER * 2);
            int height = (int) (getPagesPerRow() * (getPageFormat().getHeight() + BORDER) + BORDER * 2);
            int scaledWidth = (int) (width * getScale());
            int scaledHeight = (int) (height * getScale());
            setSize(scaledWidth, scaledHeight);
            setPreferredSize(new Dimension(scaledWidth, scaledHeight));
            // Revalidating the parent (the scroll pane's viewport) makes the scroll bars follow
            // the new preferred size.
            if (getParent() != null) {
                ((JComponent) getParent()).revalidate();
            }
        }

        public double getScale() {
            return g_scale;
        }

        public void incScale() {
            // Zoom steps are 10 percent of the current value, for example 0.7 to 0.77; setScale
            // clamps the result, so 3.9 becomes 4.0 and not 4.29.
            setScale(getScale() * 1.1);
        }

        public void decScale() {
            setScale(getScale() * 0.9);
        }

    }

    /**
     * Integer field for the print scale, bounded by the model's minimum and maximum print scale,
     * whose range message is filled with those two numbers.
     */
    private class PrintScaleField extends AIntField {
        private final APrintPreviewModel m_model;

        PrintScaleField(APrintPreviewModel model) {
            super(model.getMinPrintScale(), model.getMaxPrintScale(),
                    ATextHelper.FormatString(getResString("PrintScaleRange.STR"), Integer.toString(model.getMinPrintScale()),
                            Integer.toString(model.getMaxPrintScale())));
            // Calls the superclass directly because m_model is not assigned yet and the override
            // would try to push the value to the model.
            super.setValue(model.getPrintScale());
            setMaximumSize(getPreferredSize());
            m_model = model;
        }

        public void setValue(int val) {
            super.setValue(val);
            // The null check skips the model write-back while the field is still being built;
            // afterwards every value change sets the model's print scale and refreshes the dialog.
            if (APrintPreview.this != null && m_model != null) {
                // getPagesToPrint() sees that the print scale changed and reloads the page list,
                // so update() is enough here and fullUpdate() is not needed.
                m_model.setPrintScale((short) getValue());
                APrintPreview.this.update();
            }
        }

    }

    /**
     * Initialize a standard toolbar button
     */
    private AbstractButton createButton(AIconType iconType, String ttp, boolean toggle) {
        // Toggle buttons keep a selected state (one-page mode, black/white); the tooltip key is
        // the given name plus ".TTP", looked up under the PRINTPREVIEW prefix.
        AbstractButton button = null;
        if (toggle) {
            button = new AToggleToolBarButton(iconType.getIcon());
        }
        else {
            button = new AToolBarButton(iconType.getIcon());
        }
        if (ttp != null) {
            button.setToolTipText(getResString(ttp + ".TTP"));
        }
        return button;
    }

    private void initSettings() {
        // Pulls orientation and colour mode from the model into the controls, needed at start and
        // after page setup may have changed them.
        m_blackWhite.setSelected(m_model.getPrintBlackWhite());
        m_landscape.setSelected(m_model.getPrintOrientationLandscape());
        m_portrait.setSelected(!m_model.getPrintOrientationLandscape());
    }

    private void fullUpdate() {
        // Clearing the cache forces a reload even when the print scale is unchanged, which matters
        // after orientation or page-format changes.
        m_cachedPages = null;
        // implicitly calls model.getPagesToPrint
        getPagesToPrint();
        update();
    }

    private void update() {
        // update controls
        int maxPage = getPagesToPrint().length;
        // This keeps the index within 0..maxPage - 1 after the page list has shrunk. An empty list
        // yields 0.
        m_currentPageIndex = Math.min(maxPage - 1, m_currentPageIndex);
        m_currentPageIndex = Math.max(0, m_currentPageIndex);
        m_PrintPreviewPanel.update();
        m_PrintPreviewPanel.repaint();

        // Page-by-page buttons only make sense in one-page mode, because the grid already shows
        // every page; the keyboard shortcuts still move the index in grid mode.
        m_prevPage.setEnabled(0 < m_currentPageIndex && g_onePage);
        m_nextPage.setEnabled(m_currentPageIndex < maxPage - 1 && g_onePage);

        // Buttons are disabled only once the zoom has reached the clamped limit exactly.
        m_incScale.setEnabled(m_PrintPreviewPanel.getScale() < MAX_SCALE);
        m_decScale.setEnabled(m_PrintPreviewPanel.getScale() > MIN_SCALE);
    }

    private void pageSetup() {
        // The model may report changes through the listener, and after it returns the controls are
        // resynced and the page list is reloaded in any case.
        m_model.pageSetup(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                fullUpdate();
            }
        });
        initSettings();
        fullUpdate();
    }

    private void incScale() {
        m_PrintPreviewPanel.incScale();
        update();
    }

    private void decScale() {
        m_PrintPreviewPanel.decScale();
        update();
    }

    private void print() {
        m_model.print();
    }

    private void scrollDown() {
        JScrollBar scrollBar = m_scrollPane.getVerticalScrollBar();
        // JScrollBar keeps the value inside its range, so repeated presses stop at the ends.
        scrollBar.setValue(scrollBar.getValue() + scrollBar.getUnitIncrement());
    }

    private void scrollUp() {
        JScrollBar scrollBar = m_scrollPane.getVerticalScrollBar();
        scrollBar.setValue(scrollBar.getValue() - scrollBar.getUnitIncrement());
    }

    private void scrollLeft() {
        JScrollBar scrollBar = m_scrollPane.getHorizontalScrollBar();
        scrollBar.setValue(scrollBar.getValue() - scrollBar.getUnitIncrement());
    }

    private void scrollRight() {
        JScrollBar scrollBar = m_scrollPane.getHorizontalScrollBar();
        scrollBar.setValue(scrollBar.getValue() + scrollBar.getUnitIncrement());
    }

    private void fitPage() {
        // Going through the scale field instead of the model keeps the field, the model and the
        // preview in step.
        short percent = m_model.getPrintScaleToFitPage(m_model.getPageFormat());
        m_printScale.setValue(percent);
    }

    private void selectPageNums() {
        // A null result leaves the print scale unchanged.
        Short percent = ASelectPageRowsCols.selectZoomForPageRowsCols(m_model, m_parentFrame, m_nHelpType);
        if (percent != null) {
            m_printScale.setValue(percent.shortValue());
        }
    }

    public void registerAccelerators(JComponent panel) {
        // Keys fire while mainPanel or any component inside it has focus.
        final int c = JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT;

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                incScale();
            }
        }, KeyStroke.getKeyStroke('+'), c);

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                decScale();
            }
        }, KeyStroke.getKeyStroke('-'), c);

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                nextPage();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), c);

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                prevPage();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), c);

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                firstPage();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0), c);

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                lastPage();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_END, 0), c);

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                print();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_P, OperatingSystemHelper.getInputEventCtrlMask()), c);

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                scrollDown();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), c);

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                scrollUp();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), c);

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                scrollLeft();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), c);

        panel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                scrollRight();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), c);

    }

    /**
     * Get the pages to print; recalculated when the cache was cleared or the print scale changed
     */
    private int[] getPagesToPrint() {
        // The list only depends on the page format and print scale here, so changes to anything
        // else need fullUpdate() to clear m_cachedPages first.
        if (m_cachedPages == null || m_cachedScale != m_model.getPrintScale()) {
            m_cachedPages = m_model.getPagesToPrint(getPageFormat());
            m_cachedScale = m_model.getPrintScale();
        }
        return m_cachedPages;
    }

    private int getPagesPerColumn() {
        // Uses the width of the model's cols/rows dimension as the number of grid columns;
        // one-page mode always gives 1, and getPagesPerRow() does the same with the height.
        return g_onePage ? 1 : m_model.getPrintColsRows(m_model.getPrintScale(), m_model.getPageFormat()).width;
    }

    private int getPagesPerRow() {
        return g_onePage ? 1 : m_model.getPrintColsRows(m_model.getPrintScale(), m_model.getPageFormat()).height;
    }

    private void firstPage() {
        // Scroll first, then update(), which clamps the index and refreshes buttons and painting.
        m_currentPageIndex = 0;
        scrollToPage();
        update();
    }

    /**
     * The previous page
     */
    private void prevPage() {
        // Already at the first list entry, so nothing moves and nothing repaints.
        if (0 == m_currentPageIndex) {
            return;
        }
        m_currentPageIndex -= 1;
        scrollToPage();
        update();
    }

    /**
     * The next page
     */
    private void nextPage() {
        // Stops at the last entry of the page list, not at the last grid cell.
        if (m_currentPageIndex == getPagesToPrint().length - 1) {
            return;
        }
        m_currentPageIndex += 1;
        scrollToPage();
        update();
    }

    private void lastPage() {
        if (m_currentPageIndex == getPagesToPrint().length - 1) {
            return;
        }
        // Jumps straight to the last list entry, which in grid mode may lie in the last row of the
        // grid.
        m_currentPageIndex = getPagesToPrint().length - 1;
        scrollToPage();
        update();
    }

    private void scrollToPage() {
        int cols = getPagesPerColumn();
        int[] pages = getPagesToPrint();
        // In grid mode the page number is its grid cell, so with 3 columns page 7 is in row 2,
        // column 1; one-page mode and an empty list scroll to the top-left corner.
        int gridIndex = g_onePage || pages.length == 0 ? 0 : pages[m_currentPageIndex];
        int pageNumInRow = gridIndex % cols;
        int currentRow = gridIndex / cols;

        JScrollBar vert = m_scrollPane.getVerticalScrollBar();
        JScrollBar horz = m_scrollPane.getHorizontalScrollBar();
        // scroll distances per page row and page column at the current scale
        final int dy = (int) ((getPageFormat().getHeight() + BORDER) * g_scale);
        final int dx = (int) ((getPageFormat().getWidth() + BORDER) * g_scale);
        // dy and dx already include the zoom; half a BORDER above the row is kept visible, and a
        // negative value is clamped by the scroll bar.
        vert.setValue(currentRow * dy - BORDER / 2);
        horz.setValue(pageNumInRow * dx);
    }

    /**
     * Changing of orientation (landscape and portrait)
     * 
     */
    private void orientationChanged() {
        // Orientation changes the page format and thus the page list, so the cache must be cleared
        // with fullUpdate().
        m_model.setPrintOrientationLandscape(m_landscape.isSelected());
        fullUpdate();
    }

    /**
     * Changing the coloring (black/white and normal)
     * 
     */
    private void blackWhiteChanged() {
        // Colour mode does not change the pages, so a repaint through update() is enough.
        m_model.setPrintBlackWhite(m_blackWhite.isSelected());
        update();
    }

    /**
     * Utility method for getting the resource text.
     * 
     * @param resourceName the resource key withour prefix
     */
    private String getResString(String resourceName) {
        // For example "Print.TTP" is looked up as "PRINTPREVIEW.Print.TTP" in the model's bundle.
        return m_model.getBundle().getString("PRINTPREVIEW." + resourceName);
    }

    /**
     * Utility method for getting the resource mnemonic.
     * 
     * @param resourceName the resource key withour prefix
     */
    private char getResMnemonic(String resourceName) {
        return m_model.getBundle().getMnemonic("PRINTPREVIEW." + resourceName);
    }

    /**
     * Return current page format of the model
     */
    private APageFormat getPageFormat() {
        return m_model.getPageFormat();
    }

    private void rememberSettings() {
        // Backup print settings
        m_savedPrintOrientation = m_model.getPrintOrientationLandscape();
        m_savedPrintBlackWhite = m_model.getPrintBlackWhite();
        m_savedPrintScale = m_model.getPrintScale();
    }

    /**
     * Restores the old settings in case of cancel
     * 
     */
    private void restoreSettings() {
        // Undoes only the changes the dialog itself can make; m_model.restoreSettings() is then
        // called by cancelPressed() for the rest.
        m_model.setPrintOrientationLandscape(m_savedPrintOrientation);
        m_model.setPrintBlackWhite(m_savedPrintBlackWhite);
        m_model.setPrintScale(m_savedPrintScale);
    }

    /**
     * Like usual but remembers the dialog size and location
     * 
     */
    public void dispose() {
        // Stored in the static fields so the constructor of the next dialog can reuse them.
        g_frameSize = getSize();
        g_frameLocation = getLocation();
        getSelectedRowColMenuIndices();
        super.dispose();
    }

    /**
     * Get selected Row and Col buttons; currently does nothing
     */
    private void getSelectedRowColMenuIndices() {

    }

    /**
     * Close button has been pressed
     * 
     */
    private void closePressed() {
        // Keeps the current orientation, colour mode and print scale by saving them in the model
        // instead of restoring the backup.
        m_model.saveSettings();
        dispose();
    }

    /**
     * Cancel button has been pressed, reset old values
     * 
     */
    private void cancelPressed() {
        // The dialog's own backup is written back first, then the model restores its own state,
        // and the dialog closes last.
        restoreSettings();
        m_model.restoreSettings();
        dispose();
    }

}
