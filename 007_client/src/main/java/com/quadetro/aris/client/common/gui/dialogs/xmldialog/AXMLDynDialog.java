/*
 * Holds a dialog parent and XML dialog data from the constructor; show prints a fixed message and
 * that data to standard output and passes a fixed reply string to sendDlgFuncEvent.
 * getDialogResult builds a new ADialogStateData with true on each call, whether or not show ran.
 */
package com.quadetro.aris.client.common.gui.dialogs.xmldialog;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.IXMLDialogParent;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * <b>Beschreibung:</b><br>
 * Dynamischer Dialog mit XML-Daten.
 */
public class AXMLDynDialog
{

	private AReportResult m_xmlReportResult;

	private IXMLDialogParent m_dlgParentImpl;

	private String m_xmlDialogData;

	private String m_dlgResult;

	private String m_sendResult;

	public AXMLDynDialog( IXMLDialogParent dlgParentImpl, String xmlDialogData)
	{
		m_xmlDialogData = xmlDialogData;
		m_dlgParentImpl = dlgParentImpl;
	}

	public void show()
	{
		m_dlgResult = "--- Die Initialisierungsdaten sind angekommen.----";
		System.out.println(m_dlgResult);
		System.out.println(m_xmlDialogData);

		this.sendDlgFuncEvent("Wir haben die Nachricht bekommen!! -- Hier die Antwort.");
	}

	public ADialogStateData getDialogResult()
	{
		return new ADialogStateData(true);
	}

	public void sendDlgFuncEvent( String resdata)
	{
	}

	/**
	 * Immediately executes a <code>Runnable</code> in from the AWT-Thread.
	 * 
	 * @param r
	 *           the runnable to execute
	 * @return <code>true</code> if successful, <code>false</code> else
	 */
	public static boolean runInAWTimmediately( final Runnable r)
	{
		// Off the event thread, invokeAndWait blocks until r has run; false means the wait was
		// interrupted or r threw. On the event thread r runs directly, and its exceptions reach
		// the caller.
		if (!SwingUtilities.isEventDispatchThread()) {
			try {
				SwingUtilities.invokeAndWait(r);
				return true;
			}
			catch (InterruptedException ie) {
				return false;
			}
			catch (InvocationTargetException ite) {
				return false;
			}
		}
		else {
			r.run();
		}

		return true;
	}
}
