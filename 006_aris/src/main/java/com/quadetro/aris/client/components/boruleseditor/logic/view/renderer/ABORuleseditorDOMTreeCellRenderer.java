/*
 * Draws each tree node as a row of colored labels that imitate XML markup for the node's DOM node.
 * getTreeCellRendererComponent hands each value to createNode, which builds a new flow-layout
 * panel with no gaps between its labels. The panel's contents depend on the DOM node type:
 * elements become a tag, and comments, processing instructions, entity references, text, the
 * document and the doctype each have their own delimiters. Delimiter labels are static and shared
 * by all panels, and setLabelColor makes them blue again on each call. Any other node type is
 * shown in green, prefixed by "??".
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.renderer;

import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;
import com.quadetro.framework.gui.APanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Renders the DOM node of each tree element as XML-like markup.
 */
public class ABORuleseditorDOMTreeCellRenderer extends DefaultTreeCellRenderer {
    /**
     * The same static label instances go into every panel; Swing keeps a component in one
     * container at a time, so each add moves the label into the newest panel.
     */
    private static final JLabel m_Root = new JLabel("/", null, SwingConstants.LEFT);
    private static final JLabel m_Open = new JLabel("<", null, SwingConstants.LEFT);
    private static final JLabel m_Open2 = new JLabel("</", null, SwingConstants.LEFT);
    private static final JLabel m_Close = new JLabel(">", null, SwingConstants.LEFT);
    private static final JLabel m_Close2 = new JLabel("/>", null, SwingConstants.LEFT);
    private static final JLabel m_PIOpen = new JLabel("<?", null, SwingConstants.LEFT);
    private static final JLabel m_PIClose = new JLabel("?>", null, SwingConstants.LEFT);
    private static final JLabel m_CommentOpen = new JLabel("<!-- ", null, SwingConstants.LEFT);
    private static final JLabel m_CommentClose = new JLabel(" -->", null, SwingConstants.LEFT);
    private static final JLabel m_DocTypeOpen = new JLabel("<!DOCTYPE ", null, SwingConstants.LEFT);
    /**
     * Only the texts of the two doctype labels are used, joined with the node name into one new
     * label.
     */
    private static final JLabel m_DocTypeClose =
            new JLabel(" (View Source for full doctype...)>", null, SwingConstants.LEFT);
    private static final JLabel m_EntityReferenceOpen = new JLabel("&", null, SwingConstants.LEFT);
    private static final JLabel m_EntityReferenceClose = new JLabel(";", null, SwingConstants.LEFT);

    private static void setLabelColor() {
        m_Root.setForeground(Color.BLUE);
        m_Open.setForeground(Color.BLUE);
        m_Open2.setForeground(Color.BLUE);
        m_Close2.setForeground(Color.BLUE);
        m_Close.setForeground(Color.BLUE);
        m_PIOpen.setForeground(Color.BLUE);
        m_PIClose.setForeground(Color.BLUE);
        m_CommentOpen.setForeground(Color.BLUE);
        m_CommentClose.setForeground(Color.BLUE);
        m_EntityReferenceOpen.setForeground(Color.BLUE);
        m_EntityReferenceClose.setForeground(Color.BLUE);
    }

    private APanel createNode(ABORuleseditorNodeElement nodeElem) {
        Node node = nodeElem.getNode();
        setLabelColor();
        APanel panel = new APanel();
		FlowLayout fr = new FlowLayout();
		fr.setHgap(0);
		fr.setVgap(0);
        panel.setLayout(fr);
        JLabel lab;
        switch (node.getNodeType()) {
            case Node.ELEMENT_NODE:
                panel.add(m_Open);
                // If getName() equals "", the tag shows the DOM node name and then each attribute
                // as name="value". For example, an element rule with attribute id 3 yields the
                // labels "<", "rule", " id", "=\"", "3", "\"" and a closing label. Otherwise only
                // the value of getName() is shown.
                if (nodeElem.getName().equals("")) {
                    panel.add(createLabel(node.getNodeName(), Color.RED));
                    NamedNodeMap attrs = node.getAttributes();
                    for (int k = 0; k < attrs.getLength(); ++k) {
                        panel.add(createLabel(" " + attrs.item(k).getNodeName(), Color.RED));
                        panel.add(createLabel("=\"", Color.BLUE));
                        panel.add(createLabel(attrs.item(k).getNodeValue(), Color.BLACK));
                        panel.add(createLabel("\"", Color.BLUE));
                    }
                } else {
                    panel.add(createLabel(nodeElem.getName().getValue(), Color.RED));
                }
                // A node with children ends with ">", and a childless node ends with the
                // self-closing "/>".
                if (node.hasChildNodes()) {
                    panel.add(m_Close);
                } else {
                    panel.add(m_Close2);
                }
                break;
            case Node.ENTITY_REFERENCE_NODE:
                panel.add(m_EntityReferenceOpen);
                lab = new JLabel(node.getNodeName(), null, SwingConstants.LEFT);
                lab.setForeground(Color.GRAY);
                panel.add(lab);
                panel.add(m_EntityReferenceClose);
                break;
            case Node.PROCESSING_INSTRUCTION_NODE:
                panel.add(m_PIOpen);
                panel.add(createLabel(node.getNodeValue(), Color.BLUE));
                panel.add(m_PIClose);
                break;
            case Node.COMMENT_NODE:
                panel.add(m_CommentOpen);
                panel.add(createLabel(node.getNodeValue(), Color.GRAY));
                panel.add(m_CommentClose);
                break;
            case Node.TEXT_NODE:
                panel.add(createLabel(node.getNodeValue(), Color.BLACK));
                break;
			case Node.DOCUMENT_NODE:
                panel.add(m_Root);
                lab = new JLabel(node.getNodeValue(), null, SwingConstants.LEFT);
                lab.setForeground(Color.BLUE);
                panel.add(lab);
                break;
            case Node.DOCUMENT_TYPE_NODE:
                // Builds a single label of the form <!DOCTYPE name (View Source for full
                // doctype...)>.
                lab = new JLabel(m_DocTypeOpen.getText() + node.getNodeName() + m_DocTypeClose.getText(), null, SwingConstants.LEFT);
                lab.setForeground(Color.BLUE);
                panel.add(lab);
                break;
            default:
                lab = new JLabel("?? " + node.getNodeName(), null, SwingConstants.LEFT);
                lab.setForeground(Color.GREEN);
                panel.add(lab);
                break;
        }
        // Every panel gets a white background whatever the selection or focus state.
        panel.setBackground(Color.WHITE);
        return panel;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // The superclass call updates this renderer's own label, but the tree paints the returned
        // panel instead, so that label is never shown.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        return createNode((ABORuleseditorNodeElement) value);
    }

    private JLabel createLabel(String str, Color col) {
        JLabel btn = new JLabel(str, null, SwingConstants.LEFT);
        btn.setForeground(col);
        return btn;
    }

}
