/*
 * Rescales all primitives of the symbol's metafile to a width and height the user enters.
 * actionPerformed joins the bounding boxes of the metafile's primitive editors into one rectangle
 * and stores it in m_size, so the dialog page can show it as its starting size. It then opens a
 * dialog built on ResizePropertyPage. On confirmation it scales each presentation about that
 * rectangle's top-left corner and applies all the new bounds as one SetBoundsCommand through the
 * document's command controller. getState enables the action only when the document's meta-info
 * handler is an AGraphicsDocumentMetaInfoHandler with at least one primitive editor.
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

public class ResizeArisMetafileAction extends StandardActionBase
{

    /**
     * Builds the page, its handler and the dialog, then waits in startDialog; the page's width and
     * height fields are read only when startDialog returns true, and null tells the caller the
     * user cancelled.
     */
    private Dimension chooseNewSize(Frame parent)
    {
        ResizePropertyPage page = new ResizePropertyPage("Action Page", m_bundle, this);
        AResizeActionDialogHandler handler = new AResizeActionDialogHandler(m_bundle.getString("RESIZE.Dialog.MainBorderTitle.DBT"), "ID_Dialog_4", page, true);
        AActionDialog dialog = new AActionDialog(parent, handler);
        if(dialog.startDialog())
            return new Dimension(page.width.getValue(), page.height.getValue());
        else
            return null;
    }

    /**
     * Stores the overall bounds that the dialog page reads through getWidth and getHeight while
     * its panel is being built.
     */
    private void setBounds(Rectangle r)
    {
        m_size = r;
    }

    /**
     * Returns 0 while no bounds have been stored; getHeight does the same for the height.
     */
    private int getWidth()
    {
        return m_size == null ? 0 : m_size.width;
    }

    private int getHeight()
    {
        return m_size == null ? 0 : m_size.height;
    }

    public void actionPerformed(ActionEvent event)
    {
        // The cast relies on getState having confirmed that the meta-info handler is an
        // AGraphicsDocumentMetaInfoHandler.
        AAMFObjectEditor primitiveEditors[] = ((AGraphicsDocumentMetaInfoHandler)m_doc.getMetaInfoHandler()).getAMFEditor().getPrimitiveEditors();
        // With no primitives there is nothing to scale, and the rectangle built below would stay
        // null.
        if(primitiveEditors.length < 1)
            return;
        Rectangle rectangle = null;
        // Grows a single rectangle until it encloses the bounding box of each primitive editor.
        for(int i = 0; i < primitiveEditors.length; i++)
        {
            AAMFObjectEditor editor = primitiveEditors[i];
            if(rectangle == null)
                rectangle = editor.getBoundingBox();
            else
                rectangle.add(editor.getBoundingBox());
        }

        // Must run before chooseNewSize, because the page's constructor reads getWidth and
        // getHeight for its starting field values.
        setBounds(rectangle);
        Dimension dimension = chooseNewSize(m_application.getDesignerComponent().getDesignerDocument().getEnvironmentController().getParentFrame());
        if(dimension != null)
        {
            ICommandController commandController = m_doc.getCommandController();
            // Each scale factor is the new size divided by the old one; for example, a 200x100
            // union resized to 400x100 gives scaleX 2 and scaleY 1.
            float scaleX = (float)dimension.width / (float)rectangle.getWidth();
            float scaleY = (float)dimension.height / (float)rectangle.getHeight();
            int originX = rectangle.x;
            int originY = rectangle.y;
            Presentation presentations[] = m_doc.getPresentationController().getPresentations(false);
            Rectangle bounds[] = new Rectangle[presentations.length];
            // scale every presentation relative to the top-left corner of the overall bounding box
            int i = 0;
            do
            {
                if(i >= presentations.length)
                    break;
                // Each presentation's bounds come from its own metafile primitive editor, reached
                // through its native data handler, so every presentation must carry an
                // AGraphicsNativeDataHandler.
                Rectangle boundingBox = ((IAAMFPrimitiveEditor)((AGraphicsNativeDataHandler)presentations[i].getNativeDataHandler()).getAMFObjectEditor()).getBoundingBox();
                // Example: with origin (100,50), scaleX 2 and scaleY 1, a primitive at (150,60)
                // sized 20x10 moves to (200,60) and becomes 40x10; each value is truncated to int.
                bounds[i] = new Rectangle((int)(originX + (boundingBox.x - originX) * scaleX), (int)(originY + (boundingBox.y - originY) * scaleY), (int)(boundingBox.width * scaleX), (int)(boundingBox.height * scaleY));
                i++;
            } while(true);
            BoundingRectParameter parameters[] = new BoundingRectParameter[presentations.length];
            for(int j = 0; j < presentations.length; j++)
            {
                Presentation presentation = presentations[j];
                Rectangle newBounds = bounds[j];
                // Every presentation is cast to NodePresentation, so a presentation of any other
                // kind raises a ClassCastException here.
                parameters[j] = new BoundingRectParameter((NodePresentation)presentation, newBounds);
            }

            // All the new bounds go into one command, so the command controller applies them
            // together.
            SetBoundsCommandCreateData data = new SetBoundsCommandCreateData(parameters);
            SetBoundsCommand command = new SetBoundsCommand(data);
            commandController.executeCommand(command);
        }
    }

    /**
     * The checks run in order, so the cast in the last test, and later the one in actionPerformed,
     * only happens on a handler of the expected type; enabling also needs at least one primitive
     * editor.
     */
    public ActionState getState()
    {
        if(m_doc == null)
            return ActionState.DISABLED;
        if(m_doc.getMetaInfoHandler() == null)
            return ActionState.DISABLED;
        if(!(m_doc.getMetaInfoHandler() instanceof AGraphicsDocumentMetaInfoHandler))
            return ActionState.DISABLED;
        if(((AGraphicsDocumentMetaInfoHandler)m_doc.getMetaInfoHandler()).getAMFEditor().getPrimitiveEditors().length > 0)
            return ActionState.ENABLED;
        else
            return ActionState.DISABLED;
    }

    /**
     * Keeps the document and application and caches the application's resource bundle for the
     * dialog's strings; m_size stays null until actionPerformed sets it.
     */
    public ResizeArisMetafileAction(DesignerDocument doc, SymbolEditor application, String actionName)
    {
        super(application, application.getResourceBoundle(), actionName, AIconType.SIZE_SYMBOL);
        m_doc = null;
        m_bundle = null;
        m_size = null;
        ADebug.Assert(doc != null);
        m_doc = doc;
        m_application = application;
        m_bundle = m_application.getResourceBoundle();
        setToolTip("SYMBOL.RESIZE.TTP");
    }


    /**
     * Adds nothing to ADefaultActionDialogHandler; chooseNewSize passes it the title, id, page and
     * flag.
     */
    private static class AResizeActionDialogHandler extends ADefaultActionDialogHandler
    {

        AResizeActionDialogHandler(String title, String id, IPage page, boolean flag)
        {
            super(title, id, page, flag);
        }
    }


    /**
     * Holds the width, height and proportional controls that chooseNewSize reads after the dialog
     * closes; AMainPanel's constructor creates and fills them.
     */
    public static class ResizePropertyPage extends ADefaultPage
    {

        public String getHelpId()
        {
            return "HID_RESIZEDIALOG_DIALOG.HLP";
        }

        /**
         * The owning action, used only to read the starting width and height.
         */
        private final ResizeArisMetafileAction m_handler;
        AIntAsTenthFloatField width;
        AIntAsTenthFloatField height;
        ACheckBox prop;

        public ResizePropertyPage(String name, IResourceBundle bundle, ResizeArisMetafileAction handler)
        {
            super(name);
            width = null;
            height = null;
            prop = null;
            m_handler = handler;
            m_Panel.addPanel(new AMainPanel(bundle));
        }


        /**
         * Lays out the controls and, while the proportional box is ticked, keeps width and height
         * linked through ratio, which is width divided by height.
         */
        private class AMainPanel extends ALabelPanel implements ChangeListener
        {

            /**
             * Taken when the panel is built and again whenever the checkbox reports a change;
             * editing either field while the two are linked does not refresh it.
             */
            private float ratio;


            private void updateRatio()
            {
                // Uses float division, so a height of 0 gives an infinite ratio, or NaN when the
                // width is 0 as well.
                ratio = (float)ResizePropertyPage.this.width.getValue() / (float)ResizePropertyPage.this.height.getValue();
            }

            public void stateChanged(ChangeEvent changeEvent)
            {
                // Only the proportional checkbox counts, and any change to it captures the current
                // field values as the new ratio.
                if(changeEvent.getSource() == ResizePropertyPage.this.prop)
                    updateRatio();
            }

            AMainPanel(IResourceBundle bundle)
            {
                super(bundle);
                ratio = 1.0F;
                ResizePropertyPage.this.width = new AIntAsTenthFloatField(5, 3000, null);
                ResizePropertyPage.this.height = new AIntAsTenthFloatField(5, 2000, null);
                ResizePropertyPage.this.prop = new ACheckBox();
                // The starting values are the union size that actionPerformed stored through
                // setBounds before it opened the dialog.
                ResizePropertyPage.this.width.setValue(ResizePropertyPage.this.m_handler.getWidth());
                ResizePropertyPage.this.height.setValue(ResizePropertyPage.this.m_handler.getHeight());
                // Must come after both fields hold their starting values and before the listeners
                // are attached, or the first linked edit would use the default ratio of 1.
                updateRatio();
                HeightChange heightChange = new HeightChange();
                WidthChange widthChange = new WidthChange();
                // The two listeners refer to each other, so each can detach the other while it
                // writes the opposite field.
                widthChange.setHeighChange(heightChange);
                heightChange.setWidthChange(widthChange);
                ResizePropertyPage.this.width.addValueChangedListener(widthChange);
                ResizePropertyPage.this.height.addValueChangedListener(heightChange);
                ResizePropertyPage.this.prop.addChangeListener(this);
                AButton button = new AButton(getResourceString("RESIZE.Dialog.Default.DBI"));
                button.setMnemonic(getMnemonicString("RESIZE.Dialog.Default.DBI"));
                button.addActionListener(new StandardAction());
                add("RESIZE.Dialog.WIDTH.DBI", ALabelPosition.LEFT, ResizePropertyPage.this.width, AResizing.NONE);
                add("RESIZE.Dialog.HEIGHT.DBI", ALabelPosition.LEFT, ResizePropertyPage.this.height, AResizing.NONE);
                // Proportional resizing starts switched on.
                ResizePropertyPage.this.prop.setSelected(true);
                ResizePropertyPage.this.prop.setMnemonic(getMnemonicString("RESIZE.Dialog.PROPORTIONAL.DBI"));
                ARow row = new ARow();
                ALabel label = AControlFactory.createLabelFromText(getResourceString("RESIZE.Dialog.PROPORTIONAL.DBI"), getMnemonicString("RESIZE.Dialog.PROPORTIONAL.DBI"));
                label.setLabelFor(ResizePropertyPage.this.prop);
                row.add(label, AResizing.NONE);
                row.add(ResizePropertyPage.this.prop, AResizing.NONE);
                add(row);
                add(button, AResizing.NONE);
            }


            private class HeightChange
                implements AIntFieldValueChangedListener
            {
                private WidthChange m_widthChange;

                public void setWidthChange(WidthChange changeListener)
                {
                    m_widthChange = changeListener;
                }

                // keeps the width proportional; the width listener is detached to avoid feedback
                public void valueChanged(int i)
                {
                    if(ResizePropertyPage.this.prop.isSelected())
                    {
                        ResizePropertyPage.this.width.removeValueChangedListener(m_widthChange);
                        // Example: with ratio 2, entering a height of 150 sets the width to 300,
                        // with the product truncated to int.
                        ResizePropertyPage.this.width.setValue((int)((float)i * ratio));
                        ResizePropertyPage.this.width.addValueChangedListener(m_widthChange);
                    }
                }
            }


            private class StandardAction implements ActionListener
            {

                public void actionPerformed(ActionEvent e)
                {
                    // Ticks the proportional box before setting the width, so WidthChange, when
                    // notified of the new width of 250, derives the height from ratio.
                    ResizePropertyPage.this.prop.setSelected(true);
                    ResizePropertyPage.this.width.setValue(250);
                }
            }


            private class WidthChange
                implements AIntFieldValueChangedListener
            {
                private HeightChange m_heighChange;

                public void setHeighChange(HeightChange changeListener)
                {
                    m_heighChange = changeListener;
                }

                // keeps the height proportional; the height listener is detached to avoid feedback
                public void valueChanged(int i)
                {
                    if(ResizePropertyPage.this.prop.isSelected())
                    {
                        ResizePropertyPage.this.height.removeValueChangedListener(m_heighChange);
                        // Example: with ratio 2, entering a width of 301 sets the height to 150,
                        // because 150.5 is truncated.
                        ResizePropertyPage.this.height.setValue((int)((float)i / ratio));
                        ResizePropertyPage.this.height.addValueChangedListener(m_heighChange);
                    }
                }
            }

        }
    }


    private DesignerDocument m_doc;
    private IResourceBundle m_bundle;
    /**
     * Union of all primitive bounding boxes from the last run of actionPerformed; null before the
     * first run.
     */
    private Rectangle m_size;
    private final SymbolEditor m_application;

}
