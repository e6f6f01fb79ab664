/*
 * Lets the user attach an icon read from an AMF file to a stereotype, remove it again, and see it
 * in a preview. The constructor stores resource keys, then builds the controls and lays them out,
 * and for read-only dialogs it disables every control on the page. The button handlers change the
 * stereotype's icon at once. They then refresh the preview and the button states through
 * setButtonState, which works out which buttons are enabled from the stereotype and its current
 * icon. The nested IconPreviewPanel draws the geometry fitted into its fixed square area.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlGeometry;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.model.core.UmlAmfGeometry;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFileChooser;
import javax.swing.border.Border;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class UmlStereotypeIconPropertiesPP extends UMLBasePP {
	
	/**
	 * The stereotype whose icon the button handlers read and write directly.
	 */
	private IUmlStereotype	m_stereotype;
	private UmlDesignerContext m_context;
	
    private ALabel m_IconLabel;
    private IconPreviewPanel m_IconPreview;
    private AButton m_CreateButton;
    private AButton m_EditButton;
    private AButton m_RemoveButton;
    
	/**
	 * Margin in pixels between the preview panel's edge and the drawn icon.
	 */
	static final int PREVIEW_BORDER = 10; 
	


    /**
     * These fields hold resource keys, not texts; createElements and getTabTitle resolve them
     * through m_Res.
     */
    private String m_TitleTAB = "";
    private String m_CreateBTN = "";
    private String m_EditBTN = "";
    private String m_RemoveBTN = "";
    private String m_LabelTXT = "";

    /**
     * Left empty because the button handlers refresh the preview and the buttons themselves.
     */
    protected void update() {
    }
    

    public String getHelpId() {
        return m_Res.getString("HID_CHOOSE_STEREOTYPICON_DIALOG.HLP");
    }
    
    
    
    
    
public UmlStereotypeIconPropertiesPP(UmlDesignerContext context, IUmlStereotype stereotype, UMLBasePropertyDialogHandler baseHandler) {
	super(baseHandler, context.getResourceBundle());
    m_stereotype = stereotype;
    m_context = context;
        
    // The keys must be set before createElements, which resolves them into button and label texts.
    m_TitleTAB = "UMLSTEREOTYPICONPROPERTIESDIALOG.Tabtitle.TAB";
    m_CreateBTN = "UMLSTEREOTYPICONPROPERTIESDIALOG.create.BTN";
    m_EditBTN = "UMLSTEREOTYPICONPROPERTIESDIALOG.edit.BTN";
    m_RemoveBTN = "UMLSTEREOTYPICONPROPERTIESDIALOG.remove.BTN";
    m_LabelTXT = "UMLSTEREOTYPICONPROPERTIESDIALOG.previewLabel.DBI";

    createElements();
    addElements();
    
    // Runs after addElements so that the recursive disable reaches every control already placed on
    // m_Panel.
    if (m_baseHandler.getAdditionalData().m_bReadOnly)
        AAbstractOptionsPage.disableAllControllsRecursive(m_Panel);

}



