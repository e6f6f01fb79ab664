/*
 * Collects the settings for a new dialog page (page name, resource bundle, help id and page size)
 * and hands them to the wizard as an ANewPageInput through getInput. Typing in or leaving the name
 * and help id fields, and key events in the page size combo, fire a state change so the wizard
 * re-runs isInValidState, which checks only the page name. When built in clipboard mode, the
 * constructor pre-fills the help id, bundle and bundle import from the clipboard component kept by
 * AEditorStatusManager. The bundle import package is not shown in any field. It is set only by
 * that pre-fill or by the bundle chooser, and read back in getInput.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class ACreateDialogPage extends ADefaultWizardPage
{
    private ATextField m_nameField;
    private ATextField m_bundleField;
    private ATextField m_helpIdField;
    private AComboBox m_pageSize;
    private IResourceBundle m_bundle;
    private IClientComponent m_previewComponent;
    /**
     * Package of the chosen bundle class in dotted form, for example "com.x.y". It starts empty
     * and reaches the page input only through getInput.
     */
    private String m_bundleToImport = "";


    public ACreateDialogPage(final IClientComponent previewComponent, 
                             final String title,
                             final boolean clipboard)
    {
        super(title);
        m_previewComponent = previewComponent;
        // Label texts come from the preview bundle for the locale of the inherited page panel.
        m_bundle = APreviewBundle.getBundle(ALocale.getInterfaceLocale(m_Panel));

        // Setup panels
        ARow row1 = new ARow();
        ALabel textLabel1 = new ALabel(m_bundle.getString("CREATE_PAGE.SELECT_NAME.DBI"));
        m_nameField = new ATextField();
        // One listener instance is shared by the name field, the help id field and the page size
        // combo. Every event it gets only calls fireStateHasChanged, so the wizard checks the page
        // again.
        SelectionListener selListener = new SelectionListener();
        m_nameField.addActionListener(selListener);
        m_nameField.addFocusListener(selListener);
        m_nameField.addKeyListener(selListener);
        row1.add(textLabel1, AResizing.HORIZONTAL);
        row1.add(m_nameField, AResizing.HORIZONTAL);
        
        ARow row2 = new ARow();
        ALabel textLabel2 = new ALabel(m_bundle.getString("CREATE_PAGE.SELECT_BUNDLE.DBI"));
        ABrowseButton m_bundleButton = new ABrowseButton();
        m_bundleButton.addActionListener(new BundleSelectionListener());
        m_bundleField = new ATextField();
        // Read-only, so the bundle text changes only through the browse button or the clipboard
        // pre-fill, and stays in step with m_bundleToImport.
        m_bundleField.setEditable(false);
        row2.add(textLabel2, AResizing.HORIZONTAL);
        row2.add(m_bundleField, AResizing.HORIZONTAL);
        row2.add(m_bundleButton, AResizing.NONE);
        
        ARow row3 = new ARow();
        ALabel textLabel3 = new ALabel(m_bundle.getString("CREATED_PAGE.SELECT_HELP_ID.DBI"));
        m_helpIdField = new ATextField();
        m_helpIdField.addActionListener(selListener);
        m_helpIdField.addFocusListener(selListener);
        m_helpIdField.addKeyListener(selListener);
        row3.add(textLabel3, AResizing.HORIZONTAL);
        row3.add(m_helpIdField, AResizing.HORIZONTAL);
        
        ARow row4 = new ARow();
        ALabel textLabel4 = new ALabel(m_bundle.getString("CREATED_PAGE.SET_PAGESIZE.DBI"));
        // The selected string is copied unchanged into the page input as the page size.
        String [] pagesizes = {"BASE", "NORM", "LARGE"}; 
        m_pageSize = new AComboBox(pagesizes);
        m_pageSize.addKeyListener(selListener);
        row4.add(textLabel4, AResizing.HORIZONTAL);
        row4.add(m_pageSize, AResizing.HORIZONTAL);
        
        m_Panel.add(row1);
        m_Panel.add(row2);
        m_Panel.add(row3);
        m_Panel.add(row4);
        if(clipboard)
        {
        	// toString is called on each attribute value. So the clipboard component and its help
        	// id, bundle and bundle import attributes must all be non-null here. The page name is
        	// not pre-filled and still has to be typed.
        	IComponentNode node =  AEditorStatusManager.getInstance().getClipboardComponent();
        	m_helpIdField.setText(node.getAttributeValue(AttributeTypes.helpid).toString());
        	m_bundleField.setText(node.getAttributeValue(AttributeTypes.bundle).toString());
        	m_bundleToImport 	 = node.getAttributeValue(AttributeTypes.bundleImport).toString();
        }
    }

    public String getHelpId()
    {
        return null;
    }

    /**
     * Only the page name is checked; bundle, help id and page size never block the page. For
     * example "main_Page2" is valid, while "main-page" or an empty name is not.
     */
    public boolean isInValidState()
    {
        boolean ret;
        ret = checkTextField(m_nameField);
        if(ret == false)
        {
            return ret;
        }
        return true;
    }

    private boolean checkTextField(ATextField field)
    {
        // The nested brackets form one character class: ASCII letters, digits and underscore.
        // matches() needs the whole text to be made of these characters, with at least one of
        // them.
        Pattern p = Pattern.compile("[[a-z][A-Z][0-9]_]+");
        Matcher m = p.matcher(field.getText());
        
        return m.matches();
    }
    
    /**
     * Builds a new ANewPageInput on each call from the current field values. Page location is not
     * set here, so it stays null.
     */
    public Object getInput()
    {
        ANewPageInput input = new ANewPageInput();
        
        input.setPageName(m_nameField.getText());
        input.setPageBundle(m_bundleField.getText());
        input.setPageBundleImport(this.m_bundleToImport);
        input.setHelpId(m_helpIdField.getText());
        input.setPageSize((String)m_pageSize.getSelectedItem());
        return input;
    }
    
    
    class PageLocationListener implements ActionListener
    {

        public void actionPerformed(ActionEvent e) {
            ASupportedFileType allowedFileTypes[] =
            {
                ASupportedFileType.PAGE
            };
            AFileChooser m_browser = new AFileChooser(allowedFileTypes);
            m_browser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            JFrame frame = new JFrame();
            m_browser.showDialog(frame, m_bundle.getString("SELECT_PD_HANDLER.BTN"));
        }
        
    }
    
    
    /**
     * Lets the user pick a Java source file, and takes from its path both the visible bundle name
     * and the package to import.
     */
    class BundleSelectionListener implements ActionListener
    {

        public void actionPerformed(ActionEvent e) {
        	
        	m_bundle = APreviewBundle.getBundle(ALocale.getInterfaceLocale(null));
            ASupportedFileType allowedFileTypes[] =
            {
                ASupportedFileType.JAVA
            };
            AFileChooser m_browser = new AFileChooser(allowedFileTypes);
            
             
            // The chooser is owned by the parent frame of the preview component's container.
            int pushedButton = m_browser.showDialog(m_previewComponent.getContainer().getParentFrame(),
            									    m_bundle.getString("BUNDLE_SELECTION_HANDLER.SELECT_BUNDLE.BTN"));
            String newBundle = null;
            String newBundleComIndex = null;
            // Example: "C:\src\com\x\y\Texts.java" gives bundle "Texts". It also gives the import
            // "com.x.y", taken from the last "\com\" up to the last backslash. The platform
            // separator is turned into a backslash first.
            if(pushedButton
                    == JFileChooser.APPROVE_OPTION) 
            {
            	File f = m_browser.getSelectedFile();
                String bundleNamePath = f.toString().replace(File.separatorChar, '\\');
                // The bundle name runs from just after the last backslash up to the last dot, so
                // the chosen file name must contain a dot.
                newBundle = bundleNamePath.substring(bundleNamePath.lastIndexOf("\\")+1, bundleNamePath.lastIndexOf("."));
                // Starts one character past the backslash before "com", so the package begins with
                // "com". It ends before the last backslash, which drops the file name.
                newBundleComIndex = bundleNamePath.substring(bundleNamePath.lastIndexOf("\\com\\")+1, bundleNamePath.lastIndexOf("\\"));
                newBundleComIndex = newBundleComIndex.replace("\\", ".");
            }
            m_bundleField.setText(newBundle);
            m_bundleToImport = newBundleComIndex;
        }
        
    }
    
    /**
     * Routes action, focus, input method and key events to fireStateHasChanged. Validity is
     * therefore checked again on every key press and release, focus change and Enter in the fields
     * it is attached to.
     */
    class SelectionListener implements ActionListener, FocusListener, InputMethodListener, KeyListener
    {

        public void actionPerformed(ActionEvent e) 
        {
            ACreateDialogPage.this.fireStateHasChanged();
        }

        public void focusGained(FocusEvent e) 
        {
            ACreateDialogPage.this.fireStateHasChanged();
        }

        public void focusLost(FocusEvent e) 
        {
            ACreateDialogPage.this.fireStateHasChanged();
        }

        public void inputMethodTextChanged(InputMethodEvent event) 
        {
            ACreateDialogPage.this.fireStateHasChanged();
        }

        public void caretPositionChanged(InputMethodEvent event) 
        {
            ACreateDialogPage.this.fireStateHasChanged();
        }

        public void keyTyped(KeyEvent e) 
        {
            ACreateDialogPage.this.fireStateHasChanged();
        }

        public void keyPressed(KeyEvent e) 
        {
            ACreateDialogPage.this.fireStateHasChanged();
        }

        public void keyReleased(KeyEvent e) 
        {
            ACreateDialogPage.this.fireStateHasChanged();
        }
        
    }
    
}
