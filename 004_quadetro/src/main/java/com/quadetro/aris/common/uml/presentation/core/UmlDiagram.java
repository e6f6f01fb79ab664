/*
 * Keeps the presentation-level state of a UML diagram and persists it through the
 * UmlDiagramBaseFactory returned by getBaseFactory(). That state has four parts: cached display
 * settings, a lazily loaded container of diagram elements, a lazily loaded namespace, and a lazily
 * built list of supported display options. The constructor either treats a new diagram as empty
 * and already loaded, or reads every cached setting from the factory through refreshDiagramData.
 * Most setters compare against the cache, update the field, persist through the factory and then
 * fire a change hint with notifyObservers. refreshElement reloads the settings, and reloads
 * elements and namespace only if they were already loaded; drawing and layout go to
 * UmlDiagramDrawer.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.aris.common.uml.drawing.UmlDiagramDrawer;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramBaseFactory;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implementation eines Diagramms. Die in IUmlDiagram vorgesehen Änderungs-Hints werden von diesen Setter-Methoden gefeuert.
 * 
 */
public abstract class UmlDiagram extends UmlElement implements IUmlDiagram
{
    /**
     * Holds the diagram's elements; the container is built with the added and removed hint
     * classes, so inserting or removing through it is tied to those hints rather than to
     * notifyObservers calls in this class.
     */
    private UmlDiagramElementContainer<IUmlDiagramElement> diagramElements = new UmlDiagramElementContainer<IUmlDiagramElement>(
            this, DiagramElementAddedHint.class, DiagramElementRemovedHint.class);
    /**
     * Lazy-load flag for diagramElements; refreshDiagramElements does nothing while it is false,
     * so it must be set before the first real load.
     */
    private boolean diagramElementsAreLoaded = false;

    /**
     * Cached copies of persisted settings; the initializers only matter for a new diagram, because
     * an existing one overwrites them all in refreshDiagramData.
     */
    private int m_arcRadius = 0;
    private Color m_backGroundColor = Color.white;
    private boolean m_blackWhitePrinting = false;
    private int m_curveRadius = 0;
    private boolean m_fillByLogo = false;
    private boolean m_gridActive = true;
    private int m_gridSize = 100;
    private String m_groupPath = "";
    private String m_typeName = "";
    private String m_linkURL = "";
    private boolean m_printOrientationLandscape = false;
    private short m_printScale = 0;
    /**
     * Backs isNewEdgeOrthogonal and setIsNewEdgeOrthogonal.
     */
    private boolean m_rightAngles = true;
    private boolean m_hideAssignmentSymbol = false;
    private short m_scale = 100;
    private boolean m_textOpaque = false;
    private int m_logUnitsPerInch = 0;
    /**
     * Created by the factory for a new diagram or loaded for an existing one; getDisplayOptions
     * returns this same object, so callers share it.
     */
    private DisplayOptionsMap m_presentationOptions;
    /**
     * Stays null until getSupportedDisplayOptions or addDisplayOption first builds it through
     * createDisplayOptions.
     */
    private List<UmlDisplayOptionKind> supportedDisplayOptions = null;
    /**
     * Set only at the end of the base addSupportedDisplayOptions, so that createDisplayOptions can
     * check that overriding methods still called super.
     */
    private boolean addSupportedDisplayOptionsWasCalled = false;

    /**
     * Lazy-load flag for m_namespace; refreshNamespace does nothing while it is false.
     */
    private boolean m_bIsNamespaceLoaded = false;
    private IUmlNamespace m_namespace = null;

    protected UmlDiagram(UmlElementDescriptor reference)
    {
        super(reference);
        // A new element has nothing persisted yet, so both lazy flags are set to true to stop
        // later loads, and only the presentation options and units per inch are fetched; every
        // other setting keeps its field initializer.
        if (reference.isNewElement())
        {
            // Ein neu erzeugtes Diagramm hat keine Elemente:
            m_bIsNamespaceLoaded = true;
            diagramElementsAreLoaded = true;
            m_presentationOptions = ((UmlDiagramBaseFactory) getBaseFactory()).createPresentationOptions(getElementBase());
            loadlogUnitsPerInch();
        }
        else
        {
            // An existing diagram loads its settings right away, while elements and namespace wait
            // until they are first accessed.
            refreshDiagramData();
        }
    }

