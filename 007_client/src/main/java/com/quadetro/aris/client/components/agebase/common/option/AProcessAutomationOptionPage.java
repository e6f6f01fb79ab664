/*
 * Supplies one cached option-tree node for the process automation options. Its page shows an
 * information label in governance containers and a checkbox elsewhere. The checkbox is initialised
 * from a boolean user registry property read through UserCfg, and apply writes its state back. The
 * node is created on the first call to getProcessAutomationNode and kept until destroy clears it.
 * Its addChildNode skips pages whose title an existing child already has.
 */
package com.quadetro.aris.client.components.agebase.common.option;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class AProcessAutomationOptionPage {

    /**
     * One node is shared by all callers. It is built with the first caller's container and
     * interface locale, and later callers with another container get that same node until destroy
     * resets it.
     */
    private static ADefaultOptionTreeNode g_optionTreeNode = null;

    private AProcessAutomationOptionPage() {
        super();
    }

    public static IExternalTreeNode getProcessAutomationNode(IClientContainer container) {
        if (g_optionTreeNode == null) {
            IResourceBundle resourceBundle = AGEBundleProvider.getCommonBundle(container.getLocaleController()
                    .getInterfaceLocale());
            String title = resourceBundle.getString("Option.ProcessAutomation.PAGE.DBT");
            g_optionTreeNode = new ADefaultOptionTreeNode(title, new Page(container, title, resourceBundle)) {

                @Override
                public IExternalTreeNode addChildNode(IPropertyAndOptionPage page) {
                    // A page whose title matches an existing child's title is not added and null
                    // is returned, so callers must handle a null child.
                    if (!getPageTitles(getChildren()).contains(page.getTitle())) {
                        return super.addChildNode(page);
                    }
                    return null;
                }

                private List<String> getPageTitles(IOptionTreeNode[] optionTreeNodes) {
                    List<String> result = new ArrayList<String>();
                    for (IOptionTreeNode optionTreeNode : optionTreeNodes) {
                        result.add(optionTreeNode.getPage().getTitle());
                    }
                    return result;
                }

            };
        }
        return g_optionTreeNode;
    }

    public static void destroy() {
        g_optionTreeNode = null;
    }

    /**
     * Checks only the direct children of the given node, using equals, and returns false when that
     * node is not an IOptionTreeNode or has no children.
     */
    public static boolean containsNode(IExternalTreeNode externalTreeNode, IExternalTreeNode treeNode) {
        if (externalTreeNode instanceof IOptionTreeNode) {
            IOptionTreeNode[] children = ((IOptionTreeNode) externalTreeNode).getChildren();
            if (!ArrayUtils.isEmpty(children)) {
                for (IOptionTreeNode optionTreeNode : children) {
                    if (optionTreeNode.equals(treeNode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static class Page extends ADefaultPropertyAndOptionPage {
        private final IResourceBundle m_bundle;
        private final ICheckBox m_showAgeUIInNotAPAA;
        private final IClientContainer m_container;

        private Page(IClientContainer container, String title, IResourceBundle bundle) {
            super(title);
            m_bundle = bundle;
            m_container = container;

            // The checkbox starts from the stored registry value, which is false when the property
            // has never been set.
            m_showAgeUIInNotAPAA = AGuiFramework.createCheckBox(
                    m_bundle.getString("Option.ProcessAutomation.ShowAgeUIInNotAPAA.PAGE.OBTN"),
                    m_bundle.getMnemonic("Option.ProcessAutomation.ShowAgeUIInNotAPAA.PAGE.OBTN"),
                    UserCfg.showAgeUIInNotAPAA());
            // In governance containers the checkbox is created but not shown, so apply writes its
            // unchanged initial value back.
            if (AContainerHelper.isGovernance(container)) {
                m_Panel.add(new ALabel(m_bundle.getString("Option.ProcessAutomation.PAGE.DBI")), AResizing.NONE);
            } else {
                m_Panel.add(m_showAgeUIInNotAPAA, 0);
            }
            m_Panel.fillGap();
        }

        public String getHelpId() {
            // The help id follows the same governance test that chose the page content.
            if (AContainerHelper.isGovernance(m_container)) {
                return m_bundle.getString("HID_Option.ProcessAutomation.PAGE.HLP");
            } else {
                return m_bundle.getString("HID_Option.ProcessAutomation.ForNotAPAA.PAGE.HLP");
            }
        }

        @Override
        public boolean apply() {
            // The setting is stored before delegating, and the superclass result decides what
            // apply returns.
            UserCfg.storeShowAgeUIInNotAPAA(m_showAgeUIInNotAPAA.isSelected());
            return super.apply();
        }
    }

    public static class UserCfg {

        /**
         * The registry instance is fetched once, when UserCfg is initialised, and every read and
         * write below goes through it.
         */
        private static final ARegistry REGISTRY = ARegistry.getInstance();

        private static final AUserSectionType SECTION = AUserSectionType.AGE;

        private static final AUserPropertyType PROPERTY = AUserPropertyType.AGE_SHOW_AGE_UI_IN_NOT_APAA;

        private UserCfg() {
            super();
        }

        public static boolean showAgeUIInNotAPAA() {
            return REGISTRY.getBooleanProperty(SECTION, PROPERTY, false);
        }

        public static void storeShowAgeUIInNotAPAA(boolean value) {
            REGISTRY.setBooleanProperty(SECTION, PROPERTY, value);
        }
    }
}
