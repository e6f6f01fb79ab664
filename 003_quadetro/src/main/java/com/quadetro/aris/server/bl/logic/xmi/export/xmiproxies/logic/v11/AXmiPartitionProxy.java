/*
 * Writes the XMI tag of a partition, adding references to the model elements it contains and to
 * its activity graph, both read from the partition wrapper when the proxy is constructed. Each
 * reference can go on the open tag as an ID-ref attribute, into a nested block of ID-ref elements,
 * or both, as isAllowedOpenTagAttribute and isAllowedEmbeddedAttribute decide for the partition
 * tag. A dummy partition gets neither reference.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPartitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiPartitionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiPartitionProxy extends AXmiModelElementProxy implements IXmiPartitionProxy
{

    private XMLElement m_Contents = null;
    private XMLElement m_ActivityGraph = null;

    public AXmiPartitionProxy(IUmlElementWrapper umlWrapper, String genericNodeName, IInterfaceProvider iProvider, boolean iDummy)
    {

        super(umlWrapper, genericNodeName, iProvider, iDummy);
        addAttributes();
    }

    // ---------------------------------- Tag specific methods ------------------------------------------------------------------

    private void addAttributes()
    {

        // Both values refer to other elements, so they are collected only for a real, non-dummy
        // item.
        if (!isDummy())
        {
            addContents();
            addActivityGraph();
        }
    }

    private void addContents()
    {

        String s = getContents();
        if (s == null)
            return;

        // The whole raw value goes through getIDRefString here, while the nested form below splits
        // it into separate IDs.
        if (isAllowedOpenTagAttribute(getItemBase().UML_PARTITION, getItemBase().UML_ATTR_CONTENTS))
            addAttribute(getItemBase().UML_ATTR_CONTENTS, getIDRefString(s));

        if (!isAllowedEmbeddedAttribute(getItemBase().UML_PARTITION, getItemBase().UML_ATTR_CONTENTS))
            return;

        // Spaces, semicolons and underscores separate the IDs; for example "a b;c" gives three
        // tokens and so three model element references.
        StringTokenizer st = new StringTokenizer(s, " ;_");
        // return if there is no token
        if (!st.hasMoreTokens())
            return;

        String token;

        StringBuffer theBuffer = new StringBuffer();

        theBuffer.append(prepareContents());
        while (st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null)
                continue;

            // Each reference is indented two steps beyond the start indent so it sits inside the
            // wrapper tag.
            theBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, convertTokenIntoIdRef(token), m_nStartIndent + 2));
        }

        theBuffer.append(endContents());

        // The assembled open tag, references and close tag are added as one preformatted block.
        addFormattedIdRefAttribute(theBuffer.toString());
    }

    private void addActivityGraph()
    {

        String s = getActivityGraph();
        if (s == null)
            return;

        if (isAllowedOpenTagAttribute(getItemBase().UML_PARTITION, getItemBase().UML_ATTR_ACTIVITY_GRAPH))
            addAttribute(getItemBase().UML_ATTR_ACTIVITY_GRAPH, getIDRefString(s));

        if (!isAllowedEmbeddedAttribute(getItemBase().UML_PARTITION, getItemBase().UML_ATTR_ACTIVITY_GRAPH))
            return;

        StringTokenizer st = new StringTokenizer(s, " ;_");
        // return if there is no token
        if (!st.hasMoreTokens())
            return;

        String token;

        StringBuffer theBuffer = new StringBuffer();

        theBuffer.append(prepareActivityGraph());
        while (st.hasMoreTokens())
        {
            token = st.nextToken();
            if (token == null)
                continue;

            // Follows the same scheme as contents, but each token becomes an activity graph
            // reference.
            theBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_ACTIVITYGRAPH, convertTokenIntoIdRef(token), m_nStartIndent + 2));
        }

        theBuffer.append(endActivityGraph());

        addFormattedIdRefAttribute(theBuffer.toString());
    }

    private String prepareContents()
    {
        // Kept in a field so that endContents closes the element prepareContents opened; the two
        // are called back to back in addContents.
        m_Contents = new XMLElement(getItemBase().UML_PARTITION_CONTENTS, getIProvider());
        return (getOpenInterTag(m_Contents));
    }

    private String endContents()
    {

        return (getCloseInterTag(m_Contents));
    }

    private String prepareActivityGraph()
    {
        m_ActivityGraph = new XMLElement(getItemBase().UML_PARTITION_ACTIVITYGRAPH, getIProvider());
        return (getOpenInterTag(m_ActivityGraph));
    }

    private String endActivityGraph()
    {

        return (getCloseInterTag(m_ActivityGraph));
    }

    private String getContents()
    {
        IUmlPartitionWrapper thePartitionWrapper = getItem();
        if (thePartitionWrapper == null)
            return null;
        else
            return thePartitionWrapper.getContents();
    }

    private String getActivityGraph()
    {
        IUmlPartitionWrapper thePartitionWrapper = getItem();
        if (thePartitionWrapper == null)
            return null;
        else
            return thePartitionWrapper.getActivityGraph();
    }

    /**
     * get the typecasted UmlWrapper
     * 
     * @return the partition wrapper, or null if the wrapper is of another type
     */
    private IUmlPartitionWrapper getItem()
    {
        IUmlPartitionWrapper item = null;
        try
        {
            // A wrapper of another type, or a null wrapper, leaves item null. That makes
            // getContents and getActivityGraph return null and skips both references.
            item = (IUmlPartitionWrapper) getUmlWrapper();
        }
        catch (ClassCastException e)
        {
            // not a partition wrapper
        }
        return item;
    }

}
