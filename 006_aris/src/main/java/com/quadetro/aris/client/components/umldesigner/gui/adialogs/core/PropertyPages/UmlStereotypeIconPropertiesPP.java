/*
 * Lets the user attach an icon to a stereotype by loading an AMF geometry file, remove that icon,
 * and see it in a preview. The constructor builds the controls with createElements, lays them out
 * with addElements, and then disables the whole panel if the dialog is read-only. The create and
 * remove buttons write to the stereotype at once through setIcon, not in saveData. They then
 * refresh the preview and call setButtonState, so the preview and the enabled buttons both follow
 * the stereotype's current icon. IconPreviewPanel draws that geometry inside a fixed square of
 * PREVIEW_SIZE pixels.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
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

import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Property page for the icon of a stereotype
 */
public class UmlStereotypeIconPropertiesPP extends UMLBasePP {
   private UmlDesignerContext m_context;
   private IUmlStereotype m_stereotype;

   //title of the property page
   private String m_TitleTAB = "";
   //strings for the buttons
   private String m_CreateBTN = "";
   private String m_EditBTN = "";
   private String m_RemoveBTN = "";
   //label text
   private String m_LabelTXT = "";

   //icon preview
   private ALabel m_IconLabel;
   private IconPreviewPanel m_IconPreview;
   private AButton m_CreateButton;
   private AButton m_EditButton;
   private AButton m_RemoveButton;


   //	*****************************************************************************
   //
   //	Constructors
   //
   //	*****************************************************************************
   /**
    * Create the property page for the given stereotype.
    */
   public UmlStereotypeIconPropertiesPP(UmlDesignerContext context, IUmlStereotype stereotype, UMLBasePropertyDialogHandler handler  ) {
      // The base class receives the handler and the resource bundle; m_Res, m_baseHandler and
      // m_Panel used below are inherited from it.
      super(handler, context.getResourceBundle());

      m_stereotype = stereotype;
      m_context = context;

      //set the properties
      m_TitleTAB = "UMLSTEREOTYPICONPROPERTIESDIALOG.Tabtitle.TAB";
      // These fields hold resource keys, not display text; m_Res turns them into labels and
      // mnemonics when the controls are built.
      m_CreateBTN = "UMLSTEREOTYPICONPROPERTIESDIALOG.create.BTN";
      m_EditBTN = "UMLSTEREOTYPICONPROPERTIESDIALOG.edit.BTN";
      m_RemoveBTN = "UMLSTEREOTYPICONPROPERTIESDIALOG.remove.BTN";
      //label
      m_LabelTXT = "UMLSTEREOTYPICONPROPERTIESDIALOG.previewLabel.DBI";

      // createElements must run before addElements, because addElements places the buttons and
      // preview it creates. The read-only check comes last so that it reaches controls already
      // added to m_Panel.
      createElements();
      addElements();
      
      if(m_baseHandler.getAdditionalData().m_bReadOnly){
      	  AAbstractOptionsPage.disableAllControllsRecursive(m_Panel);
      }
   }

   public String getTabTitle() {
      return m_Res.getString(m_TitleTAB);
  }
   /**
    * Return the helpid for the HELP button
    */

  public String getHelpId() {
     return m_Res.getString("HID_CHOOSE_STEREOTYPICON_DIALOG.HLP");
  }


	//	*****************************************************************************
	//
	//	init all data and UI components
	//
	//	*****************************************************************************



