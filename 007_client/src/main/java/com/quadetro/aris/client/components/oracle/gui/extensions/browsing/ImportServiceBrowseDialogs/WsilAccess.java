/*
 * Loads a WS-Inspection document over HTTP and turns it into a Swing tree. Each document becomes a
 * node labelled with its URL. Its children are nodes for the services it lists, with description
 * locations beneath them, followed by subtrees for linked WSIL documents, which are read
 * recursively. A set of visited URLs shared by the whole recursion stops cycles. A failure of the
 * root document is stored in lastError, while a linked document that cannot be read is simply left
 * out.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.config.ConnectionType;
import com.quadetro.aris.client.components.oracle.properties.AOracleResourceBundle;
import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilDescriptionType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilInspection;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilLinkType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilNameType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilServiceType;
import com.quadetro.aris.common.xmlsoap.utils.XmlUtils;
import com.quadetro.aris.common.xmlsoap.xml2wsil.WsilReader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;

/**
 * Allows to read textual information about Web Services from a
 * WS-Inspection document.
 */
public class WsilAccess {

    private final ConnectionProfile profile;

    /**
     * Null until a read succeeds, and reset to null at the start of each HTTP read.
     */
    private DefaultMutableTreeNode result;
    private Exception lastError;

    /**
     * Used for the error text, for loading the XML and for the WSIL reader's runtime environment.
     */
    private final Locale guiLocale;

    public WsilAccess(
        ConnectionProfile connectionProfile,
        Locale guiLoc) {
        profile = connectionProfile;
        guiLocale = guiLoc;
    }

    /**
     * The entry nodes are
     * <ul>
     * <li>URLs or text values of the links of a WS-I WSILs
     * <li>text values of wsil:Service/wsil:name elements
     * <li>text values of wsil:Service/wsil:description/@location elements
     * </ul>
     */
    public final DefaultMutableTreeNode getResult() {
        return result;
    }

    /**
     * returns the last error in case readWsil failed, null otherwise.
     */
    public final Exception getLastError() {
        return lastError;
    }

    public final void readWsil() {
        try {
            // The check comes before the reset, so for a non-HTTP profile only lastError changes
            // and any earlier result stays.
            if (profile.getConnectionType() != ConnectionType.CT_HTTP) {
                throw new Exception(
                    AOracleResourceBundle.getBundle(guiLocale).
                    getString("SERVICE_DESCRIPTION.ONLY_HTTP_FOR_WSIL.ERR"));
            }

            result = null;
            lastError = null;
            MyAuthenticator.setAuthenticator(profile);
            // A new set is created for each call to readWsil, so URLs visited in an earlier read
            // are fetched again.
            Set<String> visitedURLs = new HashSet<String>();
            String url = profile.getUrlToWsil();
            result = readWSILtoTreeNode(url, visitedURLs);
        } catch (Exception e) {
            lastError = e;
        }
    }

    private DefaultMutableTreeNode readWSILtoTreeNode(
        String url, Set<String> visitedUrls) throws Exception {
        URL urlObj = new URL(url);
        Document doc = XmlUtils.loadXmlDocument(urlObj, guiLocale);
        // The URL is recorded only after the document has loaded, so a URL that failed to load can
        // be tried again through another link.
        visitedUrls.add(url);

        WsilReader reader = new WsilReader(
                new XmlSoapRuntimeEnvironmentImpl(guiLocale), doc);
        WsilInspection inspection = reader.read();

        // The URL string stored as the user object is read back by loadLinks as the base for
        // resolving relative link locations.
        DefaultMutableTreeNode urlNode = new DefaultMutableTreeNode(url);
        loadServices(urlNode, inspection);
        // Services are added before links, so within each document node the service nodes come
        // before the linked-document subtrees.
        loadLinks(urlNode, inspection, visitedUrls);
        return urlNode;
    }

    private void loadLinks(
        DefaultMutableTreeNode urlNode,
        WsilInspection inspection,
        Set<String> visitedUrls) {
        List<WsilLinkType> linkList = inspection.getLink();
        for (WsilLinkType link : linkList) {
            // Example: a base of ".../a/root.wsil" with the location "sub/x.wsil" resolves to
            // ".../a/sub/x.wsil"; an absolute location replaces the base.
            String linkedURL = resolveLocation((String) urlNode.getUserObject(), link.getLocation());
            // Empty locations are skipped, and so are URLs already read, which ends cycles such as
            // A linking to B and B linking back to A.
            if (linkedURL == null || linkedURL.length() == 0 ||
                visitedUrls.contains(linkedURL)) {
                continue;
            }
            // A failure is confined to this one link; the remaining links are still processed.
            try {
                DefaultMutableTreeNode subTree = readWSILtoTreeNode(linkedURL, visitedUrls);
                urlNode.add(subTree);
            } catch (Exception e) {
                // unreadable linked documents are skipped
            }
        }
    }

    /**
     * Returns null or an empty location unchanged, and does the same when the base or location
     * cannot be parsed as a URL.
     */
    private static String resolveLocation(String base, String location) {
        if (location == null || location.length() == 0) {
            return location;
        }
        try {
            return new URL(new URL(base), location).toString();
        } catch (MalformedURLException e) {
            return location;
        }
    }

    private void loadServices(DefaultMutableTreeNode urlNode, WsilInspection inspection) {
        List<WsilServiceType> serviceList = inspection.getService();
        for (WsilServiceType service : serviceList) {
            DefaultMutableTreeNode serviceNode;
            List<WsilNameType> nameList = service.getName();
            // Only the first name is used; a service without a name has its description nodes
            // attached directly to the document node.
            if (nameList.size() > 0) {
                String serviceName = nameList.get(0).getContent();
                serviceNode = new DefaultMutableTreeNode(serviceName);
                urlNode.add(serviceNode);
            } else {
                serviceNode = urlNode;
            }
            List<WsilDescriptionType> descriptionList = service.getDescription();
            for (WsilDescriptionType desc : descriptionList) {
                DefaultMutableTreeNode descNode =
                    new DefaultMutableTreeNode(desc.getLocation());
                serviceNode.add(descNode);
            }
        }
    }
}
