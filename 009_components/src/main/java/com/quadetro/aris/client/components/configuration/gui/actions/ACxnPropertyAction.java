/*
 * Opens the property dialog for a connection type node. The dialog has a general page built from
 * the type's method extension model and a connection information page. handleAction places both
 * pages under the options handler's root node, shows the dialog, and saves the general page's
 * model only when startDialog returns true. The information page is built from the node currently
 * selected in the helper. That node must be a configuration node id backed by an
 * ACxnTypeNodeHandler, and the page shows the method's allowed object and model types for the
 * connection type number.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.dialogs.aris.AConnectionInfoPage;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.configuration.gui.AConfigStyleProvider;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ACxnTypeInformationPage;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ATypeBasePage;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.ACxnTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelBase;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelFactory;
import com.quadetro.aris.client.components.configuration.properties.AConfigurationBundle;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.util.Locale;
import java.util.Set;

/**
 * Property-Action class  for CXNTYPES.
 * 
 * 
 */
public class ACxnPropertyAction extends APropertyBaseAction
{
    /**
     * Resource keys. INFO and GEN_PAGE_TITLE are resolved through the helper for the tree labels,
     * while GEN_PAGE_TITLE and PROP_PAGE_TITLE are also handed over as keys to the general page
     * and to the dialog handler.
     */
    private static final String INFO = "ID_METHODEXTENSION.PropertyPage.Information.DBI";

    private static final String INFO_PAGE_TITLE = "ID_METHODEXTENSION.PropertyPage.InformationPageTitle.DBT";

    private static final String GEN_PAGE_TITLE = "ID_METHODEXTENSION.PropertyPage.GeneralPageTitle.DBT";

    private static final String PROP_PAGE_TITLE = "ID_METHODEXTENSIONINFORMATIONPANEL.PropertyPageTitle.DBI";

    /**
     * Creates a new property action
     * 
     * @param helper node action helper
     */
    public ACxnPropertyAction(final ANodeActionHelper helper)
    {
        super(helper);
    }

    /**
     * Implementation of abstract base method.
     * Returns the method extension Page for this class.
     * 
     * @param langInfo selected language IMethExtensionInfo
     * @return ATypeBasePage
     */
    @Override
    protected ATypeBasePage getPage(final IMethExtensionInfo langInfo)
    {
        // The factory builds the type model for the given method extension info. The same page
        // object is later passed to saveInformationModel.
        AMethodExtensionModelBase model = AMethodExtensionModelFactory.getTypeModel(langInfo);
        return new ACxnTypeInformationPage(model, GEN_PAGE_TITLE);
    }

    /**
     * Starts the property dialog for the given configuration node handler.
     * 
     * @param methExtInfo selected IMethExtensionInfo
     * @param parentNode parentNode object
     */
    @Override
    protected void handleAction(final IMethExtensionInfo methExtInfo,
        final AConfigurationNodeHandler parentNode)
    {
        ANodeActionHelper actionHelper = getActionHelper();
        // The title is derived from the parent configuration node's name through
        // createDialogTitle.
        String title = createDialogTitle(parentNode.getNodeName());
        ATypeBasePage generalPage = getPage(methExtInfo);
        // Null when the selected node is not a connection type node; see createCxnInfoOptionPage.
        IPropertyAndOptionPage infoPage = createCxnInfoOptionPage();
        ADefaultOptionsDialogHandler optionHandler = new ADefaultOptionsDialogHandler(title,
            PROP_PAGE_TITLE, true);
        IExternalTreeNode root = optionHandler.getRootNodeEntry();
        // Added in this order, the general page before the information page, each labelled with a
        // resolved resource string.
        root.addChildNode(actionHelper.getString(GEN_PAGE_TITLE), generalPage);
        root.addChildNode(actionHelper.getString(INFO), infoPage);

        AOptionsDialog dialog = new AOptionsDialog(actionHelper.getActionInput().getParentFrame(),
            optionHandler);
        // startDialog receives the connection property dialog id. Only a true result leads to
        // saving; a false result leaves the model unsaved.
        if (dialog.startDialog(AConfigurationDialogID.CXN_PROPERTY_DIALOG.toString()))
        {
            saveInformationModel(generalPage);
        }
    }

