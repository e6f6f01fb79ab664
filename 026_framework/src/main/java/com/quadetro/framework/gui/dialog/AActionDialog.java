package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IToolbarActionButton;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.testframework.ACommonDialogElementID;

import java.awt.Component;
import java.util.ArrayList;

/**
 * Handles action dialogs consisting of standard buttons which have a default implementation
 */
public class AActionDialog extends ABaseDialog
    implements IPageListener {

    /**
     * Supplies the custom buttons and the single-action flag; set to null in destroyDialog.
     */
    private IActionDialogHandler m_Handler = null;
    private IActionButton[] m_Btns = null;
    private IInnerActionDialogAccess m_innerDialogAccess;

    private ArrayList<IToolbarActionButton> m_toolbarActionButtons = new ArrayList<IToolbarActionButton>();
    private ArrayList<IToolbarActionButton> m_toolbarButtons = new ArrayList<IToolbarActionButton>();

    /**
     * <b>DO NOT INVOKE DIRECTLY</b>
     * <p/>
     * Creates a new dialog. This is a toolkit-internal
     * api and should never invoked directly by clients.
     *
     * @param p_Panel
     * @param p_ActionDialog
     */
    public AActionDialog(Component p_Panel, IActionDialogHandler p_ActionDialog) {
        super(p_Panel, p_ActionDialog);
        this.m_Handler = p_ActionDialog;
        // The inner access object gives the factory live access to this dialog's handler, buttons
        // and toolbar lists.
        m_innerDialogAccess = new AInnerActionDialogAccess();
    }

    /**
     * <b>DO NOT INVOKE DIRECTLY</b>
     * <p/>
     * Creates a new dialog. This is a toolkit-internal
     * api and should never invoked directly by clients.
     *
     * @param p_Panel
     * @param p_ActionDialog
     */
    public AActionDialog(IPage p_Panel, IActionDialogHandler p_ActionDialog) {
        super(p_Panel, p_ActionDialog);
        this.m_Handler = p_ActionDialog;
        m_innerDialogAccess = new AInnerActionDialogAccess();
    }


    @Override
	protected void prepareData() {
        // Button states depend on the page prepared by super, so they are set afterwards.
        super.prepareData();
        setButtonStates();
    }

    /**
     * @see com.quadetro.framework.gui.dialog.ABaseDialog#getPagePanel()
     */
    @Override
    protected APagePanel getPagePanel() {
        return getFactory().getActionDialogPagePanel();
    }

    /**
     * to be overwritten
     */
    @Override
    protected APanel getTopPanel() {
        return getFactory().getActionDialogTopPanel(m_innerDialogAccess);
    }

    /**
     * Overwrite if you want to adjust enable state of custom toolbar buttons
     */
    protected void setToolbarButtonStates() {
        getFactory().setActionDialogToolbarButtonStates(m_innerDialogAccess);
    }


    /**
     * Shall be overwritten to return valid button.
     * If so, then getActionButtons does not need to be overwritten.
     *
     * @return
     */
    @Override
	protected ADefaultActionButton getButtonOK() {
        return getFactory().getButtonOK(m_innerDialogAccess);
    }


    @Override
    protected IActionButton[] getActionButtonsForButtonsPanel() {
        // Replaces any array passed to setBtns with the handler's buttons every time the panel is
        // built. The handler must not return null, because length is read next.
        m_Btns = m_Handler.getButtons();
        // The extra 2 is only a capacity hint for the close or cancel button and the help button;
        // the list grows if more are added.
        ArrayList<IActionButton> Buttons = new ArrayList<IActionButton>(m_Btns.length + 2);

        // Layout: without custom buttons, a single-action dialog gets OK and Cancel, otherwise
        // Close. Custom buttons come first, then Cancel or Close. Help is always last. Test IDs
        // let automated tests find the standard buttons.
        if (m_Btns.length == 0) {
            if (m_Handler.isSingleAction()) {
                ADefaultActionButton ok = getButtonOK();
                ADefaultActionButton cancel = getButtonCancel();
                ok.setTestID(ACommonDialogElementID.OK_BUTTON.toString());
                cancel.setTestID(ACommonDialogElementID.CANCEL_BUTTON.toString());
                Buttons.add(ok);
                Buttons.add(cancel);
            } else {// not single action
                ADefaultActionButton close = getButtonClose();
                close.setTestID(ACommonDialogElementID.CLOSE_BUTTON.toString());
                Buttons.add(close);
            }
        } else {// custom button defined
            for (IActionButton button : m_Btns) {
                Buttons.add(button);
            }
            if (m_Handler.isSingleAction()) {
                ADefaultActionButton cancel = getButtonCancel();
                cancel.setTestID(ACommonDialogElementID.CANCEL_BUTTON.toString());
                Buttons.add(cancel);
            } else {// not single action
                ADefaultActionButton close = getButtonClose();
                close.setTestID(ACommonDialogElementID.CLOSE_BUTTON.toString());
                Buttons.add(close);
            }
        }

        ADefaultActionButton help = getButtonHelp();
        help.setTestID(ACommonDialogElementID.HELP_BUTTON.toString());
        Buttons.add(help);

        return Buttons.toArray(new IActionButton[Buttons.size()]);
    }

    @Override
    protected void setButtonStates() {

        // Before any page is shown there is no validity to reflect, so all states stay unchanged.
        if (getActualPage() == null) {
            return;
        }

        boolean valid = getActualPage().isInValidState();
        // OK and Close both follow page validity, so the dialog cannot be closed this way while
        // the page is invalid.
        getButtonOK().setEnabled(valid);
        getButtonClose().setEnabled(valid);
        super.setButtonStates();
        // Toolbar states are set last, after the base class has set its own.
        setToolbarButtonStates();
    }


    /**
     * Usually method is called from handlers initialize method
     * and allows to dynamically set button array on dialog changes.
     *
     * @param p_btns
     */
    public void setBtns(IActionButton[] p_btns) {
        // Visible through the inner access until getActionButtonsForButtonsPanel next runs and
        // overwrites it with the handler's buttons.
        m_Btns = p_btns;
    }

    @Override
    protected void destroyDialog() {
        super.destroyDialog();

        // After this, the inner access getters return null for the handler and the toolbar lists.
        m_Handler = null;

        m_toolbarActionButtons = null;
        m_toolbarButtons = null;
    }

    /**
     * Reads the outer fields at call time, so callers see later changes such as setBtns or
     * destroyDialog.
     */
    private class AInnerActionDialogAccess extends ABaseDialog.AInnerDialogAccess
        implements IInnerActionDialogAccess {

        private AInnerActionDialogAccess() {
            super();
        }

        public IActionDialogHandler getActionDialogHandler() {
            return m_Handler;
        }

        public ArrayList<IToolbarActionButton> getToolbarActionButtons() {
            return m_toolbarActionButtons;
        }

        public ArrayList getToolbarButtons() {
            return m_toolbarButtons;
        }

        public IActionButton[] getButtons() {
            return m_Btns;
        }

    }

}
