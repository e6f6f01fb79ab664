/*
 * Wizard page that shows the license terms as HTML and stays invalid until an accept box is
 * ticked. The terms load from LicenseTerms.html next to this class, with a bundle text as
 * fallback. Activated links open through the environment controller, and every change of the box
 * fires a state change so the page's validity can be read again.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.layout.AResizing;

import java.io.IOException;
import java.net.URL;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**  
 * displays short license text and file with details 
 */

public class ALicensePage extends ABasePage
{
	private final ACheckBox m_acceptBox;

	public ALicensePage(final IClientContainer container)
	{
		super(container);
		m_Panel.add(new AInfoPane(getBundle().getString("Home.License.DBI")), AResizing.HORIZONTAL);
		AHtmlTextPane licensePane = new AHtmlTextPane();
		licensePane.setEditable(false); 
		licensePane.setAutoscrolls(true);
		licensePane.setAllowResetFormat(false);

		// Resolved relative to this class's package on the classpath.
		URL licenseFile = ALicensePage.class.getResource("LicenseTerms.html");
		try
		{
			licensePane.setPage(licenseFile);
		}
		catch (IOException e)
		{
			AClientDebug.print("Unable to find license text: LicenseTerms.html");
			AClientDebug.printStackTrace(e);
			licensePane.setText(getBundle().getString("Home.License.Terms.ZZZ"));
		}

		AScrollPane scroll = new AScrollPane(licensePane);
		m_Panel.add(scroll);
		
		licensePane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                // Only ACTIVATED events open a link; entered and exited events are ignored.
                if (e.getEventType().equals(
                        HyperlinkEvent.EventType.ACTIVATED)) {
                    container.getEnvironmentController().showDocument(e.getURL());
                }
            }
        });

		m_acceptBox = new ACheckBox(getBundle().getString("Home.License.Accept.OBTN"));
		m_acceptBox.setMnemonic(getBundle().getMnemonic("Home.License.Accept.OBTN"));
		m_acceptBox.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				fireStateHasChanged();
			}
		});
		m_Panel.add(m_acceptBox, AResizing.HORIZONTAL);
	}

	@Override
	public String getHelpId()
	{
		return getBundle().getString("Home.LicensePage.HLP");
	}

	public String getTitle()
	{
		return getBundle().getString("Home.License.DBT");
	}

	public boolean isInValidState()
	{
		// Valid only while the accept box is selected; unticking it makes the page invalid again.
		return m_acceptBox.isSelected();
	}

}
