/*
 * Modal dialog for skipping an activity that needs an output message. Its page embeds an editor
 * rooted at the activity's output structure. When the dialog applies, the page passes the edited
 * document to ASkipHandler.skip. The handler must already point at an activity when the dialog is
 * built, because the page reads that activity's instance and server context for the editor.
 */
package com.quadetro.aris.client.components.age.processadministration.view.activity;

import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceActivity;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorPanel;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADocumentHelper;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogsID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import org.dom4j.Document;

public class ASkipDialog
{
    private final AActionDialog m_dialog;

    public ASkipDialog(AProcessViewComponent component, ASkipHandler skipHandler)
    {
        Page page = new Page(component, skipHandler);

        String title = component.getPaUIBundle().getString("ID.PA.SKIP.DIALOG.DBT");
        // Uses the large page size so the message editor has room; the empty string is the
        // handler's second text argument.
        ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(title, "", page)
        {
            public ADialogPageSize getPreferredPageSize()
            {
                return ADialogPageSize.LARGE;
            }
        };
        m_dialog = new AActionDialog(component.getParentFrame(), handler);
    }

    public boolean show()
    {
        // Returns whatever startDialog reports for this run.
        return m_dialog.startDialog(APADialogsID.PA_SKIP_ACTIVITY_DIALOG.getTestID());
    }

    public static class Page extends ADefaultPage
    {
        private final ASkipHandler m_skipHandler;
        private final IResourceBundle m_bundle;
        private final ADFEditorPanel m_outputMessage;

        private Page(AProcessViewComponent component, ASkipHandler skipHandler)
        {
            m_skipHandler = skipHandler;
            m_bundle = component.getPaUIBundle();
            // The editor is built without its applied button; edits are taken only when the
            // dialog's own apply runs.
            AActionManager.Config config = new AActionManager.Config();
            config.setShowAppliedBtn(false);
            m_outputMessage = new ADFEditorPanel(component.getContainer(), skipHandler.getActivity().getInstance().getServerContext(), true, config);
            AInstanceActivity activity = skipHandler.getActivity();
            if (activity != null)
            {
                // Roots the editor at the activity's OUTPUT side, so the document edited is the
                // output message the skip sends.
                m_outputMessage.setRoot(activity.getActivity(), INode.Direction.OUTPUT);
            }
            // The editor's toolbar is placed above it in the page layout rather than inside the
            // editor panel.
            AToolBarPanel toolBar = m_outputMessage.getToolBarPanel();
            m_Panel.add(new ALabel(m_bundle.getString("PA.SKIP.DIALOG.InviteLabel.DBI")), AResizing.NONE);
            m_Panel.add(toolBar.getToolBar(), AResizing.HORIZONTAL);
            m_Panel.add(m_outputMessage, AResizing.BOTH);
        }

        public String getHelpId()
        {
            return m_bundle.getString("HID.PA.SKIP.DIALOG.PAGE.HLP");
        }

        /**
         * A document that fails validation gives false and no skip is sent. Otherwise the result
         * of skip is returned; that method returns true once the request is queued.
         */
        @Override
        public boolean apply()
        {
            try
            {
                Document outputMessage = m_outputMessage.getDocument();
                return m_skipHandler.skip(outputMessage);
            }
            catch (ADocumentHelper.DocumentNotValidException e)
            {
            }

            return false;
        }
    }
}
