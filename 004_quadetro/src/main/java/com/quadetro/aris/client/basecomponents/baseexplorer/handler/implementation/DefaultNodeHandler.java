package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.images.ABaseExplorerIconFactory;
import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.container.common.AContainerHelper;

import java.util.StringTokenizer;

import javax.swing.Icon;

/**
 * Basisimplementierung eines NodeHandler.
 */
public class DefaultNodeHandler implements INodeHandler
{
    /**
     * Starts empty, so removeCrLf does not get null unless setName has stored null.
     */
    private String  m_nodeName = "";
    private boolean m_bChanged = false;
    private boolean m_bEditable = true;

    /**
     * Diese Methode liefert die ID der Node.
     */
    public IIdentifier getID()
    {
        // No ID by default; canEdit passes this null to the container helper.
        return null;
    }

    public IIdentifier getTargetID()
    {
        return null;
    }

    /**
     * Liefert den Namen der Node.
     */
    public String getName()
    {
        return m_nodeName;
    }

    /**
     * Setzt den Namen der Node.
     */
    public RenameReturnValue setName(String name)
    {
        // Stores the name without checks and always reports success.
        m_nodeName = name;
        return RenameReturnValue.SUCCESS;
    }

    /**
     * Setzt, ob die Node editierbar sein soll.
     */
    public void setEditable(boolean bEditable)
    {
        m_bEditable = bEditable;
    }

    /*
     * Liefert ab, ob die Node edierbar ist.
     */
    
    public boolean canEdit()
    {
        IIdentifier id = getID();
        // Editing needs both the editable flag and a container helper that does not mark the ID as
        // read-only.
        return m_bEditable && !AContainerHelper.isReadOnlyNode(id);
    }

    /**
     * Sagt, ob die Node enabled ist.
     */
    public boolean isEnabled()
    {
        return true;
    }

    /**
     * Sagt, ob das Icon der Node enabled ist. Nur wenn isEnabled und isIconEnabled
     * true sind, wird das Icon geenabled dargestellt.
     */
    public boolean isIconEnabled()
    {
        return true;
    }

    /**
     * Liefert den Text fuer die Darstellung in der View.
     */
    public String getDisplayName(AExplorerNode node)
    {
        // The display text is collapsed to one line, while the tooltip keeps the raw name.
        return removeCrLf(getName());
    }

    /**
     * Liefert den Text fuer den Tooltip.
     */
    public String getTooltipText()
    {
        return getName();
    }

    /**
     * Liefert das Icon.
     */
    public Icon getIcon(boolean open)
    {

        return open ? getIconFactory().getIcon("explorer_open.gif")
        											: getIconFactory().getIcon("explorer.gif");
    }

    /**
     * Liefert die AIconFactory
     * 
     * @return AIconFactory
     */
    private static AIconFactory getIconFactory()
    {
    		return ABaseExplorerIconFactory.getInstance();
    }

    /**
     * Sagt, ob sich aus Sicht der Node im Baum etwas geaendert hat. Wenn dies
     * der Fall ist, sollte die Node nachgeladen werden.
     */
    public boolean isChanged()
    {
        return m_bChanged;
    }

    /**
     * Setzt, ob sich in der Node etwas geaendert hat.
     */
    public void setChanged(boolean bChanged)
    {
        m_bChanged = bChanged;
    }

    /**
     * Liefert den Default-Knoten-Status.
     * 
     * @return Default=true
     */
    public boolean canExpand()
    {
        return true;
    }

    /**
     * Entspricht canExpand.
     */
    public boolean hasChildren()
    {
        return canExpand();
    }


    /**
     * Ersetzt alle CR LF und Folgen von Leerzeichen durch ein einzelnes Leerzeichen.
     */
    protected static String removeCrLf(String str)
    {
        // Tokens are split on space, tab, newline, carriage return and form feed, so "a\r\n  b "
        // becomes "a b" and blank input becomes "".
        StringBuffer sb = new StringBuffer();
        for (StringTokenizer st = new StringTokenizer(str); st.hasMoreTokens();)
        {
            if (sb.length() > 0)
                sb.append(" ");
            sb.append(st.nextToken());
        }
        return sb.toString();
    }
}