    private void refreshDiagramData()
    {
        // Replaces every cached setting with the persisted value; refreshElement calls it as well,
        // so any new cached field needs a load line here or it will go stale after a refresh.
        UmlDiagramBaseFactory baseFactory = (UmlDiagramBaseFactory) getBaseFactory();
        m_arcRadius = baseFactory.loadArcRadius(getElementBase());
        m_backGroundColor = baseFactory.loadBackGroundColor(getElementBase());
        m_blackWhitePrinting = baseFactory.loadBlackWhitePrinting(getElementBase());
        m_curveRadius = baseFactory.loadCurveRadius(getElementBase());
        m_fillByLogo = baseFactory.loadBackgroundImageVisible(getElementBase());
        m_gridActive = baseFactory.loadGridActive(getElementBase());
        m_gridSize = baseFactory.loadGridSize(getElementBase());
        m_groupPath = baseFactory.loadGroupPath(getElementBase());
        m_typeName = baseFactory.loadTypeName(getElementBase());
        m_linkURL = baseFactory.loadLinkURL(getElementBase());
        m_printOrientationLandscape = baseFactory.loadPrintOrientationLandscape(getElementBase());
        m_printScale = baseFactory.loadPrintScale(getElementBase());
        m_rightAngles = baseFactory.loadNewEdgeOrthogonal(getElementBase());
        m_hideAssignmentSymbol = baseFactory.loadHideAssignmentSymbol(getElementBase());
        m_scale = baseFactory.loadScale(getElementBase());
        m_textOpaque = baseFactory.loadTextOpaque(getElementBase());
        m_presentationOptions = baseFactory.loadPresentationOptions(getElementBase());
        loadlogUnitsPerInch();
    }

    private void loadlogUnitsPerInch()
    {
        m_logUnitsPerInch = ((UmlDiagramBaseFactory) getBaseFactory()).loadLogUnitsPerInch(getElementBase());
    }

    @Override
    public final UmlDiagramDescriptor getDiagramDescriptor()
    {
        // The factory may supply a separate id for the descriptor; when it returns null, the
        // element base itself is used as the id.
        UmlId diagramId = ((UmlDiagramBaseFactory) getBaseFactory()).getDiagramIdForDescriptor(getElementBase());

        if (diagramId == null)
        {
            diagramId = getElementBase();
        }

        return UmlDiagramDescriptor.createUmlDiagramDescriptor(getMetaclass(), diagramId, getRuntimeEnvironment());
    }

    /** see IUmlDiagram#getName() */
    @Override
    public String getName()
    {
        // The name is never cached, so each call goes to the base factory.
        return ((UmlDiagramBaseFactory) getBaseFactory()).loadName(getElementBase());
    }

    /** see IUmlDiagram#setName() */
    @Override
    public void setName(String name)
    {
        ((UmlDiagramBaseFactory) getBaseFactory()).storeName(getElementBase(), name);
        // Unlike the other setters, this one has no equality check, so a hint fires even when the
        // name is unchanged.
        notifyObservers(new NameChangedHint());
    }

    /** see IUmlDiagram#getDisplayOptions() */
    @Override
    public DisplayOptionsMap getDisplayOptions()
    {
        // Returns the live map, so changes made by the caller act directly on the diagram's
        // options.
        return m_presentationOptions;
    }

    @Override
    public void setDisplayOptions(HashMap p_graphicOptions)
    {
        // Equal contents mean nothing is stored and no hint is fired.
        if (m_presentationOptions.optionsToHashMap().equals(p_graphicOptions))
        {
            return;
        }
        // Every key must be a UmlDisplayOptionKind and every value a Boolean, or the casts throw
        // ClassCastException. Options missing from the argument keep their current values, so the
        // result merges into the existing options instead of replacing them.
        Set keySet = p_graphicOptions.keySet();
        Iterator keyIterator = keySet.iterator();
        while (keyIterator.hasNext())
        {
            UmlDisplayOptionKind aKey = (UmlDisplayOptionKind) keyIterator.next();
            Boolean aValue = (Boolean) p_graphicOptions.get(aKey);
            m_presentationOptions.setBooleanDisplayOption(aKey, aValue);
        }
        ((UmlDiagramBaseFactory) getBaseFactory()).storePresentationOptions(getElementBase(), m_presentationOptions);
        // The whole merged map has been persisted before observers are told, so a listener that
        // reads getDisplayOptions sees the stored state.
        notifyObservers(new PresentationOptionsChangedHint());
    }

