/*
 * Implements text search for the designer search form. It matches a search string against the
 * attribute definitions of one object shown in the info component and against attribute
 * occurrences drawn in the diagram. getSearchResults collects definition hits for each visible
 * locale and occurrence hits from the subclass, pairs them by attribute type number, hit index and
 * locale, and wraps each pair as meta info. highlightSearchResult selects the matching
 * presentation, reveals and marks the definition, and marks the occurrence.
 * unHighlightSearchResult and dispose undo this and hide again each definition whose stored
 * visibility flag is true.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler.search;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISearchPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.formattedattributes.designersearch.ADesignerSearchHelper;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.components.info.publicInterface.AInfoComponentHelper;
import com.quadetro.aris.client.components.info.publicInterface.IInfoComponentInterface;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APair;

import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Abstract implementation for search keywords for the designer search form.<br>
 * All text search which faces objects in the info panel should use this base class.
 */
public abstract class AAbstractStringSearchHandler implements ISearchPresentationHandler<String> {
  /**
   * Object whose attribute definitions are searched; its context maps locales to languages, and
   * each definition hit is created for it.
   */
  private final AArisObject m_arisObjectForInfoComponent;
  private final IClientContainer m_container;
  private final DesignerDocument m_document;
  /**
   * Created on the first definition highlight and removed from the info component in dispose, so
   * at most one is registered at a time.
   */
  private AInfoComponentEscapeListener m_infoComponentEscapeListener;

  /**
   * Last occurrence hit that was highlighted, kept so dispose can unhighlight it.
   */
  protected AAttrOccSearchResult m_highlightedAttrOcc;
  /**
   * Maps each highlighted definition hit to the first flag returned by the info component's
   * ensureVisibility; a true flag makes the definition hidden again on unhighlight or dispose.
   */
  private Map<AAttrDefSearchResult, Boolean> m_hiddenAttrDefs;

  /**
   * Rejects a null container, document or object, or a document that is not valid, with
   * IllegalArgumentException before any field is set.
   */
  protected AAbstractStringSearchHandler(IClientContainer container, DesignerDocument document, AArisObject arisObjectForInfoComponent) {
    if (container == null) {
      throw new IllegalArgumentException();
    }
    if (document == null) {
      throw new IllegalArgumentException();
    }
    if (!document.isObjectValid()) {
      throw new IllegalArgumentException();
    }
    if (arisObjectForInfoComponent == null) {
      throw new IllegalArgumentException();
    }
    m_container = container;
    m_arisObjectForInfoComponent = arisObjectForInfoComponent;
    m_document = document;
    m_hiddenAttrDefs = new HashMap<AAttrDefSearchResult, Boolean>();
  }
  
  public static ISearchPresentationHandler getInstanceForOcc(AOcc occ, Presentation presentation, DesignerDocument document) {
    return new AStringSearchPresentationHandler(presentation, occ, document);
  }

  public static ISearchPresentationHandler getInstanceForModel(AModel model, DesignerDocument document) {
    return new AStringSearchModelHandler(model, document);
  }

  protected abstract Presentation getPresentationForSelection(AAttrOccSearchResult result);
  protected abstract Presentation getPresentationForAttrDef();
  protected abstract AAttrDefObject getAttrDefObject();

  /**
   * returns the search results for the attribute occurrences
   * @param firstParam - the text to search
   */
  protected abstract List<AAttrOccSearchResult> getSearchResultForAttrOccs(String firstParam);

  /**
   * Wraps every merged pair in meta info bound to this handler and the handler's presentation,
   * keeping the order of the pairs.
   */
  protected Collection<? extends ISearchResultMetaInfo<?>> computeSearchResultMetaInfos(List<AAttrOccAttrDefPair> pairs) {
    List<AAttrOccAttrDefPairResultMetaInfo> res;
    res = new ArrayList<AAttrOccAttrDefPairResultMetaInfo>(pairs.size());
    for (AAttrOccAttrDefPair pair : pairs) {
      res.add(new AAttrOccAttrDefPairResultMetaInfo(getPresentation(), this, pair));
    }
    return res;
  }

