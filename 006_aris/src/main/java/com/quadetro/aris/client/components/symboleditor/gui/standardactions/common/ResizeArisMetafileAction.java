/*
 * Resizes the whole metafile drawing in the document: it unions the bounding boxes of all
 * primitive editors, shows a modal dialog prefilled with that union's width and height, and scales
 * every presentation's box about the union's top-left corner. The new boxes are applied as one
 * SetBoundsCommand through the document's command controller. The dialog page reads the stored
 * union size back through the action, so actionPerformed must call setBounds before chooseNewSize
 * builds the page. When the proportional box is checked, listeners on the width and height fields
 * keep their ratio linked. getState enables the action only when the document has a graphics meta
 * info handler with at least one primitive editor.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetBoundsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetBoundsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsNativeDataHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.IAAMFPrimitiveEditor;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AIntAsTenthFloatField;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Resize der amf-Dateien<br>
 * 
 * 
 */
public class ResizeArisMetafileAction extends StandardActionBase {

	/**
	 * Document whose metafile is resized; the constructor asserts it non-null, yet getState still
	 * guards against null.
	 */
	private DesignerDocument m_doc = null;

	private IResourceBundle m_bundle = null;

	/** Original*/
	private Rectangle m_size = null;
	
	/**
	 * Supplies the resource bundle and the parent frame for the dialog.
	 */
	private final SymbolEditor m_application;

	/**
	 * Konstruktor
	 * 
	 * @param doc
	 *            DesignerDocument
	 * @param application
	 * @param applicationname
	 * 
	 */
	public ResizeArisMetafileAction(DesignerDocument doc, SymbolEditor application, String applicationname) {
		super(application, application.getResourceBoundle(), applicationname, AIconType.SIZE_SYMBOL);

		ADebug.Assert(doc != null);
		m_doc = doc;
		m_application = application;
		m_bundle = m_application.getResourceBoundle();
		setToolTip("SYMBOL.RESIZE.TTP");
	}

	/**
	 * Zeigt den Dialog an
	 * 
	 * @param frame
	 * @return Dimension
	 */
	private Dimension chooseNewSize(Frame frame) {
		// The page constructor calls getWidth and getHeight on this action, so m_size must already
		// hold the union rectangle at this point.
		ResizePropertyPage propertyPage = 
			new ResizePropertyPage("Action Page", m_bundle, this);
		
		AResizeActionDialogHandler dialogHandler = 
			new AResizeActionDialogHandler(m_bundle.getString("RESIZE.Dialog.MainBorderTitle.DBT"), "ID_Dialog_4", propertyPage,
				     true /*modal*/);
		AActionDialog dialog = new AActionDialog(frame, dialogHandler);
		// Zeige den Dialog an
		boolean success = dialog.startDialog();
		// startDialog returns true only on confirmation; the field values are then read directly
		// from the page, and null tells the caller the user cancelled.
		if(success) {
			return new Dimension(propertyPage.width.getValue(), propertyPage.height.getValue());
		}
		else {
			return null;
		}
		
	}

	/**
	 * 
	 * @param bounds
	 */
	private void setBounds(Rectangle bounds) {
		// Holds the rectangle reference itself, which the dialog uses as its starting size.
		m_size = bounds;
	}

	/**
	 * Liefert die Bounds
	 * 
	 * @return int
	 */
	private int getWidth() {
		// Falls back to 0 when no size was stored yet, so the dialog field starts at 0.
		if (m_size != null) {
			return (int) m_size.width;
		} else {
			return 0;
		}
	}

	/**
	 * Liefert die Bounds
	 * 
	 * @return int
	 */
	private int getHeight() {
		if (m_size != null) {
			return (int) m_size.height;
		} else {
			return 0;
		}
	}

