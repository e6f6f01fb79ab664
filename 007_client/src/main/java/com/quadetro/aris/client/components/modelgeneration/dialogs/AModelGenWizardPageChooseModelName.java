/*
 * Lets the user enter the name of the generated model and pick its target group. Typing fires a
 * state change so the wizard re-checks isInValidState, which needs a non-empty name and a selected
 * group. The database context comes from the first source node in the options list for the mode,
 * so that list must already be filled. A live spell checker for the current method's locale is
 * attached to the name field. deactivate copies the name and the group into the options.
 */
package com.quadetro.aris.client.components.modelgeneration.dialogs;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.modelgeneration.testid.AModelGenWizardDialogElementID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.modelgeneration.AModelGenerationOptions;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * This is the page in the Model generation wizard dialog, that let's the user
 * type the destination Name.
 */
public class AModelGenWizardPageChooseModelName extends ADefaultWizardPage
{
    /** Page size of the current page*/
    protected ADialogPageSize m_PageSize;

    /** Current resource bundle */
    protected IResourceBundle m_bundle;
    /** Is in mode "from models to ..."? */
    protected boolean m_bModeModels;

    /** Options for the model generation dialog */
    protected AModelGenerationOptions m_options;

    /** Entry field for the Model Name*/
    protected JTextField m_modelName;

    /**
     * Holds the group selection read by both isInValidState and deactivate.
     */
    private ABrowserHandler m_browserHandler;
    
    /**
     * Constructs the page.
     */
    public AModelGenWizardPageChooseModelName(final IClientComponent component,
                                              AModelGenerationOptions options,
                                              final IResourceBundle bundle,
                                              boolean bModeModels, 
                                              INodeId startGroup)
    {
        // The page title is passed to the superclass.
        super(bundle.getString("ID_MODGEN_CHOOSE_MODEL_NAME.DBI"));
        m_bundle = bundle;

        m_bModeModels = bModeModels;

        m_PageSize = ADialogPageSize.NORM;

        m_options = options;

        ALabel dest = new ALabel(bundle.getString("ID_MODGEN_DEST_NAME.DBI"));

        dest.setDisplayedMnemonic(bundle.getMnemonic("ID_MODGEN_DEST_NAME.DBI"));
        m_Panel.add(dest, AResizing.NONE);

        m_modelName = new JTextField();
        // The name gives the field a stable identifier for the element ID.
        m_modelName.setName(AModelGenWizardDialogElementID.GEN_MODEL_NAME.toString());
        m_modelName.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyReleased(KeyEvent e)
            {
                // Fired on every key release, so Next follows each edit typed in the field.
                fireStateHasChanged();
            }
        });
        m_modelName.setSize(new Dimension(300,m_modelName.getPreferredSize().height));
        dest.setLabelFor(m_modelName);
        m_Panel.add(m_modelName, AResizing.HORIZONTAL);

        ALabel group = new ALabel(bundle.getString("ID_MODGEN_DEST_GROUP.DBI"));

        group.setDisplayedMnemonic(bundle.getMnemonic("ID_MODGEN_DEST_GROUP.DBI"));
        m_Panel.add(group, AResizing.NONE);
        // Reads element 0 of the mode's source array, which must be non-null and non-empty.
        IDatabaseContext context = (m_bModeModels)
                                            ? m_options.m_lstModels[0].getDatabaseContext()
                                            : m_options.m_lstObjects[0].getDatabaseContext();
        // The spell checker uses the locale of the method in the current login.
        Locale loc = context.getLoginInfo().getCurrentMethod().getLocale();
        component
                 .getContainer()
                 .getSpellCheckerController()
                 .getSpellChecker()
                 .createLiveSpellChecker(loc)
                 .addTextComponents(new JTextComponent[] { m_modelName });

        m_browserHandler = new ABrowserHandler();
        ABrowserControl browser = new ABrowserControl(component, m_browserHandler, context);
        
        // The browser starts with the given start group selected.
        browser.selectNode(startGroup);
        browser.setSize(new Dimension(300,200));
        group.setLabelFor(browser);

        m_Panel.add(browser, AResizing.BOTH);
    }

    /**
     * @return the preferred size of this page
     */
    @Override
    public ADialogPageSize getPreferredSize()
    {
        return m_PageSize;
    }

    /**
     * Test, if the state of this gui is ok, and the user can continue.
     * 
     * @return false, if the user can't press "next"
     */
    @Override
    public boolean isInValidState()
    {
        // Only checks for a non-empty string, so a name of a single space passes; a group must
        // also be selected.
        return ((m_modelName.getText().length() > 0) && (m_browserHandler.getTargetGroup()!=null));
    }

    /**
     * Stores the model name and the target group in the options.
     */
    @Override
    public void deactivate()
    {
        // The text is stored as typed, without trimming.
        m_options.m_sModelName = m_modelName.getText();
        m_options.m_TargetGroupOID = m_browserHandler.getTargetGroup();
    }

    @Override
    public void activate()
    {
    }

    /**
     * returns the helpId for this page
     * 
     * @return string with the helpId (usually a *.HLP id)
     */
    @Override
    public String getHelpId()
    {
        return "HID_MODELGEN_CHOOSEMODELNAME.HLP";
    }

    private static class ABrowserHandler extends ABrowserControlHandler
    {
        public ABrowserHandler()
        {
            // Only groups are shown, since the target must be a group.
            super(ABrowserViewType.GROUP_ONLY);
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler#isLeaf(com.quadetro.aris.client.framework.identification.INodeId)
         */
        @Override
        public boolean isLeaf(INodeId node)
        {
            return !(node.getKind() == ANodeKind.GROUP);
        }

        @Override
        public AExplorerSelectionMode getSelectionMode()
        {
            // Single selection makes the first selected node the only candidate target.
            return AExplorerSelectionMode.SINGLE;
        }

        /**
         * Returns null when nothing is selected, which keeps isInValidState false.
         */
        public INodeId getTargetGroup()
        {
            final INodeId[] selectedNodes = getSelectedNodeIDs();

            if ((null == selectedNodes) || (0 == selectedNodes.length))
            {
                return null;
            }
            else
            {
                return selectedNodes[0];
            }
        }

        @Override
        public boolean isStateValid(INodeId[] nodeIDs)
        {
            // Any non-empty selection is valid; the view holds only groups.
            return ((nodeIDs != null) && (nodeIDs.length != 0));
        }

    }
}
