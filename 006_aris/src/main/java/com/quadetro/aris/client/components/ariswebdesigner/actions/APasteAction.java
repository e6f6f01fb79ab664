package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPasteInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUnion;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public class APasteAction extends AActionBase {

  protected final APasteMode m_pasteMode;
  private final IPasteInteraction.IPasteInteractionHandler m_callback;
  private final INodeId[] m_occurenceNodeIds;

  public APasteAction(AWebDesignerTabItem tabItem, APasteMode pasteMode) {
    this(tabItem, pasteMode, (INodeId[]) null);
  }
  
  public APasteAction(AWebDesignerTabItem tabItem, APasteMode pasteMode, IPasteInteraction.IPasteInteractionHandler callback) {
    this(tabItem, pasteMode, null, callback);
  }

  public APasteAction(AWebDesignerTabItem tabItem, APasteMode pasteMode, INodeId[] occurenceNodeIds){
    this(tabItem, pasteMode, occurenceNodeIds, null);
  }

  /**
   * The callback may be null. It is handed to the paste interaction when the paste starts.
   */
  public APasteAction(AWebDesignerTabItem tabItem, APasteMode pasteMode, INodeId[] occurenceNodeIds, IPasteInteraction.IPasteInteractionHandler callback) {
    super(tabItem);
    m_pasteMode = pasteMode;
    m_callback = callback;
    m_occurenceNodeIds = occurenceNodeIds;
  }

  private INodeId[] getPasteableNodeIds() {
    return m_occurenceNodeIds != null ? m_occurenceNodeIds : getADesignerComponent().getClipBoardContent();
  }

  private ITransferSourceContext getClipBoardContent() {
    return getADesignerComponent().getContainer().getClipboardController().getClipboardContent(false);
  }

  public ActionState getState() {
    ActionState state = ActionState.DISABLED;

    INodeId[] copiedNodeIds = getPasteableNodeIds();
    AModel toModel = getModel();
    // Enabled only for a changeable target model with a non-empty clipboard.
    ADebug.Assert(toModel != null);
    if (toModel.isChangeable() && copiedNodeIds != null && copiedNodeIds.length != 0) {

      if (m_pasteMode == APasteMode.DEFINITION_PASTE) {
        // Definition paste also requires SWCIsOriginal on the target model.
        if (!toModel.SWCIsOriginal())
          return ActionState.DISABLED;
      }

      boolean containTextOrGfx = false;
      boolean containsGraphicOrComobj = false;
      for (INodeId nodeId : copiedNodeIds) {

        // Non-permanent ids count together with text, graphic and COM occurrences; any of them
        // blocks variant and master paste.
        if (!nodeId.getObjectId().isPermanent() || nodeId.getKind() == ANodeKind.TEXTOCC || nodeId.getKind() == ANodeKind.GFXOBJ
            || nodeId.getKind() == ANodeKind.COMOBJOCC) {
          containTextOrGfx = true;
        }
        // Only graphics and COM occurrences block definition paste.
        if (nodeId.getKind() == ANodeKind.GFXOBJ || nodeId.getKind() == ANodeKind.COMOBJOCC) {
          containsGraphicOrComobj = true;
        }
      }
      // Variant-/Master-Paste is generally disallowed if copied content contains
      // a text/graphic.
      if ((m_pasteMode == APasteMode.VARIANT_PASTE || m_pasteMode == APasteMode.MASTER_PASTE) && containTextOrGfx) {
        return ActionState.DISABLED;
      }
      if (m_pasteMode == APasteMode.DEFINITION_PASTE && containsGraphicOrComobj) {
        return ActionState.DISABLED;
      }

      // set state
      state = ActionState.ENABLED;

    }
    return state;
  }

  public void actionPerformed(ActionEvent event) {

    ITransferSourceContext clipboardContent = getClipBoardContent();
    INodeId[] copiedNodeIds = m_occurenceNodeIds != null ? m_occurenceNodeIds : clipboardContent.getSourceNodes();
    int sourceCompId = clipboardContent.getSourceCompId();
    AModel toModel = getModel();

    if (copiedNodeIds == null){
      showWarning(toModel, "PASTEFAILEDDIALOG");
      return;
    }

    // Also decides below whether an empty result produces a warning, and is passed on to
    // getObjOccFromDef.
    boolean isOneNode = copiedNodeIds.length == 1;

    ArrayList presentationsToPaste = new ArrayList();
    // need attrs to decide if paste
    ArrayList attrOccs = new ArrayList();

    for (int i = 0; i < copiedNodeIds.length; i++) {
      // Every node must come from the target's database. The first mismatch aborts the whole paste
      // before anything is placed.
      if ((!(toModel.getContext().getIDatabaseContext().equals(copiedNodeIds[i].getDatabaseContext())))) {
        showWarning(toModel, "PASTEFAILEDDIALOGDIFFERENTDB");
        return;
      }

      AArisObject obj = getADesignerComponent().getArisObject(copiedNodeIds[i]);

      // presentations of matrix models are not pasted as presentations
      if ((obj instanceof AHasUnion) && !(AModelHelper.isMatrixModel(((AHasUnion) obj).getModel()))) {
        AHasUnion occ = (AHasUnion) obj;
        if (!AActionHelper.sameSWC(getADesignerComponent(), toModel, occ.getModel())) {
          showWarning(toModel, "PASTEFAILED_DIFFERENT_SWCV_DIALOG");
          return;
        }
        // Any failed check aborts the paste, even if earlier nodes were already collected.
        if(containsOccsWithNewTextOrComDefs(occ))
        {
          showWarning(toModel, "PASTEFAILED_UNSAVED_COM_OR_TEXTDEFS_DIALOG");
          return;
        }
        presentationsToPaste.add(occ);
      }
      else if (obj instanceof AAttrOcc) {
        AAttrOcc attrOcc = (AAttrOcc) obj;
        attrOccs.add(attrOcc);
      } else {
        // differ single copy and multiple selection
        AObjOcc occ = AActionHelper.getObjOccFromDef(toModel, null, copiedNodeIds[i], isOneNode);
        if (occ != null) {
          // position behind ...
          occ.setZOrder(i);
          occ.setPosition(i * 50, i * 50);
          presentationsToPaste.add(occ);
        }
      }
    }

    // treat attributes resulting from paste after all objects (models, functions, events etc.).
    // partial copies may always contain attributes without the parent objects - still, these must
    // be skipped.
    // this can only be realized if paste of the attrs is done after the other objects are copied.
    Iterator attrsToPaste = attrOccs.iterator();
    // An attribute is kept only if its parent occurrence is already collected, which is why this
    // pass runs after the main loop.
    while (attrsToPaste.hasNext()) {
      AAttrOcc attrOcc = (AAttrOcc) attrsToPaste.next();
      AOcc parentOcc = attrOcc.getOcc();
      if (presentationsToPaste.contains(parentOcc)) {
        presentationsToPaste.add(attrOcc);
      }
    }

    // if only edges present, paste of edges can not be handle ....
    if (AActionHelper.onlyCxns(presentationsToPaste)) {
      presentationsToPaste.clear();
    }

    IDesignerArisPresentation[] presentations = (IDesignerArisPresentation[]) presentationsToPaste
        .toArray(new IDesignerArisPresentation[presentationsToPaste.size()]);

    // With a single node, an empty result pastes nothing and shows no warning. With several nodes,
    // the user is warned.
    if (!isOneNode && (presentations == null || presentations.length == 0)) {
      showWarning(toModel, "PASTEFAILEDDIALOG");
    }

    if (presentations != null && presentations.length != 0) {
      // Each presentation is wrapped with the target model, paste mode and source component id.
      // The paste interaction then places them.
      APasteObject[] pasteObjects = new APasteObject[presentations.length];
      for (int i = 0; i < pasteObjects.length; i++) {
        pasteObjects[i] = new APasteObject(toModel, presentations[i], m_pasteMode);
        pasteObjects[i].setSourceComponentID(sourceCompId);
      }
      IPasteInteraction pasteInteraction = (IPasteInteraction) getDesignerPane().getInteractionController().getInteraction(
          IPasteInteraction.class);
      pasteInteraction.activate(pasteObjects, m_callback);
    }

  }

  /** True if the target model may be changed. */
  protected boolean isModelChangeable() {
    return getModel().isChangeable();
  }

  /** True if the designer's clipboard holds copied nodes (occurrences or definitions). */
  protected boolean objectNodesInClipboard() {
    INodeId[] nodeIds = getPasteableNodeIds();
    return nodeIds != null && nodeIds.length != 0;
  }

  private static Transferable getSystemClipboardContents() {
    try {
      Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
      return clipboard.getContents(null);
    } catch (Exception e) {
      // no system clipboard (headless) or it is busy
      return null;
    }
  }

  private static DataFlavor getHTMLFlavor(Transferable contents) {
    for (DataFlavor flavor : contents.getTransferDataFlavors()) {
      if ("text".equals(flavor.getPrimaryType()) && "html".equals(flavor.getSubType())
          && String.class.equals(flavor.getRepresentationClass())) {
        return flavor;
      }
    }
    return null;
  }

  private static DataFlavor getEMFFlavor(Transferable contents) {
    for (DataFlavor flavor : contents.getTransferDataFlavors()) {
      if ("image".equals(flavor.getPrimaryType()) && "x-emf".equals(flavor.getSubType())
          && InputStream.class.isAssignableFrom(flavor.getRepresentationClass())) {
        return flavor;
      }
    }
    return null;
  }

  /** True if the system clipboard holds plain or HTML text. */
  public static boolean isTextContentInClipboard() {
    Transferable contents = getSystemClipboardContents();
    return contents != null
        && (contents.isDataFlavorSupported(DataFlavor.stringFlavor) || getHTMLFlavor(contents) != null);
  }

  /** True if the system clipboard holds HTML text. */
  public static boolean isHTMLTextInClipboard() {
    Transferable contents = getSystemClipboardContents();
    return contents != null && getHTMLFlavor(contents) != null;
  }

  /** True if the system clipboard holds an enhanced metafile. */
  public static boolean isEMFContentInClipboard() {
    Transferable contents = getSystemClipboardContents();
    return contents != null && getEMFFlavor(contents) != null;
  }

  /** True if the system clipboard holds an image. */
  public static boolean isImageContentInClipboard() {
    Transferable contents = getSystemClipboardContents();
    return contents != null && contents.isDataFlavorSupported(DataFlavor.imageFlavor);
  }

  /**
   * The clipboard's text, or null if it holds none. With preferHTML the HTML form is returned when
   * there is one; otherwise, and without preferHTML, the plain text.
   */
  public static String getClipboardTextContent(boolean preferHTML) {
    Transferable contents = getSystemClipboardContents();
    if (contents == null) {
      return null;
    }
    try {
      DataFlavor htmlFlavor = preferHTML ? getHTMLFlavor(contents) : null;
      if (htmlFlavor != null) {
        return (String) contents.getTransferData(htmlFlavor);
      }
      if (contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
        return (String) contents.getTransferData(DataFlavor.stringFlavor);
      }
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return null;
  }

  /**
   * The clipboard's image as a BufferedImage, or null if it holds none. If the image is too big to
   * be held, the given message is shown over the parent frame and null is returned.
   */
  public static BufferedImage getClipboardImageContent(Frame parent, String tooBigMessage) {
    Transferable contents = getSystemClipboardContents();
    if (contents == null || !contents.isDataFlavorSupported(DataFlavor.imageFlavor)) {
      return null;
    }
    try {
      Image image = (Image) contents.getTransferData(DataFlavor.imageFlavor);
      if (image instanceof BufferedImage) {
        return (BufferedImage) image;
      }
      BufferedImage buffered = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
      Graphics g = buffered.getGraphics();
      g.drawImage(image, 0, 0, null);
      g.dispose();
      return buffered;
    } catch (OutOfMemoryError e) {
      AOptionPane.showMessageDialog(parent, tooBigMessage);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return null;
  }

  /**
   * The clipboard's enhanced metafile as a stream, or null if it holds none. If it is too big to be
   * held, the given message is shown over the parent frame and null is returned.
   */
  public static InputStream getClipboardEMFContent(Frame parent, String tooBigMessage) {
    Transferable contents = getSystemClipboardContents();
    DataFlavor emfFlavor = contents == null ? null : getEMFFlavor(contents);
    if (emfFlavor == null) {
      return null;
    }
    try {
      return (InputStream) contents.getTransferData(emfFlavor);
    } catch (OutOfMemoryError e) {
      AOptionPane.showMessageDialog(parent, tooBigMessage);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return null;
  }

  /**
   * Checks for the specified AHasUnion and all its children
   * whether they have new COMDEFs or TextDefs.
   */
  private boolean containsOccsWithNewTextOrComDefs(AHasUnion aHasUnion)
  {
    //if not running under xi or union is from same model (copy and paste) return false
    boolean isRunningUnderAds = !getADesignerComponent().runningUnderXI();
    if(isRunningUnderAds || aHasUnion.getModel().equals(getModel()))
    {
      return false;
    }

    //check for comdef and textdef
    if((aHasUnion instanceof AComOcc || aHasUnion instanceof ATextOcc) && ((AOcc)aHasUnion).getDef().isNew())
    {
      return true;
    }

    //union
    if(aHasUnion instanceof AUnion)
    {
      AUnion aUnion = (AUnion)aHasUnion;
      AHasUnion[] childOccs = aUnion.getOccs();
      for(AHasUnion childOcc : childOccs)
      {
        boolean newTextOrComDefs = containsOccsWithNewTextOrComDefs(childOcc);
        if(newTextOrComDefs)
        {
          return true;
        }
      }
    }
    return false;
  }
}