    private IPropertyAndOptionPage createCxnInfoOptionPage()
    {
        ANodeActionHelper actionHelper = getActionHelper();
        INodeId node = actionHelper.getSelectedNode();
        // Both type checks return null instead of throwing when the selection is not a connection
        // type node of the configuration tree.
        if (!(node instanceof AConfigurationNodeID))
        {
            return null;
        }
        AConfigurationNodeHandler nodeHandler = ((AConfigurationNodeID) node).getConfigNodeHandler();
        if (!(nodeHandler instanceof ACxnTypeNodeHandler))
        {
            return null;
        }
        ACxnTypeNodeHandler cxnNodeHandler = (ACxnTypeNodeHandler) nodeHandler;
        IActionInput actionInput = actionHelper.getActionInput();
        // The method comes from the connection's method extension info, while the type number
        // below comes from the node's own method extension info.
        IMethod method = cxnNodeHandler.getConnectionMethExtInfo().getMethod();
        Locale locale = actionInput.getBundle().getLocale();
        String title = actionHelper.getString(INFO_PAGE_TITLE);
        // The wait cursor covers the queries on the method for allowed object and model types, and
        // it is reset before the page is built.
        AArisGuiHelper.setWaitCursor(actionInput.getClientComponent(), true);
        String methodName = ((AConfigurationNodeID) node).getNodeName();
        int cxnTypeNum = cxnNodeHandler.getMethExtInfo().getTypeNum();
        // Raw sets as returned by the method, passed on unchanged to the page.
        Set objTypes = method.getAllowedObjTypeNums();
        Set models = method.getAllowedModelTypeNums();
        AArisGuiHelper.setWaitCursor(actionInput.getClientComponent(), false);
        return new ACxnInfoOptionPage(
                title,
                actionInput.getIClientContainer(),
                locale,
                method,
                methodName,
                cxnTypeNum,
                objTypes,
                models);
    }

    /**
     * local class wrapping AConnectionInfoPage as IPropertyAndOptionPage.
     * 
     */
    private static class ACxnInfoOptionPage extends AConnectionInfoPage
    {
        /**
         * Adapts the shared connection information page for the options dialog. Its resources come
         * from the common bundle for the given locale and its styling comes from
         * AConfigStyleProvider.
         */
        public ACxnInfoOptionPage(
            final String tab,
            final IClientContainer container,
            final Locale locale,
            final IMethod method,
            final String methodName,
            final int cxnTypeNum,
            final Set objTypes,
            final Set models)
        {
            // the allowed object types serve as both left and right object types
            super(ACommonBundle.getBundle(locale), container, locale, method, methodName, cxnTypeNum, objTypes, objTypes, models, new AConfigStyleProvider());
            // The tab argument becomes the page title once the base setup is done.
            setTitle(tab);
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage#canDoPreview()
         */
        public boolean canDoPreview()
        {
            // No preview is offered; preview and reset below only report success.
            return false;
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage#getHelpId()
         */
        public String getHelpId()
        {
            // The help id is read from the configuration bundle in the locale of the page's own
            // bundle.
            return AConfigurationBundle.getBundle(
                    this.getBundle().getLocale()).getString(
                    "HID_ATTRIBUTE_CXN_TYPE_PROPERTY_PAGE_INFO.HLP");
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage#getPageId()
         */
        public String getPageId()
        {
            // A fixed id that, unlike the help id, does not depend on the locale.
            return "ATTRIBUTE_CXN_TYPE_PROPERTY_PAGE_INFO";
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage#isDataChangedByUser()
         */
        public boolean isDataChangedByUser()
        {
            // Always reports that the user changed nothing on this page.
            return false;
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage#preview()
         */
        public boolean preview()
        {
            // Nothing to preview; returning true reports success.
            return true;
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage#reset()
         */
        public boolean reset()
        {
            // Nothing to restore; returning true reports success.
            return true;
        }
    }
}