	/**
	 * resize symbols
	 * 
	 * @param e
	 *            ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {

		// Rectangle des Urzpsrungsymbols
		AAMFObjectEditor primitiveEditors[];
		Rectangle amfRectangle;
		AGraphicsDocumentMetaInfoHandler handler = (AGraphicsDocumentMetaInfoHandler) m_doc.getMetaInfoHandler();
		primitiveEditors = handler.getAMFEditor().getPrimitiveEditors();
		// With no primitives there is nothing to measure, so no dialog is shown.
		if(primitiveEditors.length < 1) {
			return;
		}
		amfRectangle = null;
		for (int i = 0; i < primitiveEditors.length; i++) {
			AAMFObjectEditor curEditor = primitiveEditors[i];
			if (amfRectangle == null) {
				// The first box seeds the union; Rectangle.add then grows it to the smallest
				// rectangle that also contains each further box.
				amfRectangle = curEditor.getBoundingBox();
			} else {
				amfRectangle.add(curEditor.getBoundingBox());
			}
		}
		setBounds(amfRectangle);
		// Zeige Dialog an, um neue Breite und Höhe zu erhalten
		Frame parentFrame = m_application.getDesignerComponent()
				.getDesignerDocument().getEnvironmentController()
				.getParentFrame();
		// A null result means the dialog was cancelled, and nothing changes.
		Dimension newDimension = chooseNewSize(parentFrame);
		if(newDimension != null) {

			// Kommandocontroller
			ICommandController cmdController = m_doc.getCommandController();

			// Faktoren
			float relativeX = (float) ((float) newDimension.width / (float) amfRectangle
					.getWidth());
			// Scale factors are new size over old size; for example, an old width of 200 and a new
			// width of 300 give relativeX 1.5.
			float relativeY = (float) ((float) newDimension.height / (float) amfRectangle
					.getHeight());
			// Ursprüngliche Koordinaten
			int origX = amfRectangle.x;
			// The union's top-left corner is the fixed point of the scaling, so the drawing keeps
			// its position.
			int origY = amfRectangle.y;

			// Liste der Präsentationen
			Presentation list[] = m_doc.getPresentationController()
					.getPresentations(false);

			// All new boxes are computed before any command runs, so each is derived from the
			// unchanged layout.
			Rectangle newRectBoundsArray[] = new Rectangle[list.length];
			for (int i = 0; i < list.length; i++) {
				// Rechteck bestimmen
				AAMFObjectEditor childEditor = ((AGraphicsNativeDataHandler) list[i]
						.getNativeDataHandler()).getAMFObjectEditor();
				Rectangle childRectangle = ((IAAMFPrimitiveEditor) childEditor)
						.getBoundingBox();
				// Offsets from the origin and sizes are scaled, then truncated by the int casts;
				// with origX 100, child x 140, width 40 and relativeX 1.5, the new x is
				// 100+40*1.5=160 and the width is 60.
				Rectangle newRectangle = new Rectangle(
						(int) (origX + (float) (childRectangle.x - origX)
								* relativeX), (int) (origY + (float) (childRectangle.y - origY)
								* relativeY), (int) (childRectangle.width * relativeX), (int) (childRectangle.height * relativeY));

				newRectBoundsArray[i] = newRectangle;
			}
			// Kommando ausführen
			BoundingRectParameter boundingRectParamArray[] = new BoundingRectParameter[list.length];
			for (int i = 0; i < list.length; i++) {
				Presentation presentation = list[i];
				Rectangle rect = newRectBoundsArray[i];
				// Each presentation is cast to NodePresentation, so every presentation in the list
				// is expected to be a node.
				boundingRectParamArray[i] = new BoundingRectParameter((NodePresentation) presentation, rect);
			}
			SetBoundsCommandCreateData data =
				new SetBoundsCommandCreateData(boundingRectParamArray);

			// All boxes change through one command instead of one command per presentation.
			cmdController.executeCommand(new SetBoundsCommand(data));
		}
	}

	/**
	 * 
	 * Propertypage fürs Resize<br>
	 * 
	 * 
	 */
	public static class ResizePropertyPage
	extends ADefaultPage {
		// gemäß Helptable
		public String getHelpId() { return "HID_RESIZEDIALOG_DIALOG.HLP"; }
		
		private final ResizeArisMetafileAction m_handler;

		/**
		 * Package-visible so chooseNewSize can read the confirmed values after the dialog closes.
		 */
		AIntAsTenthFloatField width = null;
		AIntAsTenthFloatField height = null;
		ACheckBox prop = null;
		
		
		/**
		 * Konstruktor
		 * 
		 * @param name
		 * @param bundle
		 * @param handler
		 */
		public ResizePropertyPage(String name, IResourceBundle bundle, ResizeArisMetafileAction handler) {
			super(name);
			m_handler = handler;

			AMainPanel mainPanel = new AMainPanel(bundle);
			m_Panel.addPanel(mainPanel);
		}

		/**
		 * 
		 * MainPanel für Resize<br>
		 * 
		 * 
		 */
		private class AMainPanel extends ALabelPanel implements ChangeListener {
			
			/**
			 * Width divided by height as of the last changeRatio call; the listeners use it to
			 * derive one field from the other.
			 */
			private float ratio = 1.0f;

			/**
			 * Berechnet das Seitenverhältnis aus Breite und Höhe
			 */
			private void changeRatio() {
				// For example, a width of 300 and a height of 150 give a ratio of 2.0.
				ratio = (float)width.getValue() / height.getValue();
			}

			/**
			 * Konstruktor
			 * @param bundle
			 */
			AMainPanel(IResourceBundle bundle) {
				super(bundle);

				// Default-Werte
				width = new AIntAsTenthFloatField(5, 3000, null);
				height = new AIntAsTenthFloatField(5, 2000, null);
				prop = new ACheckBox();
				
				// Prefills the fields with the union size stored by actionPerformed.
				width.setValue(m_handler.getWidth());
				height.setValue(m_handler.getHeight());
				
				// Captures the initial aspect ratio before any listener can react to edits.
				changeRatio();

				HeightChange heightChange = new HeightChange();
				WidthChange widthChange = new WidthChange();
				// Each listener holds the other one, so it can detach it while writing the other
				// field.
				widthChange.setHeighChange(heightChange);
				heightChange.setWidthChange(widthChange);
				width.addValueChangedListener(widthChange);
				height.addValueChangedListener(heightChange);
				// Toggling the checkbox recomputes the ratio from the current values, so
				// proportional scaling resumes from whatever the user has typed.
				prop.addChangeListener(this);
				
				AButton std = new AButton(getResourceString("RESIZE.Dialog.Default.DBI"));
				std.setMnemonic(getMnemonicString("RESIZE.Dialog.Default.DBI"));
				std.addActionListener(
					new StandardAction());
									
				add("RESIZE.Dialog.WIDTH.DBI", ALabelPosition.LEFT, width, AResizing.NONE);
				add("RESIZE.Dialog.HEIGHT.DBI", ALabelPosition.LEFT, height, AResizing.NONE);
				// Proportional resizing is on by default.
				prop.setSelected(true);
				prop.setMnemonic(getMnemonicString("RESIZE.Dialog.PROPORTIONAL.DBI"));
				ARow row = new ARow();
				
				ALabel label = AControlFactory.createLabelFromText(getResourceString("RESIZE.Dialog.PROPORTIONAL.DBI"), getMnemonicString("RESIZE.Dialog.PROPORTIONAL.DBI"));
				label.setLabelFor(prop);
				row.add(label, AResizing.NONE);
				row.add(prop, AResizing.NONE);
				add(row);
				add(std, AResizing.NONE); 	
			}

			/**
			 * Action zum Default-Button im Dialog
			 * 
			 */
			private class StandardAction implements ActionListener {
				StandardAction() {
					super();
				}

				public void actionPerformed(ActionEvent event) {
					// Selecting the checkbox before setting the width lets the width listener
					// rescale the height at the current ratio.
					prop.setSelected(true);
					width.setValue(250);
				}
			}

			/**
			 * Listener für Breite
			 * 
			 */
			private class WidthChange implements AIntFieldValueChangedListener {

				private HeightChange m_heighChange;

				/**
				 * 
				 * @param heightChange
				 */
				public void setHeighChange(HeightChange heightChange) {
					m_heighChange = heightChange;
				}

				/**
				 * {@inheritDoc}
				 */
				public void valueChanged(int i) {
					// The height listener is detached while the height is set, so it does not
					// write the width back and start a loop; for example, with ratio 2.0 a width
					// of 400 gives a height of 200.
					if (prop.isSelected()) {
						height.removeValueChangedListener(m_heighChange);
						height.setValue((int) ((float) i / ratio));
						height.addValueChangedListener(m_heighChange);
					}
				}
			}

			/**
			 * Listener für Höhe
			 * 
			 */
			private class HeightChange implements AIntFieldValueChangedListener {

				private WidthChange m_widthChange;

				/**
				 * 
				 * @param widthChange
				 */
				public void setWidthChange(WidthChange widthChange) {
					m_widthChange = widthChange;
				}

				/**
				 * {@inheritDoc}
				 */
				public void valueChanged(int i) {
					if (prop.isSelected()) {
						width.removeValueChangedListener(m_widthChange);
						// For example, with ratio 2.0 a height of 120 gives a width of 240 (the
						// cast truncates); the width listener is detached meanwhile for the same
						// reason.
						width.setValue((int) ((float) i * ratio));
						width.addValueChangedListener(m_widthChange);
					}
				}
			}



			/**
			 * 
			 * {@inheritDoc}
			 */
			public void stateChanged(ChangeEvent e) {
				// Only changes coming from the proportional checkbox refresh the ratio.
				if (e.getSource() == prop) {
					changeRatio();
				}
			}

		}

	}
	