    /** see IUmlDiagram#getArcRadius() */
    @Override
    public int getArcRadius()
    {
        return m_arcRadius;
    }

    /** see IUmlDiagram#getBackGroundColor() */
    @Override
    public Color getBackGroundColor()
    {
        return m_backGroundColor;
    }

    /** see IUmlDiagram#isBlackWhitePrinting() */
    @Override
    public boolean isBlackWhitePrinting()
    {
        return m_blackWhitePrinting;
    }

    /** see IUmlDiagram#getCurveRadius() */
    @Override
    public int getCurveRadius()
    {
        return m_curveRadius;
    }

    /** see IUmlDiagram#isFillByLogo() */
    @Override
    public boolean isFillByLogo()
    {
        return m_fillByLogo;
    }

    /** see IUmlDiagram#isGridActive() */
    @Override
    public boolean isGridActive()
    {
        return m_gridActive;
    }

    /** see IUmlDiagram#getGridSize() */
    @Override
    public int getGridSize()
    {
        return m_gridSize;
    }

    /** see IUmlDiagram#getGroupPath() */
    @Override
    public String getGroupPath()
    {
        return m_groupPath;
    }

    /** see IUmlDiagram#getTypeName() */
    @Override
    public String getTypeName()
    {
        return m_typeName;
    }

    /** see IUmlDiagram#getLinkURL() */
    @Override
    public String getLinkURL()
    {
        return m_linkURL;
    }

    /** see IUmlDiagram#isPrintOrientationLandscape() */
    @Override
    public boolean isPrintOrientationLandscape()
    {
        return m_printOrientationLandscape;
    }

    /** see IUmlDiagram#getPrintScale() */
    @Override
    public short getPrintScale()
    {
        return m_printScale;
    }

    /** see IUmlDiagram#isNewEdgeOrthogonal() */
    @Override
    public boolean isNewEdgeOrthogonal()
    {
        return m_rightAngles;
    }

    /** see IUmlDiagram#getHideAssignmentSymbol() */
    @Override
    public boolean getHideAssignmentSymbol()
    {
        return m_hideAssignmentSymbol;
    }

    /** see IUmlDiagram#getScale() */
    @Override
    public short getScale()
    {
        return m_scale;
    }

    /** see IUmlDiagram#isTextOpaque() */
    @Override
    public boolean isTextOpaque()
    {
        return m_textOpaque;
    }

    /** see IUmlDiagram#getLogUnitsPerInch() */
    @Override
    public int getLogUnitsPerInch()
    {
        return m_logUnitsPerInch;
    }

    /** see IUmlDiagram#setArcRadius() */
    @Override
    public void setArcRadius(int p_arcRadius)
    {
        // Same pattern as every following setter: return early on an equal value, update the
        // cache, store through the factory, then notify. The cache is updated before the hint, so
        // observers reading the getter see the new value.
        if (p_arcRadius == m_arcRadius)
        {
            return;
        }
        m_arcRadius = p_arcRadius;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeArcRadius(getElementBase(), p_arcRadius);
        notifyObservers(new ArcRadiusChangedHint());
    }

    /** see IUmlDiagram#setBackGroundColor() */
    @Override
    public void setBackGroundColor(Color p_BackGroundColor)
    {
        // equals is called on the argument, so a null color throws NullPointerException here.
        if (p_BackGroundColor.equals(m_backGroundColor))
        {
            return;
        }
        m_backGroundColor = p_BackGroundColor;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeBackGroundColor(getElementBase(), p_BackGroundColor);
        notifyObservers(new BackgGoundColorChangedHint());
    }

    /** see IUmlDiagram#setBlackWhitePrinting() */
    @Override
    public void setBlackWhitePrinting(boolean p_blackWhitePrinting)
    {
        if (p_blackWhitePrinting == m_blackWhitePrinting)
        {
            return;
        }
        m_blackWhitePrinting = p_blackWhitePrinting;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeBlackWhitePrinting(getElementBase(), p_blackWhitePrinting);
        notifyObservers(new BlackWhitePrintingChangedHint());
    }

    /** see IUmlDiagram#setCurveRadius() */
    @Override
    public void setCurveRadius(int p_curveRadius)
    {
        if (p_curveRadius == m_curveRadius)
        {
            return;
        }
        m_curveRadius = p_curveRadius;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeCurveRadius(getElementBase(), p_curveRadius);
        notifyObservers(new CurveRadiusChangedHint());
    }

