/*
 * Builds a wizard page that lists the rule kinds loaded from the semantic-check admin as group
 * nodes in a checkable tree, with each kind's rules sorted by name beneath it, so the user can
 * tick the rules that belong to the profile being edited. The constructor loads and sorts the rule
 * kinds, then builds the tree and the read-only description area. On its first call only, activate
 * ticks the rules already stored in the profile, through the tree handler. Each tick change marks
 * the page as changed by the user and fires the page's state change. getSelectedRules turns the
 * handler's ticked nodes back into rule GUIDs grouped by rule-kind GUID, and isInValidState
 * requires at least one ticked node.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.semanticcheck.testid.ASemanticCheckTreeID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalRuleKind;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfileRules;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleInfo;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.framework.gui.ACheckableTreeCellRenderer;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.StateChangedListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 *
 * The wizard page to select individual rules for the profile to be edited.
*/
@SuppressWarnings("serial")
public class AProfileWizardPageRules extends ADefaultWizardPage
{
    protected ADialogPageSize        m_PageSize      = ADialogPageSize.NORM;
    protected ATree                  m_tree;
    protected ATextArea              m_description;
    protected IResourceBundle        m_bundle;
    protected AProfile               m_info;
    protected AProfileTreeHandler      m_handler;
    protected ARuleKind[]              m_aAllRuleKinds;
    /**
     * Set after the first activate, so the profile's stored rules are ticked only once and a later
     * visit to the page keeps the user's ticks.
     */
    protected boolean m_bInit = false;
    private IClientContainer m_container;
	/**
	 * Set to true only by the tree's state-changed listener and never reset in this class.
	 */
	protected boolean 				m_isDataChangedByUser = false;

    /**
     * Constructor.
     */
    public AProfileWizardPageRules(IResourceBundle bundle, ISemanticCheckAdmin admin, AProfile info, Locale localeToUse, IClientContainer container)
    {
        // Uses the default label key and the normal page size.
        this("ID_EDITPROFILE_RULES.DBI", ADialogPageSize.NORM, bundle, admin, info, localeToUse, container);
    }

    /**
     * Constructor.
     */
    public AProfileWizardPageRules(String strLabel, IResourceBundle bundle,
        ISemanticCheckAdmin admin, AProfile info, Locale localeToUse, IClientContainer container)
    {
        this(strLabel, ADialogPageSize.NORM, bundle, admin, info, localeToUse, container);
    }

