/*
 * Runs the wizard that creates or edits an Oracle connection profile. The static entry point
 * builds a handler with a resource bundle for the interface locale and creates all pages. It then
 * opens an AWizard on the container's parent frame and returns the dialog's result. Two four-page
 * sequences share the type, connection and test pages, and differ only in their second page, an
 * authentication page or an HTTP authentication page, picked by connection type. Moving forward or
 * back is allowed only while the current page accepts leaving.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.config.ConnectionType;
import com.quadetro.aris.client.components.oracle.properties.AOracleResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

public class AOracleProfileWizardHandler extends ADefaultWizardHandler {
	
	private final IResourceBundle		bundle;
	/**
	 * Passed to every page, so all pages work on this same profile instance.
	 */
	private final ConnectionProfile		profile;
	private final List<ConnectionProfile>	allProfiles;
	private final IClientComponent		clientComponent;
	
	/**
	 * Sized here with empty slots; createPages replaces both arrays with the filled sequences.
	 */
	private AOracleProfileBasePage[]	pagesHttp;
	private AOracleProfileBasePage[]	pagesDefault;
	

	
	private AOracleProfileWizardHandler(IClientComponent  clientComponent, IResourceBundle  bundle, ConnectionProfile  profile, List<ConnectionProfile>  allProfiles) {
		super(bundle.getString("PROFILEOPTIONS.WIZARD.TITLE.DBT"));
		
		
		this.clientComponent = clientComponent;
		this.bundle = bundle;
		this.profile = profile;
		this.allProfiles = allProfiles;
		pagesHttp = new AOracleProfileBasePage[4];
		pagesDefault = new AOracleProfileBasePage[4];
		
	}

	
	/**
	 * Pages are created before the AWizard is built, because the handler's page set is chosen
	 * inside createPages.
	 */
	public static boolean showProfileEditWizrad(IClientComponent  clientComponent, ConnectionProfile  profile, List<ConnectionProfile>  allProfiles) {
		AOracleProfileWizardHandler handler = new AOracleProfileWizardHandler(clientComponent, 
													AOracleResourceBundle.getBundle(clientComponent.getContainer().getLocaleController().getInterfaceLocale()), 
																			  profile, 
																			  allProfiles);
		handler.createPages();
		
		Frame parent = clientComponent.getContainer().getParentFrame();
		AWizard wizard = new AWizard(parent, handler);
		
		return wizard.startDialog();
	}

	
	/**
	 * Each page is built and initialized once, and the type, connection and test pages are the
	 * same objects in both sequences, so switching sequence keeps their controls.
	 */
	private void createPages() {
		
		// The type page receives this handler, and setPages(ConnectionType) is package-visible, so
		// the sequence can be switched after the wizard starts.
		AOracleProfileTypePage typePage = new AOracleProfileTypePage(bundle, profile, allProfiles, this);
		typePage.init();
		AOracleProfileAuthenticationPage authenticationPage = new AOracleProfileAuthenticationPage(bundle, profile);
		authenticationPage.init();
		HttpAuthenticationPage httpAuthenticationPage = new HttpAuthenticationPage(bundle, profile);
		httpAuthenticationPage.init();
		AOracleProfileConnectionPage connectionPage = new AOracleProfileConnectionPage(bundle, profile);
		connectionPage.init();
		AOracleProfileTestPage testPage = new AOracleProfileTestPage(clientComponent, bundle, profile);
		testPage.init();
		
		List<AOracleProfileBasePage> pageList = new ArrayList<AOracleProfileBasePage>();
		pageList.add(typePage);
		pageList.add(authenticationPage);
		pageList.add(connectionPage);
		pageList.add(testPage);
		pagesDefault = pageList.toArray(new AOracleProfileBasePage[pageList.size()]);
		
		pageList = new ArrayList<AOracleProfileBasePage>();
		pageList.add(typePage);
		pageList.add(httpAuthenticationPage);
		pageList.add(connectionPage);
		pageList.add(testPage);
		pagesHttp = pageList.toArray(new AOracleProfileBasePage[pageList.size()]);
		
		// The first sequence shown follows the connection type already stored in the profile.
		setPages(profile.getConnectionType());
		
	}

	
	void setPages(ConnectionType  connectionType) {
		// Only CT_HTTP picks the HTTP sequence; any other type, including null, falls through to
		// the default one.
		if (connectionType == ConnectionType.CT_HTTP) {
			setPages(pagesHttp);
		}
		else {
			setPages(pagesDefault);
		}
	}

	
	@Override
	public boolean canGotoPreviousPage(IPage page) {
		if (!super.canGotoPreviousPage(page)) {
			return false;
		}
		
		// The cast holds because only AOracleProfileBasePage instances are ever registered as
		// pages.
		AOracleProfileBasePage currentPage = (AOracleProfileBasePage)page;
		
		// Going back is gated too, so a page with invalid input keeps the user on it in both
		// directions.
		return currentPage.isLeavingAllowed();
	}

	
	@Override
	public boolean canGotoNextPage(IPage page) {
		if (!super.canGotoNextPage(page)) {
			return false;
		}
		
		AOracleProfileBasePage currentPage = (AOracleProfileBasePage)page;
		
		return currentPage.isLeavingAllowed();
	}

}