    /** see IUmlDiagram#setFillByLogo() */
    @Override
    public void setFillByLogo(boolean p_fillByLogo)
    {
        if (p_fillByLogo == m_fillByLogo)
        {
            return;
        }
        // This flag is persisted under the factory's background-image-visible setting, which is
        // the same one loadBackgroundImageVisible reads back in refreshDiagramData.
        m_fillByLogo = p_fillByLogo;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeBackgroundImageVisible(getElementBase(), p_fillByLogo);
        notifyObservers(new FillByLogoChangedHint());
    }

    /** see IUmlDiagram#setGridActive() */
    @Override
    public void setGridActive(boolean p_gridActive)
    {
        if (p_gridActive == m_gridActive)
        {
            return;
        }
        m_gridActive = p_gridActive;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeGridActive(getElementBase(), p_gridActive);
        notifyObservers(new GridActiveChangedHint());
    }

    /** see IUmlDiagram#setGridSize() */
    @Override
    public void setGridSize(int p_gridSize)
    {
        if (p_gridSize == m_gridSize)
        {
            return;
        }
        m_gridSize = p_gridSize;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeGridSize(getElementBase(), p_gridSize);
        notifyObservers(new GridSizeChangedHint());
    }

    /** see IUmlDiagram#setPrintOrientationLandscape() */
    @Override
    public void setPrintOrientationLandscape(boolean p_printOrientationLandscape)
    {
        if (p_printOrientationLandscape == m_printOrientationLandscape)
        {
            return;
        }
        m_printOrientationLandscape = p_printOrientationLandscape;
        ((UmlDiagramBaseFactory) getBaseFactory()).storePrintOrientationLandscape(getElementBase(), p_printOrientationLandscape);
        notifyObservers(new PrintOrientationLandscapeChangedHint());
    }

    /** see IUmlDiagram#setPrintScale() */
    @Override
    public void setPrintScale(short p_printScale)
    {
        if (p_printScale == m_printScale)
        {
            return;
        }
        m_printScale = p_printScale;
        ((UmlDiagramBaseFactory) getBaseFactory()).storePrintScale(getElementBase(), p_printScale);
        notifyObservers(new PrintScaleChangedHint());
    }

    /** see IUmlDiagram#setIsNewEdgeOrthogonal() */
    @Override
    public void setIsNewEdgeOrthogonal(boolean p_rightAngles)
    {
        if (p_rightAngles == m_rightAngles)
        {
            return;
        }
        // Backs the orthogonal-edge option; the field and the hint use different names for the
        // same setting.
        m_rightAngles = p_rightAngles;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeIsNewEdgeOrthogonal(getElementBase(), p_rightAngles);
        notifyObservers(new IsNewEdgeOrthogonalChangeHint());
    }

    /** see IUmlDiagram#setHideAssignmentSymbol() */
    @Override
    public void setHideAssignmentSymbol(boolean p_hideAssignmentSymbol)
    {
        if (p_hideAssignmentSymbol == m_hideAssignmentSymbol)
        {
            return;
        }
        m_hideAssignmentSymbol = p_hideAssignmentSymbol;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeHideAssignmentSymbol(getElementBase(), p_hideAssignmentSymbol);
        notifyObservers(new HideAssignmentSymbolChangeHint());
    }

    /** see IUmlDiagram#setScale() */
    @Override
    public void setScale(short p_scale)
    {
        if (p_scale == m_scale)
        {
            return;
        }
        m_scale = p_scale;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeScale(getElementBase(), p_scale);
        notifyObservers(new ScaleChangedHint());
    }

    /** see IUmlDiagram#setTextOpaque() */
    @Override
    public void setTextOpaque(boolean p_textOpaque)
    {
        if (p_textOpaque == m_textOpaque)
        {
            return;
        }
        m_textOpaque = p_textOpaque;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeTextOpaque(getElementBase(), p_textOpaque);
        notifyObservers(new TextOpaqueChangedHint());
    }

    /** see IUmlDiagram#getBackgroundImage() */
    public Image getBackgroundImage()
    {
        // The image is not cached; each call loads it again from the base factory.
        return ((UmlDiagramBaseFactory) getBaseFactory()).loadBackGroundImage(getElementBase());
    }

