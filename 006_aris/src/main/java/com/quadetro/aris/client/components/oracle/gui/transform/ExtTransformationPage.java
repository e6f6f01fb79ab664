/*
 * Builds a dialog page that shows a single-selection list of symbol types, built from a collection
 * of symbol type numbers, and reports the chosen type. The panel is built lazily on the first
 * getGuiPanel call, which also creates the list box. activate and getSelection use m_listBox, so
 * they rely on the panel having been built. A left double click on the list closes the dialog as
 * if OK were pressed, and the caller then reads the choice through getSelection.
 */
package com.quadetro.aris.client.components.oracle.gui.transform;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeSelectListBox;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Dialog page for selecting a symbol type
 */
public class ExtTransformationPage extends ADefaultPage {

    private final IActionInput m_action;
    private final IMethod m_method;
    /**
     * Symbol type numbers; they are converted with integersToArray, so the elements are expected
     * to be Integer values.
     */
    private final Collection m_listSymoblNums;
    private ATypeSelectListBox m_listBox;
    
    public ExtTransformationPage(Collection listSymbolNums, IActionInput action, IMethod method) {
      
      // An empty title is passed to the base class; the visible heading of the list comes from a
      // bundle key in createPanel.
      super("",null);
      
      m_listSymoblNums = listSymbolNums;
      m_action = action;
      m_method = method;
    }
    
    public APanel getGuiPanel() {
        // create and return the panel 
        if (null==m_Panel)
          m_Panel = createPanel();
        // m_Panel is inherited; once built, the same panel is returned on every later call.
        return m_Panel;
    }
    
    public void activate()
      {
        super.activate();
        // Moves focus to the list box itself, replacing the scroll pane that was set as focus
        // owner while the panel was built.
        setInitialFocusOwner(m_listBox);
      }
    
    /** Create Panel with list of symbol types */
    private ALabelPanel createPanel() {
      // Labels are resolved through the action's bundle, so the key passed to panel.add below must
      // exist there.
      ALabelPanel panel = new ALabelPanel(m_action.getBundle());
      
      m_listBox = createListBox();
      
      // Wrap in Scrollpane, scroll bars shown as needed
      AScrollPane scrollPane = 
                              new AScrollPane(m_listBox,
                                              20, 
                                              30);
      panel.add("EXTENSION_TRANSFORMATION.TRANSFORM.LABEL.DBI", 
                ALabelPosition.ABOVE_EXTRA_SPACE, 
                scrollPane, 
                AResizing.BOTH, 
                ASpace.LINESPACE, 
                ASpace.LINESPACE);
      panel.fillGap();
      
      registerDoubleClickHandler(m_listBox);
      setInitialFocusOwner(scrollPane);
      return panel;
    }
    
    /**
     * Close dialog with ok when the user double clicks on one list entry.
     */
    private void registerDoubleClickHandler(ATypeSelectListBox list) {
        
        list.addMouseListener(
                new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        // Requires exactly two clicks with the left button and ignores
                        // popup-trigger events, so single clicks only change the selection and
                        // context-menu clicks do not close the dialog.
                        if (2 == e.getClickCount()
                                && SwingUtilities.isLeftMouseButton(e)
                                && !e.isPopupTrigger()) {
                            closeDialogByOk();
                        }
                    }
                });
    }
    
    public String getHelpId()
      {
        return "HID.EXTENSION_TRANSFORMATION.HLP";
      }

    /**
     * Create listBox with the symbols from source model 
     */
    private ATypeSelectListBox createListBox() {
      // Create list        
      AListBoxFactory factory = new AListBoxFactory(
                                                    m_action.getIClientContainer(),
                                                    m_action.getInterfaceLocale(),
                                                    m_method);

      // The factory is bound to the action's client container, interface locale and method; the
      // symbol numbers are turned into an array before the list is built.
      ATypeSelectListBox listBox = factory.createSymbolTypeSelectListBox(ACollectionHelper.integersToArray(m_listSymoblNums));      
      listBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
      // Preselecting the first entry means that pressing OK without clicking still yields a
      // selection when the list is not empty.
      listBox.setSelectedIndex(0);
      return listBox;
    }
    
    /**
     * @return Gibt den Symboltyp (int) zurück, der in der Liste markiert ist
     */
    public Integer getSelection() {
      int[] indices = m_listBox.getSelectedTypes();
      // Returns null unless exactly one type is selected; in single selection mode that means
      // nothing is selected, for example when the list is empty.
      if (null!=indices && 1==indices.length)
        return new Integer(indices[0]);
      else return null;    
    }
}