	protected void createElements() {
		
		//create tab_icon
		m_CreateButton = new AButton(m_Res.getString(m_CreateBTN));
		AGuiHelper.setMnemonic(m_CreateButton, m_Res.getMnemonic(m_CreateBTN));
		m_CreateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				createButtonPressed();
			}
		});

		//edit tab_icon
		m_EditButton = new AButton(m_Res.getString(m_EditBTN));
		AGuiHelper.setMnemonic(m_EditButton, m_Res.getMnemonic(m_EditBTN));
		m_EditButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				editButtonPressed();
			}
		});

		//remove tab_icon                     
		m_RemoveButton = new AButton(m_Res.getString(m_RemoveBTN));
		AGuiHelper.setMnemonic(m_RemoveButton, m_Res.getMnemonic(m_RemoveBTN));
		m_RemoveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				removeButtonPressed();
			}
		});

		// All three buttons take the create button's natural height and a fixed width of 150, so
		// they line up in one column.
		int CONTROL_PREF_HEIGHT = m_CreateButton.getPreferredSize().height;

		Dimension size = new Dimension(150, CONTROL_PREF_HEIGHT);
		m_CreateButton.setPreferredSize(size);
		m_EditButton.setPreferredSize(size);
		m_RemoveButton.setPreferredSize(size);

		// This call has to follow the creation of all three buttons, because setButtonState
		// dereferences each of them.
		setButtonState();


		//create label for the icon
		m_IconLabel = new ALabel(m_Res.getString(m_LabelTXT));

		//construct icons
		m_IconPreview = new IconPreviewPanel();
		// The preview starts from the stereotype's current icon; a null icon leaves it blank, with
		// the panel's default background.
		m_IconPreview.setUmlGeometry(m_stereotype.getIcon());

	}


	//	*****************************************************************************
	//
	//	private methods				
	//
	//	*****************************************************************************


	/**
	 * set the button state depending on the state of the icon
	 */
	private void setButtonState()
	{
		// A predefined stereotype's icon cannot be changed, so all three buttons are disabled.
		// Otherwise create stays enabled and remove is enabled only when an icon exists. For
		// example, a user-defined stereotype with an icon ends with create and remove enabled and
		// edit disabled.
		if (m_stereotype.isPredefined()) {
			m_CreateButton.setEnabled(false);
			m_EditButton.setEnabled(false);
			m_RemoveButton.setEnabled(false);
		}
		else {
			if (m_stereotype.getIcon() == null) {
				m_CreateButton.setEnabled(true);
				m_EditButton.setEnabled(false);
				m_RemoveButton.setEnabled(false);
			}
			else {
				m_CreateButton.setEnabled(true);
				m_EditButton.setEnabled(true);
				m_RemoveButton.setEnabled(true);
			}
		}
		//the edit button is always disabled
		m_EditButton.setEnabled(false);
	}

	/**
	 * remove the icon from the stereotype and the preview
	 */
	private void removeButtonPressed()
	{
		// The stereotype and the preview are cleared together to keep them in step; setButtonState
		// then disables remove, because getIcon is now null.
		m_stereotype.setIcon(null);
		m_IconPreview.setUmlGeometry(null);
		setButtonState();
	}

	/**
	 * only refreshes the button state
	 */
	private void editButtonPressed()
	{
		setButtonState();
	}

	/**
	 * let the user choose an icon and add it to the stereotype
	 */
	private void createButtonPressed()
	{
		try {
			ASupportedFileType[] filetypes = new ASupportedFileType[] {
				ASupportedFileType.AMF
			};
			AFileChooser fileChooser = new AFileChooser(filetypes);
			fileChooser.setDialogType(AFileChooser.OPEN_DIALOG);
			fileChooser.setFileSelectionMode(AFileChooser.FILES_ONLY);
			fileChooser.setMultiSelectionEnabled(false);
			fileChooser.setApproveButtonText(m_Res.getString("ID_CHOOSE_STEREOTYPICON_DIALOG.Open.BTN"));
			fileChooser.setApproveButtonMnemonic(m_Res.getMnemonic("ID_CHOOSE_STEREOTYPICON_DIALOG.Open.BTN"));
			fileChooser.setDialogTitle(m_Res.getString("ID_CHOOSE_STEREOTYPICON_DIALOG.Title.STR"));

			// The approve-button text passed here comes from the create button's resource key, not
			// from the Open key set above.
			int ret = fileChooser.showDialog(m_context.getParentFrame(), m_Res.getString("UMLSTEREOTYPICONPROPERTIESDIALOG.create.BTN"));

			if (ret == AFileChooser.APPROVE_OPTION) {
				File selectedFile = fileChooser.getSelectedFile();
				// If the chosen file does not exist, nothing is read and the stereotype keeps its
				// previous icon.
				if( selectedFile.exists() ) {
					FileInputStream in = new FileInputStream(selectedFile);
					try {
						// If parsing the stream throws, the finally block still closes the file,
						// the outer catch logs the exception, and the stereotype's icon is left
						// unchanged.
						UmlAmfGeometry geometry = new UmlAmfGeometry(in);
						m_stereotype.setIcon(geometry);
					}
					finally {
						in.close();
					}
				}
			}
			else {
				// Every result other than approve, including a plain cancel, is logged here with
				// its return code.
				ADebug.println("Reading file failed. Error (" + ret + ")");
			}

			// On every path that does not throw, cancel included, the preview and buttons are
			// refreshed from the stereotype's icon rather than from the chosen file.
			m_IconPreview.setUmlGeometry(m_stereotype.getIcon());
			setButtonState();
		}
		catch (Exception ex) {
			ADebug.println("Open AMF file failed: " + ex.getMessage());
			ADebug.printStackTrace(ex);
		}
	}

	//	*****************************************************************************
	//
	//	public methods				
	//
	//	*****************************************************************************


	protected void update() {
		
   }
   


	/**
	 * Add the controls to the panels.
	 */ 
	protected void addElements() {
		// The label and preview share one row, and the create and remove buttons are stacked in a
		// separate panel to their right. The edit button is created but never added to the layout.
		ALayoutablePanel toAddStandard = new ALayoutablePanel();

		//add the label
		ARow row3 = new ARow();
		row3.add(0, 1, m_IconLabel, AResizing.NONE, AAnchor.NORTHEAST);
		row3.add(1, 1, m_IconPreview, AResizing.NONE, AAnchor.NORTHEAST);
		toAddStandard.add(row3);

		//add all stuff to the panel
		ALayoutablePanel but_panel = new ALayoutablePanel();
		but_panel.add(new ARow(m_CreateButton, AResizing.HORIZONTAL));
		but_panel.add(new ARow(m_RemoveButton, AResizing.HORIZONTAL));

		ARow row2 = new ARow();
		row2.add(0, 1, toAddStandard, AResizing.NONE, AAnchor.NORTHWEST);
		row2.add(2, 1, but_panel, AResizing.NONE, AAnchor.NORTHEAST);

		m_Panel.add(row2);
		m_Panel.fillGap();
	}


	/**
	 * Save the data from the UI components to the element.
	 */
	public void saveData() {
		super.saveData();
	}

   /**
    * Graphical icon preview
    */
   static public class IconPreviewPanel extends APanel {
	   /**
	    * This one constant sets both the preferred size of the preview and the area that
	    * paintComponent draws into.
	    */
	   static final int PREVIEW_SIZE = 150;
	   private UmlAmfGeometry m_umlGeometry = null;


		public Border getBorder() {
			return ALookAndFeel.createControlBorder();
		}

		public void setUmlGeometry(UmlGeometry geometry) {
			// Any geometry passed in must be a UmlAmfGeometry or null; any other UmlGeometry
			// subtype makes this cast throw ClassCastException.
			m_umlGeometry = (UmlAmfGeometry)geometry;
			repaint();
		}

      public Dimension getPreferredSize() {
      	 
    	  return  new Dimension(PREVIEW_SIZE, PREVIEW_SIZE); 
      }

	   /**
	    * The background is white while an icon is shown, so the drawing stands out, and the
	    * default panel color when the preview is empty.
	    */
	   public Color getBackground() {
	   	   if (m_umlGeometry == null) {
				return UIManager.getColor("Panel.background");
			}
			else {
				return MetalLookAndFeel.getWhite();
			}
		}


		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			if (m_umlGeometry != null) {
				// A 10-pixel margin on each side gives a 130 by 130 area starting at (10,10).
				// drawCenterIntoRect fits the geometry's own size into that area, and the
				// rectangle it returns is where the icon is drawn.
				Rectangle drawRectangle = new Rectangle(10, 10, PREVIEW_SIZE-20, PREVIEW_SIZE-20);
				drawRectangle = AGraphicsHelper.drawCenterIntoRect(m_umlGeometry.getSize(), drawRectangle);
				m_umlGeometry.draw((Graphics2D)g, drawRectangle.x, drawRectangle.y, drawRectangle.width, drawRectangle.height);
			}
		}
	}
}