public String getTabTitle()
{
    return m_Res.getString(m_TitleTAB);
}

    
    
    
    
    
    /**
     * Creates the buttons, the label and the icon preview
     */
    protected void createElements() {
        m_CreateButton = new AButton(m_Res.getString(m_CreateBTN));
        m_CreateButton.setName(AUMLDesignerDialogElementID.BUTTON_UML_CREATE_STEREOTYPE.toString());
        AGuiHelper.setMnemonic(m_CreateButton, m_Res.getMnemonic(m_CreateBTN));
        m_CreateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                createButtonPressed();
            }
        });
        m_EditButton = new AButton(m_Res.getString(m_EditBTN));
        m_EditButton.setName(AUMLDesignerDialogElementID.BUTTON_UML_EDIT_STEREOTYPE.toString());
        AGuiHelper.setMnemonic(m_EditButton, m_Res.getMnemonic(m_EditBTN));
        m_EditButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                editButtonPressed();
            }
        });
        m_RemoveButton = new AButton(m_Res.getString(m_RemoveBTN));
        m_RemoveButton.setName(AUMLDesignerDialogElementID.BUTTON_UML_REMOVE_STEREOTYPE.toString());
        AGuiHelper.setMnemonic(m_RemoveButton, m_Res.getMnemonic(m_RemoveBTN));
        m_RemoveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                removeButtonPressed();
            }
        });
        // All three buttons take the create button's natural height and a fixed width of 150 so
        // they line up in the button column.
        int nHeight = m_CreateButton.getPreferredSize().height;
        m_CreateButton.setPreferredSize(new Dimension(150, nHeight));
        m_EditButton.setPreferredSize(new Dimension(150, nHeight));
        m_RemoveButton.setPreferredSize(new Dimension(150, nHeight));

        // Needs the stereotype and all three buttons, so it comes after the buttons are built.
        setButtonState();
        m_IconLabel = new ALabel(m_Res.getString(m_LabelTXT));
        m_IconPreview = new IconPreviewPanel();
        // A stereotype without an icon gives a null geometry and an empty preview.
        m_IconPreview.setUmlGeometry(m_stereotype.getIcon());
    }
    
    
    	
	/**
     * Enables the buttons according to the stereotype and its icon
     */
    private void setButtonState() {
        // A predefined stereotype gets no enabled buttons. Otherwise create is enabled, and remove
        // is enabled only while an icon exists.
        if (m_stereotype.isPredefined()) {
            m_CreateButton.setEnabled(false);
            m_EditButton.setEnabled(false);
            m_RemoveButton.setEnabled(false);
        } else if (m_stereotype.getIcon()==null) {
            m_CreateButton.setEnabled(true);
            m_EditButton.setEnabled(false);
            m_RemoveButton.setEnabled(false);
        } else {
            m_CreateButton.setEnabled(true);
            m_EditButton.setEnabled(true);
            m_RemoveButton.setEnabled(true);
        }
        //The edit button is never enabled
        m_EditButton.setEnabled(false);
    }
    
    
    
    /**
     * Removes the icon of the stereotype
     */
    private void removeButtonPressed() {
    	// Changes the model at once rather than in saveData.
    	m_stereotype.setIcon(null);
    	m_IconPreview.setUmlGeometry(null);
    	setButtonState();
    }
    
    
    
    /**
     * Only refreshes the button states
     */
    private void editButtonPressed() {
        setButtonState();
    }
    
    
    
    /**
     * Lets the user choose an AMF file and sets it as the icon of the stereotype
     */
    private void createButtonPressed() {

        try
        {
            // The chooser is limited to the AMF file type and to a single selected file.
            ASupportedFileType aSft[] = { ASupportedFileType.AMF };
            AFileChooser fc = new AFileChooser(aSft);
            fc.setDialogType(JFileChooser.OPEN_DIALOG);
            fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
            fc.setMultiSelectionEnabled(false);
            fc.setApproveButtonText(m_Res.getString("ID_CHOOSE_STEREOTYPICON_DIALOG.Open.BTN"));
            fc.setApproveButtonMnemonic(m_Res.getMnemonic("ID_CHOOSE_STEREOTYPICON_DIALOG.Open.BTN"));
            fc.setDialogTitle(m_Res.getString("ID_CHOOSE_STEREOTYPICON_DIALOG.Title.STR"));

            int rc = fc.showDialog( m_context.getParentFrame(), m_Res.getString(m_CreateBTN) );
            if (rc == JFileChooser.APPROVE_OPTION)
            {
                File file = fc.getSelectedFile();
                // A missing file is skipped without a message, and the preview below is still
                // refreshed with the unchanged icon.
                if ( file.exists() )
                {
                    FileInputStream fis = new FileInputStream( file );

                    //Umwandeln des Icons
                    try
                    {
                        // The icon is set only after parsing succeeds, so a file that fails leaves
                        // the old icon in place. The finally block closes the stream in both
                        // cases.
                        UmlAmfGeometry ag = new UmlAmfGeometry(fis);
                        m_stereotype.setIcon(ag);
                    }
                    finally
                    {
                        fis.close();
                    }

                }
            }
            else
            {
                // Any result other than approve, including cancel, is only logged with its return
                // code.
                ADebug.println("Reading file failed. Error ("+rc+")");
            }
            
    		// Reached for every outcome that throws no exception, so the preview matches the
    		// stereotype's current icon.
    		m_IconPreview.setUmlGeometry(m_stereotype.getIcon());            

            setButtonState();
        }
        catch ( Exception e )
        {
            // Any exception while choosing, opening or parsing the file is logged with its stack
            // trace and is not shown to the user.
            ADebug.println( "Open AMF file failed: " + e.getMessage());
            ADebug.printStackTrace(e);
        }
    }
    
    
    protected void addElements()
    {
        ALayoutablePanel panelPreviewBox = new ALayoutablePanel();
        ARow row0 = new ARow();
        
        // The label sits at column 0 and the preview beside it at column 1, both anchored
        // top-right.
        row0.add(0, 1, m_IconLabel, AResizing.NONE, AAnchor.NORTHEAST);
        row0.add(1, 1, m_IconPreview, AResizing.NONE, AAnchor.NORTHEAST);
        
        panelPreviewBox.add(row0);

        ALayoutablePanel panelButtons = new ALayoutablePanel();
        ARow buttonsRow0 = new ARow(m_CreateButton, AResizing.HORIZONTAL);
        panelButtons.add(buttonsRow0);
	    // Only the create and remove buttons are placed; the edit button is created but not added
	    // to the layout.
	    panelButtons.add(new ARow(m_RemoveButton, AResizing.HORIZONTAL));
        
        
        ARow mainRow0 = new ARow();
        
	    mainRow0.add(0, 1, panelPreviewBox, AResizing.NONE, AAnchor.NORTHWEST);
	    // Putting the button panel at column 2 keeps it apart from the preview box at column 0.
	    mainRow0.add(2, 1, panelButtons, AResizing.NONE, AAnchor.NORTHEAST);

        m_Panel.add(mainRow0); 

	    m_Panel.fillGap();
    }
	    
	    
    public void saveData()
    {
        // Nothing extra is saved here because the handlers have already written the icon to the
        // stereotype.
        super.saveData();
    }




    /**
	 * The Preview-Control for the icon ...
	 */
	public static class IconPreviewPanel extends APanel {
		   
		/**
		 * Side length of the square preview, which is also the area the icon is fitted into.
		 */
		static final int PREVIEW_SIZE = 150;
		private UmlAmfGeometry m_umlGeometry = null;
	
		public Border getBorder() {
	    	   return ALookAndFeel.createControlBorder();
	    }
		
		public void setUmlGeometry(UmlGeometry umlGeometry) {
			// Null clears the preview, and repaint redraws the panel with the new geometry and
			// background.
			m_umlGeometry = (UmlAmfGeometry) umlGeometry;
		    repaint();
		}
	
		public Dimension getPreferredSize() {
		    return new Dimension(PREVIEW_SIZE, PREVIEW_SIZE);
		}
	
	
		public Color getBackground() {
		    // The background is white while an icon is shown and the look-and-feel panel colour
		    // otherwise.
		    if ( m_umlGeometry == null)
		    	return ALookAndFeel.getPanelBackgroundColor();
		    else
		    	return MetalLookAndFeel.getWhite();
		}
	
	    protected void paintComponent(Graphics graphics) {
		    super.paintComponent(graphics);
		    
		    if ( m_umlGeometry != null )
	        {
		    	
		        UmlAmfGeometry geometry = m_umlGeometry;
	
		        // This inner box leaves the border free on every side; with a size of 150 and a
		        // border of 10 it is (10, 10, 130, 130).
		        Rectangle w = new Rectangle(PREVIEW_BORDER, PREVIEW_BORDER, PREVIEW_SIZE-PREVIEW_BORDER-PREVIEW_BORDER, PREVIEW_SIZE-PREVIEW_BORDER-PREVIEW_BORDER);
		        // The geometry's own size and this box are passed to drawCenterIntoRect, and the
		        // geometry is drawn into the rectangle it returns.
		        Rectangle rect = AGraphicsHelper.drawCenterIntoRect(geometry.getSize(), w);
		        geometry.draw((Graphics2D)graphics, rect.x, rect.y, rect.width, rect.height);
	            
	        }
	    }
	}
}
