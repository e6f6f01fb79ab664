/*
 * Writes the XMI tags of a package element: the superclass handles the element itself, and this
 * class adds two nested container tags, the element import list and the namespace owned element
 * list. Each container is opened by its prepare method and closed by its matching end method, with
 * the nested content written by other callers in between. The open element is kept in a field so
 * that the end call closes the same tag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiPackageProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiPackageProxy extends AXmiGeneralizableElementProxy implements IXmiPackageProxy
{

    /** package Import Tags */
    private XMLElement m_PackageElementImport = null;

    /** NamespaceOwnedElement Tag */
    private XMLElement m_NamespaceOwnedElement = null;

    public AXmiPackageProxy(IUmlElementWrapper umlWrapper, String graphicNodeName, IInterfaceProvider iProvider, boolean iDummy)
    {

        super(umlWrapper, graphicNodeName, iProvider, iDummy);

    }

    // PackageImport ---------------------------------------------------------------------------
    public void preparePackageElementImport()
    {

        // Replaces any earlier import element, so endPackageElementImport closes whichever element
        // this field holds last.
        m_PackageElementImport = new XMLElement(getItemBase().UML_PACKAGE_ELEMENTIMPORT, getIProvider());

        if (m_PackageElementImport != null)
        {
            m_PackageElementImport.writeOpenTag();
        }
        else
        {
            errorMessage(getItemBase().UML_PACKAGE_ELEMENTIMPORT);
        }

        // Raising the indent after the open tag puts everything written before
        // endPackageElementImport one level deeper.
        getIndentManager().incIndent();
    }

    public void endPackageElementImport()
    {

        // Lowered before the close tag so the close tag is written at the level the open tag had;
        // an end call without a prior prepare reaches errorSubtag instead.
        getIndentManager().decIndent();

        if (m_PackageElementImport != null)
        {
            m_PackageElementImport.writeCloseTag();
        }
        else
        {
            errorSubtag(getItemBase().UML_PACKAGE_ELEMENTIMPORT);
        }
    }

    // NamespaceOwnedElement ---------------------------------------------------------------------------
    public void prepareNamespaceOwnedElement()
    {

        m_NamespaceOwnedElement = new XMLElement(getItemBase().UML_NAMESPACE_OWNED_ELEMENT, getIProvider());

        if (m_NamespaceOwnedElement != null)
        {
            m_NamespaceOwnedElement.writeOpenTag();
        }
        else
        {
            errorMessage(getItemBase().UML_NAMESPACE_OWNED_ELEMENT);
        }

        getIndentManager().incIndent();

    }

    public void endNamespaceOwnedElement()
    {

        getIndentManager().decIndent();

        if (m_NamespaceOwnedElement != null)
        {
            m_NamespaceOwnedElement.writeCloseTag();
        }
        else
        {
            errorSubtag(getItemBase().UML_NAMESPACE_OWNED_ELEMENT);
        }
    }

}
