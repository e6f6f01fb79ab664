/*
 * Base class for designer symbols that turn UML diagram elements into node presentations. A
 * symbol's identity comes from its concrete class name: the key, the lower-cased name, the
 * settings key, the icon file and the resource-bundle texts all derive from it. Creating a node
 * runs createNewNode, then the subclass's createNewNodeElement, then createNodePresentation, then
 * initPresentation. initPresentation attaches the element and a metainfo handler before the
 * subclass hook initPresentationImpl adds its own handlers. Overrides of that hook must call the
 * base version, and initPresentation asserts that they did.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlDiagramElementMetainfoHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramElementMetainfo;
import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Locale;

import javax.swing.Icon;

public abstract class UmlSymbol
{

    private static final String JAVA_PACKAGE_SEPARATOR = ".";
    private static final String SYMBOL_PREFIX = "Uml";
    private static final String SYMBOL_SUFFIX = "Symbol";

    /**
     * Prefixes joined with getSymbolName to form resource-bundle keys, e.g.
     * SYMBOL.TEXT.actionstate.
     */
    private static String NAME_PREFIX = "SYMBOL.TEXT.";
    private static String ICONTITLE_PREFIX = "SYMBOL.ICONTEXT.";
    private static String ICON_EXTENSION = ".gif";

    private final boolean m_bIsVisibleByDefault;
    /**
     * The base initPresentationImpl sets this flag, and it is reset before each hook call, so
     * initPresentation can tell whether an override chained to super.
     */
    private boolean m_bInitPresentationImplCalled;


    protected UmlSymbol(boolean bVisibleByDefault)
    {
        m_bIsVisibleByDefault = bVisibleByDefault;
        m_bInitPresentationImplCalled = false;
    }


    public final String getSymbolName()
    {
        // Lower-cased key; e.g. UmlActionStateSymbol yields actionstate, which feeds the settings
        // key, the icon file name and both text keys.
        return getSymbolKey().toLowerCase();
    }


    public final String getSymbolKey()
    {
        String strKey = getClass().getName();
        // Strips the package, then the Uml prefix and the Symbol suffix: ...UmlCallStateSymbol
        // becomes UmlCallStateSymbol, then CallStateSymbol, then CallState. Each strip happens
        // only if the part is present, so a class outside the pattern keeps it.
        strKey = strKey.substring(strKey.lastIndexOf(JAVA_PACKAGE_SEPARATOR) + 1);
        if (strKey.startsWith(SYMBOL_PREFIX))
        {
            strKey = strKey.substring(SYMBOL_PREFIX.length());
        }
        if (strKey.endsWith(SYMBOL_SUFFIX))
        {
            strKey = strKey.substring(0, strKey.length() - SYMBOL_SUFFIX.length());
        }
        return strKey;
    }


    public final SettingsKey getSettingsKey()
    {
        return new SettingsKey(getSymbolName());
    }


    public final Icon getIcon(Dimension dimSize)
    {
        // The file name is the symbol name plus .gif, e.g. callstate.gif.
        return UmlImage.loadIcon(getSymbolName() + ICON_EXTENSION);
    }


    public final String getIconTitle(Locale loc)
    {
        String strKey = ICONTITLE_PREFIX + getSymbolName();
        // Looks up SYMBOL.ICONTEXT.<symbolname> in the bundle for the given locale.
        return UmlDesignerResourceBundle.getBundle(loc).getString(strKey);
    }


    public final String getSymbolText(Locale loc)
    {
        // Looks up SYMBOL.TEXT.<symbolname>; the subclasses use this as the default name or text
        // of new elements.
        String strKey = NAME_PREFIX + getSymbolName();
        return UmlDesignerResourceBundle.getBundle(loc).getString(strKey);
    }


    public abstract boolean isSymbolForElement(IUmlDiagramElement presElement);


    final void initPresentation(Presentation nodePres, IUmlDiagramElement presElement)
    {
        // Elements this symbol does not represent leave the presentation untouched.
        if (!isSymbolForElement(presElement))
        {
            return;
        }

        // The element is stored as native data, and a metainfo handler built from this symbol and
        // the element's locale is registered, so both are in place when the subclass hook runs.
        nodePres.getNativeDataHandler().setNativeData(presElement);
        nodePres.registerHandler(new UmlDiagramElementMetainfoHandler(UmlDiagramElementMetainfo
                .createElementMetainfo(this, presElement.getRuntimeEnvironment().getLocale())));

        // Cleared right before the hook, so a value left over from an earlier call cannot satisfy
        // the assertion.
        m_bInitPresentationImplCalled = false;
        initPresentationImpl(nodePres, presElement);
        ADebug.Assert(m_bInitPresentationImplCalled, "'" + getClass().getName()
                + ".initPresentationImpl()' hat Implementierung der Basisklasse nicht aufgerufen");
    }


    /**
     * Overrides must call super.initPresentationImpl; otherwise the flag stays false and the
     * assertion in initPresentation fails.
     */
    protected void initPresentationImpl(Presentation nodePres, IUmlDiagramElement presElement)
    {
        m_bInitPresentationImplCalled = true;
    }


    public final boolean isVisibleByDefault()
    {
        return m_bIsVisibleByDefault;
    }


    public boolean isVisibleInSymbolBar()
    {
        return false;
    }


    public boolean needParentPresentation()
    {
        return false;
    }


    public boolean canCopyElement()
    {
        // Copying is refused exactly when the symbol needs a parent presentation, so a subclass
        // that overrides needParentPresentation changes this result too.
        if (needParentPresentation())
        {
            return false;
        }

        return true;
    }


    public boolean fitInLaneCell()
    {
        return false;
    }


    public final NodePresentation createNodePresentation(IUmlDiagramElement presElement)
    {
        // Only node elements are expected here; null or an edge element triggers a debug
        // assertion.
        if (presElement == null || presElement instanceof IUmlEdgePresentationElement)
        {
            ADebug.Assert(false, "Parameter muss ein Knotenelement darstellen!");
        }

        if (!isSymbolForElement(presElement))
        {
            // Null tells the caller that this symbol does not represent the element.
            return null;
        }

        NodePresentation nodePres = new NodePresentation();
        initPresentation(nodePres, presElement);
        return nodePres;
    }


    public final NodePresentation createNewNode(UmlDesignerComponent designerComponent,
            INodePresentationCreateData createData) throws UmlDesignerException
    {
        // The subclass builds the element; null means nothing was created, and then no
        // presentation is made either.
        IUmlDiagramElement presElement = createNewNodeElement(designerComponent, createData);
        if (presElement == null)
        {
            return null;
        }

        return createNodePresentation(presElement);
    }


    protected abstract IUmlDiagramElement createNewNodeElement(UmlDesignerComponent designerComponent,
            INodePresentationCreateData createData) throws UmlDesignerException;


    public abstract IUmlDiagramElement copyNodeElement(UmlDesignerComponent designerComponent,
            IUmlDiagramElement selectedElement) throws UmlDesignerException;


    public ResizeOperation getResizeOperation()
    {
        return ResizeOperation.ALL;
    }


    public ResizeOperation getResizeOperationForNewElements()
    {
        // Unless overridden, new elements get the same resize rule as existing ones.
        return getResizeOperation();
    }


    public Shape getScaledShape(Rectangle shape)
    {
        // By default the given rectangle is returned unchanged.
        return shape;
    }
}