    /** see IUmlDiagram#getAssignmentSymbol() */
    @Override
    public AMetafile getAssignmentSymbol()
    {
        // Also loaded through the factory on every call, with no caching.
        return ((UmlDiagramBaseFactory) getBaseFactory()).loadAssignmentSymbol(getElementBase());
    }

    /** see IUmlDiagram#getDiagramElements() */
    @Override
    public List<IUmlDiagramElement> getDiagramElements()
    {
        // The first access triggers the load from the factory; after that the container's list is
        // returned as it is.
        loadDiagramElementsIfNotYetLoaded();
        return diagramElements.getElementList();
    }

    /** see IUmlDiagram#getPresentationElements() */
    @Override
    public List<IUmlPresentationElement> getPresentationElements()
    {
        // Builds a new list on each call that keeps only those diagram elements which are
        // presentation elements. For example, three diagram elements of which two implement
        // IUmlPresentationElement give a list of two, in container order.
        List<IUmlPresentationElement> presentationElements = new ArrayList<IUmlPresentationElement>();

        for (IUmlDiagramElement diagramElement : getDiagramElements())
        {
            if (diagramElement instanceof IUmlPresentationElement)
            {
                presentationElements.add((IUmlPresentationElement) diagramElement);
            }
        }

        return presentationElements;
    }

    /** see IUmlDiagram#hasPresentation() */
    @Override
    public final boolean hasPresentation(IUmlModelElement p_element)
    {
        for (IUmlPresentationElement presentationElement : getPresentationElements())
        {
            // Uses identity (==), not equals, so a different object standing for the same model
            // element does not count as a match.
            if (presentationElement.getModelElement() == p_element)
            {
                return true;
            }
        }
        return false;
    }

    void addDiagramElement(UmlDiagramElement diagramElement)
    {
        // The element must already reference this diagram; the check runs before any loading or
        // storing.
        if (diagramElement.getDiagram() != this)
        {
            throw new IllegalArgumentException("Das Pr\u00e4sentationselement zeigt nicht auf das Diagramm!");
        }

        // Loading first lets the duplicate check also see elements that were persisted but not yet
        // loaded. Without it, an existing element could be stored a second time.
        loadDiagramElementsIfNotYetLoaded();
        if (!diagramElements.containsElement(diagramElement))
        {
            ((UmlDiagramBaseFactory) getBaseFactory()).addDiagramElement(getElementBase(), diagramElement.getElementBase());
            // The factory store comes before the container insert, so the added hint only follows
            // a successful store.
            diagramElements.insertElement(diagramElement);
        }
    }

    void removeDiagramElement(UmlDiagramElement diagramElement)
    {
        // Loaded for the same reason as in addDiagramElement: an element that was persisted but
        // not yet loaded must be found. An element that is absent is silently ignored.
        loadDiagramElementsIfNotYetLoaded();
        if (!diagramElements.containsElement(diagramElement))
        {
            return;
        }

        ((UmlDiagramBaseFactory) getBaseFactory()).removeDiagramElement(getElementBase(), diagramElement.getElementBase());
        diagramElements.removeElement(diagramElement);
    }

    private void loadDiagramElementsIfNotYetLoaded()
    {
        if (diagramElementsAreLoaded)
        {
            return;
        }
        // The flag has to be true before refreshDiagramElements runs, because that method returns
        // early while it is false.
        diagramElementsAreLoaded = true;
        refreshDiagramElements();
    }

    private void refreshDiagramElements()
    {
        // Werden noch nicht benutzt
        if (!diagramElementsAreLoaded)
        {
            return;
        }

        // Empties the container before reloading, so a refresh replaces the element list instead
        // of adding to it.
        diagramElements.removeAll();
        // The factory gives back the persisted element bases, and the element factory turns them
        // into element objects before they are inserted.
        List diagramelements = getElementFactory().loadElements(
                ((UmlDiagramBaseFactory) getBaseFactory()).loadDiagramElements(getElementBase()));
        diagramElements.insertElements(diagramelements);
    }

    /** see IUmlDiagram#getAvailableFontDescriptors() */
    @Override
    public List<UmlFontDescriptor> getAvailableFontDescriptors()
    {
        // The font descriptors are loaded from the factory on every call.
        return ((UmlDiagramBaseFactory) getBaseFactory()).loadAvailableFontDescriptors(getElementBase());
    }

