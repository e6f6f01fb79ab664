/*
 * A fixed-size banner area that shows one of three cards. An initial image stays up while a remote
 * banner page loads on a background thread. The loaded page replaces it on success, and a fallback
 * image appears if loading fails or the settings plugin forbids a community connection. When
 * connecting is allowed, clicking either image opens the community site, and activating a link in
 * the loaded page opens that link through the container's environment controller. Card switches
 * made from the loader thread are posted to the Swing event thread.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.container.AExpressClientSettingsPlugin;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;

import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class ACommunityAdvertismentPanel extends ALayoutablePanel {

	/**
	 * All three size getters return this one instance, so layouts can neither shrink nor stretch
	 * the banner.
	 */
	private static final Dimension ADVERTISMENT_DIMENSION = new Dimension(750,115);
	
	/** Home Plugin, benötigt um Funktionen der Container zu benutzen */
	private AExpressHomeComponent m_homeComponent;
	
	/** Matte Panel */
	private IPanel m_panel;
	
	/* Verschiedene Cards */
	private static final String INIT = "INIT";
	private static final String CONNECTED = "CONNECTED";
	private static final String NOT_CONNECTED = "NOT_CONNECTED";
	
	/* Card-Layout */
	private CardLayout m_card;
	
	/**
	 * m_card and m_panel must be assigned before the CONNECTED pane is built, because that pane's
	 * constructor starts a thread that switches cards.
	 */
	public ACommunityAdvertismentPanel (AExpressHomeComponent _homecomponent){
		
		m_homeComponent = _homecomponent;
		
		//Matte Panel instanzieren
		m_panel = AGuiFramework.createPanel();
		m_card = new CardLayout();
		m_panel.setLayout(m_card);
		
		//INIT Card
		ALabel initCard = new ALabel(AIconType.EXPRESS_ADVERTISEMENT_INIT.getIcon());
		initCard.setOpaque(false);
		initCard.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		m_panel.add(initCard,INIT);
		
		//NOT_CONNECTED Card
		ALabel notConnectedCard = new ALabel(AIconType.EXPRESS_ADVERTISEMENT_FALLBACK.getIcon());
		notConnectedCard.setOpaque(false);
		notConnectedCard.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		m_panel.add(notConnectedCard,NOT_CONNECTED);
		
		//Wenn keine Community verbunden werden darf, wird im Fallback und init kein link gesetzt.
		if(!isCommunityConnectForbidden())
		{
			// Each label gets its own listener; when connecting is forbidden the labels keep the
			// hand cursor but clicks do nothing.
			initCard.addMouseListener(new ACommunityAdvertismentFallbackLabelMouseListner());
			notConnectedCard.addMouseListener(new ACommunityAdvertismentFallbackLabelMouseListner());
		}
		
		//CONNECTED Card
		ACommunityAdvertismentPane communityAdvertismentPane = new ACommunityAdvertismentPane();
		communityAdvertismentPane.setOpaque(false);
		m_panel.add(communityAdvertismentPane,CONNECTED);
		
		//Matte Panel ins ALayoutable Packen
		add(m_panel.getJComponent());
		m_panel.getJComponent().setOpaque(false);
		// INIT is visible until the loader thread switches to CONNECTED or NOT_CONNECTED.
		m_card.show(m_panel.getJComponent(),INIT);
		//ALayoutablePanel setzen
		setOpaque(false);
		
	}
	
	@Override
	public Dimension getMinimumSize(){
		return ADVERTISMENT_DIMENSION;
	}
	
	@Override
	public Dimension getPreferredSize(){
		return ADVERTISMENT_DIMENSION;
	}
	
	@Override
	public Dimension getMaximumSize(){
		return ADVERTISMENT_DIMENSION;
	}
	
	/**
	 * Answers true (forbidden) unless the registered settings plugin is the express variant; a
	 * null plugin also fails the instanceof test and yields true.
	 */
	public boolean isCommunityConnectForbidden(){
		
		IClientSettingsPlugin clientSettingsPlugin = AClientRuntime.getPlugin(IClientSettingsPlugin.class);
		if (clientSettingsPlugin instanceof AExpressClientSettingsPlugin){
			return ((AExpressClientSettingsPlugin)clientSettingsPlugin).isCommunityConnectForbidden();
		} 
		return true;
	}
	
	/**Diese Private Klasse erbt von eine JTextPane und bildet somit die Ansicht der Community
	 *
	 * */
	private class ACommunityAdvertismentPane extends JTextPane{
		
		private ACommunityAdvertismentPane(){
			setEditable(false);
			addHyperlinkListener(new AHyperlinkListener());
			//Seite im Hintergrund laden
			Runnable loadPage = new Runnable(){
				public void run(){
					try{
						// Re-checked on the loader thread so a forbidden connection never reaches
						// the network.
						if(isCommunityConnectForbidden()){
							showNotConnectedBanner();
						}
						else
						{
							URL url = new URL("http://banner.portal.example");
							// Called off the event thread; an IOException while opening the URL
							// sends control to the fallback card instead of CONNECTED.
							ACommunityAdvertismentPane.this.setPage(url);
							// The switch to CONNECTED is queued to the event thread only after
							// setPage returns without an exception.
							SwingUtilities.invokeLater(new Runnable(){
								public void run(){
									m_card.show(m_panel.getJComponent(),CONNECTED);
								}
							});
						}
					}catch(MalformedURLException ex){
						// Both failure cases end the same way as a forbidden connection.
						showNotConnectedBanner();
					}catch(IOException ex){
						showNotConnectedBanner();
					}
				}
			};
			Thread loaderThread = new Thread(loadPage);
			loaderThread.start();
		}
	}
	
	/**
	 * MouseListner, welches bei Klick des Fallback-Labels aufgerufen wird.
	 */
	private class ACommunityAdvertismentFallbackLabelMouseListner extends MouseAdapter{
		@Override
		public void mouseClicked(MouseEvent e){
			try {
				// Opens the fixed community address; a malformed URL is only logged, and the click
				// otherwise has no effect.
				m_homeComponent.getContainer().getEnvironmentController().showDocument(new URL("http://www.portal.example/"));
			} catch (MalformedURLException e1) {
				AClientLogger.Logger.info("URL to ARIS Community wrong : " + "http://www.portal.example/");
			}
		}
	}
	
	/**Diese Private Klasse Implementiert einen Hyperlinkhandler, welcher die URL
	 * mithilfe des ContainerEvironmentControllers im Webbrowser oeffnet
	 * */
	private class AHyperlinkListener implements HyperlinkListener
	{
		public void hyperlinkUpdate(HyperlinkEvent e)
		{
			// Only clicks (ACTIVATED) open a link; hover ENTERED and EXITED events are ignored.
			if(e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED))
			{
				m_homeComponent.getContainer().getEnvironmentController().showDocument(e.getURL());
			}
		}
	}
	
	/**
	 * May be called from any thread; logging happens at once, while the card change is queued to
	 * the event thread.
	 */
	private void showNotConnectedBanner(){
		AClientLogger.Logger.info("No connection to the community possible.");
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				m_card.show(m_panel.getJComponent(),NOT_CONNECTED);
			}
		});
	}
}