	/**
	 * Status der Aktion
	 * Abhängig von DesignerDocument
	 * 
	 * @return ActionState
	 * @see ActionState
	 */
	public ActionState getState() {

		if (m_doc == null)
			return ActionState.DISABLED;

		if (m_doc.getMetaInfoHandler() == null)
			return ActionState.DISABLED;

		// The action needs the graphics handler, because actionPerformed casts to this type and
		// asks it for its AMF editor.
		if (!(m_doc.getMetaInfoHandler() instanceof AGraphicsDocumentMetaInfoHandler)) {
			return ActionState.DISABLED;
		}
		AGraphicsDocumentMetaInfoHandler handler = (AGraphicsDocumentMetaInfoHandler) m_doc
				.getMetaInfoHandler();

		AAMFObjectEditor primitiveEditors[] = handler.getAMFEditor()
				.getPrimitiveEditors();

		// Matches the guard in actionPerformed: without primitive editors there is no bounding box
		// to scale.
		if (primitiveEditors.length > 0)
			return ActionState.ENABLED;
		else
			return ActionState.DISABLED;
	}

	/**
	 * Handlerklasse für Dialog
	 * 
	 * 
	 */
	private static class AResizeActionDialogHandler
		extends ADefaultActionDialogHandler {

		/**
		 * Konstruktor<br>
		 * @param title
		 * @param topicId
		 * @param page
		 * @param modal
		 */
		AResizeActionDialogHandler(String title, String topicId, IPage page, boolean modal) {
			// Adds nothing to the default handler; the title, topic id, page and modal flag are
			// passed on unchanged.
			super(title, topicId, page, modal);
		}

	}

}