    /** see IUmlDiagram#getDefaultFontDescriptor() */
    @Override
    public UmlFontDescriptor getDefaultFontDescriptor()
    {
        return ((UmlDiagramBaseFactory) getBaseFactory()).loadDefaultFontDescriptor(getElementBase());
    }

    /** see UmlElement#refreshElement() */
    @Override
    protected boolean refreshElement()
    {
        // Order matters: settings first, then elements and namespace, and those two reload only if
        // they had been loaded before. The method always returns true.
        super.refreshElement();
        refreshDiagramData();
        refreshDiagramElements();
        refreshNamespace();
        return true;
    }

    /** see IUmlDiagram#getLinkedModelElements() */
    @Override
    public List<IUmlModelElement> getLinkedModelElements()
    {
        // If there are no linked elements, the method returns the shared immutable empty list
        // instead of a new ArrayList, so callers must not try to add to the result.
        List<UmlElementBase> linkedModelElements = ((UmlDiagramBaseFactory) getBaseFactory()).loadLinkedModelElements(getElementBase());
        if (linkedModelElements.isEmpty())
        {
            return Collections.emptyList();
        }
        List<IUmlModelElement> modelElements = new ArrayList<IUmlModelElement>(linkedModelElements.size());

        for (UmlElementBase linkedModelElement : linkedModelElements)
        {
            // Each base is loaded through the element factory and cast, so every linked element
            // must be an IUmlModelElement.
            modelElements.add((IUmlModelElement) getElementFactory().loadElement(linkedModelElement));
        }
        return modelElements;
    }

    /** see IUmlDiagram#getNamespace() */
    @Override
    public IUmlNamespace getNamespace()
    {
        if (!m_bIsNamespaceLoaded)
        {
            // The flag is set before refreshNamespace because that method returns early while the
            // flag is false.
            m_bIsNamespaceLoaded = true;
            refreshNamespace();
        }
        // A deleted namespace is reported as null, even though the reference stays cached.
        if (isNullOrDeleted(m_namespace))
        {
            return null;
        }
        return m_namespace;
    }

    /** see IUmlDiagram#setNamespace() */
    @Override
    public void setNamespace(IUmlNamespace p_namespace)
    {
        // Marking the namespace as loaded keeps a later getNamespace from overwriting the value
        // set here with a reload. The hint fires on every call, whether or not the namespace
        // changed.
        m_bIsNamespaceLoaded = true;
        ((UmlDiagramBaseFactory) getBaseFactory()).storeNamespace(getElementBase(), getSafeElementBase(p_namespace));
        m_namespace = p_namespace;
        notifyObservers(new NamespaceChangedHint());
    }

    public void refreshNamespace()
    {
        if (!m_bIsNamespaceLoaded)
        {
            return;
        }
        // Cleared first so that when the factory returns no namespace base, the result is null
        // rather than the previous namespace.
        m_namespace = null;
        UmlElementBase namespaceBase = ((UmlDiagramBaseFactory) getBaseFactory()).loadNamespace(getElementBase());
        if (namespaceBase != null)
        {
            m_namespace = (IUmlNamespace) getElementFactory().loadElement(namespaceBase);
        }
    }

    @Override
    protected void addDependentElementsForDeletion(List<IUmlElement> modelElements)
    {
        super.addDependentElementsForDeletion(modelElements);
        // Loading first makes sure that elements which are persisted but not yet loaded are also
        // added to the deletion list.
        loadDiagramElementsIfNotYetLoaded();
        modelElements.addAll(diagramElements.getElementList());
    }

    @Override
    protected boolean mustCollectRecursively()
    {
        // Returns true, which marks this diagram for recursive collection, together with the
        // addRecursively call in addReachableObjects.
        return true;
    }

    @Override
    protected void addReachableObjects(UmlElementCollector umlElementCollector)
    {
        super.addReachableObjects(umlElementCollector);
        // Adds the container as it currently is, followed by the cached namespace field, which is
        // null until the namespace has been loaded or set.
        umlElementCollector.addRecursively(diagramElements);
        umlElementCollector.add(m_namespace);
    }

    public Rectangle getDrawingRect(AGraphics graphics)
    {
        // Recalculates the layout with the given graphics before measuring. The overload without
        // arguments measures the current layout without recalculating it.
        recalcLayout(graphics);
        return getDrawingRect();
    }