  /**
   * A null or empty text returns an empty set without loading any attributes. Definition hits are
   * computed before occurrence hits, and merge consumes both lists.
   */
  public Collection<? extends ISearchResultMetaInfo<?>> getSearchResults(String searchText) {
    if (searchText == null || searchText.length() == 0) {
      return Collections.emptySet();
    }

    List<AAttrDefSearchResult> attrDefs = getSearchResultsForAttrDefs(searchText);
    List<AAttrOccSearchResult> attrOccs = getSearchResultForAttrOccs(searchText);

    return computeSearchResultMetaInfos(merge(attrDefs, attrOccs));
  }

  /**
   * Pairs each definition hit with the occurrence hits that have the same attribute type number,
   * hit index and locale, removing matches from both lists. Leftovers are added as one-sided
   * pairs: matched pairs come first, then definition-only, then occurrence-only. Example: a
   * definition hit (type 1, index 0, de) with occurrence hits (type 1, index 0, de) and (type 2,
   * index 0, de) gives one full pair and one occurrence-only pair.
   */
  private List<AAttrOccAttrDefPair> merge(List<AAttrDefSearchResult> attrDefs,
                                          List<AAttrOccSearchResult> attrOccs) {
    List<AAttrOccAttrDefPair> pairs;
    pairs = new ArrayList<AAttrOccAttrDefPair>(attrDefs.size());
    for (Iterator<AAttrDefSearchResult> attrDefIt = attrDefs.iterator(); attrDefIt.hasNext();) {
      AAttrDefSearchResult attrDef = attrDefIt.next();
      boolean attrDefConsumed = false;
      for (Iterator<AAttrOccSearchResult> attrOccIt = attrOccs.iterator(); attrOccIt.hasNext();) {
        AAttrOccSearchResult attrOcc = attrOccIt.next();
        // Every hit in both lists is expected to belong to the same object.
        ADebug.Assert(attrDef.getArisObject().equals(attrOcc.getArisObject()));
        if ((equalAttrTypeNum(attrOcc, attrDef))
            && attrOcc.getOccurrence() == attrDef.getOccurrence()
            && equalLocale(attrDef, attrOcc)) {
          pairs.add(new AAttrOccAttrDefPair(attrOcc, attrDef));
          // Removing through the iterator avoids a ConcurrentModificationException and keeps the
          // matched occurrence out of the leftovers.
          attrOccIt.remove();
          // The inner loop keeps going after a match, so one definition can pair with several
          // occurrences. The flag stops a second remove on the outer iterator, which would throw
          // IllegalStateException.
          if (!attrDefConsumed) {
            attrDefIt.remove();
            attrDefConsumed = true;
          }
        }
      }
    }

    for (AAttrDefSearchResult lft : attrDefs) {
      pairs.add(new AAttrOccAttrDefPair(null, lft));
    }
    for (AAttrOccSearchResult rgt : attrOccs) {
      pairs.add(new AAttrOccAttrDefPair(rgt, null));
    }
    return pairs;
  }

  /**
   * An occurrence's locale is taken from the language of the model that contains it.
   */
  private boolean equalLocale(AAttrDefSearchResult attrDef, AAttrOccSearchResult attrOcc) {
    AArisLanguage lang = attrOcc.getAttrOcc().getOcc().getModel().getAArisLanguage();
    return lang.getLocale().equals(attrDef.getLocale());
  }

  private boolean equalAttrTypeNum(AAttrOccSearchResult attrOcc, AAttrDefSearchResult attrDef) {
    return attrOcc.isAttrTypeNumEquals(attrDef.getAttrDef().getAttrTypeNum());
  }
  
  /**
   * Loads the attributes for all visible locales first, then scans the definitions of each locale,
   * so results are ordered by locale, then definition, then hit index.
   */
  protected List<AAttrDefSearchResult> getSearchResultsForAttrDefs(String searchText) {
    loadRequiredAttributes();

    List<AAttrDefSearchResult> result = new ArrayList<AAttrDefSearchResult>();

    for (Locale lang : getVisibleLocales()) {
      List<AAttrDefSearchResult> res = new ArrayList<AAttrDefSearchResult>();
      
      for (AAttrDef attrDef : getAttrDefs(lang)) {
        res.addAll(computeResultMetaInfosForAttrDef(searchText, lang, attrDef));
      }

      result.addAll(res);
    }
    
    return result;
  }