    /**
     * Constructor.
     */
    private AProfileWizardPageRules(String strLabel, ADialogPageSize uiPageSize, IResourceBundle bundle,
        ISemanticCheckAdmin admin, AProfile info, Locale localeToUse, IClientContainer container)
    {
        // The page title is looked up in the bundle with the given label key.
        super(bundle.getString(strLabel));

        m_container        = container;
        m_bundle  = bundle;
        m_PageSize = uiPageSize;
        m_info    = info;

        ALabelPanel panel = new ALabelPanel(m_bundle);
        m_Panel.addPanel(panel);

        // Rule kinds are loaded and sorted with the caller's locale before the developer-language
        // switch below. Their order therefore follows that locale, even when the tree labels use
        // the developer locale.
        this.m_aAllRuleKinds = getAllRuleKinds(admin, localeToUse, m_container);

        // Invisible root whose children are one group node per rule kind, each holding leaf nodes
        // for that kind's rules. Group nodes carry a null rule GUID, which the renderer uses to
        // tell them apart from rule nodes.
        DefaultMutableTreeNode root = new AProfileTreeNode("root", "", null, null);

        // When the server's script admin reports the developer language as active, names and
        // descriptions in the tree are read in the developer locale instead of the caller's.
        if (AScriptProxyHelper.getScriptAdminProxy(
        	m_container.getServerAccessController().getServerContext(admin.getServerName())).isDeveloperLanguageActive())
        	localeToUse = ADeveloperLanguage.DEVELOPER_LOCALE;

        for (int i = 0; i < this.m_aAllRuleKinds.length; i++)
        {
            ARuleKind ruleKind = this.m_aAllRuleKinds[i];

            DefaultMutableTreeNode ruleKindGroup =
                new AProfileTreeNode(ruleKind.getName(localeToUse), ruleKind.getDescription(localeToUse), ruleKind.getGUID(), null);

            root.add(ruleKindGroup);

            ARuleInfo[] ruleinfos = ruleKind.getRuleKindRules().getRules();
            // Sorts the array returned by the rule kind in place by localized name, so the rules
            // appear alphabetically within each group.
            Arrays.sort(ruleinfos, new ARuleInfoComparator(localeToUse));

            for (int j = 0; j < ruleinfos.length; j++)
            {
                ARuleInfo ruleInfo = ruleinfos[j];

                // Each rule node stores both its kind's GUID and its own GUID, the same pair the
                // handler's selection is made of.
                DefaultMutableTreeNode ruleNode =
                    new AProfileTreeNode(ruleInfo.getName(localeToUse), ruleInfo.getDescription(localeToUse), ruleKind.getGUID(), ruleInfo.getGUID());

                ruleKindGroup.add(ruleNode);
            }
        }

        m_tree       = new ATree(root);
        m_tree.setName(ASemanticCheckTreeID.RULES_TREE_ID.toString());
        m_tree.setRootVisible(false);
        m_tree.setCellRenderer(new ARuleKindGroupRenderer());
        // Shows the description of the node selected last. m_description is assigned later in this
        // constructor, before the user can make any selection.
        m_tree.addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent e)
            {
                String desc = ((AProfileTreeNode)e.getPath().getLastPathComponent()).getDescription();
                m_description.setText(desc);
            }
        });

        m_handler = new AProfileTreeHandler();

        // Adds check boxes to the tree through the handler. Every tick change flags the page as
        // edited by the user and fires the page's state-change notification.
        ACheckableTreeCellRenderer.registerFor(m_tree, m_handler,
                new StateChangedListener() {
                    @Override
                    public void stateChanged() {
                        m_isDataChangedByUser = true;
                        fireStateHasChanged();
                    }
        });

       AScrollPane scrollPane = new AScrollPane(m_tree);
        scrollPane.setBorder(ALookAndFeel.createControlBorder());
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.setPreferredSize(new Dimension(200, 200));
        // Two steps keep the tree scrolled to the top: a one-shot listener resets the bar after
        // its first value change, and a deferred setValue(0) runs after the events already queued.
        setVerticalScrollbarPos(scrollPane.getVerticalScrollBar(),0);

        final JScrollBar scrollbar_tree = scrollPane.getVerticalScrollBar();
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                scrollbar_tree.setValue(0);
            }
        });

        panel.add("ID_EDITPROFILE_PROFILERULES.DBI", ALabelPosition.LEFT, scrollPane, AResizing.BOTH);

        // Read-only, word-wrapped area that holds the description of the selected node.
        m_description = new ATextArea();
        m_description.setEditable(false);
        m_description.setLineWrap(true);
        m_description.setWrapStyleWord(true);

        AScrollPane descScrollPane = new AScrollPane(m_description);
        descScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        descScrollPane.setPreferredSize(new Dimension(200, 30));
        setVerticalScrollbarPos(descScrollPane.getVerticalScrollBar(),0);
        final JScrollBar scrollbar = descScrollPane.getVerticalScrollBar();
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                scrollbar.setValue(0);
            }
        });

        panel.add("ID_EDITPROFILE_RULE_DESC.DBI", ALabelPosition.LEFT, descScrollPane, AResizing.BOTH);
    }

    @Override
    public void setReadOnly(boolean readOnly)
    {
        // Read-only mode disables the tree, so the ticks cannot be changed.
        m_tree.setEnabled(!readOnly);
    }

    private void setVerticalScrollbarPos(final JScrollBar scrollbar,final int nScrollValue)
    {
            // Waits for the first accessible-value change of the scroll bar. The listener then
            // removes itself, so it acts only once, and sets the bar to nScrollValue on a later
            // turn of the event queue, overriding the value that triggered the change.
            AccessibleContext context = scrollbar.getAccessibleContext();
            context.addPropertyChangeListener(new PropertyChangeListener() {

                    @Override
                    public void propertyChange(PropertyChangeEvent event) {

                            if (event.getPropertyName().equals(AccessibleContext.ACCESSIBLE_VALUE_PROPERTY)) {
                                    scrollbar.getAccessibleContext().removePropertyChangeListener(
                                                    this);

                                    SwingUtilities.invokeLater(new Runnable() {

                                            @Override
                                            public void run() {
                                                    scrollbar.setValue(nScrollValue);
                                            }
                                    });
                            }
                    }
            });
    }

	/**
	 * Returns whether the data was changed by the user.
	 *
	 * @return	<code>true</code> if the user has changed the data in the
	 * 			wizard, <code>false</code> otherwise.
	 */
	public boolean isDataChangedByUser() {
		return m_isDataChangedByUser;
	}

    /**
     * Fetches the minimal rule kinds for the locale, loads the full ARuleKind for each one by its
     * GUID, and returns them sorted by localized name. A proxy exception shows an error dialog
     * with its message and returns an empty array. A lock exception also returns an empty array,
     * without a dialog. Either way the tree is left with no groups.
     */
    private ARuleKind[] getAllRuleKinds(ISemanticCheckAdmin admin, Locale language,
		IClientContainer container) {
		try {
			AMinimalRuleKind[] minimalRuleKinds = admin.getRuleKinds(language);
			ARuleKind[] ruleKinds = new ARuleKind[minimalRuleKinds.length];
			ArrayList<ARuleKind> tmp = new ArrayList<ARuleKind>();
			for (int i = 0; i < ruleKinds.length; i++) {
				ARuleKind ruleKind = admin.getRuleKind(minimalRuleKinds[i].getGUID(), false);
				tmp.add(ruleKind);
			}
			Collections.sort(tmp, new RuleKindComparator(language));
			return tmp.toArray(new ARuleKind[tmp.size()]);
		} catch (ASemCheckProxyException pex) {
			AOptionPane.showMessageDialog(container.getParentFrame(), ATextHelper
					.FormatString(m_bundle.getString("ID_PROPERTIES_ERROR_WRITE_EX.ERR"), //$NON-NLS-1$
							pex.getMessage()), m_bundle
					.getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		} catch (ASemCheckProxyLockException plex) {
		}
		return new ARuleKind[0];
	}

    /**
     * Flattens the profile's stored rules into one AProfileHelper per pair of rule-kind GUID and
     * rule GUID, the form the tree handler's selection uses. The HashSet drops pairs that
     * AProfileHelper's equals treats as equal.
     */
    private HashSet<AProfileHelper> setSelectedRules(AProfileRules[] aRules)
    {
        HashSet<AProfileHelper> result = new HashSet<AProfileHelper>();

        for (AProfileRules rules : aRules)
        {
            for (int j = 0; j < rules.getRules().length; j++)
            {
                IGUID ruleGuid = rules.getRules()[j];
                result.add(new AProfileHelper(rules.getRuleKindGUID(), ruleGuid));
            }
        }

        return result;
    }

    /**
     * Groups the ticked pairs by rule-kind GUID. For example, ticked pairs (K1,R1), (K1,R2) and
     * (K2,R3) give {K1=[R1,R2], K2=[R3]}. A kind with no ticked rule is absent from the map.
     */
    public HashMap<IGUID, HashSet<IGUID>> getSelectedRules()
    {
        HashMap<IGUID, HashSet<IGUID>> result = new HashMap<IGUID, HashSet<IGUID>>();
        HashSet<AProfileHelper> hash = m_handler.geSelectedNodes();

        for (AProfileHelper node : hash)
        {
            IGUID ruleKindGuid = node.getRuleKindGuid();
            IGUID ruleGuid = node.getRuleGuid();
            if (!result.containsKey(ruleKindGuid))
            {
                result.put(ruleKindGuid, new HashSet<IGUID>());
            }
            result.get(ruleKindGuid).add(ruleGuid);
        }

        return result;
    }

    /**
     * The page counts as complete only when the handler reports at least one ticked node.
     */
    public boolean isInValidState()
    {
        if (m_handler.geSelectedNodes().isEmpty())
        {
            return false;
        }
        return true;
    }

    @Override
    public String getHelpId()
    {
        return m_bundle.getString("HID_PROFILEWIZARD_RULES.HLP");
    }

    @Override
    public void activate()
    {
        super.activate();

        // Initial ticking runs only on the first activation. A null profile yields an empty rule
        // array, so nothing is ticked.
        if (!m_bInit)
        {
            AProfileRules[] aRules = (m_info != null ? m_info.getRules() : new AProfileRules[0]);
            m_handler.setSelectedNodes(setSelectedRules(aRules));

            // Fires the state change so that listeners see the page state with the profile's ticks
            // applied.
            fireStateHasChanged();
        }
        m_bInit = true;
    }

    /**
     * Orders rule kinds by their name in the given locale using String.compareTo, which is
     * case-sensitive and compares character codes rather than collating.
     */
    private static class RuleKindComparator implements Comparator
    {
        Locale m_Locale = null;

        public RuleKindComparator(Locale loc)
        {
            this.m_Locale = loc;
        }

        public int compare(Object o1, Object o2)
        {
            ARuleKind a = (ARuleKind) o1;
            ARuleKind b = (ARuleKind) o2;
            return a.getName(m_Locale).compareTo(b.getName(m_Locale));
        }
    }

    /**
     * Orders rule infos by localized name with the same case-sensitive String.compareTo.
     */
    private static class ARuleInfoComparator implements Comparator
    {
        Locale m_Loc;

        public ARuleInfoComparator(Locale loc)
        {
            this.m_Loc = loc;
        }

        public int compare(Object o1, Object o2)
        {
            if (o1 instanceof ARuleInfo && o2 instanceof ARuleInfo)
            {
                ARuleInfo a = (ARuleInfo)o1;
                ARuleInfo b = (ARuleInfo)o2;
                return a.getName(m_Loc).compareTo(b.getName(m_Loc));
            }
            return -1;
        }
    }

    /**
     * Gives group nodes, recognized by their null rule GUID, an open or closed folder icon
     * depending on expansion. Rule nodes get the rule-kind icon and a 6-pixel gap before their
     * text.
     */
    private static class ARuleKindGroupRenderer extends DefaultTreeCellRenderer
    {
        Icon m_iconFolderClosed;
        Icon m_iconFolderOpen;
        Icon m_iconRule;

        int m_nTextGap = 6;

        public ARuleKindGroupRenderer()
        {
            m_iconFolderClosed = AIconType.FOLDER_CLOSED.getIcon();
            m_iconFolderOpen = AIconType.FOLDER_OPENED.getIcon();
            m_iconRule = AIconType.RULEKIND.getIcon();

        }

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
        {
            // The default renderer sets the text, colors and selection look first, and only the
            // icon and gap are overridden afterwards.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            // The cast relies on every node being an AProfileTreeNode, which holds for all nodes
            // the constructor builds.
            AProfileTreeNode node = (AProfileTreeNode) value;

            if (node.getRuleGuid() == null)
            {
                if (expanded)
                {
                    setIcon(m_iconFolderOpen);
                }
                else
                {
                    setIcon(m_iconFolderClosed);
                }
            }
            else
            {
                setIcon(m_iconRule);
                setIconTextGap(m_nTextGap);
            }

            return this;
        }
    }
}