    public Rectangle getDrawingRect()
    {
        return UmlDiagramDrawer.getDrawingRect(this);
    }

    public void recalcLayout(AGraphics graphics)
    {
        UmlDiagramDrawer.recalcLayout(this, graphics);
    }

    public void draw(AGraphics graphics, boolean p_justSelected)
    {
        // The draw call hands the selection flag through unchanged and always passes true as the
        // last argument.
        UmlDiagramDrawer.draw(this, graphics, p_justSelected, true);
    }

    @Override
    public boolean hasVerticalLanes()
    {
        // Default for diagrams in this class; subclasses can override it.
        return false;
    }

    @Override
    public boolean getBooleanDisplayOption(UmlDisplayOptionKind optionKind)
    {
        // Reads from the live options map, which is never null once the constructor has finished.
        return getDisplayOptions().getBooleanDisplayOption(optionKind);
    }

    @Override
    public void setBooleanDisplayOption(UmlDisplayOptionKind optionKind, boolean value)
    {
        // Changes only the in-memory map: nothing is persisted and no hint is fired, unlike
        // setDisplayOptions.
        getDisplayOptions().setBooleanDisplayOption(optionKind, value);
    }

    @Override
    public final List<UmlDisplayOptionKind> getSupportedDisplayOptions()
    {
        // Built once on first request; the caller gets a read-only view of the cached list.
        if (supportedDisplayOptions == null)
        {
            createDisplayOptions();
        }
        return Collections.unmodifiableList(supportedDisplayOptions);
    }

    private void createDisplayOptions()
    {
        // The list has to exist before addSupportedDisplayOptions runs, because that method's
        // addDisplayOption calls would otherwise call createDisplayOptions again.
        supportedDisplayOptions = new ArrayList<UmlDisplayOptionKind>();
        addSupportedDisplayOptions();
        // Fails if an overriding addSupportedDisplayOptions skipped the super call, because only
        // the base version sets the flag.
        Assertions.assertState(addSupportedDisplayOptionsWasCalled, "Die Aufrufhierarchie von addSupportedDisplayOptions ist unterbrochen!");
    }

    protected final void addDisplayOption(UmlDisplayOptionKind option)
    {
        // Builds the list first if it does not exist yet, so an option added directly is appended
        // after all default options.
        if (supportedDisplayOptions == null)
        {
            createDisplayOptions();
        }
        // Duplicates are dropped and the first insertion order is kept. For example,
        // SHOW_PROPERTIES is in both the base set and addClassifierDisplayOptions, but it appears
        // only once.
        if (!supportedDisplayOptions.contains(option))
        {
            supportedDisplayOptions.add(option);
        }
    }

    /**
     * Erzeugt die besonderen Anzeige-Optionen.<br>
     * Diese Methode wird von createDisplayOptions angestoßen und muss daher bei ableitenden Klassen per super aufgerufen werden!
     */
    protected void addSupportedDisplayOptions()
    {
        // The eight common options are added in this order before the flag is set; an overriding
        // method decides whether its own options come before or after these by where it calls
        // super.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE);
        addSupportedDisplayOptionsWasCalled = true;
    }

    protected final void addClassifierDisplayOptions()
    {
        // Helper for subclasses to add classifier-related options; SHOW_PROPERTIES repeats a base
        // option and is deduplicated by addDisplayOption.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS);
    }

    protected final void addInstanceDisplayOptions()
    {
        // Helper for subclasses that show instances.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS);
    }

    protected final void addAssociationDisplayOptions()
    {
        // Source-side options are listed first, then the matching target-side options.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_SOURCE);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE);

        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_TARGET);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_TARGET);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET);
    }

    protected final void addLinkDisplayOptions()
    {
        // Like the association set, but with qualifier values in place of properties,
        // specification and qualifiers.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_SOURCE);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE);

        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_TARGET);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET);
    }

    @Override
    public final boolean isToLayoutOnOpen()
    {
        // Not cached and read from the factory on every call; the matching setter stores the value
        // directly and fires no hint.
        return ((UmlDiagramBaseFactory) getBaseFactory()).loadToLayoutOnOpen(getElementBase());
    }

    @Override
    public final void setToLayoutOnOpen(boolean layout)
    {
        ((UmlDiagramBaseFactory) getBaseFactory()).storeToLayoutOnOpen(getElementBase(), layout);
    }
}