  /**
   * Finds non-overlapping hits by restarting the search at the end of the previous match. The hit
   * index counts from 0 within this definition. Example: text "abab" with search "ab" gives hits
   * at 0 and 2, with indexes 0 and 1. The text must be non-empty, which getSearchResults ensures,
   * or the start would not advance.
   */
  private List<AAttrDefSearchResult> computeResultMetaInfosForAttrDef(String searchText, Locale lang, AAttrDef attrDef) {
    List<AAttrDefSearchResult> res = new ArrayList<AAttrDefSearchResult>();
    int occurrence = 0;
    int i = ADesignerSearchHelper.indexOf(getText(attrDef), searchText);
    while (i != -1) {
      res.add(new AAttrDefSearchResult(m_container, getPresentationForAttrDef(),
                                       m_arisObjectForInfoComponent, attrDef, occurrence++, lang,
                                       getDocument().getDesignerPane()));
      i = ADesignerSearchHelper.indexOf(getText(attrDef), searchText, i + searchText.length());
    }
    return res;
  }

  private static String getText(AAttrDef attr) {
    // Searches the plain text of the value, so formatting does not affect hit positions.
    String text = attr.getStringValue(null).getPlainText();
    return text;
  }

  private List<Locale> getVisibleLocales() {
    return getInfoComponentInterface().getVisibleLocales();
  }

  /**
   * Builds the language array in the same order as the visible locales and loads all of them in
   * one call before getAttrDefs reads them.
   */
  private void loadRequiredAttributes() {
    List<Locale> visibleLocales = getVisibleLocales();
    IAELanguage[] aeLangs = new IAELanguage[visibleLocales.size()];
    for (int i = 0; i < visibleLocales.size(); i++) {
      aeLangs[i] = computeLanguage(visibleLocales.get(i));
    }

    getAttrDefObject().loadAttributes(aeLangs);
  }

  private AArisLanguage computeLanguage(Locale loc) {
    return ADesignerClientHelper.computeLanguage(loc, m_arisObjectForInfoComponent.getContext());
  }

  protected List<AAttrDef> getAttrDefs(Locale lang) {
    AArisLanguage aeLang = computeLanguage(lang);
    return getAttrDefObject().getAttrDefsList(aeLang);
  }

