/*
 * Reads a WSIL document from the profile's URL and builds a Swing tree of its services and,
 * recursively, of the WSIL documents it links to. readWsil is the entry point: it clears the
 * previous result and error, installs the profile's credentials as the default Authenticator, and
 * stores any exception in lastError instead of throwing. Callers therefore run readWsil, then
 * check getLastError before using getResult. One set of visited URLs is shared across the
 * recursion, so a document already read is not read again and link cycles end.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;

/**
 * 
 * WsilAccess is a class that accesses a WSIL server.
 *
 */
public class WsilAccess
{
	private final ConnectionProfile profile;
	private DefaultMutableTreeNode result;
	private Exception lastError;
	private final Locale guiLocale;

	public WsilAccess(ConnectionProfile prof, Locale locale)
	{
		profile = prof;
		guiLocale = locale;
	}

	public final DefaultMutableTreeNode getResult()
	{
		return result;
	}

	public final Exception getLastError()
	{
		return lastError;
	}

	public final void readWsil()
	{
		//Tree auf NULL
		result = null;
		//Fehler auf NULL
		lastError = null;
		try
		{
			// Runs before the first URL load so that a server asking for credentials gets this
			// profile's user and password; it also replaces an authenticator left by another
			// profile.
			MyAuthenticator.setAuthenticator(profile);
			//Create a new set of visited locations
			HashSet<String> visited = new HashSet<>();
			result = readWSILtoTreeNode(profile.getUrlToWsil(), visited);
		}
		catch (Exception e)
		{
			// Only a failure reading the top WSIL document lands here; failures of linked
			// documents are dropped in loadLinks, so a partly reachable tree still counts as
			// success.
			lastError = e;
		}
	}

	/**
	 * Method readWSILtoTreeNode.
	 * Reads the access to the WSIL-file (the file has to be XML parsable). If errors occur, the exception from
	 * WSIL access is reported. If no services exist, an empty services node shows up.
	 * @throws Exception 
	 */
	private DefaultMutableTreeNode readWSILtoTreeNode(String urlToWsil, Set<String> visited) throws Exception
	{
		Document doc = XmlUtils.loadXmlDocument(new URL(urlToWsil), guiLocale);
		// Marked after a successful load and before links are followed, so a document linking to
		// itself is skipped, while a URL that failed to load can still be tried from another link.
		visited.add(urlToWsil);
		WsilReader wsilReader = new WsilReader(new XmlSoapRuntimeEnvironmentImpl(guiLocale), doc);
		WsilInspection wsilInspection = wsilReader.read();
		// The user object is the URL string; loadLinks casts it back to String as the base for
		// relative link locations.
		DefaultMutableTreeNode wsilTreeNode = new DefaultMutableTreeNode(urlToWsil);
		loadServices(wsilTreeNode, wsilInspection);
		loadLinks(wsilTreeNode, wsilInspection, visited);
		return wsilTreeNode;
	}

	private void loadLinks(DefaultMutableTreeNode wsilTreeNode, WsilInspection wsilInspection, Set<String> visited)
	{
		for (Iterator<?> iterator = wsilInspection.getLink().iterator(); iterator.hasNext();)
		{
			WsilLinkType link = (WsilLinkType) iterator.next();
			String others = resolveLocation((String) wsilTreeNode.getUserObject(), link.getLocation());
			if (others != null && others.length() != 0 && !visited.contains(others))
			{
				try
				{
					// A failure here, including a location that stayed malformed, leaves that link
					// out of the tree while its siblings still load.
					DefaultMutableTreeNode node = readWSILtoTreeNode(others, visited);
					wsilTreeNode.add(node);
				}
				catch (Exception e)
				{
					//Ignorieren
				}
			}
		}
	}

	private static String resolveLocation(String base, String location)
	{
		// Null or empty locations come back unchanged so loadLinks can skip them; an unparsable
		// base or location also returns the raw location.
		if (location == null || location.length() == 0)
		{
			return location;
		}
		try
		{
			return new URL(new URL(base), location).toString();
		}
		catch (MalformedURLException e)
		{
			return location;
		}
	}

	private void loadServices(DefaultMutableTreeNode wsilTreeNode, WsilInspection wsilInspection)
	{
		for (Iterator<?> iterator = wsilInspection.getService().iterator(); iterator.hasNext();)
		{
			WsilServiceType service = (WsilServiceType) iterator.next();
			List<?> serviceNames = service.getName();
			// A service without a name hangs its descriptions straight under the WSIL node; with
			// names, only the first one becomes the service node.
			DefaultMutableTreeNode serviceNode = wsilTreeNode;
			if (serviceNames.size() > 0)
			{
				serviceNode = new DefaultMutableTreeNode(((WsilNameType) serviceNames.get(0)).getContent());
				wsilTreeNode.add(serviceNode);
			}
			List<?> descriptions = service.getDescription();
			for (Iterator<?> iter = descriptions.iterator(); iter.hasNext();)
			{
				WsilDescriptionType description = (WsilDescriptionType) iter.next();
				// Each description node holds its location and, as a leaf, is what the WSIL panel
				// returns as the service URI.
				DefaultMutableTreeNode descriptionNode = new DefaultMutableTreeNode(description.getLocation());
				serviceNode.add(descriptionNode);
			}
		}
	}

}
