/*
 * Shows a large modal dialog that wraps a data-flow editor around a node tree built from a
 * data-flow model, pre-filled with XML documents read from class-path resources. showDummyDialog
 * creates the root with ANodeFactory, sets one direction on every node, applies the document
 * chosen by that direction and a DUMMY_XML entry, and hands the root to ADFEditorPanel. A
 * direction combo box and an "Apply XML" button later change the tree and give it to the editor
 * again. applyDocument builds the resource name and readDummyDocument parses it with dom4j. The
 * class also holds placeholder node constants and a flag read from a system property.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.components.agebase.common.data.process.ADFPureNode;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action.ADialog;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;

import javax.xml.namespace.QName;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class ADummy
{

 /**
  * Placeholder pure node with empty names, an empty technical QName, base type ANY and an empty
  * child list, so any ANode wrapping it gets no children.
  */
 public static final ADFPureNode NULL_PURE_NODE = new ADFPureNode("", new QName(""), "", "",
                                                                  "", ADMPropertyBaseType.ANY,
                                                                  Collections.<ADFPureNode> emptyList(), false,
                                                                  false, false, null, "", false);


 /**
  * Wraps NULL_PURE_NODE with activity type NOP and no parent; since the type is ANY and not
  * BOOLEAN, ANode assigns it no default value.
  */
 static final INode NULL_NODE = new ANode(NULL_PURE_NODE, AAGEActivityType.NOP, null);

 public static void showDummyDialog(final ADFDesignerDataFlowModel p_dfModel, final IClientContainer p_container,
                                    IServerContext p_context)
 {
  final ADefaultPage page = new ADefaultPage()
  {
   @Override
   public String getHelpId()
   {
    return "";
   }
  };
  final INode.Direction layoutDirection = INode.Direction.OUTPUT;
  final DUMMY_XML layoutDoc = DUMMY_XML.HT1;
  final INode rootNode = ANodeFactory.createNode(p_dfModel);
  final AComboBox cb = new AComboBox(INode.Direction.values());
  final AComboBox docCb = new AComboBox(DUMMY_XML.values());
  AButton btn = new AButton("Apply XML");
  // Directions are set on the whole tree before the first document is applied, and the same
  // direction picks the resource prefix in applyDocument.
  rootNode.setDirectionForMeAndChilds(layoutDirection);
  cb.setSelectedItem(layoutDirection);
  docCb.setSelectedItem(layoutDoc);
  // With the initial OUTPUT and HT1 this reads the resource "outputMessageHT1.xml".
  applyDocument(rootNode, layoutDirection, layoutDoc);
  AActionManager.Config config = new AActionManager.Config();
  final ADFEditorPanel dfEditor = new ADFEditorPanel(p_container, p_context, true, config);
  dfEditor.setRoot(rootNode);
  dfEditor.setRootDisplayName(p_dfModel.getTargetControlFlowNode().getDisplayName());
  btn.addActionListener(new ActionListener()
  {
   @Override
   public void actionPerformed(ActionEvent p_e)
   {
    // The document is read from ADialog after show() returns; a null document leaves the tree as
    // it is, but the root is handed to the editor again either way.
    final ADialog dialog = new ADialog(p_container, "", "", true, true);
    dialog.show();
    final Document doc = dialog.getDocument();
    if (doc != null)
    {
     rootNode.applyDocument(doc);
    }
    dfEditor.setRoot(rootNode);
    dfEditor.setRootDisplayName(p_dfModel.getTargetControlFlowNode().getDisplayName());
   }
  });
  // Changing the direction resets it on every node, then reapplies the document for the new
  // direction and the entry currently in docCb; docCb has no listener of its own, so a new entry
  // there is only used on the next direction change.
  cb.addActionListener(new ActionListener()
  {
   public void actionPerformed(ActionEvent p_e)
   {
    INode.Direction direction = (INode.Direction) cb.getSelectedItem();
    rootNode.setDirectionForMeAndChilds(direction);
    // For example, INPUT with WS2 selected loads "inputMessageWS2.xml".
    applyDocument(rootNode, direction, (DUMMY_XML) docCb.getSelectedItem());
    dfEditor.setRoot(rootNode);
   }
  });
  ARow titleRow = new ARow();
  titleRow.add(dfEditor.getToolBarPanel(), AResizing.HORIZONTAL);
  ALayoutablePanel contentPanel = (ALayoutablePanel) page.getGuiPanel();
  ARow rowFirst = new ARow();
  rowFirst.add(new ALabel("Direction:"), AResizing.NONE);
  rowFirst.add(cb, AResizing.NONE);
  rowFirst.add(btn, AResizing.NONE);
  contentPanel.add(rowFirst);
  contentPanel.add(docCb, AResizing.NONE);
  contentPanel.add(dfEditor.getToolBarPanel().getToolBar(), AResizing.HORIZONTAL);
  contentPanel.add(dfEditor, AResizing.BOTH);
  // Anonymous handler whose only change is asking for the LARGE page size.
  final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler("df editor", "", page)
  {
   @Override
   public ADialogPageSize getPreferredPageSize()
   {
    return ADialogPageSize.LARGE;
   }
  };
  final AActionDialog dialog = new AActionDialog(p_container.getParentFrame(), handler);
  dialog.startDialog();
  // Runs after startDialog returns, printing the document extracted from the editor's current
  // root.
  System.out.println("DF editor: xml=\n" + dfEditor.getRoot().asDocument());
 }

 /**
  * The resource name is the direction prefix, the entry's file name and ".xml", e.g. OUTPUT with
  * NOTIFICATION gives "outputMessageNotification.xml"; any direction other than INPUT or OUTPUT
  * leaves the prefix empty.
  */
 private static void applyDocument(INode p_rootNode, INode.Direction p_direction, DUMMY_XML p_doc)
 {
  String name = "";
  switch (p_direction)
  {
   case INPUT:
    name = "inputMessage";
    break;
   case OUTPUT:
    name = "outputMessage";
    break;
   default:
  }
  p_rootNode.applyDocument(readDummyDocument(name + p_doc.getFileName() + ".xml"));
 }

 /**
  * The name has no leading slash, so Class.getResourceAsStream resolves it relative to ADummy's
  * package. A DocumentException is only printed and null is returned, which ANode.applyDocument
  * ignores.
  */
 private static Document readDummyDocument(String p_fileName)
 {
  SAXReader reader = new SAXReader();
  // external entities are not resolved
  try
  {
   reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
   reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  }
  catch (SAXException ex)
  {
   // A failure to set either feature is only printed and parsing still goes ahead.
   ex.printStackTrace();
  }
  Document document = null;
  try
  {
   document = reader.read(ADummy.class.getResourceAsStream(p_fileName));
  }
  catch (DocumentException ex)
  {
   ex.printStackTrace();
  }
  return document;
 }


 /**
  * Each entry pairs the middle part of a resource file name with a model path; toString joins the
  * two with "#", e.g. "IM1#any".
  */
 public enum DUMMY_XML
 {
  HT1("HT1", "/Main group/Dialog Editor/UserChooser/ChooseUserForNextTasktest"),
  HT2("HT2", "/Main group/Dialog Editor/UserChooser/ChooseUserForNextTasktest"),
  NOTIFICATION("Notification", "/Main group/Conditions/XOR/XOR (only on testhost.example)"),
  WS1("WS1", "/Main group/Web services additional/WS additional tests/WS Create object/Create object missing fields"),
  WS2("WS2", "/Main group/Web services additional/WS additional tests/WS Create version/Create version missing fields"),
  WS3("WS3", "/Main group/Web services additional/WS additional tests/WS Create folder/Target location empty"),
  WS4("WS4", "/Main group/Web services additional/WS additional tests/WS Create model/Model name empty"),
  WS5("WS5", "/Main group/Web services additional/WS additional tests/WS Get elements via GUIDs/Guids found and not found/Get elements via GUIDs missing fields"),
  INPUT_MESSAGE1("IM1", "any");

  private final String m_fileName;
  private final String m_modelPath;

  /**
   * p_fileExtension is stored as the file name part that goes between the direction prefix and
   * ".xml".
   */
  private DUMMY_XML(String p_fileExtension, String p_modelPath)
  {
   m_fileName = p_fileExtension;
   m_modelPath = p_modelPath;
  }

  public String getFileName()
  {
   return m_fileName;
  }

  public String getModelPath()
  {
   return m_modelPath;
  }

  @Override
  public String toString()
  {
   return getFileName() + "#" + getModelPath();
  }
 }

 private static final String SHOWCASE_XML_DIALOG_ON_DF_OPEN_KEY = "ADummyXmlEditor.showXmlDialogOnDfOpen";
 /**
  * Read once when the class is initialised; an absent property or any value other than "true"
  * (ignoring case) gives false.
  */
 public static final boolean SHOWCASE_XML_DIALOG_ON_DF_OPEN = Boolean.parseBoolean(System.getProperty(SHOWCASE_XML_DIALOG_ON_DF_OPEN_KEY, "false"));
 /**
  * Always holds the same value as SHOWCASE_XML_DIALOG_ON_DF_OPEN.
  */
 public static final boolean SHOWCASE_XML_DIALOG_HIDDEN_CONTENT = SHOWCASE_XML_DIALOG_ON_DF_OPEN;

}