  /**
   * Replaces the current selection with the presentation for the occurrence hit, or clears it when
   * there is none. It then reveals and marks the definition hit and marks the occurrence hit.
   * Throws IllegalArgumentException for meta info not created by this class.
   */
  public void highlightSearchResult(ISearchPresentationHandler.ISearchResultMetaInfo searchResultMetaInfo, String firstParam) {
    checkMetaInfo(searchResultMetaInfo);

    AAttrOccAttrDefPairResultMetaInfo metaInfo = (AAttrOccAttrDefPairResultMetaInfo)searchResultMetaInfo;
    AAttrOccAttrDefPair searchResult = metaInfo.getSearchResult();
    AAttrDefSearchResult attrDefSearchResult = searchResult.getAttrDefResult();
    AAttrOccSearchResult attrOccSearchResult = searchResult.getAttrOccResult();

    // this is the current way how to highlight an object
    if (getPresentationForSelection(attrOccSearchResult) != null) {
      getDocument().getSelectionController().setSelection(new Presentation[] { getPresentationForSelection(attrOccSearchResult) });
    } else {
      getDocument().getSelectionController().setSelection(new Presentation[] {});
    }

    if (attrDefSearchResult != null) {
      highlighAttrDef(attrDefSearchResult, firstParam);
    }

    if (attrOccSearchResult != null) {
      m_highlightedAttrOcc = attrOccSearchResult;
      attrOccSearchResult.highlight(firstParam);

      // the designer pane need the focus to highlight an object
      SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            getDocument().getDesignerPane().requestFocusInWindow();
          }
        });
    }
  }

  /**
   * Leaves the selection and m_highlightedAttrOcc unchanged; only dispose resets them.
   */
  public void unHighlightSearchResult(ISearchPresentationHandler.ISearchResultMetaInfo searchResultMetaInfo, String firstParam) {
    checkMetaInfo(searchResultMetaInfo);

    AAttrOccAttrDefPairResultMetaInfo metaInfo = (AAttrOccAttrDefPairResultMetaInfo)searchResultMetaInfo;
    AAttrOccAttrDefPair searchResult = metaInfo.getSearchResult();

    if (searchResult.getAttrDefResult() != null) {
      unhighlightAttrDef(searchResult.getAttrDefResult());
    }
    if (searchResult.getAttrOccResult() != null) {
      searchResult.getAttrOccResult().unhighlight();
    }
  }

  /**
   * Object types the info component does not support are skipped, as in highlighAttrDef. Passing
   * false does not touch the stored flag, which then decides whether the definition is hidden
   * again.
   */
  private void unhighlightAttrDef(AAttrDefSearchResult searchResult) {
    if (!getInfoComponentInterface().isSupportedObjectType(searchResult.getAttrDefObject())) {
      return;
    }
    ensureVisibility(searchResult, false);
    searchResult.unhighlight();

    hideFormerHiddenAttrDef(searchResult);
  }

  protected void hideFormerHiddenAttrDef(AAttrDefSearchResult vis) {
    if (wasHiddenBefore(vis)) {
      getInfoComponentInterface().hide(vis.getAttrDef());
    }
  }

  /**
   * A missing entry counts as false, so definitions that were never highlighted are left as they
   * are.
   */
  private boolean wasHiddenBefore(AAttrDefSearchResult vis) {
    Boolean wasVisible = getHiddenAttrDefs().get(vis);
    return wasVisible != null ? wasVisible.booleanValue() : false;
  }

  protected void checkMetaInfo(ISearchPresentationHandler.ISearchResultMetaInfo searchResultMetaInfo) {
    if (!(searchResultMetaInfo instanceof AAttrOccAttrDefPairResultMetaInfo)) {
      throw new IllegalArgumentException();
    }
  }

  private void highlighAttrDef(AAttrDefSearchResult searchResult, String firstParam) {
    if (!getInfoComponentInterface().isSupportedObjectType(searchResult.getAttrDefObject())) {
      return;
    }

    // Records the visibility flag before marking the hit. Highlighting an equal result again
    // overwrites the earlier flag.
    ensureVisibility(searchResult, true);
    searchResult.highlight(firstParam);
    registerInfoComponentEscapeListener();
  }

  /**
   * Clears every highlight in the info component, unhighlights the last occurrence, and hides the
   * recorded definitions again. It then empties the map and drops the key listener, so a later
   * highlight registers a new one.
   */
  public void dispose() {
    getInfoComponentInterface().unhighlightAll();

    if (m_highlightedAttrOcc != null) {
      m_highlightedAttrOcc.unhighlight();
      m_highlightedAttrOcc = null;
    }
    for (AAttrDefSearchResult result : getHiddenAttrDefs().keySet()) {
      hideFormerHiddenAttrDef(result);
    }
    getHiddenAttrDefs().clear();

    getInfoComponentInterface().removeKeyListener(getInfoComponentEscapeListener());
    setInfoComponentEscapeListener(null);
  }

  /**
   * Only the first element of the returned array is stored, and only when visible is true.
   */
  protected void ensureVisibility(AAttrDefSearchResult searchResult, boolean visible) {
    boolean[] visArr = ensureVisibilityInInfoComponent(searchResult);
    if(visible)  {
      m_hiddenAttrDefs.put(searchResult, visArr[0]);
    }
  }

  /**
   * Registers at most once until dispose clears the field.
   */
  protected void registerInfoComponentEscapeListener() {
    if(getInfoComponentEscapeListener() == null) {
      setInfoComponentEscapeListener(new AInfoComponentEscapeListener(getDocument().getDesignerComponent()));
      getInfoComponentInterface().registerKeyListener(getInfoComponentEscapeListener());
    }
  }

  private boolean[] ensureVisibilityInInfoComponent(AAttrDefSearchResult searchResult) {
    return getInfoComponentInterface().ensureVisibility(searchResult.getAttrDefObject(), searchResult.getAttrDef());
  }

  protected Map<AAttrDefSearchResult, Boolean> getHiddenAttrDefs() {
    return m_hiddenAttrDefs;
  }

  protected AInfoComponentEscapeListener getInfoComponentEscapeListener() {
    return m_infoComponentEscapeListener;
  }

  public void setInfoComponentEscapeListener(AInfoComponentEscapeListener infoComponentEscapeListener) {
    m_infoComponentEscapeListener = infoComponentEscapeListener;
  }
  protected IClientContainer getContainer() {
    return m_container;
  }

  protected final DesignerDocument getDocument() {
    return m_document;
  }

  protected IInfoComponentInterface getInfoComponentInterface() {
    return AInfoComponentHelper.getInfoComponentInterface(m_container);
  }

  /**
   * Base for a single hit, identified by its object and hit index; the presentation takes no part
   * in equals or hashCode.
   */
  protected static abstract class AResults {
    private final AArisObject m_arisObject;
    private final int m_occurrence;
    private final Presentation m_presentation;

    public AResults(Presentation presentation, AArisObject arisObj, int occurrence) {
      if (arisObj == null) {
        throw new IllegalArgumentException();
      }
      if (occurrence <0 ) {
        throw new IllegalArgumentException();
      }
      m_arisObject = arisObj;
      m_occurrence = occurrence;
      m_presentation = presentation;
    }

    public AArisObject getArisObject() {
      return m_arisObject;
    }

    public int getOccurrence() {
      return m_occurrence;
    }

    public Presentation getPresentation() {
      return m_presentation;
    }
    
    public abstract Point getLocationForSearch();
    
    public abstract void highlight(String searchText);

    public abstract void unhighlight();

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AResults)) {
        return false;
      }

      AResults results = (AResults)obj;
      if (m_occurrence != results.m_occurrence) {
        return false;
      }
      if (!m_arisObject.equals(results.m_arisObject)) {
        return false;
      }

      return true;
    }

    /**
     * Built from the same two fields as equals, so equal results hash alike.
     */
    public int hashCode() {
      int result;
      result = m_arisObject.hashCode();
      int temp = m_occurrence;
      result = 31 * result + temp;
      return result;
    }

  }

  /**
   * At least one side must be non-null; a null side means that hit has no counterpart.
   */
  protected final static class AAttrOccAttrDefPair extends APair<AAttrOccSearchResult, AAttrDefSearchResult> {
    public AAttrOccAttrDefPair(AAttrOccSearchResult attrOccResult, AAttrDefSearchResult attrDefResult) {
      super(attrOccResult, attrDefResult);
      if (attrOccResult == null && attrDefResult == null) {
        throw new IllegalArgumentException();
      }
    }

    public AAttrOccSearchResult getAttrOccResult() {
      return getFirst();
    }

    public AAttrDefSearchResult getAttrDefResult() {
      return getSecond();
    }
  }

  protected final static class AAttrOccAttrDefPairResultMetaInfo extends ISearchPresentationHandler.DefaultSearchResultMetaInfo<AAttrOccAttrDefPair> {
    public AAttrOccAttrDefPairResultMetaInfo(Presentation presentation, ISearchPresentationHandler searchHandler, AAttrOccAttrDefPair searchResult) {
      super(presentation, searchHandler, searchResult);
    }    

    /**
     * An occurrence hit's location is preferred over a definition hit's location.
     */
    public Point getLocationForSearch() {
      if (getSearchResult().getAttrOccResult() != null) {
        return getSearchResult().getAttrOccResult().getLocationForSearch();
      } else if (getSearchResult().getAttrDefResult() != null) {
        return getSearchResult().getAttrDefResult().getLocationForSearch();
      } else {
        throw new RuntimeException("invalid searchResult");
      }
    }
  }

  /**
   * Lets the info component drive the search: Enter moves to the next hit, Shift+Enter to the
   * previous one, and Escape disposes the search. Keys are ignored while the designer is not
   * valid.
   */
  protected final static class AInfoComponentEscapeListener extends KeyAdapter {
    private final DesignerComponent m_designer;

    protected AInfoComponentEscapeListener(DesignerComponent designer) {
      m_designer = designer;
    }

    public void keyPressed(KeyEvent e) {
      if(!m_designer.isObjectValid()) {
        ADebug.println("Error in class: "+getClass().getName()+" - designer is not valid");
        return;
      }
      switch (e.getKeyCode()) {
        case KeyEvent.VK_ENTER:
          if (e.isShiftDown()) {
            m_designer.getDesignerDocument().getSearchController().searchPrevious();
          } else {
            m_designer.getDesignerDocument().getSearchController().searchNext();
          }
          break;
        case KeyEvent.VK_ESCAPE:
          m_designer.getDesignerDocument().getSearchController().disposeSearch();
          break;
       }
    }

    /**
     * Equality by designer means two listeners for the same designer are treated as the same
     * listener.
     */
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }

      AInfoComponentEscapeListener that = (AInfoComponentEscapeListener)o;

      if (!m_designer.equals(that.m_designer)) {
        return false;
      }

      return true;
    }

    public int hashCode() {
      return m_designer.hashCode();
    }
  }
}
