/*
 * Stores, reads and opens Lotus Notes links on model definition objects. Each attribute method
 * obtains a macro designer and destroys it afterwards. Attribute 1224 holds the title, and 1225
 * holds the title line followed by the link text. New links come from the system clipboard, parsed
 * by getClipboardLink from text containing <NDL> and </NDL>. Opening a link writes its text to a
 * temporary .NDL file and hands that file's URL to the native shell.
 */
package com.quadetro.aris.client.components.lotusnotes.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.lotusnotes.common.ALotusNotesComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class ALotusNotesProxy
  implements ILotusNotesProxy
{
  private ALotusNotesComponent m_component;
  /**
   * Set only by readLink and returned by getLinkInfo, so it reflects the last node read.
   */
  private ILotusNotesLinkInfo m_linkInfo;
  /**
   * These are static, so the one-second clipboard cache is shared by every proxy instance. The
   * cache starts as never read, so the first call reads the clipboard.
   */
  private static Calendar lastAccess = new GregorianCalendar(1970, Calendar.JANUARY, 1);
  private static String cachedData;

  public ALotusNotesProxy(ALotusNotesComponent component)
  {
    m_component = component;
  }

  public void createLink(ILotusNotesLinkInfo linkInfo) {
    if (linkInfo == null) return;
    String title = linkInfo.getTitle();
    String link = linkInfo.getLink();
    // Example: title "Memo" and link "<NDL>x</NDL>" give "Memo\n<NDL>x</NDL>"; a clipboard title
    // already ends in a newline, so no second one is added.
    String controlValue = ((title.endsWith("\n")) ? title : title + "\n") + link;
    INodeId nodeId = linkInfo.getNodeId();
    IDesigner macroDesigner = getMacroDesigner();
    Object macroObject = AMacroObjectFactory.createObject(nodeId);
    try {
      // An occurrence is replaced by its definition; objects that are neither are skipped without
      // writing.
      if ((macroObject instanceof IOcc)) macroObject = macroDesigner.getDefinition((IOcc)macroObject);
      if ((macroObject instanceof IAttrDefObject)) {
        macroDesigner.setAttributePersistent((IAttrDefObject)macroObject, 1225, controlValue, null);
        macroDesigner.setAttributePersistent((IAttrDefObject)macroObject, 1224, title, null);
      }
    }
    catch (AMacroException e)
    {
      AMessageDialog.showWarningDialog(getParentFrame(), 
        m_component.getBundle().getString("INSERTLINK.CLIPBOARD.ERR"));
    }
    // Also reached after a caught macro failure, so the designer is released in that case too.
    AMacroDesignerHelper.destroy(macroDesigner);
  }

  private IDesigner getMacroDesigner() {
    return AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
  }

  public ILotusNotesLinkInfo getClipboardLink(INodeId nodeId) {
    String clipboardContent;
    Calendar cal = Calendar.getInstance();
    // Field 13 is Calendar.SECOND, so cal is one second before now.
    cal.add(13, -1);
    // The clipboard is read again only when the last read is over a second old; otherwise the
    // cached text, possibly null, is reused.
    if (lastAccess.before(cal)) {
      clipboardContent = getClipboardContent();
      lastAccess = Calendar.getInstance();
      cachedData = clipboardContent;
    } else {
      clipboardContent = cachedData;
    }
    if ((clipboardContent != null) && (isLotusNotesDocument(clipboardContent))) {
      // Title is the text before the first <NDL> and link is the rest. Example:
      // "Memo\n<NDL>x</NDL>" gives title "Memo\n" and link "<NDL>x</NDL>".
      return AObjectCreator.createLotusNotesLinkInfo(nodeId, 
        clipboardContent.substring(0, clipboardContent.indexOf("<NDL>")), 
        clipboardContent.substring(clipboardContent.indexOf("<NDL>"), clipboardContent.length()));
    }
    return null;
  }

  private boolean isLotusNotesDocument(String text) {
    return (text.indexOf("<NDL>") != -1) && (text.indexOf("</NDL>") != -1);
  }

  public String getClipboardContent() {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Transferable contents = toolkit.getSystemClipboard().getContents(null);
    try {
      // Returns null when the clipboard has no string flavor or the read throws IOException.
      return (String)contents.getTransferData(DataFlavor.stringFlavor);
    } catch (UnsupportedFlavorException ufe) {
      return null;
    } catch (IOException ioe) {
    }
    return null;
  }

  public void deleteLink(INodeId nodeId)
  {
    // readLink acts as the existence check and also updates getLinkInfo to the link being deleted.
    ILotusNotesLinkInfo linkInfo = readLink(nodeId);
    if (linkInfo == null) return;
    AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
    IDesigner macroDesigner = getMacroDesigner();
    // Both attributes are removed only when nodeId itself yields a definition object; failures are
    // printed, not shown.
    if ((macroObject instanceof IAttrDefObject)) {
      try {
        macroDesigner.deleteAttributePersistent((IAttrDefObject)macroObject, 1224, null);
        macroDesigner.deleteAttributePersistent((IAttrDefObject)macroObject, 1225, null);
      } catch (AMacroException e) {
        e.printStackTrace();
      }
    }
    AMacroDesignerHelper.destroy(macroDesigner);
  }

  public void setTitle(INodeId nodeId, String title)
  {
    AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
    IDesigner macroDesigner = getMacroDesigner();
    if ((macroObject instanceof IAttrDefObject)) {
      try {
        // Only the title attribute changes; the stored link text keeps the first line it was
        // created with.
        macroDesigner.setAttributePersistent((IAttrDefObject)macroObject, 1224, title, null);
      }
      catch (AMacroException e) {
        e.printStackTrace();
      }
    }
    AMacroDesignerHelper.destroy(macroDesigner);
  }

  public ILotusNotesLinkInfo readLink(INodeId nodeId)
  {
    Object linkTitle = null;
    Object link = null;
    Object macroObject = null;
    IDesigner macroDesigner = getMacroDesigner();
    try {
      // The lookup uses the resolved id (an occurrence's definition, where createLink writes), but
      // the returned info keeps the given id. m_linkInfo, as returned by getLinkInfo, is cleared
      // for non-definitions and on a macro failure.
      macroObject = AMacroObjectFactory.createObject(ANodeIdFactory.getResolvedNodeId(nodeId));
      if ((macroObject instanceof IOcc)) macroObject = macroDesigner.getDefinition((IOcc)macroObject);
      if ((macroObject instanceof IAttrDefObject)) {
        link = macroDesigner.getAttribute((IAttrDefObject)macroObject, 1225, null);
        linkTitle = macroDesigner.getAttribute((IAttrDefObject)macroObject, 1224, null);
        m_linkInfo = createLinkInfo(nodeId, (IAttribute)linkTitle, (IAttribute)link);
      } else {
        m_linkInfo = null;
      }
    } catch (AMacroException e) {
      e.printStackTrace();
      m_linkInfo = null;
    }
    AMacroDesignerHelper.destroy(macroDesigner);
    return m_linkInfo;
  }

  public void startLink(INodeId node) {
    // Rereads the stored attributes, so edits not yet applied are not used.
    startLink(readLink(node));
  }

  public void startLink(ILotusNotesLinkInfo linkInfo) {
    if (linkInfo == null)
      AMessageDialog.showWarningDialog(getParentFrame(), 
        getResourceBundle("STARTLINKDIALOG.Text1.WRG"));
    else
      startLotusNotes(linkInfo.getLink());
  }

  private Frame getParentFrame()
  {
    return m_component.getContainer().getParentFrame();
  }

  private ILotusNotesLinkInfo createLinkInfo(INodeId nodeId, IAttribute titleAttr, IAttribute linkAttr) {
    // A missing title or link attribute means no link; attribute values are turned into strings
    // with toString.
    if ((nodeId == null) || (titleAttr == null) || (linkAttr == null)) return null;
    return AObjectCreator.createLotusNotesLinkInfo(nodeId, titleAttr.getValue().toString(), linkAttr.getValue().toString());
  }

  private void startLotusNotes(String link)
  {
    URL url;
    File tmpFile = null;
    try
    {
      // deleteOnExit keeps the file until the JVM ends, after the shell has been given its URL.
      tmpFile = File.createTempFile("ARIS", ".NDL");
      tmpFile.deleteOnExit();
      // If the file is not writable it stays empty, but its URL is still opened; getBytes uses the
      // platform default charset.
      if (tmpFile.canWrite()) {
        FileOutputStream fos = new FileOutputStream(tmpFile);
        try {
          byte[] b = link.getBytes();
          fos.write(b, 0, b.length);
        } finally {
          fos.close();
        }
      }
      url = tmpFile.toURL();
    } catch (MalformedURLException mfue) {
      // Builds the URL by hand from the absolute path when toURL fails.
      try {
        url = new URL("file:///" + tmpFile.getAbsolutePath());
      } catch (MalformedURLException mfue2) {
        AMessageDialog.showWarningDialog(getParentFrame(), 
          getResourceBundle("STARTLINKDIALOG.Text2.WRG"));

        return;
      }

    }
    catch (Exception e)
    {
      // Any other failure, such as not creating the temp file, shows an error and opens nothing.
      AMessageDialog.showErrorDialog(getParentFrame(), 
        getResourceBundle("STARTLINKDIALOG.ID_CANT_START_LOTUS.ERR"));

      return;
    }

    shellExecute(url);
  }

  private void shellExecute(URL url) {
    String s = ANativeAPIAccess.showDocumentInShell(url.toString());
    // A non-null result is a code that picks the warning text key STARTLINKDIALOG.ID_<code>.WRG.
    if (s != null)
      AMessageDialog.showWarningDialog(getParentFrame(), 
        getResourceBundle("STARTLINKDIALOG.ID_" + s + ".WRG"));
  }

  public ILotusNotesLinkInfo getLinkInfo()
  {
    return m_linkInfo;
  }

  private String getResourceBundle(String attrName) {
    return m_component.getBundle().getString(attrName);
  }
}
